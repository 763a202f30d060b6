/*
 * Lists redeem activities in a drop-down panel capped at half the screen height and returns the
 * one the user taps. onCreate builds a vertical RecyclerView with a divider and fills a new
 * adapter with the list passed to the constructor. An item click hands that entry to
 * CallBack.onCallBack and then dismisses.
 */
package com.bs.feifubao.view.popup;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.PickRedeemActivityAdapter;
import com.bs.feifubao.entity.ChangePurchaseGoodsList;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;

/**
 * 选择加兑活动弹框
 */
public class PickRedeemActivityPopup extends PartShadowPopupView {

    /**
     * Supplied by the caller and shown as given; click positions index into it.
     */
    private ArrayList<ChangePurchaseGoodsList.ChangePurchaseActivity> mActivities;
    private CallBack mCallBack;
    private PickRedeemActivityAdapter mAdapter;

    public PickRedeemActivityPopup(Context context, ArrayList<ChangePurchaseGoodsList.ChangePurchaseActivity> activities, CallBack callBack) {
        super(context);
        mActivities = activities;
        mCallBack = callBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recycler = (RecyclerView) findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(mAdapter = new PickRedeemActivityAdapter());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.recycler_divider));
        recycler.addItemDecoration(dividerItemDecoration);
        // The adapter gets this same list, so each click position matches an index in mActivities.
        mAdapter.setNewData(mActivities);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mCallBack != null) {
                mCallBack.onCallBack(mActivities.get(position));
            }
            dismiss();
        });
    }

    @Override
    protected int getMaxHeight() {
        // Half the screen height, so a 2400-pixel screen gives 1200; longer lists scroll within
        // that height.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .5f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_pick_redeem_activity;
    }

    public interface CallBack {
        void onCallBack(ChangePurchaseGoodsList.ChangePurchaseActivity activity);
    }
}
