/*
 * ListView adapter that shows directory entries, each with an image, name, category, business,
 * address, contact and phone. It keeps the caller's list by reference, so addMoreItems appends to
 * that same list and refreshes, and the caller sees the new entries too. Rows are reused through a
 * tagged ViewHolder, and every bind rewrites all text, backgrounds and click listeners. The phone
 * view dials the entry's number, the image opens PhotoActivity with the image path under "pic",
 * and the row opens the detail screen with the entry's id.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.PhotoActivity;
import com.bs.feifubao.model.HYbean;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.bumptech.glide.Glide;

import java.util.List;

public class HyListAdapter extends BaseAdapter {

    private List<HYbean.DataBeanX.DataBean> list;
    private Context context;

    public HyListAdapter(Context context, List<HYbean.DataBeanX.DataBean> list) {
        this.context = context;
        this.list = list;
    }


    /**
     * Appends a further page in place; items must not be null, since addAll throws a
     * NullPointerException on a null collection.
     */
    public void addMoreItems(List<HYbean.DataBeanX.DataBean> items) {
        list.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Equivalent to list.size(), since a size is never negative.
        return list.size() > 0 ? list.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions, so an entry's id changes whenever entries are inserted ahead of it.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // On first use the row is inflated and its views are cached in a ViewHolder stored as the
        // row's tag. Later binds of a reused row read the holder back instead of searching the
        // layout again.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.yellow_pages_adapter, null);
            viewHolder.mImg = convertView.findViewById(R.id.img);
            viewHolder.mTitle_tv = convertView.findViewById(R.id.title_tv);
            viewHolder.mType_tv = convertView.findViewById(R.id.type_tv);
            viewHolder.mDesc_tv = convertView.findViewById(R.id.desc_tv);
            viewHolder.mAddress_tv = convertView.findViewById(R.id.address_tv);
            viewHolder.mName_tv = convertView.findViewById(R.id.name_tv);
            viewHolder.mPhone_tv = convertView.findViewById(R.id.phone_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        // A whitespace-only image path clears the recycled row's image instead of loading one.
        if (!TextUtils.isEmpty(list.get(position).getImage().trim())) {
            Glide.with(context).load(list.get(position).getImage()).into(viewHolder.mImg);
        } else {
            Glide.with(context).load((String) null).into(viewHolder.mImg);
        }

        viewHolder.mTitle_tv.setText(list.get(position).getName());
        viewHolder.mType_tv.setText(list.get(position).getClass_name());
        // Label prefixes are joined with the raw field values, so a null value shows as the text
        // "null".
        viewHolder.mDesc_tv.setText("主营业务：" + list.get(position).getBussiness());
        viewHolder.mAddress_tv.setText("地址：" + list.get(position).getAddress());
        viewHolder.mName_tv.setText("联系人：" + list.get(position).getContact());
        viewHolder.mPhone_tv.setText(list.get(position).getTel());

        viewHolder.mPhone_tv.setBackground(BaseCommonUtils.setBackgroundShap(context, 5, R.color.colorPrimary, R.color.sweet_dialog_bg_color));
        viewHolder.mType_tv.setBackground(BaseCommonUtils.setBackgroundShap(context, 5, R.color.C3_1, R.color.C1));


        // Listeners are replaced on each bind and capture this bind's position, so a reused row
        // acts on the entry it currently shows.
        viewHolder.mPhone_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseCommonUtils.call(context, list.get(position).getTel());
            }
        });


        viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PhotoActivity.class);
                intent.putExtra("pic", list.get(position).getImage());
                context.startActivity(intent);
            }
        });


        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YellowPageDetailActivity.start(context, list.get(position).getId());
            }
        });


        return convertView;
    }

    class ViewHolder {
        private ImageView mImg;
        private TextView mTitle_tv;
        private TextView mType_tv;
        private TextView mDesc_tv;
        private TextView mAddress_tv;
        private TextView mName_tv;
        private TextView mPhone_tv;
    }
}
