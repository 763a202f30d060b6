package com.bs.feifubao.base;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bs.feifubao.databinding.BaseLogoActivityBinding;
import com.bs.feifubao.utils.VersionUtils;
import com.hjq.language.MultiLanguages;

/**
 * Base of the splash screen (R.layout.base_logo_activity): the open-screen ad image, the jump
 * button, the skip countdown, the bottom logo bar and the version line. onCreate shows the version
 * name, then runs initLogo and bindViewsListener.
 */
public abstract class BaseLogoActivity extends AppCompatActivity {
    public ImageView mAvdImg;
    public ImageView mDefaultBgLogo;
    public ConstraintLayout mCLJumpDetail;
    public TextView mTimeTv;
    public TextView mVersionTv;
    public RelativeLayout mRlBottomLogoImage;

    public abstract void initLogo();

    public void bindViewsListener() {
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MultiLanguages.attach(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseLogoActivityBinding binding = BaseLogoActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mAvdImg = binding.avdImage;
        mDefaultBgLogo = binding.ivDefaultBgLogo;
        mCLJumpDetail = binding.clJumpDetail;
        mTimeTv = binding.tvShowTime;
        mVersionTv = binding.version;
        mRlBottomLogoImage = binding.rlBottomLogoImage;
        mVersionTv.setText(VersionUtils.getversionName(this));
        initLogo();
        bindViewsListener();
    }
}
