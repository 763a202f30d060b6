package com.bs.feifubao.fragment;

import androidx.fragment.app.Fragment;

/**
 * Third tab of the older main screen. Its callers only create it as a field beside the other
 * tabs (TabOneNewFragment, TabTwoFragment, TabFourragment, TabFiveFragment) and never show it.
 */
public class TabThreeFragment extends Fragment {
}
