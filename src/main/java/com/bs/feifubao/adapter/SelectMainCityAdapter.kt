/*
 * Binds a city card for each CityItem. Each card gets a background that alternates by list
 * position, a rounded cover image, the name and English name on two lines, up to two advertising
 * words each with an icon and text, and a location line that joins subs with " | ". Every optional
 * part is shown, hidden or left unchanged depending on whether its data is null or empty.
 */
package com.bs.feifubao.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bs.feifubao.R
import com.bs.feifubao.model.CityItem
import com.bs.feifubao.utils.GlideManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SelectMainCityAdapter(private val context: Context) :
    BaseQuickAdapter<CityItem, BaseViewHolder>(R.layout.item_select_main_city, ArrayList<CityItem>()) {

    override fun convert(helper: BaseViewHolder, item: CityItem?) {
        if (item == null) return
        
        // 设置背景 - 根据奇偶位置应用不同背景
        val clRoot: ConstraintLayout = helper.getView(R.id.cl_item_view)
        // indexOf returns the first equal element, so duplicate items share one background. An
        // item not found gives -1, and -1 % 2 is -1, which selects the second style. Index 0 and 2
        // use the first style; index 1 and 3 use the second.
        val position = data.indexOf(item)
        when(position % 2 == 0) {
            true -> clRoot.background = mContext.getResources().getDrawable(R.drawable.shape_item_select_city_style,null)
            false -> clRoot.background = mContext.getResources().getDrawable(R.drawable.shape_item_select_city_style_2,null)
        }
        (item.cover)?.let {
            val cityImageView = helper.getView<ImageView>(R.id.iv_city_image)
            GlideManager.loadRoundCornersImage(mContext, it, cityImageView, 6f, true)
        }


        helper.setText(R.id.tv_city_name, item.name+"\n"+item.en_name)
        
        // 设置广告词：item.adv_words，有就显示无就不显示
        val advWords = item.adv_words
        // A null or empty adv_words list hides all four advertising views.
        if (advWords != null && advWords.isNotEmpty()) {
            // 显示第一个广告词
            val firstWord = advWords[0]
            // A null first entry hides only the first pair, and the second pair is still decided
            // by the list size below.
            if (firstWord != null) {
                helper.setVisible(R.id.iv_adv_1, true)
                helper.setVisible(R.id.tv_adv, true)

                // When icon or text is null, that view is not reset and keeps content from an
                // earlier bind.
                firstWord.icon?.let {
                    val imageView = helper.getView<ImageView>(R.id.iv_adv_1)
                    GlideManager.loadImage(mContext, it, imageView)
                }
                firstWord.text?.let {
                    val targetView = helper.getView<TextView>(R.id.tv_adv)
                    targetView.text = it
                }
                
            } else {
                helper.setVisible(R.id.iv_adv_1, false)
                helper.setVisible(R.id.tv_adv, false)
            }
            
            // The second pair is shown whenever the list holds two or more entries, even if the
            // second entry is null; in that case its views keep their old content.
            if (advWords.size < 2) {
                helper.setVisible(R.id.iv_adv_2, false)
                helper.setVisible(R.id.tv_adv_2, false)
            } else {
                helper.setVisible(R.id.iv_adv_2, true)
                helper.setVisible(R.id.tv_adv_2, true)
                // 显示第二个广告词，如果存在
                val secondWord = advWords[1]
                if (secondWord != null) {
                    secondWord.icon?.let {
                        val imageView = helper.getView<ImageView>(R.id.iv_adv_2)
                        GlideManager.loadImage(mContext, it, imageView)
                    }
                    secondWord.text?.let {
                        val targetView = helper.getView<TextView>(R.id.tv_adv_2)
                        targetView.text = it
                    }
                }
            }
        } else {
            helper.setVisible(R.id.iv_adv_1, false)
            helper.setVisible(R.id.tv_adv, false)
            helper.setVisible(R.id.iv_adv_2, false)
            helper.setVisible(R.id.tv_adv_2, false)
        }

        // 设置区域:area
        // 用文本拼接出来即可。
        val tvLocationContent = helper.getView<TextView>(R.id.tv_location_content)
        // An empty area_icon leaves the location icon as it was.
        if (!TextUtils.isEmpty(item.area_icon)) {
            GlideManager.loadImage(mContext, item.area_icon, helper.getView<ImageView>(R.id.icon_location))
        }

        // subs ["A", "B", "C"] gives "A | B | C": the separator is added after every element
        // except the last. Null subs gives empty text.
        item.subs?.let { subs ->
            var str = ""
            for (i in subs.indices) {
                val sub = subs[i]
                str += sub 
                if (i < subs.size-1) {
                    str+=" | "
                }
            }
            tvLocationContent.text = str
        } ?: run {
            tvLocationContent.text = ""
        }
    }
}
