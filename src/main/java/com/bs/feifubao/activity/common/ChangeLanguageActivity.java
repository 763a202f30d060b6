/*
 * Lets the user switch the app between two languages, Simplified Chinese and English, and marks
 * the current one with a visible check icon. The current choice comes from the saved language
 * code, or from the app locale when no code is saved. Tapping an option saves its code from
 * AppApplication.languages and applies the matching locale through MultiLanguages. When that call
 * returns true, the app is relaunched from its launch intent.
 */
package com.bs.feifubao.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityChangeLanguageBinding;
import com.bs.feifubao.event.ExitEvent;
import com.bs.feifubao.utils.UMUtil;
import com.bs.feifubao.utils.language.CommSharedUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.language.LocaleContract;
import com.hjq.language.MultiLanguages;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

public class ChangeLanguageActivity extends NewBaseActivity<ActivityChangeLanguageBinding> {
    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).navigationBarColor(R.color.white).titleBar(mBinding.layoutTitle.flTitle).statusBarDarkFont(true).init();
        mBinding.layoutTitle.tvTitle.setText(getString(R.string.take_out_19));

        // A saved code equal to languages[0] marks the first option; any other non-empty code
        // marks the second.
        String lang = CommSharedUtil.getInstance(this).getLang();
        if (TextUtils.isEmpty(lang)) {
            Locale locale = MultiLanguages.getAppLanguage(ChangeLanguageActivity.this);
            // With no saved code, any locale whose string contains "zh", such as zh_CN, marks the
            // Chinese option; every other locale marks English.
            if (locale.toString().contains("zh")) {
                mBinding.ivLanguage1.setVisibility(View.VISIBLE);
                mBinding.ivLanguage2.setVisibility(View.GONE);
            } else {
                mBinding.ivLanguage1.setVisibility(View.GONE);
                mBinding.ivLanguage2.setVisibility(View.VISIBLE);
            }
        } else {
            if (AppApplication.languages[0].equals(lang)) {
                mBinding.ivLanguage1.setVisibility(View.VISIBLE);
                mBinding.ivLanguage2.setVisibility(View.GONE);
            } else {
                mBinding.ivLanguage1.setVisibility(View.GONE);
                mBinding.ivLanguage2.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.layoutTitle.ivBack.setOnClickListener(view -> onBackPressed());

        mBinding.llLanguage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.ivLanguage1.setVisibility(View.VISIBLE);
                mBinding.ivLanguage2.setVisibility(View.GONE);
                // The code is saved before the locale is applied, so it persists even when
                // setAppLanguage returns false and no restart follows.
                CommSharedUtil.getInstance(mContext).setLang(AppApplication.languages[0]);
                if (MultiLanguages.setAppLanguage(ChangeLanguageActivity.this, LocaleContract.getSimplifiedChineseLocale())) {
                    restartApp();
                }
            }
        });
        mBinding.llLanguage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the English option reports an analytics click event.
                UMUtil.onClickSettingEnglishEvent(ChangeLanguageActivity.this);
                mBinding.ivLanguage1.setVisibility(View.GONE);
                mBinding.ivLanguage2.setVisibility(View.VISIBLE);
                CommSharedUtil.getInstance(mContext).setLang(AppApplication.languages[1]);
                if (MultiLanguages.setAppLanguage(ChangeLanguageActivity.this, LocaleContract.getEnglishLocale())) {
                    restartApp();
                }
            }
        });
    }

    private void restartApp() {
        // Relaunches from the package's launch intent; FLAG_ACTIVITY_CLEAR_TOP removes any
        // activities above that one in the task.
        Intent intent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Marks the launch as a restart through the REBOOT extra.
        intent.putExtra("REBOOT", "reboot");
        // Posts ExitEvent before starting the new activity, so any ExitEvent subscriber can react
        // before the relaunch.
        EventBus.getDefault().post(new ExitEvent());
        startActivity(intent);
        // Fades between the screens, then closes this one.
        ChangeLanguageActivity.this.overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out);
        finish();
    }
}
