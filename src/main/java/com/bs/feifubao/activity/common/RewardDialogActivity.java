/*
 * Dialog-style screen for an order that cannot be delivered yet. It shows the order number from
 * the "order_no" extra and offers two ways on, each carrying the "order_id" extra and closing this
 * screen.
 */
package com.bs.feifubao.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.food.ModifyOrderActivity;

public class RewardDialogActivity extends AppCompatActivity{
    private String orderId;
    private String orderNo;
    private TextView tv_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_dialog);
        orderId = getIntent().getStringExtra("order_id");
        orderNo = getIntent().getStringExtra("order_no");
        initView();
    }

    public void initView() {
        tv_content = findViewById(R.id.tv_content);
        tv_content.setText("您的订单" + orderNo + "暂时无法配送，您可修改配送时间或打赏骑手");

            // Confirm goes to the tipping list through RewardListActivity.actionToActivity, and
            // cancel goes to ModifyOrderActivity under the "orderId" key. Both finish this screen,
            // so back does not return to it.
            findViewById(R.id.tv_confirm).setOnClickListener(v->{
                startActivity(RewardListActivity.actionToActivity(RewardDialogActivity.this,orderId));
                RewardDialogActivity.this.finish();
            });

        findViewById(R.id.tv_cancel).setOnClickListener(v->{
            startActivity(new Intent(RewardDialogActivity.this, ModifyOrderActivity.class).putExtra("orderId",orderId));
            RewardDialogActivity.this.finish();
        });

    }
}
