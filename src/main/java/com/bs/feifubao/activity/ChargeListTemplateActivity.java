/*
 * Loads a list of charge templates from a server endpoint and lets the user pick one. initView
 * reads the title, endpoint name and a JSON array of extra key/value parameters from the launching
 * intent, and builds the request parameters starting with the user's uid. The request's success
 * callback refills the list shared with the adapter. Tapping a row posts the chosen template on
 * the default EventBus under "update_charge_default_template" and closes the screen.
 */
package com.bs.feifubao.activity;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.ChargeListAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.model.ChargeListTemplateModel;
import com.bs.feifubao.model.ChargeTemplateModel;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 模板选择界面
 */
public class ChargeListTemplateActivity extends BaseActivity {


    private RecyclerView recyclerview_data_item;

    /**
     * This same list object is given to the adapter in initRecyclerview and is later refilled in
     * place with clear/addAll rather than reassigned.
     */
    private List<ChargeTemplateModel.DataBean> chargeTemplateModels = new ArrayList<>();
    private ChargeListAdapter chargeListAdapter;

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_charge_list_template);
    }

    @Override
    public void initView() {
        showView();

        String title = getIntent().getStringExtra("title");
        String api = getIntent().getStringExtra("api");
        String param = getIntent().getStringExtra("param");

        mBaseBackTv.setText(title);
        // 初始化recyclerview
        recyclerview_data_item = (RecyclerView) findViewById(R.id.recyclerview_data_item);
        // This must run before the request is sent, because baseHasData only refills the list when
        // chargeListAdapter is non-null.
        initRecyclerview();

        // 填充param
        final HashMap<String, String> params = new HashMap<>();
        // uid is put first, so a param entry whose key is also "uid" replaces it in the loop
        // below.
        params.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
        List<ChargeTemplateModel.DataBean.ListBean.ActionBean.ModuleBean.ParamBeanX> paramBeanXES = new ArrayList<>();
        // The param extra must be a JSON array; each element is mapped by Gson onto a ParamBeanX,
        // whose key and value become one request parameter, e.g. an element with key "type" and
        // value "1" yields params type=1.
        if (!TextUtils.isEmpty(param)) {
            JsonElement el = new JsonParser().parse(param);
            JsonArray jsonArray = el.getAsJsonArray();
            for (JsonElement jsonElement : jsonArray
                    ) {
                paramBeanXES.add(new Gson().fromJson(jsonElement, ChargeTemplateModel.DataBean.ListBean.ActionBean.ModuleBean.ParamBeanX.class));
            }
            Log.i("lyk", "++:" + new Gson().toJson(paramBeanXES));
        }
        if (paramBeanXES.size() > 0) {
            for (ChargeTemplateModel.DataBean.ListBean.ActionBean.ModuleBean.ParamBeanX paramBeanX : paramBeanXES
                    ) {
                // HashMap.put keeps the last value for a repeated key, so later array entries win
                // over earlier ones.
                params.put(paramBeanX.getKey(), paramBeanX.getValue());
            }
        }

        // The endpoint is "index.php/api/" followed by the api extra, e.g. api "foo" gives
        // "index.php/api/foo". The response is parsed as ChargeListTemplateModel, the class passed
        // as the last argument.
        FoodHttpDataUtils.get(mActivity, new UpdateCallback() {
            @Override
            public void show() {

            }

            @Override
            public void baseHasData(BaseVO baseVO) {
                // The cast relies on ChargeListTemplateModel.class being the response type passed
                // to FoodHttpDataUtils.get.
                ChargeListTemplateModel chargeListTemplateModel = (ChargeListTemplateModel) baseVO;
                Log.i("lyk", new Gson().toJson(chargeListTemplateModel));
                List<ChargeTemplateModel.DataBean> dataBeen = chargeListTemplateModel.getData().getList();
                if (chargeListAdapter != null) {
                    // Clearing first makes a repeated response replace the rows instead of
                    // appending to them.
                    chargeTemplateModels.clear();
                    chargeTemplateModels.addAll(dataBeen);
                    chargeListAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void baseNoData(BaseVO baseVO) {

            }

            @Override
            public void baseNoNet() {

            }

            @Override
            public void finishActivity(Activity activity, int code) {

            }
        }, "index.php/api/" + api, params, ChargeListTemplateModel.class);
    }

    private void initRecyclerview() {
        //设置LayoutManager为LinearLayoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview_data_item.setLayoutManager(linearLayoutManager);
        chargeListAdapter = new ChargeListAdapter(this, chargeTemplateModels);
        recyclerview_data_item.setAdapter(chargeListAdapter);

        chargeListAdapter.setOnViewClickListener(new ChargeListAdapter.OnViewClickListener() {
            @Override
            public void OnViewClick(View v, int position, ChargeTemplateModel.DataBean dataBean) {
                Log.i("lyk", new Gson().toJson(dataBean));
                // Any subscriber listening for this tag receives the picked DataBean; finish()
                // then returns to the previous screen.
                EventBusModel eventBusModel = new EventBusModel("update_charge_default_template", dataBean);
                EventBus.getDefault().post(eventBusModel);
                finish();
            }
        });

    }

    /**
     * Loading happens in initView through its own callback, so these base hooks are left empty.
     */
    @Override
    public void getData() {

    }

    @Override
    public void bindViewsListener() {

    }

    @Override
    public void hasData(BaseVO clientModel) {

    }

    @Override
    public void noData(BaseVO clientModel) {

    }

    @Override
    public void noNet() {

    }
}
