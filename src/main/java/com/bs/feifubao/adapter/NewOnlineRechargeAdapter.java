/*
 * Shows recharge amounts from a string array as list rows, with exactly one highlighted row whose
 * index is held in `pos` (0 by default). `getView` reuses rows through a `ViewHolder` stored as
 * the view tag. It styles the row at `pos` as selected and every other row as plain, then fills in
 * the text. Every row except the last shows "₱" plus its string. The last row is treated as a
 * custom entry, labelled "自定义" when its string parses as an integer. `setPos` only stores the
 * index, so the caller must refresh the list to see the new highlight.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bs.feifubao.R;

public class NewOnlineRechargeAdapter extends BaseAdapter {

    private String[] list;
    private Context context;
    /**
     * Index of the highlighted row. A value outside 0..getCount()-1 leaves every row unselected.
     */
    private int pos = 0;

    public NewOnlineRechargeAdapter(Context context, String[] list) {
        this.context = context;
        this.list = list;
    }

    //往数组添加元素
    public static String[] addElementToArray(String[] array, String element) {
        // Builds a new array one slot longer and puts `element` at the old length; for example
        // ["10","20"] plus "50" gives ["10","20","50"]. The passed array itself is not changed.
        int length = array.length;
        String[] newArray = new String[length+1];
        for (int i = 0; i < array.length; i++) {
            newArray[i] = array[i];
        }
        newArray[length] = element;
        return newArray;
    }

    @Override
    public int getCount() {
        return list.length;

    }

    @Override
    public Object getItem(int position) {
        // Returns no item, so callers read amounts from the array they passed to the constructor.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    public class ViewHolder {
        LinearLayout layout_item;
        ImageView iv_check;
        TextView tv_money,tv_coupon_name;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_online_rechare2, parent,false);
            viewHolder.layout_item = convertView.findViewById(R.id.layout_item);
            viewHolder.tv_coupon_name = convertView.findViewById(R.id.tv_coupon_name);
            viewHolder.tv_money = convertView.findViewById(R.id.tv_money);
            viewHolder.iv_check = convertView.findViewById(R.id.iv_check);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Both branches set background, both text colours and the check icon, so a recycled row
        // never keeps the selected look from its earlier position.
        if(pos == position){
            viewHolder.layout_item.setBackgroundResource(R.drawable.bg_rechare_money_selector_t);
            viewHolder.tv_coupon_name.setTextColor(context.getResources().getColor(R.color.color_FF4725));
            viewHolder.tv_money.setTextColor(context.getResources().getColor(R.color.color_FF4725));
            viewHolder.iv_check.setVisibility(View.VISIBLE);
        }else{
            viewHolder.layout_item.setBackgroundResource(R.drawable.bg_rechare_money_selector_f);
            viewHolder.tv_coupon_name.setTextColor(context.getResources().getColor(R.color.black));
            viewHolder.tv_money.setTextColor(context.getResources().getColor(R.color.black));
            viewHolder.iv_check.setVisibility(View.GONE);
        }


        // The last element is the custom entry. "500" parses, giving label "自定义" and money "₱500".
        // Text such as "12.5" makes `Integer.valueOf` throw, so the catch hides the label and
        // shows the raw string without "₱".
        if (position == getCount() - 1) {
            try {
                int intValue = Integer.valueOf(list[position]);
                viewHolder.tv_coupon_name.setText("自定义");
                viewHolder.tv_money.setText("₱"+intValue);
                viewHolder.tv_coupon_name.setVisibility(View.VISIBLE);
            }catch (Exception e){
                viewHolder.tv_coupon_name.setVisibility(View.GONE);
                viewHolder.tv_coupon_name.setText("");
                viewHolder.tv_money.setText(list[position]);
            }



        } else {
            // Regular rows always hide the label, which also resets a recycled row that was last
            // used for the custom entry.
            viewHolder.tv_money.setText("₱"+list[position]);

            viewHolder.tv_coupon_name.setVisibility(View.GONE);
        }

        return convertView;

    }

    public int getPos() {
        return pos;
    }

    /**
     * Only stores the index; call notifyDataSetChanged afterwards to repaint the rows.
     */
    public void setPos(int pos) {
        this.pos = pos;
    }
}
