/*
 * Builds a shopping home screen as a fragment: one POST to the shop index endpoint returns a
 * ShoppingMainVo, and hasData spreads its data over a swiping ad banner, a four-column category
 * grid, a row of up to five special images, a non-scrolling discount list and a two-column
 * recommendation grid. ButterKnife binds the views in initView, and the section setters read those
 * bound fields, so initView has to run before any response is shown, and onDestroyView clears them
 * again. Taps open other screens through mActivity with a Bundle. Goods open in the web view, and
 * the chat icon opens a customer-service chat once a user is logged in.
 */
package com.bs.feifubao.activity.shoppingmall;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcel;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.food.FoodListActivity;
import com.bs.feifubao.activity.life.HouseNewDetailActivity;
import com.bs.feifubao.activity.life.RecruitDetailActivity;
import com.bs.feifubao.activity.common.LoginActivity;
import com.bs.feifubao.activity.MainActivity;
import com.bs.feifubao.activity.common.WebViewActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.http.ShoppingHttpUtils;
import com.bs.feifubao.mode.ShoppingMainVo;
import com.bs.feifubao.utils.ImageUtils;
import com.bs.feifubao.view.MQGlideImageLoader4;
import com.bs.feifubao.view.MZBannerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.systembar.SystemBarHelper;
import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.imageloader.MQImage;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.base.BaseFragment;
import com.bs.feifubao.model.BaseVO;
import com.youth.banner.Banner;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.HashMap;
import java.util.List;

/**
 * The lint check for a missing CREATOR field is silenced. describeContents and writeToParcel below
 * are overridden with Parcel types, and writeToParcel writes nothing.
 */
@SuppressLint("ParcelCreator")
public class ShoppingMainActivity extends BaseFragment implements View.OnClickListener {

