/*
 * Shows mall product categories as a horizontal strip of tabs above a ViewPager that holds one
 * MallCategoryFragment per category, and keeps a cart count badge up to date. initView reads the
 * launch extras, initData asks the server for the category list, and success receives both that
 * reply and the cart count reply through the same PostCallback. A category reply fills
 * mallCategories, then initCategory builds the strip and initViewPagerData builds the pages. Both
 * share mallCategories and its isSelect flags, so tapping a tab and swiping a page keep the strip
 * and the pager on the same index.
 */
package com.bs.feifubao.activity.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.LoginActivity;
import com.bs.feifubao.adapter.MallCategoryListAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.utils.SPUtils;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.base.BSBaseFragment;
import com.bs.feifubao.base.SearchActivity;
import com.bs.feifubao.fragment.MallCategoryFragment;
import com.bs.feifubao.http.MallDataUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.MallCartCountModel;
import com.bs.feifubao.model.MallCategoryModel;
import com.bs.feifubao.utils.NetworkUtil;
import com.bs.feifubao.view.ItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.systembar.SystemBarHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MallCategoryListActivity extends BSBaseActivity implements PostCallback {
    private static final String TAG = "MallCategoryListActivity";
    @BindView(R.id.mall_category_list_rv_topCategory)
    RecyclerView rvCategory;
    @BindView(R.id.mall_category_list_view_pager)
    ViewPager viewPager;
    @BindView(R.id.mall_category_list_shop_car_count)
    TextView tvShopCarCount;

    /**
     * Shared by the tab strip and the pager: index i is both tab i and page i, and each entry's
     * isSelect flag marks the highlighted tab.
     */
    private List<MallCategoryModel.MallCategory> mallCategories = new ArrayList<>();
    private MallCategoryListAdapter mallCategoryGridIconAdapter;
    private LinearLayoutManager iconLayoutManager;
    /**
     * One fragment per category, in the same order as mallCategories; the pager adapter serves its
     * pages straight from this list.
     */
    public ArrayList<BSBaseFragment> bsBaseFragments = new ArrayList<>();
    private Context context;
    /**
     * First tab and page to show. Until categories arrive it only says whether to look up id (1)
     * or start at the first tab (0); initCategory then turns it into a real list index.
     */
    private int initPosition = 0;
    /**
     * Category id to open on, parsed from the launch extras; it is read only when initPosition is
     * non-zero.
     */
    private int id = 0;

    /**
     * Both extras travel as strings; initView parses id with Integer.parseInt, so callers must
     * pass a decimal integer string or parsing throws.
     */
    public static void start(Context context,String type,String id){
        Intent intent = new Intent(context,MallCategoryListActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        SystemBarHelper.immersiveStatusBar(this, 0);
        ButterKnife.bind(this);
        context = this;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            // Type "2" opens on the first tab; any other type, a missing one included, sets
            // initPosition to 1 so initCategory looks the id up.
            if ("2".equals(bundle.getString("type"))){
                initPosition = 0;
            }else{
                initPosition = 1;
            }
            id = Integer.parseInt(bundle.getString("id"));
        }
    }

    @Override
    protected void initData() {
        // Nothing is requested while offline, so the strip and the pager stay empty.
        if (NetworkUtil.isNetworkConnected(this)) {
            getCategory();
        }
    }

    private void getCategory(){
        HashMap<String,Object> map = new HashMap<>();
        // Posts with an empty parameter map; the reply is parsed as MallCategoryModel and handed
        // to success on this activity.
        MallDataUtils.post(this, "index.php?s=/api/goods/goodsCategoryList", map, false, MallCategoryModel.class, this);
    }

    @Override
    public void success(BaseVO vo) {
        if (vo instanceof MallCategoryModel){
            MallCategoryModel mallCategoryModel = (MallCategoryModel)vo;
            // Only code "1" with a non-null data list builds the screen. initCategory has to run
            // before initViewPagerData, because the page listener set up there refreshes
            // mallCategoryGridIconAdapter, which initCategory creates.
            if (mallCategoryModel.getCode().equals("1") && mallCategoryModel.data != null){
                mallCategories.addAll(mallCategoryModel.data);
                initCategory();
                initViewPagerData();
            }
        }else if (vo instanceof MallCartCountModel){
            String cartCount = ((MallCartCountModel) vo).getCartString();
            // An empty or null count string hides the badge rather than showing a blank bubble.
            if (!TextUtils.isEmpty(cartCount)){
                tvShopCarCount.setText(cartCount);
                tvShopCarCount.setVisibility(View.VISIBLE);
            }else{
                tvShopCarCount.setVisibility(View.GONE);
            }
        }
    }

    private void initCategory(){
        // Example: with id 7 at index 3, initPosition becomes 3. If no id matches, initPosition
        // falls back to 0.
        if (initPosition != 0){
            initPosition = 0;
            for (int i = 0; i < mallCategories.size(); i++) {
                if (id == mallCategories.get(i).id) {
                    initPosition = i;
                    break;
                }
            }
        }
        iconLayoutManager = new LinearLayoutManager(this);
        iconLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvCategory.setLayoutManager(iconLayoutManager);
        mallCategoryGridIconAdapter = new MallCategoryListAdapter(R.layout.item_mall_category_list);
        rvCategory.setAdapter(mallCategoryGridIconAdapter);
        ItemDecoration itemDecoration = new ItemDecoration(context, this.getResources().getColor(R.color.transparent), 20, 10);
        rvCategory.addItemDecoration(itemDecoration);
        mallCategoryGridIconAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks only the tapped tab as selected, clears the rest and redraws the strip.
                // When the page actually changes, onPageSelected repeats the same marking for that
                // index.
                for (int i = 0; i < mallCategories.size(); i++) {
                    MallCategoryModel.MallCategory category = mallCategories.get(i);
                    if (i == position){
                        category.isSelect = true;
                    }else{
                        category.isSelect = false;
                    }
                    mallCategories.set(i, category);
                }
                mallCategoryGridIconAdapter.setNewData(mallCategories);
                // false switches pages without the slide animation.
                viewPager.setCurrentItem(position,false);
                rvCategory.scrollToPosition(position);
            }
        });
        // The first tab is marked here. If initPosition is not 0, the setCurrentItem call in
        // initViewPagerData moves the mark: with initPosition 3 the pager moves from page 0 to 3,
        // onPageSelected(3) runs, and tab 3 becomes the only selected tab.
        if (mallCategories.size() > 0){
            MallCategoryModel.MallCategory category = mallCategories.get(0);
            category.isSelect = true;
            mallCategories.set(0,category);
        }
        mallCategoryGridIconAdapter.setNewData(mallCategories);
        if (mallCategories.size() > 0) {
            rvCategory.scrollToPosition(initPosition);
        }
    }

    public void initViewPagerData(){
        // Each fragment gets its category under the key "category"; putSerializable needs
        // MallCategory to be Serializable.
        for (int index = 0; index < mallCategories.size(); index++) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("category", mallCategories.get(index));
            MallCategoryFragment bsBaseFragment = new MallCategoryFragment();
            bsBaseFragment.setArguments(bundle);
            bsBaseFragments.add(bsBaseFragment);
        }
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
        // Pages are the fragments built above, looked up by position; the count follows
        // bsBaseFragments, which matches mallCategories one to one.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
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
                // Pages have no titles, because the tab strip above serves as their labels.
                return "";
            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int index) {
                // Keeps the strip in step with swipes: the page index becomes the only selected
                // tab, and the strip scrolls so that tab is visible.
                for (int i = 0; i < mallCategories.size(); i++) {
                    MallCategoryModel.MallCategory category = mallCategories.get(i);
                    if (i == index){
                        category.isSelect = true;
                    }else{
                        category.isSelect = false;
                    }
                    mallCategories.set(i, category);
                }
                mallCategoryGridIconAdapter.setNewData(mallCategories);
                rvCategory.scrollToPosition(index);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Jumping to initPosition here, after the listener is set, is what lets onPageSelected
        // move the highlight to the launch category.
        if (mallCategories.size() > 0) {
            viewPager.setCurrentItem(initPosition);
        }
    }

    private void getMallCartCount(){
        // Skipped while offline; the badge then keeps whatever it showed last.
        if (isNetWorkConnected(this)){
            HashMap<String,Object> params = new HashMap();
            // An empty string is sent when no token is stored.
            params.put("token", SPUtils.getTalk("KEY_TOKEN",""));

            MallDataUtils.post(this, "index.php/api/cart/count", params,false, MallCartCountModel.class, this);
        }
    }

    @OnClick({R.id.mall_category_list_tv_search_layout, R.id.mall_category_list_shop_car_container, R.id.mall_category_list_iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mall_category_list_tv_search_layout:
                Intent intent = new Intent(context, SearchActivity.class);
                intent.putExtra("type",4);
                startActivity(intent);
                break;
            case R.id.mall_category_list_shop_car_container:
                // An empty user id leads to the login screen instead of the cart.
                if(!"".equals(AppApplication.getInstance().getUserId_2())){
                    openActivity(MallCartActivity.class);
                }else{
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.mall_category_list_iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks for the cart count each time the screen comes back to the foreground, so changes
        // made on other screens show on return.
        getMallCartCount();
    }

    @Override
    protected int getContentView() {
        // Layout for this screen; the binding class requires every bound id to exist in it.
        return R.layout.activity_mall_category_list;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
