/*
 * Runs the phone top-up screen. The user types a number, or picks one from contacts, into a field
 * that the watcher refills with "0" whenever it is emptied. An 11-digit value fetches its operator
 * and amounts, and the chosen amount, with an optional coupon, becomes an order opened in
 * PayActivity. Two tabs share one list request, and mTypes decides which grid the reply fills.
 * Typed numbers are kept as a comma-separated string under "history" in the "network_url"
 * preferences, which the watcher, delTel, saveHistory, clear and initAutoComplete read and
 * rewrite. Replies arrive through hasData, success and inline callbacks, and EventBus messages
 * hide, place or close parts of the screen.
 */
package com.bs.feifubao.activity.user;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.PayActivity;
import com.bs.feifubao.activity.common.WebViewActivity;
import com.bs.feifubao.activity.life.LivePaymentActivity;
import com.bs.feifubao.adapter.EditAdapter;
import com.bs.feifubao.adapter.MyChargeAdapter;
import com.bs.feifubao.adapter.RechargeCenterTypeAdapter;
import com.bs.feifubao.adapter.VScrollLayoutAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.buried_points.FDBuriedPointsManager;
import com.bs.feifubao.dialog.AlertDialog;
import com.bs.feifubao.entity.CouponListResp;
import com.bs.feifubao.entity.ExchangeRateEntity;
import com.bs.feifubao.entity.GetRateBean;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.CommonHttpUtils;
import com.bs.feifubao.http.HttpGetDataUtil;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.ChargeServiceModel;
import com.bs.feifubao.model.CodRefuseOrder;
import com.bs.feifubao.model.EBMessageVO;
import com.bs.feifubao.model.HistoryRechargeVo;
import com.bs.feifubao.model.OrderCrateVO;
import com.bs.feifubao.model.PartShareVO;
import com.bs.feifubao.model.PhoneChargeVo;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.DebouncedOnClickListener;
import com.bs.feifubao.utils.DisplayUtils;
import com.bs.feifubao.utils.FloatViewBall;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.SPHelper;
import com.bs.feifubao.utils.SPUtils;
import com.bs.feifubao.utils.ScreenUtil;
import com.bs.feifubao.utils.SharePreferenceUtil;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.UMUtil;
import com.bs.feifubao.utils.XPopupUtil;
import com.bs.feifubao.view.MyListView;
import com.bs.feifubao.view.VerticalScrollLayout;
import com.bs.feifubao.view.format_editext.FormattedEditText;
import com.bs.feifubao.view.popup.CouponSelectPopup;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is also the PostCallback for order creation: goPay passes itself, so the
 * createOrder reply lands in success. It stays registered on EventBus from initView until
 * onDestroy.
 */
public class RechargeCenterActivity extends BaseActivity implements View.OnClickListener, PostCallback {


    private static final int REQUEST_PERMISSIONS = 1;
    private TextView back_tv, mOkTv, mPhpTv, mChargfeeTv, mChargfeeRateTv, package_choise, phonefree_choise, look_tv, mClearHistoryTv, mTypeTv;
    private LinearLayout ll_exchange_rate;
    private VerticalScrollLayout scrollLayoutRate;
    private FormattedEditText mPhoneEt;
    private TextView mPhoneEtHint;
    private ImageView mDelPhone;
    /**
     * Selects the amount tab: "0" for the fee grid, "1" for the rate grid. It is sent as "type"
     * both when listing amounts and when creating the order, and hasData uses it to pick the
     * adapter that receives the list.
     */
    private String mTypes = "0";
    private LinearLayout yhq_layout;
    private View view01, view02;
    private TextView tv_rebate_tips;
    private View bg_layout;
    private RechargeCenterMoneyAdapter feeAdapter;
    private RechargeCenterMoneyRateAdapter rateAdapter;
    private List<PhoneChargeVo.DataBean.ListBean> mList = new ArrayList<>();
    private List<CouponListResp.Coupon> mCouponList = new ArrayList<>();
    private List<CouponListResp.Coupon> mCanNotUseCouponList = new ArrayList<>();
    /**
     * Usable coupon count from the server, kept as text. showYHQDialog shows it as "N张可用" when the
     * user picks no coupon, and it is reset to "0" whenever the selected item has no preselected
     * coupon.
     */
    private String mCouponListNum = "0";
    /**
     * Last successful amount-list reply. showpaychargeDialog prefers its modal text over the
     * cached copy, and the confirm button reads its refund-order info.
     */
    private PhoneChargeVo.DataBean mDataBean;
    private PartShareVO partShareVO;
    /**
     * Coupon usage text passed to CouponSelectPopup; it keeps its old value when a reply carries
     * no use_content.
     */
    private String useContent = "";
    private String mPayStr = "";    //充值keyid
    /**
     * Empty means no coupon is set. The first coupon's id is filled in automatically when an item
     * has is_coupon "1", and "-1" is stored when the user chooses none in the popup. goPay sends
     * whatever value it holds.
     */
    private String coupon_id = "";    //充值优惠券id
    /**
     * Price of the selected item, shown in the confirmation dialog followed by "P".
     */
    private String mPayName = "";
    /**
     * Item currently highlighted. Its status is set to "1" when chosen and back to "0" before
     * another is chosen, and the coupon fields are rebuilt from it on each selection.
     */
    private PhoneChargeVo.DataBean.ListBean mSelectVO;
    private FloatViewBall floatBall;    //悬浮球
    private View customView;
    private ListView mPhoneRecyclerview;
    private EditAdapter adapter;
    /**
     * Numbers split from the stored history string, shown by EditAdapter as suggestions under the
     * phone field.
     */
    private List<String> searchList = new ArrayList<>();
    private MyListView listView;
    private MyChargeAdapter chargeAdapter;
    /**
     * History orders from getHistoryRecharge, keeping only those flagged is_latest "1".
     * chargeAdapter holds this same list object, so it is cleared and refilled in place and then
     * notified.
     */
    private List<HistoryRechargeVo.DataBean.DataList> myList = new ArrayList<>();
    private RelativeLayout mHistoryLayout;

    private RecyclerView mRvFee, mRvRate;
    private RechargeCenterTypeAdapter mTypeServiceAdapter;
    private VScrollLayoutAdapter mVSLAdapter;

    private RecyclerView mRvType;
    private boolean isPhp_cny;// 是否是人民币->比索

