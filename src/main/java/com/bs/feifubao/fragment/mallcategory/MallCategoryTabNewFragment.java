/*
 * Shows one top-level mall category as two linked lists: second-level sections on the left and
 * each section's goods on the right, grouped under sticky headers. The category comes from the
 * host MallCategoryActivity when it has one for this id, and otherwise from getCategory. initData
 * then turns it into one CategorySubClassGoodsList per section and stores each object in both
 * mCategoryList and mList, so the two adapters work on the same section state. Tapping a section,
 * scrolling the goods, or a sticky header changing moves the other list to match. Header sort
 * buttons reorder one section on the device, while EventBus events change cart quantities or
 * reload the category.
 */
package com.bs.feifubao.fragment.mallcategory;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.mall.MallCategoryActivity;
import com.bs.feifubao.activity.mall.MallGoodsDetailActivity;
import com.bs.feifubao.adapter.MallCategoryGroupListAdapter;
import com.bs.feifubao.adapter.NewMallLeftCategoryAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.NewBaseFragment;
import com.bs.feifubao.databinding.FragmentNewMallCategoryTabBinding;
import com.bs.feifubao.entity.CartListResp;
import com.bs.feifubao.entity.CategorySubClassGoodsList;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewMallHttpUtils;
import com.bs.feifubao.model.CategoryNewSubClass;
import com.bs.feifubao.model.EventFestvals;
import com.bs.feifubao.model.EventMall;
import com.bs.feifubao.model.MallCategoryModel;
import com.bs.feifubao.model.MallCategoryNewModel;
import com.bs.feifubao.model.MallHomeListModel;
import com.bs.feifubao.model.PageInfo;
import com.bs.feifubao.utils.ContextUtils;
import com.bs.feifubao.utils.NetworkUtil;
import com.bs.feifubao.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Tab page for a single top-level category, configured through the argument keys below; sort state
 * lives on each section object, not on the fragment.
 */
public class MallCategoryTabNewFragment extends NewBaseFragment<FragmentNewMallCategoryTabBinding> {

    /**
     * Argument key for the serializable MallCategoryModel.Category whose id chooses which category
     * is loaded; without it the tab loads nothing.
     */
    public static final String CATEGORY = "category";

    public static final String PINNED_ID = "pinned_id";
    public static final String WAREHOUSE_ID = "warehouseId";
    public static final String SECOND_ID = "secondId";
    public static final String CLASS_B_ID = "classBId";
    public static final String IS_SELF_EMPLOYED = "isSelfEmployed";
    private NewMallLeftCategoryAdapter categoryAdapter;
    private MallCategoryModel.Category categoryTemp;
    /**
     * Goods id to move to the front of its section. It is replaced by the argument value, which
     * may be null, so every check goes through TextUtils.isEmpty.
     */
    private String pinned_id = "";
    private String warehouseId;
    private MallCategoryNewModel.Category category;
    private View mLoadingView;
    private View mErrorView;
    private View mEmptyView;
    private PageInfo pageInfo = new PageInfo();
    /**
     * Sections in the order the goods adapter shows them; sectionIndex values in clicks and events
     * index into this list.
     */
    private List<CategorySubClassGoodsList> mList = new ArrayList<>();
    /**
     * Same section objects as mList, handed to the left adapter and to the goods adapter's
     * category data, so a change to one entry shows in both.
     */
    private List<CategorySubClassGoodsList> mCategoryList = new ArrayList<>();
    private List<CategorySubClassGoodsList> mListTemp = new ArrayList<>();
    private MallCategoryGroupListAdapter goodsAdapter;
    private List<MallHomeListModel.ItemModel> goods_group;
    private String secondId;
    private String classBId = "";
    /**
     * Last cart returned by loadCart; the quantities are also copied onto matching goods items.
     */
    private CartListResp.CartList cartList;
    private boolean isSelfEmployed;

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Each section's goods arrive with the category response, so paging is switched off and
        // only pull-to-refresh stays.
        mBinding.refreshLayout.setEnableLoadMore(false);

