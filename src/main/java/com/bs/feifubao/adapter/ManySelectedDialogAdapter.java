/*
 * Shows a multi-select list of job position classes, each row with a name and a circle icon that
 * follows the bean's selected flag. The list passed to the constructor is stored as given, and
 * taps set flags on its beans, so the caller sees the changes. getSelectedList scans those flags.
 * A tap toggles the row and redraws it, and a fourth selection is refused with a toast.
 */
package com.bs.feifubao.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.model.SendJobDatasVO;

import java.util.ArrayList;
import java.util.List;

public class ManySelectedDialogAdapter extends RecyclerView.Adapter {


    /**
     * May be null. getItemCount then returns 0, so no row is ever bound.
     */
    private List<SendJobDatasVO.DataBean.PositionClassBean> positionClass;

    public ManySelectedDialogAdapter(List<SendJobDatasVO.DataBean.PositionClassBean> positionClass) {
        this.positionClass = positionClass;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_many_selected_dialog, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        SendJobDatasVO.DataBean.PositionClassBean positionClassBean = positionClass.get(position);
        String name = positionClassBean.getName();
        if (!TextUtils.isEmpty(name)) {
            viewHolder.tv_text.setText(name);
        } else {
            viewHolder.tv_text.setText("");
        }
        // This value is captured for the click listener. Each accepted tap calls
        // notifyItemChanged, which binds the row again, so the captured value matches the bean on
        // the next tap.
        boolean selected = positionClassBean.isSelected();
        if (selected) {
            viewHolder.iv_opt.setImageResource(R.drawable.many_selected_circleed);
        } else {
            viewHolder.iv_opt.setImageResource(R.drawable.many_selected_circle);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counts the selections before this row changes. With 3 already selected,
                // deselecting still works, but selecting another shows the toast and returns with
                // no redraw.
                List<SendJobDatasVO.DataBean.PositionClassBean> selectedList = getSelectedList();
                if (selected) {
                    // Uses the position captured at bind time to reach the bean in the shared
                    // list.
                    positionClass.get(position).setSelected(false);
                } else {
                    if (selectedList.size() >= 3) {
                        Toast.makeText(AppApplication.getInstance(), "最多选3个职位", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        positionClass.get(position).setSelected(true);
                    }
                }
                // Redrawing the row updates the icon and the captured selected value.
                notifyItemChanged(position);
            }
        });
    }

    /**
     * 获得选中的集合
     */
    public List<SendJobDatasVO.DataBean.PositionClassBean> getSelectedList() {
        // Builds a new list in list order on every call, including each tap. An empty result means
        // nothing is selected.
        List<SendJobDatasVO.DataBean.PositionClassBean> list = new ArrayList<>();
        for (SendJobDatasVO.DataBean.PositionClassBean datum : positionClass) {
            if (datum.isSelected()) {
                list.add(datum);
            }
        }
        return list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return positionClass == null ? 0 : positionClass.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {


        ImageView iv_opt;
        TextView tv_text;
        /**
         * This field shadows RecyclerView.ViewHolder's itemView and is set to the same view.
         */
        public View itemView;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            iv_opt = itemView.findViewById(R.id.iv_opt);
            tv_text = itemView.findViewById(R.id.tv_text);
        }
    }
}
