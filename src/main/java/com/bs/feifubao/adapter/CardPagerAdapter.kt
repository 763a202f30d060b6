/*
 * Feeds a RecyclerView of home-page cards from a mutable list and picks between a
 * currency-converter card and a points-task card by each item's viewType. The converter holder
 * ties two SecurityEditText fields to an ExchangeRateEntity. Each keystroke is debounced on the
 * main looper and converted through the shared ExchangeRateCacheManager. Only when the cache has
 * no answer does it become one in-flight POST, whose reply goes to ExchangeRateConvertCallback. An
 * isUpdating flag wraps the holder's own setText calls so the text watchers ignore them, and
 * isNetworkRequesting blocks further requests and currency picks until it is cleared. The list
 * mutators keep cardList and the adapter notifications in step, and onViewRecycled releases
 * converter state that the next bind rebuilds.
 */
package com.bs.feifubao.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.aries.ui.view.radius.RadiusTextView
import com.bs.feifubao.R
import com.bs.feifubao.entity.CurrencyListEntity
import com.bs.feifubao.entity.ExchangeRateConvertResp
import com.bs.feifubao.entity.ExchangeRateEntity
import com.bs.feifubao.entity.HomeSmallCardDataEntity
import com.bs.feifubao.entity.HomeSmallCardEntity
import com.bs.feifubao.event.HomeLayoutTopScrollEvent
import com.bs.feifubao.http.NewHttpUtils
import com.bs.feifubao.utils.ActivityUtils
import com.bs.feifubao.utils.DynamicExchangeRateLayoutHelper
import com.bs.feifubao.utils.ExchangeRateCacheManager
import com.bs.feifubao.utils.GlideManager
import com.bs.feifubao.utils.SpannableStringUtils
import com.bs.feifubao.utils.UIHelper
import com.bs.feifubao.view.keyboard.SecurityEditText

import org.greenrobot.eventbus.EventBus

/**
 * Holds the caller's list itself, so every add or remove here changes that same list; changes made
 * to it elsewhere reach the screen only through one of the notify-based methods below.
 */
