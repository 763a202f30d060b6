/*
 * Serves a fixed list of fragments to a pager by position; the FragmentManager is force-unwrapped,
 * so passing null throws.
 */
package com.bs.feifubao.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class FragmentPagesAdapter(fmList: List<Fragment>,fm: FragmentManager?) :FragmentStatePagerAdapter(fm!!){
    var fmList: List<Fragment>;

    init {
        this.fmList = fmList
    }

    override fun getItem(position: Int): Fragment {
        return fmList[position]
    }

    override fun getCount(): Int {
        return fmList.size
    }

}
