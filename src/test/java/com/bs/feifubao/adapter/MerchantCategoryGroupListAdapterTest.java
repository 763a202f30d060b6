/*
 * Robolectric tests that call MerchantCategoryGroupListAdapter directly, with no RecyclerView
 * around it, and check what it reports to observers and what its rebound holders show. The first
 * two tests add data and record the insert notifications the adapter sends. The third test binds
 * one header holder and one products holder several times, at the same or at different positions.
 * It then expects the state a group with five children should show, with no item decorations
 * stacked up. Each test builds its own activity and adapter, so the tests share no state.
 */
package com.bs.feifubao.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.ConditionCategoryChildrenItem;
import com.bs.feifubao.entity.ConditionCategoryItem;
import com.bs.feifubao.entity.MerchantCategoryList;
import com.bs.feifubao.entity.SearchTakeoutBaseMultiEntity;
import com.bs.feifubao.entity.SearchTakeoutProducts;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MerchantCategoryGroupListAdapterTest {

    @Test
    public void childrenAppendedToAGroupAreInsertedAfterItsRows() {
        // A real activity from Robolectric supplies the context the adapter uses to inflate its
        // views.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MerchantCategoryList group = new MerchantCategoryList();
        // The group has two rows and no header flag, so its rows sit at positions 0 and 1 and the
        // appended row is expected at position 2.
        group.setMerchantList(new ArrayList<>(Arrays.asList(new SearchTakeoutBaseMultiEntity(), new SearchTakeoutBaseMultiEntity())));
        MerchantCategoryGroupListAdapter adapter = new MerchantCategoryGroupListAdapter(activity, new ArrayList<>(Collections.singletonList(group)));
        List<Integer> inserted = new ArrayList<>();
        // The observer records only insertions, because that is the one notification the test is
        // about.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // Each event adds a start/count pair. A second event would make the list longer
                // than two and fail the assertion, so the test also requires exactly one insert
                // event.
                inserted.addAll(Arrays.asList(positionStart, itemCount));
            }
        });

        // Group 0 gets one more child row.
        adapter.addChildrenData(0, Collections.singletonList(new SearchTakeoutBaseMultiEntity()));

        assertEquals(Arrays.asList(2, 1), inserted);
    }

    @Test
    public void groupsAddedAfterAGroupAreAllInsertedAfterItsRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<MerchantCategoryList> groups = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            MerchantCategoryList group = new MerchantCategoryList();
            group.setMerchantList(new ArrayList<>(Collections.singletonList(new SearchTakeoutBaseMultiEntity())));
            groups.add(group);
        }
        // The adapter starts with only the first group. The sublist is copied into a new list, so
        // the adapter does not hold a view over `groups`.
        MerchantCategoryGroupListAdapter adapter = new MerchantCategoryGroupListAdapter(activity, new ArrayList<>(groups.subList(0, 1)));
        List<Integer> inserted = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // Each range is expanded into single positions. One event of (1, 2) and two events
                // of (1, 1) and (2, 1) both give [1, 2], so only the positions are checked, not
                // how they are batched.
                for (int i = 0; i < itemCount; i++) {
                    inserted.add(positionStart + i);
                }
            }
        });

        // Adds the second and third groups after the first.
        adapter.addData(groups.subList(1, 3));

        // With one row per group and no headers, the first group holds position 0 and the two
        // added groups hold positions 1 and 2.
        assertEquals(Arrays.asList(1, 2), inserted);
    }

    /** A group with a header whose category c1 has this many children. */
    private static MerchantCategoryList headed(int children) {
        List<ConditionCategoryChildrenItem> items = new ArrayList<>();
        for (int i = 0; i < children; i++) {
            // Child ids are "c1" plus the index, for example c10 and c11 for two children. Every
            // child names "c1" as its parent, which matches the category id set on the adapter
            // later.
            items.add(new ConditionCategoryChildrenItem("c1" + i, "c1", "Child " + i, "", ""));
        }
        MerchantCategoryList group = new MerchantCategoryList();
        // Each headed group has a header flag, a single category and empty sort and merchant
        // lists, so it has no rows besides its header until the test adds one.
        group.setHadGroupHeader(true);
        group.setConditionCategoryList(Collections.singletonList(new ConditionCategoryItem("c1", "0", "Noodles", "", items, "")));
        group.setSortByList(new ArrayList<>());
        group.setMerchantList(new ArrayList<>());
        return group;
    }

    @Test
    public void reboundHeadersShowTheirCategoriesAndReboundRowsKeepTheirSpacing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MerchantCategoryList wide = headed(5);
        // An item parsed with `_item_type` "ad_2" and an empty products list gives the five-child
        // group one row. Positions then run: headers at 0, 1 and 2, and this row at 3.
        wide.getMerchantList().add(new Gson().fromJson("{\"_item_type\":\"ad_2\",\"products\":[]}", SearchTakeoutProducts.class));
        MerchantCategoryGroupListAdapter adapter = new MerchantCategoryGroupListAdapter(activity, new ArrayList<>(Arrays.asList(headed(1), headed(0), wide)));
        // "c1" is the category id that every headed group carries.
        adapter.setCategoryId("c1");
        FrameLayout parent = new FrameLayout(activity);

        // A header bound for two categories, then a lone one, is rebound, twice, for six.
        BaseViewHolder header = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(header, 0);
        adapter.onBindViewHolder(header, 1);
        adapter.onBindViewHolder(header, 2);
        // Binding position 2 twice in a row checks that a repeated bind of the same group does not
        // add a second decoration to the inner category list.
        adapter.onBindViewHolder(header, 2);
        // After the earlier binds of one-child and no-child groups, the views for the five-child
        // group must be visible again rather than left hidden.
        assertEquals(View.VISIBLE, header.get(R.id.rl_merchant_category).getVisibility());
        assertEquals(View.VISIBLE, header.get(R.id.rl_indicator).getVisibility());
        assertEquals(View.VISIBLE, header.get(R.id.ll_show_all).getVisibility());
        // Exactly one decoration after four binds means each bind does not add another.
        assertEquals(1, ((RecyclerView) header.get(R.id.rv_category)).getItemDecorationCount());

        // The view type taken from position 3 selects the products row layout.
        BaseViewHolder products = adapter.onCreateViewHolder(parent, adapter.getItemViewType(3));
        adapter.onBindViewHolder(products, 3);
        adapter.onBindViewHolder(products, 3);
        // Two decorations are expected after binding the same row twice, so the row's spacing is
        // neither lost nor doubled by rebinding.
        assertEquals(2, ((RecyclerView) products.get(R.id.recycler)).getItemDecorationCount());
    }
}
