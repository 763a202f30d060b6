/*
 * Drives a grouped RecyclerView of takeout merchant listings. Each MerchantCategoryList in mData
 * is one group: an optional header holding a category strip and a sort row, then child rows whose
 * layout and binder are picked from each entity's item-type string, then a footer that is either a
 * list footer or an empty-data layout. The counting and binding methods all read the shared mData,
 * mCategoryId steers which categories the header shows, and canLoadMore decides which groups get
 * footers. Taps go to three listener interfaces set by the host. Advert-product taps also post a
 * report, and each shop opening records an effect point tagged with refererUrl.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.buried_points.FDBuriedPointsManager;
import com.bs.feifubao.buried_points.FDCTMConst;
import com.bs.feifubao.entity.ConditionCategoryChildrenItem;
import com.bs.feifubao.entity.ConditionCategoryItem;
import com.bs.feifubao.entity.MerchantCategoryList;
import com.bs.feifubao.entity.SearchTakeoutAdvShop;
import com.bs.feifubao.entity.SearchTakeoutAdvShop2;
import com.bs.feifubao.entity.SearchTakeoutBanners;
import com.bs.feifubao.entity.SearchTakeoutBaseMultiEntity;
import com.bs.feifubao.entity.SearchTakeoutFilterSort;
import com.bs.feifubao.entity.SearchTakeoutMerchant;
import com.bs.feifubao.entity.SearchTakeoutProducts;
import com.bs.feifubao.entity.SearchTakeoutShops;
import com.bs.feifubao.entity.TakeoutBanner;
import com.bs.feifubao.entity.TakeoutProduct;
import com.bs.feifubao.entity.TakeoutShop;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.utils.DebouncedOnClickListener;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.ScreenUtil;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.UMUtil;
import com.bs.feifubao.view.CustomSpaceItemDecoration;
import com.bs.feifubao.view.ItemDecoration;
import com.bs.feifubao.view.RoundedStrokeImageView;
import com.bs.feifubao.view.TakeoutAdvGridItemDecoration;
import com.bs.feifubao.view.stickyheaders.SectioningAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * GroupedRecyclerViewAdapter builds flat adapter positions from the answers given below (group
 * count, child count, hasHeader, hasFooter). Any change to mData therefore needs a matching notify
 * call, as setNewData, addData and addChildrenData make, so those answers stay in step with what
 * is on screen.
 */
public class MerchantCategoryGroupListAdapter extends GroupedRecyclerViewAdapter {

    /**
     * The live list of groups. The constructor and setNewData store the reference they are given,
     * so additions made by addData and addChildrenData land in that same list object. getData
     * hands the same object out.
     */
    private List<MerchantCategoryList> mData;

    /**
     * Only stored and returned through setCategoryData/getCategoryData; nothing in this adapter
     * reads it while binding.
     */
    private List<MerchantCategoryList> mCategoryData;

    /**
     * Passed as the first argument to every effect point that setFDEffectPoints records. Change it
     * with setRefererUrl before clicks happen, or points stay tagged with the takeout home page
     * constant.
     */
    private String refererUrl = FDCTMConst.TakeoutHomePage; //来源页面

    /**
     * The category id that initCategory looks for among a group's condition categories, both
     * top-level items and their children. Its value decides which slice of categories the header
     * strip lists.
     */
    private String mCategoryId = "";

    /**
     * Read by the host to know whether more pages may be requested. The adapter itself reads the
     * field only in hasFooter.
     */
    public boolean isCanLoadMore() {
        return canLoadMore;
    }

    /**
     * Only stores the flag and makes no notify call. Footers appear or disappear only when the
     * host next triggers a refresh, for example through setNewData or addData.
     */
    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    /**
     * Starts true, so no group has a footer until the host reports that loading has ended by
     * setting it false.
     */
    private boolean canLoadMore = true;

    /**
     * Keeps the caller's list rather than a copy. A null list is tolerated by getGroupCount, which
     * then reports zero groups.
     */
    public MerchantCategoryGroupListAdapter(Context context, List<MerchantCategoryList> data) {
        super(context);
        mData = data;
    }

    /**
     * Swaps in a whole new set of groups and rebinds everything. A null argument becomes an empty
     * list, so the methods that read mData directly (getChildrenCount, onBindChildViewHolder,
     * getChildViewType) never meet a null list afterwards.
     */
    public void setNewData(List<MerchantCategoryList> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        mData = data;
        boolean isEmpty = data.isEmpty();
        notifyDataChanged();
    }

    /**
     * Appends rows to one existing group, for paging inside a group. The start index is computed
     * after addAll has grown the list. Example: the group held 10 rows and 5 arrive, so the size
     * becomes 15 and the insert is reported at 15 - 5 = 10 for 5 rows. The group's merchant list
     * must be non-null and mutable, and groupPosition must be a valid index.
     */
    public void addChildrenData(int groupPosition, Collection<? extends SearchTakeoutBaseMultiEntity> newData) {
        MerchantCategoryList group = mData.get(groupPosition);
        List list = group.getMerchantList();
        list.addAll(newData);
        notifyChildRangeInserted(groupPosition, list.size() - newData.size(), newData.size());
    }

    /**
     * Appends whole groups and reports each one at its new index. Example: 3 groups exist and 2
     * arrive, so mData reaches 5 and notifyGroupInserted runs for 3 and 4. The extra check
     * afterwards covers the case where the list had been empty.
     */
    public void addData(Collection<? extends MerchantCategoryList> newData) {
        mData.addAll(newData);
        for (int i = mData.size() - newData.size(); i < mData.size(); i++) {
            notifyGroupInserted(i);
        }
        compatibilityDataSizeChanged(newData.size());
    }

