// Stand-in for BGABaseAdapter (cn.bingoogolapple.baseadapter), not served: only the members the app calls.
package cn.bingoogolapple.baseadapter;

import android.view.View;
import android.view.ViewGroup;

/** A row of a RecyclerView was clicked. */
public interface BGAOnRVItemClickListener {
    void onRVItemClick(ViewGroup parent, View itemView, int position);
}
