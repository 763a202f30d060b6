/*
 * Shows the houses the logged-in user has posted as a paged list with pull-to-refresh and
 * load-more, filtered by a listing type chosen from a title popup. Every reload goes through the
 * refresh layout: getData, onResume and pull-down all start a refresh, whose callback resets
 * currentPage to 1 and calls initHourseList. initHourseList fetches one page and either replaces
 * or appends the adapter's rows. A long press opens a per-item popup to delete the house, edit it
 * in a screen chosen by its type, or toggle its status. Those changes go to the server first and
 * are then applied to the adapter's list in place.
 */
package com.bs.feifubao.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.baseadapter.BGAOnRVItemLongClickListener;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.HouseListAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.model.HouseListVO;
import com.bs.feifubao.utils.CommentUtils;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.mrgao.luckly_popupwindow.LucklyPopopWindow;
import com.mrgao.luckly_popupwindow.utils.ScreenUtils;
import com.bs.feifubao.view.DividerDecoration;
import com.bs.feifubao.base.BaseActivity;
import com.peldetec.library.http.HttpGetDataUtil;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.utils.DividerUtil;

import java.util.HashMap;
import java.util.List;

/**
 * Acts as the click listener for the back button and title bar and as the item click and
 * long-click listener for the adapter, so bindViewsListener can register this one object for all
 * of them.
 */
public class MySendhouseActivity extends BaseActivity implements View.OnClickListener, BGAOnRVItemClickListener, BGAOnRVItemLongClickListener {