class CardPagerAdapter(
    private val cardList: MutableList<HomeSmallCardEntity>
) : RecyclerView.Adapter<CardPagerAdapter.BaseCardViewHolder>() {
    
    /**
     * Callback for opening a currency picker; the adapter only stores it, and the picker click
     * listeners are handed the adapter that holds it.
     */
    interface OnCurrencySelectListener {
        /**
         * isFromCurrency tells which side is being changed, currentIndex is the preselected entry,
         * and onCurrencySelected receives the chosen index and currency.
         */
        fun showCurrencyPicker(
            isFromCurrency: Boolean,
            currentCurrencies: List<CurrencyListEntity>,
            currentIndex: Int,
            onCurrencySelected: (Int, CurrencyListEntity) -> Unit
        )
    }
    
    /**
     * Null until setOnCurrencySelectListener runs; internal so classes in the same module that
     * receive the adapter can read it.
     */
    internal var currencySelectListener: OnCurrencySelectListener? = null

    /**
     * Common base so onCreateViewHolder can return either card holder and onBindViewHolder can
     * bind without knowing which one it has.
     */
    abstract class BaseCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(cardItem: HomeSmallCardEntity)
    }

    /**
     * Declared inner so bind can pass this@CardPagerAdapter to the picker listeners.
     */
    @SuppressLint("RestrictedApi")
    inner class ExchangeRateViewHolder(itemView: View) : BaseCardViewHolder(itemView) {
        private val ivIconRate: ImageView = itemView.findViewById(R.id.iv_icon_rate)
        private val ivArrowRight: ImageView = itemView.findViewById(R.id.iv_arrow_right)
        private val rlCountryFromLeft: RelativeLayout = itemView.findViewById(R.id.rl_country_top_left)
        private val rlCountryToLeft: RelativeLayout  = itemView.findViewById(R.id.rl_country_to_left)
        private val ivExchangeItem: AppCompatImageView = itemView.findViewById(R.id.iv_exchange_item)
        /**
         * The internal views are reachable by the separate listener and callback classes, which
         * all receive this holder.
         */
        internal val tvFromValueChinese: AppCompatTextView = itemView.findViewById(R.id.tv_from_value_chinese)
        private val ivFromArrow: AppCompatImageView = itemView.findViewById(R.id.iv_from_arrow)
        private val ivToArrow: AppCompatImageView = itemView.findViewById(R.id.iv_to_arrow)
        internal val tvToValueChinese: AppCompatTextView = itemView.findViewById(R.id.tv_to_value_chinese)
        private val tvExchangeRateTips: AppCompatTextView = itemView.findViewById(R.id.tv_exchange_rate_tips)
        internal val tvFromValue: SecurityEditText = itemView.findViewById(R.id.tv_from_value)
        internal val tvToValue: SecurityEditText = itemView.findViewById(R.id.tv_to_value)
        internal var currentData: HomeSmallCardDataEntity? = null
        /**
         * The card's own exchange_rate object, not a copy, so every code, name and value written
         * below also changes the entity stored in cardList.
         */
        internal var exchangeRateEntity : ExchangeRateEntity? = null
        internal var isUpdating = false // 标记是否正在更新值，避免循环调用
        /**
         * Set by the focus listeners: true after the first field gains focus, false after the
         * second.
         */
        private var isFromInputFocused = true // 默认fromValue有焦点
        /**
         * Trimmed text at the moment the field gained focus; reset to null on each bind.
         */
        private var lastFocusedFromValue: String? = null // 保存上次获得焦点时的fromValue
        private var lastFocusedToValue: String? = null // 保存上次获得焦点时的toValue
        
        // 保存原始汇率用于网络请求失败时恢复
        internal var originalRate: ExchangeRateEntity? = null
        
        // 保存初始状态的货币代码，用于检测变化
        internal var lastFromCurrencyCode: String? = null
        /**
         * Both codes are re-recorded in bind and after each currency pick, so at those points they
         * match exchangeRateEntity's codes.
         */
        internal var lastToCurrencyCode: String? = null
        
        // 实时计算相关
        internal val rateCacheManager = ExchangeRateCacheManager.getInstance()
        /**
         * Main-looper handler, so the debounced calculation runs on the UI thread where it writes
         * to the EditTexts.
         */
        internal val realTimeHandler = Handler(Looper.getMainLooper())
        /**
         * Debounce window in milliseconds: typing "1", "2", "3" 100 ms apart gives one
         * calculation, for "123", 150 ms after the last key.
         */
        internal val REALTIME_DELAY = 150L
        /**
         * One slot shared by both fields, so a keystroke in either field cancels the other field's
         * pending calculation too.
         */
        internal var realTimeCalculateRunnable: Runnable? = null
        
        // 输入监听
        private var fromValueTextWatcher: TextWatcher? = null
        /**
         * Both watcher instances are kept so they can be removed by reference; that is how
         * rebinding avoids stacking a second watcher on a field.
         */
        private var toValueTextWatcher: TextWatcher? = null
        
        // 网络请求状态管理
        internal var isNetworkRequesting = false // 标记是否正在进行网络请求
        /**
         * From, to and money of the latest request, in the order sent, so for a second-field edit
         * the codes appear swapped.
         */
        internal var pendingRequestParams: Triple<String, String, String>? = null // 记录最后的请求参数
        /**
         * Millisecond timestamp of the latest request, passed with this holder to
         * ExchangeRateConvertCallback; 0 after cleanup.
         */
        internal var currentRequestVersion = 0L // 请求版本号，用于标识同一类型的请求

        @SuppressLint("SetTextI18n")
        override fun bind(cardItem: HomeSmallCardEntity) {
            // 清理之前的监听器
            cleanupListeners()
            
            // Without card data, binding stops here with the old watchers already removed and none
            // reinstalled, so edits to the fields start no calculation.
            currentData = cardItem.data ?: return
            // Data was checked just above; exchange_rate itself may still be null, in which case
            // the ?. calls below skip every text and the pair is never cached.
            exchangeRateEntity = cardItem.data!!.exchange_rate
            // The arrow only shows when there is a jump_url; null and empty both hide it.
            if (TextUtils.isEmpty(exchangeRateEntity?.jump_url)){
                ivArrowRight.visibility = View.GONE
            } else {
                ivArrowRight.visibility = View.VISIBLE
            }
            // Taps on the whole card go to ExchangeRateClickListener, which is given this holder.
            itemView.setOnClickListener(ExchangeRateClickListener(this))
            
            // 设置初始数据
            isUpdating = true
            // These setText calls run with isUpdating true, so even an attached watcher would not
            // start a calculation for them.
            exchangeRateEntity?.f_name?.let { tvFromValueChinese.text = it }
            exchangeRateEntity?.from_value?.let { tvFromValue.setText(it) }
            exchangeRateEntity?.t_name?.let { tvToValueChinese.text = it }
            exchangeRateEntity?.to_value?.let { tvToValue.setText(it) }
            
            // 汇率提示文字
            tvExchangeRateTips.text = "(第三方汇率数据，仅供参考）"
            
            // 保存初始汇率到缓存
            saveInitialRateToCache()
            
            // Cleared only after the initial texts and cache seeding, and before
            // setupInputListeners attaches the watchers again.
            isUpdating = false
            
            // 初始化货币代码记录
            lastFromCurrencyCode = exchangeRateEntity?.from_code
            lastToCurrencyCode = exchangeRateEntity?.to_code
            
            // 初始化焦点状态
            lastFocusedFromValue = null
            // Reset so focus snapshots from the previously bound card don't carry over.
            lastFocusedToValue = null
            
            // 设置输入法监听和焦点管理
            setupInputListeners()
            
            // 设置动态布局
            setupDynamicLayout()
            
            // 设置图标点击事件
            ivExchangeItem.setOnClickListener(ExchangeRateSwapListener(this))

            // Each picker listener gets this holder and the adapter, which holds
            // currencySelectListener.
            rlCountryFromLeft.setOnClickListener(CurrencyFromPickerListener(this,this@CardPagerAdapter))
            rlCountryToLeft.setOnClickListener(CurrencyToPickerListener(this,this@CardPagerAdapter))
        }

        private fun setupInputListeners() {
            // 确保清理所有旧的监听器
            fromValueTextWatcher?.let { tvFromValue.removeTextChangedListener(it) }
            // Removing first keeps each field at one watcher even if this runs twice without
            // cleanup; setupRealTimeTextWatchers then replaces the stored references.
            toValueTextWatcher?.let { tvToValue.removeTextChangedListener(it) }
            
            // 设置实时输入监听
            setupRealTimeTextWatchers()
            
            // 设置键盘完成按钮点击事件
            tvFromValue.setOnKeyboardCompleteListener(FromInputKeyboardListener(this))
            // The custom keyboard's "complete" action is handled by separate listener classes that
            // receive this holder.
            tvToValue.setOnKeyboardCompleteListener(ToInputKeyboardListener(this))
            
            // 焦点变化时的键盘管理
            tvFromValue.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Cursor shown and moved to the end, e.g. text "100" puts it at index 3, so
                    // keyboard input goes after the existing digits.
                    tvFromValue.isCursorVisible = true
                    tvFromValue.setSelection(tvFromValue.text?.length ?: 0)
                    isFromInputFocused = true
                    // Trimmed snapshot of the field at focus time, alongside the flag marking the
                    // first field as active.
                    lastFocusedFromValue = tvFromValue.text.toString().trim()
                    // 获得焦点时触发键盘滚动事件
                    sendScrollEvent(tvFromValue)
                }
            }
            tvToValue.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    tvToValue.isCursorVisible = true
                    tvToValue.setSelection(tvToValue.text?.length ?: 0)
                    isFromInputFocused = false
                    lastFocusedToValue = tvToValue.text.toString().trim()
                    // 获得焦点时触发键盘滚动事件
                    sendScrollEvent(tvToValue)
                }
            }
            
            // 设置点击事件，点击时请求焦点、显示自定义键盘
            tvFromValue.setOnClickListener {
                // If the field isn't focused yet, requestFocus fires the focus listener above
                // (cursor, snapshot, scroll event) before the keyboard opens; an already focused
                // field just reopens the keyboard.
                tvFromValue.requestFocus()
                tvFromValue.showCustomKeyboard()
            }
            
            tvToValue.setOnClickListener {
                tvToValue.requestFocus()
                tvToValue.showCustomKeyboard()
            }
        }
        
        private fun setupRealTimeTextWatchers() {
            // 创建实时TextWatcher
            fromValueTextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Only edits in the focused field count: isUpdating screens out this holder's
                    // own writes, and the focus check screens out text set while the field is
                    // unfocused.
                    if (!isUpdating && tvFromValue.isFocused) {
                        // Null text becomes "", which later ends the calculation at its numeric
                        // check.
                        var newText = s?.toString()?.trim() ?: ""
                        
                        // 安全检查：避免处理超长输入
                        if (newText.length > 20) {
                            // 超过20位数字，截断处理
                            newText = newText.substring(0, 20)
                            // A 21-digit entry is cut to its first 20 characters and written back
                            // under isUpdating, so this watcher ignores its own rewrite; the
                            // calculation below uses the cut text.
                            isUpdating = true
                            tvFromValue.setText(newText)
                            tvFromValue.setSelection(newText.length)
                            isUpdating = false
                        }
                        
                        // 取消之前的实时计算任务
                        realTimeCalculateRunnable?.let { realTimeHandler.removeCallbacks(it) }
                        
                        // 延迟执行实时计算
                        realTimeCalculateRunnable = Runnable {
                            // The runnable captures this keystroke's text; because the previous
                            // one was removed above, only the last text typed within 150 ms is
                            // calculated.
                            performRealTimeCalculation(true, newText)
                        }
                        realTimeHandler.postDelayed(realTimeCalculateRunnable!!, REALTIME_DELAY)
                    }
                }
                override fun afterTextChanged(s: Editable?) {}
            }
            
            toValueTextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (!isUpdating && tvToValue.isFocused) {
                        // Unlike the first field, no 20-character cap is applied here.
                        val newText = s?.toString()?.trim() ?: ""
                        
                        // 取消之前的实时计算任务
                        realTimeCalculateRunnable?.let { realTimeHandler.removeCallbacks(it) }
                        
                        // 延迟执行实时计算
                        realTimeCalculateRunnable = Runnable {
                            // false selects the reverse path in performRealTimeCalculation, which
                            // writes its result into the first field.
                            performRealTimeCalculation(false, newText)
                        }
                        realTimeHandler.postDelayed(realTimeCalculateRunnable!!, REALTIME_DELAY)
                    }
                }
                override fun afterTextChanged(s: Editable?) {}
            }
            
            // 添加监听器
            tvFromValue.addTextChangedListener(fromValueTextWatcher)
            tvToValue.addTextChangedListener(toValueTextWatcher)
        }
        
        internal fun performRealTimeCalculation(isFromInput: Boolean, inputText: String) {
            // Tries the cache first and falls back to the network only when it has no answer; any
            // exception is swallowed, so a bad keystroke leaves the card as it was.
            try {
                // 验证和修复输入格式
                val validInput = validateAndFixNumberFormat(inputText)
                
                // 验证输入是否为有效数字
                validInput.toDoubleOrNull() ?: return
                val fromCode = exchangeRateEntity?.from_code ?: return
                val toCode = exchangeRateEntity?.to_code ?: return
                
                // Both calls get the codes in from-to order; for the second field the reverse call
                // is given the amount typed in the to-currency.
                val resultValue: String? = if (isFromInput) {
                    // 从第一个输入框输入时，从A币种到B币种
                    rateCacheManager.calculateExchange(fromCode, toCode, validInput)
                } else {
                    // 从第二个输入框输入时，需要计算反向汇率
                    rateCacheManager.calculateReverseExchange(fromCode, toCode, validInput)
                }
                
                // Non-null means the cache manager could compute the result locally for this pair.
                if (resultValue != null) {
                    // 有缓存，直接更新UI，不发送网络请求
                    isUpdating = true
                    
                    if (isFromInput) {
                        // Skips a redundant setText when the other field already shows the result;
                        // isUpdating is set around it anyway.
                        if (tvToValue.text?.toString() != resultValue) {
                            tvToValue.setText(resultValue)
                        }
                        // The entity is kept in step with both fields, so later currency picks and
                        // requests read the current amounts.
                        exchangeRateEntity?.from_value = validInput
                        exchangeRateEntity?.to_value = resultValue
                    } else {
                        if (tvFromValue.text?.toString() != resultValue) {
                            tvFromValue.setText(resultValue)
                        }
                        exchangeRateEntity?.to_value = validInput
                        exchangeRateEntity?.from_value = resultValue
                    }
                    
                    isUpdating = false
                } else {
                    // 缓存失效，需要进行网络请求
                    if (isFromInput) {
                        // The typed amount is stored even when no request is sent below.
                        exchangeRateEntity?.from_value = validInput
                        // While a request is out, this keystroke gets no request of its own;
                        // exchangeRateConvertWithStateManagement would drop it as well.
                        if (!isNetworkRequesting) {
                            Log.d("CardPagerAdapter", "实时计算缓存失效，尝试网络请求: $validInput $fromCode -> $toCode")
                            exchangeRateConvertWithStateManagement(true, true, fromCode, toCode, validInput)
                        }
                    } else {
                        exchangeRateEntity?.to_value = validInput
                        if (!isNetworkRequesting) {
                            Log.d("CardPagerAdapter", "实时计算缓存失效，尝试反向网络请求: $validInput $toCode -> $fromCode")
                            // Codes are swapped so the server converts the second field's amount
                            // from the to-currency into the from-currency; both flags are passed
                            // on to ExchangeRateConvertCallback.
                            exchangeRateConvertWithStateManagement(false, true, toCode, fromCode, validInput)
                        }
                    }
                }
            } catch (e: Exception) {
                // 忽略实时计算异常
            }
        }
        
        private fun sendScrollEvent(editText: SecurityEditText) {
            // 延迟发送滚动事件，确保键盘已经显示并准备好
            editText.postDelayed({
                // Posts a new HomeLayoutTopScrollEvent on EventBus's default bus 200 ms after
                // focus, from the field's own message queue.
                EventBus.getDefault().post(HomeLayoutTopScrollEvent())
            }, 200) // 延迟200毫秒，给键盘显示留出时间
        }
        
        /**
         * 带状态管理的货币选择处理
         * 网络请求进行时忽略新的选择
         */
        internal fun onCurrencySelectedWithStateManagement(isFromCurrency: Boolean, currency: CurrencyListEntity, position: Int) {
            // A pick made while a conversion is in flight is dropped entirely: the label, codes
            // and cache stay as they were.
            if (isNetworkRequesting) {
                Log.d("CardPagerAdapter", "网络请求进行中，忽略币种选择")
                return
            }
            
            // 继续原有的币种选择逻辑
            onCurrencySelected(isFromCurrency, currency, position)
        }
        
        private fun onCurrencySelected(isFromCurrency: Boolean, currency: CurrencyListEntity, position: Int) {
            // 保存原始汇率用于网络请求失败时恢复
            originalRate = exchangeRateEntity!!.copy()
            
            // 保存原始的币种代码
            val originalFromCode = exchangeRateEntity?.from_code
            // Old codes are captured before any change so the previous pair's cache entry can be
            // cleared below; exchangeRateEntity must be non-null here or the copy above throws.
            val originalToCode = exchangeRateEntity?.to_code
            
            // Only the chosen side's code, name and image change, e.g. picking C as from-currency
            // turns A-B into C-B.
            if (isFromCurrency) {
                tvFromValueChinese.text = currency.name
                exchangeRateEntity?.from_code = currency.code
                exchangeRateEntity?.f_name = currency.name
                exchangeRateEntity?.from_image = currency.image
                // 同步更新from_value
                exchangeRateEntity?.from_value = tvFromValue.text.toString()
            } else {
                tvToValueChinese.text = currency.name
                exchangeRateEntity?.to_code = currency.code
                exchangeRateEntity?.t_name = currency.name
                exchangeRateEntity?.to_image = currency.image
            }
            
            // Recorded right after the change, so they match the entity's codes after every pick.
            lastFromCurrencyCode = exchangeRateEntity?.from_code
            lastToCurrencyCode = exchangeRateEntity?.to_code
            
            // 只有货币代码真正发生变化时才清除缓存
            val newFromCode = exchangeRateEntity?.from_code!!
            val newToCode = exchangeRateEntity?.to_code!!
            // Picking the same currency again leaves both codes equal and clears nothing;
            // otherwise only the previous pair is cleared, e.g. switching A-B to C-B drops A-B.
            if (originalFromCode != newFromCode || originalToCode != newToCode) {
                // 清除原来货币对的缓存，而不是新货币对的缓存
                if (originalFromCode != null && originalToCode != null) {
                    rateCacheManager.clearRate(originalFromCode, originalToCode)
                }
            }
            
            // 币种改变后立即进行实时计算
            val currentInput = tvFromValue.text.toString()
            val fromCode = exchangeRateEntity?.from_code!!
            val toCode = exchangeRateEntity?.to_code!!
            // The new pair is always computed from the first field's text, whichever side was
            // picked, and the result goes into the second field.
            val resultValue = rateCacheManager.calculateExchange(fromCode, toCode, currentInput)
            
            // With a local result the layout is refreshed at once; otherwise a request is sent
            // with isFromCurrency true and isInputText false, and onCurrencyChanged is not called
            // here.
            if (resultValue != null) {
                // 有缓存，直接更新
                isUpdating = true
                exchangeRateEntity?.to_value = resultValue
                tvToValue.setText(resultValue)
                isUpdating = false
                
                // 币种改变时更新布局
                onCurrencyChanged()
            } else {
                // 没有缓存，发送请求
                exchangeRateConvertWithStateManagement(true, false, fromCode, toCode, currentInput)
            }
        }
        
        private fun saveInitialRateToCache() {
            try {
                val fromCode = exchangeRateEntity?.from_code
                val toCode = exchangeRateEntity?.to_code
                val inputVal = exchangeRateEntity?.from_value
                val resultVal = exchangeRateEntity?.to_value
                
                // The cache is seeded only when both codes exist and both amounts parse, e.g. from
                // "100" and to "5.5" are handed over, while a blank or "abc" to_value skips it;
                // exceptions are ignored.
                if (!fromCode.isNullOrEmpty() && !toCode.isNullOrEmpty() && !inputVal.isNullOrEmpty()) {
                    if (!resultVal.isNullOrEmpty() && inputVal.toDoubleOrNull() != null && resultVal.toDoubleOrNull() != null) {
                        rateCacheManager.parseAndSaveRateFromResponse(fromCode, toCode, inputVal, resultVal)
                    }
                }
            } catch (e: Exception) {
            }
        }
        
        private fun cleanupListeners() {
            // 清理TextWatcher
            fromValueTextWatcher?.let { tvFromValue.removeTextChangedListener(it) }
            // Unlike cleanup, it keeps the watcher references and the other listeners, which
            // setupInputListeners replaces right after.
            toValueTextWatcher?.let { tvToValue.removeTextChangedListener(it) }
            
            // 清理实时计算相关的Handler任务
            realTimeCalculateRunnable?.let { realTimeHandler.removeCallbacks(it) }
        }
        
        /**
         * 完全清理ViewHolder资源，避免内存泄漏
         */
        fun cleanup() {
            // 1. 清理Handler回调
            realTimeCalculateRunnable?.let {
                // The pending calculation is removed first, so no debounced run fires into a
                // holder whose entity is about to be nulled.
                realTimeHandler.removeCallbacks(it)
                realTimeCalculateRunnable = null
            }
            
            // 2. 清理TextWatcher（防止内存泄漏）
            fromValueTextWatcher?.let {
                tvFromValue.removeTextChangedListener(it)
                fromValueTextWatcher = null
            }
            toValueTextWatcher?.let {
                tvToValue.removeTextChangedListener(it)
                toValueTextWatcher = null
            }
            
            // 3. 清理EditText监听器
            tvFromValue.setOnKeyboardCompleteListener(null)
            tvToValue.setOnKeyboardCompleteListener(null)
            tvFromValue.onFocusChangeListener = null
            tvToValue.onFocusChangeListener = null
            tvFromValue.setOnClickListener(null)
            tvToValue.setOnClickListener(null)
            
            // 4. 清理网络请求状态
            isNetworkRequesting = false
            // Resetting here lets the holder send requests again after rebinding even if an
            // earlier request never returned; that request's callback still carries its own
            // version.
            pendingRequestParams = null
            currentRequestVersion = 0L
            
            // 5. 清理动态布局资源
            val fromLayout = itemView.findViewById<LinearLayout>(R.id.ll_country_from)
            val toLayout = itemView.findViewById<LinearLayout>(R.id.ll_country_to)
            if (fromLayout != null && toLayout != null) {
                // Undoes what setupDynamicLayout applied to the same two containers.
                DynamicExchangeRateLayoutHelper.cleanup(fromLayout, toLayout)
            }
            
            // 6. 清理数据引用
            exchangeRateEntity = null
            // After this, onCurrencySelected's exchangeRateEntity!! needs a new bind first.
            currentData = null
        }
        
        /**
         * 验证和修复数字格式
         * 防止输入不完整的数字格式导致API错误
         */
        internal fun validateAndFixNumberFormat(input: String): String {
            if (input.isEmpty()) {
                return input
            }
            
            try {
                var fixed = input
                
                // 1. 处理末尾的单个点号
                if (fixed.endsWith(".")) {
                    // A half-typed decimal still converts, e.g. "12." becomes "12".
                    fixed = fixed.substring(0, fixed.length - 1)
                }
                
                // 2. 处理多个连续的点号
                while (fixed.contains("..")) {
                    // Looped because one replace pass turns "..." into "..", e.g. "1...5" becomes
                    // "1..5" and then "1.5".
                    fixed = fixed.replace("..", ".")
                }
                
                // 3. 合并点号后再次处理末尾的点号
                if (fixed.endsWith(".")) {
                    // E.g. "3..." becomes "3.." after the first trim, "3." after the loop and "3"
                    // here.
                    fixed = fixed.substring(0, fixed.length - 1)
                }
                
                // 4. 移除前导的0（除了0.xxx格式）
                if (fixed.startsWith(".")) {
                    // .123 -> 0.123
                    fixed = "0$fixed"
                } else if (fixed.length > 1 && fixed.startsWith("0") && !fixed.startsWith("0.")) {
                    // 00123 -> 123, 0123 -> 123
                    fixed = fixed.replace("^0+".toRegex(), "")
                    // "00.5" has no "0." prefix, so its zeros are stripped to ".5" and it becomes
                    // "0.5"; "000" strips to "" and becomes "0".
                    if (fixed.isEmpty() || fixed.startsWith(".")) {
                        fixed = "0$fixed"
                    }
                }
                
                // 5. 最终验证
                if (fixed.isNotEmpty()) {
                    val numValue = fixed.toDoubleOrNull()
                    // Characters other than digits and dots are removed, e.g. "12a" becomes "12",
                    // but "1.2.3" still fails to parse and becomes "1".
                    if (numValue == null) {
                        // 如果仍然无法解析，提取有效的数字字符
                        fixed = fixed.replace("[^0-9.]".toRegex(), "")
                        
                        if (fixed.isEmpty() || fixed.toDoubleOrNull() == null) {
                            fixed = "1" // 默认值
                        }
                    } else {
                        // 6. 限制小数位数到4位
                        if (fixed.contains(".")) {
                            val parts = fixed.split(".")
                            // Extra decimals are cut, not rounded, e.g. "1.23456" becomes
                            // "1.2345".
                            if (parts.size == 2 && parts[1].length > 4) {
                                val decimalPart = parts[1].substring(0, 4)
                                fixed = "${parts[0]}.$decimalPart"
                            }
                        }
                    }
                }
                
                // Anything reduced to nothing, e.g. ".", ends up as "1".
                return fixed.ifEmpty { "1" }
                
            } catch (e: Exception) {
                return "1"
            }
        }
        
        /**
         * 带状态管理的汇率请求方法
         * 请求进行时忽略新的请求
         */
        internal fun exchangeRateConvertWithStateManagement(
            isFromCurrency: Boolean,
            isInputText: Boolean = false,
            fromCode: String,
            toCode: String,
            moneyValue: String
        ) {
            // One conversion at a time per holder; a second call returns without sending or
            // changing any state.
            if (isNetworkRequesting) {
                Log.d("CardPagerAdapter", "已有网络请求进行中，忽略新请求: $fromCode -> $toCode")
                return
            }
            
            // Set before the POST, so keystrokes arriving before the reply take the skip path in
            // performRealTimeCalculation.
            isNetworkRequesting = true
            
            // 生成新的请求版本号
            currentRequestVersion = System.currentTimeMillis()
            
            // 保存当前请求的参数
            pendingRequestParams = Triple(fromCode, toCode, moneyValue)
            
            Log.d("CardPagerAdapter", "开始汇率请求: $fromCode -> $toCode, version: $currentRequestVersion")
            
            // currentRequestVersion is passed by value, so the callback keeps this request's
            // version even after later requests overwrite the field.
            exchangeRateConvert(isFromCurrency, isInputText, fromCode, toCode, moneyValue, currentRequestVersion)
        }
        
        /**
         * 汇率兑换请求，带请求版本控制
         */
        private fun exchangeRateConvert(
            isFromCurrency: Boolean, 
            isInputText: Boolean = false,
            fromCode: String, 
            toCode: String, 
            moneyValue: String,
            requestVersion: Long = 0L
        ) {
            // The codes go into the form as given, so the caller sets the direction; money is the
            // string the caller passed.
            val map = HashMap<String, Any>()
            map["from_code"] = fromCode
            map["to_code"] = toCode
            map["money"] = moneyValue
            
            // The request uses the top activity as its context, and the reply is handled entirely
            // by ExchangeRateConvertCallback, which gets the version, this holder and all request
            // inputs.
            NewHttpUtils.post(ActivityUtils.getTopActivity(),
                "apiv1/app.Currency_Exchange/currencyExchangeRateConvert",
                map,
                ExchangeRateConvertResp::class.java,
                ExchangeRateConvertCallback(requestVersion, this@ExchangeRateViewHolder, fromCode, toCode, isFromCurrency, isInputText, moneyValue)
            )
        }
        
        private fun setupDynamicLayout() {
            // 使用findViewById获取布局容器
            val fromLayout = itemView.findViewById<LinearLayout>(R.id.ll_country_from)
            val toLayout = itemView.findViewById<LinearLayout>(R.id.ll_country_to)
            
            // If either container is missing, no dynamic layout is applied.
            if (fromLayout != null && toLayout != null) {
                // 使用工具类设置动态布局
                DynamicExchangeRateLayoutHelper.setupDynamicLayout(fromLayout, toLayout)
            }
        }
        
        internal fun onCurrencyChanged() {
            // 币种改变时更新布局
            val fromLayout = itemView.findViewById<LinearLayout>(R.id.ll_country_from)
            val toLayout = itemView.findViewById<LinearLayout>(R.id.ll_country_to)
            
            // Each container is refreshed on its own, unlike setup and cleanup, which need both.
            if (fromLayout != null) {
                DynamicExchangeRateLayoutHelper.onCurrencyChanged(fromLayout)
            }
            if (toLayout != null) {
                DynamicExchangeRateLayoutHelper.onCurrencyChanged(toLayout)
            }
        }
    }

    /**
     * Not inner, so it keeps no adapter reference; every view is filled in bind, and nothing here
     * is cleaned on recycle.
     */
    class ScoreTaskViewHolder(itemView: View) : BaseCardViewHolder(itemView) {
        private val ivItemLogo: AppCompatImageView = itemView.findViewById(R.id.iv_item_logo)
        private val tvScoreReward: AppCompatTextView = itemView.findViewById(R.id.tv_score_reward)
        private val btnGoOrder: RadiusTextView = itemView.findViewById(R.id.btn_go_order)
        private val tvContent1: AppCompatTextView = itemView.findViewById(R.id.tv_content_1)
        private val tvContent2: AppCompatTextView = itemView.findViewById(R.id.tv_content_2)
        private val tvContent3: AppCompatTextView = itemView.findViewById(R.id.tv_content_3)
        private val tvProgressInfoText: AppCompatTextView = itemView.findViewById(R.id.tv_progress_info_text)
        private val progressBar: ProgressBar = itemView.findViewById(R.id.progress_bar)
        private val tvProgressText: AppCompatTextView = itemView.findViewById(R.id.tv_progress_text)
        private val tvProgressStep1: AppCompatTextView = itemView.findViewById(R.id.tv_progress_step_1)
        private val tvProgressStep2: AppCompatTextView = itemView.findViewById(R.id.tv_progress_step_2)
        private val tvProgressStep3: AppCompatTextView = itemView.findViewById(R.id.tv_progress_step_3)

        @SuppressLint("SetTextI18n")
        override fun bind(cardItem: HomeSmallCardEntity) {
            // data.content and data.task_progress are dereferenced with !! below, so both must be
            // present whenever data is.
            val data = cardItem.data ?: return

            // 加载logo
            data.content?.activity_icon?.let {
                GlideManager.loadImg(it, ivItemLogo)
            }

            // 活动业务文案
            tvContent2.text = data.content?.activity_business_text
            //$cycle天内完成$num个单
            val cycle = data.content!!.activity_cycle + "天内完成" +
                    data.content?.activity_order_num + "个单"
            val spannableStringBuilder =
                SpannableStringBuilder(cycle)
            // With activity_cycle "7" and activity_order_num "3" the text is "7天内完成3个单"; this span
            // covers indices 0 to 3, "7天内".
            spannableStringBuilder.setSpan(
                SpannableStringUtils.getForegroundColorSpan(R.color.color_FF4725),
                0, data.content!!.activity_cycle.length + 2,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            // Skips the two characters "完成" after the cycle text; in the same example it covers
            // index 5 to 6, "3".
            spannableStringBuilder.setSpan(
                SpannableStringUtils.getForegroundColorSpan(
                    R.color.color_FF4725
                ),
                data.content!!.activity_cycle.length + 4,
                data.content!!.activity_cycle.length + 4+ data.content!!.activity_order_num.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            tvContent1.text = spannableStringBuilder

            data.content?.let {
                // Non-empty rich text replaces the plain spanned text set just above.
                if (!TextUtils.isEmpty(it.activity_desc_richtext)){
                    tvContent1.text = Html.fromHtml(data.content!!.activity_desc_richtext)
                }
            }
            //每单实付₱金额，截止时间
            val yuan = "₱"+data.content?.activity_cill
            // "每单实付" is four characters, so the spans starting at 4 cover "₱" plus activity_cill,
            // e.g. "₱500".
            val time = data.content?.end_time
            val context = "每单实付$yuan，截止$time"
            val spannableStringBuilder1 =
                SpannableStringBuilder(context)
            spannableStringBuilder1.setSpan(
                SpannableStringUtils.getForegroundColorSpan(
                    R.color.color_151515
                ),
                4, 4+yuan.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            spannableStringBuilder1.setSpan(
                SpannableStringUtils.getStyleSpanSpan(Typeface.BOLD),
                4, 4+yuan.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            tvContent3.text = spannableStringBuilder1

            data.content?.let {
                if (!TextUtils.isEmpty(it.activity_end_desc_richtext)){
                    // Same override for the third line: non-empty rich text replaces the spanned
                    // text.
                    tvContent3.text = Html.fromHtml(data.content!!.activity_end_desc_richtext)
                }
            }

            data.content?.num?.let {
                // For 20 points the text is "+20积分", and the span up to length minus two colors
                // "+20" only.
                val spannable = SpannableStringBuilder("+${it}积分")
                spannable.setSpan(
                    SpannableStringUtils.getForegroundColorSpan(R.color.color_FF6708),
                    0,
                    spannable.length - 2,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                tvScoreReward.text = spannable
            }

            // 进度信息

            val progressText = "进度 ${data.task_progress!!.qualified_orders}/${data.task_progress!!.total_orders}"
            val spannableStringBuilder2 =
                SpannableStringBuilder(progressText)
            // "进度 " is three characters, so in "进度 2/5" only the qualified count "2" is colored.
            spannableStringBuilder2.setSpan(
                SpannableStringUtils.getForegroundColorSpan(R.color.color_FF4725),
                3, 3+data.task_progress!!.qualified_orders.toString().length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            tvProgressInfoText.text = spannableStringBuilder2

            // Holds a parsed color int: grey by default, orange only for "pending".
            var colorResId = Color.parseColor("#CCCCCC")
            if (data.task_progress!!.task_status == "pending") {
                colorResId = Color.parseColor("#FF6708")
            }
            btnGoOrder.delegate.setTextColor(colorResId)
            btnGoOrder.delegate.strokeColor = colorResId
            btnGoOrder.text = data.task_progress!!.task_status_text
            // The tap checks the status from this bind; any other status makes it do nothing.
            btnGoOrder.setOnClickListener {
                if (data.task_progress!!.task_status == "pending") {
                    UIHelper.openPageByScheme(
                        ActivityUtils.getTopActivity(), data.content!!.jump_url)
                }
            }

            // 隐藏步骤标签
            tvProgressStep1.visibility = View.GONE
            tvProgressStep2.visibility = View.GONE
            tvProgressStep3.visibility = View.GONE

            // 显示进度百分比文本
            tvProgressText.visibility = View.VISIBLE

            // 设置进度条
            progressBar.visibility = View.VISIBLE
            // Treated as 0 to 100, matching the percent label and the fraction computed below.
            val progress = data.task_progress!!.progress
            progressBar.progress = progress
            tvProgressText.text = "${data.task_progress!!.progress}%"

            // Waits 500 ms so the bar and label report laid-out widths; zero widths or zero
            // progress leave translationX as it was.
            tvProgressText.postDelayed({
                // 获取进度条的实际宽度
                val progressBarWidth = progressBar.width
                val textWidth = tvProgressText.width
                val currentProgress = data.task_progress!!.progress

                if (progressBarWidth > 0 && textWidth > 0 && currentProgress > 0) {
                    val progressFraction = currentProgress / 100f
                    val effectiveWidth = progressBarWidth
                    // Width 600, progress 50 and label width 60 give 300 − 90 = 210; progress 5
                    // gives 30 − 90 = −60, which is raised to 0 below.
                    val translationX = (effectiveWidth * progressFraction) - (textWidth * 1.5f)
                    // 限制最小值，避免文本超出左边界
                    val minTranslationX = 0f
                    tvProgressText.translationX = translationX.coerceAtLeast(minTranslationX)
                }
            }, 500)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseCardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Types 1 and 2 come from each card's viewType; any other value throws, so every card in
        // the list must carry one of them.
        return when (viewType) {
            1 -> {
                val view = inflater.inflate(R.layout.item_home_exchange_rate_layout, parent, false)
                ExchangeRateViewHolder(view)
            }
            2 -> {
                val view = inflater.inflate(R.layout.item_home_score_task_layout, parent, false)
                ScoreTaskViewHolder(view)
            }
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: BaseCardViewHolder, position: Int) {
        val cardItem = cardList[position]
        holder.bind(cardItem)
    }

    override fun getItemCount(): Int = cardList.size

    /**
     * viewType chooses the layout here, while hasCardType and updateCard(card) match on the
     * separate type field.
     */
    override fun getItemViewType(position: Int): Int = cardList[position].viewType

    /**
     * ViewHolder被回收时调用，清理资源防止内存泄漏
     */
    override fun onViewRecycled(holder: BaseCardViewHolder) {
        super.onViewRecycled(holder)
        // Only the converter card holds handler tasks, watchers and request state to release.
        if (holder is ExchangeRateViewHolder) {
            holder.cleanup()
        }
    }

    /**
     * 在末尾添加卡片
     */
    fun addCard(card: HomeSmallCardEntity) {
        cardList.add(card)
        // Notifies at the index of the new last element.
        notifyItemInserted(cardList.size - 1)
    }

    /**
     * 在指定位置插入卡片
     */
    fun insertCard(position: Int, card: HomeSmallCardEntity) {
        // position may equal size, which appends; out-of-range positions are ignored without
        // notice.
        if (position in 0..cardList.size) {
            cardList.add(position, card)
            notifyItemInserted(position)
        }
    }

    /**
     * 更新指定位置的卡片
     */
    fun updateCard(position: Int) {
        // Rebinds the item in place, e.g. after its entity was changed directly.
        if (position in 0 until cardList.size) {
            notifyItemChanged(position)
        }
    }

    /**
     * 更新指定位置的卡片
     */
    fun updateCard(position: Int, card: HomeSmallCardEntity) {
        if (position in 0 until cardList.size) {
            cardList[position] = card
            notifyItemChanged(position)
        }
    }

    /**
     * 根据条件更新卡片
     */
    fun updateCard(card: HomeSmallCardEntity) {
        // Every card with the same type and equal data?.id is replaced, not only the first; cards
        // whose ids are both null also match.
        cardList.forEachIndexed { index, homeSmallCardEntity ->
            if (homeSmallCardEntity.type == card.type){
                if (homeSmallCardEntity.data?.id == card.data?.id){
                    cardList[index] = card
                    notifyItemChanged(index)
                }
            }
        }

    }

    /**
     * 删除指定位置的卡片
     */
    fun removeCard(position: Int) {
        if (position in 0 until cardList.size) {
            cardList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * 删除指定卡片
     */
    fun removeCard(card: HomeSmallCardEntity) {
        // indexOf finds the first element that equals card according to its equals method.
        val index = cardList.indexOf(card)
        if (index != -1) {
            removeCard(index)
        }
    }


    /**
     * 清空所有卡片
     */
    fun clearCards() {
        // The count is read before clear because the removal notice needs how many rows went.
        val size = cardList.size
        cardList.clear()
        notifyItemRangeRemoved(0, size)
    }

    /**
     * 替换所有卡片
     */
    fun replaceCards(newCards: List<HomeSmallCardEntity>) {
        cardList.clear()
        cardList.addAll(newCards)
        // Full refresh: every visible row is rebound, without per-item animations.
        notifyDataSetChanged()
    }

    /**
     * 获取指定位置的卡片
     */
    fun getCard(position: Int): HomeSmallCardEntity? {
        // Returns null outside the range instead of throwing.
        return if (position in 0 until cardList.size) {
            cardList[position]
        } else null
    }

    /**
     * 判断某类型卡片是否存在
     */
    fun hasCardType(type: Int): Boolean {
        return cardList.any { it.type == type }
    }
    
    /**
     * 设置币种选择监听器
     */
    fun setOnCurrencySelectListener(listener: OnCurrencySelectListener?) {
        // Replaces any earlier listener; passing null detaches it.
        this.currencySelectListener = listener
    }
}
