/*
 * Runs a three-page intro pager and then hands off to the next screen. initView reads ad data and
 * a fragment list from the launching Intent, fills the pager with three image pages and links a
 * circle indicator to it; the enter button appears only on the last page. Tapping that button
 * calls enter, which picks AdActivity or MainActivity, and then records a preference flag under
 * first_enter3.
 */
package com.bs.feifubao.activity.common;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.MainActivity;
import com.bs.feifubao.adapter.MyViewPagerAdapter;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.base.BaseFragment;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.StartAppAdVO;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.SharePreferenceUtil;
import com.bs.feifubao.view.MyViewPager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

public class WelcomeActivity extends BaseActivity {

    private MyViewPager viewPager;
    private TextView tvEnter;
    /**
     * Holds the pages in display order; its size sets both the indicator's circle count and which
     * position counts as the last page.
     */
    private List<View> viewlist = new ArrayList<View>();
    private List<StartAppAdVO.DataBean> startAppAdVOData;

    /**
     * Passed through unchanged to AdActivity by enter; it is read from the launching Intent, so it
     * is null when the extra is absent.
     */
    public List<BaseFragment> list;

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_welcome);
    }


    @Override
    public void initView() {
        startAppAdVOData = getIntent().getParcelableArrayListExtra("startAppAdVOData");
        list = (List<BaseFragment>) getIntent().getSerializableExtra("fragment_list");
        // The base layout's header bar is not used on this screen.
        mBaseHeadLayout.setVisibility(View.GONE);

        // Each page inflates its own ImageView from the same layout, because a view can sit in
        // only one parent.
        ImageView imageView = (ImageView) View.inflate(this, R.layout.view_welcome, null);
        GlideManager.loadImg(R.drawable.welcome1, imageView);
        ImageView imageView2 = (ImageView) View.inflate(this, R.layout.view_welcome, null);
        GlideManager.loadImg(R.drawable.welcome2, imageView2);
        ImageView imageView3 = (ImageView) View.inflate(this, R.layout.view_welcome, null);
        GlideManager.loadImg(R.drawable.welcome3, imageView3);
        tvEnter = (TextView) findViewById(R.id.tv_enter);


        viewlist.add(imageView);
        viewlist.add(imageView2);
        viewlist.add(imageView3);

        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(this, viewlist);
        viewPager = (MyViewPager) findViewById(R.id.myviewpager);
        viewPager.setNoScroll(false);
        viewPager.setAdapter(myViewPagerAdapter);
        // Runs after viewlist is filled, because the indicator takes its circle count from
        // viewlist.size().
        initMagicIndicator();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // With three pages, position 2 shows the enter button and positions 0 and 1 hide
                // it; INVISIBLE keeps the button's layout space, so nothing shifts as pages
                // change.
                if (viewlist.size() > 0) {
                    if (position == viewlist.size() - 1) {
                        tvEnter.setVisibility(View.VISIBLE);
                    } else {
                        tvEnter.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tvEnter.setOnClickListener(v -> {
            enter();
            // Runs after enter has started the next screen and called finish, which only schedules
            // the close, so this write still happens.
            SharePreferenceUtil.putSharedpreferences(this, "first_enter3", "is_first_enter", "1");
        });
    }

    private void initMagicIndicator() {
        MagicIndicator magicIndicator = findViewById(R.id.magic_indicator);
        CircleNavigator circleNavigator = new CircleNavigator(this);
        circleNavigator.setRadius((int) CommentUtils.dpToPx(8));
        // The circles move only when a page settles, not while the user is dragging.
        circleNavigator.setFollowTouch(false);
        circleNavigator.setCircleCount(viewlist.size());
        circleNavigator.setCircleColor(Color.WHITE);
        // Tapping a circle jumps the pager to that page.
        circleNavigator.setCircleClickListener(index -> viewPager.setCurrentItem(index));
        magicIndicator.setNavigator(circleNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public void bindViewsListener() {
    }

    @Override
    public void getData() {
        // getData makes no request; it only calls showView.
        showView();
    }

    @Override
    public void hasData(BaseVO baseVO) {
    }

    @Override
    public void noData(BaseVO baseVO) {
    }

    @Override
    public void noNet() {
    }

    /**
     * Opens AdActivity with the fragment list and the third ad's image when ad data is present and
     * holds at least three items, otherwise opens MainActivity; finish removes this screen from
     * the back stack.
     */
    private void enter() {
        Intent intent = new Intent();
        if (startAppAdVOData != null) {
            // size() > 2 is required because index 2 is read on the next lines; for example, a
            // list of 2 items goes to MainActivity.
            if (startAppAdVOData.size() > 2) {
                intent.putExtra("fragment_list", (Serializable) list);
                intent.putExtra("ad_page_url", startAppAdVOData.get(2).getAdv_image());
                intent.setClass(this, AdActivity.class);
            } else {
                intent.setClass(this, MainActivity.class);
            }
        } else {
            intent.setClass(this, MainActivity.class);
        }
        startActivity(intent);
        finish();
    }
}
