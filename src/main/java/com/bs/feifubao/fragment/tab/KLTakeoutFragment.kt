/*
 * Runs the takeout home tab. It builds the search bar with rotating hot words, the quick-access
 * menu, the banner, a strip of partner merchants, a filter bar, and a paged merchant list that
 * mixes several row types, and keeps all of them in step with location, login and filter events.
 * loadData works out a location and then calls refresh. refresh resets page to 1 and calls
 * getSearchTakeout, whose reply goes through initDataFromHttp into topMenu, the banner, the filter
 * adapter and the list adapter. The filter conditions live in the shared field all, which the
 * filter sheet, the event handler and the request builder all read and change in place, so every
 * filter change ends with a refresh. A generation counter drops replies from first-page loads that
 * a newer one has replaced, and one main-thread handler drives both the hot-word rotation and the
 * delayed return of the floating cart button.
 */
package com.bs.feifubao.fragment.tab

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bs.feifubao.R
import com.bs.feifubao.activity.MainActivity
import com.bs.feifubao.activity.SearchResultActivity
import com.bs.feifubao.activity.common.WebViewComprehensiveActivity
import com.bs.feifubao.activity.food.NewFoodSearchActivity
import com.bs.feifubao.activity.food.SelectLocationActivity
import com.bs.feifubao.adapter.AutoPollMerchantsAdapter
import com.bs.feifubao.adapter.KLSearchTakeoutListMultiAdapter
import com.bs.feifubao.adapter.KLTakeoutTopMenuAdapter
import com.bs.feifubao.adapter.KLTakeoutTopScreenAdapter
import com.bs.feifubao.app.AppApplication
import com.bs.feifubao.app.Constant
import com.bs.feifubao.base.NewBaseFragment
import com.bs.feifubao.base.NewSearchActivity
import com.bs.feifubao.buried_points.FDBuriedPointsManager
import com.bs.feifubao.buried_points.FDCTMConst
import com.bs.feifubao.databinding.FragmentTabKlTakeoutBinding
import com.bs.feifubao.dialog.KLTakeoutFilterBottomSheetDialog
import com.bs.feifubao.dialog.KLTakeoutMenuMoreBottomSheetDialog
import com.bs.feifubao.entity.CheckLocationVO
import com.bs.feifubao.entity.MainLocationInfo
import com.bs.feifubao.entity.SearchHotWordsResp
import com.bs.feifubao.entity.SearchTakeoutAdvShop
import com.bs.feifubao.entity.SearchTakeoutBanners
import com.bs.feifubao.entity.SearchTakeoutBaseMultiEntity
import com.bs.feifubao.entity.SearchTakeoutListModel
import com.bs.feifubao.entity.SearchTakeoutMerchant
import com.bs.feifubao.entity.SearchTakeoutProducts
import com.bs.feifubao.entity.SearchTakeoutResp
import com.bs.feifubao.entity.SearchTakeoutShops
import com.bs.feifubao.entity.TakeoutConditionEntity
import com.bs.feifubao.entity.TakeoutHomeOption
import com.bs.feifubao.event.ChangeHomeAddressEvent
import com.bs.feifubao.event.IEvent
import com.bs.feifubao.event.LoginChangeEvent
import com.bs.feifubao.event.RefreshLocationEvent
import com.bs.feifubao.event.ScreenEvent
import com.bs.feifubao.event.TabFoodBackToTopEvent
import com.bs.feifubao.event.TakeoutFilterEvent
import com.bs.feifubao.fdrouter.FDRouter
import com.bs.feifubao.flutter.FlutterBoostActivityUtils
import com.bs.feifubao.http.Callback
import com.bs.feifubao.http.NewHttpUtils
import com.bs.feifubao.interfaces.ScreenMorePopListenner
import com.bs.feifubao.model.AddressVO
import com.bs.feifubao.model.AdvBanner
import com.bs.feifubao.model.AdvVO
import com.bs.feifubao.model.EventBusModel
import com.bs.feifubao.model.TakeoutCartCountModel
import com.bs.feifubao.utils.ACache
import com.bs.feifubao.utils.ActivityUtils
import com.bs.feifubao.utils.AnimationUtil
import com.bs.feifubao.utils.AppBarStateChangeListener
import com.bs.feifubao.utils.ButtonUtils
import com.bs.feifubao.utils.DebouncedOnClickListener
import com.bs.feifubao.utils.DisplayUtils
import com.bs.feifubao.utils.JsonUtil
import com.bs.feifubao.utils.QuickMessageUtils
import com.bs.feifubao.utils.SPHelper
import com.bs.feifubao.utils.SPUtils
import com.bs.feifubao.utils.UIHelper
import com.bs.feifubao.utils.UMUtil
import com.bs.feifubao.utils.XPopupUtil
import com.bs.feifubao.view.KLTakeoutTabLoadMoreView
import com.bs.feifubao.view.pagetranseformer.TakeoutScalePageTransformer
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import com.mrgao.luckly_popupwindow.utils.ScreenUtils
import com.scwang.smartrefresh.layout.constant.RefreshState
import java.io.Serializable
import java.util.HashMap
import kotlin.math.abs
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * initEvent uses !! on views and adapters that initView creates, such as mErrorView and
 * searchTakeoutListAdapter, so initView must have run before initEvent.
 */
class KLTakeoutFragment : NewBaseFragment<FragmentTabKlTakeoutBinding>() {

    /**
     * 所有筛选条件
     */
    var all: List<TakeoutConditionEntity>? = null

    /**
     * Preference key under which an advert popup waiting to be shown is stored as JSON.
     * getAdvPopUp and showAdvPop write it, onResumeShowPop reads it, and the popup's own click and
     * dismiss actions overwrite it with an empty string.
     */
    val TAKEOUT_ADV_LIST = "takeout_adv_list"

    /**
     * Current page of the merchant list, counted from 1. refresh and location changes reset it to
     * 1, load-more increases it before the request, and a failed later page sets it back by one.
     */
    var page = 1
    /**
     * Counts first-page loads. getSearchTakeout increases it whenever page is 1, and each callback
     * compares it with the value it captured, so replies from any earlier request are ignored once
     * a page-1 load starts. This includes load-more pages still in flight. Example: refresh A sets
     * it to 3 and refresh B sets it to 4; when A's reply arrives, 3 is not 4 and the reply is
     * dropped.
     */
    private var loadGeneration = 0
    /**
     * 一级品类名称
     */
    var mainTypeName = ""
    /**
     * 二级品类名称
     */
    var subTypeName = "综合排序"

    /**
     * 顶部快捷菜单
     */
    val topMenu = mutableListOf<TakeoutHomeOption.Topic>()

    /**
     * Last known location. loadData reads it from AppApplication, or a RefreshLocationEvent
     * supplies it. It is passed on when a category search is opened from the quick-access menu.
     */
    var locationInfo: MainLocationInfo? = null
    /**
     * Shown by the list adapter when a load ends with no rows. The text is set once here, in
     * initView, from take_out_no_merchants_2.
     */
    var mEmptyView: View? = null
    /**
     * Inflated once; initEvent gives it a click handler that calls refresh.
     */
    var mErrorView: View? = null
    /**
     * Loading placeholder used as the adapter's first empty view. It stays until the first reply
     * replaces it with mEmptyView.
     */
    var mLoadingView: View? = null
    /**
     * More-filter button. initTakeoutFilterAdapter adds it as the header of the horizontal filter
     * bar, setTakeoutFilterHeaderBg changes its background, and setTakeoutFilterHeaderStatus sets
     * its selected icon and count badge.
     */
    var mTakeoutFilterHeader: View? = null
    /**
     * Horizontal quick-filter adapter. It only receives conditions that have an option with a
     * non-empty fixed value, in the order initTakeoutFilterAdapter builds.
     */
    var mTakeoutTopScreenAdapter: KLTakeoutTopScreenAdapter? = null
    /**
     * List of merchants and advert rows in several row types. handleSearchData turns server rows
     * into the entries this adapter shows.
     */
    var searchTakeoutListAdapter: KLSearchTakeoutListMultiAdapter? = null
    var popup: BasePopupView? = null

