package com.bs.feifubao.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.entity.MerchantCategoryList;
import com.bs.feifubao.entity.SearchTakeoutBaseMultiEntity;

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
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MerchantCategoryList group = new MerchantCategoryList();
        group.setMerchantList(new ArrayList<>(Arrays.asList(new SearchTakeoutBaseMultiEntity(), new SearchTakeoutBaseMultiEntity())));
        MerchantCategoryGroupListAdapter adapter = new MerchantCategoryGroupListAdapter(activity, new ArrayList<>(Collections.singletonList(group)));
        List<Integer> inserted = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.addAll(Arrays.asList(positionStart, itemCount));
            }
        });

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
        MerchantCategoryGroupListAdapter adapter = new MerchantCategoryGroupListAdapter(activity, new ArrayList<>(groups.subList(0, 1)));
        List<Integer> inserted = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                for (int i = 0; i < itemCount; i++) {
                    inserted.add(positionStart + i);
                }
            }
        });

        adapter.addData(groups.subList(1, 3));

        assertEquals(Arrays.asList(1, 2), inserted);
    }
}
