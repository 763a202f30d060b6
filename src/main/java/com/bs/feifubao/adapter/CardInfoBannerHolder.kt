/*
 * Holds a row's status text and circular head image, found by id unless the caller passes other
 * views; both may be null, and subclasses may add more.
 */
package com.bs.feifubao.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bs.feifubao.R
import de.hdodenhof.circleimageview.CircleImageView

open class CardInfoBannerHolder(
    itemView: View,
    val tvStatusText: TextView? = itemView.findViewById(R.id.tv_status_text),
    val civHead: CircleImageView? = itemView.findViewById(R.id.civ_head)
) : RecyclerView.ViewHolder(itemView)
