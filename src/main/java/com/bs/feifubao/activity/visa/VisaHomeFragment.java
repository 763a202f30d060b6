/*
 * Builds the visa home screen: a horizontal tab strip of visa classes over a ViewPager of
 * VisaListFragment pages, plus the same slide-up cart panel that VisaHomeActivity has. initData
 * requests the class list, and on a 200 code initTitle creates one page per class along with the
 * tab adapter. Tab clicks and page swipes keep the tab position, currentPage and the pager in
 * step. The cart is reloaded from VisaUtil for the current user id on resume, whenever the
 * fragment is shown again, and after each row increase or reduce. setTotalPrice and showEmpty then
 * read the adapter to refresh the badge, the price and the empty text.
 */
package com.bs.feifubao.activity.visa;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.LoginActivity;
import com.bs.feifubao.adapter.ViewPagerAdapter;
import com.bs.feifubao.adapter.VisaShopAdapter;
import com.bs.feifubao.adapter.VisaTitleAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BSBaseFragment;
import com.bs.feifubao.base.SearchActivity;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.LiveMenuVO;
import com.bs.feifubao.model.VisaDetailVO;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.VisaUtil;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VisaHomeFragment extends BSBaseFragment implements View.OnClickListener, VisaShopAdapter.OnItemClickListener {

    /**
     * Pages in tab order; filled in initTitle and handed to the pager adapter.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private RecyclerView recyclerView;
    private ViewPager viewPager;
    private VisaTitleAdapter adapter;
    private ViewPagerAdapter viewPagerAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Index of the selected page and tab, kept in step by the tab click handler and by
     * onPageSelected.
     */
    private int currentPage = 0;
    private View back;

    @Override
    protected int getContentView() {
        return R.layout.fragment_home_visa;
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
    protected void initView() {
        recyclerView = $(R.id.recyclerView);
        viewPager = $(R.id.viewPager);
        back = $(R.id.back);
        // Back is shown only when this fragment is hosted by VisaHomeActivity; under any other
        // host it is hidden.
        if (getActivity() instanceof VisaHomeActivity) {
            back.setVisibility(View.VISIBLE);
        } else {
            back.setVisibility(View.GONE);
        }
        back.setOnClickListener(view -> {
            // Finishing the host closes VisaHomeActivity and this fragment with it; isSafeRunning
            // gates the call.
            if (isSafeRunning()) {
                getActivity().finish();
            }
        });
        // The cart list lives in this fragment's layout, and the fragment handles its row
        // callbacks itself.
        shoppingListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        shoppingListView.setAdapter(visaAdapter = new VisaShopAdapter(getActivity()));
        visaAdapter.setOnItemClickListener(this);
    }


    @Override
    protected void initData() {
        getHomeData();
    }

    private void getHomeData() {
        // Without a connection, no request is sent and no message is shown, so the tabs and pages
        // stay empty.
        if (isNetWorkConnected(getActivity())) {
            showProgressDialog();
            HashMap<String, Object> params = new HashMap<String, Object>();
            // Request code 1001 is how the listener's switch recognises this response; the params
            // map is sent empty.
            FoodHttpDataUtils.newGet(getActivity(), "index.php/api/visa/classLists", params, listener, 1001);
        }
    }

    @Override
    protected void initListener() {
        viewPager.addOnPageChangeListener(pageChangeListener);
        // view is the fragment's root; these two ids lead to search and to the order list through
        // onClick.
        view.findViewById(R.id.et_search).setOnClickListener(this);
        view.findViewById(R.id.layout_right).setOnClickListener(this);
    }


    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        public void onSuccess(int reqCode, String response) {
            // The progress dialog is dismissed first on both success and error, so it closes
            // whatever the outcome.
            dismissProgressDialog();
            // 定义Gson对象
            Gson gson = new Gson();
            switch (reqCode) {

                case 1001:
                    LiveMenuVO actMenuVO = gson.fromJson(response, LiveMenuVO.class);
                    // Only a 200 code builds the tabs; any other code leaves the screen without
                    // tabs and shows no message.
                    if (actMenuVO.getCode().equals(Constant.HTTP_CODE200)) {
                        initTitle(actMenuVO.getData().getList());
                    }
                    break;
            }
        }

        @Override
        public void onError(int reqCode, int errorCode, String errorMsg) {
            dismissProgressDialog();
        }
    };


    /**
     * Creates the tab adapter, one page per list entry, and the adapters of both the strip and the
     * pager.
     */
    private void initTitle(List<LiveMenuVO.DataBean.ListBean> list) {
        adapter = new VisaTitleAdapter(getActivity(), list, new VisaTitleAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Taps on the tab that is already selected are ignored. Otherwise the tab,
                // currentPage and the pager move together, and the pager's onPageSelected then
                // sets the same position again.
                if (pos != adapter.getPos()) {
                    adapter.setPos(pos);
                    currentPage = pos;
                    viewPager.setCurrentItem(pos);
                }
            }
        });
        for (int i = 0; i < list.size(); i++) {
            Bundle bundle = new Bundle();
            // Each page gets its class id under "classId", in the same order as the tabs, so tab i
            // and page i match.
            bundle.putString("classId", list.get(i).getId());
            fragmentList.add(VisaListFragment.getInstance(bundle));
        }
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(viewPagerAdapter);
        // Shows the page currentPage points at, which is 0 on first load.
        viewPager.setCurrentItem(currentPage);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the cart on resume, so changes made on other screens for the same user id
        // appear.
        visaAdapter.refreshData(VisaUtil.getInstance().getVisaList(getActivity(), AppApplication.getInstance().getUserId_2()));
        if (visaAdapter.getItemCount() > 0) {
            shopping_cart.setSelected(true);
        } else {
            shopping_cart.setSelected(false);
        }
        showEmpty();
        setTotalPrice();
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Being shown again by a hide/show transaction does not call onResume, so the cart is
        // reloaded here as well.
        if (!hidden) {
            visaAdapter.refreshData(VisaUtil.getInstance().getVisaList(getActivity(), AppApplication.getInstance().getUserId_2()));
            if (visaAdapter.getItemCount() > 0) {
                shopping_cart.setSelected(true);
            } else {
                shopping_cart.setSelected(false);
            }
            showEmpty();
            setTotalPrice();
        }

    }
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Before initTitle has run there is no tab adapter or layout manager, so page events
            // are ignored.
            if (adapter != null) {
                // The pager drives the tab highlight here. The strip scrolls only when the tab is
                // at or past either visible edge. With tabs 0 to 3 visible, selecting 3 (last
                // visible 3 <= 3) or 0 (first visible 0 >= 0) pins that tab at the left edge,
                // while selecting 2 leaves the strip where it is.
                currentPage = position;
                adapter.setPos(position);
                // Scroll the title bar so the selected tab is visible
                if (layoutManager.findLastVisibleItemPosition() <= position) {
                    layoutManager.scrollToPositionWithOffset(position, 0);

                } else if (layoutManager.findFirstVisibleItemPosition() >= position) {
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };




    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_search:
                Intent searchIntent = new Intent(getActivity(), SearchActivity .class);
                // Passes 3 under the "type" extra for SearchActivity to read.
                searchIntent.putExtra("type", 3);
                startActivity(searchIntent);
            break;
            case R.id.layout_right:
                // The order list needs a signed-in user; otherwise the login screen opens instead.
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    UIHelper.open(getActivity(), LoginActivity.class);
                    return;
                }
                startActivity(new Intent(getActivity(), VisaOrderListActivity.class));
                break;
        }
    }



    @Override
    public void onIncreaseVisa(VisaDetailVO visaDetailVO) {
        // increaseVisa returns the updated list, which replaces the adapter data before the totals
        // and empty state are recomputed.
        visaAdapter.refreshData(VisaUtil.getInstance().increaseVisa(getActivity(), AppApplication.getInstance().getUserId_2(), visaDetailVO));
        setTotalPrice();
        showEmpty();
    }

    @Override
    public void onReduceVisa(VisaDetailVO visaDetailVO) {
        // Same flow as an increase, with reduceVisa producing the new list.
        visaAdapter.refreshData(VisaUtil.getInstance().reduceVisa(getActivity(), AppApplication.getInstance().getUserId_2(), visaDetailVO));
        setTotalPrice();
        showEmpty();
    }


    /**
     * Shows the badge only when the cart has items. Index 0 of getTotalData is truncated to an int
     * for the badge, and index 1 is formatted with two decimals, so {3.0, 125.456} shows "3" and
     * "125.46".
     */
    private void setTotalPrice() {
        if (visaAdapter.getItemCount() > 0) {
            shopping_cart.setSelected(true);
            shoppingNum.setVisibility(View.VISIBLE);
        } else {
            shopping_cart.setSelected(false);
            shoppingNum.setVisibility(View.GONE);
        }
        double[] doubles = visaAdapter.getTotalData();
        shoppingNum.setText((int) doubles[0] + "");
        shoppingPrise.setText(new DecimalFormat("0.00").format(doubles[1]));
    }

    /**
     * Swaps the list for the default text whenever the cart adapter is empty.
     */
    private void showEmpty() {
        if (visaAdapter.getItemCount() > 0) {
            shoppingListView.setVisibility(View.VISIBLE);
            defaultText.setVisibility(View.GONE);
        } else {
            shoppingListView.setVisibility(View.GONE);
            defaultText.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.shopping_cart, R.id.shoppingNum, R.id.settlement, R.id.bg_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shopping_cart:
                // Opening the cart needs a signed-in user; otherwise the login screen opens and
                // the panel stays as it was.
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }

                // Refreshes list versus empty text before the panel can appear.
                showEmpty();
                // cardLayout's visibility stands for the panel's open state. GONE opens it with a
                // slide-in on the inner layout plus the dimmed background; any other value closes
                // all three.
                if (cardLayout.getVisibility() == View.GONE) {
                    cardLayout.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.push_bottom_in);
                    cardShopLayout.setVisibility(View.VISIBLE);
                    cardShopLayout.startAnimation(animation);
                    bgLayout.setVisibility(View.VISIBLE);
                } else {
                    cardLayout.setVisibility(View.GONE);
                    bgLayout.setVisibility(View.GONE);
                    cardShopLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.settlement:
                // Repeated taps inside ButtonUtils' double-click window are dropped, so the dialog
                // is not opened twice.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                showProgressDialog();
                // Passes whether the cart has any item, and the ids the adapter holds, to
                // VisaUtil.showDialog.
                VisaUtil.getInstance().showDialog(getActivity(), visaAdapter.getItemCount() > 0 ? true : false, visaAdapter.getVisaIds());
                break;
            case R.id.bg_layout:
                // Tapping the dimmed background closes the panel, the same as a second cart tap.
                cardLayout.setVisibility(View.GONE);
                bgLayout.setVisibility(View.GONE);
                cardShopLayout.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Cart panel views bound through ButterKnife, which requestButterKnife turns on; initView and
     * later methods use them.
     */
    @BindView(R.id.cardShopLayout)
    LinearLayout cardShopLayout;
    @BindView(R.id.bg_layout)
    LinearLayout bgLayout;
    @BindView(R.id.shoppingNum)
    TextView shoppingNum;
    @BindView(R.id.shoppingPrise)
    TextView shoppingPrise;
    @BindView(R.id.settlement)
    TextView settlement;
    @BindView(R.id.shopping_cart)
    ImageView shopping_cart;
    @BindView(R.id.defaultText)
    TextView defaultText;
    @BindView(R.id.shopproductListView)
    RecyclerView shoppingListView;
    /**
     * Cart adapter created in initView; it is the source of the item count, totals and ids for
     * this fragment.
     */
    private VisaShopAdapter visaAdapter;

    @BindView(R.id.shopping_tishi)
    TextView shoppingTishi;
    @BindView(R.id.shopping_xiuxi)
    TextView shoppingXiuxi;
    @BindView(R.id.card_layout)
    FrameLayout cardLayout;
    @BindView(R.id.cart_chajia_price)
    TextView cartChajiaPrice;
    @BindView(R.id.shopping_youhui_price)
    TextView shoppingYouhuiPrice;
    @BindView(R.id.shopcart_layout)
    RelativeLayout shopcart_layout;
}
