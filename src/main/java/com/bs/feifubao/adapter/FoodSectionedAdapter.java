/*
 * Feeds a sectioned list where each section is one food category of a merchant and each row is one
 * food in it. Rows show name, intro, sales, stock, current and struck-through old price, signature
 * and promotion tags, plus either +/- buttons (single spec) or a choose-spec button (several SKUs
 * or any attributes). The quantity lives in each Food's number field. On first display it is
 * seeded from goods_cart_count, and + and - then change it and report each change to the
 * onCallBackListener. Taps on a row or on choose-spec are posted on the default EventBus as
 * "detailActivity" or "choisetype". Store status "2" or an is_valid of "0" hides the ordering
 * controls.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.interfaces.onCallBackListener;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.Food;
import com.bs.feifubao.model.FoodMerchantHomeVo;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.view.CustomRoundAngleImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FoodSectionedAdapter extends SectionedBaseAdapter {

    private Context context;
    private LayoutInflater mInflater;
    /**
     * Category list; each entry's foods list supplies that section's rows, so sections and rows
     * index straight into it.
     */
    List<FoodMerchantHomeVo.MerchantHome.FoodList> pruductCagests;
    /**
     * Store status; "2" hides every ordering control. It must not be null, since it is compared
     * with status.equals.
     */
    private String status;

    public FoodSectionedAdapter(Context context, List<FoodMerchantHomeVo.MerchantHome.FoodList> pruductCagests, String status) {
        this.context = context;
        this.pruductCagests = pruductCagests;
        mInflater = LayoutInflater.from(context);
        this.status = status;
    }

    @Override
    public Object getItem(int section, int position) {
        return pruductCagests.get(section).foods.get(position);
    }

    /**
     * Returns only the index within the section, so rows in different sections share ids.
     */
    @Override
    public long getItemId(int section, int position) {
        return position;
    }

    @Override
    public int getSectionCount() {
        return pruductCagests.size();
    }

    @Override
    public int getCountForSection(int section) {
        return pruductCagests.get(section).foods.size();
    }

    /**
     * Receives every quantity change ("1" for add, "2" for reduce) and answers how many of a
     * goods_id are in the cart. Without it the + button always shows the out-of-stock toast.
     */
    private onCallBackListener callBackListener;

    @Override
    public View getItemView(int section, int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Holder pattern: views are looked up once per inflated row and cached in the tag.
        // Everything below must reset each view, since the row may be reused for another food.
        if (convertView == null) {
            convertView = mInflater.inflate(
                    R.layout.item_food, null);
            holder = new ViewHolder();
            holder.ivIcon = (CustomRoundAngleImageView) convertView.findViewById(R.id.iv_icon);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvContent = (TextView) convertView.findViewById(R.id.tv_content);
            holder.tvMonthSale = (TextView) convertView.findViewById(R.id.tv_month_sale);
            holder.tvPrice = (TextView) convertView.findViewById(R.id.tv_price);
            holder.ivIncrease = (ImageView) convertView.findViewById(R.id.iv_increase);
            holder.ivReduce = (ImageView) convertView.findViewById(R.id.iv_reduce);
            holder.tvNum = (TextView) convertView.findViewById(R.id.tv_num);
            holder.mFoodListItemLayout = (LinearLayout) convertView.findViewById(R.id.food_list_item_layout);
            holder.tvSelectSpec = (TextView) convertView.findViewById(R.id.tv_select_spec);
            holder.mFoodTypeName = (TextView) convertView.findViewById(R.id.food_type_name);
            holder.mAction = (LinearLayout) convertView.findViewById(R.id.action);
            holder.choise_num = (TextView) convertView.findViewById(R.id.choise_num);
            holder.tvOldPrice = (TextView) convertView.findViewById(R.id.tv_old_price);
            holder.tvDiscount = (TextView) convertView.findViewById(R.id.tv_discount);
            holder.food_tishi = (TextView) convertView.findViewById(R.id.food_tishi);
            holder.tvStock = (TextView) convertView.findViewById(R.id.tv_stock);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        
        Food food = pruductCagests.get(section).foods.get(position);
        holder.tvName.setText(food.goods_name);
        // introduction must be non-null because trim() is called on it; whitespace-only text hides
        // the view.
        if (!TextUtils.isEmpty(food.introduction.trim())) {
            holder.tvContent.setText(food.introduction);
            holder.tvContent.setVisibility(View.VISIBLE);
        } else {
            holder.tvContent.setVisibility(View.GONE);
        }
        holder.tvMonthSale.setText(food.month_sale_text);

        // Stock is shown only when the first SKU has unlimited_stock "0"; other SKUs are not
        // checked.
        if (food.sku_list != null && food.sku_list.size() > 0 && food.sku_list.get(0) != null && "0".equals(food.sku_list.get(0).unlimited_stock)) {
            holder.tvStock.setText("库存" + food.sku_list.get(0).stock);
        } else {
            holder.tvStock.setText("");
        }
        holder.tvPrice.setText("₱" + food.promote_price);
        // Both prices must be numeric strings or parseFloat throws. The old price is shown struck
        // through only when it is strictly higher; for example, price "50" and promote_price "40"
        // show ₱40 and a struck ₱50.
        float curPrice = Float.parseFloat(food.promote_price);
        if (Float.parseFloat(food.price) > curPrice) {
            holder.tvOldPrice.setVisibility(View.VISIBLE);
            holder.tvOldPrice.setText("₱" + (food.price));
            holder.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.tvOldPrice.setVisibility(View.GONE);
        }
        if ("1".equals(food.signature)) {
            holder.mFoodTypeName.setText(food.signature_text);
            holder.mFoodTypeName.setVisibility(View.VISIBLE);
        } else {
            holder.mFoodTypeName.setVisibility(View.GONE);
        }
        //满减，赠送，折扣
        if (TextUtils.isEmpty(food.promotion_info)) {
            holder.tvDiscount.setVisibility(View.GONE);
        } else {
            holder.tvDiscount.setText(food.promotion_info);
            holder.tvDiscount.setVisibility(View.VISIBLE);
        }
        //选择规格显示
        if ((food.sku_list != null && food.sku_list.size() > 1) || (food.attr_list != null && food.attr_list.size() > 0)) {
            //多规格
            holder.mAction.setVisibility(View.GONE);
            holder.tvSelectSpec.setVisibility(View.VISIBLE);

            // Multi-spec rows show the chosen count in a badge. A number of 0 falls back to
            // goods_cart_count and copies it into number, so "3" in the cart shows 3 and later
            // binds use number.
            if (food.number > 0) {
                holder.choise_num.setVisibility(View.VISIBLE);
                holder.choise_num.setText(food.number + "");
            } else if (Integer.parseInt(food.goods_cart_count) > 0) {
                food.number = Integer.parseInt(food.goods_cart_count);
                holder.choise_num.setVisibility(View.VISIBLE);
                holder.choise_num.setText(food.number + "");
            } else {
                holder.choise_num.setVisibility(View.GONE);

            }


        } else {//单规格
            holder.mAction.setVisibility(View.VISIBLE);
            holder.tvSelectSpec.setVisibility(View.GONE);
            holder.choise_num.setVisibility(View.GONE);

        }


        // Same seeding for the single-spec counter: number below 1 adopts goods_cart_count.
        // INVISIBLE rather than GONE keeps the + button's place when the counter and - button are
        // hidden.
        if (food.number < 1) {

            if (Integer.parseInt(food.goods_cart_count) > 0) {//判断菜品在购物车中是否存在
                food.number = Integer.parseInt(food.goods_cart_count);
                holder.tvNum.setVisibility(View.VISIBLE);
                holder.ivReduce.setVisibility(View.VISIBLE);
                holder.tvNum.setText(food.goods_cart_count);
            } else {
                holder.tvNum.setVisibility(View.INVISIBLE);
                holder.ivReduce.setVisibility(View.INVISIBLE);
            }

        } else {
            holder.tvNum.setVisibility(View.VISIBLE);
            holder.ivReduce.setVisibility(View.VISIBLE);
            holder.tvNum.setText(food.number + "");
        }
        GlideManager.loadImg(food.picture_thumb, holder.ivIcon, R.drawable.noinfo_big);

        // Listeners are set again on every bind so they capture the food now shown in this
        // recycled row.
        holder.mFoodListItemLayout.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick(R.id.food_list_item_layout)) {
                EventBus.getDefault().post(new EventBusModel("detailActivity", food));
            }
        });



        // The branches run after the spec logic, so they override its visibility choices. Status
        // "2" hides the controls without touching food_tishi. An is_valid other than "0" or "1"
        // leaves food_tishi as it was.
        if (status.equals("2")) {
            holder.mAction.setVisibility(View.GONE);
            holder.tvSelectSpec.setVisibility(View.GONE);
            holder.choise_num.setVisibility(View.GONE);
        } else {

            if ("0".equals(food.is_valid)) {

                holder.mAction.setVisibility(View.GONE);
                holder.tvSelectSpec.setVisibility(View.GONE);
                holder.choise_num.setVisibility(View.GONE);
                holder.food_tishi.setVisibility(View.VISIBLE);

            } else if ("1".equals(food.is_valid)) {

                holder.food_tishi.setVisibility(View.GONE);

            }

        }
        holder.tvSelectSpec.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick(R.id.tv_select_spec)) {
                // No user info means not logged in, so the code-login screen opens instead of
                // posting the spec choice.
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    UIHelper.openCodeLoginActivity(context);
                } else {
                    EventBus.getDefault().post(new EventBusModel("choisetype", food));
                }
            }
        });

        holder.ivIncrease.setOnClickListener(v -> {
            if (AppApplication.getInstance().getUserInfoVO() == null) {
                UIHelper.openCodeLoginActivity(context);
                return;
            }
            // Zeroing goods_cart_count stops the seeding steps above from restoring the server
            // count once the local number drops to 0.
            food.goods_cart_count = "0";

            int fooodNum = food.number;
            // sku_list must have a first element and stock and min_buy must be numeric. Adding is
            // allowed only when the first SKU's stock is at least min_buy and the listener's cart
            // count is still below that stock.
            if (Integer.parseInt(food.sku_list.get(0).getStock()) >= Integer.parseInt(food.min_buy)) {//库存大于最小起购量才允许添加购物车
                if (callBackListener != null && callBackListener.getStockNum(food.goods_id) < Integer.parseInt(food.sku_list.get(0).getStock())) {//购物车中的数量还未达到库存
                    // The first add jumps straight to min_buy, and later adds step by one. For
                    // example, with min_buy "2": 0 → 2 → 3.
                    if (fooodNum < Integer.parseInt(food.min_buy)) {
                        fooodNum = Integer.parseInt(food.min_buy);
                    } else {
                        fooodNum = fooodNum + 1;
                    }
                    food.number = fooodNum;
                    holder.tvNum.setText(food.number + "");
                    holder.tvNum.setVisibility(View.VISIBLE);
                    holder.ivReduce.setVisibility(View.VISIBLE);
                    if (callBackListener != null) {
                        callBackListener.updateProduct(food, "1");
                    }
                    // Passes the add-detail drawable and the counter's on-screen window position
                    // to the holder listener.
                    if (mHolderClickListener != null) {
                        int postion[] = new int[2];
                        holder.tvNum.getLocationInWindow(postion);
                        Drawable drawable = context.getResources().getDrawable(R.drawable.adddetail);
                        mHolderClickListener.onHolderClick(drawable, postion);    //回调
                    }
                } else {
                    Toast.makeText(context, "库存不足", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, "库存不足", Toast.LENGTH_SHORT).show();

            }

        });
        holder.ivReduce.setOnClickListener(v -> {
            if (AppApplication.getInstance().getUserInfoVO() == null) {
                UIHelper.openCodeLoginActivity(context);
                return;
            }
            food.goods_cart_count = "0";
            int fooodNum = food.number;
            // Reducing at or below min_buy drops straight to 0, so a count never sits between 1
            // and min_buy−1. For example, with min_buy "2": 3 → 2 → 0, and at 0 the counter and -
            // button hide.
            if (fooodNum > 0) {
                if (fooodNum > Integer.parseInt(food.min_buy)) {
                    fooodNum = fooodNum - 1;
                } else {
                    fooodNum = 0;
                }
                food.number = fooodNum;
                holder.tvNum.setText(food.number + "");
                if (fooodNum < 1) {
                    holder.tvNum.setVisibility(View.INVISIBLE);
                    holder.ivReduce.setVisibility(View.INVISIBLE);
                }
                if (callBackListener != null) {
                    callBackListener.updateProduct(food, "2");
                }
            }
        });

        holder.tvNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    Integer.parseInt(holder.tvNum.getText().toString());
                }
            }
        });

        return convertView;
    }

    @Override
    public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
        LinearLayout layout = null;
        // Headers reuse convertView and assume it is the LinearLayout inflated here.
        if (convertView == null) {
            LayoutInflater inflator = (LayoutInflater) parent.getContext().getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            layout = (LinearLayout) inflator.inflate(R.layout.food_header_item, null);
        } else {
            layout = (LinearLayout) convertView;
        }
        // Headers are made non-clickable so they do not react to taps.
        layout.setClickable(false);
        TextView textView = (TextView) layout.findViewById(R.id.textItem);
        textView.setText(pruductCagests.get(section).name);
        return layout;
    }

    class ViewHolder {
        public CustomRoundAngleImageView ivIcon;
        public TextView tvName;
        public TextView tvContent;
        public TextView tvMonthSale;
        public TextView tvPrice;
        public ImageView ivIncrease;
        public ImageView ivReduce;
        public TextView tvNum;
        public LinearLayout mFoodListItemLayout;
        public TextView tvSelectSpec;
        public TextView mFoodTypeName;
        private LinearLayout mAction;
        public TextView choise_num;
        public TextView tvOldPrice;
        public TextView tvDiscount;
        public TextView food_tishi;
        private TextView tvStock;

    }

    /**
     * Optional; when unset, adding still updates the count and the callback, only without this
     * notification.
     */
    private HolderClickListener mHolderClickListener;

    //加购时回调，传入加购图标和数量控件在窗口中的位置
    public interface HolderClickListener {
        void onHolderClick(Drawable drawable, int[] postion);
    }

    public void SetOnSetHolderClickListener(HolderClickListener mHolderClickListener) {
        this.mHolderClickListener = mHolderClickListener;
    }

    public void setCallBackListener(onCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

}
