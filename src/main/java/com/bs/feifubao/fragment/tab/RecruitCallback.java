/*
 * Handles the recruitment listing response for the city tab fragment, writing results into the
 * fragment's binding, adapter and paging state. On the first page it also fills the banner and
 * builds two filter buttons. The first button picks a city and the second a type, the reverse of
 * the house filters. Their popups pass the choice to RecruitCitySelectListener or
 * RecruitTypeSelectListener, which store it on the fragment and reload. Rows replace the list on
 * the first page and are appended after that, and the page counter advances only when a row list
 * arrives.
 */
package com.bs.feifubao.fragment.tab;

import android.view.View;

import com.bs.feifubao.entity.CityRecruitIndexResp;
import com.bs.feifubao.http.Callback;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

class RecruitCallback extends Callback<CityRecruitIndexResp> {
    /**
     * Reached by the select listeners through their outer reference, so they can store the choice
     * and reload the fragment.
     */
    final NewTabCityFragment fragment;

    RecruitCallback(NewTabCityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(CityRecruitIndexResp resp) {
        // Both indicators are stopped because one callback serves pull-to-refresh and load-more
        // requests alike.
        fragment.mBinding.refreshLayout.finishRefresh();
        fragment.mBinding.refreshLayout.finishLoadMore();
        // Banner and filters are built only from the first page, so later pages keep the filter
        // buttons bound to the first page's lists.
        if (fragment.pageInfo.isFirstPage() && resp != null && resp.data != null) {
            fragment.refreshBanner(resp.data.banner_list);
            fragment.mBinding.llTop.setVisibility(View.VISIBLE);

            List<CityRecruitIndexResp.City> city_list = resp.data.city_list;
            List<CityRecruitIndexResp.Type> select_type = resp.data.select_type;

            // The filter row shows if either list has entries, and each button is then shown or
            // hidden by its own list.
            if (select_type.size() > 0 || city_list.size() > 0) {
                fragment.mBinding.llRecruitFilter.setVisibility(View.VISIBLE);

                if (city_list.size() > 0) {
                    fragment.mBinding.tvRecruitFilter1.setVisibility(View.VISIBLE);
                    // The city list is captured here, so popup positions refer to it; selecting
                    // this button and clearing the other keeps a single one highlighted.
                    fragment.mBinding.tvRecruitFilter1.setOnClickListener(v -> {
                        fragment.mBinding.tvRecruitFilter1.setSelected(true);
                        fragment.mBinding.tvRecruitFilter2.setSelected(false);
                        // Labels follow list order, so popup position m is city m; cities X, Y
                        // give labels X, Y, and picking Y reports position 1.
                        String[] tmp = new String[city_list.size()];
                        for (int m = 0; m < city_list.size(); m++) {
                            tmp[m] = city_list.get(m).city_name;
                        }
                        // Opens below the button with no dimmed background, no icons, and a height
                        // capped at 200 dp converted to device pixels.
                        new XPopup.Builder(fragment.mContext)
                                .hasShadowBg(false)
                                .popupPosition(PopupPosition.Bottom)
                                .maxHeight(AutoSizeUtils.dp2px(fragment.mContext, 200))
                                .atView(fragment.mBinding.tvRecruitFilter1)
                                .asAttachList(tmp, new int[]{}, new RecruitCitySelectListener(this, city_list), 0, 0).show();
                    });
                } else {
                    fragment.mBinding.tvRecruitFilter1.setVisibility(View.GONE);
                }
                if (select_type.size() > 0) {
                    fragment.mBinding.tvRecruitFilter2.setVisibility(View.VISIBLE);
                    // Mirrors the city button for types: it highlights the second button and opens
                    // the same style of popup with RecruitTypeSelectListener.
                    fragment.mBinding.tvRecruitFilter2.setOnClickListener(v -> {
                        fragment.mBinding.tvRecruitFilter1.setSelected(false);
                        fragment.mBinding.tvRecruitFilter2.setSelected(true);
                        String[] tmp = new String[select_type.size()];
                        for (int m = 0; m < select_type.size(); m++) {
                            tmp[m] = select_type.get(m).type_name;
                        }
                        new XPopup.Builder(fragment.mContext)
                                .hasShadowBg(false)
                                .popupPosition(PopupPosition.Bottom)
                                .maxHeight(AutoSizeUtils.dp2px(fragment.mContext, 200))
                                .atView(fragment.mBinding.tvRecruitFilter2)
                                .asAttachList(tmp, new int[]{}, new RecruitTypeSelectListener(this, select_type), 0, 0).show();
                    });
                } else {
                    fragment.mBinding.tvRecruitFilter2.setVisibility(View.GONE);
                }

            } else {
                fragment.mBinding.llRecruitFilter.setVisibility(View.GONE);
            }

        }
        // A null row list is not treated as the end of data: a later page calls loadMoreFail, and
        // the page counter is not advanced.
        if (resp != null && resp.data != null && resp.data.data != null) {
            if (fragment.pageInfo.isFirstPage()) {
                if (resp.data.data.size() == 0) {
                    // The empty view is set before the empty data so the adapter shows it instead
                    // of a blank list.
                    fragment.recruitAdapter.setEmptyView(fragment.mEmptyView);
                }
                fragment.recruitAdapter.setNewData(resp.data.data);
            } else {
                fragment.recruitAdapter.addData(resp.data.data);
            }
            // An empty page ends paging. A first page of 10 rows keeps load-more on, while a later
            // page of 0 rows calls loadMoreEnd and turns load-more off.
            if (resp.data.data.size() == 0) {
                fragment.recruitAdapter.loadMoreEnd(true);
                fragment.mBinding.refreshLayout.setEnableLoadMore(false);
            } else {
                fragment.recruitAdapter.loadMoreComplete();
                fragment.mBinding.refreshLayout.setEnableLoadMore(true);
            }
            // Advanced after both replaced and appended pages, so the next request asks for the
            // following page.
            fragment.pageInfo.nextPage();
        } else {
            fragment.mBinding.refreshLayout.setEnableLoadMore(false);
            if (fragment.pageInfo.isFirstPage()) {
                fragment.recruitAdapter.setEmptyView(fragment.mEmptyView);
                fragment.recruitAdapter.setNewData(null);
            } else {
                fragment.recruitAdapter.loadMoreFail();
            }
        }
    }

    @Override
    public void onEmpty() {
        super.onEmpty();
        fragment.mBinding.refreshLayout.finishRefresh();
        fragment.mBinding.refreshLayout.finishLoadMore();
        fragment.mBinding.refreshLayout.setEnableLoadMore(false);
        if (fragment.pageInfo.isFirstPage()) {
            fragment.recruitAdapter.setEmptyView(fragment.mEmptyView);
            fragment.recruitAdapter.setNewData(null);
        } else {
            fragment.recruitAdapter.loadMoreEnd(true);
        }
    }

    @Override
    public void onError(String msg) {
        fragment.mBinding.refreshLayout.finishRefresh();
        fragment.mBinding.refreshLayout.finishLoadMore();
        fragment.mBinding.refreshLayout.setEnableLoadMore(false);
        if (fragment.pageInfo.isFirstPage()) {
            fragment.recruitAdapter.setEmptyView(fragment.mErrorView);
            fragment.recruitAdapter.setNewData(null);
        } else {
            fragment.recruitAdapter.loadMoreFail();
        }
    }
}
