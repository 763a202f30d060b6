/*
 * Binds CityItem rows into item_select_city by showing each name and marking the root view
 * selected when its id equals selectedCityId.
 */
package com.bs.feifubao.adapter

import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bs.feifubao.R
import com.bs.feifubao.model.CityItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SelectCityAdapter(private val context: Context) :
    BaseQuickAdapter<CityItem, BaseViewHolder>(R.layout.item_select_city, ArrayList<CityItem>()) {

    var selectedCityId: Long? = null

    override fun convert(helper: BaseViewHolder, item: CityItem?) {
        if (item == null) return
        val clRoot: ConstraintLayout = helper.getView(R.id.cl_item_view)
        val nameView = helper.getView<TextView>(R.id.tv_city_name)
        nameView.text = item.name
        
        // 根据传入的城市ID设置选中状态
        selectedCityId?.let {
            // When selectedCityId is null this block is skipped, so a recycled row keeps whatever
            // selected state it had before.
            if (it == item.id) {
                clRoot.isSelected = true
            } else {
                clRoot.isSelected = false
            }
        }
    }

    /**
     * 设置当前已选城市ID，用于在列表中高亮标记。
     */
    fun setSelectCityName(cityId: Long) {
        // Only rows bound after this call show the new selection; rows already on screen keep
        // their state until they are rebound.
        selectedCityId = cityId
    }
}
