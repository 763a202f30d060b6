/*
 * Shows a full-width sheet pinned to the bottom of the screen that lists the member's saved
 * addresses and marks the one whose id matches addressId. Each call to show() first requests the
 * list with request code 1001. The shared listener then refills addressBeanList in place, so the
 * adapter built in initView picks up the new rows. Tapping a row stores its id as the selection,
 * passes that row to the AddressDialogListener and closes the dialog. The adapter's edit callback
 * and the add button both open the address form, and editing passes the row under the "address"
 * key.
 */
package com.bs.feifubao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.food.FoodAddressToAddActivity;
import com.bs.feifubao.activity.user.AddressActivity;
import com.bs.feifubao.adapter.AddressListAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.http.CommonHttpUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.FoodAddressVo;
import com.bs.feifubao.utils.NetworkUtil;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.google.gson.Gson;
import com.mrgao.luckly_popupwindow.utils.ScreenUtils;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddressDialog extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener, AddressListAdapter.AddressAdapterListener {
    private Context           context;
    private ListView          listView;
    private String            addressId;
    private AddressListAdapter adapter;
    /**
     * The adapter holds this same list object, so the network callback clears it and calls addAll
     * instead of assigning a new list, which would leave the adapter showing stale rows.
     */
    private List<FoodAddressVo.DataBean.AddressBean> addressBeanList = new ArrayList<>();
    private AddressDialogListener dialogListener;
    private AVLoadingIndicatorView loadingIndicatorView;

    public interface AddressDialogListener {
        void addressOnclick(FoodAddressVo.DataBean.AddressBean addressBean);
    }

    /**
     * setContentView must run before initView so that findViewById can find the inflated views,
     * and setAddressId depends on the adapter that initView creates.
     */
    public AddressDialog(Context context, String addressId, AddressDialogListener dialogListener) {
        super(context, R.style.bs_my_dialog_theme);
        this.context = context;
        this.addressId = addressId;
        this.dialogListener = dialogListener;
        setContentView(R.layout.dialog_address);
        initManager();
        initView();
    }

    /**
     * Updates both the dialog's and the adapter's copy of the selection but does not redraw the
     * list, so the new mark appears at the next notifyDataSetChanged.
     */
    public void setAddressId(String addressId) {
        this.addressId = addressId;
        adapter.setAddressId(addressId);
    }

    private void initView() {
        loadingIndicatorView = findViewById(R.id.loading_view);
        listView = findViewById(R.id.listView);
        adapter = new AddressListAdapter(context, addressBeanList, this);
        adapter.setAddressId(addressId);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.address_add).setOnClickListener(this);
    }

    private void initManager() {
        // The width is set to the full screen width and the gravity to BOTTOM, and
        // onWindowAttributesChanged applies both to the window.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth(context);
        params.gravity = Gravity.BOTTOM;
        onWindowAttributesChanged(params);
    }

    /**
     * When there is no network, only a toast is shown and the list keeps whatever rows it last
     * had.
     */
    public void getAddress() {
        // 判断网络
        if (NetworkUtil.isNetworkConnected(getContext())) {
            HashMap<String, Object> parames = new HashMap<>();
            parames.put("uid", AppApplication.getInstance().getUserId_2());
            // 提交请求
            CommonHttpUtils.newGet(context, "index.php/api/tuser/getMemberAddress", parames, listener, 1001);
        } else {
            ToastUtils.show(Integer.valueOf(R.string.net_work_msg));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.address_add:
                context.startActivity(new Intent(context, FoodAddressToAddActivity.class));
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row is looked up by position in addressBeanList, which is the same list the adapter
        // displays.
        addressId = addressBeanList.get(position).getId();
        adapter.setAddressId(addressId);
        adapter.notifyDataSetChanged();
        // The listener is called without a null check, so the constructor must be given a non-null
        // listener.
        dialogListener.addressOnclick(addressBeanList.get(position));
        dismiss();
    }

    /**
     * 编辑
     */
    @Override
    public void addressAdapterOnclick(FoodAddressVo.DataBean.AddressBean addressBean) {
        Intent intent = new Intent(context, FoodAddressToAddActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("address", addressBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void show() {
        // The request is sent before the window appears, so each time the dialog is shown its
        // addresses are loaded again.
        getAddress();
        super.show();
    }

    // 联网回调
    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        public void onSuccess(int requestCode, String json) {
            // The loading view is hidden first, for every request code and for every response
            // code.
            loadingIndicatorView.setVisibility(View.GONE);
            if (requestCode == 1001) {
                FoodAddressVo vo = new Gson().fromJson(json, FoodAddressVo.class);
                if (vo.getCode().equals(Constant.HTTP_CODE200)) {
                    addressBeanList.clear();
                    // All previous rows are replaced, and the current addressId is applied again
                    // so the mark matches the latest tap or setAddressId call.
                    addressBeanList.addAll(vo.getData().getList());
                    adapter.setAddressId(addressId);
                    adapter.notifyDataSetChanged();
                } else if (vo.getCode().equals(Constant.HTTP_CODE300)) {
                    UIHelper.showCustomToast(context, "请添加您的收货地址");
                    context.startActivity(new Intent(context, AddressActivity.class));
                } else {
                    // Any other code shows the server's own desc text.
                    UIHelper.showCustomToast(context, vo.getDesc());
                }
            }
        }

        @Override
        public void onError(int requestCode, int code, String msg) {
            loadingIndicatorView.setVisibility(View.GONE);
        }
    };
}
