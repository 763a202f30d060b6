/*
 * Runs the mobile top-up screen. The user types or picks a phone number, and the screen fetches
 * the items on sale for that number, either the "0" kind or the "1" kind held in mTypes. The user
 * picks an item and an optional coupon, and confirming posts an order that is passed to
 * PhoneChargePayActivity. Once the number field holds 12 characters, the text watcher calls
 * getPhoneChargeListData. hasData then fills the matching grid, preselects its first item and
 * chains getService for the service tabs. The selection lives in mSelectVO, mPayStr, mPayName and
 * coupon_id, which the item click handler, the coupon dialog, commit and goPay all read or
 * overwrite. Past numbers are kept as one comma-separated string under "history" in the
 * "network_url" preferences file, which the watcher, saveHistory, delTel, clear and
 * initAutoComplete share.
 */
package com.bs.feifubao.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.bigkoo.alertview.AlertView;
import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.LoginActivity;
import com.bs.feifubao.activity.common.PhoneChargePayActivity;
import com.bs.feifubao.activity.common.WebViewActivity;
import com.bs.feifubao.activity.life.LivePaymentActivity;
import com.bs.feifubao.activity.user.ChargeTemplateActivity;
import com.bs.feifubao.activity.user.MoneyRateAdapter;
import com.bs.feifubao.adapter.EditAdapter;
import com.bs.feifubao.adapter.MoneyAdapter;
import com.bs.feifubao.adapter.PhoneCouponListAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.model.ChargeServiceModel;
import com.bs.feifubao.model.OrderCrateVO;
import com.bs.feifubao.model.PartShareVO;
import com.bs.feifubao.model.PhoneChargeVo;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.view.AccountTxtView;
import com.bs.feifubao.dialog.AlertDialog;
import com.bs.feifubao.view.MyScrollview;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.tamic.novate.Novate;
import com.tamic.novate.callback.RxStringCallback;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.app.BaseConstant;
import com.peldetec.library.http.HttpGetDataUtil;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EBMessageVO;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.bs.feifubao.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as its own listener for several things: one BGAOnRVItemClickListener serves both item
 * grids, EasyPermissions reports the contacts permission result here, and PostCallback receives
 * the order-creation result in success.
 */
public class PhoneChargeActivity extends BaseActivity implements View.OnClickListener,EasyPermissions.PermissionCallbacks, BGAOnRVItemClickListener,PostCallback {
    /**
     * Sent as the "type" parameter both when fetching items and when creating the order. It also
     * decides which grid and adapter hasData and onRVItemClick work with.
     */
    private String mTypes = "0";//0话费 1 流量
    private MoneyAdapter mAdapter;
    private MoneyRateAdapter mRateAdapter;
    private LuRecyclerView mRecyclerView;
    private LuRecyclerView mRateRecyclerView;
    private TextView mTypeTv;
    private TextView mChargfeeTv;
    private TextView mChargfeeRateTv;
    private TextView mOkTv;
    private AccountTxtView mPhoneEt;
    private TextView mPhpTv;
    /**
     * Last successful item response. An empty operator string in it means the number was not
     * recognised, and no item is preselected in that case.
     */
    private PhoneChargeVo.DataBean mDataBean;
    /**
     * Item currently flagged with status "1". It may come from either adapter and stays null until
     * the first selection.
     */
    private PhoneChargeVo.DataBean.ListBean mSelectVO;
    private List<PhoneChargeVo.DataBean.ListBean> mList = new ArrayList<>();
    /**
     * Coupons of the selected item. showYHQDialog lists this same list, so the dialog positions
     * index into it directly.
     */
    private List<PhoneChargeVo.DataBean.ListBean.CouponList> mCouponList = new ArrayList<>();
    private ImageView mDelPhone;
    /**
     * Holds the sku_id of the last saleable selection. commit refuses to continue while it is
     * empty.
     */
    private String mPayStr = "";
    private String mOrderId = "";
    /**
     * Reset to "" each time a selection is evaluated, so an item without coupons sends an empty
     * coupon_id to createOrder.
     */
    private String coupon_id = "";
    private RelativeLayout rl_select_contact;
    private RecyclerView mTypeRecyclerview;
    private ListView mPhoneRecyclerview;
    private RelativeLayout mHistoryLayout;
    private TextView mClearHistoryTv;
    private View view01;
    private View view02;
    private TextView phonefree_choise,package_choise;
    /**
     * Price of the selected item, shown in the confirmation dialog followed by "P".
     */
    private String mPayName="";
    private TextView more_tv,look_tv;
    private BaseQuickAdapter<ChargeServiceModel.DataBean.ListBean, BaseViewHolder> mTabAdapter;
    private String billMoney="";
    private TextView no_content_tv;
    private String account_balance = "0";
    private MyScrollview scorllview;
    private LinearLayout yhq_layout;
    private String skid = "";
    /**
     * Rebuilt on each text change and in delTel. It stays null until then, which is why
     * initAutoComplete checks it before filtering.
     */
    private EditAdapter adapter;
    private String mKeyword = "";
    private static final int REQUEST_PERMISSIONS = 1;
    private View bg_layout;
    /**
     * Entries split from the stored history string. initAutoComplete may swap in a new list capped
     * at ten entries.
     */
    List<String> searchList = new ArrayList<>();
    /**
     * Filled asynchronously by getShareData and null until that response arrives. showLuckyDialog
     * depends on it.
     */
    private PartShareVO partShareVO;

