/*
 * Shows a currency-rate screen. It fetches an index of rates, currencies and businesses from the
 * server, fills a summary header from the reply, and lists the businesses in a RecyclerView.
 * getData first attaches a one-shot layout listener for the top-bar fade and then sends the
 * request. The reply arrives in hasData, which writes the header text, stores the currency list
 * and the CNY and PHP ids and icons, and builds the adapter. onViewClicked later packs those
 * stored fields into a Bundle for the exchange screen, so a tap before the reply passes empty ids
 * and an empty list.
 */
package com.bs.feifubao.activity.user;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.LoginActivity;
import com.bs.feifubao.activity.common.PhotoActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.http.HttpUtils;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.RateQueryIndexVO;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.bs.feifubao.view.ScrollviewNestedRecyclerview;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.systembar.SystemBarHelper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RateQueryMainAcitivty extends BaseActivity {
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
    @BindView(R.id.from_01)
    LinearLayout fromLayout01;
    @BindView(R.id.from_02)
    LinearLayout fromLayout02;
    @BindView(R.id.regist_account_tv)
    TextView registAccountTv;
    @BindView(R.id.bank_layout)
    LinearLayout bank_layout;
    @BindView(R.id.country_recyclerview)
    RecyclerView countryRecyclerview;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    /**
     * Height of the top bar in pixels, set once after its first layout; the scroll fade divides by
     * it and treats any scroll past it as fully opaque.
     */
    private int imageHeight;
    @BindView(R.id.money_et)
    TextView moneyTv;
    /**
     * Rows of the business list; each successful reply replaces this reference rather than adding
     * to it.
     */
    List<RateQueryIndexVO.DataBean.ListBean> mList = new ArrayList<>();

    /**
     * Currencies handed to the exchange screen in the Bundle; each successful reply appends to it
     * with addAll.
     */
    ArrayList<RateQueryIndexVO.DataBean.CurrencyListBean> mCurrencylist = new ArrayList<>();
    BaseQuickAdapter<RateQueryIndexVO.DataBean.ListBean, BaseViewHolder> mRateAdapter;
    RateQueryIndexVO.DataBean mDataBean = new RateQueryIndexVO.DataBean();

    /**
     * Ids and image URLs of the default source (CNY) and target (PHP) currencies; they stay empty
     * strings until a reply holds a matching currency code.
     */
    private String mFromId = "";
    private String mToId = "";
    private String mFromIcon = "";
    private String mToIcon = "";

    @Override
    public void baseSetContentView() {
        SystemBarHelper.immersiveStatusBar(mActivity, 0);
        contentInflateView(R.layout.rate_query_main);
        ButterKnife.bind(this);
        mBaseHeadLayout.setVisibility(View.GONE);
    }

    @Override
    public void bindViewsListener() {

    }

    @Override
    public void initView() {
        // The register link is shown only when no user info is stored.
        showView();
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            registAccountTv.setVisibility(View.GONE);
        } else {
            registAccountTv.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void getData() {
        initListeners();
        setData();
    }

    private void setData() {
        // The index endpoint is called with no parameters, so an empty map is posted; this
        // activity is passed as the callback for the parsed RateQueryIndexVO.
        HashMap<String, Object> mHashMap = new HashMap<>();
        HttpUtils.Post(mActivity, "index.php?s=/api/exchangerate/index", mHashMap, RateQueryIndexVO.class, this);
    }

    @Override
    public void hasData(BaseVO baseVO) {
        // Only a RateQueryIndexVO with code "200" is used; any other reply leaves the screen
        // unchanged.
        if (baseVO instanceof RateQueryIndexVO) {
            RateQueryIndexVO mBaseVO = (RateQueryIndexVO) baseVO;
            if ("200".equals(mBaseVO.getCode())) {
                mDataBean = mBaseVO.getData();
                getMessageIndex(mDataBean);
                if (mBaseVO.getData().getCurrency_list().size() > 0) {
                    mCurrencylist.addAll(mBaseVO.getData().getCurrency_list());

                    // Scans every currency: the one coded CNY becomes the default source and PHP
                    // the default target. If a code appears twice, the later entry wins; with no
                    // match the fields keep their previous values.
                    for (int i = 0; i < mBaseVO.getData().getCurrency_list().size(); i++) {
                        if (mBaseVO.getData().getCurrency_list().get(i).getCurrency().equals("CNY")) {
                            mFromId = mBaseVO.getData().getCurrency_list().get(i).getId();
                            mFromIcon = mBaseVO.getData().getCurrency_list().get(i).getImage();
                        }
                        if (mBaseVO.getData().getCurrency_list().get(i).getCurrency().equals("PHP")) {
                            mToId = mBaseVO.getData().getCurrency_list().get(i).getId();
                            mToIcon = mBaseVO.getData().getCurrency_list().get(i).getImage();
                        }
                    }
                }

                // An empty business list hides the whole bank section and builds no adapter.
                if (mBaseVO.getData().getList().size() > 0) {
                    bank_layout.setVisibility(View.VISIBLE);
                    mList = mBaseVO.getData().getList();
                    // setAdapter builds and attaches a new adapter over mList each time, so the
                    // notify call acts on that fresh adapter.
                    setAdapter(mList);
                    mRateAdapter.notifyDataSetChanged();
                } else {
                    bank_layout.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void noData(BaseVO baseVO) {

    }

    @Override
    public void noNet() {

    }

    /**
     * Fills the header with the CNY amount, the rate, the PHP amount and the text under the more
     * link, all taken as plain strings from the reply.
     */
    private void getMessageIndex(RateQueryIndexVO.DataBean mDataBean) {
        mMoneyTv.setText(mDataBean.getCny());
        mRateTv.setText(mDataBean.getRate());
        moneyTv.setText(mDataBean.getPhp());
        MoreRate.setText(mDataBean.getMore_desc());
    }

    private void initListeners() {

        // The top bar has no height until it is laid out, so the scroll listener is installed only
        // inside the first global-layout callback, after imageHeight is known; this keeps the fade
        // from dividing by zero.
        try {
            mRateTopLayout.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Removed at once so the height is measured and the scroll listener
                            // installed only once, not on every later layout pass.
                            mRateTopLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            imageHeight = mRateTopLayout.getHeight();
                            myScrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                                @Override
                                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                                    Log.v("tags", "----------y=" + scrollY);
                                    // For the first 300 px the bar is transparent with no title.
                                    // After that, alpha = 255 × (scrollY + 300) / imageHeight, at
                                    // most 255. For example, with imageHeight 900 and scrollY 450,
                                    // 750/900 ≈ 0.83 gives alpha 212. Just past 300 the alpha jumps from 0
                                    // to about 170 in that example. Past imageHeight the bar is
                                    // fully opaque.
                                    int endHeight1 = scrollY + 300;
                                    if (scrollY <= 300) {
                                        mRateTopLayout.setBackgroundColor(Color.argb(0, 0, 153, 255));
                                        back.setText("");
                                        mTitleTv.setText("");
                                    } else if (scrollY > 300 && scrollY <= imageHeight) {
                                        float scale = (float) endHeight1 / imageHeight;//算出滑动距离比例
                                        float alpha = (255 * Math.min(scale, 1f));//得到透明度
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

    private void setAdapter(List<RateQueryIndexVO.DataBean.ListBean> list) {
        // Each row shows one business: name, category, main business, address, contact and phone,
        // with rounded backgrounds on the phone and category labels.
        mRateAdapter = new BaseQuickAdapter<RateQueryIndexVO.DataBean.ListBean, BaseViewHolder>(R.layout.rate_main_list, list) {

            @Override
            protected void convert(BaseViewHolder helper, RateQueryIndexVO.DataBean.ListBean item) {
                ImageView imgs = (ImageView) helper.getView(R.id.img);
                helper.setText(R.id.title_tv, item.getName());
                helper.setText(R.id.type_tv, item.getClass_name());
                helper.setText(R.id.desc_tv, "主营业务：" + item.getBussiness());
                helper.setText(R.id.address_tv, "地址：" + item.getAddress());
                helper.setText(R.id.name_tv, "联系人：" + (item.getContact()));
                helper.setText(R.id.phone_tv, item.getTel());
                helper.getView(R.id.phone_tv).setBackground(BaseCommonUtils.setBackgroundShap(mActivity, 5, R.color.C069BFF, R.color.sweet_dialog_bg_color));
                helper.getView(R.id.type_tv).setBackground(BaseCommonUtils.setBackgroundShap(mActivity, 5, R.color.C3_1, R.color.C1));

                // An empty image URL clears the recycled picture. A URL that fails to load shows
                // noinfo_big.
                if (!TextUtils.isEmpty(item.getImage())) {
                    Picasso.with(mActivity).load(item.getImage())
                            .error(R.drawable.noinfo_big)
                            .into(imgs);

                } else {
                    Picasso.with(mActivity).cancelRequest(imgs);
                    imgs.setImageDrawable(null);
                }
                // Listeners are set again on every bind, so a recycled row always dials the phone
                // and opens the image of the item it now shows.
                helper.getView(R.id.phone_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseCommonUtils.call(mActivity, item.getTel());
                    }
                });
                imgs.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the picture opens PhotoActivity with the image URL under the
                        // "pic" extra.
                        Intent mIntent = new Intent(mActivity, PhotoActivity.class);
                        mIntent.putExtra("pic", item.getImage());//将照片路径传过去
                        mActivity.startActivity(mIntent);                    }
                });
            }
        };
        countryRecyclerview.setAdapter(mRateAdapter);
        // A vertical linear layout manager stacks the rows one under another.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        countryRecyclerview.setLayoutManager(linearLayoutManager);

    }

    @OnClick({R.id.more_rate_tv, R.id.change_layout, R.id.from_layout, R.id.regist_account_tv, R.id.back, R.id.from_01, R.id.from_02, R.id.money_et})
    public void onViewClicked(View view) {
        // A fresh Bundle is created for each click; only the cases that open the exchange screen
        // fill it.
        Bundle b = new Bundle();
        switch (view.getId()) {
            case R.id.more_rate_tv:
                openActivity(RateQueryActivity.class);

                break;
            // The swap row and the source and amount views all open the same exchange screen with
            // the same extras and request code 0. The ids and icons are Strings, so they read back
            // as the same values whether stored with putString or putSerializable.
            case R.id.change_layout:
                b.putSerializable("list", mCurrencylist);
                b.putString("fromid", mFromId);
                b.putSerializable("toid", mToId);
                b.putString("fromimg", mFromIcon);
                b.putSerializable("toimg", mToIcon);
                open(RateExchageActivity.class, b, 0);

                break;
            case R.id.from_layout:
            case R.id.from_01:
            case R.id.from_02:
            case R.id.money_et:
                b.putSerializable("list", mCurrencylist);
                b.putString("fromid", mFromId);
                b.putSerializable("toid", mToId);
                b.putString("fromimg", mFromIcon);
                b.putSerializable("toimg", mToIcon);
                open(RateExchageActivity.class, b, 0);

                break;
            case R.id.regist_account_tv:
                openActivity(LoginActivity.class);

                break;
            // Back only closes this screen.
            case R.id.back:
                finish();
                break;
        }
    }
}
