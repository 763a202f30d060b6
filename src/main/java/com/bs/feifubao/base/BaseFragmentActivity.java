package com.bs.feifubao.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.bs.feifubao.databinding.ActivityBaseFragmentBinding;
import com.bs.feifubao.fragment.BSCityFragment;

/**
 * Shows one page fragment on its own screen. The type chosen by the home menus picks it:
 * 1 is the city ("同城") page, fragment/BSCityFragment; a type with no page closes the screen.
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
        Fragment page = null;
        if (getIntent().getIntExtra(KEY_TYPE, 0) == 1) {
            page = new BSCityFragment();
        }
        if (page == null) {
            finish();
            return;
        }
        // A recreated screen gets its page back from the fragment manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(mBinding.fragmentContainer.getId(), page).commit();
        }
    }
}
