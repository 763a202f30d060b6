/*
 * Builds the account tab: a user header, counters, a promo banner, popups and three menu lists
 * (account, life, tools), each shown in its own RecyclerView and filled from several HTTP requests
 * and SharedPreferences caches. initView creates the adapters, initEvent wires every click
 * handler, and loadData fills the fixed account and life menus and starts the campaign and popup
 * requests. onResume then rebuilds the tools menu through refreshUserInfo and reloads
 * personal-center data. The handlers share userInfo as the login gate: null sends the user to the
 * code login screen. Popup banners that arrive while the tab is hidden are parked under
 * MINE_ADV_LIST and shown on a later resume. The adapters are lateinit, so initView must run
 * before initEvent, loadData or any network callback touches them.
 */
package com.bs.feifubao.fragment.tab

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bs.feifubao.R
import com.bs.feifubao.activity.MainActivity
import com.bs.feifubao.activity.common.FeedBackActivity
import com.bs.feifubao.activity.common.SettingActivity
import com.bs.feifubao.activity.common.WebViewComprehensiveActivity
import com.bs.feifubao.activity.food.FoodOrderDetailActivity
import com.bs.feifubao.activity.mall.MallOrderDetailActivity
import com.bs.feifubao.activity.taotao.ArbitrationActivity
import com.bs.feifubao.activity.taotao.BoughtListActivity
import com.bs.feifubao.activity.taotao.MineSellTreasureActivity
import com.bs.feifubao.activity.taotao.NewMineTreasureActivity
import com.bs.feifubao.activity.user.CouponsActivity
import com.bs.feifubao.activity.user.MineAccountActivity
import com.bs.feifubao.activity.user.MyCollectionActivity
import com.bs.feifubao.activity.user.UserInfoActivity
import com.bs.feifubao.activity.user.UserScoreActivity
import com.bs.feifubao.adapter.MineCommonMenuAdapter
import com.bs.feifubao.app.AppApplication
import com.bs.feifubao.app.Constant
import com.bs.feifubao.base.NewBaseFragment
import com.bs.feifubao.buried_points.FDBuriedPointsManager
import com.bs.feifubao.buried_points.FDCTMConst
import com.bs.feifubao.databinding.FragmentTabKlMineBinding
import com.bs.feifubao.entity.MineCommonMenu
import com.bs.feifubao.entity.OrderConfigEntity
import com.bs.feifubao.entity.OrderStatusTextVO
import com.bs.feifubao.entity.PersonalCenterDataResp
import com.bs.feifubao.entity.PersonalCenterInfoResp
import com.bs.feifubao.event.IEvent
import com.bs.feifubao.event.IsInChinaEvent
import com.bs.feifubao.event.LoginChangeEvent
import com.bs.feifubao.event.LogoutEvent
import com.bs.feifubao.event.UpdateH5UserInfoEvent
import com.bs.feifubao.event.UpdateRefuseCodOrderEvent
import com.bs.feifubao.event.UpdateUserInfoEvent
import com.bs.feifubao.fdrouter.FDRouter
import com.bs.feifubao.flutter.FlutterBoostActivityUtils
import com.bs.feifubao.http.Callback
import com.bs.feifubao.http.FoodHttpDataUtils
import com.bs.feifubao.http.NewHttpUtils
import com.bs.feifubao.interfaces.HttpRequestListener
import com.bs.feifubao.model.AdvBanner
import com.bs.feifubao.model.AdvListVO
import com.bs.feifubao.model.CampaignMineVO
import com.bs.feifubao.model.InvivateCodeVO
import com.bs.feifubao.model.PersonalInfoVO
import com.bs.feifubao.model.UserInfoVO
import com.bs.feifubao.utils.GlideManager
import com.bs.feifubao.utils.JsonUtil
import com.bs.feifubao.utils.QuickMessageUtils
import com.bs.feifubao.utils.SPHelper
import com.bs.feifubao.utils.SPUtils
import com.bs.feifubao.utils.UIHelper
import com.bs.feifubao.utils.UMUtil
import com.bs.feifubao.utils.XPopupUtil
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * mBinding comes from the base class and is nullable, so most UI writes use ?. while
 * refreshUserInfo and getCampaignMine use !! and require the binding to exist when they run.
 */
class KLMineFragment : NewBaseFragment<FragmentTabKlMineBinding>() {

    /**
     * SharedPreferences key for the JSON list of popup banners still waiting to be shown; an empty
     * string means nothing is pending, and logout clears it.
     */
    private val MINE_ADV_LIST = "Mine_adv_list"


    /**
     * Copied from the application's userInfoVO by refreshUserInfo and reset to null when logged
     * out; every click handler checks it to choose between the login screen and the real page.
     */
    var userInfo: UserInfoVO.UserInfo? = null
    /**
     * Invite-share data from loadInviteCode, requested once while it is null; the inviteFriends
     * item does nothing until it has arrived.
     */
    private var codeVOData: InvivateCodeVO.DataBean? = null
    /**
     * Latest personal-center payload; loadPersonalInfo reads coupon_count from it to label the
     * coupon menu item.
     */
    private var info: PersonalCenterInfoResp.PersonalCenterInfo? = null
    /**
     * Target of the "myOrders" item: the url of the first order status config entry whose value is
     * 0, read from cache in loadData and replaced by getCenterData; it stays null if no such entry
     * has been seen.
     */
    private var mine_order_all_url: String? = null
    private var integral_url: String = ""
    /**
     * accountInfoList and lifeInfoList are appended to once in loadData; commonInfoList is cleared
     * and rebuilt on every refreshUserInfo call.
     */
    var accountInfoList: ArrayList<MineCommonMenu> = ArrayList()
    var commonInfoList: ArrayList<MineCommonMenu> = ArrayList()
    var lifeInfoList: ArrayList<MineCommonMenu> = ArrayList()
    lateinit var accountAdapter: MineCommonMenuAdapter
    lateinit var lifeMenuAdapter: MineCommonMenuAdapter
    lateinit var commonAdapter: MineCommonMenuAdapter
    /**
     * Popup currently on screen, if any; showAdvPop stops while it is showing so only one popup is
     * up at a time, and the second popup callback sets it back to null.
     */
    private var advShowingBasePopupView: BasePopupView? = null

