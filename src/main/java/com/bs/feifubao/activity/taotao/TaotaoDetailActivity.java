/*
 * Shows one second-hand item's detail page, with its comments, actions and an optional video. The
 * item id comes from a deep-link Uri or from an intent extra. loadDetail and loadComment post
 * requests through NewHttpUtils. Each successful detail response replaces the shared detail field,
 * and refreshDetail then rebinds every view from it, so click handlers guard against detail still
 * being null. Like, collect, comment and reply requests post first and then reload the detail or
 * the comments. The GSY video player and its OrientationUtils are driven by the lifecycle
 * callbacks and the back key, and EventBus events can reload the page, ask to enable notifications
 * or toggle the message dot.
 */
package com.bs.feifubao.activity.taotao;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.ImagePagerActivity;
import com.bs.feifubao.activity.user.ChatMessageCenterActivity;
import com.bs.feifubao.activity.user.UserChatActivity;
import com.bs.feifubao.adapter.TaotaoCommentAdapter;
import com.bs.feifubao.adapter.TaotaoDetailBuyerAdapter;
import com.bs.feifubao.adapter.TaotaoDetailImageAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityTaotaoDetailBinding;
import com.bs.feifubao.dialog.SameCityCommentPopup;
import com.bs.feifubao.entity.BaseResp;
import com.bs.feifubao.entity.CommentListResp;
import com.bs.feifubao.entity.TaotaoDetailResp;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.event.LoginChangeEvent;
import com.bs.feifubao.event.TaotaoBidPaySuccessEvent;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.IMCallback;
import com.bs.feifubao.http.IMDataUtils;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.http.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.IMContactVO;
import com.bs.feifubao.model.MessageCountResponse;
import com.bs.feifubao.model.ShareModel;
import com.bs.feifubao.model.ShareParamsModel;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.DensityUtil;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.IMHelper;
import com.bs.feifubao.utils.NotificationOpenUtils;
import com.bs.feifubao.utils.QuickMessageUtils;
import com.bs.feifubao.utils.ShareUtil;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.UMUtil;
import com.bs.feifubao.view.popup.TaotaoGuaranteeInfoPopup;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds the last loaded detail, the three list adapters and the video state flags. The lifecycle,
 * click and network callbacks all read and write these fields on the main thread.
 */
public class TaotaoDetailActivity extends NewBaseActivity<ActivityTaotaoDetailBinding> {
    /**
     * Extra result code the bid screen can return so that onActivityResult also closes this page.
     * Its value of 100 is distinct from the platform's RESULT_OK (-1) and RESULT_CANCELED (0).
     */
    public static final int RESULT_FINISH = 100;
    /**
     * goodsId is read from the deep link or the extra and is sent with every request. mSource
     * comes only from the extra, may be null, and is replaced by "" before it goes to analytics.
     */
    private String goodsId, mSource;
    /**
     * Request code for the bid screen, matched again in onActivityResult.
     */
    private final int REQUEST_BID = 1;
    /**
     * Set once the video reports onPrepared and never cleared afterwards. It gates rotation
     * handling and the player release in onDestroy.
     */
    private boolean isPlay;
    /**
     * Follows onPause and onResume so that a configuration change only goes full screen while the
     * page is in the foreground.
     */
    private boolean isPause;
    /**
     * Replaced on every initVideoPlayer call; the previous instance's listener is released first.
     */
    private OrientationUtils orientationUtils;

    /**
     * Convenience overload that passes an empty source, which analytics then reports as "".
     */
    public static Intent actionToActivity(Context context, String goodsId) {
        return actionToActivity(context, "", goodsId);
    }

    /**
     * The extra keys written here must match the ones initView reads.
     */
    public static Intent actionToActivity(Context context, String source, String goodsId) {
        Intent intent = new Intent(context, TaotaoDetailActivity.class);
        intent.putExtra("KEY_SOURCE", source);
        intent.putExtra("goodsId", goodsId);
        return intent;
    }

