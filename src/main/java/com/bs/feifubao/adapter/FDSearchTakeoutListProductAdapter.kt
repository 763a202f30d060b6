/*
 * Binds takeout product cells that show a title, a rounded image and one price, preferring the
 * promotion price. The constructors pick the item layout and compute a fixed image width from the
 * screen width and the item type. In convert, types other than "1" apply that width to the image,
 * price and title containers so every cell keeps the same width and a square image. Prices lose
 * their "P" characters and are shown with exactly two decimals, rounded up.
 */
package com.bs.feifubao.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bs.feifubao.R
import com.bs.feifubao.entity.TakeoutProduct
import com.bs.feifubao.utils.GlideManager
import com.bs.feifubao.utils.ScreenUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.math.BigDecimal
import java.math.RoundingMode

class FDSearchTakeoutListProductAdapter : BaseQuickAdapter<TakeoutProduct, BaseViewHolder> {
    private var itemType: String;
    /**
     * Pixel width computed once in a constructor, then reused for every bound cell; a type other
     * than the three constants leaves it at 0.
     */
    private var mImageWidth:Float = 0f;

    companion object {
        const val ITEM_TYPE_1 = "1"
        const val ITEM_TYPE_2 = "2"
        const val ITEM_TYPE_3 = "3"
    }

    /**
     * Uses the default layout and type "1"; no width is computed, because convert only applies
     * mImageWidth for other types.
     */
    constructor(context: Context) : super(R.layout.item_kl_takeout_list_adv_product,ArrayList()){
        itemType = ITEM_TYPE_1
    }

    constructor(context: Context, layoutResId: Int, itemType: String) : super(layoutResId,ArrayList()){
        this.itemType = itemType
        when (itemType) {
            ITEM_TYPE_1 -> {
                // On a 1080-px-wide screen this gives 276.48, which convert truncates to 276 px.
                mImageWidth = (ScreenUtil.getInstance(context).screenWidth * 0.256).toFloat()//屏幕宽度的25.6
            }
            ITEM_TYPE_2 -> {
                mImageWidth = (ScreenUtil.getInstance(context).screenWidth * 0.160).toFloat()//16%
            }
            ITEM_TYPE_3 -> {
                mImageWidth = (ScreenUtil.getInstance(context).screenWidth * 0.256).toFloat()//屏幕宽度的25.6
            }
        }
    }

    constructor(context: Context, itemType: String):super(R.layout.item_kl_takeout_list_adv_product,ArrayList()){
        this.itemType = itemType
        when(itemType){
            ITEM_TYPE_1 ->{
                // 0.84 / 3 is 0.28 of the screen width, so 1080 px gives 302.4, applied as 302 px.
                mImageWidth = (ScreenUtil.getInstance(context).screenWidth * 0.84 / 3).toFloat()
            }
            ITEM_TYPE_2 ->{
                mImageWidth = (ScreenUtil.getInstance(context).screenWidth * 0.192).toFloat()
            }
            ITEM_TYPE_3 ->{
                mImageWidth = (ScreenUtil.getInstance(context).screenWidth * 0.84 / 3).toFloat()
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: TakeoutProduct) {
        helper.setText(R.id.tv_title,item.title)

        val image = helper.getView<ImageView>(R.id.image)
        val priceText = helper.getView<TextView>(R.id.tv_price)
        val priceLayout = helper.getView<RelativeLayout>(R.id.rl_price)
        val nameLayout = helper.getView<LinearLayout>(R.id.ll_title)

        // Type "1" keeps the sizes declared in the layout XML.
        if (ITEM_TYPE_1 != itemType) {
            val imageParams = image.layoutParams
            imageParams.width = mImageWidth.toInt()
            imageParams.height = mImageWidth.toInt()
            image.layoutParams = imageParams

            val priceParams = priceLayout.layoutParams
            priceParams.width = mImageWidth.toInt()
            priceLayout.layoutParams = priceParams

            val nameParams = nameLayout.layoutParams
            nameParams.width = mImageWidth.toInt()
            nameLayout.layoutParams = nameParams
        }
        helper.setText(R.id.tv_title,item.title)
        GlideManager.loadRoundCornersImage(mContext, item.image, image, 6f)
        val price = item.price.replace("P", "")
        val promotionPrice = item.promotion_price.replace("P", "")

        // The promotion price wins only when both strings are non-empty, it differs from the price
        // and it is not zero. For example, price "P100" with promotion "P80" shows "80.00", while
        // promotion "P100" or "P0" falls back to "100.00". compareTo ignores scale, so "80" and
        // "80.0" count as equal.
        if (!TextUtils.isEmpty(promotionPrice)
            && !TextUtils.isEmpty(price)
            && BigDecimal(promotionPrice).compareTo(BigDecimal(price)) != 0
            && BigDecimal(promotionPrice).compareTo(BigDecimal.ZERO) != 0
        ) {
            priceText.text = getNoMoreThanTwoDigits(promotionPrice)
        } else {
            priceText.text = getNoMoreThanTwoDigits(price)
        }
    }

    /**
     * 获取保留2位小数。不够末尾补零
     */
    private fun getNoMoreThanTwoDigits(price:String):String{
        if (TextUtils.isEmpty(price)) return price
        val bd = BigDecimal(price)
        // RoundingMode.UP rounds away from zero, so "12.341" becomes "12.35" and "5" becomes
        // "5.00". A non-numeric string makes the BigDecimal constructor throw
        // NumberFormatException.
        return bd.setScale(2, RoundingMode.UP).toString()
    }

}
