/*
 * Collects a delivery contact (name, sex, phone, WeChat, located address and door number) and
 * submits it to index.php/api/Address/add. It starts either empty or prefilled from an address
 * bean passed in the intent extras, including that entry's id. Location data reaches the form only
 * through EventBus: a food_get_location EventBusModel supplies coordinates and text, while a
 * MyAddressVo list entry supplies a vip_addressid and title instead. saveAddressMessage checks the
 * fields and the login state before addOrUpdateAddress sends them; successtofood then rebuilds an
 * AddressBean from the form, broadcasts it and closes the screen. Registration on EventBus in
 * initView is paired with unregistration in onDestroy.
 */
package com.bs.feifubao.activity.food;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.KeyEvent;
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
import com.bs.feifubao.activity.common.LoginActivity;
import com.bs.feifubao.activity.user.MyAddressListActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.PostFoodCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EBMessageVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.FoodAddressIdVo;
import com.bs.feifubao.model.FoodAddressVo;
import com.bs.feifubao.model.MyAddressVo;
import com.bs.feifubao.utils.UIHelper;
import com.flyco.systembar.SystemBarHelper;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FoodAddressToAddActivity extends BaseActivity implements PostFoodCallback {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.add_username)
    EditText addUsername;

    @BindView(R.id.et_wechat)
    EditText et_wechat;
    @BindView(R.id.add_radiobtn1)
    RadioButton addRadiobtn1;
    @BindView(R.id.add_radiobtn2)
    RadioButton addRadiobtn2;
    @BindView(R.id.add_radiogroup)
    RadioGroup addRadiogroup;
    @BindView(R.id.add_phonenumber)
    EditText addPhonenumber;
    @BindView(R.id.add_address)
    TextView addAddress;
    @BindView(R.id.add_number)
    EditText addNumber;
    @BindView(R.id.add_saveaddress)
    TextView mAddSaveAddress;
    /**
     * Sex code sent to the server, 1 or 2; starts at 1 and is changed from the checked radio
     * button's label by the listener set in getData.
     */
    private int mSex = 1;//选择的性别
    String username = "";//收货人
    String Phone = "";//电话
    String address = "";//联系地址
    String Door_no = "";//详细地址（门牌号）

    /**
     * Coordinates as strings, filled from an incoming bean or a food_get_location event;
     * saveAddressMessage requires them unless vip_addressid is set.
     */
    String mLat = "";
    String mLon = "";
    FoodAddressVo.DataBean.AddressBean mAddressBean;
    /**
     * "0" marks a new entry: addOrUpdateAddress sends an id parameter only when this differs,
     * which happens once setUserMessage copies the bean's id.
     */
    String mAddressId = "0";
    String mName = "";
    String mUid = "";
    /**
     * Id of an address picked as a MyAddressVo list entry; empty means the address came from
     * location instead. setUserMessage turns null into empty because saveAddressMessage calls
     * equals on it.
     */
    String vip_addressid = "";

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.foodaddress_add_layout);
        ButterKnife.bind(this);

        SystemBarHelper.tintStatusBar(mActivity, getResources().getColor(R.color.user_center_group_white_bg), 0);
        SystemBarHelper.setStatusBarDarkMode(mActivity);
    }

    @Override
    public void bindViewsListener() {
    }

    @Override
    public void initView() {
        mBaseHeadLayout.setVisibility(View.GONE);

        // Guarded so a repeated initView does not register twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Extras carry the entry to edit under the key address; with no extras the form starts
        // empty and mAddressId stays "0".
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mAddressBean = (FoodAddressVo.DataBean.AddressBean) bundle.getSerializable("address");
            setUserMessage(mAddressBean);
        }

        // Door number accepts only the characters listed in rule_text
        final String regular = getString(R.string.rule_text);
        addNumber.setKeyListener(new DigitsKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                return regular.toCharArray();
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_TEXT_VARIATION_PASSWORD;
            }
        });
    }

    /**
     * Copies an existing entry into the form and state. The consigner name is filled only when sex
     * is "1" or "2", so any other value leaves both the name field and the radio buttons
     * untouched.
     */
    private void setUserMessage(FoodAddressVo.DataBean.AddressBean mAddressBean) {
        mAddressId = "" + mAddressBean.getId();
        mLat = mAddressBean.getLat();
        mLon = mAddressBean.getLon();
        if (mAddressBean.getSex().equals("1")) {
            addRadiobtn1.setChecked(true);
            addUsername.setText(mAddressBean.getConsigner());
        } else if (mAddressBean.getSex().equals("2")) {
            addUsername.setText(mAddressBean.getConsigner());
            addRadiobtn2.setChecked(true);
        }

        vip_addressid = mAddressBean.getVip_addressid();
        if (vip_addressid == null) {
            vip_addressid = "";
        }
        et_wechat.setText(mAddressBean.getWechat());
        addPhonenumber.setText("" + mAddressBean.getMobile());
        addAddress.setText("" + mAddressBean.getAddress_info());
        addNumber.setText("" + mAddressBean.getDoor_no());


    }

    @Override
    public void getData() {
        // showView attaches the phone field listeners before the sex listener is set below.
        showView();
        addRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads the label of the checked button: the 先生 label sets 1 and 女士 sets 2, and a
                // label matching neither leaves mSex as it was.
                int radioButtonId = group.getCheckedRadioButtonId();//获取选中RadioButton的id
                RadioButton rb = (RadioButton) findViewById(radioButtonId);
                String sex = rb.getText().toString();
                if (sex.equals("先生")) {//男
                    mSex = 1;
                } else if (sex.equals("女士")) {//女
                    mSex = 2;
                }
            }
        });
    }

    @Override
    public void showView() {
        super.showView();

        // Together with the key and click listeners below, keeps a leading 0 in the phone field
        // while it is edited: focus on an empty field inserts "0", and leaving it with only that
        // "0" clears it again, so an untouched field stays empty.
        addPhonenumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                Log.v("addPhonenumber,onFocus", "hasFocus:" + b);
                if (b && addPhonenumber.getText().length() == 0) {
                    addPhonenumber.setText("0");
                } else if (!b && addPhonenumber.getText().length() == 1 && "0".equals(addPhonenumber.getText().toString())) {
                    addPhonenumber.setText("");
                }
            }
        });

        addPhonenumber.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                Log.v("addPhonenumber,  onKey1", "keyCode:" + keyCode + ", event:" + keyEvent + ", eventaction:" + keyEvent.getAction() + ", phone:" + addPhonenumber.getText().toString());
                // Consumes the delete key-down when the text is exactly "0", so backspace cannot
                // erase the prefix; every other key returns false and is handled normally.
                if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN && addPhonenumber.getText().length() == 1 && "0".equals(addPhonenumber.getText().toString())) {
                    return true;
                }
                Log.v("addPhonenumber,  onKey2", "keyCode:" + keyCode + ", event:" + keyEvent + ", eventaction:" + keyEvent.getAction() + ", phone:" + addPhonenumber.getText().toString());
                return false;
            }
        });

        addPhonenumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.v("addPhonenumber,onClick", "onclick");
                // Clicking a field that already has focus fires no focus change, so the 0 is also
                // inserted here and the cursor placed after it.
                if (addPhonenumber.getText().length() == 0) {
                    addPhonenumber.setText("0");
                    addPhonenumber.setSelection(1);
                }
            }
        });
    }

    /**
     * Builds the request from the values saveAddressMessage just checked, so it must run after
     * that method; only the wechat value is read straight from its field. The id key is added only
     * when editing an existing entry and vip_addressid only when one was picked. The response is
     * parsed as FoodAddressIdVo and delivered to this activity's PostFoodCallback methods.
     */
    private void addOrUpdateAddress() {
        showProgressDialog();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("consigner", "" + username);
        params.put("sex", "" + mSex);
        params.put("mobile", "" + Phone);
        params.put("lon", "" + mLon);
        params.put("lat", "" + mLat);
        params.put("address", "" + address);
        params.put("door_no", "" + Door_no);
        params.put("wechat", et_wechat.getText().toString().trim());
        if (!"0".equals(mAddressId)) {
            params.put("id", "" + mAddressId);
        }
        params.put("name", "" + mName);
        if (!TextUtils.isEmpty(vip_addressid)) {
            params.put("vip_addressid", vip_addressid);
        }
        params.put("uid", "" + mUid);
        FoodHttpDataUtils.foodaddresspost(mActivity, "index.php/api/Address/add", params, FoodAddressIdVo.class, this);
    }

    @Override
    public void successtofood(BaseVO baseVO) {
        FoodAddressIdVo addressIdVo = (FoodAddressIdVo) baseVO;
        FoodAddressVo.DataBean.AddressBean mAddress = new FoodAddressVo.DataBean.AddressBean();
        mAddress.setId("" + addressIdVo.getData().getAddress_id());
        mAddress.setChoiseAddrss(true);
        mAddress.setConsigner(addUsername.getText().toString());
        mAddress.setMobile(addPhonenumber.getText().toString().trim());
        mAddress.setAddress_info(addAddress.getText().toString().trim());
        mAddress.setLat("" + mLat);
        mAddress.setLon("" + mLon);
        mAddress.setSex("" + mSex);
        mAddress.setDoor_no(addNumber.getText().toString().trim());
        EventBus.getDefault().post(new EBMessageVO("refresh"));
        EventBus.getDefault().post(new EventBusModel("addressAddSuccess", mAddress));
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

    @OnClick({R.id.back, R.id.add_radiobtn1, R.id.add_radiobtn2, R.id.add_address, R.id.add_saveaddress})
    public void onViewClicked(View view) {
        // The radio buttons are bound to this method too but have no case here, so their clicks
        // only change the checked state.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add_address:
                // startActivity returns no result, so the address field changes only when one of
                // the onEvent subscribers receives an event.
                startActivity(new Intent(FoodAddressToAddActivity.this, MyAddressListActivity.class));
                break;
            case R.id.add_saveaddress:
                saveAddressMessage();
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: name non-empty; phone
     * exactly 11 characters after spaces are removed (e.g. "0917 123 4567" becomes "09171234567",
     * 11 characters, and passes, while a lone "0" fails); address and door number non-empty; then
     * coordinates, unless a vip address was picked.
     */
    private void saveAddressMessage() {
        username = addUsername.getText().toString().trim();
        Phone = addPhonenumber.getText().toString().replaceAll(" ", "");//电话
        address = addAddress.getText().toString().trim();
        Door_no = addNumber.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            UIHelper.showCustomToast(this, "请填写收货人名称");
            return;
        }

        if (TextUtils.isEmpty(Phone) || Phone.length() != 11) {
            UIHelper.showCustomToast(this, "请填写正确手机号");
            return;
        }

        if (TextUtils.isEmpty(address)) {
            UIHelper.showCustomToast(this, "请定位收货地址");
            return;
        }

        if (TextUtils.isEmpty(Door_no)) {
            UIHelper.showCustomToast(this, "请填写详细地址（门牌号）");
            return;
        }

        if (vip_addressid.equals("") && (TextUtils.isEmpty(mLat) || TextUtils.isEmpty(mLon))) {
            Toast.makeText(mActivity, "定位获取失败，请重新定位", Toast.LENGTH_SHORT).show();
            return;
        }

        // Without user info the login screen opens and nothing is sent; nothing here retries, so
        // the user must tap save again after logging in.
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        } else if (AppApplication.getInstance().getUserInfoVO() == null) {
            open(LoginActivity.class, null, 0);
            return;
        }
        addOrUpdateAddress();
    }


    /**
     * food_get_location events carry lat in getObject, lon in getSecondObject, the address text in
     * the third and a place name in the fourth; other codes are ignored. Clearing vip_addressid
     * makes the save depend on these coordinates again. When name and address differ, both are
     * shown, e.g. address Main St with name Plaza displays Main St(Plaza).
     */
    @Subscribe
    public void onEvent(EventBusModel eb) {
        switch (eb.getCode()) {
            case "food_get_location":
                vip_addressid = "";
                Log.v("tags", "位置来了。。。");
                mLon = (String) eb.getSecondObject();
                mLat = (String) eb.getObject();
                address = (String) eb.getThirdObject();
                String mAddressName = (String) eb.getFourthObject();
                if (!address.equals(mAddressName)) {
                    addAddress.setText(address + "(" + mAddressName + ")");
                } else {
                    addAddress.setText("" + address);
                }

                break;
        }
    }

    /**
     * A picked list entry replaces the shown address and sets vip_addressid but leaves mLat and
     * mLon unchanged; saveAddressMessage skips the coordinate check once this id is non-empty.
     */
    @Subscribe
    public void onEvent(MyAddressVo.DataBean.ListBean listBean) {
        vip_addressid = listBean.getId();
        addAddress.setText(listBean.getTitle());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops EventBus from holding and delivering events to a destroyed activity.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


}
