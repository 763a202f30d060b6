/*
 * Shows a paged, filterable list of food merchants, plus a floating cart button that slides partly
 * off screen while the list is dragged. Intent extras seed the category filter, the category list
 * and the cart badge. getData builds the adapter and asks for page one. Every request sends the
 * current page, location, category, sort order, distance flag and keyword, and success either
 * replaces or appends rows depending on page. Pull-to-refresh, load-more, the three filter tabs
 * with their popups, and EventBus keyword events all change those fields and then request again.
 */
package com.bs.feifubao.activity.food;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.LoginActivity;
import com.bs.feifubao.adapter.FoodShopListAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.dialog.BSPopupWindowsTitle;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EBMessageVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.FoodMain01Vo;
import com.bs.feifubao.model.PublicParamsVo;
import com.bs.feifubao.model.TreeVO;
import com.bs.feifubao.utils.FloatImageUtils;
import com.bs.feifubao.utils.WidthHigthUtil;
import com.flyco.systembar.SystemBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements PostCallback because getUrlData passes this activity as the callback, so success
 * receives each merchant-list response.
 */
public class FoodShopListActivity extends BaseActivity implements PostCallback {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.food_search_layout)
    LinearLayout foodSearchLayout;
    @BindView(R.id.layout_food01)
    RelativeLayout layoutFood01;
    @BindView(R.id.food_type01)
    TextView foodType01;
    @BindView(R.id.food_type02)
    TextView foodType02;
    @BindView(R.id.food_type03)
    TextView foodType03;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.search_et)
    TextView searchEt;
    @BindView(R.id.foodshop_recyclerview)
    RecyclerView foodshopRecyclerview;
    @BindView(R.id.foodshop_smartRefreshLayout)
    SmartRefreshLayout foodshopSmartRefreshLayout;
    @BindView(R.id.food_cart)
    ImageView mFoodCart;
    @BindView(R.id.shoppingNum)
    TextView shoppingNum;
    @BindView(R.id.no_content_layout)
    RelativeLayout no_content_layout;
    @BindView(R.id.start_cart_layout)
    RelativeLayout start_cart_layout;
    private FoodShopListAdapter mFoodShopAdapter;
    private BSPopupWindowsTitle mOption1Pop;//智能排序第一个下啦
    private BSPopupWindowsTitle mOption2Pop;//智能排序第二个下啦
    private BSPopupWindowsTitle mOption3Pop;//智能排序第三个下啦
    private boolean isShowFloatImage = true;//浮层图标,默认显示
    /**
     * One-based page number sent with each request; refresh and keyword events reset it to 1,
     * load-more increments it, and success reads it to choose between replacing and appending
     * rows.
     */
    private int page = 1;
    private String mKeyword = "";
    private String mName = "";
    /**
     * Category id sent as class_id; "0" is also the type given to the first entry of the category
     * popup, so the default and that entry request the same filter.
     */
    private String mClassId = "0";
    /**
     * Set by the sort popup to the chosen entry's type, which is its index 0 to 6 as a string.
     */
    private String mOrder = "1";
    /**
     * Becomes "1" only when the distance tab is tapped; tapping the sort or category tab puts it
     * back to "0".
     */
    private String mDistance = "0";
    private String mNum = "0";
    private List<PublicParamsVo.PublicParams.ClassListBean> mTypeList = new ArrayList<>();//分类
    private List<FoodMain01Vo.DataBean.MerchantListBean> mFoodList = new ArrayList<>();
    private View mDivider;
    private Timer timer;
    /**
     * Time of the last ACTION_UP that scheduled a FloatTask; a new touch within 1500 ms of it
     * cancels that timer.
     */
    private long upTime;
    private float startY;
    /**
     * Horizontal pixel offset of the hide animation, computed once after the cart layout is first
     * laid out.
     */
    private int moveDistance;

    @Override
    public void baseSetContentView() {
        SystemBarHelper.immersiveStatusBar(mActivity, 0);
        contentInflateView(R.layout.foodshoplist_layout);
        // Binding must follow contentInflateView so the @BindView fields find views in the
        // inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        showView();
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mDivider = getViewById(R.id.divider1);

        // The layout has its own title bar, so the base header is hidden.
        mBaseHeadLayout.setVisibility(View.GONE);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Extras override the defaults: id becomes class_id for requests, and typelist
            // supplies the entries of the category popup.
            mClassId = bundle.getString("id");
            mName = bundle.getString("name");
            mNum = bundle.getString("num");
            mTypeList = (List<PublicParamsVo.PublicParams.ClassListBean>) bundle.get("typelist");
            // An empty count string is skipped before parseInt, and the badge text is only set for
            // positive counts.
            if (!mNum.equals("") && Integer.parseInt(mNum) > 0) {
                shoppingNum.setText("" + mNum);
            }
            foodType02.setText(mName);
            foodType02.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        }
    }

    @Override
    public void bindViewsListener() {
        RefreshLoadMoreData();//下啦刷新，上拉加载
        FoodCartTouch();//滑动的时候加入购物车图标隐藏或显示
    }

    @Override
    public void getData() {
        // The adapter wraps mFoodList before the first response so success can call setNewData or
        // addData; each getData call, including those from keyword events, creates a new adapter.
        setAdapter(mFoodList);
        showProgressDialog();
        getUrlData(page);
    }

    private void getUrlData(int mPage) {
        // Logged-out users send an empty uid.
        String uid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap<String, Object> params1 = new HashMap<>();
        params1.put("page", mPage + "");
        params1.put("uid", uid + "");
        params1.put("lat", Constant.mLat + "");
        params1.put("lon", Constant.mLng + "");
        params1.put("class_id", mClassId + "");
        params1.put("order", mOrder + "");
        params1.put("distance", mDistance + "");
        params1.put("keyword", mKeyword + "");
        // The response is parsed as FoodMain01Vo and handed to success on this activity.
        FoodHttpDataUtils.post(mActivity, "index.php?s=/api/takeout/index", params1, FoodMain01Vo.class, this);
    }


    @Override
    public void success(BaseVO baseVO) {//接口请求成功
        // The dialog is dismissed for every code; codes other than 200, 400 and 300 change nothing
        // else.
        dismissProgressDialog();
        FoodMain01Vo foodMain01Vo = (FoodMain01Vo) baseVO;
        if (foodMain01Vo.getCode().equals("200")) {
            if (this.mFoodList == null) {
                this.mFoodList = new ArrayList<>();
            }

            if (foodMain01Vo.getData().getMerchant_list() != null) {
                List<FoodMain01Vo.DataBean.MerchantListBean> mList1 = foodMain01Vo.getData().getMerchant_list();
                // mFoodList is replaced only by the first page; later pages are appended through
                // the adapter. If merchant_list is null, the previous value is kept.
                if (page == 1) {
                    this.mFoodList = mList1;
                }
                if (page == 1) {
                    mFoodShopAdapter.setNewData(this.mFoodList);
                } else {
                    mFoodShopAdapter.addData(mList1);
                }
            }

            //当前页数等于总页数时，表示就不在加载
            if (foodMain01Vo.getData().getPage().equals(foodMain01Vo.getData().getCount())) {
                foodshopSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                foodshopSmartRefreshLayout.setNoMoreData(true);
            } else {
                foodshopSmartRefreshLayout.setEnableLoadMore(true);
                foodshopSmartRefreshLayout.setNoMoreData(false);
            }
            // The badge is only touched for logged-in users, using the server's cart count parsed
            // as an int.
            if (AppApplication.getInstance().getUserInfoVO() != null) {
                if (Integer.parseInt(foodMain01Vo.getData().getCart_goods_count()) > 0) {
                    shoppingNum.setVisibility(View.VISIBLE);
                    shoppingNum.setText("" + foodMain01Vo.getData().getCart_goods_count());
                } else {
                    shoppingNum.setVisibility(View.GONE);
                }
            }
            // Decides the empty state from mFoodList, so an empty or missing first page shows
            // no_content_layout and hides the list.
            if (mFoodList != null && mFoodList.size() > 0) {
                no_content_layout.setVisibility(View.GONE);
                foodshopSmartRefreshLayout.setVisibility(View.VISIBLE);
            } else {
                no_content_layout.setVisibility(View.VISIBLE);
                foodshopSmartRefreshLayout.setVisibility(View.GONE);
            }
        } else if (foodMain01Vo.getCode().equals("400")) {
            baseNoData(baseVO);
        } else if (foodMain01Vo.getCode().equals("300")) {
            if (page == 1) {
                no_content_layout.setVisibility(View.VISIBLE);
                foodshopSmartRefreshLayout.setVisibility(View.GONE);
            } else {
                foodshopSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                foodshopSmartRefreshLayout.setNoMoreData(true);
            }
        }
    }

    private void setAdapter(List<FoodMain01Vo.DataBean.MerchantListBean> mList) {
        // The adapter keeps the list it is given, which is why success replaces rows through
        // setNewData rather than through mFoodList alone.
        mFoodShopAdapter = new FoodShopListAdapter(mActivity, R.layout.food_item_merchant, mList);
        foodshopRecyclerview.setAdapter(mFoodShopAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        //设置布局管理器
        foodshopRecyclerview.setLayoutManager(layoutManager);
    }

    private void RefreshLoadMoreData() {
        foodshopSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(1000) closes the header after 1000 ms whether or not the response
                // has arrived.
                page = 1;
                getUrlData(page);
                refreshLayout.finishRefresh(1000);
            }
        });
        foodshopSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadmore(1000);
                // page is raised before the request, so after page 1 the next load-more asks for
                // page 2.
                page++;
                getUrlData(page);
            }
        });
    }

    @Subscribe
    public void onEventMainThread(EBMessageVO eventBean) {
        // Only the "food_keyword" message is handled; it stores the new keyword, returns to page 1
        // and reloads through getData, which also shows the progress dialog.
        if ("food_keyword".equals(eventBean.getMessage())) {
            page = 1;
            mKeyword = eventBean.getMsg();
            getData();
        }
    }

    @Override
    public void hasData(BaseVO baseVO) {

    }

    @Override
    public void noData(BaseVO baseVO) {

    }

    @Override
    public void noNet() {

    }


    @OnClick({R.id.back, R.id.search_et, R.id.food_type01, R.id.food_type02, R.id.food_type03, R.id.food_cart, R.id.start_cart_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search_et://跳转到搜索页面
                startActivity(new Intent(mActivity, FoodShopSearchActivity.class));
                break;
            case R.id.food_type01://智能排序
                // Choosing the sort tab clears the distance filter and highlights only this tab
                // before its popup opens.
                mDistance = "0";
                foodType01.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                foodType02.setTextColor(ContextCompat.getColor(this, R.color.C4));
                foodType03.setTextColor(ContextCompat.getColor(this, R.color.C4));

                // The sort popup is built once, with seven entries whose type is the index as a
                // string, and its height is a third of the screen.
                if (mOption1Pop == null) {
                    List<TreeVO> MainList = new ArrayList<>();
                    String[] names = new String[]{"智能排序", "速度最快", "评分最高", "起送价最低", "配送费最低", "人均高到低", "人均低到高"};
                    for (int i = 0; i < 7; i++) {
                        TreeVO bean = new TreeVO();
                        bean.setName(names[i]);
                        bean.setType(i + "");
                        MainList.add(bean);
                    }
                    mOption1Pop = new BSPopupWindowsTitle(mActivity, MainList, option1Callback, WidthHigthUtil.getScreenHigh(this) / 3);
                }
                // Both popups hang below the divider view found in initView.
                mOption1Pop.showAsDropDown(mDivider);
                break;
            case R.id.food_type02://分类
                mDistance = "0";
                foodType02.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                foodType01.setTextColor(ContextCompat.getColor(this, R.color.C4));
                foodType03.setTextColor(ContextCompat.getColor(this, R.color.C4));

                // The category popup is built once from mTypeList on the first tap, with an extra
                // first entry of type "0"; later taps reuse it unchanged.
                if (mOption2Pop == null) {
                    List<TreeVO> MainList1 = new ArrayList<>();
                    TreeVO bean1 = new TreeVO();
                    bean1.setName("全部分类");
                    bean1.setType("0");
                    MainList1.add(bean1);
                    for (int i = 0; i < mTypeList.size(); i++) {
                        TreeVO bean = new TreeVO();
                        bean.setName(mTypeList.get(i).getName());
                        bean.setType(mTypeList.get(i).getId() + "");
                        MainList1.add(bean);
                    }
                    mOption2Pop = new BSPopupWindowsTitle(mActivity, MainList1, option2Callback, WidthHigthUtil.getScreenHigh(this) / 3);
                }
                mOption2Pop.showAsDropDown(mDivider);
                break;
            case R.id.food_type03://按距离
                foodType03.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                foodType02.setTextColor(ContextCompat.getColor(this, R.color.C4));
                foodType01.setTextColor(ContextCompat.getColor(this, R.color.C4));
                mDistance = "1";
                // autoRefresh fires the onRefresh listener, which resets page to 1 and requests
                // with mDistance "1".
                foodshopSmartRefreshLayout.autoRefresh();// 自动刷新
                break;
            case R.id.food_cart://点击进入购物车
            case R.id.start_cart_layout:
                // Logged-out users go to login; otherwise a "showCartFragment" event is posted and
                // this screen closes.
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    mActivity.openActivity(LoginActivity.class);
                } else {
                    EventBus.getDefault().post(new EventBusModel("showCartFragment"));
                    finish();
                }
                break;
        }
    }

    //智能排序
    BSPopupWindowsTitle.TreeCallBack option1Callback = new BSPopupWindowsTitle.TreeCallBack() {
        @Override
        public void callback(TreeVO bean) {
            // The chosen entry's type becomes the order parameter; the tab goes grey for the
            // default entry and is highlighted for any other, then autoRefresh requests page 1.
            String id = bean.getType();
            mOrder = id;
            if ("智能排序".equals(bean.getName())) {
                foodType01.setTextColor(ContextCompat.getColor(FoodShopListActivity.this, R.color.C4));
            } else {
                foodType01.setTextColor(ContextCompat.getColor(FoodShopListActivity.this, R.color.colorPrimary));
            }
            foodType01.setText(bean.getName());
            foodshopSmartRefreshLayout.autoRefresh();
        }
    };
    BSPopupWindowsTitle.TreeCallBack option2Callback = new BSPopupWindowsTitle.TreeCallBack() {
        @Override
        public void callback(TreeVO bean) {
            // The chosen entry's type becomes the category id, with "0" for the all-categories
            // entry; the refresh goes through the onRefresh listener.
            mClassId = bean.getType();
            if ("全部分类".equals(bean.getName())) {
                foodType02.setTextColor(ContextCompat.getColor(FoodShopListActivity.this, R.color.C4));
            } else {
                foodType02.setTextColor(ContextCompat.getColor(FoodShopListActivity.this, R.color.colorPrimary));
            }
            foodType02.setText(bean.getName());
            foodshopSmartRefreshLayout.autoRefresh();
        }
    };

    /**
     * 购物车悬浮窗手势处理
     */
    private void FoodCartTouch() {
        start_cart_layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Log.d("Tag", "控件宽度" + start_cart_layout.getWidth());
                // Moves the cart so its left edge sits half a width from the first display metric:
                // with that metric 1080, right edge 1040 and width 120, the offset is 1080 - 1040
                // + 60 = 100, shifting the left edge from 920 to 1020, so 60 px stay visible.
                moveDistance = FloatImageUtils.getDisplayMetrics(mActivity)[0] - start_cart_layout.getRight() + start_cart_layout.getWidth() / 2;
                // The listener removes itself so the offset is computed only once, after a real
                // layout has given the view its size.
                start_cart_layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        foodshopRecyclerview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: //如果重新点击了屏幕
                        // A new touch within 1500 ms of the last scheduling lift cancels that
                        // pending show task, so the cart stays hidden during repeated drags.
                        if (System.currentTimeMillis() - upTime < 1500) {
                            //取消之前的任务
                            timer.cancel();
                        }
                        startY = event.getY();//记录开始滑动的位置
                        break;
                    case MotionEvent.ACTION_MOVE: //如果正在滑动
                        // The 10 px threshold applies between consecutive move events, because
                        // startY is updated on every move.
                        if (Math.abs(startY - event.getY()) > 10 && isShowFloatImage) {
                            //如果滑动距离大于10,且浮层为显示状态,则将其隐藏
                            hideFloatImage(moveDistance);
                        }
                        startY = event.getY();//更新最后滑动的位置
                        break;
                    case MotionEvent.ACTION_UP:
                        // The return of the cart is scheduled only if it is currently hidden, 1500
                        // ms after the finger lifts.
                        if (!isShowFloatImage) {
                            upTime = System.currentTimeMillis();
                            timer = new Timer();
                            timer.schedule(new FloatTask(), 1500);
                        }
                        break;
                }
                // Returning false leaves the event to the RecyclerView, so scrolling still works.
                return false;//返回为false
            }
        });
    }

    /**
     * 显示浮层
     */
    public void showFloatImage(int moveDistance) {
        Log.e("Tag", "显示动画执行");
        // The flag is set before the animation starts, so a drag during the 300 ms slide hides the
        // cart again.
        isShowFloatImage = true;
        TranslateAnimation ta = new TranslateAnimation(moveDistance, 0, 0, 0);
        ta.setDuration(300);
        AlphaAnimation aa = new AlphaAnimation(0.5f, 1.0f);
        aa.setDuration(300);
        AnimationSet as = new AnimationSet(true);
        // fillAfter keeps the final translation and alpha in place, because the animation does not
        // move the view's real position.
        as.setFillAfter(true);
        as.addAnimation(ta);
        as.addAnimation(aa);
        start_cart_layout.startAnimation(as);

    }

    class FloatTask extends TimerTask {

        @Override
        public void run() {
            // 显示浮层的方法
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showFloatImage(moveDistance);
                }
            });
        }
    }

    /**
     * 隐藏浮层
     */
    public void hideFloatImage(int moveDistance) {
        Log.e("Tag", "隐藏动画执行");
        // Clearing the flag first stops further move events from restarting the hide animation.
        isShowFloatImage = false;
        TranslateAnimation ta = new TranslateAnimation(0, moveDistance, 0, 0);
        ta.setDuration(300);
        AlphaAnimation aa = new AlphaAnimation(1.0f, 0.5f);
        aa.setDuration(300);
        AnimationSet as = new AnimationSet(true);
        as.setFillAfter(true);
        as.addAnimation(ta);
        as.addAnimation(aa);
        start_cart_layout.startAnimation(as);

    }

    @Subscribe
    public void onEvent(EventBusModel eventBusModel) {
        // "shoplists" opens FoodHomeActivity with a title and category id taken from the event,
        // "activityfinish" closes this screen, and "food_all_num" refreshes the badge from an int
        // count for logged-in users.
        switch (eventBusModel.getCode()) {
            case "shoplists":
                String title = (String) eventBusModel.getObject();
                String classId = (String) eventBusModel.getSecondObject();
                Intent shopListIntent = new Intent(mActivity, FoodHomeActivity.class);
                shopListIntent.putExtra("id", classId);
                shopListIntent.putExtra("name", title);
                startActivity(shopListIntent);
                break;
            case "activityfinish":
                finish();
                break;
            case "food_all_num":
                int cartNum = (int) eventBusModel.getObject();
                if (AppApplication.getInstance().getUserInfoVO() != null) {
                    if (cartNum > 0) {
                        shoppingNum.setVisibility(View.VISIBLE);
                        shoppingNum.setText("" + cartNum);
                    } else {
                        shoppingNum.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the registration in initView so the activity no longer receives events after it
        // is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