    /**
     * Referer passed to the buried-point call when the exchange-rate row is tapped.
     */
    private String mRefererUrl = "feidu://charge/index";
    /**
     * Set when the user leaves through the refund-order popup; onResume reloads the amount list
     * once and then resets it.
     */
    private boolean hadJumpToRefuseOrder = false;//是否进入货到退款订单

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_recharge_center_new);
    }

    /**
     * Looks up views and sets up both amount grids. It starts the confirm button disabled and
     * grey, then starts three loads: recharge history, stored number suggestions and the service
     * tab list. The EventBus registration is guarded, so a repeated call does not register twice.
     */
    @Override
    public void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // White status and navigation bars with dark icons; head_layout is given to ImmersionBar
        // as the title bar so the page header is laid out against the status bar.
        ImmersionBar.with(this).navigationBarColor(R.color.white)
                .statusBarColor(R.color.white).titleBar(R.id.head_layout).statusBarDarkFont(true).init();
        // The base header is hidden because this layout has its own header with back, title and
        // record views, which are bound below.
        mBaseHeadLayout.setVisibility(View.GONE);
        back_tv = (TextView) findViewById(R.id.back_tv);
        back_tv.setOnClickListener(this);
        mBaseOkTv = (TextView) findViewById(R.id.tv_right);
        mBaseOkTv.setText("缴费记录");
        mBaseTitleTv = (TextView) findViewById(R.id.title_tv);
        mBaseTitleTv.setText("充值话费");
        // Focus is moved onto the title, so it does not start on the phone field when the screen
        // opens.
        mBaseTitleTv.setFocusable(true);
        mBaseTitleTv.setFocusableInTouchMode(true);
        mBaseTitleTv.requestFocus();

        ll_exchange_rate = findViewById(R.id.ll_exchange_rate);
        scrollLayoutRate = findViewById(R.id.scroll_layout_rate);
        floatBall = findViewById(R.id.floatball);
        customView = findViewById(R.id.custom_service);
        mDelPhone = (ImageView) getViewById(R.id.del_phone);
        listView = (MyListView) getViewById(R.id.listView);
        package_choise = (TextView) getViewById(R.id.package_choise);
        phonefree_choise = (TextView) getViewById(R.id.phonefree_choise);
        yhq_layout = (LinearLayout) getViewById(R.id.yhq_layout);
        tv_rebate_tips = (TextView) getViewById(R.id.tv_rebate_tips);
        mTypeTv = (TextView) getViewById(R.id.type_tv);
        mRvFee = (RecyclerView) getViewById(R.id.recycler_fee);
        // Both amount grids use three columns and their own adapters; only one of them is visible,
        // depending on the tab.
        mRvFee.setLayoutManager(new GridLayoutManager(this, 3));
        feeAdapter = new RechargeCenterMoneyAdapter();
        mRvFee.setAdapter(feeAdapter);
        mRvRate = (RecyclerView) getViewById(R.id.recycler_rate);
        mRvRate.setLayoutManager(new GridLayoutManager(this, 3));
        rateAdapter = new RechargeCenterMoneyRateAdapter();
        mRvRate.setAdapter(rateAdapter);
        look_tv = (TextView) getViewById(R.id.look_tv);

        mRvType = (RecyclerView) getViewById(R.id.rv_type);

        mHistoryLayout = (RelativeLayout) getViewById(R.id.history_layout);
        mPhoneRecyclerview = (ListView) getViewById(R.id.phone_recyclerview);
        mClearHistoryTv = (TextView) getViewById(R.id.clear_history_tv);

        mChargfeeTv = (TextView) getViewById(R.id.chargfee_tv);
        mChargfeeRateTv = (TextView) getViewById(R.id.chargrate_tv);
        view01 = getViewById(R.id.view_01);
        view02 = getViewById(R.id.view_02);
        // The fee tab starts selected, so its underline shows and the rate underline is hidden.
        view01.setVisibility(View.VISIBLE);
        view02.setVisibility(View.GONE);
        mOkTv = (TextView) getViewById(R.id.ok_tv);
        mOkTv.setClickable(false);
        mOkTv.setBackground(BaseCommonUtils.setBackgroundShap(this, 30, R.color.gray_btn_bg_color, R.color.gray_btn_bg_pressed_color));
        mPhoneEt = (FormattedEditText) getViewById(R.id.phone_tv);
        mPhoneEtHint = (TextView) getViewById(R.id.phone_tv_hint);

        mPhpTv = (TextView) getViewById(R.id.php_tv);
        bg_layout = getViewById(R.id.bg_layout);

        // The adapter is given myList itself, which the history listener refills before calling
        // notifyDataSetChanged.
        chargeAdapter = new MyChargeAdapter(this, myList);
        listView.setAdapter(chargeAdapter);
        getRecharge();
        initAutoComplete("history");
        getService();
    }

    @Override
    public void bindViewsListener() {
        mChargfeeTv.setOnClickListener(this);
        mChargfeeRateTv.setOnClickListener(this);
        mOkTv.setOnClickListener(this);
        phonefree_choise.setOnClickListener(this);
        findViewById(R.id.rl_select_contact).setOnClickListener(this);
        findViewById(R.id.tv_more).setOnClickListener(this);
        package_choise.setOnClickListener(this);
        mBaseOkTv.setOnClickListener(this);
        mClearHistoryTv.setOnClickListener(this);
        look_tv.setOnClickListener(this);
        yhq_layout.setOnClickListener(this);
        mDelPhone.setOnClickListener(this);
        // Tapping an amount needs a phone number and an operator label; mTypeTv is non-empty only
        // after a reply that named an operator. The previous item is unhighlighted first. The
        // tapped one is then checked for sale, highlighted, and its sku and price become the order
        // values.
        feeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (feeAdapter.getData().isEmpty()) {
                    return;
                }
                if (TextUtils.isEmpty(mPhoneEt.getText().toString().trim())) {
                    showCustomToast("请输入手机号码");
                    return;
                }
                if (TextUtils.isEmpty(mTypeTv.getText().toString().trim())) {
                    showCustomToast("请输入正确的手机号码");
                    return;
                }
                if (mSelectVO != null) {
                    mSelectVO.setStatus("0");
                }
                // getItem reads the same list that setNewData gave the adapter, so the position
                // maps onto mList.
                if (position >= 0) {
                    mSelectVO = feeAdapter.getItem(position);
                    if (mSelectVO.getIs_valid().equals("0")) {
                        Toast.makeText(mActivity, "不可售", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    mSelectVO.setStatus("1");
                    mPayStr = mSelectVO.getSku_id();
                    mPayName = mSelectVO.getPrice();
                    feeAdapter.notifyDataSetChanged();
                    coupon_id = "";
                    mCouponList.clear();
                    mCanNotUseCouponList.clear();
                    // Coupon state is reset for each selection. When is_coupon is "1", the first
                    // coupon is preselected and coupon_list is read at index 0. mCouponListNum
                    // is set in both branches.
                    if (mSelectVO.coupon_list != null) {
                        mCouponList.addAll(mSelectVO.coupon_list);
                    }
                    if (mSelectVO.can_not_use_coupon_list != null) {
                        mCanNotUseCouponList.addAll(mSelectVO.can_not_use_coupon_list);
                    }
                    // Example: an item with is_coupon "1" whose first coupon has money "20" shows
                    // "-₱20" in orange, and coupon_id takes that coupon's id. Otherwise the label
                    // reads "0张可用" in the transparent_background colour.
                    if (mSelectVO.getIs_coupon().equals("1")) {
                        coupon_id = mSelectVO.coupon_list.get(0).coupon_id;
                        mCouponListNum = mSelectVO.coupon_list_num;
                        BaseCommonUtils.setTextTwoBefore(RechargeCenterActivity.this, mPhpTv, "-₱", mSelectVO.coupon_list.get(0).money
                                , R.color.color_FF7408, 0.75f);
                        mPhpTv.setTextColor(getResources().getColor(R.color.color_FF7408));
                    } else {
                        mPhpTv.setText("0张可用");
                        mCouponListNum = "0";
                        mPhpTv.setTextColor(getResources().getColor(R.color.transparent_background));
                    }
                }
            }
        });
        // Same steps as the fee grid, applied to the rate grid and its adapter.
        rateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (rateAdapter.getData().isEmpty()) {
                    return;
                }
                if (TextUtils.isEmpty(mPhoneEt.getText().toString().trim())) {
                    showCustomToast("请输入手机号码");
                    return;
                }
                if (TextUtils.isEmpty(mTypeTv.getText().toString().trim())) {
                    showCustomToast("请输入正确的手机号码");
                    return;
                }
                if (mSelectVO != null) {
                    mSelectVO.setStatus("0");
                }

                mSelectVO = rateAdapter.getItem(position);
                if (mSelectVO.getIs_valid().equals("0")) {

                    Toast.makeText(mActivity, "不可售", Toast.LENGTH_SHORT).show();
                    return;
                }
                mSelectVO.setStatus("1");
                mPayStr = mSelectVO.getSku_id();
                mPayName = mSelectVO.getPrice();
                rateAdapter.notifyDataSetChanged();
                coupon_id = "";
                mCouponList.clear();
                mCanNotUseCouponList.clear();
                if (mSelectVO.coupon_list != null) {
                    mCouponList.addAll(mSelectVO.coupon_list);
                }
                if (mSelectVO.can_not_use_coupon_list != null) {
                    mCanNotUseCouponList.addAll(mSelectVO.can_not_use_coupon_list);
                }
                if (mSelectVO.getIs_coupon().equals("1")) {
                    coupon_id = mSelectVO.coupon_list.get(0).coupon_id;
                    mCouponListNum = mSelectVO.coupon_list_num;
                    BaseCommonUtils.setTextTwoBefore(RechargeCenterActivity.this, mPhpTv, "-₱", mSelectVO.coupon_list.get(0).money
                            , R.color.color_FF7408, 0.75f);
                    mPhpTv.setTextColor(getResources().getColor(R.color.color_FF7408));
                } else {
                    mPhpTv.setText("0张可用");
                    mCouponListNum = "0";
                    mPhpTv.setTextColor(getResources().getColor(R.color.transparent_background));
                }
            }
        });

        // Only while the floating ball is visible does the service view get its saved position and
        // its click handler. floatViewBall is then brought to the front so it draws above the
        // page.
        if (floatBall.getVisibility() == View.VISIBLE) {
            if ((int) SPUtils.getTalk(Constant.MAIN_LEFT, 0) != 0 &&
                    (int) SPUtils.getTalk(Constant.MAIN_REIGHT, 0) != 0) {
                // Saved margins are applied only when both the left and right values are non-zero.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins((int) SPUtils.getTalk(Constant.MAIN_LEFT, 0),
                        (int) SPUtils.getTalk(Constant.MAIN_TOP, 0),
                        (int) SPUtils.getTalk(Constant.MAIN_REIGHT, 0),
                        (int) SPUtils.getTalk(Constant.MAIN_BOTTOM, 0));
                customView.setLayoutParams(layoutParams);
            }
            customView.setOnClickListener(v -> mqCustom());
            floatViewBall.bringToFront();
        }
        // Keeps the field non-empty and shows history suggestions while 4 to 10 digits are typed.
        // It requests the amount list at exactly 11 digits, and past 11 it drops the last
        // character when the number starts with 09. Spaces added by the formatted field are
        // stripped before counting.
        mPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 文本发生改变之前, start 字符中的串开始, count 字符串中开始更改计数字符, after 更改的字符串之后变成新的字符数
                Log.d(TAG, "beforeTextChanged  text = " + s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //正在改变文本, start 字符串开始的字符, before 字符串更改而取代之前的字符数
                Log.d(TAG, "onTextChanged  text = " + s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d(TAG, "afterTextChanged  text = " + s.toString());
                String text = s.toString();
                // Clearing the field writes "0" back. That setText runs this watcher again with
                // "0", which takes the next branch and only moves the cursor and shows the hint.
                if (TextUtils.isEmpty(s)) {
                    mPhoneEt.setText("0");
                    mPhoneEt.setSelection(mPhoneEt.getText().length());
                    mPhoneEtHint.setVisibility(View.VISIBLE);
                    return;
                }
                if (s.toString().equals("0")) {
                    mPhoneEt.setSelection(mPhoneEt.getText().length());
                    mPhoneEtHint.setVisibility(View.VISIBLE);
                    return;
                }
                // More than one character means something was typed after the leading 0. History
                // is re-read from preferences on every change, so deletions made by delTel or
                // clear are reflected.
                if (s.toString().trim().length() > 1) {
                    mDelPhone.setVisibility(View.VISIBLE);
                    mPhoneEtHint.setVisibility(View.GONE);
                    SharedPreferences sharedPreferences = getSharedPreferences("network_url", Context
                            .MODE_PRIVATE);
                    String history = sharedPreferences.getString("history", "");
                    searchList.clear();
                    if (!history.equals("")) {
                        // split drops the trailing empty piece, so a stored "A,B," yields the two
                        // entries A and B.
                        String[] arr = history.split(",");
                        for (int i = 0; i < arr.length; i++) {
                            searchList.add(arr[i]);
                        }
                        if (!searchList.isEmpty()) {
                            adapter = new EditAdapter(mActivity, searchList, mPhoneEt);
                            mPhoneRecyclerview.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            // Example: "0917 12" strips to "091712", six digits, so the list is
                            // filtered and placed under the field. At 3 or fewer digits, or 11 or
                            // more, the panel is hidden.
                            if (mPhoneEt.getText().toString().trim().replace(" ", "").length() < 11 &&
                                    mPhoneEt.getText().toString().trim().replace(" ", "").length() > 3) {
                                adapter.getFilter().filter(s);
                                setHistoryLayoutMarginTop();
                            } else {
                                mHistoryLayout.setVisibility(View.GONE);
                            }
                        } else {
                            mHistoryLayout.setVisibility(View.GONE);
                        }
                    }
                } else {
                    mDelPhone.setVisibility(View.GONE);
                    mPhoneEtHint.setVisibility(View.GONE);
                    mHistoryLayout.setVisibility(View.GONE);
                }
                String notSpaceNumber = s.toString().trim().replace(" ", "");
                // Exactly 11 digits, e.g. "0917 123 4567" stripped to "09171234567", triggers the
                // amount request and hides the keyboard; the suggestion panel is hidden first.
                if (notSpaceNumber.length() == 11) {
                    mPhoneEt.setSelection(mPhoneEt.getText().length());
                    mHistoryLayout.setVisibility(View.GONE);
                    getPhoneChargeListData();
                    DisplayUtils.hideSoftInput(RechargeCenterActivity.this, mPhoneEt);
                } else {
                    // A number starting with 09 that has more than 11 digits loses its last
                    // character. The setText re-enters the watcher, which at 11 digits requests
                    // the list. Any length other than 11 then clears the operator label and
                    // disables confirm, so the grids refuse taps until a reply sets the label
                    // again.
                    if (notSpaceNumber.length() > 11 && notSpaceNumber.startsWith("09")) {
                        Log.d("RechargeCenterActivity", "afterTextChanged  > 11 setText = " + s.toString().substring(0, s.toString().length() - 1));
                        mPhoneEt.setText(s.toString().substring(0, s.toString().length() - 1));
                    }
                    mTypeTv.setText("");
                    mOkTv.setClickable(false);
                    mOkTv.setBackground(BaseCommonUtils.setBackgroundShap(RechargeCenterActivity.this, 30, R.color.gray_btn_bg_color, R.color.gray_btn_bg_pressed_color));
                }
            }
        });

        // The confirm button starts enabled when lastPhonum was saved by an earlier reply or
        // order, even before the new amount list arrives.
        String lastPhonum = SharePreferenceUtil.getSharedpreferenceValue(this, "lastPhonum", "phone");
        if (TextUtils.isEmpty(lastPhonum)) {
            mOkTv.setClickable(false);
            mOkTv.setBackground(BaseCommonUtils.setBackgroundShap(this, 30, R.color.gray_btn_bg_color, R.color.gray_btn_bg_pressed_color));

        } else if (!TextUtils.isEmpty(lastPhonum)) {

            mOkTv.setClickable(true);
            mOkTv.setBackground(BaseCommonUtils.setBackgroundShap(this, 30, R.color.colorPrimary, R.color.colorPrimary));
        }
        // The prefill prefers the account's own number when it starts with 0, otherwise the last
        // used number. Setting the text runs the watcher, so an 11-digit value starts the amount
        // request at once.
        if (AppApplication.getInstance().getUserInfoVO() != null && AppApplication.getInstance().getUserInfoVO().getData().getUser_tel().length() > 0
                && AppApplication.getInstance().getUserInfoVO().getData().getUser_tel().substring(0, 1).equals("0")) {
            mPhoneEt.setText(AppApplication.getInstance().getUserInfoVO().getData().getUser_tel());
        } else if (!TextUtils.isEmpty(lastPhonum)) {
            mPhoneEt.setText(lastPhonum);
        }
        mPhoneEt.setSelection(mPhoneEt.getText().length());
        bg_layout.setOnClickListener(this);

        // History rows open ChargeTemplateActivity in mode 1 with the order's type, supplier and
        // title. The order id is sent under both "id" and "orderId".
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(mActivity, ChargeTemplateActivity.class);
            intent.putExtra("id", myList.get(position).getOrder_id());
            intent.putExtra("orderId", myList.get(position).getOrder_id());
            intent.putExtra("typeId", myList.get(position).getType_id());
            intent.putExtra("supplier_id", myList.get(position).getSupplier_id());
            intent.putExtra("title", myList.get(position).getSupplier_name());
            intent.putExtra("mode", 1);
            startActivity(intent);
        });
        // Fewer than 2 characters means only the leading 0 is present, so the hint shows. The
        // delete icon is visible only while the field has focus and holds more than that.
        mPhoneEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (mPhoneEt.getText().toString().trim().length() < 2) {
                        mPhoneEtHint.setVisibility(View.VISIBLE);
                        mDelPhone.setVisibility(View.GONE);
                    } else {
                        mPhoneEtHint.setVisibility(View.GONE);
                        mDelPhone.setVisibility(View.VISIBLE);
                    }
                } else {
                    mDelPhone.setVisibility(View.GONE);
                    if (mPhoneEt.getText().toString().trim().length() < 2) {
                        mPhoneEtHint.setVisibility(View.VISIBLE);
                    } else {
                        mPhoneEtHint.setVisibility(View.GONE);
                    }

                }
            }
        });
    }

    /**
     * Places the suggestion panel from the phone field's on-screen y position, minus 24 converted
     * by dip2px. Example: a field at y = 600 px, with dip2px(24) returning 72, gives a top margin
     * of 528 px.
     */
    private void setHistoryLayoutMarginTop() {
        int[] loc = new int[2];
        mPhoneEt.getLocationOnScreen(loc);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mHistoryLayout.getLayoutParams();
        lp.topMargin = loc[1] - ScreenUtil.getInstance(mContext).dip2px(24);
        mHistoryLayout.setLayoutParams(lp);
    }

    /**
     * Resumes analytics page tracking and the rate ticker. Posting startFlipping runs it on a
     * later main-thread turn, after the view is attached.
     */
    @Override
    protected void onResume() {
        super.onResume();
        UMUtil.onPageStart("ViewRechargePayment");
        //货到退款订单返回，刷新数据
        if (hadJumpToRefuseOrder) {
            getPhoneChargeListData();
            hadJumpToRefuseOrder = false;
        }
        scrollLayoutRate.post(new Runnable() {
            @Override
            public void run() {
                scrollLayoutRate.startFlipping();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMUtil.onPageEnd("ViewRechargePayment");
        scrollLayoutRate.stopFlipping();
    }

    /**
     * Loads the amount list for the current field text and the share articles used by
     * showLuckyDialog.
     */
    @Override
    public void getData() {
        getPhoneChargeListData();
        getShareData();
    }

    /**
     * Without a logged-in user it opens code login instead of requesting. The request sends the
     * active tab type and the field text with spaces removed, and the PhoneChargeVo reply is
     * handled in hasData. It also runs for incomplete numbers, e.g. from getData or a tab switch.
     */
    private void getPhoneChargeListData() {

        if (AppApplication.getInstance().getUserInfoVO() == null) {
            UIHelper.openCodeLoginActivity(mContext);
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("uid", AppApplication.getInstance().getUserId_2());
            map.put("type", mTypes);
            map.put("mobile", mPhoneEt.getText().toString().trim().replaceAll(" ", ""));
            CommonHttpUtils.get(mActivity, this, "index.php/api/recharge/getRechargeItems", map, PhoneChargeVo.class);
        }
    }

    /**
     * Loads the service shortcuts for the bottom grid. Only baseHasData acts, passing the list to
     * setTabAdapter; the other callbacks ignore the result.
     */
    private void getService() {

        if (AppApplication.getInstance().getUserInfoVO() == null) {
            UIHelper.openCodeLoginActivity(mContext);
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("uid", AppApplication.getInstance().getUserId_2());
            CommonHttpUtils.get(mActivity, new UpdateCallback() {
                @Override
                public void show() {

                }

                @Override
                public void finishActivity(Activity activity, int type) {

                }

                @Override
                public void baseNoNet() {

                }

                @Override
                public void baseHasData(BaseVO baseVO) {
                    ChargeServiceModel serviceModel = (ChargeServiceModel) baseVO;
                    List<ChargeServiceModel.DataBean.ListBean> list = serviceModel.getData().getList();
                    setTabAdapter(list);
                }

                @Override
                public void baseNoData(BaseVO baseVO) {

                }
            }, "/index.php/api/takeout/getOtherList", map, ChargeServiceModel.class);
        }
    }

    /**
     * Handles the amount-list reply. For codes 200 and 201 it replaces mList and shows it in the
     * grid of the current tab. When the server names an operator, it preselects the first item,
     * restores coupon state from it, saves the number, enables confirm and shows the rebate tips.
     * Modal texts are cached, and the notice popup is shown while the app-wide flag is not 1.
     */
    @Override
    public void hasData(BaseVO baseVO) {
        dismissProgressDialog();
        if (baseVO instanceof PhoneChargeVo) {
            PhoneChargeVo phoneChargeVo = (PhoneChargeVo) baseVO;
            if (phoneChargeVo.getCode().equals("200") || phoneChargeVo.getCode().equals("201")) {
                mDataBean = phoneChargeVo.getData();
                mList.clear();
                mList.addAll(mDataBean.getList());
                // mList is the single list object handed to whichever adapter matches mTypes at
                // the time the reply is handled.
                if (mTypes.equals("0")) {
                    feeAdapter.setNewData(mList);
                    // With an empty operator nothing is preselected, and the operator block below
                    // is skipped too.
                    if (!mDataBean.getOperator().equals("")) {
                        mSelectVO = feeAdapter.getItem(0);
                        mSelectVO.setStatus("1");
                        mPayStr = mSelectVO.getSku_id();
                        mPayName = mSelectVO.getPrice();
                        feeAdapter.notifyDataSetChanged();
                    }
                } else if (mTypes.equals("1")) {
                    rateAdapter.setNewData(mList);
                    if (!mDataBean.getOperator().equals("")) {
                        mSelectVO = rateAdapter.getItem(0);
                        mSelectVO.setStatus("1");
                        mPayStr = mSelectVO.getSku_id();
                        mPayName = mSelectVO.getPrice();
                        rateAdapter.notifyDataSetChanged();
                    }
                }

                // The label shows the operator in brackets. Being non-empty is what the grid
                // handlers and the check below test before allowing a selection or enabling
                // confirm.
                if (!"".equals(mDataBean.getOperator())) {
                    mTypeTv.setText("(" + mDataBean.getOperator() + ")");
                    if (mPhoneEt.getText().toString().trim().replace(" ", "").length() == 11) {
                        // Only complete 11-digit numbers are added to the history.
                        saveHistory("history", mPhoneEt);
                    }
                    mCouponList.clear();
                    mCanNotUseCouponList.clear();
                    if (mSelectVO.coupon_list != null) {
                        mCouponList.addAll(mSelectVO.coupon_list);
                    }
                    if (mSelectVO.can_not_use_coupon_list != null) {
                        mCanNotUseCouponList.addAll(mSelectVO.can_not_use_coupon_list);
                    }
                    // Coupon state is rebuilt from the preselected first item, in the same way the
                    // grid handlers do it on a tap.
                    coupon_id = "";
                    if (mSelectVO.getIs_coupon().equals("1")) {
                        coupon_id = mSelectVO.coupon_list.get(0).coupon_id;
                        mCouponListNum = mSelectVO.coupon_list_num;
                        BaseCommonUtils.setTextTwoBefore(RechargeCenterActivity.this, mPhpTv, "-₱", mSelectVO.coupon_list.get(0).money
                                , R.color.color_FF7408, 0.75f);
                        mPhpTv.setTextColor(getResources().getColor(R.color.color_FF7408));
                    } else {
                        mPhpTv.setText("0张可用");
                        mCouponListNum = "0";
                        mPhpTv.setTextColor(getResources().getColor(R.color.transparent_background));
                    }
                    if (!TextUtils.isEmpty(mDataBean.use_content)) {
                        useContent = mDataBean.use_content;
                    }
                    // Both keys receive the formatted text, spaces included; bindViewsListener
                    // reads lastPhonum back to prefill the field.
                    SharePreferenceUtil.putSharedpreferences(this, "lastPhonum", "phone", mPhoneEt.getText().toString());
                    SharePreferenceUtil.putSharedpreferences(this, "lastPhonumname", "phone", mPhoneEt.getText().toString());
                    // mTypeTv was just set to a bracketed operator, so this check passes and
                    // confirm becomes clickable in the primary colour.
                    if (!TextUtils.isEmpty(mTypeTv.getText().toString().trim())) {
                        mOkTv.setClickable(true);
                        mOkTv.setBackground(BaseCommonUtils.setBackgroundShap(this, 30, R.color.colorPrimary, R.color.colorPrimary));
                    } else {
                        mTypeTv.setText("");
                        mOkTv.setClickable(false);
                        mOkTv.setBackground(BaseCommonUtils.setBackgroundShap(this, 30, R.color.gray_btn_bg_color, R.color.gray_btn_bg_pressed_color));
                    }
                    if (TextUtils.isEmpty(mDataBean.balance_rebate_tips)) {
                        tv_rebate_tips.setVisibility(View.GONE);
                    } else {
                        tv_rebate_tips.setText(mDataBean.balance_rebate_tips);
                        tv_rebate_tips.setVisibility(View.VISIBLE);
                    }
                }
                // Modal title and content are cached in SPHelper, so showpaychargeDialog has text
                // even before a reply arrives.
                if (!TextUtils.isEmpty(mDataBean.getModal_content())) {
                    SPHelper.setStringSF("recharge_modal_content", mDataBean.getModal_content());
                }
                if (!TextUtils.isEmpty(mDataBean.getModal_title())) {
                    SPHelper.setStringSF("recharge_modal_title", mDataBean.getModal_title());
                }
                // The flag is set before showing, so later replies in this run do not show the
                // notice again until something resets it.
                if (AppApplication.getInstance().getShowPaychargeDialog() != 1) {
                    AppApplication.getInstance().setShowPaychargeDialog(1);
                    showpaychargeDialog();

                }

            }
        }
    }

    /**
     * Requests the recharge history with request code 1001; the shared listener routes the reply
     * by that code.
     */
    private void getRecharge() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", AppApplication.getInstance().getUserId_2());
        CommonHttpUtils.newGet(this, "index.php/api/recharge/getHistoryRecharge", map, listener, 1001);
    }

    /**
     * Handles newGet replies by request code. For 1001 it keeps only entries whose is_latest is
     * "1", and hides the "my" title and section when none remain. On a non-200 code myList keeps
     * its previous contents, but the visibility check still runs. Errors only dismiss the progress
     * dialog.
     */
    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        public void onSuccess(int requestCode, String result) {
            dismissProgressDialog();
            switch (requestCode) {
                case 1001:
                    HistoryRechargeVo recharge = JsonUtil.fromJson(result, HistoryRechargeVo.class);
                    if (recharge.getCode().equals(Constant.HTTP_CODE200)) {

                        myList.clear();
                        for (int i = 0; i < recharge.getData().getList().size(); i++) {
                            if ("1".equals(recharge.getData().getList().get(i).getIs_latest())) {
                                myList.add(recharge.getData().getList().get(i));
                            }
                        }

                        chargeAdapter.notifyDataSetChanged();
                    }

                    if (myList.size() == 0) {
                        findViewById(R.id.tv_my).setVisibility(View.GONE);
                        findViewById(R.id.layout_my).setVisibility(View.GONE);

                    } else {
                        findViewById(R.id.tv_my).setVisibility(View.VISIBLE);
                        findViewById(R.id.layout_my).setVisibility(View.VISIBLE);

                    }
                    break;
            }
        }

        @Override
        public void onError(int requestCode, int errorCode, String errorMsg) {
            dismissProgressDialog();
        }

    };

    /**
     * Failures of the amount request only close the progress dialog; the grids keep their last
     * contents.
     */
    @Override
    public void noData(BaseVO baseVO) {
        dismissProgressDialog();

    }

    @Override
    public void noNet() {
        dismissProgressDialog();

    }

    /**
     * Creates the four-column service grid on first use. A list of the same length as the one
     * shown is not applied. The click handler reads from the list passed in the call that last
     * replaced the data.
     */
    private void setTabAdapter(List<ChargeServiceModel.DataBean.ListBean> list) {
        if (mTypeServiceAdapter == null) {
            mTypeServiceAdapter = new RechargeCenterTypeAdapter();
            mRvType.setLayoutManager(new GridLayoutManager(this, 4));
            mRvType.setAdapter(mTypeServiceAdapter);
        }
        if (list.size() == mTypeServiceAdapter.getData().size()) return;
        mTypeServiceAdapter.setNewData(list);
        mTypeServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap reports the item name to analytics and opens ChargeTemplateActivity with
                // the item's id and name.
                ChargeServiceModel.DataBean.ListBean listBean = list.get(position);
                UMUtil.onClickPayBottomButtonEvent(mActivity, listBean.name);
                Intent intent = new Intent(mActivity, ChargeTemplateActivity.class);
                intent.putExtra("typeId", listBean.getId());
                intent.putExtra("title", listBean.getName());
                startActivity(intent);
            }
        });
    }

    /**
     * Fetches share article data with no parameters and keeps it in partShareVO for
     * showLuckyDialog; other outcomes leave it as it was.
     */
    private void getShareData() {
        UpdateCallback mLavCallback = new UpdateCallback() {

            @Override
            public void show() {

            }


            @Override
            public void finishActivity(Activity activity, int type) {

            }

            @Override
            public void baseNoNet() {

            }


            @Override
            public void baseHasData(BaseVO baseVO) {
                partShareVO = (PartShareVO) baseVO;
            }

            @Override
            public void baseNoData(BaseVO baseVO) {

            }

        };
        HashMap<String, Object> params = new HashMap<>();
        HttpGetDataUtil.get(mActivity, mLavCallback, "index.php/api/News/shareNews", params, PartShareVO.class);
    }

    /**
     * Handles messages on the main thread. "clear_tel" removes one number from history,
     * "gonelayout" and "showlayout" hide or place the suggestion panel, and "chargeclose" finishes
     * this screen. The checks are independent, so only the message text decides what runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EBMessageVO msg) {
        if ("clear_tel".equals(msg.getMessage())) {
            delTel(msg.getMsg());
        }
        if ("gonelayout".equals(msg.getMessage())) {
            mHistoryLayout.setVisibility(View.GONE);
        }
        if ("showlayout".equals(msg.getMessage())) {
            mHistoryLayout.setVisibility(View.VISIBLE);
            setHistoryLayoutMarginTop();
        }
        if ("chargeclose".equals(msg.getMessage())) {
            finish();
        }
    }

    /**
     * Removes the first history entry equal to tel and rewrites the stored string. editor.clear()
     * empties every key in the "network_url" file, not only "history". The rebuild prepends each
     * remaining entry, so the order is reversed: deleting B from "A,B,C," leaves [A, C] and stores
     * "C,A,". An entry already present is skipped, so duplicates collapse to one.
     */
    private void delTel(String tel) {
        SharedPreferences sharedPreferences = getSharedPreferences("network_url", Context.MODE_PRIVATE);
        String history = sharedPreferences.getString("history", "");
        searchList.clear();
        if (!history.equals("")) {
            //将记录以 , 作为分隔符分割开
            String[] arr = history.split(",");
            for (int i = 0; i < arr.length; i++) {
                //将分割的内容依次装进集合
                searchList.add(arr[i]);
            }
            //下面是替换缓存数据的代码
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.clear();
            editor.commit();
            //从历史记录集合中删除要删除的号码
            for (int i = 0; i < searchList.size(); i++) {
                if (searchList.get(i).equals(tel)) {
                    searchList.remove(i);
                    break;
                }
            }
            SharedPreferences sharedPreferences1 = getSharedPreferences("network_url", Context.MODE_PRIVATE);
            //这里的list集合中存的已经是删除后的List集合了，所以内容是不包括我们删除的那项的
            for (int i = 0; i < searchList.size(); i++) {
                String mhistory = sharedPreferences1.getString("history", "");
                //已存在的记录跳过
                if (mhistory.contains(searchList.get(i) + ",")) {
                    continue;
                } else {
                    //不存在则添加在历史记录的首位置
                    StringBuilder builder = new StringBuilder(mhistory);
                    builder.insert(0, searchList.get(i) + ",");
                    //同样的替换原本缓存中原本的历史记录
                    sharedPreferences1.edit().putString("history", builder.toString()).commit();
                }

            }
            // A new EditAdapter is built on the shortened list, and the panel stays visible only
            // if entries remain.
            adapter = new EditAdapter(mActivity, searchList, mPhoneEt);
            mPhoneRecyclerview.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            if (searchList.isEmpty()) {
                mHistoryLayout.setVisibility(View.GONE);
            } else {
                mHistoryLayout.setVisibility(View.VISIBLE);
            }
        } else {
            mHistoryLayout.setVisibility(View.GONE);
        }
    }


    /**
     * 充值优惠券
     */

    private void showYHQDialog() {
        Log.i(TAG, "CouponList:" + JsonUtil.toJson(mCouponList));
        new XPopup.Builder(mActivity).hasShadowBg(true).isDestroyOnDismiss(true)
                .enableDrag(false).dismissOnTouchOutside(false).asCustom(new CouponSelectPopup(mActivity, mCouponList,mCanNotUseCouponList, coupon_id, useContent,
                coupon -> {
                    if (coupon == null) {
                        mPhpTv.setText(mCouponListNum + "张可用");
                        mPhpTv.setTextColor(getResources().getColor(R.color.transparent_background));
                        coupon_id = "-1";
                    } else {
                        BaseCommonUtils.setTextTwoBefore(mActivity, mPhpTv, "-₱", coupon.money, R.color.color_FF7408, 0.75f);
                        mPhpTv.setTextColor(getResources().getColor(R.color.color_FF7408));
                        coupon_id = coupon.coupon_id;
                    }
                })).show();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_tv:
                finish();
                break;
            case R.id.chargfee_tv:
                showProgressDialog();
                mTypes = "0";
                mChargfeeTv.setTextAppearance(R.style.text_bold_style);
                mChargfeeTv.setTextColor(getResources().getColor(R.color.black_151515));
                mChargfeeRateTv.setTextAppearance(R.style.text_normal_style);
                mChargfeeRateTv.setTextColor(getResources().getColor(R.color.gray_666666));
                mChargfeeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                mChargfeeRateTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                view01.setVisibility(View.VISIBLE);
                view02.setVisibility(View.INVISIBLE);
                mRvFee.setVisibility(View.VISIBLE);
                mRvRate.setVisibility(View.GONE);
                getPhoneChargeListData();
                break;
            case R.id.chargrate_tv:
                showProgressDialog();
                mTypes = "1";
                mChargfeeRateTv.setTextAppearance(R.style.text_bold_style);
                mChargfeeRateTv.setTextColor(getResources().getColor(R.color.black_151515));
                mChargfeeTv.setTextAppearance(R.style.text_normal_style);
                mChargfeeTv.setTextColor(getResources().getColor(R.color.gray_666666));
                mChargfeeRateTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                mChargfeeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                view01.setVisibility(View.INVISIBLE);
                view02.setVisibility(View.VISIBLE);
                mRvFee.setVisibility(View.GONE);
                mRvRate.setVisibility(View.VISIBLE);
                getPhoneChargeListData();
                break;
            case R.id.ok_tv:
                // Double taps within ButtonUtils' window are ignored. When the last reply carries
                // a refund order with a trade number, a popup shows it instead of the confirm
                // flow. Its second action sets hadJumpToRefuseOrder, so onResume reloads the list.
                if (!ButtonUtils.isFastDoubleClick(R.id.ok_tv)) {
                    //存在货到退款订单时先弹窗提示
                    if (mDataBean != null && mDataBean.getOrder_rejection_info() != null
                            && mDataBean.getOrder_rejection_info().getOrder() != null && !TextUtils.isEmpty(mDataBean.getOrder_rejection_info().getOrder().getOut_trade_no())) {
                        CodRefuseOrder order = mDataBean.getOrder_rejection_info().getOrder();
                        XPopupUtil.popCodRefuseOrderAtBottom(mActivity, order, mDataBean.getOrder_rejection_info().getTips(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                hadJumpToRefuseOrder = true;
                            }
                        });
                    } else {
                        commit();
                    }
                }
                break;
            case R.id.tv_right:
                Intent intent = new Intent(mActivity, PaymentRecordActivity.class);
                intent.putExtra("type", "load");
                startActivity(intent);
                break;
            case R.id.clear_history_tv:
                clear(mActivity);
                break;
            case R.id.look_tv:
                showpaychargeDialog();
                break;
            case R.id.package_choise:
                showLuckyDialog();
                break;
            case R.id.phonefree_choise:
                showQueryHFDialog();
                break;
            case R.id.rl_select_contact:
                requestContacts();
                break;
            case R.id.tv_more:
                startActivity(new Intent(this, ChargeListActivity.class));
                break;
            case R.id.yhq_layout:     //充值优惠券
                showYHQDialog();
                break;
            case R.id.del_phone:
                // Delete resets the field to "0", keeping the leading zero, and puts the cursor
                // after it.
                mPhoneEt.setText("0");
                mPhoneEt.setSelection(1);
                mHistoryLayout.setVisibility(View.GONE);
                break;
            case R.id.more_tv:
                mActivity.openActivity(LivePaymentActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (mHistoryLayout.getVisibility() == View.VISIBLE) {
            mHistoryLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();

        }
    }

    /**
     * Shows the article dialog centred and sized to its measured content. When partShareVO is
     * still null, the method returns after showing, and the dialog's buttons get no handlers.
     * Otherwise each article opens WebViewActivity with its content as url, and its title and
     * image as share data.
     */
    private void showLuckyDialog() {
        final Dialog dialog = new

                Dialog(this, R.style.custom_confirm_dialog);
        LinearLayout view = (LinearLayout)

                LayoutInflater.from(this).

                        inflate(R.layout.view_lucy_dialog, null);
        dialog.setContentView(view);
        dialog.getWindow().

                setBackgroundDrawableResource(android.R.color.
                        transparent);
        Window window = dialog.getWindow();

        window.

                setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.

                x = 0;
        lp.y =

                -20;

        // measure(0, 0) measures with unspecified limits, so the window takes the content's
        // natural width and height.
        view.

                measure(0, 0);
        lp.width =

                view.getMeasuredWidth();
        lp.height =

                view.getMeasuredHeight();

        lp.alpha =

                9f;
        window.setAttributes(lp);

        dialog.show();

        if (partShareVO == null) return;

        view.findViewById(R.id.rl_globe).setOnClickListener(v -> {
            dialog.dismiss();
            Bundle bundle = new Bundle();
            PartShareVO.DataBean.GlobeBean globeBean = partShareVO.getData().getGlobe();
            bundle.putString("url", globeBean.getContent());
            bundle.putString("title", "文章详情");
            bundle.putString("sharetitle", globeBean.getTitle());
            bundle.putString("shareimg", globeBean.getImage());
            bundle.putString("sharecount", "  ");
            mActivity.open(WebViewActivity.class, bundle, 0);

        });

        view.findViewById(R.id.rl_smart).setOnClickListener(v -> {

            dialog.dismiss();
            Bundle bundle = new Bundle();
            PartShareVO.DataBean.SmartBean smartBean = partShareVO.getData().getSmart();
            bundle.putString("url", smartBean.getContent());
            bundle.putString("title", "文章详情");
            bundle.putString("sharetitle", smartBean.getTitle());
            bundle.putString("shareimg", smartBean.getImage());
            bundle.putString("sharecount", "  ");
            mActivity.open(WebViewActivity.class, bundle, 0);
        });

        view.findViewById(R.id.rl_sun).setOnClickListener(v -> {
            dialog.dismiss();
            Bundle bundle = new Bundle();
            PartShareVO.DataBean.SunBean sunBean = partShareVO.getData().getSun();
            bundle.putString("url", sunBean.getContent());
            bundle.putString("title", "文章详情");
            bundle.putString("sharetitle", sunBean.getTitle());
            bundle.putString("shareimg", sunBean.getImage());
            bundle.putString("sharecount", "  ");
            mActivity.open(WebViewActivity.class, bundle, 0);
        });

        view.findViewById(R.id.rl_cancel_query).setOnClickListener(v -> {
            dialog.dismiss();
        });


    }

    /**
     * Offers three balance-query choices: an SMS to "222" through the messaging app, or copying
     * one of two dial codes to the clipboard. Each choice dismisses the dialog first, and the
     * window setup matches showLuckyDialog.
     */
    private void showQueryHFDialog() {

        Dialog dialog = new Dialog(this, R.style.custom_confirm_dialog);
        LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.view_hf_dialog, null);


        view.findViewById(R.id.rl_globe).setOnClickListener(v -> {
            dialog.dismiss();
            sendSms("222", "示例应用");

        });

        view.findViewById(R.id.rl_smart).setOnClickListener(v -> {

            dialog.dismiss();
            // The code is copied, not dialled; the alert asks the user to paste it and dial.
            ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            cm.setText("*121#");
            new AlertDialog(mActivity).builder().setMsg("号码复制成功，请粘贴后拨打查询").setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).show();
        });

        view.findViewById(R.id.rl_sun).setOnClickListener(v -> {
            dialog.dismiss();
            ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            cm.setText("*221#");
            new AlertDialog(mActivity).builder().setMsg("号码复制成功，请粘贴后拨打查询").setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).show();

        });

        view.findViewById(R.id.rl_cancel_query).setOnClickListener(v -> {
            dialog.dismiss();
        });


        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.
                transparent);
        Window window = dialog.getWindow();

        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.x = 0;
        lp.y = -20;

        view.measure(0, 0);
        lp.width = view.getMeasuredWidth();
        lp.height = view.getMeasuredHeight();

        lp.alpha = 9f;
        window.setAttributes(lp);

        dialog.show();


    }


    /**
     * Shows the recharge notice. Text from the current reply wins; otherwise the cached copy from
     * hasData is used, with "充值必看" as the default title. Empty content shows nothing, and an empty
     * title hides the title view. The content scrolls inside the popup, and confirm dismisses only
     * when the popup is set to auto-dismiss.
     */
    private void showpaychargeDialog() {
        String title, content;
        if (mDataBean != null && !TextUtils.isEmpty(mDataBean.modal_content)) {
            title = mDataBean.getModal_title();
            content = mDataBean.getModal_content();
        } else {
            title = SPHelper.getStringSF("recharge_modal_title", "充值必看");
            content = SPHelper.getStringSF("recharge_modal_content", "");
        }
        if (TextUtils.isEmpty(content)) return;

        new XPopup.Builder(mContext).dismissOnTouchOutside(false).isDestroyOnDismiss(true)
                .asCustom(new CenterPopupView(mContext) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_recharge_tips;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvTitle = findViewById(R.id.tv_title);
                        TextView tvContent = findViewById(R.id.tv_content);
                        TextView tvConfirm = findViewById(R.id.tv_confirm);
                        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
                        if (TextUtils.isEmpty(title)) {
                            tvTitle.setVisibility(View.GONE);
                        } else {
                            tvTitle.setVisibility(View.VISIBLE);
                            tvTitle.setText(title);
                        }
                        tvContent.setText(content);
                        tvConfirm.setOnClickListener(v -> {
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * Opens the SMS composer for the number with a prefilled body, only when the number passes
     * isGlobalPhoneNumber and some app resolves the smsto intent; otherwise nothing happens.
     */
    private void sendSms(String phoneNumber, String message) {
        if (PhoneNumberUtils.isGlobalPhoneNumber(phoneNumber)) {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"
                    + phoneNumber));
            intent.putExtra("sms_body", message);
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        }
    }


    /**
     * 请求 联系人权限，如果拒绝则弹窗提示
     */
    public void requestContacts() {
        // With permission already granted it goes straight to the contact picker. Otherwise an
        // explanation popup comes first: only "允许" starts the system request, and "取消" does
        // nothing.
        if (!XXPermissions.isGranted(this, Manifest.permission.READ_CONTACTS)) {
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asConfirm("APP需要授权访问您的通讯录",
                            "允许示例应用访问通讯录，方便您直接选择电话号码",
                            "取消", "允许",
                            () -> {
                                intoContacts();
                            }, () -> {

                            }, false)
                    .show();
        } else {
            enterContact();
        }

    }

    /**
     * 申请通讯录权限，授权后进入联系人选择界面
     */
    private void intoContacts() {
        // Requests READ_CONTACTS and opens the picker when it is granted. On a permanent denial it
        // offers this app's system settings page; on an ordinary denial it offers the library's
        // permission page.
        XXPermissions.with(this)
                .permission(Manifest.permission.READ_CONTACTS)
                .unchecked()
                .request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                enterContact();
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                if (never) {
                    XPopupUtil.popTipAtCenter(RechargeCenterActivity.this,
                            "APP需要授权访问您的通讯录", "允许示例应用访问通讯录，方便您直接选择电话号码",
                            "#666666", "不允许", "去设置", () -> {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        startActivity(intent);
                    }, null, false);
                } else {
                    new XPopup.Builder(RechargeCenterActivity.this)
                            .isDestroyOnDismiss(true)
                            .asConfirm("",
                                    "APP需要授权访问您的通讯录，允许示例应用访问通讯录，方便您直接选择电话号码",
                                    "依然禁止", "去设置",
                                    () -> {
                                        XXPermissions.startPermissionActivity(RechargeCenterActivity.this, permissions);
                                    }, null, false)
                            .show();
                }
            }
        });
    }

    /**
     * 打开联系人选择界面
     */
    private void enterContact() {
        // Starts the system contact picker with request code 1000, which onActivityResult matches.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setData(ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, 1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only code 1000 with RESULT_OK is handled. The contact id taken from the URI's last path
        // segment is passed on to look up its numbers.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            // 得到Uri，形如：content://com.android.contacts/contacts/70
            if (data == null) {
                showCustomToast("抱歉，您选择的联系人没有电话，请重新选择！");
                return;
            }
            String contactNO = data.getData().getLastPathSegment();
            setPhoneNumsByContactId(contactNO);
        }
    }

    /**
     * Queries the phone rows belonging to contactId, skips empty numbers and fills the field with
     * the first one after handlePhone. An exception while reading ends the loop silently, keeping
     * what was read, and the cursor is closed either way. No number at all gives the "no phone"
     * toast.
     */
    public void setPhoneNumsByContactId(String contactId) {
        // 创建内容解析者
        ContentResolver contentResolver = getContentResolver();
        Cursor cursor = contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",    // 查询条件
                new String[]{contactId},
                null);

        List<String> phoneNums = new ArrayList<>();
        List<String> names = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                // 拿到手机号码
                String phone = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                // 当手机号码为空的或者为空字段 跳过当前循环
                if (TextUtils.isEmpty(phone)) continue;
                // 添加Phone的对象到集合中
                phoneNums.add(phone);
                names.add(name == null ? "" : name);
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (phoneNums.size() == 0) {
            showCustomToast("抱歉，您选择的联系人没有电话，请重新选择！");
        } else if (phoneNums.size() > 0) {
            String name = names.get(0);
            String number = phoneNums.get(0).trim();
            Log.i("contact", name + "," + number);
            // handlePhone returns "" for an unsupported number; setting "" runs the watcher, which
            // puts back "0".
            mPhoneEt.setText(handlePhone(number));
            mHistoryLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 处理电话号格式+63 09xxxxxxxxx  09xxxxxxxxx
     *
     * @param phone 电话号
     * @return 0 plus the 10 digits, the 11-digit form the field holds, e.g. 09171234567
     */
    private String handlePhone(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            if (phone.length() >= 3) {
//                去除空格 例如 +63 09xxxxxxxxx
                String phone2 = phone.replaceAll(" ", "");
                String temp2 = substring(phone2, 0, 3);
                String temp = substring(phone2, 0, 1);
                if ("+63".equals(temp2)) {
                    phone2 = substring(phone2, 3, phone2.length() - 3);
                } else if ("0".equals(temp)) {
                    phone2 = substring(phone2, 1, phone2.length() - 1);
                }

                if (isNumeric(phone2) && phone2.length() == 10) {
                    return "0" + phone2;
                }
            }
        }
        showCustomToast("仅支持菲律宾号码充值");
        return "";

    }

    /**
     * Walks from the last character back to the first and returns false at the first non-digit. An
     * empty string returns true. Character.isDigit also accepts non-ASCII digits.
     */
    public static boolean isNumeric(String str) {
        int i = str.length();
        do {
            if (--i < 0) {
                return true;
            }
        } while (Character.isDigit(str.charAt(i)));
        return false;
    }

    /**
     * 截取从 start 开始、长度为 length 的子串，越界时返回空串
     */
    protected static String substring(String str, int start, int length) {
        int end = length + start;
        try {
            return str.substring(start, end);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Checks for 11 digits, a chosen sku and a non-empty field. It then shows a confirmation with
     * the formatted number, operator label and price; only "确认无误" at position 0 calls goPay.
     */
    public void commit() {
        if (mPhoneEt.getText().toString().trim().replaceAll(" ", "").length() != 11) {
            showCustomToast("请输入正确手机号码");
            return;
        }
        if (TextUtils.isEmpty(mPayStr)) {
            showCustomToast("请选择金额");
            return;
        }
        if (TextUtils.isEmpty(mPhoneEt.getText().toString())) {
            showCustomToast("输入充值号码");
            return;
        }
        new AlertView("请核对信息", "手机号: " + mPhoneEt.getText().toString() + "\n\n类型:"
                + mTypeTv.getText().toString() + "\n\n充值金额:" + mPayName + "P", "返回修改", new String[]{"确认无误"},
                null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    goPay();
                }
            }
        }).show();


    }

    //创建充值订单
    private void goPay() {
        // Posts createOrder with the sku, tab type, coupon_id and the number without spaces, and
        // success receives the reply. lastPhonum is saved at once with the trimmed formatted text,
        // whatever the reply turns out to be.
        showProgressDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", AppApplication.getInstance().getUserId_2());
        map.put("sku_id", mPayStr);
        map.put("type", mTypes);
        map.put("coupon_id", coupon_id);

        map.put("mobile", mPhoneEt.getText().toString().trim().replaceAll(" ", ""));
        CommonHttpUtils.post(this, "index.php/api/recharge/createOrder", map, OrderCrateVO.class, this);
        SharePreferenceUtil.putSharedpreferences(this, "lastPhonum", "phone", mPhoneEt.getText().toString().trim());
    }

    @Override
    public void success(BaseVO baseVO) {
        if (baseVO instanceof OrderCrateVO) {
            OrderCrateVO mOrderCrateVO = (OrderCrateVO) baseVO;
            if (mOrderCrateVO.getCode().equals("200") || "201".equals(mOrderCrateVO.getCode())) {
                mOrderCrateVO.data.mType = "0";
                Bundle bundle = new Bundle();
                bundle.putSerializable("order", mOrderCrateVO);
                Intent intent = new Intent(this, PayActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            } else {
                Toast.makeText(mActivity, "" + mOrderCrateVO.getDesc(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 保存历史记录
     *
     * @param key  历史记录的存储键
     * @param edit 号码输入框
     */
    private void saveHistory(String key, FormattedEditText edit) {
        SharedPreferences sharedPreferences = getSharedPreferences("network_url", Context.MODE_PRIVATE);
        String history = sharedPreferences.getString(key, "");
        if (!history.equals("")) {
            if (!history.contains(edit.getText().toString() + ",")) {
                StringBuilder builder = new StringBuilder(history);
                builder.insert(14, edit.getText().toString().trim() + ",");
                sharedPreferences.edit().putString("history", builder.toString()).commit();
            }
        } else {
            if (!history.contains(edit.getText().toString() + ",")) {
                StringBuilder builder = new StringBuilder(history);
                builder.insert(0, edit.getText().toString().trim() + ",");
                sharedPreferences.edit().putString("history", builder.toString()).commit();
            }
        }
        mHistoryLayout.setVisibility(View.GONE);
    }

    /**
     * 清除历史记录数据
     *
     * @param context 上下文
     */
    public void clear(Context context) {
        SharedPreferences.Editor mSharedPreferencesEditor = context.getSharedPreferences("network_url",
                Context.MODE_PRIVATE).edit();
        mSharedPreferencesEditor.clear();
        mSharedPreferencesEditor.commit();
        mPhoneEt.setText("");
        initAutoComplete("history");
    }


    /**
     * 读取存放在SharedPreferences里的历史号码，在历史记录列表中显示
     *
     * @param field 历史记录的存储键
     */
    private void initAutoComplete(String field) {
        SharedPreferences sharedPreferences = getSharedPreferences("network_url", Context.MODE_PRIVATE);
        String history = sharedPreferences.getString(field, "");
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            if (AppApplication.getInstance().getUserInfoVO().getData().getUser_tel().length() > 0) {
                if (AppApplication.getInstance().getUserInfoVO().getData().getUser_tel().substring(0, 1).equals("0")) {
                    StringBuilder userbuilder = new StringBuilder(AppApplication.getInstance().getUserInfoVO().getData().getUser_tel());
                    userbuilder.insert(4, " ");
                    userbuilder.insert(8, " ");
                    if (!history.contains(userbuilder + ",")) {
                        StringBuilder builder = new StringBuilder(history);
                        builder.insert(0, userbuilder + ",");
                        //同样的替换原本缓存中原本的历史记录
                        sharedPreferences.edit().putString("history", builder.toString()).commit();
                    }
                }
            }

        }
        // 用逗号分割开记录字符串
        // 加载数据之前先清空列表内容
        searchList.clear();
        SharedPreferences sharedPreferences1 = getSharedPreferences("network_url", Context.MODE_PRIVATE);
        String history1 = sharedPreferences1.getString(field, "");
        if (!history1.isEmpty()) {
            String[] histories = history1.split(",");
            for (int i = 0; i < histories.length; i++) {
                searchList.add(histories[i]);
            }
            // With more than ten stored entries, searchList is replaced by a new list holding the
            // first ten.
            if (histories.length > 10) {
                String[] newHistories = new String[10];
                System.arraycopy(histories, 0, newHistories, 0, 10);
                searchList = new ArrayList<>();
                for (int i = 0; i < newHistories.length; i++) {
                    searchList.add(newHistories[i]);
                }
            }
            // The panel is hidden when the field holds only spaces or there are no entries;
            // otherwise an existing adapter is filtered by the current text.
            if (mPhoneEt.getText().toString().trim().replace(" ", "").length() <= 0 || searchList.isEmpty()) {
                mHistoryLayout.setVisibility(View.GONE);
            } else {
                if (adapter != null) {
                    adapter.getFilter().filter(mPhoneEt.getText().toString().trim());
                }
            }
        } else {
            if (AppApplication.getInstance().getUserInfoVO() != null && !history1.contains(AppApplication.getInstance().getUserInfoVO().getData().getUser_tel() + ",")) {
                if (AppApplication.getInstance().getUserInfoVO().getData().getUser_tel().length() > 0
                        && AppApplication.getInstance().getUserInfoVO().getData().getUser_tel().substring(0, 1).equals("0")) {
                    StringBuilder builder = new StringBuilder(history1);
                    StringBuilder userbuilder = new StringBuilder(AppApplication.getInstance().getUserInfoVO().getData().getUser_tel());
                    userbuilder.insert(4, " ");
                    userbuilder.insert(8, " ");
                    builder.insert(0, userbuilder + ",");
                    //同样的替换原本缓存中原本的历史记录
                    sharedPreferences1.edit().putString("history", builder.toString()).commit();
                }
            }

        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }


    }

    //获取汇率
    private void getRate() {
        HashMap<String, Object> params = new HashMap<>();
        NewHttpUtils.post(this, "apiv1/app.Currency_Exchange/getRate", params, GetRateBean.class, new Callback<GetRateBean>() {
            @Override
            public void onSuccess(GetRateBean data) {
                if (data.data == null || data.data.isEmpty()) {
                    ll_exchange_rate.setVisibility(View.GONE);
                    return;
                }
                mVSLAdapter = new VScrollLayoutAdapter();
                scrollLayoutRate.setAdapter(mVSLAdapter);
                mVSLAdapter.setList(data.data);
                ll_exchange_rate.setVisibility(View.VISIBLE);
                ll_exchange_rate.setOnClickListener(new DebouncedOnClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        ExchangeRateEntity exchangeRateEntity = mVSLAdapter.getItem(0);
                        //按 scheme 跳转页面
                        UIHelper.openPageByScheme(mContext, exchangeRateEntity.getJump_url());
                        //跳转数据提交
                        FDBuriedPointsManager.getInstance().effectPoint(mRefererUrl,
                                exchangeRateEntity.getJump_url(), exchangeRateEntity.get_FDCTM_(), v.getX(), v.getY());
                    }
                });
                scrollLayoutRate.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollLayoutRate.startFlipping();
                    }
                });

            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(String msg) {

            }
        }, false);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected boolean autoBar() {
        return false;
    }
}
