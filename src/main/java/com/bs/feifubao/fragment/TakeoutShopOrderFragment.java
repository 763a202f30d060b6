/*
 * Shows a shop's takeout menu as two linked lists: a category column (rvCategory) and a sectioned
 * goods list (lvGoods), kept in step by scroll, click and section-title listeners. Data first
 * arrives as a "shopInfo" EventBus event, which initData turns into mList with one entry per
 * category. Categories that arrived without goods are fetched one at a time by
 * getTakeoutGoodsForId, on a category click, when scrolling stops, on pull-to-refresh (previous
 * category) or on load-more (next category). While mIsTemp is set the goods list shows mListTemp,
 * a single fetched category, instead of the full mList. Cart events from the bus write quantities
 * into the goods objects held in mList.
 */
package com.bs.feifubao.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.takeout.TakeoutShopActivity;
import com.bs.feifubao.adapter.TakeoutShopOrderCategoryAdapter;
import com.bs.feifubao.adapter.TakeoutShopOrderSectionedAdapter;
import com.bs.feifubao.base.NewBaseFragment;
import com.bs.feifubao.databinding.FragmentTakeoutShopOrderBinding;
import com.bs.feifubao.entity.TakeoutCart;
import com.bs.feifubao.entity.TakeoutGoods;
import com.bs.feifubao.entity.TakeoutGoodsList;
import com.bs.feifubao.entity.TakeoutGoodsResp;
import com.bs.feifubao.entity.TakeoutShopInfo;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.interfaces.OnCartCallbackListener;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.PageInfo;
import com.bs.feifubao.utils.NetworkUtil;
import com.bs.feifubao.utils.ToastUtils;
import com.cpoopc.scrollablelayoutlib.ScrollableHelper;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//点单