    /**
     * Swiping banner for the topad list; its pages come from BannerViewHolder.
     */
    @BindView(R.id.banner01)
    MZBannerView recyclerBanner;
    @BindView(R.id.search_et)
    TextView searchEt;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.layout01)
    LinearLayout layout01;
    @BindView(R.id.menu_recyclerview)
    RecyclerView menuRecyclerview;
    @BindView(R.id.layout02)
    LinearLayout layout02;
    /**
     * The five special image slots are declared out of order, but both setPicListData and onClick
     * map slot main0N to index N-1 of the special list.
     */
    @BindView(R.id.layout03_main01)
    ImageView layout03Main01;
    @BindView(R.id.layout03_main02)
    ImageView layout03Main02;
    @BindView(R.id.layout03_main04)
    ImageView layout03Main04;
    @BindView(R.id.layout03_main03)
    ImageView layout03Main03;
    @BindView(R.id.layout03_main05)
    ImageView layout03Main05;
    @BindView(R.id.layout03)
    LinearLayout layout03;
    @BindView(R.id.discount_recyclerview)
    RecyclerView discountRecyclerview;
    @BindView(R.id.layout04)
    LinearLayout layout04;
    @BindView(R.id.recommend_recyclerview)
    RecyclerView recommendRecyclerview;
    @BindView(R.id.layout05)
    LinearLayout layout05;
    @BindView(R.id.food_search_layout)
    LinearLayout foodSearchLayout;
    /**
     * Despite its name, this is bound to kefu_img, and onClick sends its taps to the chat or the
     * login screen.
     */
    @BindView(R.id.kefu_img)
    ImageView backImg;

    /**
     * Handle returned by ButterKnife.bind; onDestroyView calls unbind on it, which nulls every
     * bound view field.
     */
    private Unbinder unbinder;
    /**
     * Each setter below builds a new adapter on every successful response instead of updating the
     * old one.
     */
    private BaseQuickAdapter<ShoppingMainVo.DataBean.ZklistBean, BaseViewHolder> mGoodsAdapter;
    private BaseQuickAdapter<ShoppingMainVo.DataBean.GoodsCategoryBean, BaseViewHolder> mMenuAdapter;
    private BaseQuickAdapter<ShoppingMainVo.DataBean.JplistBean, BaseViewHolder> mRecommendAdapter;
    /**
     * Latest response data, which onClick indexes by image slot. It starts as an empty DataBean
     * and every 200 response overwrites it, even when getData returns null.
     */
    ShoppingMainVo.DataBean mDataBean = new ShoppingMainVo.DataBean();

    @Override
    public void setContentView() {
        // The status bar is made immersive on the host window reached through the static
        // MainActivity.mainActivity, so that reference must already be set when this runs.
        SystemBarHelper.immersiveStatusBar(MainActivity.mainActivity.getWindow(), 0);
        contentInflateView(R.layout.shoppingmain_layout);
    }

    @Override
    public void initView(View contentView) {
        // Binding must come first, because every @BindView field is null until it runs; it also
        // wires the @OnClick on search_et.
        unbinder = ButterKnife.bind(this, contentView);

        // The inherited empty-state and no-network views both retry by sending the same request
        // again.
        mNoContentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getUrlData();
            }
        });
        mNoNetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getUrlData();
            }
        });
    }

    @Override
    public void bindViewsListener() {
        showView();
        searchEt.setBackgroundResource(R.drawable.food_search_edit_bg01);
        // Only the chat icon is wired here; the special images get their listeners in
        // setPicListData, once data has arrived.
        backImg.setOnClickListener(this);
    }

    @Override
    public void getData() {
        getUrlData();
    }

    private void getUrlData() {
        // The request carries an empty parameter map. ShoppingMainVo.class is the type the reply
        // is parsed into, and this fragment is passed along as the callback owner.
        HashMap<String, Object> hashMap = new HashMap<>();
        ShoppingHttpUtils.Post(mActivity, "/index.php/shopapi/index/index", hashMap,
                ShoppingMainVo.class, this);
    }

    /**
     * Only a ShoppingMainVo is handled. With code "200" every section is refilled in a fixed
     * order; any other code leaves the screen as it was.
     */
    @Override
    public void hasData(BaseVO baseVO) {
        if (baseVO instanceof ShoppingMainVo) {
            ShoppingMainVo mShoppingVo = (ShoppingMainVo) baseVO;
            if (null == mShoppingVo) {
                return;
            }
            String code = mShoppingVo.getCode();
            // getCode must be non-null here, since equals is called on it directly.
            if (code.equals("200")) {
                mDataBean = mShoppingVo.getData();
                if (mDataBean != null) {
                    setAdvAdapterData(mDataBean.getTopad());
                    setMenuAdapterData(mDataBean.getGoods_category());
                    // The row shows for any non-empty special list, but images load only for five
                    // or more entries. For example, with three entries the row is visible, no
                    // image loads, and only the first slot gets a tap listener.
                    if (mDataBean.getSpecial().size() > 0) {
                        layout03.setVisibility(View.VISIBLE);
                        setPicListData(mDataBean.getSpecial());
                    } else
                        layout03.setVisibility(View.GONE);
                    setDiscountAdapterData(mDataBean.getZklist());
                    setRecommendAdapterData(mDataBean.getJplist());
                }
            } else if (code.equals("300")) {
            }
        }
    }

    /**
     * 设置广告Adapter
     */
    private void setAdvAdapterData(List<ShoppingMainVo.DataBean.TopadBean> mAdvBannerList) {
        // Each call replaces the banner's pages with the new list. The creator returns a fresh
        // BannerViewHolder every time it is asked, so no two holders share an ImageView.
        recyclerBanner.setPages(mAdvBannerList, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        // The page indicator dots are turned on again on every refresh.
        recyclerBanner.setIndicatorVisible(true);//设置小圆点
    }

    /**
     * createView inflates the page and caches its ImageView, and onBind loads into that cached
     * view, so createView must run on a holder before onBind.
     */
    public class BannerViewHolder implements MZViewHolder<ShoppingMainVo.DataBean.TopadBean> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.shoppingmain_start_banner_item, null);
            mImageView = (ImageView) view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(final Context context, final int position, final ShoppingMainVo.DataBean.TopadBean multiAdvBean) {
            // 数据绑定
            Glide.with(context).load(multiAdvBean.getAdv_image()).into(mImageView);
            // A tap opens the web view with the ad's url and title, then shows a toast of position
            // and title. For example, position 2 titled "Sale" gives "2===Sale".
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle b = new Bundle();
                    b.putString("url", multiAdvBean.getAdv_url());
                    b.putString("title", multiAdvBean.getAdv_title());
                    mActivity.open(WebViewActivity.class, b, 0);
                    Toast.makeText(context, position + "===" + multiAdvBean.getAdv_title(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Called through the debouncing listener that the generated binding attaches to search_et; it
     * opens the search screen.
     */
    @OnClick(R.id.search_et)
    public void onViewClicked() {
        mActivity.openActivity(ShoppingMainSearchActivity.class);
    }

    @Override
    public void onClick(View v) {
        // Shared handler for the chat icon and the five special images. Each image passes the
        // class and url of its own special entry, always with an empty class_name.
        switch (v.getId()) {
            case R.id.kefu_img:
                // The chat opens only when user info is present; otherwise the login screen opens
                // instead.
                if (AppApplication.getInstance().getUserInfoVO() != null) {
                    mqCustom();
                } else {
                    mActivity.openActivity(LoginActivity.class);
                }
                break;
            case R.id.layout03_main01:
                showActivity(mDataBean.getSpecial().get(0).getSpecial_class(), "", mDataBean.getSpecial().get(0).getSpecial_url());
                break;
            case R.id.layout03_main02:
                showActivity(mDataBean.getSpecial().get(1).getSpecial_class(), "", mDataBean.getSpecial().get(1).getSpecial_url());
                break;
            case R.id.layout03_main03:
                showActivity(mDataBean.getSpecial().get(2).getSpecial_class(), "", mDataBean.getSpecial().get(2).getSpecial_url());
                break;
            case R.id.layout03_main04:
                showActivity(mDataBean.getSpecial().get(3).getSpecial_class(), "", mDataBean.getSpecial().get(3).getSpecial_url());
                break;
            case R.id.layout03_main05:
                showActivity(mDataBean.getSpecial().get(4).getSpecial_class(), "", mDataBean.getSpecial().get(4).getSpecial_url());
                break;
            default:
                break;
        }
    }

    public void mqCustom() {
        // The chat SDK is given a Glide-backed image loader before it starts.
        MQImage.setImageLoader(new MQGlideImageLoader4());
        initMQ();
        // Login is checked again because this public method can be called without going through
        // onClick. The chat starts right after initMQ returns, without waiting for either init
        // callback, and the user's uid is its customized id.
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            startActivity(new MQIntentBuilder(mActivity)
                    .setCustomizedId(AppApplication.getInstance().getUserInfoVO().getData().getUid())
                    .build());
        }
    }

    public void initMQ() {
        // Both callbacks are empty, so whether init succeeds or fails changes nothing here.
        MQConfig.init(mActivity, "YOUR_MEIQIA_APP_KEY", new OnInitCallback() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onFailure(int i, String s) {

            }
        });
    }

    /**
     * 菜单
     */
    private void setMenuAdapterData(final List<ShoppingMainVo.DataBean.GoodsCategoryBean> mMenuList) {
        mMenuAdapter = new BaseQuickAdapter<ShoppingMainVo.DataBean.GoodsCategoryBean, BaseViewHolder>(R.layout.shoppingmain_menu, mMenuList) {
            @Override
            protected void convert(BaseViewHolder helper, final ShoppingMainVo.DataBean.GoodsCategoryBean item) {
                Glide.with(mActivity).load(item.getCategory_pic()).into((ImageView) helper.getView(R.id.item2_img));
                helper.setText(R.id.item2_text, item.getCategory_name());
                // Only the type_01_tv view in each cell reacts to taps. It opens the type list for
                // that category_id with an empty keyword.
                helper.getView(R.id.type_01_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("category_id", item.getCategory_id());
                        bundle.putString("keyword", "");
                        mActivity.open(ChoiseTypeListActivity.class, bundle, 0);
                    }
                });
            }
        };
        menuRecyclerview.setAdapter(mMenuAdapter);
        // Four columns, so for example 10 categories fill rows of 4, 4 and 2.
        GridLayoutManager manager = new GridLayoutManager(mActivity, 4);
        menuRecyclerview.setLayoutManager(manager);
    }

    /**
     * 专题图片列表
     */
    private void setPicListData(final List<ShoppingMainVo.DataBean.SpecialBean> mPicList) {
        ImageUtils.getViewParams(mActivity, 2, 3, 1, 0, layout03);
        // Images load only for lists longer than four entries, and entries past the fifth are
        // ignored. A slot whose picture url is empty is skipped and keeps whatever it showed
        // before.
        if (mPicList.size() > 4) {
            if (!TextUtils.isEmpty(mPicList.get(0).getSpecial_pic())) {
                Glide.with(mActivity).load(mPicList.get(0).getSpecial_pic()).into(layout03Main01);
            }
            if (!TextUtils.isEmpty(mPicList.get(1).getSpecial_pic())) {
                Glide.with(mActivity).load(mPicList.get(1).getSpecial_pic()).into(layout03Main02);
            }
            if (!TextUtils.isEmpty(mPicList.get(2).getSpecial_pic())) {
                Glide.with(mActivity).load(mPicList.get(2).getSpecial_pic()).into(layout03Main03);
            }
            if (!TextUtils.isEmpty(mPicList.get(3).getSpecial_pic())) {
                Glide.with(mActivity).load(mPicList.get(3).getSpecial_pic()).into(layout03Main04);
            }
            if (!TextUtils.isEmpty(mPicList.get(4).getSpecial_pic())) {
                Glide.with(mActivity).load(mPicList.get(4).getSpecial_pic()).into(layout03Main05);
            }
            // Slots two to five get listeners only inside this branch, so onClick never indexes
            // past the list for them.
            layout03Main02.setOnClickListener(this);
            layout03Main03.setOnClickListener(this);
            layout03Main04.setOnClickListener(this);
            layout03Main05.setOnClickListener(this);
        }
        // The first slot is wired for any list size because this call sits outside the size check.
        layout03Main01.setOnClickListener(this);
    }

    /**
     * 折扣商品
     */
    private void setDiscountAdapterData(final List<ShoppingMainVo.DataBean.ZklistBean> mGoodsList) {
        mGoodsAdapter = new BaseQuickAdapter<ShoppingMainVo.DataBean.ZklistBean, BaseViewHolder>(R.layout.shoppingmain_discount_itemlayout, mGoodsList) {
            @Override
            protected void convert(BaseViewHolder helper, final ShoppingMainVo.DataBean.ZklistBean item) {
                if (!TextUtils.isEmpty(item.getGoods_pic())) {
                    Glide.with(mActivity).load(item.getGoods_pic()).into((ImageView) helper.getView(R.id.discount_img));
                }
                // Concatenating with "" makes a null getter result show as the text null rather
                // than throwing.
                helper.setText(R.id.discount_name, item.getGoods_name() + "");
                helper.setText(R.id.discount_content, item.getGroup_tag() + "");
                final TextView mZkTv = helper.getView(R.id.discount_zk);
                mZkTv.setText(item.getDiscount() + "");
                helper.setText(R.id.discount_price, item.getPrice() + "");
                TextView market_price = helper.getView(R.id.discount_oldprice);
                // setFlags replaces the paint's whole flag set with the strike-through bit rather
                // than adding that bit to the flags already set.
                market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                // The old price shows only when it is non-empty and differs from the price. For
                // example, price "80" with market "100" shows "100P", while "80" and "80" hides
                // it. getPrice must be non-null once the market price is non-empty.
                if (!TextUtils.isEmpty(item.getMarket_price()) && !item.getPrice().equals(item.getMarket_price())) {
                    market_price.setVisibility(View.VISIBLE);
                    market_price.setText(item.getMarket_price() + "P");
                } else {
                    market_price.setVisibility(View.GONE);
                }
                // The discount badge is hidden when the discount text is empty.
                if (!TextUtils.isEmpty(item.getDiscount())) {
                    mZkTv.setVisibility(View.VISIBLE);
                } else {
                    mZkTv.setVisibility(View.GONE);
                }

                helper.getView(R.id.discount_submit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // Goods detail pages open in the web view at the shop domain, with the
                        // goods id appended.
                        bundle.putString("url", BaseConstant.SHOP_DOMAIN_NAME + "/index.php?s=/wap/goods/goodsdetail&id=" + item.getGoods_id());
                        mActivity.open(WebViewActivity.class, bundle, 0);
                    }
                });
            }
        };
        discountRecyclerview.setAdapter(mGoodsAdapter);
        // Vertical scrolling is switched off in the layout manager, and nested scrolling is
        // switched off below, so this list does not take up scroll gestures itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //直接禁止垂直滚动
                return false;
            }
        };
        discountRecyclerview.setLayoutManager(layoutManager);
        discountRecyclerview.setNestedScrollingEnabled(false);
        // Fixed size tells RecyclerView that adapter changes never change the list's own size, and
        // turning focus off keeps the list from taking focus.
        discountRecyclerview.setHasFixedSize(true);
        discountRecyclerview.setFocusable(false);
    }

    /**
     * 精品推荐
     */
    private void setRecommendAdapterData(final List<ShoppingMainVo.DataBean.JplistBean> mRecommendList) {
        mRecommendAdapter = new BaseQuickAdapter<ShoppingMainVo.DataBean.JplistBean, BaseViewHolder>(R.layout.shoppingmain_recommend_itemlayout, mRecommendList) {
            @Override
            protected void convert(BaseViewHolder helper, final ShoppingMainVo.DataBean.JplistBean item) {
                ImageView mImg = helper.getView(R.id.recommend_img);
                ImageUtils.getViewParams(mActivity, 1, 1, 2, 10, mImg);
                if (!TextUtils.isEmpty(item.getGoods_pic())) {
                    Glide.with(mActivity).load(item.getGoods_pic()).into(mImg);
                }
                helper.setText(R.id.recommend_name, item.getGoods_name() + "");
                helper.setText(R.id.recommend_zk, item.getDiscount() + "");
                // Unlike the discount list, the price itself gets the "P" suffix here, and the old
                // price is shown without a suffix whenever it is non-empty, even when it equals
                // the price.
                helper.setText(R.id.recommend_price, item.getPrice() + "P");
                TextView market_price = helper.getView(R.id.recommend_oldprice);
                market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                if (!TextUtils.isEmpty(item.getMarket_price())) {
                    market_price.setVisibility(View.VISIBLE);
                    market_price.setText(item.getMarket_price());
                } else {
                    market_price.setVisibility(View.GONE);
                }
                helper.getView(R.id.recommend_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", BaseConstant.SHOP_DOMAIN_NAME + "/index.php?s=/wap/goods/goodsdetail&id=" + item.getGoods_id());
                        mActivity.open(WebViewActivity.class, bundle, 0);
                    }
                });
            }
        };
        recommendRecyclerview.setAdapter(mRecommendAdapter);
        // Two columns, so for example 5 recommendations fill rows of 2, 2 and 1.
        GridLayoutManager manager = new GridLayoutManager(mActivity, 2);
        recommendRecyclerview.setLayoutManager(manager);
    }

    /**
     * Routes a special item by class_id. "1" opens house detail and "2" opens job detail, both
     * with "id" set to adv_url. "3", "4" and "6" open the web view only for a non-empty url,
     * and adv_url must be non-null for them. "5" opens the food list at the current coordinates.
     * Any other id does nothing.
     */
    public void showActivity(String class_id, String class_name, String adv_url) {
        Bundle b = new Bundle();
        // "id" goes into every route's bundle, so the web view routes receive both id and url with
        // the same value.
        b.putString("id", adv_url);
        if ("1".equals(class_id)) {
            mActivity.open(HouseNewDetailActivity.class, b, 0);
        } else if ("2".equals(class_id)) {
            mActivity.open(RecruitDetailActivity.class, b, 0);
        } else if ("3".equals(class_id)) {
            b.putString("url", adv_url);
            if (!adv_url.equals("")) {
                mActivity.open(WebViewActivity.class, b, 0);
            }
        } else if ("4".equals(class_id)) {
            b.putString("url", adv_url);
            if (!adv_url.equals("")) {
                mActivity.open(WebViewActivity.class, b, 0);
            }
        } else if ("5".equals(class_id)) {
            b.putString("name", "");
            // The coordinates are read from Constant when the tap happens, not when the data
            // loaded.
            b.putString("lat", Constant.mLat + "");
            b.putString("lng", Constant.mLng + "");
            mActivity.open(FoodListActivity.class, b, 0);
        } else if ("6".equals(class_id)) {
            b.putString("url", adv_url);
            if (!adv_url.equals("")) {
                mActivity.open(WebViewActivity.class, b, 0);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind must follow super and may run only once per bind. A second call throws
        // IllegalStateException, so every view creation needs a fresh bind in initView.
        unbinder.unbind();
    }

    /**
     * Parceling this fragment carries no state: it describes no special contents and writes
     * nothing.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Left empty, so an empty response leaves the current content on screen.
     */
    @Override
    public void noData(BaseVO baseVO) {

    }

    /**
     * Left empty as well; losing the network changes nothing on screen here.
     */
    @Override
    public void noNet() {

    }
}
