/*
 * Shows one of several legal texts (privacy policy, user agreement, third-party sharing list,
 * minors' privacy rules), chosen by keywords in the "title" extra. For the chosen text it parses a
 * LocalProtocolBean stored as JSON in SPUtils. If the bean's content is empty it reads a bundled
 * asset instead, renders the result as HTML and replaces the title with the bean's own title. When
 * nothing yields content, the text view is hidden and a tip view is shown in its place. On API 35
 * and above the root view is padded by the navigation bar insets.
 */
package com.bs.feifubao.activity.common;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.LocalProtocolBean;
import com.bs.feifubao.utils.FileUtil;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.PrivacyLinkMovementMethod;
import com.bs.feifubao.utils.SPUtils;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;

public class PrivacyContentActivity extends AppCompatActivity {

    /**
     * Starts as the caller's "title" extra and is overwritten by the stored bean's title once a
     * bean is parsed; whatever it holds at the end is what the header shows.
     */
    private String mTitle;
    private ImageView mBaseBackTv;
    public TextView mBaseTitleTv;
    public AppCompatTextView tvContent;
    public ProgressBar progressbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_privacy);

        // ImmersionBar treats layoutTitle as the title bar, so it is offset below the status bar,
        // which is tinted colorPrimary with light icons.
        ImmersionBar.with(this).titleBar(R.id.layoutTitle).statusBarColor(R.color.colorPrimary).statusBarDarkFont(false)
                .init();

        mBaseTitleTv = findViewById(R.id.tv_title);
        mBaseBackTv = findViewById(R.id.iv_back);

        mBaseBackTv.setOnClickListener(v -> finish());
        tvContent = findViewById(R.id.tvContent);
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // A TextView keeps only the last movement method set, so link handling on tvContent comes
        // from PrivacyLinkMovementMethod.
        tvContent.setMovementMethod(PrivacyLinkMovementMethod.getInstance(this));
        mTitle = getIntent().getStringExtra("title");

        // Stays empty when no keyword branch matches or the JSON cannot be parsed, and an empty
        // value leads to the tip view below.
        String content = "";
        // Branches are tested in order and only the first match runs; the privacy branch needs
        // both keywords, so a title holding only the privacy-policy keyword falls through to the
        // later checks.
        try {
            if (mTitle.contains("隐私政策") && mTitle.contains("生活")) {
                // The "{}" default gives the parser an empty JSON object when the key was never
                // stored.
                LocalProtocolBean privacyProtocolBean = JsonUtil
                        .fromJson(SPUtils.getString("KEY_PRIVACY_AGREEMENT_BEAN", "{}"), LocalProtocolBean.class);
                if (privacyProtocolBean != null) {
                    content = privacyProtocolBean.getContent();
                    // An empty stored content falls back to the asset file read through FileUtil,
                    // while the title still comes from the bean.
                    if (TextUtils.isEmpty(content)) {
                        content = FileUtil.getAssetJson(PrivacyContentActivity.this,
                                "privacy_protocol_html_content.json");
                    }
                    mTitle = privacyProtocolBean.getTitle();
                }
            } else if (mTitle.contains("用户协议")) {
                LocalProtocolBean userProtocolBean = JsonUtil.fromJson(SPUtils.getString("KEY_USER_AGREEMENT_BEAN", "{}"), LocalProtocolBean.class);
                if (userProtocolBean != null) {
                    content = userProtocolBean.getContent();
                    if (TextUtils.isEmpty(content)) {
                        content = FileUtil.getAssetJson(PrivacyContentActivity.this, "user_protocol_html_content.json");
                    }
                    mTitle = userProtocolBean.getTitle();
                }
            } else if (mTitle.contains("共享清单") || mTitle.contains("共享个人")) {
                LocalProtocolBean shareProtocolBean = JsonUtil
                        .fromJson(SPUtils.getString("KEY_THIRD_PARTY_DATA_SHARE_BEAN", "{}"), LocalProtocolBean.class);
                if (shareProtocolBean != null) {
                    content = shareProtocolBean.getContent();
                    if (TextUtils.isEmpty(content)) {
                        content = FileUtil.getAssetJson(PrivacyContentActivity.this,
                                "third_party_html_content.json");
                    }
                    mTitle = shareProtocolBean.getTitle();
                }
            } else if (mTitle.contains("未成年人")) {
                LocalProtocolBean minorsProtocolBean = JsonUtil
                        .fromJson(SPUtils.getString("KEY_MINORS_PRIVACY_PROTOCOL_BEAN", "{}"), LocalProtocolBean.class);
                if (minorsProtocolBean != null) {
                    content = minorsProtocolBean.getContent();
                    if (TextUtils.isEmpty(content)) {
                        content = FileUtil.getAssetJson(PrivacyContentActivity.this,
                                "minors_privacy_html_content.json");
                    }
                    mTitle = minorsProtocolBean.getTitle();
                }
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(content)) {
            // Html.fromHtml parses the stored markup into styled text; this one-argument form uses
            // the legacy parsing mode.
            tvContent.setText(Html.fromHtml(content));
        } else {
            tvContent.setVisibility(View.GONE);
            findViewById(R.id.tv_tip).setVisibility(View.VISIBLE);
        }

        mBaseTitleTv.setText(mTitle);

        // Only on API 35 and above is the insets listener set; on older levels the root keeps its
        // layout padding.
        if (Build.VERSION.SDK_INT >= 35) {
            View rootView = findViewById(R.id.root);
            if (rootView == null) return;

            ViewCompat.setOnApplyWindowInsetsListener(rootView, new OnApplyWindowInsetsListener() {
                @Override
                public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                    // The padding comes from the navigation bar insets alone, side by side: a bar
                    // 48 px tall at the bottom gives 48 px bottom padding and zero on the other
                    // sides.
                    Insets statusBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                    v.setPadding(statusBars.left, statusBars.top, statusBars.right, statusBars.bottom);
                    // Returning the insets unconsumed lets child views still receive them.
                    return insets;
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen through finish instead of the default handling.
        finish();
    }

    /**
     * Only title and content are put as extras, and onCreate reads only title, choosing the text
     * from its keywords.
     */
    public static void start(Context context, String title, String type, String content) {
        Intent intent = new Intent(context, PrivacyContentActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }
}
