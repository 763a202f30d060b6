/*
 * Action sheet for one home feed item, offering favorite, dislike and report rows. The item type
 * and ownership decide which rows show. Each row passes a type string and the feed to the caller's
 * listener, then closes the sheet through the base class's dismiss.
 */
package com.bs.feifubao.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bs.feifubao.R
import com.bs.feifubao.app.AppApplication
import com.bs.feifubao.entity.KLHomeFeed
import com.bs.feifubao.utils.ActivityUtils

class HomeFeedItemBottomSheetDialog(
    private val mContext: Context,
    private val feed: KLHomeFeed?,
    private val clickListener: OnItemClickListener
) : BaseBottomSheetDialogFragment() {

    /**
     * No-argument form for the framework: no feed and a listener that does nothing. With a null
     * feed the article branch runs, and the rows only close the sheet.
     */
    constructor() : this(ActivityUtils.getTopActivity(), null, { _, _ -> })

    /**
     * 监听器
     */
    fun interface OnItemClickListener {
        /**
         * 点击事件
         */
        fun onItemClick(type: String, feed: KLHomeFeed)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 使用 inflater 创建一个视图
        val contentView = inflater.inflate(R.layout.dialog_bottom_sheet_home_feed, null)

        // 初始化你的视图元素，并设置点击事件
        initView(contentView, inflater)
        return contentView
    }

    private fun initView(contentView: View, inflater: LayoutInflater) {
        val ivClose = contentView.findViewById<ImageView>(R.id.iv_close)

        // 初始化你的视图元素，并设置点击事件
        val favorParent: LinearLayout = contentView.findViewById(R.id.ll_favor_parent)
        val favorView = contentView.findViewById<ImageView>(R.id.iv_favor)
        val favorTxtView = contentView.findViewById<TextView>(R.id.tv_favor)
        val deletedParent = contentView.findViewById<LinearLayout>(R.id.ll_dislike_parent)
        val tipOffndParent = contentView.findViewById<LinearLayout>(R.id.ll_tip_off_parent)

        ivClose.setOnClickListener {
            dismiss()
        }

        // News items keep only the dislike row visible.
        if (feed?._content_type_ == "news") {
            favorParent.visibility = View.GONE
            tipOffndParent.visibility = View.GONE
        } else {
            // 文章
            favorParent.visibility = View.VISIBLE
            tipOffndParent.visibility = View.VISIBLE
            // 如果是用户自己 不能举报
            if (feed?.data?.uid?.toString() == AppApplication.getInstance().userId_2) {
                tipOffndParent.visibility = View.GONE
            }
            // The favorite row shows the current state. A favorited post shows the selected icon
            // with the unfavorite label; otherwise it shows the normal icon.
            if (feed?.data?.is_fav == true) {
                favorView.setImageResource(R.mipmap.ic_home_feed_collect_selected)
                favorTxtView.text = "取消收藏"
            } else {
                favorView.setImageResource(R.mipmap.ic_home_feed_collect_normal)
                favorTxtView.text = "收藏"
            }
        }

        favorParent.setOnClickListener {
            // The action strings are "favorite", "dislike" and "tip-off". The listener is only
            // called when a feed is present.
            feed?.let { f -> clickListener?.onItemClick("favorite", f) }
            delayDismiss(it)
        }
        deletedParent.setOnClickListener {
            feed?.let { f -> clickListener?.onItemClick("dislike", f) }
            delayDismiss(it)
        }
        tipOffndParent.setOnClickListener {
            feed?.let { f -> clickListener?.onItemClick("tip-off", f) }
            delayDismiss(it)
        }
    }

    /**
     * Closes the sheet at once; the view parameter is not read.
     */
    private fun delayDismiss(view: View) {
        dismiss()
    }
}
