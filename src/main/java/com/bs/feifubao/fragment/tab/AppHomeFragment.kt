/*
 * Builds and runs the home tab. It fetches the home-page payload, then renders the top slider, the
 * icon menus, the campaign blocks, the exchange-rate ticker, the rotating hot-search words and a
 * pager of feed fragments, and it restyles the title bar as the app bar scrolls. Data flows from
 * loadData or refresh into homeIndex. On success, or from the cached copy on error, homeIndex
 * stores homeIndexOne and calls initDataFromHttp, which posts refreshHomeIndex and buildChannels
 * and decides whether to show advert popups now or cache them. homeIndexOne is shared state read
 * by the scroll listeners, lifecycle hooks and popup logic, and most of them return early while it
 * is null. EventBus events and the visibility callbacks re-run parts of this path, or start and
 * stop the banners and the hot-word flipper.
 */
package com.bs.feifubao.fragment.tab

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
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

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import cn.jpush.android.ui.RoundedImageView

import com.bs.feifubao.R
import com.bs.feifubao.activity.HomeJobActivity
import com.bs.feifubao.activity.MainActivity
import com.bs.feifubao.activity.SelectMainCityActivity
import com.bs.feifubao.activity.assist.AssistRedPacketActivity
import com.bs.feifubao.activity.backhome.BackHomeHomeActivity
import com.bs.feifubao.activity.city.RunnerHomeActivity
import com.bs.feifubao.activity.common.WebViewComprehensiveActivity
import com.bs.feifubao.activity.common.WebViewH5NewsActivity
import com.bs.feifubao.activity.food.FoodOrderDetailActivity
import com.bs.feifubao.activity.food.NewFoodSearchActivity
import com.bs.feifubao.activity.HomeHouseActivity
import com.bs.feifubao.activity.mall.MallCategoryActivity
import com.bs.feifubao.activity.mall.MallOrderDetailActivity
import com.bs.feifubao.activity.shipping.ExpressHomeActivity
import com.bs.feifubao.activity.taotao.TaotaoListActivity
import com.bs.feifubao.activity.user.ChatMessageCenterActivity
import com.bs.feifubao.activity.user.MineAccountActivity
import com.bs.feifubao.activity.user.RechargeCenterActivity
import com.bs.feifubao.activity.user.UserScoreActivity
import com.bs.feifubao.adapter.FragmentPagesAdapter
import com.bs.feifubao.adapter.HomeCampaignGridAdapter
import com.bs.feifubao.adapter.HomeCampaignShopAdapter
import com.bs.feifubao.adapter.HomeTabFeedAdapter
import com.bs.feifubao.adapter.HomeTopIconsAdapter
import com.bs.feifubao.adapter.HomeTopSecondMenuAdapter
import com.bs.feifubao.adapter.SmallCardInfoBannerAdapter
import com.bs.feifubao.adapter.VScrollLayoutAdapter
import com.bs.feifubao.app.AppApplication
import com.bs.feifubao.app.Constant
import com.bs.feifubao.base.BaseFragmentActivity
import com.bs.feifubao.base.NewBaseFragment
import com.bs.feifubao.base.NewSearchActivity
import com.bs.feifubao.buried_points.FDBuriedPointsManager
import com.bs.feifubao.buried_points.FDCTMConst
import com.bs.feifubao.databinding.FragmentAppHomeBinding
import com.bs.feifubao.entity.GetSmallCardInfoResp
import com.bs.feifubao.entity.HomePageIndexOne
import com.bs.feifubao.entity.HomePageIndexOneResp
import com.bs.feifubao.entity.MainLocationInfo
import com.bs.feifubao.entity.SearchHotWordsResp
import com.bs.feifubao.event.IEvent
import com.bs.feifubao.event.LoadTakeoutOrderEvent
import com.bs.feifubao.event.LoginChangeEvent
import com.bs.feifubao.event.RefreshLocationEvent
import com.bs.feifubao.event.RemoveViewEvent
import com.bs.feifubao.event.TabHomeBackToTopEvent
import com.bs.feifubao.fdrouter.FDRouter
import com.bs.feifubao.fragment.HomeFeedFragment
import com.bs.feifubao.http.Callback
import com.bs.feifubao.http.NewHttpUtils
import com.bs.feifubao.model.AddressVO
import com.bs.feifubao.model.AdvBanner
import com.bs.feifubao.model.AdvVO
import com.bs.feifubao.model.BaseVO
import com.bs.feifubao.model.EventBusModel
import com.bs.feifubao.model.HomeTitle
import com.bs.feifubao.model.IndexIntegralVO
import com.bs.feifubao.model.MessageCountResponse
import com.bs.feifubao.model.ScoreBySignVO
import com.bs.feifubao.utils.ACache
import com.bs.feifubao.utils.AppBarStateChangeListener
import com.bs.feifubao.utils.ButtonUtils
import com.bs.feifubao.utils.CommentUtils
import com.bs.feifubao.utils.DensityUtil
import com.bs.feifubao.utils.JsonUtil
import com.bs.feifubao.utils.SPHelper
import com.bs.feifubao.utils.SPUtils
import com.bs.feifubao.utils.SharePreferenceUtil
import com.bs.feifubao.utils.StatusBarCompat
import com.bs.feifubao.utils.ToastUtils
import com.bs.feifubao.utils.UIHelper
import com.bs.feifubao.utils.UMUtil
import com.bs.feifubao.utils.XPopupUtil
import com.bs.feifubao.view.FixedHorizontalLayoutManager
import com.bs.feifubao.view.SpacesItemDecorationH2
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.mrgao.luckly_popupwindow.utils.ScreenUtils
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator

import java.io.Serializable

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import me.jessyan.autosize.utils.AutoSizeUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * mBinding, mContext, mResume, isRealVisible and the progress-dialog helpers used throughout are
 * inherited from NewBaseFragment.
 */
class AppHomeFragment : NewBaseFragment<FragmentAppHomeBinding>() {

    /**
     * Adapter for the five-column first icon grid. initView creates it, initEvent gives it the
     * shared click listener and refreshHomeIndex fills it with homeIndexOne.icons, so initView has
     * to run before initEvent touches it.
     */
    private var firstTopMenuAdapter: HomeTopIconsAdapter? = null

    /**
     * Tab strip adapter, assigned only by buildChannels when the payload has channels. Both the
     * pager listener and tab taps call setPos on it, so the highlighted tab follows the visible
     * page.
     */
    private var adapter: HomeTabFeedAdapter? = null

    /**
     * Feed fragments backing the pager, one per channel or a single untyped one. buildChannels
     * clears and refills this same list in place, which matters because mFragmentPagesAdapter
     * keeps a reference to this instance.
     */
    private var mFragmentList: ArrayList<Fragment>? = null

    /**
     * Pager adapter built once in initView over mFragmentList; buildChannels re-sets it on the
     * pager after refilling the list so the pages are rebuilt.
     */
    private var mFragmentPagesAdapter: FragmentPagesAdapter? = null

    /**
     * Popup opened by showAdvPop. While it is showing, further showAdvPop passes return without
     * opening a second one; it is reset to null by the popup's second callback and by
     * clearAdvCache.
     */
    private var advShowingBasePopupView: BasePopupView? = null

    /**
     * Last AppBarLayout vertical offset handled. onOffsetChanged returns early when the new offset
     * equals this value, so repeated callbacks at the same position do no layout work.
     */
    var lastVerticalOffset = 0

    /**
     * Resting top margin of llTitleWhite in pixels (46dp, set in initView). onOffsetChanged
     * subtracts half the scroll offset from it, down to 0.
     */
    private var def_top: Int? = null
    private var ll_def_top: Int? = null
    /**
     * Cap in pixels (26dp) on llTitleWhite's left margin while collapsing. The margin equals the
     * scroll offset until it reaches this cap.
     */
    private var leftMarginX: Int? = null

    /**
     * Height of llTitleWhite, captured once by a global layout listener in initView. If it is
     * still 0 when needed, onOffsetChanged falls back to the declared layout height.
     */
    var llTitleWhiteHeight = 0

    /**
     * Set to true when an offset callback finds the title margins already at their targets and
     * skips the layout update.
     */
    var llTitleWhiteParamsDone = false

    /**
     * Adapter for the horizontal campaign row, attached in initView and refilled from
     * campaign.grid by campaignIndex on each load.
     */
    private var mHomeCampaignGridAdapter: HomeCampaignGridAdapter? = null

    /**
     * Background colour string of the single top slider item, saved by refreshBanner and reused by
     * showTopBar to tint the search box. It goes through Color.parseColor, so it must be a colour
     * string that parser accepts.
     */
    private var adv_bgcolor: String? = null

    /**
     * Coroutine launched by createTimer in the fragment's lifecycleScope. RemoveViewEvent cancels
     * it, and it also ends with that lifecycle.
     */
    var job: Job? = null

    /**
     * Layout params of llTitleWhite, kept from initView. onOffsetChanged mutates their margins and
     * then reassigns them to the view, which makes the view lay out again.
     */
    private var llTitleWhite_params: ViewGroup.MarginLayoutParams? = null

    /**
     * Latest home payload, from the network or the ACache copy. It is null until the first load
     * finishes, and most scroll, lifecycle and refresh code returns early or skips its work while
     * it is null.
     */
    private var homeIndexOne: HomePageIndexOne? = null

    /**
     * True only when the top slider has exactly one item. showTopBar then tints the search box
     * with adv_bgcolor instead of leaving it unchanged.
     */
    private var onlyBanner = false

    /**
     * Tab titles, index-aligned with mFragmentList so a tab position maps directly to a pager
     * page.
     */
    val mHomeTitles: MutableList<HomeTitle> = ArrayList()

    /**
     * Single listener built in initEvent and shared by the first icon grid and every second-row
     * menu adapter. It casts each item to HomePageTopMenu, so every adapter it is attached to must
     * hold that type.
     */
    var onItemClickListener: BaseQuickAdapter.OnItemClickListener? = null

    /**
     * JSON of the last small-card schedule list that was bound. loadTakeoutOrderActive compares
     * new responses against it to skip rebinding an unchanged list; it starts empty, so the first
     * non-empty list always binds.
     */
    var smallCardInfoScheduleListJsonStr = ""

    // 新用户 广告弹层
    private val KEY_ADV_LIST: String = "home_adv_list"


