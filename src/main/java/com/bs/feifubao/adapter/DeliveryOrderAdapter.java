/*
 * Lists package details in a ListView. Each row holds a nested ListView whose KeyValueAdapter
 * receives the row's PackageDetail, plus an esc view that posts that PackageDetail on the default
 * EventBus when tapped while visible. refreshData replaces the rows and decides once, for the
 * whole list, whether the esc views show, and getView passes that flag to every row. Both remove
 * methods only drop items and redraw, leaving the flag as last computed. getData and getOrderIds
 * give callers a copy of the items and a joined id string.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.PackageDetail;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DeliveryOrderAdapter extends BaseAdapter {

    private Context mContext;

    private List<PackageDetail> mList;

    /**
     * One flag shared by all rows. Only refreshData sets it, and isDetail forces it false.
     */
    private boolean mShowEsc;
    private boolean isDetail;

    public DeliveryOrderAdapter(Context context, boolean isDetail) {
        mContext = context;
        this.isDetail = isDetail;
    }

    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public PackageDetail getItem(int position) {
        if (mList != null) {
            return mList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returns a new list holding the current items, or an empty one when nothing is loaded, so
     * callers can change it without touching the adapter's list.
     */
    public ArrayList<PackageDetail> getData() {
        ArrayList<PackageDetail> list = new ArrayList<>();
        if (mList != null) {
            if (!mList.isEmpty()) {
                list.addAll(mList);
            }
        }

        return list;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A recycled row reuses the ViewHolder kept in its tag, while a new row inflates the
        // layout and stores its holder there.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_delivery_order, parent, false);
            holder = new ViewHolder(mContext, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (holder != null) {
            holder.updateView(mContext, position, getItem(position), mShowEsc);
        }

        return convertView;
    }


    static final class ViewHolder {
        private View itemView;
        private View esc;
        private ListView listView;

        private KeyValueAdapter mAdapter;

        public ViewHolder(Context context, View convertView) {
            itemView = convertView;

            esc = itemView.findViewById(R.id.esc_item_delivery_order);

            listView = itemView.findViewById(R.id.item_list_view);
            listView.setAdapter(mAdapter = new KeyValueAdapter(context));
        }

        public void updateView(final Context context, final int position, final PackageDetail detail, boolean showEsc) {
            esc.setVisibility(showEsc ? View.VISIBLE : View.GONE);

            // Set on every bind so the posted object is the detail for the row's current position,
            // not the one the recycled view showed before. The visibility check keeps a hidden
            // view from posting.
            esc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (esc.getVisibility() == View.VISIBLE) {
                        EventBus.getDefault().post(detail);
                    }
                }
            });

            // The constructor already creates mAdapter, so a bind normally takes the refreshData
            // branch, which gives the nested list this row's detail.
            if (mAdapter == null) {
                listView.setAdapter(mAdapter = new KeyValueAdapter(context));
            } else {
                mAdapter.refreshData(detail);
            }
        }
    }

    public void refreshData(List<PackageDetail> list) {
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            mList.clear();
        }

        if (list != null) {
            mList.addAll(list);
        }


        // A single item hides esc. With several items, those whose is_single is "1" are grouped by
        // distinct single_tag. If all are non-single, esc shows. If all are single under one tag
        // (for example three items tagged "A"), esc hides. A mix, or two tags such as "A" and "B",
        // shows it. An empty list leaves the flag as it was.
        if (!mList.isEmpty()) {
            if (mList.size() == 1) {
                mShowEsc = false;
            } else {
                PackageDetail detail = null;
                List<String> tags = new ArrayList<>();
                int notSingle = 0;
                for (int i = 0; i < mList.size(); i++) {
                    detail = mList.get(i);

                    if ("1".equals(detail.getIs_single())) {
                        if (!tags.contains(detail.getSingle_tag())) {
                            tags.add(detail.getSingle_tag());
                        }
                    } else {
                        notSingle++;
                    }

                }

                if (notSingle == mList.size()) {
                    mShowEsc = true;
                } else if (notSingle == 0 && tags.size() == 1) {
                    mShowEsc = false;
                } else {
                    mShowEsc = true;
                }
            }

        }
        if (isDetail) {
            mShowEsc = false;
        }

        notifyDataSetChanged();
    }

    /**
     * Removal matches by PackageDetail equality. The esc flag is not recomputed, and the list
     * redraws even when nothing was removed.
     */
    public void remove(List<PackageDetail> list) {
        if (list != null && !list.isEmpty()) {
            if (mList != null && !mList.isEmpty()) {
                for (PackageDetail detail : list) {
                    mList.remove(detail);
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * 删除某一个
     *
     * @param detail
     */
    public void remove(PackageDetail detail) {
        if (mList != null && !mList.isEmpty() && detail != null) {
            mList.remove(detail);
        }

        notifyDataSetChanged();
    }

    /**
     * Joins item ids with commas and no trailing comma, so ids 5, 7 and 9 give "5,7,9". mList is
     * only created by refreshData, so that must have run first.
     */
    public String getOrderIds() {
        StringBuilder orderIds = new StringBuilder();
        for (int i = 0; i < mList.size(); i++) {
            orderIds.append(mList.get(i).getId());

            if (i != mList.size() - 1) {
                orderIds.append(",");
            }
        }

        return orderIds.toString();
    }

}
