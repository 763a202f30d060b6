/*
 * Lets the user rate customer service with a star bar and an optional text suggestion, and shows a
 * list returned by the same scoring endpoint. initView wires up the adapter, the star listener and
 * a data observer. loadData posts with no mark to fetch the list, and the submit button posts the
 * chosen mark and trimmed suggestion through the same customerScore call. Every successful
 * response replaces the adapter data and clears the text box, and the observer then shows the hint
 * when the list is empty.
 */
package com.bs.feifubao.activity.user;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.GradeAdapter;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityGradeBinding;
import com.bs.feifubao.entity.CustomerGradeListResp;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.utils.DisplayUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.view.DividerDecoration;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Map;

public class GradeActivity extends NewBaseActivity<ActivityGradeBinding> {
    private GradeAdapter gradeAdapter;
    /**
     * Kept in a field so onDestroy can unregister the same instance that initView registered.
     */
    private RecyclerView.AdapterDataObserver mObserver;
    /**
     * Static, so one throttle window is shared by every instance of this screen for the life of
     * the process; it starts at 0, so the first submit never counts as a fast click.
     */
    private static long lastClickTime;
    private static final int MIN_CLICK_TIME = 3000;

    @Override
    public void initView(Bundle savedInstanceState) {

        ImmersionBar.with(this).titleBar(mBinding.layoutTitle.flTitle).statusBarDarkFont(false).init();
        mBinding.layoutTitle.tvTitle.setText("给客服打分");

        gradeAdapter = new GradeAdapter();
        mBinding.recyclerGrade.setAdapter(gradeAdapter);
        mBinding.recyclerGrade.setLayoutManager(new LinearLayoutManager(mContext));
        DividerDecoration.Builder builder = new DividerDecoration.Builder(mContext);
        builder.setColor(Color.parseColor("#fff2f2f7"));
        mBinding.recyclerGrade.addItemDecoration(builder.build());

        // Maps the star value to exactly one visible label by upper bound: 0.5 and 1 pick very
        // bad, 2.5 picks normal, anything above 4 picks very good, and zero or less hides them
        // all.
        mBinding.starView.setOnSeletedListener(value -> {
            if (value <= 0) {
                // 0 matches no label id in setTextView, so its default branch hides every label.
                setTextView(0);
            } else if (value <= 1) {
                setTextView(mBinding.tvVeryBad.getId());
            } else if (value <= 2) {
                setTextView(mBinding.tvBad.getId());
            } else if (value <= 3) {
                setTextView(mBinding.tvNormal.getId());
            } else if (value <= 4) {
                setTextView(mBinding.tvGood.getId());
            } else {
                setTextView(mBinding.tvVeryGood.getId());
            }
        });

        // Starts at zero, which the submit handler rejects until the user picks a rating.
        mBinding.starView.setValue(0.0);

        // Only onChanged is overridden, so the hint follows whole-data change notifications;
        // item-range notifications leave it as it was.
        mObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (gradeAdapter.getData().size() == 0) {
                    mBinding.tvHint.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvHint.setVisibility(View.GONE);
                }
            }
        };
        gradeAdapter.registerAdapterDataObserver(mObserver);
    }

    /**
     * Shows the label whose view id is passed and hides the other four with INVISIBLE, which keeps
     * their layout space so the row does not shift; any other id hides all five.
     */
    public void setTextView(int id){
        switch (id){
            case R.id.tv_very_bad:
                mBinding.tvVeryBad.setVisibility(View.VISIBLE);
                mBinding.tvBad.setVisibility(View.INVISIBLE);
                mBinding.tvNormal.setVisibility(View.INVISIBLE);
                mBinding.tvGood.setVisibility(View.INVISIBLE);
                mBinding.tvVeryGood.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_bad:
                mBinding.tvVeryBad.setVisibility(View.INVISIBLE);
                mBinding.tvBad.setVisibility(View.VISIBLE);
                mBinding.tvNormal.setVisibility(View.INVISIBLE);
                mBinding.tvGood.setVisibility(View.INVISIBLE);
                mBinding.tvVeryGood.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_normal:
                mBinding.tvVeryBad.setVisibility(View.INVISIBLE);
                mBinding.tvBad.setVisibility(View.INVISIBLE);
                mBinding.tvNormal.setVisibility(View.VISIBLE);
                mBinding.tvGood.setVisibility(View.INVISIBLE);
                mBinding.tvVeryGood.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_good:
                mBinding.tvVeryBad.setVisibility(View.INVISIBLE);
                mBinding.tvBad.setVisibility(View.INVISIBLE);
                mBinding.tvNormal.setVisibility(View.INVISIBLE);
                mBinding.tvGood.setVisibility(View.VISIBLE);
                mBinding.tvVeryGood.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_very_good:
                mBinding.tvVeryBad.setVisibility(View.INVISIBLE);
                mBinding.tvBad.setVisibility(View.INVISIBLE);
                mBinding.tvNormal.setVisibility(View.INVISIBLE);
                mBinding.tvGood.setVisibility(View.INVISIBLE);
                mBinding.tvVeryGood.setVisibility(View.VISIBLE);
                break;
            default:
                mBinding.tvVeryBad.setVisibility(View.INVISIBLE);
                mBinding.tvBad.setVisibility(View.INVISIBLE);
                mBinding.tvNormal.setVisibility(View.INVISIBLE);
                mBinding.tvGood.setVisibility(View.INVISIBLE);
                mBinding.tvVeryGood.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();

        mBinding.layoutTitle.ivBack.setOnClickListener(v -> onBackPressed());

        mBinding.tvSubmit.setOnClickListener(v -> {
            DisplayUtils.hideSoftInput(mContext, mBinding.tvSubmit);
            String suggestion = mBinding.etGrade.getText().toString().trim();
            double value = mBinding.starView.getValue();

            // An untouched star bar reads exactly 0, so a zero rating is rejected before any
            // request is made.
            if (value == 0) {
                ToastUtils.show("请对客服评分");
                return;
            }

            // A submit within 3000 ms of the previous tap is dropped; isFastClick records every
            // tap, so repeated tapping keeps pushing the window forward.
            if (!isFastClick()) {
                // The mark is sent as the double's text, so a rating of 4 is sent as "4.0".
                customerScore("" + value, suggestion);
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        // An empty mark makes customerScore leave out the mark parameter, so this first call sends
        // only an empty suggestion and fills the list from the response.
        customerScore("", "");
    }

    private void customerScore(String mark, String suggestion) {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(mark)) {
            params.put("mark", mark);
        }
        // The suggestion is always sent, even as an empty string, while the mark is sent only when
        // it is non-empty.
        params.put("suggestion", suggestion);
        NewHttpUtils.post(this, "/api/Customer_service_score/score", params, CustomerGradeListResp.class, new Callback<CustomerGradeListResp>() {
            @Override
            public void onSuccess(CustomerGradeListResp response) {
                if (response != null) {
                    // Replaces the list rather than appending to it; a null response clears it.
                    gradeAdapter.setNewData(response.data);
                } else {
                    gradeAdapter.setNewData(null);
                }
                // Clears the suggestion after both the initial load and a submit.
                mBinding.etGrade.setText("");
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * Returns true when this call comes within MIN_CLICK_TIME of the previous one: taps at 10000
     * and 12500 ms give 2500 <= 3000, so true. It always stores the current time, so call it once
     * per tap.
     */
    public boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) <= MIN_CLICK_TIME) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView; the anonymous observer holds a reference to
        // this activity.
        gradeAdapter.unregisterAdapterDataObserver(mObserver);
    }
}
