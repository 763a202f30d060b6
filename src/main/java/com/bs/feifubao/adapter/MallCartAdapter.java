/*
 * Shows the cart as one row per warehouse, each holding a nested list of goods and a list of
 * redeem goods. Selection is stored on the data itself: each Goods has an is_selected string where
 * "1" means selected, and each CartItem has a check flag for the whole row. refreshData records
 * each good's starting flag so getChangeIds can report what was toggled. Taps inside rows change
 * those same objects and call onSelectChange(false). The host then reads totals and ids through
 * getSelectPrice, canBuy and getSelectGoodIds, which all walk the same mData.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.mall.ChangePurchaseListActivity;
import com.bs.feifubao.activity.mall.MallGoodsDetailActivity;
import com.bs.feifubao.activity.mall.MallWareHourseActivity;
import com.bs.feifubao.entity.ChangePurchaseGoods;
import com.bs.feifubao.entity.ChangePurchaseInfo;
import com.bs.feifubao.entity.MallCarListResp;
import com.bs.feifubao.interfaces.OnCartGoodsMenuChangeListener;
import com.bs.feifubao.model.EventMall;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.view.CustomDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 购物车适配器
 */
public class MallCartAdapter extends RecyclerView.Adapter<MallCartAdapter.MallCartViewHolder>{

    /**
     * Both sentinels are negative, so they never clash with a real row position passed to select.
     */
    public static final int SELECT_TYPE_NONE = -2;//没一项被选中
    public static final int SELECT_TYPE_ALL = -1;//全选
    private final Context mContext;
    private List<MallCarListResp.CartItem> mData;
    private OnItemChangeListener mChangeListener;
    private OnItemClickListener mListener;
    /**
     * Maps each good id to its is_selected value as of the last refreshData, and getChangeIds
     * compares against it.
     */
    private HashMap<String, String> mOriginStatus;
    private OnMenuListener onMenuListener;

