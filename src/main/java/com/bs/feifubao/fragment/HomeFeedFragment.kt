/*
 * Shows one channel of the home feed as a paged list fetched by POST with channel, page, optional
 * coordinates and a count of removed items. onCreateView builds the list, wires taps, long
 * presses, load-more and a scroll-driven preload, then starts a refresh. Every load goes through
 * loadHomeFeed, which isLoading limits to one request at a time; its callback uses currentLoadType
 * to replace or append. The response is cached per channel and shown when a first-page request
 * starts on an empty list. EventBus events patch like, favourite and report state in place and
 * rewrite that cache.
 */
package com.bs.feifubao.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bs.feifubao.R
import com.bs.feifubao.activity.MainActivity
import com.bs.feifubao.activity.mall.MallCategoryActivity
import com.bs.feifubao.activity.mall.MallGoodsDetailActivity
import com.bs.feifubao.adapter.KLHomeFeedMultiAdapter
import com.bs.feifubao.app.AppApplication
import com.bs.feifubao.app.Constant
import com.bs.feifubao.buried_points.FDBuriedPointsManager
import com.bs.feifubao.buried_points.FDCTMConst
import com.bs.feifubao.dialog.HomeFeedItemBottomSheetDialog
import com.bs.feifubao.entity.BaseResp
import com.bs.feifubao.entity.KLHomeFeed
import com.bs.feifubao.entity.KLHomeFeedData
import com.bs.feifubao.entity.KLHomeFeedResp
import com.bs.feifubao.event.FlutterEvent
import com.bs.feifubao.event.HomeScrollTipsGoneEvent
import com.bs.feifubao.event.IEvent
import com.bs.feifubao.event.NewsLikeEvent
import com.bs.feifubao.event.NoteFavEvent
import com.bs.feifubao.event.NoteLikeEvent
import com.bs.feifubao.event.NoteReportEvent
import com.bs.feifubao.event.TabHomeBackToTopEvent
import com.bs.feifubao.http.Callback
import com.bs.feifubao.http.NewHttpUtils
import com.bs.feifubao.model.PageInfo
import com.bs.feifubao.utils.ACache
import com.bs.feifubao.utils.ActivityUtils
import com.bs.feifubao.utils.JsonUtil
import com.bs.feifubao.utils.ToastUtils
import com.bs.feifubao.utils.UIHelper
import com.bs.feifubao.utils.xxpermission.PermissionInterceptor
import com.bs.feifubao.view.KLTakeoutTabLoadMoreView
import com.bs.feifubao.view.SpacesItemDecorationH2
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页信息流 Fragment
 * 支持下拉刷新、上拉加载和预加载
 */
class HomeFeedFragment : Fragment() {
    /**
     * Channel value from the "type" argument. It is sent as the channels parameter, forms part of
     * the cache key and gates the location prompt when it equals "12".
     */
    private var mChannelVal: String? = null
    private var mChannelName: String? = null
    private var _FDCTM_: String? = null
    private var recycler: RecyclerView? = null
    private var mHomeFeedAdapter: KLHomeFeedMultiAdapter? = null
    var mEmptyView: View? = null
    /**
     * Assigned a fresh PageInfo in each onCreateView, so refreshData and loadHomeFeed throw if
     * they are called before that.
     */
    private lateinit var pageInfo: PageInfo
    /**
     * Sent as offset_again with every feed request. It is reset to 0 in each onCreateView and
     * raised by one each time an item is removed after a dislike or a report event.
     */
    private var offsetAgain = 0
    
    // 添加加载状态管理
    private var isLoading = false
    /**
     * Load type of the single request in flight. The callbacks read it to decide how to merge the
     * result and clear it in their finally blocks.
     */
    private var currentLoadType: LoadType? = null

    /**
     * Makes HomeScrollTipsGoneEvent go out only on the first scroll of this fragment instance. It
     * is not reset when the view is recreated.
     */
    private var sendScrollEvent = false

    /**
     * Serves both as the grid span count and as the mode switch: 1 selects a linear list, and any
     * other value selects a grid with that many columns.
     */
    private var layoutType = 2

    /**
     * 加载类型
     */
    enum class LoadType {
        REFRESH,    // 刷新
        LOAD_MORE,  // 上拉加载
        PRELOAD     // 预加载
    }

