/*
 * Shows a paged list of takeout merchants for one category or coupon, with category chips, a sort
 * bar, an ad strip above the list and a floating cart button. initView reads the category or
 * coupon from a deep-link Uri or from intent extras, then builds adapters and listeners. loadData
 * starts the first request through refresh(), which resets page to 1 and calls getSearchTakeout.
 * That callback passes the response to initDataFromHttp, which fills the list and, on first use
 * only, builds the chip and sort bars. Choosing a category or sort, pull-to-refresh and location
 * events all return to refresh(), load-more increments page, and loadGeneration drops responses
 * from superseded first-page requests.
 */
package com.bs.feifubao.activity.food

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bs.feifubao.R
import com.bs.feifubao.adapter.KLSearchTakeoutListMultiAdapter
import com.bs.feifubao.adapter.MerchantCategorySortItemAdapter
import com.bs.feifubao.adapter.MerchantTopCategoryAdapter
import com.bs.feifubao.app.AppApplication
import com.bs.feifubao.app.Constant
import com.bs.feifubao.base.NewBaseActivity
import com.bs.feifubao.base.NewSearchActivity
import com.bs.feifubao.buried_points.FDBuriedPointsManager
import com.bs.feifubao.databinding.ActivityTakeoutMerchantCategoryBinding
import com.bs.feifubao.dialog.KLSearchTakeoutMenuMoreBottomSheetDialog
import com.bs.feifubao.entity.ConditionCategory
import com.bs.feifubao.entity.ConditionCategoryChildrenItem
import com.bs.feifubao.entity.ConditionCategoryItem
import com.bs.feifubao.entity.ConditionSortBy
import com.bs.feifubao.entity.ConditionSortByItem
import com.bs.feifubao.entity.ConditionTopicAllBtn
import com.bs.feifubao.entity.MainLocationInfo
import com.bs.feifubao.entity.MerchantCategoryList
import com.bs.feifubao.entity.MerchantSortFilterItem
import com.bs.feifubao.entity.SearchTakeoutAdvShop
import com.bs.feifubao.entity.SearchTakeoutAdvShop2
import com.bs.feifubao.entity.SearchTakeoutBanners
import com.bs.feifubao.entity.SearchTakeoutBaseMultiEntity
import com.bs.feifubao.entity.SearchTakeoutFilterSort
import com.bs.feifubao.entity.SearchTakeoutListModel
import com.bs.feifubao.entity.SearchTakeoutMerchant
import com.bs.feifubao.entity.SearchTakeoutProducts
import com.bs.feifubao.entity.SearchTakeoutResp
import com.bs.feifubao.entity.SearchTakeoutShops
import com.bs.feifubao.event.IEvent
import com.bs.feifubao.event.RefreshLocationEvent
import com.bs.feifubao.fdrouter.FDRouter
import com.bs.feifubao.http.Callback
import com.bs.feifubao.http.IMDataUtils
import com.bs.feifubao.http.NewHttpUtils
import com.bs.feifubao.http.PostCallback
import com.bs.feifubao.interfaces.OnConvertListener
import com.bs.feifubao.interfaces.OnSimpleSelectListener
import com.bs.feifubao.model.BaseVO
import com.bs.feifubao.model.EventBusModel
import com.bs.feifubao.model.MessageCountResponse
import com.bs.feifubao.model.TakeoutCartCountModel
import com.bs.feifubao.utils.ACache
import com.bs.feifubao.utils.ActivityUtils
import com.bs.feifubao.utils.AnimationUtil
import com.bs.feifubao.utils.AppBarStateChangeListener
import com.bs.feifubao.utils.DebouncedOnClickListener
import com.bs.feifubao.utils.JsonUtil
import com.bs.feifubao.utils.QuickMessageUtils
import com.bs.feifubao.utils.SPUtils
import com.bs.feifubao.utils.ScreenUtil
import com.bs.feifubao.utils.UIHelper
import com.bs.feifubao.utils.UMUtil
import com.bs.feifubao.utils.XPopupUtil
import com.bs.feifubao.view.CustomLinearLayoutManager
import com.bs.feifubao.view.ItemDecoration
import com.bs.feifubao.view.KLTakeoutTabLoadMoreView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import com.mrgao.luckly_popupwindow.utils.ScreenUtils
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import kotlin.math.abs

/**
 * Opts into event delivery through isRegisterEvent and handles events in onEvent. Most mutable
 * state (page, categoryId, sortby, loadGeneration, isShowCartBtn) is touched from view listeners,
 * network callbacks and the main-looper handler below.
 */
class NewFoodSearchActivity : NewBaseActivity<ActivityTakeoutMerchantCategoryBinding>() {
    /**
     * Category conditions from a response. This is assigned in initDataFromHttp each time the chip
     * adapter still holds no data, so it can be reassigned while the chip row stays empty.
     */
    var mConditionCategory: ConditionCategory? = null
    var merchantTopCategoryAdapter: MerchantTopCategoryAdapter? = null
    /**
     * Drives the main recycler: it is the only adapter with paging, an empty view and child-click
     * handling (ad close and inline sort button).
     */
    var searchTakeoutListAdapter: KLSearchTakeoutListMultiAdapter? = null
    /**
     * Drives the ad strip in the top layout. It never pages, and it shares the item click listener
     * with the main adapter.
     */
    var searchAdvListAdapter: KLSearchTakeoutListMultiAdapter? = null
    /**
     * Set as the main adapter's empty view. Its tv_tip first shows the loading text, and every
     * first-page outcome then switches it to the no-merchants text.
     */
    var mEmptyView: View? = null
    var mErrorView: View? = null
    var mLoadingView: View? = null
    /**
     * One-based page number sent as "page". Load-more increments it and refresh resets it. It is
     * decremented again when a later page comes back empty or fails, so the next load-more asks
     * for the same page again.
     */
    var page =  1
    private var formActivity = 0

    /**
     * 分类ID
     */
    private var categoryId: String? = "0"
    /**
     * Only replaced when the intent supplies a non-empty name. It is passed to the click analytics
     * and to the SearchTakeoutFilterSort header object.
     */
    private var categoryName: String? = ""
    var popup: BasePopupView? = null

    /**
     * When this is non-empty, the title row switches to coupon mode and each request adds
     * coupon_id.
     */
    private var mCouponId: String? = ""
    /**
     * Source list for the sort popup in showFilterPop1. It is taken from the response while the
     * sort adapter is still empty.
     */
    var mSortBy: ConditionSortBy? = null

