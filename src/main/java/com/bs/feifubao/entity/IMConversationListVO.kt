/*
 * Holds one page of conversation models with paging counters, tab options and extra conversation
 * items.
 */
package com.bs.feifubao.entity

import java.io.Serializable

data class IMConversationListVO(
    var index: Int,
    var size: Int,
    var page: Int,
    var total: Int,
    var list: List<IMConversationModel>,
    var options: List<MessageTab>,
    var extra_items: List<IMConversationModel>,
) : Serializable
