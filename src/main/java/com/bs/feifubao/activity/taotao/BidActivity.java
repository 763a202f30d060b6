/*
 * Lets the user bid on one taotao goods item. It loads an order page for the goods and a delivery
 * address, lets the user pick another address and enter a bid amount and a note, then creates the
 * order and hands it to PayActivity. loadDetail posts the goods id with an address id, stores the
 * reply in pageInfo and redraws through refreshDetail, which also adopts the server's address as
 * mPageAddress. The bid button submits with mPageAddress, so the address used is the one from the
 * last successful page load. Address changes and the payment result arrive later as EventBus
 * events, handled in onMessageEvent.
 */
package com.bs.feifubao.activity.taotao;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.PayActivity;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityBidBinding;
import com.bs.feifubao.entity.Address;
import com.bs.feifubao.entity.CreateBidOrderResp;
import com.bs.feifubao.entity.TaotaoBidPageResp;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.event.RefreshAddressEvent;
import com.bs.feifubao.event.TaotaoBidPaySuccessEvent;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.OrderCrateVO;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.XPopupUtil;
import com.bs.feifubao.view.popup.AddressPopup;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 淘淘竞拍页面
 */
public class BidActivity extends NewBaseActivity<ActivityBidBinding> {

    private AddressPopup addressPopup;
    /**
     * The last address picked in the popup; bid submission reads mPageAddress instead.
     */
    private Address mAddress;

    /**
     * The latest order page from /api/tao_tao/orderPage; it is null until the first successful
     * load, which keeps refreshTotal blank.
     */
    private TaotaoBidPageResp.TaotaoBidPage pageInfo;
    /**
     * The address returned with the latest page; while it is null, the receiver block is hidden
     * and the bid button only shows a toast.
     */
    private TaotaoBidPageResp.Address mPageAddress;

    private String goodsId;

    @Override
    public void initView(Bundle savedInstanceState) {

        goodsId = getIntent().getStringExtra("goodsId");

        //链接跳转进入
        Uri uri = getIntent().getData();
        if(uri != null){
            // A launching link's goodsId query parameter replaces the extra set by
            // actionToActivity.
            goodsId = uri.getQueryParameter("goodsId");
        }

        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(mBinding.layoutTitle.flTitle)
                .statusBarDarkFont(true)
                .init();
        mBinding.layoutTitle.tvTitle.setText("提交订单");
    }

