/*
 * Shows the server's search results for a list of courier tracking numbers passed in the launching
 * intent, and lets a logged-in user send the still-claimable ones on to the registration screen.
 * initView reads the numbers once. Each onResume and onNewIntent then posts them as JSON through
 * getHomeData, and the shared listener refills dataBeans, switches between the list and the empty
 * view, and sets the count label. The claim click later reads back both dataBeans and that label,
 * so it depends on a search having completed.
 */
package com.bs.feifubao.activity.shipping;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.ShippingLFSearchResultListAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.CheckCourierNumber;
import com.bs.feifubao.model.ShippingLFSearchResultVO;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.view.ItemDecoration;
import com.flyco.systembar.SystemBarHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShippingLFSearchResultActivity extends BSBaseActivity implements View.OnClickListener {

    /**
     * Intent and Bundle key used both to receive the tracking numbers and to forward the filtered
     * ones to the registration screen.
     */
    public static final String CHECK_NUMBERS = "check_numbers";

    @BindView(R.id.activity_shipping_lf_search_result_tvNumber)
    TextView tvNumber;
    @BindView(R.id.activity_shipping_lf_search_result_emptyData)
    TextView tvEmptyData;
    @BindView(R.id.activity_shipping_lf_search_result_llContent)
    LinearLayout llContent;
    @BindView(R.id.activity_shipping_lf_search_result_rvContent)
    RecyclerView rvContent;

    /**
     * Numbers to search for; initView replaces this whole list with whatever the caller put under
     * CHECK_NUMBERS.
     */
    private List<CheckCourierNumber> checkCourierNumbers = new ArrayList<>();
    /**
     * Rows from the latest successful search. The same list instance is handed to the adapter, so
     * it is cleared and refilled rather than replaced.
     */
    private List<ShippingLFSearchResultVO.DataBean> dataBeans = new ArrayList<>();
    private ShippingLFSearchResultListAdapter shippingLFSearchResultListAdapter;

    /**
     * Last response whose code was 200; kept so updateNumber can still show its count after a
     * later request fails.
     */
    private ShippingLFSearchResultVO shippingLFSearchResultVO;

    @Override
    protected int getContentView() {
        return R.layout.activity_shipping_lf_search_result;
    }

    @Override
    protected void initView() {
        SystemBarHelper.immersiveStatusBar(this, 0);
        ButterKnife.bind(this);

        // Read only here. onNewIntent does not call setIntent, so later refreshes keep reusing
        // these numbers.
        checkCourierNumbers = getIntent().getParcelableArrayListExtra(CHECK_NUMBERS);

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvContent.setLayoutManager(manager);
        ItemDecoration decoration = new ItemDecoration(this, getResources().getColor(R.color.transparent), 15f, 15f);
        rvContent.addItemDecoration(decoration);

        shippingLFSearchResultListAdapter = new ShippingLFSearchResultListAdapter(1);
        rvContent.setAdapter(shippingLFSearchResultListAdapter);
    }

    @Override
    protected void initData() {
        titleTextView().setText("查询结果");
        floatViewBall.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-queries each time the screen returns to the foreground, for example after coming back
        // from registration, so the statuses shown stay current.
        getHomeData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getHomeData();
    }

    /**
     * Shows the server-reported count rather than the list size, and "0" until a successful
     * response with data arrives. The claim handler parses this text, so it must stay a plain
     * integer.
     */
    public void updateNumber() {
        if (shippingLFSearchResultVO != null && shippingLFSearchResultVO.data != null) {
            tvNumber.setText(String.valueOf(shippingLFSearchResultVO.data.count));
        } else {
            tvNumber.setText("0");
        }
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.layout_left, R.id.activity_shipping_lf_search_result_tvToClaim})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                finish();
                break;
            case R.id.activity_shipping_lf_search_result_tvToClaim:
                // A user who is not logged in is sent to code login, and the count is not checked.
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    UIHelper.openCodeLoginActivity(mContext);
                    return;
                }
                // This check relies on the label set by updateNumber: a count of 0 shows a toast
                // and nothing is opened.
                if (Integer.parseInt(tvNumber.getText().toString()) < 1) {
                    ToastUtils.show("暂无需要认证登记包裹");
                    return;
                }

                ArrayList<CheckCourierNumber> checkCourierNumberList = new ArrayList<>();
                // Only rows with apply_status 2 or 3 are forwarded. For example, rows with
                // statuses 1, 2 and 3 yield two tracking numbers, and the note on each is reset to
                // empty.
                for (ShippingLFSearchResultVO.DataBean dataBean : dataBeans) {
                    if (dataBean.apply_status == 2 || dataBean.apply_status == 3) {
                        CheckCourierNumber checkCourierNumber = new CheckCourierNumber(dataBean.tracking_number);
                        checkCourierNumber.note = "";
                        checkCourierNumberList.add(checkCourierNumber);
                    }
                }

                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList(CHECK_NUMBERS, checkCourierNumberList);
                // Passes 1001 as the request code, the same value the search request uses for its
                // reply.
                open(ShippingLFRegistrationActivity.class, bundle, 1001);
                break;
        }
    }

    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        public void onSuccess(int requestCode, String t) {
            dismissProgressDialog();
            // Only the search request (1001) is handled here.
            if (requestCode == 1001) {
                ShippingLFSearchResultVO vo = JsonUtil.fromJson(t, ShippingLFSearchResultVO.class);
                // On a non-200 code the old rows and the old response stay in place, but
                // visibility and the count are still recomputed from them below.
                if (vo.getCode().equals(Constant.HTTP_CODE200)) {
                    shippingLFSearchResultVO = vo;
                    dataBeans.clear();
                    // vo.data.list is copied into the existing list so the adapter keeps its
                    // reference.
                    dataBeans.addAll(vo.data.list);
                    shippingLFSearchResultListAdapter.setNewData(dataBeans);
                }

                // With no rows the content block is hidden and the empty-data text is shown; with
                // one or more rows it is the reverse.
                llContent.setVisibility(dataBeans == null || dataBeans.size() >= 1 ? View.VISIBLE : View.GONE);
                tvEmptyData.setVisibility(dataBeans == null || dataBeans.size() >= 1 ? View.GONE : View.VISIBLE);
                updateNumber();
            }
        }

        @Override
        public void onError(int requestCode, int statusCode, String message) {
            // An error only closes the dialog, so the list, the views and the count keep their
            // previous state.
            dismissProgressDialog();
        }
    };

    private void getHomeData() {
        // Without a connection nothing is sent and only a toast appears, so the screen keeps its
        // last results.
        if (isNetWorkConnected(this)) {
            showProgressDialog();
            HashMap<String, Object> map = new HashMap<String, Object>();
            // The whole list is sent as one JSON string in a single form field, with the user id
            // alongside it.
            map.put("tracking_number", JsonUtil.toJson(checkCourierNumbers));
            map.put("uid", AppApplication.getInstance().getUserId_2());
            // Request code 1001 routes the reply to the matching branch in listener.onSuccess.
            FoodHttpDataUtils.newPost(this, "index.php/api/Logistics/searchPakcage",
                    map, listener, 1001);
        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

}
