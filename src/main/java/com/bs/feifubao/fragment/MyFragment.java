/*
 * Runs the profile tab: it shows the signed-in user's avatar and nickname, an unread-message
 * badge, a six-item order grid and shortcut rows, and sends each tap to its screen or to login.
 * The header is refreshed by initData2 whenever the fragment resumes or is shown again, and views
 * must already be bound by initView, which is why onResume checks mHeadImg first. initData2 stores
 * the app-wide user info in userInfoVO, and getHomeData fetches invite-share data into codeVOData.
 * Click handlers read both fields to decide between login and the target screen, while EventBus
 * events update the header and badge.
 */
package com.bs.feifubao.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.FeedBackActivity;
import com.bs.feifubao.activity.common.LoginActivity;
import com.bs.feifubao.activity.MainActivity;
import com.bs.feifubao.activity.common.SystemSettingActivity;
import com.bs.feifubao.activity.user.AddressActivity;
import com.bs.feifubao.activity.user.InviteActivity;
import com.bs.feifubao.activity.user.MessageTabActivity;
import com.bs.feifubao.activity.user.MyCollectionActivity;
import com.bs.feifubao.activity.user.MyOrderActivity;
import com.bs.feifubao.activity.user.MyselfMessageActivity;
import com.bs.feifubao.activity.user.NewMyOverActivity;
import com.bs.feifubao.activity.user.PaymentRecordActivity;
import com.bs.feifubao.activity.user.WalletListActivity;
import com.bs.feifubao.activity.visa.VisaOrderListActivity;
import com.bs.feifubao.adapter.ButtonAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.utils.SPUtils;
import com.bs.feifubao.base.BSBaseFragment;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.EBMessageVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.InvivateCodeVO;
import com.bs.feifubao.model.UserInfoVO;
import com.bs.feifubao.utils.NetworkUtil;
import com.bs.feifubao.view.RxToast;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;

/***
 * 我的
 */
