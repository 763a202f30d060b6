/*
 * Holds Flutter route strings, each a path under one shared prefix. MY_FOLLOW_LIST_PAGE already
 * carries an initialIndex=1 query string, so code that adds its own parameters to it must join
 * them with '&' rather than a second '?'.
 */
package com.bs.feifubao.flutter

object FlutterRouteConstant {
    /**
     * 登录页
     */
    const val PASSPORT_LOGIN = "/klife/passport_compat/login"

    /**
     * 添加/编辑收货地址页面
     */
    const val ADD_OR_EDIT_ADDRESS = "/klife/uc/addr/edit"

    /**
     * 收货地址列表
     */
    const val ADDRESS_LIST = "/klife/uc/address/list"
    /**
     * IM 聊天界面
     */
    const val IM_CHAT = "/klife/im/chat"

    /**
     * 个人主页
     */
    const val MINE_HOME_PAGE = "/klife/creation/personal/homepage"

    /**
     * 我的关注页面
     */
    const val MY_FOLLOW_LIST_PAGE = "/klife/mine/followFans?initialIndex=1"

    /**
     * 购物车页面
     */
    const val TK_CART = "/klife/tk/cart"

    /**
     * 我的-足迹
     */
    const val MY_BROWSE_FOOTPRINT = "/klife/mine/browse"

    /**
     * 选择地址页面
     */
    const val PICK_ADDRESS = "/klife/addr/pick"
}
