/*
 * Shows a bottom sheet that lists add-on purchase activities. Tapping one opens
 * ChangePurchaseListActivity for that activity's cp_id, together with the warehouse and goods ids
 * given to the constructor, and then closes the sheet. The close icon dismisses it without opening
 * anything.
 */
package com.bs.feifubao.view.popup;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.mall.ChangePurchaseListActivity;
import com.bs.feifubao.adapter.RedeemActivityAdapter;
import com.bs.feifubao.entity.ChangePurchaseActivity;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class RedeemActivityPopup extends BottomPopupView
{
    private ArrayList<ChangePurchaseActivity> mActivities;
    private String mWarehouseId;
    private String goodsId;

    public RedeemActivityPopup(Context context, List<ChangePurchaseActivity> activities, String warehouseId, String id)
    {
        super(context);
        // Keeps its own copy of the caller's list, so later changes to that list do not move the
        // positions used on click.
        mActivities = new ArrayList<>();
        mActivities.clear();
        mActivities.addAll(activities);
        this.mWarehouseId = warehouseId;
        this.goodsId = id;
    }

    @Override
    protected void onCreate()
    {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RedeemActivityAdapter adapter = new RedeemActivityAdapter();
        recyclerView.setAdapter(adapter);

        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        adapter.setOnItemClickListener(((adapter12, view, position) ->
        {
            // The click position indexes mActivities, the same list given to the adapter, so the
            // two stay aligned; cp_id is turned into a string for the intent.
            getContext().startActivity(ChangePurchaseListActivity.actionToActivity(getContext(), mActivities.get(position).cp_id + "", mWarehouseId, goodsId));
            dismiss();
        }));
        adapter.setNewData(mActivities);
    }

    @Override
    protected int getImplLayoutId()
    {
        return R.layout.popup_redeem;
    }
}
