/*
 * Shows a two-column grid of shop goods for the keyword and category passed in the launching
 * intent, fetched page by page from the shop API and re-sorted by three tabs. getData sends the
 * first request and builds the adapter. Every request goes through getListData, which reads the
 * shared page, mCategoryId, mSort and mKeyword fields, and the reply arrives in hasData, noData or
 * noNet. Refresh, the tab clicks, the sort popup and a tap on the empty text all reset page to 1,
 * while load-more increments it. hasData uses page to choose between replacing and appending the
 * list.
 */
package com.bs.feifubao.activity.shoppingmall;

import android.graphics.Paint;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.WebViewActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.http.ShoppingHttpUtils;
import com.bs.feifubao.mode.ShoppingGoodsListVo;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.systembar.SystemBarHelper;
import com.mrgao.luckly_popupwindow.utils.ScreenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.TreeVO;
import com.bs.feifubao.utils.WidthHigthUtil;
import com.bs.feifubao.dialog.BSPopupWindowsTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements OnRefreshLoadMoreListener so the SmartRefreshLayout calls onRefresh and onLoadMore
 * below.
 */
public class ChoiseTypeListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.search_et)
    TextView searchEt;
    @BindView(R.id.content_tv)
    TextView mNontentTv;
    @BindView(R.id.type01_tv)
    TextView type01Tv;
    @BindView(R.id.type02_tv)
    TextView type02Tv;
    @BindView(R.id.type03_tv)
    TextView type03Tv;
    @BindView(R.id.goods_recyclerview)
    RecyclerView goodsRecyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.diver)
    View mDivider;
    /**
     * Sort popup, built on the first tap of the third tab and reused after that.
     */
    private BSPopupWindowsTitle mOption1Pop;

    private BaseQuickAdapter<ShoppingGoodsListVo.DataBean.ListBean, BaseViewHolder> mGoodsAdapter;

    /**
     * Page number sent with every request, starting at 1. onLoadMore increments it, every other
     * trigger resets it to 1, and noData or noNet step it back when a later page fails.
     */
    private int page = 1;
    /**
     * Backing list handed to the adapter when it is created; hasData later points this field at
     * each response's list.
     */
    private List<ShoppingGoodsListVo.DataBean.ListBean> mGoodsList = new ArrayList<>();

    private String mKeyword = "";
    private String mCategoryId = "";
    /**
     * Sort code sent to the server: "0" for the first tab, "1" for the second, or the chosen popup
     * entry's type ("2" or "3") for the third.
     */
    private String mSort = "0";

    @Override
    public void baseSetContentView() {
        // Content is drawn under a transparent status bar with dark icons, because initView hides
        // the shared head layout.
        SystemBarHelper.immersiveStatusBar(mActivity, 0f);
        SystemBarHelper.setStatusBarDarkMode(mActivity);
        contentInflateView(R.layout.shoppingmain_choisetype_list);
        // Binding must follow inflation so ButterKnife can find the views of the new layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // The shared head layout is hidden because this layout supplies its own back button and
        // search field.
        mBaseHeadLayout.setVisibility(View.GONE);
        Bundle bundle = getIntent().getExtras();
        // Without extras, the keyword and category stay empty strings.
        if (bundle!=null){
            mKeyword = bundle.getString("keyword");
            mCategoryId = bundle.getString("category_id");
            searchEt.setText(mKeyword);
        }
    }

    @Override
    public void bindViewsListener() {
        // Tapping the empty-state text retries from the first page.
        mNontentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 1;
                getListData();
            }
        });
    }

    @Override
    public void getData() {

        showView();
        getListData();
        setGoodsAdapter();

    }

    @Override
    public void hasData(BaseVO mBaseVO) {

        // Closes the progress dialog that getListData opened.
        dismissProgressDialog();
        // The cast holds because getListData passes ShoppingGoodsListVo.class as the response
        // type.
        ShoppingGoodsListVo shoppingGoodsListVo = (ShoppingGoodsListVo) mBaseVO;
        // Code "200" means results came back and "300" is treated as an empty result; any other
        // code leaves the views unchanged.
        if (shoppingGoodsListVo.getCode().equals("200")) {
            mNontentTv.setVisibility(View.GONE);
            smartRefreshLayout.setVisibility(View.VISIBLE);
            if (shoppingGoodsListVo.getData().getList().size() > 0) {

                // On page 1 the adapter's data is replaced; on later pages the new items are
                // appended to what is already shown.
                if (page == 1) {
                    mGoodsList.clear();
                    mGoodsList = shoppingGoodsListVo.getData().getList();
                    mGoodsAdapter.setNewData(mGoodsList);
                } else {
                    mGoodsList = shoppingGoodsListVo.getData().getList();
                    mGoodsAdapter.addData(mGoodsList);
                }
                // The page and count strings are compared as text. For example, page "3" with
                // count "3" shows the no-more-data footer, while page "2" with count "3"
                // re-enables load-more.
                if (shoppingGoodsListVo.getData().getPage().equals(shoppingGoodsListVo.getData().getCount())) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    smartRefreshLayout.setNoMoreData(true);
                } else {
                    smartRefreshLayout.setEnableLoadMore(true);
                    smartRefreshLayout.setNoMoreData(false);
                }

            } else {
                // An empty first page swaps the grid for the empty-state text; an empty later page
                // changes nothing.
                if (page == 1) {
                    mNontentTv.setVisibility(View.VISIBLE);
                    smartRefreshLayout.setVisibility(View.GONE);
                }

            }


        } else if (shoppingGoodsListVo.getCode().equals("300")) {
            // Under "300", the first page shows the empty state, while a later page only marks the
            // end of the list.
            if (page == 1) {
                mNontentTv.setVisibility(View.VISIBLE);
                smartRefreshLayout.setVisibility(View.GONE);
            } else {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                smartRefreshLayout.setNoMoreData(true);
            }

        }
    }

    //商品列表适配器
    private void setGoodsAdapter() {
        // Each cell uses the recommend item layout, and the adapter starts with mGoodsList as its
        // data.
        mGoodsAdapter = new BaseQuickAdapter<ShoppingGoodsListVo.DataBean.ListBean, BaseViewHolder>(R.layout.shoppingmain_recommend_itemlayout, mGoodsList) {
            @Override
            protected void convert(BaseViewHolder helper, final ShoppingGoodsListVo.DataBean.ListBean item) {
                ImageView mHeadImg = (ImageView) helper.getView(R.id.recommend_img);

                ViewGroup.LayoutParams layoutParams = mHeadImg.getLayoutParams();
                // The image is a square of half the screen width minus 10 pixels. For example, a
                // 1080 px wide screen gives 540 - 10 = 530, so the image is 530 x 530 px.
                int layoutWidth = ScreenUtils.getScreenWidth(mActivity) / 2 - 10;
                layoutParams.width = layoutWidth;
                layoutParams.height = layoutWidth;
                mHeadImg.setLayoutParams(layoutParams);

                // Glide loads the image only when a picture URL is present.
                if (!TextUtils.isEmpty(item.getGoods_pic())) {
                    Glide.with(mActivity).load(item.getGoods_pic()).into(mHeadImg);
                }
                // Concatenating with "" turns each value into a String, so a null field shows as
                // the text "null".
                helper.setText(R.id.recommend_name, "" + item.getGoods_name());
                helper.setText(R.id.recommend_zk, "" + item.getDiscount());
                helper.setText(R.id.recommend_price, "" + item.getMarket_price());

                TextView mBasePrice = helper.getView(R.id.recommend_oldprice);
                // Draws the original price struck through. setFlags replaces the paint's existing
                // flags rather than adding to them.
                mBasePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                // The old price shows with a "P" suffix when present and is hidden otherwise, so a
                // recycled cell does not keep a previous price.
                if (!TextUtils.isEmpty(item.getPrice())) {
                    mBasePrice.setVisibility(View.VISIBLE);
                    mBasePrice.setText(item.getPrice() + "P");
                } else {
                    mBasePrice.setVisibility(View.GONE);
                }


                helper.getView(R.id.recommend_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // The detail page opens in WebViewActivity, addressed by the shop domain
                        // and this item's goods id.
                        bundle.putString("url", BaseConstant.SHOP_DOMAIN_NAME + "/index.php?s=/wap/goods/goodsdetail&id=" + item.getGoods_id());
                        mActivity.open(WebViewActivity.class, bundle, 0);
                    }
                });
            }
        };
        // Two grid columns match the half-screen-width images set in convert.
        goodsRecyclerview.setAdapter(mGoodsAdapter);
        goodsRecyclerview.setLayoutManager(new GridLayoutManager(this, 2));
    }

    @Override
    public void noData(BaseVO mBaseVO) {
        dismissProgressDialog();
        // A failed later page undoes the increment from onLoadMore, so the next load-more asks for
        // the same page again; page 1 is never decremented.
        if (page > 1) {
            page = page - 1;
        }
    }

    @Override
    public void noNet() {
        dismissProgressDialog();
        // Same rollback as noData, for when no network is available.
        if (page > 1) {
            page = page - 1;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

        page = 1;

        getListData();
        // The refresh indicator closes after a fixed 1000 ms delay, not when the reply arrives.
        refreshlayout.finishRefresh(1000);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Advances before requesting; noData or noNet step back if this page fails.
        page = page + 1;
        getListData();
        refreshlayout.finishLoadMore(1000);
    }

    private void getListData() {
        showProgressDialog();
        // Guests send an empty uid; a logged-in user's id comes from the application-wide user
        // info.
        String uid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }

        // Every value is sent as a String, so page 2 goes out as "2".
        HashMap<String, Object> mMap = new HashMap<String, Object>();
        mMap.put("uid", "" + uid);
        mMap.put("page", "" + page);
        mMap.put("category_id", "" + mCategoryId);
        mMap.put("sort", "" + mSort);
        mMap.put("keyword", "" + mKeyword);
        // The reply is delivered to this activity's hasData, noData or noNet.
        ShoppingHttpUtils.Post(mActivity, "/index.php/shopapi/index/category", mMap, ShoppingGoodsListVo.class, this);
    }


    @OnClick({R.id.back_img, R.id.search_et, R.id.type01_tv, R.id.type02_tv, R.id.type03_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            // The search field opens the search screen and closes this list instead of accepting
            // text here.
            case R.id.search_et:
                openActivity(ShoppingMainSearchActivity.class);
                finish();
                break;
            // The first two tabs highlight themselves, set a fixed sort code and reload from page
            // 1.
            case R.id.type01_tv:
                getTextColor(1);
                page = 1;
                mSort = "0";
                getListData();
                break;
            case R.id.type02_tv:
                getTextColor(2);
                page = 1;
                mSort = "1";
                getListData();
                break;
            case R.id.type03_tv:

                // The popup lists two price orders whose types "2" and "3" become mSort. Its
                // height is a fifth of the screen height.
                if (mOption1Pop == null) {
                    List<TreeVO> treeVOList = new ArrayList<>();
                    String[] drawId = new String[]{"价格升序", "价格降序"};
                    TreeVO mTreeVO01 = new TreeVO();
                    mTreeVO01.setName(drawId[0]);
                    mTreeVO01.setType("2");
                    treeVOList.add(mTreeVO01);

                    TreeVO mTreeVO02 = new TreeVO();
                    mTreeVO02.setName(drawId[1]);
                    mTreeVO02.setType("3");
                    treeVOList.add(mTreeVO02);

                    mOption1Pop = new BSPopupWindowsTitle(mActivity, treeVOList, option1Callback, WidthHigthUtil.getScreenHigh(this) / 5);

                }
                // Anchored to the divider so it drops down under the tab row.
                mOption1Pop.showAsDropDown(mDivider);
                break;
        }
    }

    /**
     * 设置按钮选中状态
     *
     * @param type
     */
    private void getTextColor(int type) {
        // Colours the tab for type 1, 2 or 3 with C4 and the other tabs with C5. Type 4 sets all
        // three to C5, and any other value changes nothing.
        if (type == 1) {
            type01Tv.setTextColor(getResources().getColor(R.color.C4));
            type02Tv.setTextColor(getResources().getColor(R.color.C5));
            type03Tv.setTextColor(getResources().getColor(R.color.C5));
        } else if (type == 2) {
            type01Tv.setTextColor(getResources().getColor(R.color.C5));
            type02Tv.setTextColor(getResources().getColor(R.color.C4));
            type03Tv.setTextColor(getResources().getColor(R.color.C5));
        } else if (type == 3) {
            type01Tv.setTextColor(getResources().getColor(R.color.C5));
            type02Tv.setTextColor(getResources().getColor(R.color.C5));
            type03Tv.setTextColor(getResources().getColor(R.color.C4));
        } else if (type == 4) {
            type01Tv.setTextColor(getResources().getColor(R.color.C5));
            type02Tv.setTextColor(getResources().getColor(R.color.C5));
            type03Tv.setTextColor(getResources().getColor(R.color.C5));
        }
    }

    /**
     * The chosen popup entry supplies the sort code and replaces the third tab's label. The list
     * then reloads from page 1 and tab 3 is highlighted.
     */
    BSPopupWindowsTitle.TreeCallBack option1Callback = new BSPopupWindowsTitle.TreeCallBack() {
        @Override
        public void callback(TreeVO treeVO) {
            page = 1;
            mSort = treeVO.getType();
            type03Tv.setText(treeVO.getName());
            getListData();
            getTextColor(3);
        }
    };

}
