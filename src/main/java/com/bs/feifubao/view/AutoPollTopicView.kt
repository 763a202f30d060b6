/*
 * Shows topic titles in a horizontal staggered grid of mRow rows that drifts sideways on its own
 * and opens a topic's page when tapped. The adapter reports a thousand times the list length and
 * maps each position back with a modulo, so the titles repeat as the list advances. slideRunnable
 * moves the list 2 pixels per step and reposts itself. startPlay and stopPlay post and remove that
 * runnable; window attach and detach drive them, and so do the owner's resume and pause once
 * setLifecycleOwner is called.
 */
package com.bs.feifubao.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bs.feifubao.R
import com.bs.feifubao.entity.TopicListItem
import com.bs.feifubao.utils.ActivityUtils
import com.bs.feifubao.utils.DebouncedOnClickListener
import com.bs.feifubao.utils.UIHelper

class AutoPollTopicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var rvDanMu: RecyclerView? = null
    private var mRow = 3

    private var mLifecycleOwner: LifecycleOwner? = null
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        this.mLifecycleOwner = lifecycleOwner

        mLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                startPlay()
            }

            override fun onPause(owner: LifecycleOwner) {
                stopPlay()
            }
        })
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_feed_topic_rv, this)
        rvDanMu = findViewById<RecyclerView>(R.id.rv_dan_mu)
    }

    /**
     * An empty list returns before anything changes, so any earlier adapter stays in place. row
     * becomes the span count, which in a HORIZONTAL staggered grid is the number of rows.
     */
    fun setModels(contentList: List<TopicListItem>, row: Int = 3) {
        if (contentList.isEmpty()) {
            return
        }
        this.mRow = row
        val adapter = BarrageAdapter(contentList)
        rvDanMu?.apply {
            setItemViewCacheSize(20)
            setHasFixedSize(true)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {// 停止滚动时重新分配span
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        (layoutManager as? StaggeredGridLayoutManager)?.invalidateSpanAssignments()
                    }
                }
            })
        }
        rvDanMu?.layoutManager = StaggeredGridLayoutManager(mRow, StaggeredGridLayoutManager.HORIZONTAL)
        rvDanMu?.adapter = adapter
        // Returning true consumes every touch, so the user cannot drag the list; movement comes
        // only from slideRunnable.
        rvDanMu?.setOnTouchListener { v, event -> true }


    }


    class BarrageAdapter(private val dataList: List<TopicListItem>) :
        RecyclerView.Adapter<BarrageAdapter.ViewDataHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewDataHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_feed_news_hot_topic, parent, false)
            return ViewDataHolder(view)
        }

        override fun onBindViewHolder(
            holder: ViewDataHolder,
            position: Int,
        ) {

            if (dataList.isEmpty()) {
                return
            }
            // With 5 topics, position 12 maps to index 2, so every block of 5 positions repeats
            // the same titles.
            val index = position % dataList.size
            val model = dataList[index]
            holder.textView.also {
                it.visibility = if (model.title.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }.text = model.title
            // Each bind replaces the listener, so a recycled holder opens the route of the topic
            // it currently shows.
            holder.textView.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View?) {
                    UIHelper.openPageByScheme(
                        ActivityUtils.getTopActivity(),
                        model.flutter_route_topic_detail
                    )
                }
            })
        }

        override fun getItemCount(): Int {
            // With 5 topics there are 5000 positions; an empty list gives 0 rather than positions
            // with nothing to map to.
            return if (dataList.isEmpty()) 0 else dataList.size * 1000
        }

        class ViewDataHolder(view: View) : RecyclerView.ViewHolder(view) {
            val textView: TextView = view.findViewById<TextView>(R.id.tv_topic)
        }

    }

    private val slideRunnable: Runnable = object : Runnable {
        override fun run() {
            rvDanMu?.also {
                if (it.canScrollHorizontally(1))  // 尚未滚动到末尾
                {
                    it.scrollBy(2, 0)
                } else {
                    // At the end of all positions the list jumps back to the first one and keeps
                    // drifting from there.
                    it.scrollToPosition(0)
                }
                // The runnable reposts itself every INTERVAL milliseconds, 2 pixels per step,
                // until it is removed.
                it.postDelayed(this, INTERVAL)
            }

        }
    }

    fun stopPlay() {
        removeCallbacks(slideRunnable)
        visibility = View.VISIBLE
    }

    fun startPlay() {
        // Removing first keeps a repeated startPlay from running two loops at once.
        removeCallbacks(slideRunnable)
        postDelayed(slideRunnable, INTERVAL)
        visibility = View.VISIBLE
    }

    override fun onDetachedFromWindow() {
        stopPlay()
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        // Only a visible view resumes scrolling on attach; startPlay and stopPlay both leave the
        // view VISIBLE.
        if (visibility == View.VISIBLE) {
            startPlay()
        }
        super.onAttachedToWindow()
    }

    companion object {
        private const val INTERVAL = 14L
    }

}
