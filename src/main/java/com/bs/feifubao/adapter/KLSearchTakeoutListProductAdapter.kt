/*
 * Binds takeout search results as a title, an image with rounded corners and a price. Both price
 * strings have every "P" removed and are parsed as BigDecimal. The promotion price is shown when
 * it is non-empty, differs from the original price and is not zero; otherwise the original price
 * is shown. Either value is rounded up to two decimal places.
 */
package com.bs.feifubao.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import com.bs.feifubao.R
import com.bs.feifubao.entity.TakeoutProduct
import com.bs.feifubao.utils.GlideManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 外卖搜索->商品列表
 */
class KLSearchTakeoutListProductAdapter(context: Context?, itemType: String?) : BaseQuickAdapter<TakeoutProduct, BaseViewHolder>(R.layout.item_kl_takeout_list_product, ArrayList()) {

    companion object{
        const val ITEM_TYPE_1 = "1"
        const val ITEM_TYPE_2 = "2"
        const val ITEM_TYPE_3 = "3"
    }

    override fun convert(helper: BaseViewHolder, item: TakeoutProduct) {
        helper.setText(R.id.tv_title, item.title)
        val image = helper.getView<ImageView>(R.id.image)
        val tvPrice = helper.getView<TextView>(R.id.tv_price)
        GlideManager.loadRoundCornersImage(mContext, item.image, image, 6f)
        //如果有优惠价格，正常显示优惠价格，否则正常显示产品原价格
        val price = item.price.replace("P", "")
        val promotionPrice = item.promotion_price.replace("P", "")
        // compareTo ignores scale, so "10" and "10.00" count as equal. BigDecimal throws
        // NumberFormatException if any text left after removing "P" is not numeric. Example: price
        // "P12.5" with promotion "P10" shows "10.00".
        if (!TextUtils.isEmpty(promotionPrice)&&!TextUtils.isEmpty(price)&&BigDecimal(promotionPrice).compareTo(
                BigDecimal(price))!=0&&BigDecimal(promotionPrice).compareTo(
                BigDecimal.ZERO)!=0) {
            val bigDecimal = getNoMoreThanTwoDigits(promotionPrice)
            tvPrice.text = bigDecimal
        }else{
            tvPrice.text = getNoMoreThanTwoDigits(price)
        }
    }

    /**
     * An empty string is returned unchanged. RoundingMode.UP rounds away from zero, so "3.141"
     * becomes "3.15" and "3" becomes "3.00".
     */
    fun getNoMoreThanTwoDigits(price:String):String{
        if (TextUtils.isEmpty(price)) return price
        val bigDecimal: BigDecimal =
            BigDecimal(price).setScale(2, RoundingMode.UP)
        return bigDecimal.toString()
    }
}
