/*
 * Keeps the takeout screen's state in LiveData fields that expose read-only views: location,
 * filters, list items, top menu, hot words, type names, cart button visibility, a page counter and
 * a combined TakeoutUiState. The UI drives paging through call pairs. startRefresh is matched by
 * completeRefresh, and startLoadMore is matched by completeLoadMore or failLoadMore. The page
 * counter is moved before the request and rolled back if the request fails. Every mutator writes
 * with LiveData's main-thread value setter, logs under the "TakeoutMVVM" tag and stores the same
 * message in debugState.
 */
package com.bs.feifubao.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bs.feifubao.entity.MainLocationInfo
import com.bs.feifubao.entity.SearchHotWordsResp
import com.bs.feifubao.entity.SearchTakeoutBaseMultiEntity
import com.bs.feifubao.entity.TakeoutConditionEntity
import com.bs.feifubao.entity.TakeoutHomeOption

/**
 * 外卖页面的ViewModel
 */
class TakeoutViewModel : ViewModel() {
    
    // UI状态
    private val _uiState = MutableLiveData(TakeoutUiState())
    /**
     * Each flag is changed by copying the current value, so other fields are kept. A fresh default
     * state is used only if the value is null.
     */
    val uiState: LiveData<TakeoutUiState> = _uiState
    
    // 页码
    private val _page = MutableLiveData<Int>(1)
    /**
     * The paging counter is separate from uiState and starts at 1. Load-more raises it and a
     * failed load-more lowers it again.
     */
    val page: LiveData<Int> = _page
    
    // 位置信息
    private val _locationInfo = MutableLiveData<MainLocationInfo>()
    val locationInfo: LiveData<MainLocationInfo> = _locationInfo
    
    // 筛选条件
    private val _filterConditions = MutableLiveData<List<TakeoutConditionEntity>>()
    val filterConditions: LiveData<List<TakeoutConditionEntity>> = _filterConditions
    
    // 外卖列表数据
    private val _takeoutList = MutableLiveData<List<SearchTakeoutBaseMultiEntity>>()
    val takeoutList: LiveData<List<SearchTakeoutBaseMultiEntity>> = _takeoutList
    
    // 顶部菜单数据
    private val _topMenu = MutableLiveData<List<TakeoutHomeOption.Topic>>(ArrayList())
    val topMenu: LiveData<List<TakeoutHomeOption.Topic>> = _topMenu
    
    // 搜索热词
    private val _hotWords = MutableLiveData<List<SearchHotWordsResp.SearchHotWords>>()
    val hotWords: LiveData<List<SearchHotWordsResp.SearchHotWords>> = _hotWords
    
    // 主要类型名称
    private val _mainTypeName = MutableLiveData<String>("")
    val mainTypeName: LiveData<String> = _mainTypeName
    
    // 子类型名称
    private val _subTypeName = MutableLiveData<String>("综合排序")
    val subTypeName: LiveData<String> = _subTypeName
    
    // 是否显示购物车按钮
    private val _isShowCartBtn = MutableLiveData<Boolean>(true)
    val isShowCartBtn: LiveData<Boolean> = _isShowCartBtn
    
    // 调试状态属性
    private val _debugState = MutableLiveData<String>()
    /**
     * Holds only the latest message, so observers that are not active miss the earlier ones.
     */
    val debugState: LiveData<String> = _debugState
    
    /**
     * 记录Fragment动作
     */
    fun logFragmentAction(action: String) {
        val message = "Fragment动作: $action"
        Log.d("TakeoutMVVM", message)
        // This assigns value directly, so the method must run on the main thread like every other
        // mutator here.
        _debugState.value = message
    }
    
    /**
     * 重置页码为1
     */
    fun resetPage() {
        _page.value = 1
        logDebugState("重置页码为1")
    }
    
    /**
     * 增加页码
     */
    fun incrementPage() {
        // A missing value counts as page 1, so the first increment gives 2.
        val currentPage = _page.value ?: 1
        _page.value = currentPage + 1
        logDebugState("页码增加到${_page.value}")
    }
    
    /**
     * 减少页码（仅在页码大于1时）
     */
    fun decrementPage() {
        val currentPage = _page.value ?: 1
        // Page 1 is the floor. For example, page 3 becomes 2, while page 1 stays 1.
        if (currentPage > 1) {
            _page.value = currentPage - 1
            logDebugState("页码减少到${_page.value}")
        }
    }

    /**
     * 更新页码
     */
    fun updatePage(newPage: Int) {
        // The value is stored as given, with no floor applied.
        _page.value = newPage
        logDebugState("更新页码为$newPage")
    }
    
    /**
     * 更新位置信息
     */
    fun updateLocationInfo(locationInfo: MainLocationInfo?) {
        _locationInfo.value = locationInfo
        logDebugState("更新位置信息: ${locationInfo?.location}")
    }
    
    /**
     * 更新筛选条件
     */
    fun updateFilterConditions(conditions: List<TakeoutConditionEntity>?) {
        _filterConditions.value = conditions
        logDebugState("更新筛选条件: ${conditions?.size}个条件")
    }
    
