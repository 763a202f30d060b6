/*
 * Centered dialog listing new-user coupons, with a gradient-coloured title and a claim button. The
 * theme and list come in through the constructor, while the views are built in onCreate when the
 * dialog is first created. onClick closes on cancel. On the claim button it calls the listener
 * from setDialogClickListener and then closes, so that listener is expected to be set before the
 * button is tapped.
 */
package com.bs.feifubao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.NewManRedPackageAdapter;
import com.bs.feifubao.model.NewerCouponsVo;

import java.util.List;

public class FoodRedDialog extends Dialog implements View.OnClickListener {

    /**
     * Handed to the adapter as given in initView.
     */
    private List<NewerCouponsVo.DataBean.ListBean> list;
    private Context context;
    private BSRedListener dialogOnclickListener;
    private NewManRedPackageAdapter mNewManRedPackageAdapter;

    public FoodRedDialog(@NonNull Context context, @StyleRes int themeResId, List<NewerCouponsVo.DataBean.ListBean> list) {
        super(context, themeResId);
        this.context=context;
        this.list = list;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_newer_coupon2);
        initView();
        initManager();
    }

    private void initView() {

        AppCompatTextView mTvCouponTitle = this.findViewById(R.id.tv_coupon_title);
        // Posted so it runs once the view is attached and laid out. The gradient spans from the
        // top down to one text-size height, so 18 px text gives 0 to 18 px, holding the first
        // colour up to 35% and the second from 95%.
        mTvCouponTitle.post(() -> {
            LinearGradient linearGradient = new LinearGradient(0, 0, 0, mTvCouponTitle.getTextSize(),
                    new int[]{Color.parseColor("#FFFF7219"), Color.parseColor("#FFFF2C17")},
                    new float[]{0.35f, 0.95f}, Shader.TileMode.CLAMP);
            // A shader on the paint overrides the text colour, and invalidate redraws the title
            // with it.
            mTvCouponTitle.getPaint().setShader(linearGradient);
            mTvCouponTitle.invalidate();
        });


        RecyclerView mRedRecyclerView = findViewById(R.id.red_recyclerview);
        mNewManRedPackageAdapter = new NewManRedPackageAdapter(R.layout.item_newer_coupon2,list);

        mRedRecyclerView.setAdapter(mNewManRedPackageAdapter);

        mRedRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        findViewById(R.id.bonus_btn).setOnClickListener(this);
        findViewById(R.id.iv_cancel).setOnClickListener(this);
    }

    private void initManager() {

        // Sets centre gravity on the current attributes and reapplies them through
        // onWindowAttributesChanged, which pushes them to the attached window.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        onWindowAttributesChanged(layoutParams);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.iv_cancel:
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.bonus_btn:
            case R.id.tv_next:
                // Calls the listener before dismissing, so it runs while the dialog is still
                // showing.
                dialogOnclickListener.myRedDialogOnclick();
                dismiss();
        }
    }


    public void setDialogClickListener(BSRedListener dialogOnclickListener){
        this.dialogOnclickListener=dialogOnclickListener;
    }

    public interface BSRedListener{
        void myRedDialogOnclick();
    }

}
