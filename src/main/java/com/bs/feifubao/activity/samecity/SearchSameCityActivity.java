/*
 * Shows search results for a keyword in two tabs, a second-hand list in a two-column grid and a
 * share list in a plain list, with paging through pull-to-refresh and load-more. The keyword comes
 * from the launching intent in initView and from onNewIntent for later searches, and initListener
 * fires the first request. getUrlData posts the current page, tab and keyword, and onSuccess or
 * onFailed writes the reply into the adapter of the visible tab. The fields mType and page are
 * shared by every step: tab clicks, refresh, load-more and new intents reset or change them before
 * a request, and the callbacks read them to interpret the reply.
 */
package com.bs.feifubao.activity.samecity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.SameCityListAdapter2;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.base.SearchActivity;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.http.HttpUtils;
import com.bs.feifubao.interfaces.PostCallback2;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.SameCityListResponse;
import com.bs.feifubao.utils.DividerUtil;
import com.flyco.systembar.SystemBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 搜索同城信息
 */
public class SearchSameCityActivity extends BSBaseActivity implements PostCallback2, OnLoadMoreListener, OnRefreshListener, View.OnClickListener {
    /**
     * tv_three selects the second-hand tab (mType "1") and tv_five the share tab (mType "2"); the
     * active tab is drawn in colorAccent and the other in C4.
     */
    private TextView tv_three;
    private TextView tv_five;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * foodRecycler shows mType "1" results in a two-column staggered grid, and foodRecycle2 shows
     * the other tab in a linear list with a 1dp divider; initThree keeps only one of them visible.
     */
    private RecyclerView foodRecycler,foodRecycle2;
    private SameCityListAdapter2 mIdleAdapter,mShareAdapter;
    private TextView et_search;
    /**
     * "1" selects the secondHandList endpoint, foodRecycler and mIdleAdapter, and any other value
     * selects shareList, foodRecycle2 and mShareAdapter.
     */
    private String mType="1";
    /**
     * A 1-based page number sent to the server, with 10 items per page. It is reset to 1 on
     * refresh, tab switch or new keyword, raised by load-more and stepped back when a later page
     * fails.
     */
    private int page = 1;
    private String keyword = "";


    @Override
    protected void initView() {
        SystemBarHelper.tintStatusBar(this, getResources().getColor(R.color.white), 0);
        SystemBarHelper.setStatusBarDarkMode(this);
        et_search = (TextView) $(R.id.et_search);
        // getStringExtra returns null when the extra is absent; initData turns that null into an
        // empty string.
        keyword = getIntent().getStringExtra("keyword");
        foodRecycler = (RecyclerView) $(R.id.foodRecycle);
        foodRecycle2 = (RecyclerView) $(R.id.foodRecycle2);
        smartRefreshLayout = (SmartRefreshLayout) $(R.id.smartRefreshLayout);
        tv_three = (TextView) $(R.id.tv_three);
        tv_five = (TextView) $(R.id.tv_five);
        initTopView();
    }

    /**
     * Called from initView and again on every onNewIntent.
     */
    private void initTopView() {
            tv_three.setVisibility(View.VISIBLE);
            tv_five.setVisibility(View.VISIBLE);

    }

    @Override
    protected void initData() {
        // Replacing null with "" means the request map always sends a string for "search".
        if (keyword != null) {
            et_search.setText(keyword);
        } else {
            keyword = "";
        }
        foodRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mIdleAdapter=new SameCityListAdapter2(this);
        // The adapters get the type strings "2" and "3" as written.
        mIdleAdapter.setType("2");
        foodRecycler.setAdapter(mIdleAdapter);

        foodRecycle2.setLayoutManager(new LinearLayoutManager(this));
        foodRecycle2.addItemDecoration(DividerUtil.linnerDivider(this, R.dimen.dp_1, R.color.gray_EEEEEE));
        mShareAdapter=new SameCityListAdapter2(this);
        mShareAdapter.setType("3");
        foodRecycle2.setAdapter(mShareAdapter);
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        tv_three.setOnClickListener(this);
        tv_five.setOnClickListener(this);
        et_search.setOnClickListener(this);
        // Requests page 1 of the starting tab, the second-hand list, because mType starts as "1".
        getUrlData();
    }


    /**
     * Example: on page 2 with keyword "sofa", the map is {page=2, pageSize=10, search=sofa}. The
     * reply comes back to this activity through PostCallback2.
     */
    private void getUrlData() {
        // The dialog is closed in dismissDialog, which onSuccess and onFailed both call.
        showProgressDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 10);
        map.put("search", keyword);
        if ("1".equals(mType)) {//二手
            // The second-hand list replies under request code 1001 and the share list under 1002,
            // so onSuccess can drop a reply for a tab that is no longer shown.
            HttpUtils.Post02(this,"index.php/api/same_city/secondHandList",map,SameCityListResponse.class,1001,this);
        }else {
            HttpUtils.Post02(this, "index.php/api/same_city/shareList", map, SameCityListResponse.class, 1002, this);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request is sent, so a failed load-more has to step it back
        // (see onSuccess and onFailed) so that the next try asks for the same page.
        page++;
        getUrlData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // With page 1, onSuccess passes true as the second argument of refreshData.
        page = 1;
        getUrlData();
    }

