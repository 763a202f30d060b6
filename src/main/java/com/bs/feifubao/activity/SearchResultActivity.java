/*
 * Shows search results for one keyword as swipeable pages, one page per result category, with a
 * horizontal tab strip above them. The category list comes from the cached search config, or from
 * four built-in tabs when no cache is read, and it is replaced when the server returns a different
 * config. refresh rebuilds the tabs, the pages and the category-to-position indices from whichever
 * list is current. Tab clicks and page swipes keep currentItem, the tab highlight and the pager in
 * step, and they report each selection. No search runs here: a new keyword is posted over EventBus
 * with the current page index in the event name.
 */
package com.bs.feifubao.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.DebouncingOnClickListener;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.ResultSearchConfigTabAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.base.NewBaseFragment;
import com.bs.feifubao.base.NewSearchActivity;
import com.bs.feifubao.buried_points.FDBuriedPointsManager;
import com.bs.feifubao.buried_points.FDCTMConst;
import com.bs.feifubao.databinding.ActivitySearchResultBinding;
import com.bs.feifubao.entity.MainLocationInfo;
import com.bs.feifubao.entity.ResultSearchConfig;
import com.bs.feifubao.entity.ResultSearchConfigVO;
import com.bs.feifubao.fragment.AllGroupBuySearchFragment;
import com.bs.feifubao.fragment.AllMallSearchFragment;
import com.bs.feifubao.fragment.AllSearchFragment;
import com.bs.feifubao.fragment.AllTakeoutSearchFragment;
import com.bs.feifubao.fragment.AllTaoTaoSearchFragment;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.SPUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索结果主页面
 */
public class SearchResultActivity extends NewBaseActivity<ActivitySearchResultBinding> {
    /**
     * Tab strip adapter, rebuilt on every refresh. Both the tab click handler and the page
     * callback call setPos on it to move the highlight.
     */
    ResultSearchConfigTabAdapter mAdapter;
    /**
     * Pages for the ViewPager2, kept in the same order as mResultSearchConfigList, so one position
     * means the same category in both lists.
     */
    private ArrayList<NewBaseFragment> fragments;
    private TextChangeWatcher textWatcher;
    /**
     * 搜索外卖
     */
    public static final int SEARCH_LIMITS_DELIVERY = 1001;

    /**
     * Current category list. It is read from the cache in beforeInitView, replaced by a changed
     * server config, or filled with defaults in refresh when still null.
     */
    private List<ResultSearchConfig> mResultSearchConfigList;
    public EditText editText;
    /**
     * Position of the visible page. It is appended to the search event name and lets the page
     * callback skip a selection that was already handled.
     */
    private int currentItem = 0;
    /**
     * Last keyword sent out or taken from the launching intent. Both search paths post only when
     * the trimmed input differs from it.
     */
    private String keyWord;

    /**
     * Page position of each category, used only to name the tab in reportTabSelected. When a
     * config list is present, refresh sets all of them to -1 before matching keys, so a category
     * missing from the config never matches a real position.
     */
    private int mAllSearchIndex = 0;
    private int mAllTakeoutSearchIndex = 1;
    private int mAllGroupBuySearchIndex = 2;
    private int mAllMallSearchIndex = 3;
    private int mAllTaoTaoSearchIndex = 4;

    @Override
    public void beforeSetContentView() {
        super.beforeSetContentView();
        // The location captured when the page opens becomes the search location while this page is
        // open; onDestroy sets it back to null.
        MainLocationInfo info = AppApplication.getInstance().getLocationInfo();
         if (info != null && !TextUtils.isEmpty(info.location)) {
            AppApplication.getInstance().setSearchLocationInfo(info);
        }
    }

    @Override
    public void beforeInitView() {
        super.beforeInitView();
        // 请求搜索配置，并先从SP读取缓存的配置
        getSearchConfig();
        // A parse failure is swallowed and leaves mResultSearchConfigList null, so refresh falls
        // back to the built-in tabs.
        try {
            // The request path also serves as the SharedPreferences key, the same key
            // getSearchConfig writes to.
            String url = "apiv1/app.search/config";
            String searchConfigJson = SPUtils.getString(url, "");
            if (!TextUtils.isEmpty(searchConfigJson)) {
                mResultSearchConfigList = JsonUtil.getTransformList(searchConfigJson, ResultSearchConfig.class);
            }
        } catch (Exception e) {

        }
    }

