/*
 * Binds the activity_user_chat layout: 27 required views, three of them included layouts wrapped
 * in their own binding classes, plus the top LinearLayout. Both inflate overloads funnel into
 * bind, which looks up every ID in a fixed order beneath the given root. It passes the results to
 * the private constructor, so each public field is final and non-null once an instance exists. If
 * any ID is absent, bind stops at the first gap and throws NullPointerException naming that ID. No
 * partial binding is returned.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivityUserChatBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, this class keeps no separate root field. The top
   * LinearLayout is reachable only here, through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout emojiLayout;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flSend;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivEmojiDel;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivRedPacket;

  /**
   * Declared as a TextView even though its name reads like an image. The layout must put a
   * TextView, or a subclass of one, at this ID.
   */
  @NonNull
  public final TextView ivRight;

  @NonNull
  public final ImageView ivTransfer;

  /**
   * Holds the nested binding for the included status layout. Its inner views are reached through
   * this object, not as fields of this class.
   */
  @NonNull
  public final LayoutNetworkStatusErrorBinding layoutNetworkStatusError;

  /**
   * Another included layout with its own binding. Its bind call runs inside this class's bind and
   * can throw for its own missing children.
   */
  @NonNull
  public final ImNetworkWarningLayoutBinding networkLayout;

  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvEmoji;

  /**
   * Holds the nested binding for the included goods layout, wrapped the same way as the two
   * network layouts above.
   */
  @NonNull
  public final LayoutSendGoodBinding sendGoodLayout;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * A video player view from the GSYVideoPlayer library. It is found like any other child and held
   * directly, not through a nested binding.
   */
  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  @NonNull
  public final RelativeLayout videoViewContainer;

  /**
   * Stores each argument unchanged. Several arguments share a type (ImageView, TextView,
   * FrameLayout, RecyclerView), so their order must match the call at the end of bind. A mismatch
   * would swap views silently instead of failing.
   */
  private ActivityUserChatBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout emojiLayout, @NonNull EditText etContent,
      @NonNull FrameLayout flContent, @NonNull FrameLayout flSend,
      @NonNull LinearLayout inputLayout, @NonNull ImageView ivBack, @NonNull ImageView ivEmoji,
      @NonNull ImageView ivEmojiDel, @NonNull ImageView ivMenu, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivPic, @NonNull ImageView ivRedPacket, @NonNull TextView ivRight,
      @NonNull ImageView ivTransfer, @NonNull LayoutNetworkStatusErrorBinding layoutNetworkStatusError,
      @NonNull ImNetworkWarningLayoutBinding networkLayout, @NonNull ProgressBar pbSending,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvEmoji, @NonNull LayoutSendGoodBinding sendGoodLayout,
      @NonNull TextView tvReport, @NonNull TextView tvSend, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull StandardGSYVideoPlayer videoPlayer,
      @NonNull RelativeLayout videoViewContainer) {
    this.rootView = rootView;
    this.emojiLayout = emojiLayout;
    this.etContent = etContent;
    this.flContent = flContent;
    this.flSend = flSend;
    this.inputLayout = inputLayout;
    this.ivBack = ivBack;
    this.ivEmoji = ivEmoji;
    this.ivEmojiDel = ivEmojiDel;
    this.ivMenu = ivMenu;
    this.ivPhoto = ivPhoto;
    this.ivPic = ivPic;
    this.ivRedPacket = ivRedPacket;
    this.ivRight = ivRight;
    this.ivTransfer = ivTransfer;
    this.layoutNetworkStatusError = layoutNetworkStatusError;
    this.networkLayout = networkLayout;
    this.pbSending = pbSending;
    this.recycler = recycler;
    this.rlTitle = rlTitle;
    this.rvEmoji = rvEmoji;
    this.sendGoodLayout = sendGoodLayout;
    this.tvReport = tvReport;
    this.tvSend = tvSend;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.videoPlayer = videoPlayer;
    this.videoViewContainer = videoViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the chat tree comes back detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own top view while the parent, if
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_user_chat, parent, false);
    if (attachToParent) {
      // Attaching by hand here means a null parent with attachToParent set to true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id pointing at exactly the view
    // that was not found.
    missingId: {
      id = R.id.emoji_layout;
      FrameLayout emojiLayout = ViewBindings.findChildViewById(rootView, id);
      if (emojiLayout == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_send;
      FrameLayout flSend = ViewBindings.findChildViewById(rootView, id);
      if (flSend == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_emoji_del;
      ImageView ivEmojiDel = ViewBindings.findChildViewById(rootView, id);
      if (ivEmojiDel == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_red_packet;
      ImageView ivRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacket == null) {
        break missingId;
      }

      id = R.id.iv_right;
      // findChildViewById returns whatever declared type the assignment expects. If the layout
      // holds a view of a different class at an ID, this line throws ClassCastException, not the
      // missing-view error.
      TextView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_transfer;
      ImageView ivTransfer = ViewBindings.findChildViewById(rootView, id);
      if (ivTransfer == null) {
        break missingId;
      }

      id = R.id.layout_network_status_error;
      // Included layouts are looked up as plain View first. A null result still means the include
      // is absent and takes the error path.
      View layoutNetworkStatusError = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetworkStatusError == null) {
        break missingId;
      }
      // The nested bind runs immediately, so a view missing inside the included status layout
      // surfaces here, before the remaining lookups.
      LayoutNetworkStatusErrorBinding binding_layoutNetworkStatusError = LayoutNetworkStatusErrorBinding.bind(layoutNetworkStatusError);

      id = R.id.network_layout;
      View networkLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkLayout == null) {
        break missingId;
      }
      ImNetworkWarningLayoutBinding binding_networkLayout = ImNetworkWarningLayoutBinding.bind(networkLayout);

      id = R.id.pb_sending;
      ProgressBar pbSending = ViewBindings.findChildViewById(rootView, id);
      if (pbSending == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_emoji;
      RecyclerView rvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (rvEmoji == null) {
        break missingId;
      }

      id = R.id.send_good_layout;
      View sendGoodLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendGoodLayout == null) {
        break missingId;
      }
      LayoutSendGoodBinding binding_sendGoodLayout = LayoutSendGoodBinding.bind(sendGoodLayout);

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_player;
      StandardGSYVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.video_view_container;
      RelativeLayout videoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoViewContainer == null) {
        break missingId;
      }

      // All 27 lookups have succeeded by this point. The cast of rootView is the last check and
      // throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityUserChatBinding((LinearLayout) rootView, emojiLayout, etContent, flContent,
          flSend, inputLayout, ivBack, ivEmoji, ivEmojiDel, ivMenu, ivPhoto, ivPic, ivRedPacket,
          ivRight, ivTransfer, binding_layoutNetworkStatusError, binding_networkLayout, pbSending,
          recycler, rlTitle, rvEmoji, binding_sendGoodLayout, tvReport, tvSend, tvTips, tvTitle,
          videoPlayer, videoViewContainer);
    }
    // Only the first missing ID is reported. Example: if both rv_emoji and tv_send are absent, the
    // 19 lookups before rv_emoji succeed and id stops at R.id.rv_emoji. tv_send is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
