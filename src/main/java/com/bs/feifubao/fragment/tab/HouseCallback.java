/*
 * Handles the house listing response for the city tab fragment, writing results straight into the
 * fragment's binding, adapter and paging state. On the first page it also fills the banner and
 * builds two filter buttons. Their popups pass the chosen entry to HouseTypeSelectListener or
 * HouseCitySelectListener, which store it on the fragment and reload. Rows replace the list on the
 * first page and are appended after that, and the page counter advances only when the response
 * carries a row list.
 */
package com.bs.feifubao.fragment.tab;

import android.view.View;

import com.bs.feifubao.entity.CityHouseIndexResp;
import com.bs.feifubao.http.Callback;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

class HouseCallback extends Callback<CityHouseIndexResp> {
    /**
     * Reached by the select listeners through their outer reference, so they can store the choice
     * and reload the fragment.
     */
    final NewTabCityFragment fragment;

    HouseCallback(NewTabCityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(CityHouseIndexResp resp) {
        // Both indicators are stopped because one callback serves pull-to-refresh and load-more
        // requests alike, and it does not know which one started the request.
        fragment.mBinding.refreshLayout.finishRefresh();
        fragment.mBinding.refreshLayout.finishLoadMore();
        // Banner and filters are built only from the first page, so later pages leave the filter
        // buttons and their captured lists untouched.
        if (fragment.pageInfo.isFirstPage() && resp != null && resp.data != null) {
            fragment.refreshBanner(resp.data.banner_list);
            fragment.mBinding.llTop.setVisibility(View.VISIBLE);

            List<CityHouseIndexResp.City> city_list = resp.data.city_list;
            List<CityHouseIndexResp.Type> select_type = resp.data.select_type;

            // The filter row shows if either list has entries, and each button is then shown or
            // hidden by its own list, so a response with only cities shows just the second button.
            if (select_type.size() > 0 || city_list.size() > 0) {
                fragment.mBinding.llHouseFilter.setVisibility(View.VISIBLE);

                if (select_type.size() > 0) {
                    fragment.mBinding.tvHouseFilter1.setVisibility(View.VISIBLE);
                    // The handler captures this response's select_type, so popup positions refer
                    // to that same list; selecting this button and clearing the other keeps a
                    // single one highlighted.
                    fragment.mBinding.tvHouseFilter1.setOnClickListener(v -> {
                        fragment.mBinding.tvHouseFilter1.setSelected(true);
                        fragment.mBinding.tvHouseFilter2.setSelected(false);
                        // Labels are built in list order, so popup position m is element m of
                        // select_type; types A, B, C give labels A, B, C, and picking B reports
                        // position 1.
                        String[] tmp = new String[select_type.size()];
                        for (int m = 0; m < select_type.size(); m++) {
                            tmp[m] = select_type.get(m).type_name;
                        }
                        // Opens below the button with no dimmed background, no icons, and a height
                        // capped at 200 dp converted to device pixels.
                        new XPopup.Builder(fragment.mContext).hasShadowBg(false).popupPosition(PopupPosition.Bottom).maxHeight(AutoSizeUtils.dp2px(fragment.mContext, 200)).atView(fragment.mBinding.tvHouseFilter1).asAttachList(tmp, new int[]{}, new HouseTypeSelectListener(this, select_type), 0, 0).show();
                    });
                } else {
                    fragment.mBinding.tvHouseFilter1.setVisibility(View.GONE);
                }
                if (city_list.size() > 0) {
                    fragment.mBinding.tvHouseFilter2.setVisibility(View.VISIBLE);
                    fragment.mBinding.tvHouseFilter2.setOnClickListener(v -> {
                        fragment.mBinding.tvHouseFilter1.setSelected(false);
                        fragment.mBinding.tvHouseFilter2.setSelected(true);
                        String[] tmp = new String[city_list.size()];
                        for (int m = 0; m < city_list.size(); m++) {
                            tmp[m] = city_list.get(m).city_name;
                        }
                        // Same popup as the type filter, anchored to the city button, with
                        // HouseCitySelectListener getting the same city list the labels came from.
                        new XPopup.Builder(fragment.mContext)
                                .hasShadowBg(false)
                                .popupPosition(PopupPosition.Bottom)
                                .maxHeight(AutoSizeUtils.dp2px(fragment.mContext, 200))
                                .atView(fragment.mBinding.tvHouseFilter2)
                                .asAttachList(tmp, new int[]{}, new HouseCitySelectListener(this, city_list), 0, 0).show();
                    });
                } else {
                    fragment.mBinding.tvHouseFilter2.setVisibility(View.GONE);
                }

            } else {
                fragment.mBinding.llHouseFilter.setVisibility(View.GONE);
            }

        }
        // A null row list is not treated as the end of data: a later page calls loadMoreFail, and
        // the page counter is not advanced.
        if (resp != null && resp.data != null && resp.data.data != null) {
            if (fragment.pageInfo.isFirstPage()) {
                if (resp.data.data.size() == 0) {
                    // The empty view is set before the empty data so the adapter shows it instead
                    // of a blank list.
                    fragment.houseAdapter.setEmptyView(fragment.mEmptyView);
                }
                fragment.houseAdapter.setNewData(resp.data.data);
            } else {
                fragment.houseAdapter.addData(resp.data.data);
            }
            // An empty page ends paging. A first page of 10 rows keeps load-more on, while a later
            // page of 0 rows calls loadMoreEnd and turns load-more off.
            if (resp.data.data.size() == 0) {
                fragment.houseAdapter.loadMoreEnd(true);
                fragment.mBinding.refreshLayout.setEnableLoadMore(false);
            } else {
                fragment.houseAdapter.loadMoreComplete();
                fragment.mBinding.refreshLayout.setEnableLoadMore(true);
            }
            // Advanced after both replaced and appended pages, so the next request asks for the
            // following page.
            fragment.pageInfo.nextPage();
        } else {
            fragment.mBinding.refreshLayout.setEnableLoadMore(false);
            if (fragment.pageInfo.isFirstPage()) {
                fragment.houseAdapter.setEmptyView(fragment.mEmptyView);
                fragment.houseAdapter.setNewData(null);
            } else {
                fragment.houseAdapter.loadMoreFail();
            }
        }
    }

    @Override
    public void onEmpty() {
        super.onEmpty();
        fragment.mBinding.refreshLayout.finishRefresh();
        fragment.mBinding.refreshLayout.finishLoadMore();
        if (fragment.pageInfo.isFirstPage()) {
            fragment.houseAdapter.setEmptyView(fragment.mEmptyView);
            fragment.houseAdapter.setNewData(null);
        } else {
            fragment.houseAdapter.loadMoreEnd(true);
        }
    }

    @Override
    public void onError(String msg) {
        fragment.mBinding.refreshLayout.finishRefresh();
        fragment.mBinding.refreshLayout.finishLoadMore();
        fragment.mBinding.refreshLayout.setEnableLoadMore(false);
        if (fragment.pageInfo.isFirstPage()) {
            fragment.houseAdapter.setEmptyView(fragment.mErrorView);
            fragment.houseAdapter.setNewData(null);
        } else {
            fragment.houseAdapter.loadMoreFail();
        }
    }
}
