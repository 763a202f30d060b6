/*
 * Builds the "mine" tab: a header showing the signed-in user, an earnings label and three
 * four-column menu grids whose taps open other screens. Each onResume first rebuilds the header
 * from the user cached in AppApplication, then asks the server for personal-center data and, when
 * a user id is present, for an unread notice count that drives the tools grid's message dot.
 * Login, logout and user-update events arriving on the event bus re-run parts of the same refresh.
 * The userInfo field serves as the login gate: most taps go to LoginActivity while it is null.
 * Logout clears the cached user, posts bus events and signs out of the Tencent IM SDK.
 */
package com.bs.feifubao.fragment.tab;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.backhome.BackHomeOrderActivity;
import com.bs.feifubao.activity.city.PublishedGossipActivity;
import com.bs.feifubao.activity.city.PublishedHouseActivity;
import com.bs.feifubao.activity.city.PublishedRecruitActivity;
import com.bs.feifubao.activity.city.RunnerOrderActivity;
import com.bs.feifubao.activity.common.FeedBackActivity;
import com.bs.feifubao.activity.common.LoginActivity;
import com.bs.feifubao.activity.common.SettingActivity;
import com.bs.feifubao.activity.common.WebActivity;
import com.bs.feifubao.activity.common.WebViewActivity;
import com.bs.feifubao.activity.food.BlockMerchantActivity;
import com.bs.feifubao.activity.taotao.ArbitrationActivity;
import com.bs.feifubao.activity.taotao.BoughtListActivity;
import com.bs.feifubao.activity.taotao.MineTreasureActivity;
import com.bs.feifubao.activity.user.AddressActivity;
import com.bs.feifubao.activity.user.InviteActivity;
import com.bs.feifubao.activity.user.ChatMessageCenterActivity;
import com.bs.feifubao.activity.user.MineAccountActivity;
import com.bs.feifubao.activity.user.MyCollectionActivity;
import com.bs.feifubao.activity.user.OrderListActivity;
import com.bs.feifubao.activity.user.OverListActivity;
import com.bs.feifubao.activity.user.PaymentRecordActivity;
import com.bs.feifubao.activity.user.UserInfoActivity;
import com.bs.feifubao.activity.user.UserScoreActivity;
import com.bs.feifubao.activity.user.WalletListActivity;
import com.bs.feifubao.activity.visa.VisaOrderListActivity;
import com.bs.feifubao.adapter.MineMenuAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.NewBaseFragment;
import com.bs.feifubao.databinding.FragmentTabMineBinding;
import com.bs.feifubao.entity.MineMenu;
import com.bs.feifubao.entity.PersonalCenterInfoResp;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.event.LoginChangeEvent;
import com.bs.feifubao.event.LogoutEvent;
import com.bs.feifubao.event.StopServiceEvent;
import com.bs.feifubao.event.UpdateUserInfoEvent;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.http.IMDataUtils;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.InvivateCodeVO;
import com.bs.feifubao.model.MessageCountResponse;
import com.bs.feifubao.model.UserInfoVO;
import com.bs.feifubao.utils.GlideManager;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment backing the "mine" tab; it is its own click listener for the top-row buttons and the
 * user header, while the grid menus use adapter item listeners set in initEvent.
 */
public class TabMineFragment extends NewBaseFragment<FragmentTabMineBinding> implements View.OnClickListener {
    /**
     * Copied from the app-wide cached user by refreshUserInfo; null means signed out, and the
     * click handlers check it before opening any screen that needs an account.
     */
    private UserInfoVO.UserInfo userInfo;

    /**
     * Set only by a successful personal-center response; it is not cleared on sign-out, so it
     * keeps the last fetched values until the next response replaces them.
     */
    private PersonalCenterInfoResp.PersonalCenterInfo info;
    /**
     * Invite data used by the invite entry in the tools grid; null both triggers a fetch in
     * refreshUserInfo and makes that entry do nothing, and the signed-out branch resets it so the
     * next sign-in fetches it again.
     */
    private InvivateCodeVO.DataBean codeVOData;

