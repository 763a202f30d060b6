/*
 * Shows a single image whose URL is passed in through the fragment arguments. newInstance stores
 * the URL under "url", initView reads it back and finds the ImageView, and initData then loads the
 * URL into it with Glide, so initView has to have run before initData.
 */
package com.bs.feifubao.activity.visa;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bs.feifubao.R;
import com.bs.feifubao.base.BSBaseFragment;
import com.bumptech.glide.Glide;

import java.util.Objects;

public class PhotoFragment extends BSBaseFragment {

    private String url;

    private ImageView imageView;

    /**
     * Create the fragment through this factory, because initView reads "url" from getArguments(),
     * which is null on an instance built without it.
     */
    public static PhotoFragment newInstance(String url) {

        PhotoFragment fragment = new PhotoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_photo;
    }

    @Override
    protected void initView() {

        url = getArguments().getString("url");
        imageView = (ImageView)view.findViewById(R.id.imageView);
    }

    @Override
    protected void initData() {

        FragmentActivity activity = getActivity();
        // Glide.with needs a live activity, so a detached fragment fails here at once with a
        // NullPointerException.
        Objects.requireNonNull(activity);
        Glide.with(activity).load(url).into(imageView);
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }
}
