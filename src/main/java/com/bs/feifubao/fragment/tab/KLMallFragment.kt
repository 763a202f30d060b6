/*
 * Runs the mall home tab: it loads the home payload, cart count, hot search words and an ad popup,
 * and shows them as banners, a channel menu, a rotating search hint and a column strip paired with
 * a ViewPager2 of feed pages. Both mall API calls answer through the listener field, which
 * branches on the request code each call passed in. Column changes go through onItemTitleSelected,
 * which keeps mCurrentPosition, the strip highlight and the pager page in step. One main-thread
 * Handler drives both the hot-word rotation and the delayed return of the floating cart button.
 * EventBus events select columns, refresh the location and move the app bar.
 */
package com.bs.feifubao.fragment.tab

import android.annotation.SuppressLint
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
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bs.feifubao.R
import com.bs.feifubao.activity.MainActivity
import com.bs.feifubao.activity.common.WebViewComprehensiveActivity
import com.bs.feifubao.activity.food.MallGoodsSearchActivity
import com.bs.feifubao.activity.food.SelectLocationActivity
import com.bs.feifubao.activity.mall.MallCartActivity
import com.bs.feifubao.activity.mall.MallCategoryActivity
import com.bs.feifubao.activity.mall.MallGoodsDetailActivity
import com.bs.feifubao.activity.mall.MallWareHourseListActivity
import com.bs.feifubao.adapter.HomeTabColumnAdapter
import com.bs.feifubao.adapter.KLMallTopBannerAdapter
import com.bs.feifubao.adapter.KLMallTopMenuAdapter
import com.bs.feifubao.app.AppApplication
import com.bs.feifubao.app.Constant
import com.bs.feifubao.base.BSBaseActivity
import com.bs.feifubao.base.NewBaseFragment
import com.bs.feifubao.base.NewSearchActivity
import com.bs.feifubao.buried_points.FDBuriedPointsManager
import com.bs.feifubao.buried_points.FDCTMConst
import com.bs.feifubao.databinding.FragmentTabKlMallBinding
import com.bs.feifubao.dialog.KLMallTopMenuMoreBottomSheetDialog
import com.bs.feifubao.entity.MainLocationInfo
import com.bs.feifubao.entity.SearchHotWordsResp
import com.bs.feifubao.event.CartDropAnimationEvent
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
import com.bs.feifubao.fragment.HomeMallTabFeedFragment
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
import com.bs.feifubao.model.MallHomeChannel
import com.bs.feifubao.model.MallHomeListModel
import com.bs.feifubao.model.MallHomeModel
import com.bs.feifubao.model.MessageCountResponse
import com.bs.feifubao.utils.AnimationUtil
import com.bs.feifubao.utils.AppBarStateChangeListener
import com.bs.feifubao.utils.BaseCommonUtils
import com.bs.feifubao.utils.ButtonUtils
import com.bs.feifubao.utils.CartDropAnimationUtil
import com.bs.feifubao.utils.DebouncedOnClickListener
import com.bs.feifubao.utils.DisplayUtils
import com.bs.feifubao.utils.JsonUtil
import com.bs.feifubao.utils.QuickMessageUtils
import com.bs.feifubao.utils.SPHelper
import com.bs.feifubao.utils.SPUtils
import com.bs.feifubao.utils.ThreadUtils
import com.bs.feifubao.utils.UIHelper
import com.bs.feifubao.utils.UMUtil
import com.bs.feifubao.utils.XPopupUtil
import com.bs.feifubao.view.pagetranseformer.TakeoutScalePageTransformer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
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
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class KLMallFragment : NewBaseFragment<FragmentTabKlMallBinding>() {

    /**
     * 右侧购物车按钮x轴移动所需距离
     */
    private var cartMoveDistance: Int = 0

    /**
     * 首页标题适配器
     */
    var homeTitleAdapter: HomeTabColumnAdapter? = null
    /**
     * Set by startFlipping and cleared by stopFlipping; the rotation runnable checks it first, so
     * a run still queued after rotation stops does nothing.
     */
    var isFlipping = false
    /**
     * Copied from the application in loadData or taken from a RefreshLocationEvent;
     * refreshLocation and the location event handler read it to decide whether the home payload's
     * default address should fill the location label.
     */
    var locationInfo: MainLocationInfo? = null
    /**
     * Index into homeTabColumns of the selected column; onItemTitleSelected writes it, and the
     * page callback and the strip click listener compare against it so that picking the current
     * column again does nothing.
     */
    var mCurrentPosition = 0
    var mFooterView: TextView? = null


    /**
     * Created once, in the delayed block of the first home response that has columns; later
     * responses only swap its list through updateData. While it is null, onItemTitleSelected
     * refuses every selection.
     */
    private var mFragmentPagesStateAdapter: GridFragmentStateAdapter? = null
    /**
     * Hot words from the search endpoint; mWarningTextList holds their titles in the same order,
     * so one index picks both the shown text and its object.
     */
    var mHotWords: List<SearchHotWordsResp.SearchHotWords>? = null
    var mallHomeModel: MallHomeModel? = null
    /**
     * Assigned only after a response with code "1" and data, so it always holds the last good
     * payload; refreshLocation, getAddress and the location event fall back to its default address
     * fields.
     */
    var mallHomeModelData: MallHomeModel.DataBean? = null
    /**
     * Counter behind the hot-word rotation; the word on screen is mWarningTextList[sindex % size].
     * setHotSearchData resets it to 0 whenever a new list is shown.
     */
    var sindex = 0
    /**
     * Last offset reported by the app bar, used to drop callbacks whose offset has not changed.
     */
    private var lastAppBarOffset = 0
    var topMenuAdapter: KLMallTopMenuAdapter? = null

    /**
     * 商城广告弹框缓存key
     */
    val MALL_ADV_LIST = "mall_adv_list"
    /**
     * Flattened channel list from the last home response; the horizontal menu shows it and the
     * "show all" dialog receives the same list object.
     */
    var topMenu: MutableList<MallHomeChannel> = mutableListOf()

    /**
     * 商城首页tab导航数据列表
     */
    val homeTabColumns: MutableList<HomeTabColumnModel> = mutableListOf()
    /**
     * True while the floating cart button is on screen; postDelayCartRunnable clears it when it
     * hides the button and cartRunnable sets it again.
     */
    private var isShowCartBtn = true
    /**
     * `what` is the request code given to MallDataUtils: 1001 by getMallHome and 1003 by
     * getMallCartCount. dismissProgressDialog runs after every success branch and in onError,
     * closing the dialog either request opened.
     */
    val listener: HttpRequestListener<String> =
        object : HttpRequestListener<String> {
            override fun onSuccess(what: Int, response: String) {
                when (what) {
                    1003 -> {
                        try {
                            // The badge shows a number only when cartString is a non-empty
                            // integer. Example: "3" shows badge 3; an empty string or a null model
                            // hides the badge; "abc" throws NumberFormatException, which is
                            // caught, so the badge keeps its previous state.
                            val mallCartCountModel = JsonUtil.fromJson(response, MallCartCountModel::class.java)
                            if (mallCartCountModel != null) {
                                val cartString = mallCartCountModel.cartString
                                if (!TextUtils.isEmpty(cartString)) {
                                    try {
                                        mBinding.tvShoppingCartCount.setBadgeCount(cartString.toInt())
                                        mBinding.tvShoppingCartCount.visibility = View.VISIBLE
                                    } catch (ex: NumberFormatException) {
                                        ex.printStackTrace()
                                    }
                                } else {
                                    mBinding.tvShoppingCartCount.visibility = View.INVISIBLE
                                }
                            } else {
                                mBinding.tvShoppingCartCount.visibility = View.INVISIBLE
                            }
                        } catch (ex: JsonSyntaxException) {
                            ex.printStackTrace()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    1001 -> {
                        try {
                            // Each response overwrites mallHomeModel, but nothing below runs
                            // unless code is "1" and data is present, so a failed payload leaves
                            // the previous banners, menu and columns on screen.
                            mallHomeModel = JsonUtil.fromJson(response, MallHomeModel::class.java)
                            if ("1" == mallHomeModel!!.code) {
                                if (null != mallHomeModel!!.data) {
                                    mBinding.layoutTop.mallTopLayout.visibility = View.VISIBLE
                                    refreshBanner(mallHomeModel!!.data.banners_new)
                                    // channel arrives as rows of channels; extractTopMenuChannels
                                    // joins them into the single list the horizontal menu needs.
                                    topMenu = extractTopMenuChannels(mallHomeModel!!.data.channel).toMutableList()
                                    // 更新顶部菜单
                                    topMenuAdapter?.setNewData(topMenu)

                                    // Columns are replaced only when the response has at least
                                    // one; an empty or missing list keeps the current columns and
                                    // pages.
                                    if (mallHomeModel!!.data.columns != null && mallHomeModel!!.data.columns.size > 0) {
                                        // The pager adapter holds its own copy of this list, so
                                        // its item count changes only with the delayed notify
                                        // below.
                                        homeTabColumns.clear()
                                        homeTabColumns.addAll(mallHomeModel!!.data.columns)
                                        // The strip changes at once while the pager catches up in
                                        // the delayed block; if the column count changed,
                                        // onItemTitleSelected refuses selections during that gap
                                        // because the pager count no longer matches
                                        // homeTabColumns.size.
                                        homeTitleAdapter?.updateData(homeTabColumns)
                                        // The pager work runs 520 ms later on the UI thread; any
                                        // exception inside is swallowed and leaves the pager as it
                                        // was.
                                        ThreadUtils.runOnUiThreadDelayed({
                                            try {
                                                if (mFragmentPagesStateAdapter == null) {
                                                    // On the first response the adapter gets its own
                                                    // copy of the columns, and the page callback is
                                                    // registered before the adapter is attached.
                                                    mFragmentPagesStateAdapter = GridFragmentStateAdapter(homeTabColumns.toList(), this@KLMallFragment)
                                                    mBinding.viewPagerTab.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                                                        override fun onPageSelected(position: Int) {
                                                            super.onPageSelected(position)
                                                            // This check breaks a loop: onItemTitleSelected sets
                                                            // mCurrentPosition before moving the pager, so the
                                                            // callback it triggers sees equal values and stops;
                                                            // only swipes reach onItemTitleSelected from here.
                                                            if (mCurrentPosition != position) {
                                                                onItemTitleSelected(position)
                                                            }
                                                        }
                                                    })
                                                    mBinding.viewPagerTab.adapter = mFragmentPagesStateAdapter
                                                } else {
                                                    // Later responses swap the adapter's list; its
                                                    // getItemId and containsItem decide which existing
                                                    // pages are kept.
                                                    mFragmentPagesStateAdapter?.updateData(homeTabColumns.toList())
                                                }
                                                if (homeTitleAdapter != null) {
                                                    val m = homeTitleAdapter?.getSelectedItem()
                                                    if (m != null) {
                                                        val id = m.id
                                                        if (id != null) {
                                                            // 按已选中栏目的id定位，找不到则回到第一个
                                                            mCurrentPosition = 0
                                                            // Selection is restored by column id. Example:
                                                            // selected id "7" and new ids ["3","7","9"] give
                                                            // mCurrentPosition 1; if "7" is gone it becomes 0.
                                                            // With no selected item or a null id the old index
                                                            // stays, and onItemTitleSelected rejects it if it
                                                            // falls outside the new list.
                                                            var i = 0
                                                            val size: Int = this@KLMallFragment.homeTabColumns.size
                                                            while (i < size) {
                                                                if (id == this@KLMallFragment.homeTabColumns[i].id) {
                                                                    this@KLMallFragment.mCurrentPosition = i
                                                                    break
                                                                }
                                                                i++
                                                            }
                                                        }
                                                    }
                                                }

                                                // 处理tab选中态
                                                onItemTitleSelected(mCurrentPosition)
                                            } catch (ignored: Exception) {
                                            }

                                        }, 520)
                                    }

                                    mallHomeModelData = mallHomeModel!!.data
                                    // Runs after every good payload, so a missing device location
                                    // can be filled from the default address as soon as home data
                                    // exists.
                                    refreshLocation()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    1002 -> {
                        try {
                            val model = JsonUtil.fromJson(response, MallHomeListModel::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                dismissProgressDialog()
            }

            // Only a failed home request changes the screen, by hiding the whole top block; a
            // failed cart count leaves the badge as it was.
            override fun onError(what: Int, code: Int, message: String) {
                dismissProgressDialog()
                if (what == 1001) {
                    // 隐藏顶部
                    mBinding.layoutTop.mallTopLayout.visibility = View.GONE
                }
            }
        }

    /**
     * Writes the payload's default address into the label only when locationInfo exists, is not
     * isUserDiv, has empty location text, home data exists and use_default_address is "1".
     * Constant.mLat and Constant.mLng change only when both default coordinates are non-empty;
     * initLocation receives longitude first, as in getAddress.
     */
    fun refreshLocation() {
        if (locationInfo == null || locationInfo!!.isUserDiv) return
        if (TextUtils.isEmpty(locationInfo!!.location) && mallHomeModelData != null) {
            if ("1" == mallHomeModelData!!.use_default_address) {
                mBinding.tvLocation.text = mallHomeModelData!!.default_address
                AppApplication.initLocation(mallHomeModelData!!.default_lon, mallHomeModelData!!.default_lat)
                if (!TextUtils.isEmpty(mallHomeModelData!!.default_lat) && !TextUtils.isEmpty(mallHomeModelData!!.default_lon)) {
                    Constant.mLat = mallHomeModelData!!.default_lat
                    Constant.mLng = mallHomeModelData!!.default_lon
                }
            }
        }
    }

    /**
     * Reverse-geocodes the coordinates, sending longitude under both lng and lon. An empty address
     * shows Constant.mDefaultAddress, replaced by the home default address when known; otherwise
     * the city is shown. Only a non-empty address passes the coordinates to initLocation,
     * longitude first.
     */
    fun getAddress(latitude: String, longitude: String, fromLocation: Boolean) {
        val params = HashMap<String, Any?>()
        params["lat"] = latitude
        params["lng"] = longitude
        params["lon"] = longitude
        NewHttpUtils.post(mContext, "index.php/wap/getAddress", params, AddressVO::class.java, object : Callback<AddressVO>() {
            override fun onSuccess(data: AddressVO) {
                val address = data.data.address
                if (TextUtils.isEmpty(address)) {
                    mBinding.tvLocation.text = Constant.mDefaultAddress
                    if (mallHomeModelData != null && mallHomeModelData!!.default_address != null) {
                        mBinding.tvLocation.text = mallHomeModelData!!.default_address
                    }
                } else {
                    mBinding.tvLocation.text = data.data.city.toString()
                }
                if (!TextUtils.isEmpty(address)) {
                    AppApplication.initLocation(longitude, latitude)
                }
            }

            // On failure the label changes only if a home default address is known.
            override fun onError(message: String) {
                if (mallHomeModelData != null && mallHomeModelData!!.default_address != null) {
                    mBinding.tvLocation.text = mallHomeModelData!!.default_address
                }
            }
        })
    }

    /**
     * Main-looper handler shared by the hot-word runnable and cartRunnable; each caller removes
     * its own runnable before posting it again.
     */
    val handler = Handler(Looper.getMainLooper())
    val mWarningTextList = mutableListOf<String>()
    /**
     * One rotation step. Trace with three words, starting at 0: the counter goes 1, 2, then 3
     * shows index 0 and resets to 0, so it stays in 0..size-1 between runs. Each step ends by
     * calling startFlipping, which queues the next one 3000 ms later.
     */
    val runnable = object : Runnable {
        override fun run() {
            if (!isFlipping) return
            sindex++
            mBinding.scrollingText.setText(mWarningTextList[sindex % mWarningTextList.size])
            if (sindex == mWarningTextList.size) {
                sindex = 0
            }
            startFlipping()
        }
    }

    /**
     * Builds the empty menu and column strip; homeTitleAdapter is given the homeTabColumns list
     * itself, which the home response fills later.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).navigationBarColor(R.color.white).titleBar(mBinding.llTopBgTitle).statusBarDarkFont(true).init()

        // 初始化顶部菜单列表
        mBinding.layoutTop.rvMenu.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        topMenuAdapter = KLMallTopMenuAdapter()
        mBinding.layoutTop.rvMenu.adapter = topMenuAdapter

        homeTitleAdapter = HomeTabColumnAdapter(
                mContext!!, homeTabColumns,
                object : HomeTabColumnAdapter.MyItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        // Only a different column selects and reports; the report label appends
                        // the index, e.g. position 2 gives the tab page name followed by "_2".
                        if (mCurrentPosition != position) {
                            onItemTitleSelected(position)
                            FDBuriedPointsManager.getInstance().effectPoint(
                                    FDCTMConst.MallHomePage, FDCTMConst.MallHomeWaterfallflowCateTabPage + "_" + position,
                                    homeTabColumns[position]?._FDCTM_, 0F, 0F
                            )
                        }
                    }
                })
        mBinding.rvTab.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvTab.adapter = homeTitleAdapter
    }

    /**
     * Used by pull-to-refresh and by location changes. The refresh spinner is not ended here;
     * EventMall code 10 calls finishRefresh.
     */
    private fun mainRefresh() {
        getMallHome()
        getMallCartCount()
        getAdvPopUp()
        loadHotList()
        // Asks the feed pages to reload their own grids, since this fragment only holds the column
        // list.
        EventBus.getDefault().post(RefreshHomeMallGridEvent())
    }

    /**
     * Three layouts: null or empty hides every banner view and stops autoplay; more than two use a
     * horizontal list with a new adapter; one or two use the banner widget. Example: three banners
     * give the list, two give a swipeable autoplaying banner, one gives a fixed banner.
     */
    private fun refreshBanner(poster: List<MallHomeModel.Banner>?) {
        Log.d("KLMallFragment","refreshBanner bannerList ="+poster?.size)
        if (null == poster || poster.isEmpty()) {
            mBinding.layoutTop.banner.visibility = View.GONE
            mBinding.layoutTop.rvBanner.visibility = View.GONE
            mBinding.layoutTop.vBannerMarginTop.visibility = View.GONE
            mBinding.layoutTop.vBannerMarginBottom.visibility = View.GONE
            mBinding.layoutTop.banner.setAutoPlayAble(false)
        } else {
            // 如果 banner 的大于2个，用横向滚动，否则用一栏显示
            if (poster.size > 2) {
                mBinding.layoutTop.banner.visibility = View.GONE
                mBinding.layoutTop.vBannerMarginTop.visibility = View.GONE
                mBinding.layoutTop.vBannerMarginBottom.visibility = View.GONE
                mBinding.layoutTop.rvBanner.visibility = View.VISIBLE
                val bannerAdapter = KLMallTopBannerAdapter()
                bannerAdapter.setNewData(poster)
                bannerAdapter.setOnItemClickListener { adapter, view, position ->
                    val banner = adapter.getItem(position) as MallHomeModel.Banner
                    onClickTopBanner(banner, view)
                }
                mBinding.layoutTop.rvBanner.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                mBinding.layoutTop.rvBanner.adapter = bannerAdapter
            } else {
                mBinding.layoutTop.banner.visibility = View.VISIBLE
                mBinding.layoutTop.vBannerMarginTop.visibility = View.VISIBLE
                mBinding.layoutTop.vBannerMarginBottom.visibility = View.VISIBLE
                mBinding.layoutTop.rvBanner.visibility = View.GONE

                Log.e("KLMallFragment","开始配置一屏多显模式")

                mBinding.layoutTop.banner.setIsClipChildrenMode(true)
                mBinding.layoutTop.banner.setAutoPlayTime(3000)
                // Swiping and autoplay are enabled only with two banners; a single banner stays
                // still.
                mBinding.layoutTop.banner.setAllowUserScrollable(poster.size > 1)
                mBinding.layoutTop.banner.setAutoPlayAble(poster.size > 1)
                mBinding.layoutTop.banner.clipChildren = false
                val bPx = AutoSizeUtils.dp2px(AppApplication.getInstance(), 16F)
                val w = DisplayUtils.getScreenWidth(AppApplication.getInstance()) - AutoSizeUtils.dp2px(AppApplication.getInstance(), 32F)
                // Banner height follows the width at a ratio of 3.26. Example: on a 1080 px screen
                // where 32 dp is 96 px, w is 984 and h is 301.
                val h = (w / 3.26).toInt()

                // A single banner gets exactly width w with 16 dp side and bottom margins; two
                // banners span the full width with only the bottom margin; both use height h.
                if (poster.size == 1) {
                    val params = LinearLayout.LayoutParams(
                            w,
                            h
                    )
                    params.setMargins(bPx, 0, bPx, bPx)
                    mBinding.layoutTop.banner.layoutParams = params
                } else {
                    val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            h
                    )
                    params.setMargins(0, 0, 0, bPx)
                    mBinding.layoutTop.banner.layoutParams = params
                }
                mBinding.layoutTop.banner.setBannerPlaceholderImg(R.drawable.ic_def_home_banner, ImageView.ScaleType.CENTER_CROP)
                // Each image loads with 20 dp rounded corners; any exception while loading is
                // swallowed and leaves the placeholder from the line above.
                mBinding.layoutTop.banner.loadImage { _, model, view, _ ->
                    try {
                        val banner = model as MallHomeModel.Banner
                        Glide.with(mContext!!).load(banner.image).apply(RequestOptions().transform(RoundedCorners(AutoSizeUtils.dp2px(AppApplication.getInstance(), 20F)))).into(view as ImageView)
                    } catch (e: Exception) {
                    }
                }
                mBinding.layoutTop.banner.setOnItemClickListener { _, model, view, position ->
                    val banner = model as MallHomeModel.Banner
                    // The event gets a 1-based position, so the first banner reports 1.
                    UMUtil.onClickMallBannerEvent(context, banner.id, banner.name, position + 1)
                    onClickTopBanner(banner, view)
                }
                mBinding.layoutTop.banner.setBannerData(R.layout.takeout_xbanner_item_image, poster)
                val transformer = TakeoutScalePageTransformer()
                mBinding.layoutTop.banner.setCustomPageTransformer(transformer)
                if (poster.size > 1) {
                    mBinding.layoutTop.banner.startAutoPlay()
                }
            }
        }
    }

    /**
     * Routes a banner by type; keyWord starts as key_word, and types 2, 4 and 5 replace it with
     * the value their start helper returns, which becomes the report label along with the view
     * position. Type 6 posts "SelectMallColumns", which onEvent(EventBusModel) in this class turns
     * into a column switch. Unlisted types open key_word as a scheme.
     */
    private fun onClickTopBanner(banner: MallHomeModel.Banner, v: View) {
        var keyWord: String? = banner.key_word
        when (banner.type) {
            1 -> {
                val intent = Intent(context, WebViewComprehensiveActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("title", banner.name)
                intent.putExtra("url", banner.key_word)
                intent.putExtra("KEY_FROM", "商城首页")
                // A url containing "/activity/" is passed with the isActivity flag set.
                intent.putExtra("isActivity", banner.key_word.contains("/activity/"))
                context?.startActivity(intent)

            }
            4, 2 -> keyWord = MallGoodsDetailActivity.start(context, "商城首页", banner.key_word, "")
            3 -> BaseCommonUtils.startWeb(context, banner.key_word)
            5 -> {
                val category = banner.category_info
                // Category series "2" with a class-a id opens with both the class-a id and
                // category_id; otherwise only the class-a id is passed.
                keyWord = if ("2" == category.category_series && !TextUtils.isEmpty(category.category_id_class_a)) {
                    MallCategoryActivity.start(context, category.category_id_class_a, "", category.category_id, false)
                } else {
                    MallCategoryActivity.start(context, category.category_id_class_a, "", "", false)
                }
            }
            6 -> EventBus.getDefault().post(EventBusModel("SelectMallColumns", banner.key_word))
            7 -> {
                val intent = Intent(context, MallGoodsSearchActivity::class.java)
                intent.putExtra("keyword", banner.key_word)
                startActivity(intent)
            }
            else ->
                UIHelper.openPageByScheme(mContext, banner.key_word)
        }
        FDBuriedPointsManager.getInstance().effectPoint(FDCTMConst.MallHomePage, keyWord, banner._FDCTM_, v.x, v.y)
    }

    override fun initEvent() {
        super.initEvent()
        // Builds the views the text switcher alternates between: single-line, 13sp, grey,
        // ellipsized at the end and filling the frame.
        mBinding.scrollingText.setFactory {
            val textView = TextView(context)
            textView.isSingleLine = true
            textView.textSize = 13f
            textView.setTextColor(Color.parseColor("#8E8E93"))
            textView.ellipsize = TextUtils.TruncateAt.END
            textView.isSingleLine = true
            textView.gravity = Gravity.CENTER_VERTICAL
            textView.setTypeface(null, Typeface.NORMAL)
            val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            layoutParams.gravity = Gravity.CENTER
            textView.layoutParams = layoutParams
            textView.setPadding(15, 0, 15, 0)
            textView
        }
        mBinding.llSearch.setOnClickListener { v ->
            if (ButtonUtils.isFastDoubleClick()) {
                // 处理防抖
            } else {
                // 处理点击事件
                val i = Intent(mContext, NewSearchActivity::class.java)
                i.putExtra("from", NewSearchActivity.SEARCH_FROM_MALL)
                var hotWord = ""
                if (mWarningTextList.size > 0) {
                    // Passes the word currently on screen, using the same sindex % size as the
                    // runnable; mHotWords gives the matching object because initHotListLayout
                    // builds the titles in the same order.
                    hotWord = mWarningTextList.get(sindex % mWarningTextList.size)
                    i.putExtra("hotWord", hotWord)
                    i.putExtra("mHotWords", mHotWords!!.get(sindex % mHotWords!!.size) as Serializable?)
                }
                startActivity(i)


                // 商城搜索入口埋点
                FDBuriedPointsManager.getInstance()?.effectPoint(
                        FDCTMConst.MallHomePage,
                        FDRouter.SEARCH_HOME + "?hotWord=" + hotWord + "&biz_type=shop",
                        FDCTMConst.FixedShopMallSearch_EFFECT_POINT_FDCTM, v.x, v.y
                )
            }
        }

        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setEnableRefresh(true)
        // The refresh layout passed in is unused; the spinner ends when EventMall code 10 arrives.
        mBinding.refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout? -> mainRefresh() }



        // An empty userId_2 counts as logged out and opens code login; otherwise the customer
        // conversation opens.
        mBinding.ivUserChat.setOnClickListener(View.OnClickListener { v ->
            if (TextUtils.isEmpty(AppApplication.getInstance().userId_2)) {
                // 未登录去登录
                UIHelper.openCodeLoginActivity(mContext)
            } else {
                // 已登录打开聊天
                QuickMessageUtils.open24HourCustomerConversation(mContext!!)
            }
        }
        )


        mBinding.appbar.addOnOffsetChangedListener(
                object : AppBarStateChangeListener() {
                    // COLLAPSED posts true and slides the back-to-top button in; EXPANDED posts
                    // false and hides it; IDLE only logs.
                    override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                        if (state === State.COLLAPSED) {
                            EventBus.getDefault().post(EventBusModel("mall_fragment_collapsed_statu", java.lang.Boolean.valueOf(true)))
                            mBinding.ivUpToTop.clearAnimation()
                            AnimationUtil.showFloatImage(false, cartMoveDistance, mBinding.ivUpToTop)
                            mBinding.ivUpToTop.visibility = View.VISIBLE
                        } else if (state === State.EXPANDED) {
                            EventBus.getDefault().post(EventBusModel("mall_fragment_collapsed_statu", java.lang.Boolean.valueOf(false)))
                            mBinding.ivUpToTop.clearAnimation()
                            mBinding.ivUpToTop.visibility = View.GONE
                        } else if (state === State.IDLE) {
                            Log.d(TAG, "onStateChanged -- IDLE")
                        }
                    }

                    override fun onOffsetChanged(appBarLayout: AppBarLayout) {}

                    // Any change in offset hides the cart button for a while through
                    // postDelayCartRunnable; repeated callbacks with the same offset return early.
                    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
                        super.onOffsetChanged(appBarLayout, i)
                        if (lastAppBarOffset == i) {
                            return
                        }
                        if (Math.abs(i - lastAppBarOffset) > 0) {
                            postDelayCartRunnable(false)
                        }
                        lastAppBarOffset = i
                    }

                }
        )


        // Opens location selection flagged as coming from the home screen with biz_type "shop",
        // then reports the click with the view position.
        mBinding.llLocation.setOnClickListener {
            val intent = Intent(context, SelectLocationActivity::class.java)
            intent.putExtra("isFromHomeSelect", true)
            intent.putExtra("biz_type", "shop")
            startActivity(intent)
            FDBuriedPointsManager.getInstance()?.effectPoint(
                    FDCTMConst.MallHomePage,
                    FDCTMConst.MallHomCitySelectePage,
                    FDCTMConst.FixedMapShopMall_EFFECT_POINT_FDCTM, it.x, it.y
            )
        }

        // 回到顶部按钮
        mBinding.ivUpToTop.setOnClickListener {
            // Hides the button and posts TabMallBackToTopEvent, which onEvent(IEvent) in this
            // class answers by expanding the app bar with animation.
            if (!ButtonUtils.isFastDoubleClick()) {
                mBinding.ivUpToTop.clearAnimation()
                mBinding.ivUpToTop.visibility = View.GONE
                EventBus.getDefault().post(TabMallBackToTopEvent())
            }
        }

        // 购物车按钮
        mBinding.rlShoppingCart.setOnClickListener {
            // Double taps are skipped; openMallCart decides between login and cart.
            if (!ButtonUtils.isFastDoubleClick()) {
                openMallCart()
                FDBuriedPointsManager.getInstance()?.effectPoint(
                        FDCTMConst.MallHomePage,
                        FDCTMConst.MallHomeCartPage,
                        FDCTMConst.FixedCartShopMallLower_EFFECT_POINT_FDCTM, it.x, it.y
                )
            }
        }

        // 顶部菜单点击
        topMenuAdapter?.setOnItemClickListener { _, view, position ->
            val item = topMenuAdapter!!.getItem(position)!!
            // Menu clicks pass the view position; selections from the "show all" dialog pass 0, 0.
            onTopMenuItemClick(item, position, view.x, view.y)
        }

        // 查看所有栏目
        mBinding.layoutTop.llShowAll.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(view: View) {
               KLMallTopMenuMoreBottomSheetDialog.newInstance(
                       topMenu,
                       resources.getString(R.string.all_category),
                       object : KLMallTopMenuMoreBottomSheetDialog.OnSelectListener {
                           override fun onSelect(channel: MallHomeChannel, position: Int) {
                               onTopMenuItemClick(channel, position, 0F, 0F)
                           }
                       }
               ).show(childFragmentManager, "KLMallTopMenuMoreBottomSheetDialog")
            }
        })
    }

    /**
     * A null channel does nothing. typelist "1" opens a category, "2" opens the warehouse list and
     * "3" opens nothing; the label stays empty unless a category opened, and the click is reported
     * in every non-null case.
     */
    fun onTopMenuItemClick(homeChannel: MallHomeChannel?, position: Int, x: Float, y:Float) {
        if (homeChannel == null) return
        var tab = ""
        UMUtil.onClickMallMenuBarEvent(activity, homeChannel.id, homeChannel.name, homeChannel.typelist, homeChannel.category_id, position + 1)
        // 商品分类
        if ("1" == homeChannel.typelist) {
            if ("2" == homeChannel.category_series && !TextUtils.isEmpty(homeChannel.category_id_class_a)) {
                tab = MallCategoryActivity.start(activity, homeChannel.category_id_class_a, "", homeChannel.category_id, false)
            } else {
                tab = MallCategoryActivity.start(activity, homeChannel.category_id_class_a, "", "", false)
            }
        } else if ("2" == homeChannel.typelist) { // 仓库列表
            MallWareHourseListActivity.start(activity)
        } else if ("3" == homeChannel.typelist) {

        }

        FDBuriedPointsManager.getInstance()?.effectPoint(
                FDCTMConst.MallHomePage,
                tab,
                homeChannel._FDCTM_, x, y
        )
    }


    /**
     * Same login test as elsewhere: empty userId_2 opens code login instead of the cart.
     */
    private fun openMallCart() {
        if (TextUtils.isEmpty(AppApplication.getInstance().userId_2)) {
            UIHelper.openCodeLoginActivity(mContext)
        } else {
            val intent = Intent(mContext, MallCartActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Joins the rows in order. Example: [[a,b],[],[c]] gives [a,b,c]; a null or empty outer list
     * gives an empty list.
     */
    fun extractTopMenuChannels(list: List<List<MallHomeChannel>>?): List<MallHomeChannel> {
        if (list.isNullOrEmpty()) return emptyList()

        val resultList = mutableListOf<MallHomeChannel>()
        list.forEach { innerList ->
            val sub = if (innerList.isEmpty()) emptyList() else innerList
            resultList.addAll(sub)
        }
        return resultList
    }

    /**
     * Loads the ad, message count (only with user info), hot words and location; the home payload
     * itself is requested from onViewCreated.
     */
    override fun loadData() {
        super.loadData()
        showProgressDialog()
        getAdvPopUp()
        if (AppApplication.getInstance().userInfoVO != null) {
            getMessageCount()
        }
        loadHotList()

        mBinding.rlShoppingCart.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener{
                    override fun onGlobalLayout() {
                        // Distance from the button's centre to the right screen edge. Example:
                        // screen 1080, right 1040, width 120 gives 1080 - 1040 + 60 = 100.
                        cartMoveDistance = ScreenUtils.getScreenWidth(AppApplication.getInstance())- mBinding.rlShoppingCart.right + mBinding.rlShoppingCart.width/2
                        // The listener removes itself, so the distance is measured on the first
                        // layout only.
                        mBinding.rlShoppingCart.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
        )

        locationInfo = AppApplication.getInstance().locationInfo
        if (locationInfo != null) {
            if (!TextUtils.isEmpty(locationInfo?.city)) {
                mBinding.tvLocation.text = locationInfo?.city.toString()
                // A known city ends loadData here, skipping both address lookups below.
                return
            }
        }
        // Device coordinates are used only when the user has not picked an address and a device
        // location exists; otherwise the coordinates in Constant are looked up.
        if (!AppApplication.getInstance().isUserDivSelectedAddress && AppApplication.mDeviceLocation != null) {
           getAddress(
                AppApplication.mDeviceLocation.latitude.toString(),
                AppApplication.mDeviceLocation.longitude.toString(),
                false
            )
        } else {
            val mallLat: String = Constant.mLat
            val mallLng: String = Constant.mLng
            getAddress(mallLat, mallLng, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requests the home payload once the view exists, so the listener can use mBinding.
        getMallHome();
    }

    /**
     * When hosted by MainActivity with another tab current and no user switch under way, it checks
     * again 100 ms later, also requiring the fragment to still be attached, before forcing the
     * MALL tab. Then it refreshes the visible state and restarts the hot-word rotation.
     */
    override fun onResume() {
        super.onResume()

        // 添加安全检查和防护机制
        val mainActivity = activity as? MainActivity
        if (mainActivity != null) {
            // 如果当前已经是MALL tab，无需重复设置
            if (mainActivity.currentTabIndex == MainActivity.MALL) {
                Log.d("KLMallFragment", "onResume: 当前Tab正确，无需调用setTab")
            } else {
                Log.d("KLMallFragment", "onResume: 当前Tab=${mainActivity.currentTabIndex}，期望=MALL(${MainActivity.MALL})")

                // 检查用户是否正在主动切换Tab，避免干扰用户操作
                if (mainActivity.isUserActiveTabSwitch()) {
                    Log.d("KLMallFragment", "onResume: 用户正在主动切换Tab，不进行自动修正")
                } else {
                    // 延迟重置Tab状态，避免与用户点击事件冲突
                    view?.postDelayed({
                        if (isAdded && !isDetached && !mainActivity.isUserActiveTabSwitch() &&
                            mainActivity.currentTabIndex != MainActivity.MALL) {
                            Log.d("KLMallFragment", "onResume: 延迟修正Tab状态到MALL")
                            mainActivity.setTab(MainActivity.MALL)
                        }
                    }, 100)
                }
            }
        }
        afterOnResume()
        startFlipping()
    }

    override fun onPause() {
        super.onPause()
        // Clears the base class's resume flag.
        mResume = false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Becoming unhidden runs the same refresh as onResume.
        if (!hidden) {
            afterOnResume()
        }
    }

    /**
     * Reached from onResume, onHiddenChanged(false) and setUserVisibleHint(true), so it may run
     * more than once for one appearance; each run reloads the badge, asks grid pages to check
     * quantities and tries the cached ad.
     */
    private fun afterOnResume() {
        if (mContext == null) return
        if (activity != null) {
            ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarView(R.id.ll_top_bg_title).statusBarDarkFont(true).init()
        }
        getMallCartCount();
        EventBus.getDefault().post(CheckHomeMallGridGoodQuantityEvent())
        onResumeShowPop()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // 判断该Fragment是否可见
        if (isVisibleToUser) {
            afterOnResume()
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Null details fail silently; out of stock shows a toast through the host, which is cast to
     * BSBaseActivity, and fails; otherwise passes.
     */
    fun checkBeforeBuy(mallGoodsDetail: MallGoodsDetail?): Boolean {
        if (mallGoodsDetail == null) {
            return false
        }
        if (!mallGoodsDetail.hasStock()) {
            val baseActivity = activity as BSBaseActivity
            baseActivity.showCustomToast("抱歉！暂无库存，我们会尽快补货")
            return false
        }
        return true
    }

    /**
     * 获取首页
     */
    fun getMallHome() {
        // uid is added only when logged in; the answer reaches the listener under 1001, and the
        // progress dialog appears only when the override below allows it.
        val map = HashMap<String, Any>()
        if (!TextUtils.isEmpty(AppApplication.getInstance().userId_2)) {
            map["uid"] = AppApplication.getInstance().userId_2
        }
        showProgressDialog()
        MallDataUtils.newGet(mContext, "index.php/api/index/index", map, listener, 1001, true);
    }

    fun getMallCartCount() {
        // Logged-out users get no request, so the badge keeps its state; the token comes from
        // SPUtils storage.
        if (!TextUtils.isEmpty(AppApplication.getInstance().userId_2)) {
            val map = HashMap<String, Any>()
            map["token"] = SPUtils.getTalk(Constant.KEY_TOKEN, "")
            if (!TextUtils.isEmpty(AppApplication.getInstance().userId_2)) {
                map["uid"] = AppApplication.getInstance().userId_2
            }
            showProgressDialog()
            MallDataUtils.newPost(mContext, "index.php/api/cart/count", map, false, listener, 1003, true);
        }
    }


    /**
     * 商城广告弹框逻辑
     */
    fun getAdvPopUp() {
        // Asks for the type "2" popup. With an image it shows now if the fragment is visible, or
        // is stored as JSON under MALL_ADV_LIST for onResumeShowPop; other answers and errors are
        // ignored.
        val params: MutableMap<String, Any?> = HashMap()
        params["type"] = "2"
        NewHttpUtils.post(mContext, "/api/index/getAdvPopUp", params, AdvVO::class.java, object : Callback<AdvVO>() {
            override fun onSuccess(data: AdvVO) {
                if (data.data != null) {
                    if (!TextUtils.isEmpty(data.data.adv_image)) {
                        //显示广告弹框
                        if (isRealVisible()) {
                            showAdvPop(data.data)
                        } // 不可见则存起来，下次resume重新弹出
                        else {
                            SPHelper.setStringSF(MALL_ADV_LIST, JsonUtil.toJson(data.data))
                        }
                    }
                }
            }

            override fun onEmpty() {}
            override fun onError(message: String) {}
        })
    }


    fun getMessageCount() {
        val params: MutableMap<String?, Any?> = HashMap()
        params["module_type"] = "1"
        params["is_merge"] = "1"
        IMDataUtils.post(context, "/api/Message/getCounts", params, MessageCountResponse::class.java, object : PostCallback() {
            override fun onSuccess(data: BaseVO?) {}
        })
    }

    @Subscribe
    fun onEventMainThread(eventMall: EventMall?) {
        // Code 0 looks up the bundle's KEY_ID in each column's goods_category_ids; the first match
        // is selected and reported. Example: KEY_ID "12" and columns [["5"],["12","13"]] select
        // index 1. No bundle, empty id or no match selects the first column.
        if (null == eventMall) return
        when (eventMall.code) {
            0 ->{
                val bundle = eventMall.bundle
                if (null != bundle) {
                    val id = bundle.getString("KEY_ID")
                    if (!TextUtils.isEmpty(id) && homeTabColumns.size > 0) {
                        for (i in homeTabColumns.indices) {
                            val mallHomeModelColumnsBean = homeTabColumns[i]
                            if (mallHomeModelColumnsBean != null && mallHomeModelColumnsBean.goods_category_ids != null && mallHomeModelColumnsBean.goods_category_ids!!.size > 0) {
                                for (j in mallHomeModelColumnsBean.goods_category_ids!!.indices) {
                                    if (id == mallHomeModelColumnsBean.goods_category_ids!![j]) {
                                        onItemTitleSelected(i)
                                        FDBuriedPointsManager.getInstance().effectPoint(
                                                FDCTMConst.MallHomePage, FDCTMConst.MallHomeWaterfallflowCateTabPage + "_" + i,
                                                mallHomeModelColumnsBean._FDCTM_, 0F, 0F
                                        )
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
                if (homeTabColumns.size > 0) {
                    onItemTitleSelected(0)
                }
            }
            // Code 10 ends the pull-to-refresh spinner; code 11 reloads the cart badge.
            10 -> mBinding.refreshLayout.finishRefresh()
            11 -> getMallCartCount()
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventBusModel: EventBusModel) {
        when (eventBusModel.code) {
            "mallactivity" -> {
                if (homeTabColumns.size > 0) {
                    onItemTitleSelected(0)
                }
            }
            "SelectMallColumns" -> {
                // The payload must be a String id; the first column with that id is selected and
                // reported, unless it is already current.
                val id = eventBusModel.`object` as String
                for (i in homeTabColumns.indices) {
                    val mallHomeModelColumnsBean = homeTabColumns[i]
                    if (mallHomeModelColumnsBean.id == id) {
                        if (mCurrentPosition != i) {
                            homeTitleAdapter!!.setPos(i)
                            onItemTitleSelected(i)
                            FDBuriedPointsManager.getInstance().effectPoint(
                                FDCTMConst.MallHomePage, FDCTMConst.MallHomeWaterfallflowCateTabPage + "_" + i,
                                homeTabColumns[i]?._FDCTM_, 0F, 0F
                            )
                        }
                        break
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventMall: EventFestvals) {
        // Festival code 7 is passed on as a request for grid pages to check quantities.
        if (eventMall.code == 7) {
            EventBus.getDefault().post(CheckHomeMallGridGoodQuantityEvent())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(homeMallGridScrollEvent: HomeMallGridScrollEvent) {
        // Scrolling inside a grid hides the cart button the same way header scrolling does.
        postDelayCartRunnable(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: IEvent?) {
        if (event is GoToMallEvent) {
            // GoToMallEvent collapses the app bar, leaving the columns in view.
            mBinding.appbar.setExpanded(false)
        } else if (event is ShowMallTabEvent) {
            if (homeTabColumns.size > 0) {
                onItemTitleSelected(0)
            }
        } else if (event is TabMallBackToTopEvent) {
            mBinding.appbar.setExpanded(true, true)
        } else if (event is RefreshLocationEvent) {
            // The application's location wins over the event's.
            if (AppApplication.getInstance().locationInfo != null) {
                locationInfo = AppApplication.getInstance().locationInfo
            } else {
                locationInfo = event.location
            }
            // With location text: a known city is shown; otherwise the raw text is shown and
            // getAddressByLocation replaces it. Without location: the last home default address is
            // used as in refreshLocation, without the isUserDiv check. A full reload follows in
            // every case.
            if (locationInfo != null && !TextUtils.isEmpty(locationInfo?.location)) {
                if (TextUtils.isEmpty(locationInfo?.city)) {
                    mBinding.tvLocation.text = locationInfo?.location
                    getAddressByLocation(locationInfo!!.lat, locationInfo!!.lng)
                } else {
                    mBinding.tvLocation.text = locationInfo?.city.toString()
                }
            } else if (mallHomeModelData != null) {
                // 使用上一次的默认地址
                if ("1" == mallHomeModelData!!.use_default_address) {
                    mBinding.tvLocation.text = mallHomeModelData!!.default_address
                    AppApplication.initLocation(mallHomeModelData!!.default_lon, mallHomeModelData!!.default_lat)
                    if (!TextUtils.isEmpty(mallHomeModelData!!.default_lat) && !TextUtils.isEmpty(mallHomeModelData!!.default_lon)) {
                        Constant.mLat = mallHomeModelData!!.default_lat
                        Constant.mLng = mallHomeModelData!!.default_lon
                    }
                }
            }
            mainRefresh()
        } else if (event is LoginChangeEvent) {
            // Logging out hides the badge; logging in shows it only after the next cart count
            // request.
            if (TextUtils.isEmpty(AppApplication.getInstance().userId_2)) {
                mBinding.tvShoppingCartCount.visibility = View.INVISIBLE
            }
        } else if (event is CartDropAnimationEvent) {
            handleCartDropAnimation(event)
        }
    }


    /**
     * Uses a reverse-geocode endpoint; an empty city shows Constant.mDefaultAddress, replaced by
     * locationInfo's city when present. Errors leave the label unchanged.
     */
    private fun getAddressByLocation(lat: String, lng: String) {
        val params: MutableMap<String?, Any?> = HashMap()
        params["lat"] = lat
        params["lng"] = lng
        params["lon"] = lng
        NewHttpUtils.post(
                mContext,
                "apiv1/app.geo/reverse",
                params,
                AddressVO::class.java,
                object : Callback<AddressVO?>() {
                    override fun onSuccess(data: AddressVO?) {
                        val city = data?.data?.city
                        if (TextUtils.isEmpty(city)) {
                            mBinding.tvLocation.text = Constant.mDefaultAddress
                            if (!TextUtils.isEmpty(locationInfo?.city)) {
                                mBinding.tvLocation.text = locationInfo?.city.toString()
                            }
                        } else {
                            mBinding.tvLocation.text = data?.data?.city.toString()
                        }
                    }

                    override fun onError(message: String) {
                    }
                })
    }

    /**
     * 处理购物车掉落动画
     */
    private fun handleCartDropAnimation(event: CartDropAnimationEvent) {
        try {
            // 延迟执行动画
            mBinding.rlShoppingCart.postDelayed({
                // Runs 100 ms after the event; the fragment state is checked again here because it
                // may have been removed during the delay. The surrounding try covers only the
                // scheduling.
                Log.d(TAG, "开始执行购物车掉落动画")
                // 使用安全检查后再进行动画操作
                if (isAdded && !isDetached && activity != null) {
                    CartDropAnimationUtil.startDropAnimation(
                            activity!!,
                            event.productImageView,
                            mBinding.rlShoppingCart,
                            event.imageUrl
                    ) {
                        Log.d(TAG, "掉落动画完成")
                    }
                } else {
                    Log.w(TAG, "Fragment状态不适合执行动画: isAdded=$isAdded, isDetached=$isDetached, activity=$activity")
                }
            }, 100)
        } catch (e: Exception) {
            Log.d(TAG, "handleCartDropAnimation error: ${e.message}")
        }
    }

    /**
     * 首页监听底部tab切换点击事件
     *
     * @param i tab下标
     */
    fun onItemTitleSelected(i: Int) {
        // 添加安全检查，确保Fragment处于有效状态
        if (i < 0 || homeTabColumns.isEmpty() || i >= homeTabColumns.size) {
            // Rejects indexes outside homeTabColumns, including every index while the list is
            // empty.
            Log.w(TAG, "onItemTitleSelected invalid index: $i, homeTabColumns size: ${homeTabColumns.size}")
            return
        }
        if (!isAdded || isDetached || activity == null) {
            Log.w(TAG, "onItemTitleSelected Fragment not in valid state")
            return
        }
        // While the pager's copy is missing or differs in size from homeTabColumns (e.g. during
        // the 520 ms delay after new columns), the request is dropped and mCurrentPosition is
        // unchanged.
        if (mFragmentPagesStateAdapter == null || mFragmentPagesStateAdapter!!.itemCount != homeTabColumns.size) {
            Log.w(TAG, "onItemTitleSelected ViewPager adapter not ready or size mismatch")
            return
        }

        try {
            // The index is stored before the pager moves, so the page callback sees equal values
            // and does not call back in.
            mCurrentPosition = i
            homeTitleAdapter?.setPos(i)
            mBinding.rvTab.smoothScrollToPosition(mCurrentPosition)

            // 延迟切换页面前再次确认Fragment仍然有效
            if (mBinding.viewPagerTab.currentItem != mCurrentPosition) {
                // The page switch is posted and every condition is checked again before it runs;
                // it jumps without animation.
                mBinding.viewPagerTab.post {
                    if (isAdded && !isDetached &&
                        mCurrentPosition >= 0 &&
                        mCurrentPosition < homeTabColumns.size &&
                        mFragmentPagesStateAdapter != null &&
                        mFragmentPagesStateAdapter!!.itemCount == homeTabColumns.size) {
                        mBinding.viewPagerTab.setCurrentItem(mCurrentPosition, false)
                    }
                }
            }
        } catch (e: Exception) {
            Log.d(TAG, "onItemTitleSelected error: ${e.message}")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Does nothing with fewer than two words; removing first keeps at most one rotation pending,
     * and the first step comes 3000 ms later.
     */
    fun startFlipping() {
        if (mWarningTextList.size > 1) {
            handler.removeCallbacks(runnable)
            isFlipping = true
            handler.postDelayed(runnable, 3000)
        }
    }

    /**
     * Clearing isFlipping also stops a run that was already dequeued.
     */
    fun stopFlipping() {
        if (mWarningTextList.size > 1) {
            isFlipping = false
            handler.removeCallbacks(runnable)
        }
    }

    /**
     * One word is shown still; several get slide animations and rotation from index 0; an empty
     * list changes nothing.
     */
    fun setHotSearchData() {
        if (mWarningTextList.size == 1) {
            mBinding.scrollingText.setText(mWarningTextList[0])
            sindex = 0
        }
        if (mWarningTextList.size > 1) {
            mBinding.scrollingText.setText(mWarningTextList[0])
            sindex = 0
            mBinding.scrollingText.inAnimation = AnimationUtils.loadAnimation(mContext, R.anim.text_slide_in_bottom)
            mBinding.scrollingText.outAnimation = AnimationUtils.loadAnimation(mContext, R.anim.text_slide_out_top)
            startFlipping()
        }
    }

    override fun onStop() {
        super.onStop()
        // Rotation stops while the fragment is stopped and restarts in onResume.
        stopFlipping()
    }

    fun loadHotList() {
        val params: MutableMap<String?, Any?> = HashMap()
        params["type"] = "2"
        // Asks for type "2" hot words; both outcomes post their UI work onto scrollingText's
        // queue. An empty or failed answer shows the default search hint.
        NewHttpUtils.get(context, "apiv1/app.Search/getHotWords", params, SearchHotWordsResp::class.java, object : Callback<SearchHotWordsResp?>() {
            override fun onSuccess(data: SearchHotWordsResp?) {
                mBinding.scrollingText.post { showHotWords(data, this@KLMallFragment) }
            }

            override fun onError(message: String) {
                mBinding.scrollingText.post { mBinding.scrollingText.setText(mContext!!.getString(R.string.home_index_search_hint)) }
            }

            private fun showHotWords(resp: SearchHotWordsResp?, fragment: KLMallFragment) {
                if (resp != null && resp.data != null && resp.data.size > 0) {
                    fragment.mHotWords = resp.data
                    fragment.initHotListLayout()
                } else {
                    mBinding.scrollingText.setText(mContext!!.getString(R.string.home_index_search_hint))
                }
            }
        })
    }

    /**
     * Rebuilds the titles from mHotWords in order, keeping indexes aligned with mHotWords for the
     * search click.
     */
    fun initHotListLayout() {
        mWarningTextList.clear()
        for (i in mHotWords!!.indices) {
            mWarningTextList.add(mHotWords!![i].title)
        }
        setHotSearchData()
    }

    /**
     * 延迟重新显示购物车按钮的runnable
     */
    val cartRunnable = Runnable {
        // Slides the cart button back and marks it shown; the back-to-top button moves with it
        // only if visible.
        isShowCartBtn = true
        AnimationUtil.showFloatImage(true, cartMoveDistance, mBinding.rlShoppingCart)
        if (mBinding.ivUpToTop.visibility == View.VISIBLE ){
            AnimationUtil.showFloatImage(true, cartMoveDistance, mBinding.ivUpToTop)
        }
    }

    /**
     * Only the first call while the button is shown does anything: it hides the button and
     * schedules cartRunnable 2000 ms later. Later calls before that are ignored, so the button
     * returns 2 s after the first hide, not after the last scroll.
     */
    fun postDelayCartRunnable(showBtn: Boolean) {
        if (isShowCartBtn) {
            isShowCartBtn = false
            AnimationUtil.showFloatImage(false, cartMoveDistance, mBinding.rlShoppingCart)
            if (mBinding.ivUpToTop.visibility == View.VISIBLE ){
                AnimationUtil.showFloatImage(false, cartMoveDistance, mBinding.ivUpToTop)
            }
            handler.removeCallbacks(cartRunnable)
            handler.postDelayed(cartRunnable, 2000)

        }
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    /**
     * 商城首页各栏目的 ViewPager2 页面适配器
     */
    class GridFragmentStateAdapter(
        var titleList: List<HomeTabColumnModel>,
        fragment: Fragment
    ) : FragmentStateAdapter(fragment) {

        /**
         * One page per column in the adapter's own list.
         */
        override fun getItemCount(): Int {
            return titleList.size
        }

        /**
         * Every column gets the same feed fragment type, built from its column model.
         */
        override fun createFragment(position: Int): Fragment {
            val tab = titleList[position]
            Log.d("GridFragmentStateAdapter", "createFragment position=$position, id=${tab.id}, name=${tab.name}")
            // 所有tab都使用统一的瀑布流
            return HomeMallTabFeedFragment.newInstance(tab)
        }

        @SuppressLint("NotifyDataSetChanged")
        fun updateData(newTitleList: List<HomeTabColumnModel>) {
            Log.d("GridFragmentStateAdapter", "updateData called, old size=${titleList.size}, new size=${newTitleList.size}")
            // In this class the list passed in is always a copy of the fragment's homeTabColumns.
            // The adapter therefore sees a new count only together with this notify.
            titleList = newTitleList
            // After this notify, FragmentStateAdapter compares item ids through getItemId and
            // containsItem, keeping pages whose id remains and creating the rest.
            notifyDataSetChanged()
        }

        override fun getItemId(position: Int): Long {
            if (position < titleList.size) {
                val item = titleList[position]
                val goodIds = item.goods_category_ids?.joinToString(",")
                val activitiesIds = item.activities_goods?.map { it.id }?.joinToString(",")

                // 生成唯一ID，包含所有影响内容的字段
                val uniqueKey = "${item.id}_${item.name}_${goodIds}_${activitiesIds}"
                // The id changes whenever the column id, name, category ids or activity goods ids
                // change. Example: id "5", name "Fruit", ids ["1","2"], no activities gives the
                // key "5_Fruit_1,2_null", whose hash is the item id.
                val id = uniqueKey.hashCode().toLong()

                Log.d("GridFragmentStateAdapter", "getItemId position=$position, id=${item.id}, contentHash=$id")
                return id
            }
            // Positions outside the list fall back to the base id.
            return super.getItemId(position)
        }

        /**
         * 根据ID，判断当前Adapter是否包含该ID的Fragment。
         * 如果不包含，则会自动创建一个新的Fragment（通过create方法），而不是返回已存在的旧的Fragment。
         */
        override fun containsItem(itemId: Long): Boolean {
            // Recomputes every column's id with the same key as getItemId so the two stay
            // consistent.
            val ids = titleList.mapIndexed { _, item ->
                val goodIds = item.goods_category_ids?.joinToString(",")
                val activitiesIds = item.activities_goods?.map { it.id }?.joinToString(",")

                // 与 getItemId 使用相同的唯一ID计算逻辑
                val uniqueKey = "${item.id}_${item.name}_${goodIds}_${activitiesIds}"
                uniqueKey.hashCode().toLong()
            }
            val result = ids.contains(itemId)
            Log.d("GridFragmentStateAdapter", "containsItem itemId=$itemId, result=$result")
            return result
        }
    }

    override fun showProgressDialog() {
        // The progress dialog opens only when the fragment counts as really visible.
        if (isRealVisible()) {
            super.showProgressDialog()
        }
    }

    fun onResumeShowPop() {
        // Shows the cached popup only when visible; a blank cache, unparsable JSON or a missing
        // image shows nothing, and exceptions are printed.
        if (!isRealVisible()) {
            return
        }
        try {
            val advBannerString = SPHelper.getStringSF(MALL_ADV_LIST)
            if (!TextUtils.isEmpty(advBannerString)) {
                val advBanner = JsonUtil.fromJson(advBannerString, AdvBanner::class.java)
                if (advBanner != null) {
                    if (!TextUtils.isEmpty(advBanner.adv_image)) {
                        //显示广告弹框
                        showAdvPop(advBanner)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 显示广告弹框 */
    fun showAdvPop(mAdvBanner: AdvBanner) {
        // Confirming, cancelling or the third callback each clear the cache so the popup is not
        // shown again; confirming also opens the ad target and reports the returned jump url.
        val view: BasePopupView? = XPopupUtil.popAdvAtCenterNew(context, mAdvBanner, OnConfirmListener {
            SPHelper.setStringSF(MALL_ADV_LIST, "")
            UMUtil.onClickFestivalPopPageEvent(context)
            val jump_url = UIHelper.showActivity(activity, mAdvBanner.adv_class, mAdvBanner.adv_id, mAdvBanner.adv_url, mAdvBanner.adv_business_type, mAdvBanner.takeout_class_name)
            FDBuriedPointsManager.getInstance().effectPoint(FDCTMConst.MallHomePage, jump_url, mAdvBanner._FDCTM_, 0F, 0F);
        }, object : OnCancelListener {
            override fun onCancel() {
                SPHelper.setStringSF(MALL_ADV_LIST, "")
            }
        }, { SPHelper.setStringSF(MALL_ADV_LIST, "") })
        try {
            // Shows only with a view, while visible and when no popup holds the shared advPopShow
            // flag; the flag is set before showing. Otherwise the ad is cached again for the next
            // resume.
            if (view != null && isRealVisible() && !XPopupUtil.advPopShow.get()) {
                Log.d("main_Fragment", "mall showAdvPop  isRealVisible = " + isRealVisible())
                XPopupUtil.advPopShow.set(true)
                mAdvBanner.isShowAdv = true
                view.show()
            } else {
                SPHelper.setStringSF(MALL_ADV_LIST, JsonUtil.toJson(mAdvBanner))
            }
        } catch (e: Exception) {
        }
    }

}
