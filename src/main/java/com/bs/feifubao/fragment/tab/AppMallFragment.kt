/*
 * Runs the mall tab: it requests the mall home payload, the cart count, the hot search words, an
 * advertising pop-up and the delivery address, and fills a collapsing header and a column strip
 * paired with a ViewPager2 of grid pages. Setup happens in initView and initEvent, and the
 * requests start from loadData and onViewCreated. The shared HttpRequestListener sorts responses
 * by request code before updating the views. App bar offsets move and fade the title and hide the
 * floating cart, which a main-looper Handler brings back later. EventBus handlers let other
 * screens pick a column, change the location or scroll back to the top, and mCurrentPosition keeps
 * the tab strip and pager on the same index.
 */
package com.bs.feifubao.fragment.tab

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.bs.feifubao.R
import com.bs.feifubao.activity.MainActivity
import com.bs.feifubao.activity.festivals.FestivalsDetailActivity
import com.bs.feifubao.activity.festivals.FestivalsDetailOldActivity
import com.bs.feifubao.activity.food.NewFoodSearchActivity
import com.bs.feifubao.activity.food.SelectLocationActivity
import com.bs.feifubao.activity.mall.MallCartActivity
import com.bs.feifubao.adapter.HomeTabColumnAdapter
import com.bs.feifubao.adapter.MallAdAdapter
import com.bs.feifubao.adapter.MallAdItemAdapter
import com.bs.feifubao.adapter.MallTopLineGoodsAdapter
import com.bs.feifubao.adapter.PartitiionActGoodsAdapter
import com.bs.feifubao.app.AppApplication
import com.bs.feifubao.app.Constant
import com.bs.feifubao.base.BSBaseActivity
import com.bs.feifubao.base.NewBaseFragment
import com.bs.feifubao.base.NewSearchActivity
import com.bs.feifubao.buried_points.FDBuriedPointsManager
import com.bs.feifubao.buried_points.FDCTMConst
import com.bs.feifubao.databinding.FragmentTabMallBinding
import com.bs.feifubao.entity.MainLocationInfo
import com.bs.feifubao.entity.SearchHotWordsResp
import com.bs.feifubao.event.CheckHomeMallGridGoodQuantityEvent
import com.bs.feifubao.event.GoToMallEvent
import com.bs.feifubao.event.HomeMallGridScrollEvent
import com.bs.feifubao.event.IEvent
import com.bs.feifubao.event.LoginChangeEvent
import com.bs.feifubao.event.RefreshHomeMallGridEvent
import com.bs.feifubao.event.RefreshLocationEvent
import com.bs.feifubao.event.ShowMallTabEvent
import com.bs.feifubao.event.TabMallBackToTopEvent
import com.bs.feifubao.fdrouter.FDRouter
import com.bs.feifubao.fragment.HomeMallGridFragment
import com.bs.feifubao.fragment.MallCategoryPagerAdapter
import com.bs.feifubao.fragment.MallTopCategoryFragment
import com.bs.feifubao.http.Callback
import com.bs.feifubao.http.IMDataUtils
import com.bs.feifubao.http.MallDataUtils
import com.bs.feifubao.http.NewHttpUtils
import com.bs.feifubao.http.PostCallback
import com.bs.feifubao.interfaces.HttpRequestListener
import com.bs.feifubao.model.AddressVO
import com.bs.feifubao.model.AdvBanner
import com.bs.feifubao.model.AdvVO
import com.bs.feifubao.model.BaseVO
import com.bs.feifubao.model.EventBusModel
import com.bs.feifubao.model.EventFestvals
import com.bs.feifubao.model.EventMall
import com.bs.feifubao.model.HomeTabColumnModel
import com.bs.feifubao.model.MallCartCountModel
import com.bs.feifubao.model.MallGoodsDetail
import com.bs.feifubao.model.MallGoodsDetailVO
import com.bs.feifubao.model.MallHomeChannel
import com.bs.feifubao.model.MallHomeListModel
import com.bs.feifubao.model.MallHomeModel
import com.bs.feifubao.model.MessageCountResponse
import com.bs.feifubao.utils.AnimationUtil
import com.bs.feifubao.utils.AppBarStateChangeListener
import com.bs.feifubao.utils.ButtonUtils
import com.bs.feifubao.utils.DensityUtil
import com.bs.feifubao.utils.JsonUtil
import com.bs.feifubao.utils.QuickMessageUtils
import com.bs.feifubao.utils.SPHelper
import com.bs.feifubao.utils.SPUtils
import com.bs.feifubao.utils.ThreadUtils
import com.bs.feifubao.utils.UIHelper
import com.bs.feifubao.utils.UMUtil
import com.bs.feifubao.utils.XPopupUtil
import com.bs.feifubao.view.ItemDecoration
import com.bs.feifubao.view.ScrollLinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.JsonSyntaxException
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.mrgao.luckly_popupwindow.utils.ScreenUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

import kotlin.math.abs

import me.jessyan.autosize.utils.AutoSizeUtils

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * All view state lives in mutable fields that lifecycle callbacks, network callbacks and EventBus
 * handlers share, so any change to a field can affect several of these paths.
 */
class AppMallFragment : NewBaseFragment<FragmentTabMallBinding>() {
    /**
     * Preferences key for the pending advertising pop-up, stored as JSON. getAdvPopUp and
     * showAdvPop write it when the pop-up can't be shown yet, onResumeShowPop reads it, and every
     * way of closing the pop-up resets it to "".
     */
    val MALL_ADV_LIST = "mall_adv_list"
    /**
     * Index of the selected column. It is written only by onItemTitleSelected, and the tap, swipe
     * and event handlers compare against it so they skip reselecting the page that is already
     * showing.
     */
    var mCurrentPosition = 0
    var mAdAdapter: MallAdAdapter? = null //广告区
    var adapter: HomeTabColumnAdapter? = null
    /**
     * The same list object is handed to HomeTabColumnAdapter and GridFragmentStateAdapter, so the
     * 1001 response clears and refills it in place and then notifies both adapters instead of
     * creating new ones.
     */
    val mHomeTitles: MutableList<HomeTabColumnModel> = ArrayList()
    var mMallTopLineGoodsAdapter //商城商品拖拽区
            : MallTopLineGoodsAdapter? = null
    var mPartitiionActGoodsAdapter //专区活动商品区
            : PartitiionActGoodsAdapter? = null
    /**
     * Recreated on every initSeckillNewGoods call that has flash-sale goods. Its scrolling is
     * switched on or off depending on whether the new-goods row is also visible.
     */
    var mSeckillLayoutManager //秒杀适配
            : ScrollLinearLayoutManager? = null
    /**
     * Counterpart of mSeckillLayoutManager for the new-goods row, toggled by the same rules in
     * initSeckillNewGoods.
     */
    var mNewgoodsLayoutManager //新品适配
            : ScrollLinearLayoutManager? = null
    var mFooterView: TextView? = null
    /**
     * The last app bar offset handled. onOffsetChanged returns early when a callback repeats this
     * value, so no work is done twice for the same position.
     */
    private var lastAppBarOffset = 0
    /**
     * Top margin of the white title in pixels when the app bar is fully expanded (84dp). It
     * shrinks as the bar collapses, down to titleMarginTop. All three are null until initView
     * fills them, and onOffsetChanged dereferences them with !!.
     */
    private var def_top: Int? = null
    private var leftMarginX: Int? = null
    private var titleMarginTop: Int? = null
    /**
     * The title's own params object is cached and mutated in place, and then assigned back to the
     * view so the new margins take effect.
     */
    private var llTitleWhite_params: ViewGroup.MarginLayoutParams? = null

    /**
     * Data part of the last successful home response. Its default address fields feed
     * refreshLocation, the getAddress error path and the RefreshLocationEvent fallback. It stays
     * null until the first home response with code "1".
     */
    var index //首页
            : MallHomeModel.DataBean? = null
    var mallHomeModel //分页加载各个模块
            : MallHomeModel? = null
    /**
     * Copy of the application-level location, taken in loadData and replaced on
     * RefreshLocationEvent. refreshLocation returns early while it is null.
     */
    var locationInfo //新收货地址
            : MainLocationInfo? = null
    var cooperation_h5: String? = null
    var mBasePopupView: BasePopupView? = null

