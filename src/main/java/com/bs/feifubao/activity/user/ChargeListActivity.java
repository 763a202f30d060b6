/*
 * Loads the signed-in user's past recharge orders and shows them in a list, and tapping a row
 * opens a charge template screen for that order. initData binds an adapter to myList, and
 * initListener sends the history request. The shared listener refills that same list when request
 * 1001 succeeds, so the adapter only needs a change notification. An empty result shows the
 * no_content view.
 */
package com.bs.feifubao.activity.user;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.MyChargeAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.HistoryRechargeVo;
import com.bs.feifubao.utils.JsonUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChargeListActivity extends BSBaseActivity {
    private ListView listView;
    private MyChargeAdapter chargeAdapter;

    /**
     * Backing list shared with chargeAdapter; it is cleared and refilled in place, so the
     * adapter's reference to it stays valid.
     */
    private List<HistoryRechargeVo.DataBean.DataList> myList=new ArrayList<>();



    @Override
    protected void initView() {
        listView=findViewById(R.id.listView);

        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarColor(R.color.colorPrimary)
                .titleBar(R.id.layout_top).init();
    }



    @Override
    protected void initData() {
        titleTextView().setText("更多缴费");
        chargeAdapter = new MyChargeAdapter(this, myList);
        listView.setAdapter(chargeAdapter);


    }

    @Override
    protected void initListener() {
        // The request is sent here, after initData has created the adapter that the response
        // handler notifies.
        getRecharge();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=  new Intent(ChargeListActivity.this,ChargeTemplateActivity.class);
                // Extras come from the row at position in myList, which matches the adapter rows
                // because both use the same list; mode is always passed as 1 from this screen.
                intent.putExtra("orderId",myList.get(position).getOrder_id());
                intent.putExtra("title",myList.get(position).getSupplier_name());
                intent.putExtra("typeId",myList.get(position).getType_id());
                intent.putExtra("mode",1);
                startActivity(intent);
            }
        });
    }

    private void getRecharge() {
        showProgressDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", AppApplication.getInstance().getUserId_2());
        // Request code 1001 is the value the listener checks before parsing, so changing it here
        // without changing the listener would leave the list unfilled.
        FoodHttpDataUtils.newGet(this, "index.php/api/recharge/getHistoryRecharge", map, listener, 1001);
    }


    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        public void onSuccess(int requestCode, String data) {
            dismissProgressDialog();
            if (requestCode == 1001) {
                HistoryRechargeVo vo = JsonUtil.fromJson(data, HistoryRechargeVo.class);
                // On a code other than 200 the previously loaded rows are kept as they were.
                if (vo.getCode().equals(Constant.HTTP_CODE200)) {
                    myList.clear();
                    myList.addAll(vo.getData().getList());
                    chargeAdapter.notifyDataSetChanged();
                }
                // Runs after every 1001 response, whatever its code, so the empty view also
                // appears after a failed code when nothing was loaded earlier.
                if (myList.size() == 0) {
                    findViewById(R.id.no_content).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.no_content).setVisibility(View.GONE);
                }

            }
        }

        @Override
        public void onError(int requestCode, int responseCode, String errStr) {
            // Errors only close the dialog; the list and the empty view stay as they were.
            dismissProgressDialog();
        }
    };


    @Override
    protected int getContentView() {
        return R.layout.activity_charge_list;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }




}
