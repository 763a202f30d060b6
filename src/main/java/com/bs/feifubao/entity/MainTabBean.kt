package com.bs.feifubao.entity

/**
 * 主页面底部标签实体
 */
data class MainTabBean(val key: String,
                       val name: String,
                       val name_en: String,
                       val icon: String,
                       val icon_selected: String,
                       val url: String,
                       val text_color: String,
                       val text_color_selected: String,
                       val position: String,
                       val target: String,
                       val _FDCTM_: String?)
