/*
 * Plays an add-to-cart effect with a temporary ImageView the size of the source view. The view is
 * placed over the activity's content root, shrunk in place to a 35dp circle with an orange-red
 * ring, then flown along a quadratic Bézier curve, spinning, to the centre of the target view, and
 * removed. startDropAnimation checks its input, converts window coordinates into root-relative
 * ones and, after a post, loads the picture through Glide, falling back to a bundled icon. Control
 * then passes through executeSimpleAnimation, executePhaseOne and executePhaseTwo in that order.
 * The object holds no fields; all state travels through parameters and the overlay view itself.
 */
package com.bs.feifubao.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bs.feifubao.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 购物车掉落动画工具类
 * 实现添加购物车时的旋转+抛物线掉落动画效果
 */
object CartDropAnimationUtil {

    
    /**
     * 开始购物车掉落动画
     * @param activity 当前Activity
     * @param startView 起始视图（如商品图片）
     * @param targetView 目标视图（如购物车图标）
     * @param imageUrl 动画显示的图片地址
     * @param onAnimationEnd 动画结束回调
     */
    fun startDropAnimation(
        activity: Activity?,
        startView: View?,
        targetView: View?,
        imageUrl: String?,
        onAnimationEnd: (() -> Unit)? = null
    ) {
        Log.d("CartDropAnimation", "=== 开始购物车掉落动画 ===")
        
        // If any of the three is missing, nothing is drawn and the callback is invoked at once, so
        // a caller waiting on it still proceeds.
        if (activity == null || startView == null || targetView == null) {
            Log.e("CartDropAnimation", "参数检查失败: activity=$activity, startView=$startView, targetView=$targetView")
            onAnimationEnd?.invoke()
            return
        }
        
        // Everything up to the post runs inside this try, so an exception while measuring,
        // creating or adding the overlay is logged and the callback still fires. A finishing or
        // destroyed activity returns early, before any view is added.
        try {
            // 检查Activity状态
            if (activity.isFinishing || activity.isDestroyed) {
                Log.e("CartDropAnimation", "Activity状态异常: isFinishing=${activity.isFinishing}, isDestroyed=${activity.isDestroyed}")
                onAnimationEnd?.invoke()
                return
            }
            
            // 获取准确的位置信息 - 使用实时获取的坐标
            val startLocation = IntArray(2)
            val endLocation = IntArray(2)
            // getLocationInWindow writes each view's top-left corner in window pixels, read at
            // call time, so a scrolled list yields the position the user currently sees.
            startView.getLocationInWindow(startLocation)
            targetView.getLocationInWindow(endLocation)
            
            Log.d("CartDropAnimation", "使用实时获取的购物车坐标")
            
            Log.d("CartDropAnimation", "起始视图信息: 位置(${startLocation[0]}, ${startLocation[1]}), 尺寸(${startView.width}x${startView.height})")
            Log.d("CartDropAnimation", "目标视图信息: 位置(${endLocation[0]}, ${endLocation[1]}), 尺寸(${targetView.width}x${targetView.height})")
            
            // 验证动画图片尺寸
            val animImageWidth = startView.width
            val animImageHeight = startView.height
            Log.d("CartDropAnimation", "动画视图信息: 尺寸(${animImageWidth}x${animImageHeight})")
            
            // 检查位置是否有效
            if (startLocation[0] < 0 || startLocation[1] < 0 || endLocation[0] < 0 || endLocation[1] < 0) {
                // Reached when either corner lies left of or above the window origin, for example
                // a product image scrolled partly off the top; the test runs on window
                // coordinates, before they are made root-relative.
                Log.e("CartDropAnimation", "位置无效: 起始(${startLocation[0]}, ${startLocation[1]}), 目标(${endLocation[0]}, ${endLocation[1]})")
                onAnimationEnd?.invoke()
                return
            }
            
            // 创建动画视图
            val animationView = createAnimationImageView(activity, startView)
            
            // 获取Activity的根布局
            val rootView = activity.findViewById<ViewGroup>(android.R.id.content)
            // If the content root is missing, the overlay created above is never attached, so
            // nothing needs removing.
            if (rootView == null) {
                Log.e("CartDropAnimation", "无法获取根布局")
                onAnimationEnd?.invoke()
                return
            }
            
            Log.d("CartDropAnimation", "根布局信息: ${rootView.javaClass.simpleName}, 子视图数量: ${rootView.childCount}")
            
            // 将动画视图添加到根布局
            rootView.addView(animationView)
            Log.d("CartDropAnimation", "动画视图已添加到根布局，当前子视图数量: ${rootView.childCount}")
            
            // 设置动画视图的初始位置
            val rootLocation = IntArray(2)
            // Subtracting the root's own window position moves both points into the root's
            // coordinate space, the space a child's x and y use. Example: a start view at window
            // (40, 600) under a root at (0, 75) becomes (40, 525). Both arrays are changed in
            // place, and every later step relies on these root-relative values.
            rootView.getLocationInWindow(rootLocation)
            startLocation[0] -= rootLocation[0]
            startLocation[1] -= rootLocation[1]
            endLocation[0] -= rootLocation[0]
            endLocation[1] -= rootLocation[1]
            // x and y are position plus translation, so writing them places the overlay's top-left
            // exactly over the start view.
            animationView.x = startLocation[0].toFloat()
            animationView.y = startLocation[1].toFloat()
            Log.d("CartDropAnimation", "动画视图初始位置设置为: (${animationView.x}, ${animationView.y})")
            
            // 确保动画视图完全覆盖原始商品图片
            Log.d("CartDropAnimation", "动画视图应该完全覆盖原始商品图片")
            
            // 设置动画视图为可见
            animationView.visibility = View.VISIBLE
            animationView.alpha = 1.0f
            
            // 延迟一帧再开始动画，确保位置设置生效
            animationView.post {
                // Deferred through post so it runs in a later main-thread message. The width and
                // height read later for the scale and the pivots are 0 until the added view has
                // been laid out.
                Log.d("CartDropAnimation", "视图添加完成，开始加载图片")
                // 加载图片并开始动画
                loadImageAndStartAnimation(activity, animationView, imageUrl, startLocation, endLocation, targetView, rootView, onAnimationEnd)
            }
            
        } catch (e: Exception) {
            Log.e("CartDropAnimation", "动画初始化异常: ${e.message}")
            e.printStackTrace()
            onAnimationEnd?.invoke()
        }
    }
    
