/*
 * Shows a row of swipeable tabs whose titles are the names of LiveMenuVO list items, with a
 * MagicIndicator title strip kept in step with the ViewPager. initView finds the pager and fills
 * the title list either from the copy cached in AppApplication or, when that is null, by posting
 * to the article class list endpoint. The response comes back in hasData, which caches the list,
 * appends the names and builds the pager and the strip. The class is also a Parcelable that
 * carries no state.
 */
package com.bs.feifubao.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.MainActivity;
import com.bs.feifubao.adapter.JINNangPagerAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.http.HttpUtils;
import com.bs.feifubao.model.LiveMenuVO;
import com.flyco.systembar.SystemBarHelper;
import com.bs.feifubao.base.BaseFragment;
import com.bs.feifubao.model.BaseVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class TabFiveFragment extends BaseFragment {
    /**
     * Rebuilding from a parcel yields a fresh fragment with empty fields, since writeToParcel
     * writes nothing.
     */
    public static final Parcelable.Creator<TabFiveFragment> CREATOR = new Parcelable.Creator<TabFiveFragment>() {
        @Override
        public TabFiveFragment createFromParcel(Parcel in) {
            TabFiveFragment TabFiveFragment = new TabFiveFragment();
            return TabFiveFragment;
        }

        @Override
        public TabFiveFragment[] newArray(int size) {
            return new TabFiveFragment[size];
        }
    };
    private ViewPager pager;
    /**
     * Tab titles read by the pager adapter and by the indicator, whose title at index i switches
     * the pager to page i.
     */
    List<String> list = new ArrayList<>();

    @Override
    public void setContentView() {
        SystemBarHelper.immersiveStatusBar(mActivity, 0);
        contentInflateView(R.layout.fragment_tab_five);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public void setUserVisibleHint(boolean fisitvisiable) {
        super.setUserVisibleHint(fisitvisiable);
        if (fisitvisiable) {
            MainActivity.mainActivity.getWindow().getDecorView().setSystemUiVisibility(View.VISIBLE);
            SystemBarHelper.immersiveStatusBar(MainActivity.mainActivity.getWindow(), 0);

        }
    }

    @Override
    public void getData() {
    }

    @Override
    public void initView(View v) {
        // pager must be found before initList, because initList builds the pager adapter at once
        // when a cached list exists.
        showView();
        pager = (ViewPager) v.findViewById(R.id.pager);
        initList(v);

    }

    private void initList(View v) {
        // Cleared first so that running initView again does not repeat titles; hasData appends
        // onto this emptied list.
        list.clear();
        if (AppApplication.getInstance().getlistnew() != null) {
            ArrayList<LiveMenuVO.DataBean.ListBean> a = AppApplication.getInstance().getlistnew();
            for (int i = 0; i < a.size(); i++) {
                list.add(a.get(i).getName());
            }
            initPagerData();
            initMagicIndicator();
        } else {
            mActivity.showProgressDialog();
            initdata();
        }
    }

    private void initdata() {
        HashMap<String, Object> params = new HashMap<>();
        // The request has no parameters; passing this fragment lets the parsed LiveMenuVO come
        // back to hasData.
        HttpUtils.Post(mActivity, "index.php/api/index/articleClassList", params, LiveMenuVO.class, this);
    }

    public void initPagerData() {
        // The offscreen limit equals the tab count, so pages stay alive once created: with 4
        // titles, a limit of 4 covers every other page from any position.
        pager.setOffscreenPageLimit(list.size());
        pager.setAdapter(new JINNangPagerAdapter(getChildFragmentManager(), list));
        pager.setCurrentItem(0);
    }

    @Override
    public void bindViewsListener() {

    }

    @Override
    public void hasData(BaseVO result) {
        if (result instanceof LiveMenuVO) {
            LiveMenuVO userVo = (LiveMenuVO) result;
            // Only code "200" counts as success; its list is saved in AppApplication so the next
            // initList skips the request, while any other code shows the response's desc as a
            // toast.
            if ((userVo.getCode().equals("200"))) {
                AppApplication.getInstance().savelistnew((ArrayList<LiveMenuVO.DataBean.ListBean>) userVo.getData().getList());
                List<LiveMenuVO.DataBean.ListBean> a = userVo.getData().getList();

                for (int i = 0; i < a.size(); i++) {
                    list.add(a.get(i).getName());
                }

                initPagerData();
                initMagicIndicator();

            } else {
                mActivity.showCustomToast(userVo.getDesc());
            }
        }

    }


    /**
     * Left empty, as are noNet and getData, so in these cases list stays empty and neither the
     * pager nor the strip is built.
     */
    @Override
    public void noData(BaseVO result) {

    }

    @Override
    public void noNet() {

    }

    private void initMagicIndicator() {
        MagicIndicator magicIndicator = (MagicIndicator) getViewById(R.id.magic_indicator);
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // Adjust mode spreads the titles evenly over the strip's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return list == null ? 0 : list.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(
                        context);
                colorTransitionPagerTitleView.setText(list.get(index));
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#666666"));
                // Unselected titles are gray and the selected one uses the primary color; tapping
                // a title moves the pager to that index.
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.colorPrimary));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setColors(getResources().getColor(R.color.colorPrimary));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the strip, so the indicator
        // line follows swipes.
        ViewPagerHelper.bind(magicIndicator, pager);
    }

}
