/*
 * Landing screen for exchange-rate lookup. It fetches an index payload, shows the headline amounts
 * and rate, presets the source and target currencies, and lists providers with call and photo
 * actions. getData attaches a layout listener and posts the request. The response arrives in
 * hasData, which fills the header text, mCurrencylist, the from/to ids and icons, and the provider
 * list. Once the header is measured, a scroll listener fades in its background. Taps on the
 * currency and amount areas open RateExchageActivity with the currency list and the current
 * from/to selection.
 */
package com.bs.feifubao.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.http.HttpUtils;
import com.bs.feifubao.model.RateQueryIndexVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.systembar.SystemBarHelper;
import com.squareup.picasso.Picasso;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.bs.feifubao.view.ScrollviewNestedRecyclerview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RateQueryMainAcitivty extends BaseActivity {

    /**
     * Height of mRateTopLayout in pixels, read on the first layout pass. It is the upper bound of
     * the fading range in the scroll listener and stays zero until then.
     */
    private int imageHeight;
    @BindView(R.id.myScrollview)
    ScrollviewNestedRecyclerview myScrollview;
    @BindView(R.id.rate_top_layout)
    RelativeLayout mRateTopLayout;
    @BindView(R.id.money_tv)
    TextView mMoneyTv;
    @BindView(R.id.rate_tv)
    TextView mRateTv;
    @BindView(R.id.more_rate)
    TextView MoreRate;
    @BindView(R.id.more_rate_tv)
    TextView moreRateTv;
    @BindView(R.id.change_layout)
    LinearLayout changeLayout;
    @BindView(R.id.from_layout)
    LinearLayout fromLayout;
    @BindView(R.id.regist_account_tv)
    TextView registAccountTv;
    @BindView(R.id.bank_layout)
    LinearLayout bank_layout;
    @BindView(R.id.country_recyclerview)
    RecyclerView countryRecyclerview;
    @BindView(R.id.back)
    TextView back;
    List<RateQueryIndexVO.DataBean.ListBean> mList = new ArrayList<>();
    BaseQuickAdapter<RateQueryIndexVO.DataBean.ListBean, BaseViewHolder> mRateAdapter;
    @BindView(R.id.title_tv)
    TextView mTitleTv;

    @BindView(R.id.from_01)
    LinearLayout fromLayout01;
    @BindView(R.id.from_02)
    LinearLayout fromLayout02;
    @BindView(R.id.money_et)
    TextView moneyTv;

    /**
     * Currency choices from the response, passed whole to RateExchageActivity. hasData appends to
     * this list.
     */
    ArrayList<RateQueryIndexVO.DataBean.CurrencyListBean> mCurrencylist = new ArrayList<>();
    /**
     * Starts as an empty instance so the field is non-null before the response arrives; hasData
     * replaces it.
     */
    RateQueryIndexVO.DataBean mDataBean = new RateQueryIndexVO.DataBean();

    /**
     * Ids and image URLs of the default source and target currencies. They stay empty strings if
     * the response has no CNY or PHP entry, and they are sent as extras to the exchange screen.
     */
    private String mFromId = "";
    private String mToId = "";
    private String mFromIcon = "";
    private String mToIcon = "";

    @Override
    public void baseSetContentView() {
        // The status bar is made immersive and the base header is hidden, because this layout
        // draws its own top bar (mRateTopLayout with back and title).
        SystemBarHelper.immersiveStatusBar(mActivity, 0);
        contentInflateView(R.layout.rate_query_main);
        // Binding must come after the layout is inflated; every annotated field is null until this
        // call.
        ButterKnife.bind(this);
        mBaseHeadLayout.setVisibility(View.GONE);
    }




    @Override
    public void initView() {
        showView();

        // The register prompt is shown only when the application holds no user info.
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            registAccountTv.setVisibility(View.GONE);
        } else {
            registAccountTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getData() {
        // The header-height listener is attached before the request is sent and does not depend on
        // the response.
        initListeners();
        setData();
    }

    @Override
    public void bindViewsListener() {

    }

    private void setData() {
        HashMap<String, Object> map = new HashMap<>();

        // Posts an empty parameter map. The result comes back through hasData, with this activity
        // as the callback.
        HttpUtils.Post(mActivity, "index.php?s=/api/exchangerate/index", map, RateQueryIndexVO.class, this);
    }

    @Override
    public void hasData(BaseVO vo) {
        if (vo instanceof RateQueryIndexVO) {
            RateQueryIndexVO vo1 = (RateQueryIndexVO) vo;
            // Only code "200" updates the screen. The literal comes first, so a null code does not
            // throw.
            if (("200").equals(vo1.getCode())) {
                mDataBean = vo1.getData();
                getMessageIndex(mDataBean);
                if (vo1.getData().getCurrency_list().size() > 0) {
                    mCurrencylist.addAll(vo1.getData().getCurrency_list());
                    // Scans the currency list for "CNY" and "PHP" to preset the default from and
                    // to currencies. If a code appears more than once, the last match wins.
                    for (int i = 0; i < vo1.getData().getCurrency_list().size(); i++) {
                        if (vo1.getData().getCurrency_list().get(i).getCurrency().equals("CNY")) {
                            mFromId = vo1.getData().getCurrency_list().get(i).getId();
                            mFromIcon = vo1.getData().getCurrency_list().get(i).getImage();
                        }
                        if (vo1.getData().getCurrency_list().get(i).getCurrency().equals("PHP")) {
                            mToId = vo1.getData().getCurrency_list().get(i).getId();
                            mToIcon = vo1.getData().getCurrency_list().get(i).getImage();
                        }
                    }
                }
                // The provider section is shown only for a non-empty list. Each successful
                // response builds a new adapter over the response's own list.
                if (vo1.getData().getList().size() > 0) {
                    bank_layout.setVisibility(View.VISIBLE);
                    mList = vo1.getData().getList();
                    setAdapter(mList);
                    mRateAdapter.notifyDataSetChanged();
                } else {
                    bank_layout.setVisibility(View.GONE);

                }
            }
        }
    }

    /**
     * 获取主页面信息
     */
    private void getMessageIndex(RateQueryIndexVO.DataBean dateBean) {
        // Header values are shown exactly as the response strings, with no formatting.
        mMoneyTv.setText(dateBean.getCny());
        mRateTv.setText(dateBean.getRate());
        moneyTv.setText(dateBean.getPhp());
        MoreRate.setText(dateBean.getMore_desc());

    }

    private void initListeners() {
        try {
            // Waits for the first layout so that mRateTopLayout has a real height. The listener
            // removes itself on its first call, so the height is read and the scroll listener
            // installed only once.
            mRateTopLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @SuppressLint("NewApi")
                @Override
                public void onGlobalLayout() {
                    mRateTopLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    imageHeight = mRateTopLayout.getHeight();

                    myScrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                        @Override
                        public void onScrollChange(NestedScrollView nestedScrollView, int i, int y, int i2, int i3) {
                            Log.v("tags","----------y=" + y);
                            // For y up to 300 the header is transparent and its texts are empty.
                            // Between 300 and imageHeight the alpha is 255 × (y + 300) /
                            // imageHeight, capped at 255. Beyond that the header is opaque. With
                            // imageHeight 800 and y 400: ky 700, scale 0.875, alpha 223. If
                            // imageHeight is 300 or less, the middle branch never runs.
                            float ky = y + 300;
                            if (y <= 300) {
                                mRateTopLayout.setBackgroundColor(Color.argb(0, 0, 153, 255));
                                back.setText("");
                                mTitleTv.setText("");
                            }else if (y > 300 && y <= imageHeight) {
                                float scale = (float) ky / imageHeight;
                                float alpha = (255 * Math.min(scale, 1f));
                                mRateTopLayout.setBackgroundColor(Color.argb((int) alpha, 0, 153, 255));
                                back.setText("返回");
                                mTitleTv.setText("汇率查询");
                            } else {
                                back.setText("返回");
                                mTitleTv.setText("汇率查询");
                                mRateTopLayout.setBackgroundColor(Color.argb(255, 0, 153, 255));
                            }
                        }
                    });
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Each row shows name, class, business, address, contact and phone, with rounded backgrounds
     * on the phone and type labels. Tapping the phone dials the number, and tapping the image
     * opens PhotoActivity with the image URL.
     */
    private void setAdapter(List<RateQueryIndexVO.DataBean.ListBean> list) {
        mRateAdapter = new BaseQuickAdapter<RateQueryIndexVO.DataBean.ListBean, BaseViewHolder>(R.layout.rate_main_list, list) {
            @Override
            protected void convert(BaseViewHolder helper, RateQueryIndexVO.DataBean.ListBean item) {
                ImageView mImg = helper.getView(R.id.img);
                helper.setText(R.id.title_tv, item.getName());
                helper.setText(R.id.type_tv, item.getClass_name());
                helper.setText(R.id.desc_tv, "主营业务：" + item.getBussiness());
                helper.setText(R.id.address_tv, "地址：" + item.getAddress());
                helper.setText(R.id.name_tv, "联系人：" + item.getContact());
                helper.setText(R.id.phone_tv, item.getTel());
                helper.getView(R.id.phone_tv).setBackground(BaseCommonUtils.setBackgroundShap(mActivity, 5, R.color.C069BFF, R.color.sweet_dialog_bg_color));
                helper.getView(R.id.type_tv).setBackground(BaseCommonUtils.setBackgroundShap(mActivity, 5, R.color.C3_1, R.color.C1));
                // An empty image URL cancels any pending Picasso load for the recycled ImageView
                // and clears its drawable. This stops a reused row from showing another item's
                // picture.
                if (!TextUtils.isEmpty(item.getImage())) {
                    // noinfo_big replaces the image if the load fails.
                    Picasso.with(mActivity).load(item.getImage()).error(R.drawable.noinfo_big).into(mImg);
                } else {
                    Picasso.with(mActivity).cancelRequest(mImg);
                    mImg.setImageDrawable(null);
                }

                helper.getView(R.id.phone_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BaseCommonUtils.call(mActivity, item.getTel());
                    }
                });
                mImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mActivity, PhotoActivity.class);
                        intent.putExtra("pic",item.getImage());
                        mActivity.startActivity(intent);
                    }
                });
            }
        };
        countryRecyclerview.setAdapter(mRateAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        countryRecyclerview.setLayoutManager(manager);
    }


    @Override
    public void noData(BaseVO vo) {
    }

    @Override
    public void noNet() {
    }

    /**
     * Receives the eight ids that the binding class wires to debounced click listeners.
     */
    @OnClick({R.id.more_rate_tv, R.id.change_layout, R.id.from_layout, R.id.regist_account_tv, R.id.back,R.id.from_01,R.id.from_02,R.id.money_et})
    public void onViewClicked(View view) {
        // The bundle is filled only for the ids that open RateExchageActivity.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.more_rate_tv:
                openActivity(RateQueryActivity.class);
                break;
            // change_layout, from_layout, from_01, from_02 and money_et all send the same five
            // extras and open the exchange screen with request code 0.
            case R.id.change_layout:
                bundle.putSerializable("list", mCurrencylist);
                bundle.putString("fromid", mFromId);
                bundle.putSerializable("toid", mToId);
                bundle.putString("fromimg", mFromIcon);
                bundle.putSerializable("toimg", mToIcon);
                open(RateExchageActivity.class, bundle, 0);
                break;
            case R.id.from_layout:
                bundle.putSerializable("list", mCurrencylist);
                bundle.putString("fromid", mFromId);
                bundle.putSerializable("toid", mToId);
                bundle.putString("fromimg", mFromIcon);
                bundle.putSerializable("toimg", mToIcon);
                open(RateExchageActivity.class, bundle, 0);
                break;
            case R.id.regist_account_tv:
                openActivity(LoginActivity.class);
                break;
            case R.id.back:
                finish();
                break;
            // from_01 has no break and falls through to the shared from_02/money_et branch.
            case R.id.from_01:

            case R.id.from_02:
            case R.id.money_et:
                bundle.putSerializable("list", mCurrencylist);
                bundle.putString("fromid", mFromId);
                bundle.putSerializable("toid", mToId);
                bundle.putString("fromimg", mFromIcon);
                bundle.putSerializable("toimg", mToIcon);
                open(RateExchageActivity.class, bundle, 0);
                break;
        }
    }
}
