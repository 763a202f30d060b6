/*
 * Builds a mixed takeout feed from TakeoutListMultiEntity items, choosing one of four row layouts
 * by getItemType: 0 a merchant card, 1 a three-column grid of products, 2 a three-column grid of
 * shops, 3 an image banner. Merchant rows read every field from item.merchant, while grid and
 * banner rows read title, subtitle, products, shops or banners from the item itself. Product, shop
 * and banner taps open the shop screen directly through UIHelper.openTakeoutShop. Close icons and
 * merchant menu controls are only registered as child clicks for the adapter's listener to handle.
 */
package com.bs.feifubao.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.TakeoutListMultiEntity;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.UMUtil;
import com.bs.feifubao.view.CustomSpaceItemDecoration;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.json.JSONArray;
import org.json.JSONException;

public class TakeoutListMultiAdapter extends BaseMultiItemQuickAdapter<TakeoutListMultiEntity, BaseViewHolder> {

    public TakeoutListMultiAdapter() {
        // Each type code below maps to one layout; convert has a branch for each of these four
        // codes and does nothing for any other type.
        super(new ArrayList<>());
        addItemType(0, R.layout.item_takeout_list_merchant);
        addItemType(1, R.layout.item_takeout_list_products);
        addItemType(2, R.layout.item_takeout_list_shops);
        addItemType(3, R.layout.item_takeout_list_banners);
    }

