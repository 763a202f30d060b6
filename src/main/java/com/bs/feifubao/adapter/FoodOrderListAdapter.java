/*
 * Shows an order's food items as a list grouped by pocket number. refreshData sorts an incoming
 * list by numeric pocket and copies it into the adapter's own list. It then marks the first and
 * last item of each pocket run, and the view holder reads those marks to show a pocket header only
 * on a run's first row. The type given at construction picks one of two bind paths: one is driven
 * by promoted and full totals, the other by unit price and original price. Both paths read the
 * same view ids from the inflated layout.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.FoodItemBean;
import com.bs.feifubao.utils.GlideManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FoodOrderListAdapter extends RecyclerView.Adapter<FoodOrderListAdapter.ViewHolder> {
    private Context context;
    /**
     * Layout inflated for every row; it must contain each view id that ViewHolder looks up.
     */
    private int mLayoutResId;
    private List<FoodItemBean> mData;
    /**
     * Chooses the bind path in onBindViewHolder: 0 uses updateView, 1 uses updateView2, and any
     * other value leaves rows unbound.
     */
    private int type;

    public FoodOrderListAdapter(Context context, @LayoutRes int layoutResId, int type) {
        this.context = context;
        this.mLayoutResId = layoutResId;
        this.type = type;
    }

    /**
     * A null list is ignored and the current rows stay as they are. The given list itself is
     * sorted in place before its items are copied, so the caller sees the new order too.
     */
    public void refreshData(List<FoodItemBean> strings) {
        if (strings != null) {
            // Orders items by pocket parsed as an int, and a pocket that fails to parse counts as
            // 0. Collections.sort is stable, so items in the same pocket keep their incoming
            // order.
            Collections.sort(strings, new Comparator<FoodItemBean>() {
                @Override
                public int compare(FoodItemBean p1, FoodItemBean p2) {
                    String pocket1 = p1.getPocket();
                    String pocket2 = p2.getPocket();
                    int i1 = 0;
                    int i2 = 0;
                    try {
                        i1 = Integer.parseInt(pocket1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        i2 = Integer.parseInt(pocket2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return (Integer.valueOf(i1).compareTo(Integer.valueOf(i2)));
                }
            });
            // The list is created on the first refresh and reused afterwards, which lets getItem
            // read the new contents during the marking loop below.
            if (mData == null) {
                mData = new ArrayList<>();
            } else {
                mData.clear();
            }
            mData.addAll(strings);
            int size = mData.size();
            if (size > 0) {
                // Marks group edges. With pockets 1, 1, 2, rows 0 and 2 get a title and rows 1 and
                // 2 get an end: row 2 differs from row 1 and is also the last row. Flags are only
                // set to true here, never cleared.
                for (int i = 0; i < size; i++) {
                    FoodItemBean item1 = getItem(i);
                    if (i == 0) {
                        item1.setShowTitle(true);
                    }
                    if (i == size - 1) {
                        item1.setShowEnd(true);
                    }
                    if (i > 0) {
                        FoodItemBean previousItem = getItem(i - 1);
                        // Groups are split by string equality of pocket, and an item with an empty
                        // pocket never starts a new group after the first row.
                        if (item1 != null && previousItem != null && !TextUtils.isEmpty(item1.getPocket()) && !item1.getPocket().equals(previousItem.getPocket())) {
                            item1.setShowTitle(true);
                            previousItem.setShowEnd(true);
                        }
                    }
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Returns null for a position at or past the end, or before the first refresh; both bind
     * methods skip a null item.
     */
    public FoodItemBean getItem(int position) {
        if (mData != null && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(mLayoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (type == 0) {
            // The second argument comes from getItemViewType, which this adapter does not
            // override, so it is always the default view type.
            holder.updateView(position, getItemViewType(position));
        } else if (type == 1) {
            holder.updateView2(position, getItemViewType(position));
        }
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    /**
     * Holds the views of one row; they are looked up once per inflated view and reused on each
     * bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView foodName;
        private TextView foodNum;
        private TextView foodNewPrice;
        private TextView foodOldPrice;
        private TextView foodGuige;
        private ImageView foodImage;
        private TextView pocket;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            foodName = itemView.findViewById(R.id.food_name);
            foodNum = itemView.findViewById(R.id.food_num);
            foodNewPrice = itemView.findViewById(R.id.food_newprice);
            foodOldPrice = itemView.findViewById(R.id.food_oldprice);
            foodGuige = itemView.findViewById(R.id.food_guige);
            foodImage = itemView.findViewById(R.id.food_img);
            pocket = itemView.findViewById(R.id.pocket_number);
        }

        public void updateView(int position, int icon) {
            FoodItemBean itemBean = getItem(position);
            if (itemBean != null) {
                // The pocket header is shown only on rows that refreshData marked as a group
                // start, but its text is set on every row.
                pocket.setVisibility(itemBean.isShowTitle() ? View.VISIBLE : View.GONE);
                pocket.setText(String.format(context.getString(R.string.take_out_89), itemBean.getPocket()));
                foodName.setText(itemBean.getGoods_name());
                foodNum.setText("x" + itemBean.getNum());
                foodNewPrice.setText(itemBean.getGoods_promote_total());
                foodOldPrice.setText(String.format(context.getString(R.string.money_unit), itemBean.getGoods_total()));
                foodOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                // Both totals are compared as BigDecimal, whose compareTo ignores scale: total
                // "20.00" against promoted "15.5" shows the struck old price, while "10.0" against
                // "10" hides it.
                BigDecimal promt_price_total = new BigDecimal("" + itemBean.getGoods_promote_total());
                BigDecimal total_price = new BigDecimal("" + itemBean.getGoods_total());
                if (!TextUtils.isEmpty(itemBean.getSku_name())) {
                    foodGuige.setVisibility(View.VISIBLE);
                    foodGuige.setText(itemBean.getSku_name());
                } else {
                    foodGuige.setVisibility(View.GONE);
                }
                if (total_price.compareTo(promt_price_total) > 0) {
                    foodOldPrice.setVisibility(View.VISIBLE);
                } else {
                    foodOldPrice.setVisibility(View.GONE);
                }
                GlideManager.loadRoundImg(itemBean.picture, foodImage, 6, R.drawable.default_img);
            }
        }

        /**
         * In this price-based variant, the spec name is appended to the goods name in parentheses
         * and also shown in the take_out_108 format, and the new price is the unit price rather
         * than a total.
         */
        public void updateView2(int position, int icon) {
            FoodItemBean itemBean = getItem(position);
            if (itemBean != null) {
                pocket.setVisibility(itemBean.isShowTitle() ? View.VISIBLE : View.GONE);
                pocket.setText(String.format(context.getString(R.string.take_out_89), itemBean.getPocket()));
                if (!TextUtils.isEmpty(itemBean.getSku_name())) {
                    foodName.setText(itemBean.getGoods_name() + "(" + itemBean.getSku_name() + ")");
                } else {
                    foodName.setText(itemBean.getGoods_name());
                }
                foodNum.setText("x" + itemBean.getNum());
                if (!TextUtils.isEmpty(itemBean.getSku_name())) {
                    foodGuige.setText(String.format(context.getString(R.string.take_out_108), itemBean.getSku_name()));
                } else {
                    foodGuige.setText("");
                }
                foodNewPrice.setText(itemBean.getPrice());
                // Prices are compared as floats, so price 8 against original 10 shows the struck
                // original price, while equal prices hide it.
                if (Float.parseFloat(itemBean.getPrice()) < Float.parseFloat(itemBean.getOriginal_price())) {
                    foodOldPrice.setVisibility(View.VISIBLE);
                } else {
                    foodOldPrice.setVisibility(View.GONE);
                }
                foodOldPrice.setText(String.format(context.getString(R.string.money_unit), itemBean.getOriginal_price()));
                foodOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                GlideManager.loadRoundImg(itemBean.picture, foodImage, 6, R.drawable.default_img);
            }
        }

    }
}
