/*
 * Carries one page of takeout search data: paging numbers, result and ad rows, filter conditions
 * and banners.
 */
package com.bs.feifubao.entity

import com.bs.feifubao.model.AdvBanner

import java.io.Serializable

data class SearchTakeoutVO (
    var index: Int,
    var size: Int,
    var page: Int,
    var total: Int,
    var list: List<SearchTakeoutListModel>,
    var advs: List<SearchTakeoutListModel>,
    var conditions: TakeoutConditionVO,
    var banner: List<AdvBanner>,
    var merchant_adv: List<SearchTakeoutListModel>?,
    var again_order: List<AgainOrderModel>?,
    var all_order_config: AllOrderConfigModel ?
) : Serializable
