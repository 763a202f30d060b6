/*
 * Shows one category's articles as a paged two-column staggered list, with an ad image carousel as
 * the list header. initData finds the category id by matching the "title" argument against the
 * menu list held by AppApplication, then getData posts the page, device number, category id,
 * timestamp and sign to the article list endpoint. Pull-to-refresh sets inpage to 1 and load-more
 * raises it. A reply either replaces the adapter data and rebuilds the carousel (page 1) or
 * appends to it. Tapping a list item opens its article detail, and tapping a carousel image is
 * routed by its ad class through showActivity.
 */
package com.bs.feifubao.fragment;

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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.WebViewActivity;
import com.bs.feifubao.activity.food.FoodHomeActivity;
import com.bs.feifubao.activity.life.ArticalDetailActivity;
import com.bs.feifubao.activity.life.HouseNewDetailActivity;
import com.bs.feifubao.activity.life.RecruitDetailActivity;
import com.bs.feifubao.adapter.JNFragmentListAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.model.HouseJNBean;
import com.bs.feifubao.model.LiveMenuVO;
import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.view.RoundImageCycleView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mrgao.luckly_popupwindow.utils.ScreenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class JNFragmentContent extends MyBaseFragment {
    private RecyclerView mJNRecyclerView;
    private JNFragmentListAdapter mJNadapter;

    /**
     * Given to the adapter when it is built, but a successful reply reassigns this field, so the
     * adapter's own rows are read through mJNadapter.getData() and not through this list.
     */
    private List<HouseJNBean.DataBean.ListBean> list = new ArrayList<>();
    private ImageView iv_noinfo;
    /**
     * Page to request next. Refresh sets it to 1, load-more increments it before the request, and
     * onError steps a failed later page back down.
     */
    private int inpage = 1;
    RoundImageCycleView imageCycleView;
    private SmartRefreshLayout refreshLayout;
    private String title;

    private String class_id;

    /**
     * The arguments must carry a "title" string, because getinfo reads it to find the category id.
     */
    public static Fragment getInstance(Bundle arguments) {

        JNFragmentContent jnFragmentContent = new JNFragmentContent();
        jnFragmentContent.setArguments(arguments);
        return jnFragmentContent;
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The head view is inflated on its own, not into the list, because setAdapter adds it as
        // the adapter's header, so it has to exist before setAdapter runs below.
        View inflate = inflater.inflate(R.layout.fragmnet_layout, null, false);
        mHeadView = LayoutInflater.from(mActivity).inflate(R.layout.head_img, null);
        imageCycleView = mHeadView.findViewById(R.id.imageCycleView);
        mJNRecyclerView = (RecyclerView) inflate.findViewById(R.id.jn_recyclerview);
        mJNRecyclerView.setVisibility(View.VISIBLE);
        iv_noinfo = inflate.findViewById(R.id.iv_noinfo);
        setAdapter(list);
        refreshLayout = inflate.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh animation is closed after one second whatever the request does, so
                // it does not wait for the reply.
                refreshLayout.finishRefresh(1000);
//                刷新的时候
//                是刷新头部的内容
                inpage = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // The page is raised before the request is sent, and onError lowers it again if
                // that page fails.
                inpage++;
                getData();
            }
        });
        return inflate;
    }

    View mHeadView = null;


    @Override
    public void initData() {
        getinfo();

    }

    /**
     * class_id comes from the first menu entry whose name equals the title exactly, and only then
     * is data requested. If the menu list is null or no name matches, class_id stays unset and
     * nothing is loaded.
     */
    private void getinfo() {
        title = getArguments().getString("title");
        list = new ArrayList<>();
        if (AppApplication.getInstance().getlistnew() != null) {
            ArrayList<LiveMenuVO.DataBean.ListBean> listnew = AppApplication.getInstance().getlistnew();
            for (int i = 0; i < listnew.size(); i++) {
                String name = listnew.get(i).getName();
                if (title.equals(name)) {
                    class_id = listnew.get(i).getId();
                    getData();
                    break;
                }
            }
        }
    }

    //    设置适配器
    private void setAdapter(List<HouseJNBean.DataBean.ListBean> list) {
        mJNadapter = new JNFragmentListAdapter(mActivity, R.layout.tabfive_jn_adapter, list);
        mJNRecyclerView.setAdapter(mJNadapter);
        // Two columns laid out vertically, so items of different heights stack into a staggered
        // grid.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mJNRecyclerView.setLayoutManager(layoutManager);

        mJNadapter.addHeaderView(mHeadView);
        mJNadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, ArticalDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", mJNadapter.getData().get(position).getId());
                intent.putExtras(bundle);
                mActivity.startActivity(intent);
            }
        });

    }

    @Override
    protected void onVisible() {
        super.onVisible();

    }


    //    获取数据
    private void getData() {
        // Snapshot of the page this request asks for, because inpage can change, through refresh
        // or another load-more, before the callback runs.
        final int page = inpage;
        if (inpage == 1) {
            list.clear();
        }
        // These three pairs go through MD5Utils.getString, and the result's first element is sent
        // as the timestamp and its second as the sign, next to the same plain values.
        String[] valueArr = new String[]{
                "page=" + inpage,
                "equipment_num=" + MD5Utils.equipmentMum(getActivity()),
                "class_id=" + class_id
        };
        String[] signResult = MD5Utils.getString(valueArr);
        String string = signResult[0];
        String sign = signResult[1];
        OkGo.<String>post(BaseConstant.getMainHost() + "/index.php?s=/api/article/getList")//
                .tag(this)//
                .params("page", inpage)//
                .params("equipment_num", MD5Utils.equipmentMum(getActivity()))//
                .params("class_id", class_id)//
                .params("timestamp", string)//
                .params("sign", sign)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Drops a late reply for a later page once a refresh has reset inpage. For
                        // example, load-more asks for page 3, the user then pulls to refresh, and
                        // when the page 3 reply arrives it is ignored so it cannot be appended to
                        // the fresh page 1.
                        if (page > 1 && inpage == 1) {
                            return;
                        }
                        Gson gson = new Gson();
                        Log.v("logger", response.body().toString());
                        HouseJNBean houseListBean = gson.fromJson(response.body(), HouseJNBean.class);
                        // Code "200" loads rows, "300" means nothing came back, and any other code
                        // shows the server's desc as a toast.
                        if (houseListBean.getCode().equals("200")) {
                            list.clear();
                            list = houseListBean.getData().getList();
                            if (page == 1) {
                                getHeadImg(houseListBean.getData().getAdv_list());
                                // The rows are copied into a new list so the adapter keeps its own
                                // data apart from the reassigned list field.
                                ArrayList arr = new ArrayList(houseListBean.getData().getList());
                                if (mJNadapter != null) {
                                    mJNadapter.setNewData(arr);
                                }
                            } else {
                                if (mJNadapter != null) {
                                    // Later pages are appended after the adapter's current last
                                    // row.
                                    mJNadapter.addData(mJNadapter.getData().size(), houseListBean.getData().getList());
                                }
                            }
                            // A successful page turns load-more back on and clears any earlier
                            // no-more-data state.
                            if (refreshLayout != null) {
                                refreshLayout.setEnableLoadMore(true);
                                refreshLayout.setNoMoreData(false);
                            }
                            if (mJNRecyclerView != null) {
                                mJNRecyclerView.setVisibility(View.VISIBLE);
                            }
                            if (iv_noinfo != null) {
                                iv_noinfo.setVisibility(View.GONE);
                            }
                        } else if (houseListBean.getCode().equals("300")) {
                            // An empty first page swaps the list for the no-info image, while an
                            // empty later page only marks the end of the data.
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
                            Toast.makeText(mActivity, houseListBean.getDesc() + "", Toast.LENGTH_SHORT).show();
                        }


                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Steps back only if this failed request is still the newest one. For
                        // example, if page 3 fails while inpage is 3, inpage goes back to 2, so
                        // the next load-more asks for page 3 again. A failed page 1 leaves inpage
                        // at 1.
                        if (page > 1 && page == inpage) {
                            inpage--;
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();

                    }
                });
    }

    /**
     * 获取头部图片
     */
    private void getHeadImg(List<HouseJNBean.DataBean.AvdList> advList) {
        // With no ads the carousel is hidden, but the header view itself stays in the list.
        if (advList.size() == 0) {
            imageCycleView.setVisibility(View.GONE);
        } else {
            // The URLs keep the order of advList, so a carousel position given to onImageClick
            // indexes the same ad.
            String[] imageUrls = new String[advList.size()];
            for (int i = 0; i < advList.size(); i++) {
                imageUrls[i] = advList.get(i).getAdv_image();
            }
            imageCycleView.setVisibility(View.VISIBLE);
            // The height is then replaced with 45% of the screen width, e.g. 1080 px wide gives
            // 486 px.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            FragmentActivity activity = getActivity();
            Objects.requireNonNull(activity);
            layoutParams.height = (int) (ScreenUtils.getScreenWidth(activity) * 0.45);
            imageCycleView.setLayoutParams(layoutParams);
            RoundImageCycleView.ImageCycleViewListener mAdCycleViewListener = new RoundImageCycleView.ImageCycleViewListener() {
                @Override
                public void onImageClick(int position, View imageView) {
                    String url = advList.get(position).getAdv_url();
                    TextUtils.isEmpty(url);
                    showActivity(advList.get(position).getAdv_class(), advList.get(position).getAdv_id(), advList.get(position).getAdv_url());
                }

                @Override
                public void displayImage(String imageURL, ImageView imageView) {
                    FragmentActivity activity = getActivity();
                    Objects.requireNonNull(activity);
                    Glide.with(activity).load(imageURL).into(imageView);
                }
            };

            imageCycleView.setImageResources(imageUrls, mAdCycleViewListener);
            imageCycleView.startImageCycle();
        }

    }

    /**
     * Opens a screen by ad class, and each branch puts adv_id in the bundle as "id". Class 1 opens
     * house detail and class 2 opens recruit detail. Classes 3 and 6 open the web view with the
     * URL, but only if the URL is not empty. Class 4 opens article detail only when the id is not
     * empty, and class 5 opens the food home screen. Any other class does nothing.
     */
    public void showActivity(String adv_class, final String adv_id, String adv_url) {
        Bundle bundle = new Bundle();
        bundle.putString("id", adv_id);
        if ("1".equals(adv_class)) {//====房屋
            JNFragmentContent.this.open(HouseNewDetailActivity.class, bundle, 0);
        } else if ("2".equals(adv_class)) {//===招聘

            JNFragmentContent.this.open(RecruitDetailActivity.class, bundle, 0);

        } else if ("3".equals(adv_class)) {//===url
            bundle.putString("url", adv_url);
            if (!adv_url.equals("")) {

                JNFragmentContent.this.open(WebViewActivity.class, bundle, 0);
            }
        } else if ("4".equals(adv_class)) {//=== 文章
            if (!TextUtils.isEmpty(adv_id)) {
                JNFragmentContent.this.open(ArticalDetailActivity.class, bundle, 0);
            }
        } else if ("5".equals(adv_class)) {
            bundle.putString("name", "");
            // The current latitude and longitude from Constant are passed as strings.
            bundle.putString("lat", Constant.mLat + "");
            bundle.putString("lng", Constant.mLng + "");
            JNFragmentContent.this.open(FoodHomeActivity.class, bundle, 0);

        } else if ("6".equals(adv_class)) {
            bundle.putString("url", adv_url);
            if (!adv_url.equals("")) {

                JNFragmentContent.this.open(WebViewActivity.class, bundle, 0);
            }
        }
    }


}
