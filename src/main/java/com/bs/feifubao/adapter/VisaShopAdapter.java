/*
 * Backs a cart list of visa entries, each shown with title, price and count, plus increase and
 * reduce buttons. The buttons only forward the row's entry to the registered listener. The adapter
 * never changes a count itself, so the listener is expected to update the data and pass it back
 * through refreshData. The same list also feeds lookups: hasVisa gives the count for an id,
 * getTotalData gives the item count and price total, and getVisaIds builds a bracketed,
 * comma-joined request body from each entry's toBody.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.VisaDetailVO;

import java.util.ArrayList;
import java.util.List;

public class VisaShopAdapter extends RecyclerView.Adapter<VisaShopAdapter.ViewHolder> {
    private static final String TAG = "FoodListActivity_TAG_ar";
    private Context mContext;
    private OnItemClickListener mListener;
    /**
     * Null until refreshData gets a non-null list. Every method treats null as an empty cart.
     */
    private List<VisaDetailVO> shopProducts;

    public VisaShopAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Both callbacks get the row's own entry object. No count is changed before they are called.
     */
    public interface OnItemClickListener {

        void onIncreaseVisa(VisaDetailVO vo);

        void onReduceVisa(VisaDetailVO vo);
    }

    /**
     * Returns the count of the first cart entry whose id equals vo's id, so duplicates after it
     * are never read. It returns 0 when vo or its data is null, its id is empty, the cart is
     * empty, or no id matches.
     */
    public int hasVisa(VisaDetailVO vo) {
        if (vo != null && vo.getData() != null && shopProducts != null && shopProducts.size() > 0) {
            for (int i = 0; i < shopProducts.size(); i++) {
                VisaDetailVO shopProduct = shopProducts.get(i);
                if (shopProduct != null && shopProduct.getData() != null) {
                    if (!TextUtils.isEmpty(vo.getData().getId()) && vo.getData().getId().equals(shopProduct.getData().getId())) {
                        return shopProduct.getData().getCount();
                    }
                }
            }
        }

        return 0;
    }

    /**
     * Returns {total count, total money}. The price is parsed from its string on every call, so a
     * price that is not numeric throws NumberFormatException. Example: entries priced "100.5" with
     * count 2 and "50" with count 1 give {3.0, 251.0}.
     */
    public double[] getTotalData() {
        double money = 0, total = 0;
        if (shopProducts != null && shopProducts.size() > 0) {
            for (VisaDetailVO vo : shopProducts) {
                if (vo != null && vo.getData() != null) {
                    total += vo.getData().getCount();
                    money += Double.parseDouble(vo.getData().getMoney()) * vo.getData().getCount();
                }
            }
        }

        return new double[]{total, money};
    }

    /**
     * Returns an empty string for an empty or null cart, otherwise "[" plus each entry's toBody
     * joined by commas plus "]". For example, two entries give "[A,B]", where A and B are their
     * bodies.
     */
    public String getVisaIds() {
        StringBuilder builder = new StringBuilder("");
        if (shopProducts != null && shopProducts.size() > 0) {
            builder.append("[");
            for (int i = 0; i < shopProducts.size(); i++) {
                VisaDetailVO vo = shopProducts.get(i);
                if (vo != null && vo.getData() != null) {
                    builder.append(vo.toBody());
                    // The comma is left out only after the entry at the last index.
                    if(i!=shopProducts.size()-1){
                        builder.append(",");
                    }

                }
            }
            builder.append("]");
        }

        return builder.toString();
    }

    /**
     * Unlike the order list adapter, this one redraws even when the argument is null. In that case
     * the old contents stay in place.
     */
    public void refreshData(List<VisaDetailVO> vos) {
        if (vos != null) {
            if (shopProducts == null) {
                shopProducts = new ArrayList<>();
            } else {
                shopProducts.clear();
            }

            shopProducts.addAll(vos);
        }

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.visa_car_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getItem can return null, and updateView then returns early, leaving the recycled row's
        // old text in place.
        holder.updateView(getItem(position), mListener);
    }

    public VisaDetailVO getItem(int position) {
        return (shopProducts != null && position < shopProducts.size()) ? shopProducts.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return shopProducts != null ? shopProducts.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    final class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView money;
        ImageView reduce;
        TextView shoppingCarNum;
        ImageView increase;

        ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            money = view.findViewById(R.id.money);
            reduce = view.findViewById(R.id.reduce);
            shoppingCarNum = view.findViewById(R.id.shopping_car_num);
            increase = view.findViewById(R.id.increase);
        }

        void updateView(VisaDetailVO vo, OnItemClickListener listener) {
            if (vo == null || vo.getData() == null) return;
            tvTitle.setText(vo.getData().getTitle());
            money.setText(vo.getData().getMoney() + "");
            // The count is an int, and the empty string turns it into text. TextView.setText(int)
            // would treat a bare int as a string resource id.
            shoppingCarNum.setText(vo.getData().getCount() + "");

            // The click listeners are set again on every bind, so a recycled holder reports the
            // entry it currently shows.
            increase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onIncreaseVisa(vo);
                    }
                }
            });

            reduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onReduceVisa(vo);
                    }
                }
            });
        }
    }
}
