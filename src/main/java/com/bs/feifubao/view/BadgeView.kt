/*
 * Draws a small notification badge: a filled circle or capsule with centred text, which can also
 * be outlined and shadowed. Style values are kept in dp and sp, read from XML in the constructor,
 * and turned into pixel settings on three Paint objects by updatePaintProperties, which the
 * paint-related setters call. onMeasure sizes the view around the text plus padding, stroke and
 * shadow margins, and onDraw insets the shape by the same cached margins before painting. Empty
 * text gives a 0×0 view and no drawing.
 */
package com.bs.feifubao.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.bs.feifubao.R

class BadgeView @JvmOverloads constructor(
    context: Context, 
    attrs: AttributeSet? = null, 
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    
    /**
     * Empty means nothing to show: onMeasure reports 0×0 and onDraw returns early.
     */
    private var badgeText = ""
    private var badgeBackgroundColor = Color.parseColor("#FF4725")
    /**
     * The size fields below hold sp or dp, not pixels; dpToPx and spToPx convert them each time a
     * paint or a measurement needs them.
     */
    private var badgeTextSize = 10f
    private var badgePaddingHorizontal = 4f
    private var badgePaddingVertical = 2f
    private var badgeTextBold = true
    private var badgeStrokeWidth = 0f
    private var badgeStrokeColor = Color.WHITE
    private var badgeShadowRadius = 0f
    private var badgeShadowDx = 0f
    private var badgeShadowDy = 0f
    private var badgeShadowColor = Color.parseColor("#33000000")
    
    /**
     * Filled by initPaints in init before any other method touches them.
     */
    private lateinit var backgroundPaint: Paint
    private lateinit var strokePaint: Paint
    private lateinit var textPaint: Paint
    
    private var measuredTextWidth = 0f
    private var measuredTextHeight = 0f
    /**
     * Refreshed whenever the paint's size or typeface changes, so drawText need not query the
     * metrics each frame.
     */
    private var cachedFontMetrics: Paint.FontMetrics? = null
    /**
     * Pixel margins derived in updateCachedValues; they match the style fields only while
     * needsRecalculation is false.
     */
    private var cachedStrokeWidth = 0f
    private var cachedShadowOffset = 0f
    
    /**
     * Reused by every onDraw so no RectF is allocated per frame.
     */
    private var drawingArea = RectF()
    
    private var needsRecalculation = true
    
    /**
     * Order matters: the paints must exist before updatePaintProperties uses them, and defaults
     * are applied before the XML values so that attributes override them.
     */
    init {
        initPaints()
        setupDefaults()
        parseAttributes(attrs)
        
        visibility = VISIBLE
        // Clearing this flag makes the framework call onDraw for this View.
        setWillNotDraw(false)
    }
    
    private fun parseAttributes(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.BadgeView)
            try {
                badgeBackgroundColor = typedArray.getColor(
                    R.styleable.BadgeView_badgeBackgroundColor, 
                    badgeBackgroundColor
                )
                // getDimension returns pixels, so the result is divided back to sp to match how
                // badgeTextSize is stored; an unset attribute falls back to the default in pixels
                // and round-trips to the same value, e.g. 10sp.
                badgeTextSize = typedArray.getDimension(
                    R.styleable.BadgeView_badgeTextSize, 
                    spToPx(badgeTextSize)
                ) / resources.displayMetrics.scaledDensity
                // Same round trip for the dp fields: the pixel value divided by density yields dp.
                badgePaddingHorizontal = typedArray.getDimension(
                    R.styleable.BadgeView_badgePaddingHorizontal, 
                    dpToPx(badgePaddingHorizontal)
                ) / resources.displayMetrics.density
                badgePaddingVertical = typedArray.getDimension(
                    R.styleable.BadgeView_badgePaddingVertical, 
                    dpToPx(badgePaddingVertical)
                ) / resources.displayMetrics.density
                badgeTextBold = typedArray.getBoolean(
                    R.styleable.BadgeView_badgeTextBold, 
                    badgeTextBold
                )
                badgeStrokeWidth = typedArray.getDimension(
                    R.styleable.BadgeView_badgeStrokeWidth, 
                    dpToPx(badgeStrokeWidth)
                ) / resources.displayMetrics.density
                badgeStrokeColor = typedArray.getColor(
                    R.styleable.BadgeView_badgeStrokeColor, 
                    badgeStrokeColor
                )
                badgeShadowRadius = typedArray.getDimension(
                    R.styleable.BadgeView_badgeShadowRadius, 
                    dpToPx(badgeShadowRadius)
                ) / resources.displayMetrics.density
                badgeShadowDx = typedArray.getDimension(
                    R.styleable.BadgeView_badgeShadowDx, 
                    dpToPx(badgeShadowDx)
                ) / resources.displayMetrics.density
                badgeShadowDy = typedArray.getDimension(
                    R.styleable.BadgeView_badgeShadowDy, 
                    dpToPx(badgeShadowDy)
                ) / resources.displayMetrics.density
                badgeShadowColor = typedArray.getColor(
                    R.styleable.BadgeView_badgeShadowColor, 
                    badgeShadowColor
                )
            } finally {
                typedArray.recycle()
            }
            
            // Pushes the parsed XML values into the paints.
            updatePaintProperties()
        }
        
        // 解析 android:text 属性
        attrs?.let {
            // android.R.attr.text is a framework attribute outside the BadgeView styleable, so it
            // is read through its own one-element array, where index 0 is that attribute.
            val typedArray = context.obtainStyledAttributes(it, intArrayOf(android.R.attr.text))
            try {
                val text = typedArray.getString(0)
                // Null or empty text leaves badgeText empty, so the badge starts out with nothing
                // to show.
                if (!text.isNullOrEmpty()) {
                    badgeText = text
                }
            } finally {
                typedArray.recycle()
            }
        }
    }
    
    private fun initPaints() {
        backgroundPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        
        strokePaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
        }
        
        textPaint = Paint().apply {
            isAntiAlias = true
            // Centre alignment makes the x passed to drawText the middle of the string, so the
            // shape's centreX can be used directly.
            textAlign = Paint.Align.CENTER
            color = Color.WHITE
        }
    }
    
    private fun setupDefaults() {
        updatePaintProperties()
    }
    
    /**
     * Converts the stored dp and sp values into paint settings; callers then request a redraw or a
     * new layout.
     */
    private fun updatePaintProperties() {
        backgroundPaint.color = badgeBackgroundColor
        // A radius of zero or less removes the shadow, whatever the offsets and colour are.
        if (badgeShadowRadius > 0) {
            backgroundPaint.setShadowLayer(
                dpToPx(badgeShadowRadius), 
                dpToPx(badgeShadowDx), 
                dpToPx(badgeShadowDy), 
                badgeShadowColor
            )
        } else {
            backgroundPaint.clearShadowLayer()
        }
        strokePaint.color = badgeStrokeColor
        strokePaint.strokeWidth = dpToPx(badgeStrokeWidth)
        textPaint.textSize = spToPx(badgeTextSize)
        textPaint.typeface = if (badgeTextBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        
        // 标记需要重新计算缓存值
        needsRecalculation = true
        
        // Read after textSize and typeface are set, so the cached ascent and descent match the
        // paint that drawText uses.
        cachedFontMetrics = textPaint.fontMetrics
    }
    
    /**
     * Recomputes the margins only when flagged; onMeasure and onDraw both call it so sizing and
     * painting use the same values.
     */
    private fun updateCachedValues() {
        if (needsRecalculation) {
            // 缓存偏移量值
            cachedStrokeWidth = dpToPx(badgeStrokeWidth)
            // The margin is the larger of |dx| and |dy| plus the blur radius, reserved on every
            // side; radius 3dp, dx 1dp and dy 2dp give 5dp.
            cachedShadowOffset = maxOf(
                dpToPx(kotlin.math.abs(badgeShadowDx)) + dpToPx(badgeShadowRadius), 
                dpToPx(kotlin.math.abs(badgeShadowDy)) + dpToPx(badgeShadowRadius)
            )
            
            needsRecalculation = false
        }
    }
    
    private fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 
            dp, 
            resources.displayMetrics
        )
    }
    
    private fun spToPx(sp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, 
            sp, 
            resources.displayMetrics
        )
    }
    
    fun setBadgeBackgroundColor(color: Int) {
        badgeBackgroundColor = color
        updatePaintProperties()
        invalidate()
    }
    
    /**
     * Text size changes the measured dimensions, hence requestLayout rather than only invalidate.
     */
    fun setBadgeTextSize(size: Float) {
        badgeTextSize = size
        updatePaintProperties()
        requestLayout()
    }
    
    /**
     * Values are in dp; no paint changes, so only the cache flag is raised.
     */
    fun setBadgePadding(horizontal: Float, vertical: Float) {
        badgePaddingHorizontal = horizontal
        badgePaddingVertical = vertical
        needsRecalculation = true
        requestLayout()
    }
    
    fun setBadgeTextBold(bold: Boolean) {
        badgeTextBold = bold
        updatePaintProperties()
        invalidate()
    }
    
    /**
     * Width is in dp; a width of zero skips the outline pass in drawCircle and drawCapsule.
     */
    fun setBadgeStroke(width: Float, color: Int) {
        badgeStrokeWidth = width
        badgeStrokeColor = color
        updatePaintProperties()
        invalidate()
    }
    
    /**
     * Shadow margins change the measured size, so both a layout and a redraw are requested.
     */
    fun setBadgeShadow(radius: Float, dx: Float, dy: Float, color: Int) {
        badgeShadowRadius = radius
        badgeShadowDx = dx
        badgeShadowDy = dy
        badgeShadowColor = color
        updatePaintProperties()
        requestLayout()
        invalidate()
    }
    
    fun setBadgeCount(count: Int) {
        // Zero or negative counts give an empty badge, 7 gives "7", and 150 gives "99+".
        badgeText = when {
            count <= 0 -> ""
            count > 99 -> "99+"
            else -> count.toString()
        }
        requestLayout()
        invalidate()
    }
    
    fun setBadgeText(text: String?) {
        badgeText = text ?: ""
        requestLayout()
        invalidate()
    }
    
    fun getBadgeCount(): Int {
        // Parses the displayed text, so "99+" or any non-numeric text reads back as 0.
        return badgeText.toIntOrNull() ?: 0
    }
    
    fun hideBadge() {
        // Clears the text as well as hiding, so showBadge has no effect until new text or a count
        // is set.
        badgeText = ""
        visibility = GONE
    }
    
    fun showBadge() {
        if (badgeText.isNotEmpty()) {
            visibility = VISIBLE
        }
    }
    
    fun setDefaultStyle() {
        // Each setter triggers its own redraw or layout request; the transparent shadow colour has
        // no visible effect because radius 0 clears the shadow layer.
        setBadgeBackgroundColor(Color.parseColor("#FF4725"))
        setBadgeTextSize(10f)
        setBadgePadding(4f, 2f)
        setBadgeTextBold(true)
        setBadgeStroke(0f, Color.WHITE)
        setBadgeShadow(0f, 0f, 0f, Color.TRANSPARENT)
    }
    
    fun setShadowStyle() {
        // Resetting first drops any stroke left over from an earlier style.
        setDefaultStyle()
        setBadgeShadow(3f, 1f, 2f, Color.parseColor("#33000000"))
    }
    
    fun setStrokeStyle() {
        setDefaultStyle()
        setBadgeStroke(1f, Color.WHITE)
    }
    
    fun isEmpty(): Boolean = badgeText.isEmpty()
    fun isBadgeVisible(): Boolean = visibility == VISIBLE && !isEmpty()
    
    /**
     * 判断是否应该使用圆形形状
     * 仅单个字符时使用圆形：非数字字符，或1-9范围内的数字
     */
    private fun isCircleShape(text: String): Boolean {
        // "5" and "A" become circles, while "0", "12" and "99+" become capsules.
        if (text.length != 1) return false
        val number = text.toIntOrNull() ?: return true // 非数字文本默认使用圆形
        return number in 1..9
    }
    
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (badgeText.isEmpty()) {
            setMeasuredDimension(0, 0)
            return
        }
        
        // A paint size of zero or less is replaced with the stored sp value before measuring.
        if (textPaint.textSize <= 0) {
            textPaint.textSize = spToPx(badgeTextSize)
        }
        
        measuredTextWidth = textPaint.measureText(badgeText)
        // Ascent is negative, so this difference is the font's full line height.
        measuredTextHeight = textPaint.fontMetrics.let { it.descent - it.ascent }
        
        updateCachedValues()
        
        val paddingH = dpToPx(badgePaddingHorizontal)
        val paddingV = dpToPx(badgePaddingVertical)
        
        val contentWidth = measuredTextWidth + paddingH * 2
        val contentHeight = measuredTextHeight + paddingV * 2
        
        val finalWidth: Float
        val finalHeight: Float
        
        // The circle is at least 12dp across; the capsule is at least 18dp wide and 12dp tall, so
        // short text still reads as a pill.
        if (isCircleShape(badgeText)) {
            // 圆形（宽高相等）
            val circleSize = maxOf(contentWidth, contentHeight, dpToPx(12f))
            finalWidth = circleSize
            finalHeight = circleSize
        } else {
            // 其他情况使用胶囊形（左右两个半圆连接）
            finalWidth = maxOf(contentWidth, dpToPx(18f))
            finalHeight = maxOf(contentHeight, dpToPx(12f))
        }
        
        // At density 2, a 1dp stroke adds 4px and the 5dp shadow margin adds 20px to each
        // dimension.
        val strokeOffset = cachedStrokeWidth * 2
        val shadowOffset = cachedShadowOffset * 2
        val totalWidth = (finalWidth + (strokeOffset + shadowOffset))
        val totalHeight = (finalHeight + (strokeOffset + shadowOffset))
        
        // The 8dp floor applies after the margins are added; toInt drops fractional pixels.
        setMeasuredDimension(
            maxOf(totalWidth, dpToPx(8f)).toInt(),
            maxOf(totalHeight, dpToPx(8f)).toInt()
        )
    }
    
    override fun onDraw(canvas: Canvas) {
        if (badgeText.isEmpty()) return

        updateCachedValues()

        val viewWidth = width
        val viewHeight = height
        
        // Insetting by half the stroke width keeps the outline, which straddles the path, inside
        // the view; the shadow margin leaves room for the blur on every side.
        drawingArea.set(
            cachedShadowOffset + cachedStrokeWidth / 2,
            cachedShadowOffset + cachedStrokeWidth / 2,
            viewWidth - cachedShadowOffset - cachedStrokeWidth / 2,
            viewHeight - cachedShadowOffset - cachedStrokeWidth / 2
        )
        
        if (isCircleShape(badgeText)) {
            // 单个字符（非数字或1-9）时使用圆形
            drawCircle(canvas, drawingArea, badgeText)
        } else {
            // 左右两个半圆连接的胶囊形
            drawCapsule(canvas, drawingArea, badgeText)
        }
    }
    
    private fun drawCircle(canvas: Canvas, area: RectF, text: String) {
        val centerX = area.centerX()
        val centerY = area.centerY()
        // Using the smaller side keeps the circle inside the area if the layout gave a non-square
        // size.
        val radius = minOf(area.width(), area.height()) / 2
        
        canvas.drawCircle(centerX, centerY, radius, backgroundPaint)
        
        if (badgeStrokeWidth > 0) {
            canvas.drawCircle(centerX, centerY, radius, strokePaint)
        }
        
        drawText(canvas, text, centerX, centerY)
    }
    
    private fun drawCapsule(canvas: Canvas, area: RectF, text: String) {
        val centerX = area.centerX()
        val centerY = area.centerY()
        // Using half the height as the radius turns both short ends into full semicircles.
        val cornerRadius = area.height() / 2
        
        canvas.drawRoundRect(area, cornerRadius, cornerRadius, backgroundPaint)
        
        if (badgeStrokeWidth > 0) {
            canvas.drawRoundRect(area, cornerRadius, cornerRadius, strokePaint)
        }
        
        drawText(canvas, text, centerX, centerY)
    }
    
    private fun drawText(canvas: Canvas, text: String, centerX: Float, centerY: Float) {
        val fontMetrics = cachedFontMetrics ?: textPaint.fontMetrics
        // Moves the baseline so the glyphs are centred vertically; with ascent -20 and descent 5,
        // the baseline sits 7.5px below centerY.
        val textY = centerY - (fontMetrics.ascent + fontMetrics.descent) / 2
        
        canvas.drawText(text, centerX, textY, textPaint)
    }
    
    fun getBadgeText(): String = badgeText
}
