/*
 * Renders each Section of a festival activity page. Each section has an optional title image and a
 * nested goods list. The list's layout manager and adapter are chosen by display_mode. A
 * jump-entry row appears on exactly one section position. Every nested adapter created is stored
 * in adList under the outer row's layout position, so the host can reach it through getAdList.
 * setActivityJumpItem only affects rows bound after it is called. One spacing decoration, built in
 * the constructor, is shared by all nested lists.
 */
package com.bs.feifubao.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.FestivalsDetailActivityData;
import com.bs.feifubao.utils.DebouncedOnClickListener;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.view.RecyclerViewSpacesItemDecoration;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FestivalsGoodsGroupAdapter extends BaseQuickAdapter<FestivalsDetailActivityData.Section, BaseViewHolder> {


    /**
     * Maps an outer row's layout position to the nested adapter last created for it. Binding the
     * same position again overwrites the entry, and the shown code never removes entries.
     */
    private Map<Integer, BaseQuickAdapter> adList = new HashMap<>();
    private FestivalsDetailActivityData.ActivityJumpItem mActivityJumpItem;
    private String activityId;
    private RecyclerViewSpacesItemDecoration mRecyclerViewSpacesItemDecoration;
    private HashMap<String, Integer> stringIntegerHashMap;

    /**
     * actId is handed to every nested adapter, where it ends up in analytics event names such as
     * "Mall-SellBuy-ID" plus the id.
     */
    public FestivalsGoodsGroupAdapter(String actId) {
        super(R.layout.item_festivals_goods_groups, new ArrayList<>());
        activityId = actId;

        // Each side gets 12; how that number becomes spacing is decided by
        // RecyclerViewSpacesItemDecoration. The single instance is reused by every nested
        // RecyclerView.
        stringIntegerHashMap = new HashMap<>();
        stringIntegerHashMap.put("top_decoration", 12);
        stringIntegerHashMap.put("bottom_decoration", 12);
        stringIntegerHashMap.put("left_decoration", 12);
        stringIntegerHashMap.put("right_decoration", 12);
        mRecyclerViewSpacesItemDecoration = new RecyclerViewSpacesItemDecoration(stringIntegerHashMap);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, FestivalsDetailActivityData.Section item) {
        ImageView iv_title = viewHolder.getView(R.id.iv_title);
        if (TextUtils.isEmpty(item.img)) {
            iv_title.setVisibility(View.GONE);
        } else {
            Glide.with(mContext).load(item.img).into(iv_title);
            iv_title.setVisibility(View.VISIBLE);
        }

        RecyclerView rl_good_list = viewHolder.getView(R.id.rl_good_list);
        // Row views are reused, so without this check each rebind would add the decoration again
        // and the gaps would grow. The check only adds it when the list has no decoration at all.
        if (rl_good_list.getItemDecorationCount() == 0) {
            rl_good_list.addItemDecoration(mRecyclerViewSpacesItemDecoration);
        }
        // Only enabled == 1 shows goods; every other value hides the nested list, whatever
        // display_mode says.
        if (item.enabled == 1) {
            rl_good_list.setVisibility(View.VISIBLE);
            // Mode 1 is a vertical list, mode 2 a three-column grid, mode 3 a horizontally
            // scrolling grid with two rows. Any other mode hides the list.
            if (item.display_mode == 1) {
                rl_good_list.setLayoutManager(new LinearLayoutManager(mContext));
                // A new adapter is built on every bind. The row's layout position is passed so
                // events from a cell can name their section.
                FestivalsItemGoodsOneAdapter adapter = new FestivalsItemGoodsOneAdapter(mContext, viewHolder.getLayoutPosition(), activityId);
                rl_good_list.setAdapter(adapter);
                adapter.setNewData(item.goods_list);
                adList.put(viewHolder.getLayoutPosition(), adapter);
            } else if (item.display_mode == 2) {
                rl_good_list.setLayoutManager(new GridLayoutManager(mContext, 3));
                FestivalsItemGoodsAdapter adapter = new FestivalsItemGoodsAdapter(mContext, viewHolder.getLayoutPosition(), activityId);
                rl_good_list.setAdapter(adapter);
                adapter.setNewData(item.goods_list);
                adList.put(viewHolder.getLayoutPosition(), adapter);
            } else if (item.display_mode == 3) {
                List<FestivalsDetailActivityData.SectionGoodsList> goodsList = item.goods_list;
                // Only mode 3 checks for an empty list and hides it; modes 1 and 2 bind an empty
                // list as it is.
                if (goodsList.size() > 0) {
                    GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
                    layoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
                    rl_good_list.setLayoutManager(layoutManager);
                    FestivalsItemGoodsThreeAdapter adapter = new FestivalsItemGoodsThreeAdapter(mContext, viewHolder.getLayoutPosition(), activityId);
                    rl_good_list.setAdapter(adapter);
                    adapter.setNewData(goodsList);
                    adList.put(viewHolder.getLayoutPosition(), adapter);
                } else {
                    rl_good_list.setVisibility(View.GONE);
                }
            } else {
                rl_good_list.setVisibility(View.GONE);
            }
        } else {
            rl_good_list.setVisibility(View.GONE);
        }

        LinearLayout llJumpItem = viewHolder.getView(R.id.ll_jump_item);
        AppCompatImageView ivJumpLogo = viewHolder.getView(R.id.iv_jump_logo);
        // Without a jump item the row stays hidden, because its visibility is set in both
        // branches.
        if (null != mActivityJumpItem) {
            int pos = getData().indexOf(item);
            int size = getData().size();
            // && binds tighter than ||. With one section the jump row goes on index 0; with two or
            // more it goes on index 1. For example, with size 4, only the section at pos 1 shows
            // it. indexOf finds the first equal item.
            if (pos == 0 && size == 1 || pos == 1 && size > 1) {

                GlideManager.loadImg(mActivityJumpItem.column_icon, ivJumpLogo);
                viewHolder.setText(R.id.tv_title, mActivityJumpItem.column_title);
                viewHolder.setText(R.id.tv_sub_title, mActivityJumpItem.column_subtitle);
                llJumpItem.setOnClickListener(new DebouncedOnClickListener() {
                    @Override
                    public void onDebouncedClick(View view) {

                        // The field is read when the tap happens, so a jump item set later decides
                        // the outcome. is_jump == 0 makes the row visible but inert.
                        if (mActivityJumpItem.is_jump == 0)
                            return;
                        UIHelper.openPageByScheme(mContext, mActivityJumpItem.jump_url);
                    }
                });
                llJumpItem.setVisibility(View.VISIBLE);
            } else {
                llJumpItem.setVisibility(View.GONE);
            }

        } else {
            llJumpItem.setVisibility(View.GONE);
        }

    }

    /**
     * Returns the live map itself, so the caller sees later binds and can change the entries.
     */
    public Map<Integer, BaseQuickAdapter> getAdList() {
        return adList;
    }

    /**
     * Does not refresh any rows; existing rows change only when they are bound again.
     */
    public void setActivityJumpItem(FestivalsDetailActivityData.ActivityJumpItem activityJumpItem) {
        mActivityJumpItem = activityJumpItem;
    }
}