    companion object {
        /**
         * Packs the arguments under the keys onCreateView reads back. "type" must be present,
         * because loadHomeFeed dereferences the channel with !!.
         */
        fun newInstance(type: String, channelName: String, _FDCTM_: String, layoutType: Int): HomeFeedFragment {
            val args = Bundle()
            args.putString("type", type)
            args.putString("channelName", channelName)
            args.putString("_FDCTM_", _FDCTM_)
            args.putInt("layoutType", layoutType )
            val fragment = HomeFeedFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Registration is checked first because onCreateView can run again while the fragment is
        // still registered. Unregistering happens only in onDestroy, and EventBus throws on a
        // second register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        pageInfo = PageInfo()
        offsetAgain = 0
        mChannelVal = arguments?.getString("type")
        mChannelName = arguments?.getString("channelName")
        _FDCTM_ = arguments?.getString("_FDCTM_")
        // Without a "layoutType" argument (AppHomeFragment.buildChannels passes none) the feed is
        // a two-column grid.
        layoutType = arguments?.getInt("layoutType", 2) ?: 2
        val view = inflater.inflate(R.layout.fragment_home_feed, container, false)
        recycler = view.findViewById<RecyclerView>(R.id.recycler)
        // Starts as a vertical grid with layoutType spans and horizontal scrolling turned off. For
        // layoutType 1 it is replaced just below.
        var layoutManager: RecyclerView.LayoutManager = object : StaggeredGridLayoutManager(layoutType, RecyclerView.VERTICAL) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }

        if (layoutType == 1) {
            layoutManager = LinearLayoutManager(context)
            // The spacing decoration is added only for the linear list.
            recycler?.addItemDecoration(SpacesItemDecorationH2(AutoSizeUtils.dp2px(getContext(), 6.5f)))
        }else if(layoutManager is StaggeredGridLayoutManager){
            // This else-if always matches, since the manager is still the grid. GAP_HANDLING_NONE
            // keeps the grid from moving items to close gaps, and the animator is removed so item
            // changes do not animate.
            layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            recycler?.setItemAnimator(null)
        }

        recycler?.setLayoutManager(layoutManager)
        recycler?.setHasFixedSize(true)

        // Inflated with the recycler as parent for its layout params but not attached, then handed
        // to the adapter as its empty view below.
        mEmptyView = layoutInflater.inflate(R.layout.layout_empty, recycler, false)
        // A new adapter is created on every onCreateView and receives the view lifecycle owner and
        // the layout type.
        mHomeFeedAdapter = KLHomeFeedMultiAdapter(context, viewLifecycleOwner, layoutType).apply {
            setLoadMoreView(KLTakeoutTabLoadMoreView())
        }
        recycler?.setAdapter(mHomeFeedAdapter)
        
        mHomeFeedAdapter?.setEmptyView(mEmptyView)

        // 设置点击事件监听器
        mHomeFeedAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = mHomeFeedAdapter?.getItem(position) as KLHomeFeed
            // 处理不同类型的点击事件
            var link = ""
            // Each branch opens the target for its content type and stores what was opened in link
            // for the tracking call below. Content types not listed here open nothing and report
            // an empty link.
            when (item._content_type_) {
                "news" -> {
                    // 跳转 h5
                    UIHelper.openWebViewH5NewsActivity(context, null, "", item.link)
                    item.link?.let {
                        link = it
                    }
                }
                "news_note" -> {
                    // 跳转笔记详情
                    if (TextUtils.isEmpty(item.data?.flutter_route_note_detail)) {
                        // With no note route the tap returns here, so no tracking point is sent;
                        // the same holds for the other early returns below.
                        return@setOnItemClickListener
                    }
                    item.data?.flutter_route_note_detail?.let {
                        link = it
                    }
                    UIHelper.openPageByScheme(ActivityUtils.getTopActivity(), item.data?.flutter_route_note_detail)
                }
                "takeout_mer" -> {
                    // openTakeoutShop both navigates and returns the string recorded as link. A
                    // shop passes its own id; a dish passes shop_id as the shop and its own id as
                    // the dish.
                    link = UIHelper.openTakeoutShop(activity, "外卖首页", item.id.toString(), item.wm_name, "", "")
                }
                "dish" -> {
                    link = UIHelper.openTakeoutShop(activity, "外卖首页", item.shop_id.toString(), item.title, item.id.toString(), "")
                }
                "shop_mall" -> {
                    // A non-empty category_id opens the category page with this item's id and
                    // category_b_id passed along. Otherwise the goods detail page opens.
                    if (!TextUtils.isEmpty(item.category_id)) {
                        link = MallCategoryActivity.start(context, item.category_id.toString(), "", "", item.id.toString() + "", "", item.category_b_id .toString()+ "", false, false)
                    }else{
                        link = MallGoodsDetailActivity.start(activity, "商城首页", item.id.toString(), "")
                    }
                }

                "news_note_ad" -> {
                    // 跳转笔记详情
                    if (TextUtils.isEmpty(item.data?.skip_route)) {
                        return@setOnItemClickListener
                    }
                    item.data?.skip_route?.let {
                        link = it
                    }
                    UIHelper.openPageByScheme(ActivityUtils.getTopActivity(), item.data?.skip_route)
                }
                "groupbuy_item" -> {
                    if (TextUtils.isEmpty(item.link)) {
                        return@setOnItemClickListener
                    }
                    item.link?.let {
                        link = it
                    }
                    UIHelper.openPageByScheme(ActivityUtils.getTopActivity(), item.link)
                }
                "groupbuy_ad" -> {
                    // 跳转团购广告详情
                    link = UIHelper.showActivity(ActivityUtils.getTopActivity(), item.adv_class, item.adv_id, item.adv_url)
                }
            }
            // Reports the tap with the recorded link, the item's own _FDCTM_ and the tapped view's
            // x and y within its parent.
            FDBuriedPointsManager.getInstance().effectPoint(FDCTMConst.AppHomePage, link,
                item._FDCTM_, view.x, view.y)
        }

