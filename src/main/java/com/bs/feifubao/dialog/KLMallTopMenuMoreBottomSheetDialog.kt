/*
 * Shows a bottom sheet with a title and a five-column grid of mall channels, and passes the chosen
 * channel to a listener supplied by the caller. newInstance stores the list and title in
 * arguments. onCreate reads them back and builds the adapter, and onCreateView binds that adapter
 * to the grid, so onCreate must run first. A tap calls the listener at once; 800 ms later it
 * records the effect point and dismisses the sheet.
 */
package com.bs.feifubao.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bs.feifubao.R
import com.bs.feifubao.adapter.KLMallTopMenuMoreAdapter
import com.bs.feifubao.buried_points.FDBuriedPointsManager
import com.bs.feifubao.buried_points.FDCTMConst
import com.bs.feifubao.model.MallHomeChannel

class KLMallTopMenuMoreBottomSheetDialog : BaseBottomSheetDialogFragment() {

    /**
     * Filled in onCreate from arguments; a missing or wrongly typed TOP_MENU gives an empty list.
     */
    private lateinit var topMenu: MutableList<MallHomeChannel>
    private lateinit var itemTitle: String
    /**
     * Set directly on the instance rather than in arguments, so a fragment recreated by the system
     * leaves it uninitialized; the isInitialized check on tap covers that case.
     */
    private lateinit var selectListener: OnSelectListener
    private lateinit var topCategoryAdapter: KLMallTopMenuMoreAdapter

    companion object {
        fun newInstance(
            topMenu: MutableList<MallHomeChannel>,
            itemTitle: String,
            selectListener: OnSelectListener
        ): KLMallTopMenuMoreBottomSheetDialog {
            val args = Bundle()
            // Copied into an ArrayList because putSerializable needs a Serializable value.
            args.putSerializable("TOP_MENU", ArrayList(topMenu))
            args.putString("ITEM_TITLE", itemTitle)
            val fragment = KLMallTopMenuMoreBottomSheetDialog()
            fragment.arguments = args
            fragment.selectListener = selectListener
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            @Suppress("UNCHECKED_CAST")
            topMenu = args.getSerializable("TOP_MENU") as? MutableList<MallHomeChannel> ?: mutableListOf()
            // An absent ITEM_TITLE gives an empty title.
            itemTitle = args.getString("ITEM_TITLE", "")
        }
        topCategoryAdapter = KLMallTopMenuMoreAdapter()
        topCategoryAdapter.setNewData(topMenu)
        // The listener receives the tapped channel and its position before the tap is reported.
        topCategoryAdapter.setOnItemClickListener { _, view, position ->
            val topMenu = topCategoryAdapter.getItem(position)!!
            if (::selectListener.isInitialized) selectListener.onSelect(topMenu, position)
            
            // 上报埋点并延迟关闭
            reportAndDismiss(topMenu, view)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_bottom_sheet_kl_takeout_more_menu, null)
        initView(view, inflater)
        return view
    }

    private fun initView(view: View, inflater: LayoutInflater) {
        val tvItemTitle = view.findViewById<TextView>(R.id.tv_item_title)
        tvItemTitle.text = itemTitle
        
        val gridView = view.findViewById<RecyclerView>(R.id.gridView)
        // Five channels per row.
        gridView.layoutManager = GridLayoutManager(context, 5)
        gridView.adapter = topCategoryAdapter
    }
    
    // 上报埋点并延迟关闭dialog
    private fun reportAndDismiss(topMenu: MallHomeChannel, view: View?) {
        // Both the report and the dismissal run after 800 ms, and only when a view was passed;
        // with a null view, neither happens.
        view?.postDelayed({
            FDBuriedPointsManager.getInstance().effectPoint(
                FDCTMConst.AppHomePage,
                topMenu.category_id_class_a,
                topMenu._FDCTM_,
                view.x, view.y
            )
            dismiss()
        }, 800)
    }

    /**
     * Implemented by the caller to react to a chosen channel; position is that channel's index in
     * topMenu.
     */
    interface OnSelectListener {
        fun onSelect(channel: MallHomeChannel, position: Int)
    }
}
