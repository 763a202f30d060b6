/*
 * Shows each filter category as a row holding a horizontal nested list of its options, driven by a
 * TakeoutScreenItemAdapter. The app-bar collapsed state reaches child adapters in two ways: each
 * new child gets the current value in convert, and setting isAppBarCollapsed pushes it to every
 * child kept in mTakeoutScreenItemAdapterList.
 */
package com.bs.feifubao.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bs.feifubao.R
import com.bs.feifubao.entity.TakeoutConditionEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.orhanobut.logger.Logger
import me.jessyan.autosize.utils.AutoSizeUtils

class TakeoutTopScreenAdapter : BaseQuickAdapter<TakeoutConditionEntity, BaseViewHolder>(R.layout.item_takeout_top_chanel_rl,
    ArrayList<TakeoutConditionEntity>()) {

    /**
     * Every child adapter made in convert is kept here so collapse changes reach them. A rebound
     * row's previous adapter is taken out; setNewData empties the list.
     */
    private val mTakeoutScreenItemAdapterList = mutableListOf<TakeoutScreenItemAdapter>()
    
    /**
     * The setter pushes the value to all kept child adapters even when the value has not changed.
     */
    var isAppBarCollapsed = false
        set(value) {
            field = value
            notifyTakeoutScreenItemAdapter()
        }

    /**
     * 更新每个子项 adapter 的收起状态。
     */
    private fun notifyTakeoutScreenItemAdapter() {
        mTakeoutScreenItemAdapterList?.let {
            if (it.isNotEmpty()) {
                Logger.d("mTakeoutScreenItemAdapterList notify size = ${mTakeoutScreenItemAdapterList.size}")
                it.forEach { adapter ->
                    adapter.setAppBarCollapsed(isAppBarCollapsed)
                }
            }
        }
    }
    
    override fun convert(helper: BaseViewHolder, category: TakeoutConditionEntity) {
        // A new child adapter is made on every bind; the row's previous child is taken out of the
        // list before the new one is attached.
        val mTakeoutScreenItemAdapter = TakeoutScreenItemAdapter()
        mTakeoutScreenItemAdapter.setAppBarCollapsed(isAppBarCollapsed)
        
        // Categories with no options get rv_val with no adapter.
        if (category.options.size > 0) {
            mTakeoutScreenItemAdapter.setSelectVal(category.`val`)
            // Options whose fixed value is empty are dropped before display. setSelectVal receives
            // category.val before the data is set.
            val options = category.options.filter { it.fixed.isNotEmpty() }
            mTakeoutScreenItemAdapter.setNewData(options)
            mTakeoutScreenItemAdapter.setMulti(category.multi)

            val rvVal = helper.getView<RecyclerView>(R.id.rv_val)
            rvVal.removeAllViews()
            val linearLayoutManager = LinearLayoutManager(mContext)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            rvVal.layoutManager = linearLayoutManager
            (rvVal.adapter as? TakeoutScreenItemAdapter)?.let { mTakeoutScreenItemAdapterList.remove(it) }
            rvVal.adapter = mTakeoutScreenItemAdapter

            mTakeoutScreenItemAdapterList?.let {
                Logger.d("mTakeoutScreenItemAdapterList convert size = ${mTakeoutScreenItemAdapterList.size}")
                mTakeoutScreenItemAdapterList.add(mTakeoutScreenItemAdapter)
            }
            
            val layoutParams = rvVal.layoutParams as RecyclerView.LayoutParams
            // On the first bind, the layout's own right margin is saved in a tag keyed by
            // R.id.rv_val. A view that last served as the final row can then get back its default
            // margin instead of keeping the 36dp.
            val defaultRightMargin = (rvVal.getTag(R.id.rv_val) as? Int)
                ?: layoutParams.rightMargin.also { rvVal.setTag(R.id.rv_val, it) }
            // Only the last data row gets a 36dp right margin; every other row gets the saved
            // default.
            if (helper.layoutPosition == data.size - 1) {
                layoutParams.rightMargin = AutoSizeUtils.dp2px(mContext,36f)
            } else {
                layoutParams.rightMargin = defaultRightMargin
            }
            rvVal.layoutParams = layoutParams
        } else {
            val rvVal = helper.getView<RecyclerView>(R.id.rv_val)
            (rvVal.adapter as? TakeoutScreenItemAdapter)?.let { mTakeoutScreenItemAdapterList.remove(it) }
            // Removing both the adapter and its list entry leaves the row empty and keeps collapse
            // updates away from it.
            rvVal.adapter = null
        }
    }
    
    override fun setNewData(data: MutableList<TakeoutConditionEntity>?) {
        // Clearing first means child adapters from old rows stop getting collapse updates; rows
        // bound for the new data add their own children again.
        mTakeoutScreenItemAdapterList.clear()
        super.setNewData(data)
    }
}