        mHomeFeedAdapter?.setOnItemLongClickListener { adapter, view, position ->
            val item = mHomeFeedAdapter?.getItem(position) as KLHomeFeed
            var link = ""
            // Only news and news_note items open the bottom sheet. Every long press, including
            // other types, still sends a tracking point and returns true, so the press is
            // consumed.
            if (item?._content_type_ == "news" || item?._content_type_ == "news_note"){
                // 弹出长按菜单
                this@HomeFeedFragment?.getContext()?.let { context ->
                    HomeFeedItemBottomSheetDialog(context, item, object : HomeFeedItemBottomSheetDialog.OnItemClickListener {
                        override fun onItemClick(type: String, feed: KLHomeFeed) {
                            when (type) {
                                "favorite" -> {
                                    // 收藏
                                    favoriteNote(feed)
                                }
                                "dislike" -> {
                                    // The default animator is installed so the removal after a
                                    // dislike animates. loadHomeFeed sets the animator back to
                                    // null on the next request.
                                    recycler?.setItemAnimator(DefaultItemAnimator())
                                    // 屏蔽
                                    if (feed._content_type_ == "news"){
                                        // news items are disliked by article id; any other type
                                        // reaching here (news_note) is disliked by its data id.
                                        dislikeNews(feed)
                                    }else{
                                        dislikeNote(feed)
                                    }
                                }
                                "tip-off" -> {
                                    // 举报
                                    val url = "klife:///klife/creation/native/report?id=${feed.data?.id}&type=note"
                                    UIHelper.openPageByScheme(ActivityUtils.getTopActivity(), url)
                                }
                            }
                        }
                    }).show(childFragmentManager, "HomeFeedItemBottomSheetDialog")
                }

                // The tracking link for a long press is the item's link field, recorded when the
                // sheet opens, whichever entry is chosen later.
                item.link?.let {
                    link = it
                }

            }
            FDBuriedPointsManager.getInstance().effectPoint(FDCTMConst.AppHomePage, link,
                item._FDCTM_, view.x, view.y)
            true
        }

        // 使用RecyclerView的滚动监听来处理预加载
        setupPreloadListener()

        mHomeFeedAdapter?.setOnLoadMoreListener({
            if (isPreloading || isLoading) {
                // 如果正在预加载或任何加载操作中，忽略主动加载事件
                return@setOnLoadMoreListener
            }
            
            if (!hasMoreData) {
                // 没有更多数据，不触发加载
                return@setOnLoadMoreListener
            }
            
            // The page is advanced here, before the request, so loadHomeFeed sends the next page
            // number.
            pageInfo.nextPage()
            loadHomeFeed(LoadType.LOAD_MORE)
        }, recycler)


        // First load of the view. If this channel has a cached response and the list is empty,
        // onStart shows it until the reply arrives.
        loadHomeFeed(LoadType.REFRESH)