    @Override
    protected void convert(BaseViewHolder helper, TakeoutListMultiEntity item) {
        if (item.getItemType() == 0) {
            // Price and sales text come from resource format strings; the distance is wrapped
            // directly, so distance "1.2" shows as "约1.2km".
            helper.setText(R.id.tv_merchant_name, item.merchant.title)
                    .setText(R.id.tv_starting_price, String.format(mContext.getString(R.string.take_out_51), item.merchant.min_consume))
                    .setText(R.id.tv_score, item.merchant.stars)
                    .setText(R.id.tv_month_sale, String.format(mContext.getString(R.string.take_out_50), item.merchant.month_sales))
                    .setText(R.id.tv_distance, String.format("约%skm", item.merchant.distance));

            TextView tvReadyMinute = helper.getView(R.id.ready_food_minute_text);
            if (!TextUtils.isEmpty(item.merchant.ready_food_minute_text)) {
                tvReadyMinute.setVisibility(View.VISIBLE);
                tvReadyMinute.setText(item.merchant.ready_food_minute_text);
            } else {
                tvReadyMinute.setVisibility(View.GONE);
            }

            // Both the COD icon and the COD label follow is_cod, so they always appear and
            // disappear together.
            View tvIsCod = helper.getView(R.id.tv_is_cod);
            tvIsCod.setVisibility("1".equals(item.merchant.is_cod) ? View.VISIBLE : View.GONE);
            TextView tvCod = helper.getView(R.id.tv_cod);
            tvCod.setVisibility("1".equals(item.merchant.is_cod) ? View.VISIBLE : View.GONE);
            // Without support_cod the label is built from the take_out_7 format string and
            // cod_max.
            if (!TextUtils.isEmpty(item.merchant.support_cod)) {
                tvCod.setText(item.merchant.support_cod);
            } else {
                tvCod.setText(String.format(mContext.getString(R.string.take_out_7), item.merchant.cod_max));
            }

            TextView tvExchange = helper.getView(R.id.tv_exchange);
            if (!TextUtils.isEmpty(item.merchant.support_exchange)) {
                tvExchange.setVisibility(View.VISIBLE);
                tvExchange.setText(item.merchant.support_exchange);
            } else {
                tvExchange.setVisibility(View.GONE);
            }

            TextView tvPickup = helper.getView(R.id.tv_pickup);
            tvPickup.setVisibility("1".equals(item.merchant.is_pickup) ? View.VISIBLE : View.GONE);
            // The layout's original text is saved in the tag on first bind only, so a recycled row
            // whose merchant has no support_pickup shows that text rather than the last merchant's
            // label.
            if (tvPickup.getTag(R.id.tv_pickup) == null) {
                tvPickup.setTag(R.id.tv_pickup, tvPickup.getText());
            }
            if (!TextUtils.isEmpty(item.merchant.support_pickup)) {
                tvPickup.setText(item.merchant.support_pickup);
            } else {
                tvPickup.setText((CharSequence) tvPickup.getTag(R.id.tv_pickup));
            }

            TextView tvExchangeMoney = helper.getView(R.id.tv_exchange_money);
            if (TextUtils.isEmpty(item.merchant.exchange_money)) {
                tvExchangeMoney.setVisibility(View.GONE);
            } else {
                tvExchangeMoney.setVisibility(View.VISIBLE);
                tvExchangeMoney.setText(item.merchant.exchange_money);
            }

            TextView tvSignatureGoods = helper.getView(R.id.tv_signature_goods);
            if (TextUtils.isEmpty(item.merchant.signature_goods)) {
                tvSignatureGoods.setVisibility(View.GONE);
            } else {
                tvSignatureGoods.setText(item.merchant.signature_goods);
                tvSignatureGoods.setVisibility(View.VISIBLE);
            }

            ImageView ivTagPlatformDelivery = helper.getView(R.id.iv_tag_platform_delivery);
            ImageView ivTagMerchantDelivery = helper.getView(R.id.iv_tag_merchant_delivery);

            // Only "1" shows the merchant-delivery image; any other value, null included, shows
            // the platform-delivery image.
            if ("1".equals(item.merchant.only_self_delivery)) {
                ivTagPlatformDelivery.setVisibility(View.GONE);
                ivTagMerchantDelivery.setVisibility(View.VISIBLE);
            } else {
                ivTagPlatformDelivery.setVisibility(View.VISIBLE);
                ivTagMerchantDelivery.setVisibility(View.GONE);
            }

            ImageView ivTipPic = helper.getView(R.id.iv_tip_pic);
            // The label image is loaded only when a URL is present; otherwise it is hidden, so a
            // recycled row does not keep an old label.
            if (TextUtils.isEmpty(item.merchant.label_img)) {
                ivTipPic.setVisibility(View.GONE);
            } else {
                ivTipPic.setVisibility(View.VISIBLE);
                GlideManager.loadImg(item.merchant.label_img, ivTipPic);
            }

            ImageView ivMerchant = helper.getView(R.id.iv_merchant);
            // The merchant image is loaded with rounded corners of radius 8.0f.
            GlideManager.loadRoundImg(item.merchant.image, ivMerchant, 8.0f);

            TextView tvResting = helper.getView(R.id.tv_resting);
            // Status values other than "2" and "3", null included, hide the resting overlay.
            if ("2".equals(item.merchant.status) || "3".equals(item.merchant.status)) {//商家店铺不在营业时间
                tvResting.setVisibility(View.VISIBLE);
            } else {
                tvResting.setVisibility(View.GONE);
            }

            TagFlowLayout flowActivities = helper.getView(R.id.flow_activities);
            try {
                // activities must be JSON array text; ["A","B"] gives two tags, an empty array
                // hides the flow, and text that does not parse throws JSONException and hides it
                // as well.
                JSONArray jsArr = new JSONArray(item.merchant.activities);
                List<String> activities = new ArrayList<>();
                for (int i = 0; i < jsArr.length(); i++) {
                    activities.add(jsArr.getString(i));
                }
                if (activities.size() > 0) {
                    flowActivities.setAdapter(new TagAdapter<String>(activities) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_merchant_activities, flowActivities, false);
                            tv.setText(s);
                            return tv;
                        }
                    });
                    flowActivities.setVisibility(View.VISIBLE);
                } else {
                    flowActivities.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                flowActivities.setVisibility(View.GONE);
            }


