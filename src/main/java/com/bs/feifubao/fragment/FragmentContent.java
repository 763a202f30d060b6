/*
 * Shows the user's coupons of one type in a list that can be refreshed by pulling and extended by
 * loading more. The type comes from the "title" argument, which is parsed as an int and sent as
 * that value plus one. getData posts the uid, type and device id, with a timestamp and sign, to
 * getUserCouponList. A response on page 1 replaces the list and its adapter, while any later page
 * is appended through the adapter. The request carries no page number: inpage only decides whether
 * a response replaces or extends the shown list.
 */
package com.bs.feifubao.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.C2CListAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.model.YHQbean;
import com.bs.feifubao.utils.MD5Utils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * c2c
 */


public class FragmentContent extends MyBaseFragment {




    /**
     * The arguments must hold "title" as an integer string, which initData parses.
     */
    public static Fragment getInstance(Bundle args){
        FragmentContent instanceMain = new FragmentContent();
        instanceMain.setArguments(args);
        return instanceMain;
    }

    private ListView lv_mai;

    private SmartRefreshLayout refreshLayout;
    /**
     * Zero-based type index parsed from "title". The request sends status+1, so 0 becomes type 1.
     */
    private int status = 0;
    private List<YHQbean.DataBean> list;
    private  C2CListAdapter adapter;
   private ImageView iv_noinfo;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmnet_layout_hy, null, false);
        lv_mai = (ListView) view.findViewById(R.id.lv_mai);
        iv_noinfo = (ImageView) view.findViewById(R.id.iv_noinfo);


         refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Closes the refresh indicator after a 2000 ms delay, independent of when the
                // response arrives.
                refreshlayout.finishRefresh(2000);
                inpage = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The load-more indicator is closed the same way, and inpage is raised before
                // fetching.
                refreshlayout.finishLoadMore(2000);
                inpage++;
                getData();
            }
        });
        return view;
    }

    @Override
    public void initData() {
        // title 相应页面的标题（状态）
        status = Integer.parseInt(getArguments().getString("title"));
        Log.e("status", "" + status);
        // An empty list and adapter are attached first, so the list view has an adapter before the
        // first response arrives.
        list = new ArrayList<>();
         adapter = new C2CListAdapter(getActivity(), list);
        lv_mai.setAdapter(adapter);
        getData();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    private void getData(){
        // On page 1 the old rows are cleared before the request is sent.
        if (inpage==1){
            list.clear();
        }

        // Assumes a logged-in user whose info is already loaded.
        String uid =AppApplication.getInstance().getUserInfoVO().getData().getUid();
        String equipment_num = MD5Utils.equipmentMum(getActivity());
        String typel =String.valueOf(status+1);
        // The values signed here are the same uid, device id and type sent below.
        // MD5Utils.getString returns the timestamp first and the sign second, and the two are sent
        // together.
        String[] modes = {"uid="+uid,"equipment_num="+equipment_num,"type="+typel};
       String[] signResult = MD5Utils.getString(modes);
       String timestamp = signResult[0];
        String sign = signResult[1];

        ((PostRequest)((PostRequest)((PostRequest)((PostRequest) ((PostRequest)((PostRequest) OkGo.post(BaseConstant.getMainHost()+ "index.php/api/Member/getUserCouponList")
                .tag(this))
              .params("uid",AppApplication.getInstance().getUserInfoVO().getData().getUid()))
                .params("type", status + 1))
                .params("equipment_num", MD5Utils.equipmentMum(getActivity())))
                .params("timestamp",timestamp))
                .params("sign",sign))

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("response", ":" +response.body());

                        String title=response.body();
                        try {
                            JSONObject json = new JSONObject(title);
                            // The "code" field is compared as a string. Any other value shows the
                            // server's message as a toast and leaves the list unchanged.
                            if(json.getString("code").equals("200")){
                            YHQbean bean = new Gson().fromJson(response.body(), YHQbean.class);
                            if(inpage==1){
                                // Page 1 takes the response's list object as the new list. A new
                                // adapter is built because the old one still holds the previous
                                // list.
                                list=bean.getData();

                                adapter = new C2CListAdapter(getActivity(), FragmentContent.this.list);
                                lv_mai.setAdapter(adapter);
                            }else {
                                adapter.addMoreItems(bean.getData());
                            }
                        } else {
                            String message = json.getString("message");
                                Toast.makeText(AppApplication.getInstance(), message, Toast.LENGTH_SHORT).show();

                        }
                    } catch (JSONException e) {
                        // Malformed JSON is only logged, so the list keeps its previous contents.
                        e.printStackTrace();
                    }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();

                        try {

                            // Runs after either success or failure. An empty list gets a fresh
                            // adapter and the no-info image. Any exception here is dropped, for
                            // example when a response replaced list with null.
                            if (list.size()==0){
                                adapter = new C2CListAdapter(getActivity(), list);
                                lv_mai.setAdapter(adapter);
                                iv_noinfo.setVisibility(View.VISIBLE);
                            }else{
                                iv_noinfo.setVisibility(View.GONE);

                            }
                        }catch (Exception e){

                        }
                    }
                });
    }
    /**
     * Page counter: refresh resets it to 1 and load-more increments it.
     */
    private int inpage  = 1;

}
