/*
 * Shows a tabbed screen whose tab titles are a list of category names. It reuses a list cached on
 * the AppApplication singleton when one exists; otherwise it posts a request and fills the tabs
 * from the LiveMenuVO reply in hasData. Both paths copy the names into the shared list field, then
 * run initPagerData before initMagicIndicator, so the pager already has its adapter when the
 * indicator is bound to it. The indicator's title count, title texts and click targets all read
 * that same list, and tapping a title moves the pager to that index.
 */
package com.bs.feifubao.activity;

import android.content.Context;
import android.graphics.Color;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.JINNangPagerAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.http.HttpUtils;
import com.bs.feifubao.model.LiveMenuVO;
import com.bs.feifubao.base.BaseActivity;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class LifecCircleActivity extends BaseActivity {

    private MagicIndicator magicIndicator;
    private ViewPager pager;
    LinearLayout title_layout01;
    RelativeLayout title_layout02;
    /**
     * Tab names in display order; the pager adapter and the indicator both read it by index, so
     * pager page i always matches title i.
     */
    List<String> list = new ArrayList<>();

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.fragment_tab_five);
    }

    @Override
    public void initView() {
        showView();
        pager = (ViewPager) findViewById(R.id.pager);
        title_layout01 =(LinearLayout)findViewById(R.id.title_layout01);
        title_layout02=(RelativeLayout)findViewById(R.id.title_layout02);
        // Both title bars of the reused layout are hidden; the screen title is set on the base
        // class title view instead.
        title_layout01.setVisibility(View.GONE);
        title_layout02.setVisibility(View.GONE);
        mBaseTitleTv.setText("生活圈");
        //初始化分类标签与页面
        initList();
    }

    @Override
    public void bindViewsListener() {

    }

    @Override
    public void getData() {

    }

    private void initList() {
        // A non-null cached list builds the tabs at once with no request; an empty cached list
        // still takes this branch and yields zero tabs.
        if(AppApplication.getInstance().getlistnew()!=null){
            ArrayList<LiveMenuVO.DataBean.ListBean> listt=AppApplication.getInstance().getlistnew();
            for (int a=0;a<listt.size();a++){
                list.add(listt.get(a).getName());
            }
            initPagerData();
            initMagicIndicator();
        }else {
            // A progress dialog covers the screen while the category list is fetched.
            mActivity.showProgressDialog();
            initdata();
        }
    }
    private void initdata() {
        HashMap<String,Object>mHashMap=new HashMap<>();
        // The parameter map is empty; this activity is passed as the callback, and hasData is
        // where a LiveMenuVO reply is handled.
        HttpUtils.Post(mActivity, "index.php/api/index/articleClassList",mHashMap, LiveMenuVO.class,this);
    }
    public void initPagerData(){
        // The offscreen limit equals the tab count, so all created pages are kept alive: with 5
        // tabs, all 5 stay attached instead of only one neighbour on each side.
        pager.setOffscreenPageLimit(list.size());
        pager.setAdapter(new JINNangPagerAdapter(mActivity.getSupportFragmentManager(), list));
        pager.setCurrentItem(0);
    }

    @Override
    public void hasData(BaseVO object) {
        if(object instanceof LiveMenuVO){
            LiveMenuVO data = (LiveMenuVO) object;
            // The code is compared as a string; any value other than "200" only shows the reply's
            // description as a toast and builds no tabs.
            if(data.getCode().equals("200")){
                // Caching the raw list on the application object means a later visit takes the
                // cached branch in initList and skips the request.
                AppApplication.getInstance().savelistnew((ArrayList<LiveMenuVO.DataBean.ListBean>)data.getData().getList());
                List<LiveMenuVO.DataBean.ListBean> listt=data.getData().getList();
                for (int a=0;a<listt.size();a++){
                    list.add(listt.get(a).getName());
                }
                initPagerData();
                initMagicIndicator();
            }else {
                mActivity.showCustomToast(data.getDesc());
            }
        }
    }

    @Override
    public void noData(BaseVO object) {

    }

    @Override
    public void noNet() {

    }
    private void initMagicIndicator() {
        magicIndicator = getViewById(R.id.magic_indicator);
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // Adjust mode spreads the titles evenly across the indicator's width instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list yields zero titles rather than a crash.
                return null == list ? 0 : list.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(list.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorPrimary));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.colorPrimary));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator, so the
        // underline and title colours follow swipes; the pager must already have its adapter from
        // initPagerData.
        ViewPagerHelper.bind(magicIndicator, pager);
    }
}
