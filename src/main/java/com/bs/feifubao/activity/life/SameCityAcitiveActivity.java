/*
 * Lists the articles of one category in a two-column staggered grid with a banner header, loading
 * them page by page from the article list endpoint. bindViewsListener inflates the header that
 * setAdapter adds, so it must run before getData. getData wires refresh and load-more, builds the
 * adapter, then fetches the first page. The page field is shared by both listeners and getUrlData:
 * refresh resets it to 1, load-more raises it, and the response handler uses it to decide whether
 * to replace the grid and banner or append to the grid.
 */
package com.bs.feifubao.activity.life;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.JNFragmentListAdapter;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.HouseJNBean;
import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.view.FlexibleRoundedBitmapDisplayer;
import com.bs.feifubao.view.RoundImageCycleView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mrgao.luckly_popupwindow.utils.ScreenUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 同城活动
 */
public class SameCityAcitiveActivity extends BaseActivity {
    View mHeadView = null;
   @BindView(R.id.jn_recyclerview)
   RecyclerView mJNRecyclerView;
    private JNFragmentListAdapter mJNadapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_noinfo)
    ImageView iv_noinfo;
    private int page = 1;
    /**
     * Sent as class_id with every request; it selects which category's articles the screen lists.
     */
    String class_id = "170";
    private List<HouseJNBean.DataBean.ListBean> list = new ArrayList<>();
    RoundImageCycleView imageCycleView;
    /**
     * Static, so all instances share it; initView assigns it each time the screen is set up.
     */
    public static ImageLoader imageLoader; // 图片加载器
    DisplayImageOptions options; // DisplayImageOptions是用于设置图片显示的类

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.fragmnet_layout);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {

        // 初始化ImageLoader
        imageLoader = com.nostra13.universalimageloader.core.ImageLoader
                .getInstance();
        imageLoader.init(ImageLoaderConfiguration.createDefault(mActivity));

        options = new DisplayImageOptions.Builder().cacheInMemory()
                .cacheOnDisc().showImageOnLoading(R.drawable.noinfo_big)
                .showImageForEmptyUri(R.drawable.noinfo_big)
                .showImageOnFail(R.drawable.noinfo_big)
                .displayer(new FlexibleRoundedBitmapDisplayer(20, 15)).build(); // 创建配置过得DisplayImageOption对象
    }

    @Override
    public void bindViewsListener() {
        mBaseTitleTv.setText("同城活动");
        // Inflated with no parent so the adapter can add it as a header; imageCycleView inside it
        // is what getHeadImg fills.
        mHeadView = LayoutInflater.from(mActivity).inflate(R.layout.head_img, null);
        imageCycleView = mHeadView.findViewById(R.id.imageCycleView);
    }

    @Override
    public void getData() {
        showView();
        RefreshLoadMoreData();
        // The adapter starts on the list field, which is empty here, so the grid stays empty until
        // the first reply arrives.
        setAdapter(list);
        getUrlData();
    }

    private void setAdapter(List<HouseJNBean.DataBean.ListBean> list) {
        mJNadapter = new JNFragmentListAdapter(mActivity,R.layout.tabfive_jn_adapter,list);
        mJNRecyclerView.setAdapter(mJNadapter);
        // Two columns stacked vertically; cells can differ in height, so the columns fill
        // unevenly.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);//瀑布流布局

        mJNRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        mJNadapter.addHeaderView(mHeadView);
        mJNadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, ArticalDetailActivity.class);
                Bundle bundle = new Bundle();
                // Passes the clicked article's id under the key "id" to the detail screen.
                bundle.putString("id",mJNadapter.getData().get(position).getId());
                intent.putExtras(bundle);
                mActivity.startActivity(intent);
            }
        });
    }

    private void getUrlData() {
        if (page == 1) {
            list.clear();
        }
        // The same three values feed the signature and are also posted as parameters.
        // MD5Utils.getString returns the timestamp at index 0 and the signature at index 1, and
        // both are sent along.
        String[] params = {"page=" + page, "equipment_num=" + MD5Utils.equipmentMum(this), "class_id=" + class_id};
        String[] signResult = MD5Utils.getString(params);
        String timestamp = signResult[0];
        String sign = signResult[1];
        // Tagged with the activity so OkGo can cancel this screen's requests by that tag.
        OkGo.<String>post(BaseConstant.getMainHost() + "/index.php?s=/api/article/getList")
                .tag(this)
                .params("page", page)
                .params("equipment_num", MD5Utils.equipmentMum(this))
                .params("class_id", class_id)
                .params("timestamp", timestamp)
                .params("sign", sign)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        Log.v("logger", response.body().toString());
                        // Code "200" carries data, "300" means this page has no results, and any
                        // other code shows the server's desc text as a toast.
                        HouseJNBean houseJNBean = gson.fromJson(response.body(), HouseJNBean.class);
                        if (houseJNBean.getCode().equals("200")) {

                            list.clear();
                            // The field is pointed at the page just received; the adapter is
                            // updated separately below.
                            list = houseJNBean.getData().getList();
                            if (page == 1) {
                                // First page: the banner is rebuilt from adv_list, and the grid
                                // gets a fresh list of the items from index 1 onward, so the item
                                // at index 0 is not shown. For example, 10 items give 9 cells.
                                getHeadImg(houseJNBean.getData().getAdv_list());
                                List<HouseJNBean.DataBean.ListBean> li = new ArrayList<>();
                                for (int i = 1; i < houseJNBean.getData().getList().size(); i++) {
                                    li.add(houseJNBean.getData().getList().get(i));
                                }
                                if (mJNadapter != null) {
                                    mJNadapter.setNewData(li);
                                }

                            } else {
                                if (mJNadapter != null) {
                                    // Later pages append all returned items after the current end
                                    // of the adapter's data.
                                    mJNadapter.addData(mJNadapter.getData().size(), houseJNBean.getData().getList());
                                }
                            }
                            if (refreshLayout != null) {
                                // A successful page turns load-more back on and clears any
                                // no-more-data state left by an earlier "300" reply.
                                refreshLayout.setEnableLoadMore(true);
                                refreshLayout.setNoMoreData(false);
                            }

                            if (mJNRecyclerView != null) {
                                mJNRecyclerView.setVisibility(View.VISIBLE);
                            }
                            if (iv_noinfo != null) {
                                iv_noinfo.setVisibility(View.GONE);
                            }
                        } else if (houseJNBean.getCode().equals("300")) {
                            // On page 1 a "300" swaps the grid for the empty-state image; on later
                            // pages it closes load-more with no more data.
                            if (page == 1) {
                                iv_noinfo.setVisibility(View.VISIBLE);
                                mJNRecyclerView.setVisibility(View.GONE);
                            } else {
                                if (refreshLayout != null) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                    refreshLayout.setNoMoreData(true);
                                }

                            }
                        } else {
                            Toast.makeText(mActivity, "" + houseJNBean.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    private void getHeadImg(List<HouseJNBean.DataBean.AvdList> list) {

        // An empty banner list hides the carousel.
        if (list.size() == 0) {
            imageCycleView.setVisibility(View.GONE);
        } else {
            String[] imageUrls = new String[list.size()];
            for (int i = 0; i < imageUrls.length; i++) {
                imageUrls[i] = list.get(i).getAdv_image();
            }
            imageCycleView.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            double width = ScreenUtils.getScreenWidth(this);
            // The banner height is 0.45 of the screen width; for example, a 1080 px wide screen
            // gives a 486 px tall banner.
            linearParams.height = (int) (width * 0.45); //此处设定控件要乘的显示比例；按需修改
            imageCycleView.setLayoutParams(linearParams);
            RoundImageCycleView.ImageCycleViewListener mAdCycleViewListener = new RoundImageCycleView.ImageCycleViewListener() {
                @Override
                public void onImageClick(int position, View imageView) {
                    if (TextUtils.isEmpty(list.get(position).getAdv_url())) {

                    }
                    // A banner tap goes through UIHelper with that ad's class, id and url.
                    showActivity(list.get(position).getAdv_class(), list.get(position).getAdv_id(), list.get(position).getAdv_url());
                }

                @Override
                public void displayImage(String imageURL, ImageView imageView) {
                    Glide.with(SameCityAcitiveActivity.this).load(imageURL).into(imageView);
                }
            };
            imageCycleView.setImageResources(imageUrls, mAdCycleViewListener);
            // Cycling starts only after the image URLs and listener have been set.
            imageCycleView.startImageCycle();
        }
    }

    private void RefreshLoadMoreData() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {//刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh animation ends 2000 ms later whether or not the reply has arrived.
                // page goes back to 1 so the reply replaces the grid and banner.
                refreshLayout.finishRefresh(2000);
                page = 1;
                getUrlData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {//加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
                // page is raised before the request and stays raised even if that page fails or
                // returns "300".
                page++;
                getUrlData();
            }
        });
    }
    /**
     * 跳转
     */
    public void showActivity(String adv_class, String adv_id, String adv_url) {
        // Hands the ad's class, id and url to UIHelper, which decides where to go.
        UIHelper.showActivity(this, adv_class, adv_id, adv_url);
    }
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
