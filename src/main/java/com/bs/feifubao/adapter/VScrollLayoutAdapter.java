/*
 * Supplies exchange-rate rows to a list-style view through the classic BaseAdapter path. getCount
 * and getItem read the current list, and getView reuses inflated rows through a holder kept in the
 * view's tag. Each row shows the source and target amounts, currency names chosen by the stored
 * app language, and two images loaded with Glide.
 */
package com.bs.feifubao.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.ExchangeRateEntity;
import com.bs.feifubao.utils.ContextUtils;
import com.bs.feifubao.utils.language.CommSharedUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class VScrollLayoutAdapter extends BaseAdapter {

    /**
     * Starts empty so getCount returns 0 before setList is called.
     */
    private List<ExchangeRateEntity> list = new ArrayList<>();

    /**
     * Replaces the list reference without copying it, then redraws; a null list would make
     * getCount throw.
     */
    public void setList(List<ExchangeRateEntity> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ExchangeRateEntity getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0l;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The first use inflates the row and caches its views in a ViewHolder on the tag; later
        // calls reuse both and skip the findViewById lookups.
        if(convertView == null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_exchange_rate_layout,
                    parent,
                    false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        ExchangeRateEntity data = getItem(position);
        // A null entry returns the row unchanged, so a reused view keeps whatever it last
        // displayed.
        if(data == null){
            return convertView;
        }

        holder.tv_from_value.setText(String.valueOf(data.getFrom_value()));

        String f_name = data.getF_name();
        String t_name = data.getT_name();
        // Only the exact code "en-us" switches to the English names; any other or empty language
        // keeps the default names.
        String lang = CommSharedUtil.getInstance(convertView.getContext()).getLang();
        if (!TextUtils.isEmpty(lang)) {
            if ("en-us".equals(lang)) {
                f_name = data.getF_name_en();
                t_name = data.getT_name_en();
            }
        }
        holder.tv_from_country.setText(f_name);
        holder.tv_to_value.setText(String.valueOf(data.getTo_value()));
        holder.tv_to_country.setText(t_name);

        // Images load only when ContextUtils.assertValidRequest accepts the row's context. Any
        // exception thrown while starting the loads is caught, so the row is still returned.
        if (ContextUtils.assertValidRequest(convertView.getContext())) {
            try {
                Glide.with(convertView.getContext()).load(data.getFrom_image()).placeholder(R.drawable.default_img).into(holder.iv_from);
                Glide.with(convertView.getContext()).load(data.getTo_image()).placeholder(R.drawable.default_img).into(holder.iv_to);
            } catch (Exception e) { }
        }

        return convertView;
    }

    /**
     * Holds the six row views, which are looked up once per inflated row.
     */
    private static class ViewHolder{
        private ImageView iv_from;
        private TextView tv_from_value;
        private TextView tv_from_country;
        private ImageView iv_to;
        private TextView tv_to_value;
        private TextView tv_to_country;
        public ViewHolder(View view){
            iv_from = (ImageView)view.findViewById(R.id.iv_from);
            tv_from_value = (TextView)view.findViewById(R.id.tv_from_value);
            tv_from_country = (TextView)view.findViewById(R.id.tv_from_country);
            iv_to = (ImageView)view.findViewById(R.id.iv_to);
            tv_to_value = (TextView)view.findViewById(R.id.tv_to_value);
            tv_to_country = (TextView)view.findViewById(R.id.tv_to_country);
        }

    }
}
