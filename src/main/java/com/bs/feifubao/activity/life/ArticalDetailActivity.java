/*
 * Shows one article's detail screen: it loads the article by the "id" intent extra, renders its
 * HTML body in a WebView, and pages its comments into a RecyclerView placed inside a custom scroll
 * view. Network results come back through the callback methods, which tell responses apart by
 * their model type and then update both the views and the shared mDatas model. Liking, favouriting
 * and commenting send a request and, on a "200" or "201" code, change local counts and labels
 * instead of reloading the article. mCommentItemId and mCommentItemPositon must be set before a
 * like request so that the like response knows whether to toggle the article or one comment. A
 * broadcast with action share_util_bd_send reports a finished share to the server, and an EventBus
 * event starts comment likes.
 */
package com.bs.feifubao.activity.life;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.ArticalCommentAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.http.HttpUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.PostFoodCallback;
import com.bs.feifubao.model.ArticalDetialVO;
import com.bs.feifubao.model.ArticleCommentVO;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.CommentArticleVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.WebShareVo;
import com.bs.feifubao.model.ZanCollectionVO;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.utils.ShareUtil;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.view.ArticalDetialScrollView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.UMShareAPI;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能:文章详情页
 */

public class ArticalDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, PostCallback, PostFoodCallback {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.fl_title)
    FrameLayout flTitle;
    @BindView(R.id.user_img)
    CircleImageView userImg;
    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.titlaname)
    TextView titlaname;
    @BindView(R.id.artical_time)
    TextView articalTime;
    @BindView(R.id.more_zan)
    TextView moreZan;
    @BindView(R.id.view_num)
    TextView viewNum;
    @BindView(R.id.artical_zan_num)
    TextView articalZanNum;
    @BindView(R.id.artical_zan)
    ImageView articalZan;//点赞
    @BindView(R.id.zan_layout01)
    RelativeLayout zanLayout01;
    @BindView(R.id.zanList)
    LinearLayout zanList;
    @BindView(R.id.webView_content)
    WebView articalContent;
    @BindView(R.id.no_content)
    RelativeLayout mNoContent;
    @BindView(R.id.add_more_layout)
    LinearLayout addMoreLayout;
    @BindView(R.id.zan_layout02)
    LinearLayout zanLayout02;
    @BindView(R.id.comment_num)
    TextView commentNum;
    @BindView(R.id.comment_edt)
    EditText commentEdt;
    @BindView(R.id.titlaname01)
    TextView titlaname01;
    @BindView(R.id.comment_recyclerView)
    RecyclerView commentRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.comment_layout)
    LinearLayout mTabViewLayout;
    @BindView(R.id.ll_tabTopView)
    LinearLayout mTopTabViewLayout;
    @BindView(R.id.content_layout)
    LinearLayout content_layout;
    @BindView(R.id.top_head_layout)
    LinearLayout mTopView;
    @BindView(R.id.user_img1)
    CircleImageView userImg1;
    @BindView(R.id.comment_edt1)
    EditText commentEdt1;
    @BindView(R.id.myScrollview)
    ArticalDetialScrollView mScrollView;
    @BindView(R.id.bottom_zan_img)
    ImageView bottomZanImg;
    @BindView(R.id.bottom_zan_tv)
    TextView bottomZanTv;
    @BindView(R.id.bottom_zan_num)
    TextView bottomZanNum;
    @BindView(R.id.bottom_zan_layout)
    RelativeLayout bottomZanLayout;
    @BindView(R.id.bottom_collection_img)
    ImageView bottomCollectionImg;
    @BindView(R.id.bottom_collection_tv)
    TextView bottomCollectionTv;
    @BindView(R.id.bottom_collection_layout)
    RelativeLayout bottomCollectionLayout;
    @BindView(R.id.bottom_comment_img)
    ImageView bottomCommentImg;
    @BindView(R.id.bottom_comment_tv)
    TextView bottomCommentTv;
    @BindView(R.id.bottom_comment_num)
    TextView bottomCommentNum;
    @BindView(R.id.bottom_comment_layout)
    RelativeLayout bottomCommentLayout;
    @BindView(R.id.bottom_share_img)
    ImageView bottomShareImg;
    @BindView(R.id.bottom_share_tv)
    TextView bottomShareTv;
    @BindView(R.id.bottom_share_num)
    TextView bottomShareNum;
    @BindView(R.id.bottom_share_layout)
    RelativeLayout bottomShareLayout;
    @BindView(R.id.bottom_layout_show)
    LinearLayout bottom_layout_show;
    @BindView(R.id.comment_all_layout)
    LinearLayout comment_all_layout;
    /**
     * Used to inflate the avatar views of the like strip.
     */
    private LayoutInflater inflater;
    /**
     * Current article model. hasData replaces it with the loaded detail, and the like, favourite,
     * comment and share handlers then change it in place. Its counts are strings that are parsed
     * and written back as integers.
     */
    ArticalDetialVO.DataBean mDatas = new ArticalDetialVO.DataBean();
    ArticalCommentAdapter mDetailAdapter;
    /**
     * Backing list given to the adapter when it is built; getCommentData clears it and refills it
     * with each fetched page.
     */
    List<ArticleCommentVO.Comment> mCommentList = new ArrayList<>();
    /**
     * Local copy of the recent likers shown in the avatar strip. It is edited directly when the
     * user likes or unlikes the article.
     */
    List<ArticalDetialVO.DataBean.LastestLikeUsersBean> mLikeList = new ArrayList<>();
    /**
     * Article id from the intent; while it stays empty, getData returns before sending any
     * request.
     */
    private String mId = "";
    /**
     * Measured height of the title bar, used as the scroll offset at which the bar becomes fully
     * opaque.
     */
    int imageHeight;
    /**
     * Sent as comment_id when posting a comment. It is not reassigned in this class, so every
     * comment is posted with "0".
     */
    private String mCommentId = "0";
    /**
     * "0" marks an article-level like; any other value is a comment id, and the like response then
     * toggles the row at mCommentItemPositon.
     */
    private String mCommentItemId = "0";//评论列表ID
    /**
     * Share link taken from the share-params response; the broadcast receiver reports this value
     * as the shared result.
     */
    private String url;
    /**
     * 1-based comment page. Refresh and a posted comment reset it to 1 and load-more raises it.
     * hasData and noData read it to choose between replacing and appending, and between an empty
     * list and the last page.
     */
    private int page = 1;
    /**
     * Share image, title and text. They are filled from the share-params response just before
     * toShare runs, so the default text is replaced by the subtitle before any share.
     */
    private String strimg ="";
    private String strtitle="";
    private String content = "筷子生活，家就在你身边";
    /**
     * Adapter position of the comment being liked, taken from the EventBus event together with
     * mCommentItemId.
     */
    private int mCommentItemPositon;
    @Override
    public void baseSetContentView() {
        setContentView(R.layout.artical_detail_layout);
        inflater = LayoutInflater.from(this);
        ButterKnife.bind(this);
    }

    /**
     * Kept so that onDestroy can unregister the same instance.
     */
    private MyReceiver myReceiver;
    /**
     * Registers the receiver for the share-finished broadcast. Any exception during registration
     * is swallowed, and the screen then gets no share reporting.
     */
    private void initbd() {
        try {
            myReceiver = new MyReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("share_util_bd_send");
            if (myReceiver != null) {
                // From API 26 the overload with flags is used, and RECEIVER_NOT_EXPORTED keeps
                // broadcasts from other apps from being delivered here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    registerReceiver(myReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
                } else {
                    registerReceiver(myReceiver, filter);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Reacts to a finished share: it reports the share to the server with a signed request and
     * raises the visible share count by one.
     */
    private class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("share_util_bd_send")) {
                String[] params;
                // The same four fields go to MD5Utils.getString. Its first element is sent as
                // timestamp and its second as sign, next to the plain fields.
                params = new String[]{"result=" + url
                        , "equipment_num=" + MD5Utils.equipmentMum(ArticalDetailActivity.this)
                        , "type=" + intent.getStringExtra("type")
                        , "uid=" + AppApplication.getInstance().getUserId_2()};
                String[] signed = MD5Utils.getString(params);
                String timestamp = signed[0];
                String sign = signed[1];
                // The response is ignored; the local count below is raised whether or not this
                // report succeeds.
                OkGo.<String>post(BaseConstant.getMainHost() + "index.php/api/Member/shareSuccess").params("result", url).params("type", intent
                        .getStringExtra("type")).params("uid", AppApplication.getInstance()
                        .getUserId_2()).params("timestamp", timestamp).params("equipment_num", MD5Utils.equipmentMum(ArticalDetailActivity.this))
                        .params(
                                "sign", sign)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                            }
                        });
                try {
                    // share_count is a string. Example: "12" becomes "13". If the count is null or
                    // not a number, parsing throws, the trace is printed and the label keeps its
                    // old value.
                    mDatas.setShare_count("" + (Integer.valueOf(mDatas.getShare_count()) + 1));
                    bottomShareNum.setText(mDatas.getShare_count() + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The registration check keeps a repeated initView call from registering twice, which EventBus
     * would reject with an exception.
     */
    @Override
    public void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setAdapter();
        initListeners();
        // A missing extra leaves mId empty, and getData then skips all loading.
        String id = getIntent().getStringExtra("id");
        if(id!=null){
            mId = id;
        }

        articalContent.setHorizontalScrollBarEnabled(false);
        articalContent.setVerticalScrollBarEnabled(false);
        initbd();
        // ImmersionBar pads the title bar for the status bar, and keyboardEnable makes the layout
        // adjust for the soft keyboard.
        ImmersionBar.with(this).titleBar(R.id.fl_title).keyboardEnable(true).init();
    }

    @Override
    public void bindViewsListener() {
        // Both comment boxes share onEditorAction and post through the same setCommented path.
        commentEdt.setOnEditorActionListener(this);
        commentEdt1.setOnEditorActionListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // finishLoadMore(1000) closes the footer after one second, whatever the request
                // does. page is raised before the fetch, so the next page is requested.
                refreshlayout.finishLoadMore(1000);
                page++;
                getDetailCommentList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh drops back to page 1, so the response replaces the list instead of
                // appending to it.
                refreshlayout.finishRefresh(1000);
                page = 1;
                getDetailCommentList();
            }
        });
    }

    /**
     * On the keyboard's send action, a blank box is ignored and a user with an empty id is sent to
     * login; both cases consume the action. Otherwise the trimmed text is posted. Other actions
     * are not handled.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (v.getId()) {
            case R.id.comment_edt:
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (commentEdt.getText().toString().trim().length() == 0) {
                        return true;
                    }
                    if (AppApplication.getInstance().getUserId_2().equals("")) {//未登陆
                        UIHelper.openCodeLoginActivity(mContext);
                        return true;
                    }
                    setCommented(commentEdt.getText().toString().trim());
                }
                // Returning false after posting leaves the editor action to its default handling.
                return false;
            case R.id.comment_edt1:
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (commentEdt1.getText().toString().trim().length() == 0) {
                        return true;
                    }
                    if (AppApplication.getInstance().getUserId_2().equals("")) {//未登陆
                        UIHelper.openCodeLoginActivity(mContext);
                        return true;
                    }
                    setCommented(commentEdt1.getText().toString().trim());
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Loads the article and its current comment page as two separate requests. Each response is
     * handled by its own branch of hasData, so they may arrive in either order.
     */
    @Override
    public void getData() {
        showView();
        if (mId.equals("")) {
            return;
        }
        getDetailData();
        getDetailCommentList();
    }

    //获取文章详情
    private void getDetailData() {
        // The id goes with the current user's uid. The returned is_like and is_favor set the
        // bottom bar state in setDetailUI.
        mActivity.showProgressDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("id", mId);
        params.put("uid", AppApplication.getInstance().getUserId_2());
        HttpUtils.Post(mActivity, "index.php/api/Article/details", params, ArticalDetialVO.class, this);
    }

    //获取文章评论列表
    private void getDetailCommentList() {
        // Requests the page held in page. The response handler reads the same field to replace or
        // append, so page must not change between request and response.
        mActivity.showProgressDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("id", mId);
        params.put("page", page);
        params.put("uid", AppApplication.getInstance().getUserId_2());
        HttpUtils.Post(mActivity, "index.php/api/Article/commentList", params, ArticleCommentVO.class, this);
    }

    //文章评论
    private void setCommented(String context) {
        // On a "200" or "201" response, success clears both boxes, reloads comment page 1 and
        // raises the comment count locally.
        mActivity.showProgressDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", AppApplication.getInstance().getUserId_2());
        params.put("article_id", mId);
        params.put("comment_id", mCommentId);
        params.put("text", context);
        FoodHttpDataUtils.foodpost(mActivity, "index.php/api/tuser/commentArticle", params, CommentArticleVO.class, this);
    }

    //文章点赞
    private void likeArticleComment(String commentItemId) {
        // Passing "0" likes the article itself; a comment id likes that comment. success decides
        // what to flip from mCommentItemId, so callers set that field before calling.
        mActivity.showProgressDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", AppApplication.getInstance().getUserId_2());
        params.put("article_id", mId);
        params.put("comment_id", commentItemId);
        FoodHttpDataUtils.foodpost(mActivity, "index.php/api/tuser/likeArticleOrComment", params, ZanCollectionVO.class, this);
    }

    /**
     * Dispatches on the response type: article detail, a comment page, or share parameters. Only
     * code "200" is applied; for share parameters, "400" shows the server's message instead.
     */
    @Override
    public void hasData(BaseVO mData) {
        if (mData instanceof ArticalDetialVO) {
            ArticalDetialVO mDetialVo = (ArticalDetialVO) mData;
            if (mDetialVo.getCode().equals("200")) {
                if (mDetialVo != null) {
                    // mDatas is replaced here, so later toggles change the loaded article rather
                    // than the empty starting bean.
                    mDatas = mDetialVo.getData();
                    setDetailUI(mDetialVo.getData());
                }
            }
        } else if (mData instanceof ArticleCommentVO) {
            ArticleCommentVO mCommentVo = (ArticleCommentVO) mData;
            if (mCommentVo.getCode().equals("200")) {
                if (commentRecyclerView != null) {
                    commentRecyclerView.setVisibility(View.VISIBLE);
                    mNoContent.setVisibility(View.GONE);
                }
                // A "200" response without data still shows the list and hides the placeholder,
                // but leaves the rows as they were.
                if (mCommentVo.data != null) {
                    getCommentData(mCommentVo.data);
                }
                // Every page that returns data turns load-more back on and clears the no-more-data
                // flag that noData may have set after an earlier last page.
                if (refreshLayout != null) {
                    refreshLayout.setEnableLoadMore(true);
                    refreshLayout.setNoMoreData(false);
                }
            }
        } else if (mData instanceof WebShareVo) {
            WebShareVo webVo = (WebShareVo) mData;
            if (webVo.getCode().equals("200")) {
                // All four share fields are stored before toShare runs, so the share uses this
                // response.
                strimg = webVo.getData().getImageURL();
                strtitle = webVo.getData().getTitle();
                content = webVo.getData().getSubtitle();
                url = webVo.getData().getUrl();
                toShare();
            }else if(webVo.getCode().equals("400")){
                mActivity.showCustomToast(webVo.getDesc());
            }
        }
    }

    /**
     * Handles the comment-post and like responses; both treat "200" and "201" as success.
     */
    @Override
    public void success(BaseVO mBaseData) {
        if (mBaseData instanceof CommentArticleVO) {
            CommentArticleVO cmVo = (CommentArticleVO) mBaseData;
            if (cmVo.getCode().equals("200") || cmVo.getCode().equals("201")) {

                commentEdt1.setText("");
                commentEdt.setText("");
                // The reload uses page 1 so that the fetched comments replace the list instead of
                // being appended.
                page = 1;
                getDetailCommentList();
                // comment_count is parsed as an int. Example: "7" becomes "8", and both the
                // heading and the bottom bar show it. A non-numeric count throws here.
                mDatas.setComment_count("" + (Integer.parseInt(mDatas.getComment_count()) + 1));
                commentNum.setText("评论（" + mDatas.getComment_count() + "）");
                bottomCommentNum.setText("" + mDatas.getComment_count());
            }
        } else if (mBaseData instanceof ZanCollectionVO) {
            ZanCollectionVO zanvo = (ZanCollectionVO) mBaseData;
            if (zanvo.getCode().equals("200") || zanvo.getCode().equals("201")) {//点赞成功
                // "0" means the bottom-bar like; that click handler sets it just before sending.
                if (mCommentItemId.equals("0")) {
                    // The direction comes from the local is_like, not from the response. "0"
                    // becomes "1" and the count goes up by one; "1" becomes "0" and the count goes
                    // down by one.
                    if (mDatas.getIs_like().equals("0")) {
                        mDatas.setIs_like("1");
                        String zannum = "" + (Integer.parseInt(mDatas.getUp()) + 1);
                        mDatas.setUp(zannum);
                        articalZanNum.setText(zannum);
                        bottomZanNum.setText(zannum);
                        bottomZanNum.setTextColor(getResources().getColor(R.color.colorPrimary));
                        bottomZanTv.setText("已赞");
                        bottomZanTv.setTextColor(getResources().getColor(R.color.colorPrimary1));
                        bottomZanImg.setImageResource(R.drawable.zan2x);
                        ArticalDetialVO.DataBean.LastestLikeUsersBean mLikeBean = new ArticalDetialVO.DataBean.LastestLikeUsersBean();
                        // The avatar is added only when user info is loaded; without it the count
                        // still changes but the strip stays as it was.
                        if (AppApplication.getInstance().getUserInfoVO() != null) {
                            mLikeBean.setImage(AppApplication.getInstance().getUserInfoVO().getData().getUser_headimg());
                            mLikeBean.setUid(AppApplication.getInstance().getUserId_2());
                            // The current user's avatar is put at the front of the like strip.
                            // Unliking below removes the entry whose uid is the current user's.
                            mLikeList.add(0, mLikeBean);
                            getLastestLikeData(mLikeList);
                        }
                    } else if (mDatas.getIs_like().equals("1")) {
                        mDatas.setIs_like("0");
                        String zannum = "" + (Integer.parseInt(mDatas.getUp()) - 1);
                        mDatas.setUp(zannum);
                        articalZanNum.setText(zannum);
                        bottomZanNum.setText(zannum);
                        bottomZanTv.setText("点赞");
                        bottomZanNum.setTextColor(getResources().getColor(R.color.C4));
                        bottomZanTv.setTextColor(getResources().getColor(R.color.C4));
                        bottomZanImg.setImageResource(R.drawable.dianzan2x);
                        if (AppApplication.getInstance().getUserInfoVO() != null) {
                            // Removes only the first entry whose uid matches the current user,
                            // then redraws the strip.
                            for (int i = 0; i < mLikeList.size(); i++) {
                                if (AppApplication.getInstance().getUserId_2().equals(mLikeList.get(i).getUid())) {
                                    mLikeList.remove(i);
                                    break;
                                }
                            }
                            getLastestLikeData(mLikeList);
                        }
                    }
                } else {
                    // Comment likes flip is_like and up on the row at mCommentItemPositon in the
                    // adapter's data, then redraw the whole list. The position must still index
                    // the liked comment. Example: up "3" becomes "4" when liking.
                    if (mDetailAdapter.getData().get(mCommentItemPositon).is_like.equals("0")) {
                        mDetailAdapter.getData().get(mCommentItemPositon).is_like = "1";
                        mDetailAdapter.getData().get(mCommentItemPositon).up = "" + (Integer.parseInt(mDetailAdapter.getData().get(mCommentItemPositon).up) + 1);

                    } else if (mDetailAdapter.getData().get(mCommentItemPositon).is_like.equals("1")) {
                        mDetailAdapter.getData().get(mCommentItemPositon).is_like = "0";
                        mDetailAdapter.getData().get(mCommentItemPositon).up = "" + (Integer.parseInt(mDetailAdapter.getData().get(mCommentItemPositon).up) - 1);
                    }
                    mDetailAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Favourite response. There is no type check, so any "200" or "201" result flips is_favor
     * between "0" and "1", updates the icon and label, and shows the server's message.
     */
    @Override
    public void successtofood(BaseVO mBaseData) {
        if (mBaseData.getCode().equals("200") || mBaseData.getCode().equals("201")) {
            if (mDatas.getIs_favor().equals("0")) {
                mDatas.setIs_favor("1");
                bottomCollectionImg.setImageResource(R.drawable.shoucang12x);
                bottomCollectionTv.setText("已收藏");
                bottomCollectionTv.setTextColor(getResources().getColor(R.color.colorPrimary1));
            } else if (mDatas.getIs_favor().equals("1")) {
                mDatas.setIs_favor("0");
                bottomCollectionImg.setImageResource(R.drawable.shoucang2x);
                bottomCollectionTv.setText("收藏");
                bottomCollectionTv.setTextColor(getResources().getColor(R.color.C4));
            }
            Toast.makeText(mActivity, "" + mBaseData.getDesc(), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void noData(BaseVO mBaseData) {
        // Only comment responses are handled. On page 1 the list is hidden and the empty
        // placeholder is shown; on a later page the footer is told there is no more data.
        if (mBaseData instanceof ArticleCommentVO) {
            if (page == 1) {
                if (commentRecyclerView != null) {
                    commentRecyclerView.setVisibility(View.GONE);
                    mNoContent.setVisibility(View.VISIBLE);
                }
            } else {
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.setNoMoreData(true);
                }
            }
        }
    }

    @Override
    public void noNet() {
    }

    /**
     * Fills the header, body, counters and bottom bar from the loaded article. Each field is
     * skipped when empty, so its views keep what they showed before.
     */
    private void setDetailUI(ArticalDetialVO.DataBean mData) {
        if (!TextUtils.isEmpty(mData.getImage())) {
            ViewGroup.LayoutParams para = headImg.getLayoutParams();
            // The header image spans the screen width and is half that plus 100 px tall; for
            // example, a width of 1080 gives a height of 640.
            para.width = CommentUtils.getDisplayWidth(this);
            para.height = para.width / 2 + 100;
            headImg.setLayoutParams(para);
            RequestOptions options = new RequestOptions()
                    .dontAnimate()
                    .placeholder(R.drawable.default_bg_icon)
                    .error(R.drawable.default_bg_icon);
            Glide.with(this).load(mData.getImage()).apply(options).into(headImg);
        }
        if (!TextUtils.isEmpty(mData.getTitle())) {
            titlaname.setText(mData.getTitle());
            titlaname01.setText(mData.getTitle());
        }
        if (!TextUtils.isEmpty(mData.getCreate_time())) {
            articalTime.setText(mData.getCreate_time());
        }
        if (!TextUtils.isEmpty(mData.getContent())) {
            articalContent.getSettings().setDefaultTextEncodingName("UTF-8");
            articalContent.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            articalContent.getSettings().setJavaScriptEnabled(true);
            ViewGroup.LayoutParams lp = articalContent.getLayoutParams();
            // Bodies longer than 15000 characters are capped at 3500 px tall, and the expand
            // layout is shown. Example: a 20000-character body stays clipped until the expand
            // layout is tapped; shorter bodies keep their layout height.
            if (mData.getContent().length() > 15000) {
                addMoreLayout.setVisibility(View.VISIBLE);
                lp.height = 3500;
            } else {
                addMoreLayout.setVisibility(View.GONE);
            }
            // The HTML is Base64-encoded and loaded with the "base64" encoding argument, so
            // characters such as '#' and '%' in the markup are not read as URL syntax by loadData.
            // getBytes uses the platform default charset, which is UTF-8 on Android.
            String string = Base64.encodeToString(mData.getContent().getBytes(), Base64.DEFAULT);
            articalContent.loadData(string, "text/html; charset=UTF-8", "base64");/*规定内容（被编码）的类型和字符集、编码方式*/
            articalContent.setLayoutParams(lp);
        }
        // Tapping expand hides itself and switches the WebView to WRAP_CONTENT, so the full body
        // is laid out inside the outer scroll view.
        addMoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addMoreLayout.setVisibility(View.GONE);
                ViewGroup.LayoutParams lp = articalContent.getLayoutParams();
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                articalContent.setLayoutParams(lp);
            }
        });
        // Long presses are consumed, so the WebView's own long-press handling, such as text
        // selection, never starts.
        articalContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        if (!TextUtils.isEmpty(mData.getView_count())) {
            viewNum.setText("浏览  " + mData.getView_count());
        }

        // Only "0" and "1" change the bottom like button; any other value leaves its previous
        // look.
        if (!TextUtils.isEmpty(mData.getIs_like())) {
            if (mData.getIs_like().equals("0")) {
                bottomZanImg.setImageResource(R.drawable.dianzan2x);
                bottomZanTv.setText("点赞");
                bottomZanNum.setTextColor(getResources().getColor(R.color.C4));
                bottomZanTv.setTextColor(getResources().getColor(R.color.C4));
            } else if (mData.getIs_like().equals("1")) {
                bottomZanImg.setImageResource(R.drawable.zan2x);
                bottomZanTv.setText("已赞");
                bottomZanNum.setTextColor(getResources().getColor(R.color.colorPrimary));
                bottomZanTv.setTextColor(getResources().getColor(R.color.colorPrimary1));
            }
        }
        if (!TextUtils.isEmpty(mData.getUp())) {
            articalZanNum.setText(mData.getUp());
            bottomZanNum.setText(mData.getUp());
        }
        if (!TextUtils.isEmpty(mData.getComment_count())) {
            commentNum.setText("评论（" + mData.getComment_count() + "）");
            bottomCommentNum.setText("" + mData.getComment_count());
        }
        if (!TextUtils.isEmpty(mData.getShare_count())) {
            bottomShareNum.setText(mData.getShare_count() + "");
        }
        // Any value other than "1" shows the not-favourited state.
        if (!TextUtils.isEmpty(mData.getIs_favor())) {
            if (mData.getIs_favor().equals("1")) {
                bottomCollectionImg.setImageResource(R.drawable.shoucang12x);
                bottomCollectionTv.setText("已收藏");
                bottomCollectionTv.setTextColor(getResources().getColor(R.color.colorPrimary1));
            } else {
                bottomCollectionImg.setImageResource(R.drawable.shoucang2x);
                bottomCollectionTv.setText("收藏");
            }
        }
        // An empty or missing liker list leaves mLikeList and the strip as they were.
        if (mData.getLastest_like_users() != null && mData.getLastest_like_users().size() > 0) {
            mLikeList.clear();
            mLikeList.addAll(mData.getLastest_like_users());
            getLastestLikeData(mData.getLastest_like_users());
        }
        // The user's own avatar is shown beside both comment boxes once user info and a head image
        // exist.
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            String head = AppApplication.getInstance().getUserInfoVO().getData().getUser_headimg();
            if (!TextUtils.isEmpty(head)) {
                Glide.with(this).load(head).into(userImg);
                Glide.with(this).load(head).into(userImg1);
            }
        }
    }

    //点赞
    private void getLastestLikeData(List<ArticalDetialVO.DataBean.LastestLikeUsersBean> mDatas) {
        // Rebuilds the avatar strip from scratch with at most five avatars, and shows the more
        // label once there are five or more. Example: 3 likers give 3 avatars and no label; 8 give
        // 5 avatars and the label. The parameter named mDatas hides the field of that name here.
        if (mDatas.size() >= 5) {
            moreZan.setVisibility(View.VISIBLE);
        } else {
            moreZan.setVisibility(View.GONE);
        }
        zanList.removeAllViews();
        int count = mDatas.size() > 5 ? 5 : mDatas.size();
        for (int i = 0; i < count; i++) {
            View view = inflater.inflate(R.layout.artical_detail_zanlist_img, null);
            CircleImageView zan_img = view.findViewById(R.id.zan_img);
            Glide.with(this).load(mDatas.get(i).getImage()).into(zan_img);
            zanList.addView(view);
        }
    }

    //评论列表
    private void getCommentData(ArticleCommentVO.CommentList mDatas) {
        // An empty page changes nothing. Otherwise mCommentList is refilled with just this page,
        // and the adapter takes the page as its new data on page 1 or appends it on later pages.
        if (!ButtonUtils.isEmpty(mDatas.list)) {
            mCommentList.clear();
            mCommentList.addAll(mDatas.list);
            if (page == 1) {
                if (mDetailAdapter != null) {
                    mDetailAdapter.setNewData(mDatas.list);
                }
            } else {
                if (mDetailAdapter != null) {
                    mDetailAdapter.addData(mDatas.list);
                }
            }
        }
    }

    private void setAdapter() {
        // The vertical scroll is switched off so that the outer scroll view does all the scrolling
        // and the list lays out at full height inside it. More pages come from the refresh layout
        // instead.
        mDetailAdapter = new ArticalCommentAdapter(R.layout.artical_detail_comment_layout, mCommentList);
        commentRecyclerView.setAdapter(mDetailAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        commentRecyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * Favourite, share and like are guarded by isFastDoubleClick per view id, so rapid taps do not
     * send repeated toggles. The like and comment actions first require logged-in user info.
     */
    @OnClick({R.id.back_img, R.id.bottom_collection_layout, R.id.bottom_comment_layout, R.id.bottom_share_layout, R.id.bottom_zan_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.bottom_collection_layout:
                if (!ButtonUtils.isFastDoubleClick(R.id.bottom_collection_layout)) {
                    CollectionsShop();
                }
                break;
            case R.id.bottom_comment_layout:
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    UIHelper.openCodeLoginActivity(mContext);
                    return;
                }
                // Posted to the scroll view so that it runs after pending layout, when
                // comment_all_layout's bottom is known. It scrolls to 20 px above that bottom,
                // focuses the first comment box and opens the keyboard.
                mScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        mScrollView.scrollTo(0, comment_all_layout.getBottom() - 20);//scrollview自动滑到评论区域
                        commentEdt.setFocusable(true);
                        commentEdt.setFocusableInTouchMode(true);
                        commentEdt.requestFocus();
                        CommentUtils.openInput(commentEdt);
                    }
                });
                break;
            case R.id.bottom_share_layout:
                if (!ButtonUtils.isFastDoubleClick(R.id.bottom_share_layout)) {
                    // The article URL fetches share parameters, and the share sheet opens from
                    // hasData once they arrive.
                    SharePostData(mDatas.getUrl());
                }
                break;
            case R.id.bottom_zan_layout:
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    UIHelper.openCodeLoginActivity(mContext);
                    return;
                }
                // Reset before the request so that the like response toggles the article and not a
                // comment liked earlier.
                mCommentItemId = "0";
                if (!ButtonUtils.isFastDoubleClick(R.id.bottom_zan_layout)) {
                    likeArticleComment("0");
                }
                break;
        }
    }

    private void SharePostData(String mUrl) {
        Map<String, Object> params = new HashMap<>();
        params.put("url", mUrl);
        params.put("uid", AppApplication.getInstance().getUserId_2());
        params.put("id", mId + "");
        HttpUtils.Post(mActivity, "index.php/api/common/getShareParams", params, WebShareVo.class, this);
    }

    /**
     * Login is checked here too, because the click handler calls this method without its own
     * check. The article id is sent with type "1".
     */
    private void CollectionsShop() {
        if (AppApplication.getInstance().getUserInfoVO() == null) {
            UIHelper.openCodeLoginActivity(mContext);
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", mId + "");
        map.put("uid", AppApplication.getInstance().getUserId_2() + "");
        map.put("type", "1");
        FoodHttpDataUtils.shopcollectionpost(mActivity, "index.php/api/tuser/favMerchant", map, this);
    }

    private void initListeners() {
        // Hands the top tab layout, the in-page comment tab and the bottom bar to the custom
        // scroll view.
        mScrollView.setLinearView(mTopTabViewLayout, mTabViewLayout, bottom_layout_show);
        try {
            // The title height is known only after layout, so the scroll listener is attached from
            // a one-shot global layout callback that removes itself first.
            flTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    flTitle.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    imageHeight = flTitle.getMeasuredHeight();
                    mScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                        @Override
                        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                            // The title bar stays transparent up to 400 px of scroll and turns
                            // solid past imageHeight. In between, alpha is (scrollY + 400) /
                            // imageHeight * 255. Example: imageHeight 1000 and scrollY 500 give
                            // 900 / 1000 * 255 = 229.5, which is cast to 229. The middle band
                            // exists only when imageHeight exceeds 400.
                            int scrollHeight = scrollY + 400;
                            if (scrollY <= 400) {
                                flTitle.setBackgroundColor(Color.argb(0, 252, 105, 35));
                                titlaname01.setVisibility(View.GONE);
                                backImg.setImageResource(R.drawable.fanhui2x);
                            } else if (scrollY > 400 && scrollY <= imageHeight) {
                                float alpha = (float) scrollHeight / imageHeight * 255;
                                flTitle.setBackgroundColor(Color.argb((int) alpha, 252, 105, 35));
                                titlaname01.setVisibility(View.VISIBLE);
                                backImg.setImageResource(R.drawable.back1);
                            } else {
                                flTitle.setBackgroundColor(Color.argb(255, 252, 105, 35));
                                titlaname01.setVisibility(View.VISIBLE);
                                backImg.setImageResource(R.drawable.back1);
                            }
                        }
                    });
                }
            });
        } catch (Exception e) {

        }
    }

    private void toShare() {
        // Opens the share sheet with the fields stored from the last share-params response.
        ShareUtil.share(mActivity, strimg, strtitle, content, url);
    }

    void onPermissionDenied() {
        Toast.makeText(this, "没有相关权限，部分功能可能无法正常运行", Toast.LENGTH_SHORT).show();
    }

    void onNerverAskAgain() {
        Toast.makeText(this, "您已拒绝使用权限，请前往设置中心给应用授予权限", Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs on the main thread for each EventBusModel and acts only on code "coment_item_zan". The
     * event carries the comment id as its object and the row position as its second object; both
     * are stored before the request so that success can find the row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(EventBusModel messageEvent) {
        String MessageWhat = messageEvent.getCode();
        if (MessageWhat.equals("coment_item_zan")) {
            mCommentItemId = (String) messageEvent.getObject();
            mCommentItemPositon = (int) messageEvent.getSecondObject();
            likeArticleComment(mCommentItemId);
        }
    }

    /**
     * Forwards results to UMShareAPI so that the share SDK can finish flows that returned from
     * another app.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Unregisters from EventBus and the share receiver before super.onDestroy, so neither delivers
     * to a destroyed screen.
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (myReceiver != null) {
            unregisterReceiver(myReceiver);
        }
        super.onDestroy();
    }
}
