/*
 * Runs the food-shop search screen. It shows recent searches from a preferences-backed list and
 * hot keywords fetched from the server. A keyboard search or a tap on either list launches
 * FoodShopSearchListActivity with the keyword plus Constant.mLat and Constant.mLng, and this
 * screen then finishes. History lives both in searchList and in storage under key "store";
 * processAction merges the two, moves a repeated term to the end and caps the list at fifteen.
 * bindViewsListener reads storelist, so it depends on initView having created it first.
 */
package com.bs.feifubao.activity;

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
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.model.FoodPublicParamsVo;
import com.bs.feifubao.utils.StorageListSPUtils;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.yang.flowlayoutlibrary.FlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class FoodShopSearchActivity extends BaseActivity implements PostCallback {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.search_et)
    EditText mSearchEt;
    @BindView(R.id.search_type)
    ImageView searchType;
    @BindView(R.id.clear_tv)
    TextView clearTv;
    @BindView(R.id.search_list01)
    FlowLayout mFlowLayout01;
    @BindView(R.id.search01_layout)
    LinearLayout search01Layout;
    @BindView(R.id.search_list02)
    FlowLayout mFlowLayout02;
    @BindView(R.id.search02_layout)
    LinearLayout search02Layout;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;
    @BindView(R.id.search_submit)
    TextView searchSubmit;
    /**
     * Last keyword sent to the results screen, whether typed or taken from a tapped chip.
     */
    private String mKeyword = "";
    /**
     * In-memory search history, oldest first. processAction reloads it from storage whenever
     * storage holds any entries.
     */
    List<String> searchList = new ArrayList<>();
    /**
     * History store opened under the name "savelist" in initView; every read and write in this
     * class uses the key "store".
     */
    StorageListSPUtils storelist;

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.food_searchlist_layout);
        // Binding has to follow inflation, because each lookup throws for an id that is not yet in
        // the view tree.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        mBaseHeadLayout.setVisibility(View.GONE);
        mFlowLayout01.setTextColor(R.color.C1);
        mFlowLayout02.setTextColor(R.color.C1);
        mSearchEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mSearchEt.setInputType(InputType.TYPE_CLASS_TEXT);
        storelist = new StorageListSPUtils(mActivity, "savelist");
    }


    @Override
    public void bindViewsListener() {
        //点击键盘上的搜索
        mSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // actionId is not checked, so every editor action except a key release opens the
                // result list, even with an empty keyword. History is updated only for a non-empty one.
                // The key release comes only for a hardware Enter whose down was consumed below.
                if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                mKeyword = v.getText().toString();
                Log.v("tags", mKeyword);
                Bundle bundle = new Bundle();
                bundle.putString("keyword", mKeyword);
                bundle.putString("lat", Constant.mLat);
                bundle.putString("lon", Constant.mLng);
                open(FoodShopSearchListActivity.class, bundle, 0);
                // finish only schedules the close, so the code after it still runs and records the
                // keyword in history.
                finish();
                if (searchList == null) {
                    searchList = new ArrayList<>();
                } else if (!"".equals(mKeyword) && mKeyword.length() > 0) {
                    if (storelist != null) {
                        processAction(mKeyword);
                        List<String> strings = (List) storelist.loadDataList("store");
                        setFlowData(strings);
                    }
                }
                // Consumed, so the keyboard's search key does not also send an Enter that opens
                // the result list a second time.
                return true;
            }
        });

        // Shows stored history when it has entries; otherwise it falls back to searchList, so the
        // chip area is drawn even with nothing saved.
        if ((List) storelist.loadDataList("store") != null && storelist.loadDataList("store").size() > 0) {
            setFlowData((List) storelist.loadDataList("store"));
        } else {
            if (searchList == null) {
                searchList = new ArrayList<>();
            }
            setFlowData(searchList);
        }
    }

    private void setFlowData(List<String> flowData) {
        // Clearing first stops chips from an earlier call from staying beside the new ones.
        mFlowLayout01.removeAllViews();
        mFlowLayout01.setFlowLayout(flowData, new FlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(String item) {  //点击关键字的回调
                // A tapped history chip starts the same search as the keyboard but leaves the
                // history order unchanged.
                mKeyword = item;
                Bundle bundle = new Bundle();
                bundle.putString("keyword", mKeyword);
                bundle.putString("lat", Constant.mLat);
                bundle.putString("lon", Constant.mLng);
                open(FoodShopSearchListActivity.class, bundle, 0);
                finish();
            }
        });
    }

    private void processAction(String sddStr) {
        // The trimmed text is what gets compared and stored, so "pizza " and "pizza" count as one
        // entry.
        String search_key = sddStr.toString().trim();
        if (!TextUtils.isEmpty(search_key)) {
            List<String> strings = (List) storelist.loadDataList("store");
            // Stored entries, when present, replace the in-memory list, so the duplicate check and
            // the cap apply to what was saved.
            if (strings.size() != 0) {
                searchList.clear();
                searchList.addAll(strings);
            }
            if (!searchList.contains(search_key)) {
                // At fifteen or more entries the oldest one, at index 0, is dropped before
                // appending. For example, fifteen stored terms plus a new one still leaves
                // fifteen, with the new term last.
                if (searchList.size() >= 15) {
                    searchList.remove(0);
                    searchList.add(searchList.size(), search_key);
                } else {
                    searchList.add(search_key);
                }
            } else {
                // The loop keeps the last matching index. Removing that entry and appending the
                // term moves a repeat to the end: searching "b" in [a, b, c] gives [a, c, b].
                int addIndex = -1;
                for (int i = 0; i < searchList.size(); i++) {
                    if (search_key.equals(searchList.get(i))) {
                        addIndex = i;
                    }
                }
                searchList.remove(addIndex);
                searchList.add(searchList.size(), search_key);
            }
            // The whole list is written back under "store" after every non-blank search.
            storelist.saveDataList("store", searchList);
        }
    }

    @Override
    public void getData() {
        showView();
        Map<String, Object> params = new HashMap<>();
        // Requests the public takeout parameters with an empty parameter map. The reply comes back
        // through this activity, which is passed as the callback.
        FoodHttpDataUtils.foodpost(mActivity, "index.php/api/takeout/publicParams", params, FoodPublicParamsVo.class, this);
    }


    @Override
    public void success(BaseVO baseVO) {
        // Only a code of "200" fills the hot keywords; any other code leaves the second flow
        // layout as it was.
        if (baseVO.getCode().equals("200")) {
            final FoodPublicParamsVo vo = (FoodPublicParamsVo) baseVO;
            if (vo.getData().getTakeout_hot_keywords() != null && vo.getData().getTakeout_hot_keywords().length > 0 && !"[]".equals(vo.getData().getTakeout_hot_keywords())) {
                // A JSONException is raised inside the loop, before setFlowLayout, and is
                // swallowed silently, so a bad element leaves the hot-keyword area without chips.
                try {
                    List<String> strings = new ArrayList<>();
                    // The keyword array is wrapped in a JSONArray, and each element is read back
                    // with getString to build the chip labels.
                    JSONArray jsonArray = new JSONArray(vo.getData().getTakeout_hot_keywords());
                    for (int i = 0; i < jsonArray.length(); i++) {
                        strings.add(jsonArray.getString(i));
                    }
                    // Hot-keyword chips open the results screen the same way history chips do, and
                    // they are not added to history.
                    mFlowLayout02.setFlowLayout(strings, new FlowLayout.OnItemClickListener() {
                        @Override
                        public void onItemClick(String item) {  //点击关键字的回调
                            mKeyword = item;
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

    /**
     * hasData, noData and noNet do nothing, so only a successful response changes this screen.
     */
    @Override
    public void hasData(BaseVO baseVO) {

    }

    @Override
    public void noData(BaseVO baseVO) {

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
            case R.id.clear_tv:
                // Clearing deletes the saved history and redraws the first flow layout from
                // whatever storage now returns.
                if (storelist != null) {
                    storelist.removeDateList("store");
                    setFlowData((List) storelist.loadDataList("store"));
                }
                break;
        }
    }
}
