/*
 * Handles the taotao listing response for the city tab fragment, writing results into the
 * fragment's binding, adapters and paging state. On the first page it fills the banner, feeds
 * tab_list to the top menu adapter, and builds one type filter whose popup hands the choice to
 * TaotaoTypeSelectListener. Rows replace the list on the first page and are appended after that,
 * and the page counter advances only when a row list arrives.
 */
package com.bs.feifubao.fragment.tab;

import android.view.View;

import com.bs.feifubao.entity.CityTaotaoIndexResp;
import com.bs.feifubao.http.Callback;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

class TaotaoCallback extends Callback<CityTaotaoIndexResp> {
    /**
     * Reached by TaotaoTypeSelectListener through its outer reference, so it can store the choice
     * and reload the fragment.
     */
    final NewTabCityFragment fragment;

    TaotaoCallback(NewTabCityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(CityTaotaoIndexResp resp) {
        // Both indicators are stopped because one callback serves pull-to-refresh and load-more
        // requests alike.
        fragment.mBinding.refreshLayout.finishRefresh();
        fragment.mBinding.refreshLayout.finishLoadMore();
        if (fragment.pageInfo.isFirstPage() && resp != null && resp.data != null) {
            fragment.refreshBanner(resp.data.banner_list);
            // The top menu gets the tabs even when the list is empty; visibility then hides the
            // menu row for zero tabs.
            fragment.taotaoTopMenuAdapter.setNewData(resp.data.tab_list);
            if (resp.data.tab_list.size() > 0) {
                fragment.mBinding.rvTaotaoTopMenu.setVisibility(View.VISIBLE);
            } else {
                fragment.mBinding.rvTaotaoTopMenu.setVisibility(View.GONE);
            }
            fragment.mBinding.llTop.setVisibility(View.VISIBLE);

            List<CityTaotaoIndexResp.Type> select_type = resp.data.select_type;

            // With no types the only filter button is hidden, but the filter row below is still
            // made visible on every first page.
            if (select_type.size() > 0) {
                fragment.mBinding.tvTaotaoFilter1.setVisibility(View.VISIBLE);
                // With a single filter there is no sibling to clear, so the click only marks this
                // button selected before opening the popup.
                fragment.mBinding.tvTaotaoFilter1.setOnClickListener(v -> {
                    fragment.mBinding.tvTaotaoFilter1.setSelected(true);
                    // Labels follow select_type order, so popup position m is type m, which the
                    // listener relies on when it indexes the list.
                    String[] tmp = new String[select_type.size()];
                    for (int m = 0; m < select_type.size(); m++) {
                        tmp[m] = select_type.get(m).type_name;
                    }
                    // Opens below the button with no dimmed background, no icons, and a height
                    // capped at 200 dp converted to device pixels.
                    new XPopup.Builder(fragment.mContext).hasShadowBg(false).popupPosition(PopupPosition.Bottom).maxHeight(AutoSizeUtils.dp2px(fragment.mContext, 200)).atView(fragment.mBinding.tvTaotaoFilter1).asAttachList(tmp, new int[]{}, new TaotaoTypeSelectListener(this, select_type), 0, 0).show();
                });
            } else {
                fragment.mBinding.tvTaotaoFilter1.setVisibility(View.GONE);
            }

            fragment.mBinding.llTaotaoFilter.setVisibility(View.VISIBLE);
        }
        // A null row list is not treated as the end of data: a later page calls loadMoreFail, and
        // the page counter is not advanced.
        if (resp != null && resp.data != null && resp.data.data != null) {
            if (fragment.pageInfo.isFirstPage()) {
                if (resp.data.data.size() == 0) {
                    fragment.taotaoAdapter.setEmptyView(fragment.mEmptyView);
                }
                fragment.taotaoAdapter.setNewData(resp.data.data);
            } else {
                fragment.taotaoAdapter.addData(resp.data.data);
            }
            // An empty page ends paging. A page of 10 rows keeps load-more on, while a later page
            // of 0 rows calls loadMoreEnd and turns load-more off.
            if (resp.data.data.size() == 0) {
                fragment.taotaoAdapter.loadMoreEnd(true);
                fragment.mBinding.refreshLayout.setEnableLoadMore(false);
            } else {
                fragment.taotaoAdapter.loadMoreComplete();
                fragment.mBinding.refreshLayout.setEnableLoadMore(true);
            }
            // Advanced after both replaced and appended pages, so the next request asks for the
            // following page.
            fragment.pageInfo.nextPage();
        } else {
            if (fragment.pageInfo.isFirstPage()) {
                fragment.taotaoAdapter.setEmptyView(fragment.mEmptyView);
                fragment.taotaoAdapter.setNewData(null);
            } else {
                fragment.taotaoAdapter.loadMoreFail();
            }
            fragment.mBinding.refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void onEmpty() {
        super.onEmpty();
        fragment.mBinding.refreshLayout.finishRefresh();
        fragment.mBinding.refreshLayout.finishLoadMore();
        fragment.mBinding.refreshLayout.setEnableLoadMore(false);
        if (fragment.pageInfo.isFirstPage()) {
            fragment.taotaoAdapter.setEmptyView(fragment.mEmptyView);
            fragment.taotaoAdapter.setNewData(null);
        } else {
            fragment.taotaoAdapter.loadMoreEnd(true);
        }
    }

    @Override
    public void onError(String msg) {
        fragment.mBinding.refreshLayout.finishRefresh();
        fragment.mBinding.refreshLayout.finishLoadMore();
        fragment.mBinding.refreshLayout.setEnableLoadMore(false);
        if (fragment.pageInfo.isFirstPage()) {
            fragment.taotaoAdapter.setEmptyView(fragment.mErrorView);
            fragment.taotaoAdapter.setNewData(null);
        } else {
            fragment.taotaoAdapter.loadMoreFail();
        }
    }
}