    /**
     * Creates views, adapters and listeners only; it requests no data. The app bar listener set up
     * here also controls the back-to-top button and hides the cart button on every real change in
     * offset.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // titleBar makes ImmersionBar pad the title layout by the status bar height, so the top
        // background reaches under the status bar with dark status icons on a white navigation
        // bar.
        ImmersionBar.with(this).navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .titleBar(mBinding!!.llTopBgTitle)
            .init()

        // Factory for the TextViews that the scrolling hint swaps between while hot words rotate.
        // Each one is single-line, ends in an ellipsis, and fills its parent with centred text.
        mBinding!!.scrollingText.setFactory {
            val view = TextView(context)
            //设置文字大小
            view.setSingleLine()
            view.textSize = 13f
            view.setTextColor(Color.parseColor("#8E8E93"))
            view.ellipsize = TextUtils.TruncateAt.END
            view.setSingleLine()
            view.gravity = Gravity.CENTER_VERTICAL
            view.setTypeface(null, Typeface.NORMAL)
            val mFrameParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            mFrameParams.gravity = Gravity.CENTER
            view.layoutParams = mFrameParams
            // setPadding takes raw pixels, so this 15 does not scale with screen density.
            view.setPadding(15, 0, 15, 0)
            view
        }

        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        // Horizontal filter bar. Its first item is the more-filter header that
        // initTakeoutFilterAdapter adds later.
        mBinding!!.rvTab!!.layoutManager = linearLayoutManager
        mTakeoutTopScreenAdapter = KLTakeoutTopScreenAdapter()
        mBinding!!.rvTab!!.adapter = mTakeoutTopScreenAdapter

        val topMenuLinearLayoutManager1 = LinearLayoutManager(mContext)
        topMenuLinearLayoutManager1.orientation = RecyclerView.HORIZONTAL
        mBinding!!.layoutTop.rvMenu.layoutManager = topMenuLinearLayoutManager1
        // Starts with the topMenu list. initDataFromHttp later refills topMenu in place and calls
        // notifyDataSetChanged instead of passing new data.
        topMenuAdapter = KLTakeoutTopMenuAdapter()
        mBinding!!.layoutTop.rvMenu.adapter = topMenuAdapter
        topMenuAdapter!!.setNewData(topMenu)
        // Sends a 1-based position to analytics, then routes by the item's jump type. The tapped
        // view's x and y are passed on for the click-tracking point.
        topMenuAdapter!!.setOnItemClickListener { _, view, i ->
            val item = topMenuAdapter!!.getItem(i)!!
            UMUtil.onClickWaiMaiMainIconEvent(mContext, item.id, item.title, i + 1)
            onTopMenuItemClick(item, i, false, view!!.x, view.y)
        }

        val linearLayoutManager1 = LinearLayoutManager(mContext)
        mBinding!!.rvMerchant.layoutManager = linearLayoutManager1
        // Created with no items. initAdvMerchantsList attaches it to the partner-merchant list
        // only when a reply has partner data.
        autoPollMerchantsAdapter = AutoPollMerchantsAdapter(mContext, emptyList())
        searchTakeoutListAdapter = KLSearchTakeoutListMultiAdapter().also {
            it.refererUrl = FDCTMConst.TakeoutHomePage
        }

        mBinding!!.rvMerchant.adapter = searchTakeoutListAdapter
        mEmptyView = layoutInflater.inflate(
            R.layout.layout_empty_btn,
            mBinding!!.rvMerchant,
            false
        )
        mEmptyView!!.findViewById<TextView>(R.id.tv_tip)
            .setText(mContext.getString(R.string.take_out_no_merchants_2))
        // Custom footer for the adapter's load-more states: loading, ended and failed.
        searchTakeoutListAdapter?.setLoadMoreView(KLTakeoutTabLoadMoreView())
        mLoadingView = layoutInflater.inflate(
            R.layout.layout_loading_top,
            mBinding!!.rvMerchant,
            false
        )
        // Until a reply arrives, an empty list shows the loading view instead of the empty
        // message.
        searchTakeoutListAdapter?.emptyView = mLoadingView
        mErrorView = layoutInflater.inflate(
            R.layout.layout_error_new,
            mBinding!!.rvMerchant,
            false
        )

        // Inflated without a parent, because addHeaderView places it in the filter bar later.
        mTakeoutFilterHeader = layoutInflater.inflate(R.layout.item_takeout_filter_header, null, false)

        // COLLAPSED posts a true collapse flag, shows the back-to-top button and gives the pinned
        // filter bar and its header a white or gray background. EXPANDED posts false and hides
        // back-to-top. IDLE, the state between the two, makes the filter bar transparent again.
        mBinding!!.appBarLayout.addOnOffsetChangedListener(object :
            AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout,
                state: AppBarStateChangeListener.State
            ) {
                if (state === AppBarStateChangeListener.State.COLLAPSED) {
                    EventBus.getDefault().post(
                        EventBusModel(
                            "food_fragment_collapsed_statu",
                            true
                        )
                    )
                    //折叠状态, list需要吸顶, 显示返回顶部按钮
                    mBinding!!.ivUpToTop.clearAnimation()
                    AnimationUtil.showFloatImage(
                        false,
                        cartMoveDistance,
                        mBinding!!.ivUpToTop
                    )
                    mBinding!!.ivUpToTop.visibility = View.VISIBLE

                    mBinding!!.rlScreen
                        .setBackgroundResource(R.color.white)
                    mTakeoutTopScreenAdapter?.setAppBarCollapsed(true)
                    setTakeoutFilterHeaderBg(true)
                } else if (state === AppBarStateChangeListener.State.EXPANDED) {
                    EventBus.getDefault().post(EventBusModel("food_fragment_collapsed_statu", false))
                    mBinding!!.ivUpToTop.clearAnimation()
                    mBinding!!.ivUpToTop.visibility = View.GONE
                } else if (state === AppBarStateChangeListener.State.IDLE) {
                    mBinding!!.rlScreen
                        .setBackgroundResource(R.color.transparent)
                    mTakeoutTopScreenAdapter?.setAppBarCollapsed(false)
                    setTakeoutFilterHeaderBg(false)
                }
            }

            override fun onOffsetChanged(
                appBarLayout: AppBarLayout,
                i: Int
            ) {
                super.onOffsetChanged(appBarLayout, i)
                // The same offset can arrive several times. Returning early means the cart timer
                // only reacts to real movement.
                if (lastAppBarOffset == i) {
                    return
                }
                val absOffset =
                    abs(i - lastAppBarOffset)
                // Any real movement of the app bar hides the cart button. postDelayCartRunnable
                // brings it back after 2 seconds.
                if (absOffset > 0) {
                    postDelayCartRunnable()
                }
                lastAppBarOffset = i
            }

            override fun onOffsetChanged(appBarLayout: AppBarLayout) {
            }
        })
    }

    /**
     * 外卖首页菜单
     */
    var topMenuAdapter: KLTakeoutTopMenuAdapter? = null

    /**
     * Opens the target of a quick-access entry and records one click point. Jump type 1 opens a
     * category search with the entry's value as category id. Type 2 opens a keyword search. Type 3
     * opens the value as an H5 page with isApp=1 appended. Type -99 is the extra more entry that
     * initDataFromHttp adds, and it opens a sheet listing the real entries. Other types navigate
     * nowhere but still record a point with an empty value. isPop is true when the click comes
     * from that sheet; x and y are then 0.
     */
    internal fun onTopMenuItemClick(menu: TakeoutHomeOption.Topic, position: Int, isPop: Boolean, x: Float, y: Float) {
        var fdCtmValue = ""
        when(menu.jump.type) {
            "1" -> {
                // 类目
                NewFoodSearchActivity.start(mContext, menu.jump.value, menu.title, position, locationInfo)
                // The tracking value repeats the navigation as a route string holding the category
                // id, name and position.
                fdCtmValue = FDRouter.TAKEOUT_SEARCH + "?cid=" + menu.jump.value + "&cname=" + menu.title +"&foodSort="+position
            }
            "2" -> {
                // 关键词
                val bundle = Bundle()
                bundle.putString("keyword", menu.jump.value)
                // limits 1001 is passed to SearchResultActivity together with the keyword taken
                // from the entry.
                bundle.putInt("limits", 1001)
                val i = Intent(mContext, SearchResultActivity::class.java)
                i.putExtras(bundle)
                startActivity(i)
                fdCtmValue = FDRouter.SEARCH_RESULT_ALL + "?keyword=" + menu.jump.value
            }
            "3" -> {
                //外卖H5
                WebViewComprehensiveActivity.startByActivity(
                    mContext,
                    null,
                    "",
                    menu.jump.value + "&isApp=1"
                )
                fdCtmValue = menu.jump.value + "&isApp=1"
            }
            "-99" -> {
                // 更多
                //弹起一个popUp，把menu当做参数传入
                if (topMenu.size < 5) return
                // Leaves out the -99 entry so the sheet lists only real targets. The chosen
                // position is then looked up in topMenu, where the real entries come first and the
                // -99 entry, if present, is last, so the positions match.
                val topMenuList = topMenu.filter { it.id != "-99" } as MutableList<TakeoutHomeOption.Topic>
                KLTakeoutMenuMoreBottomSheetDialog.newInstance(topMenuList, menu.title, object: KLTakeoutMenuMoreBottomSheetDialog.OnSelectListener{
                    override fun onSelect(position: Int, text: String) {
                        onTopMenuItemClick(topMenu[position], position, true, 0f, 0f)
                    }
                }).show(childFragmentManager, "KLTakeoutMenuMoreBottomSheetDialog")
                // A direct tap on the more entry has isPop false and records an empty tracking
                // value.
                if (isPop) {
                    fdCtmValue = FDCTMConst.TakeoutHomeQuickAccessMorePage
                }
            }
        }
        // Clicks from the sheet are recorded against the quick-access-more page; direct taps are
        // recorded against MallHomePage.
        FDBuriedPointsManager.getInstance().effectPoint(if (isPop) FDCTMConst.TakeoutHomeQuickAccessMorePage else FDCTMConst.MallHomePage, fdCtmValue, menu._FDCTM_, x, y)
    }

    /**
     * 上次AppBar偏移量
     */
    private var lastAppBarOffset = 0

