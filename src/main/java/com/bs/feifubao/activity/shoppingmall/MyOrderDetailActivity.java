/*
 * Shows a shopping-mall order detail screen. After the layout is inflated and its views are bound,
 * bindViewsListener builds a sample order in setDetailData and stores it in mDataBean. It then
 * hands the order's food list to setmFoodAdapter, which fills a two-column grid and adds one
 * rounded text button for each order operation. Button taps pass through a fast-double-click guard
 * to sendOperations, which dispatches on the operation's name. The toolbar's home icon closes the
 * screen and broadcasts a close event over EventBus, the right-hand icon opens the Meiqia
 * customer-service chat, and the EventBus registration made in initView is undone in onDestroy.
 */
package com.bs.feifubao.activity.shoppingmall;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.WebViewActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.mode.MyOrderDetailVo;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.view.MQGlideImageLoader4;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.imageloader.MQImage;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.mrgao.luckly_popupwindow.utils.ScreenUtils;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.orderstatus_img01)
    ImageView orderstatusImg01;
    @BindView(R.id.layout01)
    RelativeLayout layout01;
    @BindView(R.id.layout02)
    LinearLayout layout02;
    @BindView(R.id.detail_img)
    ImageView detailImg;
    @BindView(R.id.detail_name)
    TextView detailName;
    @BindView(R.id.detail_content)
    TextView detailContent;
    @BindView(R.id.detail_price)
    TextView detailPrice;
    @BindView(R.id.detail_num)
    TextView detailNum;
    @BindView(R.id.freight_price)
    TextView freightPrice;
    @BindView(R.id.freight_layout)
    RelativeLayout freightLayout;
    @BindView(R.id.discount_price)
    TextView discountPrice;
    @BindView(R.id.discount_layout)
    RelativeLayout discountLayout;
    @BindView(R.id.payment_price)
    TextView paymentPrice;
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.order_number_copy)
    TextView orderNumberCopy;
    @BindView(R.id.order_number_copy_layout)
    RelativeLayout orderNumberCopyLayout;
    @BindView(R.id.order_acount_number)
    TextView orderAcountNumber;
    @BindView(R.id.order_date)
    TextView orderDate;
    @BindView(R.id.name01)
    TextView name01;
    @BindView(R.id.name02)
    TextView name02;
    @BindView(R.id.name03)
    TextView name03;
    @BindView(R.id.order_title_status)
    TextView mOrderTitleStatus;
    @BindView(R.id.order_title_time)
    TextView mOrderTitleTime;
    @BindView(R.id.detail_username)
    TextView detailUsername;
    @BindView(R.id.detail_userphone)
    TextView detailUserphone;
    @BindView(R.id.detail_useraddress)
    TextView detailUseraddress;
    @BindView(R.id.tj_recyclerview)
    RecyclerView mTjRecyclerview;
    @BindView(R.id.order_btn_layout)
    LinearLayout mBtnLayout;
    private List<MyOrderDetailVo.DataBean.FoodListBean> mFoodList = new ArrayList<>();
    /**
     * Rebuilt on each setmFoodAdapter call; each grid cell is filled through its convert method.
     */
    BaseQuickAdapter<MyOrderDetailVo.DataBean.FoodListBean, BaseViewHolder> mFoodAdapter;
    /**
     * Starts as an empty DataBean and is replaced in bindViewsListener. setmFoodAdapter reads the
     * operations and order id straight from this field, so it must be assigned before that call.
     */
    private MyOrderDetailVo.DataBean mDataBean = new MyOrderDetailVo.DataBean();

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.shoppingmain_myorderdetail_layout);
        // Must follow the inflation, because binding looks the annotated views up in the content
        // that was just set; each lookup requires its view to exist.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // Guarded because EventBus throws if the same subscriber is registered twice, for example
        // if initView runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        showView();
        // Sets the toolbar title, which reads "order details".
        mBaseBackTv.setText("订单详情");
        Drawable drawablemain = getResources().getDrawable(R.drawable.shoppingmain_main_icon);
        drawablemain.setBounds(0, 0, drawablemain.getMinimumWidth(), drawablemain.getMinimumHeight());
        Drawable drawablekefu = getResources().getDrawable(R.drawable.shoppingmain_kefu_icon);
        drawablekefu.setBounds(0, 0, drawablekefu.getMinimumWidth(), drawablekefu.getMinimumHeight());
        // The home icon goes on mCollectionTv and the service icon on iv_right; onClick maps their
        // ids to closing the screen and opening the chat.
        mCollectionTv.setImageDrawable(drawablemain);
        mCollectionTv.setVisibility(View.VISIBLE);
        rl_right.setVisibility(View.VISIBLE);
        iv_right.setImageDrawable(drawablekefu);
    }

    @Override
    public void bindViewsListener() {
        mCollectionTv.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        orderNumberCopyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Two toasts appear on each tap: this one, then the success toast from copy.
                Toast.makeText(mActivity, "复制功能添加", Toast.LENGTH_SHORT).show();
                // Copies whatever the order number view currently shows, so an empty string is
                // copied if no order number was set.
                copy(orderNumber.getText().toString());
            }
        });
        // Order matters here: mDataBean must hold the sample order before setmFoodAdapter runs,
        // since that method reads the operations from the field rather than from its argument.
        mDataBean = setDetailData();
        setmFoodAdapter(mDataBean.getFoodlist());
    }

    /**
     * Puts the text on the system clipboard as a plain-text clip labelled "Label", replacing any
     * earlier clip, then confirms with a toast.
     */
    private void copy(String text) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(
                Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", text);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(mActivity, "复制成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * Resets each order text view to empty, except the discount, which shows a lone dash; the
     * dataBean argument is not read.
     */
    private void getDetailData(MyOrderDetailVo.DataBean dataBean) {
        mOrderTitleStatus.setText("");
        mOrderTitleTime.setText("");
        detailUsername.setText("");
        detailUserphone.setText("");
        detailUseraddress.setText("");
        detailName.setText("");
        detailContent.setText("");
        detailPrice.setText("");
        detailNum.setText("");
        freightPrice.setText("");
        discountPrice.setText("-");
        paymentPrice.setText("");
        orderNumber.setText("");
        orderNumberCopy.setText("");
        orderAcountNumber.setText("");
        orderDate.setText("");
    }

    /**
     * Builds an in-memory order with eight food items and six operations. The food items get ids
     * "0" to "7" and share one image, price pair and discount; the operations share one background
     * colour and one text colour.
     */
    private MyOrderDetailVo.DataBean setDetailData() {
        //测试数据
        MyOrderDetailVo.DataBean dataBean = new MyOrderDetailVo.DataBean();
        List<MyOrderDetailVo.DataBean.FoodListBean> mTempFoodList = new ArrayList<>();
        List<MyOrderDetailVo.DataBean.OperationsBean> mOPList = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            MyOrderDetailVo.DataBean.FoodListBean foodListBean = new MyOrderDetailVo.DataBean.FoodListBean();
            foodListBean.setId(i + "");
            foodListBean.setImg("http://imgsrc.baidu.com/imgad/pic/item/faedab64034f78f0f490462773310a55b2191c4e.jpg");
            foodListBean.setName(i + "标题名称*****");
            foodListBean.setOldprice("1111.02P");
            foodListBean.setPrice("1100");
            foodListBean.setDiscount("8.0折");
            mTempFoodList.add(foodListBean);
        }
        for (int i = 0; i < 6; i++) {
            MyOrderDetailVo.DataBean.OperationsBean operationsBean = new MyOrderDetailVo.DataBean.OperationsBean();
            operationsBean.setBgcolor("#E9C067");
            // The loop index selects the operation name: pay now, cancel order, confirm receipt,
            // after-sales, track logistics, review. Because i + 1 is added before the string is
            // appended, the ids run from "1" to "6"; for example, i = 3 gives the after-sales
            // entry with op_id "4".
            if (i == 0) {
                operationsBean.setName("立即支付");
            } else if (i == 1) {
                operationsBean.setName("取消订单");
            } else if (i == 2) {
                operationsBean.setName("确认收货");
            } else if (i == 3) {
                operationsBean.setName("申请售后");
            } else if (i == 4) {
                operationsBean.setName("跟踪物流");
            } else if (i == 5) {
                operationsBean.setName("立即评价");
            }
            operationsBean.setOp_id(i + 1 + "");
            operationsBean.setTxcolor("#DF3435");
            mOPList.add(operationsBean);
        }
        dataBean.setFoodlist(mTempFoodList);
        dataBean.setOperations(mOPList);
        return dataBean;
    }

    /**
     * Binds the given list to a two-column grid, then rebuilds the operation buttons from
     * mDataBean. removeAllViews runs first so repeated calls do not stack duplicate buttons. With
     * no operations, the existing buttons are left as they are.
     */
    private void setmFoodAdapter(List<MyOrderDetailVo.DataBean.FoodListBean> mtemp) {
        mFoodAdapter = new BaseQuickAdapter<MyOrderDetailVo.DataBean.FoodListBean, BaseViewHolder>(R.layout.shoppingmain_recommend_itemlayout, mtemp) {
            @Override
            protected void convert(BaseViewHolder helper, final MyOrderDetailVo.DataBean.FoodListBean item) {
                ImageView recommend_img = helper.getView(R.id.recommend_img);
                ViewGroup.LayoutParams layoutParams = recommend_img.getLayoutParams();
                // Forces each image square at half the screen width minus 10 px; on a 1080 px-wide
                // screen that is 1080 / 2 - 10 = 530 px per side.
                layoutParams.width = ScreenUtils.getScreenWidth(mActivity) / 2 - 10;
                layoutParams.height = ScreenUtils.getScreenWidth(mActivity) / 2 - 10;
                recommend_img.setLayoutParams(layoutParams);
                // Glide loads only a non-empty URL; otherwise the image view is left as it is.
                if (!TextUtils.isEmpty(item.getImg())) {
                    Glide.with(mActivity).load(item.getImg()).into(recommend_img);
                }
                // Appending "" turns a null name, discount or price into the text "null" instead
                // of throwing.
                helper.setText(R.id.recommend_name, item.getName() + "");
                helper.setText(R.id.recommend_zk, item.getDiscount() + "");
                helper.setText(R.id.recommend_price, item.getPrice() + "");
                TextView recommend_oldprice = helper.getView(R.id.recommend_oldprice);
                // setFlags replaces the paint's flags with the strike-through flag alone, so the
                // old price is drawn crossed out.
                recommend_oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                // An empty old price hides the row, so the item shows only its current price.
                if (!TextUtils.isEmpty(item.getOldprice())) {
                    recommend_oldprice.setVisibility(View.VISIBLE);
                    recommend_oldprice.setText(item.getOldprice());
                } else {
                    recommend_oldprice.setVisibility(View.GONE);
                }
                helper.getView(R.id.recommend_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // Builds the item page URL from the shop domain and the item id; an item
                        // with id "3" ends in "/index.php?s=/wap/goods/goodsdetail&id=3".
                        bundle.putString("url", BaseConstant.SHOP_DOMAIN_NAME + "/index.php?s=/wap/goods/goodsdetail&id=" + item.getId());
                        mActivity.open(WebViewActivity.class, bundle, 0);
                    }
                });
            }
        };
        mTjRecyclerview.setAdapter(mFoodAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 2);
        mTjRecyclerview.setLayoutManager(layoutManager);
        //订单操作按钮显示
        if (mDataBean.getOperations().size() > 0) {
            mBtnLayout.removeAllViews();
            for (int i = 0; i < mDataBean.getOperations().size(); i++) {
                addTextView(mBtnLayout, mDataBean.getOperations().get(i), mDataBean.getOrder_id());
            }
        }
    }

    /**
     * Creates one rounded, coloured text button for an operation and appends it to the given
     * layout. The order id is captured for the click handler.
     */
    private void addTextView(LinearLayout addtolayout, final MyOrderDetailVo.DataBean.OperationsBean operationsBean, final String orderId) {
        TextView textView = new TextView(this);
        textView.setText(operationsBean.getName());
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so each
        // operation needs valid colour strings such as "#DF3435".
        textView.setTextColor(Color.parseColor(operationsBean.getTxcolor()));
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.parseColor(operationsBean.getBgcolor()));
        // The corner radius, margin and padding are converted from dp so the buttons keep their
        // size across screen densities; the 10 dp right margin spaces adjacent buttons.
        gd.setCornerRadius(CommentUtils.dpToPx(5));
        textView.setBackground(gd);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, (int) CommentUtils.dpToPx(10), 0);
        textView.setLayoutParams(params);
        textView.setPadding((int) CommentUtils.dpToPx(8), (int) CommentUtils.dpToPx(5), (int) CommentUtils.dpToPx(8), (int) CommentUtils.dpToPx(5));
        addtolayout.addView(textView);

        //TextView点击事件
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastDoubleClick filters rapid repeat taps so an operation is not sent twice.
                if (!ButtonUtils.isFastDoubleClick()) {
                    sendOperations(operationsBean, orderId);
                }
            }
        });
    }

    /**
     * Dispatches on the displayed name, so renaming an operation changes how it is handled; a name
     * matching none of the six branches does nothing. Inside this method, the orderNumber
     * parameter is the order id string and hides the TextView field of the same name.
     */
    private void sendOperations(final MyOrderDetailVo.DataBean.OperationsBean operationsBean, String orderNumber) {
        if (operationsBean.getName().equals("立即支付")) {
            Toast.makeText(mActivity, "立即支付", Toast.LENGTH_SHORT).show();
        } else if (operationsBean.getName().equals("取消订单")) {
            Toast.makeText(mActivity, "取消订单", Toast.LENGTH_SHORT).show();
        } else if (operationsBean.getName().equals("确认收货")) {
            Toast.makeText(mActivity, "确认收货", Toast.LENGTH_SHORT).show();
        } else if (operationsBean.getName().equals("申请售后")) {
            Toast.makeText(mActivity, "申请售后", Toast.LENGTH_SHORT).show();
            // Only the after-sales branch navigates, passing the order id under the key
            // "order_id".
            Bundle bundle = new Bundle();
            bundle.putString("order_id", orderNumber);
            mActivity.open(CustomerServiceOrderDetailActivity.class, bundle, 0);
        } else if (operationsBean.getName().equals("跟踪物流")) {
            Toast.makeText(mActivity, "跟踪物流", Toast.LENGTH_SHORT).show();
        } else if (operationsBean.getName().equals("立即评价")) {
            Toast.makeText(mActivity, "立即评价", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View view) {
        // Ids not listed here fall through with no action.
        switch (view.getId()) {
            case R.id.base_collection_tv:
                finish();
                // Posts the same code that handleEventBus listens for, so other subscribed screens
                // also close.
                EventBus.getDefault().post(new EventBusModel("shoppingactivity"));
                break;
            case R.id.rl_right:
                mqCustom();
                break;
        }
    }

    public void mqCustom() {
        // The image loader is installed before initialisation, so it is in place when the chat
        // screen opens.
        MQImage.setImageLoader(new MQGlideImageLoader4());
        initMQ();
    }

    public void initMQ() {
        // The chat screen is started only once initialisation succeeds.
        MQConfig.init(mActivity, "YOUR_MEIQIA_APP_KEY", new OnInitCallback() {
            @Override
            public void onSuccess(String clientId) {
                // With no user info, a successful initialisation opens nothing. Otherwise the
                // user's uid is passed as the customised id for the chat session.
                if (AppApplication.getInstance().getUserInfoVO() != null) {
                    Intent intent = new MQIntentBuilder(mActivity).setCustomizedId(AppApplication.getInstance().getUserInfoVO().getData().getUid()).build();
                    startActivity(intent);
                }
            }


            @Override
            public void onFailure(int code, String message) {
                // Shows the SDK's failure message; the numeric code is ignored.
                Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * MAIN thread mode delivers on the UI thread; only the "shoppingactivity" code is acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(EventBusModel eventBusModel) {
        switch (eventBusModel.getCode()) {
            case "shoppingactivity":
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so the destroyed activity stops receiving
        // events and EventBus no longer holds a reference to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The BaseActivity data callbacks are empty: this screen loads nothing from the network and
     * shows only what setDetailData builds.
     */
    @Override
    public void getData() {
    }

    @Override
    public void hasData(BaseVO baseVO) {
    }

    @Override
    public void noData(BaseVO baseVO) {
    }

    @Override
    public void noNet() {
    }
}
