/*
 * Binds shop search results into rows: name, signature goods, minimum consume, sales, distance,
 * delivery fee, score, image and activity tags. Tapping a row posts an EventBusModel keyed
 * "shoplists1", with the shop's name and id, on the default EventBus. A status other than "1"
 * shows the no_tv and iv_dayang overlays.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bs.feifubao.R;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.FoodSearchListVO;
import com.bs.feifubao.view.GlideCircleTransform;
import com.bs.feifubao.view.RadioGroupEx;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * 外卖搜索店铺的适配器
 */
public class FoodShopSearchListAdapter extends BaseQuickAdapter<FoodSearchListVO.DataBean.ListBean, BaseViewHolder> {

    /**
     * Used only to inflate tag views; image loading uses the base adapter's mContext.
     */
    Context context;

    public FoodShopSearchListAdapter(Context context , int layoutResId, @Nullable List<FoodSearchListVO.DataBean.ListBean> data) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final FoodSearchListVO.DataBean.ListBean item) {

        // The "" + prefix turns a null field into the text "null" rather than throwing.
        helper.setText(R.id.tv_merchant_name,""+item.getName());
        helper.setText(R.id.food_content,""+item.getSignature_goods());
        helper.setText(R.id.food_peisong,""+item.getMin_consume());
        TextView peisongTV=helper.getView(R.id.rating_peisong);
        ImageView peisongIM=helper.getView(R.id.rating_peisong_img);
        // Only "1" shows the "商家配送" label. Any other value sets "可配送" on the label but hides it.
        if ("1".equals(item.getOnly_self_delivery())){
            peisongTV.setText("商家配送");
            peisongTV.setVisibility(View.VISIBLE);
        }else{
            peisongTV.setText("可配送");
            peisongTV.setVisibility(View.GONE);
        }
        helper.setText(R.id.food_distance,""+item.getDistance());
        helper.setText(R.id.rating_num,""+item.getMonth_sale_text());
        TextView distancTV=helper.getView(R.id.start_tv);
        helper.setText(R.id.start_tv,"起送 | "+item.getDelivery_fee_text());
        TextView startTV=helper.getView(R.id.food_peisong);
        TextView quanTV=helper.getView(R.id.food_quan);
        helper.getView(R.id.foodlist_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Receivers pick this event out by its "shoplists1" key.
                EventBusModel message = new EventBusModel("shoplists1", item.getName(), item.getId());
                EventBus.getDefault().post(message);
            }
        });
        // Status "1" hides the no_tv label and iv_dayang; any other value shows both.
        if (item.getStatus().equals("1")){
            helper.getView(R.id.no_tv).setVisibility(View.GONE);
            helper.getView(R.id.iv_dayang).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.no_tv).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_dayang).setVisibility(View.VISIBLE);
        }
        RadioGroupEx tag_layout = helper.getView(R.id.food_tag_layout);

        // A blank image path after trimming cancels any Glide load and clears the drawable, so a
        // recycled row does not keep the previous shop's picture.
        if (!TextUtils.isEmpty(item.getImage().trim())) {
            RequestOptions options= new RequestOptions().dontAnimate().transform(new GlideCircleTransform(mContext,mContext.getResources().getColor(R.color.C2_5), 20));
            Glide.with(mContext).load(item.getImage())
                    .apply(options).into((ImageView) helper.getView(R.id.food_img));
        } else {
            Glide.with(mContext).clear((View) helper.getView(R.id.food_img));
            ((ImageView) helper.getView(R.id.food_img)).setImageDrawable(null);
        }
        ((TextView)helper.getView(R.id.score_num)).setText(item.getStar()+"分");

        // These views are set visible on every bind, so a recycled row never stays hidden.
        startTV.setVisibility(View.VISIBLE);
        distancTV.setVisibility(View.VISIBLE);
        tag_layout.setVisibility(View.VISIBLE);

        // Activities arrive as a JSON array string of tag texts; ["a","b"] produces two tags in
        // that order. Malformed text throws before removeAllViews, so the tags already in the
        // layout are removed in the catch block.
        try {
            JSONArray jsonArray=new JSONArray(item.getActivitys());
            String[] taglist=new String[jsonArray.length()];
            for (int i=0;i<jsonArray.length();i++){
                taglist[i]=jsonArray.getString(i);
            }
            tag_layout.removeAllViews();
            for(int a = 0; a< taglist.length; a++) {
                // Each tag gets its own inflated view and is inserted at its index, keeping the
                // JSON order.
                View childview = LayoutInflater.from(context).inflate(R.layout.home_food_tag_layout,null);
                ((TextView) childview.findViewById(R.id.xy_detail_tag_tv)).setText(taglist[a]);
                tag_layout.addView(childview,a);

            }
        } catch (JSONException e) {
            tag_layout.removeAllViews();
        }

    }
}
