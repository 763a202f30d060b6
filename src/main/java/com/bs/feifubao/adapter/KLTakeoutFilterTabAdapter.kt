/*
 * A plain RecyclerView adapter that shows a row of filter tabs from a list of strings. Only the
 * tab at index pos is highlighted: it gets tab_home_text_style at 18sp with tv_content visible,
 * while every other tab gets tab_home_text_style2 at 16sp with tv_content INVISIBLE, which keeps
 * its space in the layout. A tap only passes the view and position to MyItemClickListener; the
 * highlight moves when the caller calls setPos. setNewData and setPos both rebind every tab.
 */
package com.bs.feifubao.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bs.feifubao.R

/**
 * 普通 单功能 品类ITEM
 */
class KLTakeoutFilterTabAdapter(
    private val context: Context,
    newList: List<String?>,
    private val mListener: MyItemClickListener
) : RecyclerView.Adapter<KLTakeoutFilterTabAdapter.MyViewHolder>() {

    var newList: List<String?>
    /**
     * Starts at 0, so the first tab is highlighted. It is never checked against the list size, so
     * an index outside the list highlights no tab.
     */
    private var pos = 0 //默认选中项
    private var max = 5

    init {
        this.newList = newList
    }

    fun setNewData(list: List<String?>) {
        this.newList = list
        notifyDataSetChanged()
    }

    fun setPos(pos: Int) {
        this.pos = pos
        notifyDataSetChanged()
    }

    interface MyItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_takeout_filter_tab, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // A null entry makes the tab's text empty.
        holder.tv_title.text = newList[position]
        holder.itemView.setOnClickListener {
            // The position is captured at bind time. This holds because every change here goes
            // through notifyDataSetChanged, which rebinds all rows.
            mListener.onItemClick(it,position)
        }
        if (pos == position) {
            holder.tv_title.setTextAppearance(context, R.style.tab_home_text_style)
            holder.tv_content.visibility = View.VISIBLE
            // The size is set after the text appearance so that it replaces any size the style
            // applies.
            holder.tv_title.textSize =18f
        }else{
            holder.tv_title.setTextAppearance(context, R.style.tab_home_text_style2)
            holder.tv_content.visibility = View.INVISIBLE
            holder.tv_title.textSize =16f
        }
    }

    override fun getItemCount(): Int {
        return newList.size
    }

    /**
     * Returns the entry at position, or null when the position is out of range or the entry is
     * null or empty. For ["All", ""], getItemType(1) and getItemType(2) both return null.
     */
    fun getItemType(position: Int): String? {
        if (position > -1 && position < newList.size) {
            val data = newList[position]
            return if (!TextUtils.isEmpty(data)) {
                data
            } else null
        }
        return null
    }

    fun setMax(max: Int) {
        this.max = max
    }

    /**
     * Looks up the tab's views once when the holder is created, so binding can reuse them without
     * repeated lookups.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tv_content: TextView
        var layout: LinearLayout
        var tv_title: TextView

        init {
            tv_content = view.findViewById(R.id.tv_content)
            tv_title = view.findViewById(R.id.tv_title)
            layout = view.findViewById(R.id.layout)
        }
    }

}
