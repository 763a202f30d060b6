/*
 * Shows the takeout home screen. At the top is a header made of a category menu, a banner
 * carousel, a coupon strip, two sale grids, a featured shop card with a horizontal picker and a
 * hot-merchant list; below it is a paged merchant list. initData sets up the adapters and fires
 * three requests through the shared listener, which tells replies apart by request code (1001 home
 * page, 1002 public params, 1003 newcomer coupons, 1004 coupon claim, 1005 join-takeout link). A
 * 1001 reply on page 1 rebuilds every header section and stores mDataBean, and every page merges
 * merchants into the list. Refresh, load more, the filter tabs and the order-type popup all set
 * page, MainType and mSubType before calling getUrlData, and failures step page back so the same
 * page is asked for again.
 */
package com.bs.feifubao.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.LoginActivity;
import com.bs.feifubao.activity.MainActivity;
import com.bs.feifubao.activity.common.WebViewActivity;
import com.bs.feifubao.activity.food.FoodHomeActivity;
import com.bs.feifubao.activity.food.FoodRedMoney01Activity;
import com.bs.feifubao.activity.food.FoodSearchActivity;
import com.bs.feifubao.activity.food.ShoppingActivity;
import com.bs.feifubao.activity.user.MyOrderActivity;
import com.bs.feifubao.adapter.FoodBusinessAdapter;
import com.bs.feifubao.adapter.FoodHomeListAdapter;
import com.bs.feifubao.adapter.FoodMainMenuAdapter;
import com.bs.feifubao.adapter.FoodYouAdapter;
import com.bs.feifubao.adapter.HomeGridAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BSBaseFragment;
import com.bs.feifubao.base.SearchActivity;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.dialog.BSPopupWindowsTitle;
import com.bs.feifubao.dialog.FoodRedDialog;
import com.bs.feifubao.event.ShowMessageTabEvent;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.FoodMainVo;
import com.bs.feifubao.model.FoodPublicParamsVo;
import com.bs.feifubao.model.NewerCouponsVo;
import com.bs.feifubao.model.ShoppingEvent;
import com.bs.feifubao.model.TreeVO;
import com.bs.feifubao.utils.DataSafeUtils;
import com.bs.feifubao.utils.ImageUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.WidthHigthUtil;
import com.bs.feifubao.view.MyGridView;
import com.bs.feifubao.view.RoundImageCycleView;
import com.bs.feifubao.view.RoundImageView;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as listener for its own clicks, the refresh layout's pull and load-more, category menu
 * taps and featured-shop picks.
 */
