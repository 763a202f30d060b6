// Stand-in for SwipeMenuRecyclerView (com.tubb.smrv), not served: only the members the app calls.
package com.tubb.smrv.listener;

import com.tubb.smrv.SwipeMenuLayout;

/** A swipe menu has fully opened or closed; "begin" is the menu at the start edge, "end" the one at the end edge. */
public interface SwipeSwitchListener {
    void beginMenuClosed(SwipeMenuLayout swipeMenuLayout);

    void beginMenuOpened(SwipeMenuLayout swipeMenuLayout);

    void endMenuClosed(SwipeMenuLayout swipeMenuLayout);

    void endMenuOpened(SwipeMenuLayout swipeMenuLayout);
}
