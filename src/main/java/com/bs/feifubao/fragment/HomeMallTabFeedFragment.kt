/*
 * Shows one mall tab column as a two-column staggered grid of goods, loaded page by page from
 * "index.php/api/goods/lists" into HomeMallTabFeedAdapter. initView wires the grid, the optional
 * activity filter, load-more and scroll listeners, then requests page 1. Each response goes
 * through initRecycler, which replaces or appends items depending on the shared `page` counter and
 * then syncs item quantities with the server cart in checkGridGoodQuantity. An add-to-cart request
 * reaches this fragment as an EventMall with code 1 and a matching category, passes through
 * increaseGoods to addToCartNew, and updates the quantity of the item at the adapter's
 * changePosition. Most RecyclerView work is gated by isInSafeStateForViewPager2, or is deferred by
 * safeExecuteRecyclerViewOperation while the list is computing layout.
 */
package com.bs.feifubao.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bs.feifubao.R
import com.bs.feifubao.adapter.HomeMallTabFeedAdapter
import com.bs.feifubao.app.AppApplication
import com.bs.feifubao.base.BSBaseActivity
import com.bs.feifubao.base.NewBaseFragment
import com.bs.feifubao.databinding.FragmentHomeMallGridBinding
import com.bs.feifubao.entity.CartListResp
import com.bs.feifubao.event.CartDropAnimationEvent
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
import com.bs.feifubao.model.HomeTabColumnModel
import com.bs.feifubao.model.MallGoodsDetailVO
import com.bs.feifubao.model.MallHomeListModel
import com.bs.feifubao.utils.DebouncedOnClickListener
import com.bs.feifubao.utils.JsonUtil
import com.bs.feifubao.utils.NetworkUtil
import com.bs.feifubao.utils.SPUtils
import com.bs.feifubao.utils.ToastUtils
import com.bs.feifubao.utils.UIHelper
import com.bs.feifubao.view.KLTakeoutTabLoadMoreView
import com.bs.feifubao.view.popup.FestivalsMallChooseNewPopup
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The fragment acts as the adapter's cart-drop listener, so the adapter's animation callbacks come
 * back to onStartCartDropAnimation, which forwards them over EventBus.
 */
