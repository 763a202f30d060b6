/*
 * Shows the detail page of one same-city post, either an idle item (type "2") or a shared post
 * (any other type). It shows a video layout or a plain one, and fills it with info and content
 * sub-layouts chosen by that type. The static start methods either pass a list item, which
 * initData then fetches in full (KEY_FROM 0), or fetch the detail first and pass the full result
 * (KEY_FROM 1). Once the detail arrives, setDetail draws it into the views, and mDetail becomes
 * the shared state behind like, collect, share, edit, delete and commenting. EventBus events carry
 * comment-input requests, comment paging state and edit results back into this activity.
 */
package com.bs.feifubao.activity.city;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.CommentAdapter;
import com.bs.feifubao.adapter.ImageListAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.base.BaseVideoActivity;
import com.bs.feifubao.dialog.SameCityCommentPopup;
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
import com.bs.feifubao.utils.ClipboardUtils;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.ShareUtil;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.view.TagTextView;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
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

/**
 * 同城-普通信息（二手／闲置）详情页
 */
public class SameCityDetailActivity extends BaseVideoActivity<StandardGSYVideoPlayer> implements PostCallback2 {

    /**
     * Log tag for the setDetail and onSuccess traces.
     */
    String TAG = "SameCityDetailActivity";

    /**
     * Set in getContentView and true only when the passed item has both a video URL and a cover.
     * It picks the video layout and gates setVideoView.
     */
    private boolean mHasVideo;
    /**
     * Set in setDetail when the post's user id equals the current user id. It decides whether the
     * share button opens the owner menu or shares directly.
     */
    private boolean mIsSelf;
    /**
     * True when KEY_TYPE is "2". It selects the detail endpoint, the sub-layouts, and the type
     * values sent with comment, like, collect, share, phone-click and delete requests.
     */
    private boolean mIdle;

    /**
     * Holds at most one comment popup at a time: showCommentPopup dismisses the old one before
     * replacing it, and onDestroy dismisses and clears it.
     */
    private BasePopupView commentPopup;
    /**
     * Built only in setDetail, and only for the poster's own item.
     */
    private AttachListPopupView mPopupWindow;

    private View bottomEditContainer;
    private View collect;
    private TextView like;

    private StandardGSYVideoPlayer videoView;
    private LinearLayout detailContainer;
    // 信息、标题及内容
    CircleImageView sameCityDetailIcon;
    TextView sameCityDetailName;
    TextView sameCityDetailTagHelp;
    TextView sameCityDetailPrice;
    TextView sameCityDetailPhone;
    TextView sameCityDetailOther;
    TextView sameCityDetailLocation;
    TagTextView sameCityDetailTitle;
    TextView sameCityDetailContent;
    ListView recyclerImages;
    View emptyView;
    TextView onCommentBottomTip;
    TextView sameCityDetailViewCount;
    TextView commentTitle;
    ListView recyclerContent;
    ImageView share;
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Item passed through the intent. Its id drives the comment-list requests, even after mDetail
     * has loaded.
     */
    private SameCityItem mModel;
    /**
     * Full detail. With KEY_FROM 0 it stays null until the fetch succeeds, which is why click
     * handlers check it before use.
     */
    private SameCityItem mDetail;

    /**
     * Share payload from the detail. The share button is hidden (INVISIBLE) when it is null.
     */
    private ShareModel mShareModel;

    private ImageListAdapter mImageListAdapter;

    private CommentAdapter mCommentAdapter;

    /**
     * type: 页面来源类型，区分二手／闲置：确定请求类型
     *
     * @param sameCityItem
     * @param type
     */
    public static void start(Context context, SameCityItem sameCityItem, String type) {
        // KEY_FROM 0 makes initData request the full detail again, using this item's id.
        Intent intent = new Intent(context, SameCityDetailActivity.class);
        intent.putExtra("KEY_MODEL", sameCityItem);
        intent.putExtra("KEY_FROM", 0);
        intent.putExtra("KEY_TYPE", type);
        context.startActivity(intent);
    }

