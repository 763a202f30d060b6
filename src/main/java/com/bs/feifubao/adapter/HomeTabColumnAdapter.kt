/*
 * Shows a horizontal strip of column tabs in which exactly one index, pos, is marked selected.
 * Binding sets the selected state on the title and its container so selector drawables can style
 * them. Clicks only forward the position to the listener, and the selection moves only through
 * setPos, which rebinds every item. updateData swaps the list and also rebinds everything.
 */
package com.bs.feifubao.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bs.feifubao.R
import com.bs.feifubao.model.HomeTabColumnModel

class HomeTabColumnAdapter(private var context: Context, private var newList: List<HomeTabColumnModel>
                            , private var mListener: MyItemClickListener): RecyclerView.Adapter<HomeTabColumnAdapter.MyViewHolder>() {

    /**
     * Index into newList; getSelectedItem throws IndexOutOfBoundsException if the list is empty or
     * shorter than pos, for example after updateData.
     */
    private var pos = 0
    fun setPos(pos: Int) {
        this.pos = pos
        this.notifyDataSetChanged()
    }

    fun getSelectedItem(): HomeTabColumnModel {
        return newList[pos]
    }

    fun updateData(newList: List<HomeTabColumnModel>) {
        this.newList = newList
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_kl_mall_index_tab, viewGroup, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(myViewHolder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        myViewHolder.tvTitle.text = newList[position].name
        // The position captured here is the one at bind time; setPos and updateData rebind every
        // item, which refreshes it.
        myViewHolder.itemView.setOnClickListener { view -> mListener.onItemClick(view, position) }
        myViewHolder.tvTitle.isSelected = pos == position
        myViewHolder.llItem.isSelected = pos == position

        val params: ViewGroup.MarginLayoutParams = myViewHolder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        val dp16 = context.resources.getDimensionPixelSize(R.dimen.dp_16)

        // Only the first item gets the dp_16 left margin. Other items reset both margins to 0,
        // because a recycled holder may still carry the first item's margin.
        when(myViewHolder.layoutPosition){
            0->{
                params.leftMargin = dp16
                params.rightMargin = 0
                myViewHolder.itemView.layoutParams = params
            }
            else->{
                params.leftMargin = 0
                params.rightMargin = 0
            }
        }
        myViewHolder.itemView.layoutParams = params
    }

    override fun getItemCount(): Int {
        return newList.size
    }

    fun getItemType(position: Int): String? {
        // Out-of-range positions return null instead of throwing, so callers can pass unchecked
        // indices.
        if (position > -1 && position < newList.size) {
            val alumnSortModel = newList[position]
            if (alumnSortModel != null) {
                return alumnSortModel.type
            }
        }
        return null
    }

    interface MyItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvTitle: TextView = view.findViewById(R.id.tv_title) as TextView
        var itemRootView: LinearLayout = view.findViewById(R.id.ll_item) as LinearLayout
        var llItem: LinearLayout = view.findViewById(R.id.ll_item) as LinearLayout
    }

}
