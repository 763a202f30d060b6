/*
 * Lists the user's payment records for one of four types, "0" to "3", chosen by four radio tabs.
 * Records are grouped under month header rows that stick to the top while scrolling. setData
 * requests page mCurrentPage for mType. hasData builds header and record rows for that page, then
 * either appends them or replaces the list, as isLoadMore says, and advances the page. Reloads are
 * triggered by onResume, the refreh_list_df broadcast, pull-to-refresh, tab taps and the
 * records_reflash event. The broadcast receiver and the EventBus subscription are registered in
 * initView and released in onDestroy.
 */
package com.bs.feifubao.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import cn.bingoogolapple.baseadapter.BGAOnRVItemLongClickListener;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.PaymentRecordAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.mode.PaymentRecords01Vo;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.view.ImageViewAnimationHelper;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.bs.feifubao.view.AutoSwipeRefreshLayout;
import com.peldetec.library.view.PinnedHeaderDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 缴费纪录
 */
public class PaymentRecordsActivity extends BaseActivity implements OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    private LuRecyclerView mRecyclerView;
    private PaymentRecordAdapter mAdapter;
    private RadioButton mPhoneBtn, mElectriBtn, mIntentBtn, mWaterBtn;
    /**
     * Next page to request. It starts at 1, is reset to 1 on each reload and goes up by one after
     * every response.
     */
    private int mCurrentPage = 1;
    /**
     * When true, the next response is appended to the list instead of replacing it. It starts
     * true, so the first response is appended.
     */
    private boolean isLoadMore = true;
    private AutoSwipeRefreshLayout mAutoSwipeRefreshLayout;
    private String mType;
    /**
     * Moves the cursor image under the tabs; startAnimation is given the tab index 0 to 3.
     */
    ImageViewAnimationHelper helper;//滑动动画助手
    ImageView cursor;

    private RelativeLayout mNocontent;
    /**
     * Months seen since the last reset, kept in the order they first arrived. mAllLists holds
     * every header and record row loaded since then and is searched to avoid a second header for
     * the same month.
     */
    LinkedHashSet<String> listDate = new LinkedHashSet<String>();
    List<PaymentRecords01Vo.DataBean.ListBean> mAllLists = new ArrayList<>();

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_payment_records);
        showView();
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // The launching intent must supply type, because the tab handlers call mType.equals
        // without a null check.
        mType = getIntent().getStringExtra("type");
        mBaseTitleTv.setText("缴费记录");
        mPhoneBtn = (RadioButton) getViewById(R.id.phone_btn);
        mElectriBtn = (RadioButton) getViewById(R.id.electri_btn);
        mIntentBtn = (RadioButton) getViewById(R.id.intent_btn);
        mWaterBtn = (RadioButton) getViewById(R.id.water_btn);
        cursor = (ImageView) getViewById(R.id.cursor);
        mNocontent = (RelativeLayout) getViewById(R.id.no_content);
        helper = new ImageViewAnimationHelper(PaymentRecordsActivity.this, cursor, 4, 50);

        mAutoSwipeRefreshLayout = (AutoSwipeRefreshLayout) getViewById(R.id.swipe_refresh_layout);
        mActivity.setSwipeRefreshLayoutColors(mAutoSwipeRefreshLayout);
        mRecyclerView = (LuRecyclerView) getViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // 月份标题布局作为吸顶头部
        PinnedHeaderDecoration decoration = new PinnedHeaderDecoration();
        // The creator returns true for every position, so every row using the month-header layout
        // pins.
        decoration.registerTypePinnedHeader(R.layout.payment_record_adapter_type1,
                new PinnedHeaderDecoration.PinnedHeaderCreator() {
                    @Override
                    public boolean create(RecyclerView parent, int adapterPos) {
                        return true;
                    }
                });
        mRecyclerView.addItemDecoration(decoration);

        mAdapter = new PaymentRecordAdapter(mRecyclerView);
        mAdapter.setType(mType);
        LuRecyclerViewAdapter lRecyclerViewAdapter = new LuRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(lRecyclerViewAdapter);
        mRecyclerView.setLoadingMoreProgressStyle(22);
        mRecyclerView.setLoadMoreEnabled(true);
        myRecevier = new MyRecevier();
        IntentFilter filter = new IntentFilter();
        // Only this action is registered. onReceive triggers an automatic refresh when the
        // broadcast arrives.
        filter.addAction("refreh_list_df");
        registerReceiver(myRecevier, filter);
    }

    @Override
    public void onClick(View view) {
        // The reset runs before the guards in each case, so it also takes effect when the tap is
        // then ignored.
        mCurrentPage = 1;
        switch (view.getId()) {
            case R.id.phone_btn:
                // Each case works the same way. A fast repeat tap, or a tap on the type already
                // shown, is ignored. Otherwise the type changes, the grouping state is cleared,
                // page 1 is requested, the tapped tab is highlighted and the cursor moves to its
                // index.
                if (ButtonUtils.isFastDoubleClick(R.id.phone_btn)) return;
                if (mType.equals("0")) return;
                mType = "0";
                mCurrentPage = 1;
                listDate.clear();
                mAllLists.clear();
                setData();
                mPhoneBtn.setTextColor(getResources().getColor(R.color.colorPrimary1));
                mElectriBtn.setTextColor(getResources().getColor(R.color.black));
                mIntentBtn.setTextColor(getResources().getColor(R.color.black));
                mWaterBtn.setTextColor(getResources().getColor(R.color.black));
                helper.startAnimation(0);
                break;
            case R.id.electri_btn:
                if (ButtonUtils.isFastDoubleClick(R.id.electri_btn)) return;
                if (mType.equals("1")) return;
                mType = "1";
                mCurrentPage = 1;
                listDate.clear();
                mAllLists.clear();
                setData();
                mPhoneBtn.setTextColor(getResources().getColor(R.color.black));
                mElectriBtn.setTextColor(getResources().getColor(R.color.colorPrimary1));
                mIntentBtn.setTextColor(getResources().getColor(R.color.black));
                mWaterBtn.setTextColor(getResources().getColor(R.color.black));
                helper.startAnimation(1);
                break;
            case R.id.intent_btn:
                if (ButtonUtils.isFastDoubleClick(R.id.intent_btn)) return;
                if (mType.equals("2")) return;
                mType = "2";
                mCurrentPage = 1;
                listDate.clear();
                mAllLists.clear();
                setData();
                mPhoneBtn.setTextColor(getResources().getColor(R.color.black));
                mElectriBtn.setTextColor(getResources().getColor(R.color.black));
                mIntentBtn.setTextColor(getResources().getColor(R.color.colorPrimary1));
                mWaterBtn.setTextColor(getResources().getColor(R.color.black));
                helper.startAnimation(2);
                break;
            case R.id.water_btn:
                if (ButtonUtils.isFastDoubleClick(R.id.water_btn)) return;
                if (mType.equals("3")) return;
                mType = "3";
                mCurrentPage = 1;
                listDate.clear();
                mAllLists.clear();
                setData();
                mPhoneBtn.setTextColor(getResources().getColor(R.color.black));
                mElectriBtn.setTextColor(getResources().getColor(R.color.black));
                mIntentBtn.setTextColor(getResources().getColor(R.color.black));
                mWaterBtn.setTextColor(getResources().getColor(R.color.colorPrimary1));
                helper.startAnimation(3);
                break;
        }
    }

    //广播
    private class MyRecevier extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Reads the action with equals, so an intent carrying no action is not expected here.
            if (action.equals("refreh_list_df")) {
                mAutoSwipeRefreshLayout.autoRefresh();
            }
        }
    }

    private MyRecevier myRecevier; //广播
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registrations in initView; both registrations are released here.
        unregisterReceiver(myRecevier);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void bindViewsListener() {
        mRecyclerView.setOnLoadMoreListener(this);
        mAutoSwipeRefreshLayout.setOnRefreshListener(this);
        mPhoneBtn.setOnClickListener(this);
        mElectriBtn.setOnClickListener(this);
        mIntentBtn.setOnClickListener(this);
        mWaterBtn.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the list reloads each time it becomes visible.
        mAutoSwipeRefreshLayout.autoRefresh();
    }

    @Override
    public void getData() {
        setData();
    }

    //接口请求
    private void setData() {
        //get列表数据
        String uid = "";
        // With no user info loaded the request goes out with an empty uid.
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap parma = new HashMap<>();
        parma.put("uid", uid);
        // The page number and the type are sent as strings.
        parma.put("page", mCurrentPage + "");
        parma.put("type", mType);

        // PaymentRecords01Vo.class is the type hasData casts the response to.
        FoodHttpDataUtils.get(mActivity, this, "index.php/api/recharge/orderLists", parma, PaymentRecords01Vo.class);
    }

    @Override
    public void hasData(BaseVO baseVO) {

        mAutoSwipeRefreshLayout.setVisibility(View.VISIBLE);
        mNocontent.setVisibility(View.GONE);
        mAutoSwipeRefreshLayout.setRefreshing(false);
        PaymentRecords01Vo vo = (PaymentRecords01Vo) baseVO;
        // The count is used as the total number of pages. A count of 1 turns load-more off. With a
        // count of 3, the response to page 3 has mCurrentPage still at 3, so setNoMore(true) is
        // called before the page advances.
        if (BaseCommonUtils.parseInt(vo.getData().getCount()) == 1) {
            mRecyclerView.setLoadMoreEnabled(false);
        } else {
            mRecyclerView.setLoadMoreEnabled(true);
        }
        if (mCurrentPage == BaseCommonUtils.parseInt(vo.getData().getCount())) {
            mRecyclerView.setNoMore(true);
        } else {
            mRecyclerView.setNoMore(false);
        }
        //以月份为标题分组
        List<PaymentRecords01Vo.DataBean.ListBean> mLists = new ArrayList<>();

        if (vo.getData().getList() != null) {
            // Months that have at least one record on this page, so that months carried over from
            // earlier pages are skipped below.
            LinkedHashSet<String> pageMonths = new LinkedHashSet<String>();
            for (int i = 0; i < vo.getData().getList().size(); i++) {
                listDate.add(vo.getData().getList().get(i).getMonth());
                pageMonths.add(vo.getData().getList().get(i).getMonth());
            }

            // listDate still holds months from earlier pages; only months with records on this
            // page are visited, and their records from this page are appended after them.
            for (String month : listDate) {
                if (!pageMonths.contains(month)) continue;
                //在该月记录前添加一个标题实体
                if (mAllLists.size() != 0) {
                    // A header for this month is added only when mAllLists holds no header of
                    // this month yet. Otherwise the records continue under the existing header.
                    boolean hasHeader = false;
                    // A row with a null order number is taken as a header, because the headers
                    // built here set only the month. For example, page 1 holds months A and B and
                    // page 2 holds B and C. Page 2 finds the existing B header and adds no new
                    // one, so its B records continue under it. C gets a new header first.
                    for (int j = 0; j < mAllLists.size(); j++) {
                        if (mAllLists.get(j).getOrder_no() == null) {
                            if (month.equals(mAllLists.get(j).getMonth())) {
                                hasHeader = true;
                                break;
                            }
                        }
                    }
                    if (!hasHeader) {
                        PaymentRecords01Vo.DataBean.ListBean m = new PaymentRecords01Vo.DataBean.ListBean();
                        m.setMonth(month);
                        mLists.add(m);
                        mAllLists.add(m);
                    }
                } else {
                    PaymentRecords01Vo.DataBean.ListBean m = new PaymentRecords01Vo.DataBean.ListBean();
                    m.setMonth(month);
                    mLists.add(m);
                    mAllLists.add(m);
                }
                // This month's records from this page are added in server order, right after their
                // header or after the rows already under it.
                for (int k = 0; k < vo.getData().getList().size(); k++) {
                    if (month.equals(vo.getData().getList().get(k).getMonth())) {
                        mLists.add(vo.getData().getList().get(k));
                        mAllLists.add(vo.getData().getList().get(k));
                    }
                }
            }
        }
        // On load-more the rows are appended and the flag is cleared, so later responses replace
        // the list unless onLoadMore sets it again. Otherwise the list is replaced. The page
        // advances in both branches.
        if (isLoadMore) {
            mAdapter.updateDataLast(mLists);
            isLoadMore = false;
            mCurrentPage++;
        } else {
            mCurrentPage++;
            mAdapter.updateData(mLists);
        }
        // The type is set again because a tab or an event may have changed mType since the adapter
        // was created.
        mAdapter.setType(mType);
        mAdapter.notifyDataSetChanged();


        // Set again on every response. Returning false leaves a long press unconsumed.
        mAdapter.setOnRVItemLongClickListener(new BGAOnRVItemLongClickListener() {
            @Override
            public boolean onRVItemLongClick(ViewGroup parent, View itemView, final int position) {

                return false;
            }
        });
    }

    @Override
    public void noData(BaseVO baseVO) {
        // Hides the list and shows the empty layout. hasData reverses these visibilities when data
        // comes back.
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
        //下拉刷新框架带的，
        mCurrentPage = 1;
        // Resets paging and the grouping state and clears the append flag, so the response
        // replaces the whole list.
        isLoadMore = false;
        listDate.clear();
        mAllLists.clear();
        getData();
    }

    @Override
    public void onLoadMore() {
        //上拉加载框架带的
        isLoadMore = true;
        getData();

    }

    @Subscribe
    public void handleEventBus(EventBusModel eventBusModel) {
        switch (eventBusModel.getCode()) {
            case "records_reflash":
                // The type comes from the event payload. As in the tab handlers, listDate,
                // mAllLists, the tab colors and the cursor are reset for the new type.
                mType = (String) eventBusModel.getObject();
                mCurrentPage = 1;
                listDate.clear();
                mAllLists.clear();
                setData();
                mPhoneBtn.setTextColor(getResources().getColor("0".equals(mType) ? R.color.colorPrimary1 : R.color.black));
                mElectriBtn.setTextColor(getResources().getColor("1".equals(mType) ? R.color.colorPrimary1 : R.color.black));
                mIntentBtn.setTextColor(getResources().getColor("2".equals(mType) ? R.color.colorPrimary1 : R.color.black));
                mWaterBtn.setTextColor(getResources().getColor("3".equals(mType) ? R.color.colorPrimary1 : R.color.black));
                helper.startAnimation(BaseCommonUtils.parseInt(mType));
                break;
        }
    }
}
