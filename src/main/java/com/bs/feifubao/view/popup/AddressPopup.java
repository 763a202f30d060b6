/*
 * Shows a bottom sheet of the member's delivery addresses, fetched from the server, and reports
 * the one picked through CallBack. onCreate sets up the views and adapter and then calls
 * refreshAddressList. That method fills the adapter and the item decoration with one ordered list:
 * in-range addresses, an optional express tip row, then out-of-range addresses. A tap on an
 * address row selects it and closes the sheet, a tap on the tip row opens a customer conversation,
 * and a child click opens the edit page. refresh lets the host reload the list after an address is
 * added or edited.
 */
package com.bs.feifubao.view.popup;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.SelectAddressAdapter;
import com.bs.feifubao.entity.Address;
import com.bs.feifubao.entity.AddressAdvTipsMultiEntity;
import com.bs.feifubao.entity.AddressBaseMultiEntity;
import com.bs.feifubao.entity.AddressList;
import com.bs.feifubao.flutter.FlutterBoostActivityUtils;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.utils.ActivityUtils;
import com.bs.feifubao.utils.QuickMessageUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.view.AddressGroupItemDecoration;
import com.lxj.xpopup.core.BottomPopupView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public class AddressPopup extends BottomPopupView {
    private RecyclerView recycler;
    private SelectAddressAdapter mAdapter;
    private CallBack mCallBack;
    private AVLoadingIndicatorView avLoading;
    /**
     * Last response passed to onSuccess, stored even when it is null.
     */
    public AddressList mAddressData;

    /**
     * Forwarded to the adapter in onCreate.
     */
    private String selectAddressId;
    private boolean showAdvTips;
    private AddressGroupItemDecoration itemDecoration;
    /**
     * Optional request filters, sent only when not null; the two shorter constructors leave both
     * null.
     */
    private String merchant_id, warehouse_id;
    private TextView tv_title, tv_btn;
    /**
     * Optional replacements for the layout's title and button text; only the third constructor
     * sets them, and they apply only when non-empty.
     */
    private String title, btnText;

    public AddressPopup(Context context, String selectAddressId, CallBack mCallBack, boolean showAdvTips,
                        String merchant_id, String warehouse_id) {
        super(context);
        this.mCallBack = mCallBack;
        this.selectAddressId = selectAddressId;
        this.showAdvTips = showAdvTips;
        this.merchant_id = merchant_id;
        this.warehouse_id = warehouse_id;
    }

    /**
     * Plain picker: no tip row and no merchant or warehouse filter.
     */
    public AddressPopup(Context context, String selectAddressId, CallBack mCallBack) {
        super(context);
        this.mCallBack = mCallBack;
        this.selectAddressId = selectAddressId;
        this.showAdvTips = false;
        this.merchant_id = null;
        this.warehouse_id = null;
    }

    /**
     * 自定义标题和确定按钮文字
     *
     * @param title      标题
     * @param btnText    确定按钮文字
     * @param selectAddressId
     * @param mCallBack
     */
    public AddressPopup(Context context, String title, String btnText, String selectAddressId, CallBack mCallBack) {
        super(context);
        this.mCallBack = mCallBack;
        this.selectAddressId = selectAddressId;
        this.title = title;
        this.btnText = btnText;
        this.showAdvTips = false;
        this.merchant_id = null;
        this.warehouse_id = null;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setEdgeToEdge();
        tv_title = findViewById(R.id.tv_title);
        tv_btn = findViewById(R.id.tv_btn);

        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        if (!TextUtils.isEmpty(btnText)) {
            tv_btn.setText(btnText);
        }

        recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SelectAddressAdapter();
        itemDecoration = new AddressGroupItemDecoration(getContext());
        recycler.addItemDecoration(itemDecoration);
        recycler.setAdapter(mAdapter);

        avLoading = findViewById(R.id.av_loading);

        // Cancel only dismisses. The add row opens the Flutter edit page with no id, and this
        // popup does not reload by itself afterwards.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.ll_add).setOnClickListener(v -> FlutterBoostActivityUtils.INSTANCE.openFlutterPage(getContext(), "/klife/uc/addr/edit"));

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows are told apart by item type. An address with is_out_of_range equal to 1 only
            // shows a toast. Any other address goes to the callback and the popup closes; with no
            // callback nothing happens and the popup stays open.
            if (mAdapter.getItem(position).getItemType() == AddressBaseMultiEntity.Companion.getITEM_TYPE_ADDRESS()) {
                Address item = (Address) mAdapter.getItem(position);
                if (mCallBack != null && item.is_out_of_range != 1) {
                    mCallBack.onSelect(item);
                    dismiss();
                } else if (item.is_out_of_range == 1) {
                    ToastUtils.show("该地址超出配送范围");
                }
            } else if (mAdapter.getItem(position).getItemType() == AddressBaseMultiEntity.Companion.getITEM_TYPE_ADV_TIPS()) {
                // The tip row opens a 24-hour customer conversation on the top activity, then
                // closes the popup.
                QuickMessageUtils.open24HourCustomerConversation(ActivityUtils.getTopActivity());
                dismiss();
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Child clicks cast the row to Address, so they are expected only from address rows;
            // the id goes into the edit page's addressId query.
            String id = ((Address) mAdapter.getItem(position)).id;
            FlutterBoostActivityUtils.INSTANCE.openFlutterPage(getContext(), "/klife/uc/addr/edit?addressId=" + id);
        });

        // Given to the adapter before the first request, so the selection is already known when
        // rows arrive.
        mAdapter.setSelectAddressId(selectAddressId);

        refreshAddressList();
        if (Build.VERSION.SDK_INT >= 35) {
            View view = findViewById(R.id.root_layout);
            if (view == null) return;
            ViewCompat.setOnApplyWindowInsetsListener(view, new androidx.core.view.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                    Insets barInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                    v.setPadding(barInsets.left, barInsets.top, barInsets.right, barInsets.bottom);
                    return insets;
                }
            });
        }
    }

    /**
     * On API 35 and above, pads root_layout on every side by the navigation bar insets so the
     * sheet's content stays clear of the bar, and returns the insets unchanged.
     */
    protected void setEdgeToEdge() {
        if (Build.VERSION.SDK_INT >= 35) {
            View view = findViewById(R.id.root_layout);
            if (view == null) return;
            ViewCompat.setOnApplyWindowInsetsListener(view, new androidx.core.view.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                    Insets barInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                    v.setPadding(barInsets.left, barInsets.top, barInsets.right, barInsets.bottom);
                    return insets;
                }
            });
        }
    }

    /** Reloads the list (after an address was added or changed). */
    public void refresh() {
        refreshAddressList();
    }

    public void refreshAddressList() {
        // Both ids are optional; an empty map sends no filter parameters.
        HashMap<String, Object> params = new HashMap<>();
        if (merchant_id != null) {
            params.put("merchant_id", merchant_id);
        }
        if (warehouse_id != null) {
            params.put("warehouse_id", warehouse_id);
        }
        NewHttpUtils.get(getContext(), "/api/tuser/getMemberAddressLists", params, AddressList.class, new Callback<AddressList>() {
            @Override
            public void onStart() {
                super.onStart();
                // onStart shows the spinner, and onSuccess, onError and onCompleted each hide it
                // again.
                avLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(AddressList data) {
                avLoading.setVisibility(View.GONE);
                mAddressData = data;
                if (data != null && data.data != null) {
                    // Errors while building rows, such as data.data.list being null, are caught
                    // below and ignored, so the adapter keeps its earlier rows.
                    try {
                        List<AddressBaseMultiEntity> multiEntities = new ArrayList<>();
                        List<AddressBaseMultiEntity> advTipsEntities = new ArrayList<>();
                        List<AddressBaseMultiEntity> addressList = new ArrayList<>();
                        // Splits the response into rows whose is_out_of_range is not 1 and rows
                        // where it is 1, keeping server order within each group. Example: A in
                        // range, B out, C in, with a non-empty express_tip and showAdvTips true,
                        // gives rows A, C, tip, B.
                        List<Address> inRangeAddress = data.data.list.stream().filter(item -> item.is_out_of_range != 1).collect(Collectors.toList());
                        List<Address> outOfRangeAddress = data.data.list.stream().filter(item -> item.is_out_of_range == 1).collect(Collectors.toList());

                        multiEntities.addAll(inRangeAddress);

                        // The tip row needs both a non-empty express_tip and showAdvTips; only the
                        // first constructor or setShowAdvTips can turn that flag on.
                        if (!TextUtils.isEmpty(data.data.express_tip) && showAdvTips) {
                            AddressAdvTipsMultiEntity tips = new AddressAdvTipsMultiEntity();
                            tips.setExpressTips(data.data.express_tip);
                            multiEntities.add(tips);
                        }

                        multiEntities.addAll(outOfRangeAddress);

                        if (multiEntities.isEmpty()) {
                            multiEntities.addAll(data.data.list);
                        }

                        // The decoration gets the same list as the adapter, so both work from the
                        // same rows.
                        if (itemDecoration != null) {
                            itemDecoration.setMultiEntities(multiEntities);
                        }
                        mAdapter.setNewData(multiEntities);
                        if (null != recycler) {
                            // Scrolls back to the first row after each reload.
                            recycler.smoothScrollToPosition(0);
                        }
                    } catch (Exception fx) {
                    }
                } else {
                    // A null response or null payload clears the rows.
                    mAdapter.setNewData(null);
                }
            }

            @Override
            public void onError(String msg) {
                avLoading.setVisibility(View.GONE);
                ToastUtils.show(msg);
                // On error the message shows as a toast and the rows are cleared.
                mAdapter.setNewData(null);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                avLoading.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_address;
    }

    public boolean isShowAdvTips() {
        return showAdvTips;
    }

    /**
     * Used on the next refreshAddressList; changing it does not rebuild the current rows.
     */
    public void setShowAdvTips(boolean showAdvTips) {
        this.showAdvTips = showAdvTips;
    }

    /**
     * Receives the chosen address; the popup calls it only for rows not marked out of range.
     */
    public interface CallBack {
        void onSelect(Address address);
    }
}
