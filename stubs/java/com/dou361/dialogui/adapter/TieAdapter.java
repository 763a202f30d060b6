// Stand-in for DialogUI (com.dou361.dialogui), not served: only the members the app calls.
package com.dou361.dialogui.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dou361.dialogui.bean.TieBean;

import java.util.List;

/** The rows of a sheet: one text per TieBean, centred when centred is true. */
public class TieAdapter extends BaseAdapter {
    private final Context context;
    private final List<TieBean> list;
    private final boolean centred;

    public TieAdapter(Context context, List<TieBean> list, boolean centred) {
        this.context = context;
        this.list = list;
        this.centred = centred;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public TieBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setTextColor(0xFF333333);
        row.setGravity(centred ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL);
        row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setText(getItem(position).getTitle());
        return row;
    }
}
