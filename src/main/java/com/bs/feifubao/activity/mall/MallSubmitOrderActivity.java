/*
 * Confirms a single mall purchase or a cart checkout and submits it as an order. initData reads
 * the SKU and warehouse from the intent, then getMallOrderInfo posts the current selection to
 * "api/order/page" and draws the address, prices, goods, pay-type row, opening state and
 * quick-note tags from the reply. Choosing an address, a pay type, a coupon or a delivery time
 * changes the shared fields mAddressId, mPayType or mCoupons and fetches the page again, so the
 * shown totals follow the server. Submitting goes from the settlement button through
 * checkCanSubmit and a confirmation popup to submitOrder, which posts to "index.php/api/order/add"
 * and then opens payment, the order list or the order detail before closing this screen.
 */
package com.bs.feifubao.activity.mall;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.PayActivity;
import com.bs.feifubao.activity.user.OrderListActivity;
import com.bs.feifubao.adapter.MallOrderAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.dialog.CancelOrderDialog;
import com.bs.feifubao.dialog.CenterContentDialog;
import com.bs.feifubao.dialog.SubmitOrderDialog;
import com.bs.feifubao.entity.Address;
import com.bs.feifubao.entity.MallCarListResp;
import com.bs.feifubao.entity.OpenTime;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.event.RefreshAddressEvent;
import com.bs.feifubao.http.MallDataUtils;
import com.bs.feifubao.interfaces.MallCallback;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.CreateOrderResp;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.FoodAddressVo;
import com.bs.feifubao.model.MallGoodsDetailVO;
import com.bs.feifubao.model.MallOrderModel;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.SPUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.view.popup.AddressPopup;
import com.bs.feifubao.view.popup.OrderComfirmPopup;
import com.bs.feifubao.view.popup.PayTypePopup;
import com.flyco.systembar.SystemBarHelper;
import com.lxj.xpopup.XPopup;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class MallSubmitOrderActivity extends BSBaseActivity {
    @BindView(R.id.layout_left)
    View leftLayout;
    @BindView(R.id.settlement)
    TextView settlement;
    @BindView(R.id.pay_type_layout)
    LinearLayout payTypeLayout;
    @BindView(R.id.order_address_name)
    TextView orderAddressName;
    @BindView(R.id.order_address_username)
    TextView orderAddressUsername;
    @BindView(R.id.order_address_userphone)
    TextView orderAddressUserphone;
    @BindView(R.id.order_choise_address)
    TextView orderChoiseAddress;
    @BindView(R.id.order_choise_address_default)
    TextView orderChoiseAddressDefault;
    @BindView(R.id.order_paytype)
    TextView orderPaytype;//支付方式
    @BindView(R.id.order_request)
    EditText orderRequest;//订单备注
    @BindView(R.id.order_recyclerview)
    RecyclerView orderRecyclerview;
    @BindView(R.id.address_choise_layout)
    RelativeLayout addressChoiseLayout;//地址选择区域
    @BindView(R.id.paytype_layout)
    RelativeLayout paytypeLayout;//支付方式选择区域
    @BindView(R.id.address_layout)
    LinearLayout addressLayout;//选择地址区域
    @BindView(R.id.flowlayout)
    TagFlowLayout mFlowLayout;
    @BindView(R.id.tips)
    TextView tips;//在线支付优惠提示
    @BindView(R.id.tv_right)
    TextView rightText;
    @BindView(R.id.free_price)
    TextView freePrice;
    @BindView(R.id.total_price)
    TextView totalPrice;
    /**
     * Set in onEvent(CartItem) before the coupon screen opens; the later "shoppingcouponlist"
     * event stores the chosen coupon under this warehouse key.
     */
    public String mSelectWareHouseId;//选中的仓库
    /**
     * "0" means no address is chosen yet, and checkCanSubmit refuses it; setAddressInfo replaces
     * it with the chosen address id.
     */
    public String mAddressId = "0";
    /**
     * "1" is online payment and "2" is cash on delivery, as noted in submitOrder; it is forced
     * back to "1" when a reply says the order does not allow cash on delivery.
     */
    public String mPayType = "1";
    public MallOrderAdapter mAdapter;
    /**
     * The latest page reply; it stays null until the first successful fetch, and the pay-type row
     * ignores clicks until then.
     */
    public MallOrderModel.MallOrder mallOrder;
    public MallGoodsDetailVO.Sku sku;
    public CancelOrderDialog mCancelDialog;
    public SubmitOrderDialog mSubmitDialog;
    /**
     * Null when the reply has no opening-time block, and then neither the settlement click nor a
     * failed submission shows the closed-hours message.
     */
    public OpenTime mOpenTime;//营业时间
    public AddressPopup addressPopup;
    /**
     * Sent as warehouse_id only when it is not empty, and passed on to the address popup.
     */
    public String warehouseId;//商城是否需要指定仓库
    /**
     * Maps warehouse id to coupon id; it is sent inside data_json on every page fetch and is
     * refilled from the server's reply each time.
     */
    public HashMap<String, String> mCoupons;

    @Override
    protected int getContentView() {
        return R.layout.activity_mall_order;
    }

    @Override
    protected void initView() {
        SystemBarHelper.immersiveStatusBar(this, 0.0f);
        titleTextView().setText(R.string.submit_order);
        rightText.setText(R.string.cancel);
        // The top-left control is hidden and disabled, so the right-hand text set to "cancel" is
        // the on-screen way out, and it asks for confirmation through cancelSubmit.
        leftLayout.setVisibility(View.INVISIBLE);
        leftLayout.setEnabled(false);
        orderRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        orderRecyclerview.setAdapter(mAdapter = new MallOrderAdapter(this, 1));
        // Gives the adapter the starting pay type "1" before any reply arrives.
        mAdapter.setPayType(mPayType);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        sku = (MallGoodsDetailVO.Sku) getIntent().getParcelableExtra("KEY_MALL_SKU_INFO");
        warehouseId = getIntent().getStringExtra("KEY_WAREHOUCE_ID");
        // The map must exist before getMallOrderInfo runs, because that method passes it to the
        // adapter to build data_json.
        mCoupons = new HashMap<>();
        getMallOrderInfo();
    }

    /**
     * Does nothing when there is no network, with no message; every change of address, pay type,
     * coupon or delivery time comes back here to reload the whole page.
     */
    public void getMallOrderInfo() {
        if (isNetWorkConnected(this)) {
            HashMap<String, Object> param = new HashMap<>();
            // With no SKU in the intent, no sku_id or quantity is sent.
            if (sku != null) {
                param.put("sku_id", sku.id);
                param.put("quantity", sku.count);
            }
            param.put("token", SPUtils.getTalk("KEY_TOKEN", ""));
            param.put("is_remove", "0");
            param.put("pay_type", mPayType);
            param.put("address_id", mAddressId);
            // data_json holds the adapter's current per-item selections together with the coupon
            // map, so choices made on the page reach the server.
            param.put("data_json", mAdapter.getAllItemTimeString(mCoupons));
            if (!TextUtils.isEmpty(warehouseId)) {
                param.put("warehouse_id", warehouseId);
            }

            showProgressDialog();
            MallDataUtils.post(this, "api/order/page", param, MallOrderModel.class, new MallCallback() {
                @Override
                public void success(BaseVO vo) {
                    if (vo != null && vo instanceof MallOrderModel) {
                        MallOrderModel resp = (MallOrderModel) vo;
                        if (resp.getData() != null) {
                            mallOrder = resp.getData();
                            if (mallOrder.getAddress() != null) {
                                setAddressInfo(mallOrder.getAddress());
                            }
                            tips.setText(mallOrder.tips);
                            freePrice.setText("已优惠：₱" + mallOrder.discount_price);
                            totalPrice.setText("₱" + mallOrder.total_price);
                            if (mallOrder.list != null && mallOrder.list.size() > 0) {
                                // Copies each warehouse's coupon from the reply into mCoupons, so
                                // the server's answer replaces any local choice for that
                                // warehouse; items that are null are skipped.
                                for (MallCarListResp.CartItem item : mallOrder.list) {
                                    if (item != null) {
                                        mCoupons.put(item.warehouse_id, item.coupon_id);
                                    }
                                }
                            }
                            mAdapter.setTips(mallOrder.getWarm_prompt());
                            mAdapter.refreshData(mallOrder.getList());
                            // The arrow drawable needs bounds set by hand, because
                            // setCompoundDrawables does not size it.
                            Drawable drawable = getResources().getDrawable(R.drawable.r_icon);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            if ("1".equals(mallOrder.getIs_cod())) {//is_cod---0:不支持货到付款，1:支持货到付款
                                orderPaytype.setCompoundDrawables(null, null, drawable, null);
                                orderPaytype.setCompoundDrawablePadding(5);
                                paytypeLayout.setEnabled(true);
                                tips.setVisibility(View.VISIBLE);
                            } else {
                                orderPaytype.setCompoundDrawables(null, null, null, null);
                                orderPaytype.setCompoundDrawablePadding(0);
                                paytypeLayout.setEnabled(false);
                                // Only the field is reset here: the pay-type row is disabled so it
                                // cannot be changed, and the next fetch or submit sends online
                                // payment.
                                mPayType = "1";
                                tips.setVisibility(View.GONE);
                            }
                            if (mallOrder.getOpenTime() != null) {
                                mOpenTime = mallOrder.getOpenTime();
                                // Any is_open other than "1", null included, shows the closed
                                // label and a grey background; the button stays clickable and the
                                // click handler then shows the opening hours.
                                if (!"1".equals(mOpenTime.is_open)) {
                                    settlement.setText(R.string.mall_rest);
                                    settlement.setBackgroundResource(R.color.gray_cccccc);
                                } else {
                                    settlement.setText(R.string.submit_order);
                                    settlement.setBackgroundResource(R.drawable.submit_enable_selector);
                                }
                            } else {//当没有营业时间模块时，正常显示
                                mOpenTime = null;
                                settlement.setText(R.string.submit_order);
                                settlement.setBackgroundResource(R.drawable.submit_enable_selector);
                            }
                            // The tag adapter is rebuilt from quick_note on each reply, so the
                            // tags follow the latest fetch.
                            mFlowLayout.setAdapter(new TagAdapter<String>(mallOrder.quick_note) {
                                @Override
                                public View getView(FlowLayout parent, int position, String s) {
                                    TextView tv = (TextView) LayoutInflater.from(MallSubmitOrderActivity.this)
                                            .inflate(R.layout.item_quick_remark, mFlowLayout, false);
                                    tv.setText(s);
                                    return tv;
                                }
                            });
                            // Tapping a tag fills an empty remark with its text or appends it
                            // after a comma, so "A" and then a tap on "B" gives "A,B"; the cursor
                            // then moves to the end.
                            mFlowLayout.setOnTagClickListener((view, position, parent) -> {
                                String content = orderRequest.getText().toString();
                                if (TextUtils.isEmpty(content)) {
                                    orderRequest.setText(mallOrder.quick_note.get(position));
                                } else {
                                    orderRequest.setText(content + "," + mallOrder.quick_note.get(position));
                                }
                                orderRequest.setSelection(orderRequest.getText().length());
                                return true;
                            });
                        } else {
                            ToastUtils.show(R.string.net_work_msg);
                        }
                    }
                }

                @Override
                public void failed(String statusCode, BaseVO resp, Throwable e) {
                    // A null throwable with a message means the server refused the page; the
                    // message dialog can't be cancelled, and dismissing it closes this screen, so
                    // the user can't stay on a page that failed to load.
                    if (e == null && !TextUtils.isEmpty(resp.getMsg())) {
                        SweetAlertDialog dialog = new SweetAlertDialog(MallSubmitOrderActivity.this, SweetAlertDialog.ERROR_TYPE)
                                .setTitleText(resp.getMsg())
                                .setConfirmText("确定")
                                .showCancelButton(false)
                                .setConfirmClickListener(sweetAlertDialog -> MallSubmitOrderActivity.this.dismissDialog(sweetAlertDialog));
                        dialog.setOnDismissListener(dialog1 -> finish());
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                    } else {
                        ToastUtils.show(R.string.net_work_msg);
                    }
                }
            });
        }
    }

    /**
     * 设置地址信息
     */
    public void setAddressInfo(FoodAddressVo.DataBean.Address address) {
        // Shows address when it is set and falls back to address_info otherwise; a null address
        // shows the "choose address" prompt but leaves mAddressId unchanged.
        if (address != null) {
            mAddressId = address.getId();
            if (TextUtils.isEmpty(address.getAddress())) {
                orderAddressName.setText(address.getAddress_info());
            } else {
                orderAddressName.setText(address.getAddress());
            }
            orderAddressUsername.setText(address.getConsigner());
            orderAddressUserphone.setText(address.getMobile());
            orderChoiseAddressDefault.setVisibility("1".equals(address.getIs_default()) ? View.VISIBLE : View.GONE);
            orderChoiseAddress.setVisibility(View.GONE);
            addressChoiseLayout.setVisibility(View.VISIBLE);
        } else {
            addressChoiseLayout.setVisibility(View.GONE);
            orderChoiseAddress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Overload for the Address entity sent back by the address popup; it sets the same views but
     * has no fallback text.
     */
    public void setAddressInfo(Address address) {
        if (address != null) {
            mAddressId = address.id;
            orderAddressName.setText(address.address);
            orderAddressUsername.setText(address.name);
            orderAddressUserphone.setText(address.mobile);
            orderChoiseAddressDefault.setVisibility("1".equals(address.is_default) ? View.VISIBLE : View.GONE);
            orderChoiseAddress.setVisibility(View.GONE);
            addressChoiseLayout.setVisibility(View.VISIBLE);
        } else {
            addressChoiseLayout.setVisibility(View.GONE);
            orderChoiseAddress.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.address_layout, R.id.layout_right, R.id.settlement, R.id.paytype_layout})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.address_layout:
                showAddressDialog();
                break;
            case R.id.layout_right:
                cancelSubmit();
                break;
            case R.id.paytype_layout:
                // Ignored until a reply has loaded; the balance fields, which default to off and
                // empty when balanceg is missing, are passed to the pay-type popup.
                if (mallOrder != null) {
                    boolean redbag_is_open = false;
                    String tips = "";
                    String balanceTips = "";
                    if (mallOrder.balanceg != null) {
                        redbag_is_open = mallOrder.balanceg.is_select;
                        tips = mallOrder.balanceg.article_url;
                        balanceTips = mallOrder.balanceg.tips;
                    }
                    new XPopup.Builder(this)
                            .hasShadowBg(true)
                            .isDestroyOnDismiss(true)
                            .enableDrag(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(new PayTypePopup(this, redbag_is_open, tips, balanceTips, new PayTypePopup.CallBack() {
                                @Override
                                public void onSelect(int select) {
                                    switch (select) {
                                        case 1:
                                            orderPaytype.setText("在线支付");
                                            break;
                                        case 2:
                                            orderPaytype.setText("货到付款");
                                            break;
                                    }
                                    // The selection number becomes the pay-type string ("1" or
                                    // "2") and the page is fetched again so prices reflect it; the
                                    // adapter is told the new type only after the request has been
                                    // sent.
                                    mPayType = select + "";
                                    getMallOrderInfo();
                                    mAdapter.setPayType(mPayType);
                                }
                            }))
                            .show();//显示弹窗
                }
                break;
            case R.id.settlement:
                // The double-click guard stops one tap from opening two confirmation popups.
                if (!ButtonUtils.isFastDoubleClick(R.id.settlement)) {
                    // A closed shop only shows the opening hours, built as start "-" end, and no
                    // checks or submit follow.
                    if (mOpenTime != null && !"1".equals(mOpenTime.is_open)) {
                        CenterContentDialog.show(this, "温馨提示", "抱歉，商城处于打烊状态，\n暂时不接受购买订单。"
                                + "\n营业时间:" + mOpenTime.sc_start_time + "-" + mOpenTime.sc_end_time, "知道了");
                    } else if (checkCanSubmit()) {//检查信息是否完整
                        // Any pay type other than "1" counts as cash on delivery.
                        boolean is_cod = !"1".equals(mPayType);//如果不是在线支付，即为货到付款
                        showComfirmPopup(is_cod);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 取消交易询问框
     */
    public void cancelSubmit() {
        // The dialog is built once and reused; confirming dismisses it before finish so it does
        // not outlive the screen.
        if (mCancelDialog == null) {
            mCancelDialog = new CancelOrderDialog(this, "取消订单", "确定取消订单？", "", "") {
                @Override
                public void doConfirmUp() {
                    this.dismiss();
                    finish();
                }
            };
        }
        mCancelDialog.show();
    }

    /**
     * 检查订单信息完整性
     */
    public boolean checkCanSubmit() {
        // Checks run in order (address, pay type, delivery time); the first one that fails shows a
        // toast and returns false.
        if (TextUtils.isEmpty(mAddressId) || "0".equals(mAddressId)) {
            ToastUtils.show("请先选择收货地址");
            return false;
        }

        if (TextUtils.isEmpty(mPayType)) {
            ToastUtils.show("请选择付款方式");
            return false;
        }
        // An empty string from the adapter means at least one required delivery time is not
        // chosen.
        String time = mAdapter.getSelectItemTimeString();
        if (TextUtils.isEmpty(time)) {
            ToastUtils.show("请为您的订单选择送达时间");
            return false;
        }
        return true;
    }

    /**
     * 提交订单
     */
    public void submitOrder() {
        // Unlike the page request, this one carries uid and the remark text, and data_json holds
        // only the time selections, without the coupon map.
        HashMap<String, Object> param = new HashMap<>();
        param.put("uid", AppApplication.getInstance().getUserId_2());
        param.put("token", SPUtils.getTalk("KEY_TOKEN", ""));
        if (sku != null) {
            param.put("sku_id", sku.getId());
            param.put("quantity", sku.getCount());
        }

        param.put("address_id", mAddressId);// 地址id
        param.put("pay_type", mPayType);// 支付类型  1-在线支付   2=货到付款
        param.put("remark", orderRequest.getText().toString());//备注
        String timeString = mAdapter.getSelectItemTimeString();
        // The delivery time is checked again here; when it is empty a toast is shown and no
        // request is sent.
        showProgressDialog();
        if (TextUtils.isEmpty(timeString)) {
            ToastUtils.show("请为您的订单选择送达时间");
        } else {
            param.put("data_json", timeString);

            MallDataUtils.post(this, "index.php/api/order/add", param, true, CreateOrderResp.class, new PostCallback() {
                @Override
                public void success(BaseVO resp) {
                    CreateOrderResp order = (CreateOrderResp) resp;
                    // Success needs code "1" and at least one order id in data; anything else goes
                    // to the message branch below.
                    if ("1".equals(order.code)
                            && order.data != null
                            && order.data.size() > 0) {
                        // Online payment passes all returned order ids as JSON to PayActivity with
                        // type "2".
                        if ("1".equals(mPayType)) {//非货到付款  跳在线支付页面
                            Intent intent = new Intent(MallSubmitOrderActivity.this, PayActivity.class);
                            intent.putExtra("KEY_ID", JsonUtil.toJson(order.data));
                            intent.putExtra("KEY_TYPE", "2");
                            startActivity(intent);
                        } else {
                            // For cash on delivery, two or more ids open the mall order list and a
                            // single id opens its detail page.
                            if (order.data.size() > 1) {
                                Intent intent = OrderListActivity.actionToActivity(MallSubmitOrderActivity.this, 0, "mall");
                                startActivityForResult(intent, 0);
                            } else {
                                MallOrderDetailActivity.start(MallSubmitOrderActivity.this, order.data.get(0), "malldetail");
                            }
                        }
                        // Every success path closes this screen after starting the next one.
                        finish();
                    } else {
                        // With opening times known, an empty server message is read as the shop
                        // being closed, and dismissing that notice closes this screen; a non-empty
                        // message is shown as it is and the screen stays.
                        if (mOpenTime != null) {
                            if (!TextUtils.isEmpty(resp.msg)) {
                                CenterContentDialog.show(MallSubmitOrderActivity.this, "温馨提示", resp.msg, "知道了");
                            } else {
                                CenterContentDialog.show(MallSubmitOrderActivity.this, "温馨提示", "抱歉，商城处于打烊状态，\n暂时不接受购买订单。"
                                        + "\n营业时间:" + mOpenTime.sc_start_time + "-" + mOpenTime.sc_end_time, "知道了").setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        finish();
                                    }
                                });
                            }
                        } else {
                            CenterContentDialog.show(MallSubmitOrderActivity.this, "温馨提示", resp.msg, "知道了");
                        }
                    }
                }
            });
        }
    }

    /**
     * The rebate amount is freeze_balance only for cash on delivery and when balanceg exists,
     * otherwise empty; confirming in the popup calls submitOrder.
     */
    private void showComfirmPopup(boolean isCodPayType) {
        String address = orderAddressName.getText().toString().trim();
        // A null send time from the adapter is shown as an empty string.
        String shipTime = TextUtils.isEmpty(mAdapter.getSendTime()) ? "" : mAdapter.getSendTime();
        String rebateAmt = isCodPayType && mallOrder.balanceg != null ? mallOrder.balanceg.freeze_balance : "";
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(new OrderComfirmPopup(this, address, shipTime, isCodPayType, rebateAmt, () -> {
                    submitOrder();
                }))
                .show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The cancel and submit dialogs are dismissed whenever the screen pauses.
        dismissDialog(mCancelDialog);
        dismissDialog(mSubmitDialog);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissDialog(mSubmitDialog);
    }

    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    @Override
    protected boolean requestButterKnife() {
        return true;
    }

    @Subscribe
    public void onEvent(EventBusModel model) {
        // Only these two event codes are handled; any other code is ignored.
        switch (model.getCode()) {
            case "mall_order_time":
                // A delivery-time change from the list reloads the page so the new time is
                // included in data_json.
                getMallOrderInfo();
                break;
            case "shoppingcouponlist":
                try {
                    String couponStr = (String) model.getObject();
                    // 同一张券只能用于一个仓库，先从其他仓库中移除
                    for (Map.Entry<String, String> entry : mCoupons.entrySet()) {
                        String couponId = entry.getValue();
                        if (!TextUtils.isEmpty(couponId) && Objects.equals(couponId, couponStr)) {
                            if (!Objects.equals(entry.getKey(), mSelectWareHouseId)) {
                                mCoupons.put(entry.getKey(), "");
                                break;
                            }
                        }
                    }

                    mCoupons.put(mSelectWareHouseId, couponStr);
                    getMallOrderInfo();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    //选择兑换券
    @Subscribe
    public void onEvent(MallCarListResp.CartItem item) {
        // Remembers the warehouse whose coupon is being chosen, then opens the coupon screen with
        // the current coupon map so it can see choices made for other warehouses.
        if (item != null) {
            mSelectWareHouseId = item.warehouse_id;
            MallCouponActivity.start(this, mSelectWareHouseId, sku,
                    "1", item.is_cooperation_model, mCoupons, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IEvent de) {
        // After an address change, an open address popup reloads its list and the order page is
        // fetched again, because the chosen address may have changed.
        if (de instanceof RefreshAddressEvent) {
            if (addressPopup != null) {
                addressPopup.refreshAddressList();
            }
            getMallOrderInfo();
        }
    }

    //显示选择地址弹窗
    public void showAddressDialog() {
        // The popup is kept in addressPopup so onMessageEvent can refresh it; picking an address
        // sets it on the page and reloads the order.
        addressPopup = (AddressPopup) new XPopup.Builder(this)
                .hasShadowBg(true)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .asCustom(new AddressPopup(this, mAddressId, address -> {
                    setAddressInfo(address);
                    getMallOrderInfo();
                }, true, null, warehouseId))
                .show();
    }

    /**
     * The extra keys must match the ones initData reads; warehouseId may be null or empty, and
     * then no warehouse_id is sent with the page request.
     */
    public static Intent actionToActivity(Context context, String warehouseId, MallGoodsDetailVO.Sku sku) {
        Intent intent = new Intent(context, MallSubmitOrderActivity.class);
        intent.putExtra("KEY_MALL_SKU_INFO", sku);
        intent.putExtra("KEY_WAREHOUCE_ID", warehouseId);
        return intent;
    }

}
