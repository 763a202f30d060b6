/*
 * Shows the user's saved addresses as a paged, searchable list, posts the tapped address on
 * EventBus and closes. getData wires the search box, the search button, the back button and row
 * taps, then loads page 1. Every load goes through OrderConfrim, which posts uid, page and an
 * optional keyword. The reply arrives in success, which replaces or appends rows depending on the
 * shared page counter. Pull-to-refresh resets page to 1 and load-more increments it. The activity
 * registers on EventBus in initView, unregisters in onDestroy, and finishes when a
 * "food_get_location" event arrives.
 */
package com.bs.feifubao.activity.user;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.food.FoodAddressCenterLocalActivity;
import com.bs.feifubao.adapter.BSAddressListAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.MyAddressVo;
import com.flyco.systembar.SystemBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyAddressListActivity extends BaseActivity implements PostCallback, OnRefreshLoadMoreListener {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.et_title)
    EditText et_title;

    private BSAddressListAdapter adapter;
    private View headView;
    /**
     * 1-based page of the request in flight. Search, the search button and refresh reset it to 1,
     * load-more increments it, and success reads it to choose between replacing and appending
     * rows.
     */
    private int page = 1;

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_my_address);
        ButterKnife.bind(this);
        SystemBarHelper.tintStatusBar(mActivity, getResources().getColor(R.color.user_center_group_white_bg), 0);
        SystemBarHelper.setStatusBarDarkMode(mActivity);
    }

    @Override
    public void bindViewsListener() {
    }

    @Override
    public void hasData(BaseVO vo) {

    }

    @Override
    public void noData(BaseVO vo) {

    }

    @Override
    public void noNet() {

    }

    @Override
    public void initView() {
        // The check keeps a repeated initView from registering the same subscriber twice.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        mBaseHeadLayout.setVisibility(View.GONE);
        showView();
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void getData() {
        et_title.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                //注意，这是一定要判断event != null。因为在某些输入法上会返回null。
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                        || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The search action fires even without a key event. An unspecified action,
                    // such as Enter, counts only when a key event is present. So SEARCH with a
                    // null event searches, while UNSPECIFIED with a null event is ignored.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || keyEvent != null) {
                        // An earlier result may have turned load-more off at its last page, so a
                        // new search turns it back on.
                        smartRefreshLayout.setEnableLoadMore(true);
                        page = 1;
                        showProgressDialog();
                        OrderConfrim();
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        // The header is added before setAdapter, which ListView requires on older Android
        // versions.
        addHeader();
        adapter = new BSAddressListAdapter(this);
        listView.setAdapter(adapter);
        showProgressDialog();
        OrderConfrim();
        findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smartRefreshLayout.setEnableLoadMore(true);
                page = 1;
                showProgressDialog();
                OrderConfrim();
            }
        });
        findViewById(R.id.base_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // position 0 is the header view
                if (i != 0) {
                    // Positions are shifted by one because of the header. For example, tapping
                    // position 3 posts list index 2. Tapping the header posts nothing, but the
                    // screen still closes below.
                    EventBus.getDefault().post(adapter.getList().get(i - 1));
                }
                finish();
            }
        });
    }

    @Subscribe
    public void onEvent(EventBusModel eventBusModel) {
        // Only "food_get_location" is handled; any other code is ignored.
        switch (eventBusModel.getCode()){
            case "food_get_location":
                finish();
                break;
        }
    }

    private void addHeader() {
        // The header reuses the address row layout. Its tv_time view opens
        // FoodAddressCenterLocalActivity instead of picking an address.
        headView = LayoutInflater.from(this).inflate(R.layout.bs_item_my_address, null);
        headView.findViewById(R.id.tv_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MyAddressListActivity.this, FoodAddressCenterLocalActivity.class));
            }
        });
        listView.addHeaderView(headView);
    }

    private void OrderConfrim() {
        HashMap map = new HashMap();
        // Requires the application to hold logged-in user info with data.
        map.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid() + "");
        map.put("page", page);
        // Emptiness is tested before trimming, so text of only spaces sends an empty keyword.
        if (et_title.getText().toString().length() != 0) {
            map.put("keyword", et_title.getText().toString().trim());
        }
        // The reply comes back through this activity's PostCallback methods, with the list handled
        // in success.
        FoodHttpDataUtils.foodpost(mActivity, "index.php?s=/api/common/getVipAddressList", map, MyAddressVo.class, this);
    }

    @Override
    public void success(BaseVO vo) {
        if (vo instanceof MyAddressVo) {
            MyAddressVo addressVo = (MyAddressVo) vo;
            if (addressVo.getCode().equals("200") || addressVo.getCode().equals("201")) {//成功
                // With a non-empty list, page 1 replaces the rows and later pages append to them.
                if (addressVo.getData().getList() != null && addressVo.getData().getList().size() > 0) {
                    if (page == 1) {
                        adapter.getList().clear();
                    }
                    adapter.getList().addAll(addressVo.getData().getList());
                    adapter.notifyDataSetChanged();
                    // getCount is compared with the page number, so it acts as a page total. With
                    // a count of 3, loading page 3 turns load-more off.
                    if (page >= addressVo.getData().getCount()) {
                        smartRefreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    // An empty first page clears the list. An empty later page leaves the rows and
                    // load-more unchanged.
                    if (page == 1) {
                        adapter.getList().clear();
                        adapter.notifyDataSetChanged();
                        smartRefreshLayout.setEnableLoadMore(false);
                    }
                }

            } else if (addressVo.getCode().equals("300")) {
                // Code 300 uses the page echoed by the server, not the local counter.
                if (addressVo.getData().getPage() == 1) {
                    adapter.getList().clear();
                    adapter.notifyDataSetChanged();
                }
            }
            // Both finish calls run for every address reply, so whichever gesture started the load
            // stops its spinner.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The counter moves before the request is sent, and success reads the new value.
        page += 1;
        OrderConfrim();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        smartRefreshLayout.setEnableLoadMore(true);
        page = 1;
        OrderConfrim();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
