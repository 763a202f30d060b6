/*
 * Shows a list of exchange rates fetched from the server for one of two categories, which the user
 * picks with two radio buttons. getData builds the adapter over the shared mList and then posts a
 * request with the current mType. The PostCallback success method refills mList in place and
 * notifies the adapter. Tapping a radio button moves the cursor animation, recolors both buttons,
 * switches mType between "1" and "2" and posts again, unless ButtonUtils reports a rapid repeat
 * click.
 */
package com.bs.feifubao.activity;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.RateQueryListAdapter;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.model.ExchangeRateListVO;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.view.ImageViewAnimationHelper;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RateQueryActivity extends BaseActivity implements View.OnClickListener, PostCallback {

    private RadioButton mRadioBtn01;
    private RadioButton mRadioBtn02;
    private RecyclerView mRecyclerView;
    /**
     * Backing list for the adapter. It is cleared and refilled in place rather than replaced, so
     * the adapter built in setAdapter keeps seeing the current rows.
     */
    private List<ExchangeRateListVO.DataBean.ListBean> mList = new ArrayList<>();
    private RateQueryListAdapter mAdapter;
    /**
     * Category sent as the "type" request parameter. It starts at "1", which matches the first
     * radio button.
     */
    private String mType = "1";
    private TextView mTitle1;
    private TextView mTitle2;
    ImageView cursor;
    ImageViewAnimationHelper helper;

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_exchange_rate_query1);
    }

    @Override
    public void initView() {
        mBaseBackTv.setText("");
        mBaseTitleTv.setText("实时汇率");
        mTitle1 = getViewById(R.id.title1);
        mTitle2 = getViewById(R.id.title2);
        mRadioBtn01 = getViewById(R.id.radiobtn01);
        mRadioBtn02 = getViewById(R.id.radiobtn02);
        mRecyclerView = getViewById(R.id.recycler_view);
        cursor = getViewById(R.id.cursor);
        helper = new ImageViewAnimationHelper(this, cursor, 2, 50);
    }

    @Override
    public void bindViewsListener() {
        mRadioBtn01.setOnClickListener(this);
        mRadioBtn02.setOnClickListener(this);
        mBaseOkTv.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // The adapter must exist before setData posts, because success calls
        // mAdapter.notifyDataSetChanged.
        showView();
        setAdapter(mList);
        setData();
    }


    /**
     * Posts the current mType to the rate list endpoint with this activity as the callback. The
     * progress dialog shown here is dismissed in success.
     */
    private void setData() {
        showProgressDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", mType);

        FoodHttpDataUtils.foodpost(mActivity, "index.php/api/exchangerate/ratelist", map, ExchangeRateListVO.class, this);
    }

    private void setAdapter(List<ExchangeRateListVO.DataBean.ListBean> list) {
        // The adapter wraps the mList field directly, so the rows always come from the shared list
        // that success refills.
        mAdapter = new RateQueryListAdapter(mActivity, R.layout.rate_query_adapter, mList);
        mRecyclerView.setAdapter(mAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(RateQueryActivity.this);
        mRecyclerView.setLayoutManager(manager);
    }


    @Override
    public void success(BaseVO vo) {
        dismissProgressDialog();
        if (vo instanceof ExchangeRateListVO) {
            ExchangeRateListVO vo1 = (ExchangeRateListVO) vo;
            // Codes "200" and "201" are both treated as success; any other code leaves the list
            // unchanged.
            if (vo1.getCode().equals("200") || vo1.getCode().equals("201")) {
                // An empty list from the server keeps the previously shown rows instead of
                // clearing them.
                if (vo1.getData().getList().size() > 0) {
                    mList.clear();
                    mList.addAll(vo1.getData().getList());
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.radiobtn01:
                // The cursor animation runs before the double-click check. A rejected repeat tap
                // therefore still moves the indicator but sends no request.
                helper.startAnimation(0);
                if (ButtonUtils.isFastDoubleClick(R.id.radiobtn01)) {
                    return;
                } else {
                    mRadioBtn01.setTextColor(ContextCompat.getColor(this, R.color.white));
                    mRadioBtn02.setTextColor(ContextCompat.getColor(this, R.color.alpha_50_white));
                    mType = "1";
                    setData();
                }
                break;
            case R.id.radiobtn02:
                helper.startAnimation(1);
                if (ButtonUtils.isFastDoubleClick(R.id.radiobtn02)) {
                    return;
                } else {
                    mRadioBtn01.setTextColor(ContextCompat.getColor(this, R.color.alpha_50_white));
                    mRadioBtn02.setTextColor(ContextCompat.getColor(this, R.color.white));
                    mType = "2";
                    setData();
                }
                break;
        }
    }

    /**
     * Empty, so only success updates this screen.
     */
    @Override
    public void hasData(BaseVO vo) {
    }

    @Override
    public void noData(BaseVO vo) {
    }

    @Override
    public void noNet() {
    }


}
