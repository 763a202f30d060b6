package com.bs.feifubao.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;


import com.bs.feifubao.databinding.ActivityBaseFragmentBinding;

/**
 * Shows one page fragment on its own screen. The type chosen by the home menus picks it:
 * 1 is the city ("同城") page, whose fragment (fragment/tab/NewTabCityFragment) is a tab of a main
 * screen that the tree does not hold and stays out (README); with no page the screen closes.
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
        // No page of this screen is in the build (see above).
        finish();
    }
}
