// Stand-in for XPopup (com.lxj.xpopup), not served: only the members the app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * A list beside the builder's atView. With bind layouts the list is the layout's RecyclerView
 * recyclerView and each row the item layout's tv_text and iv_image (hidden without an icon);
 * without them both are made in code. Picking a row calls the listener with its position and
 * text, then closes the popup when popupInfo.autoDismiss.
 */
public class AttachListPopupView extends AttachPopupView {
    private final int bindLayoutId;
    private final int bindItemLayoutId;
    private String[] data = new String[0];
    private int[] iconIds;
    private OnSelectListener selectListener;

    public AttachListPopupView(@NonNull Context context) {
        this(context, 0, 0);
    }

    public AttachListPopupView(@NonNull Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
    }

    public AttachListPopupView setStringData(String[] data, int[] iconIds) {
        this.data = data == null ? new String[0] : data;
        this.iconIds = iconIds;
        return this;
    }

    public AttachListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void initPopupContent() {
        RecyclerView list;
        if (bindLayoutId != 0) {
            super.initPopupContent();
            list = findViewById(R.id.recyclerView);
        } else {
            list = new RecyclerView(getContext());
            // With no bind layout, this stub builds the list and its rows in code, whereas the
            // library inflates its own built-in list and row layouts, which carry an iv_image.
            list.setBackground(PopupViews.panel(getContext(), 6));
            addView(list, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new Adapter());
    }

    private void onRowClick(int position) {
        if (selectListener != null) {
            selectListener.onSelect(position, data[position]);
        }
        if (popupInfo.autoDismiss) {
            dismiss();
        }
    }

    private final class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row;
            if (bindItemLayoutId != 0) {
                row = LayoutInflater.from(parent.getContext()).inflate(bindItemLayoutId, parent, false);
            } else {
                TextView text = PopupViews.text(parent.getContext(), 15, PopupViews.TEXT_COLOR, false);
                text.setId(R.id.tv_text);
                int padH = PopupViews.dp(parent.getContext(), 16);
                int padV = PopupViews.dp(parent.getContext(), 12);
                text.setPadding(padH, padV, padH, padV);
                text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                row = text;
            }
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            View row = holder.itemView;
            TextView text = row.findViewById(R.id.tv_text);
            if (text != null) {
                text.setText(data[position]);
            }
            int icon = iconIds != null && position < iconIds.length ? iconIds[position] : 0;
            ImageView image = row.findViewById(R.id.iv_image);
            if (image != null) {
                image.setVisibility(icon == 0 ? View.GONE : View.VISIBLE);
                if (icon != 0) {
                    image.setImageResource(icon);
                }
            } else if (text != null && icon != 0) {
                // The rows this stub builds in code have no iv_image, so an icon is shown as a
                // start drawable on the text instead.
                text.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0);
            }
            row.setOnClickListener(v -> onRowClick(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return data.length;
        }
    }
}
