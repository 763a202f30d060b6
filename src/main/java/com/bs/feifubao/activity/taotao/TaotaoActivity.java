/*
 * Hosts a single TabTaotaoFragment in the fragment container and closes itself when a
 * ShowMessageTabEvent arrives. On recreation it reuses the fragment the FragmentManager has
 * already restored instead of adding a new one. The location value is held in a public field and
 * handed out through getLocationInfo.
 */
package com.bs.feifubao.activity.taotao;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bs.feifubao.R;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityTaotaoBinding;
import com.bs.feifubao.entity.MainLocationInfo;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.event.ShowMessageTabEvent;
import com.bs.feifubao.fragment.tab.TabTaotaoFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaotaoActivity extends NewBaseActivity<ActivityTaotaoBinding> {


    private TabTaotaoFragment mTabTaotaoFragment;

    @Override
    public void initView(Bundle savedInstanceState) {
        FragmentManager fm = getSupportFragmentManager();
        // After recreation the FragmentManager has already restored the fragment, so adding
        // another here would stack two copies in the same container.
        if (savedInstanceState != null && fm.findFragmentById(R.id.fragment_container) instanceof TabTaotaoFragment) {
            mTabTaotaoFragment = (TabTaotaoFragment) fm.findFragmentById(R.id.fragment_container);
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        mTabTaotaoFragment = new TabTaotaoFragment();
        ft.add(R.id.fragment_container, mTabTaotaoFragment);
        ft.show(mTabTaotaoFragment);
        // commitAllowingStateLoss lets the add go through even if the activity's state has already
        // been saved.
        ft.commitAllowingStateLoss();
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IEvent event) {
        // Any other IEvent is ignored.
        if (event instanceof ShowMessageTabEvent) {
            finish();
        }
    }


    /**
     * Public and assigned from outside this class; getLocationInfo returns null until something
     * sets it.
     */
    public MainLocationInfo location;

    public MainLocationInfo getLocationInfo(){
        return location;
    }
}