    private TextView tv_back;
    private LuRecyclerView mRecyclerView;
    private HouseListAdapter mAdapter;
    private LucklyPopopWindow mLucklyPopopWindow;
    private TwinklingRefreshLayout trefresh_hourse;
    /**
     * One-based page index shared by the refresh callbacks and the response handlers. Load-more
     * advances it before the request, and an empty or failed load-more rolls it back, so it again
     * names the last page that returned rows.
     */
    private int currentPage = 1;
    private final int PAGE_SIZE = 10;
    /**
     * identity and the location, language, pay-class, renting-style and keyword filters are never
     * reassigned in this class, so each request sends them as empty strings.
     */
    private String identity = "";
    private String mProvinceId = "", mCityId = "";
    private String mLanguageId = "", mPayClassId = "", mRentingStyleId = "";
    private String mKeyword = "";
    private LinearLayout ll_title;
    private TextView tv_title_text;
    private LucklyPopopWindow mTitleLucklyPopopWindow;
    /**
     * Listing-type filter sent with every request. An empty string means all types; otherwise it
     * holds "1" to "4", set from the title popup.
     */
    private String type = "";

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_my_send_house);
    }

    @Override
    public void initView() {
        mBaseHeadLayout.setVisibility(View.GONE);
        tv_back = (TextView) getViewById(R.id.tv_back);
        mRecyclerView = (LuRecyclerView) getViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // One-dp divider in colour C3 between list rows.
        DividerDecoration linnerDivider = DividerUtil.linnerDivider(this, R.dimen.dp_1, R.color.C3);
        mRecyclerView.addItemDecoration(linnerDivider);
        mAdapter = new HouseListAdapter(mRecyclerView);
        // The RecyclerView gets the LuRecyclerViewAdapter wrapper, while data changes are made on
        // mAdapter itself.
        LuRecyclerViewAdapter luRecyclerViewAdapter = new LuRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(luRecyclerViewAdapter);
        mRecyclerView.setLoadMoreEnabled(false);
        trefresh_hourse = (TwinklingRefreshLayout) getViewById(R.id.trefresh_hourse);
        ll_title = (LinearLayout) getViewById(R.id.ll_title);
        tv_title_text = (TextView) getViewById(R.id.tv_title_text);

        // These calls must follow the view lookups above, because initTrefresh hands mRecyclerView
        // to the refresh layout as its target and registers callbacks on trefresh_hourse.
        initTrefresh();
        initTitleLuckyWindow();
    }

    /****
     * 弹窗
     */
    private void initTitleLuckyWindow() {
        // Popup labels for all, wanted-to-rent, wanted-to-buy, for-rent and for-sale. They are not
        // in type-code order, so the switch below maps each position to its code.
        String[] titles = new String[]{"全部", "求租", "求购", "出租", "出售"};
        mTitleLucklyPopopWindow = new LucklyPopopWindow(this);
        mTitleLucklyPopopWindow.setViewMargin(false, 20, 0, 0, 0);
        mTitleLucklyPopopWindow.setViewPadding(0, 20, 10, 10);
        mTitleLucklyPopopWindow.setData(titles);
        mTitleLucklyPopopWindow.setWidth(ScreenUtils.dp2px(getApplicationContext(), 120));
        mTitleLucklyPopopWindow.setImageSize(20, 20);
        mTitleLucklyPopopWindow.setOnItemClickListener(new LucklyPopopWindow.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Each choice updates the title text, stores the code in type and calls getData,
                // which starts a refresh back at page 1. For example, position 3 (for rent) sets
                // type to "1".
                switch (position) {
                    case 0:
                        tv_title_text.setText("全部");
                        type = "";
                        getData();
                        break;
                    case 1:
                        tv_title_text.setText("求租");
                        type = "2";
                        getData();
                        break;
                    case 2:
                        tv_title_text.setText("求购");
                        type = "3";
                        getData();
                        break;
                    case 3:
                        tv_title_text.setText("出租");
                        type = "1";
                        getData();
                        break;
                    case 4:
                        tv_title_text.setText("出售");
                        type = "4";
                        getData();
                        break;
                }
                mTitleLucklyPopopWindow.dismiss();
            }
        });
    }

    private void initLuckyWindow(final HouseListVO.DataBean.HouseBean houseBean, View view, final int itemPosition) {
        // Delete and edit are always offered. The third label depends on the house's type and
        // status and stays null when the status is neither "2" nor "3" or the type is not "1" to
        // "4".
        String[] titles = new String[3];
        titles[0] = "删除";
        titles[1] = "编辑";
        // This local reads the house's own type and hides the list filter field of the same name.
        String type = houseBean.getType();
        String status = houseBean.getStatus();
        // Types "1" and "2" share the rented wording, "3" uses purchased and "4" uses sold. Status
        // "2" offers marking the house done and "3" offers undoing it.
        switch (type) {
            case "1":
                if ("2".equals(status)) {
                    titles[2] = "设为已租";
                } else if ("3".equals(status)) {
                    titles[2] = "取消已租";
                }
                break;
            case "2":
                if ("2".equals(status)) {
                    titles[2] = "设为已租";
                } else if ("3".equals(status)) {
                    titles[2] = "取消已租";
                }
                break;
            case "3":
                if ("2".equals(status)) {
                    titles[2] = "设为已购";
                } else if ("3".equals(status)) {
                    titles[2] = "取消已购";
                }
                break;
            case "4":
                if ("2".equals(status)) {
                    titles[2] = "设为已售";
                } else if ("3".equals(status)) {
                    titles[2] = "取消已售";
                }
                break;
        }

        // A new popup is built on each long press, so the listener captures this item's bean and
        // position.
        mLucklyPopopWindow = new LucklyPopopWindow(this);
        mLucklyPopopWindow.setViewMargin(false, 20, 0, 0, 0);
        mLucklyPopopWindow.setViewPadding(0, 20, 10, 10);
        mLucklyPopopWindow.setData(titles);
        mLucklyPopopWindow.setWidth(ScreenUtils.dp2px(getApplicationContext(), 160));
        mLucklyPopopWindow.setImageSize(20, 20);
        mLucklyPopopWindow.setOnItemClickListener(new LucklyPopopWindow.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:
                        // itemPosition is the adapter index captured at long-press time and is
                        // reused after the server confirms the delete.
                        delete(houseBean.getHouse_id(), itemPosition);
                        break;
                    case 1:
                        String type = houseBean.getType();
                        Intent intent = null;
                        // The edit screen depends on the house's type and receives the whole bean
                        // under the key "houseBean". An unknown type leaves intent null and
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
                        if (intent != null) {
                            intent.putExtra("houseBean", houseBean);
                            startActivity(intent);
                        }
                        break;
                    case 2:
                        String status = houseBean.getStatus();
                        // The request carries the house's current status, not the target one, and
                        // the server switches it. Any other status sends nothing.
                        if ("2".equals(status)) {
                            changeState(houseBean.getHouse_id(), "2", itemPosition);
                        } else if ("3".equals(status)) {
                            changeState(houseBean.getHouse_id(), "3", itemPosition);
                        }
                        break;
                }
                mLucklyPopopWindow.dismiss();
            }
        });
        // The popup is positioned relative to the item's iv_center image passed in by
        // onRVItemLongClick.
        mLucklyPopopWindow.showAtLocation(getWindow().getDecorView(), view);
    }

    /***
     * 设置房屋状态
     * @param house_id
     */
    private void changeState(String house_id, final String status, final int position) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("house_id", house_id);
        params.put("status", status);
        HttpGetDataUtil.post(mActivity, "index.php/api/House/houseSwitchState", params, new PostCallback() {
            @Override
            public void success(BaseVO vo) {
                // Only after a successful response is the local copy flipped to match: a sent "2"
                // becomes "3", and any other sent value becomes "2". The list is then redrawn
                // without refetching.
                String status1 = "2".equals(status) ? "3" : "2";
                mAdapter.getData().get(position).setStatus(status1);
                showCustomToast("更改成功");
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 删除房屋
     *
     * @param house_id
     */
    private void delete(final String house_id, final int position) {
        // With no user info the uid stays empty and is sent as such.
        String finalMUid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            finalMUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        final String finalMUid1 = finalMUid;
        new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("确定要删除?")
                .setConfirmText("确定")
                .setCancelText("取消")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        // The request is built only when the user confirms the dialog, so
                        // cancelling sends nothing.
                        HashMap<String, Object> params = new HashMap<String, Object>();
                        params.put("house_id", house_id);
                        params.put("uid", finalMUid1);
                        HttpGetDataUtil.post(mActivity, "index.php/api/House/deleteHouse", params, new PostCallback() {
                            @Override
                            public void success(BaseVO vo) {
                                showCustomToast("删除成功");
                                // The row is removed by the position captured at long-press, and
                                // the whole list is redrawn.
                                mAdapter.getData().remove(position);
                                mAdapter.notifyDataSetChanged();
                            }
                        });
                        // The dialog closes right after the request is sent, without waiting for
                        // its result.
                        sDialog.dismissWithAnimation();
                    }
                })
                .show();
    }

    private void initTrefresh() {
        ProgressLayout progressLayout = new ProgressLayout(mActivity);
        trefresh_hourse.setHeaderView(progressLayout);
        // Over-scroll is disabled, and the header floats over the list with a 30 dp height that
        // can be pulled to 60 dp.
        trefresh_hourse.setEnableOverScroll(false);
        trefresh_hourse.setFloatRefresh(true);
        trefresh_hourse.setHeaderHeight(CommentUtils.dpToPx(30));
        trefresh_hourse.setMaxHeadHeight(CommentUtils.dpToPx(60));
        trefresh_hourse.setTargetView(mRecyclerView);
        trefresh_hourse.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Pull-down or startRefresh always restarts from the first page.
                currentPage = 1;
                initHourseList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is advanced before the fetch; the response handlers undo this when
                // nothing more comes back.
                currentPage++;
                initHourseList();
            }
        });
    }

    private void initHourseList() {
        String uid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        // The page number is sent as text, and the page size is fixed at "10" in the request.
        map.put("page", currentPage + "");
        map.put("pagesize", "10");
        map.put("languageId", mLanguageId);
        map.put("provinceId", mProvinceId);
        map.put("cityId", mCityId);
        map.put("payClassId", mPayClassId);
        map.put("rentingStyleId", mRentingStyleId);
        map.put("keyword", mKeyword);
        map.put("type", type);
        map.put("identity", identity);

        // The JSON form of the parameters is built only for the log line; the request itself
        // receives the map.
        Gson gson = new Gson();
        String json = gson.toJson(map);
        Log.i("lyk", json);
        HttpGetDataUtil.get(mActivity, new UpdateCallback() {
            @Override
            public void baseHasData(BaseVO vo) {
                HouseListVO houselistVO = (HouseListVO) vo;
                // Page 1 replaces the adapter's rows and ends the refresh animation. Later pages
                // are appended and end the load-more animation.
                if (currentPage == 1) {
                    mAdapter.updateData(houselistVO.getData().getHouse());
                    mAdapter.notifyDataSetChanged();
                    trefresh_hourse.finishRefreshing();
                } else {
                    List<HouseListVO.DataBean.HouseBean> ListData = houselistVO.getData().getHouse();
                    // Emptiness is judged by the list's string form, so an empty list prints as
                    // "[]", shows the no-more toast and moves currentPage back, e.g. from 3 to 2.
                    if (!"[]".equals(ListData.toString())) {
                        mAdapter.updateDataLast(ListData);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        showCustomToast("没有更多了");
                        currentPage--;
                    }
                    trefresh_hourse.finishLoadmore();
                }
            }

            @Override
            public void baseNoData(BaseVO vo) {
                // finishRequest must run before the rollback, because it reads currentPage to
                // decide which animation to end. Rolling back page 2 to 1 first would end a
                // refresh instead of the running load-more. Page 1 is never decremented.
                finishRequest();
                if (currentPage > 1) {
                    currentPage--;
                }
            }

            @Override
            public void baseNoNet() {
                finishRequest();
                if (currentPage > 1) {
                    currentPage--;
                }
            }

            @Override
            public void finishActivity(Activity activity, int state) {

            }

            @Override
            public void show() {

            }
        }, "index.php/api/house/lists", map, HouseListVO.class);
    }

    /**
     * Ends whichever gesture matches the requested page: refresh for page 1, load-more otherwise.
     * The null check covers calls made before initView has found the layout.
     */
    private void finishRequest() {
        if (trefresh_hourse != null) {
            if (currentPage == 1) {
                trefresh_hourse.finishRefreshing();
            } else {
                trefresh_hourse.finishLoadmore();
            }
        }
    }

    @Override
    public void bindViewsListener() {
        tv_back.setOnClickListener(this);
        // The item listeners go on mAdapter created in initView, not on the wrapper adapter.
        mAdapter.setOnRVItemClickListener(this);
        mAdapter.setOnRVItemLongClickListener(this);
        ll_title.setOnClickListener(this);
    }

    /**
     * These base-class data hooks stay empty because list data arrives through the UpdateCallback
     * in initHourseList.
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

    @Override
    public void getData() {
        // Reloading is delegated to the refresh layout, whose onRefresh callback performs the
        // actual fetch at page 1.
        showView();
        if (trefresh_hourse != null) {
            trefresh_hourse.startRefresh();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen, such as after an edit or detail screen, reloads the list
        // from the first page.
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
                // Shows the type-filter popup anchored under the title bar.
                if (mTitleLucklyPopopWindow != null) {
                    mTitleLucklyPopopWindow.showAtLocation(getWindow().getDecorView(), ll_title);
                }
                break;
        }
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // Ignores taps while the adapter holds no rows.
        if (mAdapter.getData().size() == 0) {
            return;
        }
        Bundle bundle = new Bundle();
        HouseListVO.DataBean.HouseBean houseBean = mAdapter.getData().get(position);
        bundle.putString("id", houseBean.getHouse_id());
        // For-rent ("1") and for-sale ("4") houses open HouseNewDetailActivity; the other types
        // open HouseDetailActivity. Both get the house id under "id" and request code 0.
        if (houseBean.getType().equals("1") || houseBean.getType().equals("4")) {
            mActivity.open(HouseNewDetailActivity.class, bundle, 0);
        } else {
            mActivity.open(HouseDetailActivity.class, bundle, 0);
        }
    }

    @Override
    public boolean onRVItemLongClick(ViewGroup parent, View itemView, int position) {
        // Returning true consumes the long press, so it does not also fire as a normal item click.
        ImageView v = itemView.findViewById(R.id.iv_center);
        initLuckyWindow(mAdapter.getData().get(position), v, position);
        return true;
    }
}
