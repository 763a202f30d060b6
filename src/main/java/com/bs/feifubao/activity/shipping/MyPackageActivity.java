/*
 * Lists the user's packages in an expandable list and lets the user refresh, search and delete
 * them. Each onResume posts for the list with request id 1001, and a delete posts with id 1002.
 * onSuccess dispatches on that id, either refreshing the adapter or reloading the list after a
 * deletion that returns code "200". EventBus events drive the rest: a StringEvent opens one of two
 * delivery screens or a delete confirmation, and a BundleEvent carrying a JSON package list opens
 * a dialog showing it. Each request that is sent shows the progress dialog, and both onSuccess and
 * onError dismiss it.
 */
package com.bs.feifubao.activity.shipping;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.MyPackageAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.dialog.PackageListDialog;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.BundleEvent;
import com.bs.feifubao.model.MyPackageListResponse;
import com.bs.feifubao.model.PackageDetail;
import com.bs.feifubao.model.StringEvent;
import com.bs.feifubao.utils.JsonUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyPackageActivity extends BaseActivity implements HttpRequestListener<String> {


    private LinearLayout ll_back;
    private ImageView iv_search_package;
    private ImageView iv_ref_package;
    private ExpandableListView listView;
    private MyPackageAdapter mAdapter;
    /**
     * Index of the one expanded group, or -1 before any group has been expanded.
     */
    private int cExpandPosition = -1;
    private View rlRight;
    /**
     * Sent as auto_sync with every list request. Only the refresh button sets it to "1".
     */
    private String autoSync = "0";

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the list is fetched on first show and again after returning
        // from the search or delivery screens.
        getMyPackage();
    }

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_my_package);
    }

    @Override
    public void initView() {

        ImmersionBar.with(this).navigationBarColor(R.color.white).titleBar(R.id.fl_title).statusBarDarkFont(true).init();


        mBaseHeadLayout.setVisibility(View.GONE);

        ll_back = (LinearLayout) findViewById(R.id.ll_back);
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBaseBackTv.setText("");
        mBaseTitleTv.setText(R.string.my_package);

        rlRight = (View)findViewById(R.id.rl_right);
        rlRight.setVisibility(View.VISIBLE);
        iv_search_package = (ImageView) findViewById(R.id.iv_search_package);

        iv_ref_package = (ImageView) findViewById(R.id.iv_ref_package);


        listView = (ExpandableListView) findViewById(R.id.list_view);
        listView.setDivider(null); //去掉默认的分割线
        setAdapterData();

        listView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // 只保留一个展开的分组
                if (cExpandPosition != -1 && cExpandPosition != groupPosition) {
                    listView.collapseGroup(cExpandPosition);
                }
                // Collapsing a group by hand does not reset this. The next expansion may then call
                // collapseGroup on a group that is already closed, which changes nothing.
                cExpandPosition = groupPosition;
            }
        });
    }

    private void setAdapterData() {
        mAdapter = new MyPackageAdapter(this);
        listView.setAdapter(mAdapter);
    }

    @Override
    public void bindViewsListener() {
        iv_ref_package.setOnClickListener((view) -> {
                // getMyPackage puts autoSync into its request map before returning, so the "1" is
                // captured before the flag goes back to "0". Reloads from onResume or after a
                // delete send "0".
                autoSync = "1";
                getMyPackage();
                autoSync = "0";
        });
        iv_search_package.setOnClickListener((view) ->{
            Intent intent = new Intent(mActivity, MyPackageSearchActivity.class);
            startActivity(intent);
        });
    }

    @Override
    public void getData() {

    }

    private void getMyPackage() {
        // Without a network the request is skipped and no progress dialog is shown, so nothing is
        // left to dismiss.
        if (isNetWorkConnected(this)) {
            showProgressDialog();
            HashMap<String, Object> map = new HashMap<>();
            map.put("uid", AppApplication.getInstance().getUserId_2());
            map.put("auto_sync", autoSync);

            // Request id 1001 routes the reply to the list branch of onSuccess.
            FoodHttpDataUtils.newPost(this, "index.php/api/Logistics/getMyPackage", map, this, 1001);
        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(BundleEvent event) {
        // Handles only events coded "packagelist" whose bundle holds a non-empty KEY_PACKAGE_LIST
        // string. That string is parsed as a JSON array of PackageDetail and shown in a new dialog
        // each time.
        if("packagelist".equals(event.getCode())){
            Bundle bundle = event.getBundle();
            if(bundle != null){
                String pcklist = bundle.getString("KEY_PACKAGE_LIST");
                if(!TextUtils.isEmpty(pcklist)){
                    ArrayList<PackageDetail> details = JsonUtil.getList(pcklist, PackageDetail.class);
                    PackageListDialog dialog = new PackageListDialog(this);
                    dialog.refreshData(details);
                    dialog.showDialog();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(StringEvent event) {
        if (event != null) {
            String action = event.getType();
            // default sits first but runs only for unmatched types. Each case passes the event
            // value on: to the two delivery screens, or as the tracking number to delete.
            switch (action){
                default:
                    break;
                case "pending_distribution":
                    DeliveryOrderActivity.start(this,event.getValue());
                    break;
                case "distribution":
                    DeliveryOrderDetailActivity.start(this,"",event.getValue());
                    break;
                case "no_sign":
                    // Deletion happens only from the confirm button, which sends the delete
                    // request and then closes the dialog.
                    new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("您确认要删除这条记录吗?")
                            .setConfirmText("确定")
                            .setCancelText("取消")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    deletePackage(event.getValue());
                                    sDialog.dismissWithAnimation();
                                }
                            }).show();

                    break;
            }

        }
    }

    /**
     * 删除包裹
     */
    public void deletePackage(String tracking_number) {
        if (isNetWorkConnected(this)) {
            showProgressDialog();
            HashMap<String, Object> map = new HashMap<>();
            map.put("tracking_number", tracking_number);
            map.put("uid", AppApplication.getInstance().getUserId_2());
            // Id 1002 makes onSuccess read the reply as a BaseVO and reload the list when its code
            // is "200". Any other code shows the reply's desc.
            FoodHttpDataUtils.newPost(this, "index.php/api/Logistics/delPackage", map, this, 1002);
        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

    @Override
    public boolean isApplyEventBus() {
        return true;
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

    @Override
    public void onSuccess(int requestID, String data) {
        dismissProgressDialog();
        // Dispatches on the id given to newPost: 1001 is the list, 1002 a delete.
        if (requestID == 1001) {
             MyPackageListResponse response = JsonUtil.fromJson(data,MyPackageListResponse.class);
            // A failed parse or missing data leaves the adapter's current rows unchanged.
            if(response != null && response.getData() != null){
                mAdapter.refreshData(response.getData());
            }
        }else  if (requestID == 1002) {

            BaseVO response = JsonUtil.fromJson(data, BaseVO.class);
            if("200".equals(response.getCode())){
                getMyPackage();
            }else{
                showCustomToast(response.getDesc());
            }

        }

    }

    @Override
    public void onError(int requestID, int errorCode, String errorMsg) {
        // Shared by both requests: whatever the id, the progress dialog is closed and the error
        // text is shown.
        dismissProgressDialog();
        showCustomToast(errorMsg);
    }

}
