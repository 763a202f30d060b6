/*
 * Checks that MallCategoryGroupListAdapter reports the category of the header it is bound to. One
 * header holder is bound first to group 0 and then to group 1. Each bind must report that group's
 * id and name through the section-title listener, in bind order.
 */
package com.bs.feifubao.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bs.feifubao.entity.CategorySubClassGoodsList;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MallCategoryGroupListAdapterTest {

    @Test
    public void aHeaderOfAnotherCategoryReportsThatCategorysId() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<CategorySubClassGoodsList> groups = Arrays.asList(group("c1", "Fruit"), group("c2", "Drinks"));
        // Starts with an empty list; the same groups are then given both as category data and as
        // the adapter's data.
        MallCategoryGroupListAdapter adapter = new MallCategoryGroupListAdapter(activity, new ArrayList<>());
        adapter.setCategoryData(groups);
        adapter.setNewData(groups);
        List<String> reported = new ArrayList<>();
        adapter.setOnSectionTitleChangeListener((section, categoryId, title) -> reported.add(categoryId + " " + title));

        // The adapter position of the second group's header.
        int secondHeader = adapter.getPositionForGroup(1);
        // One header holder is created with the header view type and reused for both binds below.
        BaseViewHolder header = adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(secondHeader));
        adapter.onBindViewHolder(header, adapter.getPositionForGroup(0));
        // Rebinding the same holder must report the new group, not the one it was first bound to.
        adapter.onBindViewHolder(header, secondHeader);

        assertEquals(Arrays.asList("c1 Fruit", "c2 Drinks"), reported);
    }

    private static CategorySubClassGoodsList group(String id, String name) {
        CategorySubClassGoodsList group = new CategorySubClassGoodsList();
        group.id = id;
        group.category_name = name;
        // Each group has an empty goods list.
        group.goods_list = new ArrayList<>();
        return group;
    }
}
