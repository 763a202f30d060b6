/*
 * Shows each shopping order as a list row and turns the server-sent operation list into tappable
 * buttons. convert fills the row's texts, image and status color from one ListBean, rebuilds the
 * button strip through addTextView, and wires the header and body areas to open the merchant page
 * or order detail, but only for orders of type "0". Each button click goes through sendOperations,
 * which picks an action by op_id: some actions open screens directly, others call back into the
 * ShooingOrderAdapterListener supplied by the host, and cancel also posts an EventBus event. The
 * mType given at construction is passed unchanged into those callbacks, the cancel event and the
 * comment screen.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.PhoneChargePayTakeOutActivity;
import com.bs.feifubao.activity.common.RewardListActivity;
import com.bs.feifubao.activity.food.AfterSaleActivity;
import com.bs.feifubao.activity.food.FoodHomeActivity;
import com.bs.feifubao.activity.food.FoodMyOrderDetailActivity;
import com.bs.feifubao.activity.food.FoodWritingCommentActivity;
import com.bs.feifubao.activity.food.ModifyOrderActivity;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.FoodMyOrderListVo;
import com.bs.feifubao.model.OrderCrateVO;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.CommentUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyShoppingOrderAdapter extends BaseQuickAdapter<FoodMyOrderListVo.DataBean.ListBean,BaseViewHolder>{

    /**
     * Used for image loading, for building the operation buttons and for creating and starting
     * every screen this adapter opens.
     */
    private Context mContext;
    /**
     * sendOperations calls this without a null check, so it must be non-null whenever an urge,
     * one-more, cancel or pay-now button can appear.
     */
    private ShooingOrderAdapterListener dialogListener; //监听
    /**
     * Passed as-is to the listener callbacks, the cancel event and the comment screen's "type"
     * extra; the adapter itself never branches on it.
     */
    private int mType;///订单状态

    /**
     * layoutResId must contain every view id that convert looks up; data may be null and is handed
     * straight to BaseQuickAdapter.
     */
    public MyShoppingOrderAdapter(Context mContext, int layoutResId, @Nullable List<FoodMyOrderListVo.DataBean.ListBean> data, ShooingOrderAdapterListener dialogListener,int mType) {
        super(layoutResId, data);
        this.mContext = mContext;
        this.dialogListener = dialogListener;
        this.mType = mType;
    }

    /**
     * Runs for every bound row, recycled ones included, so each view whose state depends on the
     * item is set in both branches below.
     */
    @Override
    protected void convert(BaseViewHolder helper, final FoodMyOrderListVo.DataBean.ListBean item) {
        CircleImageView userImg = helper.getView(R.id.order_user_img);
        TextView userNameTv = helper.getView(R.id.order_user_name);
        TextView orderStatusTv = helper.getView(R.id.order_status_tv);
        TextView orderInfoTv = helper.getView(R.id.order_goods_name);
        TextView orderIsPayRecordTv = helper.getView(R.id.paytype_tv);
        TextView orderCreateTimeTv = helper.getView(R.id.tv_time);
        TextView orderCountTv = helper.getView(R.id.count_tv);
        TextView orderMoneyTv = helper.getView(R.id.price_tv);
        TextView package_codeTv = helper.getView(R.id.tv_code);

        // getMerchant_image() must not be null because trim() is called on it; a blank or
        // whitespace-only URL shows the default avatar instead.
        if (!TextUtils.isEmpty(item.getMerchant_image().trim())){
            Glide.with(mContext).load(item.getMerchant_image()).into(userImg);
        }else {
            Glide.with(mContext).load(R.drawable.user_icon_def).into(userImg);
        }
        orderCreateTimeTv.setText("下单时间："+item.getCreate_time());
        // Only the exact value "1" shows the pay-type label; is_cod must be non-null.
        if (item.getIs_cod().equals("1")){
            orderIsPayRecordTv.setVisibility(View.VISIBLE);
        }else{
            orderIsPayRecordTv.setVisibility(View.GONE);
        }

        // Null and empty codes both hide the code line, so a recycled row never keeps the previous
        // order's code.
        if (item.getPackage_code() !=null && !"".equals(item.getPackage_code())){
            package_codeTv.setVisibility(View.VISIBLE);
            package_codeTv.setText("验证码："+item.getPackage_code());
        }else{
            package_codeTv.setVisibility(View.GONE);
        }

        // Appending "" turns a null name or status into the text "null" instead of throwing.
        userNameTv.setText(item.getMerchant_name()+"");
        orderStatusTv.setText(item.getStatus_text()+"");
        // status_color must be a string Color.parseColor accepts, such as "#FF6600"; anything else
        // throws IllegalArgumentException during binding.
        orderStatusTv.setTextColor(Color.parseColor(item.getStatus_color()));
        // Only the first goods name is shown, so goods_list must hold at least one entry; the item
        // total comes from goods_count instead.
        orderInfoTv.setText(item.getGoods_list().get(0).getGoods_name()+"");
        orderCountTv.setText("共"+item.getGoods_count()+"件商品");
        orderMoneyTv.setText(item.getOrder_money()+"");

        LinearLayout mStatusLayout = helper.getView(R.id.order_status_layout);
        // Cleared first because a recycled row still holds the buttons of the order it showed
        // before; without this, buttons would pile up on every rebind.
        mStatusLayout.removeAllViews();
        // One button per operation, in the order the list gives them; an empty list leaves the
        // strip empty.
        if (item.getOperations().size()>0){
            for (int i = 0; i < item.getOperations().size(); i++) {
                this.addTextView(mStatusLayout,item,item.getOperations().get(i),item.getOrder_id());
            }
        }

        // Tapping the merchant header opens that merchant's food page only for type "0" orders;
        // other types ignore the tap.
        helper.getView(R.id.order_title_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (item.getType().equals("0")){
                    Intent intent2 = new Intent(mContext, FoodHomeActivity.class);
                    intent2.putExtra("orderid", item.getOrder_id());
                    intent2.putExtra("id", item.getMerchant_id());
                    intent2.putExtra("name", item.getMerchant_name());
                    mContext.startActivity(intent2);
                }

            }
        });
        // Taps on the strip outside its buttons open the order detail; each button has its own
        // click listener and takes its own taps.
        helper.getView(R.id.order_status_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getType().equals("0")){
                    Intent intent3 = new Intent(mContext, FoodMyOrderDetailActivity.class);
                    intent3.putExtra("order_id", item.getOrder_id());
                    intent3.putExtra("status", "1");
                    mContext.startActivity(intent3);
                }
            }
        });
        // Opens the same detail screen, with status extra "1", from the rest of the row.
        helper.getView(R.id.order_adapter_type_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (item.getType().equals("0")){
                    Intent intent3 = new Intent(mContext, FoodMyOrderDetailActivity.class);
                    intent3.putExtra("order_id", item.getOrder_id());
                    intent3.putExtra("status", "1");
                    mContext.startActivity(intent3);
                }
            }
        });
    }

    /**
     * Every button gets its text color and background color from the operation, both of which must
     * be parseable by Color.parseColor; corner radius, margin and padding go through
     * CommentUtils.dpToPx, and every button, the first included, gets a 10dp start margin.
     */
    private void addTextView(LinearLayout statusLayout, FoodMyOrderListVo.DataBean.ListBean item, FoodMyOrderListVo.DataBean.ListBean.OperationsBean operations, String order_id) {
        TextView mTextView = new TextView(mContext);
        mTextView.setText(operations.getName());
        mTextView.setTextColor(Color.parseColor(operations.getTxcolor()));
        mTextView.setTextSize(14);

        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor(operations.getBgcolor()));
        drawable.setCornerRadius(CommentUtils.dpToPx(5));
        mTextView.setBackground(drawable);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins((int) CommentUtils.dpToPx(10),0,0,0);
        mTextView.setLayoutParams(params);
        mTextView.setPadding((int) CommentUtils.dpToPx(8),(int) CommentUtils.dpToPx(5),(int) CommentUtils.dpToPx(8),(int) CommentUtils.dpToPx(5));
        statusLayout.addView(mTextView);

        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only clicks for which ButtonUtils.isFastDoubleClick returns false reach
                // sendOperations.
                if (!ButtonUtils.isFastDoubleClick()){
                    sendOperations(operations,item,order_id);
                }
            }
        });
    }

    /**
     * Chooses the action by comparing op_id strings; an op_id matching none of the ten handled
     * values does nothing, and a null op_id throws. order_id is the same value as
     * item.getOrder_id(), as passed from convert.
     */
    private void sendOperations(FoodMyOrderListVo.DataBean.ListBean.OperationsBean operations, FoodMyOrderListVo.DataBean.ListBean item, String order_id) {

        /**
         * 取消订单
         * 取消申请
         */
        if (operations.getOp_id().equals("2")){
            // Cancel is reported twice: directly to the listener and as a "setCancelData" EventBus
            // event carrying the same item and mType for other subscribers.
            dialogListener.setCancelData(item,mType);
            EventBus.getDefault().post(new EventBusModel("setCancelData",item,mType));
        }
        else if (operations.getOp_id().equals("8")){
            /**
             * 继续支付
             */
            OrderCrateVO orderCrateVO = new OrderCrateVO();
            // Continuing payment wraps the trade number and order id in an OrderCrateVO, passed as
            // a Serializable under "order"; the ""+ prefix turns a null trade number into the text
            // "null".
            OrderCrateVO.DataBean dataBean = new OrderCrateVO.DataBean();
            dataBean.setOut_trade_no(""+operations.getOut_trade_no());
            dataBean.setOrder_id(""+order_id);
            // Always "1" here, whatever the adapter's own mType is.
            dataBean.setmType("1");
            orderCrateVO.setData(dataBean);

            Bundle bundle = new Bundle();
            bundle.putSerializable("order",orderCrateVO);
            Intent intent = new Intent(mContext,PhoneChargePayTakeOutActivity.class);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        }
        else if(operations.getOp_id().equals("1")){
            // Ordering the same items again is left entirely to the host's listener.
            dialogListener.getOneMoreOrder(item,mType);
        }
        else if (operations.getOp_id().equals("4")){
            // Urging the merchant is also handled by the host's listener.
            dialogListener.getUrgeOrder(item,mType);
        }
        else if (operations.getOp_id().equals("5")){
            // Opens the comment screen with the order id, merchant name and the adapter's mType as
            // "type".
            Intent intent4 = new Intent(mContext, FoodWritingCommentActivity.class);
            intent4.putExtra("orderid", order_id);
            intent4.putExtra("name", item.getMerchant_name());
            intent4.putExtra("type",mType);
            mContext.startActivity(intent4);
        }
        else if (operations.getOp_id().equals("9")){
            // Builds exactly the same payment hand-off as op_id "8".
            OrderCrateVO orderCrateVO = new OrderCrateVO();
            OrderCrateVO.DataBean dataBean = new OrderCrateVO.DataBean();
            dataBean.setOut_trade_no(""+operations.getOut_trade_no());
            dataBean.setOrder_id(""+order_id);
            dataBean.setmType("1");
            orderCrateVO.setData(dataBean);

            Bundle bundle = new Bundle();
            bundle.putSerializable("order",orderCrateVO);
            Intent intent = new Intent(mContext,PhoneChargePayTakeOutActivity.class);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        }
        else if (operations.getOp_id().equals("3")){
            // Immediate payment is delegated to the host's listener.
            dialogListener.PayNow(item,mType);
        }
        else if(operations.getOp_id().equals("6")){
            // The extra key here is "orderId", unlike the "order_id" key used for the detail
            // screen.
            mContext.startActivity(new Intent(mContext, ModifyOrderActivity.class).putExtra("orderId",order_id));
        }
        else if(operations.getOp_id().equals("7")){
            // RewardListActivity builds its own Intent from the order id.
            mContext.startActivity(RewardListActivity.actionToActivity(mContext,order_id));
        }
        else if (operations.getOp_id().equals("10")){
            // AfterSaleActivity likewise builds its own Intent from the order id.
            mContext.startActivity(AfterSaleActivity.actionToActivity(mContext,order_id));
        }

    }

    /**
     * Implemented by the host screen; each method receives the tapped order and the adapter's
     * mType, and sendOperations calls them for op_id "4", "1", "2" and "3" respectively.
     */
    public interface ShooingOrderAdapterListener{
        void getUrgeOrder(FoodMyOrderListVo.DataBean.ListBean listBean,int type);
        void getOneMoreOrder(FoodMyOrderListVo.DataBean.ListBean listBean,int type);
        void setCancelData(FoodMyOrderListVo.DataBean.ListBean listBean,int type);
        void PayNow(FoodMyOrderListVo.DataBean.ListBean listBean,int type);

    }

}
