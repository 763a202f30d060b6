/*
 * Binds each food order to a card with the merchant name, goods count, total, a colored status
 * label, the merchant image or a placeholder, a row of operation buttons built at runtime, and a
 * nested list of the order's goods. Tapping the price area, the status row or any goods row opens
 * the order detail screen with the order id and status "1". Tapping the item layout opens the
 * ordering screen for that merchant. Operation buttons only post a "sendOperations" event on the
 * default EventBus, so whichever subscriber receives it decides what the operation does.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.food.FoodHomeActivity;
import com.bs.feifubao.activity.food.FoodMyOrderDetailActivity;
import com.bs.feifubao.model.FoodMyOrderListVo;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.CommentUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.bs.feifubao.model.EventBusModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 美食订单adapter
 */

public class FoodMyOrderListAdapter extends BaseQuickAdapter<FoodMyOrderListVo.DataBean.ListBean, BaseViewHolder> {

    private String mBanner;
    private Context context;
    private List<FoodMyOrderListVo.DataBean.ListBean> mList;

    /**
     * The base adapter inflates layoutResId for every order. context is used for Picasso loads,
     * for building the operation buttons and for starting activities.
     */
    public FoodMyOrderListAdapter(Context context, String mBanner, int layoutResId, @Nullable List<FoodMyOrderListVo.DataBean.ListBean> mList) {
        super(layoutResId, mList);
        this.context = context;
        this.mList = mList;
        this.mBanner = mBanner;
    }

    @Override
    protected void convert(BaseViewHolder helper, final FoodMyOrderListVo.DataBean.ListBean item) {
        helper.setText(R.id.shop_name, item.getMerchant_name());
        helper.setText(R.id.food_num, "共" + item.getGoods_count() + "件商品");
        helper.setText(R.id.food_allprice, item.getOrder_money());
        //状态
        TextView status = helper.getView(R.id.shop_status);
        // Concatenating with "" turns a null status text into the string "null" instead of
        // throwing.
        status.setText(item.getStatus_text() + "");
        // Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on a null or malformed string, which aborts the bind.
        status.setTextColor(Color.parseColor(item.getStatus_color()));
        // A null or empty image URL loads the bundled noinfo_big drawable instead, so a recycled
        // view never keeps the previous merchant's picture.
        if (item.getMerchant_image() != null && !item.getMerchant_image().equals("")) {
            Picasso.with(context).load(item.getMerchant_image()).into((ImageView) helper.getView(R.id.shop_img));
        } else {
            Picasso.with(context).load(R.drawable.noinfo_big).into((ImageView) helper.getView(R.id.shop_img));
        }
        LinearLayout statusLayout = helper.getView(R.id.order_status_layout);
        // Rows are recycled, so buttons added for the order previously bound to this view must be
        // removed first; otherwise buttons from several orders would pile up.
        statusLayout.removeAllViews();
        // getOperations() must not be null. An empty list leaves the button row empty.
        if (item.getOperations().size() > 0) {
            for (int i = 0; i < item.getOperations().size(); i++) {
                addTextView(statusLayout, item, item.getOperations().get(i), item.getOrder_id());
            }
        }
        helper.getView(R.id.order_price_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FoodMyOrderDetailActivity.class);
                intent.putExtra("order_id", item.getOrder_id());
                intent.putExtra("status", "1");
                context.startActivity(intent);
            }
        });
        helper.getView(R.id.order_status_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FoodMyOrderDetailActivity.class);
                intent.putExtra("order_id", item.getOrder_id());
                intent.putExtra("status", "1");
                context.startActivity(intent);
            }
        });
        // The ordering screen gets the keys "orderid", "id" and "name", which differ from the
        // "order_id" key used for the detail screen.
        helper.getView(R.id.order_item_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转点餐页面
                Intent intent = new Intent(context, FoodHomeActivity.class);
                intent.putExtra("orderid", item.getOrder_id());
                intent.putExtra("id", item.getMerchant_id());
                intent.putExtra("name", item.getMerchant_name());
                context.startActivity(intent);
            }
        });
        //商品列表
        RecyclerView recyclerview = helper.getView(R.id.food_recyclerview);
        // Every bind builds a new inner adapter and layout manager for the nested list.
        setFoodListAdapter(item.getGoods_list(), recyclerview, item.getOrder_id());
    }

    /**
     * order_id is captured by the click listener, so each goods row opens the detail of the order
     * it belongs to.
     */
    private void setFoodListAdapter(List<FoodMyOrderListVo.DataBean.ListBean.GoodsListBean> list, RecyclerView recyclerview, final String order_id) {
        BaseQuickAdapter<FoodMyOrderListVo.DataBean.ListBean.GoodsListBean, BaseViewHolder> foodAdapter =
                new BaseQuickAdapter<FoodMyOrderListVo.DataBean.ListBean.GoodsListBean, BaseViewHolder>(R.layout.food_myorderlist_fooditem, list) {
                    @Override
                    protected void convert(BaseViewHolder helper, FoodMyOrderListVo.DataBean.ListBean.GoodsListBean item) {
                        // With sku "Large" and goods "Noodles" the text becomes "(Large)Noodles".
                        // Without a sku only the goods name is shown.
                        if(!TextUtils.isEmpty(item.getSku_name())){
                            helper.setText(R.id.food_name,"("+item.getSku_name()+")"+item.getGoods_name());
                        }else {
                            helper.setText(R.id.food_name,item.getGoods_name());
                        }

                        // A quantity of 2 is shown as "x2".
                        helper.setText(R.id.food_num, "x" + item.getNum());
                    }
                };
        recyclerview.setAdapter(foodAdapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        // The tapped position is ignored, and every goods row leads to the same parent order
        // detail.
        foodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, FoodMyOrderDetailActivity.class);
                intent.putExtra("order_id", order_id);
                intent.putExtra("status", "1");
                context.startActivity(intent);
            }
        });
    }

    /**
     * Builds one rounded, colored label for an operation, appends it to the row and wires its tap
     * to the event bus.
     */
    private void addTextView(LinearLayout layout, final FoodMyOrderListVo.DataBean.ListBean item, final FoodMyOrderListVo.DataBean.ListBean.OperationsBean operationsBean, final String orderId) {
        TextView textView = new TextView(context);
        textView.setText(operationsBean.getName());
        // Both txcolor and bgcolor go through Color.parseColor, so each must be a valid color
        // string or the bind throws.
        textView.setTextColor(Color.parseColor(operationsBean.getTxcolor()));
        textView.setTextSize(14);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.parseColor(operationsBean.getBgcolor()));   //颜色
        // The background is a new GradientDrawable with 5dp rounded corners, so each button owns
        // its own shape.
        shape.setCornerRadius(CommentUtils.dpToPx(5));
        textView.setBackground(shape);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 10dp right margin separates consecutive buttons, and the last one keeps the same
        // margin.
        params.setMargins(0, 0, (int) CommentUtils.dpToPx(10), 0);
        textView.setLayoutParams(params);
        textView.setPadding((int) CommentUtils.dpToPx(8), (int) CommentUtils.dpToPx(5), (int) CommentUtils.dpToPx(8), (int) CommentUtils.dpToPx(5));
        layout.addView(textView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is posted only when ButtonUtils.isFastDoubleClick() returns false,
                // which keeps a quick repeated tap from posting twice.
                if (!ButtonUtils.isFastDoubleClick()) {
                    // The event carries the operation, the order id and the whole order so the
                    // subscriber can act without looking the order up.
                    EventBus.getDefault().post(new EventBusModel("sendOperations", operationsBean, orderId, item));
                }
            }
        });
    }
}