    @Override
    @RequiresApi(api = 21)
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_phone_charge);


    }

    @Override
    public void initView() {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initView safe. The matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        showView();
        mBaseBackTv.setText("充值中心");
        mBaseBackTv.setTextColor(getResources().getColor(R.color.C4));
        Drawable drawable01_l = getResources().getDrawable(R.drawable.livepay_back);//drawable一定要设置大小
        // setCompoundDrawables draws the drawable at its current bounds, so without this setBounds
        // call the back icon would have zero size.
        drawable01_l.setBounds(0, 0, drawable01_l.getMinimumWidth(), drawable01_l.getMinimumHeight());
        mBaseBackTv.setCompoundDrawables(drawable01_l, null, null, null);
        mBaseHeadLayout.setBackgroundColor(getResources().getColor(R.color.C1));
        mBaseOkTv.setText("充值记录");
        mBaseOkTv.setTextColor(getResources().getColor(R.color.color_29b2ea));

        mDelPhone = getViewById(R.id.del_phone);
        no_content_tv = getViewById(R.id.no_content_tv1);
        package_choise = getViewById(R.id.package_choise);
        phonefree_choise = getViewById(R.id.phonefree_choise);
        yhq_layout = getViewById(R.id.yhq_layout);

        mTypeTv = getViewById(R.id.type_tv);

        mRecyclerView = getViewById(R.id.recycler_fee);
        // Items of the first kind use three columns and the rate grid uses two. Both are wrapped
        // in LuRecyclerViewAdapter with load-more turned off, because the full list arrives in one
        // response.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new MoneyAdapter(mRecyclerView);
        LuRecyclerViewAdapter lHeaderAndFooterAdapter = new LuRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(lHeaderAndFooterAdapter);
        mRecyclerView.setLoadMoreEnabled(false);


        mRateRecyclerView = getViewById(R.id.recycler_rate);
        mRateRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRateAdapter = new MoneyRateAdapter(mRateRecyclerView);
        LuRecyclerViewAdapter lHeaderAndFooterAdapter2 = new LuRecyclerViewAdapter(mRateAdapter);
        mRateRecyclerView.setAdapter(lHeaderAndFooterAdapter2);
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
        mChargfeeTv.setTextColor(getResources().getColor(R.color.C069BFF));
        view01.setVisibility(View.VISIBLE);
        view02.setVisibility(View.GONE);

        scorllview = (MyScrollview) getViewById(R.id.scorllview);

        mOkTv = getViewById(R.id.ok_tv);
        // This is only a provisional state. setOnClickListener in bindViewsListener makes the view
        // clickable again, so the real state is set there after the listeners are attached.
        mOkTv.setClickable(false);
        mOkTv.setBackground(BaseCommonUtils.setBackgroundShap(this, 30, R.color.gray_btn_bg_color, R.color.gray_btn_bg_pressed_color));
        mPhoneEt = getViewById(R.id.phone_tv);
        mPhpTv = getViewById(R.id.php_tv);

        bg_layout = (View) getViewById(R.id.bg_layout);
        rl_select_contact = (RelativeLayout) getViewById(R.id.rl_select_contact);
        // Seeds the stored history with the signed-in user's number before bindViewsListener fills
        // the field.
        initAutoComplete("history", mPhoneEt);
    }


    @Override
    public void bindViewsListener() {
        // Both grids report taps to the same onRVItemClick, which tells them apart by mTypes
        // rather than by parent.
        mAdapter.setOnRVItemClickListener(this);
        mRateAdapter.setOnRVItemClickListener(this);

        mChargfeeTv.setOnClickListener(this);
        mChargfeeRateTv.setOnClickListener(this);
        mOkTv.setOnClickListener(this);
        phonefree_choise.setOnClickListener(this);
        rl_select_contact.setOnClickListener(this);

        package_choise.setOnClickListener(this);
        mBaseOkTv.setOnClickListener(this);

        mClearHistoryTv.setOnClickListener(this);

        look_tv.setOnClickListener(this);
        more_tv.setOnClickListener(this);
        yhq_layout.setOnClickListener(this);
        mDelPhone.setOnClickListener(this);

        // Written by hasData and goPay. An empty value means no earlier number was confirmed, so
        // the confirm button starts disabled.
        String lastPhonum = SharePreferenceUtil.getSharedpreferenceValue(this, "lastPhonum", "phone");
        SharePreferenceUtil.getSharedpreferenceValue(this, "lastPhonumname", "phone");

        // This must run after the setOnClickListener calls above, since attaching a listener
        // switches clickability back on.
        if (lastPhonum.equals("")) {
            mOkTv.setClickable(false);
            mOkTv.setBackground(BaseCommonUtils.setBackgroundShap(this, 30, R.color.gray_btn_bg_color, R.color.gray_btn_bg_pressed_color));
        } else {
            mOkTv.setClickable(true);
            mOkTv.setBackground(BaseCommonUtils.setBackgroundShap(this, 30, R.color.colorPrimary, R.color.colorPrimary));
        }
        // A signed-in number beginning with "0" takes priority over the stored last number, with
        // its leading 0 dropped: "09123456789" becomes "9123456789". Every request adds the "0"
        // back in front.
        if (AppApplication.getInstance().getUserInfoVO() != null && AppApplication.getInstance().getUserInfoVO().getData().getUser_tel().toString().length() > 0 && AppApplication.getInstance().getUserInfoVO().getData().getUser_tel().toString().substring(0, 1).equals("0")) {
            mPhoneEt.setText(AppApplication.getInstance().getUserInfoVO().getData().getUser_tel().toString().substring(1));
        }else{
            mPhoneEt.setText(lastPhonum);
        }
        mPhoneEt.setSelection(mPhoneEt.getText().length());
        // The watcher is attached after the prefill, so filling the field does not trigger a
        // fetch. getData makes the first request instead.
        mPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // For non-blank text, the suggestion list is rebuilt from the stored history on
                // every change with a new EditAdapter. It is filtered by the typed text only while
                // the field is shorter than 12 characters.
                if (s.toString().trim().length() > 0) {
                    mDelPhone.setVisibility(View.VISIBLE);
                    String urlHistory = getSharedPreferences("network_url", Context.MODE_PRIVATE).getString("history", "");
                    searchList.clear();
                    // When the stored history is empty, the history panel's visibility is left as
                    // it was.
                    if (!urlHistory.equals("")) {
                        String[] historyArray = urlHistory.split(",");
                        for (int i = 0; i < historyArray.length; i++) {
                            searchList.add(historyArray[i]);
                        }
                        if (searchList.size() > 0) {
                            adapter = new EditAdapter(mActivity, searchList, mPhoneEt);
                            mPhoneRecyclerview.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            if (mPhoneEt.getText().toString().length() < 12) {
                                adapter.getFilter().filter(s);
                            }

                        } else {
                            mHistoryLayout.setVisibility(View.GONE);
                        }
                    }
                }else{
                    mDelPhone.setVisibility(View.GONE);
                    mHistoryLayout.setVisibility(View.GONE);
                }
                // Exactly 12 characters triggers a fetch. For example, "912 345 6789" is stripped
                // to "9123456789" and sent as mobile "09123456789". Any other length clears the
                // operator label and disables confirm, so editing a fetched number invalidates it
                // until it reaches 12 characters again.
                if(s.length()==12){
                    mHistoryLayout.setVisibility(View.GONE);
                    getPhoneChargeListData();
                    BaseCommonUtils.hideSoftKeybord(mActivity);
                }else{
                    mTypeTv.setText("");
                    mOkTv.setClickable(false);
                    mOkTv.setBackground(BaseCommonUtils.setBackgroundShap(PhoneChargeActivity.this, 30, R.color.gray_btn_bg_color, R.color.gray_btn_bg_pressed_color));
                }
            }
        });

        bg_layout.setOnClickListener(this);

    }

    @Override
    public void getData() {
        // The first fetch uses whatever number the prefill left in the field. An empty field sends
        // mobile "0".
        getPhoneChargeListData();
        getShareData();

        // The flag is set before the dialog opens, so the guide dialog appears only while the
        // application-level flag is not 1.
        if(AppApplication.getInstance().getShowPaychargeDialog()!=1){
            AppApplication.getInstance().setShowPaychargeDialog(1);
            showpaychargeDialog();
        }
    }

    private void getPhoneChargeListData() {
        // Without a signed-in user this opens LoginActivity and sends no request. The same guard
        // is repeated in getService.
        if (AppApplication.getInstance().getUserInfoVO() == null) {
            openActivity(LoginActivity.class);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
        map.put("type", mTypes);
        // Spaces are stripped and "0" is prefixed, matching the mobile parameter built in goPay.
        map.put("mobile", "0"+mPhoneEt.getText().toString().replaceAll(" ", ""));
        get(mActivity, this, "index.php/api/recharge/getRechargeItems", map, PhoneChargeVo.class);
    }

    @Override
    public void hasData(BaseVO vo) {
        // Closes the progress dialog that the type tabs open before refetching.
        dismissProgressDialog();
        if (vo instanceof PhoneChargeVo) {
            PhoneChargeVo mPhoneChargeVO = (PhoneChargeVo) vo;
            // Codes "200" and "201" both count as success. "300" only hides the empty-content view
            // and keeps the previous list.
            if (mPhoneChargeVO.getCode().equals("200") ||
                    mPhoneChargeVO.getCode().equals("201")) {
                no_content_tv.setVisibility(View.GONE);
                mDataBean = mPhoneChargeVO.getData();
                mList.clear();
                // mList is handed to whichever adapter matches mTypes, so switching tabs replaces
                // the list that the other grid had shown.
                mList.addAll(mDataBean.getList());
                if (mTypes.equals("0")) {
                    mAdapter.updateData(mList);
                    // A non-empty operator means the number was recognised. Only then is the first
                    // item preselected, which assumes the returned list has at least one item.
                    if(!mDataBean.getOperator().equals("")){
                        mSelectVO = mAdapter.getItem(0);
                        mSelectVO.setStatus("1");
                        mPayStr = mSelectVO.getSku_id();
                        mPayName = mSelectVO.getPrice();
                        mAdapter.notifyDataSetChanged();
                    }

                } else if (mTypes.equals("1")) {
                    mRateAdapter.updateData(mList);
                    if(!mDataBean.getOperator().equals("")){
                        mSelectVO = mRateAdapter.getItem(0);
                        mSelectVO.setStatus("1");
                        mPayStr = mSelectVO.getSku_id();
                        mPayName = mSelectVO.getPrice();
                        mRateAdapter.notifyDataSetChanged();
                    }
                }

                // For a recognised number, this block saves the history entry when the field holds
                // exactly 12 characters. It also preselects the first coupon, stores the number
                // under both preference keys and enables confirm. For an unrecognised number it
                // shows a toast and leaves the confirm button as the watcher set it.
                if (!"".equals(mDataBean.getOperator())) {
                    mTypeTv.setText("" + mDataBean.getOperator());
                    if(mPhoneEt.getText().toString().length()==12) {
                        saveHistory("history", mPhoneEt);
                    }

                    // This block is the same coupon setup as the one in onRVItemClick. coupon_id
                    // is cleared first, then the first coupon is chosen when is_coupon is "1", and
                    // its description is shown with ">" appended.
                    coupon_id = "";
                    if (mSelectVO.getIs_coupon().equals("1")) {
                        mCouponList.clear();
                        mCouponList.addAll(mSelectVO.getCoupon_list());
                        coupon_id = mSelectVO.getCoupon_list().get(0).getCoupon_id();
                        BaseCommonUtils.setTextTwoBefore(this, mPhpTv, mSelectVO.getCoupon_list().get(0).getCoupon_desc() + ">", "", R.color.FUBColor7, 1f);

                        yhq_layout.setVisibility(View.VISIBLE);


                    } else {
                        yhq_layout.setVisibility(View.GONE);
                    }
                    SharePreferenceUtil.putSharedpreferences(this, "lastPhonum", "phone", mPhoneEt.getText().toString());
                    SharePreferenceUtil.putSharedpreferences(this, "lastPhonumname", "phone",mPhoneEt.getText().toString());
                    // mTypeTv was just set from the non-empty operator, so in practice the
                    // enabling branch is the one that runs here.
                    if (!TextUtils.isEmpty(mTypeTv.getText().toString().trim())) {
                        mOkTv.setClickable(true);
                        mOkTv.setBackground(BaseCommonUtils.setBackgroundShap(this, 30, R.color.colorPrimary, R.color.colorPrimary));
                    } else {
                        mTypeTv.setText("");
                        mOkTv.setClickable(false);
                        mOkTv.setBackground(BaseCommonUtils.setBackgroundShap(PhoneChargeActivity.this, 30, R.color.gray_btn_bg_color, R.color.gray_btn_bg_pressed_color));
                    }
                }else{
                    Toast.makeText(mActivity, "请输入正确手机号码", Toast.LENGTH_SHORT).show();
                }

            } else if (mPhoneChargeVO.getCode().equals("300")) {
                no_content_tv.setVisibility(View.GONE);

            }
            // Runs after every PhoneChargeVo response, including the "300" case, so the service
            // tabs are rebuilt on each fetch.
            getService();
        }
    }

    /***
     * 获取服务页
     */
    private void getService() {
        if (AppApplication.getInstance().getUserInfoVO() == null) {
            openActivity(LoginActivity.class);
            return;
        }
        HashMap map = new HashMap();
        map.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());

        FoodHttpDataUtils.get(mActivity, new UpdateCallback() {
            @Override
            public void baseHasData(BaseVO vo) {
                // The cast relies on the class passed as the last argument being
                // ChargeServiceModel.
                ChargeServiceModel serviceModel = (ChargeServiceModel) vo;
                final List<ChargeServiceModel.DataBean.ListBean> list = serviceModel.getData().getList();
                setTabAdapter(list);
            }

            @Override
            public void baseNoData(BaseVO vo) {

            }

            @Override
            public void baseNoNet() {

            }

            @Override
            public void finishActivity(Activity activity, int flag) {

            }

            @Override
            public void show() {

            }
        }, "/index.php/api/takeout/getOtherList", map, ChargeServiceModel.class);
    }



    @Override
    public void noData(BaseVO vo) {
        dismissProgressDialog();
    }

    @Override
    public void noNet() {
        dismissProgressDialog();
    }

    private void setTabAdapter(final List<ChargeServiceModel.DataBean.ListBean> list) {
        // More than four items means more than one row of the four-column grid, and only then is
        // the link to LivePaymentActivity shown.
        if(list.size()>4){
            more_tv.setVisibility(View.VISIBLE);
        }else{
            more_tv.setVisibility(View.GONE);
        }
        // A new adapter is built on every call. The click handler below closes over the list
        // passed in, not over the adapter's data.
        mTabAdapter = new BaseQuickAdapter<ChargeServiceModel.DataBean.ListBean, BaseViewHolder>(R.layout.phone_charge_tab_layout, list) {
            @Override
            protected void convert(BaseViewHolder helper, ChargeServiceModel.DataBean.ListBean item) {
                helper.setText(R.id.type_text, item.getName());
                // Loads the tab icon with Picasso, falling back to ic_launcher_round if the load
                // fails.
                Picasso.with(PhoneChargeActivity.this).load(item.getImage()).error(R.drawable.ic_launcher_round).into((ImageView) helper.getView(R.id.type_img));
            }
        };


        mTypeRecyclerview.setAdapter(mTabAdapter);

        GridLayoutManager manager = new GridLayoutManager(this, 4);
        mTypeRecyclerview.setLayoutManager(manager);
        mTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (list == null) {
                    return;
                }
                // Looks up the tapped entry by position in the captured list and opens
                // ChargeTemplateActivity with its id, using its name as the title.
                ChargeServiceModel.DataBean.ListBean item = list.get(position);
                Intent intent = new Intent(mActivity, ChargeTemplateActivity.class);
                intent.putExtra("id", item.getId());
                intent.putExtra("title", item.getName());

                startActivity(intent);

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handing the result to EasyPermissions is what leads to onPermissionsGranted or
        // onPermissionsDenied being called.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // requestCode is not checked; the only permission this class requests is READ_CONTACTS,
        // via reuestPerm.
        enterContact();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        showCustomToast("没有权限，无法获取联系人");
    }


    /**
     * Sends an empty parameter map and keeps the result for showLuckyDialog. If the request fails,
     * partShareVO stays null.
     */
    private void getShareData() {
        HashMap map = new HashMap();

        HttpGetDataUtil.get(mActivity, new UpdateCallback() {
            @Override
            public void baseHasData(BaseVO vo) {
                partShareVO = (PartShareVO) vo;
            }

            @Override
            public void baseNoData(BaseVO vo) {

            }

            @Override
            public void baseNoNet() {

            }

            @Override
            public void finishActivity(Activity activity, int flag) {

            }

            @Override
            public void show() {

            }
        }, "index.php/api/News/shareNews", map, PartShareVO.class);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with the guarded register in initView, so that no events reach a destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because every branch touches views or finishes the activity.
     * Messages with an unlisted text are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EBMessageVO vo) {
        if ("clear_tel".equals(vo.getMessage())) {
            delTel(vo.getMsg());
        }else if("gonelayout".equals(vo.getMessage())){
            mHistoryLayout.setVisibility(View.GONE);
        }else if("showlayout".equals(vo.getMessage())){
            mHistoryLayout.setVisibility(View.VISIBLE);
        }else if("chargeclose".equals(vo.getMessage())){
            finish();
        }
    }

    /**
     * Removes the entry equal to msg from the stored history and rebuilds both the list and the
     * panel. An empty history only hides the panel.
     */
    private void delTel(String msg) {
        SharedPreferences sharedPreferences = getSharedPreferences("network_url", Context.MODE_PRIVATE);
        String urlHistory = sharedPreferences.getString("history", "");
        searchList.clear();
        if (!urlHistory.equals("")) {
            String[] historyArray = urlHistory.split(",");
            for (int i = 0; i < historyArray.length; i++) {
                searchList.add(historyArray[i]);
            }
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // clear() wipes every key in the "network_url" file, not only "history". Only
            // "history" is written back below.
            editor.clear();
            editor.commit();
            for (int i=0; i<searchList.size();i++){
                if (searchList.get(i).equals(msg)) {
                    searchList.remove(i);
                }
            }
            SharedPreferences sharedPre = getSharedPreferences("network_url", Context.MODE_PRIVATE);
            // Each remaining entry is prepended, which reverses the order. For "a,b,c," with msg
            // "b", the list is [a, c], the string becomes "a," and then "c,a,".
            for (int i = 0; i < searchList.size(); i++) {
                String tempHistory = sharedPre.getString("history", "");
                if (!tempHistory.contains(searchList.get(i) + ",")) {
                    StringBuilder sb = new StringBuilder(tempHistory);
                    sb.insert(0, searchList.get(i) + ",");
                    sharedPre.edit().putString("history", sb.toString()).commit();
                }
            }
            adapter = new EditAdapter(mActivity, searchList, mPhoneEt);
            mPhoneRecyclerview.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // The panel stays open only while entries remain.
            if(searchList.size()<=0){
                mHistoryLayout.setVisibility(View.GONE);
            }else{
                mHistoryLayout.setVisibility(View.VISIBLE);
            }
        }else{
            mHistoryLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses an item from whichever grid mTypes names. It needs a non-empty list, a typed number
     * and a recognised operator, otherwise it returns, showing a toast for the last two.
     */
    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        if (mTypes.equals("0")) {
            if(mAdapter.getData().size()==0){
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
            // The previous item is unmarked before the new one is checked. An unsaleable tap
            // therefore leaves no item marked and mSelectVO on that item, while mPayStr and
            // mPayName keep the earlier choice.
            if (mSelectVO != null) {
                mSelectVO.setStatus("0");
            }

            if (position < 0) {
                return;
            } else {
                mSelectVO = mAdapter.getItem(position);
                // An is_valid of "0" shows the "不可售" toast and stops before any selection state
                // changes.
                if(mSelectVO.getIs_valid().equals("0")){
                    Toast.makeText(mActivity, "不可售", Toast.LENGTH_SHORT).show();
                    return;
                }
                mSelectVO.setStatus("1");
                mPayStr = mSelectVO.getSku_id();
                mPayName = mSelectVO.getPrice();
                mAdapter.notifyDataSetChanged();

            }
        } else if (mTypes.equals("1")) {
            if(mRateAdapter.getData().size()==0){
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
            mSelectVO = mRateAdapter.getItem(position);
            if(mSelectVO.getIs_valid().equals("0")){
                Toast.makeText(mActivity, "不可售", Toast.LENGTH_SHORT).show();
                return;
            }
            // Status "1" marks the choice, and the adapter is notified so the grid redraws with
            // the new marking.
            mSelectVO.setStatus("1");
            mPayStr = mSelectVO.getSku_id();
            mPayName = mSelectVO.getPrice();
            mRateAdapter.notifyDataSetChanged();
        }


        // Reached only for a saleable item, since unsaleable taps return above. This recomputes
        // the coupon choice for the new selection.
        coupon_id = "";
        if (mSelectVO.getIs_coupon().equals("1")) {
            mCouponList.clear();
            mCouponList.addAll(mSelectVO.getCoupon_list());
            coupon_id = mSelectVO.getCoupon_list().get(0).getCoupon_id();
            BaseCommonUtils.setTextTwoBefore(this, mPhpTv, mSelectVO.getCoupon_list().get(0).getCoupon_desc() + ">", "", R.color.FUBColor7, 1f);

            yhq_layout.setVisibility(View.VISIBLE);


        } else {
            yhq_layout.setVisibility(View.GONE);
        }
    }

    private void showYHQDialog() {
        // Shows the selected item's coupons in a list dialog. Picking one overwrites coupon_id and
        // the coupon label, and touches outside the dialog do not close it.
        View couponlayout = LayoutInflater.from(this).inflate(R.layout.phonecharge_yhq, null);
        final ListView lv_content = (ListView) couponlayout.findViewById(R.id.lv_content);
        final Dialog yaoqingDialog = new Dialog(mActivity, R.style.MyRedPackageDialog3);
        yaoqingDialog.setContentView(couponlayout);
        yaoqingDialog.setCanceledOnTouchOutside(false);
        Window window = yaoqingDialog.getWindow();
        mActivity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        p.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(p);
        yaoqingDialog.show();
        lv_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mCouponList directly, which is the same list given to
                // PhoneCouponListAdapter below.
                coupon_id = mCouponList.get(position).getCoupon_id();
                BaseCommonUtils.setTextTwoBefore(PhoneChargeActivity.this, mPhpTv, mCouponList.get(position).getCoupon_desc() + ">", "", R.color.FUBColor7, 1f);

                yaoqingDialog.dismiss();
                yaoqingDialog.cancel();

            }
        });

        lv_content.setAdapter(new PhoneCouponListAdapter(this, mCouponList));

    }


    @Override
    public void onClick(View v) {
        // The two type tabs set mTypes, swap the highlight colour, underline and visible grid,
        // then refetch. The progress dialog they open is closed by hasData, noData, noNet or the
        // get helper's callbacks.
        switch (v.getId()) {
            case R.id.chargfee_tv:
                showProgressDialog();
                mTypes = "0";
                mChargfeeTv.setTextColor(getResources().getColor(R.color.C069BFF));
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
                mChargfeeRateTv.setTextColor(getResources().getColor(R.color.C069BFF));
                view01.setVisibility(View.GONE);
                view02.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                mRateRecyclerView.setVisibility(View.VISIBLE);
                getPhoneChargeListData();
                break;

            case R.id.ok_tv:
                // ButtonUtils.isFastDoubleClick throttles repeated taps so that one confirmation
                // dialog opens per burst.
                if (!ButtonUtils.isFastDoubleClick(R.id.ok_tv)) {
                    commit();
                }
                break;
            case R.id.base_ok_tv:
                Intent intent = new Intent(mActivity, PaymentRecordsActivity.class);
                // The records screen is opened with type "0" regardless of the current tab.
                intent.putExtra("type", "0");
                startActivity(intent);
                break;
            case R.id.clear_history_tv:
                clear(mActivity);
                break;
            case R.id.rl_select_contact:
                //联系人
                reuestPerm();
                break;
            case R.id.package_choise:
                showLuckyDialog();
                break;
            case R.id.phonefree_choise:

                showQueryHFDialog();
                break;
            case R.id.look_tv:
                showpaychargeDialog();
                break;
            case R.id.more_tv:
                this.mActivity.openActivity(LivePaymentActivity.class);
                break;
            case R.id.yhq_layout:
                showYHQDialog();
                break;
            case R.id.del_phone:
                // Clearing the text fires the watcher, which hides the delete icon and the history
                // panel and disables confirm.
                mPhoneEt.setText("");
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // The first back press closes an open history panel; only a second press leaves the
        // screen.
        if (mHistoryLayout.getVisibility() == View.VISIBLE) {
            mHistoryLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Opens the dialog whose three rows each lead to an article from the share data, plus a cancel
     * row.
     */
    private void showLuckyDialog() {
        final Dialog urgentDialog = new Dialog(this, R.style.custom_confirm_dialog);
        LinearLayout urgentlayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.view_lucy_dialog, null);
        urgentDialog.setContentView(urgentlayout);// 给自定义布局设置对话框
        Window dialogWindow = urgentDialog.getWindow(); // 获取自定义布局的窗口
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setGravity(Gravity.CENTER); // 居中显示
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取窗口属性
        lp.x = 0; // 新位置X坐标
        // With centre gravity, these coordinates offset the window from the centre by 0 on x and
        // -20 on y.
        lp.y = -20; // 新位置Y坐标
        // measure(0, 0) passes unspecified measure specs, so the layout reports its natural size,
        // which is then copied into the window's width and height.
        urgentlayout.measure(0, 0);
        lp.width = urgentlayout.getMeasuredWidth();
        lp.height = urgentlayout.getMeasuredHeight();
        lp.alpha = 9f; // 透明度
        dialogWindow.setAttributes(lp);
        urgentDialog.show();
        // If the share data has not arrived yet, the dialog is shown with none of its click
        // handlers, the cancel row included.
        if (partShareVO == null) {
            return;
        }
        urgentlayout.findViewById(R.id.rl_globe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    urgentDialog.dismiss(); // 关闭dialog
                } catch (Exception e) {
                }
                Bundle bundle = new Bundle();
                // Each row reads its own bean (globe, smart or sun) and opens WebViewActivity with
                // the bean's content as the url, its title and image for sharing, and the fixed
                // page title "文章详情".
                PartShareVO.DataBean.GlobeBean serviceDataBean = partShareVO.getData().getGlobe();
                bundle.putString("url", serviceDataBean.getContent());
                bundle.putString("title", "文章详情");
                bundle.putString("sharetitle",serviceDataBean.getTitle());
                bundle.putString("shareimg",serviceDataBean.getImage());
                bundle.putString("sharecount","  ");
                /** 跳转并携带参数 */
                mActivity.open(WebViewActivity.class, bundle, 0);


            }
        });
        urgentlayout.findViewById(R.id.rl_smart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    urgentDialog.dismiss(); // 关闭dialog
                } catch (Exception e) {
                }
                Bundle bundle = new Bundle();
                PartShareVO.DataBean.SmartBean serviceDataBean = partShareVO.getData().getSmart();
                bundle.putString("url", serviceDataBean.getContent());
                bundle.putString("title", "文章详情");
                bundle.putString("sharetitle",serviceDataBean.getTitle());
                bundle.putString("shareimg",serviceDataBean.getImage());
                bundle.putString("sharecount","  ");
                /** 跳转并携带参数 */
                mActivity.open(WebViewActivity.class, bundle, 0);

            }
        });
        urgentlayout.findViewById(R.id.rl_sun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    urgentDialog.dismiss(); // 关闭dialog
                } catch (Exception e) {
                }
                Bundle bundle = new Bundle();
                PartShareVO.DataBean.SunBean serviceDataBean = partShareVO.getData().getSun();
                bundle.putString("url", serviceDataBean.getContent());
                bundle.putString("title", "文章详情");
                bundle.putString("sharetitle",serviceDataBean.getTitle());
                bundle.putString("shareimg",serviceDataBean.getImage());
                bundle.putString("sharecount","  ");
                /** 跳转并携带参数 */
                mActivity.open(WebViewActivity.class, bundle, 0);

            }
        });
        urgentlayout.findViewById(R.id.rl_cancel_query).setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View v) {
                try {
                    urgentDialog.dismiss(); // 关闭dialog
                } catch (Exception e) {
                }

            }
        });



    }


    /**
     * Uses the same window setup as showLuckyDialog. Its handlers do not depend on asynchronous
     * data, so they are wired before the content is set, with no null guard.
     */
    private void showQueryHFDialog() {
        final Dialog urgentDialog = new Dialog(this, R.style.custom_confirm_dialog);
        LinearLayout urgentlayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.view_hf_dialog, null);
        urgentlayout.findViewById(R.id.rl_globe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    urgentDialog.dismiss(); // 关闭dialog
                } catch (Exception e) {
                }
                // The first row hands a fixed number and body to sendSms, which may do nothing if
                // no SMS app can take the intent.
                sendSms("222","菲度");

            }
        });
        urgentlayout.findViewById(R.id.rl_smart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    urgentDialog.dismiss(); // 关闭dialog
                } catch (Exception e) {
                }
                // The other two rows each copy a fixed code to the clipboard and then confirm with
                // a dialog saying "号码复制成功，请粘贴后拨打查询".
                ClipboardManager cmb = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText("*121#");
                new AlertDialog(mActivity).builder()
                        .setMsg("号码复制成功，请粘贴后拨打查询")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();



            }
        });
        urgentlayout.findViewById(R.id.rl_sun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    urgentDialog.dismiss(); // 关闭dialog
                } catch (Exception e) {
                }
                ClipboardManager cmb = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText("*221#");
                new AlertDialog(mActivity).builder()
                        .setMsg("号码复制成功，请粘贴后拨打查询")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();



            }
        });
        urgentlayout.findViewById(R.id.rl_cancel_query).setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View v) {
                try {
                    urgentDialog.dismiss(); // 关闭dialog
                } catch (Exception e) {
                }

            }
        });
        urgentDialog.setContentView(urgentlayout);// 给自定义布局设置对话框
        Window dialogWindow = urgentDialog.getWindow(); // 获取自定义布局的窗口
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setGravity(Gravity.CENTER); // 居中显示
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取窗口属性
        lp.x = 0; // 新位置X坐标
        lp.y = -20; // 新位置Y坐标
        urgentlayout.measure(0, 0);
        lp.width = urgentlayout.getMeasuredWidth();
        lp.height = urgentlayout.getMeasuredHeight();
        lp.alpha = 9f; // 透明度
        dialogWindow.setAttributes(lp);
        urgentDialog.show();

    }

    /**
     * Sizes the guide dialog from the default display. On a 1080×1920 display it is 950 wide (1080
     * × 0.88 = 950.4, truncated) and 1440 tall (1920 × 0.75).
     */
    private void showpaychargeDialog(){
        View couponlayout = LayoutInflater.from(mActivity).inflate(R.layout.phone_charge_look_ok, null);
        final Dialog yaoqingDialog = new Dialog(mActivity, R.style.MyRedPackageDialog3);
        yaoqingDialog.setContentView(couponlayout);
        yaoqingDialog.setCanceledOnTouchOutside(false);
        Window window = yaoqingDialog.getWindow();
        Display display = mActivity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        p.height = (int) (display.getHeight() * 0.75);
        p.width = (int) (display.getWidth() * 0.88);
        window.setAttributes(p);
        yaoqingDialog.show();
        couponlayout.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel button is the only way to close it, since touches outside the dialog
                // are ignored.
                yaoqingDialog.dismiss();
                yaoqingDialog.cancel();
            }
        });
    }

    /**
     * 打开短信应用，向指定号码发送短信
     *
     * @param phoneNumber
     * @param message
     */
    private void sendSms(String phoneNumber, String message) {
        /**
         * SENDTO：向其数据中指定人发送消息
         */
        boolean isInert = PhoneNumberUtils.isGlobalPhoneNumber(phoneNumber);

        // Numbers that fail PhoneNumberUtils.isGlobalPhoneNumber are dropped without any message.
        if (isInert) {

            // The smsto: URI names the recipient, and the "sms_body" extra pre-fills the text.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneNumber));
            intent.putExtra("sms_body", message);

            //跳转前先判断手机上是否有能够处理这个意图的APP
            if (intent.resolveActivity(this.getPackageManager()) != null) {
                startActivity(intent);

            }
        }
    }

    /**
     * Opens the contact picker at once if READ_CONTACTS is already granted. Otherwise it asks
     * through EasyPermissions, which reports back through onPermissionsGranted or
     * onPermissionsDenied.
     */
    private void reuestPerm() {
        String[] perms = {Manifest.permission.READ_CONTACTS};

        if (EasyPermissions.hasPermissions(this, perms)) {
            // Already have permission, do the thing
            enterContact();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "是否申请联系人权限？",
                    REQUEST_PERMISSIONS, perms);
        }
    }

    /**
     * 打开通讯录
     */
    private static final int PHONECONTACTS = 1000;

    private void enterContact() {

        // The picked contact's URI comes back in onActivityResult under the PHONECONTACTS request
        // code.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setData(ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, PHONECONTACTS);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for other request codes, and cancelled picks, are ignored.
        if (requestCode == PHONECONTACTS && resultCode == RESULT_OK) {
            //获得选中联系人的ID号
            if (data == null) {
                showCustomToast("抱歉，您选择的联系人没有电话，请重新选择！");
                return;
            }
            //设置通讯录
            setPhoneNumsByContactId(data.getData().getLastPathSegment());

        }

    }



    /**
     * Loads the phone rows for the picked contact and fills the field with the first non-empty
     * number after handlePhone normalises it. A null cursor throws inside the try, so it ends in
     * the same "no phone" toast as a contact without numbers.
     */
    public void setPhoneNumsByContactId(String contactId) {
        ContentResolver resolver = getContentResolver();
        Uri phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        Cursor phoneCursor = resolver.query(phoneUri,
                null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                new String[]{contactId}, null);

        List<String> numLists = new ArrayList<>();
        List<String> numNames = new ArrayList<>();
        String name = "";
        String number = "";
        try {
            while (phoneCursor.moveToNext()) {
                //得到手机号码
                number = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                //得到联系人名称
                name = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));

                //只保留号码不为空的记录
                if (!TextUtils.isEmpty(number)) {
                    // Names are collected alongside the numbers but are used only in the log line
                    // below.
                    numLists.add(number);
                    if (name == null) {
                        name = "";
                    }
                    numNames.add(name);
                }
            }
        } catch (Exception e) {
        } finally {
            if (phoneCursor != null) {
                phoneCursor.close();
            }
        }

        if (numLists.size() == 0) {
            showCustomToast("抱歉，您选择的联系人没有电话，请重新选择！");
        } else if (numLists.size() > 0) {
            name = numNames.get(0);
            number = numLists.get(0).trim();

            Log.i("charge", name + "," + number);
            // handlePhone returns "" for a rejected number, which empties the field. Through the
            // watcher, that also disables confirm.
            mPhoneEt.setText(handlePhone(number));
            mHistoryLayout.setVisibility(View.GONE);
        }


    }

    /**
     * Normalises a contact number to ten digits without a trunk prefix. For example, "+63 912 345
     * 6789" becomes "+639123456789", then "9123456789". "09123456789" loses its leading 0 and
     * becomes "9123456789". Anything that does not end up as exactly ten digits shows the
     * rejection toast and returns "".
     */
    private String handlePhone(String mPhone) {
        if (!TextUtils.isEmpty(mPhone)) {
            if (mPhone.length() >= 3) {
                String mSubNum = "";
                String mNumber = mPhone.replaceAll(" ", "");
                String substring3 = substring(mNumber, 0, 3);
                String substring1 = substring(mNumber, 0, 1);
                if ("+63".equals(substring3)) {
                    // The length argument is the total length minus the three-character prefix, so
                    // the cut runs to the end of the string.
                    mSubNum = substring(mNumber, 3, mNumber.length() - 3);
                } else if ("0".equals(substring1)) {
                    mSubNum = substring(mNumber, 1, mNumber.length() - 1);
                } else {
                    mSubNum = mNumber;
                }
                // Both checks are needed, because isNumeric alone accepts an empty string.
                if (isNumeric(mSubNum) && mSubNum.length() == 10) {
                    return mSubNum;
                } else {
                    showCustomToast("仅支持菲律宾号码充值");
                }

            } else {
                showCustomToast("仅支持菲律宾号码充值");
            }

        } else {
            showCustomToast("仅支持菲律宾号码充值");
        }
        return "";
    }

    /**
     * Scans from the last character towards the first and returns false at the first non-digit. An
     * empty string returns true, because the first decrement already goes below zero.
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

    // 从 f 开始截取 l 个字符，越界时返回空串
    protected static String substring(String str, int f, int l) {
        try {
            // For example, substring("+639123456789", 3, 10) returns "9123456789". An out-of-range
            // request is logged and returns "" instead of throwing.
            return str.substring(f, f + l);

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * Checks the number and the selected item, then asks for confirmation in an AlertView. Only
     * the button at position 0, "确认无误", goes on to goPay.
     */
    public void commit() {
        // The field holds the number without its leading 0, so ten characters after removing
        // spaces is the expected length.
        if (mPhoneEt.getText().toString().replaceAll(" ","").length() != 10) {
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

        // The dialog shows the number with the "0" prefix, the operator label and mPayName
        // followed by "P".
        new AlertView("请核对信息", "手机号: " + "0" + mPhoneEt.getText().toString() + "\n\n" + "类型:" + mTypeTv.getText().toString() + "\n\n" + "充值金额:" + mPayName + "P", "返回修改", new String[]{"确认无误"}, null, this, AlertView.Style.Alert, new com.bigkoo.alertview.OnItemClickListener() {
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    goPay();
                }
            }
        }).show();


    }

    private void goPay() {
        // A signed-out user is sent with an empty uid rather than being redirected to login.
        String mUid = AppApplication.getInstance().getUserInfoVO() != null ? AppApplication.getInstance().getUserInfoVO().getData().getUid() : "";
        Log.i("charge", mPayStr);
        showProgressDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("uid", mUid);
        map.put("sku_id", mPayStr);
        map.put("type", mTypes);
        map.put("coupon_id", coupon_id);
        map.put("mobile", "0"+mPhoneEt.getText().toString().replaceAll(" ", ""));
        // The result arrives in success through the PostCallback this class implements.
        FoodHttpDataUtils.foodpost(this, "index.php/api/recharge/createOrder", map, OrderCrateVO.class, this);
        // The number is saved as the last one as soon as the request is sent, before the server
        // accepts the order.
        SharePreferenceUtil.putSharedpreferences(this, "lastPhonum", "phone", mPhoneEt.getText().toString().trim());

    }

    @Override
    public void success(BaseVO vo) {
        // Codes "200" and "201" pass the whole order, with its type set to "0", to
        // PhoneChargePayActivity under "order" and close this screen. Any other code shows the
        // server's desc.
        if (vo instanceof OrderCrateVO) {
            OrderCrateVO mOrderCrateVO = (OrderCrateVO) vo;
            if (mOrderCrateVO.getCode().equals("200") || "201".equals(mOrderCrateVO.getCode())) {
                mOrderCrateVO.getData().setmType("0");
                Bundle bundle = new Bundle();
                bundle.putSerializable("order", mOrderCrateVO);
                Intent intent = new Intent(this, PhoneChargePayActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            } else {
                Toast.makeText(mActivity, "" + mOrderCrateVO.getDesc(), Toast.LENGTH_SHORT).show();
            }

        }
    }


    /**
     * Adds the current number, with a leading "0", to the stored history if it is not already
     * there. It then hides the history panel.
     */
    private void saveHistory(String field, AutoCompleteTextView startTv) {
        SharedPreferences sp = getSharedPreferences("network_url", Context.MODE_PRIVATE);
        String longhistory = sp.getString(field, "");
        if (!longhistory.equals("")) {
            // Stored entries carry a leading "0" while the field does not. Because contains
            // matches substrings, "912 345 6789," is found inside "0912 345 6789,".
            if (!longhistory.contains(startTv.getText().toString() + ",")) {
                StringBuilder sb = new StringBuilder(longhistory);
                // 14 is the length of one spaced entry plus its comma ("0912 345 6789,"). The new
                // entry therefore goes second, behind whatever entry is first, such as the user's
                // own number seeded by initAutoComplete. The stored string must be at least 14
                // characters long for this insert.
                sb.insert(14, "0" + startTv.getText().toString().trim() + ",");
                sp.edit().putString("history", sb.toString()).commit();
            }
        } else {
            if (!longhistory.contains(startTv.getText().toString() + ",")) {
                StringBuilder sb = new StringBuilder(longhistory);
                // With an empty history, the new entry simply becomes the first one.
                sb.insert(0, "0" + startTv.getText().toString().trim() + ",");
                sp.edit().putString("history", sb.toString()).commit();
            }
        }
        mHistoryLayout.setVisibility(View.GONE);

    }

    /**
     * 清空数据
     *
     * @param context
     */
    public void clear(Context context) {
        // Wipes every key in the "network_url" file. Emptying the field then triggers the watcher,
        // and initAutoComplete seeds the user's own number again.
        SharedPreferences sp = context.getSharedPreferences("network_url", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit(); // 实例化SharedPreferences.Editor对象
        editor.clear(); // 清空之前存储的搜索内容
        editor.commit(); // 提交修改
        mPhoneEt.setText("");
        initAutoComplete("history", mPhoneEt);
    }

    /**
     * Makes sure a signed-in user's own number is in the stored history in spaced form. It then
     * reloads searchList and filters the suggestions by the current text.
     */
    private void initAutoComplete(String field, AutoCompleteTextView mAutoTextView) {
        SharedPreferences sp = getSharedPreferences("network_url", Context.MODE_PRIVATE);
        String longhistory = sp.getString(field, "");
        if(AppApplication.getInstance().getUserInfoVO()!=null) {
            if (AppApplication.getInstance().getUserInfoVO().getData().getUser_tel().toString().length()>0&&AppApplication.getInstance().getUserInfoVO().getData().getUser_tel().toString().substring(0, 1).equals("0")) {
                StringBuilder mSbUserName = new StringBuilder(AppApplication.getInstance().getUserInfoVO().getData().getUser_tel().toString());
                // A number must have at least seven characters for both inserts. For example,
                // "09123456789" becomes "0912 3456789" and then "0912 345 6789".
                mSbUserName.insert(4, " ");
                mSbUserName.insert(8, " ");
                if (!longhistory.contains(mSbUserName + ",")) {
                    StringBuilder sb = new StringBuilder(longhistory);
                    sb.insert(0, mSbUserName + ",");
                    sp.edit().putString("history", sb.toString()).commit();
                }
            }
        }
        searchList.clear();
        SharedPreferences sharedPreferences = getSharedPreferences("network_url", Context.MODE_PRIVATE);
        String urlHistory = sharedPreferences.getString(field, "");
        if (!urlHistory.equals("")) {
            String[] historyArray = urlHistory.split(",");
            for (int i = 0; i < historyArray.length; i++) {
                searchList.add(historyArray[i]);
            }
            // Entries are prepended, so the first ten are the newest. Only searchList is capped at
            // ten; the stored string keeps every entry.
            if (historyArray.length > 10) {
                String[] newArray = new String[10];
                System.arraycopy(historyArray, 0, newArray, 0, 10);
                searchList = new ArrayList<>();
                for (int i = 0; i < newArray.length; i++) {
                    searchList.add(newArray[i]);
                }
            }


            // Filtering needs both typed text and an existing adapter, which is created by the
            // first text change.
            if (mAutoTextView.getText().toString().trim().length() > 0 && searchList.size() > 0) {
                for (int i = 0; i < searchList.size(); i++) {
                    searchList.get(i).contains(mAutoTextView.getText().toString().trim());
                }
                if(adapter!=null){
                    adapter.getFilter().filter(mAutoTextView.getText().toString().trim());
                }
            } else {
                mHistoryLayout.setVisibility(View.GONE);
            }
        } else {
            // In this branch the history is empty, so a signed-in user's number is added in the
            // same spaced form used above.
            if (AppApplication.getInstance().getUserInfoVO() != null && !urlHistory.contains(AppApplication.getInstance().getUserInfoVO().getData().getUser_tel().toString() + ",")) {
                if(AppApplication.getInstance().getUserInfoVO().getData().getUser_tel().toString().length()>0&&AppApplication.getInstance().getUserInfoVO().getData().getUser_tel().toString().substring(0, 1).equals("0")) {
                    StringBuilder sb = new StringBuilder(urlHistory);
                    StringBuilder mSbUserName = new StringBuilder(AppApplication.getInstance().getUserInfoVO().getData().getUser_tel().toString());
                    mSbUserName.insert(4, " ");
                    mSbUserName.insert(8, " ");
                    sb.insert(0, mSbUserName + ",");
                    sharedPreferences.edit().putString("history", sb.toString()).commit();
                }
            }
        }

        // Without an adapter there is nothing to refresh, and the list is shown on the next text
        // change.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Sends a GET request to the configured domain and routes the parsed reply to the callback by
     * its code. A new Novate client without cache is built on every call.
     */
    private static <T> void get(final BaseActivity activity, final UpdateCallback callback, String url, Map<String, Object> map,
                                final Class<T> classOfT) {
        final Gson gson = new Gson();
        // Every request carries the device's ANDROID_ID as equipment_num. It is added before the
        // map is passed to FoodHttpDataUtils.encryption, so it goes through that step along with
        // the other parameters.
        map.put("equipment_num", Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID));
        FoodHttpDataUtils.encryption(map);

        Novate novate = new Novate.Builder(activity)
                .baseUrl(BaseConstant.DOMAIN_NAME)
                .addCache(false)
                .build();

        novate.rxGet(url, map, new RxStringCallback() {
            @Override
            public void onNext(Object tag, String response) {
                Log.i("tags", response);
                Log.i("tags", "*******************************");
                activity.dismissProgressDialog();

                // classOfT must be a BaseVO subtype, because the parsed object is cast to BaseVO
                // to read its code.
                BaseVO vo = (BaseVO) gson.fromJson(response, classOfT);
                // "200", "201" and "300" all reach baseHasData, and "600" reaches baseNoNet. Codes
                // that are not listed reach no callback, so only the progress dialog closes.
                if ("200".equals(vo.getCode()) ||
                        "201".equals(vo.getCode())) {
                    callback.baseHasData(vo);
                } else if ("600".equals(vo.getCode())) {
                    callback.baseNoNet();
                } else if ("300".equals(vo.getCode())) {
                    callback.baseHasData(vo);
                } else if ("401".equals(vo.getCode())) {
                    // A "401" shows the server message and sends a "log_out_from_bj" broadcast
                    // instead of calling the callback.
                    activity.showCustomToast(vo.getDesc());
                    Intent intent = new Intent("log_out_from_bj");
                    activity.sendBroadcast(intent);
                } else if ("400".equals(vo.getCode())) {
                    Toast.makeText(activity, "" + vo.getDesc(), Toast.LENGTH_SHORT).show();
                }

            }

            // Errors and cancellations only close the progress dialog. The callback is not told,
            // so noData and noNet are not reached from these paths.
            @Override
            public void onError(Object tag, com.tamic.novate.Throwable e) {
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
