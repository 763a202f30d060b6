// Stand-in for BGABaseAdapter (cn.bingoogolapple.baseadapter), not served: only the members the app calls.
package cn.bingoogolapple.baseadapter;

import android.view.View;
import android.view.ViewGroup;

/** A child view of a row, registered with BGAViewHolderHelper.setItemChildClickListener, was clicked. */
public interface BGAOnItemChildClickListener {
    void onItemChildClick(ViewGroup parent, View childView, int position);
}
