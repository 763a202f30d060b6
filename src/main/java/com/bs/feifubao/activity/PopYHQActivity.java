/*
 * Shows the coupons available for the goods described by the "info" extra. A tapped coupon's id
 * and money are broadcast under the "SEND_coupon_id" action, and the screen closes. onCreate reads
 * the extra before initData because both the request and its signature use it. initData signs the
 * goods list, device id and user id through MD5Utils, then posts them with the returned timestamp
 * and signature. On success Gson parses the reply into the list that both the adapter and the
 * click handler read.
 */
package com.bs.feifubao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.R;
import com.bs.feifubao.adapter.MinC2CListAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.mode.YHQphotoBean;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.bs.feifubao.app.BaseConstant;

import java.util.ArrayList;
import java.util.List;

public class PopYHQActivity extends FragmentActivity {
    private ListView lvcontent;
    private MinC2CListAdapter adapter;
    private List<YHQphotoBean.DataBean> list;
    private String getinfo;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popactivity_yhq);
        lvcontent=(ListView) findViewById(R.id.lv_content);

        // An empty list stands until the coupon request succeeds; until then no adapter is set and
        // the ListView shows no rows.
        list = new ArrayList<>();
        //得到信息
        getinfo=getIntent().getStringExtra("info");
        initData();
        lvcontent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Receivers registered for this action get the chosen coupon's id and money; the
                // position indexes the same list the adapter was built from.
                Intent intent = new Intent("SEND_coupon_id");
                intent.putExtra("id",list.get(position).getCoupon_id());
                intent.putExtra("money",list.get(position).getMoney());
                sendBroadcast(intent);
                finish();
            }
        });
    }

    /*获取优惠券列表*/
    private void initData() {
        // When no user info is held, the uid stays empty, and that empty value is both signed and
        // posted.
        String uid="";
        if (AppApplication.getInstance().getUserInfoVO()!=null){
            uid=AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        /*获取签名值*/
        String[] sign=new String[]{
                "goods_sku_list="+getinfo,
                "equipment_num="+ Settings.Secure.getString(getContentResolver(),Settings.Secure.ANDROID_ID),
                "uid="+uid
        };
        // MD5Utils returns the timestamp at index 0 and the signature at index 1; both are posted
        // alongside the same three values that were signed.
        String[] signResult = MD5Utils.getString(sign);
        String timestamp= signResult[0];
        String signa= signResult[1];
        OkGo.<String>post(BaseConstant.DOMAIN_NAME+"index.php/api/Good/getMemberBillCoupon")
                .params("goods_sku_list",getinfo)
                .params("uid",uid)
                .params("timestamp",timestamp)
                .params("equipment_num",Settings.Secure.getString(getContentResolver(),Settings.Secure.ANDROID_ID))
                .params("sign",signa)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson=new Gson();
                        YHQphotoBean bean = gson.fromJson(response.body(), YHQphotoBean.class);
                        // The list field is replaced rather than filled, so the click handler
                        // reads the same list the new adapter shows.
                        list=bean.getData();
                        adapter = new MinC2CListAdapter(PopYHQActivity.this,list);
                        lvcontent.setAdapter(adapter);
                    }
                });
    }
}
