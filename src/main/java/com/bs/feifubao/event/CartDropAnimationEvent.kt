package com.bs.feifubao.event

import android.view.View

/**
 * 商品加购动画
 *
 * @property productImageView 商品图片组件
 * @property imageUrl 商品图片地址
 */
data class CartDropAnimationEvent(
        val productImageView: View,
        val imageUrl : String
) : IEvent
