/*
 * Shows a bottom sheet with a titled five-column grid of category items and reports which one the
 * user taps. newInstance packs the items, title, selected position and category ID into the
 * fragment arguments and sets the listener directly on the instance. onCreate reads the arguments
 * back and builds the adapter with that selection, and onCreateView then attaches that adapter, so
 * onCreate must run first. A tap records a click point, passes the tapped position and item ID to
 * the listener, and dismisses the sheet.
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
import com.bs.feifubao.adapter.MerchantTopAllCategoryAdapter
import com.bs.feifubao.buried_points.FDBuriedPointsManager
import com.bs.feifubao.buried_points.FDCTMConst
import com.bs.feifubao.entity.ConditionCategoryChildrenItem
import com.bs.feifubao.entity.TakeoutHomeOption
import com.bs.feifubao.fdrouter.FDRouter

class KLSearchTakeoutMenuMoreBottomSheetDialog : BaseBottomSheetDialogFragment() {
    // 选择监听器接口，用于处理用户选择事件
    interface OnSelectListener {
        // 当用户选择某个选项时调用
        fun onSelect(position: Int, text: String)
    }

    // 顶部选项列表
    private lateinit var topMenu: List<ConditionCategoryChildrenItem>

    // 当前项目标题
    private lateinit var itemTitle: String

    // 当前选中的位置
    private var position = 0

    // 当前选中的分类 ID
    private lateinit var categoryId: String

    // 选择监听器，用于在用户选择时通知外部
    private lateinit var selectListener: OnSelectListener

    // 适配器，用于管理顶部菜单的显示
    private lateinit var topCategoryAdapter: MerchantTopAllCategoryAdapter

    // 伴生对象，用于创建对话框实例
    companion object {
        // 创建对话框实例的工厂方法
        fun newInstance(
            topMenu: List<ConditionCategoryChildrenItem>,
            itemTitle: String,
            position: Int,
            categoryId: String,
            selectListener: OnSelectListener
        ): KLSearchTakeoutMenuMoreBottomSheetDialog {
            // 创建一个新的 Bundle 用于传递参数
            val args = Bundle().apply {
                // The list is copied into an ArrayList because putSerializable needs a
                // Serializable, which a plain List type does not promise; onCreate reads it back
                // under the same key.
                putSerializable("TOP_MENU", ArrayList(topMenu)) // 传递顶部选项列表
                putString("ITEM_TITLE", itemTitle) // 传递当前项目标题
                putInt("POSITION", position) // 传递当前选中的位置
                putString("CATEGORY_ID", categoryId) // 传递当前选中的分类 ID
            }
            // 创建对话框实例并设置参数
            return KLSearchTakeoutMenuMoreBottomSheetDialog().apply {
                arguments = args // 设置传递的参数
                // The listener is the only input not stored in the Bundle, so it exists only on
                // this instance; an instance built any other way leaves it unassigned.
                this.selectListener = selectListener // 设置选择监听器
            }
        }
    }

    // 创建对话框时调用的方法，读取参数并初始化适配器
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState) // 调用父类的 onCreate
        
        // 从传递的参数中获取信息
        arguments?.let {
            // A missing value or one of another type falls back to an empty list, which shows an
            // empty grid.
            topMenu = it.getSerializable("TOP_MENU") as? MutableList<ConditionCategoryChildrenItem>
                ?: mutableListOf() // 获取顶部菜单项，若未传递则使用空列表
            itemTitle = it.getString("ITEM_TITLE", "") // 获取当前项目标题
            position = it.getInt("POSITION") // 获取当前选中的位置
            categoryId = it.getString("CATEGORY_ID", "") // 获取当前分类 ID
        }
        
    // 初始化适配器，用于展示顶部菜单
        topCategoryAdapter = MerchantTopAllCategoryAdapter().apply {
            setNewData(topMenu) // 设置顶部菜单数据
            setSelectPos(position) // 设置选中位置
            setSelectCategoryId(categoryId) // 设置选中的分类 ID
            // 设置每一项的点击事件监听器
            setOnItemClickListener { adapter, view, position ->
                val categoryItem = (adapter.data[position] as ConditionCategoryChildrenItem) // 获取点击的分类项
                // Here position is the tapped adapter position from the lambda, which shadows the
                // field; the click is recorded with the tapped view's x and y.
                FDBuriedPointsManager.getInstance().effectPoint(
                    FDRouter.TAKEOUT_SEARCH, FDRouter.TAKEOUT_SEARCH, categoryItem._FDCTM_, view.x, view.y
                ) // 埋点记录点击事件

                // 通知外部选择监听器，用户选择了某个分类
                if (this@KLSearchTakeoutMenuMoreBottomSheetDialog::selectListener.isInitialized) {
                    // The isInitialized check keeps an unassigned listener from throwing
                    // UninitializedPropertyAccessException; the sheet still dismisses either way.
                    selectListener.onSelect(position, categoryItem.id)
                }
                dismiss() // 关闭对话框
            }
        }
    }

    // 创建对话框视图的方法
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // 加载对话框的布局文件
        val rootView = inflater.inflate(R.layout.dialog_bottom_sheet_kl_search_takeout_more_menu, null)
        initView(rootView, inflater) // 初始化视图组件
        return rootView // 返回根视图
    }

    // 在onCreateView中调用initView时传递inflater
    private fun initView(view: View, inflater: LayoutInflater) {
        view.findViewById<TextView>(R.id.tv_item_title).text = itemTitle

        view.findViewById<RecyclerView>(R.id.gridView).apply {
            // Five items per row, so the item at position 7 sits in the second row, third column.
            layoutManager = GridLayoutManager(this@KLSearchTakeoutMenuMoreBottomSheetDialog.context, 5) // 设置布局管理器为网格布局
            adapter = topCategoryAdapter // 设置适配器
        }
    }
    /**
     * Waits 800 ms, then records the click with the home page constant and the topic's jump value,
     * and dismisses; nothing happens when view is null.
     */
    private fun reportAndDismiss(topMenu: TakeoutHomeOption.Topic, view: View?) {
        if (view != null) {
            view.postDelayed({
                FDBuriedPointsManager.getInstance().effectPoint(
                    FDCTMConst.AppHomePage, topMenu.jump.value,topMenu._FDCTM_, view.x, view.y
                )

                dismiss()
            }, 800)
        }
    }


}
