/*
 * A vertical wheel picker that draws the name of each CurrencyListEntity in a list and lets the
 * user drag, fling or tap to choose one. Everything is positioned from scrollOffsetY, a pixel
 * offset where item i sits on the centre row when the offset equals i * itemHeight. Drawing, touch
 * handling and snapping all read or write that offset. Finger moves change it directly, while
 * flings and snaps hand it to the Scroller, and computeScroll copies the Scroller's progress back
 * each frame. When an animation finishes, computeScroll realigns to the nearest row and
 * updateSelectedPosition reports any change to the listener.
 */
package com.bs.feifubao.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.Scroller
import com.bs.feifubao.entity.CurrencyListEntity
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.round

/**
 * 滚轮选择器自定义View
 */
class WheelPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Replaced as a whole by setItems, which also resets the offset and the selection to the first
     * entry.
     */
    private var items: List<CurrencyListEntity> = emptyList()
    /**
     * Apart from the non-animated setSelectedPosition path, this changes only when a Scroller
     * animation finishes in computeScroll.
     */
    private var selectedPosition = 0
    private var onItemSelectedListener: ((Int, CurrencyListEntity) -> Unit)? = null

    // 滚动相关
    private var scroller: Scroller = Scroller(context)
    private var velocityTracker: VelocityTracker? = null
    private var minimumVelocity: Int
    private var maximumVelocity: Int
    /**
     * Set in init to half the platform touch slop; setTouchSensitivity can replace it with the
     * full slop times a factor.
     */
    private var touchSlop: Float

    // 绘制相关
    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val selectedTextPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dividerPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 尺寸相关
    private var itemHeight: Float = 60f
    /**
     * Fixes the measured height at this many rows, with the selected row in the middle.
     */
    private var visibleItemCount: Int = 5
    /**
     * Set in onMeasure to half the measured height; it is the y of the selected row's centre line.
     */
    private var centerY: Float = 0f

    // 滚动状态
    private var scrollOffsetY: Float = 0f
    /**
     * Y of the previous touch event; each ACTION_MOVE scrolls by the difference from it.
     */
    private var lastY: Float = 0f
    /**
     * Y of ACTION_DOWN, used to tell a tap from a drag by total travel.
     */
    private var initialY: Float = 0f
    private var isDragging: Boolean = false

    // 颜色配置
    private var textColor: Int = Color.parseColor("#666666")
    private var selectedTextColor: Int = Color.parseColor("#333333")
    private var dividerColor: Int = Color.parseColor("#E0E0E0")

    init {
        // 初始化ViewConfiguration相关参数
        minimumVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity
        maximumVelocity = ViewConfiguration.get(context).scaledMaximumFlingVelocity
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop / 2f

        setupPaints()
        // Converts 50 dp to pixels, so at density 2 a row is 100 px and onMeasure yields a 500 px
        // tall view.
        itemHeight = 50 * resources.displayMetrics.density
    }

    private fun setupPaints() {
        // 设置普通文字画笔
        textPaint.apply {
            color = textColor
            textSize = 16 * resources.displayMetrics.scaledDensity
            textAlign = Paint.Align.CENTER
        }

        // 设置选中文字画笔
        selectedTextPaint.apply {
            color = selectedTextColor
            textSize = 18 * resources.displayMetrics.scaledDensity
            textAlign = Paint.Align.CENTER
            typeface = Typeface.DEFAULT_BOLD
        }

        // 设置分割线画笔
        dividerPaint.apply {
            color = dividerColor
            strokeWidth = 1 * resources.displayMetrics.density
        }
    }

    /**
     * The width comes from the spec as given, but the height ignores heightMeasureSpec.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)

        // 设置固定高度为可见数量 * 每个Item高度
        val height = (itemHeight * visibleItemCount).toInt()

        setMeasuredDimension(width, height)
        // Drawing uses centerY, so it is 0 until the first measure.
        centerY = height / 2f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (items.isEmpty()) {
            return
        }

        // 计算draw范围，多绘制一个item避免边界问题
        val centerPosition = scrollOffsetY / itemHeight
        // With offset 250 and rows 100 px tall, centerPosition is 2.5, startIndex is (2.5 - 2)
        // truncated to 0, and endIndex is 6. drawItem skips any index outside the list.
        val startIndex = (centerPosition - visibleItemCount / 2).toInt()
        val endIndex = startIndex + visibleItemCount + 1

        // 绘制分割线
        drawDividers(canvas)

        // 绘制文字
        for (i in startIndex..endIndex) {
            drawItem(canvas, i, centerPosition)
        }
    }

    private fun drawDividers(canvas: Canvas) {
        // The dividers frame the centre row, one row tall around centerY, and do not move with
        // scrolling.
        val topLine = centerY - itemHeight / 2
        val bottomLine = centerY + itemHeight / 2

        // 绘制上下分割线
        canvas.drawLine(0f, topLine, width.toFloat(), topLine, dividerPaint)
        canvas.drawLine(0f, bottomLine, width.toFloat(), bottomLine, dividerPaint)
    }

    private fun drawItem(canvas: Canvas, position: Int, centerPosition: Float) {
        if (position < 0 || position >= items.size) return

        val item = items[position]

        // The row's centre line: position 3 with centerPosition 2.5 lands half a row below
        // centerY.
        val itemY = centerY + (position - centerPosition) * itemHeight
        val distanceFromCenter = abs(itemY - centerY)

        // 根据距离计算透明度和缩放
        val itemSpread = itemHeight * 2f
        // Alpha fades linearly over two rows with a floor of 0.3, and scale fades over four rows
        // with a floor of 0.8. One row away (100 px), alpha is 0.5 and scale is max(0.8, 0.75),
        // which is 0.8.
        val alpha = max(0.3f, 1f - (distanceFromCenter / itemSpread))
        val scale = max(0.8f, 1f - (distanceFromCenter / (itemSpread * 2f)))

        // 选择画笔
        val paint = if (abs(position - centerPosition) < 0.5f) {
            selectedTextPaint
        } else {
            textPaint
        }

        // 设置透明度
        paint.alpha = (alpha * 255).toInt()

        // 保存画布状态
        canvas.save()

        // 应用缩放
        canvas.scale(scale, scale, width / 2f, itemY)

        // 绘制文字
        val textY = itemY + (paint.fontMetrics.bottom - paint.fontMetrics.top) / 2 - paint.fontMetrics.bottom
        canvas.drawText(item.name, width / 2f, textY, paint)

        // 恢复画布状态
        canvas.restore()
    }

    /**
     * 获取实际的位置（越界时返回-1）
     */
    private fun getActualPosition(position: Int): Int {
        // Returns -1 for indices outside the list and the index itself otherwise.
        return if (position < 0 || position >= items.size) -1 else position
    }

    /**
     * 限制滚动范围，防止滚动过度
     */
    private fun limitScrollOffset() {
        if (items.isEmpty()) return

        // The last item centred gives the largest offset, for example 900 px for ten rows of 100
        // px.
        val maxOffset = (items.size - 1) * itemHeight
        val minOffset = 0f

        scrollOffsetY = scrollOffsetY.coerceIn(minOffset, maxOffset)
    }

    /**
     * 根据触摸点获取对应的item位置
     */
    private fun getItemPositionFromTouchY(touchY: Float): Int {
        if (items.isEmpty()) return 0

        val touchOffset = touchY - centerY
        val currentPosition = scrollOffsetY / itemHeight
        // Turns the tap's distance from the centre into rows from the current centre. With offset
        // 200, a tap 120 px below centre gives round(2 + 1.2), which is 3.
        val targetPosition = round(currentPosition + touchOffset / itemHeight).toInt()

        // The result is clamped to the list, so a tap past either end selects the first or last
        // item.
        return targetPosition.coerceIn(0, items.size - 1)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 初始化VelocityTracker
        if (velocityTracker == null) {
            // The tracker is obtained on the first event of a gesture and recycled on up or
            // cancel.
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker?.addMovement(event)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A touch stops any fling or snap in progress, so the finger takes over from the
                // current offset.
                if (!scroller.isFinished) {
                    scroller.abortAnimation()
                }
                lastY = event.y
                initialY = event.y
                isDragging = false
                // 禁止父容器拦截事件
                parent?.requestDisallowInterceptTouchEvent(true)
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaY = event.y - lastY
                val totalDelta = abs(event.y - initialY)

                // 判断是否开始拖拽
                if (!isDragging && (abs(deltaY) > touchSlop || totalDelta > touchSlop)) {
                    isDragging = true
                    // 一旦开始拖拽，确保不被父容器拦截
                    parent?.requestDisallowInterceptTouchEvent(true)
                }

                // Steps over 2 px also scroll before the slop is passed. Moving the finger down
                // (positive deltaY) lowers the offset, bringing earlier items toward the centre.
                if (isDragging || abs(deltaY) > 2f) {
                    // 直接在这里更新滚动偏移
                    scrollOffsetY -= deltaY
                    // Clamping on every move makes a drag stop at the first and last items.
                    limitScrollOffset()
                    invalidate()

                    // 确保继续阻止父容器接管事件
                    parent?.requestDisallowInterceptTouchEvent(true)
                }

                lastY = event.y
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val moveDistance = abs(event.y - initialY)

                // A tap is a gesture with no drag and total travel within the slop. Tapping
                // another row scrolls it to the centre, while tapping the centre row just
                // re-snaps.
                if (!isDragging && moveDistance <= touchSlop) {
                    // 单击事件：滚动到被点击的项目
                    if (moveDistance <= touchSlop) {
                        val targetPosition = getItemPositionFromTouchY(event.y)
                        val currentCenterPosition =
                            round(scrollOffsetY / itemHeight).toInt()

                        if (targetPosition != currentCenterPosition) {
                            setSelectedPosition(targetPosition, true)
                        } else {
                            adjustToNearestItem()
                        }
                    } else {
                        adjustToNearestItem()
                    }
                } else {
                    // 拖拽结束：计算滑动速度并处理惯性
                    velocityTracker?.computeCurrentVelocity(1000, maximumVelocity.toFloat())
                    val velocityY = velocityTracker?.yVelocity ?: 0f

                    if (abs(velocityY) > minimumVelocity / 2f) {
                        fling(velocityY.toInt())
                    } else {
                        adjustToNearestItem()
                    }
                }

                // 重置状态
                isDragging = false
                // Lets the parent intercept again and drops the tracker, so the next gesture
                // starts a fresh one.
                parent?.requestDisallowInterceptTouchEvent(false)
                velocityTracker?.recycle()
                velocityTracker = null
                return true
            }
        }
        // Other actions fall through to View's default handling.
        return super.onTouchEvent(event)
    }

    private fun fling(velocityY: Int) {
        // 确保有一个最小的惯性速度
        val finalVelocity = if (abs(velocityY) < minimumVelocity) {
            if (velocityY > 0) minimumVelocity else -minimumVelocity
        } else {
            velocityY
        }

        val maxOffset = if (items.isEmpty()) 0f else (items.size - 1) * itemHeight
        // The Scroller works in offset units, so the finger velocity is negated: an upward swipe
        // (negative velocity) increases the offset. The y bounds keep the fling inside 0 to
        // maxOffset.
        scroller.fling(
            0, scrollOffsetY.toInt(),  // 起始点
            0, -finalVelocity,           // 速度（Scroller中向下为正）
            0, 0,                        // X轴范围
            0f.toInt(), maxOffset.toInt()     // Y轴范围
        )
        invalidate()
    }

    /**
     * 调整到最近的项目
     */
    private fun adjustToNearestItem() {
        if (items.isEmpty()) return
        val targetPosition = round(scrollOffsetY / itemHeight)
            .toInt().coerceIn(0, items.size - 1)
        val targetOffset = targetPosition * itemHeight

        // 调整动画时长，移动距离越小时间越短
        val distance = abs(targetOffset - scrollOffsetY)
        // With rows of 100 px, a 20 px correction takes 150 ms, 40 px takes 200 ms, and 50 px or
        // more takes 300 ms.
        val duration = when {
            distance < itemHeight / 4 -> 150
            distance < itemHeight / 2 -> 200
            else -> 300
        }

        // The distance is truncated to whole pixels, so a sub-pixel remainder can stay;
        // computeScroll's check also compares truncated values.
        scroller.startScroll(
            0, scrollOffsetY.toInt(),
            0, (targetOffset - scrollOffsetY).toInt(),
            duration
        )
        invalidate()
    }

    override fun computeScroll() {
        // Runs on each draw pass; invalidate keeps frames coming while the Scroller still has
        // steps left.
        if (scroller.computeScrollOffset()) {
            scrollOffsetY = scroller.currY.toFloat()
            // 限制滚动范围，防止越界
            limitScrollOffset()
            invalidate()

            // A fling can stop between rows, so a new snap is started when the aligned offset
            // differs by at least a pixel. That snap's own finish passes through here again.
            if (scroller.isFinished) {
                // 动画结束后调整到最近项目
                val alignedOffset = round(scrollOffsetY / itemHeight) * itemHeight
                if ((alignedOffset - scrollOffsetY).toInt() != 0) {
                    adjustToNearestItem()
                }
                updateSelectedPosition()
            }
        }
    }

    private fun updateSelectedPosition() {
        if (items.isEmpty()) return

        // Rounds the same way as adjustToNearestItem, so the listener fires only when the centred
        // item actually changes.
        val newPosition = round(scrollOffsetY / itemHeight)
            .toInt().coerceIn(0, items.size - 1)

        if (newPosition != selectedPosition) {
            selectedPosition = newPosition
            onItemSelectedListener?.invoke(selectedPosition, items[selectedPosition])
        }
    }

    // 公共方法
    fun setItems(newItems: List<CurrencyListEntity>) {
        // The listener is not called for the reset to the first item.
        items = newItems
        selectedPosition = 0  // 重置到第一项
        scrollOffsetY = 0f    // 重置滚动位置
        invalidate()
    }

    /**
     * Out-of-range positions are ignored. The animated path only moves the offset, and
     * selectedPosition plus the listener update when the animation finishes in computeScroll. The
     * immediate path sets both without calling the listener.
     */
    fun setSelectedPosition(position: Int, animated: Boolean = true) {
        if (position < 0 || position >= items.size) {
            return
        }

        val targetOffset = position * itemHeight

        if (animated) {
            // 使用scroller实现平滑滑动
            scroller.startScroll(
                0, scrollOffsetY.toInt(),
                0, (targetOffset - scrollOffsetY).toInt(),
                300
            )
            invalidate()
        } else {
            // 直接设置位置
            scrollOffsetY = targetOffset
            selectedPosition = position
            invalidate()
        }
    }

    fun getSelectedItem(): CurrencyListEntity? {
        // Returns null while the list is empty.
        return if (selectedPosition in items.indices) items[selectedPosition] else null
    }

    fun setOnItemSelectedListener(listener: (Int, CurrencyListEntity) -> Unit) {
        this.onItemSelectedListener = listener
    }

    // 样式设置方法
    fun setTextColor(color: Int) {
        this.textColor = color
        textPaint.color = color
        invalidate()
    }

    fun setSelectedTextColor(color: Int) {
        this.selectedTextColor = color
        selectedTextPaint.color = color
        invalidate()
    }

    fun setTextSize(size: Float) {
        textPaint.textSize = size
        // The selected row's text is always 1.2 times the given size.
        selectedTextPaint.textSize = size * 1.2f
        invalidate()
    }

    fun setTouchSensitivity(sensitivity: Float) {
        // Uses the full platform slop times the factor, so 0.5 gives the value set in init.
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop * sensitivity
    }

    fun snapToNearestItem() {
        adjustToNearestItem()
    }

    fun isScrolling(): Boolean {
        // True while a finger drag is under way or the Scroller still has an animation to run.
        return !scroller.isFinished || isDragging
    }

    fun setItemHeight(height: Float) {
        this.itemHeight = height
        // Re-measuring lets the view height and centerY follow the new row height.
        requestLayout() // 重新测量
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }
}
