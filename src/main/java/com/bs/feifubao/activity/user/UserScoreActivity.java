/*
 * Runs the user's points screen: loadData fires two independent POST requests, one for the page
 * info (balance, sign-in state, unclaimed points, tasks' data lists) and one for a paged list of
 * exchange items. The success callbacks fill the views and keep the detail, rule and rank lists in
 * fields that later click handlers hand to other screens. Each action that changes points (signing
 * in, scoreAction, an exchange) posts its own request and then calls request() again to redraw the
 * header. The exchange list pages through the adapter's load-more hook, all calls sharing one
 * pageInfo counter. initEvent relies on the adapters that initView creates.
 */
package com.bs.feifubao.activity.user;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.MainActivity;
import com.bs.feifubao.adapter.ScoreDetailAdapter;
import com.bs.feifubao.adapter.ScoreExchangeListAdapter;
import com.bs.feifubao.adapter.ScoreSignListAdapter;
import com.bs.feifubao.adapter.ScoreTaskAdapter;
import com.bs.feifubao.adapter.ScoreUnclaimedAdapter;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityUserScoreBinding;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.PageInfo;
import com.bs.feifubao.model.ScoreExchangeListVO;
import com.bs.feifubao.model.ScoreExchangeVO;
import com.bs.feifubao.model.ScorePageInfoVO;
import com.bs.feifubao.utils.NotificationHelper;
import com.bs.feifubao.utils.SPUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.XPopupUtil;
import com.bs.feifubao.view.GridSpaceItemDecoration;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class UserScoreActivity extends NewBaseActivity<ActivityUserScoreBinding> {
    private ScoreDetailAdapter mAdapter;
    /**
     * Page counter shared by getExchangeList and its callbacks; it advances only after a page
     * succeeds with more pages left, and exchangeAction resets it.
     */
    private final PageInfo pageInfo = new PageInfo();
    private ScoreSignListAdapter mSignListAdapter;
    private ScoreUnclaimedAdapter mUnclaimedAdapter;
    private ScoreTaskAdapter mTaskAdapter;
    private ScoreExchangeListAdapter mExchangeAdapter;

    /**
     * These three stay null until the first request() succeeds and are replaced on each refresh;
     * the click handlers pass them on as they stand at tap time.
     */
    private ArrayList<ScorePageInfoVO.DataBean.ListBean> mScoreDetail;
    private ArrayList<ScorePageInfoVO.DataBean.ScoreRule> mScoreRule;
    private ArrayList<ScorePageInfoVO.DataBean.ScoreRank> mScoreRank;
    /**
     * "1" means the reminder is on and the icon is selected; null, empty or "0" are treated as off
     * by signInRemind.
     */
    private String signInRemindStatus;

    /**
     * Tries the scheme stored under KEY_INTEGRAL_URL first (default empty). Only when UIHelper
     * reports it unhandled does it fall back to an ACTION_VIEW intent with a fixed deep link,
     * opened by whichever activity declares it.
     */
    public static void startActivity(Context context) {
        boolean handled = UIHelper.openPageByScheme(context, SPUtils.getString("KEY_INTEGRAL_URL", ""));
        if (!handled) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("feidu://mine/score"));
            context.startActivity(intent);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).navigationBarColor(R.color.white).titleBar(mBinding.layoutTitle.flTitle).statusBarDarkFont(true).init();
        mBinding.layoutTitle.tvTitle.setText("会员积分");
        mBinding.layoutTitle.tvRight.setText("获取积分");

        mBinding.rvSignList.setLayoutManager(new GridLayoutManager(mContext, 6));
        // Each nested list is made non-focusable in touch mode, so it does not take focus when
        // touched.
        mBinding.rvSignList.setFocusableInTouchMode(false);
        mSignListAdapter = new ScoreSignListAdapter();
        mBinding.rvSignList.setAdapter(mSignListAdapter);

        mBinding.rvUnclaimedScore.setLayoutManager(new GridLayoutManager(mContext, 3));
        mBinding.rvUnclaimedScore.setFocusableInTouchMode(false);
        mUnclaimedAdapter = new ScoreUnclaimedAdapter();
        mBinding.rvUnclaimedScore.setAdapter(mUnclaimedAdapter);
        // The first argument must match the grid's 3 columns; the 20dp and 6dp spacings are
        // converted to pixels through AutoSizeUtils so they scale with the screen.
        mBinding.rvUnclaimedScore.addItemDecoration(new GridSpaceItemDecoration(3, AutoSizeUtils.dp2px(mContext, 20), AutoSizeUtils.dp2px(mContext, 6)));

        mBinding.rvExchange.setLayoutManager(new GridLayoutManager(mContext, 2));
        mBinding.rvExchange.setFocusableInTouchMode(false);
        mExchangeAdapter = new ScoreExchangeListAdapter();
        mBinding.rvExchange.setAdapter(mExchangeAdapter);
        mBinding.rvExchange.addItemDecoration(new GridSpaceItemDecoration(2, AutoSizeUtils.dp2px(mContext, 10), AutoSizeUtils.dp2px(mContext, 10)));

        mBinding.rvTask.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvTask.setFocusableInTouchMode(false);
        mTaskAdapter = new ScoreTaskAdapter();
        mBinding.rvTask.setAdapter(mTaskAdapter);

        mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recycler.setFocusableInTouchMode(false);
        mAdapter = new ScoreDetailAdapter();
        mBinding.recycler.setAdapter(mAdapter);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.layoutTitle.ivBack.setOnClickListener(v -> onBackPressed());
        // The title's right button opens the rules screen with the detail and rule lists, which
        // are null if the page info has not arrived yet.
        mBinding.layoutTitle.tvRight.setOnClickListener(v -> ScoreRuleActivity.startActivity(mContext, mScoreDetail, mScoreRule));

        mBinding.tvScoreRank.setOnClickListener(v -> ScoreRankActivity.startActivity(mContext, mScoreRank));
        mBinding.ivScoreSignIn.setOnClickListener(v -> getScoreBySign());
        mBinding.llSignInRemind.setOnClickListener(v -> signInRemind());
        mBinding.tvScoreAction.setOnClickListener(v -> scoreAction());

        // Scrolling rvExchange to its end calls getExchangeList, which asks for whatever page
        // pageInfo currently holds.
        mExchangeAdapter.setOnLoadMoreListener(this::getExchangeList, mBinding.rvExchange);
        mExchangeAdapter.setOnItemClickListener((adapter, view, position) -> {
            ScoreExchangeListVO.ListBean data = mExchangeAdapter.getItem(position);
            if (data == null) return;
            ScoreExchangeDetailActivity.startActivity(mContext, data, mScoreDetail, mScoreRule);
        });
        // Only a tap on the tv_score child starts an exchange; the item's score, money, at_least
        // and unit are passed along solely to fill the popup text.
        mExchangeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ScoreExchangeListVO.ListBean data = mExchangeAdapter.getItem(position);
            if (data == null) return;
            if (view.getId() == R.id.tv_score) {
                getExchangeScoreInfo(data.id, data.score, data.money, data.at_least, data.unit);
            }
        });
        // Task buttons dispatch on act: "sign" signs in directly, while the two completed-order
        // acts restart MainActivity on the FOOD or MALL tab. NEW_TASK with CLEAR_TASK drops the
        // existing task, this screen included. Any other act value does nothing.
        mTaskAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ScorePageInfoVO.DataBean.TaskBean item = mTaskAdapter.getItem(position);
            if (item == null) return;
            if (view.getId() == R.id.tv_status) {
                if ("sign".equals(item.act)) {
                    getScoreBySign();
                } else if ("takeout_completed".equals(item.act)) {
                    Intent intent = new Intent(mContext, MainActivity.class);
                    intent.putExtra("KEY_POSITION", MainActivity.FOOD);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else if ("shop_completed".equals(item.act)) {
                    Intent intent = new Intent(mContext, MainActivity.class);
                    intent.putExtra("KEY_POSITION", MainActivity.MALL);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();

        // The two requests run independently, and their results land in separate callbacks in
        // whatever order they return.
        request();
        getExchangeList();
    }

    /**
     * When the reminder is off and notifications are disabled, the popup only asks for the
     * permission and leaves the status unchanged, so the user must tap again after granting. With
     * notifications enabled it turns the reminder on at once. When it is on, the confirmation
     * popup's callback turns it off.
     */
    private void signInRemind() {
        if (TextUtils.isEmpty(signInRemindStatus) || "0".equals(signInRemindStatus)) {
            if (!NotificationHelper.isNotificationEnabled(this)) {
                XPopupUtil.popImageAtCenter(this, R.drawable.sign_in_remind, () -> NotificationHelper.requestNotificationPermission(this));
            } else {
                setRemindStatus("1");
            }
        } else {
            XPopupUtil.popConfirmAtCenter(this, "关闭提醒，可能会忘记签到哦", "关闭提醒", "继续提醒", null, () -> setRemindStatus("0"), false);
        }
    }

    /**
     * Sends an empty body and redraws the header from the response; every points-changing action
     * calls it again after success.
     */
    private void request() {
        HashMap<String, Object> map = new HashMap<>();
        NewHttpUtils.post(mContext, "/api/User/getScorePageInfo", map, ScorePageInfoVO.class, new Callback<ScorePageInfoVO>() {
            @Override
            public void onSuccess(ScorePageInfoVO obj) {
                mBinding.tvScore.setText(obj.data.user_score);
                // Set only when non-empty, so the layout's own text stays otherwise; "35%" becomes
                // "我的积分（超过了35%的用户）".
                if (!TextUtils.isEmpty(obj.data.score_rank_percent)) {
                    mBinding.tvScoreRankPercent.setText(String.format("我的积分（超过了%s的用户）", obj.data.score_rank_percent));
                }

                // The flags are separate: has_sign "1" disables the sign-in button, and a can_sign
                // other than "1" or "2" hides it entirely.
                if ("1".equals(obj.data.has_sign)) {
                    mBinding.ivScoreSignIn.setText("已签到");
                    mBinding.ivScoreSignIn.setEnabled(false);
                }
                // Overwritten only when the server sends a value, so a missing field keeps the
                // earlier status and icon state.
                if (!TextUtils.isEmpty(obj.data.sign_in_remind_status)) {
                    signInRemindStatus = obj.data.sign_in_remind_status;
                    mBinding.ivSignInRemind.setSelected("1".equals(signInRemindStatus));
                }
                if (obj.data.sign_info != null) {
                    if (!"1".equals(obj.data.sign_info.can_sign) && !"2".equals(obj.data.sign_info.can_sign)) {
                        mBinding.ivScoreSignIn.setVisibility(View.GONE);
                    }
                    mBinding.tvSignNum.setText(obj.data.sign_info.sign_num);
                    // A tomorrow_sign_score of "5" shows as "+5".
                    mBinding.tvTomorrowSignScore.setText(String.format("+%s", obj.data.sign_info.tomorrow_sign_score));
                    // An empty or missing sign list leaves the previously shown items in place
                    // instead of clearing them.
                    if (obj.data.sign_info.sign_list != null && !obj.data.sign_info.sign_list.isEmpty()) {
                        mSignListAdapter.setNewData(obj.data.sign_info.sign_list);
                    }
                }
                // The unclaimed section is shown only when there is at least one entry, and hidden
                // otherwise.
                if (obj.data.unclaimed_score_info != null && !obj.data.unclaimed_score_info.isEmpty()) {
                    mBinding.llUnclaimedScore.setVisibility(View.VISIBLE);
                    mUnclaimedAdapter.setNewData(obj.data.unclaimed_score_info);
                } else {
                    mBinding.llUnclaimedScore.setVisibility(View.GONE);
                }
               if (!TextUtils.isEmpty(obj.data.score_update_text)){
                   mBinding.tvScoreUpdateText.setText(obj.data.score_update_text);
               }

                // Stored for the click handlers in initEvent and getExchangeScoreInfo.
                mScoreDetail=obj.data.list;
                mScoreRule=obj.data.score_rule;
                mScoreRank=obj.data.score_rank_data;
            }

            @Override
            public void onError(String msg) {
                showCenterToast(msg);
            }

            @Override
            public void onEmpty() {
                // An empty response only resets the balance to "0"; every other view keeps its
                // current content.
                mBinding.tvScore.setText("0");
            }
        });
    }

    /**
     * On success the whole page is reloaded, which is how has_sign, the sign list and the balance
     * pick up the new sign-in.
     */
    private void getScoreBySign() {
        HashMap<String, Object> map = new HashMap<>();
        NewHttpUtils.post(mContext, "/api/User/getScoreBySign", map, BaseVO.class, new Callback<BaseVO>() {
            @Override
            public void onSuccess(BaseVO obj) {
                request();
            }

            @Override
            public void onError(String msg) {
                showCenterToast(msg);
            }
        });
    }

    private void getScoreByTaoTao() {
        HashMap<String, Object> map = new HashMap<>();
        NewHttpUtils.post(mContext, "/api/User/getScoreByTaoTao", map, BaseVO.class, new Callback<BaseVO>() {
            @Override
            public void onSuccess(BaseVO obj) {
                request();
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * The local status and the icon change only after the server accepts the new value, so a
     * failed call leaves both as they were, with no message.
     */
    private void setRemindStatus(final String status) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("status", status);
        NewHttpUtils.post(mContext, "/api/Score/setRemindStatus", map, BaseVO.class, new Callback<BaseVO>() {
            @Override
            public void onSuccess(BaseVO obj) {
                mBinding.ivSignInRemind.setSelected("1".equals(status));
                signInRemindStatus = status;
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Posts an empty body and reloads the page info on success; failures are ignored silently.
     */
    private void scoreAction() {
        HashMap<String, Object> map = new HashMap<>();
        NewHttpUtils.post(mContext, "/api/Score/scoreAction", map, BaseVO.class, new Callback<BaseVO>() {
            @Override
            public void onSuccess(BaseVO obj) {
                request();
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    private void getExchangeList() {
        HashMap<String, Object> map = new HashMap<>();
        // The page number comes from pageInfo, and pageSize is sent as the string "100".
        map.put("page", pageInfo.getPage());
        map.put("pageSize", "100");
        NewHttpUtils.post(mContext, "/api/Score/getExchangeList", map, ScoreExchangeListVO.class, new Callback<ScoreExchangeListVO>() {
            @Override
            public void onSuccess(ScoreExchangeListVO obj) {
                if (obj.data != null) {
                    // The first page replaces the adapter's data, and later pages append to it.
                    if (pageInfo.isFirstPage()) {
                        obj.data.data.size();
                        mExchangeAdapter.setNewData(obj.data.data);
                    } else {
                        mExchangeAdapter.addData(obj.data.data);
                    }
                    // data.count is compared with the current page: with page 1 and count 3,
                    // loading completes and the counter moves to page 2; once the page reaches 3,
                    // load-more is ended.
                    if (pageInfo.getPage() >= obj.data.count) {
                        mExchangeAdapter.loadMoreEnd(true);
                    } else {
                        mExchangeAdapter.loadMoreComplete();
                        pageInfo.nextPage();
                    }
                } else {
                    // A response without data clears the list on the first page, or ends load-more
                    // on later pages.
                    if (pageInfo.isFirstPage()) {
                        mExchangeAdapter.setNewData(null);
                    } else {
                        mExchangeAdapter.loadMoreEnd(true);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // The counter is not advanced on error, so a load-more retry asks for the same
                // page again.
                if (pageInfo.isFirstPage()) {
                    mExchangeAdapter.setNewData(null);
                } else {
                    mExchangeAdapter.loadMoreFail();
                }
            }

            @Override
            public void onEmpty() {
                if (pageInfo.isFirstPage()) {
                    mExchangeAdapter.setNewData(null);
                }
                // Load-more is ended on every empty response, whichever page was asked for.
                mExchangeAdapter.loadMoreEnd(true);
            }
        });
    }

    /**
     * Asks the server whether the balance covers item id. If is_enough, the popup asks to spend
     * score points and its action calls exchangeAction(id). Otherwise it offers "去赚取", which opens
     * the rules screen. Null data shows nothing.
     */
    private void getExchangeScoreInfo(String id, final String score, final String money, final String atLeast, final String unit) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        NewHttpUtils.post(mContext, "/api/Score/getExchangeScoreInfo", map, ScoreExchangeVO.class, new Callback<ScoreExchangeVO>() {
            @Override
            public void onSuccess(ScoreExchangeVO obj) {
                if (obj.data != null) {
                    if (obj.data.is_enough) {
                        XPopupUtil.popExchangeAtCenter(mContext, "是否花费" + score + "积分兑换", money, atLeast, unit, true, "", () -> exchangeAction(id));
                    } else {
                        XPopupUtil.popExchangeAtCenter(mContext, "", money, atLeast, unit, false, "去赚取", () -> {
                            ScoreRuleActivity.startActivity(mContext, mScoreDetail, mScoreRule);
                        });
                    }
                }
            }

            @Override
            public void onError(String msg) {
                showCenterToast(msg);
            }
        });
    }

    private void exchangeAction(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        NewHttpUtils.post(mContext, "/api/Score/exchangeAction", map, BaseVO.class, new Callback<BaseVO>() {
            @Override
            public void onSuccess(BaseVO obj) {
                // The server's desc is shown as the result message before both lists are
                // refreshed.
                showCenterToast(obj.desc);
                request();
                // reset must run before getExchangeList; otherwise the reload would request the
                // next page and append it to stale items instead of replacing the list.
                pageInfo.reset();
                getExchangeList();
            }

            @Override
            public void onError(String msg) {
                showCenterToast(msg);
            }
        });
    }
}
