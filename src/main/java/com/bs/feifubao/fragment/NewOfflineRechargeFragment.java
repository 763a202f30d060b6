/*
 * Runs the offline recharge form: the user picks an amount from a grid, a delivery time slot and
 * an address, then goes through payment verification before the recharge order is sent. Initial
 * config comes from the fragment arguments and is replaced by a fresh server copy whenever the
 * address changes. Paying first queries the balance (flag 1004) to choose between payment-password
 * setup, the fingerprint dialog or the password dialog. A verified password (1006) or a
 * fingerprint success event then calls toNext, which posts the order (1001). All requests share
 * one listener that dispatches on the flag, and dialog results arrive through EventBus events.
 */
package com.bs.feifubao.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.user.NewChangePaymentPwdActivity;
import com.bs.feifubao.activity.user.WalletListActivity;
import com.bs.feifubao.adapter.BSCouponAdapter;
import com.bs.feifubao.adapter.FoodOrderTimeAdapter;
import com.bs.feifubao.adapter.NewOnlineRechargeAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BSBaseFragment;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.dialog.AddressDialog;
import com.bs.feifubao.dialog.BottomSheetDialog;
import com.bs.feifubao.dialog.EditDialog;
import com.bs.feifubao.dialog.OtherMoneyDialog;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.BalanceInfoVO;
import com.bs.feifubao.model.BalancePwdPayResultVO;
import com.bs.feifubao.model.BalanceRechargeVo;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.FoodAddressVo;
import com.bs.feifubao.model.ShippingTimesVo;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.view.MyGridView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;

public class NewOfflineRechargeFragment extends BSBaseFragment implements OtherMoneyDialog.OtherMoneyDialogListener, View.OnClickListener {

    /**
     * Server amounts plus a trailing "其他金额" placeholder cell; the last slot is overwritten with
     * the custom amount once the user enters one.
     */
    private String[] amount_list;
    private NewOnlineRechargeAdapter adapter;
    /**
     * Recharge config read from the arguments, replaced by the balanceRecharge response (flag
     * 1002) after each address change.
     */
    private BalanceRechargeVo.DataBean data;
    /**
     * Selected amount as text; empty means no valid choice, and both toNext and the pay click
     * refuse to continue in that case.
     */
    private String rechargeMoney;
    private MyGridView gridView;

    private BottomSheetDialog mBottomSheetDialog2;
    private TextView textView1,textView2,textView3;
    private FoodOrderTimeAdapter mTimeAdapter;
    private TextView tv_shipping_time,tv_delivery_fee,tv_signer,tv_address;
    private AddressDialog mAddressDialog;

    /**
     * Stays null until addData finds an address or the user picks one; submission is blocked while
     * it is empty.
     */
    private String addressId;
    /**
     * Set only when a slot is chosen in the time picker through adapterListener.
     */
    private String shippingTime;

    private EditDialog passwordsDialog;
    /**
     * Filled by the getShippingTimes response (1005); the time picker opens only when this list is
     * non-empty.
     */
    private List<ShippingTimesVo.DataBean.ShippingTimesBean> mTimesList = new ArrayList<>();
    private boolean isShowStar = false;

    @Override
    protected void initView() {
        gridView = (MyGridView) $(R.id.gridView);
        tv_shipping_time = (TextView) $(R.id.tv_shipping_time);
        tv_delivery_fee   = (TextView) $(R.id.tv_delivery_fee);
        tv_signer       = (TextView) $(R.id.tv_signer);
        tv_address      =(TextView) $(R.id.tv_address);
        textView1       = (TextView) $(R.id.textView1);
        textView2       = (TextView) $(R.id.textView2);
        textView3       = (TextView) $(R.id.textView3);

        // Assumes arguments were supplied; the config is stored under the key "BalanceRechargeVo".
        data =(BalanceRechargeVo.DataBean) getArguments().getSerializable("BalanceRechargeVo");
    }

