/*
 * Scrolls a horizontal merchant list continuously by a fixed pixel step on every display frame,
 * using a Choreographer frame callback that reposts itself. start and stop set the running and
 * canRun flags and post or remove that callback. doFrame continues only while both flags are set.
 * A touch pauses scrolling and lifting the finger resumes it, unless stop was called explicitly.
 */
package com.bs.feifubao.view

import android.content.Context
import android.util.AttributeSet
import android.view.Choreographer
import android.view.MotionEvent
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.bs.feifubao.R
import java.lang.ref.WeakReference

class AutoPollMerchantsRecyclerView(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs) {
    var autoPollTask: AutoPollTask
    private var running = false
    private var canRun = false

    private var frameTimeMillis = 16.6f
    private var widthPixelsFrame = 1f
    init {
        autoPollTask = AutoPollTask(this)

        if (attrs != null) {
            init(context, attrs)
        }
        val wManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wManager.defaultDisplay
        val dm = context.resources.displayMetrics
        val density = dm.density
        val displayRate: Float = display.refreshRate
        val widthPixels: Int = dm.widthPixels-(20*density + 0.5f).toInt()
        // The step per frame is the frame length times a width-based rate. Example: on a 60 Hz
        // screen of width 1080 and density 3, frameTimeMillis ≈ 16.67 and widthPixels = 1080 - 60
        // = 1020. The step is then 1020 / 14000 * 16.67 ≈ 1.21, which doFrame turns into 1 pixel.
        frameTimeMillis = 1000f/displayRate
        widthPixelsFrame = widthPixels*1.0f/14000 * frameTimeMillis

        setHasFixedSize(true)
    }


    private fun init(context: Context, attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.AutoPollRecyclerView)
        scrollX = a.getInt(0, 1)
        scrollY = a.getInt(1, 1)
        a.recycle()
    }

    // 开启滚动
    fun start() {
        // Stopping first removes any posted callback, so a repeated start never leaves two
        // self-reposting chains scrolling in the same frame.
        if (running) {
            stop()
        }
        canRun = true
        running = true
        //计算好速度后每一帧触发
        Choreographer.getInstance().postFrameCallback(autoPollTask)
    }
    // 停止滚动
    fun stop() {
        running = false
        canRun = false
        Choreographer.getInstance().removeFrameCallback(autoPollTask)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            // Touch pauses scrolling. canRun is kept set here so touch-up resumes it, while an
            // explicit stop() clears canRun and touch-up does not restart it.
            MotionEvent.ACTION_DOWN -> if (running) {
                stop()
                canRun = true
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_OUTSIDE -> if (canRun) start()
        }
        return super.onTouchEvent(e)
    }

    class AutoPollTask(reference: AutoPollMerchantsRecyclerView) :
        Choreographer.FrameCallback {
        /**
         * The reference is weak, so a callback queued in Choreographer does not by itself keep the
         * view reachable. Once the view is gone, doFrame stops reposting.
         */
        private val mReference: WeakReference<AutoPollMerchantsRecyclerView> = WeakReference(reference)
        override fun doFrame(frameTimeNanos: Long) {
            val recyclerView = mReference.get()
            if (recyclerView != null && recyclerView.running && recyclerView.canRun) {
                val s = recyclerView.frameTimeMillis
                recyclerView.scrollX
                // The step is raised to at least 1 and then truncated: 0.4 becomes 1 and 2.7
                // becomes 2.
                recyclerView.scrollBy(recyclerView.widthPixelsFrame.coerceAtLeast(1f).toInt(), 0)
                Choreographer.getInstance().postFrameCallback(this)
            }
        }


    }

    companion object {
        private var scrollX = 1
        private const val TIME_AUTO_POLL = 16L // 自动轮询时间间隔
    }


}
