/*
 * Shows a full-height bottom sheet for picking takeout filters, with a horizontal tab strip over a
 * vertical list of condition groups. Tab titles and list rows come from the same parsed list in
 * the same order, so a tab index and a list position name the same group. Tapping a tab scrolls
 * that group to the top, and scrolling by hand moves the highlight to the first visible group. OK
 * reports the selections and closes; Reset clears them, reports with isReset true and stays open.
 */
package com.bs.feifubao.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.bs.feifubao.R
import com.bs.feifubao.adapter.KLItemTakeoutFilterSubAdapter
import com.bs.feifubao.adapter.KLTakeoutFilterTabAdapter
import com.bs.feifubao.entity.TakeoutConditionEntity
import com.bs.feifubao.interfaces.ScreenMorePopListenner
import com.bs.feifubao.utils.ActivityUtils
import com.bs.feifubao.utils.JsonUtil
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior

class KLTakeoutFilterBottomSheetDialog(
    private val data: List<TakeoutConditionEntity>,
    private val mContext: Context,
    private val selectListener: ScreenMorePopListenner
) : BaseBottomSheetDialogFragment() {

    /**
     * No-argument constructor, as the fragment framework needs one to re-create the dialog; it
     * gives an empty list, the top activity as context and a listener that ignores results.
     */
    constructor() : this(mutableListOf(), ActivityUtils.getTopActivity(), object : ScreenMorePopListenner {
        override fun onSelect(data: List<TakeoutConditionEntity>, isReset: Boolean) {
        }
    })

    private lateinit var mTopScreenAdapter: KLItemTakeoutFilterSubAdapter
    private val mTabTitles: MutableList<String> = mutableListOf()
    private var filterTabAdapter: KLTakeoutFilterTabAdapter? = null

    private var smoothScroller: RecyclerView.SmoothScroller? = null
    private var filterLayoutManager: LinearLayoutManager? = null
    private var tabClick = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mTopScreenAdapter = KLItemTakeoutFilterSubAdapter()

        // The parsed list, not data itself, supplies both the tab titles and the adapter rows, one
        // title per entry.
        JsonUtil.getList(
            JsonUtil.toJson(data),
            TakeoutConditionEntity::class.java
        ).also { list ->
            list.forEach {
                mTabTitles.add(it.name)
            }
            mTopScreenAdapter.setNewData(list)
        }

        filterTabAdapter = KLTakeoutFilterTabAdapter(mContext, mTabTitles,
            object : KLTakeoutFilterTabAdapter.MyItemClickListener {
                override fun onItemClick(view: View?, position: Int) {
                    // Set before scrolling so the onScrolled callbacks from this scroll do not
                    // move the highlight back to whichever group passes the top.
                    tabClick = true
                    filterTabAdapter!!.setPos(position)
                    // If the scroller or layout manager is still null, the ?. calls skip the
                    // scroll.
                    smoothScroller?.targetPosition = position
                    filterLayoutManager?.startSmoothScroll(smoothScroller)
                }
            })

        // 点击标签时将对应分组滚动到列表顶部
        smoothScroller = object : LinearSmoothScroller(mContext) {
            // SNAP_TO_START aligns the target row's top with the list's top instead of stopping
            // once it is visible.
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.dialog_bottom_sheet_kl_takeout_filter, null)
        initView(rootView, inflater)
        return rootView
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView(rootView: View, inflater: LayoutInflater) {
        rootView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        val rvTabFilter = rootView.findViewById<RecyclerView>(R.id.rv_tab_filter)
        with(rvTabFilter) {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            adapter = filterTabAdapter
        }

        val filterRecyclerView = rootView.findViewById<RecyclerView>(R.id.rv_filter)
        filterLayoutManager = LinearLayoutManager(context)
        with(filterRecyclerView) {
            layoutManager = filterLayoutManager
            adapter = mTopScreenAdapter
        }

        rootView.findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            // Passes the adapter's current data, which holds the rows' edits.
            selectListener?.onSelect(mTopScreenAdapter.data, false)
            dismiss()
        }

        rootView.findViewById<TextView>(R.id.tv_reset).setOnClickListener {
            tabClick = false
            mTopScreenAdapter.data.forEachIndexed { _, it ->
                if (it.options != null) {
                    // Only entries with options get their value cleared to an empty string; all
                    // their options are then unselected.
                    it.`val` = ""
                }
                it.options?.forEachIndexed { _, optionItem ->
                    optionItem.selected = false
                }
            }

            // Setting the adapter again makes the list rebind every row so the cleared state
            // shows.
            filterRecyclerView.adapter = mTopScreenAdapter
            filterTabAdapter?.setPos(0)
            selectListener?.onSelect(mTopScreenAdapter.data, true)
        }

        // Any touch ends tab-driven mode; returning false leaves the event to the RecyclerView so
        // it still scrolls.
        filterRecyclerView.setOnTouchListener { _, _ ->
            tabClick = false
            false
        }

        filterRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Image loads pause while the list is dragged or settling and resume at rest;
                // Glide exceptions are printed and ignored.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        try {
                            if (mContext != null) {
                                Glide.with(mContext).resumeRequests()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        try {
                            if (mContext != null) {
                                Glide.with(mContext).pauseRequests()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        try {
                            if (mContext != null) {
                                Glide.with(mContext).pauseRequests()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            // 手动滚动列表时同步选中的标签
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (tabClick) return
                // The first visible row index is used as a tab index: when the fourth group
                // reaches the top, tab 3 is highlighted and shown.
                val pos = filterLayoutManager!!.findFirstVisibleItemPosition()
                filterTabAdapter?.setPos(pos)
                rvTabFilter.scrollToPosition(pos)
            }
        })
    }

    override fun onStart() {
        super.onStart()
        val contentViewGroup = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        contentViewGroup.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        val dialogBehavior = BottomSheetBehavior.from(contentViewGroup)
        // A 3000 px peek height with the expanded state and full parent height opens the sheet at
        // full height.
        dialogBehavior.peekHeight = 3000
        dialogBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

}
