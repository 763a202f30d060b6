/*
 * Holds typed references to the views of the received chat message row, layout_chat_receive, so
 * callers can reach each child without their own lookups. Instances come only from bind, either
 * called directly on an existing view or reached through inflate, which first builds the view tree
 * from the layout and then hands its root to bind. bind looks up seventeen children in a fixed
 * order and fails on the first one absent. The section held in layoutReceiveGood is wrapped in its
 * own LayoutChatReceiveGoodBinding, so its inner views are checked too. The finished object only
 * keeps the references it was given, and its fields are final.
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

/**
 * Implements ViewBinding so code written against that interface can call getRoot without knowing
 * this concrete layout.
 */
public final class LayoutChatReceiveBinding implements ViewBinding {
  /**
   * The row's outermost LinearLayout, the same view that was passed to bind; it is private and
   * reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReceiveHead;

  @NonNull
  public final ImageView ivReceivePic;

  @NonNull
  public final ImageView ivReceiveRedEnvelopeOpen;

  @NonNull
  public final ImageView ivReceiveVideo;

  @NonNull
  public final ImageView ivReceiveVideoPlay;

  /**
   * Held as a nested binding rather than a raw view, so its own fields give direct access to the
   * views inside the included section.
   */
  @NonNull
  public final LayoutChatReceiveGoodBinding layoutReceiveGood;

  @NonNull
  public final LinearLayout layoutReceiveRedEnvelope;

  @NonNull
  public final FrameLayout layoutReceiveRedEnvelopeContent;

  @NonNull
  public final LinearLayout layoutReceiveVideo;

  @NonNull
  public final ProgressBar pbReceiveVideo;

  @NonNull
  public final TextView tvReceiveMsg;

  @NonNull
  public final TextView tvReceiveName;

  @NonNull
  public final TextView tvReceiveRedEnvelopeTip;

  @NonNull
  public final TextView tvReceiveRedEnvelopeTitle;

  @NonNull
  public final TextView tvReceiveTranslate;

  @NonNull
  public final TextView tvReceiveTranslateMsg;

  @NonNull
  public final TextView tvReceiveVideoDuration;