    public void refresh(){
        // The keyword comes from the intent extras first. A non-empty keyword query parameter on a
        // deep-link URI then overrides it, e.g. extra "rice" with ?keyword=noodles ends as
        // "noodles".
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            keyWord = mBundle.getString("keyword");
        }
        Intent intent = getIntent();
        Uri uri = intent.getData();
        if (uri != null) {
            String keyword = uri.getQueryParameter("keyword");
            if (!TextUtils.isEmpty(keyword)) {
                keyWord = keyword;
            }
        }
        // When a keyword is present the close icon is shown at once, as the text watcher does for
        // non-empty input.
        if (!TextUtils.isEmpty(keyWord)) {
            mBinding.etSearch.setText(keyWord);
            mBinding.ivClose.setVisibility(View.VISIBLE);
        }

        // Pages are created again on every call, so a config update from the server discards the
        // earlier fragment instances.
        fragments = new ArrayList<>();
        if(mResultSearchConfigList!=null){
            mAdapter = new ResultSearchConfigTabAdapter(mContext, mResultSearchConfigList, new ResultSearchConfigTabAdapter.MyItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    currentItem = position;
                    mAdapter.setPos(position);
                    mBinding.vpSearchResult.setCurrentItem(position, false);
                    ResultSearchConfig config = mResultSearchConfigList.get(position);
                    reportTabSelected(position, config.get_FDCTM_(), view.getX(), view.getY());
                }
            });

            mAllSearchIndex = -1;
            mAllTakeoutSearchIndex = -1;
            mAllGroupBuySearchIndex = -1;
            mAllMallSearchIndex = -1;
            mAllTaoTaoSearchIndex = -1;
            // Unknown keys are removed from the config list and i steps back, so the next entry is
            // read at the same index and the tabs stay aligned with fragments. Example: keys [all,
            // video, shop] remove video at 1, then shop is handled at i=1 and becomes page 1.
            for(int i = 0;i<mResultSearchConfigList.size();i++){
                ResultSearchConfig config = mResultSearchConfigList.get(i);
                switch (config.getKey()){
                    case "all":
                        fragments.add(AllSearchFragment.newInstance(i, config));
                        mAllSearchIndex = i;
                        break;
                    case "takeout":
                        fragments.add(AllTakeoutSearchFragment.newInstance(i));
                        mAllTakeoutSearchIndex = i;
                        break;
                    case "groupbuy":
                        fragments.add(AllGroupBuySearchFragment.newInstance(i));
                        mAllGroupBuySearchIndex = i;
                        break;
                    case "shop":
                        fragments.add(AllMallSearchFragment.newInstance(i));
                        mAllMallSearchIndex = i;
                        break;
                    case "taotao":
                        fragments.add(AllTaoTaoSearchFragment.newInstance(i));
                        mAllTaoTaoSearchIndex = i;
                        break;
                    default:
                        mResultSearchConfigList.remove(i);
                        i--;
                        break;
                }
            }
        }else{
            mResultSearchConfigList = new ArrayList<>();
            // Fallback when no config was loaded: four fixed tabs. Each index is set to
            // fragments.size() - 1 right after its page is appended, so the indices become 0 to 3.
            mResultSearchConfigList.add(new ResultSearchConfig("all", "全部", null, "Config;0;;;;;generic;;0"));
            fragments.add(new AllSearchFragment());
            mAllSearchIndex =  fragments.size() - 1;
            mResultSearchConfigList.add(new ResultSearchConfig("takeout", "外卖", null, "Config;1;;;;;generic;;0"));
            fragments.add(AllTakeoutSearchFragment.newInstance(1));
            mAllTakeoutSearchIndex =  fragments.size() - 1;
            mResultSearchConfigList.add(new ResultSearchConfig("shop", "商城", null, "Config;3;;;;;generic;;0"));
            fragments.add(AllMallSearchFragment.newInstance(2));
            mAllMallSearchIndex =  fragments.size() - 1;
            mResultSearchConfigList.add(new ResultSearchConfig("taotao", "淘淘", null, "Config;4;;;;;generic;;0"));
            fragments.add(AllTaoTaoSearchFragment.newInstance(3));
            mAllTaoTaoSearchIndex =  fragments.size() - 1;

            mAdapter = new ResultSearchConfigTabAdapter(mContext, mResultSearchConfigList, new ResultSearchConfigTabAdapter.MyItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    currentItem = position;
                    mAdapter.setPos(position);
                    mBinding.vpSearchResult.setCurrentItem(position, false);
                    ResultSearchConfig config = mResultSearchConfigList.get(position);
                    reportTabSelected(position, config.get_FDCTM_(), view.getX(), view.getY());
                }
            });
        }

        // createFragment returns the prebuilt instance at that position, so the pager always
        // follows the fragments list.
        mBinding.vpSearchResult.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });

        mBinding.rvTab.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvTab.setAdapter(mAdapter);

        // 初始化MagicIndicator
        initMagicIndicator();
    }

    private ViewPager2.OnPageChangeCallback callback;
    /**
     * The callback from an earlier refresh is removed before a new one is registered, so repeated
     * refreshes never leave two callbacks reporting the same swipe.
     */
    private void initMagicIndicator() {
        if (callback != null) {
            mBinding.vpSearchResult.unregisterOnPageChangeCallback(callback);
        }
        callback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // A tab click sets currentItem before it moves the pager, so this check stops that
                // selection from being highlighted and reported a second time.
                if(currentItem == position) {
                    return;
                }
                currentItem = position;
                mAdapter.setPos(position);
                mBinding.rvTab.smoothScrollToPosition(position);
                ResultSearchConfig config = mResultSearchConfigList.get(position);
                // A swipe has no touch point, so 0, 0 is reported as the coordinates.
                reportTabSelected(position, config.get_FDCTM_(), 0, 0);
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

        };
        mBinding.vpSearchResult.registerOnPageChangeCallback(callback);
    }



    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(R.id.layout_top)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        // refresh runs here, after beforeInitView has loaded any cached config into
        // mResultSearchConfigList.
        editText = mBinding.etSearch;
        refresh();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon does more than clear the text: it reopens the search screen from
                // the index origin and closes this result page.
                Intent mIntent = new Intent(mContext, NewSearchActivity.class);
                mIntent.putExtra("from", NewSearchActivity.SEARCH_FROM_INDEX);
                startActivity(mIntent);
                finish();
            }
        });

        textWatcher = new TextChangeWatcher();
        mBinding.etSearch.addTextChangedListener(textWatcher);

        mBinding.tvSearch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // On an explicit search, blank input shows the hint toast, and unchanged input
                // does nothing, so the pages are not asked to search the same keyword again.
                if (mBinding.etSearch.getText().toString().trim().isEmpty()) {
                    ToastUtils.show(getString(R.string.home_index_search_hint));
                    return;
                }

                // 如果搜索词没有变化，则不执行任何操作
                if(mBinding.etSearch.getText().toString().trim().equals(keyWord)) {
                    return;
                }

                keyWord = mBinding.etSearch.getText().toString().trim();
                // The event name ends with the current page index, e.g. page 2 gives
                // "search_result_activity_action2", which ties the search to the page being
                // viewed.
                EventBus.getDefault().post(new EventBusModel("search_result_activity_action"+currentItem, keyWord));
            }
        });
    }

    /**
     * Maps a position to a tab name by comparing it with the recorded category indices in a fixed
     * order. A position that matches none leaves the name empty, and the event is still reported
     * with the config's ctm value and the coordinates.
     */
    private void reportTabSelected(int position, String ctm, float x, float y) {
        String tab = "";
        if (position == mAllSearchIndex) {
            tab = FDCTMConst.AppSearchResultTabAll;
        } else if (position == mAllTakeoutSearchIndex) {
            tab = FDCTMConst.AppSearchResultTabTakeout;
        } else if (position == mAllMallSearchIndex) {
            tab = FDCTMConst.AppSearchResultTabMall;
        } else if (position == mAllTaoTaoSearchIndex) {
            tab = FDCTMConst.AppSearchResultTabSecondHand;
        } else if (position == mAllGroupBuySearchIndex) {
            tab = FDCTMConst.AppSearchResultTabGroupBuy;
        }
        FDBuriedPointsManager.getInstance().effectPoint(FDCTMConst.AppSearchResultPage, tab, ctm,x,y);
    }

    @Override
    public void onDestroy() {
        // The page callback is unregistered and any pending debounced search is cancelled before
        // super.onDestroy, so no delayed runnable touches mBinding after the page is gone.
        mBinding.vpSearchResult.unregisterOnPageChangeCallback(callback);
        AppApplication.getInstance().setSearchLocationInfo(null);
        // 清除防抖动回调
        if (textWatcher != null) {
            textWatcher.cleanup();
            mBinding.etSearch.removeTextChangedListener(textWatcher);
            textWatcher = null;
        }
        super.onDestroy();
    }

    private void getSearchConfig(){

        HashMap params = new HashMap();
        // The answer is compared with the cache as JSON. A null response or null data is ignored,
        // and an identical string returns early. Only a changed config is saved, and it triggers
        // refresh to rebuild the tabs and pages.
        NewHttpUtils.get(this, "apiv1/app.search/config", params, ResultSearchConfigVO.class, new Callback<ResultSearchConfigVO>() {
            @Override
            public void onSuccess(ResultSearchConfigVO t) {
                try {
                    String url = "apiv1/app.search/config";
                    String search_config = SPUtils.getString(url,"");
                    String search2_config  = "";
                    if(t!=null && t.getData()!=null){
                        search2_config = JsonUtil.toJson(t.getData());
                    }
                    if(t==null || t.getData()==null) {
                        return;
                    } else if(search_config.equals(search2_config)) {
                        return;
                    }
                    SPUtils.putTalk(url, search2_config);
                    mResultSearchConfigList = t.getData();
                    // refresh writes the intent keyword back into the search box and resets
                    // keyWord to match. If the text watcher is registered by then, its delayed
                    // check finds the two equal and posts nothing.
                    refresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                // A failure only shows the message, and the cached or default tabs stay in place.
                ToastUtils.show(msg);
            }
        });

    }

    // 防抖动的TextWatcher
    private class TextChangeWatcher implements TextWatcher {
        /**
         * Debounces typing. Each change cancels the pending search and schedules a new one
         * DEBOUNCE_DELAY (500 ms) later on the main looper, so a typed search is posted only once
         * the input has stayed unchanged for that delay.
         */
        private final Handler searchHandler;
        private static final long DEBOUNCE_DELAY = 500;
        private Runnable searchRunnable;
        
        private TextChangeWatcher() {
            this.searchHandler = new Handler(Looper.getMainLooper());
        }
        
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // 空实现
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!s.toString().trim().isEmpty()) {
                mBinding.ivClose.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift
                // while typing.
                mBinding.ivClose.setVisibility(View.INVISIBLE);
            }
            
            // 取消之前的延迟任务
            if (searchRunnable != null) {
                searchHandler.removeCallbacks(searchRunnable);
            }
            
            // 创建新的防抖动任务
            searchRunnable = new Runnable() {
                @Override
                public void run() {
                    // The box is read when the delay ends, not from this change's text, so the
                    // latest input is the one searched.
                    String searchText = mBinding.etSearch.getText().toString().trim();
                    // 只有当搜索词发生变化时才执行搜索
                    if (!searchText.isEmpty() && !searchText.equals(keyWord)) {
                        keyWord = searchText;
                        EventBus.getDefault().post(new EventBusModel("search_result_activity_action" + currentItem, keyWord));
                    }
                }
            };
            
            // 延迟执行搜索操作
            searchHandler.postDelayed(searchRunnable, DEBOUNCE_DELAY);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // 空实现
        }
        
        // 清理未执行的延迟任务
        public void cleanup() {
            // Called from onDestroy to drop a search that is still waiting to run.
            if (searchRunnable != null) {
                searchHandler.removeCallbacks(searchRunnable);
                searchRunnable = null;
            }
        }

    }
}
