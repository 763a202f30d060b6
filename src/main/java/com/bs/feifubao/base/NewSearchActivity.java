/*
 * Runs a search entry screen that shows search history, hot words, recommended goods and live
 * suggestions, then sends the chosen keyword to a result screen picked by where the search was
 * opened from. The "from" value comes from an intent extra or a deep-link bizType, and it selects
 * the hint text, the history cache key, the type sent to the hot-word and recommend endpoints, and
 * the destination activity. Typing feeds a TextWatcher that posts a delayed message to a
 * weak-referenced Handler, which fetches suggestions only if the box still holds the same text.
 * Keyboard submit, the right button, history tags and hot words all go through toSearch or
 * keywordJump, which record the keyword in a persisted insertion-ordered map, open the target
 * screen and report an effect point. onResume reloads the lists and history every time; onDestroy
 * drops pending messages and references.
 */
package com.bs.feifubao.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.SearchResultActivity;
import com.bs.feifubao.activity.food.GroupBuySearchActivity;
import com.bs.feifubao.activity.food.MallGoodsSearchActivity;
import com.bs.feifubao.activity.food.TakeoutSearchActivity;
import com.bs.feifubao.activity.food.TaoTaoSearchActivity;
import com.bs.feifubao.adapter.SearchHotHisAdapter;
import com.bs.feifubao.adapter.SearchLikeAdapter;
import com.bs.feifubao.adapter.SearchRecommendAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.buried_points.FDBuriedPointsManager;
import com.bs.feifubao.buried_points.FDCTMConst;
import com.bs.feifubao.entity.BaseResp;
import com.bs.feifubao.entity.SearchHotWordsResp;
import com.bs.feifubao.entity.SearchLikeWordsResp;
import com.bs.feifubao.entity.SearchRecommendResp;
import com.bs.feifubao.fdrouter.FDRouter;
import com.bs.feifubao.http.MallDataUtils;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.utils.ActivityUtils;
import com.bs.feifubao.utils.AtyModule;
import com.bs.feifubao.utils.BuryingPointUtils;
import com.bs.feifubao.utils.CacheHelper;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.DebouncedOnClickListener;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.NetworkUtil;
import com.bs.feifubao.utils.SPUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.view.GItemDecoration;
import com.bs.feifubao.view.MYFlexboxLayoutManager;
import com.bs.feifubao.view.WarpLinearLayout;
import com.bs.feifubao.view.popup.SearchMallChoosePopup;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own click listener for the close, delete and more-history views and for each
 * inflated hot-word item.
 */
public class NewSearchActivity extends BSBaseActivity implements View.OnClickListener {
    private WarpLinearLayout warpLayout2;

    // 搜索来源
    public static String SEARCH_FROM_INDEX = "IndexActivity";
    /**
     * The SEARCH_FROM values are the only values of from that route anywhere; initView maps
     * bizType "all", "takeout", "shop" and "taotao" onto the first four, so the group-buy value
     * can only arrive through the "from" extra.
     */
    public static String SEARCH_FROM_MALL = "MallActivity";
    public static String SEARCH_FROM_TAKEOUT = "TakeoutActivity";
    public static String SEARCH_FROM_TAO_TAO = "TaoTaoActivity";
    public static String SEARCH_FROM_GROUP_BUY = "GroupBuySearchActivity";

    /**
     * Stays null when the activity is started with neither a "from" extra nor a deep link;
     * setSearchHint, toStart, gotoSearchResultPage and onResume all return early or skip their
     * branches on null.
     */
    private String from = "";
    /**
     * Outside hot word: it is shown as overlay text in tv_search and is used as the keyword when
     * the user submits an empty or whitespace-only box.
     */
    private String hot_word_from_out = "";
    private CacheHelper<Map<String, String>> cacheHelper = new CacheHelper<>();
    /**
     * History entries use the keyword as both key and value; LinkedHashMap keeps first-insertion
     * order, so searching an existing keyword again leaves it in its original place rather than
     * moving it to the front.
     */
    private Map<String, String> cacheList = new LinkedHashMap<>();
    private EditText editText;
    private TextView tv_search;
    private ImageView iv_delete;
    private RecyclerView tv_cache;
    private TextView tv_more_cache;
    private WarpLinearLayout warpLayout;
    private ImageView iv_close;
    private RecyclerView recyclerView;
    /**
     * Selects the history cache entry: 1 index, 2 mall, 3 takeout, 4 taotao, assigned in onResume;
     * a group-buy search keeps the default 1 and so shares the index history.
     */
    private int type = 1;
    /**
     * Type string passed to searchRecommendList when the recommend list is refreshed after a
     * successful cart add; onResume does not change it for taotao.
     */
    private String searchType = "1";
    private SearchLikeAdapter searchAdapter;
    private RecyclerView rv_recommend;
    private SearchRecommendAdapter mSearchRecommendAdapter;
    private ImageView iv_icon_hot;
    private TextView tv_hot_title;
    private SearchHotHisAdapter mSearchHotHisAdapter;
    private MYFlexboxLayoutManager mMYFlexboxLayoutManager;
    private List<SearchHotWordsResp.SearchHotWords> mHotWords;
    private SearchHotWordsResp.SearchHotWords mSearchHotWords;
    private NestedScrollView mNestedScrollView;
    private String warehouseId;
    /**
     * Sent as biz_type with every suggestion request; a deep link may set it in initView, but
     * onResume overwrites it for the four mapped sources.
     */
    private String biz_type = "all";
    /**
     * Referer used for effect-point reports; onResume rebuilds it from biz_type, so this initial
     * value only applies when from is null or unmapped.
     */
    private String mRefererUrl = FDRouter.SEARCH_HOME + "?bizType=" + biz_type;
    private String mRefererFDCTM = FDCTMConst.FixedHomeSearchSecondaryPage_EFFECT_POINT_FDCTM;