    /**
     * 创建动画所用的ImageView
     */
    private fun createAnimationImageView(activity: Activity, startView: View): ImageView {
        // FIT_CENTER scales the picture to fit inside the box while keeping its aspect ratio,
        // without cropping.
        val animView = ImageView(activity)
        animView.scaleType = ImageView.ScaleType.FIT_CENTER
        
        // 获取原始视图的实际尺寸，确保动画视图完全覆盖
        val originalWidth = startView.width
        val originalHeight = startView.height
        
        // 设置动画视图的尺寸与原始视图完全一致
        val layoutParams = ViewGroup.LayoutParams(originalWidth, originalHeight)
        // Exact pixel size copied from the start view; if that view has not been laid out, both
        // values are 0 and the overlay is zero-sized.
        animView.layoutParams = layoutParams
        
        Log.d("CartDropAnimation", "创建动画视图: 尺寸=${originalWidth}x${originalHeight} (与原始视图一致), scaleType=FIT_CENTER")
        
        // 动画视图不响应点击和焦点
        animView.isClickable = false
        // Not clickable or focusable, so touches and key focus go to the views beneath. The
        // elevation set next draws it above siblings with lower elevation in the same root.
        animView.isFocusable = false
        
        // 设置较高的层级，确保显示在最上层
        animView.elevation = 999f
        
        return animView
    }
    