        return view
    }

    /**
     * 刷新数据
     */
    fun refreshData() {
        // Resets the page and the end-of-feed flag before loading. If a request is still running,
        // loadHomeFeed ignores this call, but the reset has already happened.
        pageInfo.reset()
        // 重置状态
        hasMoreData = true
        loadHomeFeed(LoadType.REFRESH)
    }

    // 添加预加载相关变量
    private var isPreloading = false
    /**
     * With 5, a preload starts once the last visible position comes within five of the item count.
     */
    private val preloadThreshold = 5 // 剩余5个item时开始预加载
    /**
     * Set false when a load returns an empty list or onEmpty fires. It then blocks both preload
     * and load-more until refreshData or a successful refresh sets it back to true.
     */
    private var hasMoreData = true
    
    // 添加保存原始页面状态的变量
    private var originalPage = 1

    /**
     * 设置预加载监听器
     */
    private fun setupPreloadListener() {
        // Runs on every scroll. The tips-gone event is posted before the direction check, so even
        // a first upward scroll sends it.
        recycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!sendScrollEvent){
                    EventBus.getDefault().post(HomeScrollTipsGoneEvent())
                    sendScrollEvent = true
                }
                // 只在向下滚动时检查预加载
                if (dy <= 0) return
                
                // 如果正在预加载或没有更多数据，不触发预加载
                if (isPreloading || !hasMoreData) return
                
                val layoutManager = recyclerView.layoutManager ?: return
                val totalItemCount = layoutManager.itemCount
                val lastVisibleItem = getLastVisibleItemPosition()
                
                // 如果数据项少于预期，可能没有更多数据
                if (totalItemCount < preloadThreshold) {
                    // With fewer than five items no preload runs, though the adapter's load-more
                    // can still fire.
                    return
                }
                
                // 当剩余未显示的item数量小于等于阈值时，开始预加载
                if (lastVisibleItem + preloadThreshold >= totalItemCount && totalItemCount > 0) {
                    // Example: with 20 items, last visible 15 gives 15 + 5 = 20 ≥ 20 and starts a
                    // preload, while last visible 14 gives 19 and does not. isPreloading is set
                    // before the call, so later scroll events return early.
                    isPreloading = true
                    pageInfo.nextPage()
                    loadHomeFeed(LoadType.PRELOAD)
                }
            }
        })
    }

    /**
     * 获取最后一个可见item的位置
     */
    private fun getLastVisibleItemPosition(): Int {
        // Returns -1 with no layout manager or an unknown type. With -1 the preload test passes
        // only for at most 4 items, which the caller already rejects.
        val layoutManager = recycler?.layoutManager ?: return -1
        
        return when (layoutManager) {
            is StaggeredGridLayoutManager -> {
                // The grid reports one last visible position per span, and the largest one is
                // taken. Example: two columns ending at 17 and 18 give 18.
                val positions = IntArray(layoutManager.spanCount)
                layoutManager.findLastVisibleItemPositions(positions)
                positions.maxOrNull() ?: -1
            }
            is LinearLayoutManager -> {
                layoutManager.findLastVisibleItemPosition()
            }
            else -> -1
        }
    }

    /**
     * Skips the location prompt on the first resume. Later resumes of channel "12" prompt only
     * while the application-wide flag is unset, and requestLocation sets that flag when it shows
     * the dialog.
     */
    var firstOpen = true
    override fun onResume() {
        super.onResume()
        if (!firstOpen && mChannelVal == "12" && !AppApplication.getInstance().feedTabLocationDialogShowed){
            requestLocation()
        }
        firstOpen = false
    }

    /**
     * 加载首页信息流
     * @param loadType 加载类型
     */
    private fun loadHomeFeed(loadType: LoadType = LoadType.REFRESH) {
        // 如果已经有请求在进行中，忽略新请求
        if (isLoading) {
            Log.w(TAG, "已有请求在进行中，忽略新请求: $loadType")
            return
        }
        
        // 保存当前页码状态，用于失败时恢复
        originalPage = pageInfo.page
        // 设置加载状态
        isLoading = true
        currentLoadType = loadType
        val params: HashMap<String, Any> = HashMap<String, Any>()
        params.put("ftype", "android")
        // offset_again and page are read from fragment state at call time. LOAD_MORE and PRELOAD
        // callers advance the page before calling.
        params.put("offset_again", offsetAgain)
        params.put("page", pageInfo.page)
        // Throws if the fragment was created without the "type" argument.
        params.put("channels", mChannelVal!!)

        // A user-selected address takes priority, sent from Constant as strings. Otherwise the
        // stored location is sent only when it is flagged isUserDiv. With neither, no coordinates
        // go out.
        if (AppApplication.getInstance().isUserDivSelectedAddress()) {
            params["lat"] = "" + Constant.mLat
            params["lon"] = "" + Constant.mLng
        } else if (AppApplication.getInstance().locationInfo != null && AppApplication.getInstance().locationInfo.isUserDiv) {
            params["lat"] = AppApplication.getInstance().locationInfo.lat
            params["lon"] = AppApplication.getInstance().locationInfo.lng
        }

        // Turns off item animation before new data arrives, undoing the animator a dislike
        // installs.
        recycler?.setItemAnimator(null)

        NewHttpUtils.post(
            getContext(),
            "/apiv1/app.search/home",
            params,
            KLHomeFeedResp::class.java,
            object : Callback<KLHomeFeedResp?>() {

                override fun onStart() {
                    super.onStart()
                    // Cached data is shown only when a first-page request starts on an empty list,
                    // so it never mixes with loaded pages. The key is the path, a space and the
                    // channel value.
                    if (pageInfo.isFirstPage()) {
                        val list = mHomeFeedAdapter?.data
                        // 列表为空时先展示缓存数据
                        if (list != null && list.isEmpty()) {
                            val result: String? =
                                ACache.get(AppApplication.getInstance())
                                    .getAsString("/apiv1/app.search/home " +mChannelVal)
                            if (!TextUtils.isEmpty(result)) {
                                val ret: KLHomeFeedResp? =
                                    JsonUtil.fromJson(result, KLHomeFeedResp::class.java)
                                if (ret?.data != null) {
                                    mHomeFeedAdapter?.setNewData(ret.data?.list)
                                }
                            }
                        }
                    }
                }

                override fun onSuccess(data: KLHomeFeedResp?) {
                    // 根据加载类型处理逻辑，无论成功失败都会完成请求
                    try {
                        // Every callback follows this pattern: the branch depends on
                        // currentLoadType, and the finally block clears isLoading and
                        // currentLoadType even if the adapter throws, so later loads are never
                        // left blocked.
                        when (currentLoadType) {
                            LoadType.REFRESH -> {
                                // 刷新操作
                                pageInfo.reset()
                                // 重置加载更多状态
                                hasMoreData = true
                                
                                // 如果当前列表有数据且新数据为空，保持原有数据不动
                                val newList = data?.data?.list
                                val currentList = mHomeFeedAdapter?.data
                                
                                // An empty new list keeps the items already shown, such as cached
                                // ones, and replaces only an empty list. A null list falls to the
                                // else branch and is passed to setNewData as is.
                                if (newList != null && newList.isEmpty()) {
                                    if (currentList == null || currentList.isEmpty()) {
                                        mHomeFeedAdapter?.setNewData(data?.data?.list)
                                    }
                                }else{
                                    mHomeFeedAdapter?.setNewData(data?.data?.list)
                                }

                                // 缓存
                                if (data?.data?.list != null){
                                    // Any non-null list is cached, even an empty one, under the
                                    // same key onStart reads.
                                    ACache.get(AppApplication.getInstance()).put("/apiv1/app.search/home " +mChannelVal, JsonUtil.toJson(data))
                                }

                                // An empty first page marks the end of the feed immediately.
                                if (data?.data?.list != null && data!!.data?.list!!.isEmpty()) {
                                    hasMoreData = false
                                    mHomeFeedAdapter?.loadMoreEnd()
                                }
                            }
                            LoadType.LOAD_MORE, LoadType.PRELOAD -> {
                                // 上拉加载或预加载操作
                                mHomeFeedAdapter?.loadMoreComplete()
                                // A null list counts as empty and ends the feed, and pageInfo
                                // keeps the advanced page.
                                val list = data?.data?.list ?: emptyList()
                                if (list.isNotEmpty()) {
                                    // 过滤掉重复的新闻笔记数据
                                    val filteredList = list.filter { loadMoreFeed ->
                                        // 如果不是新闻笔记类型，直接保留
                                        if (loadMoreFeed._content_type_ != "news_note") {
                                            true
                                        } else {
                                            // 检查现有数据中是否已存在相同ID的新闻笔记
                                            val currentList = mHomeFeedAdapter?.data
                                            val existingFeed = mHomeFeedAdapter?.let { adapter ->
                                                currentList?.find { it?.data?.id == loadMoreFeed.data?.id }
                                            }
                                            existingFeed == null
                                        }
                                    }
                                    if (filteredList != null && filteredList.isNotEmpty()){
                                        // When every incoming item was a duplicate, nothing is
                                        // added, and hasMoreData stays true with the page still
                                        // advanced.
                                        mHomeFeedAdapter?.addData(filteredList)
                                    }
                                }else{
                                    hasMoreData = false
                                    mHomeFeedAdapter?.loadMoreEnd()
                                }
                            }
                            else -> {}
                        }
                        
                        // 如果是预加载，重置预加载状态
                        if (isPreloading) {
                            // Cleared after any completed load, not only a PRELOAD one.
                            isPreloading = false
                        }
                    } finally {
                        // 确保在所有情况下都重置加载状态
                        isLoading = false
                        currentLoadType = null
                    }
                }

                override fun onEmpty() {
                    super.onEmpty()
                    try {
                        when (currentLoadType) {
                            LoadType.REFRESH -> {
                                // An empty refresh stops preload and load-more through hasMoreData
                                // only; the adapter gets no loadMoreEnd call here.
                                hasMoreData = false
                            }
                            LoadType.LOAD_MORE, LoadType.PRELOAD -> {
                                mHomeFeedAdapter?.loadMoreComplete()
                                mHomeFeedAdapter?.loadMoreEnd()
                                hasMoreData = false
                                // 恢复原始页码
                                pageInfo.page = originalPage
                            }
                            else -> {}
                        }
                        
                        // 如果是预加载，重置预加载状态
                        if (isPreloading) {
                            isPreloading = false
                        }
                    } finally {
                        // 确保在所有情况下都重置加载状态
                        isLoading = false
                        currentLoadType = null
                    }
                }

                override fun onError(msg: String?) {
                    try {
                        // A failed refresh changes nothing visible, and only the flags are
                        // cleared. A failed page load puts the adapter into its failure state.
                        when (currentLoadType) {
                            LoadType.LOAD_MORE, LoadType.PRELOAD -> {
                                mHomeFeedAdapter?.loadMoreComplete()
                                mHomeFeedAdapter?.loadMoreFail()
                                // 恢复原始页码
                                pageInfo.page = originalPage
                            }
                            else -> {}
                        }
                        
                        // 如果是预加载，重置预加载状态
                        if (isPreloading) {
                            isPreloading = false
                        }
                    } finally {
                        // 确保在所有情况下都重置加载状态
                        isLoading = false
                        currentLoadType = null
                    }
                }

                // Left empty, because the fragment handles its own caching through ACache.
                override fun onCache(isCacheData: Boolean) {
                }

            }, false
        )
    }

    /**
     * 不喜欢资讯类信息
     * @param item
     */
    fun dislikeNews(item: KLHomeFeed) {
        val params: HashMap<String?, Any?> = HashMap<String?, Any?>()
        params.put("article_id", item.id.toString())

        NewHttpUtils.post(getContext(), "apiv1/app.news/unlike", params, BaseResp::class.java,
            object : Callback<BaseResp?>() {
                override fun onSuccess(data: BaseResp?) {
                    // indexOf finds the item by equals. If it is no longer in the adapter data,
                    // nothing is removed, but the counter, toast and cache rewrite still happen.
                    val index = mHomeFeedAdapter?.data?.indexOf(item) ?: -1
                    if (index >= 0) {
                        mHomeFeedAdapter?.remove(index)
                    }
                    // Each removal raises offset_again by one for later requests, and the cache is
                    // rewritten without the removed item.
                    offsetAgain++
                    ToastUtils.show("反馈成功，将为您优化推荐结果～")
                    updateCacheAfterLike()
                }

                override fun onError(msg: String) {
                    ToastUtils.show(msg)
                }

            })

    }

    /**
     * 不喜欢笔记
     * @param item
     */
    fun dislikeNote(item: KLHomeFeed) {
        val url = "apiv2/uc.engagement/unlike"
        val params: HashMap<String?, Any?> = HashMap<String?, Any?>()
        params.put("type", "news_note")
        // The item's data must be non-null, or the !! throws before any request is sent.
        params.put("content_id", item?.data!!.id)

        NewHttpUtils.postForApiV2(
            getContext(),
            url,
            params,
            BaseResp::class.java,
            object : Callback<BaseResp?>() {
                override fun onSuccess(ret: BaseResp?) {
                    val index = mHomeFeedAdapter?.data?.indexOf(item) ?: -1
                    if (index >= 0) {
                        mHomeFeedAdapter?.remove(index)
                    }
                    offsetAgain++
                    ToastUtils.show("反馈成功，将为您优化推荐结果～")
                    updateCacheAfterLike()
                }

                override fun onError(message: String) {
                    ToastUtils.show(message)
                }
            }, false)
    }


    /**
     * 收藏笔记
     */
    fun favoriteNote(item: KLHomeFeed) {
        // The local is_fav flag is flipped before the request is sent and flipped back if the
        // request fails. The cache is not updated here.
        item?.data!!.is_fav = !item?.data!!.is_fav
        val url = "apiv2/uc.engagement/favor"
        val params: HashMap<String?, Any?> = HashMap<String?, Any?>()
        params.put("type", "news_note")
        params.put("content_id", item?.data!!.id)

        NewHttpUtils.postForApiV2(
            getContext(),
            url,
            params,
            BaseResp::class.java,
            object : Callback<BaseResp?>() {
                // On success the already flipped flag is kept.
                override fun onSuccess(ret: BaseResp?) {
                }

                override fun onError(message: String) {
                    item?.data!!.is_fav = !item?.data!!.is_fav
                    ToastUtils.show(message)
                }
            }, false)
    }

    /**
     * Unregistering happens only here, matching the guard in onCreateView, so events still arrive
     * between onDestroyView and onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // 清理图片高度缓存
        mHomeFeedAdapter?.clearImageHeightMap()
    }

    /**
     * EventBus 监听列表置顶
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventBus(event: IEvent?) {
        // Only TabHomeBackToTopEvent is handled, and nothing happens when the list already sits at
        // the top.
        if (event is TabHomeBackToTopEvent) {
            if (recycler!!.canScrollVertically(-1)) {
                // After 200 ms a smooth scroll to position 0 starts, followed at once by a direct
                // scrollToPosition(0).
                recycler?.postDelayed({
                    recycler?.layoutManager?.smoothScrollToPosition(recycler, RecyclerView.State(), 0)
                    recycler?.scrollToPosition(0)
                }, 200)
            }

        }
    }

    /**
     *  EventBus 监听 Flutter 点赞、评论、收藏、转发
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFlutterEvent(event: FlutterEvent) {
        // Ids are compared as strings, so item id 42 matches newsId "42". Each matching item
        // changes its star count by one, and the whole cache is rewritten once per match.
        if (event is NewsLikeEvent) {
            // 点赞资讯
            mHomeFeedAdapter?.data?.forEachIndexed { index, item ->
                if (item._content_type_ == "news") {
                    if (item?.id.toString() == event?.newsId) {
                        if(event?.isStar == true){
                            item.is_star = 1
                            item.star = item.star + 1
                        }else{
                            item.is_star = 0
                            item.star = item.star - 1
                        }
                        mHomeFeedAdapter?.notifyItemChanged(index)
                        updateCacheAfterLike()
                    }
                }
            }

        } else if (event is NoteLikeEvent) {
            // 点赞笔记
            mHomeFeedAdapter?.data?.forEachIndexed { index, item ->
                if (item._content_type_ == "news_note") {
                    if (item?.data?.id .toString()== event?.noteId) {
                        // Only "1" means liked, and any other value clears the flag. likeCount
                        // must be non-null, or the !! throws.
                        if (event?.isLike == "1") {
                            item?.data?.is_like = true
                        } else {
                            item?.data?.is_like = false
                        }
                        item.data?.like_count = event?.likeCount!!
                        mHomeFeedAdapter?.notifyItemChanged(index)
                        updateCacheAfterLike()
                    }
                }
            }

        } else if (event is NoteFavEvent) {
            // 收藏笔记
            mHomeFeedAdapter?.data?.forEachIndexed { index, item ->
                if (item._content_type_ == "news_note") {
                    if (item?.data?.id .toString()== event?.noteId) {
                        // isFav "1" sets the favourite flag and any other value clears it; unlike
                        // the like event, no count changes.
                        if (event?.isFav == "1") {
                            item?.data?.is_fav = true
                        } else {
                            item?.data?.is_fav = false
                        }
                        mHomeFeedAdapter?.notifyItemChanged(index)
                        updateCacheAfterLike()
                    }
                }
            }
        }else if (event is NoteReportEvent) {
            // 笔记举报
            val index = mHomeFeedAdapter?.data?.indexOfFirst { item ->
                item._content_type_ == "news_note" && item?.data?.id .toString()== event?.noteId
            } ?: -1
            if (index >= 0) {
                offsetAgain ++
                mHomeFeedAdapter?.remove(index)
            }
        }
    }

    /**
     * Cancels the countdowns and empties the adapter's list in place without a notify call. The
     * next onCreateView creates a new adapter.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 取消所有倒计时任务
        mHomeFeedAdapter?.cancelAllCountdown()
        // 清理数据
        mHomeFeedAdapter?.data?.clear()
    }

    /**
     * 更新缓存中的数据，只需更新点赞状态
     */
    private fun updateCacheAfterLike() {
        // Rebuilds a whole response from every item currently shown, across all loaded pages,
        // under the key loadHomeFeed uses. Example: three pages of 20 items with one disliked
        // gives a cached list of 59 with total and size 59 and index 1. An empty adapter leaves
        // the cache as it is, and failures are only printed.
        try {
            val adapterData = mHomeFeedAdapter?.data
            if (adapterData != null && adapterData.isNotEmpty()) {
                // 组装完整的响应对象
                val updatedResp = KLHomeFeedResp().apply {
                    data = KLHomeFeedData().apply {
                        list = adapterData
                        total = adapterData.size
                        size = adapterData.size
                        index = 1
                    }
                }
                // 更新缓存，使用与loadHomeFeed中相同的key
                ACache.get(AppApplication.getInstance()).put(
                    "/apiv1/app.search/home " + mChannelVal,
                    JsonUtil.toJson(updatedResp)
                )
            }
        } catch (e: Exception) {
            // 捕获异常，防止崩溃
            e.printStackTrace()
        }
    }

    private var mLocationTipsDialog: BasePopupView? = null

    /**
     * 设置位置信息
     */
    fun requestLocation() {
        // Does nothing without a context or when both location permissions are already granted.
        getContext()?.let {
            // 获取权限未授权
            if (!XXPermissions.isGranted(
                    it,
                    Permission.ACCESS_FINE_LOCATION,
                    Permission.ACCESS_COARSE_LOCATION
                )
            ) {
                // A new confirm popup is built only when none exists or the old one is not
                // showing, so repeated resumes do not stack dialogs.
                if (mLocationTipsDialog == null || !mLocationTipsDialog!!.isShow()) {
                    mLocationTipsDialog = null
                    mLocationTipsDialog = XPopup.Builder(getContext())
                        .isDestroyOnDismiss(true)
                        .asConfirm(
                            "定位权限未开启",
                            "允许筷子生活获取位置信息，可以为您自动匹配附近的地址",
                            "取消",
                            "立即开启", {
                                // Confirming starts the permission request; cancelling does
                                // nothing.
                                requestLocationPermission()
                            }, {}, false
                        )

                    if (!mLocationTipsDialog!!.isShow) {
                        // The flag is set just before showing, so onResume prompts no more while
                        // the application instance keeps it.
                        AppApplication.getInstance().feedTabLocationDialogShowed = true
                        mLocationTipsDialog!!.show()
                    }
                }
            }
        }
    }

    private fun requestLocationPermission() {
        // Requests both location permissions, with the interceptor given the tips string to show
        // around the request.
        XXPermissions.with(this)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .permission(Permission.ACCESS_COARSE_LOCATION)
            .unchecked()
            .interceptor(PermissionInterceptor(getString(R.string.location_permission_request_tips_1)))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String?>?, allGranted: Boolean) {
                    // Calls getLocation on the host whether or not all permissions were granted.
                    // The host must be a MainActivity, or the cast throws.
                    if (activity != null) {
                        (activity as MainActivity).getLocation()
                    }
                }

                override fun onDenied(permissions: MutableList<String?>?, doNotAskAgain: Boolean) {
                    // When the user chose not to be asked again, confirming opens this app's
                    // details settings page by package name. Otherwise the dialog opens the
                    // permission page for the denied permissions.
                    if (doNotAskAgain) {
                        XPopup.Builder(ActivityUtils.getTopActivity())
                            .isDestroyOnDismiss(true).asConfirm(
                                "",
                                getString(R.string.location_information_tips_2),
                                getString(R.string.cancel),
                                getString(R.string.go_to_settings), {
                                    // 直接跳转到应用权限界面
                                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    intent.data = Uri.parse("package:" + "com.bs.feifubao")
                                    startActivity(intent)
                                },
                                null,
                                false
                            ).show()
                    } else {
                        XPopup.Builder(ActivityUtils.getTopActivity())
                            .isDestroyOnDismiss(true).asConfirm(
                                "",
                                getString(R.string.location_permission_request_tips),
                                getString(R.string.still_prohibited),
                                getString(R.string.go_to_settings), {
                                    XXPermissions.startPermissionActivity(
                                        ActivityUtils.getTopActivity(),
                                        permissions
                                    )
                                },
                                null,
                                false
                            ).show()
                    }
                }
            })
    }

    /**
     * Set when the fragment is constructed from the class's simple name and used as the log tag in
     * loadHomeFeed.
     */
    private val TAG = javaClass.simpleName
}
