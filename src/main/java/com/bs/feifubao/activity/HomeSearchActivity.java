/*
 * A search screen where the user types a keyword and picks one of four categories from a
 * drop-down. Pressing the keyboard's search action opens the results screen for that category and
 * passes the keyword, the type number and page "1" in a Bundle. The text watcher keeps mKeyword in
 * step with the input. isFlag stops a second launch until onResume clears it or the input is
 * rejected as empty. The submit button only closes the screen.
 */
package com.bs.feifubao.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.food.FoodShopSearchListActivity;
import com.bs.feifubao.activity.life.JobOffersSearchActivity;
import com.bs.feifubao.activity.life.SearchFiveActivity;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.adapter.AbstractSpinerAdapter;
import com.bs.feifubao.view.CustemObject;
import com.bs.feifubao.adapter.CustemSpinerAdapter;
import com.bs.feifubao.view.SpinerPopWindow;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.utils.BaseCommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索类
 */
public class HomeSearchActivity extends BaseActivity implements TextView.OnEditorActionListener, AbstractSpinerAdapter.IOnItemSelectListener,
        TextWatcher, View.OnClickListener {
    private EditText mSearchEt;
    /**
     * Written by afterTextChanged on every edit and by onEditorAction from the view's text, so it
     * holds the current input when a search starts.
     */
    private String mKeyword = "";
    private ImageView mBack;
    private TextView mSearchTag, mSearchSubmit;
    private Button mImageBtn;
    private SpinerPopWindow mSpinerPopWindow;
    private AbstractSpinerAdapter mAdapter;
    // 筛选条件
    private static final String[] m_Countries = {"美食", "生活圈", "房产", "招聘"};
    /**
     * One CustemObject per category label, in label order, so a drop-down position is also an
     * index into this list.
     */
    private List<CustemObject> nameList = new ArrayList<>();
    /**
     * Category chosen for the search (1 food shops, 2 SearchFiveActivity, 3 houses, 4 job offers).
     * It starts at 1, which matches the first label, and setHero sets it to position + 1.
     */
    private int mType = 1;

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.homesearch_layout);
    }

    @Override
    public void getData() {
        // Nothing is fetched here; it only reveals the content and hides the base class's
        // no-content text.
        dismissProgressDialog();
        showView();
        mNoContentTv.setVisibility(View.GONE);
    }

    @Override
    public void baseNoData(BaseVO baseVO) {

    }

    @Override
    public void initView() {
        mBaseHeadLayout.setVisibility(View.GONE);
        mSearchEt = (EditText) getViewById(R.id.search_et);
        // Gives the keyboard a search key; pressing it calls onEditorAction.
        mSearchEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mSearchEt.setInputType(InputType.TYPE_CLASS_TEXT);
        mBack = (ImageView) getViewById(R.id.back);
        mSearchTag = (TextView) getViewById(R.id.search_tag);
        mSearchSubmit = (TextView) getViewById(R.id.search_submit);
        mImageBtn = (Button) getViewById(R.id.search_type);
        for (int i = 0; i < m_Countries.length; i++) {
            CustemObject custemObject = new CustemObject();
            custemObject.data = m_Countries[i];
            nameList.add(custemObject);
        }
        mAdapter = new CustemSpinerAdapter(HomeSearchActivity.this);
        mAdapter.refreshData(nameList, 0);
        mSpinerPopWindow = new SpinerPopWindow(HomeSearchActivity.this);
        mSpinerPopWindow.setAdatper(mAdapter);
        mSpinerPopWindow.setItemListener(this);
    }

    @Override
    public void bindViewsListener() {
        mSearchEt.setOnEditorActionListener(this);
        mSearchEt.addTextChangedListener(this);
        mBack.setOnClickListener(this);
        mImageBtn.setOnClickListener(this);
        mSearchSubmit.setOnClickListener(this);
        // Focuses the field and forces the soft keyboard open, so the user can type as soon as the
        // screen appears.
        showSoftInputFromWindow(HomeSearchActivity.this, mSearchEt);
    }

    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void hasData(BaseVO baseVO) {

    }

    @Override
    public void noData(BaseVO baseVO) {
        mNoContentTv.setVisibility(View.GONE);
    }

    @Override
    public void noNet() {

    }

    private void initData() {
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Any editor action counts as a submit. The keyword is read straight from the view, and
        // isFlag blocks repeat launches while a results screen is open. Returning false leaves the
        // default editor handling in place.
        BaseCommonUtils.hideSoftKeybord(HomeSearchActivity.this);
        mKeyword = textView.getText().toString();
        if (!isFlag) {
            isFlag = true;
            setIntent();
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Clearing the field empties the keyword at once; afterTextChanged then stores the same
        // empty text.
        if ("".equals(charSequence.toString())) {
            mKeyword = "";
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        mKeyword = editable.toString();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // 销毁当前Activity
                finish();
                break;
            case R.id.search_type:
                showSpinWindow();
                break;
            // Submitting here closes the screen without searching; only the keyboard action starts
            // a search.
            case R.id.search_submit:
                finish();
                break;
        }
    }

    /**
     * Set when a search launches and cleared in onResume or when setIntent rejects empty input.
     */
    private boolean isFlag = false;

    private void setIntent() {
        // Both the stored keyword and the live text must be non-empty. On rejection the flag is
        // reset so the user can try again after the toast.
        if (mKeyword.equals("") || mSearchEt.getText().toString().equals("")) {
            isFlag = false;
            Toast.makeText(HomeSearchActivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("keyword", mKeyword);
        // The type is sent as a string, for example mType 3 becomes "3". The page always starts at
        // "1".
        bundle.putString("type", "" + mType);
        bundle.putString("page", "1");
        if (mType == 2) {
            Intent intent = new Intent(this, SearchFiveActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (mType == 3) {
            Intent intent = new Intent(this, HouseSearchListActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (mType == 4) {
            Intent intent = new Intent(this, JobOffersSearchActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (mType == 1) {
            // Sets a shared static flag in Constant before opening the food results.
            Constant.isFoodRefesh = 1;
            Intent intent = new Intent(this, FoodShopSearchListActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from a results screen allows a new search.
        isFlag = false;
    }

    private void setHero(int pos) {
        // Maps the drop-down position to a type: position 2 ("房产") gives mType 3, which routes to
        // HouseSearchListActivity. The button then shows the label text.
        if (pos >= 0 && pos <= nameList.size()) {
            CustemObject value = nameList.get(pos);
            mType = pos + 1;
            mImageBtn.setText(value.toString());
        }
    }

    private void showSpinWindow() {
        // The pop-up is 100 pixels wider than the type button and opens below it.
        mSpinerPopWindow.setWidth(mImageBtn.getWidth() + 100);
        mSpinerPopWindow.showAsDropDown(mImageBtn);
    }

    @Override
    public void onItemClick(int pos) {
        setHero(pos);
    }
}
