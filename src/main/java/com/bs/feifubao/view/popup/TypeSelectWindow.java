/*
 * Full-screen drop-down window that lists mall categories in a five-column grid, with an animated
 * open and close. showPopupWindow toggles: it anchors the window below the given view and plays
 * the opening animation, or closes at once if the window is already showing. dismiss, which
 * PopupWindow itself calls on an outside touch, plays the closing animation and only then removes
 * the window through dismissPopup. Tapping the blank area and toggling skip that animation.
 */
package com.bs.feifubao.view.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.MallTopCategoryAdapter;
import com.bs.feifubao.model.MallCategoryModel;
import com.bs.feifubao.utils.AnimationUtil;

import java.util.List;

/**
 * Description: 商城 顶部 分类 弹窗选择
 */
public class TypeSelectWindow extends PopupWindow {

    private View contentView;
    //分类 列表
    private RecyclerView gridView;
    //点击空白区域 popup区域
    private RelativeLayout popup_win;
    private Activity activity;

    private MallTopCategoryAdapter topCategoryAdapter;

    public TypeSelectWindow(Activity mContext) {
        this.activity = mContext;
        initView();
        // Taps on the blank container close the window straight away, without the closing
        // animation.
        popup_win.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopup();
            }
        });
    }

    private void initView() {
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        contentView = LayoutInflater.from(activity).inflate(R.layout.popup_mall_top_category_view, null, false);
        popup_win = contentView.findViewById(R.id.popup_win);
        gridView = contentView.findViewById(R.id.gridView);
        // Five categories per row.
        gridView.setLayoutManager(new GridLayoutManager(activity, 5));
        topCategoryAdapter = new MallTopCategoryAdapter();
        gridView.setAdapter(topCategoryAdapter);
        this.setContentView(contentView);
        // A transparent background (color 0) lets the translucent areas of the layout show
        // through.
        this.setBackgroundDrawable(new ColorDrawable(0));
        this.setAnimationStyle(R.style.SelectPopupWindow);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
    }

    /**
     * Replaces the grid's whole list; this works any time after construction, since initView
     * creates the adapter.
     */
    public void setListData(List<MallCategoryModel.Category> list) {
        topCategoryAdapter.setNewData(list);
    }

    public void showPopupWindow(View view) {
        if (!this.isShowing()) {
            this.showAsDropDown(view);
            AnimationUtil.createAnimation(true, contentView, gridView, null);
        } else {
            dismissPopup();
        }
    }

    /**
     * Calls the base dismiss directly; the overridden dismiss below would animate first and then
     * come back here.
     */
    public void dismissPopup() {
        super.dismiss();
    }


    @Override
    public void dismiss() {
        // The window stays visible until the close animation ends, and animEnd then removes it.
        AnimationUtil.createAnimation(false, contentView, gridView, new AnimationUtil.AnimInterface() {
            @Override
            public void animEnd() {
                dismissPopup();
            }
        });
    }
}
