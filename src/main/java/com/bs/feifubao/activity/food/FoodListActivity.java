/*
 * Runs a takeout shop screen. It fetches the shop detail, fills the header, builds three fragment
 * pages under a tab strip, and keeps a local cart in productList. Other views change that cart by
 * posting EventBus events, which handleEventBus receives, and FoodShopAdapter changes it through
 * the ShopToDetail01Listener methods. Adds and subtracts arrive as "cart_index" events and go
 * through getAddGuiGeInfo, which edits or appends a line and hands a descriptor to updateProduct.
 * updateProduct drops empty lines, renumbers pockets, refreshes the adapter and calls setPrise,
 * which redraws the totals and the settle button. AddCartInfo uploads the cart with is_pay "1"
 * when the user settles, and with "0" on pause once a cart response has arrived; successcartfood
 * then opens the order screen for a pending settlement.
 */
package com.bs.feifubao.activity.food;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.LoginActivity;
import com.bs.feifubao.activity.common.PhotoActivity;
import com.bs.feifubao.adapter.FoodShopAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.base.BaseFoodFragment;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.fragment.FoodListFragment;
import com.bs.feifubao.fragment.PJFragment;
import com.bs.feifubao.fragment.SJFragment;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.PostFoodCallback;
import com.bs.feifubao.interfaces.PostFoodCartback;
import com.bs.feifubao.interfaces.PostFoodOrderCallback;
import com.bs.feifubao.interfaces.ShopToDetail01Listener;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.FoodCartInfoList;
import com.bs.feifubao.model.FoodCartVo;
import com.bs.feifubao.model.FoodListLocalCartVo;
import com.bs.feifubao.model.FoodShopVo;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.DialogUtil;
import com.bs.feifubao.utils.DoubleUtil;
import com.bs.feifubao.utils.FileUtil;
import com.bs.feifubao.utils.ImageUtils;
import com.bs.feifubao.utils.NetworkUtil;
import com.bs.feifubao.utils.ShareUtil;
import com.bs.feifubao.utils.WidthHigthUtil;
import com.bs.feifubao.view.FlowLayoutManager;
import com.bs.feifubao.view.SpaceItemDecoration;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cpoopc.scrollablelayoutlib.ScrollableLayout;
import com.flyco.systembar.SystemBarHelper;
import com.rey.material.app.BottomSheetDialog;
import com.squareup.picasso.Picasso;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class FoodListActivity extends BaseActivity implements
        ShopToDetail01Listener, PostCallback, PostFoodCallback,
        PostFoodOrderCallback, PostFoodCartback, Serializable {

    private static final String TAG = "FoodListActivity_TAG";
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.shop_top_layout)
    RelativeLayout mShopTopLayout;
    @BindView(R.id.shop_top_layout1)
    RelativeLayout mShopTopLayout1;
    @BindView(R.id.fooddetail_layout)
    LinearLayout mFooddetailLayout;

    @BindView(R.id.food_top_img)
    ImageView foodTopImg;
    @BindView(R.id.food_top_title_name)
    TextView foodTopTitleName;

    @BindView(R.id.food_collection)
    ImageView foodCollection;
    @BindView(R.id.food_share)
    ImageView foodShare;
    @BindView(R.id.food_top_pj_num)
    TextView foodTopPjNum;
    @BindView(R.id.food_top_month_num)
    TextView foodTopMonthNum;
    @BindView(R.id.food_top_time_num)
    TextView foodTopTimeNum;
    @BindView(R.id.food_notice_tv)
    TextView foodNoticeTv;
    @BindView(R.id.food_top_youhui_tv)
    TextView foodTopYouhuiTv;
    @BindView(R.id.food_top_manjian)
    TextView foodTopManjian;
    @BindView(R.id.food_top_manjian_tv)
    TextView foodTopManjianTv;

    /**
     * Dialog for the shop's discount list. getYouHuiDialog builds a new one on each tap, and its
     * back button reaches it through this field.
     */
    BottomSheetDialog mBottomSheetDialog;
    @BindView(R.id.list_top_yh_layout)
    RelativeLayout list_top_yh_layout;
    @BindView(R.id.shopcart_layout)
    RelativeLayout shopcart_layout; //购物车背景

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    /**
     * Tab titles for the top strip. The array's length sets the navigator's title count and the
     * ViewPager's offscreen limit, and it supplies the page titles, so it must stay equal to the
     * three fragments built in initViewPagerData.
     */
    private String[] mTitleDataList = {"点餐", "评价", "商家"};
    @BindView(R.id.shopproductListView)
    RecyclerView shoppingListView;  //商品列表
    @BindView(R.id.shoppingPrise)
    TextView shoppingPrise;
    @BindView(R.id.shoppingOldPrise)
    TextView shoppingOldPrise;
    @BindView(R.id.settlement)
    TextView settlement;
    @BindView(R.id.shoppingNum)
    TextView shoppingNum;
    @BindView(R.id.shoppingNum1)
    TextView shoppingNum1;
    @BindView(R.id.shopping_cart)
    ImageView shopping_cart;  //购物车
    @BindView(R.id.shopping_youhui_price)
    TextView shoppingYouhuiPrice;  //优惠
    @BindView(R.id.shopping_tishi)
    TextView shoppingTishi; //缺省提示语
    @BindView(R.id.card_layout)
    FrameLayout cardLayout; //购物车弹出
    @BindView(R.id.cardShopLayout)
    LinearLayout cardShopLayout;
    @BindView(R.id.bg_layout)
    LinearLayout bgLayout;  //背景
    /**
     * Full-screen transparent overlay that createAnimLayout adds on top of the window's decor view
     * in initView. Each add-to-cart animation places a new ImageView here, and the overlay is
     * emptied once the last running animation ends.
     */
    private FrameLayout animation_viewGroup;
    @BindView(R.id.detailcontent)
    TextView detailcontent;
    @BindView(R.id._detail_increase)
    ImageView mDetailIncrease;
    @BindView(R.id._detail_reduce)
    ImageView mDetailReduce;
    @BindView(R.id.detail_price)
    TextView detailPrice;
    @BindView(R.id.detail_month_num)
    TextView detailMonthNum;
    @BindView(R.id.detail_name)
    TextView detailName;
    @BindView(R.id.detail_img) //详情图片
            ImageView detailImg;
    @BindView(R.id.detail_add_cart)//加入购物车
            TextView detailAddCart;
    @BindView(R.id.shopping_xiuxi)//休息中，不在配送范围外提示语
            TextView shoppingXiuxi;

    //////////////////////////////底部弹窗
    com.bs.feifubao.dialog.BottomSheetDialog mBottomSheetDialog1;
    @BindView(R.id.choise_num)
    TextView choise_num;  //菜品数量提示
    @BindView(R.id.scrollable_layout)
    ScrollableLayout mScrollableLayout;
    @BindView(R.id.layout_food01)
    RelativeLayout layoutFood01;
    @BindView(R.id.back_img)
    ImageView back_img;
    /**
     * These views belong to the spec-choice dialog and are assigned only when showDialogView
     * inflates it. getSkuMessage and getSkuAttrAddOrReductData write into them, so those methods
     * depend on the dialog having been opened at least once.
     */
    private TextView mSkuStockView;
    private TextView mSkuAttrAllPrice;
    private TextView mTypeValueName;
    private TextView mMoreSkuAttrAddCart;
    LinearLayout mMoreSkuAttrAction;
    private TextView mSkuAttrShoppingNum;
    @BindView(R.id.showdata_layout) //数据显示布局
            LinearLayout showdata_layout;
    @BindView(R.id.no_content_tv1)
    LinearLayout no_content_tv1;
    @BindView(R.id.nodata_layout)  //无数据显示
            LinearLayout nodataLayout;
    @BindView(R.id.back_nodata)  //无数据返回
            ImageView back_nodata;

    /**
     * Adapter for the attribute rows of the spec dialog; setAttrListAdapter replaces it each time
     * the dialog opens.
     */
    BaseQuickAdapter<FoodShopVo.DataBean.FoodsListBean.FoodsBean.AttrListBean, BaseViewHolder> attradapter;
    /**
     * Height of the header layout, measured once after the first layout pass. The scroll listener
     * uses it as the upper bound of the middle colour band.
     */
    private int imageHeight;
    @BindView(R.id.action) //商品操作
            LinearLayout action;
    @BindView(R.id.all_layout1)
    RelativeLayout all_layout1;
    @BindView(R.id.defaultText) //缺省
            TextView defaultText;
    @BindView(R.id.detail_top_layout)
    RelativeLayout detailTopLayout;
    @BindView(R.id.cart_chajia_price)
    TextView cartChajiaPrice;
    /**
     * Created only in successorder, so it stays null until a cart response arrives; this is why
     * most refresh calls check it for null first.
     */
    private FoodShopAdapter shopAdapter;
    /**
     * Local cart. Each entry is one goods_id, sku_id and attr_id combination inside one pocket,
     * with its count and its price, promote_price and packagemoney stored as strings. price and
     * promote_price hold totals for the line, while good_price and good_promote_price hold unit
     * prices.
     */
    private List<FoodListLocalCartVo> productList = new ArrayList<>();
    /**
     * Number of fly-to-cart animations currently running. It goes up in onAnimationStart and down
     * in onAnimationEnd, and when it reaches zero the overlay is scheduled for clearing.
     */
    private int number = 0;
    /**
     * Set when the overlay is due to be emptied. doAnim checks it and clears the overlay
     * synchronously before it starts a new animation.
     */
    private boolean isClean = false;

    /**
     * Slide-in and slide-out animations for the item detail panel. showAction creates them only on
     * the online path of getData.
     */
    TranslateAnimation mShowAction;
    TranslateAnimation mHiddenAction;

    /**
     * Starts as an empty object so that code which reads it before the shop response arrives has
     * an instance to call; success replaces it with the server's data.
     */
    FoodShopVo.DataBean mDataBean = new FoodShopVo.DataBean();
    /**
     * Shop status from the detail response. "1" loads the cart; "2" and "3" hide the cart bar and
     * show the resting or out-of-range text; setPrise and showDetailDialogView check it again.
     */
    private String mShopStatus = "";  //商家状态
    /**
     * Item carried by the most recent "choisetype", "detailActivity" or "cart_index" event.
     * getSkuAttrAddOrReductData, ReduceCardFoods and the "UpdateName" event read it, so it must
     * point at the item the spec dialog is showing.
     */
    FoodShopVo.DataBean.FoodsListBean.FoodsBean product; //商品bean
    /**
     * Item currently shown in the detail panel, assigned by showDetailDialogView and read by the
     * panel's add, plus and minus handlers.
     */
    FoodShopVo.DataBean.FoodsListBean.FoodsBean mFoodBean; //商品bean

    /**
     * Start time of the shop detail request, used only to log how long the request took.
     */
    private long mTime1;
    /**
     * Shop id taken from the intent. getShopMessage later overwrites it with the id the server
     * returns, and the cart upload and favourite calls send it.
     */
    String mId = "";
    private List<FoodCartInfoList> mCartInfo = new ArrayList<>();
    /**
     * Stock of the checked sku, kept as text and parsed with Integer.parseInt in the add checks.
     * setSkyListAdapter and the sku row binding write it, and AddCardFoods overwrites it with the
     * first sku's stock.
     */
    private String mSkuStock = "0"; //库存
    /**
     * isSettlement marks an upload started from the settle button, and successcartfood clears it.
     * isIntoOrder makes the next onPause skip its upload. isCartLoaded turns on uploads in onPause
     * once successorder has seen a 200, 300 or 400 code. mIsPay is sent as is_pay.
     */
    boolean isSettlement = false;
    boolean isIntoOrder = false;
    private boolean isCartLoaded = false;
    private String mIsPay = "0";

    /**
     * Values from the intent's "type" and "goodid" extras, passed to every fragment through the
     * shared bundle. Opening an item's detail clears both.
     */
    private String mFirstType = "";
    private String mGoodsId = "";
    private String mDetailImg = ""; //详情图片
    @Override
    public void baseSetContentView() {
        SystemBarHelper.immersiveStatusBar(mActivity,0);
        contentInflateView(R.layout.foodlist_layout);
        ButterKnife.bind(this);
        showDialog();

    }

    @Override
    public void initView() {
        // The overlay is created before any animation can run. Registration is guarded because
        // EventBus throws when the same subscriber registers twice.
        animation_viewGroup = createAnimLayout();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        final Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // "type" is read only when a "goodid" extra is present; otherwise mFirstType and
            // mGoodsId keep their empty defaults.
            mId = bundle.getString("id");
            String mTips = bundle.getString("goodid");
            if (mTips != null) {
                mFirstType = bundle.getString("type");
                mGoodsId = bundle.getString("goodid");

            }
        }

        // Hides the header that BaseActivity provides, because this layout draws its own top bar.
        mBaseHeadLayout.setVisibility(View.GONE);

        shoppingOldPrise.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //原价中线

    }

    @Override
    public void bindViewsListener() {

    }

    @Override
    public void getData() {
        // The scroll listener, the detail panel animations and the shop request are set up only
        // when a network is available. Offline, the no-data layout appears and its back button
        // closes the activity.
        showView();  //显示视图
        Log.v(TAG, "getData:, isnetwork connected:" + NetworkUtil.isNetworkConnected(mActivity));
        if (NetworkUtil.isNetworkConnected(mActivity)) {   //有网络请求 商家详情， 否则显示无网提示

            getShopData();//商家详情接口
            initListeners();
            showAction(); //初始化详情显示/隐藏动画
        } else {
            dismissDialog();  //弹窗隐藏
            all_layout1.setVisibility(View.VISIBLE);
            nodataLayout.setVisibility(View.VISIBLE);
            back_nodata.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mActivity.finish(); //销毁页面
                }
            });
        }

    }

    /**
     * 商家详情---请求也是这个方法 "index.php?s=/api/takeout/merchantDetail",
     */
    private void getShopData() {
        // The start time is recorded before the request so that success can log the elapsed time.
        // A logged-out user sends an empty uid. Latitude and longitude come from the shared
        // Constant values, and every value is converted to text with "" +, so a null turns into
        // the text "null".
        mTime1 = System.currentTimeMillis();
        String mUid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData()
                    .getUid();
        }//商家id          用户uid                经度              纬度
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("id", "" + mId);
        map.put("uid", "" + mUid);
        map.put("lat", "" + Constant.mLat);
        map.put("lon", "" + Constant.mLng);

        Log.v(TAG, "getShopData:, map:" + map);
        FoodHttpDataUtils.foodpost(mActivity,
                "index.php?s=/api/takeout/merchantDetail",
                map, FoodShopVo.class,
                this);
    }

    /**
     * 获取购物车列表
     *
     * @param id
     */
    private void getCartData(String id) {
        // Requests the current user's cart lines for one merchant. The result is a FoodCartVo that
        // successorder turns into productList.
        String mUid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData()
                    .getUid();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", "" + mUid);
        map.put("merchant_id", "" + id);

        Log.v(TAG, "getCartData:" + id + ", map:" + map);
        FoodHttpDataUtils.foodCartpost(
                mActivity, "index.php?s=/api/tuser/merchantCartLists",
                map, FoodCartVo.class,
                this);
    }

    /**
     * 获取 请求数据接口返回 成功！--------下面代码是  对各个数据的在页面显示赋值 以及点击事件
     * @param vo
     */
    @Override
    public void success(BaseVO vo) {
        // The cart bar, the top layout and the hidden loading dialog are handled before the type
        // check, so they apply to both response types this method accepts.
        shopcart_layout.setVisibility(View.VISIBLE);
        mShopTopLayout.setVisibility(View.VISIBLE);
        mShopTopLayout1.setVisibility(View.GONE);
        dismissDialog();//隐藏加载框
        Log.v(TAG, "success:, BaseVO:" + vo);
        Log.e("longlongtime", "获取店铺详情接口时长："
                + (System.currentTimeMillis() - mTime1)); //请求耗时
        if (vo instanceof FoodShopVo) { //FoodShopVO 为实体bean Vo-----------详情
            // The tab strip is rebuilt for every shop response, whatever its code.
            initMagicIndicator();//顶部标签
            FoodShopVo shopvo = (FoodShopVo) vo;  //强转
            Log.v(TAG, "success:, FoodShopVo.getcode:" + shopvo.getCode());
            if (shopvo.getCode().equals("200")) {  //200 请求成功 --------
                if (shopvo.getData() != null) {   //获取数据不为空进行赋值，  以及句柄
                    mDataBean = shopvo.getData();
                    mShopStatus = mDataBean.getStatus();
                    // getShopMessage runs first because it overwrites mId with the server id.
                    // initViewPagerData then gives the fragments the full data together with the
                    // intent's type and goodid.
                    getShopMessage(shopvo.getData());//店铺详情（店铺头部）
                    initViewPagerData(mDataBean);
                    Log.v(TAG, "FoodShopVo:" + mShopStatus + ", data:" + mDataBean);
                    // Only an open shop ("1") loads the cart. For "2" and "3" no cart request is
                    // sent, and the bar shows the matching notice in place of the price, count and
                    // settle controls.
                    if (mShopStatus.equals("1")) {
                        getCartData(mDataBean.getId());  //"index.php?s=/api/tuser/merchantCartLists"
                    } else if (mShopStatus.equals("2")) { //加入购物车 布局隐藏
                        settlement.setVisibility(View.GONE);
                        shoppingPrise.setVisibility(View.GONE);
                        shoppingOldPrise.setVisibility(View.GONE);
                        shoppingNum.setVisibility(View.GONE);
                        shoppingYouhuiPrice.setVisibility(View.GONE);
                        shopping_cart.setVisibility(View.GONE);
                        shoppingTishi.setVisibility(View.GONE);
                        cartChajiaPrice.setVisibility(View.GONE);
                        shoppingXiuxi.setVisibility(View.VISIBLE);
                        shoppingXiuxi.setText("店铺休息中");
                    } else if (mShopStatus.equals("3")) {
                        settlement.setVisibility(View.GONE);
                        shoppingPrise.setVisibility(View.GONE);
                        shoppingOldPrise.setVisibility(View.GONE);
                        shoppingNum.setVisibility(View.GONE);
                        shoppingYouhuiPrice.setVisibility(View.GONE);
                        shopping_cart.setVisibility(View.GONE);
                        shoppingTishi.setVisibility(View.GONE);
                        cartChajiaPrice.setVisibility(View.GONE);
                        shoppingXiuxi.setVisibility(View.VISIBLE);
                        shoppingXiuxi.setText("不在配送范围内");
                    }
                }
            } else if (shopvo.getCode().equals("300")) {
               baseNoData(vo);
            } else if (shopvo.getCode().equals("400")) {  //没有商店数据
                showdata_layout.setVisibility(View.GONE);
                no_content_tv1.setVisibility(View.VISIBLE);
                shopcart_layout.setVisibility(View.GONE);
                foodCollection.setVisibility(View.INVISIBLE);
                foodShare.setVisibility(View.INVISIBLE);
            }
        } else if (vo instanceof FoodCartVo) {

            // Adds the num of every food in every merchant group of the response and posts the
            // total as "food_all_num"; this class has no case for that code. For example, groups
            // holding nums "2" and "1", then "3", post 6.
            FoodCartVo cartVo = (FoodCartVo) vo;
            int all_num = 0;
            for (int k = 0; k < cartVo.getData().getList().size(); k++) {
                for (int k1 = 0; k1 < cartVo.getData().getList().get(k).getFoods_list().size(); k1++) {
                    all_num += Integer.parseInt(cartVo.getData().getList().get(k).getFoods_list().get(k1).getNum());
                }
            }
            EventBus.getDefault().post(new EventBusModel("food_all_num", all_num));
        }
    }

    /**
     * 获取数据接口成功回调
     * --------------------------------------购物车购买商品
     * @param vo
     */
    @Override
    public void successorder(BaseVO vo) {
        // productList is replaced before the code is checked, so the old lines are dropped on
        // every response, and any code other than 200, 300 or 400 leaves the cart empty.
        FoodCartVo cartVo = (FoodCartVo) vo;
        productList = new ArrayList<>();
        if (cartVo.getCode().equals("200")) { //购物车没空
            isCartLoaded = true;

            if (cartVo != null && cartVo.getData() != null) {
                // Only the first group is read, since getCartData(id) asks for a single
                // merchant_id.
                List<FoodCartVo.DataBean.ListBean.FoodsListBean> foodslist = cartVo.getData().getList().get(0).getFoods_list();
                for (int i = 0; i < foodslist.size(); i++) {
                    // Lines whose is_valid is not "1" are left out of the local cart, so they are
                    // not shown, not priced and not uploaded again.
                    if (foodslist.get(i).getIs_valid().equals("1")) {
                        FoodListLocalCartVo vo1 = new FoodListLocalCartVo();
                        vo1.setGoods_name(foodslist.get(i).getGoods_name());
                        vo1.setCount(Integer.parseInt(foodslist.get(i).getNum()));
                        vo1.setGoods_id(foodslist.get(i).getGoods_id());
                        // price and promote_price hold the server's line totals, formatted with
                        // two decimals; for example "12.5" becomes "12.50".
                        vo1.setPrice("" + new DecimalFormat("0.00").format(Double.parseDouble(foodslist.get(i).getGoods_total())));
                        vo1.setPromote_price("" + new DecimalFormat("0.00").format(Double.parseDouble(foodslist.get(i).getGoods_promote_total())));
                        vo1.setMin_buy(foodslist.get(i).getMin_buy() + "");
                        vo1.setSku_id(foodslist.get(i).getSku_id());
                        vo1.setSku_name(foodslist.get(i).getSku_name());
                        vo1.setStock(foodslist.get(i).getStock());
                        vo1.setPocket(foodslist.get(i).getPocket());
                        vo1.setAttr_id(foodslist.get(i).getAttr_id() + "");
                        // packagemoney is stored per unit, as package_fee divided by num and
                        // rounded to two places by DoubleUtil.div, because setPrise multiplies it
                        // by the count again. A fee of 3 on 2 units gives 1.5.
                        vo1.setPackagemoney((DoubleUtil.div(Double.parseDouble(foodslist.get(i).getPackage_fee()), Double.parseDouble(foodslist.get(i).getNum()), 2)) + "");
                        vo1.setDiscount_limit(foodslist.get(i).getDiscount_limit());
                        vo1.setIs_goods_discount(foodslist.get(i).getIs_goods_discount());
                        // An empty discount_desc falls back to the sku name, so the text the
                        // adapter shows always has a value.
                        if (!foodslist.get(i).getDiscount_desc().equals("")) {
                            vo1.setDiscount_desc(foodslist.get(i).getDiscount_desc());
                        } else {
                            vo1.setDiscount_desc(foodslist.get(i).getSku_name());
                        }
                        vo1.setGood_price(foodslist.get(i).getPrice());
                        vo1.setGood_promote_price(foodslist.get(i).getPromote_price());
                        productList.add(vo1);
                    }
                }
                // setPrise runs only when the response carries data. It computes the totals and
                // the settle button state from the lines just built.
                setPrise();
            }
            shoppingTishi.setVisibility(View.GONE);
            shopping_cart.setImageResource(R.drawable.shop_cart_img_select);
        } else if ("300".equals(cartVo.getCode()) || "400".equals(cartVo.getCode())) {
            isCartLoaded = true;
            settlement.setText(mDataBean.getDelivery_price()+"P起送");
            settlement.setBackgroundColor(mActivity.getResources().getColor(R.color.C5));
            shoppingPrise.setVisibility(View.GONE);
            shoppingOldPrise.setVisibility(View.GONE);
            shoppingNum.setVisibility(View.GONE);
            shoppingYouhuiPrice.setVisibility(View.GONE);
            shopping_cart.setImageResource(R.drawable.shop_cart_img_nomal);
            shoppingTishi.setText("另需配送费" + mDataBean.getDelivery_fee()+"P");
            cartChajiaPrice.setVisibility(View.GONE);
        }

        // A new adapter is built on every cart response, and the list is sorted by pocket before
        // the first refresh so that lines of one pocket sit together.
        shopAdapter = new FoodShopAdapter(mActivity);
        shoppingListView.setLayoutManager(new LinearLayoutManager(this));// 布局
        shoppingListView.setAdapter(shopAdapter);
        shopAdapter.setShopToDetailListener(this);
        sortProductList();//按pocket升序排列

        if (shopAdapter != null) {
            shopAdapter.refreshData(productList);
        }
    }

    /**
     * 店铺收藏成功回调
     * @param vo
     */
    @Override
    public void successtofood(BaseVO vo) {
        // Codes 200 and 201 count as success. Whether the shop is now a favourite is inferred from
        // the server message: a desc containing "取消" means the favourite was removed. The message
        // is shown as a toast in both cases.
        if (vo.getCode().equals("200") || vo.getCode().equals("201")) {
            if (!vo.getDesc().contains("取消")) {
                mDataBean.setIs_favor("1");
                foodCollection.setImageResource(R.drawable.detail_collection01);
            } else if (vo.getDesc().contains("取消")) {
                mDataBean.setIs_favor("0");
                foodCollection.setImageResource(R.drawable.detail_collection1);
            }
            Toast.makeText(mActivity, "" + vo.getDesc(), Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * 店铺详情
     * @param dataBean
     */
    private void getShopMessage(FoodShopVo.DataBean dataBean) {
        // mId is replaced by the server's id, so later uploads and favourite calls use it. Image
        // loading sits in a try block, so a Picasso failure is only logged.
        mId = dataBean.getId();
        try {
            if (dataBean.getImage() != null && !dataBean.getImage().equals("")) {
                Picasso.with(mActivity).load(dataBean.getImage()).into(foodTopImg);
            } else {
                Picasso.with(mActivity).load(R.drawable.noinfo_big).into(foodTopImg);
            }
        } catch (Exception e) {
            Log.v("tags", e.getMessage());
        }
        if (dataBean.getIs_favor().equals("1")) {
            foodCollection.setImageResource(R.drawable.detail_collection01);
        } else {
            foodCollection.setImageResource(R.drawable.detail_collection1);
        }

        foodTopTitleName.setText(dataBean.getName());//店名
        foodTopPjNum.setText(dataBean.getScore_text());//评分
        foodTopMonthNum.setText(dataBean.getMonth_sale_text());//月售
        foodTopTimeNum.setText(dataBean.getDispatch_text()); //时间
        // The notice line is shown only for a non-empty shop_notice.
        if (!dataBean.getShop_notice().equals("")) {
            foodNoticeTv.setText("公告：" + dataBean.getShop_notice());
            foodNoticeTv.setVisibility(View.VISIBLE);
        } else {
            foodNoticeTv.setVisibility(View.GONE);
        }
        // Only activities of type "1" are joined into the summary, and substring(1) removes the
        // leading comma. The count label, however, counts all activities. With types 1 "A", 2 "B",
        // 1 "C" it shows 3 discounts and the text "A,C". With no type "1" the whole block is
        // hidden.
        if (dataBean.getActivitys() != null && dataBean.getActivitys().size() > 0) {
            String mj_name = "";
            Boolean ishasmj = false;
            for (int i = 0; i < dataBean.getActivitys().size(); i++) {
                if (dataBean.getActivitys().get(i).getType().equals("1")) {
                    mj_name += "," + dataBean.getActivitys().get(i).getName();
                    ishasmj = true;
                }
            }
            if (ishasmj) {
                foodTopYouhuiTv.setText(dataBean.getActivitys().size() + "个优惠");
                foodTopManjianTv.setText("" + mj_name.substring(1));
                foodTopManjian.setVisibility(View.VISIBLE);
                foodTopManjianTv.setVisibility(View.VISIBLE);
                foodTopYouhuiTv.setVisibility(View.VISIBLE);
                list_top_yh_layout.setVisibility(View.VISIBLE);
            } else {
                foodTopManjian.setVisibility(View.GONE);
                foodTopManjianTv.setVisibility(View.GONE);
                foodTopYouhuiTv.setVisibility(View.GONE);
                list_top_yh_layout.setVisibility(View.GONE);
            }
        } else {
            foodTopYouhuiTv.setVisibility(View.GONE);
            foodTopManjian.setVisibility(View.GONE);
            foodTopManjianTv.setVisibility(View.GONE);
            list_top_yh_layout.setVisibility(View.GONE);
        }
        if (dataBean.getActivitys() != null && dataBean.getActivitys().size() == 0) {

            list_top_yh_layout.setVisibility(View.GONE);
        }
    }

    /**
     * 商品详情
     * @param mFoodBean
     */
    private void showDetailDialogView(FoodShopVo.DataBean.FoodsListBean.FoodsBean mFoodBean) {
        // The intent's type and goodid are cleared so that a later initViewPagerData passes empty
        // values to the fragments.
        mFirstType = "";
        mGoodsId = "";
        if (mFoodBean != null) {
            this.mFoodBean = mFoodBean;
            // mDetailImg keeps the picture URL for the PhotoActivity opened by a tap on the image;
            // it is left unchanged when the item has no picture.
            if (!TextUtils.isEmpty(mFoodBean.getPicture())) {
                ImageUtils.getViewParams(mActivity, 1, 1, 1, 0, detailImg);
                mDetailImg = mFoodBean.getPicture();
                Glide.with(this).load(mFoodBean.getPicture()).into(detailImg);
            }

            detailName.setText(mFoodBean.getGoods_name());
            detailMonthNum.setText(mFoodBean.getMonth_sale_text());
            detailPrice.setText(mFoodBean.getPromote_price()+"P");
            detailcontent.setText(mFoodBean.getIntroduction());
            // The cart quantity comes from the item's local number or, when that is 0, from the
            // server's goods_cart_count. Because && binds tighter than ||, the first test reads
            // "more than one sku, or attributes on a valid item". Such items show the add button
            // with a quantity badge; other items show the plus and minus controls.
            if (mFoodBean.getNumber() > 0) {
                if (this.mFoodBean.getSku_list() != null && this.mFoodBean.getSku_list().size() > 1
                        || this.mFoodBean.getAttr_list() != null && this.mFoodBean.getAttr_list().size() > 0
                        && mFoodBean.getIs_valid().equals("1")) {
                    action.setVisibility(View.GONE);
                    detailAddCart.setVisibility(View.VISIBLE);
                    choise_num.setVisibility(View.VISIBLE);
                    choise_num.setText("" + this.mFoodBean.getNumber());
                } else {
                    choise_num.setVisibility(View.GONE);
                    action.setVisibility(View.VISIBLE);
                    detailAddCart.setVisibility(View.GONE);
                    shoppingNum1.setText(mFoodBean.getNumber() + ""); //显示右下角
                }
            } else {
                Log.v("wwl", "--2--------" + this.mFoodBean.getGoods_cart_count());
                // goods_cart_count must be numeric text, because parseInt throws on anything else.
                if (Integer.parseInt(this.mFoodBean.getGoods_cart_count()) > 0) {
                    if (this.mFoodBean.getSku_list() != null && this.mFoodBean.getSku_list().size() > 1
                            || this.mFoodBean.getAttr_list() != null && this.mFoodBean.getAttr_list().size() > 0
                            && mFoodBean.getIs_valid().equals("1")) {
                        action.setVisibility(View.GONE);
                        detailAddCart.setVisibility(View.VISIBLE);
                        choise_num.setVisibility(View.VISIBLE);
                        choise_num.setText("" + this.mFoodBean.getNumber());
                    } else {
                        choise_num.setVisibility(View.GONE);
                        action.setVisibility(View.VISIBLE);
                        detailAddCart.setVisibility(View.GONE);
                        shoppingNum1.setText(mFoodBean.getNumber() + ""); //商品详情显示的店铺里的商品数量
                    }

                } else {
                    // The item is not in the cart, so neither the badge nor the plus and minus
                    // controls appear, and the add button is offered only for a valid item.
                    action.setVisibility(View.GONE);
                    choise_num.setVisibility(View.GONE);
                    if (mFoodBean.getIs_valid().equals("1")) {
                        detailAddCart.setVisibility(View.VISIBLE);  //加入购物
                    } else {
                        detailAddCart.setVisibility(View.GONE); //商品无效
                    }
                }
            }

            // A resting shop ("2") hides every cart control in the panel, whatever the branches
            // above decided.
            if (mShopStatus.equals("2")) {
                action.setVisibility(View.GONE);
                detailAddCart.setVisibility(View.GONE);
                choise_num.setVisibility(View.GONE);
            }

            // The handler reads the field mFoodBean when it is clicked, not the parameter, so it
            // works on whichever item the panel shows at that moment. Items with several skus or
            // with attributes open the spec dialog; the rest are added directly.
            detailAddCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppApplication.getInstance().getUserInfoVO() == null) {    //未登录去登录
                        openActivity(LoginActivity.class);
                    } else {
                        // A tap is ignored when ButtonUtils reports a repeat on this view id.
                        if (!ButtonUtils.isFastDoubleClick(R.id.detail_add_cart)) {  //多次点击
                            if (FoodListActivity.this.mFoodBean.getSku_list() != null
                                    && FoodListActivity.this.mFoodBean.getSku_list().size() > 1
                                    || FoodListActivity.this.mFoodBean.getAttr_list() != null
                                    && FoodListActivity.this.mFoodBean.getAttr_list().size() > 0) {
                                showDialogView(FoodListActivity.this.mFoodBean);
                            } else {
                                AddCardFoods(1);
                            }
                        }
                    }
                }
            });

            // The panel's plus and minus buttons go through the same cart_index path that the add
            // button uses.
            mDetailIncrease.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AddCardFoods(2);
                }
            });
            mDetailReduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReduceCardFoods();
                }
            });
        }
    }

    /**
     * 商品详情加入购物车
     * @param i
     */
    private void AddCardFoods(int i) {
        // Stock is taken from the first sku only, so this path serves items added without the spec
        // dialog. stock_total counts every cart line of this goods across skus and pockets. An add
        // needs stock of at least min_buy and a cart total below the stock.
        mSkuStock = mFoodBean.getSku_list().get(0).getStock();
        int num = mFoodBean.getNumber();
        int stock_total = getFoodStockNum(mFoodBean.getGoods_id());

        if (Integer.parseInt("" + mSkuStock) >= Integer.parseInt(mFoodBean.getMin_buy())) {
            if (stock_total < Integer.parseInt("" + mSkuStock)) {
                // The first add jumps straight to min_buy, and later adds go up by one. With
                // min_buy 2 and number 0 the count becomes 2, and the next tap makes it 3.
                if (num < Integer.parseInt(mFoodBean.getMin_buy())) {
                    num = Integer.parseInt(mFoodBean.getMin_buy());
                } else {
                    num += 1;
                }
                mFoodBean.setNumber(num);
                shoppingNum.setText("" + num);
                // i is 1 when the add button was pressed, which switches the panel to the plus and
                // minus controls, and 2 when the plus button was pressed.
                if (i == 1) {
                    action.setVisibility(View.VISIBLE);
                    detailAddCart.setVisibility(View.GONE);
                    choise_num.setVisibility(View.GONE);
                } else if (i == 2) {
                    choise_num.setVisibility(View.GONE);
                }

                shoppingNum1.setText(mFoodBean.getNumber() + "");
                choise_num.setText("" + mFoodBean.getNumber());
                // @Subscribe without a thread mode runs on the posting thread, so handleEventBus
                // has applied the cart change by the time this post returns. The second event
                // starts the fly animation from the add button's window position.
                EventBus.getDefault().post(new EventBusModel("cart_index", mFoodBean, "1"));
                int[] location = new int[2];
                detailAddCart.getLocationInWindow(location);
                Drawable drawable = mActivity.getResources().getDrawable(R.drawable.adddetail);
                EventBus.getDefault().post(new EventBusModel("cart_doanim", drawable, location));
            } else {
                Toast.makeText(this, "库存不足", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "库存不足", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * 获取列表中商品的数量
     * @param goodid 商品id
     * @return
     */
    public int getFoodStockNum(String goodid) {  //获取 对商品 库存判断
        // Sums the counts of every cart line with this goods id, across skus, attributes and
        // pockets. Lines of 2 and 3 units give 5; an empty list gives 0.
        int stock_num = 0;
        if (productList != null && productList.size() > 0) {
            for (FoodListLocalCartVo product : productList) {
                if(product!=null){
                    if (product.getGoods_id().equals(goodid)) {
                        stock_num += product.getCount();
                    }
                }

            }
        }
        return stock_num;
    }
    /**
     * Like the single-argument form, but it counts only lines whose sku also matches.
     * FoodShopAdapter reaches it through getStockNum.
     */
    public int getFoodStockNum(String goodid, String skuid) {
        int stock_num = 0;
        if (productList != null && productList.size() > 0) {
            for (FoodListLocalCartVo  product: productList) {
                if(product!=null) {
                    if (product.getGoods_id().equals(goodid) && skuid.equals(product.getSku_id())) {
                        stock_num += product.getCount();
                    }
                }
            }
        }
        return stock_num;
    }

    /**
     * 商品详情减
     */
    private void ReduceCardFoods() {
        // At min_buy the quantity drops straight to 0, because a line cannot hold fewer than
        // min_buy units; above that it goes down by one. The add button's visibility depends on
        // product, the bean that the detailActivity event set. Nothing happens when the number is
        // already 0.
        String min_buy = mFoodBean.getMin_buy();
        int number = mFoodBean.getNumber();
        if (number > 0) {

            int num;
            if (number == Integer.parseInt(min_buy)) {
                num = 0;
                action.setVisibility(View.GONE);
                if (product.getIs_valid().equals("1")) {
                    detailAddCart.setVisibility(View.VISIBLE);
                    choise_num.setVisibility(View.VISIBLE);
                }
            } else {
                num = number - 1;
                choise_num.setVisibility(View.GONE);
            }
            mFoodBean.setNumber(num);
            shoppingNum.setText("" + num);

            shoppingNum1.setText(mFoodBean.getNumber() + "");
            choise_num.setText("" + num);
            EventBus.getDefault().post(new EventBusModel("cart_index", mFoodBean, "2"));
        }
    }

    /**
     * The layout listener removes itself on its first call, so the height is measured once, after
     * the header has a size. Only then is the scroll listener installed, because its colour bands
     * need imageHeight.
     */
    private void initListeners() {
        layoutFood01.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                layoutFood01.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                imageHeight = layoutFood01.getHeight();
                mScrollableLayout.setOnScrollListener(new ScrollableLayout.OnScrollListener() {
                    @Override
                    public void onScroll(int currentY, int maxY) {
                        // Three bands by scroll offset: up to 30 px transparent, from there up to
                        // the header height colorAccent2, and beyond that colorAccent. With a 150
                        // px header, an offset of 100 gives colorAccent2 and 200 gives
                        // colorAccent. The status bar gets the same colour each time.
                        if (currentY <= 30) {
                            //滑动到顶上，头部背景色是透明的
                            layoutFood01.setBackgroundColor(getResources().getColor(R.color.transparent));
                            SystemBarHelper.tintStatusBar(mActivity, getResources().getColor(R.color.transparent));
                        } else if (currentY > 30 && currentY <= imageHeight) {
                            //滑动过程中，头部背景色渐变
                            layoutFood01.setBackgroundColor(getResources().getColor(R.color.colorAccent2));
                            SystemBarHelper.tintStatusBar(mActivity, getResources().getColor(R.color.colorAccent2));
                        } else {
                            //滑动到最上，头部背景色为不透明的
                            layoutFood01.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                            SystemBarHelper.tintStatusBar(mActivity, getResources().getColor(R.color.colorAccent));
                        }
                    }
                });
            }
        });
    }

    /**
     * The local variable hides the bound field and is found again by id. Each title is a third of
     * the screen wide and selects its page when tapped, and ViewPagerHelper.bind keeps the
     * indicator in step with swipes.
     */
    private void initMagicIndicator() {  //头部--点餐 评价 商家
        MagicIndicator magicIndicator = (MagicIndicator) getViewById(R.id.magic_indicator);
        magicIndicator.setBackgroundColor(Color.WHITE);
        final CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mTitleDataList[index]);
                simplePagerTitleView.setWidth(WidthHigthUtil.getScreenWidth(mActivity) / 3);
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.C5));
                simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.colorAccent));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setColors(ContextCompat.getColor(mActivity, R.color.colorAccent));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Both branches return 1.0, so all titles get equal weight in adjust mode.
                if (index == 0) {
                    return  1.0f;
                } else {
                    return 1.0f;
                }
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    /**
     * Holds the three pages: the food list, PJFragment and SJFragment, in that order.
     */
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    public ArrayList<BaseFoodFragment> mFoodFragmentList = new ArrayList<>();

    /**
     * One Bundle object is shared by all three fragments, so each one receives the same shop data
     * and the same type and goodid values. The offscreen limit equals the tab count, which keeps
     * every page alive while the user switches tabs.
     */
    public void initViewPagerData(FoodShopVo.DataBean dataBean) {
        mFoodFragmentList = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", dataBean);
        bundle.putString("type", mFirstType);
        bundle.putString("goodid", mGoodsId);
        FoodListFragment mFoodListFragment = new FoodListFragment();
        mFoodListFragment.setArguments(bundle);
        PJFragment mPJFragment = new PJFragment();
        mPJFragment.setArguments(bundle);
        SJFragment mSJFragment = new SJFragment();
        mSJFragment.setArguments(bundle);
        mFoodFragmentList.add(mFoodListFragment);
        mFoodFragmentList.add(mPJFragment);
        mFoodFragmentList.add(mSJFragment);
        mViewPager.setCurrentItem(0);
        mViewPager.setOffscreenPageLimit(mTitleDataList.length);
        // The adapter reads mFoodFragmentList when it is asked, so this list has to keep the same
        // order as mTitleDataList.
        mViewPager.setAdapter(new FragmentPagerAdapter(mActivity.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int index) {
                return mFoodFragmentList.get(index);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitleDataList[position];
            }

            @Override
            public int getCount() {

                return mFoodFragmentList.size();
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mViewPager.setCurrentItem(position);
            }
        });
    }

    @OnClick({R.id.back, R.id.shopping_cart, R.id.settlement, R.id.bg_layout, R.id.shop_top_layout, R.id.food_top_img, R.id.food_collection, R.id.food_share, R.id.food_top_youhui_tv, R.id.detail_img, R.id.back_img, R.id.list_top_yh_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A tap on the dimmed background hides the cart popup, its list and the background
            // together.
            case R.id.bg_layout://点击背景购物车隐藏
                cardLayout.setVisibility(View.GONE);
                bgLayout.setVisibility(View.GONE);
                cardShopLayout.setVisibility(View.GONE);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.back_img:
                mFooddetailLayout.startAnimation(mHiddenAction);
                mFooddetailLayout.setVisibility(View.GONE);
                break;
            case R.id.food_top_img:
            // The header image, the discount count, the top layout and the discount row all open
            // the discount dialog, with repeated taps filtered out.
            case R.id.food_top_youhui_tv://点击优惠红包图标商家优惠
            case R.id.shop_top_layout: //商家详情 顶部布局
            case R.id.list_top_yh_layout:
                if (!ButtonUtils.isFastDoubleClick()) {
                    getYouHuiDialog();
                }
                break;
            // Favouriting and sharing require a logged-in user; without one the login screen
            // opens.
            case R.id.food_collection://收藏
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    open(LoginActivity.class, null, 0);
                } else {
                    CollectionsShop();
                }
                break;
            case R.id.food_share://分享
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                } else {
                    getShareView();
                }
                break;
            // The full-size image opens only when the detail panel has stored a picture URL.
            case R.id.detail_img: //查看商品详情
                if (!mDetailImg.equals("")) {
                    Intent intent = new Intent(mActivity, PhotoActivity.class);
                    intent.putExtra("pic", mDetailImg);
                    startActivity(intent);
                }
                break;
            case R.id.shopping_cart://点击购物车布局弹出
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                } else {
                    // productList is used by isEmpty() before the null test, so the null test can
                    // never decide the result.
                    if (productList.isEmpty() || productList == null) {
                        defaultText.setVisibility(View.VISIBLE);
                    } else {
                        defaultText.setVisibility(View.GONE);
                    }
                    // Toggles the cart popup. Showing it also slides the list up from the bottom;
                    // hiding it sets the popup, its list and the background to GONE without an
                    // animation.
                    if (cardLayout.getVisibility() == View.GONE) { //显示
                        cardLayout.setVisibility(View.VISIBLE);
                        Animation mShowAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.push_bottom_in);
                        cardShopLayout.setVisibility(View.VISIBLE);
                        cardShopLayout.startAnimation(mShowAnimation);
                        bgLayout.setVisibility(View.VISIBLE);
                    } else {
                        cardLayout.setVisibility(View.GONE);  //点击隐藏
                        bgLayout.setVisibility(View.GONE);
                        cardShopLayout.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.settlement://点击结算-
                if (!ButtonUtils.isFastDoubleClick()) {
                    if (AppApplication.getInstance().getUserInfoVO() == null) {
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        startActivity(intent);
                    } else {
                        if (shoppingPrise != null && !TextUtils.isEmpty(shoppingPrise.getText()) && !TextUtils
                                .isEmpty(shoppingPrise.getText().toString()) && !TextUtils.isEmpty(shoppingPrise
                                .getText().toString().trim())) { //最低配送费 别名起送

                            // The subtotal is read back from its text by dropping the last
                            // character. A cart below the minimum order does nothing; for example
                            // "18.00P" against a delivery_price of 20 returns here. When the text
                            // is empty this check is skipped.
                            if (Float.parseFloat(shoppingPrise.getText().toString().trim().substring(0, shoppingPrise.getText().length()-1)) < Float.parseFloat(mDataBean.getDelivery_price())) {
                                return;
                            }
                        }
                        if (productList == null || productList.size() == 0) {  //购物车列表集合

                            return;
                        }
                        // isSettlement makes successcartfood open the order screen after this
                        // upload, and is_pay "1" marks the upload as a checkout.
                        isSettlement = true;
                        mIsPay = "1";
                        AddCartInfo();
                    }
                }
                break;
        }
    }

    /**
     * 商家优惠弹窗
     */
    private void getYouHuiDialog() {
        // A new dialog is built on every call and filled from mDataBean; a missing image falls
        // back to the placeholder.
        mBottomSheetDialog = new BottomSheetDialog(this);
        View view1 = getLayoutInflater().inflate(R.layout.foodlist_youhui_dialog, null);
        mBottomSheetDialog.setContentView(view1);
        mBottomSheetDialog.show();
        ImageView mImageView = (ImageView) view1.findViewById(R.id.dialog_shop_img);  //商家头像
        if (mDataBean.getImage() != null && !mDataBean.getImage().equals("")) {
            Picasso.with(mActivity).load(mDataBean.getImage()).into(mImageView);
        } else {
            Picasso.with(mActivity).load(R.drawable.noinfo_big).into(mImageView);
        }
        RecyclerView mShopyouhuiRecyclerView = view1.findViewById(R.id.youhui_list);
        TextView mShopName = view1.findViewById(R.id.dialog_shopname);//商家名称
        TextView mDilogMessage = view1.findViewById(R.id.dialog_message);//评分 月售 配送时间
        TextView mDilogMessage1 = view1.findViewById(R.id.dialog_notice_name);//公告
        mDilogMessage.setText(mDataBean.getScore_text() + " "
                + mDataBean.getMonth_sale_text() + " "
                + mDataBean.getDispatch_text());
        mDilogMessage1.setText(mDataBean.getShop_notice() + "");
        mShopName.setText(mDataBean.getName() + "");
        if (mDataBean.getActivitys() != null && mDataBean.getActivitys().size() > 0) {  //优惠列表
            // Each activity row gets the label for its type code "1" to "5"; type "2" also
            // switches the label's background to C12. Other codes keep the layout's default label.
            BaseQuickAdapter<FoodShopVo.DataBean.ActivitysBean, BaseViewHolder> adapter = new BaseQuickAdapter<FoodShopVo.DataBean.ActivitysBean, BaseViewHolder>(R.layout.food_youhui_list_layout, mDataBean.getActivitys()) {
                @Override
                protected void convert(BaseViewHolder helper, FoodShopVo.DataBean.ActivitysBean item) {
                    helper.setText(R.id.dialog_mj_name, item.getName());
                    TextView tv_type = helper.getView(R.id.youhui_title);
                    if (item.getType().equals("1")) {  //优惠类型数字
                        tv_type.setText("满减");
                    }
                    if (item.getType().equals("2")) {
                        tv_type.setText("新客");
                        tv_type.setBackgroundResource(R.color.C12);
                    }
                    if (item.getType().equals("3")) {
                        tv_type.setVisibility(View.VISIBLE);
                        tv_type.setText("特价");
                    }
                    if (item.getType().equals("4")) {
                        tv_type.setVisibility(View.VISIBLE);
                        tv_type.setText("返券");
                    }
                    if (item.getType().equals("5")) {
                        tv_type.setText("满赠");
                    }
                }
            };
            mShopyouhuiRecyclerView.setAdapter(adapter);
            mShopyouhuiRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        }

        // The top layout is hidden while the dialog is open and shown again both on dismiss and on
        // the dialog's own back button.
        mShopTopLayout.setVisibility(View.INVISIBLE);
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mShopTopLayout.setVisibility(View.VISIBLE);
            }
        });
        view1.findViewById(R.id.dialog_shop_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.cancel();
                mBottomSheetDialog.dismiss();
                mShopTopLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 分享（先检查权限）
     */
    private void getShareView() {
        // Goes through PermissionsDispatcher, which calls setShareView once WRITE_EXTERNAL_STORAGE
        // is granted and showShareView when a rationale is due.
        FoodListActivityPermissionsDispatcher.setShareViewWithPermissionCheck(this);
    }

    /**
     * Receives every EventBusModel posted in the app. Codes not listed here are ignored.
     */
    @Subscribe
    public void handleEventBus(EventBusModel model) {
        switch (model.getCode()) {
            case "choisetype":  //商品弹窗
                // The item is kept in product before the dialog opens, because
                // getSkuAttrAddOrReductData and the "UpdateName" case read the field, not the
                // dialog's parameter.
                product = (FoodShopVo.DataBean.FoodsListBean.FoodsBean) model.getObject();

                showDialogView(product);

                break;
            case "detailActivity": //点击商品进入详情
                mFirstType = "";
                mGoodsId = "";
                // Slides the detail panel up from below and fills it. The panel's handlers then
                // work on this bean.
                mFooddetailLayout.startAnimation(mShowAction);
                mFooddetailLayout.setVisibility(View.VISIBLE);
                product = (FoodShopVo.DataBean.FoodsListBean.FoodsBean) model.getObject();
                showDetailDialogView(product);
                break;
            case "cart_index"://商品加入购物车
                product = (FoodShopVo.DataBean.FoodsListBean.FoodsBean) model.getObject();
                // The second object is "1" for an add and "2" for a subtract.
                String type = (String) model.getSecondObject();
                // 商品规格添加数量操作
                getAddGuiGeInfo(product, type);
                break;
            case "cart_set_price": //设置价格显示
                setPrise();
                break;
            case "cart_anim"://商品列表加车 购物车动画
                // Lines whose count is 0 are removed first; k-- keeps the index on the element
                // that moved into the removed slot.
                for (int k = 0; k < productList.size(); k++) {
                    if (productList.get(k).getCount() == 0) {
                        productList.remove(k);
                        k--;
                    }
                }
                sortProductList();
                // Same renumbering rule as updateProduct: the first line gets pocket 1, and the
                // value rises by one whenever a pocket differs from the original pocket of the
                // line before.
                int pocketValue = 1;
                String lastPocket = null;
                for (int k = 0; k < productList.size(); k++) { //设置行数间隔
                    FoodListLocalCartVo foodsBean = productList.get(k);
                    String oldPocket = foodsBean.getPocket();
                    if (k == 0) {
                        foodsBean.setPocket(Integer.toString(1));
                        pocketValue = 1;
                    } else {
                        if (!TextUtils.isEmpty(foodsBean.getPocket())) {
                            if (!foodsBean.getPocket().equals(lastPocket)) {
                                pocketValue++;
                            }
                            foodsBean.setPocket(Integer.toString(pocketValue));
                        }
                    }
                    lastPocket = oldPocket;
                }
                if (shopAdapter != null) {
                    shopAdapter.refreshData(productList);
                }
                setPrise();
                break;
            // Both "cart_refresh" and "activityfinish" close this screen.
            case "cart_refresh":
                finish();
                break;
            case "cart_adapter":
                sortProductList();
                if (shopAdapter != null) {
                    shopAdapter.refreshData(productList);
                }
                break;
            case "activityfinish":
                finish();
                break;
            case "cart_doanim":   //动画
                Drawable drawable = (Drawable) model.getObject();
                int[] location = (int[]) model.getSecondObject();
                doAnim(drawable, location); //加入购物车动画执行方法
                break;
            // Posted by the sku and attribute adapters after a selection changes, so the dialog's
            // label and controls are redrawn for the new choice.
            case "UpdateName":
                getSkuMessage(product);  //商品规格
                break;
        }
    }


    /**
     * 加入商品详情里的有规则条目
     * @param foodsBean
     */
    private void showDialogView(FoodShopVo.DataBean.FoodsListBean.FoodsBean foodsBean) {
        // A new dialog and new views are built on every call, and the views are stored in the
        // fields that getSkuMessage writes to.
        mBottomSheetDialog1 = new com.bs.feifubao.dialog.BottomSheetDialog(this, Gravity.CENTER, 0.8f);
        View view1 = LayoutInflater.from(mActivity).inflate(R.layout.foodlist_dialog_choisetype, null);

        mBottomSheetDialog1.setContentView(view1);
        mBottomSheetDialog1.show();

        RecyclerView mChoiseGuigeRv = view1.findViewById(R.id.guigerecyclerview);
        RecyclerView mChoiseAttrRv = view1.findViewById(R.id.attr_recyclerview01);
        ImageView mDialogCancel = view1.findViewById(R.id.dialog_cancel); //关闭
        mSkuStockView = view1.findViewById(R.id.dialog_stock); //库存
        mSkuAttrAllPrice = view1.findViewById(R.id.dialog_price);//价格
        mTypeValueName = view1.findViewById(R.id.dialog_values);
        mMoreSkuAttrAddCart = view1.findViewById(R.id.detail_add_cart); //加入购物车
        mMoreSkuAttrAction = view1.findViewById(R.id.action);  //加减
        ImageView mIncrease = view1.findViewById(R.id.increase);
        ImageView mReduce = view1.findViewById(R.id.reduce);
        mSkuAttrShoppingNum = view1.findViewById(R.id.shoppingNum);
        TextView mTitleName = view1.findViewById(R.id.diaolog_title); //名称

        mTitleName.setText(foodsBean.getGoods_name());
        // With a single sku the sku list is hidden and that sku is checked, so the add path knows
        // which sku to use. This branch reads get(0), so the sku list must not be empty.
        if (foodsBean.getSku_list() != null && foodsBean.getSku_list().size() > 1) {
            mChoiseGuigeRv.setVisibility(View.VISIBLE);
        } else {
            foodsBean.getSku_list().get(0).setIscheck(true);

            mChoiseGuigeRv.setVisibility(View.GONE);
        }
        if (foodsBean.getAttr_list() != null && foodsBean.getAttr_list().size() > 0) {
            mChoiseAttrRv.setVisibility(View.VISIBLE);
        } else {
            mChoiseAttrRv.setVisibility(View.GONE);
        }

        // Shows the item's promote price first; the sku adapter overwrites it while binding the
        // checked sku.
        mSkuAttrAllPrice.setText(foodsBean.getPromote_price()+"P");
        // Both adapters reset the selection to the first sku and the first value of each
        // attribute. They must run before getSkuMessage, which reads those check flags.
        setSkyListAdapter(foodsBean.getSku_list(), mChoiseGuigeRv, mSkuAttrAllPrice);
        setAttrListAdapter(foodsBean.getAttr_list(), mChoiseAttrRv); //规格列表
        mDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog1.cancel();
                mBottomSheetDialog1.dismiss();
            }
        });
        getSkuMessage(foodsBean); //商品规则显示处理

        mIncrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MoreSkuAttrAddCardFood(foodsBean);
            }
        });
        mReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MoreSkuAttrReduceCardFood(foodsBean);
            }
        });
        // The dialog's add button requires login, while the plus and minus buttons call the add
        // and subtract logic directly.
        mMoreSkuAttrAddCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                } else {
                    MoreSkuAttrAddCardFood(foodsBean);
                }
            }
        });
    }

    /**
     * The count is taken from the last cart line whose sku matches the checked sku, matched on
     * sku_id alone. With min_buy 2, a count of 2 becomes 0 and 5 becomes 4; a count below min_buy,
     * including a missing line, stays as it is. getAddGuiGeInfo then recomputes the line itself
     * from productList.
     */
    private void MoreSkuAttrReduceCardFood(FoodShopVo.DataBean.FoodsListBean.FoodsBean foodsBean) {
        Boolean ischecl = false;
        int counts = 0;
        for (int i = 0; i < productList.size(); i++) {
            for (int k = 0; k < foodsBean.getSku_list().size(); k++) {
                if (foodsBean.getSku_list().get(k).isIscheck()) {
                    if (productList.get(i).getSku_id().equals(foodsBean.getSku_list().get(k).getSku_id())) {
                        ischecl = true;
                        counts = productList.get(i).getCount();
                    }
                }
            }
        }
        if (!ischecl) {
            counts = 0;
        }
        if (counts == Integer.parseInt(foodsBean.getMin_buy())) {
            foodsBean.setNumber(0);
        } else if (counts > Integer.parseInt(foodsBean.getMin_buy())) {
            foodsBean.setNumber(counts - 1);
        } else {
            foodsBean.setNumber(counts);
        }
        choise_num.setVisibility(View.VISIBLE);
        EventBus.getDefault().post(new EventBusModel("cart_index", foodsBean, "2"));
        getSkuMessage(foodsBean);
    }

    /**
     * number totals this goods' lines whose sku is one of its own skus, and is checked against the
     * stock of the checked sku. num is the count of the line for the checked sku. With stock 5 and
     * min_buy 1, holding 2 units of checked sku A and 1 of sku B gives number 3, below 5, so num
     * goes from 2 to 3.
     */
    private void MoreSkuAttrAddCardFood(FoodShopVo.DataBean.FoodsListBean.FoodsBean foodsBean) {
        int number = 0;
        int num = 0;
        Boolean isCheck = false;
        for (int i = 0; i < productList.size(); i++) {
            Boolean isContiue = false;
            if (foodsBean.getGoods_id().equals(productList.get(i).getGoods_id())) {
                isContiue = true;
            }
            for (int k = 0; k < foodsBean.getSku_list().size(); k++) {
                if (isContiue) {
                    if (productList.get(i).getSku_id().equals(foodsBean.getSku_list().get(k).getSku_id())) {
                        number += productList.get(i).getCount();
                    }
                }
                if (foodsBean.getSku_list().get(k).isIscheck()) {
                    if (productList.get(i).getSku_id().equals(foodsBean.getSku_list().get(k).getSku_id())) {
                        isCheck = true;
                        num = productList.get(i).getCount();
                    }
                }
            }
        }

        if (!isCheck) {
            num = 0;
        }
        // Both stock tests read mSkuStock, which the sku adapter sets from the checked sku. An
        // out-of-stock or below-minimum case shows the toast and leaves the cart unchanged.
        if (Integer.parseInt("" + mSkuStock) >= Integer.parseInt(foodsBean.getMin_buy())) {

            if (number < Integer.parseInt("" + mSkuStock)) {
                if (num < Integer.parseInt(foodsBean.getMin_buy())) {
                    num = Integer.parseInt(foodsBean.getMin_buy());
                } else {
                    num += 1;
                }
                foodsBean.setNumber(num);
                mSkuAttrShoppingNum.setText("" + num);

                choise_num.setVisibility(View.VISIBLE);

                EventBus.getDefault().post(new EventBusModel("cart_index", foodsBean, "1"));
                int[] location = new int[2];
                mMoreSkuAttrAddCart.getLocationInWindow(location);
                Drawable drawable = mActivity.getResources().getDrawable(R.drawable.adddetail);
                EventBus.getDefault().post(new EventBusModel("cart_doanim", drawable, location));
            } else {
                Toast.makeText(this, "库存不足", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "库存不足", Toast.LENGTH_SHORT).show();
        }
        // Runs on every path, including the toast paths, so the label and controls always match
        // the current cart.
        getSkuMessage(foodsBean);
    }

    /**
     * 加入商品详情里的有规则条目的处理
     * @param foodsBean
     */
    private void getSkuMessage(FoodShopVo.DataBean.FoodsListBean.FoodsBean foodsBean) {
        // The sku name is used only when there is more than one sku. Each attribute that has
        // values adds a space and its checked value. For sku "Large" with values "Hot" and "Less"
        // the label becomes "((Large), Hot Less)"; with no sku name it is "( Hot Less)", and with
        // neither part it is "()".
        String name = "";
        if (foodsBean.getSku_list().size() > 1) {
            for (int i = 0; i < foodsBean.getSku_list().size(); i++) {
                if (foodsBean.getSku_list().get(i).isIscheck()) {
                    name = foodsBean.getSku_list().get(i).getSku_name();
                }
            }
        }
        String name1 = "";
        if (foodsBean.getAttr_list().size() > 0) {
            String value = "";
            for (int i = 0; i < foodsBean.getAttr_list().size(); i++) {
                if (foodsBean.getAttr_list().get(i).getValues().size() > 0) {
                    for (int k = 0; k < foodsBean.getAttr_list().get(i).getValues().size(); k++) {
                        if (foodsBean.getAttr_list().get(i).getValues().get(k).isValuecheck()) {
                            value = foodsBean.getAttr_list().get(i).getValues().get(k).getAttr_value();
                        }
                    }
                    name1 += " " + value;
                }
            }
        }
        if (!TextUtils.isEmpty(name1) && !TextUtils.isEmpty(name)) {
            mTypeValueName.setText("((" + name + ")," + name1 + ")");
        } else if (TextUtils.isEmpty(name)) {
            mTypeValueName.setText("(" + name1 + ")");
        } else if (TextUtils.isEmpty(name1)) {
            mTypeValueName.setText("(" + name + ")");
        }
        getSkuAttrAddOrReductData();
    }

    /**
     * Works on the field product, which has to be the item shown in the dialog. The checked
     * attribute ids are joined as ",7,9" and compared without the leading comma, as "7,9".
     */
    private void getSkuAttrAddOrReductData() {
        String sku_id = "";
        if (product.getSku_list().size() > 0) {
            for (int i = 0; i < product.getSku_list().size(); i++) {
                if (product.getSku_list().get(i).isIscheck()) {
                    sku_id = product.getSku_list().get(i).getSku_id();
                }
            }
        }
        String attr_id = "";
        if (product.getAttr_list().size() > 0) {
            String value_id = "";
            for (int i = 0; i < product.getAttr_list().size(); i++) {
                if (product.getAttr_list().get(i).getValues().size() > 0) {
                    for (int k = 0; k < product.getAttr_list().get(i).getValues().size(); k++) {
                        if (product.getAttr_list().get(i).getValues().get(k).isValuecheck()) {
                            value_id = product.getAttr_list().get(i).getValues().get(k).getAttr_id();
                        }
                    }
                    attr_id += "," + value_id;
                }
            }
        }
        // The default is the add button. A cart line with the same sku_id and attr_id switches the
        // dialog to plus and minus controls showing that line's count; the match does not check
        // goods_id or pocket.
        mMoreSkuAttrAction.setVisibility(View.GONE);
        mMoreSkuAttrAddCart.setVisibility(View.VISIBLE);
        if (productList.size() > 0) {
            for (int i = 0; i < productList.size(); i++) {
                if (!TextUtils.isEmpty(attr_id.toString()) && attr_id.toString().length() > 1) {
                    if (productList.get(i).getSku_id().equals(sku_id) && productList.get(i).getAttr_id().equals(attr_id.toString().trim().substring(1))) {
                        mSkuAttrShoppingNum.setText("" + productList.get(i).getCount());
                        mMoreSkuAttrAction.setVisibility(View.VISIBLE);
                        mMoreSkuAttrAddCart.setVisibility(View.GONE);
                    }
                } else {
                    if (productList.get(i).getSku_id().equals(sku_id) && productList.get(i).getAttr_id().equals(attr_id.toString().trim())) {
                        mSkuAttrShoppingNum.setText("" + productList.get(i).getCount());
                        mMoreSkuAttrAction.setVisibility(View.VISIBLE);
                        mMoreSkuAttrAddCart.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * 商品规格添加数量操作
     */
    private void getAddGuiGeInfo(FoodShopVo.DataBean.FoodsListBean.FoodsBean bean, String type) {
        // Without an adapter the pocket defaults to 1. This method adds or removes one unit of the
        // chosen spec: it edits a matching line in the current pocket, or for a subtract falls
        // back to a line in another pocket, or else appends a new line. It then passes a
        // descriptor to updateProduct.
        int currentPocket = shopAdapter != null ? shopAdapter.getCurrentPocket() : 1;
        Log.v(TAG, "getAddGuiGeInfo, type:" + type + ", product:" + bean
                + ", currentpocket:" + currentPocket);
        int mCounts = 0;
        FoodListLocalCartVo foodsBean = new FoodListLocalCartVo();

        String attr_id = "";
        String sku_id = "";
        String attr_name = "";
        Boolean mIndex = false;
        String mStock = "";
        String mPackagePrise = "";

        int discount_num = 0; //折扣
        int dis_num = 0;

        Boolean is_valid = false;
        for (int i = 0; i < productList.size(); i++) {
            Boolean index = false;

            // index marks a line that belongs to the pocket the adapter is currently editing; only
            // such lines are changed first.
            if (!TextUtils.isEmpty(productList.get(i).getPocket()) && productList.get(i).getPocket().equals(Integer
                    .toString(currentPocket))) {
                index = true;
            }
            if (productList.get(i).getGoods_id().equals(bean.getGoods_id()) && index && "1".equals(type)) {
                String attr_ids = "";
                for (int k = 0; k < bean.getSku_list().size(); k++) {
                    // A bean with a single sku gets it checked here as well, because items added
                    // from the list never open the spec dialog.
                    if (bean.getSku_list().size() == 1) {
                        bean.getSku_list().get(0).setIscheck(true);
                    }
                    if (bean.getSku_list().get(k).isIscheck() && productList.get(i).getSku_id().equals(bean.getSku_list().get(k).getSku_id())) {
                        mStock = bean.getSku_list().get(k).getStock();
                        sku_id = bean.getSku_list().get(k).getSku_id();
                        mPackagePrise = bean.getSku_list().get(k).getPackage_fee();
                        if (bean.getAttr_list() != null && bean.getAttr_list().size() > 0) {
                            for (int k1 = 0; k1 < bean.getAttr_list().size(); k1++) {
                                for (int k2 = 0; k2 < bean.getAttr_list().get(k1).getValues().size(); k2++) {
                                    if (bean.getAttr_list().get(k1).getValues().get(k2).isValuecheck()) {
                                        attr_ids += "," + bean.getAttr_list().get(k1).getValues().get(k2).getAttr_id();
                                        attr_name += " " + bean.getAttr_list().get(k1).getValues().get(k2).getAttr_value();
                                        is_valid = true;
                                    }
                                }
                            }
                            // The line matches only when an attribute value is checked and the
                            // line's attr_id equals the joined ids without the leading comma.
                            // getProducount then adds one unit together with its prices.
                            if (is_valid && productList.get(i).getAttr_id().equals(attr_ids.substring(1))) {

                                Log.v(TAG, "getAddGuiGeInfo, 111111type:" + type + ", product:" + bean
                                        + ", currentpocket:" + currentPocket);
                                String promote_price = productList.get(i).getPromote_price();
                                String discount_limit = productList.get(i).getDiscount_limit();
                                if (type.equals("1")) {
                                    mCounts = getProducount(bean, i, promote_price, discount_limit);
                                } else if (type.equals("2")) {
                                    mCounts = getProductSubcount(bean, i, promote_price, discount_limit);
                                }
                                attr_id = attr_ids;
                                mIndex = true;
                            }
                        } else if (productList.get(i).getAttr_id().equals("")) {
                            Log.v(TAG, "getAddGuiGeInfo, 22222222type:" + type + ", product:" + bean
                                    + ", currentpocket:" + currentPocket);
                            productList.get(i).getPrice();
                            String promote_price = productList.get(i).getPromote_price();
                            String discount_limit = productList.get(i).getDiscount_limit();
                            if (type.equals("1")) {
                                mCounts = getProducount(bean, i, promote_price, discount_limit);
                                productList.get(i).setCount(mCounts);
                            } else if (type.equals("2")) {
                                mCounts = getProductSubcount(bean, i, promote_price, discount_limit);
                                productList.get(i).setCount(mCounts);
                            }
                            attr_id = "";
                            mIndex = true;
                        }
                    }
                }
            } else if (productList.get(i).getGoods_id().equals(bean.getGoods_id()) && "2".equals(type)) {
                if (index) {
                    discount_num++;
                    String attr_ids = "";
                    for (int k = 0; k < bean.getSku_list().size(); k++) {
                        if (bean.getSku_list().size() == 1) {
                            bean.getSku_list().get(0).setIscheck(true);
                        }
                        if (bean.getSku_list().get(k).isIscheck() && productList.get(i).getSku_id().equals(bean.getSku_list().get(k).getSku_id())) {
                            mStock = bean.getSku_list().get(k).getStock();
                            sku_id = bean.getSku_list().get(k).getSku_id();
                            mPackagePrise = bean.getSku_list().get(k).getPackage_fee();
                            if (bean.getAttr_list() != null && bean.getAttr_list().size() > 0) {
                                for (int k1 = 0; k1 < bean.getAttr_list().size(); k1++) {
                                    for (int k2 = 0; k2 < bean.getAttr_list().get(k1).getValues().size(); k2++) {
                                        if (bean.getAttr_list().get(k1).getValues().get(k2).isValuecheck()) {
                                            attr_ids += "," + bean.getAttr_list().get(k1).getValues().get(k2).getAttr_id();
                                            attr_name += " " + bean.getAttr_list().get(k1).getValues().get(k2).getAttr_value();
                                            // Same matching as the add branch, but always through
                                            // getProductSubcount, which lowers the count by one,
                                            // or to 0 at min_buy.
                                            is_valid = true;
                                        }
                                    }
                                }
                                if (is_valid && productList.get(i).getAttr_id().equals(attr_ids.substring(1))) {
                                    Log.v(TAG, "getAddGuiGeInfo, 111111type:" + type + ", product:" + bean
                                            + ", currentpocket:" + currentPocket);
                                    mCounts = getProductSubcount(bean, i, productList.get(i).getPromote_price(), productList.get(i).getDiscount_limit());
                                    productList.get(i).setCount(mCounts);
                                    attr_id = attr_ids;
                                    mIndex = true;
                                }
                            } else if (productList.get(i).getAttr_id().equals("")) {
                                Log.v(TAG, "getAddGuiGeInfo, 22222222type:" + type + ", product:" + bean
                                        + ", currentpocket:" + currentPocket);
                                productList.get(i).getPrice();
                                mCounts = getProductSubcount(bean, i, productList.get(i).getPromote_price(), productList.get(i).getDiscount_limit());
                                productList.get(i).setCount(mCounts);
                                mIndex = true;
                                attr_id = "";
                            }
                        }
                    }
                } else {
                    dis_num++;
                }
            }
        }

        // Fallback subtract, used when no line of the current pocket matched the selected spec.
        // The walk runs from the end, so after sorting a line in the highest pocket loses the
        // unit, and it stops at the first line changed.
        if (!mIndex && dis_num > 0 && ("2".equals(type))) {
            for (int i = productList.size() - 1; i >= 0; i--) {
                if (!mIndex) {
                    if (productList.get(i).getGoods_id().equals(bean.getGoods_id())) {
                        String attr_ids = "";
                        for (int k = 0; k < bean.getSku_list().size(); k++) {
                            if (!mIndex) {
                                if (bean.getSku_list().size() == 1) {
                                    bean.getSku_list().get(0).setIscheck(true);
                                }
                                if (bean.getSku_list().get(k).isIscheck() && productList.get(i).getSku_id().equals(bean.getSku_list().get(k).getSku_id())) {
                                    mStock = bean.getSku_list().get(k).getStock();
                                    sku_id = bean.getSku_list().get(k).getSku_id();
                                    mPackagePrise = bean.getSku_list().get(k).getPackage_fee();
                                    if (bean.getAttr_list() != null && bean.getAttr_list().size() > 0) {
                                        for (int k1 = 0; k1 < bean.getAttr_list().size(); k1++) {
                                            for (int k2 = 0; k2 < bean.getAttr_list().get(k1).getValues().size(); k2++) {
                                                if (bean.getAttr_list().get(k1).getValues().get(k2).isValuecheck()) {
                                                    attr_ids += "," + bean.getAttr_list().get(k1).getValues().get(k2).getAttr_id();
                                                    attr_name += " " + bean.getAttr_list().get(k1).getValues().get(k2).getAttr_value();
                                                    is_valid = true;
                                                }
                                            }
                                        }
                                        if (is_valid && productList.get(i).getAttr_id().equals(attr_ids.substring(1))) {
                                            Log.v(TAG, "getAddGuiGeInfo, 111111type:" + type + ", product:" + bean
                                                    + ", currentpocket:" + currentPocket);
                                            mCounts = getProductSubcount(bean, i, productList.get(i).getPromote_price(), productList.get(i).getDiscount_limit());
                                            productList.get(i).setCount(mCounts);
                                            attr_id = attr_ids;
                                            mIndex = true;
                                            break;
                                        }
                                    } else if (productList.get(i).getAttr_id().equals("")) {
                                        Log.v(TAG, "getAddGuiGeInfo, 22222222type:" + type + ", product:" + bean
                                                + ", currentpocket:" + currentPocket);
                                        productList.get(i).getPrice();
                                        mCounts = getProductSubcount(bean, i, productList.get(i).getPromote_price(), productList.get(i).getDiscount_limit());
                                        productList.get(i).setCount(mCounts);
                                        mIndex = true;
                                        attr_id = "";
                                        break;
                                    }
                                }
                            } else {
                                break;
                            }
                        }
                    }
                } else {
                    break;
                }
            }
        }

        Log.v(TAG, "getAddGuiGeInfo, type:" + type + ", mIndex:" + mIndex);
        // No line was changed, so a new line is built. It starts at min_buy units, its prices are
        // unit price times that count, and it joins the current pocket.
        if (mIndex == false) {
            foodsBean.setGoods_id(bean.getGoods_id());
            foodsBean.setGoods_name(bean.getGoods_name());
            foodsBean.setMin_buy(bean.getMin_buy() + "");
            foodsBean.setCount(Integer.parseInt(bean.getMin_buy()));

            if (bean.getSku_list().size() == 1) {
                foodsBean.setSku_id(bean.getSku_list().get(0).getSku_id());
                String mSkuName = bean.getSku_list().get(0).getSku_name();
                foodsBean.setStock(bean.getSku_list().get(0).getStock());
                foodsBean.setPackagemoney(bean.getSku_list().get(0).getPackage_fee());

                // Single-sku line: with price 8 and min_buy 2 the line price becomes "16.00".
                double price = Double.valueOf(Double.parseDouble(bean.getSku_list().get(0).getPrice()));
                Double price1 = price * foodsBean.getCount();
                foodsBean.setPrice(new DecimalFormat("0.00").format(price1) + "");
                if (bean.getAttr_list() != null && bean.getAttr_list().size() > 0) {
                    attr_id = "";
                    for (int k = 0; k < bean.getAttr_list().size(); k++) {
                        for (int k1 = 0; k1 < bean.getAttr_list().get(k).getValues().size(); k1++) {
                            if (bean.getAttr_list().get(k).getValues().get(k1).isValuecheck()) {
                                attr_id += "," + bean.getAttr_list().get(k).getValues().get(k1).getAttr_id();
                                mSkuName += " " + bean.getAttr_list().get(k).getValues().get(k1).getAttr_value();
                            }

                        }
                    }
                    // The checked attribute ids are joined and the leading comma removed, so
                    // ",7,9" is stored as "7,9", the same form that the matching code compares.
                    foodsBean.setAttr_id(attr_id.substring(1));
                } else {
                    foodsBean.setAttr_id("");
                }
                // An empty promotion_info means a plain line: is_goods_discount "0" and
                // promote_price equal to the sku's promote price times the count.
                if (bean.getPromotion_info().equals("")) {
                    foodsBean.setDiscount_desc("" + mSkuName);
                    foodsBean.setIs_goods_discount("0");
                    foodsBean.setDiscount_limit(bean.getDiscount_limit());
                    double sku_promote_price = Double.valueOf(Double.parseDouble(bean.getSku_list().get(0).getPromote_price()));
                    Double sku_promote_price1 = sku_promote_price * foodsBean.getCount();
                    foodsBean.setPromote_price(new DecimalFormat("0.00").format(sku_promote_price1) + "");

                    foodsBean.setGood_price(new DecimalFormat("0.00").format(Double.parseDouble(bean.getSku_list().get(0).getPrice())) + "");
                    foodsBean.setGood_promote_price(new DecimalFormat("0.00").format(Double.parseDouble(bean.getSku_list().get(0).getPromote_price())) + "");

                    foodsBean.setSku_name(mSkuName + "");
                } else {
                    foodsBean.setIs_goods_discount("1");
                    foodsBean.setDiscount_limit(bean.getDiscount_limit());

                    // For a discounted goods the promo price covers only units up to
                    // discount_limit, counting the discounted units already in the cart. With
                    // limit 2, 1 unit already discounted, min_buy 3, promo 6 and regular 10: 3+1
                    // exceeds 2, so count is 2 and promote_price is (2-1)*6 + 2*10 = 26.00.
                    int number = getDiscountFoodNum(bean.getGoods_id());
                    int discount_limit1 = Integer.parseInt(bean.getDiscount_limit());
                    // When the limit is already used up, the whole new line is priced at the
                    // regular price: 2 units at 10 give a promote_price of "20.00".
                    if (number >= discount_limit1) {
                        foodsBean.setGood_price(new DecimalFormat("0.00").format(Double.parseDouble(bean.getSku_list().get(0).getPrice())) + "");
                        double sku_promote_price = Double.parseDouble(bean.getSku_list().get(0).getPrice());
                        Double sku_promote_price1 = sku_promote_price * foodsBean.getCount();
                        foodsBean.setGood_promote_price(new DecimalFormat("0.00").format(Double.parseDouble(bean.getSku_list().get(0).getPromote_price())) + "");
                        foodsBean.setPromote_price(new DecimalFormat("0.00").format(sku_promote_price1) + "");
                        foodsBean.setSku_name(mSkuName + "");

                    } else if (foodsBean.getCount() + number > discount_limit1) {
                        int count = foodsBean.getCount() - number;
                        double sku_price = Double.parseDouble(bean.getSku_list().get(0).getPrice());
                        double sku_promote_price = Double.parseDouble(bean.getSku_list().get(0).getPromote_price());

                        foodsBean.setGood_price(new DecimalFormat("0.00").format(Double.parseDouble(bean.getSku_list().get(0).getPrice())) + "");
                        foodsBean.setGood_promote_price(new DecimalFormat("0.00").format(Double.parseDouble(bean.getSku_list().get(0).getPromote_price())) + "");
                        foodsBean.setPromote_price(new DecimalFormat("0.00").format(((discount_limit1 - number) * sku_promote_price + (count * sku_price))) + "");
                        foodsBean.setSku_name(mSkuName + "");
                    } else {

                        double sku_promote_price = Double.valueOf(Double.parseDouble(bean.getSku_list().get(0).getPromote_price()));
                        Double sku_promote_price1 = sku_promote_price * foodsBean.getCount();
                        foodsBean.setPromote_price(new DecimalFormat("0.00").format(sku_promote_price1) + "");
                        foodsBean.setDiscount_desc(mSkuName);

                        foodsBean.setGood_price(new DecimalFormat("0.00").format(Double.parseDouble(bean.getSku_list().get(0).getPrice())) + "");
                        foodsBean.setGood_promote_price(new DecimalFormat("0.00").format(Double.parseDouble(bean.getSku_list().get(0).getPromote_price())) + "");
                        foodsBean.setSku_name(mSkuName + "");
                    }
                }
                foodsBean.setPocket(Integer.toString(currentPocket));
                productList.add(foodsBean);
            } else {
                // Multi-sku line: prices come from the checked sku, and the line is always marked
                // as non-discounted.
                String mSkuName = "";
                for (int i = 0; i < bean.getSku_list().size(); i++) {
                    FoodShopVo.DataBean.FoodsListBean.FoodsBean.SkuListBean skuListBean = bean.getSku_list().get(i);
                    if (skuListBean.isIscheck()) {
                        foodsBean.setSku_id(skuListBean.getSku_id());
                        mSkuName = skuListBean.getSku_name();

                        foodsBean.setStock(skuListBean.getStock());
                        foodsBean.setPackagemoney(skuListBean.getPackage_fee());
                        double price = Double.valueOf(Double.parseDouble(skuListBean.getPrice()));
                        Double price1 = price * foodsBean.getCount();
                        foodsBean.setPrice(new DecimalFormat("0.00").format(price1) + "");
                        double sku_promote_price = Double.valueOf(Double.parseDouble(skuListBean.getPromote_price()));
                        Double sku_promote_price1 = sku_promote_price * foodsBean.getCount();
                        foodsBean.setPromote_price(new DecimalFormat("0.00").format(sku_promote_price1) + "");

                        foodsBean.setGood_price(new DecimalFormat("0.00").format(Double.parseDouble(skuListBean.getPrice())) + "");
                        foodsBean.setGood_promote_price(new DecimalFormat("0.00").format(Double.parseDouble(skuListBean.getPromote_price())) + "");
                    }
                }
                if (bean.getAttr_list() != null && bean.getAttr_list().size() > 0) {
                    attr_id = "";
                    for (int k = 0; k < bean.getAttr_list().size(); k++) {
                        for (int k1 = 0; k1 < bean.getAttr_list().get(k).getValues().size(); k1++) {
                            if (bean.getAttr_list().get(k).getValues().get(k1).isValuecheck()) {
                                attr_id += "," + bean.getAttr_list().get(k).getValues().get(k1).getAttr_id();
                                mSkuName += " " + bean.getAttr_list().get(k).getValues().get(k1).getAttr_value();
                            }
                        }
                    }
                    foodsBean.setAttr_id(attr_id.substring(1));
                } else {
                    foodsBean.setAttr_id("");
                }
                foodsBean.setSku_name(mSkuName + "");
                foodsBean.setDiscount_limit(bean.getDiscount_limit());
                foodsBean.setDiscount_desc(mSkuName);
                foodsBean.setIs_goods_discount("0");
                foodsBean.setPocket(Integer.toString(currentPocket));

                productList.add(foodsBean);
            }
        } else {
            // A line was changed, so foodsBean becomes a descriptor of it for updateProduct and
            // the UpdateDetailList event. It carries unit prices rather than totals, the new
            // count, and attr_id with its leading comma kept; it is not added to productList.
            for (int i = 0; i < productList.size(); i++) {
                String attr = "";
                if (attr_id.equals("")) {
                    attr = attr_id;
                } else {
                    attr = attr_id.substring(1);
                }

                if (productList.get(i).getGoods_id().equals(bean.getGoods_id()) && productList.get(i).getSku_id().equals(sku_id) && productList.get(i).getAttr_id().equals(attr)) {
                    foodsBean.setGoods_name(bean.getGoods_name());
                    foodsBean.setGoods_id(bean.getGoods_id());
                    foodsBean.setPocket(Integer.toString(currentPocket));
                    if (bean.getSku_list().size() > 0) {
                        for (int k = 0; k < bean.getSku_list().size(); k++) {
                            if (bean.getSku_list().get(k).isIscheck()) {
                                Double price = Double.parseDouble(bean.getSku_list().get(k).getPrice());
                                foodsBean.setPrice(new DecimalFormat("0.00").format(price) + "");
                                Double promotePrice = Double.parseDouble(bean.getSku_list().get(k).getPromote_price());
                                foodsBean.setPromote_price(new DecimalFormat("0.00").format(promotePrice) + "");

                                foodsBean.setGood_price(new DecimalFormat("0.00").format(price) + "");
                                foodsBean.setGood_promote_price(new DecimalFormat("0.00").format(promotePrice) + "");
                            }
                        }
                    }
                    foodsBean.setMin_buy(bean.getMin_buy() + "");
                    foodsBean.setSku_id(sku_id);
                    foodsBean.setSku_name(attr_name);
                    foodsBean.setStock(mStock);
                    foodsBean.setAttr_id(attr_id + "");
                    foodsBean.setPackagemoney(Double.parseDouble(mPackagePrise) + "");
                    if (bean.getPromotion_info().equals("")) {
                        foodsBean.setDiscount_desc("" + "" + "");
                        foodsBean.setIs_goods_discount("0");
                        foodsBean.setDiscount_limit(bean.getDiscount_limit());
                    } else if (!bean.getPromotion_info().equals("")) {
                        foodsBean.setDiscount_desc("" + bean.getPromotion_info());
                        foodsBean.setIs_goods_discount("1");
                        foodsBean.setDiscount_limit(bean.getDiscount_limit());
                    }
                    Log.v(TAG, "getAddGuiGeInfo, 3333333type:" + type + ", product:" + bean
                            + ", currentpocket:" + currentPocket + ", mCounts:" + mCounts);
                    foodsBean.setCount(mCounts);
                }
            }
        }
        Log.v(TAG, "getAddGuiGeInfo, type:" + type + ", foodsBean:" + foodsBean);
        updateProduct(foodsBean, type);
    }

    /**
     * Counts only units in discounted lines of the goods. getProducount and getProductSubcount
     * call it before they store the new count.
     */
    private int getDiscountFoodNum(String goodid) {
        int num = 0;
        for (int k = 0; k < productList.size(); k++) {
            if (productList.get(k).getGoods_id().equals(goodid)) {
                if (productList.get(k).getIs_goods_discount().equals("1")) {
                    num += productList.get(k).getCount();
                }
            }
        }
        return num;
    }

    /**
     * Adds one unit. price grows by the checked sku's unit price. For a discounted line,
     * promote_price grows by the regular price once the discounted units already reach the limit,
     * and by the promo price before that. With limit 2 and 2 discounted units, a promote total of
     * 12 plus regular 10 gives "22.0". Values are stored as plain double text, not formatted.
     */
    private int getProducount(FoodShopVo.DataBean.FoodsListBean.FoodsBean product, int i, String promote_price, String discount_limit) {
        int mCounts = productList.get(i).getCount() + 1;

        for (FoodShopVo.DataBean.FoodsListBean.FoodsBean.SkuListBean product1 : product.getSku_list()) {
            if (product1.isIscheck()) {
                double v = Double.parseDouble(productList.get(i).getPrice());
                v += Double.parseDouble(product1.getPrice());
                productList.get(i).setPrice(v + "");
                if (productList.get(i).getIs_goods_discount().equals("1")) {
                    int number = getDiscountFoodNum(product.getGoods_id());
                    int discount_limit1 = Integer.parseInt(product.getDiscount_limit());
                    if (number >= discount_limit1) {
                        double promote_price1 = Double.parseDouble(promote_price);
                        promote_price1 += Double.parseDouble(product1.getPrice());
                        productList.get(i).setPromote_price(promote_price1 + "");
                        productList.get(i).setDiscount_desc(productList.get(i).getSku_name());
                    } else {

                        double promote_price1 = Double.parseDouble(promote_price);
                        promote_price1 += Double.parseDouble(product1.getPromote_price());
                        productList.get(i).setPromote_price(promote_price1 + "");
                        productList.get(i).setDiscount_desc(productList.get(i).getSku_name());
                    }
                } else {
                    double promote_price1 = Double.parseDouble(promote_price);
                    promote_price1 += Double.parseDouble(product1.getPromote_price());
                    productList.get(i).setPromote_price(promote_price1 + "");
                    productList.get(i).setDiscount_desc(productList.get(i).getSku_name());

                }
            }
        }
        productList.get(i).setCount(mCounts);
        return mCounts;
    }

    /**
     * Above min_buy the count drops by one; at or below it drops to 0, which updateProduct later
     * treats as a removal. price and promote_price each drop by one unit. A discounted line
     * subtracts the regular price only while its discounted units exceed the limit: with limit 2
     * and 3 such units, 10 comes off.
     */
    private int getProductSubcount(FoodShopVo.DataBean.FoodsListBean.FoodsBean product, int i, String promote_price, String discount_limit1) {
        Log.v(TAG, "getProductSubcount:" + product + ", i:" + i + ", promotePrice:" + promote_price);
        int mCounts = 0;
        for (FoodShopVo.DataBean.FoodsListBean.FoodsBean.SkuListBean product1 : product.getSku_list()) {
            if (product1.isIscheck()) {
                if (productList.get(i).getCount() > Integer.parseInt(productList.get(i).getMin_buy())) {
                    mCounts = productList.get(i).getCount() - 1;
                } else {
                    mCounts = 0;
                }
                double v = Double.parseDouble(productList.get(i).getPrice());
                v -= Double.parseDouble(product1.getPrice());
                productList.get(i).setPrice(v + "");

                if (productList.get(i).getIs_goods_discount().equals("1")) {
                    int number = getDiscountFoodNum(product.getGoods_id());
                    if (number > Integer.parseInt(product.getDiscount_limit())) {
                        double promote_price1 = Double.parseDouble(promote_price);
                        promote_price1 -= Double.parseDouble(product1.getPrice());
                        productList.get(i).setPromote_price(promote_price1 + "");
                        productList.get(i).setDiscount_desc(productList.get(i).getSku_name());
                    } else {
                        double promote_price1 = Double.parseDouble(promote_price);
                        promote_price1 -= Double.parseDouble(product1.getPromote_price());
                        productList.get(i).setPromote_price(promote_price1 + "");
                        productList.get(i).setDiscount_desc(productList.get(i).getSku_name());
                    }
                } else {
                    double promote_price1 = Double.parseDouble(promote_price);
                    promote_price1 -= Double.parseDouble(product1.getPromote_price());
                    productList.get(i).setPromote_price(promote_price1 + "");
                    productList.get(i).setDiscount_desc(productList.get(i).getSku_name());
                }
            }
        }
        productList.get(i).setCount(mCounts);
        return mCounts;
    }

    /**
     * Every time the dialog opens, the first sku is checked and the others unchecked, and its
     * stock is shown.
     */
    private void setSkyListAdapter(List<FoodShopVo.DataBean.FoodsListBean.FoodsBean.SkuListBean> sku_list,
                                   RecyclerView mChoiseGuigeRv, final TextView mSkuAttrAllPrice) {
        for (int i = 0; i < sku_list.size(); i++) {
            if (i == 0) {
                mSkuStock = sku_list.get(0).getStock();
                sku_list.get(0).setIscheck(true);

                if (mSkuStockView != null) {
                    mSkuStockView.setText("库存" + mSkuStock);
                }
            } else {
                sku_list.get(i).setIscheck(false);
            }
        }
        BaseQuickAdapter<FoodShopVo.DataBean.FoodsListBean.FoodsBean.SkuListBean, BaseViewHolder> skuadapter;
        skuadapter = new BaseQuickAdapter<FoodShopVo.DataBean.FoodsListBean.FoodsBean.SkuListBean, BaseViewHolder>
                (R.layout.food_choisetype_item, sku_list) {
            @Override
            protected void convert(BaseViewHolder helper, final FoodShopVo.DataBean.FoodsListBean.FoodsBean.SkuListBean item) {
                TextView tv = helper.getView(R.id.choisetype_tv);
                tv.setText(item.getSku_name());
                if (item.isIscheck()) {
                    tv.setBackground(getResources().getDrawable(R.drawable.food_choisetype_item_bg_select));
                    tv.setTextColor(getResources().getColor(R.color.foodlist_choise_tv_color1));
                    mSkuAttrAllPrice.setText(Double.parseDouble(item.getPromote_price()) + "P");

                    mSkuStock = item.getStock();
                    if (mSkuStockView != null) {
                        mSkuStockView.setText("库存" + mSkuStock);
                    }
                } else {
                    tv.setBackground(getResources().getDrawable(R.drawable.food_choisetype_item_bg_normal));
                    tv.setTextColor(getResources().getColor(R.color.darkblack));
                }
            }
        };
        mChoiseGuigeRv.setAdapter(skuadapter);
        // The RecyclerView comes from a freshly inflated dialog view, so this decoration is added
        // once per dialog.
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager(this, false);
        int space = getResources().getDimensionPixelSize(R.dimen.sp_15);
        mChoiseGuigeRv.addItemDecoration(new SpaceItemDecoration(space)); //设置间距
        mChoiseGuigeRv.setLayoutManager(flowLayoutManager);
        // Single choice: only the tapped sku stays checked. The list is redrawn, and "UpdateName"
        // refreshes the label and controls through handleEventBus.
        skuadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int k = 0; k < sku_list.size(); k++) {
                    if (position == k) {
                        sku_list.get(k).setIscheck(true);
                    } else {
                        sku_list.get(k).setIscheck(false);
                    }
                }
                skuadapter.notifyDataSetChanged();
                EventBus.getDefault().post(new EventBusModel("UpdateName"));
            }
        });
    }

    /**
     * 商品详情里的有属性条目适配
     * @param attr_list
     * @param mChoiseAttrRv
     */
    private void setAttrListAdapter(List<FoodShopVo.DataBean.FoodsListBean.FoodsBean.AttrListBean> attr_list, RecyclerView mChoiseAttrRv) {
        // The first value of every attribute is checked when the dialog opens, so each attribute
        // always has a selection.
        for (int i = 0; i < attr_list.size(); i++) {
            for (int k = 0; k < attr_list.get(i).getValues().size(); k++) {


                if (k == 0) {
                    attr_list.get(i).getValues().get(0).setValuecheck(true);
                } else {
                    attr_list.get(i).getValues().get(k).setValuecheck(false);
                }
            }
        }
        attradapter = new BaseQuickAdapter<FoodShopVo.DataBean.FoodsListBean.FoodsBean.AttrListBean, BaseViewHolder>
                (R.layout.food_choisetype_attr_item, attr_list) {
            // Each attribute row builds its own value adapter every time it is bound.
            @Override
            protected void convert(BaseViewHolder helper, FoodShopVo.DataBean.FoodsListBean.FoodsBean.AttrListBean item) {
                TextView tv = helper.getView(R.id.attr_name);
                tv.setText(item.getName() + "：");
                RecyclerView recyclerView = helper.getView(R.id.attr_itemRecyclerview);
                setAttrItemAdapter(recyclerView, item.getValues());

            }
        };
        mChoiseAttrRv.setAdapter(attradapter);
        mChoiseAttrRv.setLayoutManager(new LinearLayoutManager(this));

    }

    /**
     * Value chips for one attribute. The decoration is added only when the view has none, because
     * recycled rows are bound again and would otherwise add another one each time.
     */
    private void setAttrItemAdapter(RecyclerView recyclerView, final List<FoodShopVo.DataBean.FoodsListBean.FoodsBean.AttrListBean.ValuesBean> values) {
        BaseQuickAdapter<FoodShopVo.DataBean.FoodsListBean.FoodsBean.AttrListBean.ValuesBean, BaseViewHolder> valuesAdapter = new BaseQuickAdapter<FoodShopVo.DataBean.FoodsListBean.FoodsBean.AttrListBean.ValuesBean, BaseViewHolder>
                (R.layout.food_choisetype_item, values) {
            @Override
            protected void convert(BaseViewHolder helper, FoodShopVo.DataBean.FoodsListBean.FoodsBean.AttrListBean.ValuesBean item) {
                TextView tv = helper.getView(R.id.choisetype_tv);
                tv.setText("" + item.getAttr_value());
                if (item.isValuecheck()) {
                    tv.setBackground(getResources().getDrawable(R.drawable.food_choisetype_item_bg_select));
                    tv.setTextColor(getResources().getColor(R.color.foodlist_choise_tv_color1));
                } else {
                    tv.setBackground(getResources().getDrawable(R.drawable.food_choisetype_item_bg_normal));
                    tv.setTextColor(getResources().getColor(R.color.darkblack));
                }
            }
        };
        recyclerView.setAdapter(valuesAdapter);
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager(this, false);
        int space = getResources().getDimensionPixelSize(R.dimen.sp_15);
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpaceItemDecoration(space));
        }
        recyclerView.setLayoutManager(flowLayoutManager);
        valuesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tapped value stays checked within this attribute; other attributes keep
                // their selections. "UpdateName" then redraws the dialog's label.
                for (int k = 0; k < values.size(); k++) {
                    if (position == k) {
                        values.get(position).setValuecheck(true);
                    } else {
                        values.get(k).setValuecheck(false);
                    }
                }
                valuesAdapter.notifyDataSetChanged();
                EventBus.getDefault().post(new EventBusModel("UpdateName"));
            }
        });
    }

    /**
     * 购物车里列表添加
     * @param localProduct
     * @param type
     */
    private void updateProduct(FoodListLocalCartVo localProduct, String type) {
        // productSum is the total count of this goods across all lines. Lines that fell to 0 are
        // removed in the same pass, and hasChangePocket records that a removal happened.
        int productSum = 0;
        boolean hasChangePocket = false;

        for (int i = 0; i < productList.size(); i++) {
            if (productList.get(i).getGoods_id().equals(localProduct.getGoods_id())) {
                productSum += productList.get(i).getCount();
            }
            if (productList.get(i).getCount() == 0) {
                productList.remove(i);
                hasChangePocket = true;
                i--;
            }
        }

        if (productSum >0) {
            // The badge is written to the place the detail panel is showing: the counter next to
            // the add button, or the plus and minus count.
            if ((detailAddCart.getVisibility() == View.VISIBLE)) {
                choise_num.setVisibility(View.VISIBLE);
                choise_num.setText("" + productSum);
            } else {
                shoppingNum1.setText("" + productSum);
            }
        } else {
            choise_num.setText("" + productSum);
            if (productList.size() > 0) {
                for (int i = 0; i < productList.size(); i++) {
                    if (productList.get(i).getGoods_id().equals(localProduct.getGoods_id()) && productList.get(i).getCount()
                            > 0) {
                        productSum = productList.get(i).getCount();
                        choise_num.setText("" + productList.get(i).getCount());
                        shoppingNum1.setText("" + productList.get(i).getCount());
                    }
                }
            }
            // choise_num must hold numeric text at this point; it becomes visible only for a
            // positive count.
            if (Integer.parseInt(choise_num.getText().toString().trim()) > 0) {
                choise_num.setVisibility(View.VISIBLE);
            } else {
                choise_num.setVisibility(View.GONE);
            }
        }

        sortProductList();

        // The first line is forced to pocket 1. The number then goes up by one each time a line's
        // pocket differs from the original pocket of the line before it; lines of one pocket
        // share its new number.
        int pocketValue = 1;
        String lastPocket = null;
        // For example, pockets 2, 2, 5 after sorting become 1, 1, 2.
        for (int i = 0; i < productList.size(); i++) {
            FoodListLocalCartVo foodsBean = productList.get(i);
            String oldPocket = foodsBean.getPocket();
            if (i == 0) {
                foodsBean.setPocket(Integer.toString(1));
                pocketValue = 1;
            } else {
                if (!TextUtils.isEmpty(foodsBean.getPocket())) {
                    if (!foodsBean.getPocket().equals(lastPocket)) {
                        pocketValue++;
                    }
                    foodsBean.setPocket(Integer.toString(pocketValue));
                }
            }
            lastPocket = oldPocket;
        }
        // When a line was dropped and the current pocket no longer exists, the adapter's current
        // pocket goes back to 1.
        if (hasChangePocket) {
            for (FoodListLocalCartVo row : productList) {
                // Pocket numbers are compared as text against the adapter's current pocket; any
                // line still in that pocket keeps it.
                if (Integer.toString(shopAdapter.getCurrentPocket()).equals(row.getPocket())) {
                    hasChangePocket = false;
                }
            }
        }
        if (hasChangePocket) {
            shopAdapter.setCurrentPocket(1);
        }

        if (shopAdapter != null) {
            shopAdapter.refreshData(productList);
        }//购物车确定更改数量

        // UpdateDetailList carries the descriptor, the change type and the new goods total to
        // other subscribers, and setPrise then redraws the bar.
        EventBus.getDefault().post(new EventBusModel("UpdateDetailList", localProduct, type, productSum));
        setPrise();
    }

    /**
     * Collections.sort is stable, so lines keep their earlier order within a pocket. A pocket that
     * does not parse as a number sorts as 0, ahead of pocket 1.
     */
    private void sortProductList() {
        //按pocket大小排序
        Collections.sort(productList, new Comparator<FoodListLocalCartVo>() {
            @Override
            public int compare(FoodListLocalCartVo o1, FoodListLocalCartVo o2) {
                int index1, index2;
                try {
                    index1 = Integer.parseInt(o1.getPocket());
                } catch (Exception e) {
                    e.printStackTrace();
                    index1 = 0;
                }
                try {
                    index2 = Integer.parseInt(o2.getPocket());
                } catch (Exception e) {
                    e.printStackTrace();
                    index2 = 0;
                }
                return Integer.compare(index1, index2);
            }
        });
    }

    /**
     * Both totals include the packing fee, which is the count times the per-unit packagemoney. A
     * line of 2 units with promote_price 12, price 20 and packagemoney 1.5 gives 15 and 23, so 8
     * is shown as saved.
     */
    public void setPrise() {
        double seller_total_money = 0;
        double pack_fee = 0;
        double goods_total = 0;
        int num = 0;
        for (int i = 0; i < productList.size(); i++) {
            seller_total_money = DoubleUtil.sum(seller_total_money, Double.parseDouble(productList.get(i).getPromote_price()));
            goods_total = DoubleUtil.sum(goods_total, Double.parseDouble(productList.get(i).getPrice()));
            pack_fee = DoubleUtil.sum(pack_fee, DoubleUtil.mul(productList.get(i).getCount(), Double.parseDouble(productList.get(i).getPackagemoney() + "")));
            num += productList.get(i).getCount();
        }
        seller_total_money = seller_total_money + pack_fee;
        goods_total = goods_total + pack_fee;
        // A positive count lights the cart icon and shows the counter; an empty cart shows the
        // plain icon.
        if (num > 0) {
            shoppingNum.setVisibility(View.VISIBLE);
            shopping_cart.setImageResource(R.drawable.shop_cart_img_select);
        } else {
            shoppingNum.setVisibility(View.GONE);
            shopping_cart.setImageResource(R.drawable.shop_cart_img_nomal);
        }
        if (seller_total_money > 0) {
            shoppingPrise.setVisibility(View.VISIBLE);
            shoppingOldPrise.setVisibility(View.VISIBLE);
        } else {
            shoppingPrise.setVisibility(View.GONE);
            shoppingOldPrise.setVisibility(View.GONE);
            shoppingYouhuiPrice.setGravity(Gravity.CENTER_VERTICAL);
        }
        // With no units the prices are written as "0.00P", so the minimum-order check below
        // compares 0 with delivery_price.
        if (num <= 0) {
            shoppingPrise.setVisibility(View.GONE);
            shoppingOldPrise.setVisibility(View.GONE);
            shoppingYouhuiPrice.setVisibility(View.GONE);
            shoppingTishi.setText("另需配送费" + mDataBean.getDelivery_fee()+"P");
            shoppingPrise.setText("" + new DecimalFormat("0.00").format(0) + "P");
            shoppingOldPrise.setText("" + new DecimalFormat("0.00").format(0) + "P");
            shoppingYouhuiPrice.setText("另需配送费" + mDataBean.getDelivery_fee()+"P");

        } else {
            shoppingTishi.setVisibility(View.GONE);
            shoppingPrise.setVisibility(View.VISIBLE);
            // The saving line appears only when the regular total is above the paid total; the
            // crossed-out old price shows and hides with it.
            if (goods_total > seller_total_money) {
                String roundNumber = BaseCommonUtils.roundNumber(goods_total - seller_total_money);
                cartChajiaPrice.setText("已优惠" + roundNumber);
                shoppingOldPrise.setVisibility(View.VISIBLE);
                cartChajiaPrice.setVisibility(View.VISIBLE);
            } else {
                cartChajiaPrice.setVisibility(View.GONE);
                shoppingOldPrise.setVisibility(View.GONE);
            }
            shoppingPrise.setText("" + new DecimalFormat("0.00").format(seller_total_money) + "P");
            shoppingOldPrise.setText("" + new DecimalFormat("0.00").format(goods_total) + "P");
            shoppingNum.setText(num + "");
            shoppingYouhuiPrice.setText("另需配送费" + mDataBean.getDelivery_fee()+"P");
        }


        // An out-of-range shop ("3") never shows the item count.
        if (mShopStatus.equals("3")) {
            shoppingNum.setVisibility(View.GONE);
        }
        // Reads the subtotal back from its own text by dropping the final character, so the text
        // must be a number followed by exactly one "P". Below delivery_price the button shows the
        // shortfall; for example, "26.00P" against 30 hands 4.0 to FileUtil.roundMoney.
        if (Float.parseFloat(shoppingPrise.getText().toString().trim().substring(0, shoppingPrise.getText().length()-1)) < Float.parseFloat(mDataBean.getDelivery_price())) {
            String format = "" + FileUtil.roundMoney(Float.parseFloat(mDataBean.getDelivery_price()) - Float.parseFloat(shoppingPrise.getText().toString().trim().substring(0, shoppingPrise.getText().length()-1)));
            settlement.setText("差" + format+"P起送");
            settlement.setBackgroundColor(mActivity.getResources().getColor(R.color.C5));
        } else {
            // At or above the minimum, the button offers checkout only when the cart has lines; an
            // empty cart with a zero minimum shows "0.00P起送".
            if (productList.size() > 0) {
                settlement.setText("去结算");
                settlement.setBackgroundColor(mActivity.getResources().getColor(R.color.cart_submit_bg));
            } else {
                settlement.setText("0.00P起送");
                settlement.setBackgroundColor(mActivity.getResources().getColor(R.color.C5));
            }
        }
    }

    /**
     * The overlay fills the decor view and is transparent. Because it starts at the window's
     * origin, window coordinates from getLocationInWindow can be used directly as margins inside
     * it.
     */
    private FrameLayout createAnimLayout() {
        ViewGroup rootView = (ViewGroup) mActivity.getWindow().getDecorView();
        FrameLayout animLayout = new FrameLayout(mActivity);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        animLayout.setLayoutParams(lp);
        animLayout.setBackgroundResource(android.R.color.transparent);
        rootView.addView(animLayout);
        return animLayout;
    }

    /**
     * A pending clear is done before the new image is added, so views left from earlier animations
     * are removed first; the finally block resets the flag even when clearing throws.
     */
    private void doAnim(Drawable drawable, int[] location) {  //动画
        if (!isClean) {
            setAnim(drawable, location);
        } else {
            try {
                animation_viewGroup.removeAllViews();
                isClean = false;
                setAnim(drawable, location);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                isClean = false;
            }
        }
    }

    /**
     * The image shrinks from 1.2 to 0.6 and turns 180 degrees. It moves linearly along X to 40 px
     * from the window's left edge and, with acceleration, along Y to the settle button's row,
     * which curves the path; it takes 500 ms. From (300, 800) with the button at y 1700, it moves
     * by -260 and 900.
     */
    private void setAnim(Drawable drawable, int[] location) {
        Animation mScaleAnimation = new ScaleAnimation(1.2f, 0.6f, 1.2f, 0.6f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        mScaleAnimation.setFillAfter(true);
        ImageView iview = new ImageView(mActivity);
        iview.setImageDrawable(drawable);
        final View view = addViewToAnimLayout(animation_viewGroup, iview,
                location);
        view.setAlpha(0.6f);

        int[] cartLocation = new int[2];
        settlement.getLocationInWindow(cartLocation);

        int locationXDistance = 0 - location[0] + 40;
        int locationYDistance = cartLocation[1] - location[1];


        TranslateAnimation translateAnimationX = new TranslateAnimation(0, locationXDistance, 0, 0);
        translateAnimationX.setInterpolator(new LinearInterpolator());
        translateAnimationX.setRepeatCount(0);
        translateAnimationX.setFillAfter(true);

        TranslateAnimation translateAnimationY = new TranslateAnimation(0, 0, 0, locationYDistance);
        translateAnimationY.setInterpolator(new AccelerateInterpolator());
        translateAnimationY.setRepeatCount(0);
        translateAnimationX.setFillAfter(true);


        RotateAnimation rotateAnimation = new RotateAnimation(0, 180,
                Animation.RELATIVE_TO_SELF, 0.3f, Animation.RELATIVE_TO_SELF,
                0.3f);
        rotateAnimation.setFillAfter(true);

        AnimationSet set = new AnimationSet(false);
        set.setFillAfter(false);
        set.addAnimation(rotateAnimation);
        set.addAnimation(mScaleAnimation);
        set.addAnimation(translateAnimationY);
        set.addAnimation(translateAnimationX);
        set.setDuration(500);

        view.startAnimation(set);
        // The listener counts animations in flight. When the last one ends, the overlay is cleared
        // through myHandler, and each end bounces the cart icon and counter by 4 px down and 2 px
        // up over 400 ms.
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                number++;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                number--;
                if (number == 0) {
                    isClean = true;
                    myHandler.sendEmptyMessage(0);
                }
                ObjectAnimator animator = ObjectAnimator.ofFloat(shopping_cart, "translationY", 0, 4, -2, 0).setDuration(400);
                animator.start();
                ObjectAnimator animator1 = ObjectAnimator.ofFloat(shoppingNum, "translationY", 0, 4, -2, 0).setDuration(400);
                animator1.start();
            }
        });
    }

    /**
     * Positions the view at the given window location through left and top margins; the padding
     * adds 5 px on every side of the image.
     */
    private View addViewToAnimLayout(final ViewGroup vg, final View view, int[] location) {
        int x = location[0];
        int y = location[1];
        vg.addView(view);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = x;
        lp.topMargin = y;
        view.setPadding(5, 5, 5, 5);
        view.setLayoutParams(lp);
        return view;
    }

    /**
     * Created with the default Handler constructor while the activity is built, so it runs on the
     * main thread. Message 0 empties the overlay and clears the pending flag.
     */
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                try {
                    animation_viewGroup.removeAllViews();
                } catch (Exception e) {

                }
                isClean = false;
            }
        }
    };

    /**
     * Drops all fly-to-cart images from the overlay before passing the low-memory call on.
     */
    @Override
    public void onLowMemory() {
        isClean = true;
        try {
            animation_viewGroup.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
        isClean = false;
        super.onLowMemory();
    }

    /**
     * Unregisters from EventBus so that no more events reach this finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * FoodShopAdapter calls this after changing a line's count. A discounted goods is repriced as
     * a whole by getCartListCount. Otherwise the matching line gets one unit added or removed: an
     * add builds on the passed product's price total and this list's promote total, a subtract
     * does the reverse, and the count is taken from the passed product.
     */
    @Override
    public void onUpdateDetailList(FoodListLocalCartVo product, String type) {
        int productSum = 0;
        Log.v(TAG, "onUpdateDetailList, type:" + type + ", product:" + product);
        if (product.getIs_goods_discount().equals("1")) {
            getCartListCount(product);
        } else {
            for (int i = 0; i < productList.size(); i++) {
                FoodListLocalCartVo product1 = productList.get(i);
                if (product1.getGoods_id().equals(product.getGoods_id()) && product1.getSku_id().equals(product.getSku_id()) && product1.getAttr_id().equals(product.getAttr_id())) {
                    if (type.equals("1")) {
                        Double price = Double.parseDouble(product.getPrice()) + Double.parseDouble(product.getGood_price());
                        productList.get(i).setPrice(price + "");

                        Double promote_price = Double.parseDouble(productList.get(i).getPromote_price()) + Double.parseDouble(product.getGood_promote_price());
                        productList.get(i).setPromote_price(promote_price + "");
                        productList.get(i).setDiscount_desc(productList.get(i).getSku_name());

                        productList.get(i).setCount(product.getCount());
                    } else if (type.equals("2")) {
                        Double price = Double.parseDouble(product1.getPrice()) - Double.parseDouble(product.getGood_price());
                        productList.get(i).setPrice(price + "");

                        Double promote_price = Double.parseDouble(product.getPromote_price()) - Double.parseDouble(product.getGood_promote_price());
                        productList.get(i).setPromote_price(promote_price + "");
                        productList.get(i).setDiscount_desc(productList.get(i).getSku_name());

                        productList.get(i).setCount(product.getCount());
                    }
                }
            }
        }
        sortProductList();
        if (shopAdapter != null) {
            shopAdapter.refreshData(productList);
        }
        // Badges show the passed line's count, while the event carries the total across all lines
        // of the goods.
        choise_num.setText("" + product.getCount());
        shoppingNum1.setText("" + product.getCount());
        for (int i = 0; i < productList.size(); i++) {
            if (productList.get(i).getGoods_id().equals(product.getGoods_id())) {
                productSum += productList.get(i).getCount();
            }
        }
        EventBus.getDefault().post(new EventBusModel("UpdateDetailList", product, type, productSum));
        // "cart_set_price" comes back into handleEventBus synchronously and runs setPrise.
        EventBus.getDefault().post(new EventBusModel("cart_set_price", product, type));
    }

    @Override
    public void onRemovePriduct(FoodListLocalCartVo product) {
        if (product.getIs_goods_discount().equals("1")) {
            getCartListCount(product);
        }
        Log.v(TAG, "onRemovePriduct  before reset pocket, , product:" + product
                + ", productList:" + productList);

        Log.v(TAG, "onRemovePriduct  after reset pocket, , productList:" + productList);
        choise_num.setVisibility(View.GONE);
        EventBus.getDefault().post(new EventBusModel("RemovePriduct", product));
    }

    @Override
    public int getStockNum(String goodid, String skuid) {
        // Lets FoodShopAdapter check how many units of one sku the cart already holds.
        return getFoodStockNum(goodid, skuid);
    }

    /**
     * list去重复
     *
     * @param list
     * @return
     */
    public static List<FoodListLocalCartVo> list(List<FoodListLocalCartVo> list) {
        // Keeps the first occurrence of each element that List.contains reports as already
        // present, in the original order. The check scans the result list, so it is quadratic in
        // the list size.
        List<FoodListLocalCartVo> temp = new ArrayList<>();
        for (Object floor : list) {
            if (!temp.contains(floor)) {
                temp.add((FoodListLocalCartVo) floor);
            }
        }
        return temp;
    }

    /**
     * 按折扣限购数量重新计算每样商品的价格
     *
     * @param product
     */
    private void getCartListCount(FoodListLocalCartVo product) {
        // Reprices every discounted goods in the cart. Goods ids are collected once each, in
        // first-seen order, using a LinkedHashSet.
        List<String> goods_id = new ArrayList<>();
        for (int i = 0; i < productList.size(); i++) {
            // The gate reads the passed product's limit. The split below reads each line's own
            // limit, and only goods with a discount are repriced.
            if (Integer.parseInt(product.getDiscount_limit()) > 0 && "1".equals(productList.get(i).getIs_goods_discount())) {
                goods_id.add(productList.get(i).getGoods_id());
            }
        }
        Set<String> set = new LinkedHashSet<String>(goods_id);
        List<String> list = new ArrayList<String>(set);
        if (list.size() > 0) {
            for (int k0 = 0; k0 < list.size(); k0++) {
                int index = 0;
                // Walks the goods' lines in list order with a running unit total. A line ending
                // within the limit is priced at the promo price; a line starting at or past the
                // limit is priced at the regular price; a line that straddles the limit is split.
                // With limit 3, promo 6, regular 10 and counts 2 then 2, the first line gives 12
                // and the second 1*6 + 1*10 = 16.
                for (int k = 0; k < productList.size(); k++) {
                    if (list.get(k0).equals(productList.get(k).getGoods_id())) {
                        index += productList.get(k).getCount();
                        if (index <= Integer.parseInt(productList.get(k).getDiscount_limit())) {//折扣
                            productList.get(k).setDiscount_desc(productList.get(k).getSku_name());
                            productList.get(k).setPromote_price((Double.parseDouble(productList.get(k).getGood_promote_price()) * productList.get(k).getCount()) + "");
                        } else if ((index - productList.get(k).getCount()) >= Integer.parseInt(productList.get(k).getDiscount_limit())) {
                            productList.get(k).setPromote_price((productList.get(k).getCount() * Double.parseDouble(productList.get(k).getGood_price())) + "");
                        } else {
                            int count = index - Integer.parseInt(productList.get(k).getDiscount_limit());
                            int count2 = productList.get(k).getCount() - count;
                            Double price1 = (Double.parseDouble(productList.get(k).getGood_promote_price()) * count2);
                            price1 += (Double.parseDouble(productList.get(k).getGood_price()) * count);
                            productList.get(k).setPromote_price(price1 + "");
                        }
                    }
                }

            }
        }
        if (shopAdapter != null) {
            shopAdapter.refreshData(productList); //购物车更新列表提示
        }
    }

    /**
     * Passes the result on to PermissionsDispatcher, which then calls setShareView or does nothing
     * for the share request.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        FoodListActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Shares only when share parameters are present. Each field is joined to "" so that a null
     * value is passed as the text "null".
     */
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void setShareView() {
        if (mDataBean.getShare_params() != null
                && !mDataBean.getShare_params().equals("{}")
                && !mDataBean.getShare_params().equals("")) {
            Log.i("ywl", "mDataBean.getShare_params().getImage() :" + mDataBean
                    .getShare_params().getImage());
            ShareUtil
                    .share(mActivity,
                            ""
                                    + mDataBean.getShare_params().getImage(),
                            "" + mDataBean.getShare_params().getTitle(), ""
                                    + mDataBean.getShare_params().getDesc(), ""
                                    + mDataBean.getShare_params().getUrl());
        }
    }
    /**
     * Shown when Android asks for a rationale; it only displays a toast and does not act on the
     * PermissionRequest.
     */
    @OnShowRationale({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showShareView(PermissionRequest request) {
        Toast.makeText(mActivity, "分享需要读写权限", Toast.LENGTH_SHORT).show();
    }

    /**
     * 提交购买购物车
     */
    private void AddCartInfo() {
        // Every local line is sent as sku_id, count, attr_id and pocket, with count as text, for
        // example [{"sku_id":"5","count":"2","attr_id":"7,9","pocket":"1"}]. Goods ids are not
        // sent. Nothing is sent when no user is logged in.
        mCartInfo = new ArrayList<>();
        for (FoodListLocalCartVo product : productList) {
            FoodCartInfoList cartVo = new FoodCartInfoList();
            cartVo.setSku_id(product.getSku_id());
            cartVo.setCount(product.getCount() + "");
            cartVo.setAttr_id(product.getAttr_id());
            cartVo.setPocket(product.getPocket());
            mCartInfo.add(cartVo);
        }
        Log.e("foodcastcar", "productList:" + productList + ", userinfo:" + AppApplication.getInstance().getUserInfoVO());
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            String uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < mCartInfo.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("sku_id", mCartInfo.get(i).getSku_id());
                    jsonObject.put("count", mCartInfo.get(i).getCount());

                    jsonObject.put("attr_id", mCartInfo.get(i).getAttr_id());
                    jsonObject.put("pocket", mCartInfo.get(i).getPocket());
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            HashMap<String, Object> map = new HashMap<>();
            map.put("uid", "" + uid);

            map.put("merchant_id", "" + mId);
            map.put("cart_info", "" + jsonArray);  //提交购物车
            map.put("is_pay", mIsPay + "");  //是否提交订单

            FoodHttpDataUtils.foodCartfindpost(mActivity,
                    "index.php?s=/api/tuser/addFoodsCart",
                    map, BaseVO.class, this);
        }
    }

    /**
     * 收藏---------
     */
    private void CollectionsShop() {
        // Which endpoint is used depends on the local is_favor flag, and successtofood then
        // updates that flag from the reply. "type" is always sent as "0".
        String uid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            uid = AppApplication.getInstance().getUserInfoVO().getData()
                    .getUid();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", "" + mId);
        map.put("uid", "" + uid);
        map.put("type", "0");
        String uriApi;
        if (mDataBean.getIs_favor().equals("1")) {
            uriApi = "index.php?s=/api/tuser/cancelFavMerchant";
        } else {
            uriApi = "index.php/api/tuser/favMerchant";
        }
        FoodHttpDataUtils.shopcollectionpost(mActivity, uriApi, map, this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // After the order screen opens, this pause skips the upload once, since the cart went up
        // with is_pay "1" just before. Once the cart has loaded, every other pause saves it with
        // is_pay "0".
        if (isIntoOrder) {
            isIntoOrder = false;
        } else if (isCartLoaded) {
            mIsPay = "0";
            AddCartInfo();
        }
    }

    /**
     * Clears the skip flag so that any later pause uploads the cart again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isIntoOrder = false;
    }

    /**
     * Back closes the detail panel first, then the cart popup, and only then leaves the screen.
     * Here only the popup container is hidden; its list and background keep their visibility.
     */
    @Override
    public void onBackPressed() {
        if (mFooddetailLayout.getVisibility() == View.VISIBLE) {
            mFooddetailLayout.startAnimation(mHiddenAction);
            mFooddetailLayout.setVisibility(View.GONE);

        } else {
            if (cardLayout.getVisibility() == View.VISIBLE) {
                cardLayout.setVisibility(View.GONE);
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * After a successful upload started from the settle button, the order screen opens and
     * isIntoOrder is set so that the pause that follows does not upload again. Every successful
     * upload also refreshes the cross-shop cart list.
     */
    @Override
    public void successcartfood(BaseVO vo) {
        if (vo.getCode().equals("200")) {
            if (isSettlement) {
                isSettlement = false;
                Intent intent = new Intent(mActivity, FoodOrderActivity.class);
                intent.putExtra("shopid", mId);
                intent.putExtra("cartlist", "");
                startActivity(intent);
                isIntoOrder = true;
            }
            getCartData();
        } else {
            Toast.makeText(mActivity, "" + vo.getDesc(), Toast.LENGTH_SHORT)
                    .show();
        }
    }
    /**
     * Fetches the user's carts across all merchants, with the location attached. Its result type,
     * FoodCartVo, matches the branch of success that adds up the counts of all groups.
     */
    private void getCartData() {
        String mUid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData()
                    .getUid();
        }
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("uid", "" + mUid);
        map.put("lat", "" + Constant.mLat);
        map.put("lon", "" + Constant.mLng);
        FoodHttpDataUtils.foodpost(
                mActivity, "index.php?s=/api/tuser/cartlists",
                map, FoodCartVo.class,
                this);

    }

    /**
     * Slide-in moves the panel from one full height below its place up into place; slide-out does
     * the reverse. Each takes 500 ms.
     */
    private void showAction() {
        mShowAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setDuration(500);
        mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);

        mHiddenAction.setDuration(500);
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
     * Loading dialog, created on first use and reused for every later show.
     */
    private Dialog mDialog;
    /**
     * Any exception from creating or showing the dialog is only printed, so a failed show does not
     * stop the screen from setting up.
     */
    private void showDialog() {
        try {
            if (mDialog == null) {
                mDialog = DialogUtil.createLoadingDialog(FoodListActivity.this);
            }
            mDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Dismisses only a dialog that exists and is showing; exceptions are printed and ignored.
     */
    private void dismissDialog() {
        try {
            if (mDialog != null) {
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