    /**
     * 不是从同城列表来的，需要传入详情id，以及界面类型
     *
     * @param activity
     * @param id       本条信息详情ID
     * @param type     详情类型（二手／闲置）
     */
    public static void start(BaseActivity activity, String id, String type) {
        // A null or empty id does nothing: no dialog and no request.
        if (!TextUtils.isEmpty(id)) {
            activity.showProgressDialog();
            Map<String, Object> map = new HashMap<>();
            map.put("uid", AppApplication.getInstance().getUserId_2());
            map.put("id", id);
            // Both callbacks dismiss the progress dialog. The activity opens only when the
            // response carries data; otherwise the server's desc is shown.
            PostCallback2 callback2 = new PostCallback2() {
                @Override
                public void onSuccess(int requestCode, BaseVO baseVO) {
                    activity.dismissProgressDialog();
                    if (baseVO != null && baseVO instanceof SameCityDetailResponse) {
                        SameCityDetailResponse response = ((SameCityDetailResponse) baseVO);
                        if (response != null && response.getData() != null) {
                            // KEY_FROM 1 tells initData to use this data as the detail directly,
                            // with no second request.
                            Intent intent = new Intent(activity, SameCityDetailActivity.class);
                            intent.putExtra("KEY_MODEL", response.getData());
                            intent.putExtra("KEY_FROM", 1);
                            intent.putExtra("KEY_TYPE", type);
                            activity.startActivity(intent);
                        } else if (response != null) {
                            activity.showCustomToast(response.desc);
                        }
                    }
                }

                @Override
                public void onFailed(int requestCode, BaseVO baseVO, Throwable error) {
                    activity.dismissProgressDialog();
                }
            };
            // "2" goes to the second-hand endpoint under request code 1001; any other type,
            // including null, goes to the share endpoint under 1002. This is the same split that
            // mIdle makes inside the activity.
            if ("2".equals(type)) {
                HttpUtils.Post02(activity, "index.php/api/same_city/secondHandDetail", map, SameCityDetailResponse.class, 1001, callback2);
            } else {
                HttpUtils.Post02(activity, "index.php/api/same_city/shareDetail", map, SameCityDetailResponse.class, 1002, callback2);
            }
        }
    }

    /**
     * 不是从同城列表来的，需要传入详情id，以及界面类型
     *
     * @param id   本条信息详情ID
     * @param type 详情类型（二手／闲置）
     */
    public static void start(Context context, String id, String type) {
        // Same flow as the BaseActivity overload, but with no progress dialog, and messages go
        // through ToastUtils because a plain Context has no showCustomToast.
        if (!TextUtils.isEmpty(id)) {
            Map<String, Object> map = new HashMap<>();
            map.put("uid", AppApplication.getInstance().getUserId_2());
            map.put("id", id);
            PostCallback2 callback2 = new PostCallback2() {
                @Override
                public void onSuccess(int requestCode, BaseVO baseVO) {
                    if (baseVO != null && baseVO instanceof SameCityDetailResponse) {
                        SameCityDetailResponse response = ((SameCityDetailResponse) baseVO);
                        if (response != null && response.getData() != null) {
                            // Even when data is present, a response code of "400" shows the desc
                            // instead of opening the page.
                            if (response.code.equals("400")) {
                                ToastUtils.show(response.desc);
                            } else {
                                Intent intent = new Intent(context, SameCityDetailActivity.class);
                                intent.putExtra("KEY_MODEL", response.getData());
                                intent.putExtra("KEY_FROM", 1);
                                intent.putExtra("KEY_TYPE", type);
                                context.startActivity(intent);
                            }
                        } else if (response != null) {
                            ToastUtils.show(response.desc);
                        }
                    }
                }

                @Override
                public void onFailed(int requestCode, BaseVO baseVO, Throwable error) {
                    // On failure, the server's desc is shown whenever a response object came back.
                    SameCityDetailResponse response = ((SameCityDetailResponse) baseVO);
                    if (response != null) {
                        ToastUtils.show(response.desc);
                    }
                }
            };
            if ("2".equals(type)) {
                HttpUtils.Post02(context, "index.php/api/same_city/secondHandDetail", map, SameCityDetailResponse.class, 1001, callback2);
            } else {
                HttpUtils.Post02(context, "index.php/api/same_city/shareDetail", map, SameCityDetailResponse.class, 1002, callback2);
            }
        }
    }

