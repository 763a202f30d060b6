/*
 * Lets the user pick a tip amount for a delivery order and start paying it. The amount list is
 * fetched from rewardMoneyList into a grid, and a tap stores the selected position in the adapter.
 * The next button posts rewardOrder with the user id, order id and selected amount. Both replies
 * arrive in success, told apart by their type, and a successful order reply opens PayActivity with
 * an OrderCrateVO and closes this screen. Back, by key or title arrow, shows a RewardListDialog
 * whose callback finishes the activity.
 */
package com.bs.feifubao.activity.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.BSRewardAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.dialog.RewardListDialog;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.OrderCrateVO;
import com.bs.feifubao.model.RewardOrderVo;
import com.bs.feifubao.model.RewardVo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

public class RewardListActivity extends BaseActivity implements PostCallback, OnRefreshLoadMoreListener, RewardListDialog.RewardListDialogListener {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.gridView)
    GridView gridView;
    private BSRewardAdapter adapter;
    /**
     * Set from the "orderId" extra that actionToActivity puts.
     */
    private String order_id;
    /**
     * Created in initView; both back paths show it, and its callback myDialogOnclick1 closes the
     * screen.
     */
    private RewardListDialog liuDialog;

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_reward);
        ButterKnife.bind(this);
    }

    public static Intent actionToActivity(Context context, String orderId) {
        Intent intent = new Intent(context, RewardListActivity.class);
        intent.putExtra("orderId", orderId);
        return intent;
    }

    @Override
    public void initView() {
        mBaseTitleTv.setText("打赏");
        order_id = getIntent().getStringExtra("orderId");
        showView();
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        liuDialog = new RewardListDialog(this, R.style.load_dialog);
        liuDialog.setCanceledOnTouchOutside(true);
        liuDialog.setDialogClickListener(this);
    }

    /**
     * For the back key, super.onKeyDown is skipped and the dialog is shown instead; every other
     * key takes the default path.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            liuDialog.show();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void bindViewsListener() {
        // Load-more is off, so only pull-to-refresh calls onRefresh, which requests the whole
        // amount list again.
        smartRefreshLayout.setEnableLoadMore(false);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The selection lives in the adapter's position; notifyDataSetChanged redraws the
                // grid with the new position.
                adapter.setPos(position);
                adapter.notifyDataSetChanged();
            }
        });

        findViewById(R.id.tv_next).setOnClickListener(v -> {
            getReward();
        });

    }

    @Override
    public void getData() {
        // The adapter is created here, so grid taps and getReward rely on getData having run
        // before them.
        adapter = new BSRewardAdapter(this);
        gridView.setAdapter(adapter);
        showProgressDialog();
        OrderConfrim();
        mBaseBackTv.setOnClickListener(v -> {
            liuDialog.show();
        });
    }

    private void OrderConfrim() {
        HashMap<String, Object> map = new HashMap<>();
        // The request carries no parameters; because this activity is the callback, the reply
        // comes back to success as a RewardVo.
        FoodHttpDataUtils.foodpost(mActivity, "index.php?s=/api/common/rewardMoneyList", map, RewardVo.class, this);
    }

    private void getReward() {
        // Returns without a request when nothing is loaded or the stored position is outside the
        // list, e.g. a position of -1, or 5 with five items.
        if (adapter.getList().isEmpty() || adapter.getPos() < 0 || adapter.getPos() >= adapter.getList().size()) {
            return;
        }
        showProgressDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
        map.put("order_id", order_id);
        // The amount sent is the selected item's title. The list is non-empty and the
        // adapter's position in range, as checked above.
        map.put("money", ((RewardVo.DataBean.ListBean) adapter.getList().get(adapter.getPos())).getTitle());
        FoodHttpDataUtils.foodpost(mActivity, "index.php?s=/api/tuser/rewardOrder", map, RewardOrderVo.class, this);

    }

    @Override
    public void success(BaseVO t) {
        if (t instanceof RewardVo) {
            RewardVo rewardVo = (RewardVo) t;
            // Codes 200 and 201 replace the whole list with the returned amounts; 300 clears it
            // only when the reply reports page 1; any other code leaves the grid unchanged.
            if (rewardVo.getCode().equals("200") || rewardVo.getCode().equals("201")) {
                adapter.getList().clear();
                adapter.getList().addAll(rewardVo.getData().getList());
                adapter.notifyDataSetChanged();
            } else if (rewardVo.getCode().equals("300")) {
                if (rewardVo.getData().getPage().intValue() == 1) {
                    adapter.getList().clear();
                    adapter.notifyDataSetChanged();
                }
            }
            // Both finish calls run for every amount-list reply, so the refresh indicator stops
            // whatever code came back.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        } else if (t instanceof RewardOrderVo) {
            RewardOrderVo rewardOrderVo = (RewardOrderVo) t;
            if (rewardOrderVo.getCode().equals("200") || rewardOrderVo.getCode().equals("201")) {
                OrderCrateVO vo = new OrderCrateVO();
                OrderCrateVO.Order order = new OrderCrateVO.Order();
                // Only out_trade_no, order_id and mType "1" are set on the order handed to
                // PayActivity inside the serializable OrderCrateVO.
                order.out_trade_no = rewardOrderVo.data.out_trade_no;
                order.order_id = rewardOrderVo.data.order_id;
                order.mType = "1";
                vo.setData(order);
                Bundle bundle = new Bundle();
                bundle.putSerializable("order", vo);
                Intent intent = new Intent(mActivity, PayActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                // Finishing here means back from the payment screen does not return to the amount
                // list.
                this.finish();
            } else {
                showCustomToast(rewardOrderVo.getDesc());
            }
        }
    }

    /**
     * The no-data and no-network callbacks are empty, so those outcomes change nothing on this
     * screen.
     */
    @Override
    public void hasData(BaseVO t) {
    }

    @Override
    public void noData(BaseVO t) {
    }

    @Override
    public void noNet() {
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        OrderConfrim();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }

    /**
     * Called by RewardListDialog when its action is chosen; it closes the screen.
     */
    @Override
    public void myDialogOnclick1() {
        this.finish();
    }
}