    /**
     * Each menu gets its own adapter and a vertical LinearLayoutManager; the tools list
     * (rvMenuTools) is the one backed by commonAdapter.
     */
    override fun initView(savedInstanceState: Bundle?) {
        accountAdapter = MineCommonMenuAdapter()
        commonAdapter = MineCommonMenuAdapter()
        lifeMenuAdapter = MineCommonMenuAdapter()

        mBinding?.apply {
            rvMenuAccount.layoutManager = LinearLayoutManager(context)
            rvMenuTools.layoutManager = LinearLayoutManager(context)
            rvMenuLife.layoutManager = LinearLayoutManager(context)

            rvMenuAccount.adapter = accountAdapter
            rvMenuTools.adapter = commonAdapter
            rvMenuLife.adapter = lifeMenuAdapter
        }
    }

    override fun initEvent() {
        mBinding?.apply {
            // The header row opens the Flutter personal homepage, while the avatar, name and index
            // views below open the native UserInfoActivity instead.
            llUser.setOnClickListener {
                if (userInfo == null) {
                    UIHelper.openCodeLoginActivity(mContext)
                } else {
                    FlutterBoostActivityUtils.openFlutterPage(mContext, "/klife/creation/personal/homepage")
                }
            }

            // One listener shared by four views, so they all behave the same: login screen when
            // signed out, profile editor when signed in.
            var clickUserInfoListener = View.OnClickListener {
                if (userInfo == null) {
                    UIHelper.openCodeLoginActivity(mContext)
                } else {
                    startActivity(Intent(mContext, UserInfoActivity::class.java))
                }
            }

            ivHead.setOnClickListener(clickUserInfoListener)
            llUserChina.setOnClickListener(clickUserInfoListener)
            tvName.setOnClickListener(clickUserInfoListener)
            tvPersonalIndex.setOnClickListener(clickUserInfoListener)


            // The login button needs no userInfo check because it is shown only in the signed-out
            // layout (llUserUnlogin).
            btnLogin.setOnClickListener {
                UIHelper.openCodeLoginActivity(mContext)
            }

            ivSetting.setOnClickListener {
                startActivity(Intent(mContext, SettingActivity::class.java))
            }

            ivCustomer24.setOnClickListener {
                QuickMessageUtils.open24HourCustomerConversation(activity)
            }
        }

        // Each id opens its page, or the login screen when signed out, and then sets clickUrl and
        // fdctm for the buried point; the point is reported even when the login screen was opened
        // instead. For example, tapping "myWallet" while signed out opens login and still reports
        // ACCOUNT_BALANCE with the tapped view's x and y.
        accountAdapter.setOnItemClickListener { _, view, position ->
            val data = accountAdapter.getItem(position) ?: return@setOnItemClickListener
            // 友盟统计
            UMUtil.onClickMySubButtonEvent(mContext, data.title)
            var clickUrl = ""
            var fdctm = ""
            when (data.id) {
                "myCoupon" -> {
                    // The coupon item sends these two extra analytics events on top of the title
                    // event sent for every item.
                    UMUtil.onClickPageEvent(mContext, "My-Coupon")
                    UMUtil.onClickMySubButtonEvent(mContext, "优惠券")
                    if (userInfo == null) {
                        UIHelper.openCodeLoginActivity(mContext)
                    } else {
                        CouponsActivity.startActivity(mContext)
                    }
                    clickUrl = FDRouter.COUPONS_HOME
                    fdctm = FDCTMConst.FixedMyCoupon_EFFECT_POINT_FDCTM
                }
                "myOrders" -> {
                    if (userInfo == null) {
                        UIHelper.openCodeLoginActivity(mContext)
                    } else {
                        // mine_order_all_url may still be null here if no order config with value
                        // 0 has been loaded yet.
                        UIHelper.openPageByScheme(mContext, mine_order_all_url)
                    }
                    clickUrl = FDCTMConst.MeHomeLifePostPage
                    fdctm = FDCTMConst.FixedMyLifeCirclePublish_EFFECT_POINT_FDCTM
                }
                "myWallet" -> {
                    UMUtil.onClickMySubButtonEvent(mContext, "账户余额")
                    if (userInfo == null) {
                        UIHelper.openCodeLoginActivity(mContext)
                    } else {
                        startActivity(Intent(mContext, MineAccountActivity::class.java))
                    }
                    clickUrl = FDRouter.ACCOUNT_BALANCE
                    fdctm = FDCTMConst.FixedMySelectBalanceRecharge_EFFECT_POINT_FDCTM
                }
                "myScore" -> {
                    UMUtil.onClickMySubButtonEvent(mContext, "会员积分")
                    if (userInfo == null) {
                        UIHelper.openCodeLoginActivity(mContext)
                    } else {
                        UserScoreActivity.startActivity(mContext)
                    }
                    clickUrl = FDRouter.ACCOUNT_SCORE
                    fdctm = FDCTMConst.FixedMyMemberPoints_EFFECT_POINT_FDCTM_2
                }
            }
            // An id that matches no branch leaves fdctm empty, and the handler returns without
            // reporting a buried point.
            if (TextUtils.isEmpty(fdctm)) {
                return@setOnItemClickListener
            }
            // view.x and view.y are the tapped item's position inside its RecyclerView, passed
            // along as the click coordinates.
            FDBuriedPointsManager.getInstance().effectPoint(FDCTMConst.MeHomePage, clickUrl, fdctm, view.x, view.y)
        }

        // Every life-menu entry requires login; the branches differ only in target page and
        // buried-point constants.
        lifeMenuAdapter.setOnItemClickListener { _, view, position ->
            val data = lifeMenuAdapter.getItem(position) ?: return@setOnItemClickListener
            UMUtil.onClickMySubButtonEvent(mContext, data.title)
            var clickUrl = ""
            var fdctm = ""
            when (data.id) {
                "myTreasure" -> {
                    if (userInfo == null) {
                        UIHelper.openCodeLoginActivity(mContext)
                    } else {
                        // Opens the treasure list on its first tab (index 0).
                        startActivity(NewMineTreasureActivity.actionToActivity(mContext, 0))
                    }
                    clickUrl = FDCTMConst.MeHomeLifePostPage
                    fdctm = FDCTMConst.FixedMyLifeCirclePublish_EFFECT_POINT_FDCTM
                }
                "sellTreasure" -> {
                    if (userInfo == null) {
                        UIHelper.openCodeLoginActivity(mContext)
                    } else {
                        MineSellTreasureActivity.startActivity(mContext, 0)
                    }
                    clickUrl = FDCTMConst.MeHomeLifeSoldPage
                    fdctm = FDCTMConst.FixedMyLifeCircleSellOut_EFFECT_POINT_FDCTM
                }
                "myBoughtList" -> {
                    if (userInfo == null) {
                        UIHelper.openCodeLoginActivity(mContext)
                    } else {
                        startActivity(Intent(mContext, BoughtListActivity::class.java))
                    }
                    clickUrl = FDCTMConst.MeHomeLifeBoughtPage
                    fdctm = FDCTMConst.FixedMyLifeCirclePurchase_EFFECT_POINT_FDCTM
                }
                "appeal" -> {
                    if (userInfo == null) {
                        UIHelper.openCodeLoginActivity(mContext)
                    } else {
                        startActivity(Intent(mContext, ArbitrationActivity::class.java))
                    }
                    clickUrl = FDCTMConst.MeHomeLifeArbitrationPage
                    fdctm = FDCTMConst.FixedMyLifeCircleAppeal_EFFECT_POINT_FDCTM
                }
            }
            if (TextUtils.isEmpty(fdctm)) {
                return@setOnItemClickListener
            }
            FDBuriedPointsManager.getInstance().effectPoint(FDCTMConst.MeHomePage, clickUrl, fdctm, view.x, view.y)
        }

        // Tools-menu clicks; only "setting" and "applyMerchant" work without login, which matches
        // the items refreshUserInfo puts in the signed-out list.
        commonAdapter.setOnItemClickListener { _, view, position ->
            val data = commonAdapter.getItem(position) ?: return@setOnItemClickListener
            UMUtil.onClickMySubButtonEvent(mContext, data.title)
            var clickUrl = ""
            var fdctm = ""
            when (data.id) {
                "myCollects" -> {
                    if (userInfo == null) {
                        UIHelper.openCodeLoginActivity(mContext)
                    } else {
                        startActivity(Intent(mContext, MyCollectionActivity::class.java))
                    }
                    clickUrl = FDCTMConst.MeHomeToolsMyFavoritesPage
                    fdctm = FDCTMConst.FixedMyToolbarCollection_EFFECT_POINT_FDCTM
                }
                "myBrowse" -> {
                    if (userInfo == null) {
                        UIHelper.openCodeLoginActivity(mContext)
                    } else {
                        FlutterBoostActivityUtils.openFlutterPage(mContext, "/klife/mine/browse")
                    }
                    clickUrl = FDCTMConst.MeHomeToolsMyAddressPage
                    fdctm = FDCTMConst.FixedMyToolbarAddress_EFFECT_POINT_FDCTM
                }
                "myAddress" -> {
                    if (userInfo == null) {
                        UIHelper.openCodeLoginActivity(mContext)
                    } else {
                        FlutterBoostActivityUtils.openFlutterPage(mContext, "/klife/uc/address/list")
                    }
                    clickUrl = FDCTMConst.MeHomeToolsMyAddressPage
                    fdctm = FDCTMConst.FixedMyToolbarAddress_EFFECT_POINT_FDCTM
                }
                "inviteFriends" -> {
                    if (userInfo == null) {
                        UIHelper.openCodeLoginActivity(mContext)
                    } else {
                        // If the invite data has not arrived, the tap opens nothing, but the
                        // invitation buried point is still reported below.
                        codeVOData?.let {
                            val bundle = Bundle().apply {
                                putString("url", it.invite_url)
                                putString("shareurl", it.sharUrl)
                                putString("title", "示例应用")
                                putString("sharetitle", it.title)
                                putString("shareimg", it.image)
                                putString("sharecount", it.content)
                            }
                            // The page is opened through an ACTION_VIEW intent on this
                            // custom-scheme URI, with the share fields passed as extras.
                            val murl = "feidu://mine/invitation"
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(murl)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }
                    }
                    clickUrl = FDCTMConst.MeHomeToolsInviteFriendsPage
                    fdctm = FDCTMConst.FixedMyToolbarInvitation_EFFECT_POINT_FDCTM
                }
                "setting" -> {
                    startActivity(Intent(mContext, SettingActivity::class.java))
                    clickUrl = FDCTMConst.MeHomeToolsMyAddressPage
                    fdctm = FDCTMConst.FixedMyToolbarAddress_EFFECT_POINT_FDCTM
                }
                "applyMerchant" -> {
                    // The built-in merchant page is used unless the public params loaded by the
                    // application supply a non-empty jointakeout_url.
                    var gjurl = "https://www.merchant-portal.example/index.php/wap/article/joinTakeout"
                    if (AppApplication.mPublicParams != null && !TextUtils.isEmpty(AppApplication.mPublicParams.jointakeout_url)) {
                        gjurl = AppApplication.mPublicParams.jointakeout_url
                    }
                    WebViewComprehensiveActivity.start(mContext, "", gjurl)
                    clickUrl = FDCTMConst.MeHomeToolsInvestmentCooperationPage
                    fdctm = FDCTMConst.FixedMyToolbarCooperation_EFFECT_POINT_FDCTM
                }
                "feedback" -> {
                    if (userInfo == null) {
                        UIHelper.openCodeLoginActivity(mContext)
                    } else {
                        startActivity(Intent(mContext, FeedBackActivity::class.java))
                    }
                    clickUrl = FDCTMConst.MeHomeToolsHaveSomeSuggestionsPage
                    fdctm = FDCTMConst.FixedMyToolbarProposal_EFFECT_POINT_FDCTM
                }
                "onlineService" -> {
                    // Switches the host MainActivity to its MESSAGE tab rather than starting an
                    // activity; the cast requires this fragment to be hosted by MainActivity.
                    if (userInfo == null) {
                        UIHelper.openCodeLoginActivity(mContext)
                    } else {
                        (activity as MainActivity).setBottom(MainActivity.MESSAGE)
                    }
                    clickUrl = FDCTMConst.MeHomeToolsMessageCenterPage
                    fdctm = FDCTMConst.FixedMyToolbarMessage_EFFECT_POINT_FDCTM
                }
            }
            if (TextUtils.isEmpty(fdctm)) {
                return@setOnItemClickListener
            }
            FDBuriedPointsManager.getInstance().effectPoint(FDCTMConst.MeHomePage, clickUrl, fdctm, view.x, view.y)
        }

        // Pull-to-refresh repeats the onResume loads. The spinner is stopped only in
        // getCenterData's callbacks, so that request decides when the refresh ends.
        mBinding?.apply {
            smartRefreshLayout.setOnRefreshListener {
                // 红包花活下拉刷新
                getCampaignMine()
                // 获取弹窗
                getAdvPopUp()

                // Personal info and order text are per-user requests, so they run only when a user
                // is stored in the application.
                if (AppApplication.getInstance().userInfoVO != null) {
                    loadPersonalInfo()
                    orderStatusText()
                }
                getCenterData()
            }
            // This screen has no paging, so load-more is turned off.
            smartRefreshLayout.setEnableLoadMore(false)
        }
    }

