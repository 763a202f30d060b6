/*
 * Shows a category pager with a MagicIndicator tab bar, and opens KeyWrodActivity when the search
 * field is tapped. Titles come from the category list cached in AppApplication when it is present.
 * Otherwise getYellowTabData posts to the class-list endpoint, and the response comes back through
 * the UpdateCallback method baseHasData, which caches the list, fills the titles and builds the
 * pages. On either path initData sets the adapter over list and then builds the indicator, which
 * reads the same list, so list must be filled before initData runs.
 */
package com.bs.feifubao.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.HYMyPagerAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.http.HttpUtils;
import com.bs.feifubao.model.YellowTitleVO;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BaseVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class YellowPagesActivity2 extends FragmentActivity implements UpdateCallback {

    private ViewPager pager;
    private TextView mSearchEt;
    /**
     * Category names shared by the pager adapter and the indicator adapter; index i names page i
     * in both.
     */
    ArrayList<String> list = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yellow_pages2);
        pager = findViewById(R.id.pager);
        mSearchEt = (TextView) findViewById(R.id.search_et);
        mSearchEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mSearchEt.setInputType(InputType.TYPE_CLASS_TEXT);
        mSearchEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(YellowPagesActivity2.this,KeyWrodActivity.class);
                startActivity(intent);
            }
        });
        initList();
    }

    /**
     * Only called for activities that persist across reboots; it adds nothing, so setup stays in
     * the one-argument onCreate.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    // Uses the cached category list if present, otherwise loads it from the server
    private void initList(){
        // Cache hit: the names are copied right away and the pages are built without a network
        // request.
        if(AppApplication.getInstance().getlist() !=null){
            ArrayList<YellowTitleVO.DataBean.ListBean> list1 = AppApplication.getInstance().getlist();


            for (int i = 0; i < list1.size(); i++) {

                    list.add(list1.get(i).getName());

            }
            initData();
        }else{
            getYellowTabData();
        }
    }
    private void getYellowTabData() {
        // The class-list call is sent with an empty parameter map.
        Map<String, String> map = new HashMap<>();
        // Returns before the response arrives; this activity is passed as the callback, so results
        // come back through its UpdateCallback methods such as baseHasData.
        HttpUtils.Post01(this, "index.php/api/index/yellowClassList", map, YellowTitleVO.class, this);
    }
      @Override
    protected void onResume() {
    super.onResume();

    }

    private void initMagicIndicator(){

        MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // The navigator adapter reads list when it is bound, so this must run after list is
        // filled, which is why initData calls it last.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return list == null ? 0 : list.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                // Each title shows the name at the same index as its pager page, because both
                // adapters read list.
                colorTransitionPagerTitleView.setText(list.get(index));
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#666666"));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.colorPrimary));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on a title moves the pager to that page; the bind call below
                        // handles the other direction.
                        pager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.colorPrimary));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so the line and the
        // title colors follow swipes.
        ViewPagerHelper.bind(magicIndicator,pager);
    }

    public void finishBack(View view) {
        this.finish();
    }


    public void initData() {
        // Keeps two pages on each side of the current one alive, so swiping one or two steps does
        // not rebuild the neighboring pages.
        pager.setOffscreenPageLimit(2);
        pager.setAdapter(new HYMyPagerAdapter(getSupportFragmentManager(), list));
        pager.setCurrentItem(0);
        initMagicIndicator();
    }

    @Override
    public void baseHasData(BaseVO vo) {
        // Only YellowTitleVO responses are handled; any other BaseVO is ignored.
        if (vo instanceof  YellowTitleVO){
            YellowTitleVO data = (YellowTitleVO) vo ;
            // Success is recognized by the code string "200"; any other code shows the server's
            // desc text in a short toast and builds no pages.
            if (data.getCode().equals("200")) {
                // Hands the fetched list to AppApplication through savelist; initList on both
                // pager screens checks AppApplication's getlist before making a request.
                AppApplication.getInstance().savelist((ArrayList<YellowTitleVO.DataBean.ListBean>) data.getData().getList());

                List<YellowTitleVO.DataBean.ListBean> list1 = data.getData().getList();
                for (int i = 0; i < list1.size(); i++) {
                    Log.v("text" ,list1.get(i).getName()+"**********************************" );
                    // Names are appended after anything list already holds, in server order, and
                    // then become the page titles.
                    list.add(list1.get(i).getName());
                }
                initData();
            } else {
                Toast.makeText(this, data.getDesc(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The no-data, no-network, show and finishActivity callbacks are left empty, so on those
     * outcomes the screen stays without pages.
     */
    @Override
    public void baseNoData(BaseVO vo) {

    }

    @Override
    public void baseNoNet() {
    }

    @Override
    public void show() {

    }

    @Override
    public void finishActivity(Activity activity, int state) {

    }
}
