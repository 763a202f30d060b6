package com.bs.feifubao.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.bs.feifubao.databinding.ActivityBaseFragmentBinding;
import com.bs.feifubao.fragment.tab.NewTabCityFragment;

/**
 * Shows one page fragment on its own screen. The type chosen by the home menus picks it:
 * 1 is the city ("同城") page, which has no bottom tab of its own.
 */
public class BaseFragmentActivity extends NewBaseActivity<ActivityBaseFragmentBinding> {
    private static final String KEY_TYPE = "type";

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, BaseFragmentActivity.class);
        intent.putExtra(KEY_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = null;
        switch (getIntent().getIntExtra(KEY_TYPE, 0)) {
            case 1:
                fragment = new NewTabCityFragment();
                break;
        }
        if (fragment == null) {
            finish();
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .add(mBinding.fragmentContainer.getId(), fragment)
                .commitAllowingStateLoss();
    }
}
