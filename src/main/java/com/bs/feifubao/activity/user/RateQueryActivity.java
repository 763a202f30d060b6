/*
 * Shows a live exchange-rate list with two tabs. getData binds an adapter to the shared mList,
 * then requests rates for the current mType. Tapping a tab moves the cursor, recolors the tab
 * labels, sets mType to "1" or "2" and requests again. Responses arrive through success, which
 * refills mList in place and notifies the adapter, so the adapter must already be bound when a
 * response comes back.
 */
package com.bs.feifubao.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.RateQueryListAdapter;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.ExchangeRateListVO;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.view.ImageViewAnimationHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 实时汇率查询
 */
public class RateQueryActivity extends BaseActivity implements View.OnClickListener, PostCallback {

    private TextView mTitle1, mTitle2;
    private RadioButton mRadioBtn01, mRadioBtn02;
    private RecyclerView mRecyclerView;
    private RateQueryListAdapter mAdapter;
    /**
     * The adapter holds this same list, so success clears and refills it instead of replacing it;
     * a new list object would not reach the adapter.
     */
    private List<ExchangeRateListVO.DataBean.ListBean> mList = new ArrayList<>();
    /**
     * Sent as the "type" request parameter: "1" for the first tab and "2" for the second, kept so
     * that every setData call requests the selected tab.
     */
    private String mType = "1";
    ImageViewAnimationHelper helper;
    ImageView cursor;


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
        // onClick moves this cursor to index 0 or 1 to match the tapped tab.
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
        showView();
        // The adapter is bound before the first request, so mAdapter is not null when success
        // calls notifyDataSetChanged.
        setAdapter(mList);
        setData();
    }

    private void setData() {
        // success dismisses this dialog once a response of any subtype arrives.
        showProgressDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", mType);
        FoodHttpDataUtils.foodpost(mActivity, "index.php/api/exchangerate/ratelist", map, ExchangeRateListVO.class, this);
    }


    private void setAdapter(List<ExchangeRateListVO.DataBean.ListBean> list) {
        // The adapter is given mList itself rather than the list argument, so refilling mList and
        // notifying the adapter updates the rows.
        mAdapter = new RateQueryListAdapter(mActivity, R.layout.rate_query_adapter, mList);
        mRecyclerView.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void success(BaseVO obj) {
        dismissProgressDialog();
        if (obj instanceof ExchangeRateListVO) {
            ExchangeRateListVO m = (ExchangeRateListVO) obj;
            // Only code "200" or "201" with at least one row replaces the list. An empty list or
            // any other code keeps the previous rows, so switching to tab 2 and getting zero rows
            // leaves tab 1's rates on screen.
            if ((m.getCode().equals("200") || m.getCode().equals("201")) && m.getData().getList().size() > 0) {
                mList.clear();
                mList.addAll(m.getData().getList());
                mAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void hasData(BaseVO obj) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.radiobtn01:
                // The cursor moves before the fast-double-click check, so a rapid second tap still
                // animates but skips the recoloring and the request.
                helper.startAnimation(0);
                if (ButtonUtils.isFastDoubleClick(R.id.radiobtn01)) {
                    return;
                } else {
                    // The selected tab's label turns white and the other turns half-transparent
                    // white; the radiobtn02 branch mirrors this.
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

    @Override
    public void noData(BaseVO obj) {

    }

    @Override
    public void noNet() {

    }


}
