/*
 * Binds each filter condition as a row holding its own horizontal list, built by a new
 * KLTakeoutScreenItemAdapter on every bind. Collapse state set through setAppBarCollapsed is
 * stored and forwarded to every tracked nested adapter, and also given to each new one as it is
 * created, so rows bound later match rows already on screen.
 */
package com.bs.feifubao.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bs.feifubao.R
import com.bs.feifubao.entity.TakeoutConditionEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.orhanobut.logger.Logger

class KLTakeoutTopScreenAdapter :
    BaseQuickAdapter<TakeoutConditionEntity, BaseViewHolder>(R.layout.item_takeout_top_chanel_rl, ArrayList()) {
    /**
     * Every nested adapter attached in convert lands here so the collapse state can reach it. An
     * adapter replaced on a rebind is dropped, and the list is emptied in setNewData.
     */
    private val mTakeoutScreenItemAdapterList: MutableList<KLTakeoutScreenItemAdapter> = ArrayList()

    /**
     * Read-only outside; change it through setAppBarCollapsed so the nested adapters are updated
     * too.
     */
    var isAppBarCollapsed: Boolean = false
        private set

    fun setAppBarCollapsed(appBarCollapsed: Boolean) {
        isAppBarCollapsed = appBarCollapsed
        notifyTakeoutScreenItemAdapter()
    }

    private fun notifyTakeoutScreenItemAdapter() {
        if (!mTakeoutScreenItemAdapterList.isEmpty()) {
            Logger.d("mTakeoutScreenItemAdapterList notify size = " + mTakeoutScreenItemAdapterList.size)
            mTakeoutScreenItemAdapterList.stream().forEach { item: KLTakeoutScreenItemAdapter ->
                item.setAppBarCollapsed(isAppBarCollapsed)
            }
        }
    }

    override fun convert(
        helper: BaseViewHolder,
        category: TakeoutConditionEntity
    ) {
        val screenItemAdapter = KLTakeoutScreenItemAdapter()
        screenItemAdapter.setAppBarCollapsed(isAppBarCollapsed)
        // For a condition with no options the new adapter is discarded and the row's nested list
        // is left as it was.
        if (category.options.size > 0) {
            screenItemAdapter.setSelectVal(category.`val`)
            screenItemAdapter.setNewData(category.options
                .filter { it.fixed.isNotEmpty() }
                .toMutableList())
            screenItemAdapter.setMulti(category.multi)
            val screenItemRecyclerView = helper.getView<RecyclerView>(R.id.rv_val)
            screenItemRecyclerView.removeAllViews()
            val linearLayoutManager = LinearLayoutManager(mContext)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            screenItemRecyclerView.layoutManager = linearLayoutManager
            (screenItemRecyclerView.adapter as? KLTakeoutScreenItemAdapter)?.let {
                mTakeoutScreenItemAdapterList.remove(it)
            }
            screenItemRecyclerView.adapter = screenItemAdapter
            Logger.d("mTakeoutScreenItemAdapterList convert size = " + mTakeoutScreenItemAdapterList.size)
            mTakeoutScreenItemAdapterList.add(screenItemAdapter)
        }
    }

    override fun setNewData(data: MutableList<TakeoutConditionEntity>?) {
        // Cleared before super so the binds that follow the new data start from an empty list.
        mTakeoutScreenItemAdapterList.clear()
        super.setNewData(data)
    }
}
