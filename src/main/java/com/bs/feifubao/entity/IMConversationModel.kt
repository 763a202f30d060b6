/*
 * Describes one conversation row for a multi-type list adapter, with unread count, latest message
 * preview, chat identity and flags. _FDCTM_ and route have no defaults, so every construction must
 * supply them.
 */
package com.bs.feifubao.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class IMConversationModel(
    var id: Int = 0,
    var unread_num: String? = null,
    var time_format: String? = null,
    var time: Long = 0,
    var session_user_id: Int = 0,
    var title: String? = null,
    var new_msg_type: String? = null,
    var new_msg_content: String? = null,
    var photo: String? = null,
    var chat_type: String? = null,
    var new_msg_user_name: String? = null,
    var chat_id: String? = null,
    var is_at: Boolean = false,
    var module_type: String? = null,
    var official_certification_mark: String? = null,
    var version: String? = null,
    var is_collect: String? = null,
    var is_can_hide: Boolean = false,
    var is_top: Boolean = false,
    var _FDCTM_: String,
    var route: String,
) : MultiItemEntity, Serializable {
    /**
     * The type depends only on is_can_hide: a hideable conversation gives 1, any other gives 0,
     * whatever is_top or is_at say.
     */
    override fun getItemType(): Int {
            return if (is_can_hide) {
                1
            } else {
                0
            }
        }
}
