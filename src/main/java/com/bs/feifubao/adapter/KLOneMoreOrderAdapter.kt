/*
 * Lists past takeout orders for reordering. Each row shows the shop name, a recently-purchased
 * line built from the goods names, and a single image of the goods covers. Cover URLs are loaded
 * on a CPU pool thread: one bitmap is shown as it is, and several are merged by
 * AvatarUtils.getAvatar2 into a 164×130 dp picture. At bind time the URL list object is stored as
 * a view tag, and it is checked again on the UI thread before the image is set, so a recycled row
 * does not show another order's picture. onViewRecycled cancels the Glide work for the image and
 * blanks both texts.
 */
package com.bs.feifubao.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bs.feifubao.R
import com.bs.feifubao.app.AppApplication
import com.bs.feifubao.entity.AgainOrderModel
import com.bs.feifubao.utils.AvatarUtils
import com.bs.feifubao.utils.GlideManager
import com.bs.feifubao.utils.ThreadUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.io.IOException

import me.jessyan.autosize.utils.AutoSizeUtils

class KLOneMoreOrderAdapter(val context: Context?) : BaseQuickAdapter<AgainOrderModel, BaseViewHolder>(
    R.layout.item_kl_takeout_one_more_order, ArrayList()) {

    companion object{
        const val ITEM_TYPE_1 = "1"
        const val ITEM_TYPE_2 = "2"
        const val ITEM_TYPE_3 = "3"
    }

    override fun convert(helper: BaseViewHolder, item: AgainOrderModel) {
        helper.setText(R.id.tv_order_title, item.shop_name)


        val layoutParams = helper.itemView.layoutParams
        // Despite the name, this holds 6dp converted to pixels. Only the first item gets it as a
        // start margin, and every other item is reset to 0.
        val dp12=AutoSizeUtils.dp2px(AppApplication.getInstance(), 6f)
        // indexOf matches the first equal element, so an order equal to the first one also gets
        // the start margin.
        if (data.indexOf(item) == 0) {
            if (layoutParams != null&&layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.setMarginStart(dp12)
                helper.itemView.layoutParams = layoutParams
            }
        }else{
            if (layoutParams != null&&layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.setMarginStart(0)
                helper.itemView.layoutParams = layoutParams
            }
        }
        val ivFoods: ImageView = helper.getView(R.id.iv_foods)
        val tvOrderInfo: TextView = helper.getView(R.id.tv_foods_info)
        // The first and last characters of goods_names' string form are dropped. For a Kotlin list
        // printed as "[rice, tea]" this gives "rice, tea". The string form must have at least two
        // characters, or substring throws.
        tvOrderInfo.text=String.format(mContext.getString(R.string.recently_purchased),item.goods_names.toString().substring(1,
            item.goods_names.toString().length-1))
        val goods_cover_image: List<String>? = item.goods_cover_image
        // The tag is set even when the list is null or empty, so a load still running for this
        // view's previous order fails the identity check and leaves the image untouched.
        ivFoods.setTag(R.id.iv_foods, goods_cover_image)
        if (goods_cover_image != null && !goods_cover_image.isEmpty()) {
            getAvatarList(goods_cover_image, ivFoods)
        }

    }



    /**
     * Cancels Glide work on the cover image and blanks the texts, so a reused holder shows nothing
     * stale before its next bind.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        val ivFoods: ImageView? = holder.getView(R.id.iv_foods)
        if (ivFoods != null) {
            GlideManager.clear(context,ivFoods)
        }
        val tvTitle: TextView? = holder.getView(R.id.tv_order_title)
        if (tvTitle != null) {
            tvTitle.text=""
        }

        val tvInfo: TextView? = holder.getView(R.id.tv_foods_info)
        if (tvInfo != null) {
            tvInfo.text=""
        }

    }



    //根据图片URL列表加载bitmap，多张时合成一张
    private fun getAvatarList(avatarList: List<String>, iv_item_avatar: ImageView) {
        // Each submit().get() blocks until its bitmap is ready, so the loading runs on a pool
        // thread and not on the UI thread.
        ThreadUtils.getCpuPool().execute {
            val bitmaps: MutableList<Bitmap> = ArrayList<Bitmap>()
            // URLs are loaded one after another in list order. A URL that fails to load
            // is skipped and the rest still load.
            for (url in avatarList) {
                try {
                    val bitmap: Bitmap = Glide.with(mContext)
                        .asBitmap()
                        .load(url)
                        .submit()
                        .get()
                    if (bitmap != null) {
                        bitmaps.add(bitmap)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // If no URL produced a bitmap, the image view is left as it is.
            if (bitmaps.size == 0) {
                return@execute
            }

            //合成头像
            val avatar: Bitmap = AvatarUtils.getAvatar2(
                bitmaps,
                AutoSizeUtils.dp2px(AppApplication.getInstance(), 164f),
                AutoSizeUtils.dp2px(AppApplication.getInstance(), 130f)
            )

            ThreadUtils.runOnUiThread(Runnable {
                //设置头像
                if (iv_item_avatar.getTag(R.id.iv_foods) === avatarList) {
                    // With one bitmap the merged picture is not shown, and the bitmap is used at
                    // its loaded size.
                    iv_item_avatar.setImageBitmap(if (bitmaps.size == 1) bitmaps[0] else avatar)
                }
            })
        }
    }
}