    /**
     * Falls back to a full refresh when the appended groups make up the whole list, meaning mData
     * was empty before. Example: 0 groups exist, 4 are added, 4 == 4, so notifyDataSetChanged runs
     * after the per-group inserts. With 2 existing groups and 4 added, 6 != 4, so only the
     * per-group inserts stand.
     */
    private void compatibilityDataSizeChanged(int size) {
        int dataSize = mData == null ? 0 : mData.size();

        if (dataSize == size) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getGroupCount() {
        // A null mData, possible only when the constructor was given null, counts as zero groups.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with a null merchant list has zero children. This count is also what
        // getFooterViewType relies on, since an empty group gets the empty-data footer.
        MerchantCategoryList group = mData.get(groupPosition);
        List<SearchTakeoutBaseMultiEntity> merchantList = group.getMerchantList();
        return merchantList == null ? 0 : merchantList.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Headers are opt-in per group through the group's own flag. A null group slot yields no
        // header.
        MerchantCategoryList group = getData().get(groupPosition);
        if (group != null) {
            return group.isHadGroupHeader();
        }
        return false;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        // The first group never gets a footer. Every later group gets one only once canLoadMore is
        // false. Example: with 3 groups and canLoadMore false, groups 1 and 2 each show a footer,
        // and group 0 does not.
        if (groupPosition == 0) {
            return false;
        }
        return !canLoadMore;
    }

    @Override
    public int getFooterViewType(int groupPosition) {
        // Type 8 is the value getFooterLayout maps to the empty-data layout. It is chosen when the
        // group has no rows, whether the list is null or empty; any other group gets the library's
        // default footer type.
        MerchantCategoryList group = getData().get(groupPosition);
        if (group != null && (group.getMerchantList() == null || group.getMerchantList().isEmpty())) {
            return 8;
        }
        return super.getFooterViewType(groupPosition);
    }

    @Override
    public int getChildLayout(int viewType) {
        // Turns the type from getChildViewType into a layout resource. An unrecognised type falls
        // through to the merchant layout, the same one ITEM_TYPE_MERCHANT uses.
        if (viewType == SearchTakeoutBaseMultiEntity.Companion.getITEM_TYPE_MERCHANT()) {
            return R.layout.item_takeout_list_merchant;
        } else if (viewType == SearchTakeoutBaseMultiEntity.Companion.getITEM_TYPE_PRODUCTS()) {
            return R.layout.item_takeout_list_products;
        } else if (viewType == SearchTakeoutBaseMultiEntity.Companion.getITEM_TYPE_SHOPS()) {
            return R.layout.item_takeout_list_shops;
        } else if (viewType == SearchTakeoutBaseMultiEntity.Companion.getITEM_TYPE_BANNER()) {
            return R.layout.item_takeout_list_banners;
        } else if (viewType == SearchTakeoutBaseMultiEntity.Companion.getITEM_TYPE_ADV_SHOP()) {
            return R.layout.item_takeout_list_adv_shop;
        } else if (viewType == SearchTakeoutBaseMultiEntity.Companion.getITEM_TYPE_FILTER_SORT()) {
            return R.layout.item_takeout_list_filter_sort;
        } else if (viewType == SearchTakeoutBaseMultiEntity.Companion.getITEM_TYPE_ADV_SHOP_2()) {
            return R.layout.item_takeout_list_adv_shop_2;
        }
        return R.layout.item_takeout_list_merchant;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        // Every group header uses the same layout whatever its view type, so
        // onBindHeaderViewHolder can assume the category strip and sort views exist.
        return R.layout.item_takeout_list_filter_sort_new;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // Must stay in step with getFooterViewType. Only type 8 gets the empty-data layout; every
        // other footer type uses the plain list footer.
        if (viewType == 8) {
            return R.layout.layout_merchant_category_data_empty;
        }
        return R.layout.list_footer_view;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, final int groupPosition) {
        // The whole header bind sits in one try block. A missing view, a null sort list or a null
        // category list is printed and leaves the header partly bound rather than crashing the
        // list.
        try {
            final MerchantCategoryList group = mData.get(groupPosition);
            RelativeLayout rl_merchant_category = (RelativeLayout) holder.get(R.id.rl_merchant_category);
            RelativeLayout rl_indicator = (RelativeLayout) holder.get(R.id.rl_indicator);
            RecyclerView rv_category = (RecyclerView) holder.get(R.id.rv_category);
            View main_line = holder.get(R.id.main_line);
            LinearLayout ll_show_all = (LinearLayout) holder.get(R.id.ll_show_all);

            RecyclerView rv_sort = (RecyclerView) holder.get(R.id.rv_sort);

            // The category strip is configured first, and the sort row is handled afterwards from
            // the same group.
            initCategory(holder, groupPosition, group, rl_merchant_category, rv_category, rl_indicator, ll_show_all, main_line);

            if (group.getSortByList().isEmpty()) {
                rv_sort.setVisibility(View.GONE);
            } else {
                //排序
                rv_sort.setVisibility(View.VISIBLE);
                // A new layout manager is installed on every bind. The item decoration, though, is
                // added only when none exists, because a recycled header would otherwise pile up
                // spacing with each rebind.
                rv_sort.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                if (rv_sort.getItemDecorationCount() == 0) {
                    rv_sort.addItemDecoration(new ItemDecoration(mContext, mContext.getResources().getColor(R.color.transparent), 12, 10));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the flat list shown in the category strip. It finds the top-level category whose id
     * equals mCategoryId, or the top-level category owning a child with that id, and lists that
     * parent first, converted to a child item, followed by all its children. Example: parent A has
     * children B and C, and mCategoryId is C, so the strip lists A, B, C. Fewer than two entries
     * hide the strip, and six or more add the scroll indicator and the show-all button.
     */
    private void initCategory(BaseViewHolder holder, int groupPosition, MerchantCategoryList group, RelativeLayout rl_merchant_category, RecyclerView rv_category, RelativeLayout rl_indicator, LinearLayout ll_show_all, View main_line) {
        List<ConditionCategoryItem> categoryList = group.getConditionCategoryList();
        List<ConditionCategoryChildrenItem> conditionCategoryList = new ArrayList<>();

        // A direct match stops the whole scan at the outer break. A child match breaks only the
        // inner loop, so later top-level items are still examined.
        for (ConditionCategoryItem conditionCategoryItem : categoryList) {
            if (mCategoryId.equals(conditionCategoryItem.getId())) {
                // The matched parent is rebuilt as a ConditionCategoryChildrenItem so that it can
                // sit at the head of the same list as its children and be clicked like them.
                conditionCategoryList.add(new ConditionCategoryChildrenItem(conditionCategoryItem.getId(),
                        conditionCategoryItem.getPid(), conditionCategoryItem.getName(), conditionCategoryItem.getImage(), conditionCategoryItem.get_FDCTM_()));
                if (conditionCategoryItem.getChildren() != null && !conditionCategoryItem.getChildren().isEmpty()) {
                    conditionCategoryList.addAll(conditionCategoryItem.getChildren());
                }
                break;
            } else if (conditionCategoryItem.getChildren() != null && !conditionCategoryItem.getChildren().isEmpty()) {
                List<ConditionCategoryChildrenItem> children = conditionCategoryItem.getChildren();
                for (ConditionCategoryChildrenItem conditionCategoryChildrenItem : children) {
                    if (mCategoryId.equals(conditionCategoryChildrenItem.getId())) {
                        conditionCategoryList.add(new ConditionCategoryChildrenItem(conditionCategoryItem.getId(),
                                conditionCategoryItem.getPid(), conditionCategoryItem.getName(), conditionCategoryItem.getImage(), conditionCategoryItem.get_FDCTM_()));
                        // The children are added as a group, so the matched child appears in its
                        // normal place among its siblings rather than being moved up.
                        conditionCategoryList.addAll(conditionCategoryItem.getChildren());
                        break;
                    }
                }
            }
        }

        // Hides the strip for zero entries and for one entry. Example: a matching top-level
        // category with no children yields a list of size 1, so there is nothing to switch
        // between.
        if (!conditionCategoryList.isEmpty() && conditionCategoryList.size() != 1) {
            rl_merchant_category.setVisibility(View.VISIBLE);
            // A fresh adapter is created on every bind, so the click listener and the selection
            // below always belong to the current group and mCategoryId.
            MerchantTopCategoryAdapter mMerchantTopCategoryAdapter = new MerchantTopCategoryAdapter();
            mMerchantTopCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A category chip tap reports the group position, a null group, the tapped
                    // item and the ll_show_all id. The empty-footer path uses the same callback
                    // with the opposite arguments filled in.
                    if (mOnHeadItemClickListener != null) {
                        mOnHeadItemClickListener.onHeaderItemClick(groupPosition, null,
                                (ConditionCategoryChildrenItem) adapter.getItem(position), holder, R.id.ll_show_all);
                    }
                }
            });
            //顶部分类
            rv_category.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            // The guard stops a recycled header from adding the spacing decoration again on each
            // bind.
            if (rv_category.getItemDecorationCount() == 0) {
                rv_category.addItemDecoration(new ItemDecoration(mContext, mContext.getResources().getColor(R.color.transparent), 12, 10));
            }
            // The selection is set before the data is supplied, so the first bind of the chips
            // already marks the current category.
            mMerchantTopCategoryAdapter.setSelectCategoryId(mCategoryId, false);
            rv_category.setAdapter(mMerchantTopCategoryAdapter);
            mMerchantTopCategoryAdapter.setNewData(conditionCategoryList);

            // Fewer than six chips hide both the scroll indicator and the show-all button.
            // Example: a parent with four children gives five chips, so both stay hidden; with
            // five children there are six chips, so both are shown.
            if (conditionCategoryList.size() < 6) {
                rl_indicator.setVisibility(View.GONE);
                ll_show_all.setVisibility(View.GONE);
            } else {
                rl_indicator.setVisibility(View.VISIBLE);
                ll_show_all.setVisibility(View.VISIBLE);
                //分类滑动监听
                rv_category.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        // Moves the indicator line in step with the strip's scroll position, using
                        // the strip's own scroll offset, range and extent.
                        super.onScrolled(recyclerView, dx, dy);
                        // 拿到RecyclerView的可滚动范围
                        int recyclerViewRange = rv_category.computeHorizontalScrollRange();
                        if (recyclerViewRange > 0) {
                            // 计算滑动的比例 滑动过的宽度 / 可滑动的范围
                            float ratio = (float) rv_category.computeHorizontalScrollOffset() / (recyclerViewRange - rv_category.computeHorizontalScrollExtent());

                            // 计算移动距离
                            float translationX = ratio * (rl_indicator.getWidth() - main_line.getWidth());

                            // 更新进度条的位置
                            main_line.setTranslationX(translationX);
                        }
                    }
                });

                // Hands the complete list built above, parent first, to the host so that it can
                // show every category at once. The list is captured at bind time.
                ll_show_all.setOnClickListener(new DebouncedOnClickListener() {
                    @Override
                    public void onDebouncedClick(View view) {
                        if (mOnHeadItemClickListener != null) {
                            mOnHeadItemClickListener.popMerchantTopAllCategory(groupPosition, conditionCategoryList, holder, R.id.ll_show_all);
                        }
                    }
                });
            }
        } else {
            // The category strip is hidden when fewer than two categories were found. The sort row
            // below is decided separately from this.
            rl_merchant_category.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindFooterViewHolder(final BaseViewHolder holder, final int groupPosition) {
        // Only the last group's footer becomes clickable, and only when that group has no rows, so
        // the empty-data layout works as a tap target. The callback gets the group and a null
        // category item, with the empty_layout id.
        if (groupPosition == getData().size() - 1) {
            final MerchantCategoryList group = getData().get(groupPosition);
            if (group != null && (group.getMerchantList() == null || group.getMerchantList().isEmpty())) {
                holder.itemView.setOnClickListener(new DebouncedOnClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        if (mOnHeadItemClickListener != null) {
                            mOnHeadItemClickListener.onHeaderItemClick(groupPosition, group, null, holder, R.id.empty_layout);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onBindChildViewHolder(final BaseViewHolder holder, final int groupPosition, final int childPosition) {
        // The row entity and both positions are captured when the row is bound, and the whole-row
        // click reports exactly those values.
        final SearchTakeoutBaseMultiEntity data = mData.get(groupPosition).getMerchantList().get(childPosition);

        holder.itemView.setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, groupPosition, childPosition, data);
                }
            }
        });

        // The type is derived again from the entity's item-type string, the same way
        // getChildLayout chose the layout, so the binder always matches the layout that was
        // inflated.
        int type = getChildViewType(groupPosition, childPosition);

        // In each branch, an entity whose class does not fit the chosen type returns early and
        // leaves the row's views as they were.
        if (type == SearchTakeoutBaseMultiEntity.Companion.getITEM_TYPE_MERCHANT()) {
            if (!(data instanceof SearchTakeoutMerchant)) return;
            buildMerchantItem(holder, groupPosition, childPosition, (SearchTakeoutMerchant) data);
        } else if (type == SearchTakeoutBaseMultiEntity.Companion.getITEM_TYPE_PRODUCTS()) {
            if (!(data instanceof SearchTakeoutProducts)) return;
            buildProductsItem(holder, groupPosition, childPosition, (SearchTakeoutProducts) data);
        } else if (type == SearchTakeoutBaseMultiEntity.Companion.getITEM_TYPE_SHOPS()) {
            if (!(data instanceof SearchTakeoutShops)) return;
            buildShopsItem(holder, groupPosition, childPosition, (SearchTakeoutShops) data);
        } else if (type == SearchTakeoutBaseMultiEntity.Companion.getITEM_TYPE_BANNER()) {
            SearchTakeoutBanners banners = (SearchTakeoutBanners) data;
            if (!(data instanceof SearchTakeoutBanners)) return;
            buildBannersItem(holder, groupPosition, childPosition, banners);
        } else if (type == SearchTakeoutBaseMultiEntity.Companion.getITEM_TYPE_ADV_SHOP()) {
            if (!(data instanceof SearchTakeoutAdvShop)) return;
            buildAdvShopItem(holder, groupPosition, childPosition, (SearchTakeoutAdvShop) data);
        } else if (type == SearchTakeoutBaseMultiEntity.Companion.getITEM_TYPE_FILTER_SORT()) {
            if (!(data instanceof SearchTakeoutFilterSort)) return;
            buildFilterSortItem(holder, groupPosition, childPosition, (SearchTakeoutFilterSort) data);
        } else if (type == SearchTakeoutBaseMultiEntity.Companion.getITEM_TYPE_ADV_SHOP_2()) {
            if (!(data instanceof SearchTakeoutAdvShop2)) return;
            buildAdvShop2Item(holder, groupPosition, childPosition, (SearchTakeoutAdvShop2) data);
        }
    }

    @Override
    public int getChildViewType(int groupPosition, int childPosition) {
        // Maps the item-type string to a row type. Order matters: the exact matches come first,
        // then any string starting with "ad_shop", where the second item type "ad_top_shop"
        // upgrades the row to ADV_SHOP_2. Example: "ad_shop_3" with second type "ad_top_shop"
        // gives ADV_SHOP_2, and with any other second type gives ADV_SHOP. "ad_top_shop" on its
        // own does not start with "ad_shop", so the last branch can still match it. A null item
        // type reaches requireNonNull and throws a NullPointerException; an unknown string falls
        // back to the merchant row.
        SearchTakeoutBaseMultiEntity data = mData.get(groupPosition).getMerchantList().get(childPosition);

        if ("shop".equals(data.get_item_type())) {
            return SearchTakeoutBaseMultiEntity.Companion.getITEM_TYPE_MERCHANT();
        } else if ("ad_0".equals(data.get_item_type())) {
            return SearchTakeoutBaseMultiEntity.Companion.getITEM_TYPE_BANNER();
        } else if ("ad_1".equals(data.get_item_type())) {
            return SearchTakeoutBaseMultiEntity.Companion.getITEM_TYPE_SHOPS();
        } else if ("ad_2".equals(data.get_item_type())) {
            return SearchTakeoutBaseMultiEntity.Companion.getITEM_TYPE_PRODUCTS();
        } else if (Objects.requireNonNull(data.get_item_type()).startsWith("ad_shop")) {
            if ("ad_top_shop".equals(data.getSecond_item_type())) {
                return SearchTakeoutBaseMultiEntity.Companion.getITEM_TYPE_ADV_SHOP_2();
            }
            return SearchTakeoutBaseMultiEntity.Companion.getITEM_TYPE_ADV_SHOP();
        } else if ("filter_sort".equals(data.get_item_type())) {
            return SearchTakeoutBaseMultiEntity.Companion.getITEM_TYPE_FILTER_SORT();
        } else if ("ad_top_shop".equals(data.get_item_type())) {
            return SearchTakeoutBaseMultiEntity.Companion.getITEM_TYPE_ADV_SHOP_2();
        }
        return SearchTakeoutBaseMultiEntity.Companion.getITEM_TYPE_MERCHANT();
    }

    // 置顶广告店铺
    private void buildAdvShop2Item(BaseViewHolder holder, final int groupPosition, final int childPosition, final SearchTakeoutAdvShop2 data) {
        // Fills the basic shop fields. The minimum spend goes through the take_out_51 format
        // string, and year_sales is shown in the tv_month_sale view.
        holder.setText(R.id.tv_merchant_name, data.getName())
                .setText(R.id.tv_starting_price, String.format(mContext.getString(R.string.take_out_51), data.min_consume))
                .setText(R.id.tv_score, data.stars)
                .setText(R.id.tv_month_sale, data.year_sales)
                .setText(R.id.tv_distance, data.distance_str);

        //出餐时间
        TextView tv_is_cod = (TextView) holder.get(R.id.tv_is_cod);
        // The text for ready_food_minute_text is placed in the view named tv_is_cod. That view is
        // made visible only when the text is present.
        if (!TextUtils.isEmpty(data.ready_food_minute_text)) {
            tv_is_cod.setVisibility(View.VISIBLE);
            tv_is_cod.setText(data.ready_food_minute_text);
        }

        //货到付款
        TextView tv_cod = (TextView) holder.get(R.id.tv_cod);
        // Prefixing "" turns is_cod into a string, so the check works whether the field holds a
        // number or text. Only "1" shows the tag. The label comes from support_cod when that is
        // non-empty, otherwise from take_out_7 filled with cod_max.
        tv_cod.setVisibility("1".equals("" + data.is_cod) ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(data.support_cod)) {
            tv_cod.setText(data.support_cod);
        } else {
            tv_cod.setText(String.format(mContext.getString(R.string.take_out_7), "" + data.cod_max));
        }
        //换货
        TextView tv_exchange = (TextView) holder.get(R.id.tv_exchange);
        if (!TextUtils.isEmpty(data.support_exchange)) {
            tv_exchange.setVisibility(View.VISIBLE);
            tv_exchange.setText(data.support_exchange);
        } else {
            tv_exchange.setVisibility(View.GONE);
        }
        //配送标签
        ImageView iv_tag_platform_delivery = (ImageView) holder.get(R.id.iv_tag_platform_delivery);
        ImageView iv_tag_merchant_delivery = (ImageView) holder.get(R.id.iv_tag_merchant_delivery);
        // Exactly one of the two delivery icons is visible. "1" in only_self_delivery shows the
        // merchant-delivery icon; any other value, including null, shows the platform icon.
        if ("1".equals("" + data.only_self_delivery)) {
            iv_tag_platform_delivery.setVisibility(View.GONE);
            iv_tag_merchant_delivery.setVisibility(View.VISIBLE);
        } else {
            iv_tag_platform_delivery.setVisibility(View.VISIBLE);
            iv_tag_merchant_delivery.setVisibility(View.GONE);
        }

        //营销角标
        ImageView iv_tip_pic = (ImageView) holder.get(R.id.iv_tip_pic);
        // The corner label is shown and loaded only when an image URL is present, so a recycled
        // row does not keep a stale label.
        if (TextUtils.isEmpty(data.label_img)) {
            iv_tip_pic.setVisibility(View.GONE);
        } else {
            iv_tip_pic.setVisibility(View.VISIBLE);
            GlideManager.loadImg(data.label_img, iv_tip_pic);
        }

        //商家图
        RoundedStrokeImageView iv_merchant = (RoundedStrokeImageView) holder.get(R.id.iv_merchant);
        GlideManager.loadRoundCornersImage(mContext, data.pic, iv_merchant, 6, false);
        //休息中
        TextView tv_resting = (TextView) holder.get(R.id.tv_resting);
        // A status of "2" or "3", compared as a string, shows the resting label. Any other status
        // hides it.
        if ("2".equals("" + data.status) || "3".equals("" + data.status)) {
            tv_resting.setVisibility(View.VISIBLE);
        } else {
            tv_resting.setVisibility(View.GONE);
        }

        //优惠活动
        TagFlowLayout flow_activities = (TagFlowLayout) holder.get(R.id.flow_activities);
        // The activities field is parsed as a JSON array of strings. Example: a two-element array
        // yields two tags. An empty array hides the flow, and text that is not a valid array is
        // caught and also hides it.
        try {
            JSONArray jsonArray = new JSONArray(data.activities);
            List<String> mVals = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                mVals.add(jsonArray.getString(i));
            }
            if (!mVals.isEmpty()) {
                //设置适配器
                TagAdapter<String> mVoucherTagAdapter = new TagAdapter<String>(mVals) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv_merchant_tag = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_merchant_activities, flow_activities, false);
                        tv_merchant_tag.setText(s);
                        return tv_merchant_tag;
                    }
                };