    private TaotaoDetailImageAdapter imageAdapter;
    private TaotaoDetailBuyerAdapter buyerAdapter;
    private TaotaoCommentAdapter commentAdapter;
    /**
     * Stays null until the first successful loadDetail, which is why the share, chat, edit and
     * guarantee handlers all return early on null.
     */
    private TaotaoDetailResp.TaotaoDetail detail;
    /**
     * Starts empty so that the first non-empty video URL builds the player. Later refreshes with
     * the same URL, such as the reload after a like, skip rebuilding it and keep playback intact.
     */
    private String videoUrl = "";

    @Override
    public void initView(Bundle savedInstanceState) {
        mSource = getIntent().getStringExtra("KEY_SOURCE");
        // When the activity is opened with a data Uri, goodsId is taken from that Uri's "goodsId"
        // query parameter and the extra is ignored.
        Uri uri = getIntent().getData();
        if (uri != null) {
            goodsId = uri.getQueryParameter("goodsId");
        } else {
            goodsId = getIntent().getStringExtra("goodsId");
        }
        ImmersionBar.with(this).navigationBarColor(R.color.white)
                .titleBar(mBinding.flTitle).statusBarDarkFont(true).init();
        // setFlags replaces all paint flags, so anti-aliasing is set again together with the
        // strike-through for the old price.
        mBinding.tvOldPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        // Pictures are laid out in a three-column grid.
        mBinding.rvPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        imageAdapter = new TaotaoDetailImageAdapter(mContext);
        mBinding.rvPic.setAdapter(imageAdapter);

        mBinding.rvBuyer.setLayoutManager(new LinearLayoutManager(mContext));
        buyerAdapter = new TaotaoDetailBuyerAdapter();
        mBinding.rvBuyer.setAdapter(buyerAdapter);

        mBinding.rvComment.setLayoutManager(new LinearLayoutManager(mContext));
        commentAdapter = new TaotaoCommentAdapter();
        mBinding.rvComment.setAdapter(commentAdapter);
        mBinding.player.getBackButton().setVisibility(View.GONE);
        // Sizes the player to the window width minus DensityUtil.dip2px(20), with a height of
        // three quarters of that width, rounded. For example, with a 1080px window and dip2px
        // giving 60, the width is 1020 and the height is (int)(765.0 + 0.5) = 765.
        ViewGroup.LayoutParams layoutParams = mBinding.player.getLayoutParams();
        layoutParams.width = DensityUtil.getWindowWidth(mContext) - DensityUtil.dip2px(mContext, 20);
        layoutParams.height = (int) (layoutParams.width * 0.75 + 0.5);
        mBinding.player.setLayoutParams(layoutParams);
        // Sets the tip text shown inside the empty-comments layout.
        TextView tvTip = mBinding.layoutEmpty.getRoot().findViewById(R.id.tv_tip);
        tvTip.setText("暂无留言");
    }

    /**
     * Rebuilds the player configuration for a new URL and thumbnail. refreshDetail calls it only
     * when the video URL changes.
     */
    private void initVideoPlayer(String videoUrl, String videoImg) {
        // Releases the old orientation listener before it is replaced, so that only one instance
        // keeps tracking the device.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        orientationUtils = new OrientationUtils(this, mBinding.player);
//设置旋转
        orientationUtils.setEnable(false);
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Creates a fresh thumbnail view for each build and loads the cover image into it through
        // Glide.
        ImageView imageView = new ImageView(mContext);
        GlideManager.loadImg(videoImg, imageView);
        // Auto rotation is off and full screen needs the lock. The lock click listener below turns
        // orientation tracking off while the player is locked and back on when it is unlocked.
        gsyVideoOption.setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(videoUrl)
                .setCacheWithPlay(true)
                .setVideoTitle("")
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        // Once this is true, onConfigurationChanged may switch to full screen and
                        // onDestroy will release the player.
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        // Returns the screen to portrait after leaving full screen. The null check
                        // covers a callback that arrives after the instance was cleared.
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        if (orientationUtils != null) {
                            orientationUtils.setEnable(!lock);
                        }
                    }
                }).build(mBinding.player);
        // Hides the player's own back and full-screen buttons after the build, leaving ivBack and
        // rotation as the ways in and out.
        mBinding.player.getBackButton().setVisibility(View.GONE);
        mBinding.player.getFullscreenButton().setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Returns to portrait first. If the player is in window full screen, backFromWindowFull
        // consumes the key and the activity stays open.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // The page name must match the onPageStart call in onResume so that the two analytics
        // events pair up.
        UMUtil.onPageEnd("ViewTaotaoGoodsDetails");
        // Pauses playback whenever the page leaves the foreground, before the superclass pause
        // runs.
        mBinding.player.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        UMUtil.onPageStart("ViewTaotaoGoodsDetails");
        // Resumes the current player when the page comes back to the foreground.
        mBinding.player.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
