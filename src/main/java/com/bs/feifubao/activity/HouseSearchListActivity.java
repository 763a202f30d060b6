/*
 * Shows a searchable, paged list of house listings, with filter drop-downs, a two-tab title bar
 * and a popup for choosing which kind of listing to post. The TwinklingRefreshLayout drives every
 * reload: onResume, tab switches, filter picks and keyword changes call startRefresh, and its
 * callbacks set currentPage and call initHourseList. initHourseList posts the page and keyword to
 * the search endpoint and then replaces or appends the adapter data. getData fetches the option
 * data and the area list once, and hasData builds the area drop-down from the area reply. Filter
 * choices live in shared string fields that the drop-down callbacks, selectedTitle and match
 * write.
 */
package com.bs.feifubao.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.life.BuyHouseInfoActivity;
import com.bs.feifubao.activity.life.HouseDetailActivity;
import com.bs.feifubao.activity.life.HouseNewDetailActivity;
import com.bs.feifubao.activity.life.RequestBuyInfoActivity;
import com.bs.feifubao.activity.life.RequestRentInfoActivity;
import com.bs.feifubao.activity.life.SendRentInfoActivity;
import com.bs.feifubao.adapter.HouseListAdapter;
import com.bs.feifubao.model.CityVO;
import com.bs.feifubao.model.HouseListVO;
import com.bs.feifubao.mode.HouseOptionVO;
import com.bs.feifubao.utils.CommentUtils;
import com.cpoopc.scrollablelayoutlib.ScrollableHelper;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.bs.feifubao.view.DividerDecoration;
import com.bs.feifubao.base.BaseActivity;
import com.peldetec.library.http.HttpGetDataUtil;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.TreeVO;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.bs.feifubao.utils.DividerUtil;
import com.bs.feifubao.utils.WidthHigthUtil;
import com.bs.feifubao.dialog.BSPopupWindowsTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The activity registers itself as its own click, item-click, load-more, refresh, editor-action
 * and text-change listener, so the interface methods below are wired to views in initView and
 * bindViewsListener.
 */
