/*
 * Shows the redeemable goods of a trade-in offer and lets the user pick some of them to redeem.
 * initView reads the warehouse, offer and goods ids from the intent and calls refresh. refresh
 * stores the server reply in changePurchaseGoodsList, which every click handler reads for the item
 * cap and the missing-amount text. The selection lives in the adapter, and a data observer
 * rewrites the "selected n/cap" label on full data-set notifications. Picking another offer in the
 * popup or changing the price sort calls refresh again, and that replaces the local selection with
 * the ids the server returns.
 */
package com.bs.feifubao.activity.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.RedeemGoodsAdapter;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.callback.JsonCallback;
import com.bs.feifubao.databinding.ActivityRedeemListBinding;
import com.bs.feifubao.entity.ChangePurchaseGoodsList;
import com.bs.feifubao.entity.RedeemGoods;
import com.bs.feifubao.model.BaseResp;
import com.bs.feifubao.model.BaseTResp;
import com.bs.feifubao.utils.SPUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.view.popup.PickRedeemActivityPopup;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class ChangePurchaseListActivity extends NewBaseActivity<ActivityRedeemListBinding> {

    private RedeemGoodsAdapter mAdapter;
    private String cpId;
    private String warehouseId;
    private String goodsId;
    /**
     * Built once, when first needed, and reused after that; its offer list is the cp_list from the
     * moment it was built, so later refreshes do not rebuild it.
     */
    private BasePopupView popup;
    /**
     * Kept in a field so onDestroy can unregister the same observer instance.
     */
    private RecyclerView.AdapterDataObserver mObserver;
    /**
     * The latest successful list reply, null until the first one arrives; handlers check for null
     * before reading the cap or the price difference.
     */
    private ChangePurchaseGoodsList changePurchaseGoodsList;

    /**
     * 0 不排序 1 升序，2 降序
     */
    private int sortPriceType = 0;
    /**
     * The price_sort value sent by refresh: "" when unsorted, "asc" or "desc"; updatePriceSortType
     * keeps it in step with sortPriceType.
     */
    private String priceSort = "";

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(mBinding.layoutTitle.flTitle)
                .statusBarDarkFont(false)
                .init();

        mBinding.layoutTitle.tvTitle.setText("换购商品");

        mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new RedeemGoodsAdapter();
        mBinding.recycler.setAdapter(mAdapter);

        // The extras are read before refresh because refresh sends them as request parameters; a
        // missing extra is sent as null.
        Intent intent = getIntent();
        warehouseId = intent.getStringExtra("warehouseId");
        cpId = intent.getStringExtra("cp_id");
        goodsId = intent.getStringExtra("goodsId");
        // The request is asynchronous, so changePurchaseGoodsList stays null until its callback
        // runs.
        refresh();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.layoutTitle.ivBack.setOnClickListener(view -> onBackPressed());

        mBinding.llType.setOnClickListener(view -> showPickActivityPopup());

        mBinding.llSortPrice.setOnClickListener(view -> updatePriceSortType());

        mBinding.llAll.setOnClickListener(view -> {
            // When the adapter is disabled, the shortfall is shown as a toast and the select-all
            // state is left unchanged.
            if (mAdapter.isDisable()) {
                if (changePurchaseGoodsList != null) {
                    ToastUtils.show("差" + changePurchaseGoodsList.diff_price + "P,即可换购");
                }
                return;
            }

            // Toggles select-all; turning it off sends an empty id list, which clears every
            // selection.
            boolean isSelected = !mBinding.ivAll.isSelected();
            mBinding.ivAll.setSelected(isSelected);

            List<String> ids = new ArrayList<>();
            if (isSelected) {
                // Starts from the current selection so earlier picks are kept, then adds items in
                // list order until the cap is reached. With cap 3, selected [b] and data a,b,c,d,
                // the result is [b,a,c]. With cap 0 the loop breaks at once and nothing is
                // selected.
                ids.addAll(mAdapter.getSelectIds());
                for (RedeemGoods redeemGoods : mAdapter.getData()) {
                    // 最多选择可换购数量的商品
                    if (changePurchaseGoodsList != null && ids.size() == changePurchaseGoodsList.change_purchase_num) {
                        break;
                    }
                    if (!ids.contains(redeemGoods.cpgs_id)) {
                        ids.add(redeemGoods.cpgs_id);
                    }
                }
                // Warns only when the list holds more items than the cap, so some items could not
                // be chosen.
                if (changePurchaseGoodsList != null && mAdapter.getData().size() > changePurchaseGoodsList.change_purchase_num) {
                    showCenterToast(String.format("您本次最多可换购%s个商品", changePurchaseGoodsList.change_purchase_num));
                }
            }
            mAdapter.setSelectIds(ids);
        });

        // Tapping a row opens the goods detail, with the numeric ids turned into strings.
        mAdapter.setOnItemClickListener((adapter, myView, position) -> {
            RedeemGoods redeemGoods = mAdapter.getItem(position);
            MallGoodsDetailActivity.start(this, "换购列表页", redeemGoods.goods_id + "", redeemGoods.warehouse_id + "");
        });
        // A child view tap toggles one item's selection, with the same disabled check as
        // select-all.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (mAdapter.isDisable()) {
                if (changePurchaseGoodsList != null) {
                    ToastUtils.show("差" + changePurchaseGoodsList.diff_price + "P,即可换购");
                }
                return;
            }

            List<String> ids = mAdapter.getSelectIds();
            String id = mAdapter.getItem(position).cpgs_id;
            if (ids.contains(id)) {
                mAdapter.removeSelect(id);
                // Removing any item means the list is no longer all selected, so the select-all
                // mark is cleared.
                mBinding.ivAll.setSelected(false);
            } else {
                // Once the selection reaches the cap, a new pick is refused with a toast instead
                // of being added.
                if (changePurchaseGoodsList != null && ids.size() == changePurchaseGoodsList.change_purchase_num) {
                    showCenterToast(String.format("您本次最多可换购%s个商品", changePurchaseGoodsList.change_purchase_num));
                } else {
                    mAdapter.addSelect(id);
                }
            }
        });


        mBinding.btnSure.setOnClickListener(v -> submitChangePurchase());

        // Only onChanged is handled, so the label changes only on full data-set notifications. It
        // shows "已选n" when there is no data or the cap is 0; otherwise it shows "已选n/cap", for
        // example "已选2/3".
        mObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                String selectStr = "已选" + mAdapter.getSelectIds().size();
                if (changePurchaseGoodsList == null || changePurchaseGoodsList.change_purchase_num == 0) {
                    mBinding.tvSelect.setText(selectStr);
                    return;
                }
                selectStr += "/" + changePurchaseGoodsList.change_purchase_num;
                mBinding.tvSelect.setText(selectStr);
            }
        };
        mAdapter.registerAdapterDataObserver(mObserver);
    }

    // 活动弹窗
    private void showPickActivityPopup() {
        // Without a reply or with no offers there is nothing to choose, so no popup is shown.
        if (changePurchaseGoodsList == null || changePurchaseGoodsList.cp_list == null || changePurchaseGoodsList.cp_list.isEmpty())
            return;
        // A popup that is already showing is dismissed first, then shown again at the end.
        if (popup != null && popup.isShow())
            popup.dismiss();
        if (popup == null) {
            popup = new XPopup.Builder(this)
                    .atView(mBinding.llType)
                    .isClickThrough(true)
                    .asCustom(new PickRedeemActivityPopup(this, changePurchaseGoodsList.cp_list, redeemActivity -> {
                        cpId = redeemActivity.cp_id;
                        mBinding.tvType.setText(redeemActivity.title);
                        refresh();
                    }));
        }
        popup.show();
    }

    // 价格排序
    private void updatePriceSortType() {
        // Cycles through 0, 1, 2 and back to 0; from 2, the increment gives 3 and 3 % 3 gives 0.
        sortPriceType = ++sortPriceType % 3;
        switch (sortPriceType) {
            case 0:
                priceSort = "";
                mBinding.ivSortPrice.setImageResource(R.mipmap.sort_price_nor);
                mBinding.tvSortPrice.setSelected(false);
                break;
            case 1:
                priceSort = "asc";
                mBinding.ivSortPrice.setImageResource(R.mipmap.sort_price_asc);
                mBinding.tvSortPrice.setSelected(true);
                break;
            case 2:
                priceSort = "desc";
                mBinding.ivSortPrice.setImageResource(R.mipmap.sort_price_desc);
                mBinding.tvSortPrice.setSelected(true);
                break;
            default:
                break;
        }
        // The list is fetched again so the server returns it in the new order.
        refresh();
    }

    // 提交换购
    private void submitChangePurchase() {

        // Builds a bracketed, comma-separated id list; "12" and "15" become "[12,15]", and no
        // selection gives "[]". The substring drops the last comma, and the ids are not quoted.
        String ids = "[";
        if (mAdapter.getSelectIds().size() > 0) {
            for (String id : mAdapter.getSelectIds()) {
                ids += id + ",";
            }
            ids = ids.substring(0, ids.length() - 1);
        }
        ids += "]";

        OkGo.<BaseResp>post("https://shop.mallhost.example/api/change_purchase/add")
                .params("token", SPUtils.getToken())
                .params("warehouse_id", warehouseId)
                .params("cp_id", cpId)
                .params("selected_cpgs_ids", ids)
                .params("way", 1)
                .execute(new JsonCallback<BaseResp>() {
                    @Override
                    public void onSuccess(Response<BaseResp> response) {
                        // A successful submit closes the screen; errors go only to the base
                        // callback.
                        finish();
                    }

                    @Override
                    public void onError(Response<BaseResp> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Loads the goods list for the current warehouse, offer, sort order and goods id, then
     * rebuilds the screen's state from the reply.
     */
    private void refresh() {
        OkGo.<BaseTResp<ChangePurchaseGoodsList>>post("https://shop.mallhost.example/api/change_purchase/lists")
                .params("token", SPUtils.getToken())
                .params("warehouse_id", warehouseId)
                .params("cp_id", cpId)
                .params("price_sort", priceSort)
                .params("good_id", goodsId)
                .execute(new JsonCallback<BaseTResp<ChangePurchaseGoodsList>>() {
                    @Override
                    public void onSuccess(Response<BaseTResp<ChangePurchaseGoodsList>> response) {
                        // A reply without data leaves the previous state and list as they were.
                        if (response.body().data == null) return;
                        changePurchaseGoodsList = response.body().data;
                        mBinding.tvChangePurchaseNum.setText(String.format("您本次最多可换购%s个商品", changePurchaseGoodsList.change_purchase_num));

                        // The server's selected ids replace the local selection, so picks that
                        // were not submitted are lost on each refresh.
                        mAdapter.setSelectIds(changePurchaseGoodsList.selected_cpgs_ids);

                        // The offer the server marks as selected overrides cpId, so later requests
                        // and submits use it.
                        for (ChangePurchaseGoodsList.ChangePurchaseActivity activity : changePurchaseGoodsList.cp_list) {
                            if ("1".equals(activity.is_selected)) {
                                cpId = activity.cp_id;
                                mBinding.tvType.setText(activity.title);
                                break;
                            }
                        }

                        // When redeeming is not allowed, the adapter is disabled (taps then show
                        // the shortfall) and the bottom submit bar is hidden.
                        if (changePurchaseGoodsList.is_change_purchase) {
                            mAdapter.setDisable(false);
                            mBinding.llBottom.setVisibility(View.VISIBLE);

                        } else {
                            mAdapter.setDisable(true);
                            mBinding.llBottom.setVisibility(View.GONE);
                        }

                        // The list is about to be replaced, so the select-all mark is reset.
                        mBinding.ivAll.setSelected(false);

                        // The data is set last, so the observer computes the label from the new
                        // selection and cap.
                        mAdapter.setNewData(changePurchaseGoodsList.goods_list);
                    }

                    @Override
                    public void onError(Response<BaseTResp<ChangePurchaseGoodsList>> response) {
                        super.onError(response);
                        // On error the list is emptied, but changePurchaseGoodsList keeps its
                        // earlier value.
                        mAdapter.setNewData(null);
                    }
                });
    }

    /**
     * Uses the same extra keys that initView reads.
     */
    public static Intent actionToActivity(Context context, String cp_id, String warehouseId, String goodsId) {
        Intent intent = new Intent(context, ChangePurchaseListActivity.class);
        intent.putExtra("cp_id", cp_id);
        intent.putExtra("warehouseId", warehouseId);
        intent.putExtra("goodsId", goodsId);
        return intent;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the popup and drops it, then unregisters the observer that was registered in
        // initEvent.
        if (popup != null) {
            popup.dismiss();
            popup = null;
        }
        mAdapter.unregisterAdapterDataObserver(mObserver);
    }
}