    /**
     * The three grid adapters are created in initView, and initEvent attaches listeners to them,
     * so initEvent relies on initView having run first.
     */
    private MineMenuAdapter orderMenuAdapter;
    private MineMenuAdapter lifeMenuAdapter;
    private MineMenuAdapter toolsMenuAdapter;

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    /**
     * Delivered on the main thread because every branch touches views; a LoginChangeEvent also
     * arrives after this fragment's own logout, when the cached user is already null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(IEvent event) {
        if (event instanceof LoginChangeEvent) {
            refreshUserInfo();
            // Earnings visibility is keyed on getUserId_2 rather than on userInfo, which is the
            // same test loadPersonalInfo applies after its response.
            if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                mBinding.tvGain.setVisibility(View.GONE);
            } else {
                mBinding.tvGain.setVisibility(View.VISIBLE);
            }
            // Rebuilds the order grid with a fresh list so it is reset whenever the login state
            // changes.
            initOrderMenu();
        } else if (event instanceof LogoutEvent) {
            // A logout from anywhere that posts this event sends the user straight to the login
            // screen.
            startActivity(new Intent(mContext, LoginActivity.class));
        } else if (event instanceof UpdateUserInfoEvent) {
            refreshUserInfo();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Applies the immersion status-bar styling once at creation; onHiddenChanged re-applies
        // it, bound to the status-bar view, whenever the tab is shown again.
        ImmersionBar.with(this)
                .init();

        // Four columns each, so the seven order entries fill one row of four and a second of
        // three, and the eight tools entries fill two full rows.
        mBinding.rvMenuOrder.setLayoutManager(new GridLayoutManager(mContext, 4));
        mBinding.rvMenuLife.setLayoutManager(new GridLayoutManager(mContext, 4));
        mBinding.rvMenuTools.setLayoutManager(new GridLayoutManager(mContext, 4));

        orderMenuAdapter = new MineMenuAdapter();
        mBinding.rvMenuOrder.setAdapter(orderMenuAdapter);
        lifeMenuAdapter = new MineMenuAdapter();
        mBinding.rvMenuLife.setAdapter(lifeMenuAdapter);
        toolsMenuAdapter = new MineMenuAdapter();
        mBinding.rvMenuTools.setAdapter(toolsMenuAdapter);

        // Filled by a helper rather than inline because handleEventBus rebuilds the same list on
        // login changes.
        initOrderMenu();

        // The click listeners switch on adapter position, so the order of these adds is the
        // mapping from entry to screen: here positions 0 to 3.
        List<MineMenu> lifeList = new ArrayList<>();
        lifeList.add(new MineMenu(R.mipmap.mine_life_menu_1, "发布的宝贝"));
        lifeList.add(new MineMenu(R.mipmap.mine_life_menu_2, "我卖出的"));
        lifeList.add(new MineMenu(R.mipmap.mine_life_menu_3, "我买到的"));
        lifeList.add(new MineMenu(R.mipmap.mine_life_menu_4, "担保/仲裁"));
        lifeMenuAdapter.setNewData(lifeList);


        // Positions 0 to 7 in this order match the cases of the tools listener in initEvent;
        // moving an entry here changes which screen its tap opens.
        List<MineMenu> toolsList = new ArrayList<>();
        toolsList.add(new MineMenu(R.mipmap.mine_tools_menu_7, "我的收藏"));
        toolsList.add(new MineMenu(R.mipmap.mine_tools_menu_1, "我的地址"));
        toolsList.add(new MineMenu(R.mipmap.mine_tools_menu_3, "我有建议"));
        toolsList.add(new MineMenu(R.mipmap.mine_tools_menu_2, "消息中心"));
        toolsList.add(new MineMenu(R.mipmap.mine_tools_menu_6, "招商合作"));
        toolsList.add(new MineMenu(R.mipmap.mine_tools_menu_8, "邀请好友"));
        toolsList.add(new MineMenu(R.mipmap.mine_tools_menu_5, "不喜欢商家"));
        toolsList.add(new MineMenu(R.mipmap.mine_tools_menu_4, "系统设置"));
        toolsMenuAdapter.setNewData(toolsList);

    }

    /**
     * Seven entries, positions 0 to 6; setNewData replaces whatever list the adapter held, so
     * calling this repeatedly does not duplicate entries.
     */
    private void initOrderMenu() {
        List<MineMenu> orderList = new ArrayList<>();
        orderList.add(new MineMenu(R.mipmap.mine_order_menu_1, "外卖订单"));
        orderList.add(new MineMenu(R.mipmap.mine_order_menu_2, "商城订单"));
        orderList.add(new MineMenu(R.mipmap.mine_order_menu_3, "充值缴费"));
        orderList.add(new MineMenu(R.mipmap.mine_order_menu_4, "海运空运"));
        orderList.add(new MineMenu(R.mipmap.mine_order_menu_5, "同城跑腿"));
        orderList.add(new MineMenu(R.mipmap.mine_order_menu_6, "充值提现"));
        orderList.add(new MineMenu(R.mipmap.mine_order_menu_7, "签证订单"));
        orderMenuAdapter.setNewData(orderList);
    }