    /**
     * 选择坐标地址对象
     */
    private var locationInfo: MainLocationInfo? = null
    var categorySortItemAdapter: MerchantCategorySortItemAdapter? = null
    var mFilterPop_1: BasePopupView? = null
    /**
     * Value sent as "sortby". It is empty when no sort is picked, and set from the popup or from
     * an external sort chip.
     */
    var sortby: String? = ""
    var searchFilterSortIndex = -1
    var sortByName: String? = ""
    /**
     * Last app bar offset seen, so that repeated callbacks with an unchanged offset do nothing.
     */
    private var lastAppBarOffset = 0
    /**
     * Incremented only by first-page requests. Each callback compares the value it captured
     * against the current one and returns early if they differ. Example: picking category A starts
     * generation 3 and picking B starts 4, so A's late reply sees 3 != 4 and is ignored. A
     * load-more still running when a refresh starts is dropped the same way, because its captured
     * value is now old.
     */
    private var loadGeneration = 0
    override fun initView(savedInstanceState: Bundle?) {
        // White navigation bar, dark status bar icons, with ll_title given to the immersive bar as
        // the title view.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .titleBar(R.id.ll_title)
            .statusBarDarkFont(true)
            .init()

        // A deep-link Uri takes precedence over extras: couponId, cid and cname come from its
        // query. Otherwise the extras written by the companion start functions are read. With
        // neither, name is empty and categoryId keeps its default of "0".
        val mData = intent.data
        val name: String?
        if (mData != null) {
            mCouponId = mData.getQueryParameter("couponId")
            categoryId = mData.getQueryParameter("cid")
            name = mData.getQueryParameter("cname")
        } else if (intent.extras != null) {
            formActivity = intent.getIntExtra("formActivity", 0)
            mCouponId = intent.getStringExtra(Constant.KEY_COUPON_ID)
            categoryId = intent.getStringExtra("id")
            name = intent.getStringExtra("name")
        } else {
            name = ""
        }
        /**优惠券的列表显示不一样*/
        if (!mCouponId.isNullOrEmpty()) {
            // Coupon mode hides the subtitle row and shows the coupon title and the filter
            // divider.
            mBinding.llTitleSub.visibility = View.GONE
            mBinding.tvCouponTitle.visibility = View.VISIBLE
            mBinding.vDividerFilter.visibility = View.VISIBLE
        }
        // Both the merchant list and the ad strip use CustomLinearLayoutManager.
        mBinding.recycler.layoutManager =
            CustomLinearLayoutManager(mContext)
        mBinding.layoutTop.rvAdvs.layoutManager =
            CustomLinearLayoutManager(mContext)
        // The view is inflated against the recycler with attachToRoot false, so its layout params
        // resolve but it is not added yet. The adapter shows it when its data is empty.
        mEmptyView =
            layoutInflater.inflate(R.layout.layout_empty_btn, mBinding.recycler, false)
        mEmptyView?.findViewById<TextView>(R.id.tv_tip)?.text = getString(R.string.REFRESH_FOOTER_LOADING)
        mLoadingView = layoutInflater.inflate(R.layout.layout_loading, mBinding.recycler, false)
        mErrorView = layoutInflater.inflate(R.layout.layout_error_new, mBinding.recycler, false)
        // The main adapter gets the referer used by its item views and a custom load-more footer.
        // The ad adapter below gets only the referer.
        searchTakeoutListAdapter = KLSearchTakeoutListMultiAdapter().apply {
            refererUrl = FDRouter.TAKEOUT_SEARCH
            setLoadMoreView(KLTakeoutTabLoadMoreView())
        }
        mBinding.recycler.adapter = searchTakeoutListAdapter
        searchTakeoutListAdapter?.emptyView = mEmptyView
        searchAdvListAdapter = KLSearchTakeoutListMultiAdapter().apply {
            refererUrl = FDRouter.TAKEOUT_SEARCH
        }
        mBinding.layoutTop.rvAdvs.adapter = searchAdvListAdapter
        categorySortItemAdapter = MerchantCategorySortItemAdapter()
        merchantTopCategoryAdapter = MerchantTopCategoryAdapter()
        // A missing or empty id, such as a deep link without cid, becomes "0". This gives the
        // request a category_id value and gives initCategory a value to match against.
        if (TextUtils.isEmpty(categoryId)) {
            categoryId = "0"
        }
        // An empty name leaves categoryName at its empty default.
        if (!TextUtils.isEmpty(name)) {
            categoryName = name
        }
        // Each child TextView of the scrolling hint is single-line, 13sp, grey, end-ellipsized and
        // vertically centred, and fills the parent with 15px horizontal padding.
        mBinding.scrollingText.setFactory {
            val tv = TextView(mContext)
            tv.setSingleLine()
            tv.textSize = 13f
            tv.setTextColor(Color.parseColor("#8E8E93"))
            tv.ellipsize = TextUtils.TruncateAt.END
            tv.setSingleLine()
            tv.gravity = Gravity.CENTER_VERTICAL
            tv.setTypeface(null, Typeface.NORMAL)
            //显示的效果
            val layoutParams =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutParams.gravity = Gravity.CENTER
            tv.layoutParams =  layoutParams
            tv.setPadding(15, 0, 15, 0)
            tv
        }
        mBinding.scrollingText.setText(mContext.getString(R.string.home_index_search_hint))
        initListener()
    }

