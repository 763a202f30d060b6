/*
 * Holds typed references to the views of the chat send layout, whose root is a LinearLayout. The
 * inflate overloads build the view tree from R.layout.layout_chat_send and pass its root to bind.
 * bind looks up twenty child views by ID, wraps the nested good-item view in a
 * LayoutChatSendGoodBinding, and passes everything to the private constructor. An instance exists
 * only if every lookup succeeded, so callers can read any public field without a null check. All
 * fields are final and set once, and the class keeps no other state.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class LayoutChatSendBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind stores it after casting the view it was
   * given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSendHead;

  @NonNull
  public final ImageView ivSendPic;

  @NonNull
  public final ImageView ivSendVideo;

  @NonNull
  public final ImageView ivSendVideoPlay;

  @NonNull
  public final ImageView ivSendVideoStop;

  @NonNull
  public final ImageView ivSendWarning;

  /**
   * This is not a view but the binding of the nested good-item layout. Its views are reached
   * through it, and its root is the view found under R.id.layout_send_good.
   */
  @NonNull
  public final LayoutChatSendGoodBinding layoutSendGood;

  @NonNull
  public final LinearLayout layoutSendRedEnvelope;

  @NonNull
  public final FrameLayout layoutSendRedEnvelopeContent;

  @NonNull
  public final LinearLayout layoutSendVideo;

  @NonNull
  public final ProgressBar pbSendVideo;

  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final TextView tvSendMsg;

  @NonNull
  public final TextView tvSendRedEnvelopeTip;

  @NonNull
  public final TextView tvSendRedEnvelopeTitle;

  @NonNull
  public final TextView tvSendResend;

  @NonNull
  public final TextView tvSendTranslate;

  @NonNull
  public final TextView tvSendTranslateMsg;

  @NonNull
  public final TextView tvSendVideoDuration;

  @NonNull
  public final TextView tvSendWarning;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private LayoutChatSendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSendHead,
      @NonNull ImageView ivSendPic, @NonNull ImageView ivSendVideo,
      @NonNull ImageView ivSendVideoPlay, @NonNull ImageView ivSendVideoStop,
      @NonNull ImageView ivSendWarning, @NonNull LayoutChatSendGoodBinding layoutSendGood,
      @NonNull LinearLayout layoutSendRedEnvelope,
      @NonNull FrameLayout layoutSendRedEnvelopeContent, @NonNull LinearLayout layoutSendVideo,
      @NonNull ProgressBar pbSendVideo, @NonNull ProgressBar pbSending, @NonNull TextView tvSendMsg,
      @NonNull TextView tvSendRedEnvelopeTip, @NonNull TextView tvSendRedEnvelopeTitle,
      @NonNull TextView tvSendResend, @NonNull TextView tvSendTranslate,
      @NonNull TextView tvSendTranslateMsg, @NonNull TextView tvSendVideoDuration,
      @NonNull TextView tvSendWarning) {
    this.rootView = rootView;
    this.ivSendHead = ivSendHead;
    this.ivSendPic = ivSendPic;
    this.ivSendVideo = ivSendVideo;
    this.ivSendVideoPlay = ivSendVideoPlay;
    this.ivSendVideoStop = ivSendVideoStop;
    this.ivSendWarning = ivSendWarning;
    this.layoutSendGood = layoutSendGood;
    this.layoutSendRedEnvelope = layoutSendRedEnvelope;
    this.layoutSendRedEnvelopeContent = layoutSendRedEnvelopeContent;
    this.layoutSendVideo = layoutSendVideo;
    this.pbSendVideo = pbSendVideo;
    this.pbSending = pbSending;
    this.tvSendMsg = tvSendMsg;
    this.tvSendRedEnvelopeTip = tvSendRedEnvelopeTip;
    this.tvSendRedEnvelopeTitle = tvSendRedEnvelopeTitle;
    this.tvSendResend = tvSendResend;
    this.tvSendTranslate = tvSendTranslate;
    this.tvSendTranslateMsg = tvSendTranslateMsg;
    this.tvSendVideoDuration = tvSendVideoDuration;
    this.tvSendWarning = tvSendWarning;
  }

  /**
   * Implements ViewBinding by returning the same stored LinearLayout on every call; this is the
   * view to place on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere until the caller adds it.
   */
  @NonNull
  public static LayoutChatSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false, so parent is used only to build layout params.
   * Attaching, when asked, happens afterwards through addView, so bind still receives the layout
   * root rather than the parent. A true attachToParent needs a non-null parent, because addView is
   * called on it.
   */
  @NonNull
  public static LayoutChatSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chat_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout. Lookups run in field order, and the first missing
   * ID ends the search with a NullPointerException naming it. A root that is not a LinearLayout
   * fails the cast with ClassCastException. A child of the wrong class fails its assignment the
   * same way.
   */
  @NonNull
  public static LayoutChatSendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so on break it still holds the ID that was not found. For
    // example, with iv_send_pic absent the block exits while id equals R.id.iv_send_pic, and the
    // message ends in a name of the form package:id/iv_send_pic.
    missingId: {
      id = R.id.iv_send_head;
      ImageView ivSendHead = ViewBindings.findChildViewById(rootView, id);
      if (ivSendHead == null) {
        break missingId;
      }

      id = R.id.iv_send_pic;
      ImageView ivSendPic = ViewBindings.findChildViewById(rootView, id);
      if (ivSendPic == null) {
        break missingId;
      }

      id = R.id.iv_send_video;
      ImageView ivSendVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivSendVideo == null) {
        break missingId;
      }

      id = R.id.iv_send_video_play;
      ImageView ivSendVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivSendVideoPlay == null) {
        break missingId;
      }

      id = R.id.iv_send_video_stop;
      ImageView ivSendVideoStop = ViewBindings.findChildViewById(rootView, id);
      if (ivSendVideoStop == null) {
        break missingId;
      }

      id = R.id.iv_send_warning;
      ImageView ivSendWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivSendWarning == null) {
        break missingId;
      }

      id = R.id.layout_send_good;
      View layoutSendGood = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendGood == null) {
        break missingId;
      }
      // Delegates to the nested binding, which runs its own six lookups and throws with its own
      // missing ID. A failure inside the good-item layout therefore reports that inner ID, not
      // layout_send_good.
      LayoutChatSendGoodBinding binding_layoutSendGood = LayoutChatSendGoodBinding.bind(layoutSendGood);

      id = R.id.layout_send_red_envelope;
      LinearLayout layoutSendRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendRedEnvelope == null) {
        break missingId;
      }

      id = R.id.layout_send_red_envelope_content;
      FrameLayout layoutSendRedEnvelopeContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendRedEnvelopeContent == null) {
        break missingId;
      }

      id = R.id.layout_send_video;
      LinearLayout layoutSendVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendVideo == null) {
        break missingId;
      }

      id = R.id.pb_send_video;
      ProgressBar pbSendVideo = ViewBindings.findChildViewById(rootView, id);
      if (pbSendVideo == null) {
        break missingId;
      }

      id = R.id.pb_sending;
      ProgressBar pbSending = ViewBindings.findChildViewById(rootView, id);
      if (pbSending == null) {
        break missingId;
      }

      id = R.id.tv_send_msg;
      TextView tvSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMsg == null) {
        break missingId;
      }

      id = R.id.tv_send_red_envelope_tip;
      TextView tvSendRedEnvelopeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSendRedEnvelopeTip == null) {
        break missingId;
      }

      id = R.id.tv_send_red_envelope_title;
      TextView tvSendRedEnvelopeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSendRedEnvelopeTitle == null) {
        break missingId;
      }

      id = R.id.tv_send_resend;
      TextView tvSendResend = ViewBindings.findChildViewById(rootView, id);
      if (tvSendResend == null) {
        break missingId;
      }

      id = R.id.tv_send_translate;
      TextView tvSendTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTranslate == null) {
        break missingId;
      }

      id = R.id.tv_send_translate_msg;
      TextView tvSendTranslateMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTranslateMsg == null) {
        break missingId;
      }

      id = R.id.tv_send_video_duration;
      TextView tvSendVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSendVideoDuration == null) {
        break missingId;
      }

      id = R.id.tv_send_warning;
      TextView tvSendWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvSendWarning == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast requires the layout root itself
      // to be a LinearLayout.
      return new LayoutChatSendBinding((LinearLayout) rootView, ivSendHead, ivSendPic, ivSendVideo,
          ivSendVideoPlay, ivSendVideoStop, ivSendWarning, binding_layoutSendGood,
          layoutSendRedEnvelope, layoutSendRedEnvelopeContent, layoutSendVideo, pbSendVideo,
          pbSending, tvSendMsg, tvSendRedEnvelopeTip, tvSendRedEnvelopeTitle, tvSendResend,
          tvSendTranslate, tvSendTranslateMsg, tvSendVideoDuration, tvSendWarning);
    }
    // getResourceName turns the numeric ID into a readable name for the error, and it runs only on
    // the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