  /**
   * Private so that bind is the only way to build an instance, which means every field was found
   * and is non-null.
   */
  private LayoutChatReceiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReceiveHead,
      @NonNull ImageView ivReceivePic, @NonNull ImageView ivReceiveRedEnvelopeOpen,
      @NonNull ImageView ivReceiveVideo, @NonNull ImageView ivReceiveVideoPlay,
      @NonNull LayoutChatReceiveGoodBinding layoutReceiveGood,
      @NonNull LinearLayout layoutReceiveRedEnvelope,
      @NonNull FrameLayout layoutReceiveRedEnvelopeContent, @NonNull LinearLayout layoutReceiveVideo,
      @NonNull ProgressBar pbReceiveVideo, @NonNull TextView tvReceiveMsg,
      @NonNull TextView tvReceiveName, @NonNull TextView tvReceiveRedEnvelopeTip,
      @NonNull TextView tvReceiveRedEnvelopeTitle, @NonNull TextView tvReceiveTranslate,
      @NonNull TextView tvReceiveTranslateMsg, @NonNull TextView tvReceiveVideoDuration) {
    this.rootView = rootView;
    this.ivReceiveHead = ivReceiveHead;
    this.ivReceivePic = ivReceivePic;
    this.ivReceiveRedEnvelopeOpen = ivReceiveRedEnvelopeOpen;
    this.ivReceiveVideo = ivReceiveVideo;
    this.ivReceiveVideoPlay = ivReceiveVideoPlay;
    this.layoutReceiveGood = layoutReceiveGood;
    this.layoutReceiveRedEnvelope = layoutReceiveRedEnvelope;
    this.layoutReceiveRedEnvelopeContent = layoutReceiveRedEnvelopeContent;
    this.layoutReceiveVideo = layoutReceiveVideo;
    this.pbReceiveVideo = pbReceiveVideo;
    this.tvReceiveMsg = tvReceiveMsg;
    this.tvReceiveName = tvReceiveName;
    this.tvReceiveRedEnvelopeTip = tvReceiveRedEnvelopeTip;
    this.tvReceiveRedEnvelopeTitle = tvReceiveRedEnvelopeTitle;
    this.tvReceiveTranslate = tvReceiveTranslate;
    this.tvReceiveTranslateMsg = tvReceiveTranslateMsg;
    this.tvReceiveVideoDuration = tvReceiveVideoDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so the root's layout params can be built from it;
    // attaching is never done here (false) and is handled separately below.
    View root = inflater.inflate(R.layout.layout_chat_receive, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root may already have
    // been added to the parent.
    return bind(root);
  }

  /**
   * Expects rootView to be the root of layout_chat_receive; each child is looked up by id beneath
   * it, and a null result at any step stops the search.
   */
  @NonNull
  public static LayoutChatReceiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block name the failing view;
      // checks run in this order, so if tv_receive_msg and tv_receive_name are both missing, only
      // tv_receive_msg is reported.
      id = R.id.iv_receive_head;
      ImageView ivReceiveHead = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveHead == null) {
        break missingId;
      }

      id = R.id.iv_receive_pic;
      ImageView ivReceivePic = ViewBindings.findChildViewById(rootView, id);
      if (ivReceivePic == null) {
        break missingId;
      }

      id = R.id.iv_receive_red_envelope_open;
      ImageView ivReceiveRedEnvelopeOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveRedEnvelopeOpen == null) {
        break missingId;
      }

      id = R.id.iv_receive_video;
      ImageView ivReceiveVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveVideo == null) {
        break missingId;
      }

      id = R.id.iv_receive_video_play;
      ImageView ivReceiveVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveVideoPlay == null) {
        break missingId;
      }

      id = R.id.layout_receive_good;
      // Looked up as a plain View because it is handed to the nested bind below rather than stored
      // directly.
      View layoutReceiveGood = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceiveGood == null) {
        break missingId;
      }
      // The nested bind checks the six views inside this section and throws its own exception,
      // naming the inner id, before any of the remaining outer lookups run.
      LayoutChatReceiveGoodBinding binding_layoutReceiveGood = LayoutChatReceiveGoodBinding.bind(layoutReceiveGood);

      id = R.id.layout_receive_red_envelope;
      LinearLayout layoutReceiveRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceiveRedEnvelope == null) {
        break missingId;
      }

      id = R.id.layout_receive_red_envelope_content;
      FrameLayout layoutReceiveRedEnvelopeContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceiveRedEnvelopeContent == null) {
        break missingId;
      }

      id = R.id.layout_receive_video;
      LinearLayout layoutReceiveVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceiveVideo == null) {
        break missingId;
      }

      id = R.id.pb_receive_video;
      ProgressBar pbReceiveVideo = ViewBindings.findChildViewById(rootView, id);
      if (pbReceiveVideo == null) {
        break missingId;
      }

      id = R.id.tv_receive_msg;
      TextView tvReceiveMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveMsg == null) {
        break missingId;
      }

      id = R.id.tv_receive_name;
      TextView tvReceiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveName == null) {
        break missingId;
      }

      id = R.id.tv_receive_red_envelope_tip;
      TextView tvReceiveRedEnvelopeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveRedEnvelopeTip == null) {
        break missingId;
      }

      id = R.id.tv_receive_red_envelope_title;
      TextView tvReceiveRedEnvelopeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveRedEnvelopeTitle == null) {
        break missingId;
      }

      id = R.id.tv_receive_translate;
      TextView tvReceiveTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveTranslate == null) {
        break missingId;
      }

      id = R.id.tv_receive_translate_msg;
      TextView tvReceiveTranslateMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveTranslateMsg == null) {
        break missingId;
      }

      id = R.id.tv_receive_video_duration;
      TextView tvReceiveVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveVideoDuration == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast means the root itself must be
      // a LinearLayout, otherwise a ClassCastException is thrown here even though every child
      // exists.
      return new LayoutChatReceiveBinding((LinearLayout) rootView, ivReceiveHead, ivReceivePic,
          ivReceiveRedEnvelopeOpen, ivReceiveVideo, ivReceiveVideoPlay, binding_layoutReceiveGood,
          layoutReceiveRedEnvelope, layoutReceiveRedEnvelopeContent, layoutReceiveVideo,
          pbReceiveVideo, tvReceiveMsg, tvReceiveName, tvReceiveRedEnvelopeTip,
          tvReceiveRedEnvelopeTitle, tvReceiveTranslate, tvReceiveTranslateMsg,
          tvReceiveVideoDuration);
    }
    // Only reached through a break, so id holds the resource id of the first missing view, which
    // is turned into its full name in the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound row.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