    /**
     * Sets up every click, refresh, load-more and scroll handler. It relies on the views and
     * adapters that initView created.
     */
    override fun initEvent() {
        super.initEvent()

        // Fast double taps are ignored. Otherwise it hides back-to-top, expands the app bar with
        // animation and brings the list back to row 0.
        mBinding!!.ivUpToTop.setOnClickListener {
            if (!ButtonUtils.isFastDoubleClick()) {
                mBinding!!.ivUpToTop.clearAnimation()
                mBinding!!.ivUpToTop.visibility = View.GONE

                mBinding!!.appBarLayout.setExpanded(true, true)
                // Expanding the app bar counts as movement, so the cart button hides and comes
                // back after the delay.
                postDelayCartRunnable()
                mBinding!!.rvMerchant.layoutManager!!.scrollToPosition(0)
                mBinding!!.rvMerchant.smoothScrollToPosition(0)
            }
        }


        // A guest with no user id goes to the login screen instead of the cart page. The click
        // point is recorded either way.
        mBinding!!.rlShoppingCart.setOnClickListener {
            if (TextUtils.isEmpty(
                    AppApplication.getInstance().userId_2
                )
            ) {
                UIHelper.openCodeLoginActivity(mContext)
            } else {
                FlutterBoostActivityUtils.openFlutterPage(
                    mContext,
                    "/klife/tk/cart"
                )
            }
            FDBuriedPointsManager.getInstance().effectPoint(
                FDCTMConst.MallHomePage,
                FDCTMConst.TakeoutCartHomePage,
                FDCTMConst.FixedCartTakeoutLower_EFFECT_POINT_FDCTM,
                it.x,
                it.y
            )
        }

        //定位
        mBinding!!.llLocation.setOnClickListener { view ->
            val intent = Intent(context, SelectLocationActivity::class.java)
            intent.putExtra("isFromHomeSelect", true)
            intent.putExtra("biz_type", "takeout")
            startActivity(intent)
            FDBuriedPointsManager.getInstance().effectPoint(
                FDCTMConst.TakeoutHomePage,
                FDCTMConst.TakeoutHomeCitySelectPage,
                FDCTMConst.FixedMapTakeout_EFFECT_POINT_FDCTM,
                view.x,
                view.y
            )
        }
        // Customer chat needs a user id; guests are sent to login first.
        mBinding!!.ivUserChat.setOnClickListener {
            if (TextUtils.isEmpty(
                    AppApplication.getInstance().userId_2
                )
            ) {
                UIHelper.openCodeLoginActivity(mContext)
            } else {
                QuickMessageUtils.open24HourCustomerConversation(mContext!!)
            }
        }

        // Sends the hot word now on screen, picked with the same modulo rule the rotation uses,
        // and the hot-word object at that index. Example: 4 words and hotsWordIndex 6 give index
        // 2. With no words, only the takeout origin is passed and the tracking value holds an
        // empty hotWord.
        mBinding!!.llSearch.setOnClickListener { view ->
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            val intent = Intent(mContext, NewSearchActivity::class.java)
            intent.putExtra("from", NewSearchActivity.SEARCH_FROM_TAKEOUT)
            var hotStrCurrent = ""
            if (mWarningTextList.size > 0) {
                hotStrCurrent = mWarningTextList[hotsWordIndex % mWarningTextList.size]
                intent.putExtra(
                    "hotWord",
                    hotStrCurrent
                )
                intent.putExtra(
                    "mHotWords",
                    mHotWords!![hotsWordIndex % mHotWords!!.size] as Serializable
                )
            }
            startActivity(intent)
            FDBuriedPointsManager.getInstance().effectPoint(
                FDCTMConst.TakeoutHomePage,
                FDRouter.SEARCH_HOME + "??hotWord=" + hotStrCurrent + "&biz_type=takeout",
                FDCTMConst.FixedTakeoutSearch_EFFECT_POINT_FDCTM,
                view.x,
                view.y
            )
        }

        // Pull-to-refresh first ends any load-more shown in the refresh layout, then reloads the
        // list, advert popup, cart count and hot words.
        mBinding!!.refreshLayout.setOnRefreshListener {
            mBinding!!.refreshLayout.finishLoadMore()
            mainRefresh()
        }
        mErrorView!!.setOnClickListener { refresh() }
        // Load-more does nothing while pull-to-refresh is running, so the two never request pages
        // together. Otherwise page goes up by one and the next page is fetched without the cache
        // step.
        searchTakeoutListAdapter!!.setOnLoadMoreListener({
            if (mBinding!!.refreshLayout.state === RefreshState.Refreshing) return@setOnLoadMoreListener
            page++
            getSearchTakeout(false)
        }, mBinding!!.rvMerchant)
        //店铺列表点击事件
        searchTakeoutListAdapter!!.setOnItemClickListener { _, view, position ->
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnItemClickListener
            }
            val multiEntity = searchTakeoutListAdapter!!.getItem(position) ?: return@setOnItemClickListener
            var cusId = ""
            if (multiEntity.getItemType() == SearchTakeoutBaseMultiEntity.ITEM_TYPE_MERCHANT) {
                // 统计前3个商家点击
                if (position < 3) {
                    UMUtil.onClickPageEvent(mContext, "Food-ShopList-" + (position + 1))
                }
                val merchant = multiEntity as SearchTakeoutMerchant
                // 蒙层不计埋点
                if (merchant.isShowRevokeUnLike || merchant.isShowRevokeCollect || merchant.isShowMenu) {
                    return@setOnItemClickListener
                }
                //友盟统计底部商家点击事件
                UMUtil.onClickWaiMaiBottomRecommendationEvent(
                    mContext,
                    subTypeName,
                    mainTypeName,
                    multiEntity.id,
                    multiEntity.title,
                    position + 1
                )
                cusId = UIHelper.openTakeoutShop(
                    activity,
                    "外卖首页",
                    multiEntity.id!!,
                    multiEntity.title,
                    "",
                    ""
                )
            } else if (multiEntity.getItemType() == SearchTakeoutBaseMultiEntity.ITEM_TYPE_ADV_SHOP && multiEntity is SearchTakeoutAdvShop) {
                // Advert-shop rows also pass their item type to the adapter's reportAdvert before
                // the shop opens.
                searchTakeoutListAdapter?.reportAdvert(multiEntity._item_type)
                cusId =
                    UIHelper.openTakeoutShop(activity, "外卖首页", multiEntity.id!!, multiEntity.name, "", "")
            }

            // An exception from the tracking call is caught and printed, so it cannot undo the
            // navigation already started above.
            try {
                FDBuriedPointsManager.getInstance().effectPoint(FDCTMConst.TakeoutHomePage, cusId, multiEntity._FDCTM_, view.x, view.y)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        //关闭广告条目
        searchTakeoutListAdapter!!.setOnItemChildClickListener { _, view, position ->
            if (ButtonUtils.isFastDoubleClick()) return@setOnItemChildClickListener
            val multiEntity: SearchTakeoutBaseMultiEntity = searchTakeoutListAdapter!!.getItem(position) ?: return@setOnItemChildClickListener

            if (view.id == R.id.iv_close) {
                if (SearchTakeoutBaseMultiEntity.ITEM_TYPE_PRODUCTS == multiEntity.getItemType()) {
                    AppApplication.isCloseAdvertProduct = true
                    searchTakeoutListAdapter!!.remove(position)

                } else if (SearchTakeoutBaseMultiEntity.ITEM_TYPE_SHOPS == multiEntity.getItemType()) {
                    AppApplication.isCloseAdvertShop = true
                    searchTakeoutListAdapter!!.remove(position)

                } else if (SearchTakeoutBaseMultiEntity.ITEM_TYPE_BANNER == multiEntity.getItemType()) {
                    AppApplication.isCloseAdvertBanner = true
                    searchTakeoutListAdapter!!.remove(position)
                }
            }
        }

        // Opens the filter sheet only after all has loaded; the click point is recorded either
        // way. The sheet gets the live conditions list and a listener built from this fragment, so
        // its choices change all in place.
        mTakeoutFilterHeader?.setOnClickListener(object: DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View?) {
                all?.let { dataList ->
                    //点击更多筛选的按钮弹出筛选条件的弹窗
                    val screenMorePopListener = KLTakeoutScreenMoreListener(this@KLTakeoutFragment)
                    val filterDialog = KLTakeoutFilterBottomSheetDialog(dataList, mContext, screenMorePopListener)
                    filterDialog.show(childFragmentManager, "KLTakeoutFilterBottomSheetDialog")
                }
                FDBuriedPointsManager.getInstance().effectPoint(
                    FDCTMConst.TakeoutHomePage,
                    FDCTMConst.TakeoutHomeMoreFilterPage,
                    FDCTMConst.FixedTakeoutHomeMoreFilter_EFFECT_POINT_FDCTM,
                    v!!.x,
                    v.y
                )
            }
        })