    @Override
    protected int getContentView() {
        // Intent state is read here because the layout choice depends on it. initView then relies
        // on mIdle and mModel having been set.
        mModel = (SameCityItem) getIntent().getSerializableExtra("KEY_MODEL");
        mIdle = "2".equals(getIntent().getStringExtra("KEY_TYPE"));
        // Example: video set but cover empty gives false, so the common layout is used;
        // setVideoView then does nothing because it checks mHasVideo.
        mHasVideo = mModel != null && !TextUtils.isEmpty(mModel.getVideo()) && !TextUtils.isEmpty(mModel.getCover());
        return mHasVideo ? R.layout.activity_same_city_video : R.layout.activity_same_city_common;
    }

    @Override
    protected void initView() {
        // Pads the title bar below the status bar for the immersive layout.
        ImmersionBar.with(this).titleBar(R.id.ll_title).init();
        floatViewBall.setVisibility(View.GONE);
        TextView title = findViewById(R.id.title);
        title.setText(R.string.detail);
        bottomEditContainer = findViewById(R.id.bottom_comment_input);
        // Posts an event instead of opening the popup directly, so the login check and popup
        // creation live in one place, onEvent. setParent(true) marks a top-level comment on the
        // post.
        bottomEditContainer.setOnClickListener(v -> {
            if (mDetail != null) {
                EventBus.getDefault().post(new CommentModel("show_comment_input").setId(mDetail.getId()).setParent(true).setUserName(mDetail.getUser_name()));
            }
        });
        collect = findViewById(R.id.bottom_collection);
        // The selected state flips first, and updateCollectioin then compares it with mDetail's
        // stored flag to decide whether to send a request.
        collect.setOnClickListener(v -> {
            if (mDetail == null) {
                return;
            }
            if (AppApplication.getInstance().getUserInfoVO() == null) {
                UIHelper.openCodeLoginActivity(mContext);
                return;
            }
            collect.setSelected(!collect.isSelected());
            updateCollectioin();
        });
        like = findViewById(R.id.bottom_like);
        // Logged-out users are sent to login before any state changes; with no detail loaded, the
        // tap is ignored.
        like.setOnClickListener(v -> {
            if(AppApplication.getInstance().getUserInfoVO() == null){
                UIHelper.openCodeLoginActivity(mContext);
            }else if (mDetail != null) {
                like.setSelected(!like.isSelected());
                updateLike();
            }
        });
        share = findViewById(R.id.share);
        share.setVisibility(View.VISIBLE);

        detailContainer = findViewById(R.id.same_city_detail_container);
        videoView = findViewById(R.id.video_view);
        // view1 holds poster info and view2 holds title, body, images and comments. Both layouts
        // depend on mIdle and are added in that order.
        View view1 = LayoutInflater.from(this).inflate(mIdle ? R.layout.same_city_idle_common_info : R.layout.same_city_share_common_info, null);
        View view2 = LayoutInflater.from(this).inflate(mIdle ? R.layout.same_city_idle_common_content : R.layout.same_city_share_common_content, null);
        detailContainer.addView(view1);
        detailContainer.addView(view2);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        // Pull-to-refresh is off; only load-more is on, and it pages through comments.
        smartRefreshLayout.setEnableHeaderTranslationContent(false);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Uses mModel's id with the append flag true, so the adapter adds the next page
                // rather than replacing the list.
                mCommentAdapter.getCommentList(mModel.getId(), mIdle ? "1" : "2", true);
            }
        });
        // 信息
        sameCityDetailIcon = view1.findViewById(R.id.same_city_detail_icon);
        sameCityDetailName = view1.findViewById(R.id.same_city_detail_name);
        sameCityDetailTagHelp = view1.findViewById(R.id.same_city_detail_tag_help);
        sameCityDetailPrice = view1.findViewById(R.id.same_city_detail_price);
        sameCityDetailPhone = view1.findViewById(R.id.same_city_detail_phone);
        sameCityDetailOther = view1.findViewById(R.id.same_city_detail_other);
        // Only some inflated layouts contain this view, so it is null-checked here and again in
        // setDetail.
        if (sameCityDetailOther != null) {
            sameCityDetailOther.setOnClickListener(v -> {
                // Tapping the contact text copies it to the clipboard.
                ClipboardUtils.copy(String.valueOf(sameCityDetailOther.getText().toString()));
            });
        }
        sameCityDetailLocation = view1.findViewById(R.id.same_city_detail_location);
        // The location view may sit in either sub-layout, so view2 is searched when view1 lacks
        // it.
        if (sameCityDetailLocation == null) {
            sameCityDetailLocation = view2.findViewById(R.id.same_city_detail_location);
        }
        // 标题及内容
        sameCityDetailTitle = view2.findViewById(R.id.same_city_detail_title);
        sameCityDetailContent = view2.findViewById(R.id.same_city_detail_content);
        emptyView = view2.findViewById(R.id.layout_no_data);
        onCommentBottomTip = view2.findViewById(R.id.layout_on_bottom);
        recyclerImages = view2.findViewById(R.id.recycler_images);
        // Both adapters are created here, and initData and setDetail call them without null
        // checks, so initView must run before initData.
        mImageListAdapter = new ImageListAdapter(this);
        recyclerImages.setAdapter(mImageListAdapter);
        sameCityDetailViewCount = view2.findViewById(R.id.same_city_detail_view_count);
        // 最下面的评论
        commentTitle = view2.findViewById(R.id.comment_list_title);
        recyclerContent = view2.findViewById(R.id.recycler_content);
        mCommentAdapter = new CommentAdapter(this, R.layout.item_comment_list);
        recyclerContent.setAdapter(mCommentAdapter);
    }

    /**
     * 分享需要判断审核状态
     */
    private void addPermissionForShare(SameCityItem detail) {
        // Status 2 records the share through CommentUtils and then opens the share sheet with
        // mShareModel. Status 1 shows the still-under-review toast, and any other status shows the
        // rejected toast.
        if (detail.getStatus() == 2) {
            CommentUtils.updateShare(this, mIdle ? "2" : "3", detail.getId(), null);
            ShareUtil.share(this, mShareModel);
        } else if (detail.getStatus() == 1) {
            ToastUtils.show("您的文章仍在审核，请耐心等候");
        } else {
            ToastUtils.show("您的文章审核不通过，请修改后重新发布");
        }
    }

    /**
     * Copies every field of mDetail into the views. It is called once the detail exists, either
     * from initData (KEY_FROM 1) or from onSuccess (KEY_FROM 0).
     */
    private void setDetail() {
        Log.i(TAG, "setDetail");
        if (mDetail == null) {
            Log.i(TAG, "setDetail: mDetail == null");
            return;
        }
        // Own post: the share icon opens an attach list anchored to it, whose positions 0, 1 and 2
        // are share, modify and delete, in array order.
        if (mDetail.getUser_id().equals(AppApplication.getInstance().getUserId_2())) {
            mIsSelf = true;
            share.setImageResource(R.mipmap.moremore);
            mPopupWindow = new XPopup.Builder(this)
                    .atView(share)
                    .asAttachList(new String[]{"分享", "修改", "删除"},
                            new int[]{R.mipmap.share1, R.mipmap.modify, R.mipmap.delete_black},
                            new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    if (position == 0) {
                                        addPermissionForShare(mDetail);
                                    } else if (position == 1) {
                                        if (AppApplication.getInstance().getUserInfoVO() == null) {
                                            UIHelper.openCodeLoginActivity(mContext);
                                            return;
                                        }
                                        // Opens the publish screen to edit this post. A later
                                        // publish_success event carrying this post's id closes
                                        // this page.
                                        CityPublishActivity.start(SameCityDetailActivity.this, mIdle ? "2" : "3", mDetail);
                                    } else {
                                        delete();
                                    }
                                }
                            });

        } else {
            mIsSelf = false;
            share.setImageResource(R.mipmap.moremore);
        }
        // 信息详情
        GlideManager.loadCircleImg(mDetail.user_photo, sameCityDetailIcon, R.drawable.circle_default_head);
        // Name, a line break, then the creation time, drawn in gray at 0.7 scale.
        BaseCommonUtils.setTextTwoLast(this, sameCityDetailName, mDetail.getUser_name() + "\n", mDetail.getCreatetime_text(), R.color.gray_666666, 0.7f);
        if (sameCityDetailTitle != null) {
            // Type 1 titles get an extra image through setTextImage; other types show plain text.
            if (1 == mDetail.getType()) {
                BaseCommonUtils.setTextImage(this, sameCityDetailTitle, mDetail.getName(), R.mipmap.allnew);
            } else {
                sameCityDetailTitle.setText(mDetail.getName());
            }
        }

        sameCityDetailTagHelp.setVisibility("1".equals(mDetail.getIs_help()) ? View.VISIBLE : View.GONE);
        if (sameCityDetailPrice != null) {
            try {
                // Both prices positive shows the sold price with the start price struck through;
                // only the sold price shows it alone; only the start price shows it in gray;
                // neither hides the view. Example: sold "80", start "100" shows 80P and a struck
                // 100P, with two extra spaces when idle. A parse failure falls to the catch, which
                // also hides the view.
                if (!TextUtils.isEmpty(mDetail.getSold_price()) && !TextUtils.isEmpty(mDetail.getStart_price())
                        && Double.parseDouble(mDetail.getSold_price()) > 0 && Double.parseDouble(mDetail.getStart_price()) > 0) {
                    BaseCommonUtils.setDeleteText(this, sameCityDetailPrice, CalcUtils.formatDouble(mDetail.getSold_price()) + (mIdle ? "P  " : "P"), CalcUtils.formatDouble(mDetail.getStart_price()) + "P", R.color.gray_999999, 0.7f);
                } else if (!TextUtils.isEmpty(mDetail.getSold_price()) && Double.parseDouble(mDetail.getSold_price()) > 0) {
                    sameCityDetailPrice.setText(CalcUtils.formatDouble(mDetail.getSold_price()) + "P");
                } else if (!TextUtils.isEmpty(mDetail.getStart_price()) && Double.parseDouble(mDetail.getStart_price()) > 0) {
                    sameCityDetailPrice.setTextColor(getResources().getColor(R.color.gray_999999));
                    sameCityDetailPrice.setText(CalcUtils.formatDouble(mDetail.getStart_price()) + "P");
                } else {
                    sameCityDetailPrice.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                sameCityDetailPrice.setVisibility(View.GONE);
            }
        }

        // The bottom bar state comes from the server's "1" flags; updateCollectioin and updateLike
        // compare later taps against these same fields.
        collect.setSelected("1".equals(mDetail.getIs_collect()));
        like.setSelected("1".equals(mDetail.getIs_like()));
        // The like count is shown as the raw like_num string.
        like.setText(mDetail.getLike_num());

        setVideoView();
        if (sameCityDetailPhone != null) {
            if (!TextUtils.isEmpty(mDetail.getMobile())) {
                sameCityDetailPhone.setText(mDetail.getMobile());
                sameCityDetailPhone.setVisibility(View.VISIBLE);
                // A tap first records the phone click, then starts a call to the number.
                sameCityDetailPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommentUtils.updateMobileClick(SameCityDetailActivity.this, mIdle ? "2" : "3", mDetail.getId(), null);
                        BaseCommonUtils.call(SameCityDetailActivity.this, mDetail.getMobile());
                    }
                });
            } else {
                sameCityDetailPhone.setVisibility(View.GONE);
            }
        }

        if (sameCityDetailOther != null) {
            if (!TextUtils.isEmpty(mDetail.getContact_form())) {
                sameCityDetailOther.setText(mDetail.getContact_form());
                sameCityDetailOther.setVisibility(View.VISIBLE);
            } else {
                sameCityDetailOther.setVisibility(View.GONE);
            }
        }
        if (sameCityDetailLocation != null) {
            if (!TextUtils.isEmpty(mDetail.getAddress())) {
                sameCityDetailLocation.setText(mDetail.getAddress());
                sameCityDetailLocation.setVisibility(View.VISIBLE);
            } else {
                // Unlike the other fields, a missing address uses INVISIBLE, which keeps its space
                // in the layout.
                sameCityDetailLocation.setVisibility(View.INVISIBLE);
            }
        }

        // 富文本内容
        if (!TextUtils.isEmpty(mDetail.getContent())) {
            // Plain newlines would collapse under Html.fromHtml, so they become <br /> before
            // parsing.
            String content = this.mDetail.getContent().replace("\n", "<br />");
            sameCityDetailContent.setText(Html.fromHtml(content));
            sameCityDetailContent.setVisibility(View.VISIBLE);
        } else {
            sameCityDetailContent.setVisibility(View.GONE);
        }
        // 图片展示区域
        if (mDetail.getImages() != null && mDetail.getImages().size() > 0) {
            mImageListAdapter.refreshData(mDetail.getImages());
            recyclerImages.setVisibility(View.VISIBLE);
        } else {
            recyclerImages.setVisibility(View.GONE);
        }
        if (sameCityDetailViewCount != null) {
            sameCityDetailViewCount.setText(mDetail.getRead_num() + "次浏览");
        }
        // 评论区
        if (TextUtils.isEmpty(mDetail.getComment_num()) || "0".equals(mDetail.getComment_num())) {
            recyclerContent.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            commentTitle.setText("全部留言(0)");
        } else {
            recyclerContent.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            commentTitle.setText("全部留言(" + mDetail.getComment_num() + ")");
        }
    }

    private void setVideoView() {
        // Needs all three: a video view in the inflated layout, mHasVideo, and a video URL on the
        // loaded detail. It then hands setup to the base class's initVideoBuilderMode.
        if (videoView != null && mHasVideo && !TextUtils.isEmpty(mDetail.getVideo())) {
            videoView.getTitleTextView().setVisibility(View.GONE);
            videoView.getBackButton().setVisibility(View.GONE);
            initVideoBuilderMode();
        }
    }

    @Override
    protected void initData() {
        // KEY_FROM defaults to 0, so a missing extra also triggers the fetch; the result arrives
        // in onSuccess under 1001 or 1002.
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
            // KEY_FROM 1: the passed model is already the full detail.
            mDetail = mModel;
            mShareModel = mDetail.getShareModel();
            if (mShareModel != null) {
                share.setVisibility(View.VISIBLE);
            } else {
                share.setVisibility(View.INVISIBLE);
            }
            setDetail();
        }
        // The first comment page is always requested from mModel's id, without append, whichever
        // path loaded the detail.
        mCommentAdapter.getCommentList(mModel.getId(), mIdle ? "1" : "2", false);
    }

    /**
     * Deletes this post. The response comes back under 1201, where success finishes the page.
     */
    private void delete() {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", AppApplication.getInstance().getUserId_2());
        map.put("id", mDetail.getId());
        map.put("type", mIdle ? "1" : "2");
        HttpUtils.Post02(this, "index.php/api/other/otherDelete", map, SameCityDetailResponse.class, 1201, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommentModel event) {
        // Comment input needs a logged-in user; otherwise the login screen opens.
        switch (event.getType()) {
            case "show_comment_input":
                if(AppApplication.getInstance().getUserInfoVO() == null){
                    UIHelper.openCodeLoginActivity(mContext);
                }else {
                    showCommentPopup(event);
                }
                break;
            case "comment_load_more":
                // hasMore tells whether more comment pages remain. The bottom tip shows only when
                // none remain and the detail has at least one comment.
                smartRefreshLayout.setEnableLoadMore(event.hasMore());
                if (mDetail == null || TextUtils.isEmpty(mDetail.getComment_num()) || "0".equals(mDetail.getComment_num()) || event.hasMore()) {
                    onCommentBottomTip.setVisibility(View.GONE);
                } else {
                    onCommentBottomTip.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Raises the local count after a comment is posted; example: "3" becomes "4" and the title
     * reads 全部留言(4). A null or non-numeric count is caught, so nothing changes.
     */
    private void updateCommentNum() {
        try {
            int num = Integer.parseInt(mDetail.getComment_num());
            num = num + 1;
            mDetail.setComment_num(String.valueOf(num));
            commentTitle.setText("全部留言(" + mDetail.getComment_num() + ")");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusModel event) {
        switch (event.getCode()) {
            case "finishLoad":
                // Stops both the refresh and the load-more indicators.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StringEvent event) {
        switch (event.getType()) {
            case "publish_success":
                // Acts only when the edited post is this one: it asks the list to refresh and
                // closes this page, whose data is now out of date.
                if (!TextUtils.isEmpty(mDetail.getId()) && mDetail.getId().equals(event.getValue())) {
                    EventBus.getDefault().post(new EventBusModel("refresh_same_city_list"));
                    finish();
                }
                break;
        }
    }

    @Override
    public void onComplete(String id, Object... args) {
    }

    @Override
    protected void onDestroy() {
        // Dismisses any open comment popup and drops the reference as the activity goes away.
        super.onDestroy();
        // 评论 popup
        if (commentPopup != null) {
            commentPopup.dismiss();
            commentPopup = null;
        }
    }

    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    @Override
    protected void initListener() {

    }

    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        return videoView;
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // The thumbnail comes from the cover through Glide and the stream from the detail's video
        // URL. The player caches while it plays and does not rotate itself.
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this).load(this.mDetail.getCover()).into(imageView);
        return new GSYVideoOptionBuilder()
                .setThumbImageView(imageView)
                .setUrl(this.mDetail.getVideo())
                .setCacheWithPlay(true)
                .setVideoTitle("")
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1);
    }

    @Override
    public void clickForFullScreen() {

    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return false;
    }

    @Override
    protected boolean requestButterKnife() {
        // False because the views are found with findViewById in initView.
        return false;
    }

    /**
     * Back closes the page. Share toggles the owner menu for one's own post; for other posts it
     * goes straight to the status-checked share once the detail has loaded.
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
                } else if (mDetail != null) {
                    addPermissionForShare(mDetail);
                }
                break;
        }
    }

    @Override
    public void onSuccess(int requestCode, BaseVO baseVO) {
        // Routes responses by request code: 1001 and 1002 are the detail fetches, and 1201 is
        // delete.
        switch (requestCode) {
            case 1001:
            case 1002:
                if (baseVO instanceof SameCityDetailResponse) {
                    SameCityDetailResponse response = (SameCityDetailResponse) baseVO;
                    Log.i(TAG, "onSuccess: " + response.desc);
                    mDetail = response.getData();
                    // With no data, only the server's desc is shown and the views stay unfilled.
                    if (mDetail == null) {
                        showCustomToast(response.desc);
                        break;
                    }
                    mShareModel = mDetail.getShareModel();
                    if (mShareModel != null) {
                        share.setVisibility(View.VISIBLE);
                    } else {
                        share.setVisibility(View.INVISIBLE);
                    }
                    setDetail();
                }
                break;
            case 1201:
                if (baseVO != null) {
                    showCustomToast(baseVO.getDesc());
                    // The desc is always shown. Only code "1" or "200" broadcasts a list refresh
                    // and closes the page.
                    if ("1".equals(baseVO.getCode()) || "200".equals(baseVO.getCode())) {
                        EventBus.getDefault().post(new EventBusModel("refresh_same_city_list"));
                        finish();
                    }
                }
                break;
        }
    }

    @Override
    public void onFailed(int requestCode, BaseVO baseVO, Throwable error) {
        // Only detail-load failures show a message, with a fallback when the server gave no desc;
        // failures for other request codes are silent.
        if (requestCode == 1001 || requestCode == 1002) {
            if (baseVO != null && !TextUtils.isEmpty(baseVO.getDesc())) {
                showCustomToast(baseVO.getDesc());
            } else {
                showCustomToast("加载失败，请稍后重试");
            }
        }
    }

    /**
     * 收藏
     */
    private void updateCollectioin() {
        // The request runs only when the new selected state differs from the stored flag. Example:
        // stored "0", tap selects, they differ, so the flag becomes "1" and the request is sent;
        // stored "1" with the view still selected is skipped.
        if (!(collect.isSelected() && "1".equals(mDetail.getIs_collect())) && (collect.isSelected() || "1".equals(mDetail.getIs_collect()))) {
            if(AppApplication.getInstance().getUserInfoVO() == null){
                UIHelper.openCodeLoginActivity(mContext);
                return;
            }
            // The stored flag is updated before the request, so the next tap is compared against
            // the new state.
            mDetail.setIs_collect(collect.isSelected() ? "1" : "0");
            HashMap parames = new HashMap<>();
            parames.put("id", mDetail.getId());
            parames.put("uid", "" + AppApplication.getInstance().getUserId_2());
            parames.put("type", mIdle ? "4" : "5");
            FoodHttpDataUtils.shopcollectionpost(this, "index.php/api/tuser/favMerchant", parames, new PostFoodCallback() {
                @Override
                public void successtofood(BaseVO baseVO) {
                    showCustomToast(baseVO.getDesc());
                }
            });
        }
    }

    /**
     * 点赞
     */
    private void updateLike() {
        // Same rule as collecting: it proceeds only when the selected state and the stored is_like
        // differ.
        if (!(like.isSelected() && "1".equals(mDetail.getIs_like())) && (like.isSelected() || "1".equals(mDetail.getIs_like()))) {
            if(AppApplication.getInstance().getUserInfoVO() == null){
                UIHelper.openCodeLoginActivity(mContext);
                return;
            }
            mDetail.setIs_like(like.isSelected() ? "1" : "0");
            // An empty like_num counts as 0. Liking adds one and unliking subtracts one but never
            // goes below zero; example: "5" liked becomes 6, "0" unliked stays 0.
            int count = 0;
            if (!TextUtils.isEmpty(mDetail.getLike_num())) {
                count = Integer.parseInt(mDetail.getLike_num());
            }
            if (like.isSelected()) {
                count = count + 1;
            } else {
                if (count > 0) {
                    count = count - 1;
                }
            }
            mDetail.setLike_num(Integer.toString(count));
            like.setText(Integer.toString(count));
            HashMap parames = new HashMap<>();
            parames.put("id", mDetail.getId());
            parames.put("uid", "" + AppApplication.getInstance().getUserId_2());
            parames.put("type", mIdle ? "1" : "2");
            // No case in onSuccess or onFailed handles 1003, so the count and flag updated above
            // stand whatever the server returns.
            HttpUtils.Post02(this, "index.php/api/other/like", parames, BaseVO.class, 1003, this);
        }
    }

    /**
     * 评论弹框
     */
    private void showCommentPopup(CommentModel event) {
        // Dismisses the previous popup before building a new one, so only one comment popup
        // exists.
        if (commentPopup != null) {
            commentPopup.dismiss();
        }
        commentPopup = new XPopup.Builder(this)
                .autoOpenSoftInput(true)
                .asCustom(new SameCityCommentPopup(this, event.isParent() ? "我来说两句..." : "回复：" + event.getUserName(), !event.isParent(), new SameCityCommentPopup.CallBack() {
                    @Override
                    public void onCallBack(String content, String atids) {
                        // Empty content is dropped without a request.
                        if (!TextUtils.isEmpty(content)) {
                            if (event.isParent()) {
                                // A top-level comment reloads the first comment page, shows the
                                // list in case it was empty, and raises the count.
                                CommentUtils.addComment(SameCityDetailActivity.this, mIdle ? "1" : "2", mDetail.getId(), content, atids, new PostCallback2() {
                                    @Override
                                    public void onSuccess(int requestCode, BaseVO baseVO) {
                                        mCommentAdapter.getCommentList(mDetail.getId(), mIdle ? "1" : "2", false);
                                        recyclerContent.setVisibility(View.VISIBLE);
                                        emptyView.setVisibility(View.GONE);
                                        updateCommentNum();
                                    }

                                    @Override
                                    public void onFailed(int requestCode, BaseVO baseVO, Throwable error) {

                                    }
                                });
                            } else {
                                // A reply is posted against the event's comment ids. The list is
                                // then reloaded and the count raised, with visibility left as it
                                // is because replies target existing comments.
                                CommentUtils.addChildComment(SameCityDetailActivity.this, event.getId(), event.getSecondId(), content, new PostCallback2() {
                                    @Override
                                    public void onSuccess(int requestCode, BaseVO baseVO) {
                                        mCommentAdapter.getCommentList(mDetail.getId(), mIdle ? "1" : "2", false);
                                        updateCommentNum();
                                    }

                                    @Override
                                    public void onFailed(int requestCode, BaseVO baseVO, Throwable error) {

                                    }
                                });
                            }
                        }
                    }
                }));
        commentPopup.show();
    }
}
