/*
 * Shows a first-launch privacy consent screen. In onCreate, a new-user flag of 1 sends the user
 * straight to LogoActivity; any other value shows a full-screen dialog whose three text views are
 * handled in onClick. Separately, it posts to the public-parameters endpoint, and success stores
 * the user-protocol URL that the policy link opens. Agreeing sets the flag to 1 so later launches
 * skip the dialog, while declining or pressing back only finishes the activity.
 */
package com.bs.feifubao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.model.FoodPublicParamsVo;
import com.bs.feifubao.dialog.FullScreenDialog;
import com.google.gson.Gson;
import com.tamic.novate.Novate;
import com.tamic.novate.callback.RxStringCallback;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;

import java.util.HashMap;
import java.util.Map;

public class StartActivity extends AppCompatActivity implements PostCallback, View.OnClickListener {
    /**
     * Set in onCreate and cleared in onDestroy only while it still points to this instance;
     * foodpost builds its Novate client from it.
     */
    public static StartActivity mContext;
    FullScreenDialog dialog;
    /**
     * Stays empty until a response carries a non-empty protocol, and while it is empty, tapping
     * the policy link does nothing.
     */
    private String mRuleUrl = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        try {
            if (AppApplication.getInstance().getNewUser()==1){
                startActivity(new Intent(this,LogoActivity.class));
                finish();
            }else {
                getPrivacyDialog();
            }
        }catch (Exception e){

        }
        // Runs on both branches, including after finish() for returning users.
        getPublicData();
    }

    //公共数据
    private void getPublicData(){
        HashMap<String, Object> data = new HashMap<>();
        // Sends an empty parameter map, which foodpost passes through encryption before posting.
        foodpost("index.php/api/takeout/publicParams",
                data,
                FoodPublicParamsVo.class,
                this);
    }

    @Override
    public void success(BaseVO data) {
        // The cast holds because foodpost's signature only accepts FoodPublicParamsVo as the class
        // to parse responses into.
        FoodPublicParamsVo mPublicParamsVo = (FoodPublicParamsVo) data;
        // Null data, a null protocol and an empty string all reset the URL to empty, so each
        // handled response replaces the previous value.
        if (mPublicParamsVo.getData() != null && mPublicParamsVo.getData().getUser_protocol() != null && !mPublicParamsVo.getData().getUser_protocol().equals("")) {
            mRuleUrl = mPublicParamsVo.getData().getUser_protocol();
        } else {
            mRuleUrl = "";
        }
    }


    //start封装的的参数提交
    private void foodpost(String path,Map<String,Object> map,final Class<FoodPublicParamsVo> className, final PostCallback postCallback){
        final Gson gson = new Gson();
        // Called on the map before it is posted, so any changes it makes to the map are what gets
        // sent.
        FoodHttpDataUtils.encryption(map);
        // A new client is built for each call, from the static context, with caching turned off.
        Novate novate = new Novate.Builder(mContext)
                .baseUrl(BaseConstant.DOMAIN_NAME)
                .addCache(false)
                .build();
        novate.rxPost(path, map, new RxStringCallback() {
            @Override
            public void onNext(Object tag, String response) {
                Log.i("tags",response+"--");
                BaseVO data = gson.fromJson(response,className);
                String json = new Gson().toJson(""+response).replace("\\","");
                Log.i("tags",json);
                Log.v("tags",data.getCode()+"---code--");
                // Codes 200, 300 and 400 all reach success. Any other code, a cancel or an error
                // leaves mRuleUrl unchanged.
                if ("200".equals(data.getCode())){
                    postCallback.success(data);
                }else if ("300".equals(data.getCode())){
                    postCallback.success(data);
                }else if ("400".equals(data.getCode())){
                    postCallback.success(data);
                }
            }

            @Override
            public void onCancel(Object tag, com.tamic.novate.Throwable e) {

            }

            @Override
            public void onError(Object tag, com.tamic.novate.Throwable e) {

            }
        });
    }

    private void getPrivacyDialog() {
        View dialogview = LayoutInflater.from(this).inflate(R.layout.start_privacyrules, null);
        // Kept in a field so onDestroy can dismiss it if the activity is destroyed while the
        // dialog is showing.
        dialog = new FullScreenDialog(this);
        dialog.setContentView(dialogview);
        dialog.show();

        TextView look_rule = dialogview.findViewById(R.id.look_rule);
        TextView look_no_in = dialogview.findViewById(R.id.look_no_in);
        TextView look_in = dialogview.findViewById(R.id.look_in);
        // Html.fromHtml renders the font tag so the bracketed title shows in blue inside the
        // sentence, and a tap anywhere on this view opens the policy.
        look_rule.setText(Html.fromHtml("如您同意<font color=#0099ff>《菲度隐私政策》</font>请点击“同意”开始使用我们的产品和服务，我们尽全力保护您的个人信息安全。"));
        look_rule.setOnClickListener(this);
        look_no_in.setOnClickListener(this);
        look_in.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops an older instance's destruction from clearing a newer instance's static reference.
        if (mContext == this) {
            mContext = null;
        }
        try {
            if (dialog!=null && dialog.isShowing()){
                dialog.dismiss();
                dialog.cancel();
            }
        }catch (Exception e){

        }

        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.look_rule://查看隐私政策
                // Ignores the tap while no protocol URL has arrived.
                if (!mRuleUrl.equals("")) {
                    Intent main = new Intent(StartActivity.this, WebViewActivity.class);

                    main.putExtra("title", "用户协议");
                    main.putExtra("url", mRuleUrl);
                    startActivity(main);
                }
                break;
            case R.id.look_no_in://不同意
                finish();
                break;
            case R.id.look_in://同意
                // Setting the flag before navigating makes the next onCreate take the LogoActivity
                // branch.
                AppApplication.getInstance().setNewUser(1);
                startActivity(new Intent(this,LogoActivity.class));
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes without recording consent, and the default key handling still runs
        // afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling with a plain finish.
        finish();
    }
}
