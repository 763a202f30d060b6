/*
 * RecyclerView adapter over the caller's list of payment templates, one title row each. Each bind
 * sets a click handler that looks up the row's current position at tap time and hands the view,
 * position and template to the listener when one is set.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.ChargeTemplateModel;

import java.util.List;

/**
 * The payment templates to choose from, one item_charge_list row with its title each; a tap tells
 * the view click listener which template.
 */
public class ChargeListAdapter extends RecyclerView.Adapter<ChargeListAdapter.ViewHolder> {
	private final Context context;
	/**
	 * The caller's list; it may be null, which getItemCount shows as zero rows.
	 */
	private final List<ChargeTemplateModel.DataBean> list;
	private OnViewClickListener onViewClickListener;

	public interface OnViewClickListener {
		void OnViewClick(View view, int position, ChargeTemplateModel.DataBean titlesMode);
	}

	public ChargeListAdapter(Context context, List<ChargeTemplateModel.DataBean> list) {
		this.context = context;
		this.list = list;
	}

	public void setOnViewClickListener(OnViewClickListener listener) {
		this.onViewClickListener = listener;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_charge_list, parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		ChargeTemplateModel.DataBean bean = list.get(position);
		holder.tvTitle.setText(bean.getTitle());
		holder.itemView.setOnClickListener(v -> {
			// The position is read when tapped, not when bound, so rows shifted since binding
			// still report the right template; NO_POSITION during removal or a pending layout
			// skips the call.
			int p = holder.getAdapterPosition();
			if (onViewClickListener != null && p != RecyclerView.NO_POSITION) {
				onViewClickListener.OnViewClick(v, p, list.get(p));
			}
		});
	}

	@Override
	public int getItemCount() {
		return list == null ? 0 : list.size();
	}

	static class ViewHolder extends RecyclerView.ViewHolder {
		final TextView tvTitle;

		ViewHolder(View itemView) {
			super(itemView);
			tvTitle = itemView.findViewById(R.id.tv_title);
		}
	}
}
