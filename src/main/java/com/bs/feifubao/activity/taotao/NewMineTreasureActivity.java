/*
 * Hosts the user's own-items screen: three NewMineTreasureFragment pages in a ViewPager under a
 * MagicIndicator tab strip, plus a title-bar button that toggles an edit mode. Callers build the
 * launch Intent with actionToActivity, giving the starting tab and, optionally, a request for a
 * notification check, which shows a confirm dialog when notifications are off. The activity's
 * isEdit flag mirrors the edit state of the page on screen. It is read back from that page's
 * fragment at start and on every page change, while a tap on the title button flips it and passes
 * it to the current fragment only. setFirst shows an overlay whenever FirstInUtil.isFirstIn
 * reports true for a key built from TAG.
 */
package com.bs.feifubao.activity.taotao;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;
import com.bs.feifubao.base.BaseViewPagerAdapter;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityNewMineTreasureBinding;
import com.bs.feifubao.fragment.taotao.NewMineTreasureFragment;
import com.bs.feifubao.utils.FirstInUtil;
import com.bs.feifubao.utils.NotificationOpenUtils;
import com.bs.feifubao.view.BoldColorTransitionPagerTitleView;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;

import me.jessyan.autosize.utils.AutoSizeUtils;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class NewMineTreasureActivity extends NewBaseActivity<ActivityNewMineTreasureBinding> {
    private NewMineTreasureFragment fragment1;
    private NewMineTreasureFragment fragment2;
    private NewMineTreasureFragment fragment3;
    /**
     * Tab labels in the same order as fragment1 to fragment3; getCount returns this array's
     * length, so labels and pages must change together.
     */
    private final String[] TABS = new String[]{"在售", "已售", "审核"};
    private int pos;
    /**
     * Edit state shown by the title button for the current page; each fragment keeps its own
     * state, and this field is re-synced from it.
     */
    private boolean isEdit;
    /**
     * When true and notifications are disabled, initView offers to open the system notification
     * settings.
     */
    private boolean isCheckNotification;

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(mBinding.layoutTitle.flTitle)
                .statusBarDarkFont(true)
                .init();
        mBinding.layoutTitle.tvTitle.setText("我的宝贝");
        Intent intent = getIntent();
        pos = intent.getIntExtra("pos",0);
        isCheckNotification = intent.getBooleanExtra("isCheckNotification",false);
        if(isCheckNotification){
            if(!NotificationOpenUtils.isOpen(mContext)){
               // Confirming opens the notification settings, and the cancel button has no
               // listener, so cancelling only closes the dialog; the popup is destroyed on dismiss
               // rather than kept for reuse.
               new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .asConfirm("提示","是否开启通知?","取消","确定",
                                () -> NotificationOpenUtils.goToSetting(mContext),
                                null, false)
                        .show();
            }
        }
        BaseViewPagerAdapter adapter=new BaseViewPagerAdapter(getSupportFragmentManager());
        // The arguments "sale", "off_shelf" and "not_on" go to the pages in tab order; the index
        // branches in onPageSelected and in the title-button handler rely on this order.
        fragment1 = NewMineTreasureFragment.newInstance("sale");
        fragment2 = NewMineTreasureFragment.newInstance("off_shelf");
        fragment3 = NewMineTreasureFragment.newInstance("not_on");
        adapter.addFragment(fragment1);
        adapter.addFragment(fragment2);
        adapter.addFragment(fragment3);
        mBinding.viewPager.setAdapter(adapter);
        // All three pages stay retained, so switching tabs keeps each fragment along with its own
        // edit state.
        mBinding.viewPager.setOffscreenPageLimit(3);
        mBinding.magicIndicator.setBackgroundColor(Color.WHITE);

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(true);//平分
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TABS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView=new BoldColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#151515"));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setText(TABS[index]);
                simplePagerTitleView.setOnClickListener(view -> {
                    mBinding.viewPager.setCurrentItem(index);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(AutoSizeUtils.dp2px(context,16));
                indicator.setLineHeight(AutoSizeUtils.dp2px(context,4));
                indicator.setColors(Color.parseColor("#FF4725"));
                indicator.setRoundRadius(AutoSizeUtils.dp2px(context,1.5f));
                return indicator;
            }
        });
        mBinding.magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return AutoSizeUtils.dp2px(mContext,16.5f);
            }
        });
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Position 0 reads fragment1, 1 reads fragment2, and any other position falls
                // through to fragment3. The title button is then reset to the new page's state;
                // for example, swiping from a page in edit mode to one that is not turns the label
                // from "取消" back to "管理".
                boolean isEditState = false;
                if (position == 0) {
                    isEditState = fragment1.getEditState();
                } else if (position == 1) {
                    isEditState = fragment2.getEditState();
                } else {
                    isEditState = fragment3.getEditState();
                }
                int status = ((NewMineTreasureFragment) adapter.getItem(position)).tipStatus;
                refreshEditState(isEditState);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The title button is set for the starting page here, whether or not onPageSelected fires
        // for this call. It uses the same mapping as the listener, so any pos other than 0 or 1
        // reads fragment3.
        mBinding.viewPager.setCurrentItem(pos);
        boolean isEditState = false;
        if (pos == 0) {
            isEditState = fragment1.getEditState();
        } else if (pos == 1) {
            isEditState = fragment2.getEditState();
        } else {
            isEditState = fragment3.getEditState();
        }
        refreshEditState(isEditState);
    }

    /**
     * Stores the flag and labels the right title button "取消" while editing or "管理" otherwise; each
     * call also makes the button visible.
     */
    public void refreshEditState(boolean isEdit){
        this.isEdit = isEdit;
        if(isEdit){
            mBinding.layoutTitle.tvRight.setText("取消");
        }else {
            mBinding.layoutTitle.tvRight.setText("管理");
        }
        mBinding.layoutTitle.tvRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.layoutTitle.ivBack.setOnClickListener(view -> onBackPressed());
        // Flips the activity flag, relabels the button, and then passes the new state to the
        // fragment on the current page only. The other pages keep their own state and are read
        // again when selected; an index of 2 or more goes to fragment3.
        mBinding.layoutTitle.tvRight.setOnClickListener(view -> {
            isEdit = !isEdit;
            refreshEditState(isEdit);
            int index = mBinding.viewPager.getCurrentItem();
            if (index == 0) {
                fragment1.refreshEditState(isEdit);
            } else if (index == 1) {
                fragment2.refreshEditState(isEdit);
            } else {
                fragment3.refreshEditState(isEdit);
            }
        });
    }
    /**
     * Returns the Intent without starting it, so the caller decides how to launch it; pos selects
     * the starting tab.
     */
    public static Intent actionToActivity(Context context,int pos){
        Intent intent = new Intent(context,NewMineTreasureActivity.class);
        intent.putExtra("pos",pos);
        return intent;
    }

    /**
     * Like the overload above, but also sets isCheckNotification, so initView may prompt the user
     * to turn on notifications.
     */
    public static Intent actionToActivity(Context context, int pos, boolean isCheckNotification) {
        Intent intent = new Intent(context, NewMineTreasureActivity.class);
        intent.putExtra("pos", pos);
        intent.putExtra("isCheckNotification", isCheckNotification);
        return intent;
    }

    /**
     * Shows the flFist overlay when FirstInUtil.isFirstIn reports true for the key TAG + "First",
     * and hides it on tap; when it reports false, the overlay's visibility is left unchanged.
     */
    public void setFirst() {
        String key = TAG + "First";
        if (FirstInUtil.isFirstIn(this, key)) {
            mBinding.flFist.setVisibility(View.VISIBLE);
            mBinding.flFist.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mBinding.flFist.setVisibility(View.GONE);
                }
            });
        }
    }
}