    /**
     * Both indicators are finished because a reply does not record whether it was started by a
     * pull-to-refresh or a load-more.
     */
    private void dismissDialog() {
        dismissProgressDialog();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        keyword = intent.getStringExtra("keyword");
        // The search is re-run only when the intent carries a keyword and the views already exist;
        // otherwise the keyword becomes "" and nothing is requested.
        if (keyword != null && smartRefreshLayout != null) {
            page = 1;
            getUrlData();
            et_search.setText(keyword);
            // The current tab is kept for the new search, so only its highlight is restored after
            // the reset.
            initTextColor(null);
            if ("1".equals(mType)){
                tv_three.setTextColor(ContextCompat.getColor(this,R.color.colorAccent));
            }else {
                tv_five.setTextColor(ContextCompat.getColor(this,R.color.colorAccent));
            }
        } else {
            keyword = "";
        }
        initTopView();
        super.onNewIntent(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_three:
                initTextColor(null);
                tv_three.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
                initThree( 1);
                break;
            case R.id.tv_five:
                initTextColor(null);
                tv_five.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
                initThree( 2);
                break;

            case R.id.et_search:
                // et_search is only a tappable label; editing happens in SearchActivity, which can
                // come back here through onNewIntent.
                startActivity(new Intent(this, SearchActivity.class));
                break;
            default:
                break;
        }
    }

    private void initThree(int i) {
        page = 1;
        // Example: initThree(2) gives mType "2", shows foodRecycle2 and requests page 1 of
        // shareList.
        mType = "" + i;
        if (mType.equals("1")) {
            foodRecycle2.setVisibility(View.GONE);
            foodRecycler.setVisibility(View.VISIBLE);
            mIdleAdapter.notifyDataSetChanged();
        } else {
            foodRecycler.setVisibility(View.GONE);
            foodRecycle2.setVisibility(View.VISIBLE);
            mShareAdapter.notifyDataSetChanged();
        }
        getUrlData();
    }

    /**
     * Resets both tabs to C4. Only a non-null tvText is highlighted and given the icon_down2
     * drawable, sized to its minimum width and height, on the right. Every call in this class
     * passes null.
     */
    private void initTextColor(TextView tvText) {
        tv_three.setTextColor(ContextCompat.getColor(this, R.color.C4));
        tv_five.setTextColor(ContextCompat.getColor(this, R.color.C4));

        Drawable drawable = getResources().getDrawable(R.drawable.icon_down);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        Drawable drawable2 = getResources().getDrawable(R.drawable.icon_down2);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        if (tvText != null) {
            tvText.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
            tvText.setCompoundDrawables(null, null, drawable2, null);
        }
    }

    @Override
    public void onSuccess(int requestCode, BaseVO baseVO) {
        // Called before any check so that the spinner and refresh indicators stop even for null or
        // stale replies.
        dismissDialog();
        if (baseVO == null) {
            return;
        }
        switch (requestCode) {

            case 1001:
            case 1002:
                // A reply for a tab that is no longer shown is dropped.
                if (requestCode != ("1".equals(mType) ? 1001 : 1002))
                    return;
                SameCityListResponse response=(SameCityListResponse)baseVO;
                if (baseVO.getCode().equals(Constant.HTTP_CODE200)) {
                    // The count field is read as the total number of pages. Example: with count 3,
                    // page 3 turns load-more off and page 2 leaves it on.
                    int pageCount=Integer.valueOf(response.getData().getCount());
                    if (pageCount<=page) {
                        smartRefreshLayout.setEnableLoadMore(false);
                    }else {
                        smartRefreshLayout.setEnableLoadMore(true);
                    }
                    if ("1".equals(mType)){
                        // page == 1 marks this as the first page of a new result set.
                        mIdleAdapter.refreshData(response.getData().getData(), page == 1);
                    }else {
                        mShareAdapter.refreshData(response.getData().getData(), page == 1);
                    }
                } else if (page > 1) {
                    // A reply without code 200 for a later page steps page back so that the next
                    // load-more asks for it again.
                    page--;
                }
                // The empty-state layout depends on the visible tab's item count. It is updated
                // after both successful and unsuccessful codes.
                if ("1".equals(mType)) {
                    findViewById(R.id.no_content_layout).setVisibility(mIdleAdapter.getItemCount() <= 0?View.VISIBLE:View.GONE);
                } else {
                    findViewById(R.id.no_content_layout).setVisibility(mShareAdapter.getItemCount() <= 0?View.VISIBLE:View.GONE);
                }
                break;
        }
    }

    @Override
    public void onFailed(int requestCode, BaseVO baseVO, Throwable Exception) {
        dismissDialog();
        // Only a failure for the visible tab's request code moves page back; a failure for a tab
        // that was left leaves page alone.
        if (requestCode == ("1".equals(mType) ? 1001 : 1002) && page > 1) {
            page--;
        }
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_search_same_city;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }
}
