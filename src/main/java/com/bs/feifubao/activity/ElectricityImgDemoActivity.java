/*
 * Shows the electricity demo layout with a back label bound by ButterKnife; tapping the label
 * closes the screen.
 */
package com.bs.feifubao.activity;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.feifubao.R;

public class ElectricityImgDemoActivity extends AppCompatActivity {


    @BindView(R.id.base_back_tv)
    TextView baseBackTv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.electricity_demo_activity);
        // Binding must come after setContentView so the BindView field and the OnClick handler
        // find their views.
        ButterKnife.bind(this);
    }


    @OnClick(R.id.base_back_tv)
    public void onViewClicked() {
        finish();
    }
}