    public MallCartAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * A null list is ignored: old data, the origin map and the listener are left untouched.
     * Otherwise both collections are reused and cleared rather than replaced, and each row's check
     * is derived from its goods.
     */
    public void refreshData(List<MallCarListResp.CartItem> data) {
        if (data != null) {
            if (mData == null) {
                mData = new ArrayList<>();
            } else {
                mData.clear();
            }
            if (mOriginStatus == null) {
                mOriginStatus = new HashMap<>();
            } else {
                mOriginStatus.clear();
            }
            mData.addAll(data);
            for (MallCarListResp.CartItem item : mData) {//是否全选
                if (item != null) {
                    if (item.goods != null && item.goods.size() > 0) {
                        int size = 0;
                        for (MallCarListResp.Goods goods : item.goods) {
                            if (goods != null) {
                                if ("1".equals(goods.is_selected)) {//统计选中数量
                                    size += 1;
                                }
                            }
                            // Every good is recorded, selected or not, so a toggle in either
                            // direction later counts as a change.
                            mOriginStatus.put(goods.id, goods.is_selected);
                        }
                        // The row is checked only when all of its goods are "1". For example, 3
                        // goods with 2 selected gives false. A row with no goods keeps whatever
                        // check value it already had.
                        item.check = size == item.goods.size();
                    }
                }
            }
            if (mListener != null) {
                // true marks this as a reload, while taps inside rows report false.
                mListener.onSelectChange(true);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 选中指定
     *
     * @param position 位置
     */
    public void select(int position) {
        // -1 selects every good in every row and -2 clears them all. A position of 0 or more acts
        // on that row alone, and a position past the end matches no row.
        if (mData != null && mData.size() > 0) {
            if (position == SELECT_TYPE_ALL) {//全选
                for (MallCarListResp.CartItem item : mData) {
                    item.check = true;
                    if (item.goods != null && item.goods.size() > 0) {
                        for (MallCarListResp.Goods goods : item.goods) {
                            goods.is_selected = "1";
                        }
                    }
                }
            } else if (position == SELECT_TYPE_NONE) {//全不选
                for (MallCarListResp.CartItem item : mData) {
                    item.check = false;
                    if (item.goods != null && item.goods.size() > 0) {
                        for (MallCarListResp.Goods goods : item.goods) {
                            goods.is_selected = "0";
                        }
                    }
                }
            } else if (position > -1) {//指定项的商品选中状态取反
                // For the matching row, each good's flag is flipped on its own. Goods A="1" and
                // B="0" become A="0" and B="1", and the row's check is set to true in every case.
                for (int i = 0;i < mData.size();i++) {
                    MallCarListResp.CartItem item = mData.get(i);
                    if (position == i) {
                        item.check = true;
                        if (item.goods != null && item.goods.size() > 0) {
                            for (MallCarListResp.Goods goods : item.goods) {
                                if ("1".equals(goods.is_selected)) {
                                    goods.is_selected = "0";
                                } else {
                                    goods.is_selected = "1";
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs even when mData is empty, so every row redraws after any call.
        notifyDataSetChanged();
    }

    @Override
    public MallCartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MallCartViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mall_cart, parent, false), mContext);
    }

    @Override
    public void onBindViewHolder(MallCartViewHolder holder, int position) {
        // This method runs only when getItemCount is nonzero, which needs mData to be set. The
        // range test skips any position outside the current list.
        if (position >= 0 && position < mData.size()) {
            holder.updateView(mContext, mData.get(position), mListener, mChangeListener, onMenuListener);
        }
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    /**
     * 获取选中状态有变化的商品
     *
     * @return 选中状态变化的商品id
     */
    public String getChangeIds() {
        // Builds a bracketed, comma-separated list of unquoted ids whose current flag differs from
        // the recorded one. For example, goods 7 and 9 toggled since the load give "[7,9]". It
        // returns an empty string when nothing changed, when there is no data, or when no origin
        // map exists. Goods with an empty flag are skipped.
        if (mData != null && mData.size() > 0 && mOriginStatus != null && mOriginStatus.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("[");
            int size = 0;
            for (MallCarListResp.CartItem item : mData) {
                if (item.goods != null && item.goods.size() > 0) {
                    for (MallCarListResp.Goods goods : item.goods) {
                        if (!TextUtils.isEmpty(goods.is_selected)) {
                            if (!goods.is_selected.equals(mOriginStatus.get(goods.id))) {
                                size += 1;
                                stringBuilder.append(goods.id).append(",");
                            }
                        }
                    }
                }
            }
            if (size == 0) {//没有改变
                return "";
            }
            if (stringBuilder.length() > 0) {
                // Drops the trailing comma. Here size is greater than zero, so at least one "id,"
                // was appended.
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
        return "";
    }

    /**
     * 获取当前选中商品的id集合
     *
     * @return 选中商品的id
     */
    public String[] getSelectGoodIds() {
        // Slot 0 holds the bracketed list of selected ids, or an empty string. Slot 1 becomes "1"
        // if any selected good has status "1" and stock. Slot 2 becomes "1" if any selected good
        // lacks either. Unset slots stay null. For example, a sellable selected good 5 and an
        // out-of-stock selected good 8 give {"[5,8]","1","1"}.
        String[] id = new String[3];
        if (mData != null && mData.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("[");
            int size = 0;
            for (MallCarListResp.CartItem item : mData) {
                if (item.goods != null && item.goods.size() > 0) {
                    for (MallCarListResp.Goods goods : item.goods) {
                        if ("1".equals(goods.is_selected)) {
                            size += 1;
                            stringBuilder.append(goods.id).append(",");
                            if ("1".equals(goods.status) && goods.hasStock()) {
                                id[1] = "1";
                            } else {
                                id[2] = "1";
                            }
                        }
                    }
                }
            }
            if (size == 0) {//没有选中
                id[0] = "";
            } else {
                if (stringBuilder.length() > 0) {
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                }
                stringBuilder.append("]");
                id[0] = stringBuilder.toString();
            }
        } else {
            id[0] = "";
        }
        return id;
    }

    /**
     * 总共选中价格
     *
     * @return 总的选中价格
     */
    public double getSelectPrice() {
        // Adds price times quantity for each good that is selected, has status "1" and is in
        // stock. For example, price "12.5" with quantity "2" adds 25.0. A good whose price or
        // quantity fails to parse is logged and left out of the sum.
        double price = 0.0D;
        if (mData != null && mData.size() > 0) {
            for (MallCarListResp.CartItem item : mData) {
                if (item.goods != null) {
                    if (item.goods.size() > 0) {
                        for (MallCarListResp.Goods goods : item.goods) {
                            if ("1".equals(goods.is_selected) && "1".equals(goods.status) && goods.hasStock()) {//状态正常 有货 且选中
                                try {
                                    price += (Double.parseDouble(goods.price) * Integer.parseInt(goods.quantity));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    // This block sits outside the goods-size check, so a row with no goods still
                    // adds its redeem entries. Each entry in goods_list adds its cp_price once,
                    // with no selection or quantity factor.
                    if (item.change_purchase_info != null && item.change_purchase_info.goods_list.size() > 0){
                        for (ChangePurchaseGoods changePurchaseGoods :item.change_purchase_info.goods_list){
                            price += Double.parseDouble(changePurchaseGoods.cp_price);
                        }
                    }
                }
            }
        }
        return price;
    }

    /**
     * 查找选中商品金额低于起购金额的仓库
     *
     * @return 仓库名称，没有则为空
     */
    public String canBuy(double qgje) {
        // Walks the rows in order and returns the first warehouse name whose sellable selected
        // goods total less than qgje. For example, with qgje 100, a row summing 80 returns its
        // name and a row summing 120 does not. Rows with no sellable selected good are skipped
        // whatever their total. An empty string means every row met the minimum.
        if (mData != null && mData.size() > 0) {
            for (MallCarListResp.CartItem item : mData) {
                // The total restarts for each row, because the minimum applies per warehouse and
                // not to the whole cart.
                double price = 0;
                if (item.goods != null && item.goods.size() > 0) {
                    int select = 0;
                    for (MallCarListResp.Goods goods : item.goods) {
                        if ("1".equals(goods.is_selected) && "1".equals(goods.status) && goods.hasStock()) {//状态正常 有货 且选中
                            select += 1;
                            try {
                                price += (Double.parseDouble(goods.price) * Integer.parseInt(goods.quantity));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    if (price < qgje && select > 0) {
                        return item.warehouse_name;
                    }
                }
            }
        }
        return "";
    }

    /**
     * Returns true only when every good in every row is "1". Rows without goods don't count
     * against the result, so a cart whose rows are all empty returns true.
     */
    public boolean isAllSelected() {
        for (MallCarListResp.CartItem item : mData) {
            if (item.goods != null && item.goods.size() > 0) {
                for (MallCarListResp.Goods goods : item.goods) {
                    if (!"1".equals(goods.is_selected)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public void setOnItemChangeListener(OnItemChangeListener changeListener) {
        this.mChangeListener = changeListener;
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.mListener = clickListener;
    }

    public void setOnMenuListener(OnMenuListener onD) {
        this.onMenuListener = onD;
    }

    /**
     * Each holder creates its goods adapter and redeem adapter once and refills them on every
     * bind. This lets a recycled holder reuse the same nested lists for another warehouse.
     */
    static class MallCartViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_store)
        ImageView ivStore;
        @BindView(R.id.iv_check)
        ImageView ivCheck;
        @BindView(R.id.tv_store)
        TextView tvStore;
        @BindView(R.id.iv_shelf_delivery)
        ImageView ivShelfDelivery;
        @BindView(R.id.rv_change_purchase)
        RecyclerView rvChangePurchase;
        @BindView(R.id.rv_goods)
        RecyclerView rvGoods;
        @BindView(R.id.ll_store)
        LinearLayout llStore;
        @BindView(R.id.ll_top_store)
        LinearLayout llTopStore;

        /**
         * These views have no binding annotation and are looked up by hand in the constructor.
         */
        public LinearLayout llChangePurchase;
        public LinearLayout llChangePurchaseTop;
        public TextView tvChangePurchaseTip;
        public TextView tvReChange;
        private MallCartItemGoodAdapter mAdapter;
        private CartRedeemGoodsAdapter changePurchaseGoodsAdapter;

        MallCartViewHolder(View itemView,Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            llChangePurchase = itemView.findViewById(R.id.ll_change_purchase);
            tvChangePurchaseTip = itemView.findViewById(R.id.tv_change_purchase_tip);
            tvReChange = itemView.findViewById(R.id.tv_rechange);
            llChangePurchaseTop = itemView.findViewById(R.id.ll_change_purchase_top);

            rvGoods.setLayoutManager(new LinearLayoutManager(context));
            mAdapter = new MallCartItemGoodAdapter(context, 0);
            rvGoods.setAdapter(mAdapter);
            // The divider is added only here, so binding again does not stack extra decorations.
            CustomDecoration dividerDecoration = new CustomDecoration(context,DividerItemDecoration.VERTICAL,R.drawable.divider,10);
            rvGoods.addItemDecoration(dividerDecoration);

            rvChangePurchase.setLayoutManager(new LinearLayoutManager(context));
            // The menu-closed callback does nothing. Redeem rows react only to the item click set
            // in updateView.
            changePurchaseGoodsAdapter = new CartRedeemGoodsAdapter(new OnCartGoodsMenuChangeListener() {
                @Override
                public void onMenuClosed(BaseQuickAdapter redeemAdapter) {

                }
            });
            rvChangePurchase.setAdapter(changePurchaseGoodsAdapter);
        }

        /**
         * Listeners are set again on every bind so that their lambdas capture the current item and
         * row callbacks. Otherwise a recycled holder would act on the row it showed before.
         */
        void updateView(Context context, final MallCarListResp.CartItem item, final OnItemClickListener listener, final OnItemChangeListener changeListener, OnMenuListener menuListener) {
            if (item != null) {
                tvStore.setText(item.warehouse_name);
                GlideManager.loadCircleImg(item.warehouse_logo, ivStore);
                ivShelfDelivery.setVisibility("1".equals(item.only_self_delivery) ? View.VISIBLE : View.GONE);
                ivCheck.setSelected(item.check);
                llStore.setOnClickListener(v -> MallWareHourseActivity.start(context,item.warehouse_id));
                // The constructor already sets mAdapter, so this branch runs only if it is null.
                if (mAdapter == null) {
                    rvGoods.setLayoutManager(new LinearLayoutManager(context));
                    mAdapter = new MallCartItemGoodAdapter(context, 0);
                    rvGoods.setAdapter(mAdapter);
                }
                mAdapter.refreshData(item.goods);
                mAdapter.setOnItemChangeListener(mall -> {
                    if (changeListener != null) {
                        changeListener.onItemChange(mall);
                    }
                });
                mAdapter.setOnItemClickListener(new MallCartItemGoodAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, MallCarListResp.Goods goods) {
                        // When a good turns selected, the row is checked only once all of its
                        // goods are "1". For example, 2 of 3 selected leaves the row unchecked.
                        // Any deselection unchecks the row at once. The host is told in both
                        // cases.
                        if ("1".equals(goods.is_selected)) {
                            int select = 0;
                            for (int i = 0; i < item.goods.size();i++) {
                                if("1".equals(item.goods.get(i).is_selected)) {
                                    select = select + 1;
                                }
                            }
                            if (select == item.goods.size()) {
                                item.check = true;
                                ivCheck.setSelected(true);
                            }
                        } else {
                            item.check = false;
                            ivCheck.setSelected(false);
                        }
                        if (listener != null) {
                            listener.onSelectChange(false);
                        }
                    }
                });
                llTopStore.setOnClickListener(v -> {
                    // Tapping the header flips the row, then forces all its goods to match. The
                    // nested list is then redrawn because its data changed outside that adapter.
                    item.check = !item.check;
                    ivCheck.setSelected(item.check);
                    if (item.check) {//选中
                        for (int i = 0; i < item.goods.size();i++) {
                            item.goods.get(i).is_selected = "1";
                        }
                    } else {
                        for (int i = 0; i < item.goods.size();i++) {
                            item.goods.get(i).is_selected = "0";
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    if (listener != null) {
                        listener.onSelectChange(false);
                    }
                });
                changePurchaseGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // Opens the detail screen for the tapped redeem good with a fixed source label
                    // and this row's warehouse id.
                    MallGoodsDetailActivity.start(context,"购物车页", changePurchaseGoodsAdapter.getItem(position).goods_id+"",item.warehouse_id);
                });

                llChangePurchaseTop.setOnClickListener(v -> {
                    // Opens the redeem list for this row's met threshold id and warehouse, with a
                    // "0" passed as the last argument.
                    Intent intent = ChangePurchaseListActivity.actionToActivity(context,item.change_purchase_info.meet_cp_id,item.warehouse_id,"0");
                    context.startActivity(intent);
                });

                // The redeem section shows only when redemption is open for the row. It is hidden
                // otherwise.
                ChangePurchaseInfo info = item.change_purchase_info;
                if (info.is_open_change_purchase){
                    llChangePurchase.setVisibility(View.VISIBLE);
                    // With at least one redeemed item, the tip shows the threshold and the
                    // redeemed count and the list is filled. Otherwise the list is cleared so that
                    // a recycled holder cannot show another row's items.
                    if (info.selected_change_purchase_num > 0){
                        // The tip is parsed as HTML so that the threshold, with its "P" suffix,
                        // and the count appear in color.
                        tvChangePurchaseTip.setText(Html.fromHtml("订单金额满<font color='#FF7828'>"+info.meet_price+ "P</font>,已换购<font color='#FF7828'>" + info.selected_change_purchase_num+"</font>件"));
                        tvReChange.setVisibility(View.VISIBLE);
                        changePurchaseGoodsAdapter.setNewData(info.goods_list);
                    }else {
                        tvChangePurchaseTip.setText(Html.fromHtml("订单金额满<font color='#FF7828'>"+info.meet_price+ "P</font>,可用低价<font color='#0082FA'>换购商品</font>"));
                        tvReChange.setVisibility(View.GONE);
                        changePurchaseGoodsAdapter.setNewData(null);
                    }
                }else {
                    llChangePurchase.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Actions on a single good by id. updateView receives this listener but does not call it.
     */
    public interface OnMenuListener {

        /**
         * 更新商品的收藏
         */
        void updateCollect(String goodId);


        /**
         * 删除指定商品
         */
        void onDelete(String goodId);
    }

    /**
     * isInit is true when called from refreshData and false after taps on a good or a row header.
     */
    public interface OnItemClickListener {
        /**
         * 选中状态改变
         */
        void onSelectChange(boolean isInit);
    }

    /**
     * Events from the nested goods adapter are passed through unchanged.
     */
    public interface OnItemChangeListener {
        /**
         * 商品变化
         */
        void onItemChange(EventMall mall);
    }
}
