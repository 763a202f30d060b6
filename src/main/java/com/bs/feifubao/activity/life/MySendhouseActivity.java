/*
 * Shows the signed-in user's own house listings in a pull-to-refresh list and lets them filter,
 * open, edit, delete or toggle the status of each one. A refresh on the layout resets currentPage
 * to 1 and calls initHourseList, which fetches one page with the current filters and either
 * replaces the adapter data or appends to it. getData and onResume both start that refresh, so
 * changing the title filter or returning to this screen reloads the first page. A long press
 * builds a per-row popup whose actions post to the server and then patch the adapter's list in
 * place, by the row position captured at the long press.
 */
package com.bs.feifubao.activity.life;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.baseadapter.BGAOnRVItemLongClickListener;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.HouseListAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.http.HttpGetDataUtil;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.HouseListVO;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.DividerUtil;
import com.bs.feifubao.view.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.mrgao.luckly_popupwindow.LucklyPopopWindow;
import com.mrgao.luckly_popupwindow.utils.ScreenUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 我的发布
 */

public class MySendhouseActivity extends BaseActivity implements View.OnClickListener, BGAOnRVItemClickListener, BGAOnRVItemLongClickListener {

    private TextView tv_back;
    private LuRecyclerView mRecyclerView;
    private TwinklingRefreshLayout trefresh_hourse;
    private final int PAGE_SIZE = 10;
    /**
     * One-based page number sent as "page"; the refresh and load-more handlers move it, and failed
     * or empty later pages step it back.
     */
    private int currentPage = 1;
    /**
     * Listing type filter sent as "type"; the empty string requests every type, and the title
     * popup sets it to "1" to "4".
     */
    private String type="";
    /**
     * Sent as "identity" with every list request; nothing here assigns it beyond the empty initial
     * value.
     */
    private String identity="";
    private HouseListAdapter mAdapter;
    private LucklyPopopWindow mLucklyPopopWindow;
    /**
     * Further list filters, each sent under its own key in initHourseList as an empty string
     * unless changed.
     */
    private String mProvinceId = "";
    private String mCityId = "";
    private String mLanguageId = "";
    private String mPayClassId = "";
    private String mRentingStyleId = "";
    private String mKeyword = "";
    private LinearLayout ll_title;
    private LucklyPopopWindow mTitleLucklyPopopWindow;
    private TextView tv_title_text;

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_my_send_house);
    }

    @Override
    public void initView() {
        // The base activity's shared header is hidden because this layout has its own back button
        // and tappable title.
        mBaseHeadLayout.setVisibility(View.GONE);
        tv_back = (TextView) getViewById(R.id.tv_back);
        mRecyclerView = (LuRecyclerView) getViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        DividerDecoration divider = DividerUtil.linnerDivider(this, R.dimen.dp_1, R.color.C3);
        mRecyclerView.addItemDecoration(divider);
        mAdapter = new HouseListAdapter(mRecyclerView);
        // The list adapter is wrapped in LuRecyclerViewAdapter, and load-more on the recycler view
        // is turned off, so paging is driven only by the refresh layout's callbacks.
        LuRecyclerViewAdapter adapter = new LuRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLoadMoreEnabled(false);
        trefresh_hourse = (TwinklingRefreshLayout) getViewById(R.id.trefresh_hourse);
        ll_title = (LinearLayout) getViewById(R.id.ll_title);
        tv_title_text = (TextView) getViewById(R.id.tv_title_text);
        // The refresh layout targets mRecyclerView, so the recycler view and its adapter must be
        // set up before this call.
        initTrefresh();
        initTitleLuckyWindow();
    }

    private void initTitleLuckyWindow() {
        // Menu labels in order: all, wanted to rent, wanted to buy, for rent, for sale; the click
        // handler maps these positions to type codes.
        String[] data = {"全部", "求租", "求购","出租","出售"};
        mTitleLucklyPopopWindow = new LucklyPopopWindow(this);
        mTitleLucklyPopopWindow.setViewMargin( false,20, 0, 0, 0);
        mTitleLucklyPopopWindow.setViewPadding(0,20, 10, 10);
        mTitleLucklyPopopWindow.setData(data);
        mTitleLucklyPopopWindow.setWidth(ScreenUtils.dp2px(getApplicationContext(), 120));
        mTitleLucklyPopopWindow.setImageSize(20, 20);
        mTitleLucklyPopopWindow.setOnItemClickListener(new LucklyPopopWindow.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Menu position and type code differ: position 1 sets "2", 2 sets "3", 3 sets "1",
                // 4 sets "4" and 0 clears the filter. Each branch calls getData, which starts a
                // refresh that reloads page 1 with the new type.
                switch (position){
                    case 0:
                        tv_title_text.setText("全部");
                        type ="";
                        getData();
                        break;
                    case 1:
                        tv_title_text.setText("求租");
                        type ="2";
                        getData();
                        break;
                    case 2:
                        tv_title_text.setText("求购");
                        type ="3";
                        getData();
                        break;
                    case 3:
                        tv_title_text.setText("出租");
                        type ="1";
                        getData();
                        break;
                    case 4:
                        tv_title_text.setText("出售");
                        type ="4";
                        getData();
                        break;
                }
                mTitleLucklyPopopWindow.dismiss();
            }
        });
    }

    /**
     * Builds a fresh three-entry popup for the long-pressed row and shows it anchored at the given
     * view. Entry 0 deletes, entry 1 opens the edit screen for the listing's type, and entry 2
     * toggles the sold/rented status. itemPosition is the adapter index used later to update or
     * remove the row.
     */
    private void initLuckyWindow(final HouseListVO.DataBean.HouseBean houseBean, View view , final int itemPosition) {
        // Delete and edit are fixed; the third label depends on both type and status, and only
        // statuses "2" and "3" give it a text.
        String[] data = new String[3];
            data[0] = "删除";
            data[1] = "编辑";
            String type = houseBean.getType();
            String status = houseBean.getStatus();
            // Status "2" offers to mark the listing as rented, bought or sold and "3" offers to
            // undo that; types "1" and "2" share the rented wording, "3" uses bought and "4" uses
            // sold.
            switch (type){
                case "1":
                    if ("2".equals(status)){
                        data[2] = "设为已租";
                    }else if ("3".equals(status)){
                        data[2] = "取消已租";
                    }
                    break;
                case "2":
                    if ("2".equals(status)){
                        data[2] = "设为已租";
                    }else if ("3".equals(status)){
                        data[2] = "取消已租";
                    }
                    break;
                case "3":
                    if ("2".equals(status)){
                        data[2] = "设为已购";
                    }else if ("3".equals(status)){
                        data[2] = "取消已购";
                    }
                    break;
                case "4":
                    if ("2".equals(status)){
                        data[2] = "设为已售";
                    }else if ("3".equals(status)){
                        data[2] = "取消已售";
                    }
                    break;
            }


        // The field is replaced on every long press, so the click handler below dismisses the
        // popup that was just built.
        mLucklyPopopWindow = new LucklyPopopWindow(this);
        mLucklyPopopWindow.setViewMargin( false,20, 0, 0, 0);
        mLucklyPopopWindow.setViewPadding(0,20, 10, 10);
        mLucklyPopopWindow.setData(data);
        mLucklyPopopWindow.setWidth(ScreenUtils.dp2px(getApplicationContext(), 160));
        mLucklyPopopWindow.setImageSize(20, 20);
        mLucklyPopopWindow.setOnItemClickListener(new LucklyPopopWindow.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch(position){
                    case 0:
                        delete(houseBean.getHouse_id(),itemPosition);
                        break;
                    case 1:
                        Intent intent = null;
                        String type = houseBean.getType();
                        // Each listing type has its own edit screen, and the whole HouseBean goes
                        // along as the "houseBean" extra; an unknown type leaves intent null and
                        // nothing opens.
                        switch (type) {
                            case "1":
                                intent = new Intent(mActivity, SendRentInfoActivity.class);
                                break;
                            case "2":
                                intent = new Intent(mActivity, RequestRentInfoActivity.class);
                                break;
                            case "3":
                                intent = new Intent(mActivity, RequestBuyInfoActivity.class);
                                break;
                            case "4":
                                intent = new Intent(mActivity, BuyHouseInfoActivity.class);
                                break;
                        }
                        if (null != intent) {
                            intent.putExtra("houseBean", houseBean);
                            startActivity(intent);
                        }
                        break;
                    case 2:
                        // The current status is sent unchanged; the server toggles it and
                        // changeState flips the local copy on success.
                        String status = houseBean.getStatus();
                        if ("2".equals(status)){
                            changeState(houseBean.getHouse_id(),"2",itemPosition);
                        }else if ("3".equals(status)){
                            changeState(houseBean.getHouse_id(),"3",itemPosition);
                        }
                        break;
                }
                mLucklyPopopWindow.dismiss();
            }

        });

        // Shown over the window's decor view and placed relative to the pressed row's view.
        mLucklyPopopWindow.showAtLocation(getWindow().getDecorView(), view);
    }

    /**
     * Posts the listing's current status to the state-switch endpoint and, only on success, writes
     * the opposite status into the adapter row at position and redraws the list.
     */
    private void changeState(String house_id, final String status, final int position) {
        HashMap<String,Object> params = new HashMap<>();
        params.put("house_id",house_id);
        params.put("status",status);
        HttpGetDataUtil.post(mActivity, "index.php/api/House/houseSwitchState", params, new PostCallback() {
            @Override
            public void success(BaseVO vo) {
                // Local flip that follows the server: a listing sent with "2" becomes "3" and any
                // other value becomes "2", so the next long press offers the reverse action.
                String newStatus = "2".equals(status)?"3":"2";
                mAdapter.getData().get(position).setStatus(newStatus);
                showCustomToast("更改成功");
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Asks for confirmation first; the delete request is sent only from the dialog's confirm
     * button, together with the house id and the user's uid.
     */
    private void delete(String house_id, final int position) {
        // The uid falls back to an empty string when no user info is loaded.
        String uid = AppApplication.getInstance().getUserInfoVO()!=null ?AppApplication.getInstance().getUserInfoVO().getData().getUid():"";

        SweetAlertDialog sw= new SweetAlertDialog(mActivity,SweetAlertDialog.WARNING_TYPE)
                .setTitleText("确定要删除?")
                .setConfirmText("确定")
                .setCancelText("取消")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        HashMap<String,Object> params = new HashMap<>();
                        params.put("house_id",house_id);
                        params.put("uid",uid);
                        HttpGetDataUtil.post(mActivity, "index.php/api/House/deleteHouse", params, new PostCallback() {
                            @Override
                            public void success(BaseVO vo) {
                                showCustomToast("删除成功");
                                // The row is dropped from the list once the server accepts it.
                                mAdapter.getData().remove(position);
                                mAdapter.notifyDataSetChanged();
                            }
                        });
                        // The dialog closes as soon as the request is sent, without waiting for
                        // the server's reply.
                        sweetAlertDialog.dismissWithAnimation();
                    }
                });
        sw.show();
    }

    /**
     * These BaseActivity callbacks are left empty because the list request passes its own
     * UpdateCallback.
     */
    @Override
    public void hasData(BaseVO baseVO) {

    }

    @Override
    public void noData(BaseVO baseVO) {

    }

    @Override
    public void noNet() {

    }

    /**
     * Sets up the pull header: a progress spinner with a 30dp header that can stretch to 60dp, no
     * over-scroll, and the header floating above the list.
     */
    private void initTrefresh() {
        ProgressLayout headerView = new ProgressLayout(mActivity);
        trefresh_hourse.setHeaderView(headerView);
        trefresh_hourse.setEnableOverScroll(false);
        trefresh_hourse.setFloatRefresh(true);
        trefresh_hourse.setHeaderHeight(CommentUtils.dpToPx(30));// 刷新头部高度
        trefresh_hourse.setMaxHeadHeight(CommentUtils.dpToPx(60));// 最大高度
        trefresh_hourse.setTargetView(mRecyclerView);
        trefresh_hourse.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A pull-down or startRefresh always goes back to page 1, so the response replaces
                // the list.
                currentPage = 1;
                initHourseList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is advanced before the request; finishRequest or an empty result moves
                // it back when no new rows arrive.
                currentPage++;
                initHourseList();
            }
        });
    }

    /**
     * Fetches one page for the current user with all filters. The callback checks currentPage to
     * choose between replacing and appending, so currentPage must not change while a request is in
     * flight.
     */
    private void initHourseList() {
        String uid = AppApplication.getInstance().getUserInfoVO()!=null ?AppApplication.getInstance().getUserInfoVO().getData().getUid():"";
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid",uid);
        // Page numbers are sent as strings, and the page size is fixed at 10.
        map.put("page", currentPage + "");
        map.put("pagesize", "10");
        map.put("languageId", mLanguageId);
        map.put("provinceId", mProvinceId);
        map.put("cityId", mCityId);
        map.put("payClassId", mPayClassId);
        map.put("rentingStyleId",mRentingStyleId);
        map.put("keyword", mKeyword);
        map.put("type",type);
        map.put("identity",identity);
        HttpGetDataUtil.get(mActivity, new UpdateCallback() {
            @Override
            public void baseHasData(BaseVO baseVO) {
                HouseListVO houseListVO = (HouseListVO) baseVO;
                    // Page 1 replaces the adapter data and closes the refresh header; any later
                    // page appends rows and closes the load-more footer instead.
                    if (currentPage == 1) {
                        mAdapter.updateData(houseListVO.getData().getHouse());
                        mAdapter.notifyDataSetChanged();
                        trefresh_hourse.finishRefreshing();
                    } else {
                        List<HouseListVO.DataBean.HouseBean> house = houseListVO.getData().getHouse();
                        // A page whose list prints as "[]" counts as the end of the data: nothing
                        // is appended, a "no more" toast is shown, and currentPage goes back so
                        // the next load-more asks for the same page again.
                        if (!"[]".equals(house.toString())) {
                            mAdapter.updateDataLast(house);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            showCustomToast("没有更多了");
                            currentPage--;
                        }
                        trefresh_hourse.finishLoadmore();
                    }
            }

            @Override
            public void baseNoData(BaseVO baseVO) {
                // Failure and no-network paths stop the spinner and step a later page back; the
                // list keeps what it had.
                finishRequest();
            }

            @Override
            public void baseNoNet() {
                finishRequest();
            }

            @Override
            public void show() {

            }

            @Override
            public void finishActivity(Activity activity, int i) {

            }
        }, "index.php/api/house/lists", map, HouseListVO.class);
    }

    /**
     * Closes whichever spinner the current request opened. On a later page it also lowers
     * currentPage, so a page that failed with, say, currentPage at 3 is fetched again as page 3 on
     * the next load-more.
     */
    private void finishRequest(){
        if (trefresh_hourse != null) {
            if (currentPage == 1) {
                trefresh_hourse.finishRefreshing();
            } else {
                currentPage--;
                trefresh_hourse.finishLoadmore();
            }
        }
    }

    @Override
    public void bindViewsListener() {
        this.tv_back.setOnClickListener(this);
        mAdapter.setOnRVItemClickListener(this);
        mAdapter.setOnRVItemLongClickListener(this);
        ll_title.setOnClickListener(this);
    }

    /**
     * showView comes from the base activity; startRefresh fires the onRefresh handler, which
     * resets to page 1 and loads the list.
     */
    @Override
    public void getData() {
        showView();
        if (trefresh_hourse != null) {
            trefresh_hourse.startRefresh();
        }
    }

    /**
     * Reloads on every resume, so edits made in the screens opened from the popup show up when the
     * user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (trefresh_hourse != null) {
            trefresh_hourse.startRefresh();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.ll_title:
                if (null != mTitleLucklyPopopWindow) {
                    mTitleLucklyPopopWindow.showAtLocation(getWindow().getDecorView(), ll_title);
                }
                break;
        }
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // Detail screens get only the house id, under the key "id".
        if (mAdapter.getData().size() == 0) return;
        Bundle bundle = new Bundle();
        HouseListVO.DataBean.HouseBean house = mAdapter.getData().get(position);
        bundle.putString("id",house.getHouse_id());
        // Types "1" and "4" open the newer detail screen; every other type opens
        // HouseDetailActivity.
        if (house.getType().equals("1")||house.getType().equals("4")){//出租和出售详情
            mActivity.open(HouseNewDetailActivity.class, bundle,0);
        }else {//求购和求租详情
            mActivity.open(HouseDetailActivity.class, bundle,0);
        }
    }

    @Override
    public boolean onRVItemLongClick(final ViewGroup parent, final View itemView , final int position) {

        // The popup is anchored at the row's iv_center image rather than at the whole row.
        ImageView iv_center = (ImageView) itemView.findViewById(R.id.iv_center);
        HouseListVO.DataBean.HouseBean houseBean = mAdapter.getData().get(position);
        initLuckyWindow(houseBean,iv_center,position);
        // Returning true consumes the long press so it does not also count as a normal item click.
        return true;
    }
}
