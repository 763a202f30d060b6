// Stand-in for SwipeMenuRecyclerView (com.tubb.smrv), not served: only the members the app calls.
package com.tubb.smrv.listener;

import com.tubb.smrv.SwipeMenuLayout;

/** How far a swipe menu is open while it moves: 0 closed, 1 fully open. */
public interface SwipeFractionListener {
    void beginMenuSwipeFraction(SwipeMenuLayout swipeMenuLayout, float fraction);

    void endMenuSwipeFraction(SwipeMenuLayout swipeMenuLayout, float fraction);
}
