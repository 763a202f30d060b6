/*
 * Lets the user pick a takeout search keyword, hands it to FoodShopSearchListActivity and then
 * closes. A keyword comes from the search box's editor action, from a chip in the history row
 * mFlowLayout01, or from a chip in the hot row mFlowLayout02. Each path opens the result screen
 * with the keyword plus Constant.mLat and Constant.mLng, then calls finish. History is stored
 * through storelist under the key "store" and reordered by processAction. Hot keywords come from
 * the request in getData and arrive in success. initView must run before bindViewsListener, which
 * reads storelist at once.
 */
package com.bs.feifubao.activity.food;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.PublicParamsVo;
import com.bs.feifubao.utils.StorageListSPUtils;
import com.yang.flowlayoutlibrary.FlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 搜索
 */
public class FoodShopSearchActivity extends BaseActivity implements PostCallback {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.search_et)
    EditText mSearchEt;
    @BindView(R.id.search_submit)
    TextView searchSubmit;
    @BindView(R.id.search_type)
    ImageView searchType;
    @BindView(R.id.search_list01)
    FlowLayout mFlowLayout01;
    @BindView(R.id.search_list02)
    FlowLayout mFlowLayout02;
    @BindView(R.id.clear_tv)
    TextView clearTv;
    @BindView(R.id.search01_layout)
    LinearLayout search01Layout;
    @BindView(R.id.search02_layout)
    LinearLayout search02Layout;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;


    private String mKeyword = "";

    /**
     * In-memory copy of the history, oldest first and newest last; processAction refreshes it from
     * storage before editing it.
     */
    List<String> searchList = new ArrayList<>();
    StorageListSPUtils storelist;


    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.food_searchlist_layout);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        mBaseHeadLayout.setVisibility(View.GONE);
        mFlowLayout01.setTextColor(R.color.C1);
        mFlowLayout02.setTextColor(R.color.C1);
        mSearchEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mSearchEt.setInputType(InputType.TYPE_CLASS_TEXT);
        // History is kept under the name "savelist" and is read and written under the key "store"
        // everywhere in this class.
        storelist = new StorageListSPUtils(mActivity, "savelist");//存储历史记录


    }

    @Override
    public void bindViewsListener() {

        mSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Once the down is consumed, a hardware Enter calls this again for key up; only the
                // down opens results.
                if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                // The text goes to the result screen untrimmed; only the stored history copy is
                // trimmed, in processAction.
                mKeyword = v.getText().toString();
                Log.v("tags", mKeyword);
                Bundle bundle = new Bundle();
                bundle.putString("keyword", mKeyword);
                bundle.putString("lat", Constant.mLat);
                bundle.putString("lon", Constant.mLng);
                open(FoodShopSearchListActivity.class, bundle, 0);
                // finish only schedules the close, so the history update below still runs in this
                // call.
                finish();
                //存取list

                if (searchList == null) {
                    searchList = new ArrayList<>();
                } else {
                    // Empty text opens results but is not saved; processAction also skips text
                    // that is only spaces.
                    if (!mKeyword.equals("") && mKeyword.length() > 0) {
                        if (storelist != null) {
                            processAction(mKeyword);
                            // Reloads from storage after saving so the history chips show the new
                            // order.
                            List<String> list = storelist.loadDataList("store");
                            setFlowData(list);
                        }


                    }
                }


                // Consumed, so the keyboard's search key does not also send an Enter that opens
                // the results a second time.
                return true;
            }
        });

        // At startup shows stored history when any exists, otherwise the still empty in-memory
        // list, so the row is drawn either way.
        if (storelist.loadDataList("store") != null && storelist.loadDataList("store").size() > 0) {
            List<String> list = storelist.loadDataList("store");
            setFlowData(list);//读取数据
        } else {
            if (searchList == null) {
                searchList = new ArrayList<>();
            }
            setFlowData(searchList);
        }

    }

    /**
     * Old chips are removed first so each call shows exactly the given list. Tapping a history
     * chip opens results without calling processAction, so the tapped keyword keeps its place in
     * history.
     */
    private void setFlowData(List<String> list) {
        mFlowLayout01.removeAllViews();
        mFlowLayout01.setFlowLayout(list, new FlowLayout.OnItemClickListener() {

            @Override
            public void onItemClick(String text) {
                mKeyword = text;
                Bundle bundle = new Bundle();
                bundle.putString("keyword", mKeyword);
                bundle.putString("lat", Constant.mLat);
                bundle.putString("lon", Constant.mLng);
                open(FoodShopSearchListActivity.class, bundle, 0);
                finish();
            }
        });
    }

    /**
     * Saves a keyword as the newest history entry, capped at 15, with the oldest at index 0.
     * Example: with [a, b, c, d], saving c removes it from index 2 and appends it, giving [a, b,
     * d, c]; with 15 entries and a new key p, a is dropped and p is appended, so the size stays
     * 15.
     */
    private void processAction(String keyword) {
        String key = keyword.trim();
        if (TextUtils.isEmpty(key)) {
            //empty string not allowed

        } else {
            List<String> slist = storelist.loadDataList("store");
            // Storage wins when it holds entries; when it is empty, searchList keeps what it
            // already had.
            if (slist.size() != 0) {
                searchList.clear();
                searchList.addAll(slist);
            }
            if (!searchList.contains(key)) {//如果记录中没有改搜索记录
                if (searchList.size() >= 15) {//控制存储数据的大小
                    searchList.remove(0);//移除一个数据
                    searchList.add(searchList.size(), key);//在末尾加一条数据
                } else {
                    searchList.add(key);
                }
            } else {
                int position = -1;
                // The loop keeps the last matching index; contains has just matched with the same
                // equals test, so position is never -1 when it is removed.
                for (int i = 0; i < searchList.size(); i++) {
                    if (key.equals(searchList.get(i))) {
                        position = i;
                    }
                }
                searchList.remove(position);//移除一个数据
                searchList.add(searchList.size(), key);//在末尾加一条数据
            }

            storelist.saveDataList("store", searchList);

        }


    }

    @Override
    public void getData() {
        showView();
        HashMap<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("type", "2");
        // Asks the server for public parameters with type "2"; the reply is parsed as
        // PublicParamsVo and delivered to this activity's PostCallback methods.
        FoodHttpDataUtils.foodpost(mActivity, "index.php/api/takeout/publicParams", mHashMap, PublicParamsVo.class, this);

    }

    @Override
    public void success(BaseVO baseVo) {
        // Only a reply with code "200" fills the hot row; any other code leaves it unchanged.
        if (baseVo.getCode().equals("200")) {
            PublicParamsVo paramsVo = (PublicParamsVo) baseVo;
            if (paramsVo.getData().getTakeout_hot_keywords() != null && paramsVo.getData().getTakeout_hot_keywords().length > 0 && !"[]".equals(paramsVo.getData().getTakeout_hot_keywords())) {
                final List<String> list02 = new ArrayList<String>();

                try {

                    // Each element of the hot keyword data is read as a string; a JSONException
                    // leaves the hot row unchanged, since setFlowLayout is reached only after
                    // every element parses.
                    JSONArray jsonArray = new JSONArray(paramsVo.getData().getTakeout_hot_keywords());
                    for (int i = 0; i < jsonArray.length(); i++) {
                        list02.add(jsonArray.getString(i));
                    }
                    // Hot chips open results the same way history chips do and are not added to
                    // history.
                    mFlowLayout02.setFlowLayout(list02, new FlowLayout.OnItemClickListener() {

                        @Override
                        public void onItemClick(String text) {
                            mKeyword = text;
                            Bundle bundle = new Bundle();
                            bundle.putString("keyword", mKeyword);
                            bundle.putString("lat", Constant.mLat);
                            bundle.putString("lon", Constant.mLng);
                            open(FoodShopSearchListActivity.class, bundle, 0);
                            finish();

                        }
                    });
                } catch (JSONException e) {
                }
            }
        }
    }

    @Override
    public void noData(BaseVO baseVo) {

    }

    @Override
    public void noNet() {

    }

    @OnClick({R.id.back, R.id.clear_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Removes the stored history, then redraws the history row from whatever storage
            // returns for "store" afterwards.
            case R.id.clear_tv:
                if (storelist != null) {
                    storelist.removeDateList("store");
                    List<String> list = storelist.loadDataList("store");
                    setFlowData(list);
                }
                break;
        }
    }

    @Override
    public void hasData(BaseVO baseVo) {

    }
}
