/*
 * Sets up a tabbed screen: a MagicIndicator of three titles, each an icon with bold text, above a
 * NoScrollViewPager, linked through ViewPagerHelper. initView calls initMagicIndicator, which
 * builds the title adapter, fills the pager with initViewPagerData, and then attaches the
 * navigator. Title text comes from mTitleDataList, and the selected and unselected icons come from
 * two parallel arrays read at the same index. Pages come from mFoodFragmentList, which holds one
 * CommentMessageFragment. Tapping a title asks the pager for the page at that title's index.
 */
package com.bs.feifubao.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bs.feifubao.R;
import com.bs.feifubao.base.BaseFoodFragment;
import com.bs.feifubao.fragment.CommentMessageFragment;
import com.bs.feifubao.view.NoScrollViewPager;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.utils.WidthHigthUtil;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * 外卖商品
 */
public class TakeOutFoodActivity extends BaseActivity {
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    /**
     * The three title arrays are read with the same index, so they must keep the same length as
     * getCount's value.
     */
    private String[] mTitleDataList = {"首页", "购物车", "评论"};
    private int[] mTitleImgList = {R.drawable.message_system_icon, R.drawable.message_payment_icon, R.drawable.message_comment_icon};
    /**
     * Icons shown on the selected title; mTitleImgList holds the unselected ones.
     */
    private int[] mTitleImgList01 = {R.drawable.message_system_icon1, R.drawable.message_payment_icon1, R.drawable.message_comment_icon1};
    /**
     * Replaced with a new list on each initViewPagerData call, so pages never pile up across
     * calls.
     */
    public ArrayList<BaseFoodFragment> mFoodFragmentList = new ArrayList<>();//页面Fragment集合


    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.takeoutfood_layout);
        // Runs after the layout is inflated, so the required views exist for the generated
        // binding.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        initMagicIndicator();
    }

    @Override
    public void bindViewsListener() {

    }

    @Override
    public void getData() {
        showView();


    }

    @Override
    public void hasData(BaseVO baseVo) {

    }

    @Override
    public void noData(BaseVO baseVo) {

    }

    @Override
    public void noNet() {

    }


    /**
     * 初始化MagicIndicator
     */
    private void initMagicIndicator() {
        // Looks up the same id as the bound magicIndicator field.
        MagicIndicator mMagicIndicator = getViewById(R.id.magic_indicator);
        mMagicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        //把commonNavigator内部的isAdjustMode设置为true
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                //标题数量
                return mTitleDataList.length;
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                final CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Inflated with no parent, then handed to the title view as its content.
                View customLayout = LayoutInflater.from(mActivity).inflate(R.layout.viewpager_top_item_layout, null);
                final TextView textView = customLayout.findViewById(R.id.title_text);
                final ImageView imageView = customLayout.findViewById(R.id.title_img);
                textView.setText(mTitleDataList[index]);
                commonPagerTitleView.setContentView(customLayout);
                //每个标题宽度等分屏幕
                commonPagerTitleView.setMinimumWidth(WidthHigthUtil.getScreenWidth(mActivity) / mTitleDataList.length);
                textView.setTextSize(14);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int i, int i1) {
                        //被选中
                        textView.setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimary1));
                        // Uses the captured title index. In onDeselected, the parameter named
                        // index shadows it.
                        imageView.setImageResource(mTitleImgList01[index]);
                    }

                    @Override
                    public void onDeselected(int index, int i1) {
                        //未被选中
                        textView.setTextColor(ContextCompat.getColor(mActivity, R.color.C5));
                        imageView.setImageResource(mTitleImgList[index]);
                    }

                    @Override
                    public void onLeave(int i, int i1, float v, boolean b) {

                    }

                    @Override
                    public void onEnter(int i, int i1, float v, boolean b) {

                    }
                });

                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);

                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // With no indicator, selection shows only through the text color and icon swap.
                return null;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                switch (index) {
                    case 0:
                        return 1f;
                    case 1:
                        return 1f;
                    default:
                        return 1f;
                }
            }
        });

        // The pager gets its adapter before the navigator is attached and ViewPagerHelper starts
        // forwarding page events.
        initViewPagerData();

        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);

    }

    /**
     * 初始化ViewPager数据
     */
    public void initViewPagerData() {

        mFoodFragmentList = new ArrayList<>();
        new Bundle();

        //评论
        CommentMessageFragment commentMessageFragment = new CommentMessageFragment();
        mFoodFragmentList.add(commentMessageFragment);

        mViewPager.setCurrentItem(0);
        // The limit equals the title count, 3, so every page the adapter holds stays alive.
        mViewPager.setOffscreenPageLimit(mTitleDataList.length);
        // getItem and getCount read mFoodFragmentList, and getPageTitle reads mTitleDataList at
        // the same position.
        mViewPager.setAdapter(new FragmentPagerAdapter(mActivity.getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return mFoodFragmentList.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitleDataList[position];
            }

            @Override
            public int getCount() {
                return mFoodFragmentList.size();
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mViewPager.setCurrentItem(position);
            }
        });
    }


}
