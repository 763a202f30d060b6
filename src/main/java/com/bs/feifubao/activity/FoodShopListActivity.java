/*
 * Shows a paged list of food merchants filtered by category, sort order, distance and search
 * keyword, and slides a floating cart button half off screen while the list is being scrolled. The
 * filter state lives in string fields that getUrlData copies into every POST request. The filter
 * menus and the distance tab change those fields and then trigger a pull-to-refresh, which resets
 * page to 1 and fetches again; the keyword event resets page and reloads through getData. success
 * receives each response, replaces or appends the adapter data depending on page, toggles
 * load-more and the empty view, and updates the cart badge, while EventBus events keep the badge
 * in sync or open or close screens.
 */
package com.bs.feifubao.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.FoodShopListAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.model.FoodMain01Vo;
import com.bs.feifubao.model.FoodPublicParamsVo;
import com.bs.feifubao.utils.FloatImageUtils;
import com.flyco.systembar.SystemBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EBMessageVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.TreeVO;
import com.bs.feifubao.utils.WidthHigthUtil;
import com.bs.feifubao.dialog.BSPopupWindowsTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements PostCallback so that FoodHttpDataUtils.post can report each response back to success
 * on this screen.
 */
public class FoodShopListActivity extends BaseActivity implements PostCallback {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.search_et)
    TextView searchEt;

    @BindView(R.id.start_cart_layout)
    RelativeLayout start_cart_layout;
    @BindView(R.id.food_cart)
    ImageView mFoodCart;

    @BindView(R.id.foodshop_recyclerview)
    RecyclerView foodshopRecyclerview;
    @BindView(R.id.foodshop_smartRefreshLayout)
    SmartRefreshLayout foodshopSmartRefreshLayout;
    @BindView(R.id.food_search_layout)
    LinearLayout foodSearchLayout;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.food_type01)
    TextView foodType01;
    @BindView(R.id.food_type02)
    TextView foodType02;
    @BindView(R.id.food_type03)
    TextView foodType03;
    @BindView(R.id.shoppingNum)
    TextView shoppingNum;
    @BindView(R.id.layout_food01)
    RelativeLayout layoutFood01;
    @BindView(R.id.no_content_layout)
    RelativeLayout no_content_layout;
    /**
     * Rebuilt by setAdapter on every getData call, so success always works on the adapter that
     * currently backs the RecyclerView.
     */
    private FoodShopListAdapter mFoodShopAdapter;

    /**
     * Anchor view below which the filter popups drop down.
     */
    private View mDivider;
    /**
     * The popups are built on first tap and reused afterwards; the category popup is filled from
     * mTypeList only at that first build.
     */
    private BSPopupWindowsTitle mOption1Pop;
    private BSPopupWindowsTitle mOption2Pop;
    private BSPopupWindowsTitle mOption3Pop;
    /**
     * Timer tasks run on a background thread, so the show animation is posted to the UI thread,
     * where views must be touched.
     */
    class FloatTask extends TimerTask {
        @Override
        public void run() {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showFloatImage(moveDistance);
                }
            });
        }
    }
    /**
     * True while the cart button is at rest; hideFloatImage clears it and showFloatImage sets it,
     * so a scroll hides the button once and a delayed show is scheduled only while it is hidden.
     */
    private boolean isShowFloatImage = true;
    /**
     * Horizontal pixels the cart button slides right when hidden, computed once after layout in
     * FoodCartTouch.
     */
    private int moveDistance;
    //显示购物车图标的延时任务
    private Timer timer;
    /**
     * Y of the previous touch event; it is updated on every move, so the 10 px threshold compares
     * consecutive events, not the whole drag.
     */
    private float startY;
    //触屏结束的时间
    private long upTime;
    /**
     * 1-based page number: refresh, filter changes and keyword searches reset it to 1, and
     * load-more adds 1 before requesting.
     */
    private int page=1;
    private String mKeyword="";
    private String mName="";
    /**
     * "0" selects all categories, matching the type of the first entry in the category popup.
     */
    private String mClassId="0";
    /**
     * Index of the chosen sort option, stored as a string ("0" to "6").
     */
    private String mOrder="1";
    /**
     * "1" only after the nearest-distance tab is tapped; opening either popup sets it back to "0".
     */
    private String mDistance="0";
    /**
     * Cart count passed in by the launching intent; shown on the badge when positive.
     */
    private String mNum="0";
    /**
     * Categories handed over in the intent extras; they become the entries of the category popup.
     */
    private List<FoodPublicParamsVo.DataBean.ClassListBean> mTypeList=new ArrayList<FoodPublicParamsVo.DataBean.ClassListBean>();
    private List<FoodMain01Vo.DataBean.MerchantListBean> mFoodList=new ArrayList<FoodMain01Vo.DataBean.MerchantListBean>();
    @Override
    public void baseSetContentView() {
        SystemBarHelper.immersiveStatusBar(mActivity,0);
        contentInflateView(R.layout.foodshoplist_layout);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        showView();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mDivider = getViewById(R.id.divider1);
        // The base header is hidden because this layout carries its own title bar.
        mBaseHeadLayout.setVisibility(View.GONE);
        // Without extras the default filters stay: all categories, sort "1", no distance filter.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mClassId=bundle.getString("id");
            mName=bundle.getString("name");
            mNum=bundle.getString("num");
            // Unchecked cast: the "typelist" extra must hold a List of ClassListBean, or a
            // ClassCastException is thrown here.
            mTypeList= (List<FoodPublicParamsVo.DataBean.ClassListBean>) bundle.get("typelist");
            // mNum must be empty or an integer string; the badge text is set only for a positive
            // count.
            if(!mNum.equals("")&&Integer.parseInt(mNum)>0){
                shoppingNum.setText("" + mNum);
            }
            foodType02.setText(mName);
            foodType02.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        }
    }

    @Override
    public void bindViewsListener() {
        RefreshLoadMoreData();
        FoodCartTouch();
    }

    @Override
    public void getData() {
        // The adapter is created before the request so that success can always call setNewData or
        // addData on it.
        setAdapter(mFoodList);
        showProgressDialog();
        getUrlData(page);
    }

    /**
     * The page argument, not the field, is what gets sent.
     */
    private void getUrlData(int page) {
        // An empty uid is sent when no user is logged in.
        String uid="";
        if(AppApplication.getInstance().getUserInfoVO()!=null){
            uid=AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        Map<String,String> map=new HashMap<String,String>();
        map.put("page",page+"");
        map.put("uid",uid+"");
        map.put("lat",Constant.mLat+"");
        map.put("lon",Constant.mLng+"");
        map.put("class_id",mClassId+"");
        map.put("order",mOrder+"");
        map.put("distance",mDistance+"");
        map.put("keyword",mKeyword+"");
        // The response is parsed as FoodMain01Vo and handed to this object's callbacks.
        FoodHttpDataUtils.post(mActivity, "index.php?s=/api/takeout/index", map, FoodMain01Vo.class, this);
    }

    @Override
    public void success(BaseVO vo) {
        dismissProgressDialog();
        FoodMain01Vo foodVo= (FoodMain01Vo) vo;
        // Response codes are compared as strings: "200" fills the list, "400" goes to baseNoData,
        // and "300" shows the empty view on page 1 or ends load-more on later pages.
        if(foodVo.getCode().equals("200")){
            if(mFoodList==null){
                mFoodList=new ArrayList<FoodMain01Vo.DataBean.MerchantListBean>();
            }
            if(foodVo.getData().getMerchant_list()!=null){
                // mFoodList is replaced only by page 1, which replaces the adapter's data; later
                // pages are appended to it through the adapter.
                if(page==1){
                    mFoodList=foodVo.getData().getMerchant_list();
                    mFoodShopAdapter.setNewData(mFoodList);
                }else{
                    mFoodShopAdapter.addData(foodVo.getData().getMerchant_list());
                }
            }
            // A string comparison decides paging: page "3" with count "3" stops load-more, while
            // page "2" with count "3" keeps it enabled.
            if(foodVo.getData().getPage().equals(foodVo.getData().getCount())){
                foodshopSmartRefreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                foodshopSmartRefreshLayout.setNoMoreData(true);
            }else{
                foodshopSmartRefreshLayout.setEnableLoadMore(true);
                foodshopSmartRefreshLayout.setNoMoreData(false);
            }
            // The badge is updated only for a logged-in user, and cart_goods_count must parse as
            // an integer.
            if(AppApplication.getInstance().getUserInfoVO()!=null){
                if(Integer.parseInt(foodVo.getData().getCart_goods_count())>0){
                    shoppingNum.setVisibility(View.VISIBLE);
                    shoppingNum.setText(""+foodVo.getData().getCart_goods_count());
                }else{
                    shoppingNum.setVisibility(View.GONE);
                }
            }

            // The empty view follows mFoodList, the list that page 1 handed to the adapter.
            if(mFoodList!=null&&mFoodList.size()>0){
                no_content_layout.setVisibility(View.GONE);
                foodshopSmartRefreshLayout.setVisibility(View.VISIBLE);
            }else{
                no_content_layout.setVisibility(View.VISIBLE);
                foodshopSmartRefreshLayout.setVisibility(View.GONE);
            }
        }else if(foodVo.getCode().equals("400")){
            baseNoData(vo);
        }else if(foodVo.getCode().equals("300")){
            if(page==1){
                no_content_layout.setVisibility(View.VISIBLE);
                foodshopSmartRefreshLayout.setVisibility(View.GONE);
            }else{
                foodshopSmartRefreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                foodshopSmartRefreshLayout.setNoMoreData(true);
            }
        }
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

    /**
     * A new adapter and layout manager are attached on each call, replacing whatever the list
     * showed before.
     */
    private void setAdapter(List<FoodMain01Vo.DataBean.MerchantListBean> data) {
        mFoodShopAdapter = new FoodShopListAdapter(mActivity,R.layout.food_main_listitem,data);
        foodshopRecyclerview.setAdapter(mFoodShopAdapter);
        LinearLayoutManager mLinearLayoutManage = new LinearLayoutManager(mActivity);
        foodshopRecyclerview.setLayoutManager(mLinearLayoutManage);
    }

    private void RefreshLoadMoreData() {
        //刷新
        foodshopSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts from page 1, so success replaces the adapter data
                // instead of appending to it.
                page=1;
                getUrlData(page);
                // The refresh animation closes after one second whether or not the response has
                // arrived.
                refreshlayout.finishRefresh(1000);
            }
        });
        //加载
        foodshopSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The load-more animation is closed first; page is then advanced and the next page
                // requested.
                refreshlayout.finishLoadmore(1000);
                page+=1;
                getUrlData(page);
            }
        });
    }
    @Subscribe
    public void onEventMainThread(EBMessageVO event) {
        // A "food_keyword" message carries a new search keyword; page is reset and getData
        // rebuilds the adapter and reloads, keeping the other filters.
        if ("food_keyword".equals(event.getMessage())) {
            page=1;
            mKeyword=event.getMsg();
            getData();
        }
    }
    @OnClick({R.id.back, R.id.search_et,R.id.food_type01,R.id.food_type02,R.id.food_type03,R.id.food_cart,R.id.start_cart_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search_et:
                startActivity(new Intent(mActivity,FoodShopSearchActivity.class));
                break;
            case R.id.start_cart_layout:
            case R.id.food_cart:
                // The cart requires a login; without one, the login screen opens and this screen
                // stays.
                if(AppApplication.getInstance().getUserInfoVO()==null){
                    mActivity.openActivity(LoginActivity.class);
                    return;
                }
                // Posts "showCartFragment" so that a subscriber can show the cart, then closes
                // this list.
                EventBus.getDefault().post(new EventBusModel("showCartFragment"));
                finish();
                break;
            case R.id.food_type01://智能排序 ，速度最快，评分最高，起送价最低，配送费最低，人均高到低，人均低到高
                // Opening the sort menu clears the nearest-distance filter.
                mDistance = "0";
                foodType01.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                foodType02.setTextColor(ContextCompat.getColor(this, R.color.C4));
                foodType03.setTextColor(ContextCompat.getColor(this, R.color.C4));
                if (mOption1Pop == null) {
                    List<TreeVO> option2 = new ArrayList<TreeVO>();
                    String[] stringArray = {"智能排序", "速度最快", "评分最高", "起送价最低", "配送费最低", "人均高到低", "人均低到高"};
                    for (int i = 0; i < stringArray.length; i++) {
                        TreeVO vo = new TreeVO();
                        vo.setName(stringArray[i]);
                        // Each option's type is its index, which option1Callback stores as mOrder;
                        // picking the third label gives "2".
                        vo.setType(i+"");
                        option2.add(vo);
                    }
                    // The popup height is a third of the screen height.
                    mOption1Pop = new BSPopupWindowsTitle(mActivity, option2, option1Callback, WidthHigthUtil.getScreenHigh(this) / 3);
                }
                mOption1Pop.showAsDropDown(mDivider);
                break;
            case R.id.food_type02://全部分类
                // Opening the category menu also clears the nearest-distance filter.
                mDistance = "0";
                foodType02.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                foodType01.setTextColor(ContextCompat.getColor(this, R.color.C4));
                foodType03.setTextColor(ContextCompat.getColor(this, R.color.C4));
                if (mOption2Pop == null) {
                    List<TreeVO> option3 = new ArrayList<TreeVO>();
                    TreeVO vo1 = new TreeVO();
                    vo1.setName("全部分类");
                    // The first entry, type "0", stands for all categories; one entry per
                    // mTypeList item follows, typed with that item's id.
                    vo1.setType("0");
                    option3.add(vo1);
                    for (int i = 0; i < mTypeList.size(); i++) {
                        TreeVO vo = new TreeVO();
                        vo.setName(mTypeList.get(i).getName());
                        vo.setType(""+mTypeList.get(i).getId());
                        option3.add(vo);
                    }
                    mOption2Pop = new BSPopupWindowsTitle(mActivity, option3, option2Callback, WidthHigthUtil.getScreenHigh(this) / 3);
                }
                mOption2Pop.showAsDropDown(mDivider);
                break;
            case R.id.food_type03://距离最近
                foodType03.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                foodType02.setTextColor(ContextCompat.getColor(this, R.color.C4));
                foodType01.setTextColor(ContextCompat.getColor(this, R.color.C4));
                mDistance = "1";
                // autoRefresh fires onRefresh, which resets page to 1 and fetches with mDistance
                // "1".
                foodshopSmartRefreshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }

    /**
     * Stores the chosen index as mOrder, shows the default option in the neutral C4 color and any
     * other option in the primary color, then refreshes from page 1.
     */
    BSPopupWindowsTitle.TreeCallBack option1Callback = new BSPopupWindowsTitle.TreeCallBack() {
        @Override
        public void callback(TreeVO vo) {
            String orderId = vo.getType();
            mOrder=orderId;
            if("智能排序".equals(vo.getName())){
                foodType01.setTextColor(ContextCompat.getColor(FoodShopListActivity.this, R.color.C4));
            }else{
                foodType01.setTextColor(ContextCompat.getColor(FoodShopListActivity.this, R.color.colorPrimary));
            }
            foodType01.setText(vo.getName());
            foodshopSmartRefreshLayout.autoRefresh();
        }
    };
    /**
     * Stores the chosen category id as mClassId, greys out the all-categories label, highlights
     * any other, and refreshes from page 1.
     */
    BSPopupWindowsTitle.TreeCallBack option2Callback = new BSPopupWindowsTitle.TreeCallBack() {
        @Override
        public void callback(TreeVO vo) {
            String classiId = vo.getType();
            mClassId=classiId;
            if("全部分类".equals(vo.getName())){
                foodType02.setTextColor(ContextCompat.getColor(FoodShopListActivity.this, R.color.C4));
            }else{
                foodType02.setTextColor(ContextCompat.getColor(FoodShopListActivity.this, R.color.colorPrimary));
            }
            foodType02.setText(vo.getName());
            foodshopSmartRefreshLayout.autoRefresh();
        }
    };
    @SuppressLint("ClickableViewAccessibility")
    private void FoodCartTouch() {
        ViewTreeObserver vto = start_cart_layout.getViewTreeObserver();
        // Width and right edge are 0 until layout has run, so moveDistance is computed in the
        // first layout pass and the listener then removes itself.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Log.d("Tag", "控件宽度" + start_cart_layout.getWidth());
                // Moving by W - right + width/2 puts the left edge at W - width/2; with W 1080,
                // right 1040 and width 120, the move is 100 px and the left edge ends at 1020.
                moveDistance = FloatImageUtils.getDisplayMetrics(mActivity)[0] - start_cart_layout.getRight() + (start_cart_layout.getWidth() / 2);
                start_cart_layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // Returning false lets the RecyclerView still receive and scroll with every touch event.
        foodshopRecyclerview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (System.currentTimeMillis() - upTime < 1500) {
                            timer.cancel();
                        }
                        startY = event.getY();
                        break;
                    // Lifting the finger while the button is hidden schedules its return 1500 ms
                    // later.
                    case MotionEvent.ACTION_UP:
                        if (!isShowFloatImage) {
                            upTime = System.currentTimeMillis();
                            timer = new Timer();
                            timer.schedule(new FloatTask(), 1500);
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // A move of more than 10 px since the previous event hides the button,
                        // once per hidden period.
                        if (Math.abs(startY - event.getY()) > 10) {
                            if (isShowFloatImage) {
                                hideFloatImage(moveDistance);
                            }
                        }
                        startY = event.getY();
                        break;
                }
                return false;
            }
        });
    }
    /**
     * Slides the cart button right by moveDistance and fades it to half opacity over 300 ms;
     * fill-after keeps it in that end state until showFloatImage runs.
     */
    public void hideFloatImage(int moveDistance) {
        Log.e("Tag","隐藏动画执行");
        isShowFloatImage = false;
        TranslateAnimation animation = new TranslateAnimation(
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, moveDistance,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f);
        animation.setDuration(300);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.5f);
        alphaAnimation.setDuration(300);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(animation);
        animationSet.addAnimation(alphaAnimation);
        start_cart_layout.startAnimation(animationSet);
    }

    /**
     * Reverses hideFloatImage, sliding back from moveDistance to 0 and fading from 0.5 to full
     * opacity over 300 ms.
     */
    public void showFloatImage(int moveDistance) {
        Log.e("Tag","显示动画执行");
        isShowFloatImage = true;
        TranslateAnimation animation = new TranslateAnimation(
                Animation.ABSOLUTE, moveDistance,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f);
        animation.setDuration(300);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1);
        alphaAnimation.setDuration(300);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(animation);
        animationSet.addAnimation(alphaAnimation);
        start_cart_layout.startAnimation(animationSet);
    }

    @Subscribe
    public void onEvent(EventBusModel model) {
        switch (model.getCode()) {
            case "food_all_num":
                // The object must be an Integer; it is unboxed to set the badge.
                int num= (int) model.getObject();
                if(AppApplication.getInstance().getUserInfoVO()!=null){
                    if(num>0){
                        shoppingNum.setVisibility(View.VISIBLE);
                        shoppingNum.setText(""+num);
                    }else{
                        shoppingNum.setVisibility(View.GONE);
                    }
                }
                break;
            case "shoplists":
                String name= (String) model.getObject();
                // The second object is the category id, passed on as the "id" extra beside the
                // name.
                String class_id= (String) model.getSecondObject();
                Intent intent=new Intent(mActivity,FoodListActivity.class);
                intent.putExtra("id",class_id);
                intent.putExtra("name",name);
                startActivity(intent);
                break;
            case "activityfinish":
                    finish();
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber registered in initView, so events no longer reach this
        // finished screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);//注销EventBus
        }
    }

}
