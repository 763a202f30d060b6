/*
 * Sets up a horizontal RecyclerView that snaps one card at a time and feeds it home cards through
 * CardPagerAdapter. initRecyclerView must run first: it creates the adapter with cardList, sets a
 * horizontal LinearLayoutManager and attaches a PagerSnapHelper. Until then, every call that goes
 * through adapter?. does nothing. Most public methods forward to the adapter and return the helper
 * so calls can be chained. This class itself rewrites cardList only in setInitialData and
 * replaceCards, and getCardCount counts that list. create combines setup with, by default, three
 * sample cards.
 */
package com.bs.feifubao.utils

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bs.feifubao.adapter.CardPagerAdapter
import com.bs.feifubao.entity.CurrencyListEntity
import com.bs.feifubao.entity.ExchangeRateEntity
import com.bs.feifubao.entity.HomeSmallCardDataEntity
import com.bs.feifubao.entity.HomeSmallCardEntity
import com.bs.feifubao.entity.ScoreTaskContentEntity
import com.bs.feifubao.entity.TaskProgressEntity

class CardPagerHelper {
    
    /**
     * Kept so replaceCards and scrollToPosition can reach the view; it is null until
     * initRecyclerView runs.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Null until initRecyclerView runs. Before then, forwarded calls are skipped, and getCard and
     * hasCardByType return null.
     */
    private var adapter: CardPagerAdapter? = null
    /**
     * Handed to the adapter's constructor. This class clears and refills it in place and counts it
     * in getCardCount.
     */
    private val cardList = mutableListOf<HomeSmallCardEntity>()
    
    
    /**
     * 初始化RecyclerView（不使用默认数据）
     * @param recyclerView RecyclerView实例
     * @return CardPagerHelper实例，支持链式调用
     */
    fun initRecyclerView(
        recyclerView: RecyclerView
    ): CardPagerHelper {
        this.recyclerView = recyclerView
        
        // A new adapter is built on every call, so a listener set earlier through
        // setOnCurrencySelectListener is not passed on to it.
        adapter = CardPagerAdapter(cardList)
        
        // 设置横向滚动布局
        val layoutManager = LinearLayoutManager(
            recyclerView.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        recyclerView.layoutManager = layoutManager
        
        // 设置页面滚动效果
        recyclerView.onFlingListener = null
        // attachToRecyclerView throws IllegalStateException if the view already has an
        // OnFlingListener. Clearing it just before lets this method run again on the same view.
        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(recyclerView)
        
        // 设置适配器
        recyclerView.adapter = this.adapter
        
        // Returns this so setup can be chained, as create does with createDefaultData.
        return this
    }
    
    /**
     * 设置初始卡片数据（私有方法，仅内部使用）
     * @param cards 要设置的卡片列表
     * @return CardPagerHelper实例，支持链式调用
     */
    private fun setInitialData(cards: List<HomeSmallCardEntity>): CardPagerHelper {
        Log.d("CardPagerHelper", "setInitialData: 设置${cards.size}个卡片")
        // Clearing and refilling keeps the same list instance that was given to the adapter,
        // instead of swapping in a new list.
        cardList.clear()
        cardList.addAll(cards)
        // Before initRecyclerView the list still changes, but nothing is notified because the
        // adapter is null.
        adapter?.notifyDataSetChanged()
        return this
    }
    
    /**
     * 创建默认示例数据（会直接设置到适配器中）
     * @return CardPagerHelper实例，支持链式调用
     */
    fun createDefaultData(): CardPagerHelper {
        Log.d("CardPagerHelper", "开始创建默认数据...")
        // Three sample cards in the order type 2, type 1, type 2: two score-task cards, one
        // pending and one finished, around an exchange-rate card.
        val mockCards = listOf(
            HomeSmallCardEntity(
                type = 2, // 加积分
                data = HomeSmallCardDataEntity(
                    status = 1,
                    scoreTaskContent = ScoreTaskContentEntity(
                        totalAddScore = "5000",
                        totalDays = "7",
                        perDayAddScore = "3",
                        remainingScore = "400",
                        startTime = "2025-06-22 15:30:35",
                        endTime = "2025-06-29 15:30:35",
                        orderCategory = "商城、外卖订单",
                        goodImg = "https://images.demo-app.example/uploads/20250618/c5e4b86118c764ae04babeb051394876.png",
                        goPayPath = "feidu://home/takeout",
                        goPayTitle = "",
                        goPayValue = "",
                        noVipMsg = ""
                    ),
                    taskProgress = TaskProgressEntity(
                        addScoreDay = 1,
                        totalDays = "3",
                        progress = 33,
                        finishType = "pending",
                        finishTypeText = "去下单"
                    )
                )
            ),
            HomeSmallCardEntity(
                type = 1, // 汇率
                data = HomeSmallCardDataEntity(
                    exchangeRateList = listOf(
                        CurrencyListEntity(
                            currencyCode = "RMB",
                            currencyName = "人民币",
                            currencyIcon = "https://images.demo-app.example/uploads/20250618/c5e4b86118c764ae04babeb051394876.png",
                            countryCode = "CN"
                        ),
                        CurrencyListEntity(
                            currencyCode = "PH",
                            currencyName = "菲律宾比索",
                            currencyIcon = "https://images.demo-app.example/uploads/20250618/c5e4b86118c764ae04babeb051394876.png",
                            countryCode = "ph"
                        )
                    ),
                    exchangeRateDetail = ExchangeRateEntity(
                        fromCurrencyCode = "RMB",
                        toCurrencyCode = "PH",
                        fromCurrencyUnit = "1",
                        toCurrencyUnit = "8.5",
                        fromCurrencyCountryCode = "CN",
                        toCurrencyCountryCode = "ph",
                        fromCurrencyName = "人民币",
                        toCurrencyName = "菲律宾比索",
                        goPayPath = "feidu://home/takeout",
                        goPayTitle = "RMB",
                        goPayValue = "PH",
                        fromCurrencyIcon = "https://images.demo-app.example/uploads/20250618/c5e4b86118c764ae04babeb051394876.png",
                        toCurrencyIcon = "https://images.demo-app.example/uploads/20250618/c5e4b86118c764ae04babeb051394876.png",
                        fromCountryCode = "PH"
                    )
                )
            ).also {
                // also logs the newly built card and returns that same card, so the list contents
                // are unchanged.
                Log.d("CardPagerHelper", "创建汇率卡片: type=${it.type}, data类型=${it.data?.javaClass?.simpleName}")
            },
            HomeSmallCardEntity(
                type = 2, // 加积分
                data = HomeSmallCardDataEntity(
                    status = 1,
                    scoreTaskContent = ScoreTaskContentEntity(
                        totalAddScore = "8888",
                        totalDays = "30",
                        perDayAddScore = "30",
                        remainingScore = "8000",
                        startTime = "2025-06-22 15:30:35",
                        endTime = "2025-07-29 15:30:35",
                        orderCategory = "商城、外卖订单",
                        goodImg = "https://images.demo-app.example/uploads/20250618/c5e4b86118c764ae04babeb051394876.png",
                        goPayPath = "feidu://home/takeout",
                        goPayTitle = "",
                        goPayValue = "",
                        noVipMsg = ""
                    ),
                    taskProgress = TaskProgressEntity(
                        addScoreDay = 24,
                        totalDays = "30",
                        progress = 80,
                        finishType = "end",
                        finishTypeText = "已结束"
                    )
                )
            )
        )
        
        Log.d("CardPagerHelper", "创建了 ${mockCards.size} 个卡片")
        mockCards.forEachIndexed { index, card ->
            val type = card.type
            // The runtime class name of the card's data, or "null" when the card has none.
            val dataType = card.data?.let { it::class.java.simpleName } ?: "null"
            Log.d("CardPagerHelper", "卡片$index: type=$type, data=$dataType")
        }
        
        // setInitialData returns this, which becomes this method's result for chaining.
        return setInitialData(mockCards)
    }
    
    /**
     * 添加新卡片
     * @param card 要添加的卡片实体
     * @return CardPagerHelper实例，支持链式调用
     */
    fun addCard(card: HomeSmallCardEntity): CardPagerHelper {
        // Only the adapter is told about the card; this class does not change cardList here.
        adapter?.addCard(card)
        return this
    }
    
    /**
     * 更新指定位置的卡片
     * @param position 卡片位置
     * @param card 新的卡片数据
     * @return CardPagerHelper实例，支持链式调用
     */
    fun updateCard(position: Int, card: HomeSmallCardEntity): CardPagerHelper {
        // The position is passed through unchecked; this class does not change cardList here.
        adapter?.updateCard(position, card)
        return this
    }
    
    /**
     * 根据卡片类型智能更新卡片（推荐）
     * @param card 新的卡片数据
     * @return CardPagerHelper实例，支持链式调用
     */
    fun updateCard(card: HomeSmallCardEntity): CardPagerHelper {
        // Overload without a position; CardPagerAdapter.updateCard decides which card the given
        // one replaces.
        adapter?.updateCard(card)
        return this
    }
    
    /**
     * 移除卡片
     * @param position 要移除的卡片位置
     * @return CardPagerHelper实例，支持链式调用
     */
    fun removeCard(position: Int): CardPagerHelper {
        // Like addCard, this passes the position through unchecked and does not touch cardList
        // here.
        adapter?.removeCard(position)
        return this
    }
    
    /**
     * 批量替换所有卡片
     * @param newCards 新的卡片列表
     * @return CardPagerHelper实例，支持链式调用
     */
    fun replaceCards(newCards: List<HomeSmallCardEntity>): CardPagerHelper {
        // 直接更新cardList
        cardList.clear()
        // cardList is refilled even when the adapter is null, so getCardCount already equals
        // newCards.size before initRecyclerView runs.
        cardList.addAll(newCards)
        
        adapter?.let { cardAdapter ->
            try {
                // If this throws, the catch falls back to notifyDataSetChanged, and the layout
                // request below is skipped.
                cardAdapter.replaceCards(newCards)
                
                // 延迟触发布局重新计算
                recyclerView?.post {
                    // Posted so the re-measure runs after the current message has finished. Each
                    // recyclerView?. is read again, so a null view is skipped.
                    recyclerView?.requestLayout()
                }
            } catch (e: Exception) {
                // 如果出现异常，回退到notifyDataSetChanged
                cardAdapter.notifyDataSetChanged()
            }
        }
        
        return this
    }
    
    /**
     * 获取指定位置的卡片
     * @param position 卡片位置
     * @return 卡片实体，不存在时返回null
     */
    fun getCard(position: Int): HomeSmallCardEntity? {
        // Returns null when the adapter does not exist yet; any other lookup is decided by the
        // adapter.
        return adapter?.getCard(position)
    }
    
    /**
     * 检查是否存在指定类型的卡片
     * @param type 卡片类型
     * @return true表示存在，false表示不存在，适配器未初始化时为null
     */
    fun hasCardByType(type: Int): Boolean? {
        // Three-valued result: null means "not initialised" and is different from false, so
        // callers should compare with true.
        return adapter?.hasCardType(type)
    }
    
    /**
     * 获取卡片总数
     * @return 卡片数量
     */
    fun getCardCount(): Int {
        // Counts cardList rather than asking the adapter, so it returns a value even before
        // initRecyclerView.
        return cardList.size
    }
    
    /**
     * 清空所有卡片
     * @return CardPagerHelper实例，支持链式调用
     */
    fun clearCards(): CardPagerHelper {
        // This class does not clear cardList here.
        adapter?.clearCards()
        return this
    }
    
    /**
     * 滚动到指定卡片位置
     * @param position 目标位置
     * @return CardPagerHelper实例，支持链式调用
     */
    fun scrollToPosition(position: Int): CardPagerHelper {
        // Animated scroll; it does nothing if initRecyclerView has not run.
        recyclerView?.smoothScrollToPosition(position)
        return this
    }
    
    /**
     * 设置汇率卡片的币种选择监听器
     * @param listener 币种选择监听器
     * @return CardPagerHelper实例，支持链式调用
     */
    fun setOnCurrencySelectListener(listener: CardPagerAdapter.OnCurrencySelectListener): CardPagerHelper {
        // Stored on the current adapter only. Calling this before initRecyclerView drops the
        // listener, and so does a later re-initialisation.
        adapter?.setOnCurrencySelectListener(listener)
        return this
    }
    
    companion object {
        /**
         * 创建CardPagerHelper实例的静态方法
         * @param recyclerView RecyclerView实例
         * @param useDefaultData 是否使用默认数据
         * @return CardPagerHelper实例
         */
        @JvmStatic
        fun create(
            recyclerView: RecyclerView,
            useDefaultData: Boolean = true
        ): CardPagerHelper {
            // initRecyclerView runs first, so the adapter exists when createDefaultData notifies
            // it. Passing false for useDefaultData leaves the list empty.
            return CardPagerHelper().apply {
                initRecyclerView(recyclerView)
                if (useDefaultData) {
                    createDefaultData()
                }
            }
        }
    }
}
