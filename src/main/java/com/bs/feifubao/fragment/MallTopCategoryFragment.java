/*
 * Shows a list of mall home channels as a five-column icon grid and routes each tap by the
 * channel's typelist. The list arrives only through the get factory, which stores a copy in the
 * arguments under "KEY_MODEL". initView reads that list back after ButterKnife has bound
 * recyclerViewCategory, which happens because requestButterKnife returns true. A tap logs a click
 * event with the 1-based position, opens a category or warehouse screen, and then records an
 * effect point with the source class id returned by the category start.
 */
package com.bs.feifubao.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.mall.MallCategoryActivity;
import com.bs.feifubao.activity.mall.MallWareHourseListActivity;
import com.bs.feifubao.adapter.MallCategoryGridIconAdapter;
import com.bs.feifubao.base.BSBaseFragment;
import com.bs.feifubao.buried_points.FDBuriedPointsManager;
import com.bs.feifubao.buried_points.FDCTMConst;
import com.bs.feifubao.model.MallHomeChannel;
import com.bs.feifubao.utils.UMUtil;
import com.bs.feifubao.view.ItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class MallTopCategoryFragment extends BSBaseFragment {
    private MallCategoryGridIconAdapter mallCategoryGridIconAdapter;
    @BindView(R.id.recyclerCategory)
    RecyclerView recyclerViewCategory;
    /**
     * Copies the list into an ArrayList because putParcelableArrayList takes an ArrayList; passing
     * null data throws in the ArrayList constructor.
     */
    public static  Fragment get(List<MallHomeChannel> data) {
        MallTopCategoryFragment fragment = new MallTopCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("KEY_MODEL", new ArrayList<MallHomeChannel>(data));
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected boolean isApplyEventBus() {
        return false;
    }
    @Override
    protected boolean requestButterKnife() {
        return true;
    }
    @Override
    protected int getContentView() {
        return R.layout.fragment_top_category;
    }
    @Override
    protected void initView() {
        // Five icons per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 5);
        recyclerViewCategory.setLayoutManager(layoutManager);
        mallCategoryGridIconAdapter = new MallCategoryGridIconAdapter(R.layout.item_mall_category_grid_icon);
        recyclerViewCategory.setAdapter(mallCategoryGridIconAdapter);
        ItemDecoration itemDecoration = new ItemDecoration(getActivity(),
                getResources().getColor(R.color.transparent), 8, 10);
        recyclerViewCategory.addItemDecoration(itemDecoration);
        mallCategoryGridIconAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps are ignored unless isSafeRunning returns true, and also when the position
                // has no item.
                if (isSafeRunning()) {
                    MallHomeChannel item = mallCategoryGridIconAdapter.getItem(position);
                    if (item == null) {
                        return;
                    }
                    // The position is reported 1-based, so the first icon logs 1.
                    UMUtil.onClickMallMenuBarEvent(getActivity(), item.getId(),item.getName(),item.getTypelist(),item.getCategory_id(),position+ 1);
                    String sourceClassId = "";
                    // Typelist "1" opens the category screen, passing category_id as the third
                    // argument only when category_series is "2" and the class-a id is non-empty.
                    // Typelist "2" opens the warehouse list, and "3" or any other value opens
                    // nothing.
                    if ("1".equals(item.getTypelist())) {
                        if ("2".equals(item.getCategory_series()) && !TextUtils.isEmpty(item.getCategory_id_class_a())) {

                            sourceClassId = MallCategoryActivity.start(getActivity(), item.getCategory_id_class_a(), "",
                                    item.getCategory_id(), false);
                        } else {
                            sourceClassId = MallCategoryActivity.start(getActivity(), item.getCategory_id_class_a(), "", "", false);
                        }
                    } else if ("2".equals(item.getTypelist())) {//仓库
                        MallWareHourseListActivity.start(getActivity());
                    } else if ("3".equals(item.getTypelist())) {

                    }
                    // Runs for every typelist; sourceClassId stays "" unless a category screen was
                    // started.
                    FDBuriedPointsManager.getInstance().effectPoint(FDCTMConst.MallHomePage, sourceClassId,
                            item._FDCTM_, view.getX(), view.getY());
                }
            }
        });
        // Reads back the list that get stored, so the grid shows exactly the channels passed to
        // the factory.
        ArrayList<MallHomeChannel> list = getArguments().getParcelableArrayList("KEY_MODEL");
        mallCategoryGridIconAdapter.setNewData(list);
    }
    @Override
    protected void initData() {
    }
    @Override
    protected void initListener() {
    }
}
