/*
 * A Glide RequestListener<Drawable> that takes no action of its own on either outcome of a load.
 */
package com.bs.feifubao.fragment.tab

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * 首页私信红包图标加载监听：两个回调都返回 false，Glide 照常放入加载到的图或出错图。
 */
class RedEnvelopeRequestListener : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // The exception, model and target are ignored, so a failed load leaves no log from this
        // listener.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }
}