    @Override
    public void initEvent() {
        super.initEvent();

        mBinding.layoutTitle.ivBack.setOnClickListener((view) -> onBackPressed());
        mBinding.llAddress.setOnClickListener((view) -> {
            addressPopup = (AddressPopup)new XPopup.Builder(this)
                    .hasShadowBg(true)//暗色背景
                    .enableDrag(false)//默认拖拽
                    .isDestroyOnDismiss(true)//销毁
                    .asCustom(new AddressPopup(this, mPageAddress == null ? "" : mPageAddress.id, address -> {
                        this.mAddress = address;
                        loadDetail(address.id);
                    })).show();
        });
        mBinding.etBidPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed on every edit, so the total follows the typed amount.
                refreshTotal();
            }
        });
        mBinding.btnBid.setOnClickListener((view) -> {
            String num = mBinding.etBidPrice.getText().toString().trim();
            // The address check runs before any request; the bid amount and the note are sent as
            // typed, after trimming.
            if (mPageAddress == null){
                ToastUtils.show("请选择收货信息");
                return;
            }
            String note = mBinding.etRemark.getText().toString().trim();
            submitOrder(mPageAddress.id, num, note);
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        // This runs before any address is known, so the first load sends an empty address id.
        loadDetail(mPageAddress == null ? "" : mPageAddress.id);
    }

    private void loadDetail(String addressId){
        Map<String, Object> params = new HashMap<>();
        params.put("goods_id", goodsId);
        params.put("address_id", addressId);
        NewHttpUtils.<TaotaoBidPageResp>post(mContext, "/api/tao_tao/orderPage", params, TaotaoBidPageResp.class, new Callback<TaotaoBidPageResp>() {

            @Override
            public void onStart() {
                super.onStart();
                // The progress dialog opened here is closed in onCompleted.
                showProgressDialog();
            }

            @Override
            public void onSuccess(TaotaoBidPageResp res) {
                // A reply without data leaves pageInfo and the screen unchanged.
                if(res != null && res.data != null){
                    pageInfo = res.data;
                    refreshDetail();
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.show(message);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
            }
        });
    }

    private void refreshDetail(){
        TaotaoBidPageResp.Goods goods = pageInfo.goods;
        if(goods != null){
            GlideManager.loadRoundImg(goods.cover, mBinding.ivIcon, 5);
            mBinding.tvName.setText(goods.title);
            mBinding.tvPrice.setText("₱" + goods.sold_price);
        }
        mBinding.tvGuaranteeFee.setText(pageInfo.guarantee_money);
        mBinding.tvGuaranteeTip.setText(pageInfo.guarantee_text);
        mBinding.tvCloseTip.setText(pageInfo.close_tips);

        // The page reply decides the address: a null address here clears mPageAddress even if one
        // was shown before, which hides the receiver block and blocks the bid.
        mPageAddress = pageInfo.address;
        if(mPageAddress != null){
            mBinding.tvReceiveName.setText(mPageAddress.consigner + " " +mPageAddress.mobile);
            mBinding.tvReceiveAddress.setText(mPageAddress.door_no + "," + mPageAddress.address);
            mBinding.llReceiveInfo.setVisibility(View.VISIBLE);
        }else{
            mBinding.llReceiveInfo.setVisibility(View.GONE);
        }

        // Run again because pageInfo may have only just become non-null, which is what lets a
        // typed amount show.
        refreshTotal();
    }

    private void refreshTotal(){
        String num = mBinding.etBidPrice.getText().toString().trim();
        // The total is the typed amount with a "P" suffix, so 150 shows as 150P; it appears only
        // once a page has loaded.
        if(!TextUtils.isEmpty(num) && pageInfo != null){
            mBinding.tvTotalPrice.setText(num + "P");
            mBinding.tvTotalPricePre.setVisibility(View.VISIBLE);
        }else{
            mBinding.tvTotalPrice.setText("");
            mBinding.tvTotalPricePre.setVisibility(View.GONE);
        }
    }

    private void submitOrder(String addressId, String money, String note){
        Map<String, Object> params = new HashMap<>();
        params.put("goods_id", goodsId);
        params.put("address_id", addressId);
        params.put("money", money);
        params.put("note", note);
        NewHttpUtils.<CreateBidOrderResp>post(mContext, "/api/tao_tao/createOrder", params, CreateBidOrderResp.class, new Callback<CreateBidOrderResp>() {

            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onSuccess(CreateBidOrderResp res) {
                if(res != null && res.data != null){
                    // The bid order is wrapped in an OrderCrateVO with a fixed type value and
                    // passed to PayActivity as a Serializable under "order". This activity stays
                    // open so that it can receive the payment-success event.
                    CreateBidOrderResp.CreateBidOrder data = res.data;
                    OrderCrateVO orderCrateVO = new OrderCrateVO();
                    OrderCrateVO.Order order = new OrderCrateVO.Order();
                    order.out_trade_no = data.out_trade_no;
                    order.order_id = data.order_id;
                    order.mType = "10";
                    orderCrateVO.setData(order);

                    Intent intent = new Intent(mContext, PayActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("order", orderCrateVO);
                    intent.putExtras(bundle);
                    BidActivity.this.startActivity(intent);
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.show(message);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
            }
        });
    }

    @Override
    protected boolean isRegisterEvent() {
        // Asks the base class for event registration, which onMessageEvent needs in order to
        // receive anything.
        return true;
    }

    /**
     * 淘淘竞拍入口
     */
    public static Intent actionToActivity(Context context, String goodsId){
        // Only the goodsId extra is set; the caller decides how to start the activity.
        Intent intent = new Intent(context, BidActivity.class);
        intent.putExtra("goodsId", goodsId);
        return intent;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IEvent event){
        // Events arrive here on the main thread; only the two types below are acted on, and any
        // other event is ignored.
        if(event instanceof RefreshAddressEvent){
            // The popup exists only after the address row has been tapped, and the page reloads
            // only when an address was already known, keeping that address's id.
            if(addressPopup != null){
                addressPopup.refreshAddressList();
            }
            if(mPageAddress != null){
                loadDetail(mPageAddress.id);
            }
        }else if(event instanceof TaotaoBidPaySuccessEvent){
            //支付成功
            XPopupUtil.popPaySuccessAtFullScreen(this,
                    pageInfo.goods.sold_price,
                    "已付款，等待卖家为你发货",
                    "返回淘淘",
                    "查看详情",
                    () -> {//查看订单点击回调
                        // The other button returns RESULT_FINISH, so the caller can tell the two
                        // exits apart.
                        setResult(RESULT_OK);
                        // Calling finish() before startActivity still launches the bought list,
                        // because this activity's context stays valid until it is destroyed.
                        finish();

                        Intent intent = new Intent(mContext, BoughtListActivity.class);
                        startActivity(intent);
                    },
                    () -> {//返回淘淘
                        setResult(TaotaoDetailActivity.RESULT_FINISH);
                        finish();
                    }, false);
        }
    }
}