    override fun isRegisterEvent(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Uses llTopBgTitle as the title bar so ImmersionBar pads it for the status bar.
        // afterOnResume applies the bar again with statusBarView each time the tab becomes
        // visible.
        ImmersionBar.with(this).navigationBarColor(R.color.white).titleBar(mBinding.llTopBgTitle)
            .statusBarDarkFont(true).init()
        // The dp values are converted to pixels once here. onOffsetChanged then works only in
        // pixels, clamping the title between def_top and titleMarginTop and capping its left
        // margin at leftMarginX.
        def_top = AutoSizeUtils.dp2px(context, 84f)
        leftMarginX = AutoSizeUtils.dp2px(context, 26f)
        titleMarginTop = AutoSizeUtils.dp2px(context, 20f)
        llTitleWhite_params = mBinding.llTitleWhite.layoutParams as ViewGroup.MarginLayoutParams

        val params = mBinding.layoutTop.ivShop.layoutParams
        // The shop image spans the window width minus 20dp, and its height is 16% of that width;
        // adding 0.5 rounds to the nearest pixel. Example: a width of 1060 px gives 169.6 + 0.5 =
        // 170.1, which truncates to 170 px.
        params.width = DensityUtil.getWindowWidth(context) - DensityUtil.dip2px(context, 20f)
        params.height = (params.width * 0.16 + 0.5f).toInt()
        mBinding.layoutTop.ivShop.setLayoutParams(params)
        // The switcher calls this factory to build its TextViews, and every setText on
        // scrollingText then swaps between these views using the slide animations set in
        // setHotSearchData.
        mBinding.scrollingText.setFactory {
            val textView = TextView(context)
            textView.isSingleLine = true
            textView.setTextSize(13f)
            textView.setTextColor(Color.parseColor("#8E8E93"))
            textView.ellipsize = TextUtils.TruncateAt.END // 设置文本过长时显示省略号
            textView.isSingleLine = true
            textView.gravity = Gravity.CENTER_VERTICAL
            textView.setTypeface(null, Typeface.NORMAL)
            val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutParams.gravity = Gravity.CENTER
            textView.layoutParams = layoutParams
            textView.setPadding(15, 0, 15, 0)
            textView
        }
        // Opens search with the hot word shown right now. The flip runnable shows index sindex %
        // size, so the same modulus here picks the displayed word. Example: with 3 words and
        // sindex 4, index 1 is passed. mHotWords is indexed the same way because initHotListLayout
        // builds mWarningTextList from it one to one, in the same order.
        mBinding.llSearch.setOnClickListener { v: View? ->
            if (!ButtonUtils.isFastDoubleClick()) {
                val searchIntent = Intent(mContext, NewSearchActivity::class.java)
                searchIntent.putExtra("from", NewSearchActivity.SEARCH_FROM_MALL)
                val hotWord: String
                if (mWarningTextList.size > 0) {
                    hotWord = mWarningTextList[sindex % mWarningTextList.size]
                    searchIntent.putExtra("hotWord", hotWord)
                    searchIntent.putExtra("mHotWords", mHotWords!![sindex % mHotWords!!.size] as Serializable)
                } else {
                    hotWord = ""
                }
                startActivity(searchIntent)
                // The tracked route carries the chosen hot word, and it is empty when no words are
                // loaded.
                FDBuriedPointsManager.getInstance().effectPoint(
                    FDCTMConst.MallHomePage,
                    FDRouter.SEARCH_HOME + "?hotWord=" + hotWord + "&biz_type=shop",
                    FDCTMConst.FixedShopMallSearch_EFFECT_POINT_FDCTM,
                    v!!.x,
                    v.y
                )
            }
        }
        // Only pull-to-refresh is enabled. mainRefresh sends the requests again, and the spinner
        // stops only when an EventMall with code 10 arrives and calls finishRefresh.
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setEnableRefresh(true)
        mBinding.refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout? -> mainRefresh() }