    private static final int MSG_SEARCH = 1;
    private Handler mHandler = new SearchHandler(this);
    private TextChangeWatcher mTextWatcher;

    /**
     * Guards toSearch against a second launch while one is in progress; toStart clears it right
     * after starting the target screen.
     */
    private boolean isSearching = false;

    // 这个类需要注意内存泄露问题，一方面不要保留Context，另一方面，移除mHandler
    private static class SearchHandler extends Handler {
        /**
         * Held weakly so a message still queued in the 300 ms window does not keep a closed
         * activity in memory.
         */
        private WeakReference<NewSearchActivity> reference;

        public SearchHandler(NewSearchActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SEARCH:
                    // Null once the activity has been collected, in which case the delayed search
                    // is dropped.
                    NewSearchActivity activity = reference.get();
                    if (activity == null) {
                        return;
                    }
                    // Read at delivery time, 300 ms after posting, so the comparison below is
                    // against whatever the user has typed since.
                    String str = activity.editText.getText().toString().trim();
                    // 这里比较一下，避免快速输入时，最新的搜索没能够及时搜索出结果来
                    if (msg.obj.toString().equals(str) && !TextUtils.isEmpty(str)) {
                        activity.getSearchResult(str);
                    }
                    break;
            }
        }
    }

    /**
     * Drives both the suggestion list and the tv_search overlay, which shows only while the box is
     * empty so the hot-word text never overlaps typed input.
     */
    private class TextChangeWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.toString().length() > 0) {
                tv_search.setVisibility(View.GONE);
            } else {
                tv_search.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // 超市和跳蚤市场不显示联想词列表
            // 延时300ms再请求，快速连续输入时只搜索最新输入的词
            if (SEARCH_FROM_MALL.equals(from) || SEARCH_FROM_TAO_TAO.equals(from)) {
                return;
            }
            // Cancelling the earlier message keeps one pending request at most: typing "t" then
            // "te" within 300 ms removes the "t" message, so only "te" is fetched.
            if (mHandler.hasMessages(MSG_SEARCH)) {
                mHandler.removeMessages(MSG_SEARCH);
            }
            String str = editText.getText().toString().trim();
            if (!TextUtils.isEmpty(str)) {
                Message msg = Message.obtain();
                msg.what = MSG_SEARCH;
                msg.obj = str;
                // The suggestion list is made visible immediately even though its data arrives
                // after the delay plus the network round trip.
                mHandler.sendMessageDelayed(msg, 300);
                recyclerView.setVisibility(View.VISIBLE);
                iv_close.setVisibility(View.VISIBLE);
                tv_search.setVisibility(View.GONE);
            } else {
                // Empty input hides the suggestions and the clear icon and brings the overlay
                // back.
                recyclerView.setVisibility(View.GONE);
                iv_close.setVisibility(View.GONE);
                tv_search.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void initView() {
        // Extras are read first; a deep-link Uri below may replace from and the hot word.
        from = getIntent().getStringExtra("from");
        warehouseId = getIntent().getStringExtra("warehouseId");
        hot_word_from_out = getIntent().getStringExtra("hotWord");
        mSearchHotWords = (SearchHotWordsResp.SearchHotWords) getIntent().getSerializableExtra("mHotWords");

        Uri data = getIntent().getData();
        if (data != null) {
            // An unrecognised bizType leaves from as the extra gave it, but hot_word_from_out is
            // still overwritten by the query parameter, which may set it to null.
            biz_type = data.getQueryParameter("bizType");
            hot_word_from_out = data.getQueryParameter("hotWord");
            if ("all".equals(biz_type)) {
                from = SEARCH_FROM_INDEX;
            } else if ("takeout".equals(biz_type)) {
                from = SEARCH_FROM_TAKEOUT;
            } else if ("shop".equals(biz_type)) {
                from = SEARCH_FROM_MALL;
            } else if ("taotao".equals(biz_type)) {
                from = SEARCH_FROM_TAO_TAO;
            }
        }

        tv_search = (TextView) $(R.id.tv_search);
        mNestedScrollView = (NestedScrollView) $(R.id.ns);
        iv_icon_hot = (ImageView) $(R.id.iv_icon_hot);
        editText = (EditText) $(R.id.et_search);
        warpLayout2 = (WarpLinearLayout) $(R.id.warpLayout2);
        tv_cache = (RecyclerView) $(R.id.tv_cache);
        tv_more_cache = (TextView) $(R.id.tv_more_cache);
        tv_hot_title = (TextView) $(R.id.tv_hot_title);
        warpLayout = (WarpLinearLayout) $(R.id.warpLayout);
        rv_recommend = (RecyclerView) $(R.id.rv_recommend);
        recyclerView = (RecyclerView) $(R.id.rv_search);
        iv_close = (ImageView) $(R.id.iv_close);

        iv_delete = (ImageView) $(R.id.iv_delete);
        searchAdapter = new SearchLikeAdapter();
        recyclerView.setAdapter(searchAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A "keyword" extra prefills the box and shows the clear icon so the user can refine the
        // previous search.
        Bundle paras = getIntent().getExtras();
        if (paras != null) {
            String keyword = paras.getString("keyword");
            if (!TextUtils.isEmpty(keyword)) {
                editText.setText(keyword);
                iv_close.setVisibility(View.VISIBLE);
            }
        }

        ImmersionBar.with(this).navigationBarColor(R.color.white).titleBar(R.id.layout_top).statusBarDarkFont(true)
                .init();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_recommend.setLayoutManager(layoutManager);
        mSearchRecommendAdapter = new SearchRecommendAdapter();
        rv_recommend.setAdapter(mSearchRecommendAdapter);

        // With an outside hot word the box hint is cleared so only the overlay text shows;
        // otherwise the hint depends on from.
        if (!TextUtils.isEmpty(hot_word_from_out)) {
            tv_search.setText(hot_word_from_out);
            editText.setHint("");
        } else {
            setSearchHint();
        }

        // icon设置
        if (mSearchHotWords != null) {
            if (!TextUtils.isEmpty(mSearchHotWords.icon)) {
                iv_icon_hot.setVisibility(View.VISIBLE);
                Glide.with(this).load(mSearchHotWords.icon).into(iv_icon_hot);
            } else {
                iv_icon_hot.setVisibility(View.GONE);
            }
        }

        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // rv_recommend takes part in nested scrolling only once scrollY reaches its top
                // edge; above that point the outer NestedScrollView handles the scroll alone.
                if (scrollY >= rv_recommend.getTop()) {
                    rv_recommend.setNestedScrollingEnabled(true);
                } else {
                    rv_recommend.setNestedScrollingEnabled(false);
                }
            }
        });

        mMYFlexboxLayoutManager = new MYFlexboxLayoutManager(this);
        // History tags are limited to two lines; tv_more_cache toggles this limit through onClick.
        mMYFlexboxLayoutManager.setMaxShowLine(2);
        tv_cache.setLayoutManager(mMYFlexboxLayoutManager);
        mSearchHotHisAdapter = new SearchHotHisAdapter();
        tv_cache.setAdapter(mSearchHotHisAdapter);
        //水平分割线
        tv_cache.addItemDecoration(new GItemDecoration(10));
        // Tapping a history tag searches with its text through toSearch, so it is written back to
        // history and routed like typed input.
        mSearchHotHisAdapter.setOnItemClickListener((adapter, view, position) -> {
            String s = mSearchHotHisAdapter.getItem(position);
            toSearch(editText, s);
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Loads the persisted history for the current type, replaces the in-memory map with it (or
     * empties it when nothing is stored) and then redraws the tags; onResume calls this, so
     * history refreshes whenever the screen returns.
     */
    private void initCache() {
        cacheHelper.openObject(Constant.BS_NEW_SEARCH + type, o -> {
            cacheList.clear();
            if (o != null) {
                cacheList.putAll(o);
            }
            initAddCache();
        });
    }

    @Override
    protected void initListener() {
        // Always returns false, so the editor's default action handling still runs after the
        // search is started.
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    // The search action, or any call that carries a KeyEvent, triggers a search; with an empty box and a
                    // hot word set, the hot word's own jump is used instead.
                    if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // 判断搜索热词是否存在，如果存在搜索框的搜索按钮命中特殊跳转
                        if (mSearchHotWords != null) {
                            // The check uses the untrimmed text, so a box holding only spaces goes
                            // to toSearch, which then falls back to hot_word_from_out or shows a
                            // toast.
                            if (!TextUtils.isEmpty(editText.getText().toString())) {
                                toSearch(editText, editText.getText().toString());
                            } else {
                                keywordJump(mActivity, editText, mSearchHotWords);
                            }
                        } else {
                            toSearch(editText, editText.getText().toString());
                        }
                    }
                }
                return false;
            }
        });

        // Debounced so quick repeated taps on the right-hand button produce one search.
        findViewById(R.id.layout_right).setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                handleSearchButtonClick(v);
            }
        });
        iv_delete.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        tv_more_cache.setOnClickListener(this);
        mTextWatcher = new TextChangeWatcher();
        editText.addTextChangedListener(mTextWatcher);
    }

    private void toSearch(View v, String text) {
        // 当前正在跳转，忽略掉(解决从App其他页面跳转到搜索页面的jump时，可能重复跳转的问题，也能避免搜索按钮的快速多次点击)
        if (isSearching) {
            return;
        }
        // Null text is ignored without a toast and without touching isSearching.
        if (text == null) {
            return;
        }
        // Example: text "  " with hot_word_from_out "milk" searches for "milk"; with no outside
        // hot word the user is asked to enter a keyword and nothing is launched.
        if (text.trim().isEmpty()) {
            if (TextUtils.isEmpty(hot_word_from_out)) {
                ToastUtils.show("请输入搜索关键词");
                return;
            } else {
                text = hot_word_from_out;
            }
        }

        // 设置正在搜索，不允许再次点击搜索按钮
        isSearching = true;

        // History is updated and saved before toStart launches the target and finishes this
        // screen; initAddCache then redraws the tags.
        cacheList.put(text, text);
        CommentUtils.closeInput(v);
        addCache(cacheList);
        toStart(text);
        initAddCache();
    }

    // 搜索结果页跳转
    private void toSearchResult(String keyword, int order_method) {
        // Only the keyword is passed to SearchResultActivity.
        Bundle data = new Bundle();
        data.putString("keyword", keyword);
        Intent mIntent = new Intent(mContext, SearchResultActivity.class);
        mIntent.putExtras(data);
        startActivity(mIntent);
    }

    /**
     * Launches the result screen that matches from, builds the matching router url for the report,
     * then finishes; a null from returns before anything is launched or reported.
     */
    private void toStart(String keyword) {
        if (from == null) {
            return;
        }
        String url = "";
        if (from.equals(SEARCH_FROM_INDEX)) {
            toSearchResult(keyword, 1001);
            url = FDRouter.SEARCH_RESULT_ALL + "?keyword=" + keyword;
        } else if (from.equals(SEARCH_FROM_TAKEOUT)) {
            Intent intent = new Intent(mContext, TakeoutSearchActivity.class);
            intent.putExtra("keyword", keyword);
            startActivity(intent);
            url = FDRouter.SEARCH_RESULT_TAKEOUT + "?keyword=" + keyword;
        } else if (from.equals(SEARCH_FROM_MALL)) {
            Intent intent = new Intent(mContext, MallGoodsSearchActivity.class);
            intent.putExtra("keyword", keyword);
            intent.putExtra("warehouseId", warehouseId);
            startActivity(intent);
            url = FDRouter.SEARCH_RESULT_MALL + "?keyword=" + keyword + "&warehouseId=" + warehouseId;
        } else if (from.equals(SEARCH_FROM_TAO_TAO)) {
            Intent intent = new Intent(mContext, TaoTaoSearchActivity.class);
            intent.putExtra("keyword", keyword);
            startActivity(intent);
            url = FDRouter.SEARCH_RESULT_FLEA_MARKET + "?keyword=" + keyword;
        } else if (from.equals(SEARCH_FROM_GROUP_BUY)) {
            Intent intent = new Intent(mContext, GroupBuySearchActivity.class);
            intent.putExtra("keyword", keyword);
            startActivity(intent);
            url = FDRouter.SEARCH_RESULT_GROUP_BUY + "?keyword=" + keyword;
        }

        // The referer gets the keyword appended; with biz_type "all" and keyword "tea" it becomes
        // SEARCH_HOME + "?biz_type=all&keyword=tea".
        reportFDEffectPoints(mRefererUrl + "&keyword=" + keyword, url, mRefererFDCTM, 0, 0);

        // 跳转结束，允许下次跳转搜索
        isSearching = false;

        // Finishing here means every successful toSearch leaves the search screen.
        NewSearchActivity.this.finish();
    }

    // 把搜索的词放置到缓存
    public void addCache(Map<String, String> cacheList) {
        cacheHelper.saveObject(Constant.BS_NEW_SEARCH + type, cacheList);
    }

    /**
     * Rebuilds the tag list from the map values in reverse insertion order, so stored a, b, c
     * display as c, b, a with the newest first.
     */
    private void initAddCache() {
        List<String> tags = new ArrayList<>();
        for (String key : cacheList.keySet()) {
            tags.add(cacheList.get(key));
        }
        // 最近的搜索显示在前面
        Collections.reverse(tags);
        mSearchHotHisAdapter.setNewData(tags);
        // An empty history hides the whole history section, including its delete button.
        if (cacheList.size() == 0) {
            findViewById(R.id.layout_cache).setVisibility(View.GONE);
        } else {
            findViewById(R.id.layout_cache).setVisibility(View.VISIBLE);
            tv_cache.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 加载标签数据
     */
    private void initHotListLayout() {
        // Old chips are removed first so a reload from onResume does not duplicate them.
        warpLayout.removeAllViews();
        for (int i = 0; i < mHotWords.size(); i++) {
            SearchHotWordsResp.SearchHotWords sHotWords = mHotWords.get(i);
            if (sHotWords != null) {
                View itemView = View.inflate(this, R.layout.item_search_hot_word, null);
                LinearLayout llHot = itemView.findViewById(R.id.ll_hot);
                ImageView ivHot = itemView.findViewById(R.id.iv_hot);
                TextView tvHot = itemView.findViewById(R.id.tv_hot);
                tvHot.setText(sHotWords.title);
                // The hot-word object stored as the tag is what onClick reads back to call
                // keywordJump.
                llHot.setTag(sHotWords);
                // 动态化热词
                if (sHotWords.text_effects == 2) {
                    tvHot.setTextColor(mActivity.getResources().getColor(R.color.color_F04645));
                    llHot.setBackgroundResource(R.drawable.bg_shape_red_10_corner_14);
                }

                // 设置icon
                try {
                    if (!TextUtils.isEmpty(sHotWords.icon)) {
                        ivHot.setVisibility(View.VISIBLE);
                        Glide.with(this).load(sHotWords.icon).into(ivHot);
                    } else {
                        ivHot.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    ivHot.setVisibility(View.GONE);
                }
                warpLayout.addView(itemView);
                llHot.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The keyboard is closed for every click handled here, before the view id is checked.
        CommentUtils.closeInput(v);
        switch (v.getId()) {
            case R.id.iv_close:
                // Clearing the text fires the watcher, which hides the suggestions and the clear
                // icon.
                editText.setText("");
                tv_search.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_delete:
                // Persists the now-empty map so the cleared history stays cleared after onResume
                // reloads it.
                cacheList.clear();
                addCache(cacheList);
                findViewById(R.id.layout_cache).setVisibility(View.GONE);
                tv_cache.setVisibility(View.GONE);
                break;
            case R.id.ll_hot:
            case R.id.tv_cache:
                // A hot-word chip with no tag falls back to searching its visible title text.
                if (v.getTag() == null) {
                    toSearch(v, ((TextView) v.findViewById(R.id.tv_hot)).getText().toString());
                    return;
                }
                SearchHotWordsResp.SearchHotWords sHotWords = (SearchHotWordsResp.SearchHotWords) v.getTag();
                keywordJump(mActivity, v, sHotWords);
                break;
            case R.id.tv_more_cache:
                // Switches the history list between its two-line limit and full display.
                mMYFlexboxLayoutManager.toggle();
                break;
        }
    }

    /**
     * class_id 30 means a keyword search: adv_url, or title when adv_url is empty, becomes the
     * keyword, is written to history and is opened through gotoSearchResultPage. Any other
     * class_id is handed to UIHelper with the hot word's url, title, business type and takeout
     * class name. Unlike toSearch, this path neither checks isSearching nor finishes the screen.
     */
    private void keywordJump(Context context, View v, SearchHotWordsResp.SearchHotWords sHotWords) {
        if (sHotWords == null) {
            return;
        }
        String url = null;
        // class_id为30时按关键词跳转搜索结果页
        if (30 == sHotWords.class_id) {
            // url为空时默认使用title
            String targetUrl = sHotWords.adv_url;
            if (TextUtils.isEmpty(sHotWords.adv_url)) {
                targetUrl = sHotWords.title;
            }

            // 记入搜索历史
            cacheList.put(targetUrl, targetUrl);
            CommentUtils.closeInput(v);
            addCache(cacheList);
            initAddCache();

            // 跳转结果页
            url = gotoSearchResultPage(targetUrl);
            // A null url means from was null and nothing was opened, so the click count and the
            // report are skipped too.
            if (url == null) {
                return;
            }
        } else {
            Bundle data = new Bundle();
            data.putString("url", sHotWords.adv_url);
            data.putString("keyword", sHotWords.title);
            data.putString("businessType", "" + sHotWords.adv_business_type);
            data.putString("takeoutClassName", sHotWords.takeout_class_name);
            // The string UIHelper returns is used as the target url of the effect-point report.
            url = UIHelper.showActivityByBtn(this, "搜索页", data, "" + sHotWords.class_id);
        }

        // 更新搜索热词点击率
        keywordsAccess(sHotWords.id);

        // 上报给FD统计SDK
        reportFDEffectPoints(mRefererUrl, url, sHotWords._FDCTM_, v.getX(), v.getY());
    }

    // 搜索结果页跳转
    private String gotoSearchResultPage(String targetUrl) {
        // Same routing as toStart, but it neither finishes the screen nor resets isSearching, and
        // it returns the router url for the caller's report; null only when from is null, and ""
        // when from matches none of the five values.
        if (from == null) {
            return null;
        }
        String url = "";
        if (from.equals(SEARCH_FROM_INDEX)) {
            toSearchResult(targetUrl, 1001);
            url = FDRouter.SEARCH_RESULT_ALL + "?keyword=" + targetUrl;
        } else if (from.equals(SEARCH_FROM_TAKEOUT)) {
            Intent intent = new Intent(mContext, TakeoutSearchActivity.class);
            intent.putExtra("keyword", targetUrl);
            startActivity(intent);
            url = FDRouter.SEARCH_RESULT_TAKEOUT + "?keyword=" + targetUrl;
        } else if (from.equals(SEARCH_FROM_MALL)) {
            Intent intent = new Intent(mContext, MallGoodsSearchActivity.class);
            intent.putExtra("keyword", targetUrl);
            intent.putExtra("warehouseId", warehouseId);
            startActivity(intent);
            url = FDRouter.SEARCH_RESULT_MALL + "?keyword=" + targetUrl + "&warehouseId=" + warehouseId;
        } else if (from.equals(SEARCH_FROM_TAO_TAO)) {
            Intent intent = new Intent(mContext, TaoTaoSearchActivity.class);
            intent.putExtra("keyword", targetUrl);
            startActivity(intent);
            url = FDRouter.SEARCH_RESULT_FLEA_MARKET + "?keyword=" + targetUrl;
        } else if (from.equals(SEARCH_FROM_GROUP_BUY)) {
            Intent intent = new Intent(mContext, GroupBuySearchActivity.class);
            intent.putExtra("keyword", targetUrl);
            startActivity(intent);
            url = FDRouter.SEARCH_RESULT_GROUP_BUY + "?keyword=" + targetUrl;
        }
        return url;
    }

    /**
     * 上报FD统计
     */
    private void reportFDEffectPoints(String refererUrl, String url, String FDCTM, float startX, float startY) {
        // Thin wrapper so each report site passes referer, target, FDCTM tag and start coordinates
        // in one call.
        FDBuriedPointsManager.getInstance().effectPoint(refererUrl, url, FDCTM, startX, startY);
    }

    private void handleSearchButtonClick(View v) {
        // Mirrors the keyboard search action: a typed keyword wins, and an empty box with a hot
        // word uses that word's own jump.
        if (mSearchHotWords != null) {
            // 输入框不为空，直接按照输入框的值搜索，一般为用户手动输入。
            if (!editText.getText().toString().equals("")) {
                toSearch(v, editText.getText().toString());
            } else {
                keywordJump(mActivity, v, mSearchHotWords);
            }
        } else {
            toSearch(v, editText.getText().toString());
        }
    }

    /**
     * Tells the adapter the current source and keyword before posting, then replaces its data with
     * the server's suggestions.
     */
    private void getSearchResult(String keyword) {
        searchAdapter.setBizType(from);
        searchAdapter.setKeyword(keyword);
        Map<String, Object> data = new HashMap<>();
        data.put("biz_type", biz_type);
        data.put("keyword", keyword);
        NewHttpUtils.post(mContext, "apiv1/app.search/searchWords", data, SearchLikeWordsResp.class, new com.bs.feifubao.http.Callback<SearchLikeWordsResp>() {
            @Override
            public void onSuccess(SearchLikeWordsResp data) {
                Log.e("getSearchResult", "SearchLikeWordsResp = " + JsonUtil.toJson(data));
                // The response may arrive after the user has left; nothing is touched once the
                // activity is finishing or destroyed, and the null check also covers onDestroy
                // clearing the adapter.
                if (!isFinishing() && !isDestroyed()) {
                    if (NewSearchActivity.this.searchAdapter != null && data != null) {
                        NewSearchActivity.this.searchAdapter.setNewData(data.data);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                if (!isFinishing() && !isDestroyed()) {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    /**
     * 获取热搜词列表
     */
    private void loadHotList(String type) {
        // Fetches hot words for the given type and rebuilds the chips when any are returned.
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        NewHttpUtils.get(mContext, "apiv1/app.Search/getHotWords", params, SearchHotWordsResp.class, new com.bs.feifubao.http.Callback<SearchHotWordsResp>() {
            @Override
            public void onSuccess(SearchHotWordsResp data) {
                if (data != null && data.data != null && data.data.size() > 0) {
                    tv_hot_title.setVisibility(View.VISIBLE);
                    mHotWords = data.data;
                    if (mHotWords != null && mHotWords.size() > 0) {
                        initHotListLayout();
                    }
                } else {
                    // On an empty list or an error only the title is hidden; chips from an earlier
                    // load stay in warpLayout.
                    tv_hot_title.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String msg) {
                tv_hot_title.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 不同的页面设置不同的显示文本
     */
    private void setSearchHint() {
        // The group-buy source and a null from keep whatever hint the layout defines.
        if (from == null) {
            return;
        }
        if (from.equals(SEARCH_FROM_INDEX)) {
            editText.setHint("搜索外卖、商家或商品");
        } else if (from.equals(SEARCH_FROM_MALL)) {
            editText.setHint("搜索商品");
        } else if (from.equals(SEARCH_FROM_TAKEOUT)) {
            editText.setHint("搜索外卖、商家或商品");
        } else if (from.equals(SEARCH_FROM_TAO_TAO)) {
            editText.setHint("搜索商品");
        }
    }

    /**
     * Loads the horizontal recommend list for a type; errors are ignored and the current list
     * stays.
     */
    private void searchRecommendList(String type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        NewHttpUtils.get(mContext, "apiv1/app.Search/getSearchRecommendList", params, SearchRecommendResp.class, new com.bs.feifubao.http.Callback<SearchRecommendResp>() {
            @Override
            public void onSuccess(SearchRecommendResp data) {
                if (mSearchRecommendAdapter != null && data != null && data.data != null) {
                    mSearchRecommendAdapter.setNewData(data.data);
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_new_search;
    }

    /**
     * 更新热搜关键词点击率
     */
    private void keywordsAccess(String id) {
        // Reports a hot-word click to the server; the result is not used.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        NewHttpUtils.post(mContext, "apiv1/app.Search/recordRecommendKeywordsAccess", params, BaseResp.class, new com.bs.feifubao.http.Callback<BaseResp>() {
            @Override
            public void onSuccess(BaseResp data) {

            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    @Override
    protected void onPause() {
        // AtyModule is notified on both pause and resume.
        super.onPause();
        AtyModule.getinstance().onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AtyModule.getinstance().onResume();

        // 设置搜索页的refererUrl和refererFDCTM
        if (from != null) {
            if (from.equals(SEARCH_FROM_INDEX)) {
                type = 1;
                searchType = "1";
                biz_type = "all";
                mRefererFDCTM = FDCTMConst.FixedHomeSearchSecondaryPage_EFFECT_POINT_FDCTM;
                searchRecommendList("1");
                loadHotList("1");
            } else if (from.equals(SEARCH_FROM_MALL)) {
                type = 2;
                searchType = "2";
                biz_type = "shop";
                mRefererFDCTM = FDCTMConst.FixedShopMallSearchSecondaryPage_EFFECT_POINT_FDCTM;
                searchRecommendList("2");
                loadHotList("2");
            } else if (from.equals(SEARCH_FROM_TAKEOUT)) {
                type = 3;
                searchType = "3";
                biz_type = "takeout";
                mRefererFDCTM = FDCTMConst.FixedTakeoutSearchSecondaryPage_EFFECT_POINT_FDCTM;
                searchRecommendList("3");
                loadHotList("3");
            } else if (from.equals(SEARCH_FROM_TAO_TAO)) {
                type = 4;
                biz_type = "taotao";
                mRefererFDCTM = FDCTMConst.FixedTaotaoSearchSecondaryPage_EFFECT_POINT_FDCTM;
                loadHotList("4");
            }

            // Rebuilt after biz_type is set so effect-point reports and recommend-list clicks
            // share the current referer.
            mRefererUrl = FDRouter.SEARCH_HOME + "?biz_type=" + biz_type;
            if (mSearchRecommendAdapter != null) {
                mSearchRecommendAdapter.setRefererUrl(mRefererUrl);
            }
        }


        // Runs even when from is null, so history always loads.
        initCache();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusModel eventBusModel) {
        String code = eventBusModel.getCode();
        switch (code) {
            case "add_search_goods_cart":
                // 判断是否登陆
                if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                    UIHelper.openCodeLoginActivity(ActivityUtils.getTopActivity());
                    return;
                }
                // The event's object is the goods item and its second object is the goods list id
                // used in the access record.
                increaseGoods((SearchRecommendResp.GoodsModuleGoods) eventBusModel.getObject(), (String) eventBusModel.getSecondObject());
                break;
            case "finish_search_like_activity":
                // Lets another screen close this search screen through the event bus.
                finish();
                break;
        }
    }

    /**
     * 添加商品到购物车
     */
    private synchronized void increaseGoods(SearchRecommendResp.GoodsModuleGoods goodsModuleGoods, String goodsListId) {
        // 判断规格类型，specs_type为2时弹出规格选择弹窗
        if (goodsModuleGoods.specs_type == 2) {
            showChoosePopupNew(goodsModuleGoods, goodsListId);
        } else {
            // 不包含规格则默认添加第一个SKU信息数据
            if (null != goodsModuleGoods.skus && goodsModuleGoods.skus.size() > 0) {
                SearchRecommendResp.Skus skus = goodsModuleGoods.skus.get(0);
                // 如果是直接加购物车，查看当前商品最小起售数，如果当前购物车数量已经大于等于最小起售数，则一次加1，否则一次加最小起售数
                if (goodsModuleGoods.purchase_num > 0) {
                    if (goodsModuleGoods.cart_num >= goodsModuleGoods.purchase_num) {
                        // 已经大于等于最小起售数，一次加1
                        skus.setCount(1);
                    } else {
                        // 小于拿最小起售数加购
                        skus.setCount(goodsModuleGoods.purchase_num);
                    }
                } else {
                    // 没有起售数，默认1
                    skus.setCount(1);
                }
                addToCartNew(skus, "" + goodsModuleGoods.specs_type, goodsListId, "" + goodsModuleGoods.id);
            } else {
                ToastUtils.show(getResources().getString(R.string.no_stock));
            }
        }
    }

    /**
     * The spec popup currently on screen, dismissed before a new one is built so only one exists
     * at a time.
     */
    private BasePopupView mBasePopupView;

    /**
     * 选择多规格弹框
     */
    private void showChoosePopupNew(SearchRecommendResp.GoodsModuleGoods goodsDetail, String goodsListId) {
        // 防止重复添加弹框
        if(mBasePopupView != null){
            mBasePopupView.dismiss();
        }
        // Destroyed on dismiss and lifted above the keyboard; a selection adds the chosen SKU with
        // the specs type the popup reports.
        mBasePopupView = new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(true)
                .asCustom(new SearchMallChoosePopup(this, goodsDetail, new SearchMallChoosePopup.OnSelectListener() {
                    @Override
                    public void onSelect(String type, SearchRecommendResp.Skus sku, String specsType) {
                        addToCartNew(sku, specsType, goodsListId, "" + goodsDetail.id);
                    }
                })).show();
    }

    private synchronized void addToCartNew(SearchRecommendResp.Skus sku, String specsType, String id, String goodsId) {
        // With no network the user gets a toast and no request or progress dialog is started.
        if (!NetworkUtil.isNetworkConnected(this)) {
            ToastUtils.show(getResources().getString(R.string.net_work_msg));
            return;
        }
        String uid = "";
        // uid stays "" when no user info is loaded; the token comes from preferences with "" as
        // its default.
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getTalk("KEY_TOKEN", ""));
        params.put("uid", uid);
        // sku_id and quantity are sent only for a non-null SKU; specs_type is sent in every case.
        if (sku != null) {
            params.put("sku_id", sku.id);
            params.put("quantity", sku.getCount());
            int skusCount = sku.getCount();
        }
        // The dialog is dismissed in the success callback before the response code is checked.
        showProgressDialog();
        params.put("specs_type", specsType);
        MallDataUtils.post(this, "index.php/api/cart/add", params, true, BaseVO.class, new PostCallback() {
            @Override
            public void success(BaseVO baseVO) {
                dismissProgressDialog();
                if (baseVO != null) {
                    // Code "1" means added: the recommend list is reloaded for searchType so cart
                    // counts refresh, and a recommend-list access is recorded with the list id and
                    // goods id.
                    if ("1".equals(baseVO.getCode())) {
                        ToastUtils.show(getResources().getString(R.string.add_to_cart_success));
                        // 加入购物车成功后，刷新推荐商品列表
                        searchRecommendList(searchType);
                        // 记录推荐列表访问埋点
                        BuryingPointUtils.recordRecommendListAccess(mActivity,"" + id, "",
                                goodsId, "2");
                    } else {
                        ToastUtils.show(baseVO.getMsg());
                    }
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Cleanup after super: pending messages go first so SearchHandler never runs against the
        // nulled fields.
        super.onDestroy();
        
        // 清理状态
        isSearching = false;
        
        // 清理Handler消息
        if (mHandler != null) {
            // A null token removes every callback and message, including a queued MSG_SEARCH.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        
        // 移除TextWatcher监听器
        if (editText != null && mTextWatcher != null) {
            // The watcher is detached before editText is nulled so no text change reaches it
            // afterwards.
            editText.removeTextChangedListener(mTextWatcher);
            mTextWatcher = null;
            editText = null;
        }
        
        // 清理Adapter引用
        searchAdapter = null;
        mSearchRecommendAdapter = null;
        mSearchHotHisAdapter = null;
        
        // 清理其他引用
        mHotWords = null;
        cacheList = null;
    }
}
