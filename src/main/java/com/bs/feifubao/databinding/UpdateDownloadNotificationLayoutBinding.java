/*
 * Wraps the update_download_notification_layout resource in a typed holder. inflate builds the
 * view tree and hands its root to bind. bind looks up four child views by ID and passes them, with
 * the RelativeLayout root, to the private constructor. Every lookup must succeed, so any instance
 * holds four non-null views. The first absent ID instead ends in a NullPointerException that names
 * that resource.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class UpdateDownloadNotificationLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView name;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final TextView tvProgress;

    private UpdateDownloadNotificationLayoutBinding(@NonNull RelativeLayout rootView,
                                                    @NonNull ImageView image,
                                                    @NonNull TextView name,
                                                    @NonNull ProgressBar progressbar,
                                                    @NonNull TextView tvProgress) {
        this.rootView = rootView;
        this.image = image;
        this.name = name;
        this.progressbar = progressbar;
        this.tvProgress = tvProgress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UpdateDownloadNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpdateDownloadNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can derive layout params from it. Attaching is
        // left to the step below, so the root is added at most once.
        View root = inflater.inflate(R.layout.update_download_notification_layout, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpdateDownloadNotificationLayoutBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its ID, which is reported below.
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            // The root must itself be a RelativeLayout; any other root type fails on this cast
            // even after all four children were found.
            return new UpdateDownloadNotificationLayoutBinding((RelativeLayout) rootView, image, name,
                    progressbar, tvProgress);
        }
        // This is reached only through a break, so id holds the first absent ID in lookup order.
        // If both name and tv_progress are missing, only name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