    /**
     * List order is display order; these items are fixed, and their content text and red dots are
     * updated in place later by loadPersonalInfo and orderStatusText.
     */
    override fun loadData() {
        accountInfoList.add(MineCommonMenu("myOrders", R.mipmap.my_icon_order, mContext.getString(R.string.take_out_24), ""))
        accountInfoList.add(MineCommonMenu("myCoupon", R.mipmap.my_icon_coupon, mContext.getString(R.string.take_out_22), ""))
        accountInfoList.add(MineCommonMenu("myWallet", R.mipmap.my_icon_wallet, mContext.getString(R.string.take_out_20), ""))
        accountInfoList.add(MineCommonMenu("myScore", R.mipmap.my_icon_points, mContext.getString(R.string.take_out_23), ""))

        lifeInfoList.add(MineCommonMenu("myTreasure", R.mipmap.my_icon_camera, getString(R.string.take_out_38), ""))
        lifeInfoList.add(MineCommonMenu("sellTreasure", R.mipmap.my_icon_sell, getString(R.string.take_out_39), ""))
        lifeInfoList.add(MineCommonMenu("myBoughtList", R.mipmap.my_icon_emption, getString(R.string.take_out_40), ""))
        lifeInfoList.add(MineCommonMenu("appeal", R.mipmap.my_icon_appeal, getString(R.string.take_out_41), ""))

        accountAdapter.setNewData(accountInfoList)
        lifeMenuAdapter.setNewData(lifeInfoList)

        // 红包花活
        getCampaignMine()
        getAdvPopUp()

        // Uses the order status config cached by an earlier getCenterData, so "myOrders" has a
        // target before the network reply comes in; the first entry with value 0 wins.
        var order_status_config = SPUtils.getString("KEY_ORDER_STATUS_CONFIG", "")
        if (!TextUtils.isEmpty(order_status_config)) {
            val configEntityList = JsonUtil.getList(order_status_config, OrderConfigEntity::class.java)
            if (configEntityList != null && !configEntityList.isEmpty()) {
                for (entity in configEntityList) {
                    if (entity.value == 0) {
                        mine_order_all_url = entity.url
                        break
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the tools menu from scratch. Signed in and not in China: collects, address, browse,
     * feedback, service, merchant, invite (7 items). Signed in and in China: the same without
     * browse (6). Signed out: setting, feedback, service, merchant (4). It also chooses which
     * header card and sections are visible.
     */
    private fun refreshUserInfo() {
        commonInfoList.clear()
        val userInfoVO = AppApplication.getInstance().userInfoVO
        if (userInfoVO != null) {
            commonInfoList.add(MineCommonMenu("myCollects", R.mipmap.my_icon_collect, mContext.getString(R.string.take_out_42), ""))
            commonInfoList.add(MineCommonMenu("myAddress", R.mipmap.my_icon_address, mContext.getString(R.string.take_out_43), ""))

            // Both header variants (China and non-China) are filled with the same avatar and name,
            // so switching visibility later needs no reload.
            userInfo = AppApplication.getInstance().userInfoVO.data
            GlideManager.loadCircleImg(userInfo?.user_headimg, mBinding!!.ivHeadChina, R.drawable.circle_default_head)
            // An empty or missing nickname falls back to the take_out_36 string.
            if (TextUtils.isEmpty(userInfo?.nick_name)) {
                mBinding!!.tvNameChina.text = getString(R.string.take_out_36)
            } else {
                mBinding!!.tvNameChina.text = userInfo?.nick_name
            }
            GlideManager.loadCircleImg(userInfo?.user_headimg, mBinding!!.ivHead, R.drawable.circle_default_head)
            if (TextUtils.isEmpty(userInfo?.nick_name)) {
                mBinding!!.tvName.text = getString(R.string.take_out_36)
            } else {
                mBinding!!.tvName.text = userInfo?.nick_name
            }

            // Fetched at most once per fragment while it succeeds; after a failed request
            // codeVOData stays null and the next refresh tries again.
            if (codeVOData == null) {
                loadInviteCode()
            }
            // isInChina is written by getCenterData and decides both the visible header card and
            // whether the browse item is offered.
            if (AppApplication.getInstance().isInChina) {
                mBinding?.llUserChina?.visibility = View.VISIBLE
                mBinding?.cvPersonalInfo?.visibility = View.GONE
            } else {
                mBinding?.llUserChina?.visibility = View.GONE
                mBinding?.cvPersonalInfo?.visibility = View.VISIBLE
                commonInfoList.add(
                    MineCommonMenu(
                        "myBrowse",
                        R.mipmap.my_icon_footprint,
                        mContext.getString(R.string.kl_mine_my_browse), ""
                    )
                )
            }

            // The account and life sections only make sense for a signed-in user, so they are
            // hidden in the else branch.
            mBinding?.llMenuLifeParent?.visibility = View.VISIBLE
            mBinding?.llMenuAccountParent?.visibility = View.VISIBLE
            mBinding?.llUserUnlogin?.visibility = View.GONE
        } else {
            userInfo = null
            mBinding?.llUserChina?.visibility = View.GONE
            mBinding?.cvPersonalInfo?.visibility = View.GONE
            mBinding?.llMenuLifeParent?.visibility = View.GONE
            mBinding?.llMenuAccountParent?.visibility = View.GONE
            mBinding?.llUserUnlogin?.visibility = View.VISIBLE

            // Signed-out users reach settings through this menu item; signed-in users have the
            // ivSetting icon.
            commonInfoList.add(MineCommonMenu("setting", R.mipmap.my_icon_setting, mContext.getString(R.string.mine_setting), ""))
        }
        commonInfoList.add(MineCommonMenu("feedback", R.mipmap.my_icon_feedback, mContext.getString(R.string.take_out_44), ""))
        commonInfoList.add(MineCommonMenu("onlineService", R.mipmap.my_icon_service, mContext.getString(R.string.take_out_45), ""))
        commonInfoList.add(MineCommonMenu("applyMerchant", R.mipmap.my_icon_store, mContext.getString(R.string.take_out_46), ""))
        // Invite needs a user id, so it is appended last and only when signed in.
        if (AppApplication.getInstance().userInfoVO != null) {
            commonInfoList.add(MineCommonMenu("inviteFriends", R.mipmap.my_icon_friend, mContext.getString(R.string.take_out_47), ""))
        }

        // The same list instance is handed back to the adapter on every rebuild.
        commonAdapter.setNewData(commonInfoList)
    }

    /**
     * Requires userInfo to be set (!!); refreshUserInfo only calls it after assigning userInfo.
     * Only a reply whose code equals Constant.HTTP_CODE200 is kept, both in memory and as JSON
     * under KEY_INVIVATE_CODE_VO.
     */
    private fun loadInviteCode() {
        val params = HashMap<String?, Any>()
        params["uid"] = userInfo!!.uid
        FoodHttpDataUtils.newGet(activity, "index.php/api/Member/invitationQRCode", params, object : HttpRequestListener<String> {

            override fun onSuccess(tag: Int, result: String?) {
                val codeVO = JsonUtil.fromJson(result, InvivateCodeVO::class.java)
                if (codeVO.code == Constant.HTTP_CODE200) {
                    codeVOData = codeVO.data
                    SPUtils.putTalk("KEY_INVIVATE_CODE_VO", JsonUtil.toJson(codeVOData))
                }
            }

            // Failures are dropped; codeVOData stays null, so the call is repeated on the next
            // refreshUserInfo.
            override fun onError(tag: Int, msg: Int, message: String?) {
            }
        }, 1001)
    }

    /**
     * Runs on UpdateH5UserInfoEvent. It posts the stored uid, or an empty uid when no user is
     * stored, and copies the returned profile into the cached user.
     */
    private fun loadUserInfo() {
        var user_id: String = ""
        if (AppApplication.getInstance().userInfoVO != null) {
            user_id = AppApplication.getInstance().userInfoVO.data.uid
        }

        val params = HashMap<String?, Any>()
        params["uid"] = user_id

        NewHttpUtils.post(mContext, "index.php/api/tuser/userInfo", params, PersonalInfoVO::class.java, object :
            Callback<PersonalInfoVO?>() {
            override fun onSuccess(bean: PersonalInfoVO?) {
                val personalInfo = bean?.data

                // Requires a stored userInfoVO when the reply arrives. If bean or its data is
                // null, the five copied fields become null.
                val userInfoVO = AppApplication.getInstance().userInfoVO
                val data = userInfoVO.data
                data.user_headimg = personalInfo?.image
                data.user_name = personalInfo?.user_name
                data.nick_name = personalInfo?.nick_name
                data.sex = personalInfo?.sex
                data.user_email = personalInfo?.email

                // The edited user is written back through saveUserInfoVO before refreshUserInfo
                // redraws the header from it.
                userInfoVO.data = data
                AppApplication.getInstance().saveUserInfoVO(userInfoVO)

                refreshUserInfo()
            }

            override fun onError(msg: String?) {
            }
        })
    }

    /**
     * Loads the campaign banner for the middle red-packet card; a missing payload or an empty
     * adv_image hides the card.
     */
    private fun getCampaignMine() {
        val params = HashMap<String?, Any>()
        NewHttpUtils.post(mContext, "apiv1/app.campaign/mine", params, CampaignMineVO::class.java, object : Callback<CampaignMineVO?>() {
            override fun onSuccess(bean: CampaignMineVO?) {
                mBinding!!.apply {
                    if (bean?.data != null) {
                        if (bean.data?.my_wallet_advertisement != null && !TextUtils.isEmpty(bean.data?.my_wallet_advertisement?.adv_image)) {
                            // 钱包标题下方banner
                        }
                        // my_middle_advertisement drives the banner image, its two title lines and
                        // its click target.
                        var red_packet = bean.data?.my_middle_advertisement
                        if (red_packet != null && !TextUtils.isEmpty(red_packet.adv_image)) {
                            cvRedPacket.visibility = View.VISIBLE
                            Glide.with(context!!).load(red_packet.adv_image).into(ivRedPacket)

                            // Both titles are cleared first, so an earlier banner's text does not
                            // remain when the new one has empty titles.
                            tvBannerTitle.text = ""
                            tvBannerSubTitle.text = ""
                            if (red_packet.img_title.length > 0) {
                                tvBannerTitle.text = red_packet.img_title
                            }
                            if (red_packet.img_sub_title.length > 0) {
                                tvBannerSubTitle.text = red_packet.img_sub_title
                            }
                            // showActivity opens the ad target from the bundle and adv_class and
                            // returns the value that is reported as the buried point's click URL.
                            ivRedPacket.setOnClickListener {
                                val bundle = Bundle().apply {
                                    putString("id", red_packet.adv_id)
                                    putString("url", red_packet.adv_url)
                                    putString("keyword", red_packet.adv_key_word)
                                    putString("businessType", red_packet.adv_business_type)
                                    putString("takeoutClassName", red_packet.takeout_class_name)
                                }
                                val fdctm = UIHelper.showActivity(activity, bundle, red_packet.adv_class)
                                // view here is the fragment's root view, so the coordinates
                                // reported are those of the root, not of the banner.
                                FDBuriedPointsManager.getInstance().effectPoint(FDCTMConst.MeHomePage, fdctm, red_packet._FDCTM_, view!!.x, view!!.y)
                            }
                        } else {
                            cvRedPacket.visibility = View.GONE
                        }
                    } else {
                        cvRedPacket.visibility = View.GONE
                    }
                }
            }

            override fun onEmpty() {
            }

            override fun onError(msg: String?) {
            }
        })
    }

    /**
     * Asks for popup ads of type "11". When the tab is really visible they are shown at once;
     * otherwise their JSON is parked under MINE_ADV_LIST for onResumeShowPop.
     */
    private fun getAdvPopUp() {
        val params = HashMap<String?, Any>()
        params["type"] = "11"

        NewHttpUtils.post(mContext, "/api/index/getAdvPopUp", params, AdvListVO::class.java, object : Callback<AdvListVO?>() {

            override fun onSuccess(bean: AdvListVO?) {
                val adv = bean?.data
                if (adv?.pop_arr != null) {
                    if (isRealVisible && userVisibleHint) {
                        showAdvPop(adv.pop_arr)
                        AppApplication.getInstance().setNoFirstOpenMineAdv(true)

                    } else {
                        //保存到本地
                        SPHelper.setStringSF(MINE_ADV_LIST, JsonUtil.toJson(adv.pop_arr))
                    }
                }

            }

            override fun onEmpty() {
            }

            override fun onError(msg: String?) {

            }
        })
    }

    /**
     * The status bar, pending popup and tab check run only while this fragment is added and marked
     * visible, but the data reloads below run on every resume.
     */
    override fun onResume() {
        super.onResume()

        if (isAdded && userVisibleHint) {
            ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true).init()
            onResumeShowPop()
            
            // Tab状态修正：检查MainActivity的当前状态
            val mainActivity = activity as? MainActivity
            if (mainActivity != null) {
                // If MainActivity reports a tab other than MY while this fragment is resuming as
                // visible, its tab index is corrected to MY, unless the user is switching tabs at
                // that moment.
                if (mainActivity.currentTabIndex != MainActivity.MY) {
                    Log.d("KLMineFragment", "onResume: 当前Tab=" + mainActivity.currentTabIndex + "，期望=MY(" + MainActivity.MY + ")")
                    
                    // 检查用户是否正在主动切换Tab
                    if (mainActivity.isUserActiveTabSwitch()) {
                        Log.d("KLMineFragment", "onResume: 用户正在主动切换Tab，不进行自动修正")
                    } else {
                        // 延迟检查
                        view?.postDelayed(Runnable {
                            // 再次检查Fragment状态和用户切换状态
                            if (!isAdded || isDetached || mainActivity.isUserActiveTabSwitch()) {
                                // After the 100 ms delay the fragment may have been detached or
                                // the user may have started a switch, so both are checked again
                                // before setTab.
                                return@Runnable
                            }
                            
                            // 确保MainActivity的状态与当前显示的Fragment一致
                            if (mainActivity.currentTabIndex != MainActivity.MY) {
                                Log.d("KLMineFragment", "onResume: 延迟修正Tab状态到MY")
                                mainActivity.setTab(MainActivity.MY)
                            }
                        }, 100)
                    }
                } else {
                    Log.d("KLMineFragment", "onResume: 当前Tab正确，无需调用setTab")
                }
            }
        }

        // Runs on each resume, so a login or logout done on another screen shows up when returning
        // to this tab.
        refreshUserInfo()

        if (AppApplication.getInstance().userInfoVO != null) {
            loadPersonalInfo()
            orderStatusText()
        }

        // Runs whether or not a user is stored; it also supplies isInChina and ends any
        // pull-to-refresh.
        getCenterData()
    }

    /**
     * Shows popups parked by getAdvPopUp. A stored value that parses to null or an empty list is
     * cleared, and parse exceptions are only printed.
     */
    private fun onResumeShowPop() {
        if (!isRealVisible) return
        try {
            var advStr = SPHelper.getStringSF(MINE_ADV_LIST)
            if (!TextUtils.isEmpty(advStr)) {
                val advBannerList = JsonUtil.getList(advStr, AdvBanner::class.java)
                if (advBannerList != null && !advBannerList.isEmpty()) {
                    showAdvPop(advBannerList!!)
                } else {
                    SPHelper.setStringSF(MINE_ADV_LIST, "")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Shows at most one popup per call: the first eligible banner in list order. A banner is
     * skipped if it is type "1" and the first-open flag is already set, or if it is another type
     * already marked isShowAdv. Example: two type "2" banners A and B, neither shown. A is marked
     * and shown, and the loop breaks. When the second callback fires, the recursive call skips A
     * and shows B.
     */
    private fun showAdvPop(advBannerList: List<AdvBanner>) {
        val advListSize = advBannerList.size
        for (index in 0 until advListSize) {
            val advBanner = advBannerList[index]
            // && binds tighter than ||, so this reads (type "1" and already opened) or (not type
            // "1" and already shown).
            if ("1" == advBanner.type && AppApplication.getInstance().isNoFirstOpenMineAdv || "1" != advBanner.type && advBanner.isShowAdv) continue
            advBanner.isShowAdv = true
            // The banner is marked shown before this check, so a banner passed over because
            // another popup is open is not offered again by later calls.
            if (advShowingBasePopupView != null && advShowingBasePopupView!!.isShow) break
            // Setting the flag before the popup appears means any later type "1" banner in the
            // same list is skipped.
            AppApplication.getInstance().setNoFirstOpenMineAdv(true)
            advShowingBasePopupView = XPopupUtil.popAdvAtCenter(context, advBanner, {
                AppApplication.getInstance().setNoFirstOpenMineAdv(true)
                //关闭弹窗清理本地
                SPHelper.setStringSF(MINE_ADV_LIST, "")
                var fdctm: String = ""
                // Type "1" banners carry an order. With two or more banners the whole list is
                // saved back so the rest can appear later; with one the cache stays cleared.
                if ("1" == advBanner.type) {
                    if (advBannerList.size < 2) {
                        SPHelper.setStringSF(MINE_ADV_LIST, "")
                    } else {
                        SPHelper.setStringSF(MINE_ADV_LIST, JsonUtil.toJson(advBannerList))
                    }
                    if (advBanner.order != null) {
                        // order_detail_url_type "1" opens the order in a web page, and that URL
                        // becomes the buried-point value. Otherwise order.type 1 opens a food
                        // order and 2 a mall order, and fdctm stays empty.
                        if ("1" == advBanner.order?.order_detail_url_type) {
                            if (!TextUtils.isEmpty(advBanner.order?.order_detail_url)) {
                                WebViewComprehensiveActivity.simpleStart(mContext, "", advBanner.order?.order_detail_url, "refused_order")
                                fdctm = advBanner.order?.order_detail_url!!
                            }
                        } else {
                            //1外卖订单，2商城订单
                            if (1 == advBanner.order?.type) {
                                FoodOrderDetailActivity.start(mContext, advBanner.order?.order_id.toString())
                            } else if (2 == advBanner.order?.type) {
                                MallOrderDetailActivity.start(mContext, advBanner.order?.order_id.toString(), "")
                            }
                        }

                    }
                } else {
                    SPHelper.setStringSF(MINE_ADV_LIST, "")
                    //友盟统计
                    UMUtil.onClickFestivalPopPageEvent(this.context)
                    // For other banner types, showActivity opens the ad target and returns the
                    // value to report.
                    fdctm = UIHelper.showActivity(activity, advBanner.adv_class, advBanner.adv_id, advBanner.adv_url, advBanner.adv_business_type, advBanner.takeout_class_name);
                }
                //添加埋点
                FDBuriedPointsManager.getInstance().effectPoint(FDCTMConst.MeHomePage, fdctm, advBanner._FDCTM_, 0F, 0F)
            }, {
                // This callback clears the current popup, saves the list and calls showAdvPop
                // again to offer the next eligible banner.
                AppApplication.getInstance().setNoFirstOpenMineAdv(true)
                advShowingBasePopupView = null
                SPHelper.setStringSF(MINE_ADV_LIST, JsonUtil.toJson(advBannerList));
                showAdvPop(advBannerList)
            }, {
                // This callback only keeps the list cached, including its isShowAdv marks on the
                // objects, without showing anything more.
                AppApplication.getInstance().setNoFirstOpenMineAdv(true)
                SPHelper.setStringSF(MINE_ADV_LIST, JsonUtil.toJson(advBannerList))
            })

            break
        }
    }

    /**
     * Sends the device location when one is known. On success it caches several URLs and lists
     * only when they differ from the stored values, then labels the coupon item.
     */
    private fun loadPersonalInfo() {
        val params = HashMap<String?, Any>()

        if (AppApplication.mDeviceLocation != null) {
            params["lat"] = AppApplication.mDeviceLocation.latitude
            params["lon"] = AppApplication.mDeviceLocation.longitude
        }

        NewHttpUtils.post(mContext, "/api/member_center/personCenter", params, PersonalCenterInfoResp::class.java, object :
            Callback<PersonalCenterInfoResp?>() {
            override fun onSuccess(bean: PersonalCenterInfoResp?) {
                if (bean?.data != null) {
                    info = bean.data

                    // Each cached value is compared with the stored one first, so
                    // SharedPreferences is written only on change.
                    if (!TextUtils.isEmpty(bean.data.personal_information_url)) {
                        var KEY_PERSONAL_INFORMATION_URL = SPUtils.getString("KEY_PERSONAL_INFORMATION_URL", "")
                        if (bean.data.personal_information_url != KEY_PERSONAL_INFORMATION_URL) {
                            SPUtils.putTalk("KEY_PERSONAL_INFORMATION_URL", bean.data.personal_information_url)
                        }
                    }

                    if (!TextUtils.isEmpty(bean.data.integral_url)) {
                        integral_url = bean.data.integral_url
                        // 缓存
                        SPUtils.putTalk("KEY_INTEGRAL_URL", bean.data.integral_url)
                    }

                    if (bean.data.my_collection_list != null && !bean.data.my_collection_list.isEmpty()) {
                        var my_collection_list = JsonUtil.toJson(bean.data.my_collection_list)
                        var key_my_collection_list = SPUtils.getString("key_my_collection_list", "")
                        if (my_collection_list != key_my_collection_list) {
                            SPUtils.putTalk("key_my_collection_list", my_collection_list)
                        }
                    }

                    var refresh = false

                    // coupon_count "3" gives "3张" with a red dot; "0" clears both; an empty or
                    // missing count leaves the item unchanged.
                    if (!TextUtils.isEmpty(info?.coupon_count)) {
                        refresh = "0" != info?.coupon_count
                        for (menu in accountAdapter.data.orEmpty()) {
                            if ("myCoupon" == menu.id) {
                                if ("0" != info?.coupon_count) {
                                    menu.content = "${info?.coupon_count}张"
                                    menu.showRedDot = true
                                } else {
                                    menu.content = ""
                                    menu.showRedDot = false
                                }
                                accountAdapter.notifyDataSetChanged()
                            }
                        }
                    }


                }
            }

            override fun onError(msg: String?) {
            }
        })
    }

    /**
     * Fetches the team red-packet banner, order config, top counters and the in-China flag. Both
     * callbacks end the pull-to-refresh spinner.
     */
    private fun getCenterData() {
        val params = HashMap<String?, Any>()
        NewHttpUtils.post(mContext, "/api/member_center/getCenterData", params, PersonalCenterDataResp::class.java,
            object : Callback<PersonalCenterDataResp?>() {
                override fun onSuccess(bean: PersonalCenterDataResp?) {
                    mBinding?.smartRefreshLayout?.finishRefresh()
                    bean?.data?.let { personalCenterData ->
                        if (personalCenterData.is_open_team_red_packet) {
                            // This replaces the image and click listener that getCampaignMine may
                            // have set on ivRedPacket, so whichever reply arrives later decides
                            // what the banner does.
                            mBinding!!.ivRedPacket.visibility = View.VISIBLE
                            GlideManager.loadImg(personalCenterData.team_red_packet_banner, mBinding!!.ivRedPacket, R.mipmap.mall_default_icon)
                            mBinding!!.ivRedPacket.setOnClickListener {
                                if (userInfo == null) {
                                    UIHelper.openCodeLoginActivity(mContext)
                                } else {
                                    CouponsActivity.startActivity(mContext)
                                }
                            }
                        }

                        // The order status config is cached as JSON for loadData on the next
                        // start, and the all-orders URL is taken again from the first entry with
                        // value 0.
                        personalCenterData.union_order_config?.let { union_order_config ->
                            var order_status_config = SPUtils.getString("KEY_ORDER_STATUS_CONFIG", "")
                            var config_status_config = JsonUtil.toJson(union_order_config.order_status_config)
                            if (config_status_config != order_status_config) {
                                SPUtils.putTalk("KEY_ORDER_STATUS_CONFIG", config_status_config)
                            }

                            if (union_order_config != null) {
                                union_order_config.order_status_config?.let { orderStatusConfig ->
                                    for (entity in orderStatusConfig) {
                                        if (entity.value == 0) {
                                            mine_order_all_url = entity.url
                                            break
                                        }
                                    }
                                }
                            }
                        }


                        // Each entry fills one counter by its type ("news", "like", "follow");
                        // other types are ignored, and all three counters open the same homepage.
                        val topNumInfo = personalCenterData.top_num_info

                        if (!topNumInfo.isEmpty()) {
                            for (personNote in topNumInfo) {
                                when (personNote.type) {
                                    "news" -> {
                                        mBinding?.tvNoteCount?.text = personNote.num.toString()
                                        mBinding?.tvNoteCountTitle?.text = personNote.name
                                        mBinding?.llNoteCount?.setOnClickListener {
                                            if (userInfo == null) {
                                                UIHelper.openCodeLoginActivity(mContext)
                                            } else {
                                                FlutterBoostActivityUtils.openFlutterPage(mContext, "/klife/creation/personal/homepage")
                                            }
                                        }
                                    }
                                    "like" -> {
                                        mBinding?.tvLikeCount?.text = personNote.num.toString()
                                        mBinding?.tvLikeCountTitle?.text = personNote.name
                                        mBinding?.llLikeCount?.setOnClickListener {
                                            if (userInfo == null) {
                                                UIHelper.openCodeLoginActivity(mContext)
                                            } else {
                                                FlutterBoostActivityUtils.openFlutterPage(mContext, "/klife/creation/personal/homepage")
                                            }
                                        }
                                    }
                                    "follow" -> {
                                        mBinding?.tvFollowingCount?.text = personNote.num.toString()
                                        mBinding?.tvFollowingCountTitle?.text = personNote.name
                                        mBinding?.llFollowingCount?.setOnClickListener {
                                            if (userInfo == null) {
                                                UIHelper.openCodeLoginActivity(mContext)
                                            } else {
                                                FlutterBoostActivityUtils.openFlutterPage(mContext, "/klife/creation/personal/homepage")
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Stored on the application, where refreshUserInfo reads it to choose the
                        // header and the browse item.
                        AppApplication.getInstance().isInChina = personalCenterData.is_in_china

                        // Signed in only. The tools menu is rebuilt just when it disagrees with
                        // the new flag. Browse present and now in China: rebuild to drop it.
                        // Browse absent and not in China: rebuild to add it. The two consistent
                        // cases leave the list alone.
                        if (!TextUtils.isEmpty(AppApplication.getInstance().userId_2)) {
                            val oldMyBrowseChina = commonInfoList.firstOrNull { "myBrowse" == it.id } != null
                            if (oldMyBrowseChina || personalCenterData.is_in_china) {
                                val newMyBrowseChina = commonInfoList.firstOrNull { "myBrowse" == it.id } != null
                                if (newMyBrowseChina && personalCenterData.is_in_china) {
                                    refreshUserInfo()
                                }
                            } else {
                                refreshUserInfo()
                            }
                        }

                        // Other subscribers get the new flag through this event.
                        EventBus.getDefault().post(IsInChinaEvent(AppApplication.getInstance().isInChina))
                    }

                }

                override fun onError(msg: String?) {
                    mBinding?.smartRefreshLayout?.finishRefresh()
                }
            })

    }

    /**
     * Puts the order status text on the "myOrders" item. The red dot is set when count is above 0
     * but is never cleared by this method.
     */
    private fun orderStatusText() {
        val params = HashMap<String?, Any>()

        if (AppApplication.mDeviceLocation != null) {
            params["lat"] = AppApplication.mDeviceLocation.latitude
            params["lon"] = AppApplication.mDeviceLocation.longitude
        }
        NewHttpUtils.post(
            mContext,
            "apiv1/app.order/orderStatusText",
            params,
            OrderStatusTextVO::class.java,
            object : Callback<OrderStatusTextVO?>() {
                override fun onSuccess(bean: OrderStatusTextVO?) {
                    val orderStatusText = bean?.data
                    if (orderStatusText != null) {
                        for (menu in accountAdapter.data.orEmpty()) {
                            if ("myOrders" == menu.id) {
                                menu.content = orderStatusText.text
                                if (orderStatusText.count > 0) {
                                    menu.showRedDot = true
                                }
                                accountAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }

                override fun onError(msg: String?) {
                }
            }
        )
    }

    /**
     * Delivered on the main thread because every branch touches views or adapters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: IEvent) {
        if (event is LoginChangeEvent) {
            if (TextUtils.isEmpty(AppApplication.getInstance().userId_2)) {
                mBinding?.llUserChina?.visibility = View.GONE
                mBinding?.cvPersonalInfo?.visibility = View.GONE
                mBinding?.llUserUnlogin?.visibility = View.VISIBLE
                accountAdapter.resetMenu()
            } else {
                // The signed-in refresh is posted to the view's queue rather than run inline in
                // the event handler.
                mBinding?.cvPersonalInfo?.post {
                    refreshUserInfo()
                    mBinding?.llUserUnlogin?.visibility = View.GONE
                }
            }
        } else if (event is LogoutEvent) {
            // Pending popups belong to the old session, so they are dropped on logout.
            SPHelper.setStringSF(MINE_ADV_LIST, "")
        } else if (event is UpdateUserInfoEvent) {
            refreshUserInfo()
        } else if (event is UpdateH5UserInfoEvent) {
            loadUserInfo()
        } else if (event is UpdateRefuseCodOrderEvent) {
            // A refused COD order can produce a new order popup, so the popup list is fetched
            // again.
            getAdvPopUp()
        }
    }


    /**
     * onEvent receives events only if the fragment is registered with EventBus, which this flag
     * asks the base class to do.
     */
    override fun isRegisterEvent(): Boolean {
        return true
    }
}
