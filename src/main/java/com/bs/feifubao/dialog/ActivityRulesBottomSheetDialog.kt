/*
 * Shows a bottom sheet with a fixed title and a body text, both passed in at construction. A close
 * icon dismisses it through the base class's state-aware dismiss.
 */
package com.bs.feifubao.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bs.feifubao.R
import com.bs.feifubao.entity.HomeFeedResp
import com.bs.feifubao.utils.ActivityUtils

class ActivityRulesBottomSheetDialog(
    private val mContext: Context,
    private val title: String,
    private val content: String
) : BaseBottomSheetDialogFragment() {

    /**
     * Lets the framework create the fragment with no arguments; in that case the sheet shows empty
     * title and content.
     */
    constructor() : this(ActivityUtils.getTopActivity(), "", "")

    /**
     * 监听器
     */
    public fun interface OnItemClickListener {
        /**
         * 点击事件
         */
        fun onItemClick(type: String, feed: HomeFeedResp.HomeFeed)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 使用 inflater 创建一个视图
        val contentView = inflater.inflate(R.layout.dialog_bottom_sheet_activity_rules, null)

        // 初始化你的视图元素，并设置点击事件
        initView(contentView, inflater)
        return contentView
    }

    private fun initView(contentView: View, inflater: LayoutInflater) {
        val ivClose = contentView.findViewById<ImageView>(R.id.iv_close)

        // 初始化你的视图元素，并设置点击事件
        val tvTitle: TextView = contentView.findViewById(R.id.tv_title)
        val tvContent: TextView = contentView.findViewById(R.id.tv_content)

        ivClose.setOnClickListener {
            dismiss()
        }

        tvTitle.text = title
        tvContent.text = content
    }

    private fun delayDismiss(view: View) {
        dismiss()
    }
}