                flow_activities.setAdapter(mVoucherTagAdapter);
                flow_activities.setVisibility(View.VISIBLE);
            } else {
                flow_activities.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            flow_activities.setVisibility(View.GONE);
        }
        // ll_tag_radius_text always takes the opposite visibility to the activity tags. When tags
        // are shown, the row of round-cornered labels is hidden.
        if (flow_activities.getVisibility() == View.VISIBLE) {
            holder.get(R.id.ll_tag_radius_text).setVisibility(View.GONE);
        } else {
            holder.get(R.id.ll_tag_radius_text).setVisibility(View.VISIBLE);
        }

        // A three-column product grid. The spacing decoration is added only once per recycled
        // view, while the layout manager and the adapter are replaced on every bind.
        RecyclerView recycler = (RecyclerView) holder.get(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        if (recycler.getItemDecorationCount() == 0) {
            recycler.addItemDecoration(new CustomSpaceItemDecoration((int) (ScreenUtil.getInstance(mContext).getPixelsWidthByPercent(0.026667)), 0, 3));
        }
        // The "3" argument selects a mode of SearchTakeoutListProductAdapter; buildAdvShopItem
        // passes "2" to the same constructor.
        SearchTakeoutListProductAdapter mSearchTakeoutListProductAdapter = new SearchTakeoutListProductAdapter(mContext, "3");
        recycler.setAdapter(mSearchTakeoutListProductAdapter);
        mSearchTakeoutListProductAdapter.setNewData(data.getItems());
        mSearchTakeoutListProductAdapter.setOnItemClickListener((adapter, view, position) -> {
            TakeoutProduct item = mSearchTakeoutListProductAdapter.getItem(position);
            // A tap on a missing product is ignored. Otherwise the row's item type is reported
            // first, then the shop is opened on that product using its merchant_id, and the URL
            // returned by openTakeoutShop is recorded as an effect point at the tapped view's
            // position.
            if (item == null) return;
            reportAdvert(data.get_item_type());

            String url = UIHelper.openTakeoutShop(mContext, "外卖首页", item.getMerchant_id(), "", item.getId(), "100");
            setFDEffectPoints(url, item.get_FDCTM_(), view.getX(), view.getY());
        });


    }

    /**
     * Each label is set, and marked selected, only when its name is non-empty. An empty name
     * leaves the label's text and selected state as the layout or an earlier bind left them.
     */
    private void buildFilterSortItem(BaseViewHolder holder, final int groupPosition, final int childPosition, final SearchTakeoutFilterSort data) {
        TextView tv_sort_1 = (TextView) holder.get(R.id.tv_sort_1);
        TextView tv_sort_2 = (TextView) holder.get(R.id.tv_sort_2);

        if (!TextUtils.isEmpty(data.getSortName())) {
            tv_sort_1.setText(data.getSortName());
            tv_sort_1.setSelected(true);
        }
        if (!TextUtils.isEmpty(data.getCategoryName())) {
            tv_sort_2.setText(data.getCategoryName());
            tv_sort_2.setSelected(true);
        }
    }

    private void buildMerchantItem(BaseViewHolder holder, final int groupPosition, final int childPosition, final SearchTakeoutMerchant data) {
        // Unlike the two advert shop rows, this row takes its name from getTitle rather than
        // getName.
        holder.setText(R.id.tv_merchant_name, data.getTitle())
                .setText(R.id.tv_starting_price, String.format(mContext.getString(R.string.take_out_51), data.min_consume))
                .setText(R.id.tv_score, data.stars)
                .setText(R.id.tv_month_sale, data.year_sales)
                .setText(R.id.tv_distance, data.distance_str);

        //出餐时间
        TextView tv_is_cod = (TextView) holder.get(R.id.tv_is_cod);
        // The ready-food text goes into tv_is_cod, which is shown when the text is present and
        // hidden otherwise.
        if (!TextUtils.isEmpty(data.ready_food_minute_text)) {
            tv_is_cod.setVisibility(View.VISIBLE);
            tv_is_cod.setText(data.ready_food_minute_text);
            holder.get(R.id.tv_is_cod).setVisibility(View.VISIBLE);
        } else {
            holder.get(R.id.tv_is_cod).setVisibility(View.GONE);
        }

        ConstraintLayout ll_starting_price = (ConstraintLayout) holder.get(R.id.ll_starting_price);
        LinearLayout ll_tag_radius_text = (LinearLayout) holder.get(R.id.ll_tag_radius_text);

        // The two flags record whether the payment-on-delivery tag or the exchange tag was shown.
        // The tag container is hidden only when neither was.
        boolean hasCodTag = false;
        boolean hasExchangeTag = false;

        //货到付款
        TextView tv_cod = (TextView) holder.get(R.id.tv_cod);
        // Example: with is_cod "0" and a non-empty support_exchange, only the exchange tag shows.
        // hasExchangeTag becomes true, so the container stays visible.
        if ("1".equals("" + data.is_cod)) {
            ll_tag_radius_text.setVisibility(View.VISIBLE);
            tv_cod.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.support_cod)) {
                tv_cod.setText(data.support_cod);
            } else {
                tv_cod.setText(String.format(mContext.getString(R.string.take_out_7), "" + data.cod_max));
            }
            hasCodTag = true;
        } else {
            tv_cod.setVisibility(View.GONE);
        }
        //换货
        TextView tv_exchange = (TextView) holder.get(R.id.tv_exchange);
        if (!TextUtils.isEmpty(data.support_exchange)) {
            ll_tag_radius_text.setVisibility(View.VISIBLE);
            tv_exchange.setVisibility(View.VISIBLE);
            tv_exchange.setText(data.support_exchange);
            hasExchangeTag = true;
        } else {
            tv_exchange.setVisibility(View.GONE);
        }

        if (!hasCodTag && !hasExchangeTag) {
            ll_tag_radius_text.setVisibility(View.GONE);
        }

        //招牌商品
        TextView tv_signature_goods = (TextView) holder.get(R.id.tv_signature_goods);
        if (TextUtils.isEmpty(data.signature_goods)) {
            tv_signature_goods.setVisibility(View.GONE);
        } else {
            tv_signature_goods.setText(data.signature_goods);
            tv_signature_goods.setVisibility(View.GONE);
        }
        //配送标签
        ImageView iv_tag_platform_delivery = (ImageView) holder.get(R.id.iv_tag_platform_delivery);
        ImageView iv_tag_merchant_delivery = (ImageView) holder.get(R.id.iv_tag_merchant_delivery);
        // Same rule as the other shop rows: "1" in only_self_delivery shows the merchant-delivery
        // icon and hides the platform icon; anything else does the reverse.
        if ("1".equals("" + data.only_self_delivery)) {
            iv_tag_platform_delivery.setVisibility(View.GONE);
            iv_tag_merchant_delivery.setVisibility(View.VISIBLE);
        } else {
            iv_tag_platform_delivery.setVisibility(View.VISIBLE);
            iv_tag_merchant_delivery.setVisibility(View.GONE);
        }

        //营销角标
        ImageView iv_tip_pic = (ImageView) holder.get(R.id.iv_tip_pic);
        if (TextUtils.isEmpty(data.label_img)) {
            iv_tip_pic.setVisibility(View.GONE);
        } else {
            iv_tip_pic.setVisibility(View.VISIBLE);
            GlideManager.loadImg(data.label_img, iv_tip_pic);
        }

        //商家图
        RoundedStrokeImageView iv_merchant = (RoundedStrokeImageView) holder.get(R.id.iv_merchant);
        // The image is loaded with 6 for the corner value and true as the last flag. The pinned
        // advert row passes false at this spot.
        GlideManager.loadRoundCornersImage(mContext, data.pic, iv_merchant, 6, true);
        //休息中
        TextView tv_resting = (TextView) holder.get(R.id.tv_resting);
        // Status "2" or "3", read as a string, shows the resting label; every other value hides
        // it.
        if ("2".equals("" + data.status) || "3".equals("" + data.status)) {
            tv_resting.setVisibility(View.VISIBLE);
        } else {
            tv_resting.setVisibility(View.GONE);
        }

        //优惠活动
        com.bs.feifubao.view.FlowLayout flow_activities = (com.bs.feifubao.view.FlowLayout) holder.get(R.id.flow_activities);
        if (flow_activities != null) {
            // The rebuild runs later on the view's message queue rather than during the bind. It
            // first removes the old children, because a recycled row still holds the previous
            // shop's tags.
            flow_activities.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (flow_activities.getChildCount() > 0) {
                            flow_activities.removeAllViews();
                        }
                        // The activities text is parsed inside the posted task, so an invalid
                        // array hides the flow only when that task runs.
                        JSONArray jsonArray = new JSONArray(data.activities);
                        List<String> mVals = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            mVals.add(jsonArray.getString(i));
                        }
                        if (!mVals.isEmpty()) {
                            for (String val : mVals) {
                                TextView tv_merchant_tag = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_merchant_activities, flow_activities, false);
                                tv_merchant_tag.setText(val);
                                flow_activities.addView(tv_merchant_tag);
                            }
                            flow_activities.setVisibility(View.VISIBLE);
                        } else {
                            flow_activities.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        flow_activities.setVisibility(View.GONE);
                    }
                }
            });
        }

        //菜单
        holder.get(R.id.iv_menu).setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // Each of the seven menu controls bound here reports its own view id, together
                // with the row's positions and entity, to the single child-click listener. The
                // host tells the controls apart by that id.
                if (mOnItemChildClickListener != null) {
                    mOnItemChildClickListener.onItemClick(view, groupPosition, childPosition, data, R.id.iv_menu);
                }
            }
        });

        //收藏
        holder.get(R.id.ll_collect).setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (mOnItemChildClickListener != null) {
                    mOnItemChildClickListener.onItemClick(view, groupPosition, childPosition, data, R.id.ll_collect);
                }
            }
        });

        //不喜欢该商家
        holder.get(R.id.ll_unlike).setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (mOnItemChildClickListener != null) {
                    mOnItemChildClickListener.onItemClick(view, groupPosition, childPosition, data, R.id.ll_unlike);
                }
            }
        });

        //取消
        holder.get(R.id.tv_cancel_menu).setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (mOnItemChildClickListener != null) {
                    mOnItemChildClickListener.onItemClick(view, groupPosition, childPosition, data, R.id.tv_cancel_menu);
                }
            }
        });

        //撤销收藏
        holder.get(R.id.ll_revoke_collect).setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (mOnItemChildClickListener != null) {
                    mOnItemChildClickListener.onItemClick(view, groupPosition, childPosition, data, R.id.ll_revoke_collect);
                }
            }
        });

        //取消不喜欢该店铺
        holder.get(R.id.ll_revoke_unlike).setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (mOnItemChildClickListener != null) {
                    mOnItemChildClickListener.onItemClick(view, groupPosition, childPosition, data, R.id.ll_revoke_unlike);
                }
            }
        });

        // The no_tv control is forwarded the same way, with its own id, so the host handles every
        // menu action.
        holder.get(R.id.no_tv).setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (mOnItemChildClickListener != null) {
                    mOnItemChildClickListener.onItemClick(view, groupPosition, childPosition, data, R.id.no_tv);
                }
            }
        });
    }

    private void buildProductsItem(BaseViewHolder holder, final int groupPosition, final int childPosition, final SearchTakeoutProducts data) {
        // Fills the header text of the product block before its grid is built.
        holder.setText(R.id.tv_title, data.getTitle())
                .setText(R.id.tv_subtitle, data.getSub_title());


        RecyclerView recycler = (RecyclerView) holder.get(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Both decorations are added together and only when the grid has none. A recycled row
        // therefore keeps exactly this pair and does not stack further copies.
        if (recycler.getItemDecorationCount() == 0) {
            recycler.addItemDecoration(new TakeoutAdvGridItemDecoration(3, 0, AutoSizeUtils.dp2px(mContext, 10)));
            recycler.addItemDecoration(new CustomSpaceItemDecoration((int) (ScreenUtil.getInstance(mContext).getPixelsWidthByPercent(0.026667)), 0, 3));
        }
        SearchTakeoutListProductAdapter mSearchTakeoutListProductAdapter = new SearchTakeoutListProductAdapter(mContext);
        recycler.setAdapter(mSearchTakeoutListProductAdapter);
        mSearchTakeoutListProductAdapter.setNewData(data.getProducts());
        mSearchTakeoutListProductAdapter.setOnItemClickListener((adapter, view, position) -> {
            TakeoutProduct item = mSearchTakeoutListProductAdapter.getItem(position);
            if (item == null) return;
            // The event name is chosen from the holder's flat layout position at click time, which
            // counts headers and every row before it. Positions 3, 7, 11 … 27 map to suffixes 1 to
            // 7, the suffix being (position + 1) / 4. Example: position 11 gives (11 + 1) / 4 = 3.
            // Any other position sends no page event.
            if (holder.getLayoutPosition() == 3) {
                UMUtil.onClickPageEvent(mContext, "Food-ShopList-Dishes-1");
            } else if (holder.getLayoutPosition() == 7) {
                UMUtil.onClickPageEvent(mContext, "Food-ShopList-Dishes-2");
            } else if (holder.getLayoutPosition() == 11) {
                UMUtil.onClickPageEvent(mContext, "Food-ShopList-Dishes-3");
            } else if (holder.getLayoutPosition() == 15) {
                UMUtil.onClickPageEvent(mContext, "Food-ShopList-Dishes-4");
            } else if (holder.getLayoutPosition() == 19) {
                UMUtil.onClickPageEvent(mContext, "Food-ShopList-Dishes-5");
            } else if (holder.getLayoutPosition() == 23) {
                UMUtil.onClickPageEvent(mContext, "Food-ShopList-Dishes-6");
            } else if (holder.getLayoutPosition() == 27) {
                UMUtil.onClickPageEvent(mContext, "Food-ShopList-Dishes-7");
            }
            // These products open their shop through getShop_id rather than getMerchant_id, and no
            // advert report is posted for them.
            String url = UIHelper.openTakeoutShop(mContext, "外卖首页", item.getShop_id(), "", item.getId(), "100");
            setFDEffectPoints(url, item.get_FDCTM_(), view.getX(), view.getY());
        });

        //取消
        holder.get(R.id.iv_close).setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // The close icon hands the whole block, with its positions, to the child-click
                // listener under the iv_close id.
                if (mOnItemChildClickListener != null) {
                    mOnItemChildClickListener.onItemClick(view, groupPosition, childPosition, data, R.id.iv_close);
                }
            }
        });
    }


    private void buildShopsItem(BaseViewHolder holder, final int groupPosition, final int childPosition, final SearchTakeoutShops data) {
        // Fills the title and subtitle of the recommended-shops block.
        holder.setText(R.id.tv_title, data.getTitle())
                .setText(R.id.tv_subtitle, data.getSub_title());


        RecyclerView recycler = (RecyclerView) holder.get(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        if (recycler.getItemDecorationCount() == 0) {
            // The shop grid is spaced with 6 dp converted to pixels by AutoSizeUtils, and the
            // guard keeps a recycled grid from taking a second decoration.
            recycler.addItemDecoration(new CustomSpaceItemDecoration(AutoSizeUtils.dp2px(mContext, 6), 0, 3));
        }
        SearchTakeoutListShopAdapter mSearchTakeoutListShopAdapter = new SearchTakeoutListShopAdapter(mContext);
        recycler.setAdapter(mSearchTakeoutListShopAdapter);
        mSearchTakeoutListShopAdapter.setNewData(data.getShops());
        mSearchTakeoutListShopAdapter.setOnItemClickListener((adapter, view, position) -> {
            TakeoutShop item = mSearchTakeoutListShopAdapter.getItem(position);
            // A shop tap opens the shop by id and title with empty product arguments, then records
            // the returned URL as an effect point at the tapped view.
            String url = UIHelper.openTakeoutShop(mContext, "外卖首页", item.getId(), item.getTitle(), "", "");
            setFDEffectPoints(url, item.get_FDCTM_(), view.getX(), view.getY());
        });

        //取消
        holder.get(R.id.iv_close).setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (mOnItemChildClickListener != null) {
                    mOnItemChildClickListener.onItemClick(view, groupPosition, childPosition, data, R.id.iv_close);
                }
            }
        });
    }

    /**
     * Inside this method the parameter mData hides the adapter's field of the same name, so every
     * mData below means the banner entity, not the list of groups.
     */
    private void buildBannersItem(BaseViewHolder holder, final int groupPosition, final int childPosition, final SearchTakeoutBanners mData) {
        Banner banner = (Banner) holder.get(R.id.banner);
        // A null or empty banner list hides the whole banner. The close icon's listener is
        // attached only when banners exist.
        if (mData.getBanners() != null && mData.getBanners().size() > 0) {
            banner.setVisibility(View.VISIBLE);
            banner.setAdapter(new BannerImageAdapter<TakeoutBanner>(mData.getBanners()) {
                @Override
                public void onBindView(BannerImageHolder holder, final TakeoutBanner data, int position, int size) {
                    // Each page loads its image and, when tapped, opens the shop for that banner's
                    // shop_id. The effect point uses the page's item view coordinates.
                    GlideManager.loadImg(data.getImage(), holder.imageView);
                    holder.imageView.setOnClickListener(view -> {
                        String url = UIHelper.openTakeoutShop(mContext, "外卖首页", data.getShop_id(), "", "", "");
                        setFDEffectPoints(url, data.get_FDCTM_(), ((BannerImageHolder) holder).itemView.getX(), ((BannerImageHolder) holder).itemView.getY());
                    });
                }
            });
            // The pager is started only after its adapter is set.
            banner.start();
            //取消
            holder.get(R.id.iv_close).setOnClickListener(new DebouncedOnClickListener() {
                @Override
                public void onDebouncedClick(View view) {
                    if (mOnItemChildClickListener != null) {
                        // Closing passes the banner entity with the iv_close id so the host can
                        // drop this row.
                        mOnItemChildClickListener.onItemClick(view, groupPosition, childPosition, mData, R.id.iv_close);
                    }
                }
            });
        } else {
            banner.setVisibility(View.GONE);
        }

    }

    private void buildAdvShopItem(BaseViewHolder holder, final int groupPosition, final int childPosition, final SearchTakeoutAdvShop data) {
        // Binds the same basic fields as the other shop rows, with the name taken from getName.
        holder.setText(R.id.tv_merchant_name, data.getName())
                .setText(R.id.tv_starting_price, String.format(mContext.getString(R.string.take_out_51), data.min_consume))
                .setText(R.id.tv_score, data.stars)
                .setText(R.id.tv_month_sale, data.year_sales)
                .setText(R.id.tv_distance, data.distance_str);

        //出餐时间
        TextView tv_is_cod = (TextView) holder.get(R.id.tv_is_cod);
        // The ready-food text goes into tv_is_cod, shown when present and hidden when empty.
        if (!TextUtils.isEmpty(data.ready_food_minute_text)) {
            tv_is_cod.setVisibility(View.VISIBLE);
            tv_is_cod.setText(data.ready_food_minute_text);
            holder.get(R.id.tv_is_cod).setVisibility(View.VISIBLE);
        } else {
            holder.get(R.id.tv_is_cod).setVisibility(View.GONE);
        }

        ConstraintLayout ll_starting_price = (ConstraintLayout) holder.get(R.id.ll_starting_price);
        LinearLayout ll_tag_radius_text = (LinearLayout) holder.get(R.id.ll_tag_radius_text);

        // These flags decide the first visibility of ll_tag_radius_text, which the activities step
        // further down then overrides.
        boolean hasCodTag = false;
        boolean hasExchangeTag = false;

        //货到付款
        TextView tv_cod = (TextView) holder.get(R.id.tv_cod);
        // Example: is_cod "1" with an empty support_cod shows take_out_7 filled with cod_max, and
        // marks hasCodTag.
        if ("1".equals("" + data.is_cod)) {
            ll_tag_radius_text.setVisibility(View.VISIBLE);
            tv_cod.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.support_cod)) {
                tv_cod.setText(data.support_cod);
            } else {
                tv_cod.setText(String.format(mContext.getString(R.string.take_out_7), "" + data.cod_max));
            }
            hasCodTag = true;
        } else {
            tv_cod.setVisibility(View.GONE);
        }
        //换货
        TextView tv_exchange = (TextView) holder.get(R.id.tv_exchange);
        if (!TextUtils.isEmpty(data.support_exchange)) {
            ll_tag_radius_text.setVisibility(View.VISIBLE);
            tv_exchange.setVisibility(View.VISIBLE);
            tv_exchange.setText(data.support_exchange);
            hasExchangeTag = true;
        } else {
            tv_exchange.setVisibility(View.GONE);
        }

        if (!hasCodTag && !hasExchangeTag) {
            ll_tag_radius_text.setVisibility(View.GONE);
        }

        //配送标签
        ImageView iv_tag_platform_delivery = (ImageView) holder.get(R.id.iv_tag_platform_delivery);
        ImageView iv_tag_merchant_delivery = (ImageView) holder.get(R.id.iv_tag_merchant_delivery);
        // "1" in only_self_delivery shows the merchant-delivery icon; any other value shows the
        // platform icon.
        if ("1".equals("" + data.only_self_delivery)) {
            iv_tag_platform_delivery.setVisibility(View.GONE);
            iv_tag_merchant_delivery.setVisibility(View.VISIBLE);
        } else {
            iv_tag_platform_delivery.setVisibility(View.VISIBLE);
            iv_tag_merchant_delivery.setVisibility(View.GONE);
        }

        //营销角标
        ImageView iv_tip_pic = (ImageView) holder.get(R.id.iv_tip_pic);
        if (TextUtils.isEmpty(data.label_img)) {
            iv_tip_pic.setVisibility(View.GONE);
        } else {
            iv_tip_pic.setVisibility(View.VISIBLE);
            GlideManager.loadImg(data.label_img, iv_tip_pic);
        }

        //商家图
        RoundedStrokeImageView iv_merchant = (RoundedStrokeImageView) holder.get(R.id.iv_merchant);
        // The image uses the same corner value and flag as the plain merchant row.
        GlideManager.loadRoundCornersImage(mContext, data.pic, iv_merchant, 6, true);
        //休息中
        TextView tv_resting = (TextView) holder.get(R.id.tv_resting);
        // Status "2" or "3" as a string shows the resting label.
        if ("2".equals("" + data.status) || "3".equals("" + data.status)) {
            tv_resting.setVisibility(View.VISIBLE);
        } else {
            tv_resting.setVisibility(View.GONE);
        }

        //优惠活动
        com.bs.feifubao.view.FlowLayout flow_activities = (com.bs.feifubao.view.FlowLayout) holder.get(R.id.flow_activities);
        // Unlike the merchant row, the tags here are rebuilt at once during the bind, and any
        // parse failure hides the flow.
        try {
            // 复用的条目先清掉旧标签
            if (flow_activities.getChildCount() > 0) {
                flow_activities.removeAllViews();
            }
            JSONArray jsonArray = new JSONArray(data.activities);
            List<String> mVals = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                mVals.add(jsonArray.getString(i));
            }
            if (!mVals.isEmpty()) {
                for (String val : mVals) {
                    TextView tv_merchant_tag = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_merchant_activities, flow_activities, false);
                    tv_merchant_tag.setText(val);
                    flow_activities.addView(tv_merchant_tag);
                }
                flow_activities.setVisibility(View.VISIBLE);
            } else {
                flow_activities.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            flow_activities.setVisibility(View.GONE);
        }

        // This decides the final visibility of ll_tag_radius_text. It replaces the result of the
        // payment and exchange checks above: visible activity tags hide the container, and hidden
        // ones show it.
        if (flow_activities.getVisibility() == View.VISIBLE) {
            holder.get(R.id.ll_tag_radius_text).setVisibility(View.GONE);
        } else {
            holder.get(R.id.ll_tag_radius_text).setVisibility(View.VISIBLE);
        }

        RecyclerView recycler = (RecyclerView) holder.get(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        if (recycler.getItemDecorationCount() == 0) {
            // Same three-column grid as the pinned advert row, with a different screen-width
            // fraction for spacing and product adapter mode "2".
            recycler.addItemDecoration(new CustomSpaceItemDecoration((int) (ScreenUtil.getInstance(mContext).getPixelsWidthByPercent(0.021333)), 0, 3));
        }
        SearchTakeoutListProductAdapter mSearchTakeoutListProductAdapter = new SearchTakeoutListProductAdapter(mContext, "2");
        recycler.setAdapter(mSearchTakeoutListProductAdapter);
        mSearchTakeoutListProductAdapter.setNewData(data.getItems());
        mSearchTakeoutListProductAdapter.setOnItemClickListener((adapter, view, position) -> {
            TakeoutProduct item = mSearchTakeoutListProductAdapter.getItem(position);
            // A tap on a missing product is ignored. Otherwise the advert report is posted with
            // this row's item type before the shop opens on the product.
            if (item == null) return;
            reportAdvert(data.get_item_type());
            String url = UIHelper.openTakeoutShop(mContext, "外卖首页", item.getMerchant_id(), "", item.getId(), "100");
            setFDEffectPoints(url, item.get_FDCTM_(), view.getX(), view.getY());
        });
    }


    /**
     * Returns the page tag that setFDEffectPoints passes along with each effect point.
     */
    public String getRefererUrl() {
        return refererUrl;
    }

    /**
     * Affects only effect points recorded after the call. Rows already bound read the field at
     * click time, so they pick up the new value too.
     */
    public void setRefererUrl(String refererUrl) {
        this.refererUrl = refererUrl;
    }

    /**
     * A bare row holder for SectioningAdapter that adds nothing to its base class.
     */
    public class ItemViewHolder extends SectioningAdapter.ItemViewHolder {

        ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up the category title and the two sort controls, each with its text and icon, once per
     * holder, so that binding can reach them through fields instead of repeated lookups.
     */
    public class HeaderViewHolder extends SectioningAdapter.HeaderViewHolder {
        public LinearLayout ll_category_title_item;
        public TextView tv_category_title;
        public LinearLayout ll_sort_price;
        public TextView tv_sort_price;
        public ImageView iv_sort_price;
        public LinearLayout ll_sort_discount;
        public TextView tv_sort_discount;
        public ImageView iv_sort_discount;

        HeaderViewHolder(View itemView) {
            super(itemView);

            ll_category_title_item = (LinearLayout) itemView.findViewById(R.id.ll_category_title_item);
            tv_category_title = (TextView) itemView.findViewById(R.id.tv_category_title);
            ll_sort_price = (LinearLayout) itemView.findViewById(R.id.ll_sort_price);
            tv_sort_price = (TextView) itemView.findViewById(R.id.tv_sort_price);
            iv_sort_price = (ImageView) itemView.findViewById(R.id.iv_sort_price);
            ll_sort_discount = (LinearLayout) itemView.findViewById(R.id.ll_sort_discount);
            tv_sort_discount = (TextView) itemView.findViewById(R.id.tv_sort_discount);
            iv_sort_discount = (ImageView) itemView.findViewById(R.id.iv_sort_discount);
        }
    }

    //点击事件
    public interface OnItemClickListener {
        /**
         * Receives whole-row taps from onBindChildViewHolder with the positions and entity
         * captured when the row was bound.
         */
        void onItemClick(View v, int groupPosition, int childPosition, SearchTakeoutBaseMultiEntity data);
    }

    /**
     * Every call site checks for null, so while no listener is set, row taps do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemChildClickListener {
        /**
         * The viewId names the control that was tapped, for example iv_menu, ll_collect or
         * iv_close, so one callback serves every button inside a row.
         */
        void onItemClick(View v, int groupPosition, int childPosition, SearchTakeoutBaseMultiEntity data, int viewId);
    }

    private OnItemChildClickListener mOnItemChildClickListener;

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.mOnItemChildClickListener = listener;
    }

    public interface OnHeadItemClickListener {
        /**
         * onHeaderItemClick is raised from two places: a category chip, with a null group and the
         * chip item, and the empty-data footer, with the group and a null item. The viewId tells
         * the two apart. popMerchantTopAllCategory comes from the show-all button and receives the
         * full chip list.
         */
        void onHeaderItemClick(int groupPosition, MerchantCategoryList data, ConditionCategoryChildrenItem topCategoryItem, BaseViewHolder holder, int viewId);

        void popMerchantTopAllCategory(int groupPosition, List<ConditionCategoryChildrenItem> categoryItems, BaseViewHolder holder, int viewId);
    }

    /**
     * Null-checked at each use, so header, chip and footer taps are ignored until the host sets
     * it.
     */
    private OnHeadItemClickListener mOnHeadItemClickListener;

    public void setOnHeadItemClickListener(OnHeadItemClickListener mOnHeadItemClickListener) {
        this.mOnHeadItemClickListener = mOnHeadItemClickListener;
    }

    /**
     * Sends a one-way POST carrying the row's item type to the takeout advert report endpoint. All
     * three callbacks are empty, so success, an empty reply and errors change nothing on screen,
     * and any exception thrown while building the request is printed.
     */
    public void reportAdvert(String itemType) {
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("_item_type", itemType);
            NewHttpUtils.post(mContext, "apiv1/app.takeout/reportAdvert", params, BaseVO.class, new Callback<BaseVO>() {

                @Override
                public void onSuccess(BaseVO data) {

                }

                @Override
                public void onEmpty() {

                }

                @Override
                public void onError(String msg) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Passes the current refererUrl, the URL returned when the shop was opened, the item's
     * tracking value and the tap coordinates to the shared effect-point manager.
     */
    public void setFDEffectPoints(String backurl, String fdctm, float downX, float downY) {
        FDBuriedPointsManager.getInstance().effectPoint(refererUrl, backurl, fdctm, downX, downY);
    }

    /**
     * Inflates the adapter's own empty layout. Setting a click listener, even one that does
     * nothing, makes the view clickable, so taps on the empty area stop at it.
     */
    @Override
    public View getEmptyView(ViewGroup parent) {
        //自定义空布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_empty, parent, false);
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });
        return view;
    }

    /**
     * Only whether the argument is null matters: a non-null view turns the library's empty view on
     * and null turns it off. The view passed in is not kept; the one shown comes from
     * getEmptyView.
     */
    public void setEmptyView(View emptyView) {
        boolean isEmpty = emptyView != null;
        showEmptyView(isEmpty);

    }

    /**
     * Returns whatever setCategoryData stored, or null if it was never called.
     */
    public List<MerchantCategoryList> getCategoryData() {
        return mCategoryData;
    }

    public void setCategoryData(List<MerchantCategoryList> categoryData) {
        this.mCategoryData = categoryData;
    }

    public String getCategoryId() {
        return mCategoryId;
    }

    /**
     * Makes no notify call. The header strip shows the new category only when the header is bound
     * again.
     */
    public void setCategoryId(String categoryId) {
        this.mCategoryId = categoryId;
    }

    /**
     * Returns the live list itself. Changes made through it bypass the notify calls that the
     * adapter's own add methods make.
     */
    public List<MerchantCategoryList> getData() {
        return mData;
    }
}