    /**
     * Sets up the views and listeners that do not need data: the status bar, the shimmer
     * placeholder, the pixel constants, the hot-word text factory, the pull-to-refresh fade, the
     * app bar scroll styling and the pager. The adapters created here are used later by initEvent
     * and buildChannels.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // titleBar pads llTopBgTitle by the status bar height, so the title content sits below the
        // system bar.
        ImmersionBar.with(this).navigationBarColor(R.color.white).titleBar(mBinding.llTopBgTitle).init()
        mBinding.shimmerContainer.startShimmer()
        def_top = AutoSizeUtils.dp2px(AppApplication.getInstance(), 46f)
        ll_def_top = AutoSizeUtils.dp2px(AppApplication.getInstance(), 112f)
        leftMarginX = AutoSizeUtils.dp2px(AppApplication.getInstance(), 26f)
        llTitleWhite_params = (mBinding.llTitleWhite.layoutParams as ViewGroup.MarginLayoutParams)
        // An empty stored value means the home page has never been shown. The flag is then written
        // as "1" and the view event is reported with true; every later visit reports false.
        if (TextUtils.isEmpty(
                SharePreferenceUtil.getSharedpreferenceValue(
                    mContext, "first_enter3", "is_first_enter"
                )
            )
        ) {
            SharePreferenceUtil.putSharedpreferences(mContext, "first_enter3", "is_first_enter", "1")
            UMUtil.onViewHomePageEvent(mContext, true)
        } else {
            UMUtil.onViewHomePageEvent(mContext, false)
        }
        // tbTopBar starts invisible; onOffsetChanged later sets its height depending on whether a
        // slider exists.
        mBinding.tbTopBar.visibility = View.INVISIBLE
        //获取白色标题栏高度
        mBinding.llTitleWhite.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                llTitleWhiteHeight = mBinding.llTitleWhite.height
                Log.d("llTitleWhiteHeight:", "" + llTitleWhiteHeight)
                mBinding.llTitleWhite.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        // Factory for the text switcher's children. Each hot word is shown bold, on a single line,
        // ellipsized in the middle and centred vertically, with 4dp of side padding.
        mBinding.scrollingText.setFactory {
            val view = TextView(mContext)
            view.setSingleLine()
            view.textSize = 16F
            view.setTextColor(Color.parseColor("#151515"))
            view.ellipsize = TextUtils.TruncateAt.MIDDLE
            view.setSingleLine()
            view.setTypeface(null, Typeface.BOLD)
            view.gravity = Gravity.CENTER_VERTICAL
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
            )
            layoutParams.gravity = Gravity.CENTER
            view.layoutParams = layoutParams
            view.setPadding(
                AutoSizeUtils.dp2px(AppApplication.getInstance(), 4f),
                0,
                AutoSizeUtils.dp2px(AppApplication.getInstance(), 4f),
                0
            )
            view
        }
        mBinding.classHeader.setAccentColor(Color.parseColor("#151515"))
        // Only the header moving and release callbacks do anything; the remaining overrides are
        // required by the interface and stay empty.
        mBinding.refreshLayout.setOnMultiPurposeListener(object : OnMultiPurposeListener {
            override fun onHeaderMoving(
                header: RefreshHeader?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int,
            ) {
                // The fade applies only when a top slider exists. Without one, the title bar keeps
                // its normal look while the user pulls down.
                if (homeIndexOne == null) {
                    return
                }
                if (homeIndexOne?.slider_adv == null || homeIndexOne!!.slider_adv!!.isEmpty()) {
                    return
                }
                // While the header is pulled down (offset above 0) the title bar is fully
                // transparent so the banner shows through. It returns to opaque at offset 0 and
                // again on release.
                if (offset > 0) {
                    mBinding.llTopBgTitle.alpha = 0f
                } else {
                    mBinding.llTopBgTitle.alpha = 1f
                }
            }

            override fun onHeaderReleased(header: RefreshHeader, headerHeight: Int, extendHeight: Int) {
                mBinding.llTopBgTitle.alpha = 1f
            }

            override fun onHeaderStartAnimator(header: RefreshHeader, headerHeight: Int, extendHeight: Int) {
            }

            override fun onHeaderFinish(header: RefreshHeader, success: Boolean) {
            }

            override fun onFooterMoving(
                footer: RefreshFooter?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                footerHeight: Int,
                maxDragHeight: Int,
            ) {
            }

            override fun onFooterReleased(footer: RefreshFooter?, footerHeight: Int, maxDragHeight: Int) {
            }

            override fun onFooterStartAnimator(footer: RefreshFooter, footerHeight: Int, extendHeight: Int) {
            }

            override fun onFooterFinish(footer: RefreshFooter, success: Boolean) {
            }

            override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
            }
        })
        mBinding.rvGrid.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mHomeCampaignGridAdapter = HomeCampaignGridAdapter(mContext)
        mBinding.rvGrid.adapter = mHomeCampaignGridAdapter
        // The listener reports both a coarse state and raw offsets. The state drives the tab
        // strip's look; the offsets drive the title bar animation.
        mBinding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                // When collapsed, the tab strip turns white with elevation and other components
                // are told through an EventBusModel. The tag records the colour in use so the IDLE
                // branch resets only when needed.
                if (state == State.COLLAPSED) {
                    EventBus.getDefault().post(EventBusModel("home_fragment_collapsed_statu", true))
                    mBinding.rvTab.tag = "#FFFFFF"
                    mBinding.rvTab.setBackgroundColor(Color.parseColor("#FFFFFF"))
                    mBinding.rvTab.elevation = 16f
                } else if (state == State.EXPANDED) {
                    //展开状态
                } else if (state == State.IDLE) {
                    EventBus.getDefault().post(EventBusModel("home_fragment_collapsed_statu", false))
                    // The tag check avoids resetting the background and elevation on every
                    // intermediate offset.
                    if ("#F8F8F8" != mBinding.rvTab.tag) {
                        mBinding.rvTab.tag = "#F8F8F8"
                        mBinding.rvTab.setBackgroundColor(Color.parseColor("#F8F8F8"))
                        mBinding.rvTab.elevation = 0f
                    }
                    //中间状态
                }
            }

            override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
                super.onOffsetChanged(appBarLayout, i)
                if (homeIndexOne == null) {
                    return
                }
                // With no slider, tbTopBar's height is forced to 0 on every callback. With a
                // slider, it is sized once (dragTop is then cleared) to the title height plus the
                // status bar height.
                try {
                    if (homeIndexOne?.slider_adv == null || homeIndexOne!!.slider_adv!!.isEmpty()) {
                        (mBinding.tbTopBar.layoutParams as ViewGroup.MarginLayoutParams).height = 0
                    } else if (dragTop) {
                        val templp = mBinding.tbTopBar.layoutParams as ViewGroup.MarginLayoutParams
                        if (llTitleWhiteHeight == 0) {
                            llTitleWhiteHeight = mBinding.llTitleWhite.layoutParams.height
                        }
                        templp.height = llTitleWhiteHeight + StatusBarCompat.getStatusBarHeight(activity)
                        dragTop = false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Offsets arrive repeatedly during a fling; an unchanged value is skipped before
                // any margin maths.
                if (lastVerticalOffset == i) {
                    return
                }
                lastVerticalOffset = i


                // Worked example at 3x density: def_top is 138px, so offset 100 gives a top margin
                // of 88. Offset 300 gives -12, which is clamped to 0.
                val offsetHeight = Math.abs(i)

                var whiteTopMargin = def_top!! - offsetHeight / 2
                //让最小 margin 为0
                if (whiteTopMargin < 0) {
                    whiteTopMargin = 0
                }
                var leftMarginW = 0
                // The left margin follows the offset up to leftMarginX. With leftMarginX at 78px,
                // offset 40 gives 40 and offset 200 gives 78.
                leftMarginW = if (offsetHeight > leftMarginX!!) {
                    leftMarginX!!
                } else {
                    offsetHeight
                }
                // The scroll tips disappear as soon as the bar moves at all.
                if (mBinding.clScrollTips.visibility == View.VISIBLE && offsetHeight > 0) {
                    mBinding.clScrollTips.visibility = View.GONE
                }
                //滑动过程中总是更新 layoutparams，其余情况仅在边距变化时更新
                val skipSetLp = i != 0 && Math.abs(i) < appBarLayout.totalScrollRange && leftMarginW != leftMarginX!!
                // skipSetLp is true only while the bar is between fully expanded and fully
                // collapsed and the left margin has not yet reached its cap, so the params are
                // always reapplied in that range. Elsewhere they are reapplied only when a margin
                // actually differs. Example with a 78px cap: offset 40 forces the update, while
                // offset 100 updates only if the margins changed.
                if (skipSetLp || llTitleWhite_params!!.leftMargin != leftMarginW || llTitleWhite_params!!.topMargin != whiteTopMargin) {
                    if (homeIndexOne?.slider_adv != null && homeIndexOne!!.slider_adv!!.size != 0) {
                        // With a slider, status bar icons switch to light for offsets 0–150 and to
                        // dark for 230–400. Offsets 151–229 and above 400 change nothing, so the
                        // last mode set stays. The barParams check avoids reinitialising
                        // ImmersionBar on every frame.
                        if (0 <= offsetHeight && offsetHeight < 151) {
                            if (activity != null) {
                                if (ImmersionBar.with(activity as Activity).barParams.statusBarDarkFont) {
                                    ImmersionBar.with(activity as Activity).statusBarDarkFont(false).init()
                                }
                            }
                        } else if (230 <= offsetHeight && offsetHeight < 401) {
                            if (activity != null) {
                                if (!ImmersionBar.with(activity as Activity).barParams.statusBarDarkFont) {
                                    ImmersionBar.with(activity as Activity).statusBarDarkFont(true).init()
                                }
                            }
                        }
                    }
                    // alphaT falls from 255 toward 0 as the bar scrolls. Offset 100 gives a title
                    // background alpha of 100 and a grey 155 location tint. Offsets above 255 give
                    // an opaque white background and a black icon.
                    var alphaT = 255 - offsetHeight
                    if (alphaT < 0) {
                        alphaT = 0
                    }
                    // Without a slider the title bar is always opaque white with a black location
                    // icon, whatever the offset.
                    if (homeIndexOne?.slider_adv == null || homeIndexOne!!.slider_adv!!.size == 0) {
                        mBinding.llTopBgTitle.setBackgroundColor(Color.argb(255, 255, 255, 255))
                        mBinding.ivLocation.setColorFilter(Color.argb(255, 0, 0, 0))
                    } else {
                        if (offsetHeight > 255) {
                            mBinding.llTopBgTitle.setBackgroundColor(Color.argb(255, 255, 255, 255))
                        } else {
                            mBinding.llTopBgTitle.setBackgroundColor(Color.argb(offsetHeight, 255, 255, 255))
                        }
                        mBinding.ivLocation.setColorFilter(Color.argb(255, alphaT, alphaT, alphaT))
                    }
                    llTitleWhite_params!!.leftMargin = leftMarginW
                    llTitleWhite_params!!.topMargin = whiteTopMargin
                    mBinding.llTitleWhite.layoutParams = llTitleWhite_params
                    // The title container returns to wrap-content height after each margin change.
                    mBinding.llTopBgTitle.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    llTitleWhiteParamsDone = true
                }
            }

            override fun onOffsetChanged(appBarLayout: AppBarLayout) {
            }
        })

        // Created here so initEvent can attach the shared menu listener; refreshHomeIndex fills it
        // later.
        firstTopMenuAdapter = HomeTopIconsAdapter(mContext)
        // The red packet tap is wired only if floatView is visible at this point. A user with an
        // empty id is sent to login instead.
        if (mBinding.floatView.visibility == View.VISIBLE) {
            mBinding.lottieRedPacket.setOnClickListener {
                if ("" == AppApplication.getInstance().userId_2) {
                    UIHelper.openCodeLoginActivity(mContext)
                    return@setOnClickListener
                }
                AssistRedPacketActivity.startActivity(mContext, "1", "")
            }
            mBinding.floatView.bringToFront()
        }
        mFragmentList = ArrayList()
        // The pages adapter keeps mFragmentList itself; buildChannels fills that list and then
        // sets the adapter on the pager.
        mFragmentPagesAdapter = FragmentPagesAdapter(mFragmentList!!, childFragmentManager)
        // Keeps three pages on each side alive, so moving between nearby channels does not
        // recreate their feeds.
        mBinding.viewPager.offscreenPageLimit = 3
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {
            }

            // Swipes between pages update the tab highlight; adapter is the one buildChannels
            // assigned.
            override fun onPageSelected(i: Int) {
                adapter!!.setPos(i)
            }

            override fun onPageScrollStateChanged(i: Int) {
            }
        })
    }

    /**
     * Wires the click handlers for the city picker, chat, pull-to-refresh, the search box, the
     * shared menu handler and the login tip. It sets the listener on firstTopMenuAdapter, so
     * initView must have created that adapter first.
     */
    override fun initEvent() {
        // Opens the city picker and records the tap point from the view's coordinates.
        mBinding.llLocation.setOnClickListener { v: View? ->
            SelectMainCityActivity.start()
            FDBuriedPointsManager.getInstance().effectPoint(
                FDCTMConst.AppHomePage,
                FDCTMConst.AppHomeCitySelectPage,
                FDCTMConst.FixedMapHome_EFFECT_POINT_FDCTM,
                v!!.x,
                v.y
            )
        }
        // Both the chat icon and its envelope variant require a login; an empty user id opens
        // login instead of the message centre.
        mBinding.ivUserChat.setOnClickListener {
            if (TextUtils.isEmpty(AppApplication.getInstance().userId_2)) {
                UIHelper.openCodeLoginActivity(mContext)
            } else {
                startActivity(Intent(mContext, ChatMessageCenterActivity::class.java))
            }
        }
        mBinding.ivUserChatEnvelope.setOnClickListener {
            if (TextUtils.isEmpty(AppApplication.getInstance().userId_2)) {
                UIHelper.openCodeLoginActivity(mContext)
            } else {
                startActivity(Intent(mContext, ChatMessageCenterActivity::class.java))
            }
        }
        // Pull-to-refresh reruns the full refresh chain; homeIndex's onCompleted ends the refresh
        // animation.
        mBinding.refreshLayout.setOnRefreshListener {
            refresh()
        }

        mBinding.llSearch.setOnClickListener { v: View? ->
            if (!ButtonUtils.isFastDoubleClick()) {
                // isFastDoubleClick filters out rapid repeat taps before the search screen opens.
                val intent = Intent(mContext, NewSearchActivity::class.java)
                intent.putExtra("from", NewSearchActivity.SEARCH_FROM_INDEX)

                var hotWord = ""
                // The word passed to search is the one on screen: the flipper shows
                // mWarningTextList[index % size], and the same index picks the SearchHotWords
                // entry. Example: with 3 words and index 4, entry 1 is sent.
                if (mWarningTextList.size > 0) {
                    hotWord = mWarningTextList[index % mWarningTextList.size]
                    intent.putExtra("hotWord", hotWord)
                    intent.putExtra("mHotWords", mHotWords!![index % mHotWords!!.size] as Serializable)
                }
                startActivity(intent)

                // The tracking path is the search page constant with hotWord and biz_type=all
                // appended; hotWord stays empty when there are no hot words.
                var com = FDCTMConst.AppHomeSearchPage
                com += "??hotWord=" + hotWord
                com += "&biz_type=all"
                FDBuriedPointsManager.getInstance()
                    .effectPoint(
                        FDCTMConst.AppHomePage,
                        com,
                        FDCTMConst.FixedHomeSearch_EFFECT_POINT_FDCTM,
                        v!!.x,
                        v.y
                    )
            }
        }


        // Menu handler. It first tries the item's jump_url as an in-app scheme; if
        // openPageByScheme returns true it records the tap and stops. Otherwise business_type
        // selects a screen.
        onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
                val menu = adapter.getItem(position) as HomePageIndexOne.HomePageTopMenu
                UMUtil.onClickHomeMainIconEvent(mContext, menu.id.toString(), menu.name, menu.business_type, position + 1)
                val jumpUrl = UIHelper.openPageByScheme(mContext, menu.jump_url)
                if (jumpUrl) {
                    FDBuriedPointsManager.getInstance().effectPoint(
                            FDCTMConst.AppHomePage, menu.jump_url, menu._FDCTM_, view!!.x, view.y
                    )
                    return@OnItemClickListener
                }
                // moduleName is the tracked destination. Branches that never set it, such as "1",
                // "4", "5", "11", "12" and "15"–"17", still record a tap, with an empty name.
                var moduleName  = ""
                when (menu.business_type) {
                    "1" -> {
                        BaseFragmentActivity.start(mContext, 1)
                    }

                    "2" -> {
                        startActivity(
                            TaotaoListActivity.actionToActivity(
                                mContext,
                                menu.id.toString()
                            )
                        )
                        moduleName = FDRouter.FLEA_MARKET_GOODS_LIST + "?id=" + menu.id
                    }

                    "3" -> {
                        startActivity(Intent(mContext, ExpressHomeActivity::class.java))
                        moduleName = FDRouter.OCEAN_SHIPPING
                    }

                    "4" -> {
                        (activity as MainActivity).setBottom(MainActivity.MALL)
                    }

                    "5" -> {
                        (activity as MainActivity).setBottom(MainActivity.FOOD)
                    }

                    "6" -> {
                        // 现金充值
                        if (AppApplication.getInstance().userInfoVO == null) {
                            // Recharge, account balance and the runner home require a logged-in
                            // user. Otherwise login opens and moduleName stays empty.
                            UIHelper.openCodeLoginActivity(mContext)
                        } else {
                            startActivity(Intent(mContext, RechargeCenterActivity::class.java))
                            moduleName = FDRouter.CASH_RECHARGE
                        }
                    }

                    "7" -> {
                        // 账户余额
                        if (AppApplication.getInstance().userInfoVO == null) {
                            UIHelper.openCodeLoginActivity(mContext)
                        } else {
                            startActivity(Intent(mContext, MineAccountActivity::class.java))
                            moduleName = FDRouter.ACCOUNT_BALANCE
                        }
                    }

                    "8" -> {
                        // Opens the food search with fixed category id 1 and sort 0; the tracked
                        // path encodes the same parameters.
                        NewFoodSearchActivity.start(mContext!!, "1", "超市卖场", 0, null)
                        moduleName = FDRouter.TAKEOUT_SEARCH + "?cid=1&cname=超市卖场&foodSort=0"
                    }

                    "10" -> {
                        //跑腿代办首页
                        if (AppApplication.getInstance().userInfoVO == null) {
                            UIHelper.openCodeLoginActivity(mContext)
                        } else {
                            startActivity(Intent(mContext, RunnerHomeActivity::class.java))
                            moduleName = FDRouter.RUNNER_HOME
                        }
                    }

                    "11" -> {
                    }

                    "12" -> {
                        startActivity(Intent(mContext, BackHomeHomeActivity::class.java))
                    }

                    "13" -> {
                        // MallCategoryActivity.start both opens the screen and returns the route
                        // string used for tracking.
                        moduleName = MallCategoryActivity.start(mContext, "0", "", "", menu.class_a_id, false, true)
                    }

                    "14" -> {
                        //跳蚤市场
                        val intent = Intent()
                        // Uses an implicit intent on the app's custom scheme, so whichever
                        // activity handles that URI is launched.
                        intent.data = Uri.parse("feidu://fleamarket")
                        startActivity(intent)
                        moduleName = FDRouter.FLEA_MARKET
                    }
                    "15" -> {
                        // 同城招聘
                        startActivity(Intent(activity, HomeJobActivity::class.java))
                    }
                    "16" -> {
                        startActivity(Intent(activity, HomeHouseActivity::class.java))
                    }
                    "17" -> {
                        startActivity(Intent(activity, HomeHouseActivity::class.java))
                    }
                    "18" -> {
                        //wap页
                        if (TextUtils.isEmpty(menu.jump_url)) {
                            // Types "18" and "19" need a jump_url. An empty one shows a retry
                            // toast and returns without tracking.
                            ToastUtils.show("网络异常，请刷新重试")
                            return@OnItemClickListener
                        } else {
                            WebViewH5NewsActivity.start(mContext, null, "", menu.jump_url)
                            moduleName = menu.jump_url!!
                        }
                    }
                    "19" -> {
                        if (TextUtils.isEmpty(menu.jump_url)) {
                            ToastUtils.show("网络异常，请刷新重试")
                            return@OnItemClickListener
                        } else if (menu.jump_url!!.startsWith("feidu://")) {
                            WebViewComprehensiveActivity.simpleStart(mContext, null, menu.jump_url!!.replace("feidu://", ""))
                            moduleName = menu.jump_url!!
                        } else {
                            WebViewComprehensiveActivity.simpleStart(mContext, null, menu.jump_url)
                            moduleName = menu.jump_url!!
                        }
                    }
                }

                // Every branch except the empty-URL returns reaches this point and records the tap
                // at the view's position.
                FDBuriedPointsManager.getInstance().effectPoint(
                        FDCTMConst.AppHomePage, moduleName, menu._FDCTM_, view!!.x, view.y
                )
            }
        // The same listener is also given to each second-row adapter in refreshHomeIndex.
        firstTopMenuAdapter!!.onItemClickListener = onItemClickListener
        // The login tip opens login for a logged-out user; for a logged-in user a tap just hides
        // it.
        mBinding.clUnloginTips.setOnClickListener { v: View? ->
            if ("" == AppApplication.getInstance().userId_2) {
                UIHelper.openCodeLoginActivity(mContext)
                return@setOnClickListener
            }
            mBinding.clUnloginTips.visibility = View.GONE
        }
    }

    /**
     * Starts the payload and hot-word loads, then fills the city label. A stored city is shown
     * directly. Otherwise the city is looked up from the device fix, if the user has not chosen an
     * address and a fix exists, or else from the saved Constant coordinates.
     */
    override fun loadData() {
        homeIndex() // 首页 banner 图 运营位置等渲染
        loadHotList() // 加载热门搜索

        locationInfo = AppApplication.getInstance().locationInfo
        if (locationInfo != null && !TextUtils.isEmpty(locationInfo!!.city)) {
            mBinding.tvLocation.text = locationInfo?.city ?: null
        } else {
            if (!AppApplication.getInstance().isUserDivSelectedAddress && AppApplication.mDeviceLocation != null) {
                getAddress(AppApplication.mDeviceLocation.latitude.toString(), AppApplication.mDeviceLocation.longitude.toString(), false)
            } else {
                getAddress(Constant.mLat, Constant.mLng, false)
            }
        }
    }

    /**
     * Single main-thread subscriber for every IEvent type; it branches on the concrete class.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventBus(baseEvent: IEvent?) {
        if (baseEvent is LoginChangeEvent) {
            // After a login change the page scrolls to the top and refreshes 300 ms later. The
            // label shows the stored city, falling back to the raw location text, or is resolved
            // from Constant coordinates when nothing is stored.
            EventBus.getDefault().post(TabHomeBackToTopEvent())
            mBinding.appBarLayout.postDelayed({
                refresh()
            }, 300)
            if (AppApplication.getInstance().locationInfo != null && !TextUtils.isEmpty(AppApplication.getInstance().locationInfo?.location)) {
                locationInfo = AppApplication.getInstance().locationInfo
                if (TextUtils.isEmpty(locationInfo?.city)) {
                    mBinding.tvLocation.text = locationInfo!!.location
                } else {
                    mBinding.tvLocation.text = locationInfo?.city ?: null
                }
            } else {
                getAddress(Constant.mLat, Constant.mLng, false)
            }
        } else if (baseEvent is RefreshLocationEvent) {
            // Prefers the app-wide location over the one carried by the event, and stops if
            // neither has a location string.
            if (AppApplication.getInstance().locationInfo != null) {
                locationInfo = AppApplication.getInstance().locationInfo
            } else {
                locationInfo = baseEvent.location
            }
            if (locationInfo == null || TextUtils.isEmpty(locationInfo!!.location)) {
                return
            }
            // A location without a city first shows its raw text, then asks the reverse-geocode
            // endpoint for the city.
            if (TextUtils.isEmpty(locationInfo!!.city)) {
                mBinding.tvLocation.text = locationInfo!!.location
                getAddressByLocation(locationInfo!!.lat, locationInfo!!.lng)
            } else {
                mBinding.tvLocation.text = locationInfo?.city ?: null
            }

            // Only a user-chosen location scrolls to the top and, 300 ms later, shows the progress
            // dialog and refreshes everything.
            if (locationInfo!!.isUserDiv) {
                EventBus.getDefault().post(TabHomeBackToTopEvent())
                mBinding.appBarLayout.postDelayed({
                    showProgressDialog()
                    refresh()
                }, 300)
            }
        } else if (baseEvent is EventBusModel) {
            val model = baseEvent
            // Message counts: envelopes take priority. When envelope_counts parses above zero, the
            // envelope icon shows and the numeric badge hides.
            if ("user_chat_count" == model.code) {
                val messageObject: Any? = model.getObject()
                if (messageObject == null) {
                    return
                }
                val messageCount = messageObject as MessageCountResponse.MessageCount
                if (!TextUtils.isEmpty(messageCount.envelope_counts) && Integer.parseInt(messageCount.envelope_counts) > 0) {
                    mBinding.ivUserChat.visibility = View.VISIBLE
                    mBinding.tvUserChatCount.visibility = View.GONE
                    mBinding.ivUserChatEnvelope.visibility = View.VISIBLE
                    try {
                        // RedEnvelopeRequestListener receives the load result; any exception
                        // thrown while starting the Glide request is caught and ignored.
                        Glide.with(this)
                            .load(R.drawable.red_envelope_new)
                            .listener(RedEnvelopeRequestListener())
                            .apply(
                                RequestOptions()
                                    .centerCrop()
                                    .error(android.R.drawable.stat_notify_error)
                                    .priority(Priority.HIGH)
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            )
                            .into(mBinding.ivUserChatEnvelope)
                    } catch (e: Exception) {
                    }
                } else {
                    mBinding.ivUserChat.visibility = View.VISIBLE
                    mBinding.ivUserChatEnvelope.visibility = View.GONE
                    // The badge shows the notice count capped at "99+": 120 shows "99+", 5 shows
                    // "5" and 0 hides the badge. An empty notice_counts leaves the badge as it
                    // was.
                    if (!TextUtils.isEmpty(messageCount.notice_counts)) {
                        val unread_count = Integer.parseInt(messageCount.notice_counts)
                        if (unread_count > 0) {
                            mBinding.tvUserChatCount.visibility = View.VISIBLE
                            if (unread_count > 99) {
                                mBinding.tvUserChatCount.text = "99" + "+"
                            } else {
                                mBinding.tvUserChatCount.text = unread_count.toString() + ""
                            }
                        } else {
                            mBinding.tvUserChatCount.visibility = View.GONE
                        }
                    }
                }
            } else if ("refresh_home" == model.code) {
                // Lets other screens force a full reload through an EventBusModel with code
                // "refresh_home".
                refresh()
            }
        } else if (baseEvent is TabHomeBackToTopEvent) {
            // Expands the app bar with animation, which brings the header back into view.
            mBinding.appBarLayout.setExpanded(true, true)
        } else if (baseEvent is LoadTakeoutOrderEvent) {
            loadTakeoutOrderActive()
        } else if (baseEvent is RemoveViewEvent) {
            // Stops the pending scroll-tip job and hides the tips view.
            job?.cancel()
            mBinding.clScrollTips.visibility = View.GONE
        }
    }


    /**
     * Returns true so the base class treats this fragment as an EventBus subscriber.
     */
    override fun isRegisterEvent(): Boolean  = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }


    /**
     * Restarts work stopped by onPause and onStop: page tracking, the takeout card for a logged-in
     * user and the hot-word flipper. When the fragment is added and visible, it also runs the
     * banner and popup logic and restarts the exchange-rate flipper.
     */
    override fun onResume() {
        super.onResume()
        //页面统计
        UMUtil.onPageStart("ViewHomePage")
        if (AppApplication.getInstance().userInfoVO != null) {
            loadTakeoutOrderActive()
        }
        startFlipping()

        // Inside a pager a fragment can resume while off screen, so the visible-only work is gated
        // on userVisibleHint.
        if (isAdded && userVisibleHint) {
            afterOnResume()
            // 没滑动之前是停止的状态 这里开始滚动
            mBinding.scrollLayoutRate.post {
                // Posted so the flipper starts after the current layout pass.
                mBinding.scrollLayoutRate.startFlipping()
            }
        }

    }

    /**
     * Show and hide through a fragment transaction do not call onResume or onPause, so visibility
     * changes are routed to the same helpers here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            afterOnResume()
        } else {
            afterOnPause()
        }
    }

    /**
     * Visibility changes reported by a pager go through the same resume and pause helpers as
     * onHiddenChanged.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            afterOnResume()
        } else {
            afterOnPause()
        }
    }

    /**
     * Stops the top banner, but only when a slider was built for it.
     */
    private fun afterOnPause() {
        if (homeIndexOne != null && homeIndexOne?.slider_adv != null && !homeIndexOne!!.slider_adv!!.isEmpty()) {
            mBinding.bannerTop.stop()
        }
    }

    /**
     * Shows any cached advert popup, restarts the top banner and, when there is no slider, forces
     * dark status bar icons over a white navigation bar.
     */
    private fun afterOnResume() {
        onResumeShowPop()
        if (homeIndexOne != null && homeIndexOne?.slider_adv != null && !homeIndexOne!!.slider_adv!!.isEmpty()) {
            mBinding.bannerTop.start()
        }
        if (homeIndexOne != null) {
            if (homeIndexOne?.slider_adv == null || homeIndexOne!!.slider_adv!!.size == 0) {
                ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true).init()
            }
        }
    }

    /**
     * 可见时弹出缓存的广告弹层
     */
    private fun onResumeShowPop() {
        // Popups open only while the fragment is really on screen; otherwise the cached list waits
        // for the next resume.
        if (!isRealVisible) {
            return
        }
        try {
            val advBannerListJson = SPHelper.getStringSF(KEY_ADV_LIST)
            if (!TextUtils.isEmpty(advBannerListJson)) {
                // The cached list keeps each banner's isShowAdv flag, so showAdvPop skips items
                // already displayed.
                val advBannerList = JsonUtil.getList(advBannerListJson, AdvBanner::class.java)
                showAdvPop(advBannerList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onPause() {
        super.onPause()
        // Clearing mResume makes showProgressDialog do nothing while the page is paused.
        mResume = false
        UMUtil.onPageEnd("ViewHomePage")
        afterOnPause()
    }


    override fun onDestroy() {
        super.onDestroy()
        // On destroy, clearAdvCache keeps any popups that were never displayed for the next visit,
        // then the shimmer stops.
        clearAdvCache()
        mBinding.shimmerContainer.stopShimmer()
    }

    /**
     * Drops the popup reference and deletes the cached list only when every banner has isShowAdv
     * set. One unseen banner ends the method early, so the cache survives.
     */
    private fun clearAdvCache() {
        try {
            advShowingBasePopupView = null
            val advBannerListJson = SPHelper.getStringSF(KEY_ADV_LIST)
            if (TextUtils.isEmpty(advBannerListJson)) {
                return
            }
            val advBannerList = JsonUtil.getList(advBannerListJson, AdvBanner::class.java)

            for (advBanner in advBannerList) {
                if (!advBanner.isShowAdv) {
                    return
                }
            }
            // 弹层全部展示过了 清除掉这个缓存
            SPHelper.setStringSF(KEY_ADV_LIST, "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 首页数据
     */
    private fun homeIndex() {
        // Coordinates are sent only when the user has chosen an address; otherwise the request
        // carries no position. is_team_red_packet is always "1".
        val maps = mutableMapOf<String, Any>()
        if (AppApplication.getInstance().isUserDivSelectedAddress) {
            maps["lat"] = "" + Constant.mLat
            maps["lon"] = "" + Constant.mLng
        }
        maps["is_team_red_packet"] = "1"

        NewHttpUtils.post(mContext, "/apiv1/app.homepage/index", maps, HomePageIndexOneResp::class.java, object : Callback<HomePageIndexOneResp>() {
            override fun onSuccess(data: HomePageIndexOneResp?) {
                // The shimmer is swapped for the real content one second after the response, on
                // both success and error.
                mBinding.appBarLayout.postDelayed({
                    dismissProgressDialog()
                    mBinding.shimmerContainer.stopShimmer()
                    mBinding.shimmerContainer.visibility = View.GONE
                    mBinding.refreshLayout.visibility = View.VISIBLE
                }, 1000)

                // Each successful response is cached as JSON under the endpoint path, and onError
                // reads this copy back.
                ACache.get(AppApplication.getInstance()).put("/apiv1/app.homepage/index", JsonUtil.toJson(data))

                if (data?.data != null) {
                    homeIndexOne = data.data
                    initDataFromHttp(data)
                }
                // scrolTip makes the scroll-tips timer start at most once per fragment instance,
                // after the first successful load.
                if (scrolTip) {
                    createTimer(this@AppHomeFragment, 5000)
                    scrolTip = false
                }
            }

            override fun onError(msg: String?) {
                mBinding.appBarLayout.postDelayed({
                    dismissProgressDialog()
                    mBinding.shimmerContainer.stopShimmer()
                    mBinding.shimmerContainer.visibility = View.GONE
                    mBinding.refreshLayout.visibility = View.VISIBLE
                }, 1000)

                // Offline fallback: the cached payload goes through the same initDataFromHttp path
                // as live data.
                val jsonStr = ACache.get(AppApplication.getInstance()).getAsString("/apiv1/app.homepage/index")
                if (!TextUtils.isEmpty(jsonStr)) {
                    val data = JsonUtil.fromJson(jsonStr, HomePageIndexOneResp::class.java)
                    if (data?.data != null) {
                        homeIndexOne = data.data
                        initDataFromHttp(data)
                    }
                }
            }

            override fun onCompleted() {
                super.onCompleted()
                // Ends the pull-to-refresh animation whatever the outcome.
                mBinding.refreshLayout.finishRefresh()
            }
        }, false)
    }

    /**
     * Applies a payload already stored in homeIndexOne; callers must set homeIndexOne first
     * because it is read with !! here. The red packet animation plays only when the payload
     * enables it.
     */
    private fun initDataFromHttp(data: HomePageIndexOneResp) {
        if (homeIndexOne!!.is_open_team_red_packet) {
            mBinding.lottieRedPacket.visibility = View.VISIBLE
            mBinding.lottieRedPacket.playAnimation()
        } else {
            mBinding.lottieRedPacket.visibility = View.GONE
            mBinding.lottieRedPacket.cancelAnimation()
        }
        val holiday_act = homeIndexOne!!.holiday_act
        // A holiday activity with an image overrides the red packet: the animation is cancelled
        // and hidden, and the holiday image is shown.
        if (holiday_act != null && !TextUtils.isEmpty(holiday_act.adv_image)) {
            mBinding.lottieRedPacket.visibility = View.GONE
            mBinding.lottieRedPacket.cancelAnimation()
            mBinding.ivSuangDang.visibility = View.VISIBLE
            if (context != null) {
                Glide.with(context!!).load(holiday_act.adv_image).into(mBinding.ivSuangDang)
            }
            mBinding.ivSuangDang.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("url", holiday_act.adv_url)
                bundle.putString("id", holiday_act.adv_id)
                bundle.putString("keyword", holiday_act.adv_key_word)
                bundle.putString("businessType", "" + holiday_act.adv_business_type)
                bundle.putString("takeoutClassName", "" + holiday_act.takeout_class_name)
                // showActivityByBtn opens the destination and returns the name that is tracked.
                // Class ids 21 and 22 also send a festival analytics event.
                val value = UIHelper.showActivityByBtn(activity, "首页浮窗", bundle, "" + holiday_act.class_id)

                FDBuriedPointsManager.getInstance().effectPoint(
                        FDCTMConst.AppHomePage,
                        value,
                        holiday_act._FDCTM_,
                        mBinding.ivSuangDang.x,
                        mBinding.ivSuangDang.y
                )

                if (holiday_act.class_id == 21 || holiday_act.class_id == 22) {
                    UMUtil.onClickFestivalFlowWinPageEvent(mContext)
                }
            }
        } else {
            mBinding.ivSuangDang.visibility = View.GONE
        }
        //刷新首页
        mBinding.appBarLayout.postDelayed({
            // Header rendering is posted 10 ms out, so it runs after the current frame.
            refreshHomeIndex()
        }, 10)

        // 首页活动位渲染
        campaignIndex(data.data.campaign)

        // Posted 20 ms out, after the 10 ms refreshHomeIndex post, so the header is rebuilt before
        // the pager's fragments are replaced.
        mBinding.appBarLayout.postDelayed({ buildChannels(data) }, 20)

        // When visible, the cache is cleared, the popups show now and the first-advert flag is
        // set. When hidden, the list is stored for onResumeShowPop.
        val list = data.data.adv_list
        if (list != null && list.isNotEmpty()) {
            if (isRealVisible) {
                // 清除掉 缓存弹窗 以免弹出2次
                SPHelper.setStringSF(KEY_ADV_LIST, "")
                showAdvPop(list)
                AppApplication.getInstance().isNoFirstOpenHomeAdv = true
            } else {
                // 不可见时 添加到缓存
                SPHelper.setStringSF(KEY_ADV_LIST, JsonUtil.toJson(data.data.adv_list))
            }
        }
    }

    /**
     * Rebuilds the titles and fragments from scratch on each load, so repeated loads never stack
     * duplicate pages.
     */
    private fun buildChannels(data: HomePageIndexOneResp) {
        mHomeTitles.clear()
        mFragmentList?.clear()
        try {
            // With no channels the tab strip hides and one HomeFeedFragment with an empty type
            // fills the pager.
            if (data.data.channels == null || data.data.channels!!.isEmpty() || data.data.channels!!.size <= 0) {
                mBinding.rvTab.visibility = View.GONE
                val fragment = HomeFeedFragment()
                val bundle = Bundle()
                bundle.putString("type", "")
                fragment.arguments = bundle
                mFragmentList!!.add(fragment)
                mBinding.viewPager.adapter = mFragmentPagesAdapter
                return
            }

            mBinding.rvTab.visibility = View.VISIBLE
            // Each channel yields one HomeTitle and one HomeFeedFragment at the same index. The
            // fragment receives the channel's type, name and tracking id as arguments.
            for (i in data.data.channels!!.indices) {
                val homeTitle = HomeTitle(data.data.channels!![i].name, data.data.channels!![i].`val`)
                homeTitle._FDCTM_ = data.data.channels!![i]._FDCTM_
                mHomeTitles.add(homeTitle)
                val fragment = HomeFeedFragment()
                val bundle = Bundle()
                bundle.putString("type", data.data.channels!![i].`val`)
                bundle.putString("channelName", data.data.channels!![i].name)
                bundle.putString("_FDCTM_", data.data.channels!![i]._FDCTM_)
                fragment.arguments = bundle
                mFragmentList!!.add(fragment)
            }

            // A new tab adapter is made on each load. A tab tap sets the highlight, moves the
            // pager smoothly and records the tab's tracking id.
            adapter = HomeTabFeedAdapter(activity, mHomeTitles,
                HomeTabFeedAdapter.MyItemClickListener { view: View?, position: Int ->
                    adapter!!.setPos(position)
                    mBinding.viewPager.setCurrentItem(position, true)
                    val homeTitle = mHomeTitles[position]
                    FDBuriedPointsManager.getInstance().effectPoint(
                        FDCTMConst.AppHomePage, FDCTMConst.AppHomeWaterfallflowCateTabPage.toString(), homeTitle._FDCTM_, view!!.x, view.y
                    )
                })
            mBinding.rvTab.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            mBinding.rvTab.adapter = adapter
            // The adapter is set only after the list is filled, so the pager sees the full set of
            // pages.
            mBinding.viewPager.adapter = mFragmentPagesAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * 首页活动位
     */
    private fun campaignIndex(campaignIndex: HomePageIndexOne.CampaignIndex?) {
        // A null campaign leaves every campaign view as the previous payload left it.
        if (campaignIndex == null) {
            return
        }
        // 胶囊banner
        if (!campaignIndex.capsule.isNullOrEmpty()) {
            // The capsule banner auto-plays with swiping disabled and uses 4dp rounded images that
            // stretch to fill.
            mBinding.bannerAdvCapsule.visibility = View.VISIBLE
            mBinding.bannerAdvCapsule.setUserInputEnabled(false)
            mBinding.bannerAdvCapsule.setAdapter(object : BannerImageAdapter<HomePageIndexOne.Adv>(campaignIndex.capsule) {
                override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerImageHolder {
                    val imageView = RoundedImageView(parent!!.context)
                    imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    imageView.scaleType = ImageView.ScaleType.FIT_XY
                    imageView.adjustViewBounds = true

                    val radius = DensityUtil.dip2px(AppApplication.getInstance(), 4F)
                    imageView.setRadius(radius, radius, radius, radius)

                    return BannerImageHolder(imageView)
                }

                override fun onBindView(holder: BannerImageHolder, adv: HomePageIndexOne.Adv, position: Int, i: Int) {
                    if (context != null) {
                        // Images load only while the fragment has a context. The tap passes the
                        // advert fields to showActivity, which returns the tracked name.
                        Glide.with(context!!).load(adv.adv_image).into(holder.imageView)
                    }
                    holder.imageView.setOnClickListener { view: View? ->
                        val bundle = Bundle()
                        bundle.putString("id", adv.adv_id)
                        bundle.putString("url", adv.adv_url)
                        bundle.putString("keyword", adv.adv_key_word)
                        bundle.putString("businessType", adv.adv_business_type)
                        bundle.putString("takeoutClassName", adv.takeout_class_name)
                        val value = UIHelper.showActivity(activity, bundle, adv.adv_class)
                        FDBuriedPointsManager.getInstance().effectPoint(
                                FDCTMConst.AppHomePage, value, adv._FDCTM_, view!!.x, view.y)
                    }
                }
            })
            // The lifecycle observer ties the banner's auto-play to the fragment's lifecycle.
            mBinding.bannerAdvCapsule.addBannerLifecycleObserver(this)
                .setIndicator(RectangleIndicator(mContext))
        } else {
            mBinding.bannerAdvCapsule.visibility = View.GONE
        }

        // Grid items open through showActivityByBtn with the same advert fields and tracking as
        // the other campaign blocks.
        mHomeCampaignGridAdapter?.setNewData(campaignIndex.grid)
        mHomeCampaignGridAdapter?.setOnItemClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            val item = mHomeCampaignGridAdapter?.getItem(position)
            if (item != null) {
                val bundle = Bundle()
                bundle.putString("url", item.adv_url)
                bundle.putString("id", item.adv_id)
                bundle.putString("keyword", item.adv_key_word)
                bundle.putString("businessType", item.adv_business_type)
                bundle.putString("takeoutClassName", item.takeout_class_name)
                val value = UIHelper.showActivityByBtn(activity, "首页浮窗", bundle, item.adv_class)
                FDBuriedPointsManager.getInstance().effectPoint(
                        FDCTMConst.AppHomePage, value, item._FDCTM_, view!!.x, view.y)
            }
        }

        // 卖场和商城的动态显示
        if (campaignIndex.banner.isNullOrEmpty() && campaignIndex.shop.isNullOrEmpty()) {
            // The banner-and-shop row hides only when both parts are empty. If just one is
            // missing, its slot becomes INVISIBLE rather than GONE, so the other keeps its
            // position.
            mBinding.llAdvBannerShop.visibility = View.GONE
        } else {
            mBinding.llAdvBannerShop.visibility = View.VISIBLE

            if (!campaignIndex.banner.isNullOrEmpty()) {
                // banner
                mBinding.bannerAdvShop.visibility = View.VISIBLE
                mBinding.bannerAdvShop.setUserInputEnabled(false)
                // Same tap and tracking pattern as the capsule banner; errors while binding are
                // swallowed.
                mBinding.bannerAdvShop.setBannerRound(20F)
                mBinding.bannerAdvShop.setAdapter(object : BannerImageAdapter<HomePageIndexOne.Adv>(campaignIndex.banner) {
                    override fun onBindView(holder: BannerImageHolder, adv: HomePageIndexOne.Adv, position: Int, i: Int) {
                        try {
                            if (context != null) {
                                Glide.with(context!!).load(adv.adv_image).into(holder.imageView)
                            }
                            holder.imageView.setOnClickListener { view: View? ->
                                val bundle = Bundle()
                                bundle.putString("id", adv.adv_id)
                                bundle.putString("url", adv.adv_url)
                                bundle.putString("keyword", adv.adv_key_word)
                                bundle.putString("businessType", adv.adv_business_type)
                                bundle.putString("takeoutClassName", adv.takeout_class_name)
                                val value = UIHelper.showActivity(activity, bundle, adv.adv_class)
                                FDBuriedPointsManager.getInstance().effectPoint(
                                        FDCTMConst.AppHomePage, value, adv._FDCTM_, view!!.x, view.y)
                            }
                        } catch (e: Exception) {
                        }
                    }
                })
                mBinding.bannerAdvShop.addBannerLifecycleObserver(this)
                    .setIndicator(RectangleIndicator(mContext))
            } else {
                mBinding.bannerAdvShop.visibility = View.INVISIBLE
            }

            if (!campaignIndex.shop.isNullOrEmpty()) {
                mBinding.llAdvShopParent.visibility = View.VISIBLE
                val advShopList = campaignIndex.shop!!
                val advShopSize = advShopList.size
                // Only one or two shops are bound. With any other count the container stays
                // visible and its contents are left from before.
                if (advShopSize == 1) {
                    //只有一个卖场或商城
                    if (isAdded) {
                        try {
                            // Glide loads are tried only while the fragment is added, because
                            // requireContext throws when it is not.
                            Glide.with(requireContext()).load(advShopList[0].adv_image).into(mBinding.ivAdvShopIcon)
                        } catch (e: Exception) {
                        }
                    }
                    mBinding.rlAdvShopIcon2.visibility = View.GONE
                    mBinding.rlAdvShopIcon.setOnClickListener {
                        openCampaignAdv(advShopList, 0, it)
                    }

                    // Shop items sit in a two-column grid, and tapping any item opens the shop's
                    // own advert rather than the item.
                    mBinding.rlShopItem1.layoutManager = GridLayoutManager(mContext, 2)
                    val homeCampaignShopAdapter = HomeCampaignShopAdapter(mContext)
                    homeCampaignShopAdapter.setNewData(advShopList[0].items)
                    mBinding.rlShopItem1.adapter = homeCampaignShopAdapter
                    homeCampaignShopAdapter.setOnItemClickListener { adapter, view, position ->
                        openCampaignAdv(advShopList, 0, view)
                    }
                } else if (advShopSize == 2) {
                    // 2个都有 就是卖场和商城
                    if (isAdded) {
                        try {
                            Glide.with(requireContext()).load(advShopList[0].adv_image).into(mBinding.ivAdvShopIcon)
                        } catch (e: Exception) {
                        }
                    }
                    // With two shops the second icon and its grid become visible, and taps there
                    // open the advert at index 1.
                    mBinding.rlAdvShopIcon2.visibility = View.VISIBLE
                    mBinding.rlAdvShopIcon.setOnClickListener {
                        openCampaignAdv(advShopList, 0, it)
                    }

                    if (isAdded) {
                        try {
                            Glide.with(requireContext()).load(advShopList[1].adv_image).into(mBinding.ivAdvShopIcon2)
                        } catch (e: Exception) {
                        }
                    }
                    mBinding.rlAdvShopIcon2.setOnClickListener {
                        openCampaignAdv(advShopList, 1, it)
                    }

                    mBinding.rlShopItem1.layoutManager = GridLayoutManager(mContext, 2)
                    val homeCampaignShopAdapter1 = HomeCampaignShopAdapter(mContext)
                    homeCampaignShopAdapter1.setNewData(advShopList[0].items)
                    mBinding.rlShopItem1.adapter = homeCampaignShopAdapter1
                    homeCampaignShopAdapter1.setOnItemClickListener { adapter, view, position ->
                        openCampaignAdv(advShopList, 0, view)
                    }

                    mBinding.rlShopItem2.layoutManager = GridLayoutManager(mContext, 2)
                    val homeCampaignShopAdapter2 = HomeCampaignShopAdapter(mContext)
                    homeCampaignShopAdapter2.setNewData(advShopList[1].items)
                    mBinding.rlShopItem2.adapter = homeCampaignShopAdapter2
                    homeCampaignShopAdapter2.setOnItemClickListener { adapter, view, position ->
                        openCampaignAdv(advShopList, 1, view)
                    }
                }
            } else {
                mBinding.llAdvShopParent.visibility = View.INVISIBLE
            }
        }

    }

    /**
     * Opens the advert at index, which must be a valid position in advShopList, and records the
     * tap at the given view's position.
     */
    private fun openCampaignAdv(advShopList: List<HomePageIndexOne.Adv>, index: Int, view: View?) {
        val adv = advShopList[index]
        val bundle = Bundle()
        bundle.putString("id", adv.adv_id.toString())
        bundle.putString("url", adv.adv_url)
        bundle.putString("keyword", adv.adv_key_word)
        bundle.putString("businessType", adv.adv_business_type)
        bundle.putString("takeoutClassName", adv.takeout_class_name)
        val value = UIHelper.showActivity(activity, bundle, adv.adv_class)
        FDBuriedPointsManager.getInstance().effectPoint(
                FDCTMConst.AppHomePage, value, adv._FDCTM_, view!!.x, view.y)

    }


    /**
     * 弹出广告
     */

    private fun showAdvPop(advBannerList: List<AdvBanner>) {
        // Skip rule: an item of type "1" is skipped once isNoFirstOpenHomeAdv is true; any other
        // item is skipped once its own isShowAdv is set. The first item that passes is marked, and
        // at most one popup opens per call.
        for (advBannerPop in advBannerList) {
            if (("1" != advBannerPop.type || AppApplication.getInstance().isNoFirstOpenHomeAdv)
                && ("1" == advBannerPop.type || advBannerPop.isShowAdv)
            ) {
                continue
            }
            // Marking the item and the app flag before display keeps later passes from choosing it
            // again.
            advBannerPop.isShowAdv = true
            // 此处设置节日广告弹窗 需要等广告弹窗展示的时候 设置
            AppApplication.getInstance().isNoFirstOpenHomeAdv = true
            // If a popup is already on screen, nothing more opens in this pass.
            if (advShowingBasePopupView != null && advShowingBasePopupView!!.isShow) {
                return
            }
            // The first callback is the confirm action, matching the OnConfirmListener passed in
            // refreshAdvPopUp.
            advShowingBasePopupView = XPopupUtil.popAdvAtCenter(mContext, advBannerPop, {
                AppApplication.getInstance().isNoFirstOpenHomeAdv = true
                var com = ""
                // 需要 订单退回类型 - 原有的逻辑 执行完后 清除缓存
                if ("1" == advBannerPop.type) {
                    // 只有一个订单时，点击后 清除
                    if (advBannerList.size < 2) {
                        // For an order popup, a single-item list is cleared after the tap. A
                        // longer list is saved with its flags so the remaining items can show
                        // later.
                        SPHelper.setStringSF(KEY_ADV_LIST, "")
                    } else {
                        // 需要继续展示
                        SPHelper.setStringSF(KEY_ADV_LIST, JsonUtil.toJson(advBannerList))
                    }
                    if (advBannerPop.order != null) {
                        // Order routing: order_detail_url_type "1" opens the detail URL in the web
                        // view. Otherwise order.type 1 opens the food order and 2 the mall order.
                        if ("1" == advBannerPop.order.order_detail_url_type) {
                            if (!TextUtils.isEmpty(advBannerPop.order.order_detail_url)) {
                                WebViewComprehensiveActivity.start(mContext,
                                    "", advBannerPop.order.order_detail_url)
                            }
                            com = advBannerPop.order.order_detail_url

                        } else if (1 == advBannerPop.order.type) {
                            FoodOrderDetailActivity.start(mContext, advBannerPop.order.order_id.toString())
                        } else if (2 == advBannerPop.order.type) {
                            MallOrderDetailActivity.start(mContext, advBannerPop.order.order_id.toString(), "")
                        }
                    }
                } else {
                    // A non-order advert clears the cache on tap and opens through showActivity,
                    // whose returned name is tracked.
                    SPHelper.setStringSF(KEY_ADV_LIST, "")
                    UMUtil.onClickFestivalPopPageEvent(mContext)
                    com = UIHelper.showActivity(activity, advBannerPop.adv_class,
                            advBannerPop.adv_id, advBannerPop.adv_url, advBannerPop.adv_business_type, advBannerPop.takeout_class_name)

                }

                // There is no tapped view here, so the tap is recorded at 0,0.
                FDBuriedPointsManager.getInstance().effectPoint(
                        FDCTMConst.AppHomePage, com, advBannerPop._FDCTM_, 0f, 0f)

            }, {
                // The second callback saves the list with its flags, releases the popup reference
                // and calls showAdvPop again. This chains to the next unshown item until every
                // item is skipped.
                AppApplication.getInstance().isNoFirstOpenHomeAdv = true
                advShowingBasePopupView = null
                // 缓存一份
                SPHelper.setStringSF(KEY_ADV_LIST, JsonUtil.toJson(advBannerList))
                showAdvPop(advBannerList)
            }, {
                // The third callback saves the list but does not open the next popup.
                AppApplication.getInstance().isNoFirstOpenHomeAdv = true
                // 缓存一份
                SPHelper.setStringSF(KEY_ADV_LIST, JsonUtil.toJson(advBannerList))
            })
            // Stops after the first item that passed the skip rule.
            break
        }

    }


    /**
     * 刷新首页：轮播，各模块
     */
    private fun refreshHomeIndex() {
        // Renders everything in the header from homeIndexOne: slider, menus, the second-row
        // indicator, the login tip and the exchange-rate ticker.
        if (homeIndexOne == null) {
            return
        }
        // 首页轮播图
        refreshBanner("首页轮播图", homeIndexOne?.slider_adv)

        // The first menu is a fixed five-column grid.
        if (mContext != null) {
            // 首页第一屏菜单  一行5个
            mBinding.rvTopMenuFirst.layoutManager = GridLayoutManager(mContext, 5)
            mBinding.rvTopMenuFirst.adapter = firstTopMenuAdapter
            firstTopMenuAdapter!!.setNewData(homeIndexOne!!.icons)
        }

        // second becomes true when any page of small icons has more than five entries; only then
        // is the scroll indicator shown.
        var second = false
        if (homeIndexOne!!.slide_small_icons.isNullOrEmpty() || mContext == null) {
            mBinding.hsvTopMenuSecond.visibility = View.GONE
            mBinding.rlIndicator.visibility = View.GONE
        } else {
            mBinding.rlIndicator.visibility = View.VISIBLE

            mBinding.hsvTopMenuSecond.visibility = View.VISIBLE
            // Old pages are removed first so reloads do not stack rows.
            mBinding.llTopMenuSecondParent.removeAllViews()

            // Each inner list becomes its own horizontal RecyclerView row inside the scroll
            // container.
            homeIndexOne!!.slide_small_icons!!.forEach {
                if (it.size > 5) {
                    second = true
                }
                val rv = RecyclerView(mContext)
                rv.layoutManager = FixedHorizontalLayoutManager(mContext)

                // Item width: screen minus 20dp, divided by 5, minus 20dp. At 1080px and 3x
                // density: (1080−60)/5−60 = 144.
                val itemWidth = (ScreenUtils.getScreenWidth(AppApplication.getInstance()) - AutoSizeUtils.dp2px(AppApplication.getInstance(), 20f)) / 5 - AutoSizeUtils.dp2px(AppApplication.getInstance(), 20f)
                // Spacing: (screen − (80dp + 5.5 items)) / 15. For the same screen:
                // (1080−(240+792))/15 = 3.2, which is then passed through dp2px.
                var multiple = (ScreenUtils.getScreenWidth(AppApplication.getInstance()) - (AutoSizeUtils.dp2px(AppApplication.getInstance(), 80f) + itemWidth * 5.5)) / 15
                // Below 2.0 the spacing falls back to the pixel value of 10dp, which is then
                // passed through dp2px again.
                if (multiple < 2.0) {
                    multiple = AutoSizeUtils.dp2px(AppApplication.getInstance(), 10f).toDouble()
                }
                rv.addItemDecoration(SpacesItemDecorationH2(AutoSizeUtils.dp2px(AppApplication.getInstance(), 10f), AutoSizeUtils.dp2px(AppApplication.getInstance(), multiple.toFloat())))
                // The row itself is disabled; item taps still reach the shared listener through
                // the adapter.
                rv.isEnabled = false
                // 取消掉滚动后的阴影
                rv.overScrollMode = View.OVER_SCROLL_NEVER
                val adapter = HomeTopSecondMenuAdapter(mContext, true)
                adapter.onItemClickListener = onItemClickListener
                rv.adapter = adapter
                rv.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                adapter.setNewData(it)

                mBinding.llTopMenuSecondParent.addView(rv)
            }

            if (second) {
                mBinding.rlIndicator.visibility = View.VISIBLE
            } else {
                mBinding.rlIndicator.visibility = View.GONE
            }
        }

        // 第二屏菜单的滑动事件
        mBinding.hsvTopMenuSecond.setOnScrollChangeListener { _: View?, scrollX: Int, _: Int, _: Int, _: Int ->
            if (mBinding.hsvTopMenuSecond.getChildAt(0).measuredWidth - mBinding.hsvTopMenuSecond.measuredWidth > 0) {
                mBinding.hsvTopMenuSecond.post {
                    // 公式：滑动能距离/最大可滑动距离=横线移动距离/最大可移动距离
                    val scrollMax = mBinding.hsvTopMenuSecond.getChildAt(0).measuredWidth - mBinding.hsvTopMenuSecond.measuredWidth // 滑动能到达的最大距离
                    val mLlScrollX = mBinding.hsvTopMenuSecond.scrollX
                    val rate = mLlScrollX.toFloat() / scrollMax
                    val madx = mBinding.rlIndicator.width - mBinding.mainLine.width // 横线最大可移动距离
                    mBinding.mainLine.translationX = madx * rate
                }
            }
        }

        // The login tip shows only when the payload has text and the user id is empty.
        if (TextUtils.isEmpty(homeIndexOne!!.index_unlogin_tips)) {
            mBinding.clUnloginTips.visibility = View.GONE
        } else {
            if (TextUtils.isEmpty(AppApplication.getInstance().userId_2)) {
                mBinding.tvUnloginTips.text = homeIndexOne!!.index_unlogin_tips
                mBinding.clUnloginTips.visibility = View.VISIBLE
            } else {
                mBinding.clUnloginTips.visibility = View.GONE
            }
        }
        // A logged-out user never sees the takeout card or the message badge.
        if (TextUtils.isEmpty(AppApplication.getInstance().userId_2)) {
            mBinding.llTakeoutOrderActive.visibility = View.GONE
            mBinding.tvUserChatCount.visibility = View.GONE
        }

        // 显示牌价信息
        initVScrollLayout()

    }

    /**
     * Shows the exchange-rate ticker, or hides it when there are no rates. A tap opens only the
     * first rate's jump_url. Exceptions are swallowed.
     */
    private fun initVScrollLayout() {
        try {
            if (homeIndexOne == null || homeIndexOne!!.exchange_rate.isNullOrEmpty()) {
                mBinding.llExchangeRate.visibility = View.GONE
                return
            }
            val adapter = VScrollLayoutAdapter()
            mBinding.scrollLayoutRate.setAdapter(adapter)
            adapter.setList(homeIndexOne!!.exchange_rate)
            mBinding.llExchangeRate.visibility = View.VISIBLE
            mBinding.llExchangeRate.setOnClickListener {
                if (!ButtonUtils.isFastDoubleClick()) {
                    val vo = homeIndexOne!!.exchange_rate!![0]
                    UIHelper.openPageByScheme(mContext, vo.jump_url)
                    FDBuriedPointsManager.getInstance().effectPoint(
                        FDCTMConst.AppHomePage, vo.jump_url, vo._FDCTM_, it.x, it.y
                    )
                }

            }
            mBinding.llExchangeRate.requestLayout()
            // 延时滑动
            mBinding.llExchangeRate.post {
                // Flipping starts after layout so the ticker has its size first.
                mBinding.scrollLayoutRate.startFlipping()
            }
        } catch (e: Exception) {
        }

    }

    /**
     * 首页轮播图
     *
     * @param businessId 轮播图类型
     * @param advBeanList 广告轮播图
     */
    private fun refreshBanner(
        businessId: String?,
        advBeanList: List<AdvBanner?>?,
    ) {
        // onlyBanner is reset before showTopBar runs, so for a single slider the search box
        // colours are applied in the branch below instead.
        onlyBanner = false
        showTopBar(advBeanList.isNullOrEmpty())
        // With no slider the banner is hidden, the menu gets 10dp margins, the refresh layout is
        // placed below the title bar and the search box uses the default red colours.
        if (advBeanList.isNullOrEmpty()) {
            mBinding.bannerTop.stop()
            mBinding.bannerTop.visibility = View.GONE
            mBinding.rlBanner.visibility = View.GONE

            val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val m = AutoSizeUtils.dp2px(AppApplication.getInstance(), 10f)
            layoutParams.setMargins(m, m, m, 0)
            mBinding.llMenu.layoutParams = layoutParams

            val layoutParams1 = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutParams1.addRule(RelativeLayout.BELOW, R.id.ll_top_bg_title)
            mBinding.refreshLayout.layoutParams = layoutParams1

            val drawable = GradientDrawable()
            drawable.setColor(Color.parseColor("#FF4725"))
            drawable.cornerRadius = CommentUtils.dpToPx(16F).toFloat()
            mBinding.tvSearch.background = drawable

            val drawable1 = GradientDrawable()
            drawable1.setColor(Color.parseColor("#FFFFFF"))
            drawable1.cornerRadius = CommentUtils.dpToPx(20F).toFloat()
            drawable1.setStroke(CommentUtils.dpToPx(2F).toInt(), Color.parseColor("#FF4725"))
            mBinding.llSearch.background = drawable1

        } else {
            // The banner keeps a 375:245 ratio with integer division: a 1080px screen gives 705.
            // The menu overlaps it by 24dp, so at 3x its top margin is 633.
            val screenWidth = ScreenUtils.getScreenWidth(AppApplication.getInstance())
            val m = AutoSizeUtils.dp2px(AppApplication.getInstance(), 6f)
            val bannerHeight = screenWidth * 245 / 375
            val layoutParams = RelativeLayout.LayoutParams(screenWidth, bannerHeight)
            mBinding.bannerTop.layoutParams = layoutParams
            mBinding.bannerTop.visibility = View.VISIBLE

            val layoutParams1 = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams1.setMargins(m, bannerHeight - AutoSizeUtils.dp2px(AppApplication.getInstance(), 24f), m, 0)
            mBinding.llMenu.layoutParams = layoutParams1

            // The adapter and page listener both receive the slider list and this fragment;
            // businessId labels the slider.
            mBinding.bannerTop.setAdapter(HomeBannerAdapter(advBeanList, this, businessId))
            mBinding.bannerTop.addBannerLifecycleObserver(this)
                .setIndicator(RectangleIndicator(mContext))
            mBinding.bannerTop.addOnPageChangeListener(HomeBannerPageListener(advBeanList, this))
            mBinding.bannerTop.start()

            // A single slider tints the search box with its own adv_bgcolor and records onlyBanner
            // for later showTopBar calls.
            if (advBeanList.size == 1) {
                onlyBanner = true
                if (homeIndexOne == null) {
                    return
                }
                adv_bgcolor = homeIndexOne!!.slider_adv!![0].adv_bgcolor
                val drawable = GradientDrawable()
                drawable.setColor(Color.parseColor(adv_bgcolor))
                drawable.cornerRadius = CommentUtils.dpToPx(16F).toFloat()
                mBinding.tvSearch.background = drawable

                val drawable1 = GradientDrawable()
                drawable1.setColor(Color.parseColor("#FFFFFF"))
                drawable1.cornerRadius = CommentUtils.dpToPx(20F).toFloat()
                drawable1.setStroke(CommentUtils.dpToPx(2F).toInt(), Color.parseColor(adv_bgcolor))
                mBinding.llSearch.background = drawable1
            }

            // Removing BELOW lets the content run under the transparent title bar.
            val layoutParams2 = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutParams2.removeRule(RelativeLayout.BELOW)
            mBinding.refreshLayout.layoutParams = layoutParams2
        }
    }


    /**
     * Reloads the payload, the takeout card and the hot words together.
     */
    private fun refresh() {
        homeIndex()
        loadTakeoutOrderActive()
        loadHotList()
    }

    /**
     * 根据经纬度获取地址
     */
    fun getAddress(latitude: String, longitude: String, fromLocation: Boolean) {
        // Empty coordinates fall back to Constant values; lon is sent as a copy of lng.
        val map = mutableMapOf<String, Any>()
        map["lat"] = latitude
        map["lng"] = longitude
        if (TextUtils.isEmpty(latitude)) map["lat"] = Constant.mLat
        if (TextUtils.isEmpty(longitude)) map["lng"] = Constant.mLng
        map["lon"] = map["lng"]!!
        NewHttpUtils.post(mContext, "index.php/wap/getAddress", map, AddressVO::class.java, object : Callback<AddressVO?>() {
            override fun onSuccess(data: AddressVO?) {
                // Shows the returned city, or the default address when none came back. The app
                // location is then set from the arguments as passed, and Constant is updated only
                // when both are non-empty.
                if (TextUtils.isEmpty(data!!.data.address)) {
                    mBinding.tvLocation.text = Constant.mDefaultAddress
                } else {
                    mBinding.tvLocation.text = data.data.city.toString()
                }
                AppApplication.initLocation("" + longitude, "" + latitude)
                if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                    Constant.mLat = "" + latitude
                    Constant.mLng = "" + longitude
                }
            }

            override fun onError(msg: String?) {}
        })
    }


    /**
     * 广告记录
     *
     * @param adv_id 广告id
     */
    fun recordPlatformAdvAccess(adv_id: String) {
        // Posts adv_id to the access-record endpoint; KLHomeAdvAccessCallback handles the
        // response.
        val map = mutableMapOf<String, Any>()
        map["adv_id"] = adv_id
        NewHttpUtils.post(mContext, "/api/index/recordPlatformAdvAccess", map, BaseVO::class.java, KLHomeAdvAccessCallback())
    }

    /**
     * 获取广告弹层
     */
    private fun refreshAdvPopUp() {
        // Popup chain: a type-1 advert popup first. When there is none, it is empty or the request
        // fails, refreshIntegral runs instead, and the advert popup's second callback also leads
        // there.
        val map = mutableMapOf<String, Any>()
        map["type"] = "1"
        NewHttpUtils.post(mContext, "/api/index/getAdvPopUp", map, AdvVO::class.java, object : Callback<AdvVO?>() {
            override fun onSuccess(data: AdvVO?) {
                if (data!!.data == null || TextUtils.isEmpty(data.data.adv_image)) {
                    refreshIntegral()
                    return
                }
                XPopupUtil.popAdvAtCenter(mContext, data.data, OnConfirmListener {
                    UIHelper.showActivity(activity,
                            data.data.adv_class, data.data.adv_id, data.data.adv_url, data.data.adv_business_type, data.data.takeout_class_name)
                }, { refreshIntegral() }, null)
            }

            override fun onEmpty() {
                refreshIntegral()
            }

            override fun onError(msg: String?) {
                refreshIntegral()
            }
        })
    }

    /**
     * Shows the integral popup only when it has an image; its confirm callback calls
     * getScoreBySign.
     */
    private fun refreshIntegral() {
        val map = HashMap<String, Any?>()
        NewHttpUtils.post(mContext, "/api/index/indexIntegral", map, IndexIntegralVO::class.java, object : Callback<IndexIntegralVO?>() {
            override fun onSuccess(data: IndexIntegralVO?) {
                if (data!!.data == null || TextUtils.isEmpty(data.data.adv_image)) {
                    return
                }
                XPopupUtil.popAdvAtCenter(mContext, data.data, { getScoreBySign() }, null, null)
            }

            override fun onError(msg: String?) {}
        })
    }

    /**
     * Stores integral_url when present, then opens the score screen on any successful response.
     */
    private fun getScoreBySign() {
        val maps = HashMap<String, Any?>()
        NewHttpUtils.post(mContext, "/api/User/getScoreBySign", maps, ScoreBySignVO::class.java, object : Callback<ScoreBySignVO?>() {
            override fun onSuccess(data: ScoreBySignVO?) {
                if (!TextUtils.isEmpty(data?.integral_url)) {
                    SPUtils.putTalk("KEY_INTEGRAL_URL", data?.integral_url ?: null)
                }
                UserScoreActivity.startActivity(mContext)
            }

            override fun onError(msg: String?) {}
        })
    }


    /**
     * 首页外卖订单
     */
    private fun loadTakeoutOrderActive() {
        // Binds the small-card schedule as a vertical banner with swiping disabled. It is hidden
        // on an empty list, an empty response or an error.
        val map = mutableMapOf<String, Any>()
        NewHttpUtils.post(mContext, "apiv1/app.homepage/smallCardInfo", map, GetSmallCardInfoResp::class.java, object : Callback<GetSmallCardInfoResp?>() {
            override fun onSuccess(data: GetSmallCardInfoResp?) {
                if (data?.data != null && data.data.schedule_list.isNotEmpty()) {
                    val newSJsonStr = JsonUtil.toJson(data.data.schedule_list)
                    // An identical list returns early and leaves the card exactly as it is.
                    if (TextUtils.equals(smallCardInfoScheduleListJsonStr, newSJsonStr)) {
                        // 防止重复刷新
                        return
                    } else {
                        smallCardInfoScheduleListJsonStr = newSJsonStr
                    }

                    mBinding.llTakeoutOrderActive.visibility = View.VISIBLE
                    mBinding.bannerOrderActive.setUserInputEnabled(false)
                    // KLHomeBannerClickListener receives banner taps, with this fragment passed
                    // in.
                    mBinding.bannerOrderActive.addBannerLifecycleObserver(this@AppHomeFragment)
                        .setAdapter(SmallCardInfoBannerAdapter(data.data.schedule_list))
                        .setOrientation(Banner.VERTICAL) // 竖向滚动
                        .setOnBannerListener(KLHomeBannerClickListener(this@AppHomeFragment))
                } else {
                    mBinding.llTakeoutOrderActive.visibility = View.GONE
                }
            }

            override fun onEmpty() {
                mBinding.llTakeoutOrderActive.visibility = View.GONE
            }

            override fun onError(msg: String?) {
                mBinding.llTakeoutOrderActive.visibility = View.GONE
            }
        })
    }


    /**
     * 根据定位获取地址
     */
    private fun getAddressByLocation(latitude: String, longitude: String) {
        // lon is sent as a copy of lng.
        val map = mutableMapOf<String, Any>()
        map["lat"] = latitude
        map["lng"] = longitude
        map["lon"] = longitude

        NewHttpUtils.post(mContext, "apiv1/app.geo/reverse", map, AddressVO::class.java, object : Callback<AddressVO?>() {
            override fun onSuccess(data: AddressVO?) {
                val city = data?.data?.city
                // If no city comes back, the label shows the default address unless locationInfo
                // already has a city.
                if (TextUtils.isEmpty(city)) {
                    mBinding.tvLocation.text = Constant.mDefaultAddress
                    if (!TextUtils.isEmpty(locationInfo?.city)) {
                        mBinding.tvLocation.text = locationInfo?.city ?: null
                    }
                } else {
                    mBinding.tvLocation.text = data?.data?.city ?: null
                }
            }

            override fun onError(msg: String?) {}
        })
    }

    /**
     * flag true (no slider) gives the light style: white title, dark icons, red search box. flag
     * false gives the transparent style with white icons, and the slider colour on the search box
     * when onlyBanner is set.
     */
    private fun showTopBar(flag: Boolean) {
        try {
            if (flag) {
                if (activity != null) {
                    // ImmersionBar is reconfigured only while attached to an activity.
                    ImmersionBar.with(this).statusBarDarkFont(true).init()
                }
                mBinding.llTopBgTitle.setBackgroundColor(resources.getColor(R.color.white))
                mBinding.llBgRoot.setBackgroundColor(resources.getColor(R.color.color_F8F8F8))
                mBinding.ivLocation.setImageDrawable(resources.getDrawable(R.drawable.icon_location_black))
                mBinding.tvLocation.setTextColor(resources.getColor(R.color.black_151515))
                val drawable = resources.getDrawable(R.drawable.icon_right_black)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                mBinding.tvLocation.setCompoundDrawables(null, null, drawable, null)

                val drawable1 = GradientDrawable()
                drawable1.setColor(Color.parseColor("#FF4725"))
                drawable1.cornerRadius = CommentUtils.dpToPx(16F).toFloat()
                mBinding.tvSearch.background = drawable1

                val drawable2 = GradientDrawable()
                drawable2.setColor(Color.parseColor("#FFFFFF"))
                drawable2.cornerRadius = CommentUtils.dpToPx(20F).toFloat()
                drawable2.setStroke(CommentUtils.dpToPx(2F).toInt(), Color.parseColor("#FF4725"))
                mBinding.llSearch.background = drawable2

                mBinding.ivUserChat.setImageDrawable(resources.getDrawable(R.drawable.icon_home_chat_2_black))
            } else {
                if (activity != null) {
                    ImmersionBar.with(this).statusBarDarkFont(false).init()
                }
                mBinding.llTopBgTitle.setBackgroundColor(resources.getColor(R.color.no_color))
                mBinding.llBgRoot.setBackgroundColor(resources.getColor(R.color.no_color))
                mBinding.ivLocation.setImageDrawable(resources.getDrawable(R.drawable.icon_location_white))
                mBinding.tvLocation.setTextColor(resources.getColor(R.color.white))
                val drawable = resources.getDrawable(R.drawable.icon_right_white)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                mBinding.tvLocation.setCompoundDrawables(null, null, drawable, null)

                // Relies on adv_bgcolor saved by an earlier refreshBanner run.
                if (onlyBanner) {

                    val drawable1 = GradientDrawable()
                    drawable1.setColor(Color.parseColor(adv_bgcolor))
                    drawable1.cornerRadius = CommentUtils.dpToPx(16F).toFloat()
                    mBinding.tvSearch.background = drawable1

                    val drawable2 = GradientDrawable()
                    drawable2.setColor(Color.parseColor("#FFFFFF"))
                    drawable2.cornerRadius = CommentUtils.dpToPx(20F).toFloat()
                    drawable2.setStroke(CommentUtils.dpToPx(2F).toInt(), Color.parseColor(adv_bgcolor))
                    mBinding.llSearch.background = drawable2
                }
                mBinding.ivUserChat.setImageDrawable(resources.getDrawable(R.drawable.icon_home_chat_2))
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Grows by one per flip and wraps to 0 once it equals the list size; the search click reads
     * the same index.
     */
    private var index = 0 //搜索热词轮播的下标
    /**
     * Cleared by stopFlipping so a runnable already in the queue does nothing.
     */
    private var isFlipping = false

    /**
     * Created with the looper of the thread that builds the fragment, which is where the flips
     * run.
     */
    private val handler = Handler()
    /**
     * Hot-word titles in the order of mHotWords, with null entries left out.
     */
    private val mWarningTextList: MutableList<String> = ArrayList<String>()

    /**
     * Only lists of two or more words flip. removeCallbacks keeps a single chain in flight, and
     * each step is 3 s apart.
     */
    fun startFlipping() {
        if (mWarningTextList.size > 1) {
            handler.removeCallbacks(runnable)
            isFlipping = true
            handler.postDelayed(runnable, 3000)
        }
    }

    /**
     * Trace with 3 words: index 0→1 shows word 1, 1→2 shows word 2, 2→3 shows word 0 and resets
     * index to 0.
     */
    private val runnable = Runnable {
        if (!isFlipping) return@Runnable
        index++
        mBinding.scrollingText.setText(mWarningTextList[index % mWarningTextList.size])
        if (index == mWarningTextList.size) {
            index = 0
        }
        startFlipping()
    }

    /**
     * 停止热词轮播
     */
    fun stopFlipping() {
        // Mirrors startFlipping: it only acts when there are two or more words.
        if (mWarningTextList.size > 1) {
            isFlipping = false
            handler.removeCallbacks(runnable)
        }
    }

    /**
     * One word is shown statically; two or more get slide animations and start flipping from word
     * 0.
     */
    private fun setData() {
        if (mWarningTextList.size == 1) {
            mBinding.scrollingText.setText(mWarningTextList[0])
            index = 0
        }
        if (mWarningTextList.size > 1) {
            mBinding.scrollingText.setText(mWarningTextList[0])
            index = 0
            mBinding.scrollingText.setInAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.text_slide_in_bottom))
            mBinding.scrollingText.setOutAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.text_slide_out_top))
            startFlipping()
        }
    }

    /**
     * Both flippers stop when the fragment leaves the screen; onResume restarts them.
     */
    override fun onStop() {
        super.onStop()
        stopFlipping()
        mBinding.scrollLayoutRate.stopFlipping()
    }

    //热词
    private var mHotWords: List<SearchHotWordsResp.SearchHotWords>? = null

    /**
     * 加载热搜列表
     */
    private fun loadHotList() {
        // Sends coordinates only for a user-chosen address. A null or empty result, or an error,
        // shows the fixed search placeholder.
        val maps = mutableMapOf<String, Any>()
        maps["type"] = "1"
        if (AppApplication.getInstance().isUserDivSelectedAddress) {
            maps["lat"] = "" + Constant.mLat
            maps["lon"] = "" + Constant.mLng
        }

        NewHttpUtils.get(mContext, "apiv1/app.Search/getHotWords", maps, SearchHotWordsResp::class.java, object : Callback<SearchHotWordsResp?>() {
            override fun onSuccess(data: SearchHotWordsResp?) {
                if (data?.data != null && data.data.size > 0) {
                    mHotWords = data.data
                    initHotListLayout()
                } else {
                    mBinding.scrollingText.setText("搜索外卖、商家或商品")
                }
            }

            override fun onError(msg: String?) {
                mBinding.scrollingText.setText("搜索外卖、商家或商品")
            }
        })
    }

    /**
     * Rebuilds the word list from mHotWords and restarts the display from index 0.
     */
    private fun initHotListLayout() {
        mWarningTextList.clear()
        for (i in mHotWords!!.indices) {
            val data = mHotWords!![i]
            if (data != null) {
                mWarningTextList.add(data.title)
            }
        }
        setData()
    }


    /**
     * One-shot flag that lets homeIndex start the scroll-tips timer only after the first
     * successful load.
     */
    private var scrolTip = true


    /**
     * One-shot flag used by onOffsetChanged to size tbTopBar on the first callback when a slider
     * exists.
     */
    private var dragTop = true

    /**
     * Launches showScrollTipsAfter in the owner's lifecycleScope and keeps the Job so
     * RemoveViewEvent can cancel it.
     */
    private fun createTimer(lifecycleOwner: LifecycleOwner, delayMillis: Long) {
        job = lifecycleOwner.lifecycleScope.launch {
            showScrollTipsAfter(delayMillis)
        }
    }

    /**
     * Location currently shown in the label; set from the app-wide value or an event, and read by
     * getAddressByLocation as a fallback city.
     */
    private var locationInfo: MainLocationInfo? = null

    /**
     * Shows the dialog only while mResume is true, so hidden or paused pages never open one.
     */
    override fun showProgressDialog() {
        if (mResume) {
            super.showProgressDialog()
        }
    }
}
