/*
 * Binds each takeout search result to a row with image, highlighted title, sales, description,
 * discount, prices, and either a quantity stepper or a spec chooser. Visibility is decided in
 * order: SKU and attribute count, then chosen or cart quantity, then the validity flag, which can
 * override the earlier choices. Taps post EventBus messages after a login check, and the increase
 * tap also gives the optional holder listener a drawable and a window position.
 */
package com.bs.feifubao.adapter;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.entity.TakeoutGoods;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.UIHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class TakeoutShopSearchAdapter extends BaseQuickAdapter<TakeoutGoods, BaseViewHolder> {
    /**
     * Optional; on each increase tap it receives the add icon and the window position of the
     * quantity text.
     */
    private OnHolderClickListener mHolderClickListener;
    /**
     * Read at bind time, so only rows bound after setKeyWord show a new keyword.
     */
    private String keyWord = "";

    public TakeoutShopSearchAdapter() {
        super(R.layout.item_takeout_shop_search, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, TakeoutGoods item) {
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        // Prefers the thumbnail and falls back to the full image when the thumbnail is empty.
        if (TextUtils.isEmpty(item.thumb)) {
            GlideManager.loadRoundImg(item.image, ivIcon, 6.0f);
        } else {
            GlideManager.loadRoundImg(item.thumb, ivIcon, 6.0f);
        }
        //是否是招牌
        helper.getView(R.id.iv_signature).setVisibility("1".equals(item.signature) ? View.VISIBLE : View.GONE);
        String name = item.title;
        // Every exact, case-sensitive match is wrapped in a font tag for Html.fromHtml: title
        // "beef rice" with keyword "beef" becomes "<font color='#F67734'>beef</font> rice".
        name = name.replace(keyWord, "<font color='#F67734'>" + keyWord + "</font>");
        helper.setText(R.id.tv_name, Html.fromHtml(name))
                .setText(R.id.tv_month_sale, item.year_sales);

        TextView tvDesc = helper.getView(R.id.tv_desc);
        if (TextUtils.isEmpty(item.introduction)) {
            tvDesc.setVisibility(View.GONE);
        } else {
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(item.introduction);
        }

        TextView tvDiscount = helper.getView(R.id.tv_discount);
        // Server promotion text wins; otherwise a label is built from the promotion object only
        // when it serializes to something other than "{}", e.g. discount 8 and limit 2 give "8折 |
        // 限2份".
        if (TextUtils.isEmpty(item.promotion_info)) {
            tvDiscount.setVisibility(View.GONE);
            if (item.promotion != null && !"{}".equals(JsonUtil.toJson(item.promotion))) {
                tvDiscount.setText(String.format("%s折 | 限%s份", item.promotion.discount, item.promotion.limit));
                tvDiscount.setVisibility(View.VISIBLE);
            }
        } else {
            tvDiscount.setText(item.promotion_info);
            tvDiscount.setVisibility(View.VISIBLE);
        }
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvOldPrice = helper.getView(R.id.tv_old_price);
        ImageView ivReduce = helper.getView(R.id.iv_reduce);
        TextView tvNum = helper.getView(R.id.tv_num);
        ImageView ivIncrease = helper.getView(R.id.iv_increase);
        LinearLayout llNum = helper.getView(R.id.ll_num);
        LinearLayout llItem = helper.getView(R.id.ll_item);
        TextView tvNotSale = helper.getView(R.id.tv_not_sale);
        TextView tvSelectSpec = helper.getView(R.id.tv_select_spec);
        TextView tvChoiceNum = helper.getView(R.id.tv_choice_num);
        TextView tvGoodsSellOut = helper.getView(R.id.tv_goods_sell_out);
        RelativeLayout rlAddTakeout = helper.getView(R.id.rl_add_takeout);

        llNum.setVisibility(View.VISIBLE);
        String promotePrice = item.promote_price;
        tvPrice.setText(promotePrice);
        //原价
        float promote = Float.parseFloat(promotePrice);
        float price = Float.parseFloat(item.price);
        if (price > promote) {
            tvOldPrice.setVisibility(View.VISIBLE);
            tvOldPrice.setText(String.format("₱%s", item.price));
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            tvOldPrice.setVisibility(View.GONE);
        }

        // Goods with more than one SKU or any attribute get a spec button and count badge instead
        // of the stepper; a single-SKU goods without attributes keeps the stepper.
        if ((item.skus != null && item.skus.size() > 1) || (item.attrs != null && item.attrs.size() > 0)) {
            //规格
            llNum.setVisibility(View.GONE);
            tvSelectSpec.setVisibility(View.VISIBLE);
            if (item.number > 0) {
                tvChoiceNum.setVisibility(View.VISIBLE);
                tvChoiceNum.setText(item.number + "");
            } else {
                // With no quantity chosen, the cart count seeds item.number, written back to the
                // item so later binds and posted events see it; goods_cart_count must be numeric.
                if (Integer.parseInt(item.goods_cart_count) > 0) {
                    item.number = Integer.parseInt(item.goods_cart_count);
                    tvChoiceNum.setVisibility(View.VISIBLE);
                    tvChoiceNum.setText(item.number + "");
                } else {
                    tvChoiceNum.setVisibility(View.GONE);
                }
            }
        } else {
            llNum.setVisibility(View.VISIBLE);
            tvSelectSpec.setVisibility(View.GONE);
            tvChoiceNum.setVisibility(View.GONE);
            if (item.number < 1) {
                if (Integer.parseInt(item.goods_cart_count) > 0) {
                    item.number = Integer.parseInt(item.goods_cart_count);
                    tvNum.setVisibility(View.VISIBLE);
                    ivReduce.setVisibility(View.VISIBLE);
                    tvNum.setText(item.goods_cart_count);
                } else {
                    // INVISIBLE rather than GONE keeps the layout space of the count and minus
                    // button.
                    tvNum.setVisibility(View.INVISIBLE);
                    ivReduce.setVisibility(View.INVISIBLE);
                }
            } else {
                tvNum.setVisibility(View.VISIBLE);
                ivReduce.setVisibility(View.VISIBLE);
                tvNum.setText(item.number + "");
            }
        }
        // An unorderable goods hides all ordering controls and dims the whole row to half; the
        // inner layout is reset to full opacity so a sold-out dimming from a recycled row does not
        // stack (0.5 × 0.5 = 0.25).
        if ("0".equals(item.is_valid)) { //不可下单
            llNum.setVisibility(View.GONE);
            tvSelectSpec.setVisibility(View.GONE);
            tvChoiceNum.setVisibility(View.GONE);
            rlAddTakeout.setVisibility(View.VISIBLE);
            tvGoodsSellOut.setVisibility(View.GONE);
            llItem.setAlpha(1f);

            tvNotSale.setVisibility(View.VISIBLE);
            helper.itemView.setAlpha(0.5f);
        } else if ("1".equals(item.is_valid)) {
            tvNotSale.setVisibility(View.GONE);
            helper.itemView.setAlpha(1);
            //所有规格库存都为0时视为售罄
            boolean isSellOut = item.skus != null && item.skus.size() > 0;
            for (int i = 0; isSellOut && i < item.skus.size(); i++) {
                if (!item.skus.get(i).stock.equals("0")) {
                    isSellOut = false;
                    break;
                }
            }
            if (isSellOut) {
                rlAddTakeout.setVisibility(View.GONE);
                tvGoodsSellOut.setVisibility(View.VISIBLE);
                llItem.setAlpha(0.5f);
            } else {
                rlAddTakeout.setVisibility(View.VISIBLE);
                tvGoodsSellOut.setVisibility(View.GONE);
                llItem.setAlpha(1f);
            }

        }
        // Listeners are reset on every bind so each captures the item of the current binding.
        tvSelectSpec.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick(R.id.tv_select_spec)) {
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    UIHelper.openCodeLoginActivity(mContext);
                    return;
                }
                EventBus.getDefault().post(new EventBusModel("selectSpec", item));
            }
        });
        ivIncrease.setOnClickListener(v -> {
            if (AppApplication.getInstance().getUserInfoVO() == null) {
                UIHelper.openCodeLoginActivity(mContext);
                return;
            }
            // "1" marks an increase and "2" a decrease on the same event; this adapter does not
            // change item.number on the tap.
            EventBus.getDefault().post(new EventBusModel("takeout_cart_index", item, "1"));
            //动画
            if(mHolderClickListener!=null){
                int[] location = new int[2];
                tvNum.getLocationInWindow(location);
                Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.adddetail, null);
                mHolderClickListener.onHolderClick(drawable, location);
            }
        });
        ivReduce.setOnClickListener(v -> {
            if (AppApplication.getInstance().getUserInfoVO() == null) {
                UIHelper.openCodeLoginActivity(mContext);
                return;
            }
            EventBus.getDefault().post(new EventBusModel("takeout_cart_index", item, "2"));
        });


    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setOnHolderClickListener(OnHolderClickListener mHolderClickListener) {
        this.mHolderClickListener = mHolderClickListener;
    }

    /**
     * Receives the add icon and a two-element window x/y array from each increase tap.
     */
    public interface OnHolderClickListener {
        void onHolderClick(Drawable drawable, int[] xy);
    }

}
