/*
 * Binds search-recommended goods into item_goods_module_search rows, showing name, unit,
 * discounted price and a rounded image. Tapping the add-cart icon or the spec text posts an
 * "add_search_goods_cart" event on the default EventBus. The event carries the row's goods item
 * and the adapter's current recommendId, so a subscriber elsewhere carries out the cart add. A
 * count badge on the add_cart view shows the item's cart_num and is cached as a view tag, so a
 * recycled row reuses the same badge.
 */
package com.bs.feifubao.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.SearchRecommendResp;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;

import q.rorbin.badgeview.QBadgeView;

public class GoodsModuleAdapter extends BaseQuickAdapter<SearchRecommendResp.GoodsModuleGoods, BaseViewHolder> {
    private String keyWord = "";
    /**
     * Read when a click happens, not at bind time, so a setRecommendId call made after binding
     * still changes what the next tap posts. It starts as an empty string.
     */
    private String recommendId = "";

    public GoodsModuleAdapter(){
        super(R.layout.item_goods_module_search,new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, final SearchRecommendResp.GoodsModuleGoods item) {
        helper.setText(R.id.tv_shop_name, item.goods_name)
                .setText(R.id.tv_unit, item.unit)
                .setText(R.id.tv_price, item.discount_price);

        // The corner radius is 2dp converted to pixels for the current screen, and default_img is
        // the fallback drawable passed to the loader.
        GlideManager.loadRoundImg(item.image, (ImageView) helper.getView(R.id.iv_shop), AutoSizeUtils.dp2px(mContext, 2), R.drawable.default_img);

        ImageView iv_add_cart = helper.getView(R.id.iv_add_cart);
        TextView tv_spec = helper.getView(R.id.tv_spec);

        // Both visibilities are set again on every bind because holders are recycled and may carry
        // state from another item.
        iv_add_cart.setVisibility(View.VISIBLE);
        tv_spec.setVisibility(View.GONE);


        iv_add_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault()
                        .post(new EventBusModel("add_search_goods_cart"
                                ,item
                                ,recommendId));
            }
        });

        tv_spec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault()
                        .post(new EventBusModel("add_search_goods_cart"
                                ,item
                                ,recommendId));
            }
        });

        // 购物车数量显示
        View addCart = helper.getView(R.id.add_cart);
        // The badge is stored as a tag keyed by the add_cart id, so a recycled holder finds the
        // badge it created before instead of binding a second one to the same view.
        QBadgeView qBadgeView = (QBadgeView) addCart.getTag(R.id.add_cart);
        if(item.cart_num > 0) {
            // A badge is shown only when cart_num is above zero. Zero or negative counts hide it.
            if (qBadgeView == null) {
                qBadgeView = new QBadgeView(mContext);
                // The badge sits at the top-end corner with a white outline, and the true flags
                // give its sizes in dp.
                qBadgeView.setBadgeGravity(Gravity.TOP | Gravity.END)
                        .setGravityOffset(0, 2, true)
                        .setBadgeTextSize(11, true)
                        .setBadgePadding(1, true)
                        .stroke(Color.WHITE, 1, true)
                        .setBadgeBackgroundColor(mContext.getResources().getColor(R.color.color_FF4725))
                        .bindTarget(addCart);
                addCart.setTag(R.id.add_cart, qBadgeView);
            }
            qBadgeView.setBadgeNumber(item.cart_num);
        } else if (qBadgeView != null) {
            // Setting zero clears an existing badge, so a recycled row does not keep showing the
            // previous item's count.
            qBadgeView.setBadgeNumber(0);
        }


    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setRecommendId(String recommendId){
        this.recommendId = recommendId;
    }
}
