/*
 * Shows cart rows grouped into numbered pockets, with one adapter-wide selected pocket in
 * mCurrentPocket. refreshData copies the rows and moves the selection back to pocket 1 when it is
 * above the last row's pocket. It then marks each row that starts a new pocket, so only those rows
 * show a pocket header. Each bound row reads its pocket as a number; the last row also offers an
 * add entry for the next pocket. Header clicks, add-entry clicks and count removals write
 * mCurrentPocket directly, and the clicks rebind every row so highlights follow. The plus and
 * minus buttons change the model's count in place and report through ShopToDetail01Listener.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.interfaces.ShopToDetail01Listener;
import com.bs.feifubao.model.FoodListLocalCartVo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class FoodShopAdapter extends RecyclerView.Adapter<FoodShopAdapter.ViewHolder> {
    private static final String TAG = "FoodListActivity_TAG_ar";
    private Context mContext;
    private List<FoodListLocalCartVo> shopProducts;
    /**
     * Starts at 1. Rows compare it against their own parsed pocket to decide which header, or
     * which add entry, is drawn as selected.
     */
    private int mCurrentPocket = 1;
    private LayoutInflater mInflater;
    private ShopToDetail01Listener shopToDetailListener;

    public FoodShopAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }
    /**
     * 更新数据
     * @param shopProducts
     */
    public void refreshData(List<FoodListLocalCartVo> shopProducts){
        // A null argument keeps the previous rows, but header flags are still recomputed and the
        // view is still notified.
        if (shopProducts != null) {
            if (this.shopProducts == null) {
                this.shopProducts = new ArrayList<>();
            } else {
                this.shopProducts.clear();
            }
            this.shopProducts.addAll(shopProducts);
        }

        if (this.shopProducts != null && this.shopProducts.size() > 0) {
            int currentMaxPocket = 0;
            try {
                // The last row's pocket is read as the highest one. A missing or non-numeric value
                // leaves 0, which is below any selection of 1 or more, so the selection falls back
                // to 1.
                FoodListLocalCartVo modelxx = this.shopProducts.get(this.shopProducts.size() - 1);
                currentMaxPocket = Integer.parseInt(modelxx.getPocket());
            } catch (Exception e) {
                e.printStackTrace();
            }

            /**
             * 如果当前口袋最大值< 当前选中口袋
             */
            if (currentMaxPocket < mCurrentPocket) {
                // A selection above the highest existing pocket falls back to pocket 1; header
                // flags are still recomputed below. This also clears a pending "add pocket"
                // choice: with rows in pockets 1 and 2 and 口袋3 selected, a refresh selects 1
                // again.
                setCurrentPocket(1);
            }
            //是否显示标题栏
            for (int i = 0, size = this.shopProducts.size(); i < size; i++) {
                // Flags are only ever set to true here. Example: pockets "1","1","2" mark rows 0
                // and 2, so two headers appear.
                FoodListLocalCartVo model = getItem(i);
                if (i == 0) {
                    model.setShowTitle(true);
                }
                if (i > 0){
                    FoodListLocalCartVo modelXX = getItem(i - 1);
                    if (model != null && modelXX != null) {
                        // Pockets are compared as strings, so "1" and "01" count as different
                        // pockets. A row with an empty pocket never opens a new header.
                        if (!TextUtils.isEmpty(model.getPocket()) && !model.getPocket().equals(modelXX.getPocket())) {
                            model.setShowTitle(true);
                        }
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.food_list_trade_widget, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Passes the total count so the holder can tell whether it is the last row, and passes the
        // parsed pocket for selection checks.
        holder.updateView(mContext, position, getItem(position), getItemCount(), getPocketForPosition(position), shopToDetailListener);
    }

    /**
     * Returns null for a position at or past the end, or before the first refresh with data;
     * updateView then binds nothing.
     */
    public FoodListLocalCartVo getItem(int position) {
        FoodListLocalCartVo model = null;
        if (this.shopProducts != null && position < this.shopProducts.size()) {
            model = this.shopProducts.get(position);
        }
        return model;
    }
    /**
     * A missing or non-numeric pocket yields 0.
     */
    public int getPocketForPosition(int position) {
        FoodListLocalCartVo model = getItem(position);
        int pocket = 0;
        if (model != null) {
            try {
                pocket = Integer.parseInt(model.getPocket());
            } catch (Exception e) {

            }
        }
        return pocket;
    }
    @Override
    public int getItemCount() {
        return this.shopProducts != null ? this.shopProducts.size() : 0;
    }

/**
 * Rebinds every row so all headers and add entries redraw their selected state.
 */
public void setCurrentPocket(int pocket) {
        mCurrentPocket = pocket;
        notifyDataSetChanged();
        }

        public int getCurrentPocket() {
        return mCurrentPocket;
        }

        @Override
        public long getItemId(int position) {
        // Ids are just positions, so they change whenever rows move.
        return position;
        }


public void setShopToDetailListener(ShopToDetail01Listener listener1) {
        this.shopToDetailListener = listener1;
        }


/**
 * Inner, non-static class, so its click handlers read and write the enclosing adapter's
 * mCurrentPocket and call its notifyDataSetChanged.
 */
final class ViewHolder extends RecyclerView.ViewHolder{
    private View pocketContainer;
    private TextView pocketNumber;
    private View pocketEmpty;
    private View pocketAddContainer;
    private TextView pocketAddNumber;
    public View commodityContainer;
    public TextView commodityName;
    public TextView commodityPrise;
    public TextView commodityNum;
    /**
     * 商品数量的增加
     */
    public TextView increase;
    /**
     * 商品数量的减少
     */
    public TextView reduce;
    /**
     * 商品数量的显示
     */
    public TextView shoppingNum;

    public TextView skuname;
    ViewHolder(View itemview) {
        super(itemview);
        pocketContainer = itemview.findViewById(R.id.pocket_container);
        pocketNumber = itemview.findViewById(R.id.pocket_number);
        pocketEmpty = itemview.findViewById(R.id.pocket_empty);
        pocketAddContainer = itemview.findViewById(R.id.pocket_add_container);
        pocketAddNumber = itemview.findViewById(R.id.pocket_add_number);
        commodityContainer = itemview.findViewById(R.id.commodity_container);
        commodityName =itemview.findViewById(R.id.commodityName);
        commodityPrise = itemview.findViewById(R.id.commodityPrise);
        commodityNum = itemview.findViewById(R.id.commodityNum);
        increase = itemview.findViewById(R.id.increase);
        reduce = itemview.findViewById(R.id.reduce);
        shoppingNum = itemview.findViewById(R.id.shoppingNum);
        skuname = itemview.findViewById(R.id.skuname);
    }

    void updateView(final Context context, int position, final FoodListLocalCartVo model, int totalCount, int pocket, final ShopToDetail01Listener listener) {
        if (model == null) return;
        Log.v(TAG, "updateView:" + position + ", totalCount:" + totalCount +", pocket:" + pocket +  ", model:" + model);
        if (model.isShowTitle()) {
            pocketContainer.setVisibility(View.VISIBLE);
        } else {
            pocketContainer.setVisibility(View.GONE);
        }
        // Only the header's selected state flips directly, but notifyDataSetChanged rebinds all
        // rows. The assignment below then sets every header's selected state from mCurrentPocket
        // again.
        pocketContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pocketContainer.setSelected(!pocketContainer.isSelected());
                mCurrentPocket = pocket;
                notifyDataSetChanged();
            }
        });
        pocketContainer.setSelected(mCurrentPocket == pocket);
        //口袋编号
        if (position == totalCount - 1) {
            pocketAddContainer.setVisibility(View.VISIBLE);
            pocketEmpty.setVisibility(View.VISIBLE);
            pocketAddNumber.setText("口袋" + (pocket + 1));
            pocketAddContainer.setSelected(mCurrentPocket == pocket + 1);
        } else {
            pocketAddContainer.setVisibility(View.GONE);
            pocketEmpty.setVisibility(View.GONE);
        }
        pocketAddContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pocketAddContainer.setSelected(!pocketAddContainer.isSelected());
                mCurrentPocket = pocket + 1;
                notifyDataSetChanged();
            }
        });
        pocketNumber.setText("口袋" + model.getPocket());
        commodityName.setText(model.getGoods_name());
        //格式化保留小数点两位
        DecimalFormat df = new DecimalFormat("0.00");
        // promote_price is parsed as a double and shown with two decimals, so "12.5" becomes
        // "12.50". Text that is not a number throws here.
        String cprise = df.format(Double.parseDouble(model.getPromote_price()));
        commodityPrise.setText(cprise);
        commodityNum.setText("1");
        skuname.setText(model.getDiscount_desc());
        shoppingNum.setText(model.getCount() + "");

        increase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = model.getCount();
                // An increase is allowed only when stock is at least the minimum buy and the
                // listener's amount for this goods/sku after the step stays within stock. Otherwise a "库存不足"
                // toast is shown.
                if (Integer.parseInt(model.getStock()+"")>=Integer.parseInt(model.getMin_buy()))
                {
                    // Worked case: the listener reports 3, the count is 1, min_buy is 2 and stock
                    // is 4. Then 3 - 1 + max(2, 2) = 4, which is at most 4, so the step is allowed
                    // and the count jumps to 2.
                    if (shopToDetailListener!=null && shopToDetailListener.getStockNum(model.getGoods_id(),model.getSku_id()) - num + Math.max(num + 1, Integer.parseInt(model.getMin_buy())) <= Integer.parseInt(model.getStock()))
                    {
                        // A count below the minimum buy jumps straight to min_buy; otherwise it
                        // rises by one.
                        num = (num < Integer.parseInt(model.getMin_buy())) ? Integer.parseInt(model.getMin_buy()) : num + 1;
                        model.setCount(num);
                        shoppingNum.setText(model.getCount() + "");
                        if (listener!=null)
                        {
                            // "1" tags an increase; the reduce handler sends "2".
                            listener.onUpdateDetailList(model,"1");
                        }
                    }else{
                        Toast.makeText(context,"库存不足", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(context,"库存不足", Toast.LENGTH_SHORT).show();
                }

            }
        });

        reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = model.getCount();
                Log.v(TAG, "reduce onclick  , , num:" + num +", model:" + model + ", mCurrentPocket:" + mCurrentPocket);

                if (num > 0) {
                    // A count at or below min_buy drops straight to 0. With min_buy 3, a count of
                    // 3 becomes 0 and a count of 5 becomes 4.
                    num = num <= Integer.parseInt(model.getMin_buy()) ? 0 : num - 1;
                } else {
                    return;
                }

                if (num == 0) {
                    /*
                     * 若移除的商品属于当前选中口袋，则将选中口袋重置为1
                     */
                    Log.v("tags", "---------------------------------00000");
                    if (!TextUtils.isEmpty(model.getPocket()) && model.getPocket().equals(Integer.toString(mCurrentPocket))) {
                        mCurrentPocket = 1;
                    }
                    // The count is stored as 0 before onRemovePriduct runs. This handler does not
                    // change the adapter's list or notify it; that is left to the listener.
                    model.setCount(num);
                    listener.onRemovePriduct(model);
                } else {
                    Log.v("tags", "---------------------------------num=" + num);
                    model.setCount(num);
                    shoppingNum.setText(model.getCount() + "");
                    if (listener!=null)
                    {
                        listener.onUpdateDetailList(model,"2");
                    }
                }
            }
        });
    }
}
}
