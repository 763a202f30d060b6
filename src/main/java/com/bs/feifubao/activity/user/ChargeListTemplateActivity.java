/*
 * Shows a list of charge templates fetched from an API path supplied by the calling screen, and
 * hands the chosen one back over EventBus. initView reads the title, api and param extras. It
 * turns param, a JSON array, into extra query pairs beside uid, and sends the request only after
 * the RecyclerView and adapter exist. The response replaces chargeTemplateModels in place. Tapping
 * a row posts an update_charge_default_template event carrying that item and closes the screen.
 */
package com.bs.feifubao.activity.user;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.ChargeListAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.ChargeListTemplateModel;
import com.bs.feifubao.model.ChargeTemplateModel;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.utils.JsonUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChargeListTemplateActivity extends BaseActivity {

    private ChargeListAdapter chargeListAdapter;
    private RecyclerView recyclerview_data_item;
    /**
     * Shared with chargeListAdapter, so replacing its contents and notifying the adapter is enough
     * to redraw the list.
     */
    private List<ChargeTemplateModel.DataBean> chargeTemplateModels = new ArrayList<>();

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
        recyclerview_data_item = findViewById(R.id.recyclerview_data_item);
        // Must run before the request is sent, because baseHasData only fills the list when
        // chargeListAdapter is already set.
        initRecyclerview();
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
        List<ChargeTemplateModel.DataBean.ListBean.ActionBean.ModuleBean.ParamBeanX> list = new ArrayList<>();
        // A missing or empty param adds nothing, so the request then carries just uid.
        if (!TextUtils.isEmpty(param)) {
            // Each array element is converted by Gson into a key/value bean, in array order.
            JsonArray array = new JsonParser().parse(param).getAsJsonArray();
            Iterator iterator = array.iterator();
            Gson gson = JsonUtil.getGson();
            while (iterator.hasNext()) {
                JsonElement next = (JsonElement) iterator.next();
                ChargeTemplateModel.DataBean.ListBean.ActionBean.ModuleBean.ParamBeanX paramBeanX = gson.fromJson(next, ChargeTemplateModel.DataBean.ListBean.ActionBean.ModuleBean.ParamBeanX.class);
                list.add(paramBeanX);
            }
        }
        if (list.size() > 0) {
            for (ChargeTemplateModel.DataBean.ListBean.ActionBean.ModuleBean.ParamBeanX paramBeanX : list) {
                // Entries go into the same map as uid, so a later duplicate key replaces an
                // earlier one, and a param whose key is uid replaces the user id; for example, one
                // element with key type and value 2 gives a map of uid plus type=2.
                map.put(paramBeanX.getKey(), paramBeanX.getValue());
            }
        }
        Log.i("lyk", "++:" + JsonUtil.toJson(list));
        // The path is index.php/api/ followed by the api extra. The show, baseNoData, baseNoNet
        // and finishActivity callbacks do nothing, so an empty or failed request leaves the list
        // empty with no message.
        FoodHttpDataUtils.get(mActivity, new UpdateCallback() {
            @Override
            public void show() {

            }

            @Override
            public void baseHasData(BaseVO baseVO) {
                // The cast holds because ChargeListTemplateModel.class is the response type passed
                // to this request.
                ChargeListTemplateModel chargeListTemplateModel = (ChargeListTemplateModel) baseVO;
                Log.i("lyk", JsonUtil.toJson(chargeListTemplateModel));
                List<ChargeTemplateModel.DataBean> list = chargeListTemplateModel.getData().getList();
                if (chargeListAdapter != null) {
                    chargeTemplateModels.clear();
                    chargeTemplateModels.addAll(list);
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
            public void finishActivity(Activity activity, int baseResultCode) {

            }

        }, "index.php/api/" + api, map, ChargeListTemplateModel.class);
    }


    private void initRecyclerview() {
        //创建垂直的线性布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL,false);
        //绑定控件
        recyclerview_data_item.setLayoutManager(layoutManager);
        //适配器绑定数据并设置点击监听事件
        chargeListAdapter = new ChargeListAdapter(this, chargeTemplateModels);
        recyclerview_data_item.setAdapter(chargeListAdapter);
        chargeListAdapter.setOnViewClickListener(new ChargeListAdapter.OnViewClickListener() {
            @Override
            public void OnViewClick(View view, int position, ChargeTemplateModel.DataBean titlesMode) {
                // Any subscriber to update_charge_default_template receives the tapped DataBean;
                // finish then returns to the previous screen.
                EventBus.getDefault().post(new EventBusModel("update_charge_default_template", titlesMode));

                finish();
            }
        });
    }

    @Override
    public void bindViewsListener() {

    }

    @Override
    public void getData() {

    }

    @Override
    public void hasData(BaseVO baseVO) {

    }

    @Override
    public void noData(BaseVO baseVO) {

    }

    @Override
    public void noNet() {

    }
}
