/*
 * Shows a paged list of recharge orders split across five type tabs, with a manage mode for
 * deleting checked rows and per-order confirm and cancel actions. setData builds the list request
 * from mType and mCurrentPage, and hasData either replaces or appends rows according to
 * isLoadMore, then moves to the next page. Swipe refresh, onResume, the "refreh_list_df" broadcast
 * and a successful cancel all call autoRefresh on the swipe layout, whose refresh listener is this
 * activity's onRefresh. A successful delete sends that same broadcast. EventBus and the receiver
 * are registered in initView and released in onDestroy.
 */
package com.bs.feifubao.activity.user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.bingoogolapple.baseadapter.BGAOnRVItemLongClickListener;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.PaymentRecordAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.dialog.BSDialog;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.PaymentRecordVo;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.view.ImageViewAnimationHelper;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.view.AutoSwipeRefreshLayout;
import com.bs.feifubao.view.TitleItemDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PaymentRecordActivity extends BaseActivity implements OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, PaymentRecordAdapter.PaymentRecordAdapterListener{
    /**
     * The 1-based page sent as "page". hasData raises it after every response, so between requests
     * it holds the next page to ask for.
     */
    private int mCurrentPage = 1;
    /**
     * It starts true. onLoadMore sets it to true again, so that page is appended through
     * updateDataLast; onRefresh clears it, so page 1 replaces the rows.
     */
    private boolean isLoadMore = true;
    /**
     * The numeric type code sent to the server, derived from mType in setData. It keeps its last
     * value when mType matches none of the five names.
     */
    private String mTypeParam = "0";
    private AutoSwipeRefreshLayout mAutoSwipeRefreshLayout;
    private LuRecyclerView mRecyclerView;
    private PaymentRecordAdapter mAdapter;
    private RadioButton mPhoneBtn, mElectriBtn, mIntentBtn, mWaterBtn, mPhotoBtn;
    ImageView cursor;
    ImageViewAnimationHelper helper;
    LinkedHashSet<String> listDate = new LinkedHashSet<>();
    /**
     * Every row loaded since the last reset. TitleItemDecoration gets this same list instance, so
     * the section headers follow what is loaded.
     */
    List<PaymentRecordVo.PaymentRecord> mAllLists = new ArrayList<>();
    private TitleItemDecoration decoration;
    private RelativeLayout mNocontent;
    /**
     * Holds one of "load", "eletric", "internet", "water" or "photograph". It comes from the
     * launch intent and is later changed by tab clicks and "records_reflash" events.
     */
    private String mType;
    private MyRecevier myRecevier;
    private LinearLayout ll_back;

    private View mCheckControlContainer;
    private ImageView mCheckAllImageView;
    private TextView mCheckAllTextView;
    private View mDeleteView;

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_payment_record);
        showView();
    }


    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy; "records_reflash" events reach this
        // activity only while it is registered.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(R.id.fl_title)
                .statusBarDarkFont(true)
                .init();
        // The base header is hidden because this layout has its own title bar with the back and
        // manage controls.
        mBaseHeadLayout.setVisibility(View.GONE);
        mType = getIntent().getStringExtra("type");
        Uri data = getIntent().getData();
        // A "type" query parameter on the launch URI overrides the extra, but only when it is not
        // empty.
        if (data != null && !TextUtils.isEmpty(data.getQueryParameter("type"))) {
            mType = data.getQueryParameter("type");
        }
        ll_back = (LinearLayout)findViewById(R.id.ll_back);
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBaseOkTv = getViewById(R.id.tv_right);
        mBaseOkTv.setText(R.string.manage);
        mBaseOkTv.setOnClickListener(this);
        mPhoneBtn = getViewById(R.id.phone_btn);
        mElectriBtn = getViewById(R.id.electri_btn);
        mIntentBtn = getViewById(R.id.intent_btn);
        mWaterBtn = getViewById(R.id.water_btn);
        cursor = getViewById(R.id.cursor);
        mNocontent = getViewById(R.id.no_content);
        mPhotoBtn = getViewById(R.id.photo_btn);
        // The cursor sits under the tab row; helper.startAnimation(index) moves it to the tab at
        // that index.
        helper = new ImageViewAnimationHelper(this, cursor, 5f, 16f);
        mAutoSwipeRefreshLayout = getViewById(R.id.swipe_refresh_layout);
        mActivity.setSwipeRefreshLayoutColors(mAutoSwipeRefreshLayout);
        mRecyclerView = getViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The decoration is built over mAllLists itself, so clearing or filling that list changes
        // what it draws.
        decoration = new TitleItemDecoration(this, mAllLists);
        mAdapter = new PaymentRecordAdapter(this.mRecyclerView, this);
        mAdapter.setType(mType);
        // The adapter is wrapped so LuRecyclerView can manage its load-more behavior around the
        // adapter's rows.
        LuRecyclerViewAdapter mLuRecyclerViewAdapter = new LuRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(mLuRecyclerViewAdapter);
        mRecyclerView.setLoadMoreEnabled(true);

        // check-all / delete controls for manage mode
        mCheckControlContainer = findViewById(R.id.check_control_container);
        mCheckAllImageView = findViewById(R.id.image_check_all);
        mCheckAllImageView.setOnClickListener(this);
        mCheckAllTextView = findViewById(R.id.text_check_all);
        mCheckAllTextView.setOnClickListener(this);
        mDeleteView = findViewById(R.id.text_check_delete);
        mDeleteView.setOnClickListener(this);

        // Any exception while registering is caught and ignored, and the screen carries on without
        // the receiver.
        try {
            myRecevier = new MyRecevier();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("refreh_list_df");
            if (myRecevier != null) {
                // The register overload that takes flags is used from Android O on;
                // RECEIVER_EXPORTED is the flag passed there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    registerReceiver(myRecevier, intentFilter, Context.RECEIVER_EXPORTED);
                }else {
                    registerReceiver(myRecevier, intentFilter);
                }
            }
        } catch ( Exception e ){

        }

        // Deferred with post so the highlight and cursor animation run after the views are laid
        // out. A "load" type, or any other value, leaves the tabs as they are.
        mRecyclerView.post(() -> {
            if (mType.equals("eletric")) {
                tabCursor(1);
            } else if (mType.equals("internet")){
                tabCursor(2);
            } else if (mType.equals("water")){
                tabCursor(3);
            }else if(mType.equals("photograph")){
                tabCursor(4);
            }
        });
    }

    @Override
    public void  onClick(View view) {
        // The page is reset only by the tab cases, which reload page 1.
        switch (view.getId()){
            case R.id.phone_btn:
                // isFastDoubleClick, keyed by the view id, drops rapid repeat taps, and tapping
                // the tab that is already active does nothing.
                if (!ButtonUtils.isFastDoubleClick(R.id.phone_btn)){
                    if (!mType.equals("load")) {
                        mType = "load";
                        mCurrentPage = 1;
                        listDate.clear();
                        mAllLists.clear();
                        // The page is reset to 1 and both row stores are cleared before the
                        // request, so rows of the old type are not merged with the new ones.
                        setData();
                        tabCursor(0);
                    }
                }
                break;
            case R.id.electri_btn:
                if (!ButtonUtils.isFastDoubleClick(R.id.electri_btn)){
                    if (!mType.equals("eletric")) {
                        mType = "eletric";
                        mCurrentPage = 1;
                        listDate.clear();
                        mAllLists.clear();
                        setData();
                        tabCursor(1);
                    }
                }
                break;
            case R.id.intent_btn:
                if (!ButtonUtils.isFastDoubleClick(R.id.intent_btn)){
                    if (!mType.equals("internet")) {
                        mType = "internet";
                        mCurrentPage = 1;
                        listDate.clear();
                        mAllLists.clear();
                        setData();
                        tabCursor(2);
                    }
                }
                break;
            case R.id.water_btn:
                if (!ButtonUtils.isFastDoubleClick(R.id.water_btn)){
                    if (!mType.equals("water")){
                        mType = "water";
                        mCurrentPage = 1;
                        listDate.clear();
                        mAllLists.clear();
                        setData();
                        tabCursor(3);
                    }
                }
                break;
            case R.id.photo_btn:
                if (!ButtonUtils.isFastDoubleClick(R.id.photo_btn)){
                    if (!mType.equals("photograph")){
                        mType = "photograph";
                        mCurrentPage = 1;
                        listDate.clear();
                        mAllLists.clear();
                        setData();
                        tabCursor(4);
                    }
                }
                break;
            case R.id.tv_right:
                toggleManageMode();
                break;
            case R.id.text_check_all:
            case R.id.image_check_all:
                // Flips the check-all state and passes it to the adapter; onCheckAll keeps the
                // icon in step when the adapter changes the selection itself.
                mCheckAllImageView.setSelected(!mCheckAllImageView.isSelected());
                mAdapter.checkAll(mCheckAllImageView.isSelected());

                break;
            case R.id.text_check_delete:
                // Deleting needs at least one checked row and a confirmation. On confirm, the
                // checked ids are sent, the selection is cleared and manage mode is left.
                if (mAdapter.getCheckedSize() > 0) {
                    new AlertDialog.Builder(this)
                            .setTitle("确认删除?")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // getCheckedIds gives a single String, which initDelete sends
                                    // as order_id.
                                    initDelete(mAdapter.getCheckedIds());
                                    mAdapter.clearSelect();
                                    toggleManageMode();
                                }
                            }).show();
                } else {
                    ToastUtils.show("请选择要删除的记录");
                }
                break;
        }
    }

    /**
     * Darkens the tab at index type and greys the other four, then animates the cursor to it. For
     * example, tabCursor(2) darkens only mIntentBtn, the "internet" tab.
     */
    private void tabCursor(int type){
        mPhoneBtn.setTextColor(type==0? getResources().getColor(R.color.black_151515) : getResources().getColor(R.color.gray_666666));
        mElectriBtn.setTextColor(type==1? getResources().getColor(R.color.black_151515) : getResources().getColor(R.color.gray_666666));
        mIntentBtn.setTextColor(type==2? getResources().getColor(R.color.black_151515) : getResources().getColor(R.color.gray_666666));
        mWaterBtn.setTextColor(type == 3? getResources().getColor(R.color.black_151515) : getResources().getColor(R.color.gray_666666));
        mPhotoBtn.setTextColor(type == 4? getResources().getColor(R.color.black_151515) : getResources().getColor(R.color.gray_666666));
        helper.startAnimation(type);
    }

    /**
     * Switches the adapter between manage and normal mode and changes the right-hand label to
     * match. The check-all icon is unselected in both directions, so each manage session starts
     * with nothing checked.
     */
    private void toggleManageMode() {
        if (mAdapter.getManageMode()) {
            mBaseOkTv.setText(R.string.manage);
            mAdapter.setManageMode(false);
            mCheckControlContainer.setVisibility(View.GONE);
            mCheckAllImageView.setSelected(false);
        } else {
            mBaseOkTv.setText(R.string.complete);
            mAdapter.setManageMode(true);
            mCheckAllImageView.setSelected(false);
            mCheckControlContainer.setVisibility(View.VISIBLE);
        }
    }


    /**
     * A matching broadcast, such as the one initDelete sends after a delete succeeds, makes the
     * list reload through autoRefresh.
     */
    private class MyRecevier extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("refreh_list_df")) {
                mAutoSwipeRefreshLayout.autoRefresh();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myRecevier != null) {
            // This unregister pairs with the registration in initView.
            unregisterReceiver(myRecevier);
        }
        EventBus.getDefault().unregister(this);

    }


    /**
     * Opens ChargeTemplateActivity for this order in mode 3.
     */
    @Override
    public void confirmOnclick(PaymentRecordVo.PaymentRecord data) {
        Intent intent = new Intent(mActivity, ChargeTemplateActivity.class);
        intent.putExtra("orderId", data.order_id);
        intent.putExtra("title", "补充信息");
        intent.putExtra("mode", 3);
        startActivity(intent);
    }

    @Override
    public void cancelOnclick(PaymentRecordVo.PaymentRecord data) {
        // Asks the user first; only the confirm button calls deleOrder, and the cancel button just
        // closes the dialog.
        BSDialog dialog = new BSDialog(this, "取消订单", "您确定要取消该订单吗？", "确定", "取消", new BSDialog.BSDialogListener() {
            @Override
            public void confirmOnclick() {
                deleOrder(data.order_id);
            }

            @Override
            public void cancelOnclick() {

            }
        });
        dialog.show();
    }

    @Override
    public void showCheckError() {
        ToastUtils.show(this, R.string.delete_order_status_error);
    }

    @Override
    public void onCheckAll(boolean checkAll) {
        mCheckAllImageView.setSelected(checkAll);
    }

    /**
     * Sends the cancelOrder request with request code 1001, which the listener uses to recognise
     * the response.
     */
    private void deleOrder(String orderId) {
        showProgressDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("uid", AppApplication.getInstance().getUserId_2());
        FoodHttpDataUtils.newGet(this, "index.php/api/recharge/cancelOrder", params, listener, 1001);
    }

    /**
     * The callback for deleOrder. It dismisses the progress dialog shown there on both success and
     * error.
     */
    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        public void onSuccess(int requestCode, String httpResult) {
            dismissProgressDialog();
            if (requestCode == 1001) {
                BaseVO baseVO = JsonUtil.fromJson(httpResult, BaseVO.class);
                // Codes 200 and 201 count as success and trigger a reload; the server's desc text
                // is shown in every case.
                if (baseVO.getCode().equals(Constant.HTTP_CODE200) || baseVO.getCode().equals(Constant.HTTP_CODE201)) {
                    mAutoSwipeRefreshLayout.autoRefresh();
                }
                ToastUtils.show(baseVO.desc);
            }
        }

        @Override
        public void onError(int requestCode, int notice, String result) {
            dismissProgressDialog();
        }
    };

    @Override
    public void bindViewsListener() {
        // Loading more, swipe refresh and the five tabs all report back to this activity.
        mRecyclerView.setOnLoadMoreListener(this);
        mAutoSwipeRefreshLayout.setOnRefreshListener(this);
        mPhoneBtn.setOnClickListener(this);
        mElectriBtn.setOnClickListener(this);
        mIntentBtn.setOnClickListener(this);
        mWaterBtn.setOnClickListener(this);
        mPhotoBtn.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list reloads from page 1 every time the screen comes back to the front.
        mAutoSwipeRefreshLayout.autoRefresh();
    }

    @Override
    public void getData() {
        setData();
    }

    private void setData() {
        // An empty uid is sent when no user info is stored.
        String userId = AppApplication.getInstance().getUserInfoVO() == null ? "" : AppApplication.getInstance().getUserInfoVO().getData().getUid();
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", userId);
        params.put("page", mCurrentPage + "");
        // Maps the tab name to its server code. For example, mType "water" gives mTypeParam "3",
        // the same index tabCursor uses for that tab.
        if (mType.equals("load")){
            mTypeParam = "0";
        } else if (mType.equals("eletric")){
            mTypeParam = "1";
        } else if (mType.equals("internet")){
            mTypeParam = "2";
        } else if (mType.equals("water")){
            mTypeParam = "3";
        } else if (mType.equals("photograph")){
            mTypeParam = "4";
        }
        params.put("type", mTypeParam);
        FoodHttpDataUtils.get(mActivity, this, "index.php/api/recharge/orderLists", params, PaymentRecordVo.class);
    }

    @Override
    public void hasData(BaseVO baseVO) {
        mAutoSwipeRefreshLayout.setVisibility(View.VISIBLE);
        mNocontent.setVisibility(View.GONE);
        mAutoSwipeRefreshLayout.setRefreshing(false);
        PaymentRecordVo data = (PaymentRecordVo) baseVO;
        // count is checked against the page number. A value of 1 turns load-more off entirely, and
        // reaching it marks the list as having no more pages.
        if (BaseCommonUtils.parseInt(data.data.count) == 1) {
            mRecyclerView.setLoadMoreEnabled(false);
        } else {
            mRecyclerView.setLoadMoreEnabled(true);
        }
        // Example: with count "3", when the third page arrives mCurrentPage is still 3 here, so
        // setNoMore(true) runs. The page number is only raised further down.
        if (mCurrentPage == BaseCommonUtils.parseInt(data.data.count)) {
            mRecyclerView.setNoMore(true);
        } else {
            mRecyclerView.setNoMore(false);
        }
        List<PaymentRecordVo.PaymentRecord> foodVO = data.data.list;
        // A first-page response clears the stored rows, so loading page 1 again does not duplicate
        // them.
        if (mCurrentPage ==1) {
            mAllLists.clear();
        }
        mAllLists.addAll(foodVO);
        // Both branches raise mCurrentPage. For example, after page 1 it becomes 2, so the next
        // onLoadMore asks for page 2.
        if (isLoadMore) {
            mAdapter.updateDataLast(foodVO);
            isLoadMore = false;
            mCurrentPage +=1;
        } else {
            mCurrentPage +=1;
            mAdapter.updateData(foodVO);
        }
        // The adapter is given the current tab type again, because mType can change after the
        // adapter was set up.
        mAdapter.setType(mType);
        // The long-click listener returns false, so the event is not consumed.
        mAdapter.setOnRVItemLongClickListener(new BGAOnRVItemLongClickListener() {
            @Override
            public boolean onRVItemLongClick(ViewGroup parent, View itemView, int position) {
                return false;
            }
        });
        // The decoration is removed and then added back, so it is attached at most once, and only
        // while rows exist.
        mRecyclerView.removeItemDecoration(decoration);
        if (mAllLists.size() !=0){
            mRecyclerView.addItemDecoration(decoration);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void noData(BaseVO baseVO) {
        // Hides the list and the base empty text, and shows this screen's own empty layout
        // instead.
        mNoContentTv.setVisibility(View.GONE);
        mBaseContentLayout.setVisibility(View.VISIBLE);
        mNocontent.setVisibility(View.VISIBLE);
        mAutoSwipeRefreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void noNet() {

    }

    @Override
    public void onRefresh() {
        // Goes back to page 1 in replace mode and clears both row stores before reloading.
        mCurrentPage = 1;
        isLoadMore = false;
        listDate.clear();
        mAllLists.clear();
        getData();
    }

    @Override
    public void onLoadMore() {
        // Switches to append mode; mCurrentPage already points at the next page, set by the
        // previous hasData.
        isLoadMore = true;
        getData();
    }

    @Subscribe()
    public void handleEventBus(EventBusModel eventBusModel) {
        // Only "records_reflash" is acted on. Its object gives the new tab type, and page 1 of
        // that type is then requested.
        switch (eventBusModel.getCode()) {
            case "records_reflash":
                mType = (String) eventBusModel.getObject();
                mCurrentPage = 1;
                setData();
                break;
        }
    }

    /**
     * MD5Utils.getFoodString takes the key=value pairs and returns the timestamp and the sign.
     * Both are sent with the same uid, order_id and device number.
     */
    private void initDelete(String orderId) {
        String userId = AppApplication.getInstance().getUserInfoVO() == null ? "" : AppApplication.getInstance().getUserInfoVO().getData().getUid();
        String[] foodString = MD5Utils.getFoodString(new String[]{"uid=" + userId, "equipment_num=" + MD5Utils.equipmentMum(this), "order_id=" + orderId});
        String timestamp = foodString[0];
        String sign = foodString[1];
        OkGo.<String>post( BaseConstant.getMainHost() + "index.php/api/Recharge/deleteOrder")
                .params("uid", userId)
                .params("order_id", orderId)
                .params("timestamp",timestamp)
                .params("equipment_num", MD5Utils.equipmentMum(this))
                .params("sign", sign)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // On success, the "refreh_list_df" broadcast makes MyRecevier reload the
                        // list; no handler is given for failures.
                        Intent intent = new Intent("refreh_list_df");
                        PaymentRecordActivity.this.sendBroadcast(intent);
                    }
                });

    }
}
