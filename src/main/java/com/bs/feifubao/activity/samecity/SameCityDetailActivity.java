/*
 * Shows one same-city post: a header with the author, price and contacts, the text and images, an
 * optional video and a paged comment list. A bottom bar handles commenting, collecting and liking.
 * One start method passes a list item and lets initData fetch the full detail. The other fetches
 * first and passes the detail with KEY_FROM 1, so it is rendered without a second request.
 * getContentView reads the intent, initView builds the views, and setDetail renders mDetailModel.
 * Like and collect taps are debounced through mHandler, and comment input is driven by
 * CommentModel events on EventBus.
 */
package com.bs.feifubao.activity.samecity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.LoginActivity;
import com.bs.feifubao.adapter.CommentAdapter;
import com.bs.feifubao.adapter.ImageListAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.base.BaseVideoActivity;
import com.bs.feifubao.fragment.InputAccessoryPanelFragment2;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.http.HttpUtils;
import com.bs.feifubao.interfaces.PostCallback2;
import com.bs.feifubao.interfaces.PostFoodCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.CommentModel;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.SameCityDetailResponse;
import com.bs.feifubao.model.SameCityItem;
import com.bs.feifubao.model.ShareModel;
import com.bs.feifubao.model.StringEvent;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.bs.feifubao.utils.CalcUtils;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.ShareUtil;
import com.bs.feifubao.utils.SoftKeyBoardListener;
import com.bs.feifubao.view.TagTextView;
import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * Makes PermissionsDispatcher generate SameCityDetailActivityPermissionsDispatcher. Both share
 * paths call it so that needsPermission runs only once the storage permissions are granted.
 */
@RuntimePermissions
public class SameCityDetailActivity extends BaseVideoActivity<StandardGSYVideoPlayer> implements PostCallback2 {

    private LinearLayout detailContainer;
    private StandardGSYVideoPlayer videoView;
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Set in getContentView from the intent model. It is true only when both video and cover are
     * non-empty, and it picks the video layout and gates setVideoView.
     */
    private boolean mHasVideo;
    /**
     * The model from the intent: a list item when KEY_FROM is 0, or the fetched detail when it is
     * 1. Its id drives the comment list requests in initData and on load-more.
     */
    private SameCityItem mModel;
    /**
     * True when KEY_TYPE is "2". It chooses the idle or share layouts, the detail endpoint, and
     * the type codes sent with the comment, like, collect, delete, share and phone calls.
     */
    boolean mIdle;
    private TextView bottomEdit;
    private View collect;
    private TextView like;
    private AttachListPopupView mPopupWindow;
    /**
     * Set in setDetail when the post's user_id matches the current user. The share button then
     * toggles mPopupWindow instead of sharing directly, so mPopupWindow is only built when this is
     * true.
     */
    private boolean mIsSelf;
    private InputAccessoryPanelFragment2 mInputDialog;
    private View commentView;
    private View dividerComment;
    private View bottomEditContainer;
    /**
     * Both message ids are sent delayed by ANIAMTION_DURATION after the previous one is removed,
     * so a burst of taps yields a single handleMessage call.
     */
    private static final int MSG_LIKE = 1001;
    private static final int MSG_COLLECTION = 1002;  //收藏状态发生变化
    /**
     * 300 ms, used both as the debounce delay for like and collect and as the length of every
     * panel animation.
     */
    private static final long ANIAMTION_DURATION = 300;
    private View shadow;
    private View bottomContainer;
    /**
     * The full detail used for rendering and for every action. It stays null until a fetch
     * succeeds or initData copies mModel, which is why the click handlers check it first.
     */
    SameCityItem mDetailModel;
    ImageView share;
    /**
     * Taken from the detail in initData or onSuccess; when null, needsPermission does nothing.
     */
    private ShareModel mShareModel;
    ListView recyclerContent;
    ListView recyclerImages;
    View emptyView;
    private ImageListAdapter mImageListAdapter;
    TextView onCommentBottomTip;
    TextView commentTitle;
    CommentAdapter mCommentAdapter;
    //详情头部信息
    CircleImageView sameCityDetailIcon;
    TextView sameCityDetailName;
    TextView sameCityDetailTagHelp;
    TextView sameCityDetailPrice;
    TextView sameCityDetailPhone;
    TextView sameCityDetailLocation;
    TextView sameCityDetailContent;
    TextView sameCityDetailOther;
    TagTextView sameCityDetailTitle;
    TextView sameCityDetailViewCount; //浏览次数
    /**
     * Created in initView; handleMessage receives its delayed like and collect messages.
     */
    private BSBaseActivity.MyHandler mHandler;