    /**
     * 更新外卖列表
     */
    fun updateTakeoutList(list: List<SearchTakeoutBaseMultiEntity?>?) {
        // 过滤掉 null 值
        _takeoutList.value = list?.filterNotNull()
        
        // This is the size before nulls are removed. For example, 5 items with 2 nulls log 5 here
        // and 3 below. A null list logs null for both.
        val originalSize = list?.size
        val filteredSize = _takeoutList.value?.size
        logDebugState("更新外卖列表: ${originalSize}条数据（过滤后${filteredSize}条）")
    }
    
    /**
     * 更新顶部菜单
     */
    fun updateTopMenu(menu: List<TakeoutHomeOption.Topic>) {
        _topMenu.value = menu
        logDebugState("更新顶部菜单: ${menu.size}个菜单项")
    }
    
    /**
     * 更新搜索热词
     */
    fun updateHotWords(hotWords: List<SearchHotWordsResp.SearchHotWords>?) {
        _hotWords.value = hotWords
        logDebugState("更新热词: ${hotWords?.size}个热词")
    }
    
    /**
     * 更新主要类型名称
     */
    fun updateMainTypeName(name: String) {
        _mainTypeName.value = name
        logDebugState("更新主要类型: $name")
    }
    
    /**
     * 更新子类型名称
     */
    fun updateSubTypeName(name: String) {
        _subTypeName.value = name
        logDebugState("更新子类型: $name")
    }
    
    /**
     * 更新购物车按钮显示状态
     */
    fun updateShowCartBtn(show: Boolean) {
        _isShowCartBtn.value = show
        logDebugState("更新购物车按钮显示: $show")
    }
    
    /**
     * 开始刷新操作
     */
    fun startRefresh() {
        // Each call below posts its own uiState update, so observers may see several steps. The
        // page returns to 1, the error is cleared and hasMoreData is set back to true so load-more
        // works again after a refresh.
        resetPage()
        setRefreshing(true)
        setError(null)
        _uiState.value = _uiState.value?.copy(hasMoreData = true) ?: TakeoutUiState(hasMoreData = true)
        logDebugState("开始刷新操作")
    }
    
    /**
     * 完成刷新操作
     */
    fun completeRefresh() {
        // This clears both flags, so it also ends a load that was running when the refresh
        // finished.
        setRefreshing(false)
        setLoading(false)
        logDebugState("完成刷新操作")
    }
    
    /**
     * 开始加载更多操作
     */
    fun startLoadMore() {
        // The page rises before loading starts, so the request reads the new page from
        // getCurrentPage(). failLoadMore undoes this step.
        incrementPage()
        setLoading(true)
        logDebugState("开始加载更多")
    }
    
    /**
     * 完成加载更多操作
     */
    fun completeLoadMore(hasMore: Boolean = true) {
        setLoading(false)
        // hasMoreData() later reports the stored value, which defaults to true when nothing is
        // stored.
        _uiState.value = _uiState.value?.copy(hasMoreData = hasMore) ?: TakeoutUiState(hasMoreData = hasMore)
        logDebugState("完成加载更多: hasMore=$hasMore")
    }
    
    /**
     * 加载更多失败
     */
    fun failLoadMore(errorMsg: String?) {
        // This rolls back the increment from startLoadMore. For example, a failed request for page
        // 3 leaves page 2, so a retry asks for page 3 again.
        decrementPage()
        setLoading(false)
        setError(errorMsg)
        logDebugState("加载更多失败: $errorMsg")
    }
    
    /**
     * 获取当前页码
     */
    fun getCurrentPage(): Int {
        return _page.value ?: 1
    }

    /**
     * 获取是否还有更多数据
     */
    fun hasMoreData(): Boolean {
        // With no state stored, this assumes more data exists.
        return _uiState.value?.hasMoreData ?: true
    }

    /**
     * 获取是否正在加载
     */
    fun isLoading(): Boolean {
        return _uiState.value?.isLoading ?: false
    }

    /**
     * 获取是否正在刷新
     */
    fun isRefreshing(): Boolean {
        return _uiState.value?.isRefreshing ?: false
    }
    
    /**
     * 设置加载状态
     */
    fun setLoading(isLoading: Boolean) {
        // The copy keeps isRefreshing, error, hasMoreData and the other fields unchanged.
        _uiState.value = _uiState.value?.copy(isLoading = isLoading) ?: TakeoutUiState(isLoading = isLoading)
        logDebugState("设置加载状态: $isLoading")
    }
    
    /**
     * 设置刷新状态
     */
    fun setRefreshing(isRefreshing: Boolean) {
        _uiState.value = _uiState.value?.copy(isRefreshing = isRefreshing) ?: TakeoutUiState(isRefreshing = isRefreshing)
        logDebugState("设置刷新状态: $isRefreshing")
    }
    
    /**
     * 设置错误状态
     */
    fun setError(error: String?) {
        _uiState.value = _uiState.value?.copy(error = error) ?: TakeoutUiState(error = error)
        logDebugState("设置错误状态: $error")
    }
    
    /**
     * 记录调试状态
     */
    private fun logDebugState(message: String) {
        // This uses the same tag as logFragmentAction, so both streams appear together in the log.
        Log.d("TakeoutMVVM", message)
        _debugState.value = message
    }
}
