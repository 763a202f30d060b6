/*
 * Wraps the views of the R.layout.activity_group_chat layout in one object whose final fields hold
 * the chat screen's input bar, emoji and menu panels, message list, video player and status areas.
 * Both inflate overloads end in bind, which looks up twenty-three children by id in a fixed order.
 * Three of those are included layouts: bind turns each into its own binding object through that
 * class's bind method, and stores the binding, not the raw view. The private constructor is
 * reached only after every lookup succeeded, so no instance has a null field. getRoot returns the
 * top LinearLayout.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.bs.feifubao.view.TIMMentionEditText;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivityGroupChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout emojiLayout;

  /**
   * A TIMMentionEditText, so callers get that class's own methods for the text input, not only
   * those of a plain EditText.
   */
  @NonNull
  public final TIMMentionEditText etContent;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flSend;

  @NonNull
  public final LinearLayout inputLayout;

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
   * Binding built by LayoutNetworkStatusErrorBinding.bind over the included view with id
   * layout_network_status_error; the children of that view are reached through its fields.
   */
  @NonNull
  public final LayoutNetworkStatusErrorBinding layoutNetworkStatusError;

  @NonNull
  public final LinearLayout menuLayout;

  /**
   * Binding built by ImNetworkWarningLayoutBinding.bind over the view with id network_layout, so
   * the field name differs from the binding class name.
   */
  @NonNull
  public final ImNetworkWarningLayoutBinding networkLayout;

  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView rvEmoji;

  /**
   * Binding built by LayoutSelectAtUserBinding.bind over the included view with id
   * select_at_user_layout.
   */
  @NonNull
  public final LayoutSelectAtUserBinding selectAtUserLayout;

  @NonNull
  public final RadiusTextView tvMessage;

  @NonNull
  public final TextView tvOnlineTime;

  @NonNull
  public final RadiusTextView tvSend;

  /**
   * The StandardGSYVideoPlayer view as declared in the layout; bind only finds it and does not
   * configure or start it.
   */
  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  @NonNull
  public final RelativeLayout videoViewContainer;

  /**
   * Called only from bind, so every argument has already been checked for null and each included
   * view is already wrapped in its binding.
   */
  private ActivityGroupChatBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout emojiLayout, @NonNull TIMMentionEditText etContent,
      @NonNull FrameLayout flContent, @NonNull FrameLayout flSend,
      @NonNull LinearLayout inputLayout, @NonNull ImageView ivEmoji, @NonNull ImageView ivEmojiDel,
      @NonNull ImageView ivKeyboard, @NonNull ImageView ivMenu, @NonNull ImageView ivMenuPic,
      @NonNull ImageView ivPic, @NonNull LayoutNetworkStatusErrorBinding layoutNetworkStatusError,
      @NonNull LinearLayout menuLayout, @NonNull ImNetworkWarningLayoutBinding networkLayout,
      @NonNull ProgressBar pbSending, @NonNull RecyclerView recycler,
      @NonNull RecyclerView rvEmoji, @NonNull LayoutSelectAtUserBinding selectAtUserLayout,
      @NonNull RadiusTextView tvMessage, @NonNull TextView tvOnlineTime,
      @NonNull RadiusTextView tvSend, @NonNull StandardGSYVideoPlayer videoPlayer,
      @NonNull RelativeLayout videoViewContainer) {
    this.rootView = rootView;
    this.emojiLayout = emojiLayout;
    this.etContent = etContent;
    this.flContent = flContent;
    this.flSend = flSend;
    this.inputLayout = inputLayout;
    this.ivEmoji = ivEmoji;
    this.ivEmojiDel = ivEmojiDel;
    this.ivKeyboard = ivKeyboard;
    this.ivMenu = ivMenu;
    this.ivMenuPic = ivMenuPic;
    this.ivPic = ivPic;
    this.layoutNetworkStatusError = layoutNetworkStatusError;
    this.menuLayout = menuLayout;
    this.networkLayout = networkLayout;
    this.pbSending = pbSending;
    this.recycler = recycler;
    this.rvEmoji = rvEmoji;
    this.selectAtUserLayout = selectAtUserLayout;
    this.tvMessage = tvMessage;
    this.tvOnlineTime = tvOnlineTime;
    this.tvSend = tvSend;
    this.videoPlayer = videoPlayer;
    this.videoViewContainer = videoViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's XML layout params are not resolved and the
    // caller must attach the view, for example via setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent, when given, only supplies layout params, so the
    // value returned is the inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_group_chat, parent, false);
    // If this is true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view inflated from this layout whose top element is a LinearLayout; any other top
   * type fails at the cast when the instance is built.
   */
  @NonNull
  public static ActivityGroupChatBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Each step assigns id before searching, so a break leaves id naming the view that was not
    // found. Lookups stop at the first miss, and later ids are never checked.
    missingId: {
      id = R.id.emoji_layout;
      FrameLayout emojiLayout = ViewBindings.findChildViewById(rootView, id);
      if (emojiLayout == null) {
        break missingId;
      }

      id = R.id.et_content;
      TIMMentionEditText etContent = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.layout_network_status_error;
      // Found as a plain View because it is an included layout; its type is checked inside its own
      // binding class.
      View layoutNetworkStatusError = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetworkStatusError == null) {
        break missingId;
      }
      // Binding happens only after the null check, so the included class is never handed a null
      // view.
      LayoutNetworkStatusErrorBinding binding_layoutNetworkStatusError = LayoutNetworkStatusErrorBinding.bind(layoutNetworkStatusError);

      id = R.id.menu_layout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.network_layout;
      View networkLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkLayout == null) {
        break missingId;
      }
      // The same pattern as the other included layouts, so a layout change inside network_layout
      // surfaces as a failure in ImNetworkWarningLayoutBinding.bind, not here.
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

      id = R.id.rv_emoji;
      RecyclerView rvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (rvEmoji == null) {
        break missingId;
      }

      id = R.id.select_at_user_layout;
      View selectAtUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectAtUserLayout == null) {
        break missingId;
      }
      // Done in lookup order, so an error here comes before the checks for tv_message and the
      // later ids.
      LayoutSelectAtUserBinding binding_selectAtUserLayout = LayoutSelectAtUserBinding.bind(selectAtUserLayout);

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

      id = R.id.tv_send;
      RadiusTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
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

      // The cast to LinearLayout happens only here, after all lookups, so a wrong top type only
      // shows once every child has been found.
      return new ActivityGroupChatBinding((LinearLayout) rootView, emojiLayout, etContent,
          flContent, flSend, inputLayout, ivEmoji, ivEmojiDel, ivKeyboard, ivMenu, ivMenuPic,
          ivPic, binding_layoutNetworkStatusError, menuLayout, binding_networkLayout, pbSending,
          recycler, rvEmoji, binding_selectAtUserLayout, tvMessage, tvOnlineTime, tvSend, videoPlayer,
          videoViewContainer);
    }
    // Example: if video_player is missing, every lookup up to video_view_container's predecessor
    // ran, id is R.id.video_player, and the exception message ends with id/video_player.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