        mBinding.rvCategory.setLayoutManager(new LinearLayoutManager(getContext()));
        categoryAdapter = new NewMallLeftCategoryAdapter();
        mBinding.rvCategory.setAdapter(categoryAdapter);
        initGoodsAdapter();

        // The state views are inflated against rvGoods without being attached, so they get its
        // layout params and the adapter decides where they appear.
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_empty, mBinding.rvGoods, false);
        TextView tv_tip = mEmptyView.findViewById(R.id.tv_tip);
        tv_tip.setText(getString(R.string.take_out_91));
        mLoadingView = getLayoutInflater().inflate(R.layout.layout_loading, mBinding.rvGoods, false);
        mErrorView = getLayoutInflater().inflate(R.layout.layout_error, mBinding.rvGoods, false);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Every later step depends on this value: when it is null, neither a lookup nor a
            // request is made and the lists stay empty.
            categoryTemp = (MallCategoryModel.Category) bundle.getSerializable(CATEGORY);
            warehouseId = bundle.getString(WAREHOUSE_ID);
            secondId = bundle.getString(SECOND_ID);//跳转到二级分类中的商品所在二级分类id
            pinned_id = bundle.getString(PINNED_ID);//跳转到二级分类中的商品id
            classBId = bundle.getString(CLASS_B_ID);
            isSelfEmployed = bundle.getBoolean(IS_SELF_EMPLOYED, false);
        }

        if (categoryTemp != null) {
            Activity activity = ContextUtils.getActivity(mContext);
            if (activity instanceof MallCategoryActivity) {
                // Reuses a category the host activity already holds for this id, which avoids a
                // network call. A null answer falls back to fetching the list from the server.
                MallCategoryNewModel.Category category1 = ((MallCategoryActivity) activity).getNewCategoryById(categoryTemp.id);
                if (category1 != null) {
                    category = category1;
                    initData();
                } else {
                    getCategory(categoryTemp.id);
                }
            } else {
                getCategory(categoryTemp.id);
            }
        }

    }

    private void initGoodsAdapter() {
        goodsAdapter = new MallCategoryGroupListAdapter(mContext, mList);
        mBinding.rvGoods.setAdapter(goodsAdapter);

        mBinding.stickyLayout.setSticky(true);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        mBinding.rvGoods.setLayoutManager(mLinearLayoutManager);

        goodsAdapter.setOnHeadItemClickListener(new MallCategoryGroupListAdapter.OnHeadItemClickListener() {
            @Override
            public void onHeaderItemClick(int position, CategorySubClassGoodsList o, MallCategoryGroupListAdapter.HeaderViewHolder holder, int viewId) {

                // initData puts the same section objects in the left adapter's data and in mList,
                // so the sort flags written here are the ones reSortSection reads for this
                // position.
                CategorySubClassGoodsList item = categoryAdapter.getItem(position);
                switch (viewId) {
                    case R.id.ll_sort_sales:
                        // Taps are ignored during a pull-to-refresh, because the reply rebuilds
                        // the sections this tap would sort.
                        if (mBinding.refreshLayout.getState() == RefreshState.Refreshing)
                            return;

                        holder.tv_sort_sales.setSelected(true);
                        holder.tv_sort_price.setSelected(false);
                        holder.tv_sort_discount.setSelected(false);
                        holder.iv_sort_price.setImageResource(R.drawable.ic_sort_categroy);
                        holder.iv_sort_discount.setImageResource(R.drawable.ic_sort_categroy);

                        // sort_sales switches between ascending and descending. From 0 the first
                        // tap sorts ascending and stores 1, the second tap sorts descending and
                        // stores 0, and the third tap is ascending again.
                        if (item.sort_sales == 0) {
                            item.sort = "sales_asc";
                            item.sort_sales = 1;
                            holder.iv_sort_sales.setImageResource(R.drawable.ic_sort_categroy_up);
                        } else {
                            item.sort = "sales_desc";
                            item.sort_sales = 0;
                            holder.iv_sort_sales.setImageResource(R.drawable.ic_sort_categroy_dn);
                        }

                        // Clearing the other two flags makes the first tap on price or discount
                        // after sales start ascending.
                        item.sort_price = 0;
                        item.sort_discount = 0;

                        item.resetPage();
                        reSortSection(position, item.sort);

                        break;
                    case R.id.ll_sort_price:
                        if (mBinding.refreshLayout.getState() == RefreshState.Refreshing)
                            return;

                        holder.tv_sort_sales.setSelected(false);
                        holder.tv_sort_price.setSelected(true);
                        holder.tv_sort_discount.setSelected(false);

                        holder.iv_sort_sales.setImageResource(R.drawable.ic_sort_categroy);
                        holder.iv_sort_discount.setImageResource(R.drawable.ic_sort_categroy);

                        // Same switching as sales, but on sort_price: a flag of 0 gives price_asc
                        // and sets it to 1, a flag of 1 gives price_desc and sets it to 0.
                        if (item.sort_price == 0) {
                            item.sort = "price_asc";
                            item.sort_price = 1;
                            holder.iv_sort_price.setImageResource(R.drawable.ic_sort_categroy_up);
                        } else {
                            item.sort = "price_desc";
                            item.sort_price = 0;
                            holder.iv_sort_price.setImageResource(R.drawable.ic_sort_categroy_dn);
                        }

                        item.sort_sales = 0;
                        item.sort_discount = 0;

                        item.resetPage();
                        reSortSection(position, item.sort);

                        break;
                    case R.id.ll_sort_discount:
                        if (mBinding.refreshLayout.getState() == RefreshState.Refreshing)
                            return;

                        holder.tv_sort_sales.setSelected(false);
                        holder.tv_sort_price.setSelected(false);
                        holder.tv_sort_discount.setSelected(true);

                        holder.iv_sort_sales.setImageResource(R.drawable.ic_sort_categroy);
                        holder.iv_sort_price.setImageResource(R.drawable.ic_sort_categroy);

                        // Same switching on sort_discount, giving the discount_rate_asc and
                        // discount_rate_desc keys that reSortSection recognises.
                        if (item.sort_discount == 0) {
                            item.sort = "discount_rate_asc";
                            item.sort_discount = 1;
                            holder.iv_sort_discount.setImageResource(R.drawable.ic_sort_categroy_up);
                        } else {
                            item.sort = "discount_rate_desc";
                            item.sort_discount = 0;
                            holder.iv_sort_discount.setImageResource(R.drawable.ic_sort_categroy_dn);
                        }

                        item.sort_sales = 0;
                        item.sort_price = 0;

                        item.resetPage();
                        reSortSection(position, item.sort);
                        break;
                    default:
                        break;
                }

            }
        });

        goodsAdapter.setOnItemChildClickListener(new MallCategoryGroupListAdapter.OnItemChildClickListener() {
            @Override
            public void onItemClick(int sectionIndex, int pos, MallHomeListModel.ItemModel itemModel, int viewId) {
                switch (viewId) {
                    case R.id.iv_add_cart://加入购物车
                        // Code 5 for the cart icon and code 4 for the "more" button each carry the
                        // section index and item position, so a receiver can find the exact item
                        // in mList.
                        EventBus.getDefault().post(new EventMall(5).setMallData(itemModel).setSectionIndex(sectionIndex).setPos(pos));
                        break;
                    case R.id.tv_add_cart_more:
                        EventBus.getDefault().post(new EventMall(4).setMallData(itemModel).setSectionIndex(sectionIndex).setPos(pos));
                        break;
                }
            }
        });

        goodsAdapter.setOnItemClickListener(new MallCategoryGroupListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int sectionIndex, int pos, MallHomeListModel.ItemModel itemModel) {
                // Opens goods detail with the top-level category id, the secondId field as
                // received in the arguments, and the tapped section's id; each falls back to an
                // empty string where the code checks for null.
                String categoryId = "";
                if (category != null) categoryId = category.id;
                CategorySubClassGoodsList goodsList = mList.get(sectionIndex);
                String childCategoryId = "";
                if (goodsList != null) childCategoryId = goodsList.id;
                MallGoodsDetailActivity.start(getContext(), "商城分类页", itemModel.getId(), warehouseId, categoryId, secondId, childCategoryId);
            }
        });

        mBinding.rvGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Turns the first visible adapter position into its section index and selects that
                // section on the left. The check avoids resetting the selection on every scroll
                // frame.
                int groupP = goodsAdapter.getGroupPositionForPosition(mLinearLayoutManager.findFirstVisibleItemPosition());

                if (categoryAdapter.getSelectIndex() != groupP) {
                    categoryAdapter.setSelectPos(groupP);
                    mBinding.rvCategory.scrollToPosition(groupP);
                }
            }
        });

        goodsAdapter.setOnSectionTitleChangeListener((position, id, title) -> {
            // When the sticky header moves to another section id, the left list selects that id
            // and smooth-scrolls to the index setSelectCategoryId returns.
            if(!id.equals(categoryAdapter.getSelectCategoryId())){
                int selectIndex = categoryAdapter.setSelectCategoryId(id);
                mBinding.rvCategory.smoothScrollToPosition(selectIndex);
            }
        });
    }


    private synchronized void reSortSection(int position, String sort) {
        // Sorts only the section at this position, then jumps the goods list to its header. The
        // section must exist in mList.
        CategorySubClassGoodsList old = mList.get(position);
        boolean remove = false;
        if (position == mList.size() - 1 && !old.empty_goods_list.isEmpty()) {
            old.goods_list = old.goods_list.subList(0, old.goods_list.size() - old.empty_goods_list.size());
            remove = true;
        }
        // Each sort starts from a fresh copy of the loaded order, so sorting twice never
        // compounds, and original_goods_list is never reordered itself.
        old.goods_list = new ArrayList<>(old.original_goods_list);
        // An unknown sort string leaves sortMode at -1, so the section is shown in its loaded order.
        int sortMode = -1;
        switch (sort) {
            case "sales_desc":
                sortMode = 1;
                break;
            case "sales_asc":
                sortMode = 0;
                break;
            case "price_asc":
                sortMode = 2;
                break;
            case "price_desc":
                sortMode = 3;
                break;
            case "discount_rate_asc":
                sortMode = 4;
                break;
            case "discount_rate_desc":
                sortMode = 5;
                break;
            default:
                break;
        }
        // Comparator.comparing needs every item to return a non-null key for the chosen field.
        // List.sort is stable, so items with equal keys keep their loaded order, for example a
        // pinned item stays ahead of an equal one.
        switch (sortMode) {
            case 0:
                Collections.sort(old.goods_list, Comparator.comparing(MallHomeListModel.ItemModel::getThirty_sales));
                break;
            case 1:
                old.goods_list.sort(Comparator.comparing(MallHomeListModel.ItemModel::getThirty_sales).reversed());
                break;
            case 2:
                Collections.sort(old.goods_list, Comparator.comparing(MallHomeListModel.ItemModel::getDiscount_price_real));
                break;
            case 3:
                old.goods_list.sort(Comparator.comparing(MallHomeListModel.ItemModel::getDiscount_price_real).reversed());
                break;
            case 4:
                Collections.sort(old.goods_list, Comparator.comparing(MallHomeListModel.ItemModel::getDiscount_rate));
                break;
            case 5:
                old.goods_list.sort(Comparator.comparing(MallHomeListModel.ItemModel::getDiscount_rate).reversed());
                break;
        }

        // In the last section, the entries of empty_goods_list are added back after sorting so
        // they stay at its end instead of being sorted in.
        if (remove && !old.empty_goods_list.isEmpty()) {
            old.goods_list.addAll(old.empty_goods_list);
        }
        // The group is redrawn, any fling is stopped, and then the view jumps, so leftover
        // scrolling cannot pull the list away from the sorted section's header.
        goodsAdapter.notifyGroupChanged(position);
        mBinding.rvGoods.stopScroll();
        setGoodsSection(position);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void initEvent() {
        categoryAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            // The left list can hold more rows than mList has sections, so taps beyond the goods
            // sections are ignored and can never reach an invalid index.
            if (position >= mList.size()) return;
            // Stopping the scroll first keeps a running fling from overriding the jump, and from
            // setting the left selection back through the scroll listener.
            mBinding.rvGoods.stopScroll();
            categoryAdapter.setSelectPos(position);
            setGoodsSection(position);
        });

        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // With no network, the refresh spinner ends as failed and a toast is shown, and no
                // request is sent.
                if (!NetworkUtil.isNetworkConnected(mContext)) {
                    ToastUtils.show(getString(R.string.net_work_msg));
                    mBinding.refreshLayout.finishRefresh(false);
                    return;
                }
                refresh();
            }
        });

        mBinding.layoutErrorNew.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
    }

    private void setGoodsSection(int position) {
        // Turns a section index into the adapter position of its header. A negative result, such
        // as for a section the adapter cannot find, is clamped to 0 so the list goes to the top.
        int positionForSection = goodsAdapter.getPositionForGroup(position);
        if (positionForSection < 0) positionForSection = 0;
        if (mBinding.rvGoods.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager)mBinding.rvGoods.getLayoutManager()).scrollToPositionWithOffset(positionForSection,0);
        }
    }

    private void refresh() {
        try {
            // Needs the category argument and a context. It shows the content area again before
            // the new request, so a retry from the error layout clears that layout at once.
            if (categoryTemp == null || mContext == null) return;
            mBinding.layoutErrorNew.llLayoutErrorNew.setVisibility(View.GONE);
            mBinding.layoutContent.setVisibility(View.VISIBLE);
            getCategory(categoryTemp.id);
        } catch (Exception e) {
        }
    }

    private void loadNoData() {
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        // The empty view and the cleared data are only applied when pageInfo says the first page
        // is showing.
        if (pageInfo.isFirstPage()) {
            goodsAdapter.setEmptyView(mEmptyView);
            goodsAdapter.setNewData(null);
        }
    }

    private void initData() {
        // Uses a local copy so the classBId fallback does not overwrite the secondId field, which
        // the detail click still reads.
        String secondId = this.secondId;
        if (TextUtils.isEmpty(secondId)) secondId = classBId;
        // When classB is null or empty, the lists are not cleared and both adapters keep the
        // sections they already had.
        if (category.classB != null && !category.classB.isEmpty()) {
            mList.clear();
            mCategoryList.clear();
            mListTemp.clear();
            for (CategoryNewSubClass temp : category.classB) {
                CategorySubClassGoodsList subList = new CategorySubClassGoodsList();
                subList.id = temp.id;
                subList.category_name = temp.category_name;
                if (temp.goods_list != null && temp.goods_list.getData() != null && !temp.goods_list.getData().isEmpty()) {
                    // Pinning only happens when a goods id and a section id are both given and
                    // this section has that id.
                    if (!TextUtils.isEmpty(pinned_id) && !TextUtils.isEmpty(secondId) &&
                            temp.id.equals(secondId)) {
                        int id = -1;
                        for (int j = 0; j < temp.goods_list.getData().size(); j++) {
                            MallHomeListModel.ItemModel itemModel = temp.goods_list.getData().get(j);
                            if (pinned_id.equals(itemModel.getId())) {
                                id = j;
                                break;
                            }
                        }
                        //不是二级分类的第一个要置顶
                        if (id > 0) {
                            // For example, a pinned goods at index 3 trades places with index 0,
                            // so the former first item moves to index 3. At index 0 nothing
                            // changes, and -1 means the goods was not found.
                            Collections.swap(temp.goods_list.getData(), 0, id);
                        }
                    }
                    subList.goods_list = temp.goods_list.getData();
                } else {
                    subList.goods_list = new ArrayList<>();
                }
                // The snapshot is taken after pinning, so every later re-sort starts from the
                // order with the pinned item first.
                subList.original_goods_list = new ArrayList<>(subList.goods_list);
                mCategoryList.add(subList);//category
                mList.add(subList);//goods
            }
            // Both adapters get the same mCategoryList object, and the goods adapter also gets
            // mList, which holds the same sections.
            categoryAdapter.setNewData(mCategoryList);
            goodsAdapter.setCategoryData(mCategoryList);
            goodsAdapter.setNewData(mList);
        }


        // Selects the section matching secondId, or classBId when secondId is empty, and jumps to
        // it. This is posted on rvGoods to run 200 ms later rather than at once; only the first
        // match is used.
        if (!TextUtils.isEmpty(secondId) && category.classB != null) {
            for (int i = 0; i < category.classB.size(); i++) {
                CategoryNewSubClass temp = category.classB.get(i);
                if (secondId.equals(temp.id)) {
                    int finalI = i;
                    mBinding.rvGoods.postDelayed(() -> {
                        categoryAdapter.setSelectPos(finalI);
                        setGoodsSection(finalI);
                    }, 200);
                    break;
                }
            }
        }
        // Cart quantities are applied only after mList has been rebuilt, because loadCart writes
        // them onto the goods items in it.
        loadCart();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMall event) {
        switch (event.getCode()) {
            case 2:
                // Only the tab whose visible hint is true handles these events; other tabs leave
                // their items alone. sectionIndex and pos point into the current, possibly
                // re-sorted, goods_list.
                if (getUserVisibleHint()) {
                    CategorySubClassGoodsList list = mList.get(event.getSectionIndex());
                    MallHomeListModel.ItemModel itemModel = list.goods_list.get(event.getPos());
                    // Code 2 sets the count outright: a count of 2 and a purchase number of 3
                    // gives 3.
                    itemModel.mun = event.getPurchaseNum();
                    goodsAdapter.notifyChildChanged(event.getSectionIndex(), event.getPos());
                }
                break;
            case 7:
                if (getUserVisibleHint()) {

                    CategorySubClassGoodsList list = mList.get(event.getSectionIndex());
                    MallHomeListModel.ItemModel itemModel = list.goods_list.get(event.getPos());
                    // Code 7 adds to the count: a count of 2 and a purchase number of 3 gives 5.
                    itemModel.mun += event.getPurchaseNum();
                    goodsAdapter.notifyChildChanged(event.getSectionIndex(), event.getPos());
                }
                break;
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onMallRefreshEvent(EventFestvals event) {
        // Only code 7 reloads. With a bundle, the reload needs a matching warehouse id and a
        // KEY_CATEGORY_ID equal to this tab's category id, and TextUtils.equals counts two nulls
        // as equal.
        if (event.getCode() == 7) {
            if (event.getBundle() != null) {
                Bundle bundle = event.getBundle();
                String id = bundle.getString("KEY_ID");
                String warehouseId = bundle.getString("KEY_WAREHOUSEID");
                String secondCategoryId = bundle.getString("KEY_CATEGORY_ID");
                String childCategoryId = bundle.getString("KEY_CHILD_CATEGORY_ID");
                if (TextUtils.equals(this.warehouseId, warehouseId) && category != null && TextUtils.equals(category.id, secondCategoryId)) {
                    refresh();
                }
            } else {
                // Code 7 without a bundle reloads every tab that gets the event.
                refresh();
            }
        }
    }

    private void loadCart() {
        // Without a user id nothing is requested, and goods counts keep their current values.
        if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        NewMallHttpUtils.post(getContext(), "/api/cart/index", params, CartListResp.class, new Callback<CartListResp>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(CartListResp model) {
                // Each cart goods is checked against every item in every section, so an id that
                // appears in several sections is updated in all of them. The work grows as cart
                // goods times shown items.
                if (model != null && model.data != null) {
                    cartList = model.data;
                    List<CartListResp.CartItem> list = cartList.list;
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            CartListResp.CartItem item = list.get(i);
                            List<CartListResp.Goods> listGoods = item.goods;
                            for (int j = 0; j < listGoods.size(); j++) {
                                CartListResp.Goods goods = listGoods.get(j);
                                String goods_id = goods.goods_id;
                                for (int k = 0; k < MallCategoryTabNewFragment.this.mList.size(); k++) {
                                    CategorySubClassGoodsList list1 = mList.get(k);
                                    for (int l = 0; l < list1.goods_list.size(); l++) {
                                        MallHomeListModel.ItemModel itemModel = list1.goods_list.get(l);
                                        if (goods_id.equals(itemModel.getId())) {
                                            // The quantity string must hold a whole number,
                                            // because Integer.parseInt throws
                                            // NumberFormatException on anything else. Each
                                            // matching item also takes its cart line id.
                                            itemModel.mun = Integer.parseInt(goods.quantity);
                                            itemModel.cart_id = goods.id;
                                            goodsAdapter.notifyChildChanged(k, l);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            // On a failed cart request nothing happens, so counts keep their earlier values.
            @Override
            public void onError(String message) {
            }
        });
    }


    private void getCategory(String id) {
        HashMap<String, Object> params = new HashMap<>();
        // The warehouse is sent only when one is set. The category id goes out twice, as pid and
        // as classAId.
        if (!TextUtils.isEmpty(warehouseId)) {
            params.put("warehouseId", warehouseId);
        }

        if (!TextUtils.isEmpty(id)) {
            params.put("pid", id);
            params.put("classAId", id);
        }
        // Self-operated tabs add type=proprietary to narrow the request.
        if (isSelfEmployed) {
            params.put("type", "proprietary");
        }
        // The blocking progress dialog appears only for the tab whose visible hint is true, so
        // tabs loading in the background show none.
        if (getUserVisibleHint()) {
            showProgressDialog();
        }
        NewMallHttpUtils.post(getContext(), "index.php/api/goods/goodsCategoryListNew", params, MallCategoryNewModel.class, new Callback<MallCategoryNewModel>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(MallCategoryNewModel model) {
                dismissProgressDialog();
                mBinding.layoutErrorNew.llLayoutErrorNew.setVisibility(View.GONE);
                mBinding.layoutContent.setVisibility(View.VISIBLE);
                mBinding.refreshLayout.finishRefresh();
                // A reply with no data still ends the spinner and shows the content area, but the
                // sections already on screen stay.
                if (model == null || model.data == null) {
                    return;
                }
                // The response lists top-level categories; only the first one whose id matches
                // this tab's argument is used. It rebuilds the lists and is passed to the host
                // activity's setNewCategory. With no match, nothing changes.
                for (int i = 0; i < model.data.size(); i++) {
                    MallCategoryNewModel.Category category1 = model.data.get(i);
                    if (!TextUtils.isEmpty(categoryTemp.id) && categoryTemp.id.equals(category1.id)) {
                        category = category1;
                        initData();
                        Activity activity = ContextUtils.getActivity(mContext);
                        if (activity instanceof MallCategoryActivity) {
                            ((MallCategoryActivity) activity).setNewCategory(category);
                        }
                        break;
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(String message) {
                // On failure the content area is hidden and the error layout shown with the server
                // message; tapping that layout calls refresh to send the same request again.
                dismissProgressDialog();
                mBinding.refreshLayout.finishRefresh();
                ToastUtils.show(message);
                mBinding.layoutErrorNew.llLayoutErrorNew.setVisibility(View.VISIBLE);
                mBinding.layoutContent.setVisibility(View.GONE);
            }
        });

    }
}
