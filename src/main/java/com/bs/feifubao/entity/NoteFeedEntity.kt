/*
 * Holds one note feed item as an immutable-by-default Kotlin data class with no logic of its own,
 * so equality, hashing, copy and toString come from its constructor fields.
 */
package com.bs.feifubao.entity

/**
 * Only like_count, fav_count, is_like and is_fav are var, so they can be changed in place, and
 * each change also changes equals and hashCode results. Only the last seven fields are nullable;
 * all other fields must be given non-null values when constructing.
 */
data class NoteFeedEntity(
    val id: Long,
    val uid: Long,
    val author_type: String,
    val media_type: String,
    val title: String,
    val text: String,
    val bds : String,
    val text_path : String,//文本地址
    val recommend_path :String, //推荐地址
    val waterfall_path : String,//瀑布流地址
    val address_id : Long,
    val publish_to_type : List<Long>,
    val is_crawler : Long,
    val sort : Long,
    val visible_type : Long,
    val is_recommend : Long,
    val recommend_time : Long,
    val score : String,
    val manual_score : String,
    val country : String,
    val region : String,
    val city : String,
    val ip : String,
    val publish_status : Long,
    val publish_time : Long,
    val create_time : Long,
    val update_time : Long,
    val delete_time : Long,
    val cnty : Long,
    val last_modify : String,
    val location : String,
    val text_clear : String,
    val channel_id : List<Long>,
    val topic_id : List<Long>,
    var like_count : String,
    var fav_count : String,
    val region_list : List<String>,
    val script_fields_distance : Double,
    val cover_image_url : String,
    val recommend_url : String,
    val waterfall_url : String,
    val nickname : String,
    val portrait : String,
    var is_like : Boolean,
    var is_fav : Boolean,
    val flutter_route_note_detail : String,
    val topic_list : List<TopicListItem>?,
    val type : Long?,
    val image_path : String?,
    val interests : String?,
    val skip_route : String?,
    val popup_num : Long?,
    val image_url : String?
)
