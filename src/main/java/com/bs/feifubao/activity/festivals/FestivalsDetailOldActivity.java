/*
 * Shows a holiday sale page that one request fills with a header, up to three coupons, grouped
 * goods and selected goods. The activity id comes from the launching intent or a deep link.
 * initView wires the scroll-driven title bar, the three lists and the buttons, then starts the
 * load; one shared listener handles that load and every reload. Tapping an unclaimed coupon claims
 * it and reloads the whole page so coupon states refresh. Both share buttons use the share info
 * stored from the response, and page-view analytics start in initView and end in onDestroy under
 * the same id.
 */
package com.bs.feifubao.activity.festivals;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.mall.MallCategoryActivity;
import com.bs.feifubao.adapter.FestivalSelectGoodsAdapter;
import com.bs.feifubao.adapter.FestivalsCouponsOldAdapter;
import com.bs.feifubao.adapter.FestivalsGoodsGroupOldAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityFestivalDetailOldBinding;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.MallDataUtils;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.FestivalsDetailData;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.ShareUtil;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.UMUtil;
import com.bs.feifubao.view.SpaceItemDecoration;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;

public class FestivalsDetailOldActivity extends NewBaseActivity<ActivityFestivalDetailOldBinding> implements View.OnClickListener{

    /**
     * Activity id set in beforeInitView, sent with the detail request and built into the analytics
     * page and event names.
     */
    private String id;
    /**
     * Holds the last response whose code was 1; setShareView reads its name and theme image.
     */
    private FestivalsDetailData mFestivalsDetailData;
    private FestivalsCouponsOldAdapter mFestivalsCouponsAdapter;
    private FestivalsGoodsGroupOldAdapter mFestivalsGoodsGroupAdapter;
    private FestivalSelectGoodsAdapter mFestivalSelectGoodsAdapter;
    private FestivalsDetailData.ShareInfo share_info;
    /**
     * The same list handed to the coupon adapter, so a click position indexes the matching item.
     * It stays null until coupons load.
     */
    private List<FestivalsDetailData.CouponInfoData> mCouponData;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the caller pass a non-Activity context.
     */
    public static void startActivity(Context context, String id){
        Intent intent = new Intent(context, FestivalsDetailOldActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @Override
    public void beforeInitView() {
        id = getIntent().getStringExtra("id");

        // A deep-link URI overrides the extra. Its id query parameter is used even when absent,
        // which leaves id null.
        Uri uri = getIntent().getData();
        if(uri!=null){
            id = uri.getQueryParameter("id");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The analytics page name is Mall-Sell-ID followed by the id, and onPageEnd in onDestroy
        // uses the same name.
        UMUtil.onPageStart("Mall-Sell-ID"+id);
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .init();

        mBinding.ivBack.setOnClickListener(this);
        mBinding.viewTitle.setAlpha(0);
        mBinding.ivGoTop.setVisibility(View.GONE);
        mBinding.llTop.setAlpha(0);
        mBinding.llTop.bringToFront();
        mBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int i, int scrollY, int i2, int i3) {
                float height = mBinding.viewTitle.getHeight();
                // Once the scroll passes the title bar's height, the title bar shows opaque with
                // the go-top button. Below that it fades in with the scroll; at the top it is
                // hidden and the top bar is brought back in front.
                if (scrollY > height) {
                    mBinding.viewTitle.setAlpha(1);
                    mBinding.ivGoTop.setVisibility(View.VISIBLE);
                    mBinding.ivGoTop.setAlpha(1);
                    mBinding.llTop.setAlpha(1);
                    mBinding.viewTitle.bringToFront();
                } else if (scrollY > 0) {
                    // realAlpha works out to scrollY/height. With a 200px title and scrollY 50,
                    // (200-50)/200 is 0.75, so the title gets alpha 0.25 and the go-top button and
                    // top bar get 0.75, trading places as scrolling continues.
                    float realAlpha = 1-((height-scrollY)/height);
                    mBinding.viewTitle.setAlpha(realAlpha);
                    mBinding.ivGoTop.setAlpha(1-realAlpha);
                    mBinding.llTop.setAlpha(1-realAlpha);
                } else {
                    mBinding.viewTitle.setAlpha(0);
                    mBinding.ivGoTop.setVisibility(View.GONE);
                    mBinding.llTop.setAlpha(0);
                    mBinding.llTop.bringToFront();
                }
            }
        });
        mBinding.ivGoTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.scrollView.scrollTo(0,0);
            }
        });
        mBinding.ivShear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setShareView(share_info);
            }
        });
        mBinding.ivTopShear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setShareView(share_info);
            }
        });
        // Three columns with 6dp spacing match the three coupons the response handler keeps at
        // most.
        GridLayoutManager couponManager = new GridLayoutManager(mContext,3);
        mBinding.rlCoupon.setLayoutManager(couponManager);
        mBinding.rlCoupon.addItemDecoration(new SpaceItemDecoration((int) CommentUtils.dpToPx(6)));
        mFestivalsCouponsAdapter = new FestivalsCouponsOldAdapter();
        mBinding.rlCoupon.setAdapter(mFestivalsCouponsAdapter);
        mFestivalsCouponsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Claiming needs a logged-in user, judged by a non-empty getUserId_2. Otherwise
                // the code-login screen opens and nothing is claimed.
                if(TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())){
                    UIHelper.openCodeLoginActivity(mContext);
                    return;
                }
                FestivalsDetailData.CouponInfoData couponInfoData = mCouponData.get(position);
                // Status 1 marks a claimed coupon, so tapping it does nothing. Any other status
                // sends a claim with the coupon type id turned into a string.
                if(couponInfoData.status != 1){//未领取
                    drawHolidayCoupon(""+couponInfoData.coupon_type_id);
                }
            }
        });

        mFestivalsGoodsGroupAdapter = new FestivalsGoodsGroupOldAdapter();
        mBinding.rlGoods.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rlGoods.setAdapter(mFestivalsGoodsGroupAdapter);

        mFestivalSelectGoodsAdapter = new FestivalSelectGoodsAdapter(mContext);
        mBinding.rlSelectGoods.setLayoutManager(new GridLayoutManager(mContext,3));
        mBinding.rlSelectGoods.setAdapter(mFestivalSelectGoodsAdapter);

        mBinding.ivBottomGo.setOnClickListener(this);
        mBinding.ivMenuBack.setOnClickListener(this);

        getData(id);
    }

    /**
     * Both back buttons close the page. The bottom image opens the mall category screen with empty
     * string arguments and false.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
            case R.id.iv_menu_back:
                finish();
                break;
            case R.id.iv_bottom_go:
                MallCategoryActivity.start(mContext,"","","",false);
                break;
        }
    }


    /**
     * Shows the progress dialog and posts the id under request id 1000, which the listener matches
     * on. The listener dismisses the dialog on success and on error. A successful coupon claim
     * calls this again.
     */
    private void getData(String id){
        showProgressDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        MallDataUtils.newPost(mContext, "/api/holiday_act/index", params, false, listener, 1000, false);
    }
    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {

        @Override
        public void onSuccess(int requestId, String data) {
            dismissProgressDialog();

            switch (requestId) {
                case 1000://获取活动详情信息
                    FestivalsDetailData detailData = JsonUtil.fromJson(data, FestivalsDetailData.class);
                    // Only code 1 with non-null data updates the page. Any other reply leaves the
                    // current content and the stored data as they were.
                    if ("1".equals(detailData.getCode()) && detailData.data != null) {
                        mFestivalsDetailData = detailData;
                        FestivalsDetailData.FestivalsDetail holidayActData =  mFestivalsDetailData.data;

                        mBinding.tvTitle.setText(holidayActData.name);
                        if(!TextUtils.isEmpty(holidayActData.bg_color)){
                            // Any # in bg_color is removed and a single one is put in front, so
                            // ff8800 and #ff8800 both become #ff8800.
                            mBinding.root.setBackgroundColor(Color.parseColor("#"+holidayActData.bg_color.replace("#","")));
                        }
                        // The theme image loads with a cross-fade and falls back to the default
                        // mall icon on error.
                        Glide.with(mContext).load(holidayActData.theme_image)
                                .apply(new RequestOptions().error(R.mipmap.mall_default_icon))
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(mBinding.ivTopBg);
                        if(!TextUtils.isEmpty(holidayActData.highlights_img)){
                            Glide.with(mContext).load(holidayActData.highlights_img).into(mBinding.ivHighlightsImg);
                        }else{
                            mBinding.ivHighlightsImg.setVisibility(View.GONE);
                        }

                        FestivalsDetailData.CouponInfo couponInfo = holidayActData.coupon_info;
                        if(couponInfo!=null){
                            // Only the first three coupons are kept. With five coupons,
                            // subList(0,3) is a view over items 0 to 2 of the response list, and
                            // those are the positions the grid shows.
                            if(couponInfo.data.size()>3){
                                mCouponData = couponInfo.data.subList(0,3);
                                mFestivalsCouponsAdapter.setNewData(mCouponData);
                            }else{
                                mCouponData = couponInfo.data;
                                mFestivalsCouponsAdapter.setNewData(mCouponData);
                            }
                        }
                        List<FestivalsDetailData.GoodsGroup> goodsGroup = holidayActData.goods_group;
                        if(goodsGroup!=null){
                            mFestivalsGoodsGroupAdapter.setNewData(goodsGroup);
                        }
                        Glide.with(mContext).load(holidayActData.selected_goods_img).into(mBinding.ivBottomTitle);
                        List<FestivalsDetailData.SelectedGoods> selectedGoods = holidayActData.selected_goods;
                        if(selectedGoods!=null){
                            mFestivalSelectGoodsAdapter.setNewData(selectedGoods);
                        }
                        if(!TextUtils.isEmpty(holidayActData.more_goods_img)){
                            Glide.with(mContext).load(holidayActData.more_goods_img).into(mBinding.ivBottomGo);
                        }else{
                            mBinding.ivBottomGo.setVisibility(View.GONE);
                        }
                        // Stored last, so share taps do nothing until a full successful load. This
                        // also means mFestivalsDetailData is set whenever setShareView gets past
                        // its null check.
                        share_info = holidayActData.share_info;
                    }
                    break;
            }
        }

        @Override
        public void onError(int requestId, int errorCode, String msg) {
            // An error only closes the progress dialog, and the page keeps its previous content.
            dismissProgressDialog();
        }
    };

    private void drawHolidayCoupon(String coupon_type_id){
        HashMap<String, Object> params = new HashMap<>();
        params.put("coupon_type_id",coupon_type_id);
        NewHttpUtils.post(mContext,"/api/user_act/drawHolidayCoupon",params,BaseVO.class,new Callback<BaseVO>() {
            @Override
            public void onSuccess(BaseVO obj) {
                // A successful claim reloads the full page, so the coupon's new status comes from
                // the fresh response.
                getData(id);
            }

            @Override
            public void onEmpty() {
                ToastUtils.show("领取失败");
            }

            @Override
            public void onError(String e) {
                ToastUtils.show("领取失败");
            }
        });
    }

    /**
     * Logs a share click named Mall-SellShare-ID plus the id, then shares the text with the page's
     * theme image and name.
     */
    private void setShareView(FestivalsDetailData.ShareInfo shareData){
        if(shareData== null) return;
        UMUtil.onClickPageEvent(mContext,"Mall-SellShare-ID"+id);
        ShareUtil.shareText(this,shareData,mFestivalsDetailData.data.theme_image,mFestivalsDetailData.data.name);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the page view begun in initView, under the same name.
        UMUtil.onPageEnd("Mall-Sell-ID"+id);
    }
}