public class TakeoutShopOrderFragment extends NewBaseFragment<FragmentTakeoutShopOrderBinding>
        implements OnCartCallbackListener<TakeoutGoods>, ScrollableHelper.ScrollableContainer {

    private TakeoutShopOrderCategoryAdapter categoryAdapter;        //商品分类
    private TakeoutShopOrderSectionedAdapter sectionedAdapter;    //商品列表

    /**
     * mStatus is not read from the arguments; it stays empty until initData copies it from the
     * shop info. A non-empty mGoodId makes "goto_required_goods" target category index 1 instead
     * of 0.
     */
    private String mType = "", mGoodId = "", mStatus = "";     // 传递过来的必定商品id
    private String mShopId = "";        //商家id
    private TakeoutShopInfo mShopInfo;        //商家信息

    /**
     * pageInfo pages the cate_index requests in getTakeoutGoods; pageInfoForId pages the
     * per-category requests and is reset before each new category is fetched.
     */
    private PageInfo pageInfo = new PageInfo();         //列表分页
    private PageInfo pageInfoForId = new PageInfo();         //列表分页
    /**
     * One TakeoutGoodsList per shop category, in category order, so index i here matches
     * mShopInfo.categories index i and the category adapter's index i. An empty goods_list means
     * that category has not been loaded yet.
     */
    private List<TakeoutGoodsList> mList = new ArrayList<>();            //列表数据
    /**
     * Holds the single category shown while mIsTemp is set, and is also the buffer getTakeoutGoods
     * fills before updateList(true) appends it to mList.
     */
    private List<TakeoutGoodsList> mListTemp = new ArrayList<>();        //列表数据
    /**
     * Latest cart snapshot from the bus; updateList reapplies it after each load so newly fetched
     * goods show their cart quantities.
     */
    private List<TakeoutCart> mCartList = new ArrayList<>();
    /**
     * True while the goods list shows only mListTemp. The scroll listener then skips category
     * syncing, because section indices no longer match positions in mList.
     */
    private boolean mIsTemp;
    /**
     * Index of the category most recently loaded or targeted. Refresh steps it back by one and
     * load-more forward by one. It starts at -1 and initData adds one per category that arrives
     * with goods, so three such categories leave it at 2.
     */
    private int mCategoryPosition = -1;
    /**
     * Set to true whenever the first category (section 0) becomes the current one.
     */
    private boolean isTop = true;

    /**
     * "goodsDetail" means the detail of mGoodId should be opened once its goods are loaded; it is
     * cleared after that.
     */
    private String mUriType = "";

    /**
     * Returning true opts this fragment into event registration, which handleEventBus relies on.
     */
    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    public void beforeInitView() {
        // Reads the launch arguments. The type, uri type, goods id and shop id are taken as given,
        // and the shop id is sent with every goods request.
        Bundle bundle = getArguments();
        mType = bundle.getString("type");
        mUriType = bundle.getString("uriType");
        mGoodId = bundle.getString("goodId");
        mShopId = bundle.getString("shopId");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The goods adapter gets the current mStatus, which is still empty here; initData updates
        // it later through setStatus.
        categoryAdapter = new TakeoutShopOrderCategoryAdapter();
        mBinding.rvCategory.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvCategory.setAdapter(categoryAdapter);

        sectionedAdapter = new TakeoutShopOrderSectionedAdapter(mContext, mStatus);
        mBinding.lvGoods.setAdapter(sectionedAdapter);
        // Only in temp mode: when the pinned section title changes, the category whose id matches
        // the title's tag is selected and scrolled into view. The selection is skipped when that
        // category is already selected.
        sectionedAdapter.setOnSectionTitleChangeListener((section, tag, title) -> {
            if (mIsTemp && !tag.equals(categoryAdapter.getSelectCategoryId())) {
                int position = categoryAdapter.setSelectCategoryId(tag);
                isTop = position == 0;
                mBinding.rvCategory.smoothScrollToPosition(position);
            }
        });
    }

    /**
     * Left empty because the menu data is delivered through the "shopInfo" bus event, not loaded
     * here.
     */
    @Override
    public void loadData() {
    }

    @Override
    public void initEvent() {
        // Clicking a category that has no goods yet fetches it alone in temp mode. A category that
        // is already loaded shows the full mList again and leaves temp mode.
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position >= mList.size()) return;
            mCategoryPosition = position;
            TakeoutGoodsList list = mList.get(position);
            if (list.goods_list == null || list.goods_list.isEmpty()) {
                showProgressDialog();
                mIsTemp = true;
                pageInfoForId.reset();
                // Uses the same index in mShopInfo.categories, which lines up with mList because
                // initData builds mList from those categories in order.
                getTakeoutGoodsForId(position, mShopInfo.categories.get(position).id,
                        mShopInfo.categories.get(position).title, mIsTemp, false);
            } else {
                mIsTemp = false;
                sectionedAdapter.setNewData(mList);
            }
            categoryAdapter.setSelectIndex(position);
            // Jumps within whatever data the adapter holds now. In the fetch case the request is
            // still pending, and its success handler later resets the list to position 0 anyway.
            setGoodsSection(position);
        });
        sectionedAdapter.setOnCallbackListener(this);
        sectionedAdapter.setOnHolderClickListener(new TakeoutShopOrderSectionedAdapter.OnHolderClickListener() {
            @Override
            public void onHolderClick(Drawable drawable, int[] location) {
                EventBusModel msg = new EventBusModel("takeout_cart_doAnim", drawable, location);
                EventBus.getDefault().post(msg);
            }
        });

        mBinding.lvGoods.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // When scrolling stops, selects the category of the first visible row. If that
                // category is still empty it is fetched into mList, not in temp mode, because
                // mIsTemp is false in this path.
                if (scrollState == SCROLL_STATE_IDLE) {
                    if (mIsTemp) return;
                    int section = sectionedAdapter.getSectionForPosition(mBinding.lvGoods.getFirstVisiblePosition());
                    isTop = section == 0;
                    categoryAdapter.setSelectIndex(section);
                    mBinding.rvCategory.scrollToPosition(section);
                    if (mList == null || mList.isEmpty() || section >= mList.size()) return;
                    TakeoutGoodsList list = mList.get(section);
                    if (list.goods_list == null || list.goods_list.isEmpty()) {
                        pageInfoForId.reset();
                        // Guards the category lookup, since mList and the shop categories are
                        // indexed together.
                        if(mShopInfo.categories == null || mShopInfo.categories.isEmpty() || section >= mShopInfo.categories.size()) return;
                        getTakeoutGoodsForId(section,
                                mShopInfo.categories.get(section).id,
                                mShopInfo.categories.get(section).title, mIsTemp, false);
                    } else {
                        sectionedAdapter.setNewData(mList);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // While scrolling, only the highlight moves, and only when the section actually
                // changes, so the category list is not rebound on every scroll callback.
                if (mIsTemp) return;
                int section = sectionedAdapter.getSectionForPosition(firstVisibleItem);
                isTop = section == 0;
                if (categoryAdapter.getSelectIndex() != section) {
                    categoryAdapter.setSelectIndex(section);
                    mBinding.rvCategory.scrollToPosition(section);
                }
            }
        });

        // Pull-to-refresh acts as "go to the previous category" rather than reloading. Without
        // network it only ends the refresh and shows a message.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (!NetworkUtil.isNetworkConnected(mContext)) {
                ToastUtils.show(getString(R.string.net_work_msg));
                mBinding.refreshLayout.finishRefresh(false);
            } else {
                // mCategoryPosition may be ahead of the visible selection after load-more, so it
                // is pulled back to the selected index before stepping back.
                if (mCategoryPosition > categoryAdapter.getSelectIndex()){
                    mCategoryPosition = categoryAdapter.getSelectIndex();
                }

                // At the first category there is nothing earlier to load, so the full list is
                // restored and temp mode ends.
                if (categoryAdapter.getSelectIndex() == 0){
                    // 判断一遍，当前需不需要更新整个列表
                    if (mList != null && !mList.isEmpty()) {
                        sectionedAdapter.setNewData(mList);
                    }
                    if (mIsTemp) {
                        boolean isLoadALL = true;
                        for (int i = 0; i < mList.size(); i++) {
                            TakeoutGoodsList list = mList.get(i);
                            if (list.goods_list == null || list.goods_list.isEmpty()) {
                                isLoadALL = false;
                                break;
                            }
                        }
                    }

                    mIsTemp = false;
                    mBinding.refreshLayout.finishRefresh(true);
                }else {
                    // Steps back one category. At index 0 the refresh simply ends.
                    if (mCategoryPosition > 0) mCategoryPosition -= 1;
                    else {
                        mBinding.refreshLayout.finishRefresh(true);
                        return;
                    }
                    if (mList == null || mList.isEmpty() || mCategoryPosition >= mList.size()) return;
                    TakeoutGoodsList list = mList.get(mCategoryPosition);
                    // The previous category is still empty, so it is fetched in temp mode with
                    // isLoadMore set. Since isTemp is true, the success handler still scrolls the
                    // list to its top.
                    if (list.goods_list == null || list.goods_list.isEmpty()) {
                        showProgressDialog();
                        pageInfoForId.reset();
                        getTakeoutGoodsForId(mCategoryPosition,
                                mShopInfo.categories.get(mCategoryPosition).id,
                                mShopInfo.categories.get(mCategoryPosition).title, true, true);
                    } else {
                        // 判断一遍，当前需不需要更新整个列表
                        boolean isLoadALL = true;
                        // Checks whether every category already has goods. If so the full list is
                        // shown without jumping; otherwise it jumps to the section of the category
                        // just stepped back to.
                        for (int i = 0; i < mList.size(); i++) {
                            TakeoutGoodsList listGoods = mList.get(i);
                            if (listGoods.goods_list == null || listGoods.goods_list.isEmpty()) {
                                isLoadALL = false;
                                break;
                            }
                        }
                        sectionedAdapter.setNewData(mList);
                        mIsTemp = false;

                        if (isLoadALL) {
                            mBinding.refreshLayout.finishRefresh(true);
                            return;
                        }

                        setGoodsSection(mCategoryPosition);

                        mBinding.refreshLayout.finishRefresh(true);
                    }
                }


            }
        });
        // Load-more acts as "fetch the next category". mCategoryPosition is first raised to the
        // selected index so the request starts after what the user is looking at.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (mCategoryPosition < categoryAdapter.getSelectIndex()) {
                mCategoryPosition = categoryAdapter.getSelectIndex();
            }
            // Stops at the last category. For example, with 5 categories and mCategoryPosition 4,
            // 4 >= 4 and the loader just finishes.
            if (mShopInfo == null || mShopInfo.categories == null || mCategoryPosition >= mShopInfo.categories.size() - 1) {
                refreshLayout.finishLoadMore(true);
                return;
            }

            ++mCategoryPosition;
            if (mCategoryPosition < mShopInfo.categories.size()) {
                pageInfoForId.reset();
                // Keeps the current mIsTemp, so in temp mode the next category replaces the single
                // shown category, and in full mode it fills its slot in mList.
                getTakeoutGoodsForId(mCategoryPosition,
                        mShopInfo.categories.get(mCategoryPosition).id,
                        mShopInfo.categories.get(mCategoryPosition).title, mIsTemp, true);
            }else {
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    /**
     * Converts a category index into a flat ListView row by adding each earlier section's item
     * count plus one header row. For example, sections of 3 and 2 items and position 2 give
     * 3+1+2+1 = 6, the header row of section 2.
     */
    private void setGoodsSection(int position){
        // 可能有item为空
        int section = 0;
        for (int i = 0; i < position; i++) {
            section = section + sectionedAdapter.getCountForSection(i);
            section += 1;
        }
        mBinding.lvGoods.setSelection(section);
    }
    
    /**
     * Forwards a quantity change from a goods row to the cart through the bus; the tag is passed
     * through unchanged.
     */
    @Override
    public void updateProduct(TakeoutGoods goods, String tag) {
        //更新购物车
        EventBusModel msg = new EventBusModel("takeout_cart_index", goods, tag);
        EventBus.getDefault().post(msg);
    }

    /**
     * Asks the host activity for the stock of a goods id. Any exception, such as the fragment not
     * being attached (requireActivity throws) or a different host activity (cast fails), yields 0.
     */
    @Override
    public int getStockNum(String goods_id) {
        try {
            return ((TakeoutShopActivity) requireActivity()).getGoodsStockNum(goods_id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Runs on the main thread because every branch touches adapters or views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(IEvent event) {
        if (!(event instanceof EventBusModel)) return;
        EventBusModel msg = (EventBusModel) event;
        String code = msg.getCode();

        if ("shopInfo".equals(code)) {
            mShopInfo = (TakeoutShopInfo) msg.getObject();
            initData();
        } else if ("takeout_cart_list".equals(code)) {
            List<TakeoutCart> cartList = msg.getList();
            Logger.i("点餐列表:cartList=%s", cartList);
            if (cartList == null) return;
            mCartList.clear();
            mCartList.addAll(cartList);

            if (cartList.isEmpty()) {
                clearList();
            }
            for (TakeoutCart cart : cartList) {
                int qty = 0;
                for (int i = 0; i < cartList.size(); i++) {
                    TakeoutCart c = cartList.get(i);
                    if (c.goods_id.equals(cart.goods_id)) {
                        qty += c.num;
                    }
                }
                this.onUpdateDetailList(cart, "", qty);
            }
        } else if ("update_data_set".equals(code)) {
            sectionedAdapter.notifyDataSetChanged();
        } else if ("update_detail_list".equals(code)) {
            this.onUpdateDetailList((TakeoutCart) msg.getObject(), (String) msg.getSecondObject(), (int) msg.getThirdObject());
        } else if ("takeout_cart_remove".equals(code)) {
            this.onRemoveProduct((TakeoutCart) msg.getObject());
        }else if ("update_takeout_".equals(code)) {
            mList.clear();
            getTakeoutGoods(1);
        }else if("goto_required_goods".equals(code)){
            // Targets category 1 when a goods id was passed in, otherwise category 0, then follows
            // the same load-or-show logic as a category click.
            int position = TextUtils.isEmpty(mGoodId) ? 0 : 1;
            if(position >= mList.size()) return;
            mCategoryPosition  = position;
            TakeoutGoodsList list = mList.get(position);
            if (list.goods_list == null || list.goods_list.isEmpty()) {
                showProgressDialog();
                mIsTemp = true;
                pageInfoForId.reset();
                getTakeoutGoodsForId(position, mShopInfo.categories.get(position).id,
                        mShopInfo.categories.get(position).title, mIsTemp, false);
            } else {
                // 判断一遍，当前需不需要更新整个列表
                boolean isLoadALL = true;
                // This loop leaves mCategoryPosition at the first category without goods, or at
                // the last index when all are loaded, so a later load-more continues from there.
                for (int i = 0; i < mList.size(); i++) {
                    TakeoutGoodsList listGoods = mList.get(i);
                    mCategoryPosition = i;
                    if (listGoods.goods_list == null || listGoods.goods_list.isEmpty()) {
                        isLoadALL = false;
                        break;
                    }
                }
                mIsTemp = false;
                sectionedAdapter.setNewData(mList);
            }

            // Uses the adapter's current data, as in the click handler.
            setGoodsSection(position);
        }
    }

    /**
     * Builds mList from the shop's categories, takes the shop status for the goods adapter, and
     * selects the first category. The host activity's progress dialog is dismissed even when
     * mShopInfo is null.
     */
    private void initData() {
        if (mShopInfo != null) {
            mStatus = mShopInfo.status;
            sectionedAdapter.setStatus(mStatus);

            categoryAdapter.setNewData(mShopInfo.categories);
            categoryAdapter.setSelectIndex(0);

            if (mShopInfo.categories != null && !mShopInfo.categories.isEmpty()) {
                for (TakeoutShopInfo.Category category : mShopInfo.categories) {
                    TakeoutGoodsList list = new TakeoutGoodsList();
                    list.category_id = category.id;
                    list.category_title = category.title;
                    list.goods_list = new ArrayList<>();
                    // Categories that arrive with goods use them directly; the rest keep an empty
                    // list and are fetched on demand later.
                    if(category.goods_list != null && category.goods_list.size() > 0){
                        list.goods_list = category.goods_list;
                        mCategoryPosition = mCategoryPosition + 1;
                        if ("goodsDetail".equals(mUriType)){
                            // Posted to the list's queue so the "goodsDetail" event goes out after
                            // the current setup finishes. The mUriType check inside run, plus
                            // clearing it, means only the first match posts, even though one
                            // runnable is queued per filled category.
                            mBinding.lvGoods.post(new Runnable() {
                                @Override
                                public void run() {
                                    for (TakeoutGoods goods : list.goods_list) {
                                        if ("goodsDetail".equals(mUriType) && !TextUtils.isEmpty(mGoodId) && goods.id.equals(mGoodId)) {
                                            EventBusModel eventBusModel = new EventBusModel("goodsDetail", goods);
                                            EventBus.getDefault().post(eventBusModel);
                                            mUriType = "";
                                        }
                                    }
                                }
                            });

                        }
                    }
                    // Every category gets an entry, even an empty one, which keeps mList indices
                    // aligned with the category indices.
                    mList.add(list);
                }
                sectionedAdapter.setNewData(mList);
            }
        }

        if(getActivity() != null){
            ((TakeoutShopActivity) getActivity()).dismissProgressDialog();
        }
    }

    /**
     * Fetches one category by its id into mList at position. On the first page it replaces that
     * slot, and in temp mode it also shows the category alone through mListTemp. Later pages are
     * appended and the next page is requested until current_page reaches last_page.
     */
    private void getTakeoutGoodsForId(int position, String category_id, String category_title, boolean isTemp, boolean isLoadMore) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", pageInfoForId.getPage());
        map.put("page_size", String.valueOf(-1));
        map.put("shop_id", mShopId);
        map.put("cate_id", category_id);
        NewHttpUtils.get(mContext, "/api/takeout/goods", map, TakeoutGoodsResp.class, new Callback<TakeoutGoodsResp>() {
            @Override
            public void onSuccess(TakeoutGoodsResp resp) {

                // The dialog is dismissed before any early return, so it never stays up after a
                // response.
                dismissProgressDialog();

                if (resp == null || resp.data == null) return;

                if (pageInfoForId.isFirstPage()) {
                    // The response is dropped if mList was cleared or shrank while the request was
                    // in flight, since position would no longer point at this category.
                    if(mList == null||mList.isEmpty() || position >= mList.size()) return;
                    TakeoutGoodsList list = mList.get(position);
                    mListTemp.clear();

                    // An empty result leaves the slot empty, so the same category will be fetched
                    // again the next time it is reached.
                    if (!resp.data.goods_list.isEmpty()) {
                        list.goods_list = resp.data.goods_list;
                        if (isTemp) {
                            TakeoutGoodsList listTemp = new TakeoutGoodsList();
                            listTemp.category_id = category_id;
                            listTemp.category_title = category_title;
                            listTemp.goods_list = resp.data.goods_list;
                            mListTemp.add(listTemp);
                            sectionedAdapter.setNewData(mListTemp);
                        } else {
                            sectionedAdapter.setNewData(mList);
                        }

                        if ("goodsDetail".equals(mUriType)){
                            // Posts "goodsDetail" for the passed-in goods id if it is in this
                            // batch. mUriType is cleared whether or not a match was found.
                            for (TakeoutGoods goods:resp.data.goods_list) {
                                if(!TextUtils.isEmpty(mGoodId) && goods.id.equals(mGoodId)){
                                    EventBusModel eventBusModel = new EventBusModel("goodsDetail", goods);
                                    EventBus.getDefault().post(eventBusModel);
                                }
                            }
                            mUriType = "";
                        }
                    }
                    // Re-applies the cart snapshot so the newly loaded goods show their
                    // quantities.
                    updateList(false);
                    mBinding.refreshLayout.finishLoadMore(true);
                    mBinding.refreshLayout.finishRefresh(true);
                    // Scrolls to the top unless this was a load-more into the full list, where the
                    // user keeps their place.
                    if(!isLoadMore || isTemp){
                        mBinding.lvGoods.setSelection(0);
                    }


                } else {
                    // Later pages are appended to both the mList slot and, in temp mode, the shown
                    // single category.
                    mList.get(position).goods_list.addAll(resp.data.goods_list);
                    if (isTemp) {
                        mListTemp.get(0).goods_list.addAll(resp.data.goods_list);
                    }
                    sectionedAdapter.notifyDataSetChanged();
                    if (resp.data.pager.current_page < resp.data.pager.last_page) {
                        pageInfoForId.nextPage();
                        getTakeoutGoodsForId(position, category_id, category_title, isTemp, isLoadMore);
                    } else {
                        updateList(false);
                        mBinding.refreshLayout.setEnableLoadMore(true);
                        mBinding.refreshLayout.finishRefresh(true);
                    }
                }
            }

            @Override
            public void onEmpty() {
                // Whether the response is empty or an error, the dialog and both refresh
                // indicators are closed and the data is left unchanged.
                dismissProgressDialog();
                mBinding.refreshLayout.finishLoadMore(true);
                mBinding.refreshLayout.finishRefresh(true);
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
                mBinding.refreshLayout.finishLoadMore(true);
                mBinding.refreshLayout.finishRefresh(true);
            }
        }, false);
    }

    /**
     * Loads the menu by category index, one category at a time. Each category's pages are gathered
     * in mListTemp, then appended to mList by updateList(true). After a category's last page, the
     * request for cateIndex + 1 is sent before updateList runs synchronously, so mListTemp is
     * appended before the next response clears it. The chain ends on an empty first page, an empty
     * last page, onEmpty or onError.
     */
    private void getTakeoutGoods(final int cateIndex) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", pageInfo.getPage());
        map.put("shop_id", mShopId);
        map.put("cate_index", cateIndex);
        NewHttpUtils.get(mContext, "/api/takeout/goods", map, TakeoutGoodsResp.class, new Callback<TakeoutGoodsResp>() {
            @Override
            public void onSuccess(TakeoutGoodsResp resp) {
                if (resp == null || resp.data == null) return;
                if (pageInfo.isFirstPage()) {
                    mListTemp.clear();
                    if (resp.data.goods_list.isEmpty()) {
                        // Nothing is appended, but updateList still retitles the entries and
                        // re-applies the cart.
                        updateList(true);
                    } else {
                        TakeoutGoodsList list = new TakeoutGoodsList();
                        list.goods_list = resp.data.goods_list;
                        mListTemp.add(list);

                        if (resp.data.pager.current_page == resp.data.pager.last_page) {
                            getTakeoutGoods(cateIndex + 1);
                            updateList(true);
                        } else {
                            pageInfo.nextPage();
                            getTakeoutGoods(cateIndex);
                        }
                    }
                } else {
                    mListTemp.get(0).goods_list.addAll(resp.data.goods_list);
                    if (resp.data.pager.current_page == resp.data.pager.last_page) {
                        if (!resp.data.goods_list.isEmpty()) {
                            // pageInfo is reset only when the next category is requested; an empty
                            // last page stops the chain instead.
                            pageInfo.reset();
                            getTakeoutGoods(cateIndex + 1);
                        }
                        updateList(true);
                    } else {
                        pageInfo.nextPage();
                        getTakeoutGoods(cateIndex);
                    }
                }
            }

            @Override
            public void onEmpty() {
                // A failure on the first page discards the partial buffer; on later pages the
                // pages gathered so far are still appended.
                if (pageInfo.isFirstPage()) mListTemp.clear();
                updateList(true);
            }

            @Override
            public void onError(String msg) {
                if (pageInfo.isFirstPage()) mListTemp.clear();
                updateList(true);
            }
        }, false);
    }

    /**
     * Zeroes the displayed quantity of every loaded goods, which is used when the cart becomes
     * empty.
     */
    private void clearList() {
        for (int i = 0; i < mList.size(); i++) {
            List<TakeoutGoods> goodsList = mList.get(i).goods_list;
            for (int j = 0; j < goodsList.size(); j++) {
                TakeoutGoods goods = goodsList.get(j);
                goods.number = 0;
                goods.goods_cart_count = "0";
            }
        }
        sectionedAdapter.notifyDataSetChanged();
    }

    /**
     * With isTemp set, mListTemp's entries are appended to mList (the same objects, not copies)
     * and every mList entry is retitled from the shop category at the same index, or blanked
     * without shop info. In both modes the cart totals are then written back into the goods.
     */
    private void updateList(boolean isTemp) {
        if (isTemp) {
            mList.addAll(mListTemp);
            for (int i = 0; i < mList.size(); i++) {
                TakeoutGoodsList list = mList.get(i);
                if (list != null){
                    if(mShopInfo == null){
                        list.category_title = "";
                    }else {
                        if (i < mShopInfo.categories.size()){
                            list.category_title = mShopInfo.categories.get(i).title;
                        }
                    }

                }
            }
            sectionedAdapter.notifyDataSetChanged();
        }
        for (TakeoutCart cart : mCartList) {
            int qty = 0;
            for (int i = 0; i < mCartList.size(); i++) {
                TakeoutCart c = mCartList.get(i);
                if (c.goods_id.equals(cart.goods_id)) {
                    qty += c.num;
                }
            }
            this.onUpdateDetailList(cart, "", qty);
        }
    }

    /**
     * Sets the quantity on the first goods with the cart's goods_id in each category, so a goods
     * listed in several categories is updated in each. The tag argument is not used.
     */
    public void onUpdateDetailList(TakeoutCart cart, String tag, int number) {
        Logger.i("点餐列表:size=%s, number=%s", mList.size(), number);
        for (int i = 0; i < mList.size(); i++) {
            List<TakeoutGoods> goodsList = mList.get(i).goods_list;
            for (TakeoutGoods goods : goodsList) {
                if (cart.goods_id.equals(goods.id)) {
                    goods.number = number;
                    goods.goods_cart_count = "0";
                    break;
                }
            }
        }
        sectionedAdapter.notifyDataSetChanged();
    }

    /**
     * Subtracts min_buy from the quantity of every matching goods and posts an animation event for
     * each match. Integer.parseInt throws if min_buy is not a number. Afterwards the cart adapter
     * is told to refresh.
     */
    public void onRemoveProduct(TakeoutCart cart) {
        for (int i = 0; i < mList.size(); i++) {
            List<TakeoutGoods> goodsList = mList.get(i).goods_list;
            for (TakeoutGoods goods : goodsList) {
                if (cart.goods_id.equals(goods.id)) {
                    EventBus.getDefault().post(new EventBusModel("takeout_cart_anim"));
                    goods.number -= Integer.parseInt(goods.min_buy);
                    goods.goods_cart_count = "0";
                }
            }
        }
        sectionedAdapter.notifyDataSetChanged();
        EventBus.getDefault().post(new EventBusModel("takeout_cart_adapter"));
    }

    /**
     * Gives the enclosing scrollable layout the inner view whose scroll position it should check:
     * the goods list if it can still scroll up, else the category list if that can, else the goods
     * list. Before the binding exists it returns null.
     */
    @Override
    public View getScrollableView() {
        if(mBinding != null){
            //判断listView和recyclerView 是否能够继续向上滚动
            boolean mListCanScrollVertically = mBinding.lvGoods.canScrollVertically(-1) ;
            boolean mRecyclerCanScrollVertically = mBinding.rvCategory.canScrollVertically(-1);
            if(mListCanScrollVertically){
                return mBinding.lvGoods;
            }else if(mRecyclerCanScrollVertically){
                return mBinding.rvCategory;
            }

            return mBinding.lvGoods;
        }
        return null;
    }
}
