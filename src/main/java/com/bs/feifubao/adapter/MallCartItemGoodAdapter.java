/*
 * Backs a RecyclerView of goods rows in one of two data modes chosen by the constructor's type.
 * Types 0 and 1 bind cart goods from refreshData, and any other type binds order-detail items from
 * refreshDetail. Type 0 inflates the editable cart row, and every other type inflates the
 * read-only order row. onBindViewHolder picks the ViewHolder.updateView overload that matches the
 * mode, passing the shared check-visibility flag and the two listeners. Cart rows report checkbox
 * toggles through OnItemClickListener, and quantity steps and detail opens through
 * OnItemChangeListener as EventMall objects carrying a Bundle; the delisted-goods action posts to
 * the global EventBus instead.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.mall.MallGoodsDetailActivity;
import com.bs.feifubao.entity.MallCarListResp;
import com.bs.feifubao.model.EventMall;
import com.bs.feifubao.model.MallOrderDetailModel;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.bs.feifubao.utils.CalcUtils;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 商城-购物车-产品子列表
 * 订单-提交订单-产品子列表
 */
public class MallCartItemGoodAdapter extends RecyclerView.Adapter<MallCartItemGoodAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Fixed mode: 0 is the cart, 1 shows cart goods read-only, and any other value switches to
     * mDetailGoods; getItemCount and onBindViewHolder branch on it the same way.
     */
    private final int mType;
    /**
     * Adapter-owned list filled by refreshData; it stays null until the first non-null refresh,
     * which getItemCount treats as zero rows.
     */
    private List<MallCarListResp.Goods> mData;
    private List<MallOrderDetailModel.MallGoodItem> mDetailGoods;
    /**
     * Starts true, so checkboxes show until setShowCheck(false) is called.
     */
    private boolean mShowCheck = true;
    private OnItemClickListener mListener;
    private OnItemChangeListener mChangeListener;

    public MallCartItemGoodAdapter(Context context, int type) {
        mContext = context;
        mType = type;
    }

    /**
     * Rebinds every row because the flag is only read during each bind.
     */
    public void setShowCheck(boolean showCheck) {
        mShowCheck = showCheck;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only type 0 gets the cart layout with its checkbox and count buttons; type 1 and detail
        // types share the order layout, where several ViewHolder fields come back null.
        if (mType == 0) {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mall_cart_goods, parent, false));
        }
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mall_order_good, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // mDetailGoods is not null-checked here because getItemCount reports zero rows until
        // refreshDetail has filled it, so no bind happens before that.
        if (mType != 0 && mType != 1) {
            // The range check skips the bind instead of throwing if a stale position arrives after
            // the list shrank.
            if (position >= 0 && position < mDetailGoods.size()) {
                holder.updateView(mContext, position, mDetailGoods.get(position), mShowCheck, mListener);
            }
        } else {
            if (position >= 0 && position < mData.size()) {
                holder.updateView(mContext, position, mData.get(position), mShowCheck, mType, mListener, mChangeListener);
            }
        }
    }

    @Override
    public int getItemCount() {
        if (mType != 0 && mType != 1) {
            return mDetailGoods != null ? mDetailGoods.size() : 0;
        }
        return mData != null ? mData.size() : 0;
    }

    /**
     * A null argument is ignored and keeps the current rows; otherwise the elements are copied
     * into the adapter's own list, but the Goods objects are shared, so a checkbox toggle also
     * edits the caller's objects.
     */
    public void refreshData(List<MallCarListResp.Goods> datas) {
        if (datas != null) {
            if (mData == null) {
                mData = new ArrayList<>();
            } else {
                mData.clear();
            }
            mData.addAll(datas);
            notifyDataSetChanged();
        }
    }

    /**
     * Same replace-or-ignore rule as refreshData, applied to the order-detail list.
     */
    public void refreshDetail(List<MallOrderDetailModel.MallGoodItem> datas) {
        if (datas != null) {
            if (mDetailGoods == null) {
                mDetailGoods = new ArrayList<>();
            } else {
                mDetailGoods.clear();
            }
            mDetailGoods.addAll(datas);
            notifyDataSetChanged();
        }
    }

    public boolean isShowCheck() {
        return mShowCheck;
    }

    public void setOnItemChangeListener(OnItemChangeListener listener) {
        mChangeListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Receives cart actions as EventMall objects whose Bundle carries the ids the receiver needs:
     * goods_id for detail opens, and sku_id and warehouse_id for quantity steps.
     */
    public interface OnItemChangeListener {
        void onItemClick(EventMall event);
    }

    /**
     * Called after a cart checkbox toggle, with the row position and the goods whose is_selected
     * has already been flipped.
     */
    public interface OnItemClickListener {
        void onItemClick(int pos, MallCarListResp.Goods goods);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Views are looked up once per holder; an id missing from the inflated layout leaves its
         * field null, which is why later code null-checks the checkbox, status, count-container
         * and pre-sale views.
         */
        ImageView itemGoodCheck;
        ImageView itemGoodCover;
        TextView ivSelfEmployed;
        TextView itemGoodDescription;
        TextView itemGoodCount;
        TextView itemGoodTime;
        TextView itemGoodName;
        TextView itemGoodPrice;
        TextView tv_retail_price;
        TextView statusTextOnImage;
        TextView statusText;
        TextView search;
        TextView tvPreSale;
        View reduce;
        View increase;
        View statusSearch;
        View priceCountContainer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemGoodCheck = itemView.findViewById(R.id.item_good_check);
            itemGoodCover = itemView.findViewById(R.id.item_good_cover);
            ivSelfEmployed = itemView.findViewById(R.id.iv_self_employed);
            itemGoodName = itemView.findViewById(R.id.item_good_name);
            itemGoodDescription = itemView.findViewById(R.id.item_good_description);
            itemGoodCount = itemView.findViewById(R.id.item_good_count);
            itemGoodPrice = itemView.findViewById(R.id.item_good_price);
            tv_retail_price = itemView.findViewById(R.id.tv_retail_price);
            itemGoodTime = itemView.findViewById(R.id.item_good_time);
            statusTextOnImage = itemView.findViewById(R.id.status_text_on_image);
            statusText = itemView.findViewById(R.id.status_text);

            reduce = itemView.findViewById(R.id.item_good_count_reduce);
            increase = itemView.findViewById(R.id.item_good_count_increase);
            priceCountContainer = itemView.findViewById(R.id.item_good_count_container);
            statusSearch = itemView.findViewById(R.id.status_search);
            search = itemView.findViewById(R.id.search);
            tvPreSale = itemView.findViewById(R.id.tvPreSaleOut);
        }

        /**
         * Binds one cart good; with type 0 it also wires the detail, checkbox and quantity clicks,
         * while type 1 only displays. Listeners are reattached on every bind, so they capture this
         * bind's goods and position.
         */
        void updateView(Context context, int pos, MallCarListResp.Goods goods, boolean showCheck, int type, OnItemClickListener listener, OnItemChangeListener changeListener) {
            GlideManager.loadRoundImg(goods.image, itemGoodCover, 4f, R.mipmap.mall_default_icon);
            // The exchange-purchase flag outranks cooperation_model, so a good with both shows
            // only the 换购 badge.
            if (1==goods.is_change_purchase){
                ivSelfEmployed.setText("换购");
                ivSelfEmployed.setBackground(context.getResources().getDrawable(R.drawable.shape_radius_3dp_ff4725));
                ivSelfEmployed.setVisibility(View.VISIBLE);
            }else if ("1".equals(goods.cooperation_model)){
                ivSelfEmployed.setText("自营");
                ivSelfEmployed.setBackground(context.getResources().getDrawable(R.drawable.shape_radius_3dp_ff4725));
                ivSelfEmployed.setVisibility(View.VISIBLE);
            }else {
                ivSelfEmployed.setVisibility(View.GONE);
            }
            itemGoodName.setText(goods.goods_name);
            if (itemGoodCheck != null) {
                itemGoodCheck.setSelected("1".equals(goods.is_selected));
                itemGoodCheck.setVisibility(showCheck ? View.VISIBLE : View.GONE);
            }
            if (type == 0) {
                // Opening the detail page and notifying changeListener happen together, so the
                // receiver learns which goods_id was opened.
                itemView.setOnClickListener(v -> {
                    MallGoodsDetailActivity.start(context, "购物车页", goods.goods_id, "");
                    Bundle bundle = new Bundle();
                    bundle.putString("KEY_ID", goods.goods_id);
                    changeListener.onItemClick(new EventMall(3).setBundle(bundle));
                });
                itemGoodCheck.setOnClickListener(v -> {
                    // Flips the model field in place, so the checked state survives rebinding and
                    // the listener sees the new value.
                    goods.is_selected = "1".equals(goods.is_selected) ? "0" : "1";
                    itemGoodCheck.setSelected("1".equals(goods.is_selected));
                    if (listener != null) {
                        listener.onItemClick(pos, goods);
                    }
                });
            }

            // && binds tighter than ||, so type 1 always takes the normal branch, while a cart row
            // takes it only when its status is "1" and it has stock; every other cart row falls to
            // the unavailable branch.
            if (type != 0 || "1".equals(goods.status) && goods.hasStock()) {
                if (statusTextOnImage != null) {
                    statusTextOnImage.setVisibility(View.GONE);
                }
                if (statusSearch != null) {
                    statusSearch.setVisibility(View.GONE);
                }
                itemGoodDescription.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(goods.specs)) {
                    itemGoodDescription.setText(goods.specs);
                } else {
                    itemGoodDescription.setText("默认规格");
                }
                itemGoodCount.setVisibility(View.VISIBLE);

                try {
                    // The sale price is shown with a struck-through retail price only when both
                    // strings are present, the sale price parses to zero or more, and the two
                    // strings differ. For example, price "80" and retail_price "100" show 80
                    // beside a struck ₱100. A non-numeric price throws, and the catch falls back
                    // to the retail price alone.
                    if (!TextUtils.isEmpty(goods.price) && !TextUtils.isEmpty(goods.retail_price) && Double.parseDouble(goods.price) >= 0 && !goods.price.equals(goods.retail_price)) {
                        itemGoodPrice.setText(goods.price);
                        tv_retail_price.setVisibility(View.VISIBLE);
                        tv_retail_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        tv_retail_price.setText("₱" + goods.retail_price);
                    } else {
                        itemGoodPrice.setText(goods.retail_price);
                        tv_retail_price.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    itemGoodPrice.setText(goods.retail_price);
                    tv_retail_price.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(goods.deliverable_text)) {
                    itemGoodTime.setVisibility(View.VISIBLE);
                    itemGoodTime.setText(goods.deliverable_text);
                } else {
                    itemGoodTime.setVisibility(View.GONE);
                }
                if (type == 0) {
                    itemGoodCount.setText(goods.quantity);
                    itemGoodPrice.setVisibility(View.VISIBLE);
                    priceCountContainer.setVisibility(View.VISIBLE);

                    increase.setOnClickListener(v -> postIncrease(goods, context, changeListener));

                    reduce.setOnClickListener(v -> {
                        // Numbers that fail to parse stay 0; that disables the minimum-purchase
                        // check and, through the quantity > 1 test, blocks the decrement.
                        int purchase_num=0; //起购量
                        int quantity=0; //购买量
                        try {
                            purchase_num=Integer.parseInt(goods.purchase_num);
                            quantity=Integer.parseInt(goods.quantity);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Blocks going below the minimum: with purchase_num 3, quantity 3 shows
                        // the toast, while quantity 4 lets the decrement through.
                        if (purchase_num>0){
                            if (quantity<=purchase_num){
                                RxToast.info(context, "该商品" + purchase_num + "件起购", 0, true).show();
                                return;
                            }
                        }
                        // The row does not change the quantity itself; it only emits a decrement
                        // request keyed by sku_id and warehouse_id, and the shown count only
                        // changes when the row is bound again with new data.
                        if (quantity > 1) {
                            Bundle bundle = new Bundle();
                            bundle.putString("KEY_ID", goods.sku_id);
                            bundle.putString("KEY_WAREHOUCE_ID", goods.warehouse_id);
                            if (changeListener != null) {
                                changeListener.onItemClick(new EventMall(2).setBundle(bundle));
                            }
                        }
                    });
                } else {
                    // Read-only rows show the quantity as "x" plus the count and hide the stepper.
                    itemGoodCount.setText("x" + goods.quantity);
                    if (priceCountContainer != null) {
                        priceCountContainer.setVisibility(View.GONE);
                    }
                    if (statusSearch != null) {
                        statusSearch.setVisibility(View.GONE);
                    }
                }
            } else {
                // Reached only with type 0, so these views come from the cart layout and are used
                // without null checks.
                statusTextOnImage.setVisibility(View.VISIBLE);
                statusSearch.setVisibility(View.VISIBLE);
                itemGoodDescription.setVisibility(View.GONE);
                itemGoodTime.setVisibility(View.GONE);
                priceCountContainer.setVisibility(View.GONE);
                itemGoodPrice.setVisibility(View.GONE);
                tv_retail_price.setVisibility(View.GONE);

                // A status other than "1" is treated as delisted and offers a similar-goods
                // search; with status "1" here, the chosen spec has no stock and the button offers
                // reselection on the detail page.
                if (!"1".equals(goods.status)) {
                    statusText.setText("已下架");
                    search.setText("找相似");
                } else {
                    statusText.setText("所选规格无库存");
                    search.setText("重选");
                }
                search.setOnClickListener(v -> {
                    if (!"1".equals(goods.status)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("KEY_ID", goods.category_id);
                        // Delisted goods go through the global EventBus with their category_id
                        // rather than through changeListener, so any subscriber can handle the
                        // search.
                        EventBus.getDefault().post(new EventMall(0).setBundle(bundle));
                    } else {
                        MallGoodsDetailActivity.start(context, type == 0 ? "购物车页" : "提交订详情页", goods.goods_id, "");
                    }
                });
            }
            // Layouts without the pre-sale label stop here; the same early return ends the detail
            // overload.
            if (tvPreSale==null) return;
            if (!TextUtils.isEmpty(goods.getPre_sale_format())){
                tvPreSale.setText(goods.getPre_sale_format());
                tvPreSale.setVisibility(View.VISIBLE);
            }else {
                tvPreSale.setVisibility(View.GONE);
            }
        }

        /**
         * Checks stock and the purchase limit before asking for an increment; each field that
         * fails to parse stays 0. With stock 10 and limit_num 5, the cap becomes 5, so count 5
         * shows the limit toast. With stock 3 and limit 5, count 3 shows the restock toast,
         * because the cap of 3 differs from the limit. Only when count is below the cap is
         * EventMall(1) sent with sku_id and warehouse_id.
         */
        private void postIncrease(MallCarListResp.Goods goods, Context context, OnItemChangeListener listener) {
            long purchase_limit = 0;
            int count = 0;
            long stock = 0;
            try {
                purchase_limit = Long.parseLong(goods.limit_num);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                count = Integer.parseInt(goods.quantity);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                stock = Long.parseLong(goods.stock);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!goods.hasStockForQuantity()){
                ToastUtils.show("该商品库存不足");
                return;
            }
            // A limit of 0, or one that failed to parse, leaves stock uncapped.
            if (purchase_limit > 0) {
                stock = Math.min(stock, purchase_limit);
            }
            // If hasStockForQuantity() passed but stock parsed as 0, any count is at least 0, so the
            // no-stock toast is shown.
            if (count >= stock) {
                if (stock > 0) {
                    // When stock and limit are equal, the cap counts as the limit, so the limit
                    // message wins.
                    ToastUtils.show(stock == purchase_limit ? "该商品限购" + purchase_limit + "件" : "抱歉！库存不足，我们会尽快补货");
                } else {
                    ToastUtils.show("抱歉！暂无库存，我们会尽快补货");
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("KEY_ID", goods.sku_id);
                bundle.putString("KEY_WAREHOUCE_ID", goods.warehouse_id);
                if (listener != null) {
                    listener.onItemClick(new EventMall(1).setBundle(bundle));
                }
            }
        }

        /**
         * Binds an order-detail item: the delivery-time line is always hidden, the badge's
         * visibility follows cooperation_model alone, a missing attributes string falls back to
         * the default spec text, and an empty quantity shows as x1.
         */
        void updateView(Context context, int pos, MallOrderDetailModel.MallGoodItem detail, boolean showCheck, OnItemClickListener listener) {
            itemGoodTime.setVisibility(View.GONE);
            GlideManager.loadRoundImg(detail.image, itemGoodCover, 4f, R.drawable.default_bg_icon);
            if ("1".equals(detail.cooperation_model)){
                ivSelfEmployed.setVisibility(View.VISIBLE);
            }else {
                ivSelfEmployed.setVisibility(View.GONE);
            }
            itemGoodName.setText(detail.getTitle());
            itemGoodDescription.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(detail.getAttributes())) {
                itemGoodDescription.setText(detail.getAttributes());
            } else {
                itemGoodDescription.setText("默认规格");
            }
            if (!TextUtils.isEmpty(detail.getQuantity())) {
                itemGoodCount.setText("x" + detail.getQuantity());
            } else {
                itemGoodCount.setText("x1");
            }

            try {
                // When the product and order prices differ as strings, both go into the one price
                // view through BaseCommonUtils.setDeleteText: the formatted product price comes
                // first, then ₱ plus the formatted order price, with a gray color and a 0.7
                // factor. Otherwise, or if parsing throws, only the formatted product price is
                // shown.
                if (!TextUtils.isEmpty(detail.getProduct_price()) && !TextUtils.isEmpty(detail.getOrder_price()) && Double.parseDouble(detail.getProduct_price()) >= 0 && !detail.getProduct_price().equals(detail.getOrder_price())) {
                    BaseCommonUtils.setDeleteText(context, itemGoodPrice, CalcUtils.formatDouble(detail.getProduct_price()) + " ", "₱" + CalcUtils.formatDouble(detail.getOrder_price()), R.color.gray_999999, 0.7f);
                } else {
                    itemGoodPrice.setText(CalcUtils.formatDouble(detail.getProduct_price()));
                }

            } catch (Exception e) {
                e.printStackTrace();
                itemGoodPrice.setText(CalcUtils.formatDouble(detail.getProduct_price()));
            }

            if (tvPreSale==null) return;
            if (!TextUtils.isEmpty(detail.getPre_sale_format())){
                tvPreSale.setText(detail.getPre_sale_format());
                tvPreSale.setVisibility(View.VISIBLE);
            }else {
                tvPreSale.setVisibility(View.GONE);
            }
        }
    }
}
