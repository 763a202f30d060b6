/*
 * Splits the width of each exchange-rate row between the amount input and the currency label, so
 * that the typed amount and the currency name both fit. setupDynamicLayout waits for each
 * container's first global layout and runs adjustContainerLayout once. It then attaches a
 * TextWatcher that, for larger text changes, schedules a debounced re-adjust 150 ms later.
 * adjustContainerLayout measures the row width, the input text and the currency text, picks one of
 * three splits, and writes the input's layout width and the currency TextView's maxWidth. All
 * state lives in companion-level maps keyed by views, so cleanup must be called with the same
 * containers to drop watchers, pending runnables and cached views.
 */
package com.bs.feifubao.utils

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.bs.feifubao.R
import com.bs.feifubao.view.keyboard.SecurityEditText
import kotlin.math.abs

/**
 * 动态汇率布局处理工具类
 * 根据输入内容宽度和币种文字宽度，动态分配输入框与币种区域的宽度
 */
class DynamicExchangeRateLayoutHelper {
    
    /**
     * The maps below are shared by every caller and keep strong references to views until
     * cleanupSingleContainer removes the matching entries.
     */
    companion object {
        // 箭头图标默认宽度（dp）
        private const val ARROW_WIDTH_DP = 18
        
        // 中间分隔线默认宽度（dp）
        private const val DIVIDER_WIDTH_DP = 1
        
        // 币种区域内边距（dp）
        private const val CURRENCY_PADDING_DP = 5
        
        // 输入框内边距（dp）
        private const val INPUT_PADDING_DP = 4
        
        // 记录每个EditText绑定的TextWatcher，用于清理
        private val textWatcherMap = mutableMapOf<SecurityEditText, TextWatcher>()
        
        // 记录每个容器绑定的Runnable，用于清理
        private val runnableMap = mutableMapOf<LinearLayout, Runnable>()
        
        // 缓存输入框引用，避免重复查找
        private val inputViewCache = mutableMapOf<LinearLayout, SecurityEditText>()
        /**
         * Once a view is cached for a container, the lookups return it without scanning again, so
         * replacing a row's children leaves a stale reference until cleanup runs.
         */
        private val currencyViewCache = mutableMapOf<LinearLayout, AppCompatTextView>()
        private val currencyContainerCache = mutableMapOf<LinearLayout, RelativeLayout>()
        
        /**
         * 初始化动态布局
         * @param containerFrom 上方汇率容器
         * @param containerTo 下方汇率容器
         */
        fun setupDynamicLayout(containerFrom: LinearLayout, containerTo: LinearLayout) {
            // 设置布局完成监听器，确保在布局完成后执行
            setupSingleContainer(containerFrom)
            // The two rows are handled independently. Calling this again adds another one-shot
            // layout listener, but setupTextChangeListener removes the earlier watcher, so each
            // input keeps one watcher.
            setupSingleContainer(containerTo)
        }
        
        /**
         * 清理所有资源
         * @param containerFrom 上方汇率容器
         * @param containerTo 下方汇率容器
         */
        fun cleanup(containerFrom: LinearLayout, containerTo: LinearLayout) {
            cleanupSingleContainer(containerFrom)
            cleanupSingleContainer(containerTo)
        }
        
        /**
         * 清理单个容器的资源
         */
        private fun cleanupSingleContainer(container: LinearLayout) {
            // 移除TextWatcher监听器
            val inputView = inputViewCache[container] ?: findSecurityEditText(container)
            inputView?.let { input ->
                textWatcherMap[input]?.let { watcher ->
                    input.removeTextChangedListener(watcher)
                    // Dropping the entry releases the map's reference to the input view.
                    textWatcherMap.remove(input)
                }
            }
            
            // 移除待处理的Runnable
            runnableMap[container]?.let { runnable ->
                container.removeCallbacks(runnable)
                // This cancels an adjust that was posted by the watcher and has not run yet within
                // its 150 ms delay.
                runnableMap.remove(container)
            }
            
            // 清理缓存
            inputViewCache.remove(container)
            currencyViewCache.remove(container)
            currencyContainerCache.remove(container)
        }
        
        /**
         * 设置单个容器的动态布局
         * 使用 OnGlobalLayoutListener 确保在布局完成后执行
         */
        private fun setupSingleContainer(container: LinearLayout) {
            // 使用 ViewTreeObserver 监听布局完成
            container.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                // Without this removal the listener would run again after every later layout pass,
                // including the passes caused by its own layout parameter changes.
                override fun onGlobalLayout() {
                    // 移除监听器，只执行一次
                    container.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    
                    // 第一次布局完成后，立即调整一次
                    adjustContainerLayout(container)
                    
                    // 监听输入框文字变化（需要先移除旧的监听器，避免重复添加）
                    setupTextChangeListener(container)
                }
            })
        }
        
        /**
         * 设置文本变化监听器
         */
        private fun setupTextChangeListener(container: LinearLayout) {
            // If the row has no direct SecurityEditText child, no watcher is attached. Resizing
            // then happens only from the first layout and from onCurrencyChanged.
            val inputView = findSecurityEditText(container) ?: return
            
            // 如果已经存在监听器，先移除（避免重复添加）
            textWatcherMap[inputView]?.let { oldWatcher ->
                inputView.removeTextChangedListener(oldWatcher)
            }
            
            // 记录上次的文本，用于判断是否需要重新布局
            var lastText = ""
            // This state belongs to this watcher's closure. It starts at 0, so the first non-empty
            // text counts as an empty-to-content change.
            var lastTextLength = 0
            
            // 创建新的监听器
            val textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                
                override fun afterTextChanged(s: Editable?) {
                    val currentText = s?.toString() ?: ""
                    val currentTextLength = currentText.length
                    
                    // For example, typing into an empty field: 0→1 relayouts (it was empty), 1→2
                    // through 6→7 do not, and 7→8 and every later change do (length reaches 8).
                    // Pasting two or more characters at once always relayouts.
                    if (shouldRelayout(currentTextLength, lastTextLength)) {
                        // 取消之前的延迟任务
                        runnableMap[container]?.let { oldRunnable ->
                            container.removeCallbacks(oldRunnable)
                        }
                        
                        // 延迟执行，避免频繁触发
                        val runnable = Runnable {
                            adjustContainerLayout(container)
                        }
                        // Only the newest runnable is stored and the older one is removed first,
                        // so edits within 150 ms of each other collapse into a single adjust.
                        runnableMap[container] = runnable
                        container.postDelayed(runnable, 150) // 延迟150ms
                    }
                    
                    // These values update on every change, not only on relayouts, so the
                    // comparison is always against the previous edit. Typing one character at a
                    // time below 8 characters never triggers a relayout except at the empty
                    // boundaries.
                    lastText = currentText
                    lastTextLength = currentTextLength
                }
            }
            
            // 记录监听器，用于后续清理
            textWatcherMap[inputView] = textWatcher
            inputView.addTextChangedListener(textWatcher)
        }
        
        /**
         * 判断是否需要重新布局
         */
        private fun shouldRelayout(currentLength: Int, lastLength: Int): Boolean {
            // 只在以下情况触发重新布局：
            // 1. 文字长度变化达到2个字符（避免每次输入都重新布局）
            // 2. 从空变为有内容，或从有内容变为空
            // 3. 文字长度达到8个字符以上
            return abs(currentLength - lastLength) >= 2 ||
                    (lastLength == 0 && currentLength > 0) ||
                    (lastLength > 0 && currentLength == 0) ||
                    currentLength >= 8 ||
                    lastLength >= 8
        }
        
        /**
         * 调整容器布局
         * @param container 汇率容器（上方或下方）
         */
        private fun adjustContainerLayout(container: LinearLayout) {
            val context = container.context
            // Density converts the dp constants to pixels by truncation. For example, 5 dp at
            // density 2.0 gives 10 px.
            val density = context.resources.displayMetrics.density
            
            // 查找相关View（使用缓存）
            val inputView = findSecurityEditText(container) ?: return
            // Both views are required. If either is missing the row is left unchanged, with no
            // retry.
            val currencyTextView = findCurrencyTextView(container) ?: return
            
            // 检查容器是否已经完成布局
            val containerWidth = container.width
            // Width is 0 before layout or while the row is not laid out. The method returns
            // without scheduling another attempt.
            if (containerWidth <= 0) {
                return
            }
            
            // 使用容器实际宽度
            val availableWidth = containerWidth
            
            // 计算箭头宽度
            val arrowWidthPx = (ARROW_WIDTH_DP * density).toInt()
            
            // 计算中间分隔线宽度
            val dividerWidthPx = (DIVIDER_WIDTH_DP * density).toInt().coerceAtLeast(2)
            
            // 计算币种区域内边距
            val currencyPaddingPx = (CURRENCY_PADDING_DP * density).toInt()
            
            // 计算币种区域最小宽度（按3个汉字计算）
            val maxCurrencyChineseChars = 3
            // Worked example at density 2: arrow 36, divider max(2,2)=2, padding 10, input padding
            // 8, margin 4. If three test characters measure 84 px, the minimum is 84+2+10+36+8+4 =
            // 144.
            val minCurrencyAreaWidth = calculateCurrencyAreaWidth(currencyTextView, maxCurrencyChineseChars, arrowWidthPx, dividerWidthPx, currencyPaddingPx)
            
            // 计算输入框最小宽度
            val minInputTextWidth = (50 * density).toInt() // 至少50dp用于显示文字
            
            // 计算币种区域理想宽度
            val maxCurrencyTextLength = 6 // 预留6个字的长度
            val idealCurrencyAreaWidth = calculateCurrencyAreaWidth(currencyTextView, maxCurrencyTextLength, arrowWidthPx, dividerWidthPx, currencyPaddingPx)
            
            // 计算币种区域完整宽度（币种文本的实际完整宽度，不限制maxWidth）
            currencyTextView.maxWidth = Int.MAX_VALUE // 取消宽度限制
            // These are cleared so the next measure reports the currency text's natural full
            // width. The ellipsize setting stays null afterward, because nothing in this helper
            // sets it back.
            currencyTextView.ellipsize = null // 取消ellipsize
            
            // 测量币种文本的实际完整宽度
            currencyTextView.measure(
                android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED),
                android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED)
            )
            // measuredWidth includes the TextView's own padding as well as the text.
            val currencyTextWidth = currencyTextView.measuredWidth
            
            // 计算币种区域完整宽度 = 币种文本宽度 + 分隔线 + 币种内边距 + 箭头 + 输入框内边距 + 额外余量（避免截断）
            val extraMargin = (10 * density).toInt() // 额外余量10dp，避免截断
            // At density 2 with currency text 120 px: 120+2+10+36+8+20 = 196. The margin here is
            // 10 dp, against 2 dp in the minimum width.
            val fullCurrencyAreaWidth = currencyTextWidth + dividerWidthPx + currencyPaddingPx + arrowWidthPx + (INPUT_PADDING_DP * density).toInt() + extraMargin
            
            // 计算输入框实际需要的文字宽度
            val inputTextWidth = measureInputTextWidth(inputView)
            
            // This may be null; setCurrencyAreaWidth accepts that and still sets the TextView's
            // maxWidth.
            val currencyContainer = findCurrencyContainer(container)
            
            // 币种区域默认使用最小宽度
            val currentCurrencyAreaWidth = minCurrencyAreaWidth
            
            val newCurrencyAreaWidth: Int
            val newInputWidth: Int
            
            // 情况1：输入文字与最小币种区域放不下，币种保持最小宽度
            if (inputTextWidth + currentCurrencyAreaWidth >= availableWidth) {
                // Example with available width 600 and minimum 144: input text 500 gives 644 ≥
                // 600, so the currency gets 144 and the input gets max(456, 100) = 456, narrower
                // than its text.
                newCurrencyAreaWidth = currentCurrencyAreaWidth
                newInputWidth = (availableWidth - newCurrencyAreaWidth).coerceAtLeast(minInputTextWidth)
            } else {
                // Example with input text 300 and full width 196: 496 ≤ 600, so the currency gets
                // 196 and the input gets the remaining 404, wider than its text.
                if (inputTextWidth + fullCurrencyAreaWidth <= availableWidth) {
                    // 情况2：可以完整显示输入文字和完整币种，直接使用完整币种宽度
                    newCurrencyAreaWidth = fullCurrencyAreaWidth
                    newInputWidth = (availableWidth - newCurrencyAreaWidth).coerceAtLeast(minInputTextWidth)
                } else {
                    // 情况3：币种区域使用输入文字之外的剩余空间，但不小于最小宽度
                    newCurrencyAreaWidth = maxOf(availableWidth - inputTextWidth, currentCurrencyAreaWidth)
                    newInputWidth = (availableWidth - newCurrencyAreaWidth).coerceAtLeast(minInputTextWidth)
                }
            }
            
            // 应用尺寸约束
            applySizeConstraints(inputView, newInputWidth)
            setCurrencyAreaWidth(currencyContainer, currencyTextView, newCurrencyAreaWidth)
        }
        
        /**
         * 计算币种区域需要的宽度
         * @param currencyTextView 币种TextView
         * @param charCount 汉字数量
         * @param arrowWidthPx 箭头宽度（像素）
         * @param dividerWidthPx 分隔线宽度（像素）
         * @param paddingPx 币种区域内边距（像素）
         */
        private fun calculateCurrencyAreaWidth(
            currencyTextView: AppCompatTextView,
            charCount: Int,
            arrowWidthPx: Int,
            dividerWidthPx: Int,
            paddingPx: Int
        ): Int {
            // 临时设置文本，测量宽度
            // 使用汉字测量，确保汉字的宽度正确
            val testText = "测".repeat(charCount)
            // The current text is saved so it can be restored after measuring with the test
            // characters.
            val originalText = currencyTextView.text
            currencyTextView.text = testText
            
            currencyTextView.measure(
                android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED),
                android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED)
            )
            
            // Measuring with an unspecified spec still honors any maxWidth already set on the
            // view.
            val textWidth = currencyTextView.measuredWidth
            currencyTextView.text = originalText
            
            // 币种区域总宽度 = 文字宽度 + 分隔线宽度 + 内边距 + 箭头宽度 + 输入框padding + 额外余量
            val context = currencyTextView.context
            val density = context.resources.displayMetrics.density
            val extraMargin = (2 * density).toInt() // 额外余量2dp
            
            // This sum must match totalPaddingPx in setCurrencyAreaWidth. When it does, a
            // minimum-width target yields a maxWidth equal to the measured test-text width.
            return textWidth + dividerWidthPx + (CURRENCY_PADDING_DP * density).toInt() + 
                   arrowWidthPx + (INPUT_PADDING_DP * density).toInt() + extraMargin
        }
        
        /**
         * 设置币种区域宽度
         */
        private fun setCurrencyAreaWidth(
            currencyContainer: RelativeLayout?,
            currencyTextView: AppCompatTextView,
            targetAreaWidth: Int
        ) {
            // 如果有币种容器，调整容器宽度
            currencyContainer?.let { container ->
                val layoutParams = container.layoutParams
                // The container is reset to wrap its content each time. Assigning layoutParams
                // requests a new layout.
                if (layoutParams != null) {
                    // 保持wrap_content，但通过maxWidth控制实际显示宽度
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    container.layoutParams = layoutParams
                }
            }
            
            // 计算币种TextView的最大宽度（targetAreaWidth减去各种padding）
            val context = currencyTextView.context
            val density = context.resources.displayMetrics.density
            val totalPaddingPx = (DIVIDER_WIDTH_DP * density).toInt() + 
                                (CURRENCY_PADDING_DP * density).toInt() + 
                                (ARROW_WIDTH_DP * density).toInt() + 
                                (INPUT_PADDING_DP * density).toInt() +
                                (2 * density).toInt() // 额外余量
            // Continuing the density-2 example: 144 − 60 = 84 px for the minimum target, and 196 −
            // 60 = 136 px for the full target, which is 16 px wider than the 120 px text.
            val currencyTextViewMaxWidth = targetAreaWidth - totalPaddingPx
            
            // 可用宽度超过20dp时限制币种TextView的最大宽度
            if (currencyTextViewMaxWidth > (20 * density).toInt()) {
                currencyTextView.maxWidth = currencyTextViewMaxWidth
            } else {
                // 如果计算出的maxWidth太小，不设置maxWidth限制，让文本自然显示
                currencyTextView.maxWidth = Int.MAX_VALUE
                currencyTextView.ellipsize = null
            }
        }
        
        /**
         * 测量输入框文字实际宽度
         * @param inputView 输入框
         * @return 文字宽度（px），包括padding
         */
        private fun measureInputTextWidth(inputView: SecurityEditText): Int {
            val text = inputView.text?.toString() ?: ""
            // An empty field contributes no width, padding included, so the split treats the input
            // as needing nothing.
            if (text.isEmpty()) {
                return 0
            }
            
            // 使用输入框的Paint测量文字宽度
            val paint = inputView.paint
            // The whole string is measured as one run with the input's current paint, which
            // includes its text size.
            val textWidth = paint.measureText(text)
            
            // 加上输入框的内边距（只包括left和right padding）
            val paddingHorizontal = inputView.paddingStart + inputView.paddingEnd
            
            // The fractional width is truncated to whole pixels.
            return (textWidth + paddingHorizontal).toInt()
        }
        
        /**
         * 应用尺寸约束到输入框（设置width，并清除maxWidth限制）
         * @param inputView 输入框
         * @param widthPx 要设置的宽度（像素），已经是可用宽度的计算结果
         */
        private fun applySizeConstraints(inputView: SecurityEditText, widthPx: Int) {
            val layoutParams = inputView.layoutParams
            // Without layout params, neither the width nor the maxWidth is changed.
            if (layoutParams != null) {
                // 只设置width，widthPx已经是可用宽度的计算结果，不需要再减去边距
                layoutParams.width = widthPx
                inputView.layoutParams = layoutParams
                // 清除可能存在的maxWidth设置，确保可以拉伸撑满容器
                inputView.maxWidth = Int.MAX_VALUE
            }
        }
        
        /**
         * 应用尺寸约束到币种TextView
         */
        private fun applySizeConstraintsForCurrency(currencyView: AppCompatTextView) {
            val layoutParams = currencyView.layoutParams
            if (layoutParams != null) {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                currencyView.layoutParams = layoutParams
                // 清除可能存在的maxWidth限制
                currencyView.maxWidth = Int.MAX_VALUE
            }
        }
        
        /**
         * 查找币种容器（支持通过缓存）
         */
        private fun findCurrencyContainer(container: LinearLayout): RelativeLayout? {
            // 先检查缓存
            currencyContainerCache[container]?.let { return it }
            
            // 查找包含 tv_from_value_chinese 或 tv_to_value_chinese 的 RelativeLayout
            for (i in 0 until container.childCount) {
                val child = container.getChildAt(i)
                // Only direct RelativeLayout children are checked. The first one whose subtree
                // holds a currency TextView wins.
                if (child is RelativeLayout) {
                    val currencyTextView = findCurrencyTextViewInGroup(child)
                    if (currencyTextView != null) {
                        // 找到包含币种TextView的RelativeLayout，缓存并返回
                        currencyContainerCache[container] = child
                        return child
                    }
                }
            }
            // A currency label inside a LinearLayout child is found by findCurrencyTextView but
            // yields no container here.
            return null
        }
        
        /**
         * 查找输入框（支持通过缓存）
         */
        private fun findSecurityEditText(container: LinearLayout): SecurityEditText? {
            // 先检查缓存
            inputViewCache[container]?.let { return it }
            
            // 在容器的直接子View中查找SecurityEditText
            for (i in 0 until container.childCount) {
                val child = container.getChildAt(i)
                // Only direct children are searched, so an input nested deeper is not found.
                if (child is SecurityEditText) {
                    // 找到SecurityEditText，缓存并返回
                    inputViewCache[container] = child
                    return child
                }
            }
            
            // Nothing is cached on a miss, so the next call scans again.
            return null
        }
        
        /**
         * 查找币种TextView（支持通过缓存）
         */
        private fun findCurrencyTextView(container: LinearLayout): AppCompatTextView? {
            // 先检查缓存
            currencyViewCache[container]?.let { return it }
            
            // 在容器的直接子View中查找币种TextView
            for (i in 0 until container.childCount) {
                val child = container.getChildAt(i)
                if (child is LinearLayout || child is RelativeLayout) {
                    // Both accepted types are ViewGroup subclasses, so the cast holds.
                    val currencyTextView = findCurrencyTextViewInGroup(child as ViewGroup)
                    if (currencyTextView != null) {
                        // 找到币种TextView，缓存并返回
                        currencyViewCache[container] = currencyTextView
                        return currencyTextView
                    }
                }
            }
            
            return null
        }
        
        /**
         * 在布局容器中递归查找币种TextView（通过ID判断）
         */
        private fun findCurrencyTextViewInGroup(viewGroup: ViewGroup): AppCompatTextView? {
            // The search is depth-first in child order and returns the first matching TextView.
            for (i in 0 until viewGroup.childCount) {
                val child = viewGroup.getChildAt(i)
                if (child is AppCompatTextView) {
                    // 通过ID判断（tv_from_value_chinese 和 tv_to_value_chinese）
                    when (child.id) {
                        // Accepting both ids lets the same search serve the top row and the bottom
                        // row.
                        R.id.tv_from_value_chinese,
                        R.id.tv_to_value_chinese -> return child
                    }
                } else if (child is ViewGroup) {
                    val result = findCurrencyTextViewInGroup(child)
                    if (result != null) return result
                }
            }
            return null
        }
        
        /**
         * 处理币种切换
         * @param container 汇率容器
         */
        fun onCurrencyChanged(container: LinearLayout) {
            // 币种切换后，重新调整布局
            container.post {
                // Posting defers the adjust until queued work, such as the new label text, has
                // been processed. If the row width is 0, nothing changes.
                adjustContainerLayout(container)
            }
        }
    }
}