public class HouseSearchListActivity extends BaseActivity implements BGAOnRVItemClickListener, ScrollableHelper.ScrollableContainer,
        View.OnClickListener,OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, TextView.OnEditorActionListener,TextWatcher {
    private EditText mSearchEt;
    private LuRecyclerView mRecyclerView;
    private BSPopupWindowsTitle mOption1Pop,mOption3Pop,mOption2Pop;
    private HouseListAdapter mAdapter;
    private HouseOptionVO.DataBean mOptionDataBean;
    private CityVO.DataBean mCityVO;
    /**
     * True until getData has sent the option and area requests, then cleared, so those requests go
     * out only once per activity instance.
     */
    private boolean mFlag = true;
    private TextView mOptions1Tv,mOptionsTv2,mOptionsTv3,mBackTv;
    private View mDivider;
    private LinearLayout mTitleLayout;
    private int mDistanceY;
    /**
     * Keyword sent with each list request. It is filled from the "keyword" intent extra or the
     * search field's editor action, and emptied when the field is cleared.
     */
    private String mKeyword = "";
    /**
     * Page counter that onLoadMore advances and onRefresh and match reset; the list request itself
     * reads currentPage, not this field.
     */
    private int mCurrentPage = 1;
    private boolean isLoadMore = true;
    private String mLanguageId = "";
    private String mProvinceId = "";
    private String mCityId = "";
    private String mPayClassId = "";
    private String mRentingStyleId = "";
    private TwinklingRefreshLayout trefresh_hourse;
    private RelativeLayout rl_top_title;
    private TextView tv_two_hand_house;
    private TextView tv_rent_house;
    private RelativeLayout rl_write;
    private PopupWindow housePopup;
    private final int PAGE_SIZE = 10;
    /**
     * Page number sent by initHourseList: 1 means the reply replaces the adapter data, and any
     * higher value means it is appended. Only the TwinklingRefreshLayout callbacks set it.
     */
    private int currentPage = 1;
    /**
     * Records which title tab is active and decides whether the type drop-down offers "1,2", "1",
     * "2" or "3,4", "3", "4".
     */
    private boolean isLeftSelected = true;
    /**
     * Publisher filter chosen in the first drop-down: empty for all, otherwise "1" or "2".
     * selectedTitle resets it.
     */
    private String identity = "";
    /**
     * Type filter. selectedTitle sets it to "1,2" or "3,4", and option3Callback sets it to the
     * chosen entry's type.
     */
    private String type = "3";

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_house_search_list);
    }

    @Override
    public void initView() {
        // The layout carries its own title bar, so the base header is hidden.
        mBaseHeadLayout.setVisibility(View.GONE);
        mSearchEt = (EditText)getViewById(R.id.search_et);
        // With the IME search action, the keyboard's action key fires onEditorAction.
        mSearchEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mSearchEt.setInputType(InputType.TYPE_CLASS_TEXT);
        mRecyclerView = (LuRecyclerView) getViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        DividerDecoration dividerDecoration = DividerUtil.linnerDivider(this, R.dimen
                        .dp_1,
                R.color.C3);
        mRecyclerView.addItemDecoration(dividerDecoration);
        mAdapter = new HouseListAdapter(mRecyclerView);
        LuRecyclerViewAdapter lRecyclerViewAdapter = new LuRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(lRecyclerViewAdapter);
        // The recycler's own load-more is turned off; paging comes from the
        // TwinklingRefreshLayout's onLoadMore instead.
        mRecyclerView.setLoadMoreEnabled(false);
        mOptions1Tv = (TextView)getViewById(R.id.options1_tv);
        mOptionsTv2 = (TextView)getViewById(R.id.options2_tv);
        mOptionsTv3 = (TextView)getViewById(R.id.options3_tv);
        mDivider = getViewById(R.id.divider);
        mTitleLayout = (LinearLayout)getViewById(R.id.title_view);
        mBackTv = (TextView)getViewById(R.id.back_tv);
        getViewById(R.id.tv_title_back).setOnClickListener(this);
        rl_top_title = (RelativeLayout) getViewById(R.id.rl_top_title);
        trefresh_hourse = (TwinklingRefreshLayout) getViewById(R.id.trefresh_hourse);
        tv_two_hand_house = (TextView) getViewById(R.id.tv_two_hand_house);
        tv_two_hand_house.setOnClickListener(this);
        tv_rent_house = (TextView) getViewById(R.id.tv_rent_house);
        tv_rent_house.setOnClickListener(this);
        rl_write = (RelativeLayout) getViewById(R.id.rl_write);
        rl_write.setOnClickListener(this);
        initTrefresh();
        // The posting popup is built once here, so rl_write clicks only have to show it.
        initEditInfoDialog();
    }

    /**
     * Sets up pull-to-refresh around the recycler and may run a first search from the launching
     * intent. It then installs the refresh callbacks that every later reload goes through.
     */
    private void initTrefresh() {
        ProgressLayout header = new ProgressLayout(mActivity);
        trefresh_hourse.setHeaderView(header);
        trefresh_hourse.setEnableOverScroll(false);
        trefresh_hourse.setFloatRefresh(true);
        trefresh_hourse.setHeaderHeight(CommentUtils.dpToPx(30));
        trefresh_hourse.setMaxHeadHeight(CommentUtils.dpToPx(60));
        trefresh_hourse.setTargetView(mRecyclerView);
        // A non-empty "keyword" extra loads page 1 at once, and since currentPage still starts at
        // 1 the reply replaces the list. A missing or empty keyword skips this step and leaves
        // loading to the refresh started in onResume.
        if (getIntent().getExtras() != null) {
            mKeyword = getIntent().getExtras().getString("keyword");
            if (mKeyword != null && !mKeyword.equals("")) {
                mCurrentPage = 1;
                initHourseList();
            }
        }
        trefresh_hourse.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout view) {
                // A pull-down or a startRefresh call reloads from page 1, so the success handler
                // replaces the list.
                currentPage = 1;
                initHourseList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout view) {
                // Each load-more asks for the next page; the success handler appends it or shows a
                // toast saying there is no more.
                currentPage += 1;
                initHourseList();
            }
        });
    }

    @Override
    public void bindViewsListener() {
        mBackTv.setOnClickListener(this);
        mOptions1Tv.setOnClickListener(this);
        mOptionsTv2.setOnClickListener(this);
        mOptionsTv3.setOnClickListener(this);
        mAdapter.setOnRVItemClickListener(this);
        mRecyclerView.setOnLoadMoreListener(this);
        mSearchEt.setOnEditorActionListener(this);
        mSearchEt.addTextChangedListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check covers a resume before initView has run. Starting the refresh here
        // reloads page 1 each time the activity returns to the front, including after coming back
        // from the detail and posting screens opened here.
        if (trefresh_hourse != null) {
            trefresh_hourse.startRefresh();
        }
    }

    @Override
    public void getData() {
        // Both requests share one empty parameter map and report back through hasData, which tells
        // them apart by reply type.
        if(mFlag) {
            HashMap map = new HashMap();
            HttpGetDataUtil.get(mActivity, this, "index.php/api/house/getClassList", map, HouseOptionVO
                    .class);
            HttpGetDataUtil.get(mActivity, this, "index.php/api/member/getArea", map, CityVO.class);
            mFlag = false;
        }
    }

    private void finishRequest() {
        if(trefresh_hourse != null) {
            if (currentPage == 1) {
                trefresh_hourse.finishRefreshing();
            } else {
                trefresh_hourse.finishLoadmore();
            }
        }
    }

    /**
     * Builds the search request from currentPage and mKeyword with a type of "3". The success
     * handler reads currentPage when the reply arrives to choose between replacing and appending.
     * So currentPage must already be set by the refresh callbacks before this runs.
     */
    private void initHourseList() {
        HashMap map = new HashMap();
        map.put("page", currentPage + "");
        map.put("keyword", mKeyword);
        map.put("type", "3");
        HttpGetDataUtil.post(mActivity, "index.php?s=/api/search/index", map, HouseListVO.class,
                new PostCallback() {
                    @Override
                    public void success(BaseVO baseVO) {
                        HouseListVO mHouseListVO = (HouseListVO)baseVO;
                        if(currentPage == 1) {
                            mAdapter.updateData(mHouseListVO.getData().getList());
                            mAdapter.notifyDataSetChanged();
                            trefresh_hourse.finishRefreshing();
                        }else{
                            List<HouseListVO.DataBean.HouseBean> dataBeanList = mHouseListVO.getData().getList();
                            // An empty ArrayList prints as "[]", so this test detects a page with
                            // no rows. In that case the adapter is left untouched and only the
                            // toast is shown.
                            if(!"[]".equals(dataBeanList.toString())) {
                                mAdapter.updateDataLast(dataBeanList);
                                mAdapter.notifyDataSetChanged();
                            }else{
                                showCustomToast("没有更多了");
                            }
                            // The load-more animation is finished in both branches, whether rows
                            // were appended or not.
                            trefresh_hourse.finishLoadmore();
                        }
                    }
        });
    }

    @Override
    public void hasData(BaseVO baseVO) {
        // The option reply is only stored; the publisher and type drop-downs are built from
        // hard-coded entries in onClick.
        if(baseVO instanceof HouseOptionVO) {
            mOptionDataBean = ((HouseOptionVO)baseVO).getData();
        }else if(baseVO instanceof CityVO) {
            int screenHigh = WidthHigthUtil.getScreenHigh(this);
            // Only the first DataBean of the area reply is used, and its citys list feeds the area
            // drop-down.
            CityVO.DataBean cityVO = (CityVO.DataBean) ((CityVO)baseVO).getData().get(0);
            ArrayList<TreeVO> treeVOList = getTreeVOList((ArrayList) cityVO.getCitys());
            // Until this reply arrives, mOption2Pop stays null and options2_tv clicks do nothing.
            // The popup height is a third of the screen height, for example 640 on a
            // 1920-pixel-high screen.
            mOption2Pop = new BSPopupWindowsTitle(mActivity, treeVOList, callbackCity,
                    screenHigh / 3);
        }
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // Clicks are ignored while the adapter holds no rows.
        if(mAdapter.getData().size() == 0) {
            return;
        }
        Bundle bundle = new Bundle(  );
        HouseListVO.DataBean.HouseBean houseBean = (HouseListVO.DataBean.HouseBean)(mAdapter.getData().get(position));
        bundle.putString("id",houseBean.getHouse_id());
        // Listings of type "1" or "4" open HouseNewDetailActivity; any other type, for example
        // "2", opens HouseDetailActivity. Both screens receive the house id under "id".
        if(houseBean.getType().equals("1") || houseBean.getType().equals("4")){
            mActivity.open(HouseNewDetailActivity.class, bundle, 0);
        }else {
            mActivity.open(HouseDetailActivity.class, bundle, 0);
        }
    }

    @Override
    public View getScrollableView() {
        return mRecyclerView;
    }

    @Override
    public void onClick(View v) {
        new Intent();
        switch (v.getId()) {
            case R.id.back_tv:
                finish();
                break;
            case R.id.options1_tv:
                // The publisher entries never change, so this popup is created on the first click
                // and reused afterwards.
                if(mOption1Pop == null) {
                    List<TreeVO> treeVOList = new ArrayList<>();
                    TreeVO treeVO = new TreeVO();
                    treeVO.setName("全部");
                    treeVO.setType("");
                    treeVOList.add(treeVO);
                    TreeVO treeVO1 = new TreeVO();
                    treeVO1.setName("个人");
                    treeVO1.setType("1");
                    treeVOList.add(treeVO1);
                    TreeVO treeVO2 = new TreeVO();
                    treeVO2.setName("中介");
                    treeVO2.setType("2");
                    treeVOList.add(treeVO2);
                    int screenHigh = WidthHigthUtil.getScreenHigh(this);
                    mOption1Pop = new BSPopupWindowsTitle(mActivity, treeVOList,
                            option1Callback, screenHigh / 3);
                }
                mOption1Pop.showAsDropDown(mDivider);
                break;
            case R.id.options2_tv:
                if (mOption2Pop != null) {
                    mOption2Pop.showAsDropDown(mDivider);
                }
                break;
            case R.id.options3_tv:
                // This list is rebuilt on every click because its entries depend on the active
                // tab. Its first entry's type joins the other two, for example "1,2" on the left
                // tab.
                List<TreeVO> treeVOList = new ArrayList<>();
                if(isLeftSelected){
                    TreeVO treeVO = new TreeVO();
                    treeVO.setName("全部");
                    treeVO.setType("1,2");
                    treeVOList.add(treeVO);
                    TreeVO treeVO1 = new TreeVO();
                    treeVO1.setName("出租");
                    treeVO1.setType("1");
                    treeVOList.add(treeVO1);
                    TreeVO treeVO2 = new TreeVO();
                    treeVO2.setName("求租");
                    treeVO2.setType("2");
                    treeVOList.add(treeVO2);
                }else {
                    TreeVO treeVO = new TreeVO();
                    treeVO.setName("全部");
                    treeVO.setType("3,4");
                    treeVOList.add(treeVO);
                    TreeVO treeVO1 = new TreeVO();
                    treeVO1.setName("求购");
                    treeVO1.setType("3");
                    treeVOList.add(treeVO1);
                    TreeVO treeVO2 = new TreeVO();
                    treeVO2.setName("出售");
                    treeVO2.setType("4");
                    treeVOList.add(treeVO2);
                }
                int screenHigh = WidthHigthUtil.getScreenHigh(this);
                mOption3Pop = new BSPopupWindowsTitle(mActivity, treeVOList,
                        option3Callback, screenHigh / 3);
                mOption3Pop.showAsDropDown(mDivider);
                break;
            case R.id.type_04_tv:
                openActivity(SendRentInfoActivity.class);
                break;
            case R.id.rl_write:
                // The popup is shown only when it is not already visible. The window is dimmed to
                // 40% opacity behind it, and the dismiss listener set in initEditInfoDialog undoes
                // this.
                if (housePopup != null && !housePopup.isShowing()) {
                    final WindowManager.LayoutParams params = getWindow().getAttributes();
                    params.alpha = 0.4f;
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    getWindow().setAttributes(params);
                    housePopup.showAsDropDown(rl_top_title);
                }
                break;
            case R.id.tv_two_hand_house:
                selectedTitle(true,false);
                break;
            case R.id.tv_rent_house:
                selectedTitle(false,true);
                break;
            // The four popup rows share this listener and map to edit types 0 to 3 in
            // selectedEditType.
            case R.id.ll_request_rent://去求租页面
                selectedEditType(0);
                break;
            case R.id.ll_request_buy://去求购页面
                selectedEditType(1);
                break;
            case R.id.ll_rent://去出租页面
                selectedEditType(2);
                break;
            case R.id.ll_sale://去出售页面
                selectedEditType(3);
                break;
            case R.id.tv_title_back://返回
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 跳转到发布信息页面
     */
    private void selectedEditType(int editType) {
        // Dismissing first runs the dismiss listener, which restores window opacity before the
        // next screen opens.
        if (housePopup != null && housePopup.isShowing()) {
            housePopup.dismiss();
        }
        switch (editType) {
            case 0://发布求租信息
                openActivity(RequestRentInfoActivity.class);
                break;
            case 1://发布求购信息
                openActivity(RequestBuyInfoActivity.class);
                break;
            case 2://发布出租信息
                openActivity(SendRentInfoActivity.class);
                break;
            case 3://发布出售信息
                openActivity(BuyHouseInfoActivity.class);
                break;
            default:
                break;
        }
    }

    private void initEditInfoDialog() {
        // 引入窗口配置文件
        final View popUpView = getLayoutInflater().inflate(R.layout.item_house_type, null);
        housePopup = new PopupWindow(popUpView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup is as wide as the display and 100 dp tall. Being both focusable and
        // outside-touchable lets a tap outside it close it.
        housePopup.setWidth(CommentUtils.getDisplayWidth(this));
        housePopup.setOutsideTouchable(true);
        housePopup.setFocusable(true);
        housePopup.setHeight((int) CommentUtils.dpToPx(100));
        housePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                final WindowManager.LayoutParams params = getWindow().getAttributes();
                // Restores the full opacity that the rl_write click lowered to 0.4.
                params.alpha = 1f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(params);
            }
        });
        LinearLayout ll_request_rent = (LinearLayout) popUpView.findViewById(R.id.ll_request_rent);
        LinearLayout ll_request_buy = (LinearLayout) popUpView.findViewById(R.id.ll_request_buy);
        LinearLayout ll_rent = (LinearLayout) popUpView.findViewById(R.id.ll_rent);
        LinearLayout ll_sale = (LinearLayout) popUpView.findViewById(R.id.ll_sale);
        ll_request_rent.setOnClickListener(this);
        ll_request_buy.setOnClickListener(this);
        ll_rent.setOnClickListener(this);
        ll_sale.setOnClickListener(this);
    }

    /**
     * Switching tabs sets that tab's type pair, restyles both tabs, clears the publisher and
     * region filters, and reloads page 1. If both arguments are false, the tab state and type stay
     * as they were, but the filters are still cleared and the list still reloads.
     */
    private void selectedTitle(boolean isLeftSelected, boolean isRightSelected) {
        if(isLeftSelected){
            type = "1,2";
            this.isLeftSelected = true;
            tv_two_hand_house.setTextColor(getResources().getColor(R.color.colorPrimary));
            tv_two_hand_house.setBackgroundResource(R.drawable.house_title_left_selected);
            tv_rent_house.setTextColor(Color.WHITE);
            tv_rent_house.setBackgroundResource(R.drawable.house_title_right);
        }else if(isRightSelected){
            type = "3,4";
            this.isLeftSelected = false;
            tv_rent_house.setTextColor(getResources().getColor(R.color.colorPrimary));
            tv_rent_house.setBackgroundResource(R.drawable.house_title_right_selected);
            tv_two_hand_house.setTextColor(Color.WHITE);
            tv_two_hand_house.setBackgroundResource(R.drawable.house_title_left);
        }
        // Publisher and region choices do not carry across tabs. The three labels go back to their
        // default captions in dark grey.
        identity = "";
        mCityId = "";
        mProvinceId = "";
        mOptions1Tv.setText("发布人");
        mOptions1Tv.setTextColor(Color.parseColor("#333333"));
        mOptionsTv2.setText("所在区域");
        mOptionsTv2.setTextColor(Color.parseColor("#333333"));
        mOptionsTv3.setText("类型");
        mOptionsTv3.setTextColor(Color.parseColor("#333333"));
        trefresh_hourse.startRefresh();
    }

    @Override
    public void onRefresh() {
        // This callback and onLoadMore come from the SwipeRefreshLayout and LuRecyclerView
        // interfaces. They update mCurrentPage and isLoadMore and call getData, which sends
        // nothing once mFlag is false.
        mCurrentPage = 1;
        isLoadMore = false;
        getData();
    }

    @Override
    public void onLoadMore() {
        isLoadMore = true;
        mCurrentPage += 1;
        getData();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Runs for any editor action from the search field: it hides the keyboard, takes the text
        // as the keyword and restarts the list through match. Returning false leaves the default
        // IME handling in place.
        BaseCommonUtils.hideSoftKeybord(this);
        mKeyword = v.getText().toString();
        match(4, mKeyword);
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Clearing the field drops the keyword and reloads page 1, so the unfiltered list comes
        // back without pressing search.
        if ("".equals(s.toString())) {
            mKeyword = "";
            mCurrentPage = 1;
            trefresh_hourse.startRefresh();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void noNet() {

    }
    @Override
    public void noData(BaseVO baseVO) {
    }

    BSPopupWindowsTitle.TreeCallBack option1Callback = new BSPopupWindowsTitle.TreeCallBack() {
        @Override
        public void callback(TreeVO treeVO) {
            // The "全部" entry gets the neutral C4 colour and any other entry the primary colour.
            // The chosen type ("", "1" or "2") becomes identity before the list reloads.
            String level = treeVO.getType();
            if("全部".equals(treeVO.getName())) {
                mOptions1Tv.setTextColor(ContextCompat.getColor(HouseSearchListActivity
                        .this, R.color.C4));
            }else {
                mOptions1Tv.setTextColor(ContextCompat.getColor(HouseSearchListActivity.this,
                        R.color.colorPrimary));
            }
            mOptions1Tv.setText(treeVO.getName());
            identity = level;
            trefresh_hourse.startRefresh();
        }
    };
    BSPopupWindowsTitle.TreeCallBack option3Callback = new BSPopupWindowsTitle.TreeCallBack() {
        @Override
        public void callback(TreeVO treeVO) {
            // Uses the same colour rule as the publisher callback. The chosen entry's type, for
            // example "1,2" or "3", replaces type.
            String level = treeVO.getType();
            if("全部".equals(treeVO.getName())) {
                mOptionsTv3.setTextColor(ContextCompat.getColor(HouseSearchListActivity
                        .this, R.color.C4));
            }else {
                mOptionsTv3.setTextColor(ContextCompat.getColor(HouseSearchListActivity.this,
                        R.color.colorPrimary));
            }
            mOptionsTv3.setText(treeVO.getName());
            type = level;
            trefresh_hourse.startRefresh();
        }
    };

    BSPopupWindowsTitle.TreeCallBack callbackCity = new BSPopupWindowsTitle.TreeCallBack() {
        @Override
        public void callback(TreeVO treeVO) {
            if("全部".equals(treeVO.getName())) {
                mOptionsTv2.setTextColor(ContextCompat.getColor(HouseSearchListActivity
                        .this, R.color.C4));
            }else {
                mOptionsTv2.setTextColor(ContextCompat.getColor(HouseSearchListActivity.this,
                        R.color.colorPrimary));
            }
            mOptionsTv2.setText(treeVO.getName());
            // Every entry built by getTreeVOList has level 1, so picks from this popup take the
            // province branch. Picking "全部" passes an empty searchId and so clears the province
            // filter, and any province pick also empties mCityId.
            if (treeVO.getLevel() == 1) {
                match(5, treeVO.getSearchId());
                mCityId = "";
            } else {
                match(2, treeVO.getSearchId());
            }
        }
    };

    /**
     * @param flag 0:重置全部条件   1.语言类型查询  2.城市查询   3.付款类别查询   4.关键字搜索   5.省份查询
     * @param key 筛选值
     */
    public void match(int flag, String key) {
        // Every flag first resets paging to page 1. Every flag, including unknown ones, ends in
        // startRefresh, so the list reloads with the updated filters.
        mCurrentPage = 1;
        switch (flag) {
            case 0:
                mKeyword = "";
                mCurrentPage = 1;
                mLanguageId = "";
                mProvinceId = "";
                mCityId = "";
                mPayClassId = "";
                mRentingStyleId = "";
                break;
            case 1:
                mLanguageId = key;
                break;
            case 2:
                mCityId = key;
                break;
            case 3:
                mPayClassId = key;
                break;
            case 4:
                mKeyword = key;
                break;
            case 5:
                mProvinceId = key;
                break;
            default:
                break;
        }
        trefresh_hourse.startRefresh();
    }

    /**
     * Turns the area reply into drop-down entries: a leading "全部" entry with an empty searchId,
     * then one level-1 entry per city. Each city entry uses its province_id as both searchId and
     * numeric id, and its city_name as the label. An empty input gives an empty list with no "全部"
     * entry, while two cities give three entries.
     */
    public ArrayList<TreeVO> getTreeVOList(ArrayList<CityVO.DataBean.CitysBean> citysBeans) {
        ArrayList<TreeVO> treeVOs = new ArrayList<TreeVO>();
        for (int i = 0; i < citysBeans.size(); i++) {
            if (i == 0) {
                TreeVO treeVO2 = new TreeVO();
                treeVO2.setSearchId("");
                treeVO2.setName("全部");
                treeVO2.setLevel(1);
                treeVOs.add(treeVO2);
            }
            CityVO.DataBean.CitysBean countriesDataBean = citysBeans.get(i);
            TreeVO treeVO = new TreeVO();
            treeVO.setSearchId(countriesDataBean.getProvince_id());
            treeVO.setParentId(0);
            // province_id must be numeric text, since Integer.parseInt throws
            // NumberFormatException otherwise.
            treeVO.setId(Integer.parseInt(countriesDataBean.getProvince_id()));
            treeVO.setName(countriesDataBean.getCity_name());
            treeVO.setLevel(1);
            treeVOs.add(treeVO);
        }
        return treeVOs;
    }
}
