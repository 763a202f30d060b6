// Stand-in for BGABaseAdapter (cn.bingoogolapple.baseadapter), not served: only the members the app calls.
package cn.bingoogolapple.baseadapter;

import android.view.View;
import android.view.ViewGroup;

/** A row of a RecyclerView was long-clicked; true when the click was handled. */
public interface BGAOnRVItemLongClickListener {
    boolean onRVItemLongClick(ViewGroup parent, View itemView, int position);
}
