/*
 * Binds a takeout shopping cart whose rows are grouped into numbered pockets, and keeps track of
 * which pocket is selected. refreshData loads the rows, clamps the selected pocket to one that
 * exists, and flags the first row of each pocket so convert shows a header there. The last row
 * also offers a slot for the next pocket number. The quantity buttons change the bound item in
 * place and pass each change to the listener. mCurrentPocket is shared by all rows: header clicks,
 * the add-pocket slot, reduce-to-zero and refreshData change it, and most of those changes trigger
 * a full rebind so every row redraws its selection state.
 */
package com.bs.feifubao.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.TakeoutCart;
import com.bs.feifubao.interfaces.OnCartToDetailCallbackListener;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.MsgTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class TakeoutShopCartAdapter extends BaseQuickAdapter<TakeoutCart, BaseViewHolder> {

    /**
     * Selected pocket number, 1 by default. convert compares it with each row's parsed pocket and,
     * on the last row, with that pocket plus one.
     */
    private int mCurrentPocket = 1;//当前选中哪一个袋子

    /**
     * Receives quantity updates, removals and the empty-cart request. While it is null, button
     * taps change only the item and the views.
     */
    private OnCartToDetailCallbackListener<TakeoutCart> listener;

    public TakeoutShopCartAdapter() {
        super(R.layout.item_takeout_shop_cart, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, TakeoutCart item) {
        // The binding position decides whether this row shows the empty-cart button (first row)
        // and the add-pocket slot (last row).
        int position = holder.getBindingAdapterPosition();
        int pocketNumber;

        if (item != null) {
            // pocket is a numeric string, and Integer.parseInt throws NumberFormatException when
            // it is null or not a number.
            pocketNumber = Integer.parseInt(item.pocket);
        } else {
            pocketNumber = 0;
        }

        View llPocketContainer = holder.getView(R.id.pocket_container);
        TextView tvPocketContainer = holder.getView(R.id.pocket_number);
        TextView tvPocketContainerSelect = holder.getView(R.id.pocket_select_tips);

        TextView tv_empty_cart = holder.getView(R.id.tv_empty_cart);

        View llPocketAddContainer = holder.getView(R.id.pocket_add_container);
        TextView tvPocketAddContainer = holder.getView(R.id.pocket_add_number);
        TextView tvPocketAddContainerSelect = holder.getView(R.id.pocket_add_select_tips);

        View pocketEmpty = holder.getView(R.id.pocket_empty);

        View llCommodityContainer = holder.getView(R.id.commodity_container);
        ImageView increase = holder.getView(R.id.increase);
        ImageView reduce = holder.getView(R.id.reduce);
        TextView shoppingNum = holder.getView(R.id.shoppingNum);
        TextView mTvDelete = holder.getView(R.id.delete);

        // The header shows only on rows that refreshData flagged with isShowTitle, which is the
        // first row of each pocket.
        llPocketContainer.setVisibility(item.isShowTitle ? View.VISIBLE : View.GONE);
        // The "select" tip is hidden on the selected pocket's header and shown on all other
        // headers.
        tvPocketContainerSelect.setVisibility(mCurrentPocket == pocketNumber ? View.INVISIBLE : View.VISIBLE);
        llPocketContainer.setSelected(mCurrentPocket == pocketNumber);
        // Tapping a header selects its pocket, and notifyDataSetChanged rebinds every row so the
        // previously selected header loses its highlight.
        llPocketContainer.setOnClickListener(view -> {
            llPocketContainer.setSelected(!llPocketContainer.isSelected());
            mCurrentPocket = pocketNumber;
            notifyDataSetChanged();
        });

        // Only the first row shows the empty-cart button, so it appears once, at the top of the
        // list.
        if (holder.getBindingAdapterPosition() == 0) {
            tv_empty_cart.setVisibility(View.VISIBLE);
        } else {
            tv_empty_cart.setVisibility(View.GONE);
        }

        // The last row carries a slot numbered one past its own pocket. For example, if the last
        // row is in pocket 2, the slot offers pocket 3 and is highlighted when mCurrentPocket is
        // 3.
        if (position == getItemCount() - 1) {
            llPocketAddContainer.setVisibility(View.VISIBLE);
            pocketEmpty.setVisibility(View.INVISIBLE);
            tvPocketAddContainer.setText(String.format(mContext.getString(R.string.take_out_89), pocketNumber + 1 + ""));
            llPocketAddContainer.setSelected(mCurrentPocket == pocketNumber + 1);
        } else {
            llPocketAddContainer.setVisibility(View.GONE);
            pocketEmpty.setVisibility(View.GONE);
        }

        // This runs on every row, but the tip is only visible on the last row, because the slot
        // container is GONE elsewhere.
        tvPocketAddContainerSelect.setVisibility((mCurrentPocket == pocketNumber + 1) ? View.GONE : View.VISIBLE);


        // Selecting the slot sets the selection to one past this row's pocket, even though no row
        // carries that pocket number yet.
        llPocketAddContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llPocketAddContainer.setSelected(!llPocketAddContainer.isSelected());
                mCurrentPocket = pocketNumber + 1;
                notifyDataSetChanged();
            }
        });

        tvPocketContainer.setText(String.format(mContext.getString(R.string.take_out_89), item.pocket));

        shoppingNum.setText(String.format("%s", item.num));
        ImageView lvImage = holder.getView(R.id.iv_icon);
        GlideManager.loadImg(item.image, lvImage, R.drawable.default_img);
        // The price has thousands separators stripped and two decimals kept, so "1,234.5" shows as
        // "1234.50". If it cannot be parsed, the price text is shown as given.
        String priceText = item.promote_price;
        try {
            priceText = new DecimalFormat("0.00").format(Double.parseDouble(item.promote_price.replace(",", "")));
        } catch (NumberFormatException ignored) {
        }
        // commodityNum is always set to "1", whatever item.num is; the live quantity is shown in
        // shoppingNum.
        holder.setText(R.id.commodityName, item.goods_name)
                .setText(R.id.commodityPrise, priceText)
                .setText(R.id.commodityNum, "1")
                .setText(R.id.skuName, getSkuMessage(item));

        // A row with is_valid "0" is drawn at half opacity, and its quantity controls are swapped
        // for the delete button.
        if ("0".equals(item.is_valid)) {//商品已下架或者库存为0
            llCommodityContainer.setAlpha(Float.parseFloat("0.5"));
            increase.setVisibility(View.GONE);
            reduce.setVisibility(View.GONE);
            shoppingNum.setVisibility(View.GONE);
            mTvDelete.setVisibility(View.VISIBLE);
        } else {
            llCommodityContainer.setAlpha(Float.parseFloat("1.0"));
            increase.setVisibility(View.VISIBLE);
            reduce.setVisibility(View.VISIBLE);
            shoppingNum.setVisibility(View.VISIBLE);
            mTvDelete.setVisibility(View.GONE);
        }

        // When stock is known, an increase that would go past it is refused with a toast, and the
        // add icon is greyed out. Reaching stock exactly also greys out the icon but still counts.
        // With stock 5 and num 4, the tap makes num 5 and greys the icon; the next tap shows the
        // toast and returns. An empty stock means there is no limit.
        increase.setOnClickListener(v -> {
            //库存大小，进行判断
            if (!TextUtils.isEmpty(item.stock)) {
                int stockNum = Integer.parseInt(item.stock);
                if (item.num + 1 > stockNum){
                    MsgTools.toast(mContext, mContext.getString(R.string.take_out_90), null);
                    increase.setImageResource(R.drawable.takeout_cart_no_add);
                    return;
                }else if (item.num + 1 == stockNum){
                    increase.setImageResource(R.drawable.takeout_cart_no_add);
                } else if (item.num + 1 < stockNum){
                    increase.setImageResource(R.drawable.takeout_cart_add);
                }
            }

            // The item is changed in place, and the listener gets the item with "1".
            item.num += 1;
            shoppingNum.setText(String.format("%s", item.num));

            if (listener != null) {
                listener.onUpdateDetailList(item, "1");
            }
        });

        // The add icon is recomputed from num - 1 against stock before the guard below, so it
        // updates even when the tap then returns early.
        reduce.setOnClickListener(v -> {
            //库存大小，进行判断
            if (!TextUtils.isEmpty(item.stock)) {
                int stockNum = Integer.parseInt(item.stock);
                if (item.num - 1 > stockNum){
                    increase.setImageResource(R.drawable.takeout_cart_no_add);
                }else if (item.num - 1 == stockNum){
                    increase.setImageResource(R.drawable.takeout_cart_no_add);
                } else if (item.num - 1 < stockNum){
                    increase.setImageResource(R.drawable.takeout_cart_add);
                }
            }

            int num = item.num;
            Log.v(TAG, "reduce onclick--item:" + item + ", num:" + num + ", mCurrentPocket:" + mCurrentPocket);
            if (num <= 0) {//暂时保护
                return;
            }
            // At or below min_buy, one tap drops the quantity straight to zero and removes the
            // item. With min_buy 3, num 3 becomes 0, while num 5 becomes 4.
            if (num <= Integer.parseInt(item.min_buy)) {
                num = 0;
            } else {
                num--;
            }
            // If the item belonged to the selected pocket, the selection falls back to pocket 1.
            // This assignment does not rebind by itself, so the change shows on the next refresh.
            if (num == 0) {//从购物车移除
                //反选
                if (!TextUtils.isEmpty(item.pocket) && item.pocket.equals(Integer.toString(mCurrentPocket))) {
                    mCurrentPocket = 1;
                }
                item.num = num;

                if (listener != null) {
                    listener.onRemove(item);
                }
            } else {
                Log.v(TAG, "reduce onclick--num=" + num);
                // Decrements that stay above zero are reported to the listener with "2".
                item.num = num;
                shoppingNum.setText(item.num + "");

                if (listener != null) {
                    listener.onUpdateDetailList(item, "2");
                }
            }
        });

        // Delete zeroes the quantity and reports a removal, like reduce-to-zero, but it leaves
        // mCurrentPocket unchanged.
        mTvDelete.setOnClickListener(view -> {
            item.num = 0;

            if (listener != null) {
                listener.onRemove(item);
            }
        });

        tv_empty_cart.setOnClickListener(v -> {
            if (listener != null) {
                listener.onEmptyCart();
            }
        });

        // Sets the add icon state at bind time: it is greyed out once num has reached or passed
        // stock.
        if (!TextUtils.isEmpty(item.stock)) {
            int stockNum = Integer.parseInt(item.stock);
            if (item.num >= stockNum){
                increase.setImageResource(R.drawable.takeout_cart_no_add);
            }else {
                increase.setImageResource(R.drawable.takeout_cart_add);
            }
        }
    }

    /**
     * Replaces the list contents when newData is non-null. A null keeps the current rows, but the
     * selection and header flags are still recomputed and everything is rebound.
     */
    public void refreshData(List<TakeoutCart> newData) {
        if (newData != null){
            if (mData == null){
                mData = new ArrayList<>();
            }else {
                mData.clear();
            }

            mData.addAll(newData);
        }


        //确保当前选中的袋子存在
        if (mData != null && mData.size() > 0){
            int max = 0;
            try {
                // The last row's pocket is taken as the highest pocket number; if it cannot be
                // parsed, max stays 0. With pockets 1, 1, 2 and selection 3, the selection drops
                // to 2.
                TakeoutCart item = mData.get(mData.size() - 1);
                max = Integer.parseInt(item.pocket);
            }catch (Exception e){
                e.printStackTrace();
            }

            if (max < getCurrentPocket()){
                setCurrentPocket(max);
            }

            // If no row carries the selected pocket, the first row's pocket is selected. With
            // pockets 1 and 3 and selection 2, the loop reaches the end without a match and picks
            // 1.
            for (int i = 0; i < mData.size(); i++) {
                TakeoutCart item = getItem(i);
                if (item != null && item.pocket.equals(getCurrentPocket() + "")){
                    break;
                }

                if (i == mData.size() - 1){
                    TakeoutCart item1 = mData.get(0);
                    setCurrentPocket(Integer.parseInt(item1.pocket));
                }
            }


            // isShowTitle is set to true on the first row and wherever the pocket differs from the
            // previous row. It is only ever set to true here.
            for (int i = 0; i < mData.size(); i++) {
                TakeoutCart item = getItem(i);
                if (i == 0) {
                    item.isShowTitle = true;
                }
                if (i > 0) {
                    //获取上一个数据
                    TakeoutCart item1 = getItem(i - 1);
                    if (item != null) {
                        if (item1 != null) {
                            if (!TextUtils.isEmpty(item.pocket)
                                    && !item.pocket.equals(item1.pocket)) {
                                item.isShowTitle = true;
                            }
                        }
                    }
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Joins sku_name and the non-null attribute names with "、". For example, sku "Large" with
     * attributes "Hot" and "Less ice" gives "Large、Hot、Less ice". With an empty sku_name, only the
     * attribute names are returned, which may be an empty string. item.attr must not be null.
     */
    private String getSkuMessage(TakeoutCart item) {
        String left = item.sku_name;
        String right = "";
        if (item.attr.size() > 0) {
            TakeoutCart.Attr attr = null;
            for (int i = 0; i < item.attr.size(); i++) {
                attr = item.attr.get(i);
                if (attr != null) {
                    String name = attr.name;
                    if (TextUtils.isEmpty(right)) {
                        right = name;
                    } else {
                        right = right + "、" + name;
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(right) && !TextUtils.isEmpty(left)) {
            return String.format("%s、%s", left, right);
        } else if (!TextUtils.isEmpty(left)) {
            return left;
        } else {
            return right;
        }
    }

    /**
     * Changes the selection and rebinds all rows, so headers and the add slot redraw their
     * highlight.
     */
    public void setCurrentPocket(int pocket) {
        mCurrentPocket = pocket;
        notifyDataSetChanged();
    }

    public int getCurrentPocket() {
        return mCurrentPocket;
    }

    public void setListener(OnCartToDetailCallbackListener<TakeoutCart> listener) {
        this.listener = listener;
    }
}