//如果旋转了就全屏
        if (isPlay && !isPause) {
            // Passes the shared orientationUtils so that the player can follow the new orientation
            // into or out of full screen.
            mBinding.player.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Routes through onBackPressed so that the full-screen exit logic also applies to the
        // title bar button.
        mBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.refreshLayout.setEnableFooterTranslationContent(false);
        // Pull-to-refresh reloads both the detail and the comments. Only loadDetail's onCompleted
        // stops the refresh indicator.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadDetail();
            loadComment();
        });
        mBinding.tvLike.setOnClickListener(v -> {
            // An empty getUserId_2 counts as logged out and sends the user to the code login
            // screen instead.
            if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                UIHelper.openCodeLoginActivity(mContext);
            } else {
                updateLike();
            }
        });
        mBinding.tvCollect.setOnClickListener(v -> {
            if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                UIHelper.openCodeLoginActivity(mContext);
            } else {
                updateCollect();
            }
        });
        mBinding.tvAdvisory.setOnClickListener(v -> {
            // Guards run in this order: double click, login, loaded detail, then chat login. A
            // status other than 1 from V2TIMManager shows a toast and retries the login, and the
            // click report and the chat then run only in the retry's onSuccess.
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                UIHelper.openCodeLoginActivity(mContext);
                return;
            }
            if (detail == null) {
                return;
            }
            if (V2TIMManager.getInstance().getLoginStatus() != 1) {
                ToastUtils.show(getString(R.string.im_login_fail));
                IMHelper.reLoginIM(mContext, new IMCallback() {
                    @Override
                    public void onSuccess() {
                        // Same click report (type "2" with goodsId) and chat opening as the direct
                        // path below, deferred until the chat login succeeds.
                        CommentUtils.updateMobileClick(mContext, "2", goodsId, null);
                        UserChatActivity.startUserChatActivity(mContext, detail.chat_id, "", detail.id, "", false);
                    }
                });
                return;
            }
            CommentUtils.updateMobileClick(mContext, "2", goodsId, null);
            UserChatActivity.startUserChatActivity(mContext, detail.chat_id, "", detail.id, "", false);
        });
        // Same chat flow as the advisory button, without the click report, and it checks detail
        // before the double-click guard.
        mBinding.tvFindSeller.setOnClickListener(v -> {
            if (detail == null) {
                return;
            }
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                UIHelper.openCodeLoginActivity(mContext);
                return;
            }
            if (V2TIMManager.getInstance().getLoginStatus() != 1) {
                ToastUtils.show(getString(R.string.im_login_fail));
                IMHelper.reLoginIM(mContext, new IMCallback() {
                    @Override
                    public void onSuccess() {
                        UserChatActivity.startUserChatActivity(mContext, detail.chat_id, "", detail.id, "", false);
                    }
                });
                return;
            }
            UserChatActivity.startUserChatActivity(mContext, detail.chat_id, "", detail.id, "", false);
        });
        mBinding.tvComment.setOnClickListener(v -> {
            if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                UIHelper.openCodeLoginActivity(mContext);
            } else {
                // Opens the comment popup with the soft keyboard up. The typed content and the
                // visible-sellers value are passed on to addComment.
                new XPopup.Builder(this)
                        .autoOpenSoftInput(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(new SameCityCommentPopup(this, "我来说两句...", false, (content, visibleSellers) -> {
                            addComment(content, visibleSellers);
                        }))
                        .show();
            }
        });
        mBinding.tvMoreComment.setOnClickListener(v -> {
            // Opens the full comment list with type 1, the same type that loadComment sends.
            startActivity(TaotaoCommentActivity.actionToActivity(mContext, goodsId, 1));
        });
        // Replying from inside a comment passes the adapter's replyId, while tapping a whole
        // comment below replies with reply_id "0".
        commentAdapter.setOnReplyListener((commentId, userNickname, replyId) -> new XPopup.Builder(mContext)
                .autoOpenSoftInput(true)
                .isDestroyOnDismiss(true)
                .asCustom(new SameCityCommentPopup(mContext, "回复:" + userNickname, true, new SameCityCommentPopup.CallBack() {
                    @Override
                    public void onCallBack(String content, String visibleSellers) {
                        addReply(commentId, content, replyId);
                    }
                }))
                .show());
        commentAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                UIHelper.openCodeLoginActivity(mContext);
            } else {
                // The comment is captured now, so the popup callback uses the item that was tapped
                // even if the list reloads while the popup is open.
                CommentListResp.Comment comment = commentAdapter.getItem(position);
                new XPopup.Builder(this)
                        .autoOpenSoftInput(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(new SameCityCommentPopup(this, "回复:" + comment.user_nickname, true, new SameCityCommentPopup.CallBack() {
                            @Override
                            public void onCallBack(String content, String visibleSellers) {
                                addReply(comment.id, content, "0");
                            }
                        }))
                        .show();
            }
        });
        mBinding.llGuaranteeInfo.setOnClickListener(v -> {
            if (detail == null) {
                return;
            }
            // Shows the seller's guarantee text in a popup that only closes through its own
            // controls, not by touching outside it.
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(new TaotaoGuaranteeInfoPopup(mContext, "卖家担保说明", detail.seller_guarantee_text))
                    .show();
        });
        // The menu icon and the share text both lead to the same toShare.
        mBinding.ivMenuShare.setOnClickListener(v -> {
            toShare();
        });
        mBinding.tvShare.setOnClickListener(v -> {
            toShare();
        });
        // Only logged-in users reach the message center.
        mBinding.tvInformation.setOnClickListener(v -> {
            if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                UIHelper.openCodeLoginActivity(mContext);
            } else {
                ChatMessageCenterActivity.startActivity(mContext);
            }
        });
        // Both edit controls open the editor for the loaded item's id. refreshDetail shows them
        // only to the item's owner.
        mBinding.tvEdit.setOnClickListener(v -> {
            if (detail != null) {
                startActivity(EditTaotaoActivity.actionToActivity(mContext, detail.id));
            }
        });
        mBinding.ivMenuEdit.setOnClickListener(v -> {
            if (detail != null) {
                startActivity(EditTaotaoActivity.actionToActivity(mContext, detail.id));
            }
        });
    }

    private void toShare() {
        // Nothing to share until the detail has been loaded
        if (detail == null) {
            return;
        }
        // Reports the share (type "2", item id) before opening the share sheet built from the
        // detail's share_params.
        CommentUtils.updateShare(TaotaoDetailActivity.this, "2", detail.id, null);
        ShareUtil.share(TaotaoDetailActivity.this, new ShareModel(detail.share_params));
    }

    /**
     * Shows the progress dialog and starts both requests at once. The dialog is dismissed in
     * loadDetail's onCompleted, whichever request finishes first.
     */
    @Override
    public void loadData() {
        super.loadData();
        showProgressDialog();
        loadDetail();
        loadComment();
    }

    /**
     * Posts the goods id. A response with non-null data replaces detail, is reported to analytics
     * and is rebound through refreshDetail, while an error only shows a toast and keeps the
     * previous detail.
     */
    private void loadDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", goodsId);
        NewHttpUtils.<TaotaoDetailResp>post(mContext, "/api/same_city/secondHandDetail", map, TaotaoDetailResp.class, new Callback<TaotaoDetailResp>() {
            @Override
            public void onSuccess(TaotaoDetailResp resp) {
                if (resp != null && resp.data != null) {
                    detail = resp.data;
                    UMUtil.onViewTaoTaoGoodsDetailsEvent(mContext, mSource == null ? "" : mSource, detail.user_id, detail.user_name, detail.id, detail.name);
                    refreshDetail();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Clears both the initial progress dialog and the pull-to-refresh indicator.
                dismissProgressDialog();
                mBinding.refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Binds every view from detail. Several branches set btnBuy visibility, but the is_purchase
     * check near the end is the one that takes effect.
     */
    private void refreshDetail() {
        GlideManager.loadCircleImg(detail.user_photo, mBinding.ivHead, R.drawable.circle_default_head);
        mBinding.tvUsername.setText(detail.user_name);
        mBinding.tvPublishTime.setText(detail.release_time_text);
        // sold_price arrives as a string and is parsed to a float for the amount view.
        mBinding.tvPrice.setAmount(Float.parseFloat(detail.sold_price));
        // gua_status 1 means the guarantee row and the buyer list may show. For example, an
        // order_info count of "3" shows "（3）" and makes llBuy visible, while an empty count or "0"
        // hides llBuy.
        if (detail.gua_status == 1) {
            if (detail.guarantee_info != null) {
                mBinding.tvGuaranteeTip.setText("卖家已担保" + detail.guarantee_info.guarantee_money + "P，" + detail.guarantee_info.guarantee_day + "天");
            } else {
                mBinding.llGuaranteeInfo.setVisibility(View.GONE);
            }
            if (detail.order_info != null) {
                mBinding.tvBuyingCount.setText("（" + detail.order_info.count + "）");
                buyerAdapter.setNewData(detail.order_info.list);
                if (TextUtils.isEmpty(detail.order_info.count) || Integer.parseInt(detail.order_info.count) <= 0) {
                    mBinding.llBuy.setVisibility(View.GONE);
                } else {
                    mBinding.llBuy.setVisibility(View.VISIBLE);
                }
            } else {
                mBinding.tvBuyingCount.setText("");
                buyerAdapter.setNewData(null);
                mBinding.llBuy.setVisibility(View.GONE);
            }
            mBinding.btnBuy.setVisibility(View.VISIBLE);
        } else {
            mBinding.llGuaranteeInfo.setVisibility(View.GONE);
            mBinding.btnBuy.setVisibility(View.GONE);
            mBinding.llBuy.setVisibility(View.GONE);
        }
        // For the item's owner, buying and contacting the seller are hidden and both edit controls
        // are shown. Other viewers get the reverse.
        if (detail.user_id.equals(AppApplication.getInstance().getUserId_2())) {
            mBinding.btnBuy.setVisibility(View.GONE);
            mBinding.tvFindSeller.setVisibility(View.GONE);
            mBinding.tvEdit.setVisibility(View.VISIBLE);
            mBinding.ivMenuEdit.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvFindSeller.setVisibility(View.VISIBLE);
            mBinding.tvEdit.setVisibility(View.GONE);
            mBinding.ivMenuEdit.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(detail.address)) {
            mBinding.tvAddress.setVisibility(View.GONE);
        } else {
            mBinding.tvAddress.setText("地址：" + detail.address);
            mBinding.tvAddress.setVisibility(View.VISIBLE);
        }
        mBinding.tvGoodsName.setText(detail.name);
        mBinding.tvContent.setText(detail.content);
        mBinding.tvLike.setSelected(detail.is_like == 1);
        mBinding.tvCollect.setSelected(detail.is_collect == 1);
        // The advisory button needs a non-empty mobile and a viewer who is not the owner.
        if (TextUtils.isEmpty(detail.mobile) || detail.user_id.equals(AppApplication.getInstance().getUserId_2())) {
            mBinding.tvAdvisory.setVisibility(View.GONE);
        } else {
            mBinding.tvAdvisory.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(detail.video)) {
            mBinding.player.setVisibility(View.GONE);
        } else {
            mBinding.player.setVisibility(View.VISIBLE);
            // Rebuilds the player only when the URL differs from the last one bound.
            if (!videoUrl.equals(detail.video)) {
                videoUrl = detail.video;
                initVideoPlayer(detail.video, detail.cover_video);
            }
        }
        imageAdapter.setNewData(detail.images);
        // The listener is set again on every refresh and reads detail.images at click time, so the
        // pager opens on the current picture list at the tapped position.
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            ImagePagerActivity.start(mContext, detail.images, position);
        });
        mBinding.tvCommentCount.setText("（" + detail.comment_num + "）");
        // sale_status 2 marks the item as sold, which disables the buy button and relabels it. Any
        // other value re-enables the button and attaches the bid launch.
        if (detail.sale_status == 2) {
            mBinding.tvBuyingStatus.setText("宝贝已出售");
            mBinding.tvBuyingCount.setVisibility(View.GONE);
            buyerAdapter.updateSold(true);
            mBinding.btnBuy.setEnabled(false);
            mBinding.btnBuy.setText("已售");
        } else {
            mBinding.tvBuyingStatus.setText("宝贝求购");
            mBinding.tvBuyingCount.setVisibility(View.VISIBLE);
            buyerAdapter.updateSold(false);
            mBinding.btnBuy.setEnabled(true);
            mBinding.btnBuy.setText("购买");
            mBinding.btnBuy.setOnClickListener(view -> {
                if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                    UIHelper.openCodeLoginActivity(mContext);
                } else {
                    // Opens the bid screen for a result, so that onActivityResult can reload or
                    // close this page.
                    startActivityForResult(BidActivity.actionToActivity(mContext, goodsId), REQUEST_BID);
                }
            });
        }
        // Decides btnBuy visibility last: visible only when is_purchase is true and the viewer is
        // not the owner. This overrides the gua_status and owner branches above.
        if (detail.is_purchase == true && !detail.user_id.equals(AppApplication.getInstance().getUserId_2())) {
            mBinding.btnBuy.setVisibility(View.VISIBLE);
        } else {
            mBinding.btnBuy.setVisibility(View.GONE);
        }
        ShareParamsModel shareModel = detail.share_params;
    }

    /**
     * Sends the item id with type 1 to the like endpoint. On success it reloads the detail, so the
     * selected state of tvLike comes from the server's is_like rather than being toggled locally.
     */
    private void updateLike() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", goodsId);
        map.put("type", 1);
        NewHttpUtils.post(mContext, "/api/other/like", map, BaseResp.class, new Callback<BaseResp>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onSuccess(BaseResp resp) {
                loadDetail();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
            }
        });
    }

    /**
     * Same pattern as updateLike, using the favourite endpoint with type 4. The collect state is
     * refreshed from is_collect after the reload.
     */
    private void updateCollect() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", goodsId);
        map.put("type", 4);
        NewHttpUtils.post(mContext, "/api/tuser/favMerchant", map, BaseResp.class, new Callback<BaseResp>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onSuccess(BaseResp resp) {
                loadDetail();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
            }
        });
    }

    /**
     * Asks the first page of this item's comments (type 1, as TaotaoCommentActivity does); the
     * empty view shows when there are none, and "more" opens the full list.
     */
    private void loadComment() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("page_size", 20);
        map.put("other_id", goodsId);
        map.put("type", 1);
        NewHttpUtils.post(mContext, "/api/city_comment/showComments", map, CommentListResp.class, new Callback<CommentListResp>() {
            @Override
            public void onSuccess(CommentListResp resp) {
                // Unwraps the nested page data null-safely. A null response or null data is
                // treated like an empty list.
                showComments(resp != null && resp.data != null ? resp.data.data : null);
            }

            @Override
            public void onEmpty() {
                // An empty result clears the list and shows the empty layout.
                showComments(null);
            }

            // A failure shows no message and leaves the comments that are already displayed in
            // place.
            @Override
            public void onError(String msg) {
            }
        });
    }

    private void showComments(List<CommentListResp.Comment> comments) {
        // A null list and an empty list both count as empty: the empty layout shows and the "more"
        // link is hidden.
        boolean empty = comments == null || comments.isEmpty();
        commentAdapter.setNewData(comments);
        mBinding.layoutEmpty.getRoot().setVisibility(empty ? View.VISIBLE : View.GONE);
        mBinding.tvMoreComment.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * Posts a new comment of type 1 for this item. Success reloads only the comments, so the count
     * label that comes from detail changes on the next loadDetail.
     */
    private void addComment(String content, String visibleSellers) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 1);
        map.put("other_id", goodsId);
        map.put("comment_msg", content);
        map.put("visible_sellers", visibleSellers);
        NewHttpUtils.post(mContext, "/api/city_comment/addComment", map, BaseResp.class, new Callback<BaseResp>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onSuccess(BaseResp resp) {
                loadComment();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
            }
        });
    }

    /**
     * Posts a reply under commentId, where replyId is "0" when answering the comment itself.
     * Success reloads the first page of comments.
     */
    private void addReply(String commentId, String message, String replyId) {
        Map<String, Object> map = new HashMap<>();
        map.put("comment_id", commentId);
        map.put("message", message);
        map.put("reply_id", replyId);
        NewHttpUtils.post(mContext, "/api/city_comment/replyComment", map, BaseResp.class, new Callback<BaseResp>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onSuccess(BaseResp resp) {
                loadComment();
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtils.show(errorMessage);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
            }
        });
    }

    /**
     * Without user info it opens login. Otherwise it asks the chat backend for a seller contact
     * (contact_type "tao_seller", business_type "2"), opens the returned group chat on code "200"
     * and shows the response's desc otherwise.
     */
    private void getIMContact(String id) {
        if (AppApplication.getInstance().getUserInfoVO() == null) {
            UIHelper.openCodeLoginActivity(mContext);
            return;
        }
        String uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("id", id);
        map.put("contact_type", "tao_seller");
        map.put("business_type", "2");
        IMDataUtils.post(mContext, "api/message/contact", map, IMContactVO.class, new PostCallback() {
            @Override
            public void onSuccess(BaseVO vo) {
                IMContactVO contactVO = (IMContactVO) vo;
                if (contactVO.getCode().equals("200")) {
                    QuickMessageUtils.openChat(mContext, contactVO.getData().getGroup_id(), "", "", true);
                } else {
                    ToastUtils.show(contactVO.desc);
                }
            }
        });
    }

    /**
     * Does nothing when logged out. The dot shows only when notice_counts parses to a number above
     * 0, and missing data, a parse failure or an unexpected response type all hide it.
     */
    private void getMessageCount() {
        if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("module_type", "0");
        IMDataUtils.post(this, "/api/Message/getCounts", map, MessageCountResponse.class, new PostCallback() {
            @Override
            public void onSuccess(BaseVO vo) {
                if (vo instanceof MessageCountResponse) {
                    MessageCountResponse response = (MessageCountResponse) vo;
                    if (response.getData() != null && !TextUtils.isEmpty(response.getData().getNotice_counts())) {
                        try {
                            if (Integer.parseInt(response.getData().getNotice_counts()) > 0) {
                                mBinding.ivDot.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.ivDot.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            mBinding.ivDot.setVisibility(View.GONE);
                        }
                    } else {
                        mBinding.ivDot.setVisibility(View.GONE);
                    }
                } else {
                    mBinding.ivDot.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the bid request is handled. RESULT_OK reloads the detail to show the new purchase
        // state, RESULT_FINISH closes this page, and other results are ignored.
        if (requestCode == REQUEST_BID) {
            if (resultCode == RESULT_OK) {
                loadDetail();
            } else if (resultCode == RESULT_FINISH) {
                finish();
            }
        }
    }

    @Override
    protected boolean isRegisterEvent() {
        // Opts in to EventBus events, which handleEventBus below relies on.
        return true;
    }

    /**
     * Runs on the main thread because each branch touches views or opens dialogs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(IEvent event) {
        if (event instanceof LoginChangeEvent) {
            // A login change reloads everything, since owner checks, like and collect states
            // depend on the current user.
            loadData();
        } else if (event instanceof TaotaoBidPaySuccessEvent) {
            // After a bid payment succeeds, offers to open the notification settings, but only
            // while notifications are off for the app.
            if (!NotificationOpenUtils.isOpen(mContext)) {
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .asConfirm("提示", "是否开启通知?",
                                "取消", "确定", () -> NotificationOpenUtils.goToSetting(mContext),
                                null, false)
                        .show();
            }
        } else if (event instanceof EventBusModel) {
            EventBusModel model = (EventBusModel) event;
            switch (model.getCode()) {
                case "message_count":
                    // The event object is converted with toString and parsed, so "2" shows the dot
                    // and "0" hides it.
                    int count = Integer.parseInt(model.getObject().toString());
                    mBinding.ivDot.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released only if a video ever reached onPrepared, and the orientation
        // listener is released whenever it exists.
        if (isPlay) {
            mBinding.player.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }
}