            // Only merchant rows register the menu and undo controls as child clicks; grid and
            // banner rows register just their close icon.
            helper.addOnClickListener(R.id.iv_menu);
            helper.addOnClickListener(R.id.ll_collect);
            helper.addOnClickListener(R.id.ll_unlike);
            helper.addOnClickListener(R.id.tv_cancel_menu);
            helper.addOnClickListener(R.id.ll_revoke_collect);
            helper.addOnClickListener(R.id.ll_revoke_unlike);
            helper.addOnClickListener(R.id.no_tv);
        } else if (item.getItemType() == 1) {
            // Product rows take title, subtitle and products from the item itself, not from
            // item.merchant.
            helper.setText(R.id.tv_title, item.title).setText(R.id.tv_subtitle, item.subtitle);
            RecyclerView rvProducts = helper.getView(R.id.recycler);
            // A new layout manager and adapter are set on every bind so a recycled row never shows
            // the previous item's products. The decoration is added only while the count is 0,
            // because each addItemDecoration call adds another decoration to the list.
            rvProducts.setLayoutManager(new GridLayoutManager(mContext, 3));
            if (rvProducts.getItemDecorationCount() == 0) {
                rvProducts.addItemDecoration(new CustomSpaceItemDecoration(AutoSizeUtils.dp2px(mContext, 10), 6, 3));
            }
            TakeoutListProductAdapter adapter = new TakeoutListProductAdapter(mContext);
            rvProducts.setAdapter(adapter);
            adapter.setNewData(item.products);
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                // getItem returns null for a position outside the nested adapter's data, and the
                // tap is then ignored.
                TakeoutListMultiEntity.Product product = adapter.getItem(position);
                if (product == null) {
                    return;
                }

                // The row position is read when the tap happens, not when the row is bound.
                // Positions 3, 7, 11 and so on up to 27 map to events Dishes-1 to Dishes-7, that
                // is event (p + 1) / 4, so position 11 sends Dishes-3; any other position sends no
                // event but still opens the shop.
                if (helper.getLayoutPosition() == 3) {
                    UMUtil.onClickPageEvent(mContext, "Food-ShopList-Dishes-1");
                } else if (helper.getLayoutPosition() == 7) {
                    UMUtil.onClickPageEvent(mContext, "Food-ShopList-Dishes-2");
                } else if (helper.getLayoutPosition() == 11) {
                    UMUtil.onClickPageEvent(mContext, "Food-ShopList-Dishes-3");
                } else if (helper.getLayoutPosition() == 15) {
                    UMUtil.onClickPageEvent(mContext, "Food-ShopList-Dishes-4");
                } else if (helper.getLayoutPosition() == 19) {
                    UMUtil.onClickPageEvent(mContext, "Food-ShopList-Dishes-5");
                } else if (helper.getLayoutPosition() == 23) {
                    UMUtil.onClickPageEvent(mContext, "Food-ShopList-Dishes-6");
                } else if (helper.getLayoutPosition() == 27) {
                    UMUtil.onClickPageEvent(mContext, "Food-ShopList-Dishes-7");
                }
                // Opens the product's shop with the product id; the title argument is empty and
                // "100" is passed through as given.
                UIHelper.openTakeoutShop(mContext, "外卖首页", product.shop_id, "", product.id, "100");

            });
            helper.addOnClickListener(R.id.iv_close);
        } else if (item.getItemType() == 2) {
            helper.setText(R.id.tv_title, item.title).setText(R.id.tv_subtitle, item.subtitle);
            RecyclerView rvShops = helper.getView(R.id.recycler);
            // Same rebuild-on-bind pattern as the product grid, with 0 as the decoration's second
            // argument instead of 6.
            rvShops.setLayoutManager(new GridLayoutManager(mContext, 3));
            if (rvShops.getItemDecorationCount() == 0) {
                rvShops.addItemDecoration(new CustomSpaceItemDecoration(AutoSizeUtils.dp2px(mContext, 10), 0, 3));
            }
            TakeoutListShopAdapter adapter = new TakeoutListShopAdapter(mContext);
            rvShops.setAdapter(adapter);
            adapter.setNewData(item.shops);
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                TakeoutListMultiEntity.Shop shop = adapter.getItem(position);

                // Opens the shop with its id and title, leaving the product arguments empty.
                UIHelper.openTakeoutShop(mContext, "外卖首页", shop.id, shop.title, "", "");
            });
            helper.addOnClickListener(R.id.iv_close);
        } else if (item.getItemType() == 3) {
            Banner banner = helper.getView(R.id.banner);
            // A null or empty banner list hides the banner, and in that case the close icon is not
            // registered as a child click either.
            if (item.banners != null && item.banners.size() > 0) {
                banner.setVisibility(View.VISIBLE);
                // Each bound image gets its own click listener that opens the shop named by that
                // banner's shop_id.
                BannerImageAdapter bannerAdapter = new BannerImageAdapter<TakeoutListMultiEntity.Banner>(item.banners) {
                    @Override
                    public void onBindView(BannerImageHolder holder, TakeoutListMultiEntity.Banner data, int position, int size) {
                        GlideManager.loadImg(data.image, holder.imageView);
                        holder.imageView.setOnClickListener(v -> {
                            UIHelper.openTakeoutShop(mContext, "外卖首页", data.shop_id, "", "", "");
                        });
                    }
                };
                // A new adapter is set on each bind before start, so a recycled row shows this
                // item's banners.
                banner.setAdapter(bannerAdapter);
                banner.start();
                helper.addOnClickListener(R.id.iv_close);

            } else {
                banner.setVisibility(View.GONE);
            }
        }
    }
}
