/*
 * Backs a dropdown of stored phone numbers under a formatted phone field and filters them by the
 * typed text. getView shows each number, dropping one leading zero from numbers that start with
 * "00". For the logged-in user's own number it shows a label instead of the delete icon. Clicks
 * are reported through EventBus: choosing a number fills the field and posts "gonelayout", and the
 * delete icon posts "clear_tel" with the stored number. The filter copies the full list on its
 * first run, always matches against that copy, replaces mDatas with the result, and posts a show
 * or hide message depending on whether anything matched.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.model.EBMessageVO;
import com.bs.feifubao.view.format_editext.FormattedEditText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EditAdapter extends BaseAdapter implements Filterable {
    private ArrayFilter mFilter;
    /**
     * Holds the list currently shown. Each filter result replaces it, so after the first filtering
     * it no longer refers to the list passed to the constructor.
     */
    private List<String> mDatas;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Full list copied on the first filtering run. Every later filter searches this copy, so
     * changes made afterwards to the constructor's list are not seen.
     */
    private ArrayList<String> mOriginalValues;
    /**
     * Guards the copies of mOriginalValues, because Filter runs performFiltering on a worker
     * thread.
     */
    private final Object mLock = new Object();
    private FormattedEditText mPhoneEdt;

    public EditAdapter(Context mContext, List<String> mDatas, FormattedEditText mPhoneEdt) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.mPhoneEdt=mPhoneEdt;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mDatas.isEmpty()?0:mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // Inflates the row and looks up its three child views only for new rows; recycled rows get
        // the same holder back from the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.history_item_layout, viewGroup, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.phone_tv);
            holder.name1 = (TextView) convertView.findViewById(R.id.phone_tv1);
            holder.clearImg = (ImageView) convertView.findViewById(R.id.cancel_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String phoneNum=mDatas.get(position);
        // Only one character is dropped; for example, "0012 345" is shown as "012 345".
        if(!TextUtils.isEmpty(phoneNum)&&phoneNum.startsWith("00")){
            phoneNum=phoneNum.substring(1);
        }
        holder.name.setText(phoneNum);
        // Treated as the user's own number when user info exists, the shown number with spaces
        // removed equals the user's phone, and it starts with "0". In that case the label is shown
        // and the delete icon is hidden.
        if(AppApplication.getInstance().getUserInfoVO()!=null&&phoneNum.replaceAll(" ","").toString().trim().equals(AppApplication.getInstance().getUserInfoVO().getData().getUser_tel())&&(phoneNum.substring(0,1).equals("0"))){

            holder.name1.setVisibility(View.VISIBLE);
            holder.clearImg.setVisibility(View.GONE);
        }else {
            holder.name1.setVisibility(View.GONE);
            holder.clearImg.setVisibility(View.VISIBLE);
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-reads mDatas at click time using the captured position, so it uses whatever
                // list is current, and applies the same leading-zero trim as the display.
                String phoneNum=mDatas.get(position);

                if(!TextUtils.isEmpty(phoneNum)&&phoneNum.startsWith("00")){
                    phoneNum=phoneNum.substring(1);
                }

                mPhoneEdt.setText(phoneNum);
                // Posts the same message that publishResults sends for an empty result.
                EventBus.getDefault().post(new EBMessageVO("gonelayout"));
            }
        });

        holder.clearImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the stored value as it is, not the trimmed form shown in the row.
                EventBus.getDefault().post(new EBMessageVO("clear_tel",mDatas.get(position)));
            }
        });
        return convertView;
    }

    public class ViewHolder {
        TextView name;
        TextView name1;
        ImageView clearImg;
    }

    @Override
    public Filter getFilter() {
        // Created on first request and reused for every later filtering.
        if (mFilter == null) {
            mFilter = new ArrayFilter();
        }
        return mFilter;
    }

    private class ArrayFilter extends Filter{

        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();
            // The snapshot is taken only once, from whatever mDatas held at that moment.
            if (mOriginalValues == null) {
                synchronized (mLock) {
                    mOriginalValues = new ArrayList<String>(mDatas);
                }
            }
            // A null or empty prefix returns a copy of every number.
            if (prefix == null || prefix.length() == 0) {
                ArrayList<String> list;
                synchronized (mLock) {
                    list = new ArrayList<String>(mOriginalValues);
                }
                results.values = list;
                results.count = list.size();
            } else {
                // Both the prefix and the numbers are lower-cased, so matching ignores case.
                String prefixString = prefix.toString().toLowerCase();
                ArrayList<String> values;
                synchronized (mLock) {
                    values = new ArrayList<String>(mOriginalValues);
                }
                final int count = values.size();
                final ArrayList<String> newValues = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    final String name = values.get(i);
                    final String value = name.toString().toLowerCase();
                    // indexOf already covers startsWith, so any number that contains the typed
                    // text matches; for example, "912" matches "0912 345".
                    if (value.startsWith(prefixString)||value.indexOf(prefixString)!=-1) {
                        newValues.add(name);
                    } else {
                        final String[] words = value.split(" ");
                        final int wordCount = words.length;
                        for (int k = 0; k < wordCount; k++) {
                            if (words[k].startsWith(prefixString)) {
                                newValues.add(name);
                                break;
                            }
                        }
                    }
                }
                results.values = newValues;
                results.count = newValues.size();
            }
            return results;
        }

        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // 重新给list赋值，并显示结果
            mDatas = (List<String>) results.values;
            // A non-empty result notifies a change and posts "showlayout". An empty result
            // invalidates the data and posts "gonelayout".
            if (results.count > 0) {
                EventBus.getDefault().post(new EBMessageVO("showlayout"));
                notifyDataSetChanged();
            } else {
                EventBus.getDefault().post(new EBMessageVO("gonelayout"));
                notifyDataSetInvalidated();
            }
        }
    }

}