        // 列表滑动超过阈值时收起购物车按钮
        mBinding!!.rvMerchant.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            if (abs(scrollY - oldScrollY) > 30) {
                postDelayCartRunnable()
            }
        }

        // Opens the same sheet as the more entry, but it applies no 5-entry minimum and records no
        // click point.
        mBinding!!.layoutTop.llShowAll.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View?) {
                val topMenuList = topMenu.filter { it.id != "-99" } as MutableList<TakeoutHomeOption.Topic>
                KLTakeoutMenuMoreBottomSheetDialog.newInstance(topMenuList, resources.getString(R.string.all_category), object : KLTakeoutMenuMoreBottomSheetDialog.OnSelectListener {
                    override fun onSelect(position: Int, text: String) {
                        onTopMenuItemClick(topMenu[position], position, true, 0f, 0f)
                    }
                }).show(childFragmentManager, "KLTakeoutMenuMoreBottomSheetDialog")
            }
        })
    }

    /**
     * Gray selector while the app bar is collapsed, plain selector otherwise. Only the app bar
     * listener calls this.
     */
    private fun setTakeoutFilterHeaderBg(appBarCollapsed: Boolean) {
        val layout = mTakeoutFilterHeader?.findViewById<LinearLayout>(R.id.ll_screen_more_parent)
        layout?.setBackgroundResource(if (appBarCollapsed) R.drawable.takeout_tab_bg_gray_selector else R.drawable.takeout_tab_bg_selector)
    }


    /**
     * Posted to the list's queue so the header update runs after pending layout work, and any
     * exception inside is ignored. When selected, the badge counts selected options across all
     * conditions and is hidden at 0. Example: two conditions with 2 and 1 selected options show 3.
     * A condition that only has a val string adds nothing to the count.
     */
    internal fun setTakeoutFilterHeaderStatus(dataList: List<TakeoutConditionEntity>, isSelected: Boolean) {
        mBinding!!.rvMerchant.post(Runnable {
            try {
                val layout = mTakeoutFilterHeader?.findViewById<LinearLayout>(R.id.ll_screen_more_parent)
                val img = mTakeoutFilterHeader?.findViewById<ImageView>(R.id.iv_screen_more)
                val tv = mTakeoutFilterHeader?.findViewById<TextView>(R.id.tv_filter_count)
                if (isSelected) {
                    img?.setImageResource(R.mipmap.takeaway_icon_home_more_sel)
                    layout?.setSelected(true)

                    // 统计已选中的筛选项数量
                    var selectedCount = 0
                    var iterator = dataList.iterator()
                    while (iterator.hasNext()) {
                        val option = iterator.next()
                        option?.options?.forEach {
                            if (it.selected) {
                                selectedCount++
                            }
                        }
                    }
                    if (selectedCount > 0) {
                        tv?.setText(selectedCount.toString())
                        tv?.visibility = View.VISIBLE
                    } else {
                        tv?.setText("")
                        tv?.visibility = View.GONE
                    }

                } else {
                    img?.setImageResource(R.mipmap.takeaway_icon_home_more)
                    layout?.setSelected(false)

                    tv?.visibility = View.GONE
                }
            } catch (e: Exception) {
            }
        })
    }

    //筛选条件缓存, 用于判断是否需要重建筛选栏
    private var allConditionsCacheStr = ""

    /**
     * Start-up sequence. It first checks for a location-switch prompt or fetches the advert popup,
     * loads hot words, measures the cart button, then sets the location label and loads the list.
     * A saved city loads the list at once. Otherwise it starts an address lookup and loads the
     * list in parallel, without waiting for the lookup.
     */
    override fun loadData() {
        super.loadData()
        // When a device location exists and the user has not chosen to keep the takeout location,
        // the server is asked whether to offer a switch. The advert popup is fetched after that
        // check.
        if (AppApplication.mDeviceLocation != null && !AppApplication.getInstance().keepTakeoutLocation) {
            checkLocationPopUp(false)
        } else {
            getAdvPopUp()
        }
        loadHotList()
        //获取购物车坐标
        mBinding!!.rlShoppingCart.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                //根据坐标计算出动画移动的距离，目的是屏幕刚好不展示购物车
                cartMoveDistance = ScreenUtils.getScreenWidth(AppApplication.getInstance()) - mBinding!!.rlShoppingCart.right + mBinding!!.rlShoppingCart.width / 2
                mBinding!!.rlShoppingCart.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        locationInfo = AppApplication.getInstance().getLocationInfo()
        if (null != locationInfo){
            if (!TextUtils.isEmpty(locationInfo?.city)) {
                mBinding!!.tvLocation.setText(locationInfo?.city.toString())
                // A known city skips the address lookup and starts the list load straight away.
                showProgressDialog()
                refresh()
                return
            }
        }
        //没有城市时根据坐标获取地址
        if(AppApplication.getInstance().isUserDivSelectedAddress() || AppApplication.mDeviceLocation == null) {
            //拿用户选择经纬度
            val lat: String = Constant.mLat
            val lng: String = Constant.mLng
            getAddress(lat, lng, false)
        } else {
            getAddress(
                AppApplication.mDeviceLocation.getLatitude().toString(), AppApplication.mDeviceLocation.getLongitude().toString(), false
            )
        }

        showProgressDialog()
        refresh()
    }

    /**
     * If the host MainActivity is not on the FOOD tab and the user is not switching tabs, the tab
     * is set to FOOD after 100 ms. At that point it checks again that the fragment is still added
     * and that the user has not started switching in the meantime. After that, hot-word rotation
     * and banner autoplay resume.
     */
    override fun onResume() {
        super.onResume()
        val mainActivity = activity as? MainActivity
        if (mainActivity != null) {
            if (mainActivity.currentTabIndex != MainActivity.FOOD) {
                Log.d("KLTakeoutFragment", "onResume: 当前Tab=" + mainActivity.currentTabIndex + "，期望=FOOD(" + MainActivity.FOOD + ")")
                // 检查用户是否正在主动切换Tab
                if (!mainActivity.isUserActiveTabSwitch()) {
                    // 延迟修正Tab状态
                    val view = this.getView()
                    if (view != null) {
                        view.postDelayed({
                            if (this.isAdded() && !this.isDetached()) {
                                if (!mainActivity.isUserActiveTabSwitch()
                                    && mainActivity.currentTabIndex != MainActivity.FOOD) {
                                    Log.d("KLTakeoutFragment", "onResume: 延迟修正Tab状态到FOOD")
                                    mainActivity.setTab(MainActivity.FOOD)
                                }
                            }
                        }, 100)
                    }
                } else {
                    Log.d("KLTakeoutFragment", "onResume: 用户正在主动切换Tab，不进行自动修正")
                }
            } else {
                Log.d("KLTakeoutFragment", "onResume: 当前Tab正确，无需调用setTab")
            }
        }

        // Marks the tab as seen by the user, so checkLocationPopUp applies its result.
        this.mIsVisibleToUser = true
        afterOnResume()
        startFlipping()
        startBannerLoop()
    }

    /**
     * Stops hot-word rotation, the partner strip and banner autoplay; onResume starts the rotation
     * and banner again.
     */
    override fun onPause() {
        super.onPause()
        mResume = false
        stopFlipping()
    }

    //获取购物车数量
    fun getCartCount() {
        if (TextUtils.isEmpty(AppApplication.getInstance().userId_2)) {
            return
        }
        val dataMap: MutableMap<String, Any> = HashMap()
        val token = SPUtils.getTalk("KEY_TOKEN", "")
        dataMap["token"] = token
        if (!TextUtils.isEmpty(AppApplication.getInstance().userId_2)) {
            val uid = AppApplication.getInstance().userId_2
            dataMap["uid"] = uid
        }

        NewHttpUtils.post(
            mContext,
            "/api/takeout/cart/count",
            dataMap,
            TakeoutCartCountModel::class.java, object : Callback<TakeoutCartCountModel?>() {
                override fun onSuccess(data: TakeoutCartCountModel?) {
                    if (data != null && data.data != null) {
                        val count: String? = data.data.count
                        if (!TextUtils.isEmpty(count)) {
                            try {
                                if (Integer.parseInt(count) == 0) {
                                    mBinding!!.tvShoppingCartCount.visibility = View.INVISIBLE
                                } else if (Integer.parseInt(count) >= 100) {
                                    mBinding!!.tvShoppingCartCount.text = "99+"
                                    mBinding!!.tvShoppingCartCount.visibility = View.VISIBLE
                                } else {
                                    mBinding!!.tvShoppingCartCount.text = count
                                    mBinding!!.tvShoppingCartCount.visibility = View.VISIBLE
                                }
                            } catch (e: NumberFormatException) {
                                e.printStackTrace()
                            }
                        } else {
                            mBinding!!.tvShoppingCartCount.visibility = View.INVISIBLE
                        }
                    } else {
                        mBinding!!.tvShoppingCartCount.visibility = View.INVISIBLE
                    }
                }

                override fun onEmpty() {

                }

                override fun onError(msg: String?) {
                }
            })
    }

    /**
     * Showing the fragment again through show/hide runs the same status-bar, cart and location
     * steps as onResume.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            afterOnResume()
        }
    }

    /**
     * Set to true by onResume and by setUserVisibleHint; only setUserVisibleHint(false) clears it.
     * checkLocationPopUp ignores its result while this is false.
     */
    private var mIsVisibleToUser = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
         super.setUserVisibleHint(isVisibleToUser)
         mIsVisibleToUser = isVisibleToUser
         if(isVisibleToUser) {
             afterOnResume()
         }
     }

    /**
     * Runs each time the tab becomes visible. It re-applies the status bar style, refreshes the
     * cart badge, then either checks for a location switch or shows a stored advert. The check
     * passes notFirst as true, so it too ends in onResumeShowPop and no new advert is fetched.
     */
    private fun afterOnResume() {
        if (mContext == null) {
            return
        }
        if (activity != null) {
            ImmersionBar.with(this).navigationBarColor(R.color.white)
                .statusBarDarkFont(true).init()
        }
        //查询购物数量
        getCartCount()
        //检查用户地址变化
        if (AppApplication.mDeviceLocation != null && !AppApplication.getInstance().keepTakeoutLocation) {
            checkLocationPopUp(true)
        } else {
            onResumeShowPop()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding!!.layoutTop.rvAdvMerchants.stop()
    }

    /**
     * One main-thread subscriber that branches on the event type. Logout hides the cart badge. A
     * location change clears the filters and reloads. A getCartCount model refetches the badge.
     * Back-to-top expands the app bar and scrolls up. Filter events update the header and reload
     * with the list scrolled up.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventBus(event: IEvent) {
        if (event is LoginChangeEvent) {
            if (TextUtils.isEmpty(AppApplication.getInstance().userId_2)) {
                mBinding!!.tvShoppingCartCount.visibility = View.INVISIBLE
            }
        } else if (event is RefreshLocationEvent) {
            // The location stored in the application is preferred over the one carried by the
            // event.
            locationInfo = if (AppApplication.getInstance().locationInfo != null) {
                AppApplication.getInstance().locationInfo
            } else {
                event.location
            }
            if (null != locationInfo) {
                if (!TextUtils.isEmpty(locationInfo!!.location)) {
                    // A location without a city shows the raw address first, then asks reverse
                    // geocoding for the city, which replaces the label when it returns.
                    if(TextUtils.isEmpty(locationInfo?.city)) {
                        // 没有城市时先显示地址
                        mBinding!!.tvLocation.setText(locationInfo!!.location)
                        // 根据经纬度解析城市
                        val lat: String = locationInfo!!.lat
                        val lng: String = locationInfo!!.lng
                        getAddressByLocation(lat, lng)
                    } else {
                        mBinding!!.tvLocation.setText(locationInfo?.city.toString())
                    }
                }
            }
            showProgressDialog()

            // 重置筛选条件
            all?.forEach {
                if(!it.`val`.isNullOrEmpty()) {
                    it.`val` = ""
                }
                it.options.forEach {
                    it.selected = false
                }
            }
            initTakeoutFilterAdapter(all)
            all?.let { this.setTakeoutFilterHeaderStatus(it, false) }
            // After 100 ms, and only if the fragment is still attached, it stops any fling,
            // expands the app bar without animation and runs the full mainRefresh from page 1.
            this.handler.postDelayed({
                try {
                    //页面已移除时不刷新
                    if (!isAdded || isDetached()) return@postDelayed
                    mBinding!!.rvMerchant.stopScroll()
                    mBinding!!.appBarLayout.setExpanded(true, false)
                    // 触发刷新
                    page = 1
                    mainRefresh()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 100)
        } else if (event is EventBusModel) {
            if (event.code == "getCartCount") {
                getCartCount()
            }
        } else if (event is TabFoodBackToTopEvent) {
            mBinding!!.appBarLayout.setExpanded(true, true)
            mBinding!!.rvMerchant.scrollToPosition(0)
        } else if (event is ScreenEvent) {
            // The filter sheet has already changed all in place, and all must not be null here.
            // The list counts as filtered when any condition has a val or a selected option. If
            // filtered, the header is marked, the app bar collapses so the list sits under the
            // filter bar, and the list scrolls up. The list reloads in both cases.
            val isScreened = all!!.any {
                !it.`val`.isNullOrEmpty() || it.options.any { option -> option.selected }
            }
            if (isScreened) {
                this.setTakeoutFilterHeaderStatus(all!!, true)
                mBinding!!.appBarLayout.setExpanded(false)
                rvMerchantScrollToTop()
            } else {
                this.setTakeoutFilterHeaderStatus(all!!, false)
            }
            showProgressDialog()
            refresh()
        } else if (event is TakeoutFilterEvent) {
            // A quick filter leaves exactly one selected option: the one whose value equals
            // event.typeValue inside the condition whose key is event.type. Every other option in
            // every condition is unselected, while val strings stay as they are. An unknown key
            // changes nothing and does not reload.
            val model = all?.find { item -> item.key == event.type }
            if(null != model) {
                all?.forEach {
                    it.options.forEach { option ->
                        if (it.key == model.key && option.`val` == event.typeValue) {
                            option.selected = true
                        } else {
                            option.selected = false
                        }
                    }
                }
                this.setTakeoutFilterHeaderStatus(all!!, true)
                initTakeoutFilterAdapter(all)
                showProgressDialog()
                // 触发刷新
                refresh()
                mBinding!!.appBarLayout.setExpanded(false)
                rvMerchantScrollToTop()
            }
        }
    }

    /**
     * 刷新列表、广告弹窗、购物车数量和热词
     */
    private fun mainRefresh() {
        // Used by pull-to-refresh and after a location change.
        refresh()
        getAdvPopUp()
        getCartCount()
        loadHotList()
    }

    /**
     * 列表可向上滚动时, 延迟让列表滚动到顶部
     */
    private fun rvMerchantScrollToTop() {
        // Does nothing when the list is already at the top. Otherwise, after 200 ms it starts a
        // smooth scroll and then jumps to row 0, so the list ends at the top.
        if (mBinding!!.rvMerchant.canScrollVertically(-1)) {
            mBinding!!.rvMerchant.postDelayed({
                val layoutManager = mBinding!!.rvMerchant.layoutManager
                if (layoutManager != null) {
                    layoutManager.smoothScrollToPosition(mBinding!!.rvMerchant, RecyclerView.State(), 0)
                }
                mBinding!!.rvMerchant.scrollToPosition(0)
            }, 200)
        }
    }


    /**
     * Turns coordinates into a city label. An empty latitude or longitude is replaced by the
     * matching value from Constant, and lon is sent as a copy of lng. A reply with an address
     * shows its city and stores the location through AppApplication.initLocation. A reply without
     * an address shows the default address and stores nothing. An error leaves the label
     * unchanged.
     */
    fun getAddress(latitude: String, longitude: String, fromLocation: Boolean) {
        val dataMap: MutableMap<String, Any> = HashMap()
        dataMap["lat"] = latitude
        dataMap["lng"] = longitude
        if (TextUtils.isEmpty(latitude)) {
            dataMap["lat"] = Constant.mLat
        }
        if (TextUtils.isEmpty(longitude)) {
            dataMap["lng"] = Constant.mLng
        }
        dataMap["lon"] = dataMap["lng"]!!

        NewHttpUtils.post(
            mContext,
            "index.php/wap/getAddress",
            dataMap,
            AddressVO::class.java,
            object : Callback<AddressVO>() {
                override fun onSuccess(data: AddressVO) {
                    val address = data.data.address
                    if (TextUtils.isEmpty(address)) {
                        mBinding!!.tvLocation.setText(Constant.mDefaultAddress)
                    } else {
                        mBinding!!.tvLocation.setText(data.data.city.toString())
                    }
                    if (!TextUtils.isEmpty(address)) {
                        AppApplication.initLocation(longitude, latitude)
                    }
                }

                override fun onError(msg: String?) {}
            })
    }

    /**
     * 根据经纬度获取地址
     */
    private fun getAddressByLocation(latitude: String, longitude: String) {
        val dataMap: MutableMap<String, Any?> = HashMap()
        dataMap["lat"] = latitude
        dataMap["lng"] = longitude
        dataMap["lon"] = longitude
        NewHttpUtils.post(
            mContext,
            "apiv1/app.geo/reverse",
            dataMap,
            AddressVO::class.java,
            object : Callback<AddressVO?>() {
                override fun onSuccess(data: AddressVO?) {
                    val city = data?.data?.city
                    if (TextUtils.isEmpty(city)){
                        mBinding!!.tvLocation.setText(Constant.mDefaultAddress)
                        if (!TextUtils.isEmpty(locationInfo?.city)){
                            mBinding!!.tvLocation.setText(locationInfo?.city.toString())
                        }
                    } else {
                        mBinding!!.tvLocation.setText(data?.data?.city.toString())
                    }

                }

                override fun onError(msg: String?) {}
            })
    }

    /**
     * Fetches the takeout advert popup. An advert with an image is shown at once if the tab is
     * really visible; otherwise it is saved as JSON under TAKEOUT_ADV_LIST for onResumeShowPop. An
     * advert without an image is ignored.
     */
    fun getAdvPopUp() {
        val dataMap: MutableMap<String, Any> = HashMap()
        dataMap["type"] = "3"
        NewHttpUtils.post(mContext, "/api/index/getAdvPopUp", dataMap,
            AdvVO::class.java, object : Callback<AdvVO>() {
                override fun onSuccess(data: AdvVO) {
                    if (data.data != null && !TextUtils.isEmpty(data.data.adv_image)) {
                        if (isRealVisible) {
                            showAdvPop(data.data)
                        } else {
                            SPHelper.setStringSF(TAKEOUT_ADV_LIST, JsonUtil.toJson(data.data))
                        }
                    }
                }

                override fun onEmpty() {}

                override fun onError(msg: String?) {}
            })
    }

    /**
     * Always starts again at page 1 with caching on. The scroll is stopped first, and the load is
     * posted for later while RecyclerView is computing a layout, because changing the adapter
     * during layout is not allowed. If that check throws, the error is printed and the load goes
     * ahead.
     */
    fun refresh() {
        page = 1
        try {
            //停止滚动后再刷新
            mBinding!!.rvMerchant.stopScroll()
            //RecyclerView正在布局时延迟刷新
            if (mBinding!!.rvMerchant.isComputingLayout) {
                mBinding!!.rvMerchant.post {
                    getSearchTakeout(true)
                }
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        getSearchTakeout(true)
    }

    /**
     * Builds the request for the current page and handles all of its callbacks. isCache only
     * matters on page 1: it enables showing the cached reply before the network answer and saving
     * the new reply afterwards.
     */
    private fun getSearchTakeout(isCache: Boolean) {
        val dataMap: MutableMap<String, Any?> = HashMap()
        // page is never sent as less than 1.
        if (page < 1) page = 1
        dataMap["page"] = page
        // Only page-1 loads start a new generation. A load-more keeps the current one, so only a
        // later page-1 load can make it stale.
        if (page == 1) loadGeneration++
        val generation = loadGeneration

        // A user-chosen address comes before the stored location, which comes before the device
        // location. With none of them, no coordinates are sent.
        if(AppApplication.getInstance().isUserDivSelectedAddress()) {
            dataMap["lat"] = "" + Constant.mLat
            dataMap["lon"] = "" + Constant.mLng
        } else {
            if (AppApplication.getInstance().getLocationInfo() != null) {
                val lat = AppApplication.getInstance().getLocationInfo().lat
                dataMap["lat"] = lat
                val lng = AppApplication.getInstance().getLocationInfo().lng

                dataMap["lon"] = lng

            } else if (AppApplication.mDeviceLocation != null) {
                dataMap["lat"] = AppApplication.mDeviceLocation.getLatitude()
                dataMap["lon"] = AppApplication.mDeviceLocation.getLongitude()
            }
        }

        if (null != all) {
            all?.forEach {
                val key = it?.key
                var value = ""

                // Builds one comma-joined value per condition key. Options "a" and "b" selected
                // give "a,b". An option whose value is a whole token of the condition's own `val`
                // string is added even when it is not selected.
                it?.options?.forEach { option ->
                    if (option.selected) {
                        if(!TextUtils.isEmpty(value)) {
                            value += ","
                        }
                        value += option.`val`
                    } else if(it.`val` != null && Regex("(?<![A-Za-z0-9])" + Regex.escape(option.`val`) + "(?![A-Za-z0-9])").containsMatchIn(it.`val`)) {
                        if(!TextUtils.isEmpty(value)) {
                            value += ","
                        }
                        value += option.`val`
                    }
                }
                // A condition with nothing selected or matched sends no parameter, so that key has
                // no filter in the request.
                if(!TextUtils.isEmpty(value)) {
                    dataMap[key!!] = value
                }
            }
        }

        NewHttpUtils.get(
            mContext,
            "apiv1/app.search/takeout",
            dataMap,
            SearchTakeoutResp::class.java,
            object : Callback<SearchTakeoutResp?>() {

                // For a page-1 load with caching into an empty list, this shows the last saved
                // reply before the network answer arrives. The cached data goes in with
                // isCacheData true, which hides the banner. There is one saved entry for the
                // endpoint, whatever the location or filters.
                override fun onStart() {
                    super.onStart()
                    //第一页并且需要做数据缓存
                    if (page == 1 && isCache) {
                        //列表为空且未显示空视图时先展示缓存数据
                        if (searchTakeoutListAdapter?.data!!.isEmpty() && (mEmptyView == null || mEmptyView!!.visibility != View.VISIBLE)) {
                            val cache = ACache.get(AppApplication.getInstance())
                            val result =
                                cache.getAsString("apiv1/app.search/takeout")
                            if (!TextUtils.isEmpty(result)) {
                                try {
                                    val model =
                                        JsonUtil.fromJson(result, SearchTakeoutResp::class.java)
                                    if (model?.data != null) {
                                        initDataFromHttp(model, true)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }

                override fun onSuccess(data: SearchTakeoutResp?) {
                    // A reply from an older generation is dropped before it changes the UI or the
                    // cache.
                    if (generation != loadGeneration) return
                    dismissProgressDialog()
                    // Only page-1 loads with caching overwrite the saved reply; load-more pages
                    // are never saved.
                    if (page == 1 && isCache) {
                        val cache = ACache.get(AppApplication.getInstance())
                        cache.put("apiv1/app.search/takeout", JsonUtil.toJson(data))
                    }
                    mBinding!!.refreshLayout.finishRefresh()
                    if (page > 1) {
                        searchTakeoutListAdapter!!.loadMoreComplete()
                    }
                    initDataFromHttp(data, false)
                    // From here on an empty list shows mEmptyView instead of the loading view.
                    searchTakeoutListAdapter?.setEmptyView(mEmptyView)
                }

                // On page 1 this clears the list and shows the empty view. On a later page it ends
                // load-more, since an empty later page means nothing is left.
                override fun onEmpty() {
                    super.onEmpty()
                    if (generation != loadGeneration) return
                    dismissProgressDialog()
                    mBinding!!.refreshLayout.finishRefresh()
                    if (page == 1) {
                        searchTakeoutListAdapter?.setEmptyView(mEmptyView)
                        searchTakeoutListAdapter!!.setNewData(null)
                        searchTakeoutListAdapter!!.loadMoreComplete()
                    } else {
                        searchTakeoutListAdapter!!.loadMoreEnd()
                    }
                }

                // A failed later page sets page back so the next load-more asks for the same page
                // again, and the adapter shows its failed footer. Example: loading page 3 fails,
                // page goes back to 2, and the next scroll asks for 3 again.
                override fun onError(msg: String?) {
                    if (generation != loadGeneration) return
                    dismissProgressDialog()
                    mBinding!!.refreshLayout.finishRefresh()
                    if (page == 1) {
                        searchTakeoutListAdapter?.setEmptyView(mEmptyView)
                        searchTakeoutListAdapter!!.setNewData(null)
                    }
                    if (page > 1) {
                        page -= 1
                    }
                    searchTakeoutListAdapter!!.loadMoreFail()
                }


                override fun onCompleted() {
                    super.onCompleted()
                    // Stops both the refresh and the load-more indicator of the refresh layout,
                    // but only for the current generation.
                    if (generation != loadGeneration) return
                    dismissProgressDialog()
                    mBinding!!.refreshLayout.finishRefresh()
                    mBinding!!.refreshLayout.finishLoadMore()
                }
            }, false
        )
    }

    /**
     * Applies a reply, either live or cached. Quick-access entries are replaced whenever the reply
     * has at least one. Page 1 rebuilds the banner, filter bar, partner strip and list; later live
     * pages add rows, and later cached pages add none. Load-more ends when a page is empty,
     * shorter than size, or has exactly total rows.
     */
    private fun initDataFromHttp(data: SearchTakeoutResp?, isCacheData: Boolean) {
        if (data?.data != null) {
            val topics = data.data.conditions?.topics
            if(null != topics) {
                val topicList = topics.list
                if (topicList != null && topicList.size > 0) {
                    topMenu.clear()
                    topMenu.addAll(topicList)
                    // More than 5 entries add an extra more entry with id and jump type -99, using
                    // the all_btn image and name from the reply; onTopMenuItemClick opens the full
                    // sheet for it. With 5 or fewer entries no extra entry is added.
                    if (topicList.size > 5) {
                        val moreMenu = TakeoutHomeOption.Topic()
                        moreMenu.id = "-99"
                        moreMenu.image = data.data.conditions?.topics?.all_btn
                            ?.image
                        moreMenu.title = data.data.conditions?.topics?.all_btn
                            ?.name
                        val jump = TakeoutHomeOption.Jump()
                        jump.type = "-99"
                        moreMenu.jump = jump
                        topMenu.add(moreMenu)
                    }
                    topMenuAdapter?.notifyDataSetChanged()
                }
            }

            if (page == 1) {
                //初始化banner
                refreshBanner(data.data.banner, isCacheData)
                // allConditionsCacheStr is set only once, so later replies are compared with the
                // first conditions seen. The filter bar is rebuilt when it is empty or when the
                // reply's conditions turn into a different string.
                if (allConditionsCacheStr.isNullOrEmpty()) {
                    allConditionsCacheStr = data.data.conditions.all.toString()
                }

                if (null != mTakeoutTopScreenAdapter) {
                    if (mTakeoutTopScreenAdapter!!.data.isEmpty() || allConditionsCacheStr != data.data.conditions.all.toString()) {
                        // newData true carries the current selections over to the new conditions.
                        initTakeoutFilterAdapter(data.data.conditions.all, true)
                    }
                } else {
                    initTakeoutFilterAdapter(data.data.conditions.all, true)
                }

                initAdvMerchantsList(data)

                rvMerchantScrollToTop()

                // Posted so the list is replaced after the current frame. A reply with no rows
                // becomes null, which clears the adapter.
                mBinding!!.rvMerchant.post {
                    mBinding!!.rvMerchant.stopScroll()
                    val newData = data
                    val listOfNewData: List<SearchTakeoutBaseMultiEntity>? = if (newData.data.list.size > 0) {
                        handleSearchData(newData.data.list)
                    } else {
                        null
                    }
                    searchTakeoutListAdapter?.setNewData(listOfNewData)
                }

            } else if (!isCacheData) {
                // Later pages pass firstPage false, so shops already in the list are dropped
                // before the rest is added.
                val list = handleSearchData(data.data.list, false)
                searchTakeoutListAdapter!!.addData(list)
            }
            mBinding!!.rvMerchant.post {
                //数据不足一页或已全部加载时结束加载更多
                if ((data.data.list.size < 1) || data.data.list.size < data.data.size
                    || data.data.list.size == data.data.total
                ) {
                    try {
                        searchTakeoutListAdapter?.loadMoreEnd()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } else {
            // A reply with no data clears the list and shows the empty view on page 1, and ends
            // load-more on later pages.
            if (page == 1) {
                searchTakeoutListAdapter!!.setNewData(null)
                searchTakeoutListAdapter?.setEmptyView(mEmptyView)
            } else {
                searchTakeoutListAdapter!!.loadMoreEnd()
            }
        }
    }

    /**
     * 处理外卖首页 banner
     */
    private fun refreshBanner(advBeanList: List<AdvBanner>?, isCacheData: Boolean) {
        // Cached replies and empty banner lists both hide the banner and turn off autoplay.
        if (advBeanList.isNullOrEmpty() || isCacheData) {
            mBinding!!.layoutTop.bannerAdvShop.visibility = View.GONE
            mBinding!!.layoutTop.bannerAdvShop.setAutoPlayAble(false)
            return
        }
        //顶部首页的广告
        mBinding!!.layoutTop!!.bannerAdvShop.visibility = View.VISIBLE
        mBinding!!.layoutTop!!.bannerAdvShop.setIsClipChildrenMode(true)
        mBinding!!.layoutTop.bannerAdvShop.setAutoPlayTime(3000)
        mBinding!!.layoutTop.bannerAdvShop.setAllowUserScrollable(advBeanList.size > 1)
        mBinding!!.layoutTop.bannerAdvShop.setAutoPlayAble(advBeanList.size > 1)
        mBinding!!.layoutTop.bannerAdvShop.setClipChildren(false)
        //屏幕宽度减去左右边距
        val screenWidthPx: Int =
            DisplayUtils.getScreenWidth(AppApplication.getInstance()) - AutoSizeUtils.dp2px(
                AppApplication.getInstance(),
                32f
            )
        //按宽高比3.26计算高度
        val screenHeight = (screenWidthPx / 3.26).toInt()
        // One banner gets a fixed width with 16dp side margins. Several banners get full width, no
        // side margins, user swiping and autoplay every 3000 ms. The height is width / 3.26 in
        // both cases. Example: a 1080 px screen at 3x density loses 96 px, leaving 984 px wide and
        // 301 px high.
        if (advBeanList.size == 1) {
            val params = RelativeLayout.LayoutParams(screenWidthPx, screenHeight)
            params.setMargins(
                AutoSizeUtils.dp2px(AppApplication.getInstance(), 16f),
                AutoSizeUtils.dp2px(AppApplication.getInstance(), 8f),
                AutoSizeUtils.dp2px(AppApplication.getInstance(), 16f),
                0
            )
            mBinding!!.layoutTop.bannerAdvShop.layoutParams = params
        } else {
            val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight)
            params.setMargins(
                0,
                AutoSizeUtils.dp2px(AppApplication.getInstance(), 8f),
                0,
                0
            )
            mBinding!!.layoutTop.bannerAdvShop.layoutParams = params
        }
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight)
        params.setMargins(
            0,
            AutoSizeUtils.dp2px(AppApplication.getInstance(), 8f),
            0,
            0
        )
        if (advBeanList.size > 1) mBinding!!.layoutTop.bannerAdvShop.layoutParams = params
        mBinding!!.layoutTop.bannerAdvShop.setBannerPlaceholderImg(
            R.drawable.ic_def_home_banner,
            ImageView.ScaleType.CENTER_CROP
        )
        // Images load with 20dp rounded corners. Any exception while loading is ignored.
        mBinding!!.layoutTop.bannerAdvShop.loadImage { banner, model, view, position ->
            try {
                val bannerBean = model as AdvBanner
                val requestBuilder: RequestBuilder<Drawable> = Glide.with(mContext)
                    .load(bannerBean.adv_image)
                    .apply(RequestOptions().transform(RoundedCorners(AutoSizeUtils.dp2px(AppApplication.getInstance(), 20f))))
                requestBuilder.into((view as ImageView))
            } catch (e: Exception) {
            }
        }
        //banner点击
        mBinding!!.layoutTop.bannerAdvShop.setOnItemClickListener { banner, model, view, position ->
            val bannerBean: AdvBanner = model as AdvBanner
            val bundle = Bundle()
            bundle.putString("id", bannerBean.adv_id)
            bundle.putString("url", bannerBean.adv_url)
            bundle.putString("keyword", bannerBean.adv_key_word)
            bundle.putString("businessType", bannerBean.adv_business_type)
            bundle.putString("takeoutClassName", bannerBean.takeout_class_name)
            val cusId: String = UIHelper.showActivity(
                ActivityUtils.getTopActivity(),
                bundle,
                bannerBean.adv_class
            )
            FDBuriedPointsManager.getInstance().effectPoint(
                FDCTMConst.TakeoutHomePage,
                cusId,
                bannerBean._FDCTM_,
                view!!.x,
                view.y
            )
        }
        //赋值数据
        mBinding!!.layoutTop.bannerAdvShop
            .setBannerData(R.layout.takeout_xbanner_item_image, advBeanList)
        val scaleTransformer = TakeoutScalePageTransformer()
        mBinding!!.layoutTop.bannerAdvShop.setCustomPageTransformer(scaleTransformer)
        // Autoplay starts only with more than one banner; startBannerLoop uses the same rule when
        // the tab resumes.
        if (advBeanList.size > 1) mBinding!!.layoutTop.bannerAdvShop.startAutoPlay()
    }

    /**
     * Adds the more-filter header once, stores the conditions in all, and puts only conditions
     * that have a fixed option into the quick bar, ordered by that option's sort from high to low.
     * Example: fixed sorts 1, 3 and 2 show as 3, 2, 1. Two conditions with the same sort keep only
     * the later one, because the map is keyed by sort. Null or empty input changes neither all nor
     * the bar; it only runs the header step.
     */
    internal fun initTakeoutFilterAdapter(allConditions: List<TakeoutConditionEntity>?, newData: Boolean = false) {
        //首次添加筛选头部
        val headerViewCount = mTakeoutTopScreenAdapter!!.headerLayoutCount
        // The header is added only when none is attached, so repeated calls do not add it twice.
        if (headerViewCount == 0) {
            mTakeoutTopScreenAdapter?.removeAllHeaderView()
            mTakeoutTopScreenAdapter?.addHeaderView(mTakeoutFilterHeader, 0, 0)
        }

        if (allConditions.isNullOrEmpty()) return
        // For a fresh reply, each condition takes val from the current all entry with the same
        // key, and each option takes its selected flag from the option with the same value.
        if (newData) {
            //刷新数据后保留已选择的条件
            allConditions.forEach { option ->
                all?.let {
                    it.forEach { opt ->
                        if (option.key == opt.key) {
                            option.`val` = opt.`val`
                            option.options.forEach {
                                opt.options.forEach { opt ->
                                    if (it.`val` == opt.`val`) {
                                        it.selected = opt.selected
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        all = allConditions
        val allFixed = allConditions.filter {
            it.options.find { it.fixed.length > 0 } != null
        }.toMutableList()
        val aggPlusWithHighExtFirst = mutableListOf<TakeoutConditionEntity>()
        val map = HashMap<Int, TakeoutConditionEntity>()
        allFixed.forEach {
            val fixedOption = it.options.find { it.fixed.length > 0 }
            if (fixedOption != null) {
                map[fixedOption.sort] = it
            }
        }
        map.keys.sortedDescending().forEach {
            aggPlusWithHighExtFirst.add(map[it]!!)
        }
        mTakeoutTopScreenAdapter?.setNewData(aggPlusWithHighExtFirst)
    }

    /**
     * 合作商家广告数据
     */
    var autoPollMerchantsAdapter: AutoPollMerchantsAdapter? = null
    /**
     * Shows at most 10 partner merchants in a horizontal strip; with none, the strip is stopped
     * and hidden. The layout manager and adapter are set again on every page-1 load, and the view
     * cache is sized to the item count so every item can stay cached off screen.
     */
    private fun initAdvMerchantsList(data: SearchTakeoutResp) {
        if (data.data.merchant_adv != null && data.data.merchant_adv!!.isNotEmpty()) {
            var data_list = mutableListOf<SearchTakeoutMerchant>()
            data.data.merchant_adv?.forEach {
                if (data_list.size < 10) {
                    data_list.add(SearchTakeoutMerchant(it))
                }
            }
            // 如果不为空，说明有内容显示
            if (data_list.isNotEmpty()) {
                mBinding!!.layoutTop.rvAdvMerchants.visibility = View.VISIBLE
                mBinding!!.layoutTop.rvAdvMerchants.layoutManager = LinearLayoutManager(mContext,
                    LinearLayoutManager.HORIZONTAL,
                    false)
                mBinding!!.layoutTop.rvAdvMerchants.setItemViewCacheSize(data_list.size)
                mBinding!!.layoutTop.rvAdvMerchants.adapter = autoPollMerchantsAdapter
                autoPollMerchantsAdapter?.setNewData(data_list)
            } else {
                mBinding!!.layoutTop.rvAdvMerchants.stop()
                mBinding!!.layoutTop.rvAdvMerchants.visibility = View.GONE
            }

        } else {
            mBinding!!.layoutTop.rvAdvMerchants.stop()
            mBinding!!.layoutTop.rvAdvMerchants.visibility = View.GONE
        }
    }

    /**
     * 将接口返回的列表数据按类型转换为列表条目
     */
    private fun handleSearchData(list: List<SearchTakeoutListModel>, firstPage: Boolean = true): MutableList<SearchTakeoutBaseMultiEntity> {
        var list1 = mutableListOf<SearchTakeoutBaseMultiEntity>()
        list.forEach { model ->
            if (model._item_type == "shop") {
                // 非第一页时跳过列表中已存在的店铺
                if (firstPage || !(searchTakeoutListAdapter?.data?.any { entity -> entity?._item_type == "shop" && entity.id == model.id } == true)) {
                    list1.add(SearchTakeoutMerchant(model))
                }
            } else if (model._item_type == "ad_0") {
                if (!AppApplication.isCloseAdvertBanner) list1.add(SearchTakeoutBanners(model))
            } else if (model._item_type == "ad_1") {
                if (!AppApplication.isCloseAdvertShop) list1.add(SearchTakeoutShops(model))
            } else if (model._item_type == "ad_2") {
                if (!AppApplication.isCloseAdvertProduct) list1.add(SearchTakeoutProducts(model))
            } else if (model._item_type.startsWith("ad_shop")) {
                list1.add(SearchTakeoutAdvShop(model))
            } else {
                //默认作为商户处理
                list1.add(SearchTakeoutMerchant(model))
            }
        }

        return list1
    }

    /**
     * 可见可显示广告
     */
    fun onResumeShowPop() {
        if (!isRealVisible) return
        try {
            var store: String? = ""
            store = SPHelper.getStringSF(TAKEOUT_ADV_LIST)
            if (!TextUtils.isEmpty(store)) {
                val mAdvBanner: AdvBanner? =
                    JsonUtil.fromJson(store, AdvBanner::class.java)
                if (mAdvBanner != null && !TextUtils.isEmpty(mAdvBanner.adv_image)) {
                    showAdvPop(mAdvBanner)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the popup. It shows only if the tab is really visible and the shared advPopShow flag
     * says no other advert popup is up; otherwise the advert is saved for later. The click action
     * clears the stored advert, opens its target and records the click, while the other two
     * actions only clear it.
     */
    fun showAdvPop(mAdvBanner: AdvBanner) {
        val popView = XPopupUtil.popAdvAtCenterNew(
            context, mAdvBanner,
            {
                SPHelper.setStringSF(TAKEOUT_ADV_LIST, "")
                //友盟统计弹窗点击
                UMUtil.onClickFestivalPopPageEvent(context)
                val uid: String = UIHelper.showActivity(
                    activity, mAdvBanner.adv_class, mAdvBanner.adv_id,
                    mAdvBanner.adv_url, mAdvBanner.adv_business_type, mAdvBanner.takeout_class_name
                )
                FDBuriedPointsManager.getInstance().effectPoint(
                    FDCTMConst.TakeoutHomePage,
                    uid,
                    mAdvBanner._FDCTM_,
                    0f,
                    0f
                )
            },
            { SPHelper.setStringSF(TAKEOUT_ADV_LIST, "") },
            { SPHelper.setStringSF(TAKEOUT_ADV_LIST, "") }
        )
        try {
            if (popView != null && isRealVisible && !XPopupUtil.advPopShow.get()) {
                Log.d(
                    "main_Fragment", "takeout showAdvPop" +
                            "  isRealVisible = " + isRealVisible
                )
                XPopupUtil.advPopShow.set(true)
                mAdvBanner.isShowAdv = true
                popView.show()
            } else {
                //如果显示图片广告弹窗不成功，则保留图片广告弹窗数据等切回当前fragment时显示
                SPHelper.setStringSF(TAKEOUT_ADV_LIST, JsonUtil.toJson(mAdvBanner))
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 搜索栏热词轮播
     */
    var mHotWords: List<SearchHotWordsResp.SearchHotWords>? = null
    /**
     * Index of the hot word on screen. runnable wraps it back to 0, and the search click uses it
     * modulo the list size.
     */
    private var hotsWordIndex = 0
    val mWarningTextList: MutableList<String> = mutableListOf()
    val handler = Handler(Looper.getMainLooper())
    /**
     * Each run moves to the next word and schedules itself again 3 s later through startFlipping.
     * Example with 3 words: the index goes 1, 2, then 3 shows word 0 and wraps to 0, so the next
     * run shows word 1 again.
     */
    val runnable = Runnable {
        // When rotation has been stopped, a callback already queued does nothing.
        if (!isFlipping) return@Runnable
        // 获取下一个热词并显示
        hotsWordIndex++
        mBinding!!.scrollingText.setText(
            mWarningTextList[hotsWordIndex % mWarningTextList.size]
        )
        if (hotsWordIndex == mWarningTextList.size) {
            //如果到头了则从头开始
            hotsWordIndex = 0
        }
        // 再次调度 Runnable，以便下一个热词显示
        startFlipping()
    }

    /**
     * Set by startFlipping and cleared by stopFlipping; runnable checks it before changing the
     * text.
     */
    var isFlipping = false

    /**
     *  开始轮播搜索热词
     */
    fun startFlipping() {
        // Zero or one word has nothing to rotate, so no callback is posted.
        if (mWarningTextList.size > 1) {
            //防止重复调度
            handler.removeCallbacks(runnable);
            // 在3秒后执行 Runnable
            isFlipping = true;
            handler.postDelayed(runnable, 3000);
        }
    }

    fun startBannerLoop() {
        // Banner autoplay resumes only when there is more than one real banner.
        if (mBinding!!.layoutTop.bannerAdvShop.realCount > 1) {
            mBinding!!.layoutTop.bannerAdvShop.startAutoPlay()
        }
    }

    /**
     *  停止轮询。
     */
    fun stopFlipping() {
        // With zero or one word startFlipping posted nothing, so there is nothing to remove.
        if (mWarningTextList.size > 1) {
            isFlipping = false
            // 移除 Runnable
            handler.removeCallbacks(runnable);
        }
        // The partner strip is stopped only when it has more than 2 items.
        if (null != autoPollMerchantsAdapter && autoPollMerchantsAdapter!!.mData != null && autoPollMerchantsAdapter!!.mData.size > 2) {
            mBinding!!.layoutTop.rvAdvMerchants.stop()
        }
        if (mBinding!!.layoutTop.bannerAdvShop.realCount > 1) mBinding!!.layoutTop.bannerAdvShop.stopAutoPlay()
    }

    /**
     *  设置数据。
     */
    fun setData() {
        // Shows the first word and resets the index. Slide animations and rotation are set up only
        // with 2 or more words; with no words, the default search hint is shown.
        if (mWarningTextList.size == 1) {
            // 设置默认值
            mBinding!!.scrollingText.setText(mWarningTextList[0])
            hotsWordIndex = 0
        } else if (mWarningTextList.size > 1) {
            // 设置默认值
            mBinding!!.scrollingText.setText(mWarningTextList[0])
            hotsWordIndex = 0

            // 设置动画效果
            mBinding!!.scrollingText.setInAnimation(
                AnimationUtils.loadAnimation(
                    mContext,
                    R.anim.text_slide_in_bottom
                )
            )
            mBinding!!.scrollingText.setOutAnimation(
                AnimationUtils.loadAnimation(
                    mContext,
                    R.anim.text_slide_out_top
                )
            )

            startFlipping()
        } else {
            mBinding!!.scrollingText.setText(mContext.getString(R.string.home_index_search_hint))
            hotsWordIndex = 0
        }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * 获取热词
     */
    fun loadHotList() {
        // Fetches search hot words; coordinates are sent only for a user-chosen address. The
        // results reach the screen through initHotListLayout on the UI queue. No words or an error
        // show the default hint.
        val dataMap: MutableMap<String, Any> = HashMap()
        dataMap["type"] = "3"
        if (AppApplication.getInstance().isUserDivSelectedAddress()) {
            dataMap["lat"] = "" + Constant.mLat
            dataMap["lon"] = "" + Constant.mLng
        }
        NewHttpUtils.get(
            context,
            "apiv1/app.Search/getHotWords",
            dataMap,
            SearchHotWordsResp::class.java,
            object : Callback<SearchHotWordsResp>() {
                override fun onSuccess(data: SearchHotWordsResp?) {
                    if (data != null && data.data != null && data.data.size > 0) {
                        mHotWords = data.data
                        mBinding!!.scrollingText.post { initHotListLayout() }
                    } else {
                        mBinding!!.scrollingText.post {
                            mBinding!!.scrollingText.setText(
                                mContext.getString(
                                    R.string.home_index_search_hint
                                )
                            )
                        }
                    }
                }

                override fun onError(msg: String) {
                    mBinding!!.scrollingText.post {
                        mBinding!!.scrollingText.setText(
                            mContext.getString(R.string.home_index_search_hint)
                        )
                    }
                }
            })
    }

    /**
     * 更新热词布局
     */
    fun initHotListLayout() {
        // Rebuilds the shown titles from mHotWords, skipping null entries, then restarts the
        // display through setData.
        mWarningTextList.clear()
        for (i in 0 until mHotWords!!.size) {
            val hotActivities = mHotWords!![i]
            if (hotActivities != null) {
                val hotStr: String = hotActivities.title
                mWarningTextList.add(hotStr)
            }
        }
        setData()
    }

    /**
     * How far the cart and back-to-top buttons slide. loadData measures it after the first layout;
     * it is 0 until then.
     */
    private var cartMoveDistance = 0

    /**
     * Brings the cart button back, plus back-to-top when it is visible, and sets isShowCartBtn so
     * the next movement can hide them again.
     */
    val cartRunnable = Runnable {
        isShowCartBtn = true
        AnimationUtil.showFloatImage(true, cartMoveDistance, mBinding!!.rlShoppingCart)
        if (mBinding!!.ivUpToTop.visibility == View.VISIBLE) {
            AnimationUtil.showFloatImage(true, cartMoveDistance, mBinding!!.ivUpToTop)
        }
    }

    /**
     * True while the cart button is shown. Movement hides the button only from this state, so
     * further scrolling does not restart the timer.
     */
    private var isShowCartBtn = true

    /**
     * 滚动时先隐藏购物车按钮, 延迟2秒后再显示
     */
    @Synchronized
    fun postDelayCartRunnable() {
        // Example: scrolling starts at 0 s and goes on. The cart hides at 0 s and returns at 2 s,
        // because every call in between finds isShowCartBtn false and does nothing.
        if (isShowCartBtn) {
            isShowCartBtn = false

            AnimationUtil.showFloatImage(false, cartMoveDistance, mBinding!!.rlShoppingCart)

            if (mBinding!!.ivUpToTop.visibility == View.VISIBLE) {
                AnimationUtil.showFloatImage(false, cartMoveDistance, mBinding!!.ivUpToTop)
            }

            handler.removeCallbacks(cartRunnable)
            handler.postDelayed(cartRunnable, 2000)
        }
    }

    /**
     * 检查定位变化
     */
    fun checkLocationPopUp(notFirst: Boolean) {
        // Asks the server whether to offer switching to the device location, and ignores the
        // result while the tab is not seen by the user. With no prompt text, or a switch popup
        // already on screen, it goes straight to afterCheckLocation. Otherwise a popup offers two
        // choices. Keeping the location sets keepTakeoutLocation, which stops later checks in
        // loadData and afterOnResume. Switching stores the device coordinates with the server's
        // address and posts ChangeHomeAddressEvent.
        NewHttpUtils.post(mContext, "apiv1/app.takeout/checkLocation",
            hashMapOf<String, Any>(),
            CheckLocationVO::class.java,
            object : Callback<CheckLocationVO>() {
                override fun onSuccess(data: CheckLocationVO?) {
                    if(!mIsVisibleToUser){
                        return
                    }
                    val checkLocation = data?.data
                    if (null == checkLocation || null == checkLocation.text || checkLocation.text!!.isEmpty()) {
                        afterCheckLocation(notFirst)
                        return
                    }

                    // Does not open a second switch popup while one is showing.
                    if(switchLocationPopup?.isShow == true) {
                        afterCheckLocation(notFirst)
                        return
                    }
                    switchLocationPopup = XPopupUtil.popCheckLocationAtCenter(mContext, checkLocation.text, {
                        AppApplication.getInstance().keepTakeoutLocation = true
                        afterCheckLocation(notFirst)
                    }) {
                        // Switching keeps the server's address, city and country but takes
                        // coordinates from the device location, and marks the result as
                        // user-chosen with userDiv true.
                        val address = checkLocation.address
                        val latitude = AppApplication.mDeviceLocation.getLatitude().toString()
                        val longitude = AppApplication.mDeviceLocation.getLongitude().toString()
                        setChangeHomeAddressEvent(address!!.address, address.city, address.country, latitude, longitude, true)
                        afterCheckLocation(notFirst)
                    }
                    if (switchLocationPopup != null && isRealVisible) {
                        switchLocationPopup!!.show()
                    }
                }

                override fun onError(msg: String?) {
                    // An error still moves on to the advert step; an empty reply does nothing.
                    afterCheckLocation(notFirst)
                }

                override fun onEmpty() {}
            })
    }

    private fun afterCheckLocation(notFirst: Boolean) {
        // Later visits show a stored advert; the first load fetches a new one.
        if(notFirst) {
            onResumeShowPop()
        } else {
            getAdvPopUp()
        }
    }

    /**
     * 定位切换弹窗
     */
    var switchLocationPopup: BasePopupView? = null

    /**
     * 切换首页地址并通知
     */
    private fun setChangeHomeAddressEvent(
        address: String, city: String,
        country: String,
        lat: String,
        lng: String, userDiv: Boolean
    ) {
        // Builds the event and a matching MainLocationInfo with selectCityId cleared on both.
        // Empty lat or lng are not written to the info. The info is stored in AppApplication
        // before the event is posted, so it is already in place when any handler runs.
        val event = ChangeHomeAddressEvent(address)
        event.lat = lat
        event.lng = lng
        event.setUserDiv(userDiv)
        event.city = city
        event.country = country
        event.selectCityId = null
        val info = MainLocationInfo()
        info.isUserDiv = event.isUserDiv
        info.city = city
        info.country = country
        info.location = address
        if (!TextUtils.isEmpty(lat)) {
            info.lat = lat
        }
        if (!TextUtils.isEmpty(lng)) {
            info.lng = lng
        }
        info.selectCityId = null
        AppApplication.getInstance().setLocationInfo(info)
        EventBus.getDefault().post(event)
    }

    private fun oneMoreOrder(orderId: Int, shopId: Int, fdctm: String?) {
        // Opens the store page through the klife scheme with the order to repeat, and records the
        // same URL as the click target.
        val url = "klife:///klife/tk/store?id=" + shopId + "&oneMoreOrderId=" + orderId
        UIHelper.openPageByScheme(mContext, url)
        FDBuriedPointsManager.getInstance().effectPoint(
            FDCTMConst.TakeoutHomePage,
            url,
            fdctm,
            0f,
            0f
        )
    }

    /**
     * 仅在页面可见时显示加载框
     */
    override fun showProgressDialog() {
        // While the tab is not really visible no dialog appears; the dismiss calls in the load
        // callbacks still run and have nothing to close.
        if (isRealVisible) super.showProgressDialog()
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

}
