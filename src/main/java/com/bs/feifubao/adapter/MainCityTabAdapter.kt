/*
 * Shows a horizontal row of text tabs from a list of strings, styling the tab at pos as selected
 * and reporting taps to the supplied listener with the tapped position. Callers move the selection
 * with setPos and replace the tabs with setNewData, each of which rebinds every tab; getItemType
 * maps a position back to its label.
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

class MainCityTabAdapter(
    private val context: Context,
    var newList: List<String>,
    private val mListener: MyItemClickListener
) :
    RecyclerView.Adapter<MainCityTabAdapter.MyViewHolder>() {

    private var max = 5
    private var pos: Int = 0

    fun setNewData(list: List<String>) {
        this.newList = list
        notifyDataSetChanged()
    }

    fun setPos(pos: Int) {
        this.pos = pos
        notifyDataSetChanged()
    }

    fun setMax(max: Int) {
        this.max = max
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_home_tab_feed, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.tv_title.text = newList[position]

        holder.itemView.setOnClickListener {
            // The position is captured at bind time; it stays current because setNewData and
            // setPos rebind every row.
            mListener.onItemClick(it, position)
        }

        // The selected tab uses the first style at 18sp and shows tv_content; others use the
        // second style at 16sp with tv_content INVISIBLE, which keeps its space so tabs do not
        // shift when selection moves. Text size is set after setTextAppearance so it overrides any
        // size the style sets.
        if (pos == position) {
            holder.tv_title.setTextAppearance(context, R.style.tab_home_text_style)
            holder.tv_content.visibility = View.VISIBLE
            holder.tv_title.textSize = 18f
        } else {
            holder.tv_title.setTextAppearance(context, R.style.tab_home_text_style2)
            holder.tv_content.visibility = View.INVISIBLE
            holder.tv_title.textSize = 16f
        }
    }

    override fun getItemCount(): Int {
        return newList.size
    }

    /**
     * Returns null for an index outside the list, such as -1 or newList.size, and for an empty
     * label.
     */
    fun getItemType(position: Int): String? {
        if (position > -1 && position < newList.size) {
            val type = newList[position]
            if (!TextUtils.isEmpty(type)) {
                return type
            }
        }
        return null
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tv_content: TextView = view.findViewById(R.id.tv_content)
        var tv_title: TextView = view.findViewById(R.id.tv_title)
        var layout: LinearLayout = view.findViewById(R.id.layout)
    }

    interface MyItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
}
