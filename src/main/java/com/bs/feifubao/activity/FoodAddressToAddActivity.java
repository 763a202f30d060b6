/*
 * Lets the user enter or edit a delivery address (consignee name, sex, mobile number, located
 * address and door number) and sends it to the "addOrUpdateAddress" endpoint. When the intent
 * carries a serialized "address", initView fills the form and keeps that address's id and
 * coordinates; otherwise the id is sent as "0". Tapping the address field opens
 * FoodAddressCenterLocalActivity, and coordinates plus the located address arrive back as a
 * "food_get_location" EventBus event. On save, saveAddressMessage captures and validates the form,
 * takes the uid of the logged-in user, and addOrUpdateAddress posts it. successtofood then
 * broadcasts the saved address as "addressAddSuccess" and closes; EventBus registration spans
 * initView to onDestroy.
 */
package com.bs.feifubao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.model.FoodAddressIdVo;
import com.bs.feifubao.model.FoodAddressVo;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.interfaces.PostFoodCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FoodAddressToAddActivity extends BaseActivity implements PostFoodCallback {


    @BindView(R.id.add_radiobtn1)
    RadioButton addRadiobtn1;
    @BindView(R.id.add_radiobtn2)
    RadioButton addRadiobtn2;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.add_username)
    EditText addUsername;
    @BindView(R.id.add_radiogroup)
    RadioGroup addRadiogroup;
    @BindView(R.id.add_phonenumber)
    EditText addPhonenumber;
    @BindView(R.id.add_address)
    TextView addAddress;
    @BindView(R.id.add_saveaddress)
    TextView mAddSaveAddress;
    @BindView(R.id.add_number)
    EditText addNumber;
    /**
     * Sent as the "sex" parameter, 1 or 2; starts at 1 and is changed by the radio group listener
     * set in getData.
     */
    private int mSex = 1;           //设置选择性别

    /**
     * Filled from the form by saveAddressMessage and read by addOrUpdateAddress; mLat and mLon
     * instead come from a loaded address or a location event, and mAddressId keeps "0" unless an
     * address is loaded.
     */
    String username = "";
    String Phone = "";
    String address = "";
    String Door_no = "";
    String mLat = "";
    String mLon = "";
    String mAddressId = "0";
    String mName = "";
    String mUid = "";

    /**
     * The address being edited, read from the intent extras; stays null when the activity is
     * opened without extras.
     */
    FoodAddressVo.DataBean.AddressBean mAddressBean;


    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.foodaddress_add_layout);
        // Binding must follow inflation, because the generated binding looks each view up by id
        // and throws on any required view that is missing.
        ButterKnife.bind(this);
    }

    @Override
    public void bindViewsListener() {

    }

    @Override
    public void initView() {
        mBaseHeadLayout.setVisibility(View.GONE);
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Extras mean edit mode: the passed address fills the form and supplies the id and
        // coordinates used on save.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            mAddressBean = (FoodAddressVo.DataBean.AddressBean) bundle.getSerializable("address");
            setUserMessage(mAddressBean);
        }

    }

    private void setUserMessage(FoodAddressVo.DataBean.AddressBean addressBean) {
        // Keeping the id and coordinates lets a save without relocating send the same location for
        // this record.
        mAddressId = addressBean.getId() + "";
        mLat = addressBean.getLat();
        mLon = addressBean.getLon();
        // Sex is compared as text: "1" checks the first button, "2" the second.
        if (addressBean.getSex().equals("1")) {
            addRadiobtn1.setChecked(true);
            addUsername.setText(addressBean.getConsigner());
        } else if (addressBean.getSex().equals("2")) {
            addUsername.setText(addressBean.getConsigner());
            addRadiobtn2.setChecked(true);
        }
        addPhonenumber.setText(addressBean.getMobile() + "");
        addAddress.setText(addressBean.getAddress_info() + "");
        addNumber.setText(addressBean.getDoor_no() + "");
    }


    @Override
    public void getData() {
        showView();
        // Maps the checked button's label to mSex: "先生" (Mr.) gives 1, "女士" (Ms.) gives 2, and any
        // other label leaves mSex unchanged.
        addRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                int radioButtonId = radioGroup.getCheckedRadioButtonId();
                RadioButton rb = (RadioButton) FoodAddressToAddActivity.this.findViewById(radioButtonId);
                String sex = rb.getText().toString();

                if (sex.equals("先生")) {
                    mSex = 1;
                    return;
                }
                if (sex.equals("女士")) {
                    mSex = 2;
                }

            }
        });
    }

    private void addOrUpdateAddress() {
        showProgressDialog();
        // Every value is sent as a string, e.g. mSex 2 becomes "2".
        HashMap<String, String> map = new HashMap<>();
        map.put("consigner", username + "");
        map.put("sex", "" + mSex);
        map.put("mobile", Phone + "");
        map.put("lon", mLon + "");
        map.put("lat", mLat + "");
        map.put("address", address + "");
        map.put("door_no", Door_no + "");
        map.put("id", mAddressId + "");
        map.put("name", mName + "");
        map.put("uid", mUid + "");

        // The reply comes back through this activity's PostFoodCallback methods, with
        // successtofood handling a successful save.
        FoodHttpDataUtils.foodaddresspost(mActivity, "index.php/api/tuser/addOrUpdateAddress", map, FoodAddressIdVo.class, this);
    }

    @Override
    public void successtofood(BaseVO baseVO) {
        // The returned address id is combined with the form as it is now, marked as the chosen
        // address, and posted for listeners before the screen closes.
        FoodAddressIdVo vo = (FoodAddressIdVo) baseVO;
        FoodAddressVo.DataBean.AddressBean bean = new FoodAddressVo.DataBean.AddressBean();
        bean.setId(vo.getData().getAddress_id() + "");
        bean.setChoiseAddrss(true);
        bean.setConsigner(addUsername.getText().toString());
        bean.setMobile(addPhonenumber.getText().toString().trim());
        bean.setAddress_info(addAddress.getText().toString().trim());
        bean.setLat("" + mLat);
        bean.setLon("" + mLon);
        bean.setSex("" + mSex);
        bean.setDoor_no(addNumber.getText().toString().trim());

        EventBus.getDefault().post(new EventBusModel("addressAddSuccess", bean));
        mActivity.finish();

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


    @OnClick({R.id.add_address, R.id.add_radiobtn1, R.id.add_radiobtn2, R.id.add_saveaddress, R.id.back})
    public void onViewClicked(View view) {
        // Clicks on the two radio buttons reach this method but match no case; their choice is
        // handled by the radio group listener.
        switch (view.getId()) {
            case R.id.add_address:
                startActivity(new Intent(this, FoodAddressCenterLocalActivity.class));
                break;

            case R.id.add_saveaddress:
                saveAddressMessage();
                break;

            case R.id.back:
                finish();
                break;
        }
    }

    private void saveAddressMessage() {
        // The phone loses every space, so "138 0000 0000" becomes 11 digits and passes. Checks run
        // in order and the first failure shows a toast and stops, so each tap reports at most one
        // problem.
        username = addUsername.getText().toString().trim();
        Phone = addPhonenumber.getText().toString().replaceAll(" ", "");
        address = addAddress.getText().toString().trim();
        Door_no = addNumber.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            Toast.makeText(mActivity, "请填写收货人名称", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(Phone) || Phone.length() != 11) {
            Toast.makeText(mActivity, "请填写正确手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(address)) {
            Toast.makeText(mActivity, "请定位收货地址", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(Door_no)) {
            Toast.makeText(mActivity, "请填写详细地址", Toast.LENGTH_SHORT).show();
            return;
        }
        // The coordinates stay empty until a location event arrives or an existing address is
        // loaded.
        if (TextUtils.isEmpty(mLat) || TextUtils.isEmpty(mLon)) {
            Toast.makeText(mActivity, "定位获取失败，请重新定位", Toast.LENGTH_SHORT).show();
            return;
        }
        // With no logged-in user, LoginActivity is opened and nothing is sent; the user must tap
        // save again afterwards.
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }else if (AppApplication.getInstance().getUserInfoVO() == null){
            open(LoginActivity.class, null, 0);
            return;
        }
        addOrUpdateAddress();
    }

    @Subscribe
    public void onEvent(EventBusModel eventBusModel) {
        // Only "food_get_location" is handled; other codes are ignored.
        switch (eventBusModel.getCode()) {
            case "food_get_location":
                Log.v("tags", "位置来了。。。");
                // Parsed only to reject coordinates that are not numbers
                double latitude = Double.parseDouble((String) eventBusModel.getObject());
                double longitude = Double.parseDouble((String) eventBusModel.getSecondObject());
                mLon = (String) eventBusModel.getSecondObject();
                mLat = (String) eventBusModel.getObject();
                address = (String) eventBusModel.getThirdObject();
                String address1 = (String) eventBusModel.getFourthObject();
                // With third object "X" and fourth "Y" the field shows "X(Y)", and "X" when they
                // match; a later save re-reads this displayed text, so "(Y)" is part of the sent
                // address.
                if (!address.equals(address1)) {
                    addAddress.setText(address + "(" + address1 + ")");
                } else {
                    addAddress.setText(address + "");
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from holding and calling this destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
