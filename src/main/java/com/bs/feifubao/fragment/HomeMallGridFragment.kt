/*
 * Shows one mall tab's goods in a two-column staggered grid, loading them page by page from the
 * goods list endpoint and keeping each item's cart quantity in step with the server cart. initView
 * reads the tab id and category given to newInstance, builds the adapter and calls getMallList.
 * The response then passes through initRecycler into the adapter, and initRecycler starts
 * checkGridGoodQuantity. The page counter is shared by load-more, the error view, the refresh
 * event and initRecycler, which uses it to choose between replacing and appending items. EventBus
 * events trigger add-to-cart, back-to-top, refresh and quantity checks, and a successful add
 * raises the quantity of the adapter's changePosition item.
 */
package com.bs.feifubao.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bs.feifubao.R
import com.bs.feifubao.adapter.HomeMallGridAdapter
import com.bs.feifubao.app.AppApplication
import com.bs.feifubao.base.BSBaseActivity
import com.bs.feifubao.base.NewBaseFragment
import com.bs.feifubao.databinding.FragmentHomeMallGridBinding
import com.bs.feifubao.entity.CartListResp
import com.bs.feifubao.event.CheckHomeMallGridGoodQuantityEvent
import com.bs.feifubao.event.HomeMallGridScrollEvent
import com.bs.feifubao.event.IEvent
import com.bs.feifubao.event.RefreshHomeMallGridEvent
import com.bs.feifubao.event.TabMallBackToTopEvent
import com.bs.feifubao.http.Callback
import com.bs.feifubao.http.MallDataUtils
import com.bs.feifubao.http.NewMallHttpUtils
import com.bs.feifubao.interfaces.HttpRequestListener
import com.bs.feifubao.model.BaseVO
import com.bs.feifubao.model.EventMall
import com.bs.feifubao.model.MallGoodsDetailVO
import com.bs.feifubao.model.MallHomeListModel
import com.bs.feifubao.utils.JsonUtil
import com.bs.feifubao.utils.NetworkUtil
import com.bs.feifubao.utils.SPUtils
import com.bs.feifubao.utils.ToastUtils
import com.bs.feifubao.utils.UIHelper
import com.bs.feifubao.utils.ViewUtil
import com.bs.feifubao.view.popup.FestivalsMallChooseNewPopup
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.HashMap
import kotlin.math.abs

/**
 * @ins 首页商城 Grid Fragment
 * 使用 StaggeredGridLayoutManager(2列) 实现双列瀑布流布局，查询参数为 columnId + uid
 */
class HomeMallGridFragment : NewBaseFragment<FragmentHomeMallGridBinding>() {

    /**
     * Set from the fragment arguments in initView. getMallList sends it as columnId and asserts it
     * is non-null, so initView must run before any request.
     */
    var tabId: String? = null
    /**
     * Compared with an incoming EventMall's categoryName to decide whether an add-to-cart event
     * belongs to this tab, and handed to the adapter with each page.
     */
    var tabCategory: String? = null

    /**
     * One-based page number. Load-more raises it before the request and onError lowers it again
     * for pages above 1, so a failed page 3 is requested as page 3 next time.
     */
    var page = 1
    val PAGE_SIZE = 20

    /**
     * Created in initView and dropped in onDestroy. It holds the loaded goods whose quantity
     * fields the cart checks rewrite.
     */
    var mGridAdapter: HomeMallGridAdapter? = null
    /**
     * Only one choose popup is kept; showChoosePopupNew dismisses the previous one before building
     * another.
     */
    var mBasePopupView: BasePopupView? = null
    /**
     * Built the first time a last page arrives and reused afterwards.
     */
    var mFooterView: TextView? = null
    var mErrorView: View? = null
    /**
     * Stays true until the first list response or error reaches notifyFinishRefresh; until then
     * onResume skips the delayed cart check.
     */
    var firstOpen = true

    companion object {
        /**
         * The two argument keys must match the ones read back in initView.
         */
        fun newInstance(tabId: String, category: String): HomeMallGridFragment {
            val fragment = HomeMallGridFragment()
            val args = Bundle()
            args.putString("tabId", tabId)
            args.putString("tabCategory", category)
            fragment.arguments = args
            return fragment
        }
    }