    /**
     * Passes a list item with KEY_FROM 0, so initData fetches the full detail itself before
     * rendering.
     */
    public static void start(Context context, SameCityItem model, String type) {
        Intent intent = new Intent(context, SameCityDetailActivity.class);
        intent.putExtra("KEY_MODEL", model);
        intent.putExtra("KEY_FROM", 0);
        intent.putExtra("KEY_TYPE", type);
        context.startActivity(intent);
    }

    /**
     * Fetches the detail before opening the activity. An empty id does nothing, and a failure or
     * an empty response only dismisses the progress dialog, so nothing opens.
     */
    public static void start(BaseActivity activity, String id, String type) {
        if (!TextUtils.isEmpty(id)) {
            activity.showProgressDialog();
            Map<String, Object> map = new HashMap<>();
            map.put("uid", AppApplication.getInstance().getUserId_2());
            map.put("id", id);
            PostCallback2 callback = new PostCallback2() {
                @Override
                public void onSuccess(int requestCode, BaseVO baseVO) {
                    activity.dismissProgressDialog();
                    if (baseVO != null && baseVO instanceof SameCityDetailResponse) {
                        SameCityDetailResponse response = (SameCityDetailResponse) baseVO;
                        if (response != null && response.getData() != null) {
                            Intent intent = new Intent(activity, SameCityDetailActivity.class);
                            intent.putExtra("KEY_MODEL", response.getData());
                            intent.putExtra("KEY_FROM", 1);
                            intent.putExtra("KEY_TYPE", type);
                            activity.startActivity(intent);
                        }
                    }
                }

                @Override
                public void onFailed(int requestCode, BaseVO baseVO, Throwable throwable) {
                    activity.dismissProgressDialog();
                }
            };
            // Type "2" uses the secondHandDetail endpoint and any other type uses shareDetail,
            // matching the choice mIdle makes in initData.
            if ("2".equals(type)) {
                HttpUtils.Post02(activity, "index.php/api/same_city/secondHandDetail", map, SameCityDetailResponse.class, 1001, callback);
            } else {
                HttpUtils.Post02(activity, "index.php/api/same_city/shareDetail", map, SameCityDetailResponse.class, 1002, callback);
            }
        }
    }

    @Override
    protected int getContentView() {
        // The fields set here are read later by initView and initData; the layout choice itself
        // needs mHasVideo, so the intent is read before the layout is returned.
        mModel = getIntent().getParcelableExtra("KEY_MODEL");
        mIdle = "2".equals(getIntent().getStringExtra("KEY_TYPE"));
        // Example: a post with a video url but no cover gives false here, so the common layout is
        // used and setVideoView skips the player.
        mHasVideo = mModel != null && !TextUtils.isEmpty(mModel.getVideo()) && !TextUtils.isEmpty(mModel.getCover());
        return mHasVideo ? R.layout.activity_same_city_video : R.layout.activity_same_city_common;
    }

