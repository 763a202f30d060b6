/*
 * Drives the shipping home screen. On start it makes two independent posts: one for tip texts and
 * rule links, and one for an optional centred ad popup. The tip response fills the input hint, the
 * tip and rule texts, and expressIndex, which the three web-page entries read when tapped. The
 * first page of comments is requested only after that response arrives. Users type one tracking
 * number per line, and submit validates the text into checkCourierNumbers before passing that list
 * to the search result screen. Comments are posted from a popup, and the list reloads after a
 * successful post.
 */
package com.bs.feifubao.activity.shipping;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.WebViewActivity;
import com.bs.feifubao.activity.user.OrderListActivity;
import com.bs.feifubao.adapter.ExpressCommentAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.callback.JsonCallback;
import com.bs.feifubao.dialog.CommentPopup;
import com.bs.feifubao.entity.BaseResp;
import com.bs.feifubao.entity.ExpressCommentListVO;
import com.bs.feifubao.entity.ExpressIndex;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.AdvVO;
import com.bs.feifubao.model.BaseTResp;
import com.bs.feifubao.model.CheckCourierNumber;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.UMUtil;
import com.bs.feifubao.utils.XPopupUtil;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExpressHomeActivity extends BSBaseActivity {

    private LinearLayout mLlBack;
    private LinearLayout mLlShipInfo;
    private LinearLayout mLlAirInfo;
    private LinearLayout mLlMinePackage;
    private LinearLayout mLlMineOrder;
    private LinearLayout mLlMineExpress;
    private EditText mEtContent;
    private TextView mTvTip;
    private TextView mTvRule;
    private TextView mTvSubmit;
    private TextView mTvBottomTip;

    /**
     * Null until loadIndex gets a response with data. While it is null, the ship, air and
     * express-query entries do nothing when tapped.
     */
    private ExpressIndex expressIndex;

    /**
     * Rebuilt by each checkIsEnableSubmit call and handed on by submit. It is created as an
     * ArrayList and never reassigned, which the cast in submit relies on.
     */
    private List<CheckCourierNumber> checkCourierNumbers = new ArrayList<>();

    private TextView mTvMore;
    private CircleImageView mIvHead;
    private TextView mTvComment;
    private RecyclerView mRecycler;
    private TextView mTvMoreComment;
    private ExpressCommentAdapter commentAdapter;
    /**
     * Holds at most one comment popup, so showCommentPopup can dismiss an earlier one and
     * onDestroy can close the current one.
     */
    private BasePopupView commentPopup;

    /**
     * Read again on every onResume, so a login made on another screen is seen when the user comes
     * back. Only the comment button checks it.
     */
    private String uid;

    @Override
    protected int getContentView() {
        return R.layout.activity_express_home;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).titleBar(R.id.fl_title).statusBarDarkFont(true).init();
        mLlBack = findViewById(R.id.ll_back);
        mLlShipInfo = findViewById(R.id.ll_ship_info);
        mLlAirInfo = findViewById(R.id.ll_air_info);
        mLlMinePackage = findViewById(R.id.ll_mine_package);
        mLlMineOrder = findViewById(R.id.ll_mine_order);
        mLlMineExpress = findViewById(R.id.ll_mine_express);
        mEtContent = findViewById(R.id.et_content);
        mTvTip = findViewById(R.id.tv_tip);
        mTvRule = findViewById(R.id.tv_rule);
        mTvSubmit = findViewById(R.id.tv_submit);
        mTvBottomTip = findViewById(R.id.tv_bottom_tip);

        mTvMore = findViewById(R.id.tv_more);
        mIvHead = findViewById(R.id.iv_head);
        mTvComment = findViewById(R.id.tv_comment);
        mRecycler = findViewById(R.id.recycler);
        mTvMoreComment = findViewById(R.id.tv_more_comment);

        // The adapter starts empty and is filled by loadCommentList through setNewData.
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new ExpressCommentAdapter();
        mRecycler.setAdapter(commentAdapter);

        // The avatar is loaded only here and not in onResume, so a login made after this point
        // does not change it on this screen.
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            String headimg = AppApplication.getInstance().getUserInfoVO().getData().getUser_headimg();
            if (!TextUtils.isEmpty(headimg)) {
                Glide.with(this).load(headimg).into(mIvHead);
            }
        }
    }

    @Override
    protected void initData() {
        // The two requests run independently. The comment list is started from loadIndex's success
        // callback, not from here.
        loadIndex();
        getAdvPopUp();
    }

    @Override
    protected void onResume() {
        super.onResume();
        UMUtil.onPageStart("ViewSeaAir");
        uid = AppApplication.getInstance().getUserId_2();
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMUtil.onPageEnd("ViewSeaAir");
    }

    @Override
    protected void initListener() {
        mLlBack.setOnClickListener(v -> onBackPressed());
        mLlShipInfo.setOnClickListener(v -> {
            if (expressIndex != null) {
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", "海运说明");
                intent.putExtra("url", expressIndex.rule_url);
                startActivity(intent);
            }
        });
        mLlAirInfo.setOnClickListener(v -> {
            if (expressIndex != null) {
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", "空运说明");
                intent.putExtra("url", expressIndex.air_rule_url);
                startActivity(intent);
            }
        });
        mLlMinePackage.setOnClickListener(v -> {
            // The package and order entries treat missing cached user info as logged out and open
            // code login instead.
            if (AppApplication.getInstance().getUserInfoVO() == null) {
                UIHelper.openCodeLoginActivity(mContext);
            } else {
                openActivity(MyPackageActivity.class);
            }
        });
        mLlMineOrder.setOnClickListener(v -> {
            if (AppApplication.getInstance().getUserInfoVO() == null) {
                UIHelper.openCodeLoginActivity(mContext);
            } else {
                startActivityForResult(OrderListActivity.actionToActivity(this, 0, "delivery"), 0);
            }
        });
        mLlMineExpress.setOnClickListener(v -> {
            if (expressIndex != null) {
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", "快递查询");
                intent.putExtra("url", expressIndex.express_url);
                startActivity(intent);
            }
        });
        mTvMore.setOnClickListener(v -> startActivity(new Intent(this, ExpressCommentActivity.class)));
        mTvSubmit.setOnClickListener(v -> submit());
        mTvComment.setOnClickListener(v -> {
            // Unlike the entries above, the comment button tests uid (refreshed in onResume)
            // rather than the cached user info object.
            if (TextUtils.isEmpty(uid)) {
                UIHelper.openCodeLoginActivity(mContext);
            } else {
                showCommentPopup();
            }
        });
        mTvMoreComment.setOnClickListener(v -> startActivity(new Intent(this, ExpressCommentActivity.class)));
    }

    private void showCommentPopup() {
        // Dismissing the earlier popup first keeps only one comment popup on screen when the
        // button is tapped repeatedly.
        if (commentPopup != null) commentPopup.dismiss();

        // autoOpenSoftInput raises the keyboard together with the popup, and the text the
        // CommentPopup hands back goes to sendComment.
        commentPopup = new XPopup.Builder(this)
                .autoOpenSoftInput(true)
                .asCustom(new CommentPopup(this, "",
                        s -> sendComment(s)));
        commentPopup.show();
    }
    
    private void getAdvPopUp() {
        HashMap<String ,Object> param = new HashMap<>();
        NewHttpUtils.post(mActivity, "/api/Logistics/popNotice", param, AdvVO.class, new com.bs.feifubao.http.Callback<AdvVO>() {
            @Override
            public void onSuccess(AdvVO bean) {
                // The ad shows only when the response has data with a non-empty image. Errors and
                // empty results are ignored silently.
                if (bean.data != null && !TextUtils.isEmpty(bean.data.adv_image)) {
                    // The first callback handles a tap on the ad by passing its class, id, url,
                    // business type and takeout class name to UIHelper.showActivity. The second
                    // callback does nothing.
                    XPopupUtil.popAdvAtCenter(mActivity,bean.data,()->{
                        //点击跳转
                        UIHelper.showActivity(mActivity,bean.data.adv_class,bean.data.adv_id,bean.data.adv_url,bean.data.adv_business_type,bean.data.takeout_class_name);
                    },()->{},null);
                }
            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onEmpty() {

            }
        });
    }

    private void loadIndex() {
        // Posts with no parameters. On success, the body's data fills the tip views, and only then
        // is the comment list requested, so a failed or empty response leaves the comment list
        // unloaded.
        OkGo.<BaseTResp<ExpressIndex>>post("https://api.shipping.example/index.php/api/common/showTips")
                .execute(new JsonCallback<BaseTResp<ExpressIndex>>() {
                    @Override
                    public void onSuccess(Response<BaseTResp<ExpressIndex>> response) {
                        if (response.body().data != null) {
                            expressIndex = response.body().data;
                            mEtContent.setHint(expressIndex.tip_inside);
                            mTvTip.setText(expressIndex.tip_outside);
                            // rules and button_tip are rendered through Html.fromHtml, while the
                            // two tip strings are set as plain text.
                            mTvRule.setText(Html.fromHtml(expressIndex.rules));
                            mTvBottomTip.setText(Html.fromHtml(expressIndex.button_tip));

                            loadCommentList();
                        }
                    }

                    @Override
                    public void onError(Response<BaseTResp<ExpressIndex>> response) {
                        super.onError(response);
                    }
                });
    }

    private void loadCommentList() {
        HashMap<String ,Object> param = new HashMap<>();
        // Always the first page of 15 comments. The full list is on ExpressCommentActivity, which
        // is reached from either "more" link.
        param.put("page",1);
        param.put("pageSize",15);
        NewHttpUtils.post(this, "/api/p_comment/commentList", param, ExpressCommentListVO.class, new com.bs.feifubao.http.Callback<ExpressCommentListVO>() {
            @Override
            public void onSuccess(ExpressCommentListVO bean) {
                if (bean.data != null) {
                    // When comments exist, both "more" links show. Otherwise the top link becomes
                    // INVISIBLE, keeping its layout space, and the bottom one becomes GONE. A
                    // response without data changes nothing.
                    if (bean.data.list != null && bean.data.list.size() > 0) {
                        mTvMore.setVisibility(View.VISIBLE);
                        mTvMoreComment.setVisibility(View.VISIBLE);
                    } else {
                        mTvMore.setVisibility(View.INVISIBLE);
                        mTvMoreComment.setVisibility(View.GONE);
                    }
                    commentAdapter.setNewData(bean.data.list);
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    private void sendComment(String text) {
        HashMap<String ,Object> param = new HashMap<>();
        param.put("text",text);

        NewHttpUtils.post(this, "/api/p_comment/submit", param, BaseResp.class, new com.bs.feifubao.http.Callback<BaseResp>() {
            @Override
            public void onSuccess(BaseResp bean) {
                // A successful post reloads page one, so the new comment appears if it falls
                // within the first 15 returned. A failure only shows the message.
                loadCommentList();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }
        });
    }
    
    /**
     * Validation fills checkCourierNumbers before the field is cleared, so clearing the text does
     * not empty the list passed on. For input "AB12\nCD34", the result screen receives two entries
     * under "check_numbers".
     */
    public synchronized void submit(){
        if (checkIsEnableSubmit()){
            mEtContent.setText("");

            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("check_numbers", (ArrayList<? extends Parcelable>) checkCourierNumbers);
            open(ShippingLFSearchResultActivity.class,bundle, 0);
        }
    }
    
    /**
     * Validates the entry and, as a side effect, rebuilds checkCourierNumbers from it. Lines are
     * split on "\n" and blank lines are skipped, so "AB12\n\nCD34" yields two numbers. A single
     * line over 30 characters rejects the whole entry. Input made only of line breaks is rejected
     * as empty, since no number is collected from it.
     */
    public boolean checkIsEnableSubmit(){
        String content = mEtContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            showCustomToast("单号不能为空");
            return false;
        }

        // Cleared before parsing so numbers from an earlier submit are not carried over. If a long
        // line aborts the loop, the list is left holding the lines before it.
        checkCourierNumbers.clear();
        String[] split = content.split("\n");
        if (split != null && split.length > 0) {
            for (int i = 0; i < split.length; i++) {
                if(!TextUtils.isEmpty(split[i])){
                    if(split[i].length() > 30){
                        showCustomToast("单个单号最多30个字符");
                        return false;
                    }
                    checkCourierNumbers.add(new CheckCourierNumber(split[i]));
                }
            }
        }
        if (checkCourierNumbers.isEmpty()) {
            showCustomToast("单号不能为空");
            return false;
        }
        return true;
    }

    private boolean isEnglishNumber(String str){
        Pattern pat = Pattern.compile("^[a-zA-Z0-9]+$");
        Matcher mat = pat.matcher(str);
        return mat.matches();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed and released here so the popup does not stay showing once the activity is
        // destroyed.
        if (commentPopup!=null){
            commentPopup.dismiss();
            commentPopup = null;
        }
    }
}
