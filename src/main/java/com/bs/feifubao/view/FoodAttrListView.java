/*
 * Shows a food's attribute groups as a vertical list. Each group holds a flowing row of values in
 * which only one can be selected. The selection is kept in the values' isValuecheck flags, the
 * same flags FoodAddGuiGeView reads when it builds attribute ids. Every tap updates those flags,
 * redraws the row and posts an "UpdateName" event on the default EventBus.
 */
package com.bs.feifubao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.AttrListBean;
import com.bs.feifubao.model.EventBusModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 展示规格的View
 */
public class FoodAttrListView extends View {
    public FoodAttrListView(Context context) {
        this(context, null);
    }

    public FoodAttrListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Mutates attrlist before display, so the caller's beans reflect the default choice.
     */
    public void initAttrList(Context context, List<AttrListBean> attrlist, RecyclerView recyclerView) {
        for (int i = 0; i < attrlist.size(); i++) {
            for (int j = 0; j < attrlist.get(i).getValues().size(); j++) {
                // Each group starts with its first value selected and all others cleared. An empty
                // group has no value selected.
                if (j == 0) {
                    attrlist.get(i).getValues().get(0).setValuecheck(true);
                } else {
                    attrlist.get(i).getValues().get(j).setValuecheck(false);
                }
            }
        }
        // One row per attribute group. Each row's nested RecyclerView gets a fresh values adapter
        // every time the row is bound.
        BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<AttrListBean, BaseViewHolder>(R.layout.food_choisetype_attr_item, attrlist) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, AttrListBean attrListBean) {
                TextView textView = baseViewHolder.getView(R.id.attr_name);
                textView.setText(attrListBean.getName() + "：");
                RecyclerView itemRecylerview = baseViewHolder.getView(R.id.attr_itemRecyclerview);
                setAttrItemAdapter(context, itemRecylerview, attrListBean.getValues());
            }
        };
        recyclerView.setAdapter(baseQuickAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * Binds one group's values. The click handler changes the flags of the same list that is
     * passed in.
     */
    private void setAttrItemAdapter(Context context, RecyclerView recyclerView, List<AttrListBean.ValuesBean> bean) {
        BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<AttrListBean.ValuesBean, BaseViewHolder>(R.layout.food_choisetype_item, bean) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, AttrListBean.ValuesBean valuesBean) {
                TextView textView = baseViewHolder.getView(R.id.choisetype_tv);
                textView.setText("" + valuesBean.getAttr_value());
                // Selected and unselected values differ only in background drawable and text
                // color.
                if (valuesBean.isValuecheck()) {
                    textView.setBackground(getResources().getDrawable(R.drawable.food_choisetype_item_bg_select));
                    textView.setTextColor(getResources().getColor(R.color.foodlist_choise_tv_color1));
                } else {
                    textView.setBackground(getResources().getDrawable(R.drawable.food_choisetype_item_bg_normal));
                    textView.setTextColor(getResources().getColor(R.color.darkblack));
                }
            }
        };
        recyclerView.setAdapter(baseQuickAdapter);
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager(context, false);
        int padding = getResources().getDimensionPixelSize(R.dimen.sp_15);
        // Rows can be bound again on the same RecyclerView. The check stops spacing decorations
        // from stacking each time the row is bound.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpaceItemDecoration(padding));
        }
        recyclerView.setLayoutManager(flowLayoutManager);
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                //只选中点击的选项，其余取消选中
                for (int i = 0; i < bean.size(); i++) {
                    if (position == i) {
                        bean.get(position).setValuecheck(true);
                    } else {
                        bean.get(i).setValuecheck(false);
                    }
                }
                // A full refresh is needed because the old selection's look changes as well as the
                // tapped one.
                baseQuickAdapter.notifyDataSetChanged();
                // Listeners for "UpdateName" are told the selection changed. The event carries no
                // chosen value; they must read the flags themselves.
                EventBus.getDefault().post(new EventBusModel("UpdateName"));
            }
        });
    }
}
