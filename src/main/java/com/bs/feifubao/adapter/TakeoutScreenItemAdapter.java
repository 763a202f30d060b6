/*
 * Renders the takeout home filter chips (distance, taste and so on) from ConditionOptionEntity
 * items, showing each as an image or a name. Items with an empty fixed value collapse to nothing.
 * Selection lives on the entities themselves. Before the first click, setSelectVal can preselect
 * items. After that, clicks toggle items in multi mode or keep at most one selected in single
 * mode. Every click refreshes the whole list and posts a ScreenEvent. It also records a tracking
 * point when the clicked chip ends up selected. setAppBarCollapsed switches every chip to a gray
 * or normal background and rebinds.
 */
package com.bs.feifubao.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.buried_points.FDBuriedPointsManager;
import com.bs.feifubao.buried_points.FDCTMConst;
import com.bs.feifubao.entity.ConditionOptionEntity;
import com.bs.feifubao.event.ScreenEvent;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.regex.Pattern;

/**
 * 外卖首页--距离，味道等适配器
 */
public class TakeoutScreenItemAdapter extends BaseQuickAdapter<ConditionOptionEntity, BaseViewHolder> {

    /**
     * When true, a click toggles only the clicked item. When false, a click also clears every
     * other item.
     */
    private boolean multi = false;
    /**
     * Set by the first click and never reset here. Once set, selectVal no longer affects binding.
     */
    private boolean btn = false;

    /**
     * Rebinds every row so all chip backgrounds switch together.
     */
    public synchronized void setAppBarCollapsed(boolean appBarCollapsed) {
        isAppBarCollapsed = appBarCollapsed;
        notifyDataSetChanged();
    }

    private boolean isAppBarCollapsed = false;

    /**
     * Read during convert only, so setSelectVal takes effect at the next bind.
     */
    private String selectVal;


    public TakeoutScreenItemAdapter() {
        super(R.layout.item_takeout_top_chanel);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConditionOptionEntity category) {
        LinearLayout ll_root = helper.getView(R.id.ll_root);
        LinearLayout ll_item = helper.getView(R.id.ll_item);
        ImageView imageView = helper.getView(R.id.iv_menu);
        TextView textView = helper.getView(R.id.tv_title);

        ViewGroup.LayoutParams layoutParams = ll_root.getLayoutParams();
        if (TextUtils.isEmpty(category.getFixed())) {
            ll_root.setVisibility(View.GONE);
            // Zero size in addition to GONE keeps a hidden row from taking space. The else branch
            // restores WRAP_CONTENT because a reused holder may have been zeroed.
            layoutParams.height = 0;
            layoutParams.width = 0;
            ll_root.setLayoutParams(layoutParams);
        } else {
            ll_root.setVisibility(View.VISIBLE);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            ll_root.setLayoutParams(layoutParams);
            if (isAppBarCollapsed) {
                ll_item.setBackgroundResource(R.drawable.takeout_tab_bg_gray_selector);
            } else {
                ll_item.setBackgroundResource(R.drawable.takeout_tab_bg_selector);
            }
            if (!TextUtils.isEmpty(category.getImg())) {
                imageView.setVisibility(View.VISIBLE);
                // Clearing the text keeps a reused holder from showing an earlier item's name
                // beside the image.
                textView.setText("");
                Glide.with(mContext)
                        .load(category.getImg())
                        .dontAnimate()
                        .skipMemoryCache(false)
                        .into(imageView);
            } else {
                imageView.setVisibility(View.GONE);
                textView.setText(category.getName());
            }

            // selectVal only preselects items until the first click sets btn. From then on,
            // selection comes only from clicks. The match is by whole value, and it only ever sets
            // selected to true, never clears it.
            if (!btn) {
                if (!(TextUtils.isEmpty(selectVal))) {
                    // Pattern.quote makes val literal and the lookarounds reject neighbouring
                    // letters or digits. With selectVal "1,12", val "12" matches but val "2" does
                    // not, because it is preceded by "1".
                    if (Pattern.compile("(?<![A-Za-z0-9])" + Pattern.quote(category.getVal()) + "(?![A-Za-z0-9])").matcher(selectVal).find()) {
                        category.setSelected(true);
                    }
                }
            }
            // All three views take the state so their selector drawables render as selected.
            ll_item.setSelected(category.getSelected());
            imageView.setSelected(category.getSelected());
            textView.setSelected(category.getSelected());

            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    btn = true;
                    if (multi) {
                        //多选
                        category.setSelected(!category.getSelected());

                    } else {
                        // Only the clicked position toggles and every other item is cleared.
                        // Tapping the one selected chip therefore leaves none selected.
                        int layoutPosition = helper.getLayoutPosition();
                        for (int i = 0; i < getData().size(); i++) {
                            if (i == layoutPosition) {
                                category.setSelected(!category.getSelected());
                            } else {
                                getData().get(i).setSelected(false);
                            }
                        }
                    }
                    // A full refresh is needed because a single-select click can change rows other
                    // than this one.
                    notifyDataSetChanged();
                    // The point is recorded only when the click leaves the item selected, not when
                    // it deselects it.
                    if (category.getSelected()) {
                        FDBuriedPointsManager.getInstance().effectPoint(FDCTMConst.TakeoutHomePage, FDCTMConst.TakeoutHomePage, category.get_FDCTM_(), v.getX(), v.getY());
                    }
                    // Posted on every click, whether the chip was selected or deselected.
                    EventBus.getDefault().post(new ScreenEvent());
                }
            });

        }
    }

    /**
     * Read only in the click handler, so it applies to the next click without a refresh.
     */
    public void setMulti(boolean multi) {
        this.multi = multi;
    }

    public void setSelectVal(String selectVal) {
        this.selectVal = selectVal;
    }
}