    /**
     * Wires all view listeners. It is called once at the end of initView, after the adapters and
     * mErrorView exist, because it dereferences them with !!.
     */
    private fun initListener() {
        // Measured once after the first layout, after which the listener removes itself. Distance
        // = screen width − button right + half the button width. Example: 1080 − 1040 + 120/2 =
        // 100. AnimationUtil uses the result as the cart button's slide distance, and it stays 0
        // before the first layout.
        mBinding.rlShoppingCart.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                cartMoveDistance = ScreenUtils.getScreenWidth(AppApplication.getInstance()) -
                        mBinding.rlShoppingCart.right +
                        mBinding.rlShoppingCart.width / 2
                mBinding.rlShoppingCart.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        mBinding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only a vertical step larger than 30px in a single callback hides the cart
                // button. Slower scrolling leaves it in place.
                if (abs(dy) > 30) {
                    postDelayCartRunnable();
                }
            }
        })
        // Debounced so that repeated taps do not open several search screens. The extra tells
        // NewSearchActivity the search comes from takeout.
        mBinding.llSearch.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View?) {
                val intent = Intent(mContext, NewSearchActivity::class.java)
                intent.putExtra("from", NewSearchActivity.SEARCH_FROM_TAKEOUT)
                startActivity(intent)
            }
        })
        // Opens the location picker with the home-selection flag and the takeout_category business
        // type. This screen reloads when onEvent receives a location or local_address event.
        mBinding.llLocation.setOnClickListener {
            val intent = Intent(mContext, SelectLocationActivity::class.java)
            intent.putExtra("isFromHomeSelect", true)
            intent.putExtra("biz_type", "takeout_category")
            startActivity(intent)
        }
        // The cart and chat buttons both require a non-empty userId_2. Without one they open code
        // login instead.
        mBinding.rlShoppingCart.setOnClickListener {
            if (TextUtils.isEmpty(AppApplication.getInstance().userId_2)) {
                UIHelper.openCodeLoginActivity(mContext)
            } else {
                startActivity(Intent(mContext, ShoppingCartActivity::class.java))
            }
        }
        mBinding.ivUserChat.setOnClickListener {
            if (TextUtils.isEmpty(AppApplication.getInstance().userId_2)) {
                UIHelper.openCodeLoginActivity(mContext)
            } else {
                QuickMessageUtils.open24HourCustomerConversation(mContext)
            }
        }
        mBinding.ivBack.setOnClickListener { onBackPressed() }
        // Pull-to-refresh reloads page 1 and the cart badge together.
        mBinding.smartRefreshLayout.setOnRefreshListener {
            refresh()
            getCartCount()
        }

        // The refresh layout's own load-more is off. Paging comes from the adapter's load-more
        // listener below.
        mBinding.smartRefreshLayout.setEnableLoadMore(false)
        mBinding.smartRefreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onHeaderFinish(header: RefreshHeader?, success: Boolean) {
                super.onHeaderFinish(header, success)
                // After the refresh header closes, the list scrolls back to the first row, but
                // only when rows exist.
                if (!searchTakeoutListAdapter?.data.isNullOrEmpty()) {
                    mBinding.recycler.smoothScrollToPosition(0)
                }
            }
        })
        // Tapping the error view retries from page 1.
        mErrorView!!.setOnClickListener{refresh();}
        // isCache is false here, so only first pages are ever written to ACache. If the page is
        // empty or fails, the callbacks undo this increment.
        searchTakeoutListAdapter?.setOnLoadMoreListener({
            page++
            getSearchTakeout(false)
        }, mBinding.recycler)
        // Shared by both adapters. Merchant rows log analytics and open the shop. Ad shop rows
        // report the advert and open the shop. Every type then records an effect point with the
        // returned url, which stays "" for item types not handled here.
        val onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val item = adapter!!.getItem(position) ?: return@OnItemClickListener
            val data = item as SearchTakeoutBaseMultiEntity
            var url = ""
            if (data.getItemType() == SearchTakeoutBaseMultiEntity.ITEM_TYPE_MERCHANT) {
                // Only the first three positions are logged, as Food-ShopList-1 to 3.
                if (position < 3) UMUtil.onClickPageEvent(mContext, "Food-ShopList-" + (position + 1))
                val resultsList = data as SearchTakeoutMerchant
                // While the row shows its revoke-unlike, revoke-collect or menu overlay, the tap
                // does nothing: no analytics, no navigation and no effect point.
                if (resultsList.isShowRevokeUnLike || resultsList.isShowRevokeCollect || resultsList.isShowMenu) {
                    return@OnItemClickListener
                }
                UMUtil.onClickWaiMaiBottomRecommendationEvent(
                    mContext,
                    sortby,
                    categoryName,
                    data.id,
                    data.title,
                    position + 1
                )
                url = UIHelper.openTakeoutShop(mContext, "外卖首页", data.id!!, data.title, "", "")
            } else if (data.getItemType() == SearchTakeoutBaseMultiEntity.ITEM_TYPE_ADV_SHOP || data.getItemType() == SearchTakeoutBaseMultiEntity.ITEM_TYPE_ADV_SHOP_2) {
                // Both ad shop row types report the advert through the main adapter, including
                // taps that come from the ad strip adapter.
                if (data is SearchTakeoutAdvShop) {
                    searchTakeoutListAdapter?.reportAdvert(data._item_type)
                    url = UIHelper.openTakeoutShop(mContext, "外卖首页", data.id!!, data.name, "", "")
                } else if (data is SearchTakeoutAdvShop2) {
                    searchTakeoutListAdapter?.reportAdvert(data._item_type)
                    url = UIHelper.openTakeoutShop(mContext, "外卖首页", data.id!!, data.name, "", "")
                }
            }
            FDBuriedPointsManager.getInstance().effectPoint(
                FDRouter.TAKEOUT_SEARCH,
                url,
                data._FDCTM_,
                view!!.x,
                view.y.toFloat()
            )
        }
        searchTakeoutListAdapter?.setOnItemClickListener(onItemClickListener)
        searchAdvListAdapter?.setOnItemClickListener(onItemClickListener)
        // Handles buttons inside rows of the main list only.
        searchTakeoutListAdapter!!.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            //多布局的点击判断
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, i: Int) {
                val entity = searchTakeoutListAdapter?.getItem(i) ?: return
                when (view.id) {
                    // Closing an ad row removes it now and sets an application-level flag.
                    // handleSearchData checks that flag and leaves that ad type out of every later
                    // page and refresh.
                    R.id.iv_close -> {
                        if (SearchTakeoutBaseMultiEntity.ITEM_TYPE_PRODUCTS == entity.getItemType()) {
                            AppApplication.isCloseAdvertProduct = true
                            searchTakeoutListAdapter?.remove(i)
                        } else if (SearchTakeoutBaseMultiEntity.ITEM_TYPE_SHOPS == entity.getItemType()) {
                            AppApplication.isCloseAdvertShop = true
                            searchTakeoutListAdapter?.remove(i)
                        } else if (SearchTakeoutBaseMultiEntity.ITEM_TYPE_BANNER == entity.getItemType()) {
                            AppApplication.isCloseAdvertBanner = true
                            searchTakeoutListAdapter?.remove(i)
                        }
                    }
                    R.id.tv_sort_1 -> {
                        // The row scrolls to the top only when it is not already the first fully
                        // visible item. The popup opens 200ms later so it anchors to the view
                        // after the scroll.
                        val position = (mBinding.recycler.getLayoutManager() as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                        if (position != i) {
                            mBinding.recycler.smoothScrollToPosition(i)
                        }
                        mBinding.recycler.postDelayed({ showFilterPop1(view) }, 200)
                    }
                    else -> {}
                }
            }
        })

        mBinding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarStateChangeListener.State) {
                when (state) {
                    // Collapsed gives a white sort bar and idle gives a grey one, and the sort
                    // adapter is told which. Other states leave both unchanged.
                    AppBarStateChangeListener.State.COLLAPSED -> {
                        mBinding.rvSort.setBackgroundResource(R.color.white) //折叠状态
                        categorySortItemAdapter?.setAppBarCollapsed(true)
                    }
                    AppBarStateChangeListener.State.IDLE -> {
                        mBinding.rvSort.setBackgroundResource(R.color.color_F8F8F8) //中间状态
                        categorySortItemAdapter?.setAppBarCollapsed(false)
                    }
                    else -> {
                    }
                }
            }

            override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
                super.onOffsetChanged(appBarLayout, i)
                // Any real offset change hides the cart button through postDelayCartRunnable, and
                // the new offset is remembered.
                if (lastAppBarOffset == i) {
                    return
                }
                if (abs(i - lastAppBarOffset) > 0) {
                    postDelayCartRunnable()
                }
                lastAppBarOffset = i
            }

            // Left empty, so only offset changes that carry an Int value are acted on.
            override fun onOffsetChanged(appBarLayout: AppBarLayout) {
            }
        })
    }

    /**
     * Written by the global layout listener and read by AnimationUtil calls. It is 0 until the
     * first layout completes.
     */
    private var cartMoveDistance = 0

    /**
     * Returns true so that onEvent is registered for events.
     */
    override fun isRegisterEvent(): Boolean {
        return true
    }


    /**
     * Only formActivity is read from the new intent. Category, coupon and location stay as they
     * were, and nothing reloads.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        formActivity = intent.getIntExtra("formActivity", 0)
    }

    /**
     * The message count is fetched only when a user profile exists. locationInfo is read from the
     * extra set by the first start overload, and then page 1 loads.
     */
    override fun loadData() {
        if (AppApplication.getInstance().userInfoVO != null) {
            getMessageCount()
        }
        val object1 = intent.getSerializableExtra("locationInfo")
        if (object1 != null) {
            locationInfo = object1 as MainLocationInfo
        }
        refresh()
    }

    override fun onResume() {
        super.onResume()
        UMUtil.onPageStart("ViewWaimaiStoreList")
        // Runs on every resume, so the badge shows cart changes made on other screens.
        getCartCount()
    }

    private fun showFilterPop1(attacheView: View) {
        // If mSortBy is missing, no new popup is built, but a popup built earlier is still shown
        // again by the call at the end.
        if (mSortBy != null && mSortBy?.list != null) {
            // Only options whose external is not "1" go into the popup. They are the same ones
            // grouped under the first chip in initSortFilter, so popup positions match that
            // grouped list.
            val sortList = mSortBy?.list!!.filter { it.external != "1" }
            mFilterPop_1 = XPopupUtil.popSimpleList(
                mContext,
                attacheView,
                sortList,
                OnConvertListener<ConditionSortByItem> { _, t -> t.name },
                object : OnSimpleSelectListener {
                    override fun onSelect(position: Int, btnID: String?) {
                        // position indexes sortList, the list the popup tab holds.
                        categorySortItemAdapter?.setSelectIndex(position)
                        // The picked option becomes the request's sortby, and the list reloads
                        // from page 1.
                        sortby = sortList[position].`val`
                        refresh()
                    }

                    override fun onShow() {
                    }

                    override fun onDismiss() {
                    }
                }
            )
        }
        mFilterPop_1?.show()
    }

    /**
     * A refresh always asks for page 1 with caching on, and it starts a new generation inside
     * getSearchTakeout.
     */
    fun refresh() {
        page = 1;
        getSearchTakeout(true);
    }

    private fun getSearchTakeout(isCache: Boolean) {
        // The spinner is skipped when the pull-to-refresh header is already showing progress.
        if (page == 1 && mBinding.smartRefreshLayout.state != RefreshState.Refreshing) {
            showProgressDialog()
        }
        if (page == 1) loadGeneration++
        val generation = loadGeneration
        val params = HashMap<String, Any?>()
        params["page"] = page
        // The request uses Constant.mLat and mLng as strings when the user picked an address or
        // there is no device location. Otherwise it sends the device coordinates as numbers.
        if (AppApplication.getInstance()
                .isUserDivSelectedAddress || AppApplication.mDeviceLocation == null
        ) {
            params["lat"] = "" + Constant.mLat
            params["lon"] = "" + Constant.mLng
        } else {
            if (AppApplication.mDeviceLocation != null) {
                params["lat"] = AppApplication.mDeviceLocation.latitude
                params["lon"] = AppApplication.mDeviceLocation.longitude
            }
        }
        // category_id falls back to "" and sortby may be empty, while coupon_id is sent only when
        // set.
        params["category_id"] = categoryId ?: ""
        params["sortby"] = sortby
        if (!TextUtils.isEmpty(mCouponId)) {
            params["coupon_id"] = mCouponId!!
        }
        NewHttpUtils.get(mContext,
            "apiv1/app.search/takeout",
            params,
            SearchTakeoutResp::class.java,
            object : Callback<SearchTakeoutResp>() {
                override fun onSuccess(data: SearchTakeoutResp?) {
                    // A stale generation returns before any UI change, so it leaves the spinner
                    // and header to the newer request.
                    if (generation != loadGeneration) return
                    dismissProgressDialog()
                    Log.d(TAG, "SearchTakeoutResp = " + JsonUtil.toJson(data))
                    // The cache key is the endpoint path alone, so each cached first page replaces
                    // the previous one whatever its category or sort.
                    if (page == 1 && isCache) {
                        ACache.get(AppApplication.getInstance())
                            .put("apiv1/app.search/takeout", JsonUtil.toJson(data))
                    }
                    mBinding.smartRefreshLayout.finishRefresh()
                    initDataFromHttp(data, false)
                }

                // Page 1: the tip switches to no-merchants text, and the list is cleared only if
                // it is already empty, so earlier rows stay visible. Later page: page is rolled
                // back and the footer ends paging.
                override fun onEmpty() {
                    super.onEmpty()
                    if (generation != loadGeneration) return
                    dismissProgressDialog()
                    mBinding.smartRefreshLayout.finishRefresh()
                    if (page == 1) {
                        mEmptyView?.findViewById<TextView>(R.id.tv_tip)?.text = getString(R.string.take_out_no_merchants_2)
                        if (searchTakeoutListAdapter!!.data.isEmpty()) {
                            searchTakeoutListAdapter!!.setNewData(null)
                        }
                        searchTakeoutListAdapter!!.loadMoreComplete()
                    } else {
                        page--
                        searchTakeoutListAdapter!!.loadMoreEnd()
                    }
                }

                // Same page-1 handling as onEmpty. For a later page, the rolled-back page and
                // loadMoreFail let the footer retry the same page.
                override fun onError(msg: String) {
                    if (generation != loadGeneration) return
                    dismissProgressDialog()
                    mBinding.smartRefreshLayout.finishRefresh()
                    if (page == 1) {
                        mEmptyView?.findViewById<TextView>(R.id.tv_tip)?.text = getString(R.string.take_out_no_merchants_2)
                        if (searchTakeoutListAdapter!!.data.isEmpty()) {
                            searchTakeoutListAdapter!!.setNewData(null)
                        }
                    } else {
                        page--
                        searchTakeoutListAdapter!!.loadMoreFail()
                    }
                }

                // Clears the spinner and refresh header after whichever callback ran, unless the
                // request is stale.
                override fun onCompleted() {
                    super.onCompleted()
                    if (generation != loadGeneration) return
                    dismissProgressDialog()
                    mBinding.smartRefreshLayout.finishRefresh()
                }
            },
            false
        )
    }


    /**
     * Page 1 rebuilds the ad strip and the main rows, and builds the chip and sort bars only while
     * their adapters are empty. A later page appends rows with duplicates removed. Last, the
     * paging footer is set by comparing the returned count with the server's page size.
     */
    private fun initDataFromHttp(data: SearchTakeoutResp?, isCacheData: Boolean) {
        if (data?.data != null) {
            if (page == 1) {
                mEmptyView?.findViewById<TextView>(R.id.tv_tip)?.text = getString(R.string.take_out_no_merchants_2)
                val rows: MutableList<SearchTakeoutBaseMultiEntity> = ArrayList()
                val topListHeader: MutableList<SearchTakeoutBaseMultiEntity> = ArrayList()
                // Each adv becomes a SearchTakeoutAdvShop2 row in the top strip. The strip is
                // hidden when there are none.
                for (model in data.data?.advs ?: mutableListOf()) {
                    topListHeader.add(SearchTakeoutAdvShop2(model))
                }
                if (topListHeader.isNotEmpty()) {
                    searchAdvListAdapter?.setNewData(topListHeader)
                    mBinding.layoutTop.rvAdvs.visibility = View.VISIBLE
                } else {
                    mBinding.layoutTop.rvAdvs.visibility = View.GONE
                }
                //新增分类标题
                val adapterHeaderList: MutableList<Any> = ArrayList()
                // A MerchantCategoryList for the ad group is added only when advs exist. The one
                // built next collects categories, sort options and rows.
                if (!data.data?.advs.isNullOrEmpty()) {
                    val topCategoryList = MerchantCategoryList()
                    topCategoryList.setMerchantList(topListHeader)
                    topCategoryList.setHadGroupHeader(false)
                    adapterHeaderList.add(topCategoryList)
                }
                val categoryList = MerchantCategoryList()
                if (data.data?.conditions?.category?.list != null) {
                    categoryList.conditionCategoryList = data.data?.conditions?.category?.list
                    categoryList.isHadGroupHeader = true
                    //分类
                    if (merchantTopCategoryAdapter?.data.isNullOrEmpty()) {
                        // Chips are built only while the chip adapter is empty. Later refreshes,
                        // category changes included, keep the existing chip row and its selection.
                        initCategory(
                            data.data?.conditions?.category?.list,
                            data.data?.conditions?.category?.all_btn
                        )
                        mConditionCategory = data.data?.conditions?.category
                    }
                }
                //排序
                if (data.data?.conditions?.sortby?.list != null) {
                    categoryList.sortByList = data.data?.conditions?.sortby?.list
                    categoryList.isHadGroupHeader = true
                    // The same guard applies to the sort bar: it is built once from the first
                    // response that carries sort options.
                    if (categorySortItemAdapter?.data.isNullOrEmpty()) {
                        initSortFilter(data.data?.conditions?.sortby?.list)
                        mSortBy = data.data?.conditions?.sortby
                    }
                }
                // A filter-sort header object is made only when the response has both category and
                // sort lists.
                val searchTakeoutFilterSort: SearchTakeoutFilterSort? =
                    if (data.data?.conditions?.category?.list != null && data.data?.conditions?.sortby?.list != null) {
                        val temp = SearchTakeoutFilterSort(data.data?.conditions?.sortby?.list, data.data?.conditions?.category?.list)
                        temp.categoryName = categoryName
                        temp.sortName = sortByName
                        temp
                    } else {
                        null
                    }
                //店铺列表
                if (data.data?.list!!.size < 1) {
                    searchFilterSortIndex = if (searchTakeoutFilterSort != null) rows.size - 1 else -1
                    // No rows: the main adapter is cleared, so the empty view with the
                    // no-merchants tip appears.
                    searchTakeoutListAdapter?.setNewData(null)
                    adapterHeaderList.add(categoryList)
                } else {
                    if (data.data?.list!!.size < 5 && topListHeader.isEmpty()
                    ) {
                    }
                    searchFilterSortIndex = if (searchTakeoutFilterSort != null) rows.size - 1 else -1
                    // newData defaults to true, so the first page skips the duplicate check
                    // against old rows.
                    val mList = handleSearchData(data.data?.list!!)
                    rows.addAll(mList)
                    // Once rows exist, any top margin on the refresh layout is set to 0.
                    val params = mBinding.smartRefreshLayout.layoutParams as ViewGroup.MarginLayoutParams
                    if (params.topMargin > 0) {
                        params.topMargin = 0
                        mBinding.smartRefreshLayout.layoutParams = params
                    }
                    searchTakeoutListAdapter!!.setNewData(rows)
                    categoryList.merchantList = rows
                    adapterHeaderList.add(categoryList)
                }
                // Ends the refresh and resets the footer. The page-size check below can then
                // switch the footer to ended.
                mBinding.smartRefreshLayout.finishRefresh()
                searchTakeoutListAdapter?.loadMoreComplete()
            } else {
                // Every call here passes isCacheData false, so later pages are always appended.
                if (!isCacheData) {
                    // Passing false turns on the duplicate-shop check against rows already in the
                    // adapter.
                    val mList = handleSearchData(data.data!!.list, false)
                    searchTakeoutListAdapter?.addData(mList)
                }
            }
            // 返回条数达到每页数量时还有下一页
            if (data.data!!.list.size >= 1 && data.data!!.list.size >= data.data!!.size) {
                // Example: page size 20 and 20 rows returned keeps load-more open. 12 rows, or 0
                // rows, ends it.
                searchTakeoutListAdapter!!.loadMoreComplete()
            } else {
                searchTakeoutListAdapter!!.loadMoreEnd()
            }
        } else if (page == 1) {
            // With no data on page 1, the list is cleared and the no-merchants tip shows.
            mEmptyView?.findViewById<TextView>(R.id.tv_tip)?.text = getString(R.string.take_out_no_merchants_2)
            searchTakeoutListAdapter!!.setNewData(null)
            mBinding.smartRefreshLayout.finishRefresh()
            searchTakeoutListAdapter!!.loadMoreComplete()
        } else {
            // With no data on a later page, load-more ends and page keeps its incremented value.
            searchTakeoutListAdapter!!.loadMoreEnd()
        }
    }

    /**
     * 添加广告
     *
     * @param newData 是否全新的
     */
    private fun handleSearchData(list: List<SearchTakeoutListModel>, newData: Boolean = true): List<SearchTakeoutBaseMultiEntity> {
        // Maps raw models to row types by _item_type, keeping their order. "shop" becomes a
        // merchant, checked for duplicates against current shop rows only when appending. ad_0,
        // ad_1 and ad_2 become banner, shops and products rows unless their closed flag is set.
        // Any type starting with "ad_shop" becomes an ad shop row, and all other types become
        // merchants with no duplicate check.
        val mList: MutableList<SearchTakeoutBaseMultiEntity> = ArrayList()
        for (model in list) {
            when {
                model._item_type == "shop" -> {
                    // 去重复数据
                    val isRepeat = if (!newData) {
                        // A shop counts as a duplicate when a shop row with the same id is already
                        // in the adapter. Duplicates inside the same batch are not compared with
                        // each other.
                        searchTakeoutListAdapter?.data?.firstOrNull { it._item_type == "shop" && it.id == model.id }
                    } else {
                        null
                    }
                    if (isRepeat == null) {
                        mList.add(SearchTakeoutMerchant(model))
                    }
                }
                model._item_type == "ad_0" -> if (!AppApplication.isCloseAdvertBanner) mList.add(SearchTakeoutBanners(model))
                model._item_type == "ad_1" -> if (!AppApplication.isCloseAdvertShop) mList.add(SearchTakeoutShops(model))
                model._item_type == "ad_2" -> if (!AppApplication.isCloseAdvertProduct) mList.add(SearchTakeoutProducts(model))
                // This prefix match runs only after the exact ad_0, ad_1 and ad_2 cases have
                // failed.
                model._item_type.startsWith("ad_shop") -> mList.add(SearchTakeoutAdvShop(model))
                else -> mList.add(SearchTakeoutMerchant(model))
            }
        }
        return mList
    }

    /**
     * Hides the cart button and schedules it to show again after 2000ms. While it is hidden,
     * further calls do nothing, so the timer is not extended. Example: a scroll at t=0 hides it, a
     * scroll at t=1.5s is ignored, and it reappears at t=2s. removeCallbacks keeps at most one
     * pending show.
     */
    @Synchronized
    fun postDelayCartRunnable() {
        if (isShowCartBtn) {
            isShowCartBtn = false
            AnimationUtil.showFloatImage(false, cartMoveDistance, mBinding.rlShoppingCart)
            handler.removeCallbacks(cartRunnable)
            handler.postDelayed(cartRunnable, 2000)
        }
    }

    /**
     * True while the cart button is showing. Only postDelayCartRunnable clears it, and only
     * cartRunnable sets it again.
     */
    private var isShowCartBtn = true
    /**
     * Bound to the main looper, so cartRunnable animates the view on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    val cartRunnable = Runnable {
        isShowCartBtn = true
        AnimationUtil.showFloatImage(true, cartMoveDistance, mBinding.rlShoppingCart)
    }

    // EventBus 事件处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: IEvent?) {
        // Runs on the main thread. The application's stored location is preferred and the event's
        // is the fallback. autoRefresh runs only when the location string is non-empty, and it
        // reaches refresh() and getCartCount() through the refresh listener.
        if (event is RefreshLocationEvent) {
            locationInfo = AppApplication.getInstance().locationInfo
            if (locationInfo == null) {
                locationInfo = event.location
            }
            if (locationInfo != null && !TextUtils.isEmpty(locationInfo!!.location)) {
                mBinding.smartRefreshLayout.autoRefresh() //手动调一次
            }
        } else if (event is EventBusModel) {
            // local_address with a non-empty string payload reloads the list, and a null payload
            // is ignored. mallactivity closes this screen, and getCartCount updates the badge.
            when (event.code) {
                "local_address" -> {
                    if (event.`object` == null) {
                        return
                    }
                    // The payload is cast to String, so this case expects a String object.
                    if (!TextUtils.isEmpty((event.`object`) as String)) {
                        mBinding.smartRefreshLayout.autoRefresh() //手动调一次
                    }
                }
                "mallactivity" -> {
                    finish()
                }
                "user_chat_count" -> {
                }
                "getCartCount" -> {
                    getCartCount()
                }
                else -> {
                }
            }
        }
    }

    private fun getMessageCount() {
        // Requests message counts with module_type 1 and is_merge 1.
        val params = HashMap<String, Any?>()
        params["module_type"] = "1"
        params["is_merge"] = "1"
        IMDataUtils.post(
            mContext, "/api/Message/getCounts", params,
            MessageCountResponse::class.java, object : PostCallback() {
                override fun onFailed(baseVO: BaseVO?, throwable: Throwable?) {}

                override fun onSuccess(baseVO: BaseVO?) {}
            }
        )
    }

    private fun getCartCount() {
        // Runs only for a logged-in user. The token comes from SPUtils, and uid repeats the same
        // login check.
        if (!TextUtils.isEmpty(AppApplication.getInstance().userId_2)) {
            val params = HashMap<String, Any>()
            val token: Any = SPUtils.getTalk(Constant.KEY_TOKEN, "")
            params["token"] = token
            if (!TextUtils.isEmpty(AppApplication.getInstance().userId_2)) {
                params["uid"] = AppApplication.getInstance().userId_2
            }
            NewHttpUtils.post(
                this,
                "/api/takeout/cart/count",
                params,
                TakeoutCartCountModel::class.java,
                object : Callback<TakeoutCartCountModel>() {
                    override fun onSuccess(data: TakeoutCartCountModel?) {
                        if (data != null && data.data != null) {
                            // Badge rules: 0 hides it, 100 or more shows "99+", and anything else
                            // shows the number. Example: "120" gives "99+" and "7" gives "7".
                            val countStr = data.data.count
                            if (!TextUtils.isEmpty(countStr)) {
                                // A count that is not a number only prints the stack trace, and
                                // the badge keeps its previous state.
                                try {
                                    if (countStr.toInt() == 0) {
                                        mBinding.tvShoppingCartCount.visibility = View.INVISIBLE
                                    } else if (countStr.toInt() >= 100) {
                                        mBinding.tvShoppingCartCount.text = "99+"
                                        mBinding.tvShoppingCartCount.visibility = View.VISIBLE
                                    } else {
                                        mBinding.tvShoppingCartCount.text = countStr
                                        mBinding.tvShoppingCartCount.visibility = View.VISIBLE
                                    }
                                } catch (e: NumberFormatException) {
                                    e.printStackTrace()
                                }
                            } else {
                                mBinding.tvShoppingCartCount.visibility = View.INVISIBLE
                            }
                        } else {
                            mBinding.tvShoppingCartCount.visibility = View.INVISIBLE
                        }
                    }

                    // Empty and error replies leave the badge unchanged.
                    override fun onEmpty() {}
                    override fun onError(msg: String) {}
                })
        }
    }

    /**
     * 关闭dialog
     */
    private fun dismissDialog() {
        dismissProgressDialog()
        mBinding.smartRefreshLayout.finishRefresh()
        mBinding.smartRefreshLayout.finishLoadMore()
    }


    /**
     * Finds the chip group for categoryId. If categoryId matches a top-level item, that item comes
     * first, followed by its children. If it matches a child, the parent comes first, followed by
     * all its children. The first match wins, and fewer than two chips hides the row. Example: a
     * child "12" under parent "3" gives [3, every child of 3].
     */
    private fun initCategory(
        categoryList: List<ConditionCategoryItem>?,
        allBtn: ConditionTopicAllBtn?
    ) {
        val data: MutableList<ConditionCategoryChildrenItem> = mutableListOf();
        // categoryList must be non-null because of the !!. The only call site passes the list
        // after checking it for null.
        for (categoryItem in categoryList!!) {
            if (categoryId == categoryItem.id) {
                data.add(
                    ConditionCategoryChildrenItem(
                        categoryItem.id,
                        categoryItem.pid,
                        categoryItem.name,
                        categoryItem.image,
                        categoryItem._FDCTM_
                    )
                )
                if (!categoryItem.children.isNullOrEmpty()) {
                    data.addAll(categoryItem.children)
                }
                break
            } else if (!categoryItem.children.isNullOrEmpty()) {
                for (categoryChildItem in categoryItem.children) {
                    // component1() is the item's first constructor property, which the constructor
                    // calls above fill with an id.
                    if (categoryId == categoryChildItem.component1()) {
                        data.add(
                            ConditionCategoryChildrenItem(
                                categoryItem.id,
                                categoryItem.pid,
                                categoryItem.name,
                                categoryItem.image,
                                categoryItem._FDCTM_
                            )
                        )
                        data.addAll(categoryItem.children)
                        break
                    }
                }
            }
        }
        if (data.isEmpty() || data.size == 1) {
            mBinding.rlMerchantCategory.visibility = View.GONE
            return
        }
        // The all button is appended only when there are more than 5 chips. Its "-99" id is the
        // sentinel checked by the click handler and removed before the bottom sheet opens.
        if (data.size > 5 && allBtn != null) {
            data.add(
                ConditionCategoryChildrenItem(
                    "-99",
                    "-99",
                    allBtn.name,
                    allBtn.image,
                    ""
                )
            )
        }
        mBinding.rlMerchantCategory.visibility = View.VISIBLE
        // The chip row scrolls horizontally with a transparent ItemDecoration spacing 6 on the
        // sides and 10 all round.
        val categoryLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvCategory.layoutManager = categoryLayoutManager
        val lrPadding = 6f
        val allPadding = 10f
        val categoryDecoration = ItemDecoration(
            mContext,
            mContext.resources.getColor(R.color.transparent),
            lrPadding,
            allPadding
        )
        mBinding.rvCategory.addItemDecoration(categoryDecoration)
        // A chip tap collapses the header and scrolls the list up. The "-99" chip opens the sheet.
        // Any other chip becomes selected and categoryId, reloads page 1 and records an effect
        // point.
        merchantTopCategoryAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View?, position: Int ->
            val item = adapter.getItem(position) as ConditionCategoryChildrenItem
            scrollTop()
            if (item.id == "-99") {
                showAllCategoryBottomSheetDialog()
            } else {
                merchantTopCategoryAdapter?.setSelectCategoryId(item.id, true)
                categoryId = item.id
                refresh()
                FDBuriedPointsManager.getInstance().effectPoint(
                    FDRouter.TAKEOUT_SEARCH,
                    FDRouter.TAKEOUT_SEARCH,
                    item._FDCTM_,
                    0f,
                    0f
                )
            }
        }
        merchantTopCategoryAdapter?.setSelectCategoryId(categoryId, false)
        // Fewer than 5 chips hides show-all and removes the row's padding. With exactly 5,
        // show-all stays, but no "-99" chip is added.
        if (data.size < 5) {
            mBinding.llShowAll.visibility = View.GONE
            mBinding.rvCategory.setPadding(0, 0, 0, 0)
            mBinding.rvCategory.requestLayout()
        } else {
            mBinding.llShowAll.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    showAllCategoryBottomSheetDialog()
                }
            })
        }
        // The adapter is bound to the RecyclerView before its data is set.
        merchantTopCategoryAdapter?.bindToRecyclerView(mBinding.rvCategory)
        merchantTopCategoryAdapter?.setNewData(data)
    }

    private fun showAllCategoryBottomSheetDialog() {
        scrollTop()
        // The sheet lists the chips without the "-99" entry. Because that entry is always last,
        // sheet positions match chip positions, and smoothScrollToPosition can use them directly.
        KLSearchTakeoutMenuMoreBottomSheetDialog.newInstance(
            merchantTopCategoryAdapter!!.data.filter { it.id != "-99" }.toMutableList(),
            resources.getString(R.string.all_category),
            0,
            categoryId ?: "",
            object : KLSearchTakeoutMenuMoreBottomSheetDialog.OnSelectListener {
                override fun onSelect(position: Int, cid: String) {
                    scrollTop()
                    categoryId = cid
                    merchantTopCategoryAdapter?.setSelectCategoryId(categoryId, true)
                    mBinding.rvCategory.smoothScrollToPosition(position)
                    refresh()
                }
            },
        ).show(supportFragmentManager, "KLSearchTakeoutMenuMoreBottomSheetDialog")
        FDBuriedPointsManager.getInstance()
            .effectPoint(FDRouter.TAKEOUT_SEARCH, FDRouter.TAKEOUT_SEARCH, "", 0f, 0f)
    }

    /**
     * The app bar collapses with animation, the list jumps to row 0, and a smooth scroll to 0
     * follows.
     */
    private fun scrollTop() {
        mBinding.appBarLayout.setExpanded(false, true)
        mBinding.recycler.layoutManager!!.scrollToPosition(0)
        mBinding.recycler.smoothScrollToPosition(0)
    }

    /**
     * Builds the sort bar. The first chip stands for every option whose external is not "1": it
     * carries that list and the first option's name, value and image. Each external option becomes
     * a separate chip. Fewer than 4 chips switches to a grid with one column per chip and 10dp
     * side padding. Example: 1 grouped chip plus 2 external ones gives GridLayoutManager(3).
     */
    private fun initSortFilter(sortList: List<ConditionSortByItem>?) {
        if (sortList.isNullOrEmpty()) {
            mBinding.rvSort.visibility = View.GONE
            return
        } else {
            mBinding.rvSort.visibility = View.VISIBLE
        }

        var layoutManager: LinearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        val decoration = ItemDecoration(
            mContext,
            mContext.resources.getColor(R.color.transparent), 12F, 10f
        )
        mBinding.rvSort.addItemDecoration(decoration)
        val newData: MutableList<MerchantSortFilterItem> = ArrayList()
        val dList = sortList.filter { it.external != "1" }
        // first() throws NoSuchElementException unless at least one option has external not equal
        // to "1".
        val model = MerchantSortFilterItem(
            dList.first().`val`,
            dList.first().name,
            dList.first().img,
            dList.first().external,
            dList.first()._FDCTM_,
            true,
            false,
            dList
        )
        val al = sortList.filter { it.external == "1" }.map {
            MerchantSortFilterItem(
                it.`val`,
                it.name,
                it.img,
                it.external,
                it._FDCTM_,
                false,
                false,
                null
            )
        }
        newData.add(model)
        newData.addAll(al)
        if (newData.size < 4) {
            layoutManager = GridLayoutManager(mContext, newData.size)
            val padding = ScreenUtil.getInstance(AppApplication.getInstance()).dip2px(10)
            mBinding.rvSort.setPadding(padding, mBinding.rvSort.paddingTop, padding, mBinding.rvSort.paddingBottom)
        }
        mBinding.rvSort.layoutManager = layoutManager
        categorySortItemAdapter?.bindToRecyclerView(mBinding.rvSort)
        categorySortItemAdapter?.setNewData(newData)
        // When both the chip row and the ad strip have data, the sort adapter starts in the
        // non-collapsed style.
        if (!merchantTopCategoryAdapter?.data.isNullOrEmpty() && !searchAdvListAdapter?.data.isNullOrEmpty()) {
            categorySortItemAdapter?.setAppBarCollapsed(false)
        }
        categorySortItemAdapter?.setOnItemClickListener(object : MerchantCategorySortItemAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int, itemModel: MerchantSortFilterItem?) {
                scrollTop()
                // The grouped chip opens the popup 200ms after scrollTop starts. Other chips read
                // the selected flag they arrive with: selected sets sortby to the chip's val, and
                // unselected clears the sort. The list then reloads from page 1.
                if (itemModel!!.pop) {
                    mBinding.recycler.postDelayed({ showFilterPop1(view!!) }, 200)
                } else {
                    if (itemModel.selected) {
                        sortby = itemModel.`val`
                    } else {
                        sortby = ""
                    }
                    refresh()
                }
            }
        })
    }

    /**
     * Every overload builds its intent against, and starts it from, the top activity that
     * ActivityUtils returns, not the context passed in.
     */
    companion object {
        /**
         * 启动店铺页面
         *
         * @param id           分类ID
         * @param name         分类名称
         */
        fun start(context: Context, id: String?, name: String?, foodSort: Int, locationInfo: MainLocationInfo?) {
            // Writes the "id" and "name" extras that initView reads, plus the location extra that
            // loadData reads.
            val intent = Intent(ActivityUtils.getTopActivity(), NewFoodSearchActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("name", name)
            intent.putExtra("Food_Sort", foodSort)
            // Casting to Serializable? selects the putExtra overload that getSerializableExtra in
            // loadData reads back.
            intent.putExtra("locationInfo", locationInfo as Serializable?)
            ActivityUtils.getTopActivity().startActivity(intent)
        }


        /**
         * Sends only the coupon id, so categoryId falls back to "0" and the screen opens in coupon
         * mode.
         */
        fun start(context: Context, couponId: String?) {
            val intent = Intent(ActivityUtils.getTopActivity(), NewFoodSearchActivity::class.java)
            intent.putExtra(Constant.KEY_COUPON_ID, couponId)
            ActivityUtils.getTopActivity().startActivity(intent)
        }

        fun start(context: Context, id: String?, name: String?) {
            val intent = Intent(ActivityUtils.getTopActivity(), NewFoodSearchActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("name", name)
            ActivityUtils.getTopActivity().startActivity(intent)
        }
    }
}
