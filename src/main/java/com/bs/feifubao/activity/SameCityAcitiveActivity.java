/*
 * Shows a paged list of same-city activity news items in a pull-to-refresh ListView.
 * bindViewsListener wires refresh and load-more gestures that reset or advance the shared page
 * counter and then call getData, which posts a signed request for that page. The response is
 * parsed with Gson. The first page replaces the list and gets a new adapter, while later pages are
 * appended through the existing adapter. When the request finishes, the screen shows either the
 * content layout or the no-content text, depending on whether list holds any items.
 */
package com.bs.feifubao.activity;

import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.R;
import com.bs.feifubao.adapter.SameCityListAdapter;
import com.bs.feifubao.model.JNBean;
import com.bs.feifubao.view.FlexibleRoundedBitmapDisplayer;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.model.BaseVO;

import java.util.ArrayList;
import java.util.List;

/*
 *同城活动
 */
public class SameCityAcitiveActivity extends BaseActivity {


    @BindView(R.id.acitivites_recyclerview)
    ListView acitivitesRecyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * One-based page index shared by both refresh listeners and the request. Refresh resets it to
     * 1, and load-more increments it before fetching.
     */
    private int page = 1;
    private int status = 0;
    /**
     * Goes both into the string array that is signed and into the posted parameters.
     */
    String class_id="170";  //同城活动id
    /**
     * On page 1 this reference is replaced by the parsed response list rather than filled in
     * place.
     */
    private List<JNBean.DataBean.NewsBean> list = new ArrayList<>();
    private SameCityListAdapter adapter;
    /**
     * Static and re-initialised on every initView. It is handed to each new adapter together with
     * options.
     */
    public static ImageLoader imageLoader;
    DisplayImageOptions options;

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.samecity_activityes_layout);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(ImageLoaderConfiguration.createDefault(mActivity));
        // Caches in memory and on disk, and uses one placeholder image for loading, empty URI and
        // failure.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory().cacheOnDisc()
                .showImageOnLoading(R.drawable.noinfo_big)
                .showImageForEmptyUri(R.drawable.noinfo_big)
                .showImageOnFail(R.drawable.noinfo_big)
                .displayer(new FlexibleRoundedBitmapDisplayer(20, 15))  //圆角
                .build();
    }

    @Override
    public void bindViewsListener() {
        mBaseTitleTv.setText("同城活动");
        RefreshLoadMoreData();
    }


    @Override
    public void getData() {
        showView();
        getUrlData(page);
    }

    /**
     * Reads the field page throughout, not this argument.
     */
    private void getUrlData(int page) {
        // Clearing first means a refresh whose request fails ends with an empty list and the
        // no-content view.
        if (this.page == 1) {
            list.clear();
        }
        String id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        String[] strings = new String[4];
        strings[0] = "page=" + this.page;
        strings[1] = "equipment_num=" + id;
        strings[2] = "pagesize=" + 10;
        strings[3] = "class_id=" + class_id;
        // Index 0 of the result is used as the timestamp and index 1 as the sign. Both are posted
        // alongside the four signed values.
        String[] signResult = MD5Utils.getString(strings);
        String timeStamp = signResult[0];
        String sign = signResult[1];

        OkGo.<String>post(BaseConstant.DOMAIN_NAME + "index.php/api/news/lists")
                .tag(this)
                .params("page", this.page)
                .params("pagesize", 10 + "")
                .params("equipment_num", id)
                .params("class_id", class_id)
                .params("timestamp", timeStamp)
                .params("sign", sign)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("response", ":" + response.body());
                        JNBean result = new Gson().fromJson(response.body(), JNBean.class);
                        // An early return here still lets onFinish run, so the empty or content
                        // view is still chosen.
                        if (result.getData().getNews()==null){
                            return;
                        }
                        try {
                            if (SameCityAcitiveActivity.this.page == 1) {
                                // Item index is i - 4, so every item whose index is a multiple of
                                // 4 gets type "1". For example, six items get types 1,0,0,0,1,0.
                                // Items from later pages keep whatever type was parsed.
                                for (int i = 4; i < result.getData().getNews().size() + 4; i++) {
                                    if (i % 4 == 0) {
                                        result.getData().getNews().get(i - 4).setType("1");
                                    } else {
                                        result.getData().getNews().get(i - 4).setType("0");
                                    }
                                }
                                list = result.getData().getNews();
                                adapter = new SameCityListAdapter(mActivity, list, imageLoader, options);
                                acitivitesRecyclerview.setAdapter(adapter);
                            } else {
                                // A load-more result that arrives before any adapter exists is
                                // dropped.
                                if (adapter != null) {
                                    if (result.getData().getNews() != null && result.getData().getNews().size() > 0){
                                        adapter.addMoreItems(result.getData().getNews());
                                    }
                                }
                            }
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        try {
                            // If nothing was loaded, an adapter over the empty list is installed,
                            // the content layout is hidden and the no-content text is shown.
                            if (list.size() == 0) {
                                adapter = new SameCityListAdapter(mActivity, list, imageLoader, options);
                                acitivitesRecyclerview.setAdapter(adapter);
                                dismissProgressDialog();
                                mBaseContentLayout.setVisibility(View.GONE);
                                mNoContentTv.setVisibility(View.VISIBLE);
                            } else {
                                dismissProgressDialog();
                                mBaseContentLayout.setVisibility(View.VISIBLE);
                            }
                            // The adapter is set in the empty branch above, so the else branch
                            // relies on onSuccess having created it.
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {

                        }
                    }
                });
    }

    private void RefreshLoadMoreData() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //刷新完成
                refreshlayout.finishRefresh(2000);
                // finishRefresh(2000) ends the indicator after a fixed delay, independent of when
                // the request completes.
                page = 1;
                getData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //加载完成
                refreshlayout.finishLoadMore(2000);
                // Incremented before fetching, so the request asks for the next page.
                page++;
                getData();
            }
        });
    }

    /**
     * These bodies are empty; results are handled in getUrlData's callbacks.
     */
    @Override
    public void hasData(BaseVO baseVo) {
    }

    @Override
    public void noData(BaseVO baseVo) {
    }

    @Override
    public void noNet() {

    }

}