    @Override
    protected void initData() {
        if (data!=null){
            textView1.setText(data.getText1());
            textView2.setText(data.getText2());
            textView3.setText(data.getText3());
            // Read before the placeholder is appended, so the default is the first real amount; an
            // empty server array would throw here.
            rechargeMoney =data.getAmount_list()[0];
            amount_list = data.getAmount_list();
            // Adds the extra grid cell whose click opens the custom-amount dialog.
            amount_list = NewOnlineRechargeAdapter.addElementToArray(amount_list,"其他金额");
            adapter = new NewOnlineRechargeAdapter(getActivity(), amount_list);
            gridView.setAdapter(adapter);
            addData();
        }
        // Runs even when data is null; addressId is only set here if addData found an address,
        // otherwise the request carries no real id.
        getTimes();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the address dialog when the fragment pauses so it is not left showing.
        dismissDialog(mAddressDialog);
    }

    private void addData(){
        // Delivery fee is shown with a "P" suffix.
        tv_delivery_fee.setText(data.getDelivery_fee()+"P");
        // With no address the prompt text is shown in both fields and addressId keeps its previous
        // value.
        if (data.getAddress_info()==null||data.getAddress_info().getAddress_id()==null){
            tv_signer.setText("请选择您的收货地址");
            tv_address.setText("请选择您的收货地址");
        }else {
            tv_signer.setText(data.getAddress_info().getConsigner()+" "+data.getAddress_info().getMobile());
            tv_address.setText(data.getAddress_info().getAddress_info());
            addressId = data.getAddress_info().getAddress_id();
        }
    }

