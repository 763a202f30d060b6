/*
 * Binds the views of the single-chat screen layout to typed, final fields, so callers reach them
 * without repeated id lookups. Callers get an instance from an inflate method, which builds
 * R.layout.activity_single_chat and passes the tree to bind, or by calling bind on a tree that is
 * already inflated. bind resolves each required child by id and wraps three included sub-layouts
 * in their own binding classes. It then either returns a fully populated instance or throws if any
 * view is absent. Once built, the instance only holds references and adds no behaviour to the
 * views.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Holds one reference per bound view, each assigned once in the private constructor, so a binding
 * never exposes a partly filled set of views.
 */
public final class ActivitySingleChatBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the view it is given to LinearLayout, so the layout's
   * outermost element must be a LinearLayout or the cast fails.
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
  public final FrameLayout flTitle;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivEmojiDel;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMenuPic;

  @NonNull
  public final ImageView ivPic;

  /**
   * Wraps an included sub-layout, whose inner views are reached through this nested binding rather
   * than through fields of this class.
   */
  @NonNull
  public final LayoutNetworkStatusErrorBinding layoutNetworkStatusError;

  @NonNull
  public final LinearLayout menuLayout;

  /**
   * Nested binding built from the view found under network_layout; its inner views are reached
   * through it.
   */
  @NonNull
  public final ImNetworkWarningLayoutBinding networkLayout;

  @NonNull
  public final LinearLayout orderStatusLayout;

  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView rvEmoji;

  /**
   * Nested binding built from the view found under send_good_layout.
   */
  @NonNull
  public final LayoutSendGoodBinding sendGoodLayout;

  @NonNull
  public final TextView tvContactTel;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final RadiusTextView tvMessage;

  @NonNull
  public final TextView tvOnlineTime;

  @NonNull
  public final TextView tvOrderEstTime;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final RadiusTextView tvSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  @NonNull
  public final RelativeLayout videoViewContainer;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found before calling this.
   */
  private ActivitySingleChatBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout emojiLayout, @NonNull EditText etContent, @NonNull FrameLayout flContent,
      @NonNull FrameLayout flSend, @NonNull FrameLayout flTitle, @NonNull LinearLayout inputLayout,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivEmoji, @NonNull ImageView ivEmojiDel, @NonNull ImageView ivKeyboard,
      @NonNull ImageView ivMenu, @NonNull ImageView ivMenuPic, @NonNull ImageView ivPic,
      @NonNull LayoutNetworkStatusErrorBinding layoutNetworkStatusError,
      @NonNull LinearLayout menuLayout, @NonNull ImNetworkWarningLayoutBinding networkLayout,
      @NonNull LinearLayout orderStatusLayout, @NonNull ProgressBar pbSending,
      @NonNull RecyclerView recycler, @NonNull RecyclerView rvEmoji,
      @NonNull LayoutSendGoodBinding sendGoodLayout, @NonNull TextView tvContactTel,
      @NonNull TextView tvGrade, @NonNull RadiusTextView tvMessage, @NonNull TextView tvOnlineTime,
      @NonNull TextView tvOrderEstTime, @NonNull TextView tvOrderStatus, @NonNull TextView tvReport,
      @NonNull RadiusTextView tvSend, @NonNull TextView tvTitle,
      @NonNull StandardGSYVideoPlayer videoPlayer, @NonNull RelativeLayout videoViewContainer) {
    this.rootView = rootView;
    this.emojiLayout = emojiLayout;
    this.etContent = etContent;
    this.flContent = flContent;
    this.flSend = flSend;
    this.flTitle = flTitle;
    this.inputLayout = inputLayout;
    this.ivBack = ivBack;
    this.ivEmoji = ivEmoji;
    this.ivEmojiDel = ivEmojiDel;
    this.ivKeyboard = ivKeyboard;
    this.ivMenu = ivMenu;
    this.ivMenuPic = ivMenuPic;
    this.ivPic = ivPic;
    this.layoutNetworkStatusError = layoutNetworkStatusError;
    this.menuLayout = menuLayout;
    this.networkLayout = networkLayout;
    this.orderStatusLayout = orderStatusLayout;
    this.pbSending = pbSending;
    this.recycler = recycler;
    this.rvEmoji = rvEmoji;
    this.sendGoodLayout = sendGoodLayout;
    this.tvContactTel = tvContactTel;
    this.tvGrade = tvGrade;
    this.tvMessage = tvMessage;
    this.tvOnlineTime = tvOnlineTime;
    this.tvOrderEstTime = tvOrderEstTime;
    this.tvOrderStatus = tvOrderStatus;
    this.tvReport = tvReport;
    this.tvSend = tvSend;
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
  public static ActivitySingleChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view separately, so the returned view
    // is the layout root itself rather than the parent, which bind needs; a non-null parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_single_chat, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes after the tree has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySingleChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below with id still holding the id
    // that was not found, and reaching the return means every view was present. Lookups run in a
    // fixed order, so when several views are missing the first in this order is reported; with
    // both iv_back and tv_title absent, the message names iv_back.
    missingId: {
      id = R.id.emoji_layout;
      // findChildViewById returns null when no view under rootView carries the id; its generic
      // result is assigned to the declared type, so a view of another class under this id fails
      // with ClassCastException instead.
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

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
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

      id = R.id.iv_keyboard;
      ImageView ivKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboard == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_menu_pic;
      ImageView ivMenuPic = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuPic == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      View layoutNetworkStatusError;
      id = R.id.layout_network_status_error;
      layoutNetworkStatusError = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetworkStatusError == null) {
        break missingId;
      }
      // The include is bound from its own root view; this nested bind can itself throw for a view
      // missing inside the include, naming that inner id rather than an id from this layout.
      LayoutNetworkStatusErrorBinding binding_layoutNetworkStatusError = LayoutNetworkStatusErrorBinding.bind(layoutNetworkStatusError);

      id = R.id.menu_layout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      View networkLayout;
      id = R.id.network_layout;
      networkLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkLayout == null) {
        break missingId;
      }
      // Same pattern as the other includes: the outer view must exist first, then its own binding
      // checks the views inside it.
      ImNetworkWarningLayoutBinding binding_networkLayout = ImNetworkWarningLayoutBinding.bind(networkLayout);

      id = R.id.order_status_layout;
      LinearLayout orderStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusLayout == null) {
        break missingId;
      }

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

      id = R.id.rv_emoji;
      RecyclerView rvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (rvEmoji == null) {
        break missingId;
      }

      View sendGoodLayout;
      id = R.id.send_good_layout;
      sendGoodLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendGoodLayout == null) {
        break missingId;
      }
      // Nested bind for the third include; a failure here reports an id from that included layout.
      LayoutSendGoodBinding binding_sendGoodLayout = LayoutSendGoodBinding.bind(sendGoodLayout);

      id = R.id.tv_contact_tel;
      TextView tvContactTel = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTel == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_message;
      RadiusTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_online_time;
      TextView tvOnlineTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineTime == null) {
        break missingId;
      }

      id = R.id.tv_order_est_time;
      TextView tvOrderEstTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderEstTime == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_send;
      RadiusTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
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

      // Every lookup has succeeded here; the cast still requires the root to be a LinearLayout and
      // throws ClassCastException otherwise.
      return new ActivitySingleChatBinding((LinearLayout) rootView, emojiLayout, etContent,
          flContent, flSend, flTitle, inputLayout, ivBack, ivEmoji, ivEmojiDel, ivKeyboard, ivMenu,
          ivMenuPic, ivPic, binding_layoutNetworkStatusError, menuLayout, binding_networkLayout,
          orderStatusLayout, pbSending, recycler, rvEmoji, binding_sendGoodLayout, tvContactTel,
          tvGrade, tvMessage, tvOnlineTime, tvOrderEstTime, tvOrderStatus, tvReport, tvSend,
          tvTitle, videoPlayer, videoViewContainer);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so a missing et_content is reported by that name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so a missing view fails at bind time rather than leaving
    // a null in a field declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