public class MyFragment extends BSBaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    private ImageView mHeadImg;
    private TextView mNameTv;

    /**
     * Badge view for unread messages; its text and visibility come from the stored count in
     * initView and from the message EventBus events.
     */
    private TextView messageCount;
    private GridView mGridView;
    private ButtonAdapter mButtonAdapter;

    //用户信息
    private UserInfoVO userInfoVO;
    //邀请码
    private InvivateCodeVO.DataBean codeVOData;

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_my;
    }

    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        mHeadImg = $(R.id.head_img);
        mNameTv = $(R.id.name_tv);
        mGridView = $(R.id.bottom_button_grid_view);
        mButtonAdapter = new ButtonAdapter(getContext());
        mGridView.setAdapter(mButtonAdapter);
        // The ids 0 to 5 given here are the grid positions that onItemClick switches on, so
        // reordering these calls changes which screen each tile opens.
        mButtonAdapter
                .addItem(0,R.drawable.icon_my8,"外卖订单")
                .addItem(1,R.drawable.icon_mall_order,"商城订单")
                .addItem(2,R.drawable.icon_my9,"充值缴费")
                .addItem(3,R.drawable.icon_my10,"充值提现")
                .addItem(4,R.drawable.icon_visa_order,"签证订单")
                .addItem(5,R.mipmap.seaorder,"转运订单")
                .notifyDataSetChanged();

        mGridView.setOnItemClickListener(this);
        messageCount = $(R.id.layout_home_5_message);
        // Stored count is capped for display: 0 or less hides the badge, 7 shows "7", and 150
        // shows "99+".
        Integer messageNum = (Integer) SPUtils.getTalk("KEY_MESSAGE_COUNT", 0);
        if (messageNum > 0) {
            messageCount.setVisibility(View.VISIBLE);
            if (messageNum > 99) {
                messageCount.setText("99+");
            } else {
                messageCount.setText(Integer.toString(messageNum));
            }
        } else {
            messageCount.setVisibility(View.GONE);
        }

    }

    /**
     * Reads the current user from AppApplication and paints the header: the avatar falls back to
     * the default icon if loading fails, and an empty nickname shows a placeholder line. It then
     * calls getHomeData, so every refresh also tries to fetch the invite data that is still
     * missing.
     */
    private void initData2() {
        //我的头像图片显示
        userInfoVO = AppApplication.getInstance().getUserInfoVO();
        if (userInfoVO != null) {
            if (!TextUtils.isEmpty(userInfoVO.getData().getUser_headimg())) {
                // An empty avatar URL leaves whatever image the view already holds.
                Picasso.with(getActivity()).load(userInfoVO.getData().getUser_headimg()).error(R.drawable.user_icon_def).into(mHeadImg);
            }
            if (userInfoVO != null) {
                // A null nickname is not equal to "" and is passed straight to setText.
                if (!"".equals(userInfoVO.getData().getNick_name())) {
                    mNameTv.setText(userInfoVO.getData().getNick_name());
                } else {
                    mNameTv.setText("做一个有身份的人");
                }
            } else {
                if (mNameTv != null) {
                    mNameTv.setText("请登录");
                }
                if (mHeadImg != null) {
                    Picasso.with(getActivity()).load(R.drawable.user_icon_def).error(R.drawable.user_icon_def).into(mHeadImg);
                }
            }
        }
        getHomeData();
    }

    /***
     * 获取邀请码
     */
    private void getHomeData() {
        if (isNetWorkConnected(getActivity())) {
            if (userInfoVO == null) {
                return;
            }

            if (codeVOData != null) {
                return;
            }

            HashMap<String, Object> params = new HashMap<>();
            // The server identifies the user only by uid taken from the stored user data.
            params.put("uid", userInfoVO.getData().getUid());
            FoodHttpDataUtils.newGet(getActivity(), "index.php/api/Member/invitationQRCode", params,
                    listener, 1001);
        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

    /**
     * Shared callback for tag 1001. Only a response whose code equals HTTP_CODE200 fills
     * codeVOData; any other code or an error leaves it null, so the next initData2 retries.
     */
    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {

        @Override
        public void onSuccess(int tag, String res) {
            dismissProgressDialog();
            if (tag == 1001) {
                Gson gson = new Gson();
                // A response body that Gson cannot map throws here, and codeVOData stays
                // unchanged.
                InvivateCodeVO invivateCodeVO = gson.fromJson(res, InvivateCodeVO.class);
                if (invivateCodeVO.getCode().equals(Constant.HTTP_CODE200)) {
                    codeVOData = invivateCodeVO.getData();
                }
            }
        }

        @Override
        public void onError(int tag, int errCode, String errMsg) {
            dismissProgressDialog();
        }
    };

    @Override
    public void onResume() {
        // mHeadImg is null until initView has run; this check keeps initData2 from touching
        // unbound views.
        if (mHeadImg != null) {
            initData2();
        }
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Showing a hidden fragment does not trigger onResume, so the header is refreshed here
        // when the fragment becomes visible while already resumed.
        if (!hidden && isResumed()) {
            initData2();
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    protected void initListener() {
        // Every row registered here is handled in onClick by its view id.
        view.findViewById(R.id.tv_address).setOnClickListener(this);
        view.findViewById(R.id.tv_collection).setOnClickListener(this);
        view.findViewById(R.id.tv_user).setOnClickListener(this);
        view.findViewById(R.id.tv_setting).setOnClickListener(this);
        view.findViewById(R.id.tv_feedback).setOnClickListener(this);
        view.findViewById(R.id.three_friends_layout).setOnClickListener(this);
        view.findViewById(R.id.layout_user).setOnClickListener(this);
        view.findViewById(R.id.layout_message).setOnClickListener(this);
        view.findViewById(R.id.tv_message).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        Bundle bd;
        // Except for the customer-service row, every case sends a logged-out user (null
        // userInfoVO) to LoginActivity. The check uses the snapshot from the last initData2, not a
        // fresh read from AppApplication.
        switch (v.getId()) {
            case R.id.tv_address:
                if (userInfoVO == null){
                    openActivity(LoginActivity.class);
                    return;
                }
                openActivity(AddressActivity.class);
                break;
            case R.id.tv_collection:
                if (userInfoVO == null){
                    openActivity(LoginActivity.class);
                    return;
                }
                openActivity(MyCollectionActivity.class);
                break;
            case R.id.tv_setting:
                if (userInfoVO == null){
                    openActivity(LoginActivity.class);
                    return;
                }
                openActivity(SystemSettingActivity.class);
                break;
            case R.id.tv_user:
                if (userInfoVO == null){
                    openActivity(LoginActivity.class);
                    return;
                }
                openActivity(NewMyOverActivity.class);
                break;
            case R.id.tv_feedback:
                if (userInfoVO == null){
                    openActivity(LoginActivity.class);
                    return;
                }
                openActivity(FeedBackActivity.class);
                break;
            //个人信息设置
            case R.id.layout_user:
                if (userInfoVO == null) {
                    openActivity(LoginActivity.class);
                    return;
                }
                // Only this row also requires a network connection before opening its screen.
                if (!NetworkUtil.isNetworkConnected(getActivity())) {
                    showCustomToast(getString(R.string.net_work_msg));
                    return;
                }
                openActivity(MyselfMessageActivity.class);
                break;
            //分享赚钱
            case R.id.three_friends_layout:
                if (userInfoVO == null) {
                    openActivity(LoginActivity.class);
                    return;
                }
                //分享二维码
                if (codeVOData != null) {
                    bd = new Bundle();
                    bd.putString("url", codeVOData.getInvite_url());
                    bd.putString("shareurl", codeVOData.getSharUrl());
                    bd.putString("title","邀请好友");
                    bd.putString("sharetitle", codeVOData.getTitle());
                    bd.putString("shareimg", codeVOData.getImage());
                    bd.putString("sharecount", codeVOData.getContent());
                    open(InviteActivity.class, bd, 0);
                }
                break;
            case R.id.layout_message:
                //联系客服
                ((MainActivity) Objects.requireNonNull(getActivity())).mqCustom();
                break;
            case R.id.tv_message:
                if (userInfoVO == null){
                    openActivity(LoginActivity.class);
                    return;
                }
               openActivity(MessageTabActivity.class);
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(EventBusModel eventBusModel) {
        // Codes are matched as exact strings, and any code not listed is ignored.
        switch (eventBusModel.getCode()) {
            case "logout":
                openActivity(LoginActivity.class);
                break;
            case "exitLogin":
                // Only the header views are reset; userInfoVO keeps its old value until initData2
                // runs again, so click checks still see the previous user.
                this.mNameTv.setText("请登录");
                Picasso.with(getActivity()).load(R.drawable.user_icon_def).error(R.drawable.user_icon_def).into(mHeadImg);
                break;
            //重置消息数
            case "reset_message_count":
                messageCount.setText("0");
                messageCount.setVisibility(View.GONE);
                break;
            case "message_count":
                // The payload must be a String, otherwise the cast throws. The text is shown as
                // is, without the 99+ cap applied in initView.
                String msgCount = (String) eventBusModel.getObject();
                messageCount.setText(msgCount);
                messageCount.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /***
     *  用户头像和昵称修改之后
     */
    @Subscribe
    public void onEventMainThread(EBMessageVO msgVO) {
        // Repaints from the userInfoVO captured by the last initData2 instead of reading
        // AppApplication again. Unlike initData2, a null nickname here also falls back to the
        // placeholder.
        if ("update".equals(msgVO.getMessage())) {
            if (userInfoVO != null) {
                if (!TextUtils.isEmpty(userInfoVO.getData().getUser_headimg())) {
                    Picasso.with(getActivity()).load(userInfoVO.getData().getUser_headimg()).error(R.drawable.user_icon_def).into(mHeadImg);
                }
                if (!TextUtils.isEmpty(userInfoVO.getData().getNick_name())) {
                    mNameTv.setText(userInfoVO.getData().getNick_name());
                } else {
                    mNameTv.setText("做一个有身份的人");
                }
            }

        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions match the ids passed to addItem in initView. Order and visa tiles treat an
        // empty user id from getUserId_2 as logged out, while the payment and wallet tiles test
        // for null user info instead.
        switch (position){
            case 0:
                if (!"".equals(AppApplication.getInstance().getUserId_2())) {
                    // The order screen receives "0", an empty string and 0. The mall tile passes
                    // "mall" as its second argument instead.
                    MyOrderActivity.start(getActivity(), "0", "", 0);
                } else {
                    openActivity(LoginActivity.class);
                }
                break;
            case 1:
                if (!"".equals(AppApplication.getInstance().getUserId_2())) {
                    MyOrderActivity.start(getActivity(),"0","mall",0);
                } else {
                    openActivity(LoginActivity.class);
                }
                break;
            case 2:
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    openActivity(LoginActivity.class);
                    return;
                }
                Intent intent = new Intent(getActivity(), PaymentRecordActivity.class);
                intent.putExtra("type", "0");
                startActivity(intent);
                break;
            case 3:
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    openActivity(LoginActivity.class);
                    return;
                }
                WalletListActivity.startWallListActivity(Objects.requireNonNull(getActivity()), 3);
                break;
            case 4:
                if (!"".equals(AppApplication.getInstance().getUserId_2())) {
                    open(VisaOrderListActivity.class, new Bundle(), 0);
                } else {
                    openActivity(LoginActivity.class);
                }
                break;
            case 5:
                // The last tile opens nothing and only shows a centered toast.
                RxToast.centerSuccess(getContext(),getResources().getString(R.string.rest_for_use)).show();
                break;
            default:
                break;
        }
    }
}