    override fun isRegisterEvent(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        Log.d(TAG, "initView start")
        tabId = arguments?.getString("tabId", "")
        tabCategory = arguments?.getString("tabCategory", "")

        // Only pull-up loading is enabled here; reloading the first page comes from
        // RefreshHomeMallGridEvent instead of a pull gesture.
        mBinding.refreshLayout.setEnableLoadMore(true)
        mBinding.refreshLayout.setEnableRefresh(false)

        // 设置 LayoutManager — StaggeredGridLayoutManager(2列)
        if (mBinding.rvContent.layoutManager == null) {
            // The manager is created only when missing, because onDestroyView sets it to null and
            // a recreated view then needs a new one.
            mBinding.rvContent.layoutManager = StaggeredGridLayoutManager(
                2, StaggeredGridLayoutManager.VERTICAL
            )
        }

        mGridAdapter = HomeMallGridAdapter(mContext, this)
        mBinding.rvContent.adapter = mGridAdapter
        mBinding.rvContent.setHasFixedSize(true)
        // 关闭 RecyclerView 内置动画
        mBinding.rvContent.itemAnimator = null

        // 错误视图，点击后重新加载第一页
        mErrorView = layoutInflater.inflate(R.layout.layout_error_new, mBinding.rvContent, false).also { errorView ->
            errorView.setOnClickListener {
                // Retry restarts from page 1 and clears the adapter's image height map so no
                // heights from the old list remain.
                page = 1
                mGridAdapter?.clearImageHeightMap()
                getMallList(true)
            }
        }

        // 上拉加载
        mBinding.refreshLayout.setOnLoadMoreListener {
            // The page is raised before the request, and onError undoes this if loading fails.
            page += 1
            getMallList(false)
        }

        // 滚动距离超过阈值时发出 HomeMallGridScrollEvent
        mBinding.rvContent.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            val deltaY = scrollY - oldScrollY
            // Example: scrollY 100 after 60 gives a delta of 40, which posts an event. Every
            // callback that moves more than 30 pixels posts another one.
            if (abs(deltaY) > 30) {
                EventBus.getDefault().post(HomeMallGridScrollEvent())
            }
        }

