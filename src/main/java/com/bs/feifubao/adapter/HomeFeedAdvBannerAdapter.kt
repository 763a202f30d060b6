/*
 * Binds each ad in a banner carousel. It loads the ad image with a default banner placeholder. A
 * tap opens the screen chosen by the ad's class on top of the current activity and reports the
 * click with the view's coordinates.
 */
package com.bs.feifubao.adapter

import android.os.Bundle

import com.bs.feifubao.R
import com.bs.feifubao.buried_points.FDBuriedPointsManager
import com.bs.feifubao.buried_points.FDCTMConst
import com.bs.feifubao.entity.KLAd
import com.bs.feifubao.utils.ActivityUtils
import com.bs.feifubao.utils.UIHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class HomeFeedAdvBannerAdapter(mData: List<KLAd>?) : BannerImageAdapter<KLAd>(mData){
    override fun onBindView(holder: BannerImageHolder?, data: KLAd?, position: Int, size: Int) {
        // holder is force-unwrapped, so a null holder throws here.
        Glide.with(holder!!.itemView.context)
            .load(data?.image)
            .centerCrop()
            .apply(
                RequestOptions()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH)
                    .placeholder(R.drawable.ic_def_home_banner).error(R.drawable.ic_def_home_banner)
            )
            .into(holder.imageView)

        holder.imageView.setOnClickListener { view ->
            val bundle = Bundle()
            // adv_url goes under both the "id" and "url" keys, while keyword and businessType are
            // always empty strings.
            bundle.putString("id", data?.adv_url)
            bundle.putString("url", data?.adv_url)
            bundle.putString("keyword", "")
            bundle.putString("businessType", "")
            bundle.putString("takeoutClassName",data?.takeout_class_name)
            // The value returned by showActivity becomes the tracking payload passed to
            // effectPoint, together with the ad's _FDCTM_ data.
            val event_ctm_data = UIHelper.showActivity(ActivityUtils.getTopActivity(), bundle, data?.adv_class)
            FDBuriedPointsManager.getInstance()
                .effectPoint(FDCTMConst.AppHomePage, event_ctm_data, data?._FDCTM_, view.x, view.y)
        }
    }
}
