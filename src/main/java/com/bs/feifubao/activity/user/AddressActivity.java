/*
 * Shows the member's saved addresses and lets the user set the default, delete, edit, copy or add
 * one. The list always comes from one GET in refresh(). loadData, pull-to-refresh, a successful
 * delete or set-default POST, and any RefreshAddressEvent all call it, so every change ends by
 * reloading the whole list rather than patching the adapter. In select mode, chosen by an Intent
 * extra, tapping a row only shows a toast and closes the screen. Editing opens a Flutter page;
 * adding opens AddAddressActivity.
 */
package com.bs.feifubao.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.food.AddAddressActivity;
import com.bs.feifubao.adapter.AddressAdapter;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityAddressBinding;
import com.bs.feifubao.entity.Address;
import com.bs.feifubao.entity.AddressList;
import com.bs.feifubao.entity.BaseResp;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.event.RefreshAddressEvent;
import com.bs.feifubao.flutter.FlutterBoostActivityUtils;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.utils.ClipboardUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.view.GridSpaceItemDecoration;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;

import java.util.HashMap;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressActivity extends NewBaseActivity<ActivityAddressBinding> {

    private AddressAdapter mAdapter;
    /**
     * True when the caller opened this screen to pick an address; it is read once in initView from
     * the "isSelectAddress" extra and defaults to false.
     */
    private boolean isSelectAddress = false;

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true)
                .titleBar(mBinding.layoutTitle.flTitle).init();
        mBinding.layoutTitle.tvTitle.setText("地址管理");
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AddressAdapter();
        mBinding.recycler.setAdapter(mAdapter);
        // Only the item click listener in initEvent consults this flag.
        isSelectAddress = getIntent().getBooleanExtra("isSelectAddress", false);
        // The 10dp gap is converted to pixels for the current screen before it is handed to the
        // decoration.
        mBinding.recycler.addItemDecoration(new GridSpaceItemDecoration(1, AutoSizeUtils.dp2px(mContext, 10), 0));
    }

    @Override
    public void initEvent() {
        super.initEvent();
        //返回
        mBinding.layoutTitle.ivBack
                .setOnClickListener(v -> onBackPressed());
        //添加
        mBinding.btnAdd.setOnClickListener(v -> startActivity(new Intent(mContext, AddAddressActivity.class)));
        //下拉刷新
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        //点击
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Outside select mode a row tap does nothing; only the row's child views react.
            if (isSelectAddress) {
                ToastUtils.show("哎呀，点到啦！！");
                finish();
            }
        });
        //item子控件点击
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_default://点击默认
                    Address address = mAdapter.getItem(position);
                    // A tap on the address that is already default ("1") is ignored, so no dialog
                    // and no request follow. Any other value, including null, asks for
                    // confirmation.
                    if (!"1".equals(address.is_default)) {
                        new XPopup.Builder(mContext)
                                .isDestroyOnDismiss(true)
                                .asConfirm("温馨提示", "是否确定更改默认地址?", "取消", "确定",
                                        () -> {
                                            // The address was captured when the marker was tapped,
                                            // so the id sent belongs to that row.
                                            setDefault(address.id);
                                        }, null, false)
                                .show();
                    }
                    break;
                case R.id.ll_delete://删除
                    // Deletion is refused while the list holds a single address, so the user can't
                    // empty it from here, and the server is not asked.
                    if (mAdapter.getData().size() == 1) {
                        ToastUtils.show("至少需要存在一个地址");
                        return;
                    }
                    new XPopup.Builder(mContext)
                            .isDestroyOnDismiss(true)
                            .asConfirm("", "地址删除后无法恢复\n是否删除地址?", "取消", "删除",
                                    () -> {
                                        // The row is looked up again when the user confirms, using
                                        // the position from the original tap.
                                        delete(mAdapter.getItem(position).id);
                                    }, null, false)
                            .show();
                    break;
                case R.id.ll_edit://编辑
                    String addressID = mAdapter.getItem(position).id;
                    // The id travels as the addressId query parameter of the Flutter route. The
                    // list here reloads only through refresh(), for example on a
                    // RefreshAddressEvent or a pull.
                    FlutterBoostActivityUtils.INSTANCE.openFlutterPage(mContext, "/klife/uc/addr/edit?addressId=" + addressID);
                    break;
                case R.id.ll_copy://复制
                    Address addressVO = mAdapter.getItem(position);
                    if (addressVO == null) {
                        ToastUtils.show("数据出错，请稍后重试!");
                        return;
                    }
                    // Builds one labelled line per non-empty field in a fixed order. Every label
                    // after the first starts with a newline, so name "A" and mobile "1" give
                    // "联系人：A\n手机号：1", while an empty name leaves a leading newline.
                    StringBuilder stringBuilder = new StringBuilder();
                    if (!TextUtils.isEmpty(addressVO.name)) {
                        stringBuilder.append("联系人：");
                        stringBuilder.append(addressVO.name);
                    }
                    if (!TextUtils.isEmpty(addressVO.mobile)) {
                        stringBuilder.append("\n手机号：");
                        stringBuilder.append(addressVO.mobile);
                    }
                    if (!TextUtils.isEmpty(addressVO.wechat)) {
                        stringBuilder.append("\n微信号：");
                        stringBuilder.append(addressVO.wechat);
                    }
                    if (!TextUtils.isEmpty(addressVO.telegram)) {
                        stringBuilder.append("\n纸飞机：");
                        stringBuilder.append(addressVO.telegram);
                    }
                    if (!TextUtils.isEmpty(addressVO.address)) {
                        stringBuilder.append("\n收货地址：");
                        stringBuilder.append(addressVO.address);
                    }
                    if (!TextUtils.isEmpty(addressVO.door)) {
                        stringBuilder.append("\n门牌号：");
                        stringBuilder.append(addressVO.door);
                    }
                    ClipboardUtils.copy(stringBuilder.toString(), "收货信息已复制到手机粘贴板");
                    break;
            }
        });
    }

    private void delete(String id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        // On success the list is reloaded from the server instead of the row being removed
        // locally. On failure the server message is toasted and the list stays as it was.
        NewHttpUtils.post(mContext, "/api/Member/memberAddressDelete", params, BaseResp.class, new Callback<BaseResp>() {
            @Override
            public void onSuccess(BaseResp baseResp) {
                refresh();
            }

            @Override
            public void onError(String message) {
                ToastUtils.show(message);
            }
        });
    }

    private void setDefault(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        // Works like delete: success reloads the list so the new default shows, and failure toasts
        // the message.
        NewHttpUtils.post(mContext, "/api/Member/setDefaultExpressAddress", map, BaseResp.class, new Callback<BaseResp>() {
            @Override
            public void onSuccess(BaseResp baseResp) {
                refresh();
            }

            @Override
            public void onError(String message) {
                ToastUtils.show(message);
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        // The first load of the list happens here, not in initView.
        refresh();
    }

    private void refresh() {
        NewHttpUtils.get(mContext, "/api/tuser/getMemberAddressLists", new HashMap<>(), AddressList.class, new Callback<AddressList>() {
            @Override
            public void onSuccess(AddressList t) {
                // A response without data, or with a null list, clears the adapter, as an error
                // does below, so rows from an earlier load are not left on screen.
                if (t != null && t.data != null) {
                    mAdapter.setNewData(t.data.list);
                } else {
                    mAdapter.setNewData(null);
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.show(message);
                mAdapter.setNewData(null);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Stops the pull-to-refresh indicator; this callback is shared by every caller of
                // refresh(), whether or not a pull started it.
                mBinding.refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected boolean isRegisterEvent() {
        // Answers true; onMessageEvent below is the subscriber and runs on the main thread.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IEvent event) {
        // Other event types are ignored; a RefreshAddressEvent triggers a full reload.
        if (event instanceof RefreshAddressEvent) {
            refresh();
        }
    }
}
