/*
 * Runs a phone top-up screen: the user enters or picks a mobile number, the server returns the
 * operator and the items that can be bought for it, the user picks an item and an optional coupon,
 * confirms, and an order is created and handed to PhoneChargePayTakeOutActivity. The number field
 * drives the flow. At 12 characters afterTextChanged calls getPhoneChargeListData, and hasData
 * uses the PhoneChargeVo reply to fill one of two grids chosen by mTypes, preselect the first item
 * and then load the service tabs through getService. The pick lives in mSelectVO, mPayStr,
 * mPayName and coupon_id, which onRVItemClick and the coupon dialog overwrite and goPay reads.
 * Recent numbers are one comma-joined string under "history" in the "network_url" preferences,
 * rewritten by initAutoComplete, saveHistory, delTel and clear and shown through EditAdapter.
 */
package com.bs.feifubao.activity.user;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.bigkoo.alertview.AlertView;
import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.LoginActivity;
import com.bs.feifubao.activity.common.PhoneChargePayTakeOutActivity;
import com.bs.feifubao.activity.common.WebViewActivity;
import com.bs.feifubao.activity.life.LivePaymentActivity;
import com.bs.feifubao.adapter.EditAdapter;
import com.bs.feifubao.adapter.MoneyAdapter;
import com.bs.feifubao.adapter.MyChargeAdapter;
import com.bs.feifubao.adapter.PhoneCouponListAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.dialog.AlertDialog;
import com.bs.feifubao.http.CommonHttpUtils;
import com.bs.feifubao.http.HttpGetDataUtil;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.ChargeServiceModel;
import com.bs.feifubao.model.EBMessageVO;
import com.bs.feifubao.model.HistoryRechargeVo;
import com.bs.feifubao.model.OrderCrateVO;
import com.bs.feifubao.model.PartShareVO;
import com.bs.feifubao.model.PhoneChargeVo;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.SharePreferenceUtil;
import com.bs.feifubao.view.AccountTxtView;
import com.bs.feifubao.view.MyListView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.tamic.novate.Novate;
import com.tamic.novate.callback.RxStringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class NewPhoneChargeActivity extends BaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks, BGAOnRVItemClickListener, PostCallback {


    private TextView mTypeTv;             //操作商
    private TextView mChargfeeTv, package_choise, phonefree_choise;       //充值费
    private TextView mChargfeeRateTv;     //充值能量
    private View view01;                 //充值费（红线）
    private View view02;                 //充值能量（红线）
    private TextView look_tv, mOkTv;
    private AccountTxtView mPhoneEt;             //手机号
    private ImageView mDelPhone;             //删除手机号
    /**
     * Request code handed to EasyPermissions for the contacts permission; the granted and denied
     * callbacks ignore it because contacts is the only permission asked for here.
     */
    private static final int REQUEST_PERMISSIONS = 1;
    private TextView mPhpTv, mClearHistoryTv, more_tv;
    /**
     * "0" shows the fee grid (mAdapter, 3 columns) and "1" the rate grid (mRateAdapter, 2
     * columns). It is sent as "type" both when items are loaded and when the order is created, and
     * it decides which adapter a clicked position belongs to.
     */
    private String mTypes = "0";              //切换开关
    /**
     * Items from the most recent successful PhoneChargeVo reply; cleared and refilled each time,
     * then given to whichever adapter mTypes selects.
     */
    private List<PhoneChargeVo.DataBean.ListBean> mList = new ArrayList<>();

    /**
     * Coupons of the selected item, copied from mSelectVO whenever a couponed item becomes
     * selected; showYHQDialog builds its list from it and reads it back by position.
     */
    private List<PhoneChargeVo.DataBean.ListBean.CouponList> mCouponList = new ArrayList<>();

    /**
     * sku_id of the selected item. Empty means nothing has been picked, and commit then refuses
     * with a toast.
     */
    private String mPayStr = "";
    /**
     * Reset to "" on every new selection and then defaulted to the first coupon. goPay sends it as
     * it is, so an item without coupons is ordered with "".
     */
    private String coupon_id = "";
    /**
     * Price string of the selected item; used only in the confirmation text, where a "P" is
     * appended.
     */
    private String mPayName = "";
    private EditAdapter adapter;
    /**
     * History entries split from the stored string; rebuilt on each text change, in delTel and in
     * initAutoComplete.
     */
    private List<String> searchList = new ArrayList<>();
    private ListView mPhoneRecyclerview;
    private MyListView listView;
    private RelativeLayout mHistoryLayout;
    private LinearLayout yhq_layout;
    private LuRecyclerView mRecyclerView, mRateRecyclerView;
    private MoneyAdapter mAdapter;
    private MoneyRateAdapter mRateAdapter;
    private View bg_layout;
    private com.chad.library.adapter.base.BaseQuickAdapter<ChargeServiceModel.DataBean.ListBean, BaseViewHolder> mTabAdapter;
    private RecyclerView mTypeRecyclerview;
    /**
     * Data of the latest successful reply. An empty operator means the server did not recognise
     * the number, and then nothing is preselected and the pay button stays grey.
     */
    private PhoneChargeVo.DataBean mDataBean;
    /**
     * The one selected item across both grids. Its status is set to "1" and the one before it is
     * set back to "0" before a new pick, then the adapter is notified to redraw.
     */
    private PhoneChargeVo.DataBean.ListBean mSelectVO;
    /**
     * Filled by getShareData's reply and null until it arrives; showLuckyDialog wires its rows
     * only when this is set.
     */
    private PartShareVO partShareVO;
    /**
     * Only history records flagged is_latest "1"; it backs chargeAdapter, and the list's click
     * handler indexes it by position.
     */
    private List<HistoryRechargeVo.DataBean.DataList> myList = new ArrayList<>();
    private MyChargeAdapter chargeAdapter;

    @Override
    public void baseSetContentView() {
        // Sets the layout that every getViewById call in initView resolves against.
        contentInflateView(R.layout.activity_phone_charge2);
    }

    @Override
    public void initView() {
        // greenrobot EventBus throws if the same subscriber registers twice, so the check keeps a
        // repeated initView from crashing; onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            //加上判断
            EventBus.getDefault().register(this);
        }
        showView();
        mBaseBackTv.setText("");
        mBaseOkTv.setText("缴费记录");
        mBaseTitleTv.setText("充值中心");
        // Moves the initial focus onto the title, so the phone field does not start focused.
        mBaseTitleTv.setFocusable(true);
        mBaseTitleTv.setFocusableInTouchMode(true);
        mBaseTitleTv.requestFocus();

        mDelPhone = getViewById(R.id.del_phone);
        listView = getViewById(R.id.listView);
        package_choise = getViewById(R.id.package_choise);
        phonefree_choise = getViewById(R.id.phonefree_choise);
        yhq_layout = getViewById(R.id.yhq_layout);
        mTypeTv = getViewById(R.id.type_tv);
        mRecyclerView = getViewById(R.id.recycler_fee);
        // Three-column grid of fee items. LuRecyclerView needs the LuRecyclerViewAdapter wrapper,
        // and load-more is turned off because hasData always replaces the whole list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new MoneyAdapter(mRecyclerView);
        LuRecyclerViewAdapter mAdapters = new LuRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(mAdapters);
        mRecyclerView.setLoadMoreEnabled(false);

        mRateRecyclerView = getViewById(R.id.recycler_rate);
        // Two-column grid for the rate tab, wrapped the same way; onClick switches it against the
        // fee grid.
        mRateRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRateAdapter = new MoneyRateAdapter(mRateRecyclerView);
        LuRecyclerViewAdapter mRateAdapter2 = new LuRecyclerViewAdapter(mRateAdapter);
        mRateRecyclerView.setAdapter(mRateAdapter2);
        mRateRecyclerView.setLoadMoreEnabled(false);

        look_tv = getViewById(R.id.look_tv);
        more_tv = getViewById(R.id.more_tv);

        mTypeRecyclerview = getViewById(R.id.type_recyclerview);
        mHistoryLayout = getViewById(R.id.history_layout);
        mPhoneRecyclerview = getViewById(R.id.phone_recyclerview);
        mClearHistoryTv = getViewById(R.id.clear_history_tv);
        mChargfeeTv = getViewById(R.id.chargfee_tv);
        mChargfeeRateTv = getViewById(R.id.chargrate_tv);
        view01 = getViewById(R.id.view_01);
        view02 = getViewById(R.id.view_02);
        // The fee tab is where the screen starts, which matches the initial mTypes of "0".
        view01.setVisibility(View.VISIBLE);
        view02.setVisibility(View.GONE);

        mOkTv = getViewById(R.id.ok_tv);
        // The pay button starts grey and not clickable. bindViewsListener enables it when a stored
        // number exists, and hasData enables it when an operator is known.
        mOkTv.setClickable(false);
        mOkTv.setBackground(BaseCommonUtils.setBackgroundShap(this, 30, R.color.gray_btn_bg_color, R.color.gray_btn_bg_pressed_color));
        mPhoneEt = getViewById(R.id.phone_tv);
        mPhpTv = getViewById(R.id.php_tv);
        bg_layout = getViewById(R.id.bg_layout);


        // The adapter holds myList itself, so the history listener refills that same list and only
        // calls notifyDataSetChanged.
        chargeAdapter = new MyChargeAdapter(this, myList);
        listView.setAdapter(chargeAdapter);
        // Loads past recharges with request code 1001, which the listener field matches.
        getRecharge();


        // Seeds the user's own number into history and loads up to ten suggestions before the
        // field has any text.
        initAutoComplete("history", mPhoneEt);
    }

    @Override
    public void bindViewsListener() {
        mAdapter.setOnRVItemClickListener(this);
        mRateAdapter.setOnRVItemClickListener(this);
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
        more_tv.setOnClickListener(this);
        yhq_layout.setOnClickListener(this);
        mDelPhone.setOnClickListener(this);
        // Last number saved by hasData or goPay. It both prefills the field below and decides
        // whether the pay button starts enabled.
        String phone = SharePreferenceUtil.getSharedpreferenceValue(this, "lastPhonum", "phone");
        if (phone.equals("")) {
            mOkTv.setClickable(false);
            mOkTv.setBackground(BaseCommonUtils.setBackgroundShap(this, 30, R.color.gray_btn_bg_color, R.color.gray_btn_bg_pressed_color));
        } else {
            mOkTv.setClickable(true);
            mOkTv.setBackground(BaseCommonUtils.setBackgroundShap(this, 30, R.color.colorPrimary, R.color.colorPrimary));

        }
        // Only a loaded user with a non-empty user_tel is looked at. A stored "01234567890" is
        // shown as "1234567890", because the server calls add the leading "0" back.
        if (AppApplication.getInstance().getUserInfoVO() != null && AppApplication.getInstance().getUserInfoVO().getData().getUser_tel().length() > 0
                && AppApplication.getInstance().getUserInfoVO().getData().getUser_tel().substring(0, 1).equals("0")) {
            mPhoneEt.setText(AppApplication.getInstance().getUserInfoVO().getData().getUser_tel().substring(1));
        } else {
            mPhoneEt.setText(phone);
        }
        // Puts the caret after the prefilled text.
        mPhoneEt.setSelection(mPhoneEt.getText().length());

        // Added after the prefill above, so setting the initial text does not run this watcher and
        // does not fetch from here.
        mPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() > 0) {
                    mDelPhone.setVisibility(View.VISIBLE);
                    // Re-reads the whole history string on every edit and builds a fresh
                    // EditAdapter over it; the adapter's filter then narrows the rows to the typed
                    // text.
                    SharedPreferences sp = getSharedPreferences("network_url", MODE_PRIVATE);
                    String history = sp.getString("history", "");
                    searchList.clear();
                    if (!history.equals("")) {
                        String[] sourceStrArray = history.split(",");
                        for (int i = 0; i < sourceStrArray.length; i++) {
                            searchList.add(sourceStrArray[i]);
                        }
                        if (searchList.size() > 0) {
                            adapter = new EditAdapter(mActivity, searchList, mPhoneEt);
                            mPhoneRecyclerview.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            int num = mPhoneEt.getText().toString().length();
                            // The list is filtered only below 12 characters; at 12 it is hidden
                            // further down instead.
                            if (num < 12) {
                                adapter.getFilter().filter(s);
                            }
                        } else {
                            mHistoryLayout.setVisibility(View.GONE);
                        }
                    }
                } else {
                    mDelPhone.setVisibility(View.GONE);
                    mHistoryLayout.setVisibility(View.GONE);
                }
                // commit and the "mobile" parameter both strip spaces and expect ten digits, so 12
                // characters fits ten digits with two separators, e.g. "917 123 4567". That is the
                // point where the operator and items are fetched and the keyboard closed.
                if (s.length() == 12) {
                    mHistoryLayout.setVisibility(View.GONE);
                    getPhoneChargeListData();
                    BaseCommonUtils.hideSoftKeybord(mActivity);
                } else {
                    // Any other length clears the operator label and greys the button, so an
                    // edited number cannot be paid for until a new reply names its operator.
                    mTypeTv.setText("");
                    mOkTv.setClickable(false);
                    mOkTv.setBackground(BaseCommonUtils.setBackgroundShap(NewPhoneChargeActivity.this, 30, R.color.gray_btn_bg_color, R.color.gray_btn_bg_pressed_color));
                }
            }
        });
        bg_layout.setOnClickListener(this);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A history row reopens its template by order id and supplier name with type 1;
                // tab items opened from setTabAdapter carry no type extra.
                Intent intent = new Intent(mActivity, ChargeTemplateActivity.class);
                intent.putExtra("id", myList.get(position).getOrder_id());
                intent.putExtra("title", myList.get(position).getSupplier_name());
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });

    }

    @Override
    public void getData() {
        // The first fetch uses whatever bindViewsListener prefilled. Without a logged-in user it
        // opens LoginActivity instead of loading.
        getPhoneChargeListData();
        getShareData();
        // The flag is set before the dialog is shown, so the guide appears only while the
        // application-level value is not yet 1.
        if (AppApplication.getInstance().getShowPaychargeDialog() != 1) {
            //第一次进入后，会显示
            AppApplication.getInstance().setShowPaychargeDialog(1);
            showpaychargeDialog();
        }

    }

    private void getPhoneChargeListData() {
        // Every item request needs a user id, so a missing user sends the person to log in and
        // nothing is requested.
        if (AppApplication.getInstance().getUserInfoVO() == null) {
            openActivity(LoginActivity.class);
            return;
        }

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", AppApplication.getInstance().getUserId_2());
        params.put("type", mTypes);
        // The server takes the number with a leading "0" and no spaces: "917 123 4567" is sent as
        // "09171234567".
        params.put("mobile", "0" + mPhoneEt.getText().toString().replaceAll(" ", ""));
        get(mActivity, this, "index.php/api/recharge/getRechargeItems", params, PhoneChargeVo.class);

    }

    @Override
    public void hasData(BaseVO vo) {
        // Any reply first dismisses the progress shown by the tab buttons and goPay.
        dismissProgressDialog();
        if (vo instanceof PhoneChargeVo) {
            PhoneChargeVo data = (PhoneChargeVo) vo;
            // Only codes 200 and 201 touch the lists and selection. Any other PhoneChargeVo keeps
            // the old state and still falls through to getService.
            if (data.getCode().equals("200") || data.getCode().equals("201")) {
                mDataBean = data.getData();
                mList.clear();
                mList.addAll(mDataBean.getList());
                // The reply fills only the grid of the current tab; the other grid keeps whatever
                // it showed last.
                if (mTypes.equals("0")) {
                    mAdapter.updateData(mList);
                    if (!mDataBean.getOperator().equals("")) {
                        // The first item becomes the pay target as soon as the operator is known,
                        // so a valid number can be paid for without tapping an item.
                        mSelectVO = mAdapter.getItem(0);
                        mSelectVO.setStatus("1");
                        mPayStr = mSelectVO.getSku_id();
                        mPayName = mSelectVO.getPrice();
                        mAdapter.notifyDataSetChanged();
                    }
                } else if (mTypes.equals("1")) {
                    mRateAdapter.updateData(mList);
                    if (!mDataBean.getOperator().equals("")) {
                        mSelectVO = mRateAdapter.getItem(0);
                        mSelectVO.setStatus("1");
                        mPayStr = mSelectVO.getSku_id();
                        mPayName = mSelectVO.getPrice();
                        mRateAdapter.notifyDataSetChanged();
                    }
                }

                if (!"".equals(mDataBean.getOperator())) {
                    mTypeTv.setText("(" + mDataBean.getOperator() + ")");
                    // Only a full 12-character entry goes into history; saveHistory adds the "0"
                    // prefix to the stored entry.
                    if (mPhoneEt.getText().toString().length() == 12) {
                        saveHistory("history", mPhoneEt);
                    }
                    // Cleared before deciding again, so a coupon of the item picked before is
                    // never sent with this one.
                    coupon_id = "";
                    // 是否有优惠券
                    if (mSelectVO.getIs_coupon().equals("1")) {
                        mCouponList.clear();
                        mCouponList.addAll(mSelectVO.getCoupon_list());
                        coupon_id = mSelectVO.getCoupon_list().get(0).getCoupon_id();
                        BaseCommonUtils.setTextTwoBefore(this, mPhpTv, mSelectVO.getCoupon_list().get(0).getCoupon_desc() + ">", "", R.color.colorAccent, 1);
                        yhq_layout.setVisibility(View.VISIBLE);
                    } else {
                        // 没有优惠券
                        yhq_layout.setVisibility(View.GONE);
                    }
                    // Stored under two preference names; "lastPhonum" is the one bindViewsListener
                    // reads back on the next visit.
                    SharePreferenceUtil.putSharedpreferences(this, "lastPhonum", "phone", mPhoneEt.getText().toString());
                    SharePreferenceUtil.putSharedpreferences(this, "lastPhonumname", "phone", mPhoneEt.getText().toString());
                    // mTypeTv was just set to "(operator)", so the button is enabled here; the
                    // else branch resets the label and greys the button.
                    if (!TextUtils.isEmpty(mTypeTv.getText().toString().trim())) {
                        mOkTv.setClickable(true);
                        mOkTv.setBackground(BaseCommonUtils.setBackgroundShap(this, 30, R.color.colorPrimary, R.color.colorPrimary));
                    } else {
                        mTypeTv.setText("");
                        mOkTv.setClickable(false);
                        mOkTv.setBackground(BaseCommonUtils.setBackgroundShap(this, 30, R.color.gray_btn_bg_color, R.color.gray_btn_bg_pressed_color));
                    }
                } else {
                    // 如果返回上运营商为空，显示错误提示
                    Toast.makeText(mActivity, "请输入正确手机号码", Toast.LENGTH_SHORT).show();
                }
            }

            // Runs after every PhoneChargeVo reply whatever its code, so the service tabs are
            // rebuilt on each item fetch and tab switch.
            getService();
        }
    }

    private void getService() {
        // Same login guard as getPhoneChargeListData; the tabs need the user id too.
        if (AppApplication.getInstance().getUserInfoVO() == null) {
            openActivity(LoginActivity.class);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", AppApplication.getInstance().getUserId_2());
        // Only baseHasData acts, so a failed or empty reply leaves the tabs already shown.
        CommonHttpUtils.get(mActivity, new UpdateCallback() {
            @Override
            public void show() {
            }

            @Override
            public void baseHasData(BaseVO vo) {
                ChargeServiceModel model = (ChargeServiceModel) vo;
                List<ChargeServiceModel.DataBean.ListBean> list = model.getData().getList();
                setTabAdapter(list);
            }


            @Override
            public void finishActivity(Activity activity, int pos) {
            }

            @Override
            public void baseNoData(BaseVO vo) {
            }

            @Override
            public void baseNoNet() {
            }
        }, "/index.php/api/takeout/getOtherList", params, ChargeServiceModel.class);
    }

    private void getRecharge() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", AppApplication.getInstance().getUserId_2());
        // No login check here; the uid goes out as getUserId_2 returns it, and the reply arrives
        // in the listener with code 1001.
        CommonHttpUtils.newGet(this, "index.php/api/recharge/getHistoryRecharge", params, listener, 1001);
    }

    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        public void onSuccess(int requestCode, String result) {
            dismissProgressDialog();
            if (requestCode == 1001) {
                // The reply is parsed by hand with Gson because this path hands back the raw
                // string.
                HistoryRechargeVo historyGoodsVo = new Gson().fromJson(result, HistoryRechargeVo.class);
                // Only a code equal to Constant.HTTP_CODE200 replaces myList; any other code keeps
                // the rows already shown.
                if (historyGoodsVo.getCode().equals(Constant.HTTP_CODE200)) {
                    myList.clear();
                    for (int i = 0; i < historyGoodsVo.getData().getList().size(); i++) {
                        // Of all past recharges only those flagged is_latest "1" are listed.
                        if("1".equals(historyGoodsVo.getData().getList().get(i).getIs_latest())){
                            myList.add(historyGoodsVo.getData().getList().get(i));
                        }
                    }
                    chargeAdapter.notifyDataSetChanged();
                }
                // The "my recharges" title and list are shown together and hidden together,
                // following myList even when the code was not 200.
                if(myList.size()==0){
                    findViewById(R.id.tv_my).setVisibility(View.GONE);
                    findViewById(R.id.layout_my).setVisibility(View.GONE);
                }else{
                    findViewById(R.id.tv_my).setVisibility(View.VISIBLE);
                    findViewById(R.id.layout_my).setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onError(int requestCode, int errorCode, String result) {
            // Errors only drop the progress dialog; the list keeps its rows.
            dismissProgressDialog();
        }
    };

    @Override
    public void noData(BaseVO vo) {
        // noData and noNet only close the progress dialog; the grids and selection stay as they
        // were.
        dismissProgressDialog();
    }

    @Override
    public void noNet() {
        dismissProgressDialog();
    }

    private void setTabAdapter(List<ChargeServiceModel.DataBean.ListBean> list) {
        // In a four-column grid more than four items need a second row; more_tv then appears and
        // opens LivePaymentActivity.
        if (list.size() > 4) {
            more_tv.setVisibility(View.VISIBLE);
        } else {
            more_tv.setVisibility(View.GONE);
        }
        // A new adapter is built on every getService reply; each cell shows the name and loads the
        // image with Picasso, using the launcher icon if loading fails.
        mTabAdapter = new com.chad.library.adapter.base.BaseQuickAdapter<ChargeServiceModel.DataBean.ListBean, BaseViewHolder>(R.layout.phone_charge_tab_layout, list) {
            @Override
            protected void convert(BaseViewHolder holder, ChargeServiceModel.DataBean.ListBean item) {
                holder.setText(R.id.type_text, item.getName());
                Picasso.with(NewPhoneChargeActivity.this).load(item.getImage()).error(R.drawable.ic_launcher_round).into((ImageView) holder.getView(R.id.type_img));
            }
        };
        mTypeRecyclerview.setAdapter(mTabAdapter);
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        mTypeRecyclerview.setLayoutManager(manager);
        mTabAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // The click indexes the list captured when the adapter was built, and passes id
                // and name to ChargeTemplateActivity.
                if (list != null) {
                    ChargeServiceModel.DataBean.ListBean item = list.get(position);
                    Intent intent = new Intent(mActivity, ChargeTemplateActivity.class);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("title", item.getName());
                    startActivity(intent);
                }
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Once granted, the contact picker opens straight away, as it does in reuestPerm when the
        // permission is already held.
        enterContact();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        showCustomToast("没有权限，无法获取联系人");
    }

    private void getShareData() {
        HashMap<String, Object> params = new HashMap<>();
        // Sends no parameters; only a successful reply is kept, so partShareVO stays null after a
        // failure.
        HttpGetDataUtil.get(mActivity, new UpdateCallback() {
            @Override
            public void show() {
            }

            @Override
            public void baseHasData(BaseVO vo) {
                partShareVO = (PartShareVO) vo;
            }


            @Override
            public void finishActivity(Activity activity, int pos) {
            }

            @Override
            public void baseNoData(BaseVO vo) {
            }

            @Override
            public void baseNoNet() {
            }
        }, "index.php/api/News/shareNews", params, PartShareVO.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the guarded registration in initView, so finishing twice or never registering
        // does not throw.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EBMessageVO message) {
        // Messages are told apart by getMessage; "clear_tel" carries the number to remove in
        // getMsg, and "chargeclose" finishes this screen.
        if ("clear_tel".equals(message.getMessage())) {
            delTel(message.getMsg());
        } else if ("gonelayout".equals(message.getMessage())) {
            mHistoryLayout.setVisibility(View.GONE);
        } else if ("showlayout".equals(message.getMessage())) {
            mHistoryLayout.setVisibility(View.VISIBLE);
        } else if ("chargeclose".equals(message.getMessage())) {
            finish();
        }
    }

    /**
     * Removes one number from the stored history and redisplays what is left.
     */
    private void delTel(String msg) {
        SharedPreferences sp = getSharedPreferences("network_url", MODE_PRIVATE);
        String history = sp.getString("history", "");
        searchList.clear();
        if (!history.equals("")) {
            String[] sourceStrArray = history.split(",");
            for (int i = 0; i < sourceStrArray.length; i++) {
                searchList.add(sourceStrArray[i]);
            }
            SharedPreferences sp2 = getSharedPreferences("network_url", MODE_PRIVATE);
            SharedPreferences.Editor editor = sp2.edit();
            // editor.clear wipes every key in the "network_url" file, not only "history"; the
            // history string is written back from searchList afterwards.
            editor.clear();
            editor.commit();

            for (int i = 0; i < searchList.size(); i++) {
                if (searchList.get(i).equals(msg)) {
                    //移出元素
                    searchList.remove(i);
                }
            }
            SharedPreferences sp3 = getSharedPreferences("network_url", MODE_PRIVATE);
            // Each remaining entry is put at the front, so the stored order is reversed: entries
            // A, B, C give "A,", then "B,A,", then "C,B,A,". The contains check keeps an entry
            // from being written twice.
            for (int i = 0; i < searchList.size(); i++) {
                String sd = sp3.getString("history", "");
                if (!sd.contains(searchList.get(i) + ",")) {
                    StringBuilder builder = new StringBuilder(sd);
                    builder.insert(0, searchList.get(i) + ",");
                    sp3.edit().putString("history", builder.toString()).commit();
                }

            }

            // A new adapter over the shortened list; the dropdown stays visible only while entries
            // remain.
            adapter = new EditAdapter(mActivity, searchList, mPhoneEt);
            mPhoneRecyclerview.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            if (searchList.size() > 0) {
                mHistoryLayout.setVisibility(View.VISIBLE);
            } else {
                mHistoryLayout.setVisibility(View.GONE);
            }
        } else {
            mHistoryLayout.setVisibility(View.GONE);
        }


    }


    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // Both grids register this activity as their item listener in bindViewsListener, so mTypes
        // decides which adapter the position belongs to.
        if (mTypes.equals("0")) {
            // Guards run in this order: empty grid, empty number, then unknown operator, the label
            // that hasData fills.
            if (mAdapter.getData().size() == 0) {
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
            // The previous pick is cleared first, so only one item carries status "1".
            if (mSelectVO != null) {
                mSelectVO.setStatus("0");
            }
            if (position < 0) {
                return;
            }
            mSelectVO = mAdapter.getItem(position);

            // Items with is_valid "0" are refused with a toast and do not become the pay target.
            if (mSelectVO.getIs_valid().equals("0")) {
                Toast.makeText(mActivity, "不可售", Toast.LENGTH_SHORT).show();
                return;
            }
            mSelectVO.setStatus("1");
            mPayStr = mSelectVO.getSku_id();
            mPayName = mSelectVO.getPrice();
            mAdapter.notifyDataSetChanged();

        } else if (mTypes.equals("1")) {
            if (mRateAdapter.getData().size() == 0) {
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
            // Same steps as the fee branch above, against the rate adapter.
            mSelectVO = mRateAdapter.getItem(position);
            if (mSelectVO.getIs_valid().equals("0")) {
                Toast.makeText(mActivity, "不可售", Toast.LENGTH_SHORT).show();
                return;
            }
            mSelectVO.setStatus("1");
            mPayStr = mSelectVO.getSku_id();
            mPayName = mSelectVO.getPrice();
            mRateAdapter.notifyDataSetChanged();
        }
        // Coupon state follows the new pick: reset first, then defaulted to the item's first
        // coupon when is_coupon is "1", otherwise the coupon row is hidden.
        coupon_id = "";
        // 是否有优惠券
        if (mSelectVO.getIs_coupon().equals("1")) {
            mCouponList.clear();
            mCouponList.addAll(mSelectVO.getCoupon_list());
            coupon_id = mSelectVO.getCoupon_list().get(0).getCoupon_id();
            BaseCommonUtils.setTextTwoBefore(this, mPhpTv, mSelectVO.getCoupon_list().get(0).getCoupon_desc() + ">", "", R.color.FUBColor7, 1);
            yhq_layout.setVisibility(View.VISIBLE);
        } else {
            // 没有优惠券
            yhq_layout.setVisibility(View.GONE);
        }
    }

    /**
     * 优惠券选择板块
     */
    private void showYHQDialog() {
        // Coupon chooser: a wrap-content dialog over mCouponList that does not close on an outside
        // touch.
        View view = LayoutInflater.from(this).inflate(R.layout.phonecharge_yhq, null);
        ListView couponListView = (ListView) view.findViewById(R.id.lv_content);
        final Dialog dialog = new Dialog(mActivity, R.style.MyRedPackageDialog3);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false); // 点击Dialog外部区域不关闭Dialog
        Window window = dialog.getWindow();
        WindowManager manager = mActivity.getWindowManager();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        dialog.show();
        couponListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mCouponList, the same list the adapter below is built from,
                // so rows and coupons line up.
                coupon_id = mCouponList.get(position).getCoupon_id();
                BaseCommonUtils.setTextTwoBefore(NewPhoneChargeActivity.this, mPhpTv, mCouponList.get(position).getCoupon_desc() + ">", "", R.color.FUBColor7, 1);
                dialog.dismiss();
                dialog.cancel();
            }
        });

        PhoneCouponListAdapter adapter = new PhoneCouponListAdapter(this, mCouponList);
        couponListView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yhq_layout:
                showYHQDialog();
                break;
            case R.id.chargfee_tv:
                // Both tab buttons show progress and reload items for the new type; hasData,
                // noData, noNet or the get helper's callbacks close it again.
                showProgressDialog();
                mTypes = "0";
                mChargfeeTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mChargfeeRateTv.setTextColor(getResources().getColor(R.color.C4));
                view01.setVisibility(View.VISIBLE);
                view02.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mRateRecyclerView.setVisibility(View.GONE);
                getPhoneChargeListData();
                break;
            case R.id.chargrate_tv:
                showProgressDialog();
                mTypes = "1";
                mChargfeeTv.setTextColor(getResources().getColor(R.color.C4));
                mChargfeeRateTv.setTextColor(getResources().getColor(R.color.colorAccent));
                view01.setVisibility(View.GONE);
                view02.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                mRateRecyclerView.setVisibility(View.VISIBLE);
                getPhoneChargeListData();
                break;
            case R.id.ok_tv:
                // 解决重复点击支付问题
                if (ButtonUtils.isFastDoubleClick(R.id.ok_tv)) {
                    return;
                }
                commit();
                break;
            case R.id.clear_history_tv:
                clear(mActivity);
                break;
            case R.id.base_ok_tv:
                // Opens the payment records with type "0".
                Intent intent = new Intent(mActivity, PaymentRecordActivity.class);
                intent.putExtra("type", "0");
                startActivity(intent);
                break;
            case R.id.del_phone:
                // Emptying the field runs the watcher, which hides the delete icon and the history
                // list and greys the pay button.
                mPhoneEt.setText("");
                break;
            case R.id.look_tv:
                showpaychargeDialog();
                break;
            case R.id.more_tv:
                mActivity.openActivity(LivePaymentActivity.class);
                break;
            case R.id.package_choise:
                showLuckyDialog();
                break;
            case R.id.phonefree_choise:
                showQueryHFDialog();
                break;
            case R.id.rl_select_contact:
                // The contact picker opens only after the contacts permission is held.
                reuestPerm();
                break;
            case R.id.tv_more:
                startActivity(new Intent(this, ChargeListActivity.class));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open history dropdown, and only a second press leaves the screen.
        if (mHistoryLayout.getVisibility() == View.VISIBLE) {
            mHistoryLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    private void showLuckyDialog() {
        // Centered dialog with a transparent background, sized to the layout's unconstrained
        // measured size and moved by lp.y = -20 from the center.
        final Dialog dialog = new Dialog(this, R.style.custom_confirm_dialog);
        LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.view_lucy_dialog, null);
        dialog.setContentView(layout);
        dialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = -20;
        layout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        lp.width = layout.getMeasuredWidth();
        lp.height = layout.getMeasuredHeight();
        lp.alpha = 9f;
        window.setAttributes(lp);
        dialog.show();

        // Row listeners are attached only after getShareData has stored partShareVO; the dialog
        // still opens before that.
        if (partShareVO != null) {
            layout.findViewById(R.id.rl_globe).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                    }

                    // Each row opens WebViewActivity with its article's content as "url", its
                    // title and image for sharing, and a fixed page title.
                    Bundle bundle = new Bundle();
                    PartShareVO.DataBean.GlobeBean globeBean = partShareVO.getData().getGlobe();
                    bundle.putString("url", globeBean.getContent());
                    bundle.putString("title", "文章详情");
                    bundle.putString("sharetitle", globeBean.getTitle());
                    bundle.putString("shareimg", globeBean.getImage());
                    bundle.putString("sharecount", "  ");
                    mActivity.open(WebViewActivity.class, bundle, 0);
                }
            });

            layout.findViewById(R.id.rl_smart).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                    }

                    Bundle bundle = new Bundle();
                    PartShareVO.DataBean.SmartBean smartBean = partShareVO.getData().getSmart();
                    bundle.putString("url", smartBean.getContent());
                    bundle.putString("title", "文章详情");
                    bundle.putString("sharetitle", smartBean.getTitle());
                    bundle.putString("shareimg", smartBean.getImage());
                    bundle.putString("sharecount", "  ");
                    mActivity.open(WebViewActivity.class, bundle, 0);
                }
            });

            layout.findViewById(R.id.rl_sun).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                    }

                    Bundle bundle = new Bundle();
                    PartShareVO.DataBean.SunBean sunBean = partShareVO.getData().getSun();
                    bundle.putString("url", sunBean.getContent());
                    bundle.putString("title", "文章详情");
                    bundle.putString("sharetitle", sunBean.getTitle());
                    bundle.putString("shareimg", sunBean.getImage());
                    bundle.putString("sharecount", "  ");
                    mActivity.open(WebViewActivity.class, bundle, 0);
                }
            });


            layout.findViewById(R.id.rl_cancel_query).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    private void showQueryHFDialog() {
        // Offers three ways to check a balance; the listeners are set before the layout goes into
        // the dialog, which is fine because they hold the dialog by reference.
        final Dialog dialog = new Dialog(this, R.style.custom_confirm_dialog);
        LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.view_hf_dialog, null);
        layout.findViewById(R.id.rl_globe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                }

                // Opens an SMS draft to a fixed number with a fixed body through sendSms.
                sendSms("222", "菲度");

            }
        });

        layout.findViewById(R.id.rl_smart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Puts a fixed dial code on the clipboard and tells the user to paste it and dial.
                ClipboardManager mClipboardManager = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                mClipboardManager.setText("*121#");
                new AlertDialog(mActivity).builder()
                        .setMsg("号码复制成功，请粘贴后拨打查询")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .show();
            }
        });


        layout.findViewById(R.id.rl_sun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    dialog.dismiss();
                } catch (Exception e) {
                }
                ClipboardManager mClipboardManager = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                // Same as the previous row with a different fixed code.
                mClipboardManager.setText("*221#");
                new AlertDialog(mActivity).builder()
                        .setMsg("号码复制成功，请粘贴后拨打查询")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .show();
            }
        });


        layout.findViewById(R.id.rl_cancel_query).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                }
            }
        });

        dialog.setContentView(layout);
        dialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = -20;
        layout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        lp.width = layout.getMeasuredWidth();
        lp.height = layout.getMeasuredHeight();
        lp.alpha = 9f;
        window.setAttributes(lp);
        dialog.show();
    }

    private void showpaychargeDialog() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.phone_charge_look_ok, null);
        final Dialog dialog = new Dialog(mActivity, R.style.MyRedPackageDialog3);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false); // 点击Dialog外部区域不关闭Dialog
        Window window = dialog.getWindow();
        WindowManager manager = mActivity.getWindowManager();
        Display d = manager.getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        // The guide dialog takes 75% of the display height and 88% of its width; it opens from
        // getData on first entry and from look_tv.
        params.height = (int) (d.getHeight() * 0.75);
        params.width = (int) (d.getWidth() * 0.88);
        window.setAttributes(params);
        dialog.show();
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialog.cancel();
            }
        });
    }

    private void sendSms(String phone, String body) {
        // Does nothing unless the number passes isGlobalPhoneNumber and some app can handle
        // ACTION_SENDTO, so nothing happens when either check fails.
        if (PhoneNumberUtils.isGlobalPhoneNumber(phone)) {
            Intent intent = new Intent(Intent.ACTION_SENDTO,
                    Uri.parse("smsto:" + phone));
            intent.putExtra("sms_body", body);
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        }
    }

    private void reuestPerm() {
        String[] perms = {Manifest.permission.READ_CONTACTS};
        if (EasyPermissions.hasPermissions(this, perms)) {
            enterContact();
        } else {
            // Asks for READ_CONTACTS with request code 1; the outcome comes back through
            // onRequestPermissionsResult.
            EasyPermissions.requestPermissions(this, "是否申请联系人权限？", REQUEST_PERMISSIONS, perms);
        }
    }

    private void enterContact() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setData(ContactsContract.Contacts.CONTENT_URI);
        // Request code 1000 is the one onActivityResult checks.
        startActivityForResult(intent, 1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            if (data == null) {//无联系人信息时
                showCustomToast("抱歉，您选择的联系人没有电话，请重新选择！");
                return;
            }
            Uri uri = data.getData();
            // The picked contact's URI ends with its id, which becomes the CONTACT_ID filter of
            // the phone query.
            String id = uri.getLastPathSegment();
            setPhoneNumsByContactId(id);
        }
    }

    /**
     * 通过给定的联系人ID 取出当前联系人的电话号码，填入第一个号码
     */
    public void setPhoneNumsByContactId(String pCONTACTID) {
        // Reads every phone row of that contact.
        Cursor phone = getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                new String[]{pCONTACTID}, null);

        List<String> phonelist = new ArrayList<>();
        List<String> namelist = new ArrayList<>();

        try {
            while (phone.moveToNext()) {
                String usernumber = phone
                        .getString(phone
                                .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

                String username = phone.getString(phone
                        .getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                // Rows with no number are skipped, and a name is added only with its number, so
                // index 0 of both lists is the same row.
                if (TextUtils.isEmpty(usernumber)) {
                    continue;
                }

                phonelist.add(usernumber);
                if (username == null) {
                    username = "";
                }
                namelist.add(username);
            }
        } catch (Exception e) {
        } finally {
            // ContentResolver.query can return null, so the cursor is closed only when present.
            if (phone != null) {
                phone.close();
            }
        }

        // Only the first number found is used; a contact without numbers gets the same toast as an
        // empty result.
        if (phonelist.size() == 0) {
            showCustomToast("抱歉，您选择的联系人没有电话，请重新选择！");
        } else if (phonelist.size() > 0) {
            String name = namelist.get(0);
            String phoneStr = phonelist.get(0).trim();
            Log.i("lyk", name + "," + phoneStr);
            // handlePhone returns "" for numbers it rejects, which empties the field.
            mPhoneEt.setText(handlePhone(phoneStr));
            mHistoryLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Normalises a contact number to ten bare digits, or returns "" after a toast.
     */
    private String handlePhone(String str) {
        if (!TextUtils.isEmpty(str)) {
            int s = str.length();
            // The length is checked on the raw string, before spaces are removed.
            if (s >= 3) {
                str = str.replaceAll(" ", "");
                String l1 = substring(str, 0, 3);
                String l2 = substring(str, 0, 1);
                // "+63 917 123 4567" becomes "+639171234567" (13 characters); s = 10, so
                // substring(str, 3, 10) gives "9171234567".
                if ("+63".equals(l1)) {//带国际区号
                    s = str.length() - 3;
                    str = substring(str, 3, s);
                    if (isNumeric(str) && str.length() == 10) {
                        return str;
                    } else {
                        showCustomToast("仅支持菲律宾号码充值");
                        return "";
                    }
                } else if ("0".equals(l2)) {//以0开头
                    // "09171234567" (11 characters): s = 10, and substring(str, 1, 10) gives
                    // "9171234567".
                    s = str.length() - 1;
                    str = substring(str, 1, s);
                    if (isNumeric(str) && str.length() == 10) {
                        return str;
                    } else {
                        showCustomToast("仅支持菲律宾号码充值");
                        return "";
                    }
                } else {//无前缀
                    // A number with neither prefix must already be ten digits.
                    if (isNumeric(str) && str.length() == 10) {
                        return str;
                    } else {
                        showCustomToast("仅支持菲律宾号码充值");
                        return "";
                    }
                }
            } else {
                showCustomToast("仅支持菲律宾号码充值");
                return "";
            }
        } else {
            showCustomToast("仅支持菲律宾号码充值");
            return "";
        }
    }

    /**
     * 判断字符串是否是数字
     */
    public static boolean isNumeric(String str) {
        // Scans from the last character down; an empty string returns true, so callers also check
        // the length.
        int i = str.length();
        while (--i >= 0) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 从某个位置开始截取指定长度的字符串
     */
    protected static String substring(String source, int start, int length) {
        // substring takes a start and a length, not an end: start 3 with length 10 reads up to
        // index 13. Out-of-range input prints the stack trace and returns "".
        String result = "";
        int e = start + length;
        try {
            result = source.substring(start, e);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return result;
    }

    public void commit() {
        // Spaces are removed first, so "917 123 4567" passes as ten digits.
        String str = mPhoneEt.getText().toString().replaceAll(" ", "");
        int leng = str.length();
        if(leng!=10){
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
        // The confirmation shows the field text with "0" in front, the operator label and the
        // price with "P".
        new AlertView("请核对信息", "手机号: 0" + mPhoneEt.getText().toString() + "\n\n类型:" + mTypeTv.getText().toString() + "\n\n充值金额:" + mPayName + "P", "返回修改", new String[]{"确认无误"}, null, this, AlertView.Style.Alert, new com.bigkoo.alertview.OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Index 0 is the only extra button, "确认无误"; the cancel button just closes the
                // dialog.
                if (position == 0) {
                    goPay();
                }
            }
        }).show();
    }

    /**
     * 支付
     */
    private void goPay() {
        // The order reply arrives in success through PostCallback, because this activity is the
        // last argument.
        showProgressDialog();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", AppApplication.getInstance().getUserId_2()); //用户id
        params.put("sku_id", mPayStr);    //商品id
        params.put("type", mTypes);         //类型 (类型0或1) 消费、rate
        params.put("coupon_id", coupon_id);     //优惠券ID
        // Same "0" prefix and space removal as the item request, so both calls refer to the same
        // number.
        params.put("mobile", "0" + mPhoneEt.getText().toString().replaceAll(" ", ""));          //充值手机号
        CommonHttpUtils.post(this, "index.php/api/recharge/createOrder", params, OrderCrateVO.class, this);
        // The number is stored as soon as the request is sent, whatever the reply turns out to be.
        SharePreferenceUtil.putSharedpreferences(this, "lastPhonum", "phone", mPhoneEt.getText().toString().trim());
    }

    @Override
    public void success(BaseVO vo) {
        if (vo instanceof OrderCrateVO) {
            OrderCrateVO data = (OrderCrateVO) vo;
            // On 200 or 201 the order data gets mType "0" and goes to the pay screen as a
            // Serializable; this screen then finishes, so back from payment does not return here.
            if (data.getCode().equals("200") || "201".equals(data.getCode())) {
                data.getData().setmType("0");
                Bundle bundle = new Bundle();
                bundle.putSerializable("order", data);
                Intent intent = new Intent(this, PhoneChargePayTakeOutActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            } else {
                // Any other code shows the server's desc.
                Toast.makeText(mActivity, "" + data.getDesc(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Stores the entered number with a "0" prefix in the history string, if it is not yet there.
     */
    private void saveHistory(String field, AutoCompleteTextView autoCompleteTextView) {
        SharedPreferences sp = getSharedPreferences("network_url", MODE_PRIVATE);
        String longhistory = sp.getString(field, "");
        if (!longhistory.equals("")) {
            // contains matches substrings, so input "917 123 4567" is found inside a stored "0917
            // 123 4567," and not added again.
            if (!longhistory.contains(autoCompleteTextView.getText().toString() + ",")) {
                StringBuilder builder = new StringBuilder(longhistory);
                // A new number goes in at offset 14, right after a first entry like "0917 123
                // 4567," (13 characters plus the comma), so that first entry stays at the front.
                builder.insert(14, "0" + autoCompleteTextView.getText().toString().trim() + ",");
                sp.edit().putString("history", builder.toString()).commit();
            }
        } else {
            if (!longhistory.contains(autoCompleteTextView.getText().toString() + ",")) {
                StringBuilder builder = new StringBuilder(longhistory);
                // With no history yet the entry becomes the whole string.
                builder.insert(0, "0" + autoCompleteTextView.getText().toString().trim() + ",");
                sp.edit().putString("history", builder.toString()).commit();
            }
        }
        mHistoryLayout.setVisibility(View.GONE);
    }

    public void clear(Context context) {
        SharedPreferences sp = context.getSharedPreferences("network_url", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Wipes the whole "network_url" file, empties the field, then re-seeds via
        // initAutoComplete so the user's own number comes back.
        editor.clear();
        editor.commit();
        mPhoneEt.setText("");
        initAutoComplete("history", mPhoneEt);
    }

    /**
     * Puts the user's own number at the front of history if missing, then loads at most ten
     * entries into searchList and filters them by the current text.
     */
    private void initAutoComplete(String field, AutoCompleteTextView
            autoCompleteTextView) {
        SharedPreferences sp = getSharedPreferences("network_url", MODE_PRIVATE);
        String longhistory = sp.getString(field, "");

        if (AppApplication.getInstance().getUserInfoVO() != null && AppApplication.getInstance().getUserInfoVO().getData().getUser_tel().length() > 0
                && AppApplication.getInstance().getUserInfoVO().getData().getUser_tel().substring(0, 1).equals("0")) {
            // user_tel "09171234567" becomes "0917 1234567" after insert(4, " ") and "0917 123
            // 4567" after insert(8, " "); the second offset counts the space already added.
            StringBuilder builder = new StringBuilder(AppApplication.getInstance().getUserInfoVO().getData().getUser_tel());
            builder.insert(4, " ");
            builder.insert(8, " ");
            if (!longhistory.contains(builder + ",")) {
                StringBuilder builder1 = new StringBuilder(longhistory);
                builder1.insert(0, builder + ",");
                sp.edit().putString("history", builder1.toString()).commit();
            }
        }

        searchList.clear();
        SharedPreferences sp2 = getSharedPreferences("network_url", MODE_PRIVATE);
        String history = sp2.getString(field, "");
        if (!history.equals("")) {
            String[] sourceStrArray = history.split(",");
            for (int i = 0; i < sourceStrArray.length; i++) {
                searchList.add(sourceStrArray[i]);
            }
            // Only the first ten stored entries are offered; longer history stays stored but is
            // not shown.
            if (sourceStrArray.length > 10) {
                String[] result = new String[10];
                System.arraycopy(sourceStrArray, 0, result, 0, 10);
                searchList = new ArrayList<>();
                for (int i = 0; i < result.length; i++) {
                    searchList.add(result[i]);
                }
            }
            if (mPhoneEt.getText().toString().trim().length() > 0 && searchList.size() > 0) {
                for (int i = 0; i < searchList.size(); i++) {
                    if (searchList.get(i).contains(mPhoneEt.getText().toString().trim())) {
                    }
                }
                // The filter runs only when an adapter already exists, which the watcher and
                // delTel create.
                if (adapter != null) {
                    adapter.getFilter().filter(mPhoneEt.getText().toString().trim());
                }

            } else {
                // Empty input hides the dropdown even when history exists.
                mHistoryLayout.setVisibility(View.GONE);
            }
        } else {
            // Reached only when history is empty; only a loaded user with a non-empty user_tel is
            // added.
            if (AppApplication.getInstance().getUserInfoVO() != null && AppApplication.getInstance().getUserInfoVO().getData().getUser_tel().length() > 0
                    && !history.contains(AppApplication.getInstance().getUserInfoVO().getData().getUser_tel() + ",")
                    && AppApplication.getInstance().getUserInfoVO().getData().getUser_tel().substring(0, 1).equals("0")) {
                StringBuilder builder = new StringBuilder(history);
                StringBuilder builder1 = new StringBuilder(AppApplication.getInstance().getUserInfoVO().getData().getUser_tel());
                builder1.insert(4, " ");
                builder1.insert(8, " ");
                builder.insert(0, builder1 + ",");
                sp2.edit().putString("history", builder.toString()).commit();
            }
        }
        // Refreshes an existing adapter; searchList may be a new list object after the cap above.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private static <T> void get(final BaseActivity activity, final
    UpdateCallback callback, String urlpz, Map<String, Object> params, final Class<T> c) {
        // Shared GET helper for this screen: one Gson instance per call parses the reply into c.
        final Gson gson = new Gson();
        // Runs on params before the Novate request is built, so whatever it does to params goes
        // out with the request.
        MD5Utils.encryption(params, activity);
        // A fresh Novate client per call, with caching off and the host from
        // BaseConstant.getMainHost.
        Novate novate = new Novate.Builder(activity)
                .baseUrl(BaseConstant.getMainHost())
                .addCache(false)
                .build();

        novate.rxGet(urlpz, params, new RxStringCallback() {
            @Override
            public void onNext(Object tag, String s) {
                // Progress is closed before parsing, so it is gone whatever code comes back.
                activity.dismissProgressDialog();
                BaseVO vo = (BaseVO) gson.fromJson(s, c);
                // 200, 201 and 300 all go to baseHasData, 600 to baseNoNet, 401 toasts and
                // broadcasts "log_out_from_bj" with the message, and 400 only toasts; any other
                // code gets no callback.
                if ("200".equals(vo.getCode()) || "201".equals(vo.getCode())) {
                    callback.baseHasData(vo);
                } else if ("600".equals(vo.getCode())) {
                    callback.baseNoNet();
                } else if ("300".equals(vo.getCode())) {
                    callback.baseHasData(vo);
                } else if ("401".equals(vo.getCode())) {
                    activity.showCustomToast(vo.getDesc());
                    Intent intent = new Intent("log_out_from_bj");
                    intent.putExtra("msg", vo.getDesc());
                    activity.sendBroadcast(intent);
                } else if ("400".equals(vo.getCode())) {
                    Toast.makeText(activity, vo.getDesc() + "", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Object tag, com.tamic.novate.Throwable e) {
                // A transport error or cancel prints a line and closes progress; the callback is
                // never told, so the screen keeps its old state.
                System.out.println("===1=======onError=" + e.getMessage());
                activity.dismissProgressDialog();
            }

            @Override
            public void onCancel(Object tag, com.tamic.novate.Throwable e) {
                System.out.println("==========onCancel=");
                activity.dismissProgressDialog();
            }
        });
    }

}
