/*
 * Publishes or edits a house-sale listing. The title bar's right button calls submit, which checks
 * the first field, gathers every field into a map and posts it to the house-add endpoint. The map
 * keys follow FIELD_IDS order, and the id is empty for a new listing or taken from the listing
 * passed in. On success the screen closes with RESULT_OK; on error it stays open and shows the
 * message.
 */
package com.bs.feifubao.activity.life;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.HouseListVO;
import com.bs.feifubao.utils.UIHelper;

import java.util.HashMap;

/**
 * Form for selling a house (type 4), under the common title bar whose right button publishes.
 * Opened empty to publish, or with the "houseBean" extra to edit one of the user's own listings.
 * The fields are sent as params1 to params15, as the layout names them, with the wechat contact.
 */
public class BuyHouseInfoActivity extends BaseActivity {

    /**
     * The order sets the key: index i is sent as "params" + (i + 1), so params1_et goes out as
     * params1 and params15_et as params15. Reordering this array changes which value the server
     * gets under each key.
     */
    private static final int[] FIELD_IDS = {R.id.params1_et, R.id.params2_tv, R.id.params3_et, R.id.params4_tv,
            R.id.params5_et, R.id.params6_tv, R.id.params7_tv, R.id.params8_et, R.id.params9_tv,
            R.id.params10_tv, R.id.params11_tv, R.id.params12_tv, R.id.params13_tv,
            R.id.params14_et, R.id.params15_et};

    /**
     * Stays empty unless a houseBean extra is given. Only the bean's id is read; the form fields
     * are not filled from it.
     */
    private String mHouseId = "";

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_buy_house_info);
    }

    @Override
    public void initView() {
        mBaseTitleTv.setText("发布出售信息");
        mBaseOkTv.setText("发布");
        mBaseOkTv.setVisibility(View.VISIBLE);
        // null when the screen is opened without the extra.
        HouseListVO.DataBean.HouseBean houseBean = (HouseListVO.DataBean.HouseBean) getIntent().getSerializableExtra("houseBean");
        if (houseBean != null) {
            mHouseId = houseBean.getHouse_id();
        }
    }

    @Override
    public void bindViewsListener() {
        mBaseOkTv.setOnClickListener(v -> submit());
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

    /**
     * The cast to TextView works for both the _et and the _tv ids, since EditText extends
     * TextView. Trimming makes whitespace-only input count as empty.
     */
    private String text(int id) {
        return ((TextView) findViewById(id)).getText().toString().trim();
    }

    private void submit() {
        // Only the first field is required; all other fields, and wechat, may be sent empty.
        if (TextUtils.isEmpty(text(R.id.params1_et))) {
            UIHelper.showCustomToast(this, "请填写完整信息");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // Every submit from this screen sends type "4".
        params.put("type", "4");
        params.put("id", mHouseId);
        for (int i = 0; i < FIELD_IDS.length; i++) {
            params.put("params" + (i + 1), text(FIELD_IDS[i]));
        }
        params.put("wechat", text(R.id.et_wechat));
        NewHttpUtils.post(this, Constant.HOUSE_ADD_URL, params, BaseVO.class, new Callback<BaseVO>() {
            @Override
            public void onSuccess(BaseVO vo) {
                UIHelper.showCustomToast(BuyHouseInfoActivity.this, vo.getDesc());
                // Tells the opening screen that the post went through before this one closes.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(String msg) {
                UIHelper.showCustomToast(BuyHouseInfoActivity.this, msg);
            }
        });
    }
}
