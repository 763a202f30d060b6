/*
 * Shows one mall column's sub-categories as a left list next to a pager with one goods page per
 * sub-category. initView reads the column from the "category" argument, builds the left items with
 * the first one selected, and then initViewPagerData creates a page fragment for each sub-category
 * in the same order, so left position i selects pager page i. Clicks move the selection and switch
 * pages without animation.
 */
package com.bs.feifubao.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.MallCategoryLeftListAdapter;
import com.bs.feifubao.base.BSBaseFragment;
import com.bs.feifubao.model.MallCategoryLeft;
import com.bs.feifubao.model.MallCategoryModel;
import com.bs.feifubao.view.NoScrollViewPagerN;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MallCategoryFragment extends BSBaseFragment {


    @BindView(R.id.frag_mall_category_noData)
    TextView noData;

    @BindView(R.id.frag_mall_category_leftList)
    RecyclerView mainlist;

    @BindView(R.id.frag_mall_category_viewPager)
    NoScrollViewPagerN viewPager;
    private MallCategoryLeftListAdapter mallCategoryLeftListAdapter;
    /**
     * One entry per sub-category in classB order; at most one has isSelect set after initView or a
     * click.
     */
    private List<MallCategoryLeft> leftList = new ArrayList<>();
    private List<MallCategoryModel.MallCategoryB> mallCategoryBS;
    private MallCategoryModel.MallCategory mallCategory;

    public static final String CATEGORY = "category";

    /**
     * Page fragments in sub-category order, read directly by the pager adapter.
     */
    public ArrayList<BSBaseFragment> bsBaseFragments = new ArrayList<>();


    @Override
    protected int getContentView() {
        return R.layout.fragment_mall_category;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected boolean requestButterKnife() {
        return true;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {

        Bundle bundle = getArguments();
        // Without arguments or a category, no left items are built.
        if (bundle != null)
            mallCategory = (MallCategoryModel.MallCategory) bundle.getSerializable(CATEGORY);
        if (mallCategory != null) {
            mallCategoryBS = mallCategory.classB;
            for (int i = 0; i < mallCategoryBS.size(); i++) {
                MallCategoryLeft mallCategoryLeft = new MallCategoryLeft();
                if (i == 0) {
                    mallCategoryLeft.isSelect = true;
                } else {
                    mallCategoryLeft.isSelect = false;
                }
                mallCategoryLeft.title = mallCategoryBS.get(i).category_name;
                leftList.add(mallCategoryLeft);
            }
        }

        mallCategoryLeftListAdapter = new MallCategoryLeftListAdapter(R.layout.mall_categorize_left_item);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);

        mainlist.setLayoutManager(layoutManager);
        mainlist.setAdapter(mallCategoryLeftListAdapter);
        mallCategoryLeftListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rewrites every item's flag and resets the whole list, so the previous selection
                // is cleared without tracking its index.
                for (int i = 0; i < leftList.size(); i++) {
                    MallCategoryLeft vo = leftList.get(i);

                    if (i == position) {
                        vo.isSelect = true;
                    } else {
                        vo.isSelect = false;
                    }
                    leftList.set(i, vo);
                }
                mallCategoryLeftListAdapter.setNewData(leftList);
                // false switches pages without a scroll animation.
                viewPager.setCurrentItem(position, false);
            }
        });
        mallCategoryLeftListAdapter.setNewData(leftList);
        initViewPagerData();
    }

    /**
     * Needs mallCategory and mallCategoryBS from initView. Each page's arguments carry the column
     * id as "columnid_id" and its sub-category id as "categoryId", both as strings.
     */
    public void initViewPagerData() {
        for (int i = 0; i < mallCategoryBS.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putString("columnid_id", String.valueOf(mallCategory.id));
            bundle.putString("categoryId", String.valueOf(mallCategoryBS.get(i).id));
            MallCategoryGoodFragment mallCategoryGoodFragment = new MallCategoryGoodFragment();
            mallCategoryGoodFragment.setArguments(bundle);
            bsBaseFragments.add(mallCategoryGoodFragment);
            // An offscreen limit equal to the page count keeps every created page alive instead of
            // recreating it when switching.
            viewPager.setOffscreenPageLimit(bsBaseFragments.size());
            viewPager.setScroll(false);
            // getItem and getCount read bsBaseFragments directly, so the adapter covers every page
            // added so far; titles are empty.
            viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return bsBaseFragments.get(position);
                }

                @Override
                public int getCount() {
                    return bsBaseFragments.size();
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return "";
                }

            });

            // Shows the first page, matching the left item initView marked selected.
            viewPager.setCurrentItem(0, false);

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guarded so the call is skipped when the fragment never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
