/*
 * One page of home-feed items together with its paging counters.
 */
package com.bs.feifubao.entity

import java.io.Serializable

class KLHomeFeedData : Serializable {
    var page: Int = 0
    var size: Int = 0
    var total: Int = 0
    var index: Int = 0
    var list: List<KLHomeFeed>? = null


}
