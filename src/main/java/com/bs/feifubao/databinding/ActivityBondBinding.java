/*
 * Binds the activity_bond layout, rooted in a ReboundScrollView and holding two buttons, four text
 * inputs, an image view, three linear layouts and five text views. inflate builds the tree and
 * passes its root to bind, which finds 15 children by id, one after another, and takes the scroll
 * view from the root itself. A missing id ends the lookups at once and raises a
 * NullPointerException naming it. Otherwise the views go to a private constructor, and the fields
 * are final.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.ReboundScrollView;

public final class ActivityBondBinding implements ViewBinding {
    /**
     * The ReboundScrollView returned by getRoot, typed as that class so callers need no cast.
     */
    @NonNull
    private final ReboundScrollView rootView;

    @NonNull
    public final Button btYzmCancle;

    @NonNull
    public final Button btYzmGo;

    @NonNull
    public final TextView codeTv;

    @NonNull
    public final EditText et00;

    @NonNull
    public final EditText et01;

    @NonNull
    public final EditText et02;

    @NonNull
    public final EditText etYzmGet;

    @NonNull
    public final ImageView ivYzmGet;

    @NonNull
    public final LinearLayout llPhotoYzm;

    @NonNull
    public final LinearLayout llRigist;

    @NonNull
    public final LinearLayout llRigist1;

    @NonNull
    public final TextView okTv;

    /**
     * Same object as rootView; not looked up by id.
     */
    @NonNull
    public final ReboundScrollView scrollView;

    @NonNull
    public final TextView tvPhoneSection;

    @NonNull
    public final TextView tvSayShoujih;

    @NonNull
    public final TextView tvZo;

    /**
     * Parameter order must match the argument order in bind. Neighbours such as et00, et01 and
     * et02 share a type, so a swap would compile and bind the wrong views.
     */
    private ActivityBondBinding(@NonNull ReboundScrollView rootView
                                , @NonNull Button btYzmCancle
                                , @NonNull Button btYzmGo
                                , @NonNull TextView codeTv
                                , @NonNull EditText et00
                                , @NonNull EditText et01
                                , @NonNull EditText et02
                                , @NonNull EditText etYzmGet
                                , @NonNull ImageView ivYzmGet
                                , @NonNull LinearLayout llPhotoYzm
                                , @NonNull LinearLayout llRigist
                                , @NonNull LinearLayout llRigist1
                                , @NonNull TextView okTv
                                , @NonNull ReboundScrollView scrollView
                                , @NonNull TextView tvPhoneSection
                                , @NonNull TextView tvSayShoujih
                                , @NonNull TextView tvZo) {
        this.rootView = rootView;
        this.btYzmCancle = btYzmCancle;
        this.btYzmGo = btYzmGo;
        this.codeTv = codeTv;
        this.et00 = et00;
        this.et01 = et01;
        this.et02 = et02;
        this.etYzmGet = etYzmGet;
        this.ivYzmGet = ivYzmGet;
        this.llPhotoYzm = llPhotoYzm;
        this.llRigist = llRigist;
        this.llRigist1 = llRigist1;
        this.okTv = okTv;
        this.scrollView = scrollView;
        this.tvPhoneSection = tvPhoneSection;
        this.tvSayShoujih = tvSayShoujih;
        this.tvZo = tvZo;
    }

    @Override
    @NonNull
    public ReboundScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's ReboundScrollView, not
        // parent, which bind then casts.
        View root = inflater.inflate(R.layout.activity_bond, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field-declaration order. Example: if et_01 and tv_zo are both missing,
     * bt_yzm_cancle through et_00 are found, et_01 returns null, the break fires with id set to
     * R.id.et_01, and tv_zo is never checked, so the message names only et_01.
     */
    @NonNull
    public static ActivityBondBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.bt_yzm_cancle;
            Button btYzmCancle = ViewBindings.findChildViewById(rootView, id);
            if (btYzmCancle == null) {
                break missingId;
            }

            id = R.id.bt_yzm_go;
            Button btYzmGo = ViewBindings.findChildViewById(rootView, id);
            if (btYzmGo == null) {
                break missingId;
            }

            id = R.id.code_tv;
            TextView codeTv = ViewBindings.findChildViewById(rootView, id);
            if (codeTv == null) {
                break missingId;
            }

            id = R.id.et_00;
            EditText et00 = ViewBindings.findChildViewById(rootView, id);
            if (et00 == null) {
                break missingId;
            }

            id = R.id.et_01;
            EditText et01 = ViewBindings.findChildViewById(rootView, id);
            if (et01 == null) {
                break missingId;
            }

            id = R.id.et_02;
            EditText et02 = ViewBindings.findChildViewById(rootView, id);
            if (et02 == null) {
                break missingId;
            }

            id = R.id.et_yzm_get;
            EditText etYzmGet = ViewBindings.findChildViewById(rootView, id);
            if (etYzmGet == null) {
                break missingId;
            }

            id = R.id.iv_yzm_get;
            ImageView ivYzmGet = ViewBindings.findChildViewById(rootView, id);
            if (ivYzmGet == null) {
                break missingId;
            }

            id = R.id.ll_photo_yzm;
            LinearLayout llPhotoYzm = ViewBindings.findChildViewById(rootView, id);
            if (llPhotoYzm == null) {
                break missingId;
            }

            id = R.id.ll_rigist;
            LinearLayout llRigist = ViewBindings.findChildViewById(rootView, id);
            if (llRigist == null) {
                break missingId;
            }

            id = R.id.ll_rigist1;
            LinearLayout llRigist1 = ViewBindings.findChildViewById(rootView, id);
            if (llRigist1 == null) {
                break missingId;
            }

            id = R.id.ok_tv;
            TextView okTv = ViewBindings.findChildViewById(rootView, id);
            if (okTv == null) {
                break missingId;
            }

            // Cast instead of a lookup; a root that is not a ReboundScrollView throws
            // ClassCastException here, after the earlier lookups have already run.
            ReboundScrollView scrollView = (ReboundScrollView) rootView;

            id = R.id.tv_phone_section;
            TextView tvPhoneSection = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneSection == null) {
                break missingId;
            }

            id = R.id.tv_say_shoujih;
            TextView tvSayShoujih = ViewBindings.findChildViewById(rootView, id);
            if (tvSayShoujih == null) {
                break missingId;
            }

            id = R.id.tv_zo;
            TextView tvZo = ViewBindings.findChildViewById(rootView, id);
            if (tvZo == null) {
                break missingId;
            }

            // Every argument has passed a null check or come from the cast, matching the
            // constructor's @NonNull parameters.
            return new ActivityBondBinding((ReboundScrollView) rootView, btYzmCancle, btYzmGo
                    , codeTv, et00, et01, et02
                    , etYzmGet, ivYzmGet, llPhotoYzm, llRigist
                    , llRigist1, okTv, scrollView, tvPhoneSection
                    , tvSayShoujih, tvZo);
        }
        // Reached only through a break, so id holds an id that was looked up and not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