    @Override
    public void onResume() {
        // Runs each time the fragment resumes, so changes made on other screens (profile edits,
        // sign-in) appear when the user returns.
        super.onResume();
        // The header refresh comes first and needs no network; it sets userInfo and, when signed
        // in, starts the invite-code fetch before the two requests below.
        refreshUserInfo();
        loadPersonalInfo();
        getMessageCount();
    }

    private void refreshUserInfo() {
        // A null cached VO is the signed-out case; when it is present, getData() is used directly,
        // so a cached VO is expected to carry user data.
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            userInfo = AppApplication.getInstance().getUserInfoVO().getData();
            GlideManager.loadCircleImg(userInfo.user_headimg, mBinding.ivHead, R.drawable.circle_default_head);
            if (TextUtils.isEmpty(userInfo.nick_name)) {
                // An empty nickname falls back to a fixed placeholder caption rather than leaving
                // the name blank.
                mBinding.tvName.setText("做一个有身份的人");
            } else {
                mBinding.tvName.setText(userInfo.nick_name);
            }
            // The invite code is fetched at most once per sign-in while it succeeds: once stored
            // it stays until the signed-out branch clears it, and a failed fetch leaves it null so
            // the next resume retries.
            if (codeVOData == null) {
                loadInviteCode();
            }
            mBinding.tvLogout.setVisibility(View.VISIBLE);
        } else {
            // Resetting all three together keeps the click gates, the invite entry and the header
            // consistent with the signed-out state.
            userInfo = null;
            codeVOData = null;
            mBinding.tvLogout.setVisibility(View.GONE);
            mBinding.tvName.setText("请登录");
            // The signed-out avatar is the default drawable passed as an Integer resource id
            // instead of a URL.
            GlideManager.loadCircleImg(Integer.valueOf(R.drawable.circle_default_head), mBinding.ivHead);
        }
    }

    /**
     * Issues a GET with the user's uid, tagged with request type 1001; the body is parsed with
     * Gson and stored only when its code equals Constant.HTTP_CODE200, so error codes and
     * transport failures both leave codeVOData as it was.
     */
    private void loadInviteCode() {
        HashMap<String, Object> map = new HashMap<>();
        // userInfo must be non-null here; the only caller invokes this inside the signed-in branch
        // right after setting it.
        map.put("uid", userInfo.uid);
        FoodHttpDataUtils.newGet(getActivity(), "index.php/api/Member/invitationQRCode",
                map, new HttpRequestListener<String>() {
                    @Override
                    public void onSuccess(int type, String result) {
                        InvivateCodeVO vo = new Gson().fromJson(result, InvivateCodeVO.class);
                        if (vo.getCode().equals(Constant.HTTP_CODE200)) {
                            codeVOData = vo.getData();
                        }
                    }

                    @Override
                    public void onError(int type, int statusCode, String error_msg) {

                    }
                }, 1001);
    }

    private void getMessageCount() {
        // With no user id the dot is simply turned off and no request is made.
        if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
            toolsMenuAdapter.setShowMessageDot(false);
        } else {
            // loadMessageCount's callback sets the dot from the fetched notice count, and this
            // method then sets it to true, so which value the adapter ends up with depends on when
            // the callback runs relative to this line.
            loadMessageCount();
            toolsMenuAdapter.setShowMessageDot(true);
        }
    }

    private void loadMessageCount() {
        // module_type "0" is the only parameter sent to the counts endpoint.
        HashMap tempMap = new HashMap();
        tempMap.put("module_type", "0");

        IMDataUtils.post(mContext, "/api/Message/getCounts", tempMap, MessageCountResponse.class, new com.bs.feifubao.http.PostCallback() { @Override public void onSuccess(com.bs.feifubao.model.BaseVO vo) {
            // A null response or one of another type turns the dot off instead of keeping its
            // previous state.
            if (vo != null) {
                if (vo instanceof MessageCountResponse) {
                    MessageCountResponse response = (MessageCountResponse) vo;
                    // The dot shows only for a positive count: notice_counts "3" gives true, while
                    // "0", an empty string or missing data gives false.
                    toolsMenuAdapter.setShowMessageDot(response.getData() != null && !TextUtils.isEmpty(response.getData().getNotice_counts()) && Integer.parseInt(response.getData().getNotice_counts()) > 0);
                } else {
                    toolsMenuAdapter.setShowMessageDot(false);
                }

            } else {
                toolsMenuAdapter.setShowMessageDot(false);
            }
        }});
    }

    private void loadPersonalInfo() {
        // An empty parameter map: the request carries no user id of its own and is sent on every
        // resume, signed in or not.
        HashMap maps = new HashMap();
        NewHttpUtils.post(mContext, "/api/member_center/personCenter", maps, PersonalCenterInfoResp.class, new Callback<PersonalCenterInfoResp>() {
            @Override
            public void onSuccess(PersonalCenterInfoResp page) {
                // Only a response with data updates the view; a null body or an error leaves info
                // and the earnings text from the previous load in place.
                if (page != null && page.data != null) {
                    info = page.data;
                    // Renders the earned amount in orange after the fixed prefix: made_in_money
                    // "12.5" shows as the prefix followed by an orange "12.5P".
                    mBinding.tvGain.setText(Html.fromHtml("已赚入<font color='#FB8E18'>" + info.made_in_money + "P</font>"));
                    // The text is set even when it is then hidden, so it is already current if a
                    // later login change makes the label visible.
                    if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                        mBinding.tvGain.setVisibility(View.GONE);
                    } else {
                        mBinding.tvGain.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            ImmersionBar.with(this)
                    .statusBarView(R.id.fragment_status_bar)
                    .init();
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // These four views plus llUser route to onClick below; the logout button gets its own
        // lambda instead.
        mBinding.llTopMenu1.setOnClickListener(this);
        mBinding.llTopMenu4.setOnClickListener(this);
        mBinding.llTopMenu5.setOnClickListener(this);
        mBinding.llTopMenu6.setOnClickListener(this);
        mBinding.llUser.setOnClickListener(this);
        mBinding.tvLogout.setOnClickListener(view -> {
            // The confirmation dialog runs logout only from its confirm action; cancel has no
            // listener, and the popup is destroyed on dismiss so each tap builds a new one.
            new XPopup.Builder(mContext).isDestroyOnDismiss(true)
                    .asConfirm("", "确定要退出登录吗?", "取消", "确定",
                            () -> {
                                logout();
                            }, null, false)
                    .show();
        });
        // Each position matches initOrderMenu: 0 takeaway orders (empty type), 1 "mall", 2 payment
        // records with type "0", 3 "delivery", 4 runner orders, 5 the wallet list with mode 3, 6
        // visa orders; a signed-out tap opens login instead.
        orderMenuAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (position) {
                case 0:
                    if (userInfo == null) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        // The order-list screens are opened for a result with request code 0,
                        // while the other entries use a plain start.
                        startActivityForResult(OrderListActivity.actionToActivity(mContext, 0, ""), 0);
                    }
                    break;
                case 1:
                    if (userInfo == null) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        startActivityForResult(OrderListActivity.actionToActivity(mContext, 0, "mall"), 0);
                    }
                    break;
                case 2:
                    if (userInfo == null) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        Intent intent = new Intent(getActivity(), PaymentRecordActivity.class);
                        intent.putExtra("type", "0");
                        startActivity(intent);
                    }
                    break;
                case 3:
                    if (userInfo == null) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        startActivityForResult(OrderListActivity.actionToActivity(mContext, 0, "delivery"), 0);
                    }
                    break;
                case 4:
                    if (userInfo == null) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        startActivity(new Intent(mContext, RunnerOrderActivity.class));
                    }
                    break;
                case 5:
                    if (userInfo == null) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        WalletListActivity.startWallListActivity(mContext, 3);
                    }
                    break;
                case 6:
                    if (userInfo == null) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        startActivity(new Intent(mContext, VisaOrderListActivity.class));
                    }
                    break;
                case 7:
                    if (userInfo == null) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        startActivity(new Intent(mContext, BackHomeOrderActivity.class));
                    }
                    break;
            }
        });
        // Positions follow lifeList: 0 and 1 open the treasure screen with tabs 0 and 1, 2 the
        // bought list and 3 arbitration, each behind the userInfo gate.
        lifeMenuAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (position) {
                case 0:
                    if (userInfo == null) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        startActivity(MineTreasureActivity.actionToActivity(mContext, 0));
                    }
                    break;
                case 1:
                    if (userInfo == null) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        startActivity(MineTreasureActivity.actionToActivity(mContext, 1));
                    }
                    break;
                case 2:
                    if (userInfo == null) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        startActivity(new Intent(mContext, BoughtListActivity.class));
                    }
                    break;
                case 3:
                    if (userInfo == null) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        startActivity(new Intent(mContext, ArbitrationActivity.class));
                    }
                    break;
                case 4:
                    if (userInfo == null) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        startActivity(new Intent(mContext, PublishedGossipActivity.class));
                    }
                    break;
                case 5:
                    if (userInfo == null) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        startActivity(new Intent(mContext, PublishedHouseActivity.class));
                    }
                    break;
                case 6:
                    if (userInfo == null) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        startActivity(new Intent(mContext, PublishedRecruitActivity.class));
                    }
                    break;
                case 7:
                    if (info != null) {
                        startActivity(WebActivity.actionToActivity(mContext, "生活圈公约", info.article_url));
                    }
                    break;
            }
        });
        // Positions follow toolsList; entries 4 and 7 open without checking userInfo, while every
        // other entry sends a signed-out user to login.
        toolsMenuAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (position) {
                case 0:
                    if (userInfo == null) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        startActivity(new Intent(mContext, MyCollectionActivity.class));
                    }
                    break;
                case 1:
                    if (userInfo == null) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        startActivity(new Intent(mContext, AddressActivity.class));
                    }
                    break;
                case 2:
                    if (userInfo == null) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        startActivity(new Intent(mContext, FeedBackActivity.class));
                    }
                    break;
                case 3:
                    if (userInfo == null) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        startActivity(new Intent(mContext, ChatMessageCenterActivity.class));
                    }
                    break;
                case 4:
                    // The partnership entry opens the in-app web view with a fixed page passed
                    // under the "url" key and needs no sign-in.
                    Intent browser = new Intent(mContext, WebViewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "https://www.shop.example/index.php/wap/article/joinTakeout");
                    browser.putExtras(bundle);
                    startActivity(browser);
                    break;
                case 5: //邀请好友
                    if (userInfo == null) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        // If the invite fetch has not succeeded yet, the tap silently does
                        // nothing; on success the invite and share fields are passed to
                        // InviteActivity under the bundle keys it reads.
                        if (codeVOData != null) {
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("url", codeVOData.getInvite_url());
                            bundle2.putString("shareurl", codeVOData.getSharUrl());
                            bundle2.putString("title", "邀请好友");
                            bundle2.putString("sharetitle", codeVOData.getTitle());
                            bundle2.putString("shareimg", codeVOData.getImage());
                            bundle2.putString("sharecount", codeVOData.getContent());
                            Intent inviteacyivity = new Intent(mContext, InviteActivity.class);
                            inviteacyivity.putExtras(bundle2);
                            startActivity(inviteacyivity);
                        }


                    }
                    break;
                case 6:
                    if (userInfo == null) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        startActivity(new Intent(mContext, BlockMerchantActivity.class));
                    }
                    break;
                case 7:
                    // Settings are reachable signed out, so they are opened without the login
                    // gate.
                    startActivity(new Intent(mContext, SettingActivity.class));
                    break;
            }
        });
    }

    /**
     * Signs the user out locally first, then notifies the rest of the app, then ends the IM
     * session, whose result is ignored.
     */
    private void logout() {
        // Clearing the cached user before posting means every LoginChangeEvent handler, this
        // fragment's refreshUserInfo included, already sees the signed-out state.
        AppApplication.getInstance().saveUserInfoVO(null);
        EventBus.getDefault().post(new StopServiceEvent());
        // This fragment's own handler reacts to LogoutEvent by opening the login screen.
        EventBus.getDefault().post(new LogoutEvent());
        EventBus.getDefault().post(new LoginChangeEvent());
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess() {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Handles the top row and the header: the account, the list opened with type "3", the
        // points screen and the profile, each behind the same userInfo gate.
        switch (view.getId()) {
            case R.id.ll_top_menu_1: //账户
                if (userInfo == null) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, MineAccountActivity.class));
                }
                break;
            case R.id.ll_top_menu_4:
                if (userInfo == null) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    Intent intent = new Intent(mContext, OverListActivity.class);
                    intent.putExtra("type", "3");
                    startActivity(intent);
                }
                break;
            case R.id.ll_top_menu_5: //我的点数
                if (userInfo == null) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    UserScoreActivity.startActivity(mContext);
                }
                break;
            case R.id.ll_user: //头像
                if (userInfo == null) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, UserInfoActivity.class));
                }
                break;
        }
    }
}