        getMallList(true)
    }

    override fun onResume() {
        super.onResume()
        mResume = true
        // On later resumes the cart quantities are re-checked after 500 ms. checkGridGoodQuantity
        // also needs mResume, which is set just above.
        if (!firstOpen) {
            mBinding.refreshLayout.postDelayed({
                checkGridGoodQuantity()
            }, 500)
        }
    }

    override fun onPause() {
        super.onPause()
        mResume = false
    }

    /**
     * @param isCache 是否使用缓存
     * @param isFromRefresh 是否来自刷新事件（不显示加载框）
     */
    fun getMallList(isCache: Boolean, isFromRefresh: Boolean = false) {
        // The progress dialog appears only for the first page, only while the fragment is really
        // visible, and not for refresh-event loads.
        if (isRealVisible && page < 2 && !isFromRefresh) {
            showProgressDialog()
        }

        val params = HashMap<String, Any>().apply {
            put("columnId", tabId!!)
            put("pageSize", PAGE_SIZE)
            put("page", page)
            // uid is sent only for a logged-in user; the same id gates the cart checks and the
            // login redirect for add-to-cart.
            if (!TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                put("uid", AppApplication.getInstance().getUserId_2())
            }
        }

        // Request code 1002 and the isCache flag go to MallDataUtils. First loads, retries and
        // refreshes pass true; load-more passes false.
        MallDataUtils.newPost(mContext, "index.php/api/goods/lists", params, false, object :
            HttpRequestListener<String> {
            override fun onSuccess(what: Int, response: String) {
                notifyFinishRefresh()
                dismissProgressDialog()
                val responseModel = JsonUtil.fromJson(response, MallHomeListModel::class.java)
                initRecycler(responseModel)
            }

            override fun onError(
                what: Int,
                responseCode: Int,
                errorMessage: String
            ) {
                dismissProgressDialog()
                notifyFinishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                // A failed later page only rolls the counter back and keeps the items already
                // shown. A failed first page shows the error view, whose click retries.
                if (page > 1) {
                    page -= 1
                } else {
                    mGridAdapter?.setEmptyView(mErrorView)
                }
            }
        }, 1002, isCache)
    }

    fun initRecycler(responseModel: MallHomeListModel?) {
        mBinding.refreshLayout.finishLoadMore()
        val dataBean = responseModel?.data
        // Items are shown only if the list is non-empty and total is neither "" nor "0"; any other
        // response goes to the empty branch below.
        if (dataBean?.data != null && dataBean.data.isNotEmpty() && "" != dataBean.total && "0" != dataBean.total) {
            // 延后到 RecyclerView 的下一次消息处理中解析并填充数据
            if (mGridAdapter != null) {
                // Parsing and adapter updates run in a posted runnable, so the visibility changes
                // and the cart request below are started before the new items reach the adapter.
                mBinding.rvContent.post {
                    // The items are serialised back to JSON and parsed as MallHomeGridModel, the
                    // type the adapter holds.
                    val lists = JsonUtil.getList(
                        JsonUtil.toJson(dataBean.data),
                        MallHomeListModel.MallHomeGridModel::class.java
                    )
                    mGridAdapter?.category = tabCategory
                    // Page 1 replaces the whole list, as after a retry or refresh, and scrolls to
                    // the top; later pages are appended.
                    if (page == 1) {
                        mGridAdapter?.setNewData(lists)
                        // 第一页数据到来时滚动到顶部
                        mBinding.rvContent.scrollToPosition(0)
                    } else {
                        mGridAdapter?.addData(lists)
                    }
                }
            }
            mBinding.rvContent.visibility = View.VISIBLE
            mBinding.llEmpty.visibility = View.GONE
            mBinding.nslEmptyParent.visibility = View.GONE

            // Cart quantities are re-checked after each successful page so that new items show the
            // counts already in the cart.
            checkGridGoodQuantity()

            // The page strings are compared directly. current_page "2" with last_page "5" keeps
            // load-more on, while "5" with "5", or an empty current_page, shows the no-more
            // footer.
            if (!TextUtils.isEmpty(dataBean.current_page) && dataBean.current_page != dataBean.last_page) {
                mBinding.refreshLayout.setEnableLoadMore(true)
                mBinding.refreshLayout.post {
                    mGridAdapter?.removeAllFooterView()
                }
            } else {
                // 没有更多数据时添加"没有更多"的 Footer
                mBinding.refreshLayout.setEnableLoadMore(false)
                val context = context
                // The footer is built once, only while a context is attached, and the same view is
                // reused on later last pages.
                if (mFooterView == null && context != null) {
                    mFooterView = ViewUtil.getFooterView(
                        context,
                        context.getString(R.string.home_tab_no_more_footer)
                    )
                }
                mBinding.refreshLayout.post {
                    mGridAdapter?.removeAllFooterView()
                    mGridAdapter?.addFooterView(mFooterView)
                }
            }
        } else {
            // An empty result on page 1 swaps the grid for the empty layout; on later pages this
            // branch changes nothing.
            if (page == 1) {
                mBinding.rvContent.visibility = View.GONE
                mBinding.llEmpty.visibility = View.VISIBLE
                mBinding.nslEmptyParent.visibility = View.VISIBLE
                // 空列表时禁用平滑滚动
                mBinding.nslEmptyParent.setSmoothScrollingEnabled(false)
                mBinding.refreshLayout.setEnableLoadMore(false)
            }
        }
    }

    fun notifyFinishRefresh() {
        // Clearing firstOpen here lets later onResume calls re-check cart quantities.
        firstOpen = false
        // 仅在 fragment 可见时发送
        if (isRealVisible) {
            // Code 10 is posted after each list response, success or error, but only from a
            // visible fragment.
            EventBus.getDefault().post(EventMall(10))
        }
    }

    /**
     * With the default thread mode this runs on the thread that posted the event.
     */
    @Subscribe
    fun onEventMainThread(eventMall: EventMall?) {
        // Only code 1 is handled, and only an event whose categoryName matches this tab's category:
        // a user who is not logged in is sent to login, else the goods are added.
        if (eventMall != null && eventMall.code == 1) {
            // 仅处理本 tab 的事件
            val eventCategory = eventMall.categoryName
            if (tabCategory == eventCategory) {
                if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                    UIHelper.openCodeLoginActivity(mContext)
                    return
                }
                val mallData = eventMall.mallData
                if (mallData != null) {
                    increaseGoods(mallData)
                }
            }
        }
    }

    /**
     * 检查购物车中商品数量并更新列表
     */
    fun checkGridGoodQuantity() {
        // Runs only for a logged-in user while resumed, so hidden tabs and logged-out users send
        // no cart request.
        if (!TextUtils.isEmpty(AppApplication.getInstance().getUserId_2()) && mResume) {
            val params = HashMap<String, Any>()
            NewMallHttpUtils.post(context, "/api/cart/index", params, CartListResp::class.java, object :
                Callback<CartListResp>() {
                override fun onSuccess(cartListResp: CartListResp?) {
                    mBinding.refreshLayout.finishLoadMore()
                    val cartListData = cartListResp?.data
                    if (cartListData != null) {
                        val shops: List<CartListResp.CartItem>? = cartListData.list
                        if (shops != null && shops.isNotEmpty()) {
                            // Each loaded item is matched by id against every goods entry of every
                            // shop in the cart.
                            val models = mGridAdapter!!.getData()
                            for (i in models.indices) {
                                val model = models[i]
                                var contains = false
                                for (shop in shops) {
                                    for (goods in shop.goods) {
                                        // Example: item 5 shows 2 and the cart has 3, so it
                                        // becomes 3 and its index is marked changed. An equal
                                        // count sets contains instead.
                                        if (model.id == goods.goods_id) {
                                            val quantity = goods.quantity.toInt()
                                            if (model.quantity != quantity) {
                                                model.quantity = quantity
                                                mGridAdapter?.addChangedModelIndex(i)
                                            } else {
                                                contains = true
                                            }
                                        }
                                    }
                                }
                                // An item that shows a count but found no equal count in the cart
                                // is zeroed unless it was already marked changed. Item 7 showing 1
                                // and absent from the cart becomes 0, while item 5 updated above
                                // keeps its new count.
                                if (!contains && model.quantity != 0) {
                                    val changed = mGridAdapter?.changedModelIndexs?.contains(i)
                                    if (!changed!!) {
                                        model.quantity = 0
                                        mGridAdapter?.addChangedModelIndex(i)
                                    }
                                }
                            }
                            // All marked indexes are refreshed in one call after the loop.
                            mGridAdapter?.notifyChangedModel()
                        } else {
                            // An empty cart list resets every item's quantity through the adapter;
                            // a null data field leaves the list untouched.
                            mGridAdapter?.resetGoodsQuantity()
                        }
                    }
                }

                override fun onError(msg: String) {
                    mBinding.refreshLayout.finishLoadMore()
                }

                override fun onEmpty() {
                    mBinding.refreshLayout.finishLoadMore()
                }
            })
        }
    }

    override fun initEvent() {
        super.initEvent()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            checkGridGoodQuantity()
        }
    }

    fun showChoosePopupNew(goodsDetail: MallHomeListModel.ItemModel) {
        mBasePopupView?.dismiss()
        // The popup is destroyed on dismiss, so a new one is built each time. Its callback ignores
        // the chosen quantity argument and passes only the sku and specs type to addToCartNew.
        mBasePopupView = XPopup.Builder(context).hasShadowBg(true).isDestroyOnDismiss(true)
            .moveUpToKeyboard(true)
            .asCustom(context?.let {
                FestivalsMallChooseNewPopup(it, goodsDetail) { quantity, sku, specsType ->
                    addToCartNew(sku, specsType)
                }
            }).show()
    }

    @Synchronized
    fun increaseGoods(mallId: MallHomeListModel.ItemModel) {
        // Specs type "2" lets the user pick a variant in the popup; any other type adds the first
        // sku directly.
        if ("2" == mallId.specs_type) {
            showChoosePopupNew(mallId)
        } else {
            // With no skus, the no-stock toast is shown and nothing is sent.
            if (mallId.skus != null && mallId.skus.size > 0) {
                val sku = mallId.skus[0]
                // Count rule: purchase_num 3 with mun 0 adds 3, and with mun 3 or more adds 1. A
                // purchase_num of 0 or less adds 1.
                if (mallId.purchase_num > 0) {
                    if (mallId.mun >= mallId.purchase_num) {
                        sku!!.count = 1
                    } else {
                        sku!!.count = mallId.purchase_num
                    }
                } else {
                    sku!!.count = 1
                }
                addToCartNew(sku, mallId.specs_type)
            } else {
                (activity as BSBaseActivity).showCustomToast(resources.getString(R.string.no_stock))
            }
        }
    }

    @Synchronized
    fun addToCartNew(sku: MallGoodsDetailVO.Sku?, specsType: String) {
        // When offline, only a network toast is shown.
        if (NetworkUtil.isNetworkConnected(context)) {
            var userId = ""
            // Without user info the uid is sent as an empty string.
            if (AppApplication.getInstance().userInfoVO != null) {
                userId = AppApplication.getInstance().userInfoVO.data.uid
            }
            val params = HashMap<String, Any>()
            val token = SPUtils.getTalk("KEY_TOKEN", "")
            params["token"] = token
            params["uid"] = userId
            var count = 0
            // A null sku sends neither sku_id nor quantity and leaves count at 0, so a success
            // adds nothing to the shown quantity.
            if (sku != null) {
                val skuId = sku.id
                params["sku_id"] = skuId
                params["quantity"] = sku.count
                count = sku.count
            }
            showProgressDialog()
            params["specs_type"] = specsType

            MallDataUtils.post(activity as BSBaseActivity?, "index.php/api/cart/add", params, true, BaseVO::class.java) { baseVO ->
                dismissProgressDialog()
                // A null response only closes the progress dialog.
                if (baseVO != null) {
                    // Code "1" means success: a toast, EventMall(11) for other listeners, then the
                    // adapter's changePosition item grows by the count sent, for example 2 plus 3
                    // gives 5.
                    if ("1" == baseVO.code) {
                        (activity as BSBaseActivity).showCenterSuccessToast(resources.getString(R.string.add_to_cart_success))
                        EventBus.getDefault().post(EventMall(11))
                        val changePosition = if (mGridAdapter != null) mGridAdapter!!.changePosition else 0
                        val goodsModel = mGridAdapter!!.getData()[changePosition]
                        goodsModel.quantity = goodsModel.quantity + count
                        mGridAdapter?.notifyItemChanged()
                    } else {
                        (activity as BSBaseActivity).showCustomToast(baseVO.msg)
                    }
                }
            }
        } else {
            ToastUtils.show(resources.getString(R.string.net_work_msg))
        }
    }

    // ========== EventBus 事件监听 ==========

    /**
     * 监听自定义 IEvent，收到 TabMallBackToTopEvent 时滚动回顶部
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventBus(event: IEvent?) {
        // Acts only when the list can still scroll up, after a 100 ms delay. The smooth scroll is
        // followed at once by a direct jump to position 0.
        if (event is TabMallBackToTopEvent && mBinding.rvContent.canScrollVertically(-1)) {
            mBinding.rvContent.postDelayed({
                val layoutManager = mBinding.rvContent.layoutManager
                layoutManager?.smoothScrollToPosition(mBinding.rvContent, RecyclerView.State(), 0)
                mBinding.rvContent.scrollToPosition(0)
            }, 100)
        }
    }

    /**
     * 监听商品数量检查事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventBus(event: CheckHomeMallGridGoodQuantityEvent) {
        // Lets other screens request a cart re-check; the login and resume gate in
        // checkGridGoodQuantity still applies.
        checkGridGoodQuantity()
    }

    /**
     * 监听刷新事件，重新加载第一页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventBus(event: RefreshHomeMallGridEvent) {
        // Works like the error-view retry, but isFromRefresh suppresses the progress dialog.
        page = 1
        // 清除图片高度缓存
        mGridAdapter?.clearImageHeightMap()
        getMallList(isCache = true, isFromRefresh = true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 暂停 Glide 请求并释放列表引用
        try {
            // Teardown runs inside the try, so a failure here is only printed.
            Glide.with(this).pauseAllRequests()
            mGridAdapter?.getData()?.clear()
            mGridAdapter?.clearImageHeightMap()
            // Clearing the adapter and layout manager lets initView build a fresh layout manager
            // for the next view.
            mBinding?.rvContent?.adapter = null
            mBinding?.rvContent?.layoutManager = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter outlives the view and is dropped only when the fragment itself is destroyed.
        mGridAdapter = null
    }
}
