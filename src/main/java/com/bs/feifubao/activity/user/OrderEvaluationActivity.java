/*
 * Hosts order evaluation in a single fragment container: it opens with the evaluation form, and
 * showEvaluateResultFragment swaps in the result page, passing on the caller's from value.
 */
package com.bs.feifubao.activity.user;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bs.feifubao.R;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityOrderEvaluationBinding;
import com.bs.feifubao.fragment.EvaluateResultFragment;
import com.bs.feifubao.fragment.OrderEvaluationFragment;

public class OrderEvaluationActivity  extends NewBaseActivity<ActivityOrderEvaluationBinding> {
    @Override
    public void initView(Bundle savedInstanceState) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment orderEvaluationFragment = new OrderEvaluationFragment();
        // Uses replace rather than add, so only the form is in the container when the screen
        // starts.
        transaction.replace(R.id.fragment_container, orderEvaluationFragment);
        transaction.commit();
    }

    /**
     * Called once the evaluation is done; the new EvaluateResultFragment receives from through its
     * constructor and ends up as the container's fragment.
     */
    public void showEvaluateResultFragment(String from) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment evaluateResultFragment = new EvaluateResultFragment(from);
        transaction.add(R.id.fragment_container, evaluateResultFragment);
        transaction.replace(R.id.fragment_container, evaluateResultFragment);
        transaction.commit();
    }
}