        //顶部首页的小分类
        val listener: HomeTabColumnAdapter.MyItemClickListener = object : HomeTabColumnAdapter.MyItemClickListener {
            // Taps on the column already selected are ignored. Any other tap moves the strip and
            // the pager through onItemTitleSelected and records a tracking point tagged with the
            // position.
            override fun onItemClick(view: View, position: Int) {
                if (mCurrentPosition != position) {
                    onItemTitleSelected(position, mHomeTitles[position])
                    FDBuriedPointsManager.getInstance().effectPoint(
                        FDCTMConst.MallHomePage,
                        FDCTMConst.MallHomeWaterfallflowCateTabPage + "_" + position,
                        mHomeTitles[position]?._FDCTM_,
                        0f,
                        0f
                    )
                }
            }
        }
        adapter = HomeTabColumnAdapter(mContext, mHomeTitles, listener)
        mBinding.rvTab.setLayoutManager(LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false))
        mBinding.rvTab.setAdapter(adapter)
        //设置首页轮播图的高度
        mBinding.layoutTop.cvTop.getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val screenWidth: Int = ScreenUtils.getScreenWidth(AppApplication.getInstance())
                val layoutParams = mBinding.layoutTop.cvTop.layoutParams
                layoutParams.height = (screenWidth * 0.3).toInt()
                mBinding.layoutTop.cvTop.layoutParams = layoutParams
                mBinding.layoutTop.cvTop.getViewTreeObserver().removeOnGlobalLayoutListener(this)
            }
        })
        //顶部公告区域
        mBinding.layoutTop.recyclerAds.setLayoutManager(LinearLayoutManager(context))
        mAdAdapter = MallAdAdapter(context)
        mBinding.layoutTop.recyclerAds.setAdapter(mAdAdapter)
        //商城商品拖拽区
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        val recyclerView = RecyclerView(context!!)
        mMallTopLineGoodsAdapter = MallTopLineGoodsAdapter(context)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = mMallTopLineGoodsAdapter
        recyclerView.isNestedScrollingEnabled = false
        mBinding.layoutTop.horScrollView.setContentView(recyclerView)

        //专区活动商品区
        mBinding.layoutTop.rvPartitionAct.setLayoutManager(GridLayoutManager(mContext, 2))
        mBinding.layoutTop.rvPartitionAct.setAdapter(PartitiionActGoodsAdapter(context).also { mPartitiionActGoodsAdapter = it })
        mBinding.layoutTop.rvPartitionAct.addItemDecoration(ItemDecoration(mContext, Color.parseColor("#F8F8F8"), 1f, 1f))

        //状态监听
        mBinding.appbar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            // When the bar is collapsed, other components are told through an EventBusModel and
            // the back-to-top button is shown. When the bar is expanded, the same event carries
            // false and the button is hidden. The IDLE state is only logged.
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: AppBarStateChangeListener.State?) {
                if (state == AppBarStateChangeListener.State.COLLAPSED) {
                    EventBus.getDefault().post(EventBusModel("mall_fragment_collapsed_statu", true))
                    mBinding.ivUpToTop.clearAnimation()
                    AnimationUtil.showFloatImage(false, cartMoveDistance, mBinding.ivUpToTop)
                    mBinding.ivUpToTop.visibility = View.VISIBLE
                    // The tag works as a one-way flag: the strip is repainted white and given 6dp
                    // of top padding only while the tag reads "F8F8F8", and then the tag is
                    // changed so later collapses skip this block.
                    if ("F8F8F8" == mBinding.rvTab.tag) {
                        mBinding.rvTab.tag = "FFFFFF"
                        mBinding.rvTab.setBackgroundColor(resources.getColor(R.color.white))
                        mBinding.rvTab.setPadding(0, DensityUtil.dip2px(mContext, 6f), 0, 0)
                    }
                } else if (state == AppBarStateChangeListener.State.EXPANDED) {
                    EventBus.getDefault().post(EventBusModel("mall_fragment_collapsed_statu", false))
                    mBinding.ivUpToTop.clearAnimation()
                    mBinding.ivUpToTop.visibility = View.GONE
                } else if (state == AppBarStateChangeListener.State.IDLE) {
                    Log.d(TAG, "onStateChanged -- IDLE")
                }
            }

            override fun onOffsetChanged(appBarLayout: AppBarLayout) {}
            // i is the AppBarLayout vertical offset: 0 when fully expanded, falling to minus
            // totalScrollRange when collapsed. Any new offset hides the floating cart through
            // postDelayCartRunnable, and that method brings it back after 2 s.
            override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
                super.onOffsetChanged(appBarLayout, i)
                if (lastAppBarOffset == i) {
                    return
                }
                if (abs(i - lastAppBarOffset) > 0) {
                    postDelayCartRunnable(false)
                }
                lastAppBarOffset = i
                // The title's top margin drops half a pixel per pixel scrolled, clamped at
                // titleMarginTop, and the location and message views fade with it. Example:
                // def_top 252, titleMarginTop 60, i = -200 gives a margin of 152 and alpha
                // (152-60)/(252-60) ≈ 0.48. At i = -400 the margin clamps to 60 and alpha becomes
                // 0.
                val absI = abs(i)
                var topMargin = def_top!! - absI / 2
                if (topMargin < titleMarginTop!!) {
                    topMargin = titleMarginTop!!
                }
                var alpha = 0f
                if (topMargin - titleMarginTop!! > 0) {
                    alpha = (topMargin - titleMarginTop!!) / (def_top!! - titleMarginTop!!).toFloat()
                }
                mBinding.layoutMessage.alpha = alpha
                mBinding.tvLocation.alpha = alpha
                // The left margin follows the scroll distance one to one until it reaches
                // leftMarginX. Example: with a cap of 78 px, an offset of -50 gives 50 and an
                // offset of -300 gives 78.
                var bx = absI
                if (bx > leftMarginX!!) {
                    bx = leftMarginX!!
                }
                // skip the layout update when the margins are already in place
                if (!(i != 0 && abs(i) < appBarLayout.totalScrollRange) || bx == leftMarginX) {
                    if (llTitleWhite_params!!.leftMargin == bx
                        && llTitleWhite_params!!.topMargin == topMargin
                    ) {
                        return
                    }
                }
                llTitleWhite_params!!.leftMargin = bx
                llTitleWhite_params!!.topMargin = topMargin
                mBinding.llTitleWhite.layoutParams = llTitleWhite_params
                // The height is changed on the existing params object without its own
                // setLayoutParams call.
                mBinding.llTopBgTitle.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        })
    }

    /**
     * Shared by pull-to-refresh and RefreshLocationEvent. It sends the home, cart, pop-up and hot
     * word requests again, and posts RefreshHomeMallGridEvent so the grid pages can reload too.
     */
    private fun mainRefresh() {
        getMallHome()
        getMallCartCount()
        getAdvPopUp()
        loadHotList()
        EventBus.getDefault().post(RefreshHomeMallGridEvent())
    }

    /**
     * Called after each home response. It acts only when a location exists, was not chosen by the
     * user (isUserDiv), and has no address text. In that case, if the server marks
     * use_default_address as "1", the server's default address is shown and recorded. Constant
     * coordinates are overwritten only when both default values are non-empty.
     */
    fun refreshLocation() {
        if (locationInfo == null )return;  //没有定位返回
        if (locationInfo!!.isUserDiv) return

        if(TextUtils.isEmpty(locationInfo!!.location)){
            if (index != null && ("1" == index!!.use_default_address)) {
                mBinding.tvLocation.setText(index!!.default_address)
                // initLocation takes longitude first and latitude second, the same order used in
                // getAddress.
                AppApplication.initLocation(index!!.default_lon, index!!.default_lat)
                if (!TextUtils.isEmpty(index!!.default_lat) && !TextUtils.isEmpty(index!!.default_lon)) {
                    Constant.mLat = index!!.default_lat
                    Constant.mLng = index!!.default_lon
                }
            }
        }
    }

    /**
     * Raw hot word objects from the last successful response. Their titles fill mWarningTextList
     * in the same order.
     */
    var mHotWords: List<SearchHotWordsResp.SearchHotWords>? = null

    override fun initEvent() {
        super.initEvent()
        // The customer chat needs a logged-in user; an empty userId_2 sends the user to the code
        // login screen instead.
        mBinding.ivUserChat.setOnClickListener { v: View? ->
            if (TextUtils.isEmpty(AppApplication.getInstance().userId_2)) {
                //未登录
                UIHelper.openCodeLoginActivity(mContext)
            } else {
                QuickMessageUtils.open24HourCustomerConversation(mContext!!)
            }
        }
        // The top cart icon and the floating cart button further down both call openMallCart. Only
        // their tracking constants (Upper and Lower) differ.
        mBinding.rlCart.setOnClickListener { v: View ->
            if (!ButtonUtils.isFastDoubleClick()) {
                openMallCart()
                FDBuriedPointsManager.getInstance().effectPoint(
                    FDCTMConst.MallHomePage,
                    FDCTMConst.MallHomeCartPage,
                    FDCTMConst.FixedCartShopMallUpper_EFFECT_POINT_FDCTM,
                    v.x,
                    v.y
                )
            }
        }
        // Opens the takeout search for the server's takeout_info. Nothing happens until a home
        // response containing that object has arrived.
        mBinding.layoutTop.ivShop.setOnClickListener { view: View? ->
            if (mallHomeModel != null && mallHomeModel!!.data != null) {
                if (mallHomeModel!!.data!!.takeout_info != null) {
                    NewFoodSearchActivity.start(
                        mContext, mallHomeModel!!.data!!.takeout_info.id, mallHomeModel!!.data!!.takeout_info.title
                    )
                }
            }
        }
        // Opens location selection with flags telling it that the request comes from the home
        // screen and concerns the shop business type.
        mBinding.llLocation.setOnClickListener { v: View? ->
            val intent = Intent(context, SelectLocationActivity::class.java)
            intent.putExtra("isFromHomeSelect", true)
            intent.putExtra("biz_type", "shop")
            startActivity(intent)
            FDBuriedPointsManager.getInstance().effectPoint(
                FDCTMConst.MallHomePage,
                FDCTMConst.MallHomCitySelectePage,
                FDCTMConst.FixedMapShopMall_EFFECT_POINT_FDCTM,
                v!!.x,
                v.y
            )
        }
        //回到顶部
        mBinding.ivUpToTop.setOnClickListener { v: View? ->
            if (!ButtonUtils.isFastDoubleClick()) {
                mBinding.ivUpToTop.clearAnimation()
                mBinding.ivUpToTop.visibility = View.GONE
                EventBus.getDefault().post(TabMallBackToTopEvent())
            }
        }
        //购物车
        mBinding.rlShoppingCart.setOnClickListener { v: View? ->
            if (!ButtonUtils.isFastDoubleClick()) {
                openMallCart()
                FDBuriedPointsManager.getInstance().effectPoint(
                    FDCTMConst.MallHomePage,
                    FDCTMConst.MallHomeCartPage,
                    FDCTMConst.FixedCartShopMallLower_EFFECT_POINT_FDCTM,
                    v!!.x,
                    v.y
                )
            }
        }
    }

    /**
     * Logged-out users are sent to login rather than to the cart.
     */
    private fun openMallCart() {
        if (TextUtils.isEmpty(AppApplication.getInstance().userId_2)) {
            //未登录
            UIHelper.openCodeLoginActivity(mContext)
        } else {
            startActivity(Intent(mContext, MallCartActivity::class.java))
        }
    }

    //首页顶部排序分类分页

    private var mFragmentPagesStateAdapter: GridFragmentStateAdapter? = null

    /**
     * Builds one MallTopCategoryFragment per inner channel list and a fresh pager adapter on every
     * call. The indicator, its shadow and swiping are set up only when there is more than one
     * page. A null or empty channel hides the pager and both indicator views.
     */
    fun initPagerMall(channel: ArrayList<ArrayList<MallHomeChannel>>?) {
        if (channel != null && channel.size > 0) {
            val pageAdapter: MallCategoryPagerAdapter
            val pageFragmentLists = ArrayList<Fragment>()

            for (bean: ArrayList<MallHomeChannel>? in channel!!) {
                pageFragmentLists.add(MallTopCategoryFragment.get(bean))
            }
            pageAdapter = MallCategoryPagerAdapter(childFragmentManager, pageFragmentLists)
            mBinding.layoutTop.vpCategory.adapter = pageAdapter
            mBinding.layoutTop.vpCategory.visibility = View.VISIBLE
            if (pageFragmentLists.size > 1) {
                // While the floating cart is hidden, each page movement reschedules cartRunnable 1
                // s ahead, so the cart comes back about a second after paging stops.
                mBinding.layoutTop.vpCategory.setPageChangeListener { position, positionOffset, positionOffsetPixels ->
                    if (!isShowCartBtn) {
                        handler.removeCallbacks(cartRunnable)
                        handler.postDelayed(cartRunnable, 1000)
                    }
                }
                mBinding.layoutTop.vpCategory.setNoScroll(false)
                val commonNavigator = CommonNavigator(context)
                commonNavigator.scrollPivotX = 0.65f
                // Title views are blank CommonPagerTitleViews that only switch the pager when
                // tapped. The line indicator shows the position, and scrollPivotX 0.65 controls
                // where the selected title sits when the navigator scrolls.
                commonNavigator.adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        return pageFragmentLists.size
                    }

                    override fun getTitleView(context: Context, position: Int): IPagerTitleView {
                        val titleView = CommonPagerTitleView(context)
                        titleView.setOnClickListener { mBinding.layoutTop.vpCategory.currentItem = position }
                        return titleView
                    }

                    override fun getIndicator(context: Context): IPagerIndicator {
                        return LinePagerIndicator(context)
                    }
                }
                mBinding.layoutTop.indicator.navigator = commonNavigator
                mBinding.layoutTop.indicator.visibility = View.VISIBLE
                mBinding.layoutTop.shadowIndicator.visibility = View.VISIBLE
                ViewPagerHelper.bind(mBinding.layoutTop.indicator, mBinding.layoutTop.vpCategory)
            } else {
                mBinding.layoutTop.indicator.visibility = View.GONE
                mBinding.layoutTop.shadowIndicator.visibility = View.GONE
            }
        } else {
            mBinding.layoutTop.vpCategory.visibility = View.GONE
            mBinding.layoutTop.indicator.visibility = View.GONE
            mBinding.layoutTop.shadowIndicator.visibility = View.GONE
        }
    }

    /**
     * Starts the progress dialog, pop-up, message count (only with user info) and hot word
     * requests. Then it fixes the address text: a cached application location with text is shown
     * and ends the method. Otherwise the address is resolved from coordinates.
     */
    override fun loadData() {
        super.loadData()

        showProgressDialog()

        getAdvPopUp()
        if (AppApplication.getInstance().userInfoVO != null) {
            getMessageCount()
        }
        loadHotList()

        mBinding.rlShoppingCart.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Distance from the cart button's right edge to the screen edge, plus half the
                // button's width. Example: screen 1080, right 1040, width 120 gives 40 + 60 = 100
                // px. It is measured once on the first layout and then the listener is removed.
                cartMoveDistance = ScreenUtils.getScreenWidth(AppApplication.getInstance()) - mBinding.rlShoppingCart.right + mBinding.rlShoppingCart.width / 2
                mBinding.rlShoppingCart.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        locationInfo = AppApplication.getInstance().locationInfo
        if (locationInfo != null && !TextUtils.isEmpty(AppApplication.getInstance().locationInfo?.location)) {
            mBinding.tvLocation.text = locationInfo!!.location
            return
        }
        // Constant coordinates are used when the user picked an address or no device location is
        // known. Otherwise the device fix is used, converted to strings by concatenating with "".
        if (AppApplication.getInstance().isUserDivSelectedAddress() || AppApplication.mDeviceLocation == null) {
            val lat = Constant.mLat
            val lng = Constant.mLng
            getAddress(lat, lng, false)
        } else {
            getAddress("" + AppApplication.mDeviceLocation!!.latitude, "" + AppApplication.mDeviceLocation!!.longitude, false)
        }
    }

    /**
     * The home request is sent here rather than in loadData, so it goes out as soon as the view
     * exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getMallHome()
    }

    /**
     * Tells MainActivity that the mall tab is active, refreshes the state that depends on
     * visibility, and starts the hot word rotation again after onStop stopped it.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity?)?.setTab(MainActivity.MALL)
        afterOnResume()
        startFlipping()
    }

    override fun onPause() {
        super.onPause()
        this.mResume = false
    }

    /**
     * A hidden-to-shown change and a user-visible hint both run afterOnResume, so the cart count,
     * the grid quantity check and any pending pop-up refresh every time the tab comes back. This
     * can happen more than once for one appearance.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.d("main_Fragment", "mall_onHiddenChanged = $hidden")
        if (!hidden) {
            afterOnResume()
        }
    }

    /**
     * Returns early without a context. The status bar setup is applied again only while attached
     * to an activity, before the cart count request and the pending pop-up check.
     */
    private fun afterOnResume() {
        if (mContext == null) return
        if (activity != null) {
            ImmersionBar.with(this).
                navigationBarColor(R.color.white).
                statusBarView(R.id.ll_top_bg_title).
                statusBarDarkFont(true).init();
        }
        getMallCartCount()
        EventBus.getDefault().post(CheckHomeMallGridGoodQuantityEvent())
        onResumeShowPop()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            afterOnResume()
        }
    }

    /**
     * A main-looper handler shared by the hot word rotation and cartRunnable. Callers remove
     * before posting, so at most one copy of each runnable is pending.
     */
    val handler = Handler(Looper.getMainLooper())
    val mWarningTextList: MutableList<String> = ArrayList()
    /**
     * Cancellation flag that the rotation runnable checks on every tick, so stopFlipping also
     * silences a tick that is already running.
     */
    var isFlipping = false
    /**
     * Counts rotation ticks, and readers take it modulo the word count. setHotSearchData resets it
     * to 0 whenever a new list is displayed.
     */
    var sindex = 0

    /**
     * Rotation runs only with two or more words. Each call drops any pending tick and schedules
     * the next one 3 s later, and the runnable calls this method again, which forms a repeating 3
     * s chain.
     */
    fun startFlipping() {
        if (mWarningTextList.size > 1) {
            handler.removeCallbacks(runnable)
            isFlipping = true
            handler.postDelayed(runnable, 3000)
        }
    }

    fun stopFlipping() {
        if (mWarningTextList.size > 1) {
            isFlipping = false
            handler.removeCallbacks(runnable)
        }
    }

    /**
     * Advances before displaying and wraps once sindex reaches the list size. Example with 3
     * words: ticks show words 1, 2, then 3 % 3 = 0 and reset sindex to 0, then word 1 again. The
     * search click reads sindex % size, so it always gets the word on screen.
     */
    val runnable: Runnable = object : Runnable {
        override fun run() {
            if (!isFlipping) return
            ++sindex
            mBinding.scrollingText.setText(mWarningTextList[sindex % mWarningTextList.size])
            if (sindex == mWarningTextList.size) {
                sindex = 0
            }
            startFlipping()
        }
    }

    /**
     * True while the floating cart is in its shown state. postDelayCartRunnable acts only when it
     * is true, and cartRunnable sets it back to true when the cart returns.
     */
    private var isShowCartBtn = true
    private var cartMoveDistance = 0
    /**
     * Runs when the hide delay ends. It shows the cart again, and also the back-to-top button when
     * that button is visible.
     */
    val cartRunnable: Runnable = Runnable {
        isShowCartBtn = true
        AnimationUtil.showFloatImage(true, cartMoveDistance, mBinding.rlShoppingCart)
        if (mBinding.ivUpToTop.visibility == View.VISIBLE) {
            AnimationUtil.showFloatImage(true, cartMoveDistance, mBinding.ivUpToTop)
        }
    }

    /**
     * One word is shown as fixed text with no rotation. Two or more words start from the first
     * one, with slide-in and slide-out animations and a new rotation chain. An empty list leaves
     * the view unchanged.
     */
    fun setHotSearchData() {
        if (mWarningTextList.size == 1) {
            //当数据只有一个时，将这个数据设置为固定的，不让动画旋转
            mBinding.scrollingText.setText(mWarningTextList[0])
            //并且数据指针的位置应该为0，这个位置必须是这个数据对应的角标，不然读取不到数据
            sindex = 0
        } //        判断数据的长度是否大于1

        if (mWarningTextList.size > 1) {
            mBinding.scrollingText.setText(mWarningTextList[0])
            sindex = 0 //读取数据的角标设置为0
            val `in`: Animation = AnimationUtils.loadAnimation(mContext, R.anim.text_slide_in_bottom)
            val out: Animation = AnimationUtils.loadAnimation(mContext, R.anim.text_slide_out_top)
            mBinding.scrollingText.inAnimation = `in`
            mBinding.scrollingText.outAnimation = out
            //调用开始的方法，使之滚动起来
            startFlipping()
        }
    }

    /**
     * Stops the rotation while the fragment is not visible. onResume starts it again.
     */
    override fun onStop() {
        super.onStop()

        stopFlipping()
    }

    /**
     * Requests type "2" hot words. Both callbacks update the switcher through a post on that view,
     * so the text changes run on its UI thread. A null or empty result and an error both fall back
     * to the search hint string.
     */
    fun loadHotList() {
        val params: MutableMap<String, Any?> = HashMap()
        params["type"] = "2"
        NewHttpUtils.get(context, "apiv1/app.Search/getHotWords", params, SearchHotWordsResp::class.java, object : Callback<SearchHotWordsResp?>() {
            override fun onSuccess(data: SearchHotWordsResp?) {

                mBinding.scrollingText.post(Runnable {
                    if (data == null || data.data == null || data.data!!.size <= 0) {
                        mBinding.scrollingText.setText(mContext.getString(R.string.home_index_search_hint))
                        return@Runnable
                    }
                    mHotWords = data.data
                    initHotListLayout()
                })
            }

            override fun onError(msg: String?) {
                mBinding.scrollingText.post(Runnable { mBinding.scrollingText.setText(mContext.getString(R.string.home_index_search_hint)) })
            }
        })
    }

    /**
     * Rebuilds the display list from mHotWords in order. Every word must have a non-null title,
     * because a null title throws at the !! here.
     */
    fun initHotListLayout() {
        mWarningTextList.clear()
        for (wordsBean: SearchHotWordsResp.SearchHotWords? in mHotWords!!) {
            mWarningTextList.add(wordsBean!!.title!!) //添加数据
        }
        setHotSearchData()
    }

    /**
     * Sends the coordinates for reverse geocoding, with the longitude under both "lng" and "lon".
     * On success the returned address is shown and the coordinates are recorded, and Constant is
     * updated only when both strings are non-empty. On error the last home response's default
     * address is shown if one exists; otherwise the text stays as it was.
     */
    fun getAddress(latitude: String, longitude: String, fromLocation: Boolean) {
        val params: MutableMap<String, Any?> = HashMap()
        params["lat"] = latitude
        params["lng"] = longitude
        params["lon"] = longitude
        NewHttpUtils.post(mContext, "index.php/wap/getAddress", params, AddressVO::class.java, object : Callback<AddressVO?>() {
            override fun onSuccess(data: AddressVO?) {
                val address = data!!.data.address
                mBinding.tvLocation.text = address
                AppApplication.initLocation("" + longitude, "" + latitude)
                if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                    Constant.mLat = "" + latitude
                    Constant.mLng = "" + longitude
                }
            }

            override fun onError(msg: String?) {
                if (index != null) {
                    if (index!!.default_address != null) {
                        mBinding.tvLocation.text = index!!.default_address
                    }
                }
            }
        })
    }

    /**
     * Skips the dialog when the fragment is not really visible, so requests sent from the
     * background don't show a spinner.
     */
    override fun showProgressDialog() {
        if (isRealVisible) {
            super.showProgressDialog()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * If both lists are null or empty, the whole block is hidden. Otherwise each row is shown only
     * with goods, gets a new layout manager and adapter, and the new-goods row gets a
     * cream-to-white vertical gradient. Scrolling is enabled only when exactly one row is visible;
     * with both visible, both rows are locked.
     */
    fun initSeckillNewGoods(seckill_goods: List<MallGoodsDetail?>?, new_goods: List<MallGoodsDetail?>?) {
        if ((seckill_goods == null || seckill_goods.size <= 0) && (new_goods == null || new_goods.size <= 0)) {
            mBinding.layoutTop.layoutSeckill.llSeckill.visibility = View.GONE
            return
        } else {
            mBinding.layoutTop.layoutSeckill.llSeckill.visibility = View.VISIBLE
        }
        if (seckill_goods != null && seckill_goods.size > 0) {
            mBinding.layoutTop.layoutSeckill.seckillContainer.visibility = View.VISIBLE
            mBinding.layoutTop.layoutSeckill.seckillTitle.text = "今日秒杀"
            mSeckillLayoutManager = ScrollLinearLayoutManager(context, OrientationHelper.HORIZONTAL, false)
            mBinding.layoutTop.layoutSeckill.seckillGoodsRecyclerView.layoutManager = mSeckillLayoutManager
            mBinding.layoutTop.layoutSeckill.seckillGoodsRecyclerView.adapter = MallAdItemAdapter(context, seckill_goods)
        } else {
            mBinding.layoutTop.layoutSeckill.seckillContainer.visibility = View.GONE
        }
        if (new_goods != null && new_goods.size > 0) {
            mBinding.layoutTop.layoutSeckill.newgoodsContainer.visibility = View.VISIBLE
            val drawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(Color.parseColor("#FAEDDC"), Color.WHITE))
            if (mBinding.layoutTop.layoutSeckill.newgoodsContainer != null) {
                mBinding.layoutTop.layoutSeckill.newgoodsContainer.background = drawable as Drawable
            }
            mBinding.layoutTop.layoutSeckill.newgoodsTitle.text = "新品推荐"
            mBinding.layoutTop.layoutSeckill.newgoodsTitleCountDown.visibility = View.GONE
            mNewgoodsLayoutManager = ScrollLinearLayoutManager(context, OrientationHelper.HORIZONTAL, false)
            mBinding.layoutTop.layoutSeckill.newgoodsGoodsRecyclerView.layoutManager = mNewgoodsLayoutManager
            mBinding.layoutTop.layoutSeckill.newgoodsGoodsRecyclerView.adapter = MallAdItemAdapter(context, new_goods)
        } else {
            mBinding.layoutTop.layoutSeckill.newgoodsContainer.visibility = View.GONE
        }
        if (mBinding.layoutTop.layoutSeckill.seckillContainer.visibility == View.VISIBLE && mBinding.layoutTop.layoutSeckill.newgoodsContainer.visibility == View.VISIBLE) {
            mSeckillLayoutManager?.setScrollEnabled(false)
            mNewgoodsLayoutManager?.setScrollEnabled(false)
        } else if (mBinding.layoutTop.layoutSeckill.seckillContainer.visibility == View.VISIBLE) {
            mSeckillLayoutManager?.setScrollEnabled(true)
            mNewgoodsLayoutManager?.setScrollEnabled(false)
        } else if (mBinding.layoutTop.layoutSeckill.newgoodsContainer.visibility == View.VISIBLE) {
            mSeckillLayoutManager?.setScrollEnabled(false)
            mNewgoodsLayoutManager?.setScrollEnabled(true)
        }
    }

    /**
     * A null item returns false silently, and an item without stock returns false after a toast.
     * The host activity must be a BSBaseActivity for the toast cast to succeed.
     */
    fun checkBeforeBuy(info: MallGoodsDetail?): Boolean {
        if (info == null) return false
        if (!info.hasStock()) {
            (activity as BSBaseActivity?)!!.showCustomToast("抱歉！暂无库存，我们会尽快补货")
            return false
        }
        return true
    }

    /**
     * Both the item and the chosen SKU must be non-null and have stock. A missing stock on either
     * one gives the same toast and returns false.
     */
    fun checkChooseSku(property: MallGoodsDetailVO.Sku?, info: MallGoodsDetail?): Boolean {
        if (info == null || property == null) return false
        if (!info.hasStock() || !property.hasStock()) {
            (activity as BSBaseActivity?)!!.showCustomToast("抱歉！暂无库存，我们会尽快补货")
            return false
        }
        return true
    }

    /**
     * Shared by getMallHome (code 1001) and getMallCartCount (code 1003). Response 1002 is only
     * parsed. Every branch catches its own exceptions, so the progress dialog is dismissed after
     * any success callback, even when parsing fails.
     */
    val listener: HttpRequestListener<String?> = object : HttpRequestListener<String?> {
        override fun onSuccess(what: Int, response: String?) {
            when (what) {
                1001 -> try {
                    // Only a response code of "1" with non-null data updates the views. Any other
                    // code leaves the header as it was.
                    mallHomeModel = JsonUtil.fromJson<MallHomeModel>(response, MallHomeModel::class.java) as MallHomeModel
                    if ("1" == mallHomeModel!!.code) {
                        if (mallHomeModel!!.data != null) {
                            mBinding.layoutTop.mallTopLayout.visibility = View.VISIBLE
                            if (mallHomeModel!!.data.columns != null) {
                                if (mallHomeModel!!.data.columns.size > 0) {
                                    mHomeTitles.clear()
                                    mHomeTitles.addAll(mallHomeModel!!.data.columns)
                                    adapter?.notifyDataSetChanged()
                                    mFragmentPagesStateAdapter?.notifyDataSetChanged()
                                    // After a 520 ms delay, the pager adapter is created on the
                                    // first response and a page callback is registered that turns
                                    // swipes into onItemTitleSelected. Every response then selects
                                    // column 0. Exceptions in this delayed block are caught and
                                    // dropped.
                                    ThreadUtils.runOnUiThreadDelayed(Runnable {
                                        try {
                                            if (mFragmentPagesStateAdapter == null) {
                                                mFragmentPagesStateAdapter = GridFragmentStateAdapter(mHomeTitles, this@AppMallFragment)
                                                mBinding.viewPagerTab.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                                                    override fun onPageSelected(position: Int) {
                                                        super.onPageSelected(position)
                                                        if (mCurrentPosition != position) {
                                                            onItemTitleSelected(position, mHomeTitles[position])
                                                        }
                                                    }
                                                })
                                                mBinding.viewPagerTab.setAdapter(mFragmentPagesStateAdapter)
                                            }
                                            onItemTitleSelected(0, null)
                                        } catch (e: Exception) {
                                        }
                                    }, 520)
                                }
                            }
                            // Banners go into the cycle view and their container is shown; an
                            // empty banner list hides the container.
                            if (mallHomeModel!!.data.banners.size > 0) {
                                UIHelper.mallCycleView(activity, mallHomeModel!!.data.banners, mBinding.layoutTop.cvTop)
                                mBinding.layoutTop.cvTopBanner.visibility = View.VISIBLE
                            } else {
                                mBinding.layoutTop.cvTopBanner.visibility = View.GONE
                            }
                            // Notices are shown only when the list is non-null and non-empty; a
                            // null list and an empty list both hide the recycler.
                            if (mallHomeModel!!.data.adverts != null) {
                                if (mallHomeModel!!.data.adverts.size > 0) {
                                    mAdAdapter!!.refreshData(mallHomeModel!!.data.adverts)
                                    mBinding.layoutTop.recyclerAds.visibility = View.VISIBLE
                                } else {
                                    mBinding.layoutTop.recyclerAds.visibility = View.GONE
                                }
                            } else {
                                mBinding.layoutTop.recyclerAds.visibility = View.GONE
                            }
                            initSeckillNewGoods(mallHomeModel!!.data.seckill_goods, mallHomeModel!!.data.new_goods)

                            initPagerMall(mallHomeModel!!.data.channel)

                            // The category row is shown under the same non-empty condition that
                            // initPagerMall uses for the pager.
                            mBinding.layoutTop.rlCategory.visibility = if (mallHomeModel!!.data.channel != null && mallHomeModel!!.data.channel.size > 0) View.VISIBLE else View.GONE

                            cooperation_h5 = mallHomeModel!!.data.cooperation_h5
                            //广告区
                            val holiday_act = mallHomeModel!!.data.holiday_act
                            if (holiday_act != null) {
                                if (holiday_act!!.banner != null) {
                                    // An empty banner image hides the banner, but the click
                                    // listener is still attached whenever the banner object
                                    // exists.
                                    if (TextUtils.isEmpty(holiday_act!!.banner!!.image)) {
                                        mBinding.layoutTop.bannerAd.visibility = View.GONE
                                    } else {
                                        mBinding.layoutTop.bannerAd.visibility = View.VISIBLE
                                        if (context != null) {
                                            Glide.with(context!!).load(holiday_act!!.banner!!.image).apply(RequestOptions.bitmapTransform(RoundedCorners(20))).transition(DrawableTransitionOptions.withCrossFade()).into(mBinding.layoutTop.bannerAd)
                                        }
                                    }
                                    mBinding.layoutTop.bannerAd.setOnClickListener { v: View? ->
                                        UMUtil.onClickPageEvent(mContext, "Mall-Banner")
                                        UMUtil.onMallActivityBannerPageEvent(mContext)
                                        // jump_type 9 opens the old festival detail screen and 10
                                        // opens the new one. Any other value opens nothing, and
                                        // the tracking point below is still recorded.
                                        when (holiday_act!!.banner!!.jump_type) {
                                            9 -> FestivalsDetailOldActivity.startActivity(context, holiday_act!!.banner!!.jump_id)
                                            10 -> FestivalsDetailActivity.startActivity(context, holiday_act!!.banner!!.jump_id)
                                        }
                                        val activityDetail = FDRouter.MALL_ACTIVITY_DETAIL + "?id=" + holiday_act!!.banner!!.jump_id
                                        FDBuriedPointsManager.getInstance().effectPoint(FDCTMConst.MallHomePage, activityDetail, holiday_act!!.banner!!._FDCTM_, v!!.x, v.y)
                                    }
                                }
                                // The hook row is shown whenever a hook exists. Its scroller and
                                // gesture hint appear only when goods are present.
                                if (holiday_act!!.hook != null) {
                                    mBinding.layoutTop.rlHor.visibility = View.VISIBLE
                                    if (holiday_act!!.hook!!.goods_list != null && holiday_act!!.hook!!.goods_list!!.size != 0) {
                                        mBinding.layoutTop.horScrollView.visibility = View.VISIBLE
                                        mBinding.layoutTop.ivHand.visibility = View.VISIBLE
                                        if (context != null) {
                                            Glide.with(context!!).asGif().load(R.drawable.ic_f_shoushi).into(mBinding.layoutTop.ivHand)
                                        }
                                        mMallTopLineGoodsAdapter!!.setNewData(holiday_act!!.hook!!.goods_list)
                                        // Sliding to the end of the scroller and tapping its
                                        // footer do the same thing: they navigate by jump_type 9
                                        // or 10 and record the activity detail route.
                                        mBinding.layoutTop.horScrollView.setOnSlideBottomListener {
                                            when (holiday_act!!.hook!!.jump_type) {
                                                9 -> FestivalsDetailOldActivity.startActivity(context, holiday_act!!.hook!!.jump_id)
                                                10 -> FestivalsDetailActivity.startActivity(context, holiday_act!!.hook!!.jump_id)
                                            }
                                            val activityDetail = FDRouter.MALL_ACTIVITY_DETAIL + "?id=" + holiday_act!!.hook!!.jump_id
                                            FDBuriedPointsManager.getInstance().effectPoint(FDCTMConst.MallHomePage, activityDetail, holiday_act!!.hook!!._FDCTM_, 0f, 0f)
                                        }
                                        mBinding.layoutTop.horScrollView.setFooterClick {
                                            when (holiday_act!!.hook!!.jump_type) {
                                                9 -> FestivalsDetailOldActivity.startActivity(context, holiday_act!!.hook!!.jump_id)
                                                10 -> FestivalsDetailActivity.startActivity(context, holiday_act!!.hook!!.jump_id)
                                            }
                                            val activityDetail = FDRouter.MALL_ACTIVITY_DETAIL + "?id=" + holiday_act!!.hook!!.jump_id
                                            FDBuriedPointsManager.getInstance().effectPoint(FDCTMConst.MallHomePage, activityDetail, holiday_act!!.hook!!._FDCTM_, 0f, 0f)
                                        }
                                        mBinding.layoutTop.ivHand.visibility = View.VISIBLE
                                    } else {
                                        mBinding.layoutTop.horScrollView.visibility = View.GONE
                                        mBinding.layoutTop.ivHand.visibility = View.GONE
                                    }
                                } else {
                                    mBinding.layoutTop.rlHor.visibility = View.GONE
                                }
                            }

                            // vTabTopSpace is the inverse of the partition grid: the spacer
                            // appears only when there are no partition goods.
                            val partitionAct = mallHomeModel!!.data.partition_act
                            if (partitionAct != null && partitionAct.size > 0) {
                                mPartitiionActGoodsAdapter!!.setNewData(partitionAct)
                                mBinding.layoutTop.rvPartitionAct.visibility = View.VISIBLE
                                mBinding.layoutTop.vTabTopSpace.visibility = View.GONE
                            } else {
                                mBinding.layoutTop.rvPartitionAct.visibility = View.GONE
                                mBinding.layoutTop.vTabTopSpace.visibility = View.VISIBLE
                            }

                            // index is stored only after the views are filled, and refreshLocation
                            // then reads it for the default address fallback.
                            index = mallHomeModel!!.data
                            this@AppMallFragment.refreshLocation()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                1002 -> try {
                    val model = JsonUtil.fromJson(response, MallHomeListModel::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                1003 -> try {
                    try {
                        val cartCountModel = JsonUtil.fromJson(response, MallCartCountModel::class.java)
                        if (cartCountModel != null && !TextUtils.isEmpty(cartCountModel.getCartString())) {
                            try {
                                // Badge text follows the parsed count: 0 hides both badges, 100 or
                                // more shows "99+" (for example 150), and any other number is
                                // shown as it is (for example 7). A non-numeric count throws
                                // NumberFormatException, which is caught and leaves the badges
                                // unchanged.
                                if (cartCountModel.getCartString().toInt() == 0) {
                                    mBinding.tvCartCount.visibility = View.INVISIBLE
                                    mBinding.tvShoppingCartCount.visibility = View.INVISIBLE
                                } else if (cartCountModel.getCartString().toInt() >= 100) {
                                    mBinding.tvCartCount.text = "99+"
                                    mBinding.tvCartCount.visibility = View.VISIBLE
                                    mBinding.tvShoppingCartCount.text = "99+"
                                    mBinding.tvShoppingCartCount.visibility = View.VISIBLE
                                } else {
                                    mBinding.tvCartCount.text = cartCountModel.getCartString()
                                    mBinding.tvCartCount.visibility = View.VISIBLE
                                    mBinding.tvShoppingCartCount.text = cartCountModel.getCartString()
                                    mBinding.tvShoppingCartCount.visibility = View.VISIBLE
                                }
                            } catch (e: NumberFormatException) {
                                e.printStackTrace()
                            }
                        } else {
                            // A missing model or an empty count string hides both badges.
                            mBinding.tvCartCount.visibility = View.INVISIBLE
                            mBinding.tvShoppingCartCount.visibility = View.INVISIBLE
                        }
                    } catch (e: JsonSyntaxException) {
                        e.printStackTrace()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            dismissProgressDialog()
        }

        // Any error dismisses the dialog. Only a failed home request (1001) also hides the top
        // layout.
        override fun onError(what: Int, responseCode: Int, msg: String?) {
            dismissProgressDialog()
            if (what == 1001) {
                mBinding.layoutTop.mallTopLayout.visibility = View.GONE
            }
        }
    }

    /**
     * The uid is sent only for a logged-in user. The response arrives in listener under code 1001.
     */
    fun getMallHome() {
        val paramsMap: HashMap<String, Any> = HashMap()
        if (!TextUtils.isEmpty(AppApplication.getInstance().userId_2)) {
            paramsMap["uid"] = AppApplication.getInstance().userId_2!!
        }
        showProgressDialog()
        MallDataUtils.newGet(mContext, "index.php/api/index/index", paramsMap, listener, 1001, true)
    }

    //首页顶部购物车
    fun getMallCartCount() {
        if (!TextUtils.isEmpty(AppApplication.getInstance().userId_2)) {
            val paramsMap = HashMap<String, Any>()
            paramsMap["token"] = SPUtils.getTalk(Constant.KEY_TOKEN, "")
            if (!TextUtils.isEmpty(AppApplication.getInstance().userId_2)) {
                paramsMap["uid"] = AppApplication.getInstance().userId_2!!
            }
            showProgressDialog()
            MallDataUtils.newPost(mContext, "index.php/api/cart/count", paramsMap, false, listener, 1003, true)
        }
    }

    /**
     * Requests the type "2" pop-up and ignores replies without an image. A visible fragment shows
     * the pop-up at once; otherwise its JSON is stored for onResumeShowPop.
     */
    fun getAdvPopUp() {
        val paramsMap: MutableMap<String, Any> = HashMap()
        paramsMap["type"] = "2"
        NewHttpUtils.post(mContext, "/api/index/getAdvPopUp", paramsMap, AdvVO::class.java, object : Callback<AdvVO?>() {
            override fun onSuccess(data: AdvVO?) {
                if (data!!.data != null && !TextUtils.isEmpty(data.data.adv_image)) {
                    if (isRealVisible) {
                        showAdvPop(data.data)
                    } else {
                        SPHelper.setStringSF(MALL_ADV_LIST, JsonUtil.toJson(data.data))
                    }
                }
            }

            override fun onEmpty() {}
            override fun onError(msg: String?) {}
        })
    }

    /**
     * 获取未读消息数量
     * */
    fun getMessageCount() {
        val paramsMap: MutableMap<String, Any> = HashMap()
        paramsMap["module_type"] = "1"
        paramsMap["is_merge"] = "1"
        IMDataUtils.post(context, "/api/Message/getCounts", paramsMap, MessageCountResponse::class.java, object : PostCallback() {
            override fun onSuccess(data: BaseVO?) {}
        })
    }

    /**
     * Without a threadMode this subscriber runs on the posting thread. Code 11 refreshes the cart
     * count, 10 ends pull-to-refresh, and 0 selects a column for the category in the bundle's
     * KEY_ID.
     */
    @Subscribe
    fun onEventMainThread(eventMall: EventMall?) {
        if (null == eventMall) return
        when (eventMall!!.code) {
            11 -> getMallCartCount()
            10 -> mBinding.refreshLayout.finishRefresh()
            0 -> {
                val bundle = eventMall!!.bundle
                if (bundle != null) {
                    val key_id: String? = bundle.getString("KEY_ID")
                    // Selects the first column whose goods_category_ids contains KEY_ID, records a
                    // tracking point and returns. Example: columns with ids [3, 5] and [7] and
                    // KEY_ID "7" select index 1. When nothing matches, or the bundle or id is
                    // missing, column 0 is selected instead.
                    if (!TextUtils.isEmpty(key_id)) with(mHomeTitles) {
                        if (this.isNotEmpty()) {
                            var i = 0
                            val n: Int = size
                            val sIds = key_id.toString()
                            while (i < n) {
                                val titleModel = get(i)
                                val ids = titleModel.goods_category_ids
                                if (ids != null && ids.size > 0) {
                                    val s: Int = ids.size
                                    var j = 0
                                    while (j < s) {
                                        if (sIds.equals(ids[j])) {
                                            onItemTitleSelected(i, titleModel)
                                            FDBuriedPointsManager.getInstance().effectPoint(FDCTMConst.MallHomePage, FDCTMConst.MallHomeWaterfallflowCateTabPage + "_" + i, titleModel._FDCTM_, 0f, 0f)
                                            return
                                        }
                                        j++
                                    }
                                }
                                i++
                            }
                        }
                    }
                }
                if (mHomeTitles.size > 0) {
                    onItemTitleSelected(0, mHomeTitles[0])
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventBusModel: EventBusModel?) {
        // A null event throws at !!. The "SelectMallColumns" and "local_address" payloads must be
        // Strings, or the casts throw.
        when (eventBusModel!!.code) {
            "vis_ivHand" -> mBinding.layoutTop.ivHand.visibility = View.GONE
            "SelectMallColumns" -> {
                val mColumnsId = eventBusModel!!.getObject() as String
                // Stops at the first column with a matching id. The selection and tracking happen
                // only when that column isn't already current, and the tab adapter is told the
                // position before onItemTitleSelected sets it again.
                for (i in mHomeTitles.indices) {
                    val titleModel = mHomeTitles[i]
                    if (titleModel.id == mColumnsId) {
                        if (mCurrentPosition != i) {
                            adapter!!.setPos(i)
                            onItemTitleSelected(i, mHomeTitles[i])
                            FDBuriedPointsManager.getInstance().effectPoint(FDCTMConst.MallHomePage, FDCTMConst.MallHomeWaterfallflowCateTabPage + "_" + i, mHomeTitles[i]?._FDCTM_, 0f, 0f)
                        }
                        break
                    }
                }
            }
            "local_address" -> {
                val sequence = eventBusModel!!.getObject() as String
                if (!TextUtils.isEmpty(sequence)) {
                    mBinding.tvLocation.text = sequence.toString()
                }
            }
            "mallactivity" -> {
                if (mHomeTitles.size > 0) {
                    onItemTitleSelected(0, mHomeTitles[0])
                }
            }
            else -> {

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventMall: EventFestvals) {
        // Code 7 from the festival screens triggers the grid quantity check again.
        when (eventMall!!.code) {
            7 -> EventBus.getDefault().post(CheckHomeMallGridGoodQuantityEvent())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(homeMallGridScrollEvent: HomeMallGridScrollEvent?) {
        // A scroll inside a grid page hides the floating cart the same way an app bar move does.
        postDelayCartRunnable(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: IEvent?) {
        // GoToMallEvent collapses the app bar, ShowMallTabEvent selects the first column, and
        // TabMallBackToTopEvent expands the bar with animation.
        if (event is GoToMallEvent) {
            mBinding.appbar.setExpanded(false)
        } else if (event is ShowMallTabEvent) {
            if (mHomeTitles.size > 0) {
                onItemTitleSelected(0, mHomeTitles[0])
            }
        } else if (event is TabMallBackToTopEvent) {
            mBinding.appbar.setExpanded(true, true)
        } else if (event is RefreshLocationEvent) {
            // The application location wins over the event's. If neither has address text, the
            // server default address is used when enabled, and then all mall data is refreshed.
            locationInfo = if (AppApplication.getInstance().locationInfo != null) {
                AppApplication.getInstance().locationInfo
            } else {
                (event as RefreshLocationEvent).location
            }
            if(locationInfo==null || TextUtils.isEmpty(locationInfo!!.location)){
                if (index != null && ("1" == index!!.use_default_address)) {
                    mBinding.tvLocation.setText(index!!.default_address)
                    AppApplication.initLocation(index!!.default_lon, index!!.default_lat)
                    if (!TextUtils.isEmpty(index!!.default_lat) && !TextUtils.isEmpty(index!!.default_lon)) {
                        Constant.mLat = index!!.default_lat
                        Constant.mLng = index!!.default_lon
                    }
                }
            }else{
                mBinding.tvLocation.text = locationInfo!!.location
            }
            mainRefresh()
        } else if (event is LoginChangeEvent) {
            // Only a logout hides the badges. A login waits for the next getMallCartCount to fill
            // them.
            if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                mBinding.tvCartCount.visibility = View.INVISIBLE
                mBinding.tvShoppingCartCount.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * The single place that changes the selection. It moves the pager without animation; the
     * onPageSelected callback that follows sees mCurrentPosition already equal and does not call
     * this again, which prevents a loop.
     */
    fun onItemTitleSelected(i: Int, homeTitle: HomeTabColumnModel?) {
        mCurrentPosition = i
        adapter!!.setPos(mCurrentPosition)
        mBinding.viewPagerTab.setCurrentItem(mCurrentPosition, false)
    }

    /**
     * Stops any running animator sets owned by the partition adapter. The adapter is created in
     * initView and is expected to be non-null here.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mPartitiionActGoodsAdapter!!.getAnimatorSet() != null) {
            mPartitiionActGoodsAdapter!!.getAnimatorSet()!!.cancel()
        }
        if (mPartitiionActGoodsAdapter!!.getAnimatorSet2() != null) {
            mPartitiionActGoodsAdapter!!.getAnimatorSet2()!!.cancel()
        }
    }

    /**
     * Shows a stored pop-up only while really visible. Unreadable JSON is caught, and an entry
     * without an image is ignored.
     */
    fun onResumeShowPop() {
        if (!isRealVisible) return
        try {
            val getStr = SPHelper.getStringSF(MALL_ADV_LIST)
            if (!TextUtils.isEmpty(getStr)) {
                val mAdvBanner = JsonUtil.fromJson(getStr, AdvBanner::class.java)
                if (mAdvBanner != null && !TextUtils.isEmpty(mAdvBanner.adv_image)) {
                    showAdvPop(mAdvBanner)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showAdvPop(mAdvBanner: AdvBanner) {
        // The confirm, cancel and final callbacks all clear the stored JSON, so a pop-up that was
        // handled is not shown again on the next resume. Confirming also opens the advertised
        // target and records the route it returns.
        val pop: BasePopupView? = XPopupUtil.popAdvAtCenterNew(context, mAdvBanner, OnConfirmListener {
            SPHelper.setStringSF(MALL_ADV_LIST, "")
            UMUtil.onClickFestivalPopPageEvent(context)
            val url = UIHelper.showActivity(activity, mAdvBanner.adv_class, mAdvBanner.adv_id, mAdvBanner.adv_url, mAdvBanner.adv_business_type, mAdvBanner.takeout_class_name)
            FDBuriedPointsManager.getInstance().effectPoint(FDCTMConst.MallHomePage, url, mAdvBanner._FDCTM_, 0f, 0f)
        }, OnCancelListener { SPHelper.setStringSF(MALL_ADV_LIST, "") }) { SPHelper.setStringSF(MALL_ADV_LIST, "") }

        try {
            // The pop-up is shown only when it was built, the fragment is visible, and the global
            // advPopShow flag is not already set; showing it sets that flag. Otherwise the banner
            // is stored again, so a later resume can retry.
            if (pop != null && isRealVisible && !XPopupUtil.advPopShow.get()) {
                Log.d("main_Fragment", "mall showAdvPop  isRealVisible = $isRealVisible")
                XPopupUtil.advPopShow.set(true)
                mAdvBanner.isShowAdv = true
                pop.show()
            } else {
                SPHelper.setStringSF(MALL_ADV_LIST, JsonUtil.toJson(mAdvBanner))
            }
        } catch (e: Exception) {

        }

    }

    /**
     * One grid page per column. It reads the shared title list directly, and each column must have
     * a non-null id and name, or createFragment throws.
     */
    class GridFragmentStateAdapter(var titleList: List<HomeTabColumnModel>, fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return titleList.size
        }

        override fun createFragment(position: Int): Fragment {
            return HomeMallGridFragment.newInstance(titleList[position].id!!, titleList[position].name!!)
        }
    }

    /**
     * Acts only while the cart is shown: it marks the cart hidden, animates the cart and any
     * visible back-to-top button, and schedules cartRunnable 2 s later. Calls made while hidden
     * don't push that timer back, so the cart returns 2 s after the first move.
     */
    fun postDelayCartRunnable(showBtn: Boolean) {
        if (isShowCartBtn) {
            isShowCartBtn = false
            AnimationUtil.showFloatImage(false, cartMoveDistance, mBinding.rlShoppingCart)
            if (mBinding.ivUpToTop.visibility == View.VISIBLE) {
                AnimationUtil.showFloatImage(false, cartMoveDistance, mBinding.ivUpToTop)
            }
            handler.removeCallbacks(cartRunnable)
            handler.postDelayed(cartRunnable, 2000)
        }
    }
}