    /**
     * 加载图片并开始动画
     */
    private fun loadImageAndStartAnimation(
        activity: Activity,
        animView: ImageView,
        imageUrl: String?,
        startLocation: IntArray,
        endLocation: IntArray,
        targetView: View,
        rootView: ViewGroup,
        onAnimationEnd: (() -> Unit)?
    ) {
        Log.d("CartDropAnimation", "开始加载图片: $imageUrl")
        
        // A null or empty URL skips Glide entirely and goes straight to the bundled icon.
        if (imageUrl != null && imageUrl.isNotEmpty()) {
            // Glide.with(activity) ties the request to the activity's lifecycle.
            // circleCropTransform delivers a bitmap already cropped to a circle, and the 3000 ms
            // timeout lets a slow fetch end in onLoadFailed.
            Glide.with(activity)
                .asBitmap() // 使用Bitmap以便进行圆形变换
                .load(imageUrl)
                .apply(RequestOptions.circleCropTransform()) // 简化圆形变换
                .timeout(3000) // 设置3秒超时
                .into(object : CustomTarget<Bitmap>() {
                    // The result can arrive after the screen has closed, so liveness is checked
                    // again; on a dead activity the overlay is removed without animating.
                    // setImageBitmap wraps the bitmap in a BitmapDrawable, the first branch of
                    // applyCircularTransform.
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        Log.d("CartDropAnimation", "图片加载成功")
                        // 检查Activity是否仍然有效
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            animView.setImageBitmap(resource)
                            animView.setBackgroundColor(Color.TRANSPARENT)
                            executeSimpleAnimation(activity, animView, startLocation, endLocation, targetView, rootView, onAnimationEnd)
                        } else {
                            cleanupAnimationView(rootView, animView)
                            onAnimationEnd?.invoke()
                        }
                    }
                    
                    // Only logs. When Glide clears this target, neither the animation nor
                    // onAnimationEnd runs on this path.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        Log.d("CartDropAnimation", "图片加载被清除")
                    }
                    
                    // Any load error, including the timeout, takes the same path as an empty URL.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        Log.d("CartDropAnimation", "图片加载失败，使用默认图片")
                        loadDefaultImageAndStartAnimation(activity, animView, startLocation, endLocation, targetView, rootView, onAnimationEnd)
                    }
                })
        } else {
            Log.d("CartDropAnimation", "图片URL为空，使用默认图片")
            loadDefaultImageAndStartAnimation(activity, animView, startLocation, endLocation, targetView, rootView, onAnimationEnd)
        }
    }
    
    /**
     * 加载默认图片并开始动画
     */
    private fun loadDefaultImageAndStartAnimation(
        activity: Activity,
        animView: ImageView,
        startLocation: IntArray,
        endLocation: IntArray,
        targetView: View,
        rootView: ViewGroup,
        onAnimationEnd: (() -> Unit)?
    ) {
        try {
            Log.d("CartDropAnimation", "设置默认图片")
            // The icon is set uncropped here; executeSimpleAnimation rounds it later. If loading
            // the resource throws, the catch removes the overlay and still fires the callback.
            animView.setImageResource(R.mipmap.mall_default_icon)
            animView.setBackgroundColor(Color.TRANSPARENT)
            executeSimpleAnimation(activity, animView, startLocation, endLocation, targetView, rootView, onAnimationEnd)
        } catch (e: Exception) {
            Log.e("CartDropAnimation", "设置默认图片失败: ${e.message}")
            e.printStackTrace()
            cleanupAnimationView(rootView, animView)
            onAnimationEnd?.invoke()
        }
    }
    
    /**
     * 执行简单的动画效果：缩放到35dp大小后飞向购物车，并变换为圆形
     */
    private fun executeSimpleAnimation(
        activity: Activity,
        animView: ImageView,
        startLocation: IntArray,
        endLocation: IntArray,
        targetView: View,
        rootView: ViewGroup,
        onAnimationEnd: (() -> Unit)?
    ) {
        try {
            // The start is the overlay's root-relative top-left; the end is the target's centre in
            // the same space.
            val startX = startLocation[0].toFloat()
            val startY = startLocation[1].toFloat()
            
            // 计算购物车中心位置
            val endX = endLocation[0] + targetView.width / 2f
            val endY = endLocation[1] + targetView.height / 2f
            
            Log.d("CartDropAnimation", "执行分阶段动画: ($startX, $startY) -> ($endX, $endY)")
            Log.d("CartDropAnimation", "购物车图标尺寸: ${targetView.width}x${targetView.height}")
            Log.d("CartDropAnimation", "购物车中心点计算: 位置(${endLocation[0]}, ${endLocation[1]}) + 尺寸中心(${targetView.width/2f}, ${targetView.height/2f}) = ($endX, $endY)")
            if (endLocation[0] < 0 || endLocation[1] < 0) {
                Log.w("CartDropAnimation", "警告：购物车位置异常 (${endLocation[0]}, ${endLocation[1]})")
            }
            Log.d("CartDropAnimation", "购物车边界: 左=${endLocation[0]}, 右=${endLocation[0] + targetView.width}, 上=${endLocation[1]}, 下=${endLocation[1] + targetView.height}")
            
            // 掉落目标向左上偏移5px
            val adjustOffset = 5f
            // endX and endY are the target's position in the content root plus half its width and
            // height. A 60x60 target at (900, 100) gives (930, 130), which becomes (925, 125) after
            // this offset. The 5 is in raw pixels, not dp.
            val adjustedEndX = endX - adjustOffset
            val adjustedEndY = endY - adjustOffset
            Log.d("CartDropAnimation", "调整后的掉落目标: 原始($endX, $endY) -> 调整后($adjustedEndX, $adjustedEndY)")
            
            // 确保图片背景为透明状态
            animView.setBackgroundColor(Color.TRANSPARENT)
            
            // 第一步：立即应用圆形变换
            Log.d("CartDropAnimation", "第一步：立即应用圆形变换")
            // The picture is rounded before any scaling, so the circle and its ring are visible
            // throughout the shrink.
            applyCircularTransform(animView)
            
            // 计算缩放比例以适应35dp的圆形
            val targetSizeDp = 35f
            // Converts 35dp to pixels, truncating. Example: density 3 gives 105 px, and for a
            // 300x200 overlay the larger side gives scale 0.35. If the overlay was never laid out,
            // both sides are 0 and the float division gives Infinity.
            val targetSizePx = (targetSizeDp * animView.context.resources.displayMetrics.density).toInt()
            val currentWidth = animView.width
            val currentHeight = animView.height
            val scale = targetSizePx.toFloat() / maxOf(currentWidth, currentHeight)
            
            // 原始图片的中心点（不变）
            val imageCenterX = startX + currentWidth / 2f
            // Phase one only logs this point against its own result; phase two takes its start
            // from the view's current x, y and size.
            val imageCenterY = startY + currentHeight / 2f
            
            Log.d("CartDropAnimation", "缩放参数: 当前尺寸(${currentWidth}x${currentHeight}), 目标35dp=${targetSizePx}px, 缩放比例=$scale")
            Log.d("CartDropAnimation", "原始图片中心点: (${imageCenterX}, ${imageCenterY})")
            
            // 执行第一阶段：向中心收缩（圆形已经完成）
            executePhaseOne(animView, scale, imageCenterX, imageCenterY, onPhaseOneComplete = { // 🎯 使用原始图片中心点
                // 第一阶段完成后，执行第二阶段：掉落动画
                executePhaseTwo(animView, imageCenterX, imageCenterY, adjustedEndX, adjustedEndY, targetView, rootView, onAnimationEnd)
            })
            
        } catch (e: Exception) {
            // Covers failures before either phase starts. Errors inside animator callbacks happen
            // later on the main thread and are not caught here.
            Log.e("CartDropAnimation", "分阶段动画执行异常: ${e.message}")
            e.printStackTrace()
            cleanupAnimationView(rootView, animView)
            onAnimationEnd?.invoke()
        }
    }
    
    /**
     * 执行第一阶段：向中心收缩并变换为圆形
     */
    private fun executePhaseOne(
        animView: ImageView,
        scale: Float,
        endX: Float,
        endY: Float,
        onPhaseOneComplete: () -> Unit
    ) {
        Log.d("CartDropAnimation", "开始第一阶段：向中心收缩（圆形已完成）")
        
        // 获取当前图片的位置和尺寸
        val currentX = animView.x
        val currentY = animView.y
        // These are the unscaled layout size; scaling changes only the drawn size, so they stay
        // constant throughout.
        val currentWidth = animView.width.toFloat()
        val currentHeight = animView.height.toFloat()
        
        // With the pivot at half the layout size, scaleX and scaleY shrink the picture toward its
        // centre while x and y stay unchanged. The centre at the end of this phase therefore
        // equals the centre phase two starts from.
        Log.d("CartDropAnimation", "当前位置: ($currentX, $currentY), 尺寸: (${currentWidth}x${currentHeight})")
        Log.d("CartDropAnimation", "目标中心点: ($endX, $endY), 缩放比例: $scale")
        
        // 设置pivot点为图片中心，确保缩放是从中心开始的
        animView.pivotX = currentWidth / 2f
        animView.pivotY = currentHeight / 2f
        
        // 验证pivot点设置
        Log.d("CartDropAnimation", "设置pivot点为图片中心: (${animView.pivotX}, ${animView.pivotY})")
        Log.d("CartDropAnimation", "当前图片中心: (${currentX + currentWidth/2f}, ${currentY + currentHeight/2f})")
        
        // 缩放动画：从原尺寸收缩到目标尺寸（从中心缩放）
        val scaleXAnimator = ObjectAnimator.ofFloat(animView, "scaleX", 1.0f, scale)
        // Both axes use the same 300 ms decelerating curve and run together, which keeps the
        // aspect ratio on every frame. At scale 0.35, a 300x200 overlay ends drawn at 105x70 px.
        scaleXAnimator.duration = 300L
        scaleXAnimator.interpolator = DecelerateInterpolator()
        
        val scaleYAnimator = ObjectAnimator.ofFloat(animView, "scaleY", 1.0f, scale)
        scaleYAnimator.duration = 300L
        scaleYAnimator.interpolator = DecelerateInterpolator()
        
        // 保持位置不变，让缩放从图片中心进行
        val scaleAnimatorSet = AnimatorSet()
        scaleAnimatorSet.playTogether(scaleXAnimator, scaleYAnimator)
        
        scaleAnimatorSet.addListener(object : AnimatorListenerAdapter() {
            // Phase two is started from this listener, so the flight begins only after the shrink
            // has ended.
            override fun onAnimationEnd(animation: Animator) {
                // 验证动画结果
                val finalX = animView.x
                val finalY = animView.y
                val finalScaleX = animView.scaleX
                val finalScaleY = animView.scaleY
                
                // 计算最终图片中心点
                val finalImageCenterX = finalX + currentWidth * finalScaleX / 2f
                val finalImageCenterY = finalY + currentHeight * finalScaleY / 2f
                
                Log.d("CartDropAnimation", "第一阶段完成")
                Log.d("CartDropAnimation", "最终位置: (${finalX}, ${finalY})")
                Log.d("CartDropAnimation", "最终缩放: (${finalScaleX}, ${finalScaleY})")
                Log.d("CartDropAnimation", "最终中心: (${finalImageCenterX}, ${finalImageCenterY})")
                Log.d("CartDropAnimation", "目标中心: (${endX}, ${endY})")
                
                onPhaseOneComplete()
            }
            
            // A cancelled shrink still hands over to phase two, so the flight and the final
            // cleanup still happen.
            override fun onAnimationCancel(animation: Animator) {
                Log.d("CartDropAnimation", "第一阶段被取消")
                onPhaseOneComplete()
            }
        })
        
        scaleAnimatorSet.start()
    }
    
    /**
     * 应用圆形变换到ImageView（使用真正的圆形处理）
     */
    private fun applyCircularTransform(imageView: ImageView) {
        // Tries three sources in turn: the bitmap behind a BitmapDrawable, a bitmap rendered from
        // any other drawable, then the bundled icon or a plain grey circle. Each success ends in
        // the same circle-plus-ring LayerDrawable. Both catches keep an Exception from leaving
        // this method.
        try {
            val currentDrawable = imageView.drawable
            val drawableClassName = currentDrawable?.javaClass?.simpleName
            Log.d("CartDropAnimation", "开始圆形变换，drawable类型: $drawableClassName")
            
            // A recycled bitmap falls through to the next branch. Drawing it in drawableToBitmap
            // throws there, which yields null, so the default circle is used.
            if (currentDrawable is BitmapDrawable && currentDrawable.bitmap != null && !currentDrawable.bitmap.isRecycled) {
                val bitmap = currentDrawable.bitmap
                Log.d("CartDropAnimation", "使用BitmapDrawable方案，图片尺寸: ${bitmap.width}x${bitmap.height}")
                
                // 方案1：直接使用RoundedBitmapDrawable
                val roundedDrawable = RoundedBitmapDrawableFactory.create(imageView.context.resources, bitmap)
                // isCircular clips the drawn bitmap to a circle; anti-aliasing smooths that edge.
                roundedDrawable.isCircular = true
                roundedDrawable.setAntiAlias(true)
                
                // 设置到ImageView
                imageView.setImageDrawable(createCircularDrawableWithStroke(imageView.context, roundedDrawable))
                Log.d("CartDropAnimation", "BitmapDrawable圆形变换完成（含边框效果）")
                
            } else if (currentDrawable != null) {
                Log.d("CartDropAnimation", "使用备用圆形变换方案")
                // 方案2：将drawable转换为bitmap再圆形化
                val bitmap = drawableToBitmap(currentDrawable)
                if (bitmap != null && !bitmap.isRecycled) {
                    val roundedDrawable = RoundedBitmapDrawableFactory.create(imageView.context.resources, bitmap)
                    roundedDrawable.isCircular = true
                    roundedDrawable.setAntiAlias(true)
                    imageView.setImageDrawable(createCircularDrawableWithStroke(imageView.context, roundedDrawable))
                    Log.d("CartDropAnimation", "备用方案圆形变换完成（含边框效果）")
                } else {
                    Log.d("CartDropAnimation", "使用默认圆形drawable")
                    createDefaultCircularDrawable(imageView)
                }
            } else {
                Log.w("CartDropAnimation", "没有drawable，创建默认圆形drawable")
                createDefaultCircularDrawable(imageView)
            }
        } catch (e: Exception) {
            Log.e("CartDropAnimation", "圆形变换失败: ${e.message}")
            e.printStackTrace()
            try {
                createDefaultCircularDrawable(imageView)
            } catch (e2: Exception) {
                Log.e("CartDropAnimation", "备用圆形drawable创建也失败: ${e2.message}")
            }
        }
    }
    
    /**
     * 将Drawable转换为Bitmap
     */
    private fun drawableToBitmap(drawable: Drawable): Bitmap? {
        return try {
            // intrinsicWidth and intrinsicHeight are -1 for drawables without a natural size, such
            // as a ColorDrawable. Those are rendered into a 100x100 bitmap instead.
            val width = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 100
            val height = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 100
            
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // A drawable paints only inside its bounds, so they are stretched to cover the whole
            // canvas.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            
            Log.d("CartDropAnimation", "Drawable转Bitmap成功，尺寸: ${width}x${height}")
            bitmap
        } catch (e: Exception) {
            // Returns null so the caller moves on to the default circle.
            Log.e("CartDropAnimation", "Drawable转Bitmap失败: ${e.message}")
            null
        }
    }
    
    /**
     * 创建默认的圆形drawable
     */
    private fun createDefaultCircularDrawable(imageView: ImageView) {
        try {
            // decodeResource returns null when the resource is not a decodable bitmap, for example
            // an XML drawable; that case takes the grey oval branch.
            val defaultBitmap = BitmapFactory.decodeResource(imageView.context.resources, R.mipmap.mall_default_icon)
            if (defaultBitmap != null && !defaultBitmap.isRecycled) {
                val roundedDrawable = RoundedBitmapDrawableFactory.create(imageView.context.resources, defaultBitmap)
                roundedDrawable.isCircular = true
                roundedDrawable.setAntiAlias(true)
                imageView.setImageDrawable(createCircularDrawableWithStroke(imageView.context, roundedDrawable))
                Log.d("CartDropAnimation", "默认圆形drawable创建完成（含边框效果）")
            } else {
                // 如果连默认图片都无法加载，使用纯色圆形
                val gradientDrawable = GradientDrawable()
                gradientDrawable.shape = GradientDrawable.OVAL
                gradientDrawable.setColor(Color.parseColor("#E0E0E0"))
                // 浅灰色实心背景 + 橙红色边框，设置1.5dp边框宽度
                val strokeWidth = (imageView.context.resources.displayMetrics.density * 1.5).toInt()
                // The 1.5dp stroke is truncated to whole pixels: density 2.75 gives 4.125, stored
                // as 4, and density 1 gives 1.
                gradientDrawable.setStroke(strokeWidth, Color.parseColor("#ff4725"))
                imageView.setImageDrawable(gradientDrawable)
                Log.d("CartDropAnimation", "纯色圆形drawable创建完成（含边框）")
            }
        } catch (e: Exception) {
            // Only logs; the ImageView keeps whatever drawable it already had.
            Log.e("CartDropAnimation", "创建默认圆形drawable失败: ${e.message}")
        }
    }
    
    /**
     * 创建带边框效果的圆形drawable
     */
    private fun createCircularDrawableWithStroke(context: Context, roundedDrawable: RoundedBitmapDrawable): LayerDrawable {
        // 设置1.5dp边框宽度
        val strokeWidth = (context.resources.displayMetrics.density * 1.5).toInt()
        
        // Without a usable bitmap, the ring is left out and the picture is wrapped on its own.
        val bitmap = roundedDrawable.bitmap
        if (bitmap != null && !bitmap.isRecycled) {
            val backgroundDrawable = GradientDrawable()
            backgroundDrawable.shape = GradientDrawable.OVAL
            // The ring is an oval GradientDrawable with a transparent fill, so only its stroke
            // paints. Stretched over the layer bounds, it traces the edge of the circular picture
            // when the bitmap is square.
            backgroundDrawable.setStroke(strokeWidth, Color.parseColor("#ff4725"))
            backgroundDrawable.setColor(Color.TRANSPARENT) // 背景透明，只显示边框
            
            // 圆形图片上叠加边框
            val layerDrawable = LayerDrawable(arrayOf(roundedDrawable, backgroundDrawable))
            
            // LayerDrawable draws its layers in array order, so the ring lies on top of the
            // picture.
            Log.d("CartDropAnimation", "创建真正圆形drawable，原始尺寸: ${bitmap.width}x${bitmap.height}, 边框宽度: ${strokeWidth}px")
            
            return layerDrawable
        } else {
            Log.e("CartDropAnimation", "原始bitmap无效")
            return LayerDrawable(arrayOf(roundedDrawable))
        }
    }
    
    /**
     * 创建圆形bitmap
     */
    private fun createCircularBitmap(squareBitmap: Bitmap): Bitmap {
        // The output side is the shorter input side, and the whole source rectangle is drawn into
        // that square, so a non-square source is squeezed rather than cropped. Example: 200x100 in
        // gives 100x100 out, with the width halved.
        val size = minOf(squareBitmap.width, squareBitmap.height)
        val circularBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(circularBitmap)
        
        val paint = Paint()
        paint.isAntiAlias = true
        paint.isFilterBitmap = true
        paint.isDither = true
        
        val radius = size / 2f
        val rect = Rect(0, 0, size, size)
        
        // 设置圆形裁剪区域
        val path = Path()
        path.addCircle(radius, radius, radius, Path.Direction.CW)
        // The new ARGB_8888 bitmap starts fully transparent, so clipping to a circle of radius
        // size/2 centred in the square leaves the corners clear.
        canvas.clipPath(path)
        
        // 绘制bitmap到圆形区域
        canvas.drawBitmap(squareBitmap, Rect(0, 0, squareBitmap.width, squareBitmap.height), rect, paint)
        
        Log.d("CartDropAnimation", "Canvas绘制圆形bitmap完成，尺寸: ${size}x${size}, 半径: $radius")
        return circularBitmap
    }
    
    /**
     * 创建正方形bitmap（用于圆形变换）
     */
    private fun createSquareBitmap(originalBitmap: Bitmap, targetSize: Int): Bitmap {
        val originalWidth = originalBitmap.width
        val originalHeight = originalBitmap.height
        
        // 计算裁剪区域，确保是从中心裁剪
        val startX = (originalWidth - targetSize) / 2
        val startY = (originalHeight - targetSize) / 2
        
        // 确保裁剪区域在原图范围内
        val finalStartX = maxOf(0, startX)
        val finalStartY = maxOf(0, startY)
        // A centre crop clamped to the image. Example: 300x200 with target 150 gives start (75,
        // 25) and size 150. With target 250, the y start of -25 clamps to 0 and the size shrinks
        // to 200, the largest square that fits from (25, 0).
        val finalSize = minOf(targetSize, minOf(originalWidth - finalStartX, originalHeight - finalStartY))
        
        return try {
            // A size of 0 or less makes this throw. The fallback scaling throws for the same size
            // and then returns the original bitmap.
            Bitmap.createBitmap(originalBitmap, finalStartX, finalStartY, finalSize, finalSize)
        } catch (e: Exception) {
            Log.e("CartDropAnimation", "创建正方形bitmap失败: ${e.message}")
            // 如果裁剪失败，返回缩放后的图片
            createScaledSquareBitmap(originalBitmap, targetSize)
        }
    }
    
    /**
     * 创建缩放后的正方形bitmap
     */
    private fun createScaledSquareBitmap(originalBitmap: Bitmap, targetSize: Int): Bitmap {
        return try {
            // Stretches the whole image to targetSize on both sides with filtering, so the aspect
            // ratio is not kept. On failure, the original, possibly non-square, bitmap is returned
            // unchanged.
            Bitmap.createScaledBitmap(originalBitmap, targetSize, targetSize, true)
        } catch (e: Exception) {
            Log.e("CartDropAnimation", "创建缩放正方形bitmap失败: ${e.message}")
            originalBitmap
        }
    }
    
    /**
     * 执行第二阶段：掉落动画
     */
    private fun executePhaseTwo(
        animView: ImageView,
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float,
        targetView: View,
        rootView: ViewGroup,
        onAnimationEnd: (() -> Unit)?
    ) {
        Log.d("CartDropAnimation", "开始第二阶段：掉落动画")
        Log.d("CartDropAnimation", "购物车图标详细信息: 位置(${endX - targetView.width/2f}, ${endY - targetView.height/2f}), 尺寸(${targetView.width}x${targetView.height}), 中心点(${endX}, ${endY})")
        
        // 计算实际的图片中心点位置（考虑缩放后的尺寸和当前位置）
        val actualStartCenterX = animView.x + animView.width / 2f
        // The curve starts from the current top-left plus half the unscaled size, since scaling is
        // around the centre pivot. For example, x = 100 and width 300 give 100 + 300 / 2 = 250.
        val actualStartCenterY = animView.y + animView.height / 2f
        
        // 使用计算出的实际中心点位置作为起始点
        val adjustedStartX = actualStartCenterX
        val adjustedStartY = actualStartCenterY
        
        Log.d("CartDropAnimation", "第二阶段起始中心点: ($adjustedStartX, $adjustedStartY)")
        Log.d("CartDropAnimation", "第二阶段目标点: ($endX, $endY)")
        Log.d("CartDropAnimation", "动画图片缩放后尺寸: ${animView.width * animView.scaleX} x ${animView.height * animView.scaleY}")
        
        // 计算控制点（创建抛物线效果）
        val controlX = (adjustedStartX + endX) / 2
        // The control point sits midway in x and 100 raw pixels above the start, since y grows
        // downward; this bows the path upward. Example: start (250, 500) and end (925, 125) give
        // control (587.5, 400), and at t = 0.5 the centre is at (587.5, 356.25).
        val controlY = adjustedStartY - 100 // 向上弯曲
        
        Log.d("CartDropAnimation", "抛物线控制点: ($controlX, $controlY)")
        
        // 1. 位置动画：沿抛物线轨迹移动，从图片中心到购物车中心
        val moveAnimator = ValueAnimator.ofFloat(0f, 1f)
        moveAnimator.duration = 500L
        // AccelerateInterpolator(1.2f) maps elapsed fraction f to f^2.4. Halfway through the 500
        // ms, t is only about 0.19, so the view speeds up as it nears the target.
        moveAnimator.interpolator = AccelerateInterpolator(1.2f) // 重力加速效果
        moveAnimator.addUpdateListener { animation ->
            val t = animation.animatedValue as Float
            // The Bézier gives the wanted centre. Subtracting half the unscaled layout size turns
            // it into x and y, because the centre pivot keeps the drawn centre at x + width/2 at
            // any scale.
            val mt = 1 - t
            
            // 二次贝塞尔曲线计算 - 计算目标中心点位置
            val targetCenterX = mt * mt * adjustedStartX + 2 * mt * t * controlX + t * t * endX
            val targetCenterY = mt * mt * adjustedStartY + 2 * mt * t * controlY + t * t * endY
            
            // 设置View位置：从目标中心点计算左上角坐标
            animView.x = targetCenterX - animView.width / 2f
            animView.y = targetCenterY - animView.height / 2f
            
            // 每25%动画进度时输出一次日志，用于追踪动画路径
            if (t == 0.25f || t == 0.5f || t == 0.75f || t >= 0.99f) {
                // 验证当前动画进度下的实际位置
                val currentActualCenterX = animView.x + animView.width / 2f
                val currentActualCenterY = animView.y + animView.height / 2f
                Log.d("CartDropAnimation", "进度${(t*100).toInt()}%: 目标中心($targetCenterX, $targetCenterY), 实际中心($currentActualCenterX, $currentActualCenterY), 偏差(${Math.abs(targetCenterX - currentActualCenterX)}, ${Math.abs(targetCenterY - currentActualCenterY)})")
            }
        }
        
        // 2. 旋转动画：在掉落过程中旋转
        val rotateAnimator = ObjectAnimator.ofFloat(animView, "rotation", 0f, 360f)
        // Spins about the centre pivot set in phase one. It shares the 500 ms duration with plain
        // quadratic acceleration, so spin and travel finish together.
        rotateAnimator.duration = 500L
        rotateAnimator.interpolator = AccelerateInterpolator()
        
        // 3. 同时执行位置和旋转动画
        val combinedAnimator = AnimatorSet()
        combinedAnimator.playTogether(moveAnimator, rotateAnimator)
        
        // 监听动画结束事件
        combinedAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // 动画结束时的最终验证 - 使用实际中心点位置进行比较
                val finalActualCenterX = animView.x + animView.width / 2f
                val finalActualCenterY = animView.y + animView.height / 2f
                // Compares the final drawn centre with the offset target. A difference above 10 px
                // on either axis only logs a warning.
                val centerXDiff = Math.abs(finalActualCenterX - endX)
                val centerYDiff = Math.abs(finalActualCenterY - endY)
                
                Log.d("CartDropAnimation", "第二阶段完成，动画结束")
                Log.d("CartDropAnimation", "最终验证: 目标中心($endX, $endY), 实际中心($finalActualCenterX, $finalActualCenterY)")
                Log.d("CartDropAnimation", "位置偏差: X轴偏差=${centerXDiff}, Y轴偏差=${centerYDiff}")
                
                if (centerXDiff > 10 || centerYDiff > 10) {
                    Log.w("CartDropAnimation", "警告：掉落终点偏差较大！")
                }
                
                // The overlay is removed before the callback runs, so the caller sees the root
                // without it.
                cleanupAnimationView(rootView, animView)
                onAnimationEnd?.invoke()
            }
            
            override fun onAnimationCancel(animation: Animator) {
                Log.d("CartDropAnimation", "第二阶段被取消")
                // A cancelled flight is cleaned up the same way as a finished one.
                cleanupAnimationView(rootView, animView)
                onAnimationEnd?.invoke()
            }
        })
        
        // 执行动画
        combinedAnimator.start()
    }
    
    /**
     * 简单的清理动画视图方法
     */
    private fun cleanupAnimationView(rootView: ViewGroup, animView: ImageView) {
        try {
            // Removes the overlay only while it is still a child of this root, so a view that was
            // never attached, or was already removed, is left alone. Exceptions are printed and
            // swallowed.
            if (animView.parent == rootView) {
                rootView.removeView(animView)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    /**
     * 创建抛物线路径动画器
     */
    private fun createParabolicPathAnimator(
        view: View,
        startX: Float,
        startY: Float,
        controlX: Float,
        controlY: Float,
        endX: Float,
        endY: Float,
        duration: Long
    ): Animator {
        // Uses the same quadratic Bézier and interpolator as phase two, but writes the curve value
        // straight to x and y. It therefore steers the view's top-left corner rather than its
        // centre. The animator is returned unstarted.
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = duration
        animator.interpolator = AccelerateInterpolator(1.2f) // 重力加速效果
        
        animator.addUpdateListener { animation ->
            val t = animation.animatedValue as Float
            val mt = 1 - t
            
            // 二次贝塞尔曲线计算
            val x = mt * mt * startX + 2 * mt * t * controlX + t * t * endX
            val y = mt * mt * startY + 2 * mt * t * controlY + t * t * endY
            
            view.x = x
            view.y = y
        }
        
        return animator
    }
    
    /**
     * 创建圆形变换动画（在旋转的1/3处完成）
     */
    private fun createRoundTransformAnimator(imageView: ImageView, duration: Long): Animator {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        // Runs for a third of the given duration, using integer division: 1000 ms gives 333 ms.
        animator.duration = duration / 3 // 在1/3处完成
        
        animator.addUpdateListener { animation ->
            val progress = animation.animatedValue as Float
            // From progress 0.2 on, each frame inspects the drawable. The first swap installs a
            // RoundedBitmapDrawable, which is not a BitmapDrawable, so later frames find nothing
            // to replace and the conversion happens once.
            if (progress > 0.2f) {
                try {
                    // 使用RoundedBitmapDrawable创建圆形变换
                    val drawable = imageView.drawable
                    if (drawable is BitmapDrawable) {
                        val originalBitmap = drawable.bitmap
                        if (originalBitmap != null && !originalBitmap.isRecycled) {
                            val roundedDrawable = RoundedBitmapDrawableFactory.create(
                                imageView.context.resources, originalBitmap
                            )
                            roundedDrawable.isCircular = true
                            imageView.setImageDrawable(roundedDrawable)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        
        return animator
    }
}
