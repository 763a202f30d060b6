/*
 * Builds a bottom sheet that lists icon categories and sends a tap on any icon to a destination
 * screen. Each category is shown as a titled grid with five columns. onCreateView inflates the
 * sheet, and initView adds one section for each entry of allIcons, each with its own adapter and
 * click listener. A click first logs a statistics event, then tries menu.jump_url through
 * UIHelper.openPageByScheme. Only if that returns false does it switch on business_type. Both
 * paths end in reportAndDismiss, which reports the effect point and closes the sheet half a second
 * later.
 */
package com.bs.feifubao.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bs.feifubao.R
import com.bs.feifubao.activity.HomeJobActivity
import com.bs.feifubao.activity.MainActivity
import com.bs.feifubao.activity.backhome.BackHomeHomeActivity
import com.bs.feifubao.activity.city.RunnerHomeActivity
import com.bs.feifubao.activity.common.WebViewComprehensiveActivity
import com.bs.feifubao.activity.common.WebViewH5NewsActivity
import com.bs.feifubao.activity.food.NewFoodSearchActivity
import com.bs.feifubao.activity.HomeHouseActivity
import com.bs.feifubao.activity.mall.MallCategoryActivity
import com.bs.feifubao.activity.shipping.ExpressHomeActivity
import com.bs.feifubao.activity.taotao.TaotaoListActivity
import com.bs.feifubao.activity.user.MineAccountActivity
import com.bs.feifubao.activity.user.RechargeCenterActivity
import com.bs.feifubao.adapter.KLHomeMoreAllIconsDialogAdapter
import com.bs.feifubao.app.AppApplication
import com.bs.feifubao.base.BaseFragmentActivity
import com.bs.feifubao.buried_points.FDBuriedPointsManager
import com.bs.feifubao.buried_points.FDCTMConst
import com.bs.feifubao.entity.HomeAllIconsEntity
import com.bs.feifubao.entity.HomePageIndexOne
import com.bs.feifubao.fdrouter.FDRouter
import com.bs.feifubao.utils.ActivityUtils
import com.bs.feifubao.utils.ToastUtils
import com.bs.feifubao.utils.UIHelper
import com.bs.feifubao.utils.UMUtil
import com.chad.library.adapter.base.BaseQuickAdapter

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Holds the categories and a context as constructor properties, not in fragment arguments, so they
 * exist only on this instance. A dialog rebuilt through the no-arg constructor gets an empty list
 * and shows no sections.
 */
