package com.bs.feifubao.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Toast;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.HomeSearchActivity;
import com.bs.feifubao.activity.city.SearchSameCityActivity;
import com.bs.feifubao.activity.life.SearchFiveActivity;
import com.bs.feifubao.activity.mall.SearchMallActivity;
import com.bs.feifubao.activity.visa.SearchVisaListActivity;
import com.bs.feifubao.utils.BaseCommonUtils;

/**
 * Keyword page of the life, visa, mall and same-city searches. The int extra "type" picks the
 * results screen, with the numbers of UIHelper.openBusinessSearch: 2 life, 3 visa, 4 mall and
 * 5 same-city. A start without a type comes from the same-city results and goes back there.
 */
public class SearchActivity extends BSBaseActivity {

    private EditText mSearchEt;
    private int mType;

    @Override
    protected int getContentView() {
        return R.layout.activity_search_keyword;
    }

    @Override
    protected void initView() {
        mType = getIntent().getIntExtra("type", 5);
        mSearchEt = $(R.id.search_et);
    }

    @Override
    protected void initData() {
        HomeSearchActivity.showSoftInputFromWindow(this, mSearchEt);
    }

    @Override
    protected void initListener() {
        mSearchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                BaseCommonUtils.hideSoftKeybord(this);
                search(v.getText().toString());
            }
            return false;
        });
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    /**
     * A results screen already open below this page is brought back: the same-city and mall
     * results take the keyword in onNewIntent, while the life and visa results start again.
     */
    private void search(String keyword) {
        if (keyword.isEmpty()) {
            Toast.makeText(this, R.string.home_index_search_hint, Toast.LENGTH_SHORT).show();
            return;
        }
        Class<?> results;
        int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        if (mType == 2) {
            results = SearchFiveActivity.class;
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP;
        } else if (mType == 3) {
            results = SearchVisaListActivity.class;
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP;
        } else if (mType == 4) {
            results = SearchMallActivity.class;
        } else {
            results = SearchSameCityActivity.class;
        }
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        bundle.putString("type", "" + mType);
        bundle.putString("page", "1");
        startActivity(new Intent(this, results).putExtras(bundle).addFlags(flags));
    }
}
