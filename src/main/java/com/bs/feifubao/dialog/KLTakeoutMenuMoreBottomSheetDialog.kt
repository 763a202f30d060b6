/*
 * Shows a bottom sheet with a title and a five-column grid of takeout topics, both passed in as
 * fragment arguments by newInstance. onCreate reads those arguments and builds the adapter, and
 * onCreateView later inflates the layout and attaches that adapter to the grid. When a topic is
 * tapped, the listener gets its position. After 800 ms a buried-point event is logged with the
 * tapped view's coordinates, and the dialog closes.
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
import com.bs.feifubao.adapter.KLTakeoutTopMenuMoreAdapter
import com.bs.feifubao.buried_points.FDBuriedPointsManager
import com.bs.feifubao.buried_points.FDCTMConst
import com.bs.feifubao.entity.TakeoutHomeOption

class KLTakeoutMenuMoreBottomSheetDialog : BaseBottomSheetDialogFragment() {


    /**
     * Assigned in newInstance rather than stored in the bundle, so a recreated fragment may lack
     * it. The click handler checks isInitialized before calling it.
     */
    private lateinit var selectListener: OnSelectListener
    private lateinit var topMenu: List<TakeoutHomeOption.Topic>
    private lateinit var itemTitle: String

    private lateinit var topCategoryAdapter: KLTakeoutTopMenuMoreAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val argument = arguments
        if (argument != null) {
            // A missing or non-list TOP_MENU value falls back to an empty list, which gives an
            // empty grid.
            topMenu = argument.getSerializable(TOP_MENU) as? MutableList<TakeoutHomeOption.Topic> ?: ArrayList()
            itemTitle = argument.getString(ITEM_TITLE,"")
        }

        topCategoryAdapter = KLTakeoutTopMenuMoreAdapter()
        topCategoryAdapter.setNewData(topMenu)
        // The listener receives the adapter index of the tapped topic and always an empty string
        // as the text.
        topCategoryAdapter.setOnItemClickListener { _, view, position ->
            if (::selectListener.isInitialized) selectListener.onSelect(position, "")
            val topic = topCategoryAdapter.getItem(position)!!
            reportAndDismiss(topic, view)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        var contentView = inflater.inflate(R.layout.dialog_bottom_sheet_kl_takeout_more_menu, null)
        initView(contentView,inflater)
        return contentView
    }

    private fun initView(contentView: View,inflater: LayoutInflater){
        val tv_item_title = contentView.findViewById<TextView>(R.id.tv_item_title)
        tv_item_title.text = itemTitle
        val gridView = contentView.findViewById<RecyclerView>(R.id.gridView)
        // Five topics per row, so for example 12 topics fill three rows (5, 5, 2).
        gridView.layoutManager = GridLayoutManager(context,5)
        gridView.adapter = topCategoryAdapter
    }


    interface OnSelectListener {

        fun onSelect(position: Int, text: String)

    }

    companion object {

        private const val TOP_MENU = "TOP_MENU"
        private const val ITEM_TITLE = "ITEM_TITLE"

        fun newInstance(topMenu: List<TakeoutHomeOption.Topic>, itemTitle: String, selectListener: OnSelectListener): KLTakeoutMenuMoreBottomSheetDialog {
            val args = Bundle()
            // Copies the list into an ArrayList so that it can be stored as a Serializable
            // argument.
            args.putSerializable(TOP_MENU, ArrayList(topMenu))
            args.putString(ITEM_TITLE,itemTitle)
            val fragment = KLTakeoutMenuMoreBottomSheetDialog()
            fragment.arguments = args
            fragment.selectListener = selectListener
            return fragment
        }

    }


    // Reports the click after a short delay, then closes the dialog
    private fun reportAndDismiss(topMenu: TakeoutHomeOption.Topic, view: View?) {
        // If view is null, nothing is posted, so no event is reported and the dialog stays open.
        // The x and y values are read when the delayed block runs.
        view?.postDelayed({
            FDBuriedPointsManager.getInstance().effectPoint(FDCTMConst.AppHomePage, topMenu.jump.value, topMenu._FDCTM_, view.x, view.y)
            dismiss()
        }, 800)
    }

}