class HomeMenuMoreBottomSheetDialog(
    private val allIcons: MutableList<HomeAllIconsEntity>,
    private val mContext: Context
) :
    BaseBottomSheetDialogFragment() {

    // 添加无参构造函数（必需）
    constructor() : this(mutableListOf(), ActivityUtils.getTopActivity())

    companion object {
        // Only forwards to the primary constructor and puts nothing into arguments.
        fun newInstance(allIcons: MutableList<HomeAllIconsEntity>, context: Context): HomeMenuMoreBottomSheetDialog {
            return HomeMenuMoreBottomSheetDialog(allIcons, context)
        }
    }

    /**
     * Inflates without a parent, so the root's XML layout params are not applied. The sections are
     * built before the view is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_bottom_sheet_more_home_menu, null)
        initView(view, inflater)
        return view
    }

    /**
     * Builds the sections in list order, and an empty allIcons leaves the parent empty. Each
     * section has its own adapter, so a click position counts only within that category's
     * children.
     */
    private fun initView(view: View, inflater: LayoutInflater) {
        val parentLayout = view.findViewById<LinearLayout>(R.id.ll_menu_list_parent)
        // 清空已有的子View
        parentLayout.removeAllViews()

        for (i in allIcons.indices) {
            // Inflating with a null parent leaves itemLayout.layoutParams null, so the fallback
            // further down normally supplies MATCH_PARENT/WRAP_CONTENT params.
            val itemLayout = inflater.inflate(R.layout.item_home_menu_cate_sub, null)
            val rvItemList = itemLayout.findViewById<RecyclerView>(R.id.rv_item_list)
            val tvItemTitle = itemLayout.findViewById<TextView>(R.id.tv_item_title)

            val itemBean = allIcons[i]
            tvItemTitle.text = itemBean.category_name
            
            val adapter = KLHomeMoreAllIconsDialogAdapter(mContext)
            adapter.setNewData(itemBean.children)
            // position is local to this category; for example, the third icon of any section
            // reports 3 to the statistics call.
            adapter.setOnItemClickListener { adapter1: BaseQuickAdapter<*, *>, view: View?, position: Int ->
                val menu = adapter1.getItem(position) as HomePageIndexOne.HomePageTopMenu
                
                // 统计点击事件
                UMUtil.onClickHomeMainIconEvent(
                    mContext,
                    menu.id.toString(),
                    menu.name,
                    menu.business_type,
                    position + 1 // 位置从1开始
                )
                
                // 优先处理跳转URL
                val isSuccessByJumpUrl = UIHelper.openPageByScheme(mContext, menu.jump_url)
                // When the scheme opens a page, the type switch is skipped, so jump_url takes
                // priority over business_type.
                if (isSuccessByJumpUrl) {
                    // 上报埋点
                    reportAndDismiss(menu, view)
                    return@setOnItemClickListener
                }

                // A type that matches no branch launches nothing but still reaches the report and
                // dismissal at the end.
                when (menu.business_type) {
                    "1" -> {
                        BaseFragmentActivity.start(mContext, 1)
                    }
                    "2" -> { // 跳蚤市场
                        startActivity(
                            TaotaoListActivity.actionToActivity(
                                mContext,
                                menu.id.toString()
                            )
                        )
                        val routerUrl = "${FDRouter.FLEA_MARKET_GOODS_LIST}?id=${menu.id}"
                        
                    }

                    "3" -> {
                        startActivity(Intent(mContext, ExpressHomeActivity::class.java))
                    }

                    "4" -> {
                        // Casts the hosting activity; this branch and "5" only switch the main
                        // tab, which needs the sheet to be shown over MainActivity.
                        val homeActivity = activity as MainActivity
                        homeActivity.setBottom(MainActivity.MALL)
                    }

                    "5" -> {
                        val homeActivity = activity as MainActivity
                        homeActivity.setBottom(MainActivity.FOOD)
                    }

                    "6" -> { // 飞付宝充值
                        // Types "6", "7" and "10" check for a logged-in user first. If there is
                        // none, the login screen opens instead, and the tap is still reported.
                        if (AppApplication.getInstance().userInfoVO == null) {
                            UIHelper.openCodeLoginActivity(mContext)
                        } else {
                            startActivity(Intent(mContext, RechargeCenterActivity::class.java))
                        }
                    }

                    "7" -> { // 飞付宝
                        if (AppApplication.getInstance().userInfoVO == null) {
                            UIHelper.openCodeLoginActivity(mContext)
                        } else {
                            startActivity(Intent(mContext, MineAccountActivity::class.java))
                        }
                    }

                    "8" -> {
                        // Fixed values are passed to the search screen; the sort argument is given
                        // as the literal 0.
                        val cid ="1"
                        val cname = "超市卖场"
                        val foodSort = "0"
                        NewFoodSearchActivity.start(
                            mContext,
                            cid,
                            cname,
                            0,
                            null
                        )
                        val routerUrl =
                            "${FDRouter.TAKEOUT_SEARCH}?cid=$cid&cname=$cname&foodSort=$foodSort"
                    }

                    "10" -> { // 跑腿
                        if (AppApplication.getInstance().userInfoVO == null) {
                            UIHelper.openCodeLoginActivity(mContext)
                        } else {
                            startActivity(Intent(mContext, RunnerHomeActivity::class.java))
                        }
                    }

                    "11" -> {
                    }

                    "12" -> { // 同城返乡
                        startActivity(Intent(mContext, BackHomeHomeActivity::class.java))
                    }

                    "13" -> {
                        MallCategoryActivity.start(
                            mContext,
                            "0",
                            "",
                            "",
                            menu.class_a_id,
                            false,
                            true
                        )
                    }

                    "14" -> { // 跳蚤市场
                        // The intent has only a data URI and no component, so the system resolves
                        // the feidu scheme to whatever handles it.
                        val intent = Intent()
                        intent.data = Uri.parse("feidu://fleamarket")
                        startActivity(intent)
                    }

                    "15" -> { // 招聘
                        // These branches build their intents from activity rather than mContext.
                        startActivity(Intent(activity, HomeJobActivity::class.java))
                    }

                    "16" -> { // 房产
                        startActivity(Intent(activity, HomeHouseActivity::class.java))
                    }

                    "17" -> {
                        startActivity(Intent(activity, HomeHouseActivity::class.java))
                    }

                    "18" -> {
                        // With an empty jump_url, the early return skips reportAndDismiss, so the
                        // sheet stays open after the toast.
                        if (TextUtils.isEmpty(menu.jump_url)) {
                            ToastUtils.show("网络异常，请刷新重试")
                            return@setOnItemClickListener
                        } else {
                            WebViewH5NewsActivity.start(mContext, null, "", menu.jump_url)
                        }
                    }

                    "19" -> {
                        if (TextUtils.isEmpty(menu.jump_url)) {
                            ToastUtils.show("网络异常，请刷新重试")
                            return@setOnItemClickListener
                        } else {
                            var realUrl = menu.jump_url
                            if (menu.jump_url!!.startsWith("feidu://")) {
                                realUrl = menu.jump_url!!.replace("feidu://", "")
                            }
                            WebViewComprehensiveActivity.simpleStart(
                                mContext,
                                null,
                                realUrl
                            )
                        }
                    }


                }

                // 上报埋点
                reportAndDismiss(menu, view)
            }
            // Five icons per row, so a category with 7 children takes two rows.
            rvItemList.layoutManager = GridLayoutManager(mContext, 5)
            rvItemList.adapter = adapter
            
            // 设置margin
            val layoutParams = itemLayout.layoutParams
                ?: LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            
            // Adds a 20dp top margin, converted by AutoSizeUtils, between sections.
            if (layoutParams is LinearLayout.LayoutParams) {
                layoutParams.setMargins(
                    0,
                    AutoSizeUtils.dp2px(AppApplication.getInstance(), 20f),
                    0,
                    0
                )
                itemLayout.layoutParams = layoutParams
            }
            
            parentLayout.addView(itemLayout)
        }
    }
    
    // 上报埋点并关闭弹窗
    private fun reportAndDismiss(topMenu: HomePageIndexOne.HomePageTopMenu, view: View?) {
        // Reports the tapped view's on-screen x and y together with the menu's jump_url and
        // tracking value.
        FDBuriedPointsManager.getInstance().effectPoint(
            FDCTMConst.AppHomePage,
            topMenu.jump_url,
            topMenu._FDCTM_,
            view!!.getX(), view.getY()
        )
        if (view != null) {
            // The dismissal is posted to the tapped view's queue and runs 500 ms after the report.
            view.postDelayed({ dismiss() }, 500)
        }
    }
}