public class FoodFragment extends BSBaseFragment implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener, FoodMainMenuAdapter.FoodAdapterListener, FoodYouAdapter.FoodYouListener {
    private TextView tv_coupon1, tv_coupon2, tv_coupon3;
    private TextView tv_you_name, tv_you_info, tv_discount;//今日优选
    private RoundImageView iv_for;//今日优选
    private MyGridView gridView, gridView2;//今日特卖
    private RoundImageCycleView imageCycleView;//轮播
    private List<FoodMainVo.DataBean.MerchantListBean> mFoodLists = new ArrayList<>();
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * MainType and mSubType go out as the "main" and "sub" query values of the home request.
     * mShopId is the id of the shop on the featured card; it starts empty, and while empty a tap
     * on that card does nothing.
     */
    private String MainType = "0", mSubType = "0", mShopId = "";
    private RecyclerView recyclerType;//常用分类菜单
    private FoodMainMenuAdapter mFoodMenuAdapter;
    private RecyclerView foodRecycler, recyclerYou, recyclerBusiness;
    private AppBarLayout appbar;
    private LinearLayout layout_for_you;
    private TextView foodType01, foodType02, foodType03;//切换顶部外卖单品
    private BSPopupWindowsTitle mOption1Pop;
    private View mDivider;
    private FoodYouAdapter mFoodYouAdapter;//【今日优选】、【升级你的胃】适配器
    private FoodBusinessAdapter businessAdapter;//【热门商家】适配器
    private TextView search_layout;//头部搜索
    /**
     * Start time taken in initData. The 1001 branch logs the gap from it to the reply, and since
     * nothing resets it, later reloads log the time since fragment setup.
     */
    long mTime1;
    /**
     * Filled by the 1002 reply; while it is empty, a tap on the coupon strip by a logged-in user
     * opens nothing.
     */
    private String mCouponUrl = "";
    /**
     * Page-1 data of the last home load. Later pages leave it as it is, so the page count, order
     * types and featured items read from it all come from page 1.
     */
    private FoodMainVo.DataBean mDataBean = null;
    private FoodHomeListAdapter mFoodHomeListAdapter;
    private HomeGridAdapter gridAdapter, gridAdapter2;//今日特卖适配器
    /**
     * Page number of the merchant list, starting at 1. It is raised before a load-more request and
     * lowered again when that request fails, is offline or gets a non-200 code, so it names the
     * last page that loaded.
     */
    private int page = 1;
    /**
     * One callback serves every request in this fragment and requestCode picks the branch. Each
     * reply or error first closes the progress dialog and the refresh and load-more states.
     */
    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        public void onSuccess(int requestCode, String response) {
            dismissDialog();
            switch (requestCode) {
                //外卖首页
                case 1001:
                    // time1 marks when parsing starts, so the log splits fetch time (time1 -
                    // mTime1) from fill time (time2 - time1).
                    long time1 = System.currentTimeMillis();
                    FoodMainVo foodMainVo = new Gson().fromJson(response, FoodMainVo.class);
                    if (foodMainVo.getCode().equals(Constant.HTTP_CODE200)) {
                        // Header sections come only with page 1. mDataBean is set first because
                        // initForYou and, on every page, initFoodList read it rather than their
                        // own argument.
                        if (page == 1) {
                            mDataBean = foodMainVo.getData();
                            //分类
                            initMenu(foodMainVo.getData().getMenu());
                            //轮播
                            UIHelper.FoodCycleView(FoodFragment.this, foodMainVo.getData().getAds(), imageCycleView);
                            //优惠券
                            initCoupon(foodMainVo.getData().getIs_coupon_layout());
                            //特卖
                            initSale(foodMainVo);
                            //今日优选
                            initForYou(foodMainVo);
                            //升级你的胃
                            initYouRecycler(foodMainVo.getData().getOptimize());
                            //热门商家
                            initBusinessRecycler(foodMainVo.getData().getHot());
                        }
                        //外卖商家列表
                        initFoodList(foodMainVo.getData().getList());
                    } else if (page > 1) {
                        // A failed load-more is undone here: page 3 becomes 2, so the next pull
                        // asks for page 3 again.
                        page--;
                    }
                    long time2 = System.currentTimeMillis();
                    Log.e("longlongtime", "1001获取数据：" + (time1 - mTime1) + ",  填充数据：" + (time2 - time1));
                    break;
                //外卖公共参数，获取礼券
                case 1002:
                    FoodPublicParamsVo foodPublicParamsVo = new Gson().fromJson(response, FoodPublicParamsVo.class);
                    // A null or empty coupon_url keeps whatever URL was stored before.
                    if (foodPublicParamsVo.getData().getCoupon_url() != null && !foodPublicParamsVo.getData().getCoupon_url().equals("")) {
                        mCouponUrl = foodPublicParamsVo.getData().getCoupon_url();
                    }
                    break;
                //获取是否有新人
                case 1003:
                    NewerCouponsVo newerCouponsVo = new Gson().fromJson(response, NewerCouponsVo.class);
                    // Non-200 codes and any is_pop value other than "1" are ignored, and the
                    // dialog opens only when at least one coupon is sent.
                    if (newerCouponsVo.getCode().equals(Constant.HTTP_CODE200)) {
                        //是否弹出红包雨,1是0否
                        if (newerCouponsVo.getData().getIs_pop().equals("1")) {
                            if (newerCouponsVo.getData().getList().size() > 0) {
                                //红包窗口
                                initRedDialog(newerCouponsVo.getData().getList());
                            }
                        }
                    }
                    break;
                //领取礼券
                case 1004:
                    BaseVO vo = new Gson().fromJson(response, BaseVO.class);
                    // The server's desc text is shown whether or not the claim worked.
                    showCustomToast(vo.getDesc());
                    break;
                case 1005:
                    FoodPublicParamsVo paramsVo = new Gson().fromJson(response, FoodPublicParamsVo.class);
                    if (paramsVo.getCode().equals("200")) {
                        // The web page opens only when the reply carries a non-empty join URL;
                        // otherwise the tap ends with just the dialog closed.
                        if (paramsVo.getData().getJointakeout_url() != null && !paramsVo.getData().getJointakeout_url().equals("")) {
                            Intent intent = new Intent(getActivity(), WebViewActivity.class);
                            intent.putExtra("title", "加入外卖");
                            intent.putExtra("url", paramsVo.getData().getJointakeout_url());
                            startActivity(intent);
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onError(int requestCode, int errorCode, String errorMsg) {
            // Errors only end the dialog and refresh states. No message is shown, and a failed
            // merchant page is stepped back so that it is asked for again.
            dismissDialog();
            if (requestCode == 1001 && page > 1) {
                page--;
            }
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.bs_fragment_food;
    }

    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        foodRecycler = $(R.id.foodRecycle);
        appbar = $(R.id.appbar);
        layout_for_you = $(R.id.layout_for_you);
        recyclerType = $(R.id.recyclerType);
        smartRefreshLayout = $(R.id.smartRefreshLayout);
        imageCycleView = $(R.id.imageCycleView);
        tv_coupon1 = $(R.id.tv_coupon1);
        tv_coupon2 = $(R.id.tv_coupon2);
        tv_coupon3 = $(R.id.tv_coupon3);
        gridView = $(R.id.gridView);
        gridView2 = $(R.id.gridView2);
        tv_you_name = $(R.id.tv_you_name);
        tv_you_info = $(R.id.tv_you_info);
        tv_discount = $(R.id.tv_discount);
        iv_for = $(R.id.iv_for);
        recyclerYou = $(R.id.recyclerYou);
        recyclerBusiness = $(R.id.recyclerBusiness);
        foodType01 = $(R.id.food_type01);
        foodType02 = $(R.id.food_type02);
        foodType03 = $(R.id.food_type03);
        mDivider = $(R.id.divider1);
        search_layout = $(R.id.search_layout);
    }

    @Override
    protected void initData() {
        mTime1 = System.currentTimeMillis();
        search_layout.setText("搜索美食/店铺名称");
        // The merchant adapter and both sale grid adapters must exist before the first request,
        // because initFoodList and initSale fill them from the reply.
        getFoodAdapter();
        /*获取首页数据*/
        gridAdapter = new HomeGridAdapter(getActivity());
        gridView.setAdapter(gridAdapter);
        gridAdapter2 = new HomeGridAdapter(getActivity());
        gridView2.setAdapter(gridAdapter2);
        // dismissDialog runs at the start of every reply or error, so whichever of the three
        // startup replies arrives first closes this dialog.
        showProgressDialog();
        getUrlData();

        //获取优惠券
        getPublicData();

        //获取优惠券
        getNewerCoupons();
        smartRefreshLayout.setPrimaryColors(getResources().getColor(R.color.colorAccent));
    }

    @Override
    protected void initListener() {
        // The search bar, the four shortcut entries, the coupon strip, the message entry, the
        // featured card and the three filter tabs all go to onClick below.
        search_layout.setOnClickListener(this);
        view.findViewById(R.id.tv_more).setOnClickListener(this);
        view.findViewById(R.id.layout_coupon).setOnClickListener(this);
        view.findViewById(R.id.tv_one).setOnClickListener(this);
        view.findViewById(R.id.tv_two).setOnClickListener(this);
        view.findViewById(R.id.tv_three).setOnClickListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        view.findViewById(R.id.tv_four).setOnClickListener(this);
        view.findViewById(R.id.layout_message).setOnClickListener(this);
        layout_for_you.setOnClickListener(this);
        foodType01.setOnClickListener(this);
        foodType02.setOnClickListener(this);
        foodType03.setOnClickListener(this);
    }

    /**
     * Calls the same public-params endpoint as getPublicData but under code 1005, so its reply
     * opens the join page instead of storing the coupon URL. When offline it only shows the
     * network toast.
     */
    private void getFoodPublic() {
        if (isNetWorkConnected(getActivity())) {
            showProgressDialog();
            HashMap<String, Object> params = new HashMap<>();
            FoodHttpDataUtils.newGet(getActivity(), "index.php/api/takeout/publicParams", params, listener, 1005);
        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

    /****
     * 外卖首页
     */
    private void getUrlData() {
        // When offline, nothing is sent and no message is shown. The progress dialog and refresh
        // states are closed here instead.
        if (isNetWorkConnected(getActivity())) {
            HashMap<String, Object> maps = new HashMap<>();
            // All query values are sent as strings. uid comes from the app, and the position from
            // Constant.mLat and Constant.mLng.
            maps.put("page", page + "");
            maps.put("uid", AppApplication.getInstance().getUserId_2());
            maps.put("lat", Constant.mLat + "");
            maps.put("lon", Constant.mLng + "");
            //大致分类
            maps.put("main", MainType + "");
            //子分类
            maps.put("sub", mSubType + "");
            // The reply goes to case 1001, which on page 1 rebuilds the header and then merges the
            // merchant list.
            FoodHttpDataUtils.newGet(getActivity(), "index.php/api/takeout/indexnew", maps, listener, 1001);
        } else {
            dismissDialog();
            if (page > 1) {
                page--;
            }
        }
    }

    //获取公共配置 用于领取优惠券 并享用外卖
    private void getPublicData() {
        // Sent with no network check and no dialog; if it fails, mCouponUrl simply stays empty.
        HashMap<String, Object> params = new HashMap<>();
        FoodHttpDataUtils.newGet(getActivity(), "index.php/api/takeout/publicParams", params, listener, 1002);
    }

    //是否有新人
    private void getNewerCoupons() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", AppApplication.getInstance().getUserId_2());
        // The reply goes to case 1003, which may open the red-packet dialog.
        FoodHttpDataUtils.newGet(getActivity(), "index.php/api/takeout/getNewerCoupons", params, listener, 1003);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.food_type01:
                // Until the first page-1 reply there are no order types, so the tab does nothing.
                if (mDataBean == null) {
                    break;
                }
                appbar.setExpanded(false, false);
                // Choosing this tab does not reload. The reload happens in option1Callback once an
                // item is picked, so MainType and mSubType keep their previous values until then.
                foodType(0);
                // The popup is built only once, so its items are the order types mDataBean held at
                // the first tap. Null entries are skipped, an empty list gives an empty popup, and
                // the popup is half the screen height.
                if (mOption1Pop == null) {
                    List<TreeVO> vos = new ArrayList<>();
                    if (!DataSafeUtils.isEmpty(mDataBean.getOrder_types())) {
                        for (int i = 0; i < mDataBean.getOrder_types().size(); i++) {
                            if (mDataBean.getOrder_types().get(i) != null) {
                                TreeVO vo = new TreeVO();
                                vo.setName(mDataBean.getOrder_types().get(i).getValue() + "");
                                vo.setType(mDataBean.getOrder_types().get(i).getId() + "");
                                vos.add(vo);
                            }
                        }
                    }
                    mOption1Pop = new BSPopupWindowsTitle(getActivity(), vos, option1Callback, WidthHigthUtil.getScreenHigh(getActivity()) / 2);
                }
                // The same popup is reused and dropped below the divider on each tap.
                mOption1Pop.showAsDropDown(mDivider);

                break;
            case R.id.food_type02:
                appbar.setExpanded(false);
                // Picks main type "1" with no sub-type and reloads from page 1, dropping any
                // choice made in the popup.
                MainType = "1";
                mSubType = "0";
                showProgressDialog();
                foodType(1);
                page = 1;
                getUrlData();
                break;
            case R.id.food_type03:
                appbar.setExpanded(false);
                // Picks main type "3" with no sub-type and reloads from page 1.
                MainType = "3";
                mSubType = "0";
                showProgressDialog();
                foodType(1);
                page = 1;
                getUrlData();

                break;
            case R.id.layout_coupon:
                // The coupon strip judges login by the stored user info, while the shortcuts below
                // judge it by an empty user id.
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    openActivity(LoginActivity.class);
                } else {
                    if (!mCouponUrl.equals("")) {
                        Bundle bundle01 = new Bundle();
                        bundle01.putString("url", mCouponUrl);
                        open(WebViewActivity.class, bundle01, 0);
                    }
                }
                break;
            case R.id.layout_for_you:
                // Empty until initForYou or a picker tap sets a shop.
                if (!mShopId.equals("")) {
                    Bundle bundle02 = new Bundle();
                    bundle02.putString("id", mShopId);
                    open(FoodHomeActivity.class, bundle02, 0);
                }
                break;
            case R.id.layout_message:
                // Posts ShowMessageTabEvent on the default bus and does nothing else here.
                EventBus.getDefault().post(new ShowMessageTabEvent());
                break;
            case R.id.search_layout:
                openActivity(SearchActivity.class);
                break;
            case R.id.tv_four:  //加入外卖
                getFoodPublic();
                break;
            case R.id.tv_more:  //更多
                if (mDataBean != null) {
                    // Opens the optimize page only if its URL still has text after trimming.
                    if (!TextUtils.isEmpty(mDataBean.getOptimize_url().trim())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", mDataBean.getOptimize_url());
                        open(WebViewActivity.class, bundle, 0);
                    }
                }
                break;
            case R.id.tv_one:  //购物车
                // An empty user id counts as logged out for the cart, red-packet and order
                // entries, which then open login instead.
                if (!"".equals(AppApplication.getInstance().getUserId_2()))
                    openActivity(ShoppingActivity.class);
                else openActivity(LoginActivity.class);
                break;
            case R.id.tv_three: //红包
                if (!"".equals(AppApplication.getInstance().getUserId_2()))
                    UIHelper.open(getActivity(), FoodRedMoney01Activity.class, null, 0);
                else openActivity(LoginActivity.class);
                break;
            case R.id.tv_two:  //我的订单
                if (!"".equals(AppApplication.getInstance().getUserId_2()))
                    MyOrderActivity.start(getActivity(), "0", "", 0);
                else openActivity(LoginActivity.class);
                break;
        }
    }

    private void getUserNewerCoupons() {
        // Claiming needs a login. Logged-out users are sent to login and no request is made; the
        // reply is handled in case 1004.
        if (!"".equals(AppApplication.getInstance().getUserId_2())) {
            showProgressDialog();
            HashMap<String, Object> params = new HashMap<>();
            params.put("uid", AppApplication.getInstance().getUserId_2());
            FoodHttpDataUtils.newGet(getActivity(), "index.php/api/takeout/userGetNewerCoupon", params, listener, 1004);
        } else openActivity(LoginActivity.class);
    }

    //红包窗口
    private FoodRedDialog foodRedDialog;

    private void initRedDialog(List<NewerCouponsVo.DataBean.ListBean> list) {
        // A new dialog is made for each qualifying 1003 reply. It closes when touched outside, and
        // its button calls getUserNewerCoupons.
        foodRedDialog = new FoodRedDialog(getActivity(), R.style.bs_my_dialog_theme, list);
        foodRedDialog.setDialogClickListener(new FoodRedDialog.BSRedListener() {
            @Override
            public void myRedDialogOnclick() {
                getUserNewerCoupons();
            }
        });
        foodRedDialog.setCanceledOnTouchOutside(true);
        foodRedDialog.show();
    }

    /****
     * 今日优选
     */
    private void initForYou(FoodMainVo foodMainVo) {
        // The first optimize item fills the featured card and sets mShopId. With no items the card
        // hides, and mShopId keeps its earlier value.
        if (!DataSafeUtils.isEmpty(foodMainVo.getData().getOptimize())) {
            layout_for_you.setVisibility(View.VISIBLE);
            // Reads mDataBean, which the 1001 branch has just set to this same data.
            Glide.with(getActivity()).load(mDataBean.getOptimize().get(0).getLarge()).into(iv_for);
            tv_you_name.setText(mDataBean.getOptimize().get(0).getTitle());
            tv_you_info.setText(mDataBean.getOptimize().get(0).getSubtitle());
            tv_discount.setText(mDataBean.getOptimize().get(0).getDiscount());
            mShopId = mDataBean.getOptimize().get(0).getId();
        } else {
            layout_for_you.setVisibility(View.GONE);
        }

    }

    /**
     * 升级你的胃
     */
    public void initYouRecycler(List<FoodMainVo.DataBean.OptimizeBean> list) {
        if (!DataSafeUtils.isEmpty(list)) {
            // A fresh adapter is made for each page-1 load. Passing this routes item taps to
            // foodYouAdapterOnclick, which swaps the featured card.
            mFoodYouAdapter = new FoodYouAdapter(getActivity(), R.layout.food_type03_item_layout, list, this);
            recyclerYou.setVisibility(View.VISIBLE);
            recyclerYou.setAdapter(mFoodYouAdapter);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerYou.setLayoutManager(manager);
        } else {
            recyclerYou.setVisibility(View.GONE);
        }
    }

    /**
     * 热门商家
     */
    public void initBusinessRecycler(List<FoodMainVo.DataBean.HotBean> list) {
        if (!DataSafeUtils.isEmpty(list)) {
            // Hot merchants are listed vertically in a new adapter on each page-1 load; an empty
            // or null list hides the list.
            businessAdapter = new FoodBusinessAdapter(getActivity(), R.layout.food_type05_item_layout, list);
            recyclerBusiness.setVisibility(View.VISIBLE);
            recyclerBusiness.setAdapter(businessAdapter);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerBusiness.setLayoutManager(manager);
        } else {
            recyclerBusiness.setVisibility(View.GONE);
        }
    }

    /**
     * 今日特卖
     */
    private void initSale(FoodMainVo foodMainVo) {
        // Both grids are cleared and refilled, so a reload replaces the old sale items instead of
        // adding to them. sale_large feeds the first grid and sale_small the second.
        gridAdapter.getList().clear();
        gridAdapter2.getList().clear();
        gridAdapter.getList().addAll(foodMainVo.getData().getSale_large());
        gridAdapter2.getList().addAll(foodMainVo.getData().getSale_small());
        gridAdapter2.notifyDataSetChanged();
        gridAdapter.notifyDataSetChanged();

        // The section and its tv_grid title hide only when both grids are empty; if either one has
        // items, both grids are shown.
        if (gridAdapter.getList().size() == 0 && gridAdapter2.getList().size() == 0) {
            gridView.setVisibility(View.GONE);
            gridView2.setVisibility(View.GONE);
            view.findViewById(R.id.tv_grid).setVisibility(View.GONE);
        } else {
            gridView.setVisibility(View.VISIBLE);
            gridView2.setVisibility(View.VISIBLE);
            view.findViewById(R.id.tv_grid).setVisibility(View.VISIBLE);
        }

    }

    /**
     * Used on every reply and error, so any finished request ends a running refresh or load-more.
     */
    private void dismissDialog() {
        dismissProgressDialog();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    //分类
    public void initMenu(List<FoodMainVo.DataBean.MenuBean> list) {
        // Categories are laid out four per row, and taps come back through foodAdapterOnclick.
        if (!DataSafeUtils.isEmpty(list)) {
            mFoodMenuAdapter = new FoodMainMenuAdapter(getActivity(), R.layout.food_menu, list, this);
            recyclerType.setVisibility(View.VISIBLE);
            recyclerType.setAdapter(mFoodMenuAdapter);
            GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
            recyclerType.setLayoutManager(manager);
        } else {
            recyclerType.setVisibility(View.GONE);
        }
    }

    //是否领取优惠券
    private void initCoupon(String result) {
        // Only "1" shows the coupon strip; empty or any other value hides it. For a logged-out
        // user its texts stay as laid out; a tap on it opens login.
        if (TextUtils.isEmpty(result)) {
            view.findViewById(R.id.layout_coupon).setVisibility(View.GONE);
        } else if (result.equals("1")) {
            view.findViewById(R.id.layout_coupon).setVisibility(View.VISIBLE);
            ImageUtils.getViewParams(getActivity(), 8.0f, 69.0f, 1.0f, 0, view.findViewById(R.id.layout_coupon));
            if (AppApplication.getInstance().getUserInfoVO() != null) {
                tv_coupon1.setVisibility(View.GONE);
                tv_coupon2.setText("快来抢购优惠券吧！");
                tv_coupon3.setText("立即抢购");
            }
        } else {
            view.findViewById(R.id.layout_coupon).setVisibility(View.GONE);
        }
    }

    /****
     * 【常用分类】
     * @param menuBean
     */
    @Override
    public void foodAdapterOnclick(FoodMainVo.DataBean.MenuBean menuBean) {
        // Opens the category search with the menu item's id and title as "id" and "name".
        Intent mIntent = new Intent(getActivity(), FoodSearchActivity.class);
        mIntent.putExtra("id", menuBean.getId());
        mIntent.putExtra("name", menuBean.getTitle());
        startActivity(mIntent);
    }

    /**
     * 切换顶部外卖菜单
     */
    private void foodType(int index) {
        // Both of the first two tabs are reset to the plain colour before one is highlighted.
        foodType02.setTextColor(ContextCompat.getColor(getActivity(), R.color.dard_6));
        foodType01.setTextColor(ContextCompat.getColor(getActivity(), R.color.dard_6));
        // Index 0 highlights the order-type tab and gives it the options_normal_icon arrow. Any
        // other index highlights foodType02 and sets foodType01's arrow to options_normal_icon3.
        if (index == 0) {
            Drawable mDrawable = getResources().getDrawable(R.drawable.options_normal_icon);
            mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight());
            foodType01.setCompoundDrawables(null, null, mDrawable, null);
            foodType01.setTextColor(ContextCompat.getColor(getActivity(), R.color.C4));
        } else {
            foodType02.setTextColor(ContextCompat.getColor(getActivity(), R.color.C4));
            Drawable mDrawable = getResources().getDrawable(R.drawable.options_normal_icon3);
            mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight());
            foodType01.setCompoundDrawables(null, null, mDrawable, null);
        }

    }

    /**
     * 顶部外卖菜单筛选回调
     */
    BSPopupWindowsTitle.TreeCallBack option1Callback = new BSPopupWindowsTitle.TreeCallBack() {
        @Override
        public void callback(TreeVO vo) {
            // The chosen entry's type is an order-type id and its name becomes the tab label. The
            // main type goes back to "0" and the list reloads from page 1.
            String type = vo.getType();
            foodType(0);
            foodType01.setText(vo.getName());
            MainType = "0";
            mSubType = type;
            showProgressDialog();
            page = 1;
            getUrlData();
        }
    };

    /**
     * 商家列表
     */
    private void initFoodList(List<FoodMainVo.DataBean.MerchantListBean> list) {
        // An empty or null list changes nothing, not even the no-more-data flag. Page 1 replaces
        // the list; later pages append to it.
        if (!DataSafeUtils.isEmpty(list)) {
            if (page == 1) {
                mFoodLists.clear();
            }
            mFoodLists.addAll(list);
            mFoodHomeListAdapter.notifyDataSetChanged();

            // count is read as a number of pages. With count "3", pages 1 and 2 allow more loading
            // and page 3 sets no more data.
            if (Integer.valueOf(mDataBean.getCount()) <= page) {
                smartRefreshLayout.setNoMoreData(true);
            } else {
                smartRefreshLayout.setNoMoreData(false);
            }
        }
    }

    //商家列表适配器
    private void getFoodAdapter() {
        // The adapter is built over mFoodLists, so initFoodList only has to change that list and
        // notify.
        mFoodHomeListAdapter = new FoodHomeListAdapter(getActivity(), R.layout.food_main_listitem, mFoodLists);
        foodRecycler.setAdapter(mFoodHomeListAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        foodRecycler.setLayoutManager(manager);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloading page 1 also rebuilds every header section from the reply.
        page = 1;
        getUrlData();
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request; on failure the listener or getUrlData lowers it again.
        page++;
        getUrlData();
    }

    /****
     * 今日优选
     * @param foodYouBean
     */
    @Override
    public void foodYouAdapterOnclick(FoodMainVo.DataBean.OptimizeBean foodYouBean) {
        // Fades the card in, then shows the picked item and points mShopId at it, so a tap on the
        // card opens this shop.
        setAnimation(layout_for_you);
        Glide.with(getActivity()).load(foodYouBean.getLarge()).into(iv_for);
        tv_you_name.setText(foodYouBean.getTitle());
        tv_you_info.setText(foodYouBean.getSubtitle());
        tv_discount.setText(foodYouBean.getDiscount());
        mShopId = foodYouBean.getId();
    }

    //今日优选动画
    private void setAnimation(LinearLayout mLayout) {
        // Starts at 0.5 alpha and reaches full opacity over 1000 ms, played once.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1f);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setRepeatCount(0);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        mLayout.setAnimation(alphaAnimation);
        alphaAnimation.start();
    }

    @Subscribe
    public void onEventMainThread(ShoppingEvent shoppingEvent) {
        // Any ShoppingEvent collapses the app bar with animation.
        appbar.setExpanded(false);
    }

}