    /**
     * Final submission, reached after fingerprint success or a verified password; it repeats the
     * pay-click checks because the form may have changed while the verification dialogs were open.
     * The request sends type 2 along with the amount, address and slot.
     */
    private void toNext(){
        if (TextUtils.isEmpty(rechargeMoney)) {
            showCustomToast("请选择充值金额");
            return;
        }
        if(TextUtils.isEmpty(shippingTime)){
            showCustomToast("请您预约时间");
            tv_shipping_time.requestFocus();
            // Reopens the time picker to prompt for a slot, but only if times have been loaded.
            if(mTimesList.size() > 0){
                getTimesData(mTimesList);
            }
            return;
        }

        if (TextUtils.isEmpty(addressId)) {
            showCustomToast("请选择您的收货地址");
            return;
        }

        if (isNetWorkConnected(getActivity())) {
            showProgressDialog();
            HashMap<String, Object> map = new HashMap<>();
            map.put("uid", AppApplication.getInstance().getUserId_2());
            map.put("recharge_money", rechargeMoney);
            map.put("type",2);
            map.put("address_id",addressId);
            map.put("shipping_time",shippingTime);
            FoodHttpDataUtils.newGet(getActivity(), "index.php/api/recharge/doRecharge", map, listener,1001);
        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }


    @Override
    protected void initListener() {
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Moves the highlight to the tapped cell before the amount is worked out.
                adapter.setPos(i);
                adapter.notifyDataSetChanged();
                // The last cell is the custom amount. On first tap it holds "其他金额", so
                // Integer.valueOf throws and rechargeMoney becomes "" until the dialog returns;
                // after the user entered "250" it holds "250", giving "250", and the dialog opens
                // again to allow a change.
                if (i == adapter.getCount() - 1) {
                    try {
                        rechargeMoney=""+Integer.valueOf(amount_list[i]);
                    } catch (Exception e) {
                        rechargeMoney="";
                        e.printStackTrace();
                    }
                    initDialog();
                }else {
                    rechargeMoney = amount_list[i];
                }
            }
        });

        // view is the inflated layout held by the base fragment.
        view.findViewById(R.id.tv_online_pay).setOnClickListener(this);
        view.findViewById(R.id.layout_time).setOnClickListener(this);
        view.findViewById(R.id.layout_address).setOnClickListener(this);
    }

    private OtherMoneyDialog otherMoneyDialog;
    /**
     * Created once; the min and max bounds come from data at creation time and are not refreshed
     * when data is later replaced.
     */
    private void initDialog() {
        if (otherMoneyDialog == null) {
            otherMoneyDialog = new OtherMoneyDialog(getActivity(), R.style.bs_my_dialog_theme, this,data.getMin_amount(),data.getMax_amount());
            otherMoneyDialog.setCanceledOnTouchOutside(true);
        }
        otherMoneyDialog.show();
    }

    //获取充值信息
    private void getRechargeList() {
        // Re-fetches the config after an address change; the 1002 response replaces data and
        // reruns addData so fee and address text match the new address.
        if (isNetWorkConnected(getActivity())) {
            showProgressDialog();
            HashMap<String, Object> map = new HashMap<>();
            map.put("uid", AppApplication.getInstance().getUserId_2());
            map.put("address_id",addressId);
            FoodHttpDataUtils.newGet(getActivity(),"index.php/api/recharge/balanceRecharge", map, listener,1002);
        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

    /**
     * The 1004 response decides which payment verification path the user sees.
     */
    private void initMo(){//获取余额
        if (isNetWorkConnected(getActivity())) {
            showProgressDialog();
            HashMap<String, Object> map = new HashMap<>();
            map.put("uid", AppApplication.getInstance().getUserId_2());
            FoodHttpDataUtils.newGet(getActivity(), "index.php/api/Member/getBalance", map, listener,1004);
        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

    /**
     * 获取时间
     */
    private void getTimes(){
        if (isNetWorkConnected(getActivity())) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("uid", AppApplication.getInstance().getUserId_2());
            map.put("merchant_id","-1");
            // String concatenation turns a null addressId into the text "null".
            map.put("address_id",""+addressId);
            FoodHttpDataUtils.newGet(getActivity(), "index.php/api/tuser/getShippingTimes", map, listener,1005);
        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

    @Override
    public void OtherNextOnclick(String number) {
        this.rechargeMoney = number;//用户输入的金额
        if (data==null||amount_list.length==0) return;
        amount_list[amount_list.length-1] = number;
        adapter.notifyDataSetChanged();
    }

    /**
     * The parameter shadows the data field; only the chosen address is used, and the config is
     * then reloaded for that address.
     */
    private void initAddress(FoodAddressVo.DataBean.AddressBean data) {
        addressId = data.getId();
        tv_address.setText( data.getDoor_no()+" "+data.getAddress_info());
        tv_signer.setText(data.getConsigner()+" "+data.getMobile());
        getRechargeList();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.layout_address://选择地址
                // The dialog is built once and reused; setAddressId before each show passes it the
                // current selection.
                if (mAddressDialog == null) {
                    mAddressDialog = new AddressDialog(getActivity(), addressId, new AddressDialog.AddressDialogListener() {
                        @Override
                        public void addressOnclick(FoodAddressVo.DataBean.AddressBean data) {
                            initAddress(data);
                        }
                    });
                }
                mAddressDialog.setAddressId(addressId);
                mAddressDialog.show();
                break;
            case R.id.layout_time://选择预约时间
                // If the slot list has not arrived yet, tapping does nothing.
                if(mTimesList.size() > 0){
                    getTimesData(mTimesList);
                }
                break;
            case R.id.time_cancel://选择预约时间弹框取消
                dismissDialog(mBottomSheetDialog2);
                break;
            // The same checks as toNext run before verification, so no password or fingerprint is
            // asked for on an incomplete form; only then is the balance queried.
            case R.id.tv_online_pay://去充值
                if (TextUtils.isEmpty(rechargeMoney) ) {
                    showCustomToast("请选择充值金额");
                    return;
                }
                if(TextUtils.isEmpty(shippingTime)){
                    showCustomToast("请您预约时间");
                    tv_shipping_time.requestFocus();
                    if(mTimesList.size() > 0){
                        getTimesData(mTimesList);
                    }
                    return;
                }
                if (TextUtils.isEmpty(addressId)) {
                    showCustomToast("请选择您的收货地址");
                    return;
                }
                initMo();
                break;
        }
    }

    /**
     * POSTs the entered password; the result comes back as flag 1006.
     */
    private void checkPaymentPasswords(String pwd) {
        if (isNetWorkConnected(getActivity())) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("uid", AppApplication.getInstance().getUserId_2());
            map.put("payPassword", pwd);
            FoodHttpDataUtils.newPost(getActivity(), "index.php/api/Member/verifyPayPassword", map, listener,1006);
        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

    /**
     * Shared by every request in this fragment. Both success and error dismiss the progress
     * dialog, including for flags 1005 and 1006 whose requests did not show one.
     */
    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        public void onSuccess(int flag, String obj) {
            dismissProgressDialog();
            switch (flag){
                case 1001://余额充值
                    BalanceRechargeVo vo = new Gson().fromJson(obj, BalanceRechargeVo.class);
                    showCustomToast(vo.getDesc());
                    // On success it opens the wallet list with argument 1 and finishes the host
                    // activity; the server message is shown whatever the code.
                    if (vo.getCode().equals(Constant.HTTP_CODE200)) {
                        WalletListActivity.startWallListActivity(Objects.requireNonNull(getActivity()),1);
                        Objects.requireNonNull(getActivity()).finish();
                    }
                    break;
                case 1002://获取充值信息
                    BalanceRechargeVo vo_2 = new Gson().fromJson(obj, BalanceRechargeVo.class);
                    if (vo_2.getCode().equals(Constant.HTTP_CODE200)){
                        // Replaces the config with the one for the newly chosen address.
                        data = vo_2.getData();
                        addData();
                    }
                    break;
                case 1004:// 用户余额查询余额
                    BalanceInfoVO infoVO = new Gson().fromJson(obj, BalanceInfoVO.class);
                    if (infoVO.getCode().equals(Constant.HTTP_CODE200)) {
                        String checkPayPassword = infoVO.getData().getCheckPayPassword();
                        String fingerState = infoVO.getData().getFingerState();
                        // "0" opens payment-password setup, "1" opens the fingerprint or password
                        // dialog depending on fingerState, and any other value does nothing.
                        if ("0".equals(checkPayPassword)) {
                            UIHelper.open(getActivity(), NewChangePaymentPwdActivity.class);
                        } else if("1".equals(checkPayPassword)) {
                            if ("1".equals(fingerState)) {//己开启指纹验证
                                CommentUtils.showFingerprintDialog(getActivity(), 1);
                            }else{
                                // The reference is kept so the password_confirm_dialog event can
                                // read the typed password.
                                passwordsDialog = CommentUtils.showInputPasswords((AppCompatActivity) getActivity(), 0);
                            }
                        }

                    } else {
                        showCustomToast(infoVO.getMessage());
                    }
                    break;
                case 1006:// 判断输入的支付密码是否正确
                    BalancePwdPayResultVO pwdResultVO = new Gson().fromJson(obj, BalancePwdPayResultVO.class);
                    if (pwdResultVO.getCode().equals(Constant.HTTP_CODE200)) {
                        String verifyPayPassword = pwdResultVO.getData().getVerifyPayPassword();
                        if ("1".equals(verifyPayPassword)) {//支付密码正确
                            if (passwordsDialog != null) {
                                passwordsDialog.dialogDismiss();
                            }
                            // After closing the password dialog, submission runs 200 ms later on
                            // the UI thread and is skipped if the fragment has no activity by
                            // then.
                            tv_shipping_time.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            toNext();
                                        }
                                    });
                                }
                            }, 200);
                        } else if ("0".equals(verifyPayPassword)) {
                            // A wrong password keeps the dialog open and shows its error message.
                            if (passwordsDialog != null) {
                                passwordsDialog.showErrorMsg();
                            }
                        }
                    }
                    break;
                case 1005://预约时间
                    ShippingTimesVo timesVo = new Gson().fromJson(obj, ShippingTimesVo.class);
                    // The list is replaced wholesale, but a time picker that is already built
                    // keeps the lists it was built from.
                    mTimesList.clear();
                    mTimesList.addAll(timesVo.getData().getList());
                    break;
            }
        }

        @Override
        public void onError(int flag, int errorType, String msg) {
            dismissProgressDialog();
        }
    };

    @Subscribe
    public void  handleEventBus(EventBusModel eventBusModel){
        String code = eventBusModel.getCode();
        switch (code) {
            //点击输入密码的dialog
            case "password_confirm_dialog":
                String editText = passwordsDialog.getEditText();
                if (TextUtils.isEmpty(editText)) {
                    showCustomToast("支付密码不能为空");
                    return;
                }
                // The payment password must be exactly six characters before it is sent for
                // verification.
                if (editText.length() != 6) {
                    showCustomToast("支付密码位数不正确");
                    return;
                }
                checkPaymentPasswords(editText);
                break;
            //设置或修改支付密码后刷新
            case "refresh_payment_pwd_state":
                initMo();
                break;
            //输入密码
            case "input_passwords":
                // Opens the password dialog with argument 1 rather than the 0 used after the
                // balance check, and keeps the new reference.
                passwordsDialog = CommentUtils.showInputPasswords((AppCompatActivity) getActivity(), 1);
                break;
            //指纹验证成功
            case "finger_print_check_success":
                // Fingerprint success goes straight to submission with no server password check.
                toNext();
                break;
            case "back_finger_print"://返回指纹验证弹窗
                CommentUtils.showFingerprintDialog(getActivity(), 1);
                break;
        }
    }

    /**
     * On slot selection, closes the picker and stores the chosen value used by toNext.
     */
    FoodOrderTimeAdapter.FoodOrderTimeAdapterListener adapterListener = new FoodOrderTimeAdapter.FoodOrderTimeAdapterListener() {
        @Override
        public void dialogOnclick(String value) {
            dismissDialog(mBottomSheetDialog2);
            shippingTime = value;
        }
    };

    /**
     * Builds the two-pane picker only on first call and reuses it afterwards. The parameter
     * shadows the field, and the list is copied so the de-duplication below does not alter
     * mTimesList.
     */
    private void getTimesData(List<ShippingTimesVo.DataBean.ShippingTimesBean> mTimesList){

        if(mBottomSheetDialog2 == null){

            List<ShippingTimesVo.DataBean.ShippingTimesBean> list = new ArrayList<>(mTimesList);

            View v = LayoutInflater.from(getActivity()).inflate(R.layout.foodorder_timechoise_layout, null);
            List<ShippingTimesVo.DataBean.ShippingTimesBean> listFrist= new ArrayList<>();
            List<ShippingTimesVo.DataBean.ShippingTimesBean> listSecond= new ArrayList<>();
            List<ShippingTimesVo.DataBean.ShippingTimesBean> listThird= new ArrayList<>();
            // Splits the slots into type "1", type "2" and all other types; each group feeds the
            // right-hand list.
            for(int i = 0; i < list.size(); i++){
                switch (list.get(i).getType()){
                    case "1":
                        listFrist.add(list.get(i));
                        break;
                    case "2":
                        listSecond.add(list.get(i));
                        break;
                    default:
                        listThird.add(list.get(i));
                }
            }

            //去除类型重复的项，每种类型只保留第一个
            for (int i = 0; i < list.size() - 1; i++) {
                for (int j = list.size() - 1; j > i; j--) {
                    if (list.get(j).getType().equals(list.get(i).getType())) {
                        list.remove(j);
                    }
                }
            }

            mBottomSheetDialog2 = new BottomSheetDialog(getActivity());
            mBottomSheetDialog2.setContentView(v);

            RecyclerView mTimeRecyclerView = (RecyclerView)v.findViewById(R.id.time_recyclerview);
            ListView listView = (ListView)v.findViewById(R.id.listView);
            TextView timeCancel = (TextView)v.findViewById(R.id.time_cancel);
            timeCancel.setOnClickListener(this);

            // The right-hand list starts with the type "1" slots.
            mTimeAdapter = new FoodOrderTimeAdapter(null, tv_shipping_time, R.layout.foodorder_canju_num_layout_item, listFrist, adapterListener);
            mTimeRecyclerView.setAdapter(mTimeAdapter);
            mTimeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


            BSCouponAdapter adapter = new BSCouponAdapter(getActivity());
            adapter.getList().addAll(list);
            // Highlights the first row of the left list.
            adapter.setPosi(0);

            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    adapter.setPosi(i);
                    adapter.notifyDataSetChanged();

                    // Picks the slot group that matches the tapped type and installs a new adapter
                    // for it.
                    switch (list.get(i).getType()){
                        case "1":
                            mTimeAdapter = new FoodOrderTimeAdapter(null, tv_shipping_time, R.layout.foodorder_canju_num_layout_item, listFrist, adapterListener);
                            break;
                        case "2":
                            mTimeAdapter = new FoodOrderTimeAdapter(null, tv_shipping_time, R.layout.foodorder_canju_num_layout_item, listSecond, adapterListener);
                            break;
                        default:
                            mTimeAdapter = new FoodOrderTimeAdapter(null, tv_shipping_time, R.layout.foodorder_canju_num_layout_item, listThird, adapterListener);
                            break;
                    }

                    mTimeRecyclerView.setAdapter(mTimeAdapter);

                }
            });

        }

        // Shows the picker whether it was just built or reused.
        mBottomSheetDialog2.show();

    }



    @Override
    protected boolean isApplyEventBus() {
        // Tells the base fragment to register this fragment with EventBus, which is what delivers
        // events to handleEventBus.
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_offline_recharge2;
    }
}