    @Override
    protected boolean requestButterKnife() {
        return false;
    }

    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        floatViewBall.setVisibility(View.GONE);
        mHandler = new MyHandler(this);
        ((TextView) findViewById(R.id.title)).setText(R.string.detail);
        commentView = findViewById(R.id.input_accessory_panel_frame_layout);
        shadow = findViewById(R.id.shadow);
        EditText commentInput = findViewById(R.id.edit);
        TextView commentCheck = findViewById(R.id.visible);
        TextView commentSend = findViewById(R.id.send);
        // The panel wraps the comment frame, edit box, visibility toggle, send button and shadow;
        // dismissing it routes back through dismisInputDialog.
        mInputDialog = new InputAccessoryPanelFragment2(commentView, commentInput, commentCheck, commentSend, shadow);
        mInputDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dismisInputDialog();
            }
        });
        // Hiding the soft keyboard also closes the comment panel; dismisInputDialog returns
        // without effect when the panel is not showing.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                dismisInputDialog();
            }
        });
        bottomContainer = findViewById(R.id.detail_bottom_container);
        bottomEditContainer = findViewById(R.id.bottom_comment_input);
        bottomEditContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDetailModel != null) {
                    // Raises a show_comment_input event, handled by onEvent(CommentModel) in this
                    // activity, as a top-level comment on this post addressed to its author.
                    EventBus.getDefault().post(new CommentModel("show_comment_input").setId(mDetailModel.getId()).setParent(true).setUserName(mDetailModel.getUser_name()));
                }
            }
        });
        bottomEdit = findViewById(R.id.bottom_comment_input_text);
        collect = findViewById(R.id.bottom_collection);
        collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 延迟提交，连续点击只以最后的状态为准
                if (mDetailModel == null) {
                    return;
                }
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    openActivity(LoginActivity.class);
                    return;
                }
                // The selection flips at once for feedback; the server call waits for
                // MSG_COLLECTION, and updateCollectioin compares this state with the model.
                collect.setSelected(!collect.isSelected());
                mHandler.removeMessages(MSG_COLLECTION);
                mHandler.sendEmptyMessageDelayed(MSG_COLLECTION, ANIAMTION_DURATION);
            }
        });
        like = findViewById(R.id.bottom_like);
        like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    openActivity(LoginActivity.class);
                    return;
                }
                if (mDetailModel == null) {
                    return;
                }
                // Login is checked before the toggle here, as for the collection button.
                like.setSelected(!like.isSelected());
                mHandler.removeMessages(MSG_LIKE);
                mHandler.sendEmptyMessageDelayed(MSG_LIKE, ANIAMTION_DURATION);
            }
        });
        share = findViewById(R.id.share);
        detailContainer = findViewById(R.id.same_city_detail_container);
        videoView = findViewById(R.id.video_view);
        // Idle and share posts use different header and content layouts. Some views below exist in
        // only one of them, so price, phone, other contact, title and view count are null-checked
        // before use.
        View infoView = LayoutInflater.from(this).inflate(mIdle ? R.layout.same_city_idle_common_info : R.layout.same_city_share_common_info, null);
        View infoContent = LayoutInflater.from(this).inflate(mIdle ? R.layout.same_city_idle_common_content : R.layout.same_city_share_common_content, null);
        detailContainer.addView(infoView);
        detailContainer.addView(infoContent);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        // Only load-more is used here; each load asks the comment adapter for the next page of
        // this post, with "1" for idle and "2" otherwise.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mCommentAdapter.getCommentList(mModel.getId(), mIdle ? "1" : "2", true);
            }
        });
        //详情头部信息
        sameCityDetailIcon = infoView.findViewById(R.id.same_city_detail_icon);
        sameCityDetailName = infoView.findViewById(R.id.same_city_detail_name);
        sameCityDetailTagHelp = infoView.findViewById(R.id.same_city_detail_tag_help);
        sameCityDetailPrice = infoView.findViewById(R.id.same_city_detail_price);
        sameCityDetailPhone = infoView.findViewById(R.id.same_city_detail_phone);
        sameCityDetailOther = infoView.findViewById(R.id.same_city_detail_other);
        // Only layouts with an extra contact field get the copy action. Tapping it copies the
        // shown text to the clipboard and reports success or failure in a toast.
        if (sameCityDetailOther != null) {
            sameCityDetailOther.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClipboardManager clipboard =
                            (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    if (clipboard != null) {
                        try {
                            ClipData clip = ClipData.newPlainText("Label", String.valueOf(sameCityDetailOther.getText().toString()));
                            clipboard.setPrimaryClip(clip);
                            showCustomToast("复制成功");
                        } catch (Exception e) {
                            showCustomToast("复制失败");
                            e.printStackTrace();
                        }
                    } else {
                        showCustomToast("复制失败");
                    }
                }
            });
        }
        sameCityDetailLocation = infoView.findViewById(R.id.same_city_detail_location);
        // The location view sits in the header in one layout and in the content in the other, so
        // the content is searched when the header lacks it.
        if (sameCityDetailLocation == null) {
            sameCityDetailLocation = infoContent.findViewById(R.id.same_city_detail_location);
        }
        sameCityDetailTitle = infoContent.findViewById(R.id.same_city_detail_title);
        sameCityDetailContent = infoContent.findViewById(R.id.same_city_detail_content);
        emptyView = infoContent.findViewById(R.id.layout_no_data);
        onCommentBottomTip = infoContent.findViewById(R.id.layout_on_bottom);
        recyclerImages = infoContent.findViewById(R.id.recycler_images);
        mImageListAdapter = new ImageListAdapter(this);
        recyclerImages.setAdapter(mImageListAdapter);
        sameCityDetailViewCount = infoContent.findViewById(R.id.same_city_detail_view_count); //浏览次数
        dividerComment = infoContent.findViewById(R.id.divider_comment);
        commentTitle = infoContent.findViewById(R.id.comment_list_title);
        recyclerContent = infoContent.findViewById(R.id.recycler_content);
        mCommentAdapter = new CommentAdapter(this, R.layout.item_comment_list);
        recyclerContent.setAdapter(mCommentAdapter);
    }

    /**
     * Finishes the activity when there is no detail, for example when the fetch returned empty
     * data. For the author it builds a three-item popup: share goes through the permission check,
     * modify requires login and opens CreateSameCityActivity, and the third item deletes. Other
     * users get the plain share icon.
     */
    private void setDetail() {
        if (mDetailModel == null) {
            finish();
            return;
        }
        if (mDetailModel.getUser_id().equals(AppApplication.getInstance().getUserId_2())) {
            mIsSelf = true;
            share.setImageResource(R.mipmap.moremore);
            mPopupWindow = new XPopup.Builder(SameCityDetailActivity.this).atView(share).
                    asAttachList(new String[]{"分享", "修改", "删除"},
                            new int[]{R.mipmap.share1, R.mipmap.modify, R.mipmap.delete_black}, new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    if (position == 0) {
                                        SameCityDetailActivityPermissionsDispatcher.needsPermissionWithPermissionCheck(SameCityDetailActivity.this);
                                    } else if (position == 1) {
                                        if (AppApplication.getInstance().getUserInfoVO() == null) {
                                            openActivity(LoginActivity.class);
                                            return;
                                        }
                                        CreateSameCityActivity.start(SameCityDetailActivity.this, mIdle ? "2" : "3", mDetailModel);
                                    } else {
                                        delete();
                                    }
                                }
                            });
        } else {
            mIsSelf = false;
            share.setImageResource(R.drawable.share);
        }
        // 头部信息
        Glide.with(this).load(mDetailModel.getUser_photo()).into(sameCityDetailIcon);
        BaseCommonUtils.setTextTwoLast(this, sameCityDetailName, mDetailModel.getUser_name() + "\n", mDetailModel.getCreatetime_text(), R.color.gray_666666, 0.7f);
        if (sameCityDetailTitle != null) {
            if (1 == mDetailModel.getType()) {
                BaseCommonUtils.setTextImage(this, sameCityDetailTitle, mDetailModel.getName(), R.mipmap.allnew);
            } else {
                sameCityDetailTitle.setText(mDetailModel.getName());
            }
        }
        // The help tag shows only when is_help is "1".
        sameCityDetailTagHelp.setVisibility("1".equals(mDetailModel.getIs_help()) ? View.VISIBLE : View.GONE);
        // Examples: sold "80" with start "100" shows both through setDeleteText. Sold "0" with
        // start "100" shows only the start price in gray. Both empty hides the view. A non-numeric
        // value such as "abc" throws NumberFormatException, which is caught and also hides it.
        // Idle layouts pad the sold-price suffix with two spaces.
        if (sameCityDetailPrice != null) {
            try {
                if (!TextUtils.isEmpty(mDetailModel.getSold_price()) && !TextUtils.isEmpty(mDetailModel.getStart_price())
                        && Double.parseDouble(mDetailModel.getSold_price()) > 0 && Double.parseDouble(mDetailModel.getStart_price()) > 0) {
                    String endText = mIdle ? "P  " : "P";
                    BaseCommonUtils.setDeleteText(this, sameCityDetailPrice, CalcUtils.formatDouble(mDetailModel.getSold_price()) + endText, CalcUtils.formatDouble(mDetailModel.getStart_price()) + "P", R.color.gray_999999, 0.7f);
                } else if (!TextUtils.isEmpty(mDetailModel.getSold_price()) && Double.parseDouble(mDetailModel.getSold_price()) > 0) {
                    sameCityDetailPrice.setText(CalcUtils.formatDouble(mDetailModel.getSold_price()) + "P");
                } else if (!TextUtils.isEmpty(mDetailModel.getStart_price()) && Double.parseDouble(mDetailModel.getStart_price()) > 0) {
                    sameCityDetailPrice.setTextColor(getResources().getColor(R.color.gray_999999));
                    sameCityDetailPrice.setText(CalcUtils.formatDouble(mDetailModel.getStart_price()) + "P");
                } else {
                    sameCityDetailPrice.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                sameCityDetailPrice.setVisibility(View.GONE);
            }
        }
        // These flags are the baseline that updateCollectioin and updateLike compare the button
        // state against.
        collect.setSelected("1".equals(mDetailModel.getIs_collect()));
        like.setSelected("1".equals(mDetailModel.getIs_like()));
        like.setText(mDetailModel.getLike_num());
        // Runs only after mDetailModel is set, because the player options read its cover and
        // video.
        setVideoView();
        if (sameCityDetailPhone != null) {
            if (!TextUtils.isEmpty(mDetailModel.getMobile())) {
                sameCityDetailPhone.setText(mDetailModel.getMobile());
                sameCityDetailPhone.setVisibility(View.VISIBLE);
                sameCityDetailPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Records the phone click with "2" for idle and "3" otherwise, then dials
                        // the number.
                        CommentUtils.updateMobileClick(SameCityDetailActivity.this, mIdle ? "2" : "3", mDetailModel.getId(), null);
                        BaseCommonUtils.call(SameCityDetailActivity.this, mDetailModel.getMobile());
                    }
                });
            } else {
                sameCityDetailPhone.setVisibility(View.GONE);
            }
        }
        if (sameCityDetailOther != null) {
            if (!TextUtils.isEmpty(mDetailModel.getContact_form())) {
                sameCityDetailOther.setText(mDetailModel.getContact_form());
                sameCityDetailOther.setVisibility(View.VISIBLE);
            } else {
                sameCityDetailOther.setVisibility(View.GONE);
            }
        }
        if (sameCityDetailLocation != null) {
            if (!TextUtils.isEmpty(mDetailModel.getAddress())) {
                sameCityDetailLocation.setText(mDetailModel.getAddress());
                sameCityDetailLocation.setVisibility(View.VISIBLE);
            } else {
                // An empty address uses INVISIBLE, not GONE, so the row keeps its space.
                sameCityDetailLocation.setVisibility(View.INVISIBLE);
            }
        }
        if (!TextUtils.isEmpty(mDetailModel.getContent())) {
            // The post body is rendered as HTML.
            sameCityDetailContent.setText(Html.fromHtml(mDetailModel.getContent()));
            sameCityDetailContent.setVisibility(View.VISIBLE);
        } else {
            sameCityDetailContent.setVisibility(View.GONE);
        }
        if (mDetailModel.getImages() != null && mDetailModel.getImages().size() > 0) {
            mImageListAdapter.refreshData(mDetailModel.getImages());
            recyclerImages.setVisibility(View.VISIBLE);
        } else {
            recyclerImages.setVisibility(View.GONE);
        }
        if (sameCityDetailViewCount != null) {
            sameCityDetailViewCount.setText(mDetailModel.getRead_num() + "次浏览");
        }
        // An empty or "0" count shows the empty view and "(0)"; otherwise the list shows and the
        // server's count string goes into the title.
        if (TextUtils.isEmpty(mDetailModel.getComment_num()) || "0".equals(mDetailModel.getComment_num())) {
            recyclerContent.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            commentTitle.setText("全部留言" + "(0)");
        } else {
            recyclerContent.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            commentTitle.setText("全部留言" + "(" + mDetailModel.getComment_num() + ")");
        }
    }

    /**
     * videoView exists only in the video layout, so the player is set up only when the intent
     * model had a video and the fetched detail still has one.
     */
    private void setVideoView() {
        if (videoView != null) {
            if (mHasVideo && !TextUtils.isEmpty(mDetailModel.getVideo())) {
                videoView.getTitleTextView().setVisibility(View.GONE);
                videoView.getBackButton().setVisibility(View.GONE);
                initVideoBuilderMode();
            }
        }
    }

    /**
     * KEY_FROM 0 means only a list item was passed, so the detail is fetched and onSuccess renders
     * it; otherwise the passed model is the detail. In both cases the first comment page is
     * requested, with false where load-more passes true.
     */
    @Override
    protected void initData() {
        if (getIntent().getIntExtra("KEY_FROM", 0) == 0) {
            Map<String, Object> map = new HashMap<>();
            map.put("uid", AppApplication.getInstance().getUserId_2());
            map.put("id", mModel.getId());
            showProgressDialog();
            if (mIdle) {
                HttpUtils.Post02(this, "index.php/api/same_city/secondHandDetail", map, SameCityDetailResponse.class, 1001, this);
            } else {
                HttpUtils.Post02(this, "index.php/api/same_city/shareDetail", map, SameCityDetailResponse.class, 1002, this);
            }
        } else {
            mDetailModel = mModel;
            mShareModel = mDetailModel != null ? mDetailModel.getShareModel() : null;
            setDetail();
        }
        mCommentAdapter.getCommentList(mModel.getId(), mIdle ? "1" : "2", false);
    }

    /**
     * Posts the delete with "1" for idle and "2" otherwise; onSuccess handles the reply under
     * request code 1201, and this activity closes on success.
     */
    private void delete() {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", AppApplication.getInstance().getUserId_2());
        map.put("id", mDetailModel.getId());
        map.put("type", mIdle ? "1" : "2");
        HttpUtils.Post02(this, "index.php/api/other/otherDelete", map, SameCityDetailResponse.class, 1201, this);
    }

    /**
     * comment_load_more enables further loading only while more pages exist. show_comment_input
     * requires login, sets the hint and send callback, then opens the panel. Empty text is not
     * sent. A top-level comment goes to addComment with the post id, and a reply goes to
     * addChildComment with the comment ids. On success the first page is reloaded and the count
     * rises locally.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final CommentModel value) {
        switch (value.getType()) {
            case "comment_load_more":
                smartRefreshLayout.setEnableLoadMore(value.hasMore());
                // hasMore means more pages exist. The "no more" tip appears only when there are
                // comments and no further page.
                if (mDetailModel == null || TextUtils.isEmpty(mDetailModel.getComment_num()) || "0".equals(mDetailModel.getComment_num()) || value.hasMore()) {
                    onCommentBottomTip.setVisibility(View.GONE);
                } else {
                    onCommentBottomTip.setVisibility(View.VISIBLE);
                }
                break;
            case "show_comment_input":
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    openActivity(LoginActivity.class);
                    return;
                }
                // Top-level comments get a generic hint; replies show the name of the user being
                // answered.
                mInputDialog.setHint(value.isParent() ? "我来说两句..." : "回复：" + value.getUserName()).
                        setCallback((content, visible) -> {
                            if (!TextUtils.isEmpty(content)) {
                                if (value.isParent()) {
                                    CommentUtils.addComment(SameCityDetailActivity.this, mIdle ? "1" : "2", mDetailModel.getId(), content, visible, new PostCallback2() {
                                        @Override
                                        public void onSuccess(int requestCode, BaseVO baseVO) {
                                            mCommentAdapter.getCommentList(mDetailModel.getId(), mIdle ? "1" : "2", false);
                                            // Only a top-level comment can turn an empty list into
                                            // a non-empty one, so only this path switches the list
                                            // on and hides the empty view.
                                            recyclerContent.setVisibility(View.VISIBLE);
                                            emptyView.setVisibility(View.GONE);
                                            updateCommentNum();
                                        }

                                        @Override
                                        public void onFailed(int requestCode, BaseVO baseVO, Throwable throwable) {

                                        }
                                    });
                                } else {
                                    CommentUtils.addChildComment(SameCityDetailActivity.this, value.getId(), value.getSecondId(), content, new PostCallback2() {
                                        @Override
                                        public void onSuccess(int requestCode, BaseVO baseVO) {
                                            mCommentAdapter.getCommentList(mDetailModel.getId(), mIdle ? "1" : "2", false);
                                            updateCommentNum();
                                        }

                                        @Override
                                        public void onFailed(int requestCode, BaseVO baseVO, Throwable throwable) {

                                        }
                                    });
                                }
                            }
                        });
                showInputDialog();
                break;
        }
    }

    /**
     * Adds one to the cached count and redraws the title; for example "4" becomes "5" and the
     * title shows "(5)". An empty or non-numeric count makes parseInt throw, which is caught,
     * leaving the title unchanged.
     */
    final void updateCommentNum() {
        try {
            int num = Integer.parseInt(mDetailModel.getComment_num());
            num++;
            mDetailModel.setComment_num(String.valueOf(num));
            commentTitle.setText("全部留言" + "(" + mDetailModel.getComment_num() + ")");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * finishLoad stops both the refresh and the load-more indicators of smartRefreshLayout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusModel eventBusModel) {
        switch (eventBusModel.getCode()) {
            case "finishLoad":
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StringEvent eventBusModel) {
        switch (eventBusModel.getType()) {
            case "publish_success":
                // Only a publish_success carrying this post's id reloads the list and closes the
                // page; events for other ids are ignored.
                if (!TextUtils.isEmpty(mDetailModel.getId()) && mDetailModel.getId().equals(eventBusModel.getValue())) {
                    EventBus.getDefault().post(new EventBusModel("refresh_same_city_list"));
                    finish();
                }
                break;
        }
    }

    /**
     * Runs only while the panel is showing. It closes the keyboard and restores the bottom bar,
     * fades out the shadow and slides the bar up. The panel is dismissed at the end of its
     * slide-down, so it stays visible while it animates out.
     */
    private void dismisInputDialog() {
        if (mInputDialog.isShowing()) {
            CommentUtils.closeInput(bottomContainer);
            bottomContainer.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.FadeOut)
                    .duration(ANIAMTION_DURATION)
                    .repeat(0)
                    .playOn(shadow);
            YoYo.with(Techniques.FadeInUp)
                    .duration(ANIAMTION_DURATION)
                    .repeat(0)
                    .playOn(bottomContainer);
            YoYo.with(Techniques.FadeOutDown)
                    .duration(ANIAMTION_DURATION)
                    .repeat(0)
                    .withListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            mInputDialog.dismiss();
                        }
                    })
                    .playOn(commentView);
        }
    }

    /**
     * Opens only when the bottom bar is visible, that is, when the panel is not already up. The
     * panel is shown first and slides in, while the bar is hidden only after its fade-out ends.
     */
    private void showInputDialog() {
        if (bottomContainer.getVisibility() == View.VISIBLE) {
            mInputDialog.show();
            YoYo.with(Techniques.FadeIn)
                    .duration(ANIAMTION_DURATION)
                    .repeat(0)
                    .playOn(shadow);
            YoYo.with(Techniques.FadeOutDown)
                    .duration(ANIAMTION_DURATION)
                    .repeat(0)
                    .withListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            bottomContainer.setVisibility(View.GONE);
                        }
                    })
                    .playOn(bottomContainer);
            YoYo.with(Techniques.FadeInUp)
                    .duration(ANIAMTION_DURATION)
                    .repeat(0)
                    .playOn(commentView);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        return videoView;
    }

    @Override
    public void clickForFullScreen() {

    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return false;
    }

    /**
     * The thumbnail loads the detail's cover and the url is its video. Playback caches while
     * playing, auto-rotation and the full-screen animation are off, and the seek ratio is 1.
     */
    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        //视频封面图
        ImageView thumbImageView = new ImageView(this);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(SameCityDetailActivity.this).load(mDetailModel.getCover()).into(thumbImageView);
        return new GSYVideoOptionBuilder()
                .setThumbImageView(thumbImageView)
                .setUrl(mDetailModel.getVideo())
                .setCacheWithPlay(true)
                .setVideoTitle("")
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1);
    }

    /**
     * For the author the share button toggles the popup built in setDetail; for everyone else it
     * goes straight to sharing through the permission dispatcher.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.share:
                if (mIsSelf) {
                    if (mPopupWindow.isShow()) {
                        mPopupWindow.dismiss();
                    } else {
                        mPopupWindow.show();
                    }
                } else {
                    SameCityDetailActivityPermissionsDispatcher.needsPermissionWithPermissionCheck(SameCityDetailActivity.this);
                }
                break;
        }
    }

    /**
     * Runs once the storage permissions are granted. Without a share model nothing happens.
     * Otherwise the comment panel is closed, the share is recorded with "2" or "3", and the share
     * sheet opens.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void needsPermission() {
        if (mShareModel != null) {
            if (mInputDialog != null && mInputDialog.isShowing()) {
                dismisInputDialog();
            }
            CommentUtils.updateShare(this, mIdle ? "2" : "3", mDetailModel.getId(), null);
            ShareUtil.share(SameCityDetailActivity.this, mShareModel);
        }
    }

    /**
     * Codes 1001 and 1002 are the detail fetches from initData. 1201 is the delete: its message is
     * toasted, and code "1" or "200" refreshes the list and closes the page. The like request's
     * 1003 has no case, so its reply is ignored here.
     */
    @Override
    public void onSuccess(int requestCode, BaseVO baseVO) {
        switch (requestCode) {
            case 1001:
            case 1002:
                if (baseVO instanceof SameCityDetailResponse) {
                    mDetailModel = ((SameCityDetailResponse) baseVO).getData();
                    // mShareModel is set here when the detail is fetched, and in initData when the
                    // detail was passed in.
                    mShareModel = mDetailModel != null ? mDetailModel.getShareModel() : null;
                    setDetail();
                }
                break;
            case 1201:
                if (baseVO != null) {
                    showCustomToast(baseVO.getDesc());
                    if ("1".equals(baseVO.getCode()) || "200".equals(baseVO.getCode())) {
                        EventBus.getDefault().post(new EventBusModel("refresh_same_city_list"));
                        finish();
                    }
                }
                break;
        }
    }

    /**
     * Only detail-fetch failures are shown, using the server message or a generic retry text;
     * delete and like failures produce no message here.
     */
    @Override
    public void onFailed(int requestCode, BaseVO baseVO, Throwable throwable) {
        if (requestCode == 1001 || requestCode == 1002) {
            if (baseVO != null && !TextUtils.isEmpty(baseVO.getDesc())) {
                showCustomToast(baseVO.getDesc());
            } else {
                showCustomToast("加载失败，请稍后重试");
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case MSG_COLLECTION:
                updateCollectioin();
                break;
            case MSG_LIKE:
                updateLike();
                break;
        }
    }

    /**
     * The condition is true exactly when the button state differs from is_collect. Example: with
     * the model at "0", two quick taps leave the button unselected, so the single delayed message
     * finds no difference and sends nothing. One tap selects it, sets the model to "1" and posts
     * with type "4" for idle or "5" otherwise. The model changes before the reply arrives, whose
     * message is toasted.
     */
    private void updateCollectioin() {
        if ((!collect.isSelected() || !"1".equals(mDetailModel.getIs_collect())) && (collect.isSelected() || "1".equals(mDetailModel.getIs_collect()))) {
            if (AppApplication.getInstance().getUserInfoVO() == null) {
                openActivity(LoginActivity.class);
                return;
            }
            mDetailModel.setIs_collect(collect.isSelected() ? "1" : "0");
            HashMap map = new HashMap();
            map.put("id", mDetailModel.getId());
            map.put("uid", "" + AppApplication.getInstance().getUserId_2());
            map.put("type", mIdle ? "4" : "5");
            FoodHttpDataUtils.shopcollectionpost(SameCityDetailActivity.this, "index.php/api/tuser/favMerchant", map, new PostFoodCallback() {
                @Override
                public void successtofood(BaseVO baseVO) {
                    showCustomToast(baseVO.getDesc());
                }
            });
        }
    }

    /**
     * Uses the same difference test as updateCollectioin, against is_like. The count is adjusted
     * locally and never drops below 0; an empty count counts as 0. Example: "3" with the button
     * selected becomes "4" on screen and in the model, and the post is sent with type "1" for idle
     * or "2" otherwise.
     */
    private void updateLike() {
        if ((!like.isSelected() || !"1".equals(mDetailModel.getIs_like())) && (like.isSelected() || "1".equals(mDetailModel.getIs_like()))) {
            if (AppApplication.getInstance().getUserInfoVO() == null) {
                openActivity(LoginActivity.class);
                return;
            }
            mDetailModel.setIs_like(like.isSelected() ? "1" : "0");
            int likeNum = !TextUtils.isEmpty(mDetailModel.getLike_num()) ? Integer.parseInt(mDetailModel.getLike_num()) : 0;
            if (like.isSelected()) {
                likeNum++;
            } else {
                if (likeNum > 0) {
                    likeNum--;
                }
            }
            mDetailModel.setLike_num(Integer.toString(likeNum));
            like.setText(Integer.toString(likeNum));
            HashMap map = new HashMap();
            map.put("id", mDetailModel.getId());
            map.put("uid", "" + AppApplication.getInstance().getUserId_2());
            map.put("type", mIdle ? "1" : "2");
            HttpUtils.Post02(SameCityDetailActivity.this, "index.php/api/other/like", map, BaseVO.class, 1003, SameCityDetailActivity.this);
        }
    }
}
