/*
 * Shows visa products with an image, a title, the out-visa and return-days texts, and tag chips.
 * Whole-row taps go to the listener given at construction. Callers change the rows by editing the
 * list returned from getNewList and then notifying the adapter, since the adapter never calls a
 * notify method itself.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.VisaListVo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class VisaListAdapter extends RecyclerView.Adapter<VisaListAdapter.MyViewHolder> {

    /**
     * Created empty and never replaced, so the reference returned by getNewList stays valid for
     * the adapter's whole life.
     */
    private List<VisaListVo.DataBean.DataBeanList> newList = new ArrayList<>();
    private Context context;
    private MyItemClickListener mListener;

    public VisaListAdapter(Context context, MyItemClickListener myItemClickListener) {
        this.context = context;
        this.mListener = myItemClickListener;
    }
    public interface MyItemClickListener {
        void onItemClick(View view, int position);
    }
    /**
     * Returns the live backing list, not a copy; items added through it appear after a notify
     * call.
     */
    public List<VisaListVo.DataBean.DataBeanList> getNewList() {
        return newList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_visa_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // A new listener is attached at every bind, and it reports the position captured at that
        // bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClick(v, position);
            }
        });
        // An empty or null URL clears any pending Glide load and shows the default icon, so a
        // recycled row never keeps another product's image.
        if (!TextUtils.isEmpty(newList.get(position).getImage())) {
            RequestOptions myOptions = new RequestOptions()
                    .error(R.mipmap.mall_default_icon)
                    .placeholder(R.mipmap.mall_default_icon)
                    .dontAnimate();
            Glide.with(context).load(newList.get(position).getImage()).apply(myOptions).into(holder.imageView);
        } else {
            Glide.with(context).clear(holder.imageView);
            holder.imageView.setImageResource(R.mipmap.mall_default_icon);
        }
        // Appending an empty string prints a null field as the text "null".
        holder.textView.setText(newList.get(position).getTitle() + "");
        holder.tv_out_visa.setText(newList.get(position).getOut_visa() + "");
        holder.tv_return_days.setText(newList.get(position).getReturn_days() + "");

        //设置标签
        try {
            // Removing the old chips first keeps recycled rows from piling up chips from earlier
            // binds.
            holder.layout_tag.removeAllViews();
            // The chips are added in array order. Any exception while building them is printed,
            // and the chips added before it stay.
            for (int j = 0; j < newList.get(position).getTags().length; j++) {
                View view = LayoutInflater.from(context).inflate(R.layout.visa_tag_layout, null);
                ((TextView) view.findViewById(R.id.xy_detail_tag_tv)).setText(newList.get(position).getTags()[j]);
                holder.layout_tag.addView(view, j);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return newList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;
        android.widget.LinearLayout layout_tag;
        TextView tv_return_days,tv_out_visa;

        public MyViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            textView = itemView.findViewById(R.id.textView);
            layout_tag = itemView.findViewById(R.id.layout_tag);
            tv_return_days = itemView.findViewById(R.id.tv_return_days);
            tv_out_visa = itemView.findViewById(R.id.tv_out_visa);
        }
    }
}