class HomeMallTabFeedFragment :
    NewBaseFragment<FragmentHomeMallGridBinding?>(),
    HomeMallTabFeedAdapter.OnCartDropAnimationListener {
    /**
     * Holds at most one spec popup; showChoosePopupNew dismisses the previous one before it builds
     * a new one.
     */
    var mBasePopupView: BasePopupView? = null
    /**
     * Created in initView and set to null only in onDestroy. Between onDestroyView and onDestroy
     * it still exists but is detached from the list, which is why callers use ?. or check
     * isInSafeStateForViewPager2.
     */
    var mGridAdapter: HomeMallTabFeedAdapter? = null
    /**
     * Inflated against rvContent with attachToRoot false, so it gets list layout params without
     * being added; clicking it reloads page 1.
     */
    var mErrorView: View? = null
    /**
     * Set only from the "tab" argument. initView reads tab.activities_goods right after, so the
     * fragment has to be built with one of the newInstance factories, which both supply it.
     */
    lateinit var tab: HomeTabColumnModel
    /**
     * 1-based page of the latest request. Load-more increments it before requesting and onError
     * rolls it back; initRecycler uses page == 1 to choose between replacing and appending.
     */
    var page: Int = 1
    private var isPendingDataUpdate = false // 标记是否有待处理的数据更新
    /**
     * Sent as pageSize with every list request.
     */
    val PAGE_SIZE: Int = 20
    private var isFragmentVisible: Boolean = false

    /*
     * 首次打开，尚未完成网络请求
     */
    var firstOpen: Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        // The fragment is built by newInstance, which stores the tab model as a Serializable under
        // "tab"; the cast assumes exactly that type.
        if (arguments?.getSerializable("tab") != null) {
            tab = arguments?.getSerializable("tab") as HomeTabColumnModel
        }
        // Pull-to-refresh and the layout's own load-more are both switched off. Paging comes from
        // the adapter's load-more listener, and reloads come from RefreshHomeMallGridEvent.
        mBinding!!.refreshLayout.setEnableLoadMore(false)
        mBinding!!.refreshLayout.setEnableRefresh(false)

        // 只在RecyclerView没有LayoutManager时才设置，避免重复设置
        if (mBinding!!.rvContent.getLayoutManager() == null) {
            // Two vertical columns; in a staggered layout each item's height can differ, which is
            // why the adapter keeps an image height cache that every reload clears.
            mBinding!!.rvContent.setLayoutManager(
                StaggeredGridLayoutManager(
                    2,
                    StaggeredGridLayoutManager.VERTICAL
                )
            )
        }
        // The adapter is built, stored in mGridAdapter through also, and attached in one
        // expression, so mGridAdapter is non-null from here on.
        mBinding!!.rvContent.setAdapter(
            HomeMallTabFeedAdapter(
                mContext,
                this
            ).also({ mGridAdapter = it }))
        mGridAdapter!!.setCartDropAnimationListener(this)
        mGridAdapter!!.setLoadMoreView(KLTakeoutTabLoadMoreView())
        // Declares that the list's own size does not depend on its contents, so adapter changes do
        // not force a full relayout of the parent.
        mBinding!!.rvContent.setHasFixedSize(true)
        // 设置ItemAnimator为null
        mBinding!!.rvContent.setItemAnimator(null)

        isFragmentVisible = true
        // The filter is offered only when the tab has activities, and only the first one is used.
        // Tapping it toggles the selected state, and getMallList reads that state to add or drop
        // activitiesId on the page-1 reload.
        if (tab.activities_goods != null && tab.activities_goods!!.isNotEmpty()) {
            mBinding!!.activityFilter.tvActivityFilter.visibility = View.VISIBLE
            mBinding!!.activityFilter.tvActivityFilter.text = tab.activities_goods!![0]?.activity_name
            mBinding!!.activityFilter.tvActivityFilter.setOnClickListener {
                mBinding!!.activityFilter.tvActivityFilter.setSelected(!mBinding!!.activityFilter.tvActivityFilter.isSelected)
                page = 1
                mGridAdapter?.clearImageHeightMap() // 清理高度缓存
                getMallList(true)
            }
        } else {
            mBinding!!.activityFilter.tvActivityFilter.visibility = View.GONE
        }
        mErrorView = layoutInflater
            .inflate(
                R.layout.layout_error_new,
                mBinding!!.rvContent as ViewGroup,
                false
            )
        // Retries from page 1 with caching allowed, clearing cached image heights first so the new
        // items are measured afresh.
        mErrorView?.setOnClickListener(View.OnClickListener {
            page = 1
            mGridAdapter?.clearImageHeightMap() // 清理高度缓存
            getMallList(true)
        })
        // Load-more bumps page first and passes isCache false, so later pages are not served from
        // cache; if the request fails, onError undoes the increment.
        mGridAdapter?.setOnLoadMoreListener({
            page++
            getMallList(false)
        }, mBinding!!.rvContent)

        // 监听RecyclerView滚动事件，发送滚动事件
        mBinding!!.rvContent.setOnScrollChangeListener { v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (Math.abs(scrollY - oldScrollY) > 30) { // 滚动阈值，减少事件触发频率
                // Posted only when the vertical change between two callbacks is more than 30
                // pixels, which limits how often listeners are notified.
                EventBus.getDefault().post(HomeMallGridScrollEvent())
            }
        }
        // First load: page is still 1 and the cache may be used.
        getMallList(true)
    }

    override fun onResume() {
        super.onResume()
        // mResume gates checkGridGoodQuantity; it is cleared again in onPause.
        mResume = true
        isFragmentVisible = true

        // 首次加载完成后才检查购物车数量
        if (!firstOpen) {
            // The cart sync is delayed by 500 ms, and the state is checked again when it runs,
            // because the fragment may have been paged away or detached in the meantime.
            mBinding!!.rvContent.postDelayed(Runnable {
                // 检查状态安全性并执行操作
                if (isInSafeStateForViewPager2()) {
                    checkGridGoodQuantity()
                }
            }, 500) // 延迟500ms
        }
    }

    override fun onPause() {
        super.onPause()
        mResume = false
        isFragmentVisible = false
    }

    /**
     * isCache is passed through to MallDataUtils.newPost. isFromRefresh only suppresses the
     * in-page loading view, so that view appears only for a first-page load that was not started
     * by a refresh event.
     */
    fun getMallList(isCache: Boolean, isFromRefresh: Boolean = false) {
        // 检查Fragment是否在安全状态
        val inSafeState: Boolean = isInSafeStateForViewPager2()
        if (inSafeState && page < 2 && !isFromRefresh) {
            mBinding?.loadingView?.visibility =
                View.VISIBLE // 显示局部视图内的LoadingView
        }

        val map: HashMap<String?, Any?> = HashMap<String?, Any?>()
        map["columnId"] = tab.id
        map["pageSize"] = PAGE_SIZE
        map["page"] = page
        // Example: when the filter is selected and the first activity has id 5, the request
        // carries activitiesId=5; when it is deselected, the key is left out and the unfiltered
        // list comes back.
        if (mBinding!!.activityFilter.tvActivityFilter.isSelected && tab.activities_goods != null && !tab.activities_goods!!.isEmpty()) {
            map["activitiesId"] = tab.activities_goods?.get(0)?.id!!
        }
        // uid is sent only for a logged-in user.
        if (!TextUtils.isEmpty(AppApplication.getInstance().userId_2)) {
            map["uid"] = AppApplication.getInstance().userId_2
        }
        MallDataUtils.newPost(
            this@HomeMallTabFeedFragment.mContext,
            "index.php/api/goods/lists",
            map,
            false,
            object : HttpRequestListener<String?> {
                override fun onSuccess(
                    what: Int,
                    response: String?
                ) {
                    Log.d(
                        TAG,
                        "getMallList onSuccess: response length=" + response?.length
                    )
                    // Runs before parsing, so firstOpen is cleared and EventMall(10) can be posted
                    // even when the body cannot be parsed.
                    this@HomeMallTabFeedFragment.notifyFinishRefresh()
                    this@HomeMallTabFeedFragment.dismissProgressDialog()
                    mBinding?.loadingView?.visibility =
                        View.GONE // 隐藏局部视图内的LoadingView
                    // A null or unparseable model falls through to initRecycler's empty branch,
                    // which shows the empty state only on page 1.
                    val model: MallHomeListModel? = JsonUtil.fromJson<MallHomeListModel?>(
                        response,
                        MallHomeListModel::class.java
                    )
                    this@HomeMallTabFeedFragment.initRecycler(model)
                }

                // On failure, the loading UI is hidden and the load-more footer is released so it
                // can fire again.
                override fun onError(what: Int, code: Int, message: String?) {
                    Log.e(
                        TAG,
                        "getMallList onError: code=" + code + ", message=" + message
                    )
                    this@HomeMallTabFeedFragment.dismissProgressDialog()
                    mBinding?.loadingView?.visibility =
                        View.GONE // 隐藏局部视图内的LoadingView
                    this@HomeMallTabFeedFragment.notifyFinishRefresh()
                    mGridAdapter?.loadMoreComplete()
                    // Rolls back the load-more increment. Example: a failed page-3 request leaves
                    // page at 2, so the next load-more asks for page 3 again.
                    if (page > 1) {
                        page--
                    }
                    if (page == 1) {
                        val list: MutableList<MallHomeListModel.MallHomeGridModel?>? =
                            mGridAdapter?.getData()
                        // The empty view replaces the list only when a first-page load fails and
                        // nothing is shown yet; items that are already visible stay on screen.
                        if (list != null && list.isEmpty()) {
                            mBinding!!.rvContent.visibility = View.GONE
                            mBinding!!.llEmpty.visibility = View.VISIBLE
                            mBinding!!.nslEmptyParent.setVisibility(View.VISIBLE)
                            mBinding!!.nslEmptyParent.setSmoothScrollingEnabled(
                                false
                            )
                        }
                    }
                }
            },
            1002,
            isCache
        )
    }

    /**
     * 重置RecyclerView布局状态
     */
    private fun resetRecyclerViewLayoutState() {
        // Exceptions are swallowed here because this runs during view teardown.
        try {
            // Only a staggered layout manager has span assignments to invalidate; any other
            // manager is left alone.
            if (isAdded() && mBinding!!.rvContent.getLayoutManager() is StaggeredGridLayoutManager) {
                val layoutManager =
                    mBinding!!.rvContent.getLayoutManager() as StaggeredGridLayoutManager?

                // 停止RecyclerView的滚动动画
                mBinding!!.rvContent.stopScroll()

                // 清理StaggeredGridLayoutManager的布局缓存
                layoutManager!!.invalidateSpanAssignments()

                // 只在RecyclerView没有子项时才滚动到顶部，避免在滚动过程中重置
                if (mGridAdapter != null && mGridAdapter!!.getData().isEmpty()) {
                    // 使用post避免在RecyclerView计算布局时操作
                    mBinding!!.rvContent.post(object : Runnable {
                        // Posted so that it runs after any current layout pass, and skipped if the
                        // fragment was removed in the meantime.
                        override fun run() {
                            if (isAdded()) {
                                layoutManager.scrollToPosition(0)
                            }
                        }
                    })
                }
            }
        } catch (e: Exception) {
            // 忽略布局重置时的异常
        }
    }

    /**
     * Acts only on a reply with a non-empty list whose total is neither "" nor "0"; anything else
     * counts as empty. loadMoreComplete runs first in both cases so the footer is released.
     */
    fun initRecycler(data: MallHomeListModel?) {
        mGridAdapter?.loadMoreComplete()
        if (data?.data != null && data.data.data != null && !data.data.data.isEmpty()
            && "" != data.data.total && "0" != data.data.total
        ) {
            val adapter = mGridAdapter
            if (adapter != null) {
                // 安全地执行RecyclerView操作，避免在布局计算过程中操作
                safeExecuteRecyclerViewOperation {
                    // 先转换为JSON字符串再转换为List
                    val jsonString: String? =
                        JsonUtil.toJson(data.data.data)
                    // The list is serialized and parsed again so that the items become
                    // MallHomeGridModel instances, whatever type the reply model holds them as.
                    val goods = JsonUtil.getList<MallHomeListModel.MallHomeGridModel?>(
                        jsonString,
                        MallHomeListModel.MallHomeGridModel::class.java!!
                    )
                    if (goods.isEmpty()) {
                        return@safeExecuteRecyclerViewOperation
                    }
                    adapter.setCategory(tab.name)
                    // Page 1 replaces all items and returns to the top; later pages append.
                    if (page == 1) {
                        // 首次加载或刷新，使用setNewData替换所有数据
                        adapter.setNewData(goods)
                        if (isInSafeStateForViewPager2()) {
                            // 滚动到顶部
                            mBinding!!.rvContent.scrollToPosition(0)
                        }
                    } else {
                        // 加载更多，使用addData追加数据
                        adapter.addData(goods)
                    }
                }
            }

            // 这些操作可以立即执行，不需要延迟
            mBinding!!.rvContent.visibility = View.VISIBLE
            mBinding!!.llEmpty.visibility = View.GONE
            mBinding!!.nslEmptyParent.visibility = View.GONE

            if (isInSafeStateForViewPager2()) {
                // Quantities are synced right after each successful page, so newly appended items
                // also show their cart counts.
                checkGridGoodQuantity()
            }

            // 判断是否还有更多数据
            if (TextUtils.isEmpty(data.data.current_page) || data.data.current_page == data.data.last_page) {
                // 没有更多数据了
                mGridAdapter?.loadMoreEnd()
            }
        } else {
            // An empty reply for a later page changes nothing here, and page is not rolled back.
            if (page == 1) {
                mBinding!!.rvContent.visibility = View.GONE
                mBinding!!.llEmpty.visibility = View.VISIBLE
                mBinding!!.nslEmptyParent.visibility = View.VISIBLE
                mBinding!!.nslEmptyParent.setSmoothScrollingEnabled(false)
                mGridAdapter?.loadMoreEnd()
            }
        }
    }

    /**
     * Called from both the success and the error path of getMallList, and EventMall(10) is posted
     * only when the base class reports the fragment as really visible.
     */
    fun notifyFinishRefresh() {
        firstOpen = false
        if (isRealVisible()) {
            EventBus.getDefault().post(EventMall(10))
        }
    }

    /**
     * No thread mode is given, so EventBus delivers on the posting thread. Every registered feed
     * fragment receives the event, so the category check keeps only the fragment of the tab that
     * sent it.
     */
    @Subscribe
    fun onEventMainThread(eventMall: EventMall?) {
        if (eventMall != null && eventMall.getCode() == 1) {
            // 只处理当前分类的事件
            if (eventMall.getCategoryName() == tab.name) {
                // A guest is sent to code login instead of adding to the cart.
                if (TextUtils.isEmpty(AppApplication.getInstance().userId_2)) {
                    UIHelper.openCodeLoginActivity(mContext)
                    return
                }
                val mallId: MallHomeListModel.ItemModel? = eventMall.getMallData()
                if (mallId != null) {
                    increaseGoods(mallId)
                }
            }
        }
    }

    /**
     * 根据购物车数据同步列表中商品的数量
     */
    fun checkGridGoodQuantity() {
        // Skipped for guests and while paused.
        if (TextUtils.isEmpty(AppApplication.getInstance().userId_2) || !mResume) {
            return
        }

        // 多层安全检查，防止在Fragment状态不稳定时访问RecyclerView
        if (!isInSafeStateForViewPager2()) {
            Log.d(TAG, "checkGridGoodQuantity: Fragment not in safe state for ViewPager2")
            return
        }

        // The cart request sends no parameters of its own.
        val post: MutableMap<String?, Any?> = HashMap<String?, Any?>()
        NewMallHttpUtils.post(
            getContext(),
            "/api/cart/index",
            post,
            CartListResp::class.java,
            object : Callback<CartListResp?>() {
                override fun onSuccess(obj: CartListResp?) {
                    if (obj == null || obj.data == null) {
                        return
                    }

                    val merchantList: MutableList<CartListResp.CartItem?>? =
                        obj.data.list
                    // An empty cart zeroes every item's quantity through the adapter.
                    if (merchantList == null || merchantList.isEmpty()) {
                        // 安全地执行重置操作
                        safeExecuteRecyclerViewOperation {
                            mGridAdapter?.resetGoodsQuantity()
                        }
                        return
                    }

                    // 安全地获取数据源并进行对比
                    safeExecuteRecyclerViewOperation {
                        val adapter = mGridAdapter ?: return@safeExecuteRecyclerViewOperation
                        val goods = adapter.getData()
                        if (goods.isEmpty()) {
                            return@safeExecuteRecyclerViewOperation
                        }

                        val size = goods.size
                        // For each grid item, every goods entry of every cart merchant is scanned
                        // for a matching goods_id.
                        for (i in 0..<size) {
                            val mallHomeGridModel = goods.get(i)
                            var contain = false
                            for (merchantBean in merchantList) {
                                for (goodsBean in merchantBean!!.goods!!) {
                                    if (mallHomeGridModel.id == goodsBean!!.goods_id) {
                                        val cartNum = mallHomeGridModel.quantity
                                        val goodsNum =
                                            goodsBean.quantity.toInt()
                                        // Example: an item with quantity 0 whose cart entry has
                                        // quantity 2 becomes 2 and is recorded as changed. The
                                        // continue skips setting contain, but the recorded index
                                        // still keeps the check below from zeroing it.
                                        if (cartNum != goodsNum) {
                                            mallHomeGridModel.quantity = goodsNum
                                            // 记录此item被改变
                                            adapter.addChangedModelIndex(
                                                i
                                            )
                                            continue
                                        }
                                        contain = true
                                    }
                                }
                            }

                            // An item with a non-zero quantity that matches nothing in the cart
                            // and was not recorded as changed is reset to 0. Example: quantity 3
                            // with no cart entry becomes 0.
                            if (!contain && mallHomeGridModel.quantity != 0 && (adapter.getChangedModelIndexs() == null || !adapter.getChangedModelIndexs()!!
                                    .contains(
                                        i
                                    ))
                            ) {
                                mallHomeGridModel.quantity = 0
                                // 记录此item被改变
                                adapter.addChangedModelIndex(i)
                            }
                        }
                        // 通知指定的几个改变的item
                        adapter.notifyChangedModel()
                    }
                }

                override fun onEmpty() {
                }

                override fun onError(msg: String) {
                }
            })
    }

    override fun initEvent() {
        super.initEvent()
        // Both the empty view and the refresh button call the refresh handler directly instead of
        // posting the event, so only this fragment reloads; the debounced listener keeps rapid
        // taps from sending repeated requests.
        mBinding!!.nslEmptyParent.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View?) {
                handleEventBus(RefreshHomeMallGridEvent())
            }
        })
        // 添加刷新按钮点击事件
        mBinding!!.btnRefresh.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View?) {
                handleEventBus(RefreshHomeMallGridEvent())
            }
        })
    }

    /*
     * 显示选择弹窗
     */
    fun showChoosePopupNew(goodsDetail: MallHomeListModel.ItemModel) {
        // Only one spec popup is open at a time.
        if (mBasePopupView != null) {
            mBasePopupView!!.dismiss()
        }

        // 打开规格弹框
        mBasePopupView = XPopup.Builder(getContext())
            .hasShadowBg(true)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .moveUpToKeyboard(true)
            .asCustom(
                getContext()?.let {
                    // The popup's callback passes on the chosen SKU and spec type; the mallId
                    // argument it also receives is ignored.
                    FestivalsMallChooseNewPopup(
                        it,
                        goodsDetail
                    ) { mallId, specsNewSkuModel, specsType ->
                        this@HomeMallTabFeedFragment.addToCartNew(specsNewSkuModel, specsType)
                    }
                })
            .show()
    }

    /**
     * Example: specs_type "2" opens the spec popup. Otherwise the first SKU is added: with
     * purchase_num 3 and mun 0 the count is 3, with mun 5 it is 1, and with purchase_num 0 it is
     * 1. A product with no SKUs shows the no_stock toast.
     */
    @Synchronized
    fun increaseGoods(mallId: MallHomeListModel.ItemModel) {
        if ("2" == mallId.specs_type) {
            showChoosePopupNew(mallId)
        } else if (mallId.skus != null && mallId.skus.size > 0) {
            val sku = mallId.skus.get(0)
            if (mallId.purchase_num > 0) {
                if (mallId.mun >= mallId.purchase_num) {
                    sku.count = 1
                } else {
                    sku.count = mallId.purchase_num
                }
            } else {
                sku.count = 1
            }
            addToCartNew(sku, mallId.specs_type)
        } else {
            (getActivity() as BSBaseActivity?)!!.showCustomToast(
                getResources().getString(
                    R.string.no_stock
                )
            )
        }
    }

    @Synchronized
    fun addToCartNew(specsNewSkuModel: MallGoodsDetailVO.Sku?, Specs_type: String) {
        // Without a network connection, only a toast is shown and nothing is sent.
        if (NetworkUtil.isNetworkConnected(getContext())) {
            var userId = ""
            // uid stays "" when there is no user info; the token comes from the stored "KEY_TOKEN"
            // preference.
            if (AppApplication.getInstance().getUserInfoVO() != null) {
                userId = AppApplication.getInstance().getUserInfoVO().data.uid
            }
            val map: MutableMap<String?, Any?> =
                HashMap<String?, Any?>()
            val token = SPUtils.getTalk(
                "KEY_TOKEN",
                ""
            )
            map.put("token", token)
            map.put("uid", userId)
            var goodsCount = 0
            // With a null SKU, neither sku_id nor quantity is sent and the local quantity is
            // increased by 0.
            if (specsNewSkuModel != null) {
                map.put("sku_id", specsNewSkuModel.id)
                map.put("quantity", specsNewSkuModel.count)
                goodsCount = specsNewSkuModel.count
            }
            showProgressDialog()
            map.put("specs_type", Specs_type)
            // A fixed copy of the count for the response callback.
            val finalGoodsCount = goodsCount
            MallDataUtils.post(
                getActivity() as BSBaseActivity?,
                "index.php/api/cart/add",
                map,
                true,
                BaseVO::class.java
            ) { result ->
                this@HomeMallTabFeedFragment.dismissProgressDialog()
                // A null result only dismisses the progress dialog.
                if (result != null) {
                    if ("1" == result.code) {
                        // 触发购物车动画
                        if (mGridAdapter != null) {
                            // Plays the cart-drop animation that the adapter queued, then posts
                            // EventMall(11) to announce the successful add.
                            mGridAdapter!!.triggerPendingCartDropAnimation()
                        }
                        EventBus.getDefault().post(EventMall(11))

                        // 更新Adapter数据并刷新UI
                        val position: Int
                        if (mGridAdapter != null) {
                            position = mGridAdapter!!.changePosition
                        } else {
                            position = 0
                        }
                        // changePosition is bounds-checked because it may no longer point at a
                        // valid item. Example: quantity 2 plus an added count of 3 gives 5.
                        if (mGridAdapter != null && position >= 0 && position < mGridAdapter!!.getData().size) {
                            val model: MallHomeListModel.MallHomeGridModel? =
                                mGridAdapter!!.getData().get(position)
                            model!!.quantity = model.quantity + finalGoodsCount
                            mGridAdapter!!.notifyItemChanged()
                        }
                    } else {
                        (getActivity() as BSBaseActivity?)!!.showCustomToast(result.msg)
                    }
                }
            }
        } else {
            ToastUtils.show(getResources().getString(R.string.net_work_msg))
        }
    }

    /**
     * Runs on the main thread and only acts on TabMallBackToTopEvent; other IEvent types are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventBus(event: IEvent?) {
        if (event is TabMallBackToTopEvent) {
            // A list that is already at the top is left untouched.
            if (mBinding!!.rvContent.canScrollVertically(-1)) { // 检查是否可以向上滚动
                mBinding!!.rvContent.postDelayed(object : Runnable {
                    // Runs after 100 ms and issues a smooth scroll followed by an immediate
                    // scrollToPosition(0).
                    override fun run() {
                        val layoutManager: RecyclerView.LayoutManager? =
                            mBinding!!.rvContent.getLayoutManager()
                        if (layoutManager != null) {
                            layoutManager.smoothScrollToPosition(
                                mBinding!!.rvContent,
                                RecyclerView.State(),
                                0
                            )
                        }
                        mBinding!!.rvContent.scrollToPosition(0)
                    }
                }, 100) // 延迟100ms执行
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventBus(event: CheckHomeMallGridGoodQuantityEvent) {
        // Lets other screens ask for the cart-quantity sync.
        checkGridGoodQuantity()
    }

    /**
     * 处理刷新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventBus(event: RefreshHomeMallGridEvent) {
        // The full list is reloaded from page 1, cache allowed, without the in-page loading view.
        page = 1
        mGridAdapter?.clearImageHeightMap() // 清理高度缓存
        // 刷新时不显示LoadingView，设置isFromRefresh=true
        getMallList(true, true)
    }

    /**
     * Teardown order: stop scrolling, pause image loads, clear the adapter's list and height
     * cache, reset the layout state while the manager is still attached, and only then detach the
     * adapter and the layout manager. Any failure is logged, not thrown.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        isFragmentVisible = false

        try {
            // 停止RecyclerView的所有动画
            mBinding!!.rvContent.stopScroll()

            // 暂停所有Glide请求
            Glide.with(this).pauseAllRequests()

            // 清理Adapter数据
            if (mGridAdapter != null) {
                // The backing list is cleared without notifying the adapter, which is detached a
                // few lines later; resetRecyclerViewLayoutState therefore sees an empty list and
                // posts a scroll to the top.
                mGridAdapter!!.getData().clear()
                // 清理高度缓存
                mGridAdapter!!.clearImageHeightMap()

                // 重置RecyclerView布局状态
                resetRecyclerViewLayoutState()
            }

            // 解除RecyclerView绑定
            mBinding!!.rvContent.setAdapter(null)
            mBinding!!.rvContent.setLayoutManager(null)
        } catch (e: Exception) {
            Log.e(TAG, "onDestroyView cleanup error: " + e.message)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter is dropped only here, after the view has gone.
        mGridAdapter = null
    }

    /**
     * 安全地执行RecyclerView操作，避免在布局计算过程中操作
     */
    private fun safeExecuteRecyclerViewOperation(operation: () -> Unit) {
        Log.d(
            TAG,
            "safeExecuteRecyclerViewOperation: isAdded=" + isAdded() + ", isDetached=" + isDetached()
        )
        // Nothing runs once the fragment is no longer added, or is detached.
        if (!isAdded() || isDetached()) {
            Log.d(TAG, "Fragment not added or detached, skipping RecyclerView operation")
            return
        }

        // 检查RecyclerView是否正在计算布局
        if (mBinding!!.rvContent.isComputingLayout()) {
            Log.d(TAG, "RecyclerView is computing layout, delaying operation")
            // 如果RecyclerView正在计算布局，延迟执行操作
            mBinding!!.rvContent.post(object : Runnable {
                override fun run() {
                    Log.d(
                        TAG,
                        "safeExecuteRecyclerViewOperation delayed execution: isAdded=" + isAdded() + ", isDetached=" + isDetached() + ", isComputingLayout=" + mBinding!!.rvContent.isComputingLayout()
                    )
                    // 再次检查Fragment状态
                    if (isAdded() && !isDetached() && !mBinding!!.rvContent.isComputingLayout()) {
                        operation()
                    } else {
                        Log.w(
                            TAG,
                            "safeExecuteRecyclerViewOperation delayed execution skipped due to state check"
                        )
                    }
                }
            })
        } else {
            Log.d(TAG, "safeExecuteRecyclerViewOperation: executing immediately")
            // 如果不在计算布局，直接执行操作
            operation()
        }
    }

    /**
     * 检查Fragment是否在安全状态，可以安全访问RecyclerView
     */
    fun isInSafeStateForViewPager2(): Boolean {
        // All five conditions must hold: the fragment is added, not detached, has an activity, has
        // an adapter, and the list is not in a layout pass.
        return isAdded() &&
                !isDetached() &&
                getActivity() != null &&
                mGridAdapter != null &&
                !mBinding!!.rvContent.isComputingLayout()
    }

    // 实现HomeMallTabFeedAdapter的OnCartDropAnimationListener接口
    override fun onStartCartDropAnimation(productImageView: View?, imageUrl: String?) {
        // 防护检查：确保传入的参数有效
        if (productImageView == null || imageUrl == null || imageUrl.length == 0) {
            // Without a view or a non-empty image URL there is nothing to animate.
            return
        }

        // The animation is handled wherever CartDropAnimationEvent is subscribed; any error from
        // posting is logged, not thrown.
        try {
            // 通过EventBus发送购物车动画事件
            EventBus.getDefault().post(CartDropAnimationEvent(productImageView, imageUrl))
        } catch (e: Exception) {
            Log.e(TAG, "onStartCartDropAnimation error: " + e.message)
        }
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    companion object {
        /**
         * Builds a minimal tab model with only an id and name; the "tabId" and "tabCategory"
         * strings are also stored, but initView reads only "tab".
         */
        fun newInstance(
            tabId: String,
            category: String
        ): HomeMallTabFeedFragment {
            val bundle = Bundle()
            bundle.putString("tabId", tabId)
            bundle.putString("tabCategory", category)
            bundle.putSerializable("tab", HomeTabColumnModel().apply { id = tabId; name = category })
            val fragment = HomeMallTabFeedFragment()
            fragment.setArguments(bundle)
            return fragment
        }

        /**
         * Passes the complete tab model, including any activities that the filter uses.
         */
        fun newInstance(tab: HomeTabColumnModel): HomeMallTabFeedFragment {
            val bundle = Bundle()
            bundle.putSerializable("tab", tab)
            val fragment = HomeMallTabFeedFragment()
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
