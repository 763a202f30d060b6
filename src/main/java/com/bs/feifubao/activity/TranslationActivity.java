/*
 * Translates typed text between languages chosen on two selector labels, using the translation
 * SDK. Every change to the source box starts a lookup. Results come back on the main thread
 * through handler and are shown only if the source text has not changed since. A language pick
 * must leave at least one label containing "中文" or "自动", otherwise the pick is reverted. The swap
 * button exchanges the two labels and re-queries. The loading dialog is shown and hidden through
 * waitHandler, and the photo button hands off to PhotoTranslationActivity.
 */
package com.bs.feifubao.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.TranslateData;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.LanguageUtils;
import com.bs.feifubao.dialog.SwListDialog;
import com.youdao.sdk.app.Language;
import com.youdao.sdk.common.Constants;
import com.youdao.sdk.ydonlinetranslate.Translator;
import com.youdao.sdk.ydtranslate.Translate;
import com.youdao.sdk.ydtranslate.TranslateErrorCode;
import com.youdao.sdk.ydtranslate.TranslateListener;
import com.youdao.sdk.ydtranslate.TranslateParameters;

import java.util.ArrayList;
import java.util.List;

public class TranslationActivity extends AppCompatActivity implements View.OnClickListener {
    private EditText mFromLanguage;
    private TextView mToLanguage;
    private TextView mTvBack;
    private ImageView mEditDel;
    private TextView mPhotoBtn;
    ImageView fromandto;
    TextView languageSelectFrom;
    TextView languageSelectTo;
    private Translator translator;
    private ProgressDialog progressDialog = null;
    /**
     * Both handlers are created when the activity is constructed on the main thread, so the
     * runnables posted to them run on the UI thread.
     */
    private Handler waitHandler = new Handler();
    Handler handler = new Handler();
    CharSequence temp;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youdao_main_layout);
        initView();
        progressDialog = new ProgressDialog(this);
        // Not focusable, so the source box keeps the keyboard while a lookup runs.
        progressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    public void initView() {
        mFromLanguage = findViewById(R.id.fromlanguage);
        mToLanguage = findViewById(R.id.tolanguage);
        mEditDel = findViewById(R.id.edit_del);
        mPhotoBtn = findViewById(R.id.photo_tv);
        fromandto = findViewById(R.id.fromandto);
        mEditDel.setOnClickListener(this);
        mPhotoBtn.setOnClickListener(this);
        fromandto.setOnClickListener(this);
        languageSelectFrom = findViewById(R.id.languageSelectFrom);
        languageSelectFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectLanguage(languageSelectFrom);
            }
        });
        languageSelectTo = findViewById(R.id.languageSelectTo);
        languageSelectTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectLanguage(languageSelectTo);
            }
        });

        mTvBack = findViewById(R.id.tv_back);
        mTvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mFromLanguage.addTextChangedListener(textWatcher);
    }

    /**
     * The labels are swapped through the temporary a, and the current text is re-translated if the
     * box is not empty. The pair stays the same, so the Chinese-or-auto rule needs no new check.
     */
    private void ToForForm(final TextView lastform, final TextView lastto) {
        String[] languages = LanguageUtils.langs;
        List<String> languageList = new ArrayList<>();
        for (String s : languages) {
            languageList.add(s);
        }
        String a = lastform.getText().toString();
        lastform.setText(lastto.getText().toString());
        lastto.setText(a);
        String last = lastform.getText().toString();
        String now = lastto.getText().toString();
        if (mFromLanguage.getText().toString().length() > 0) {
            query(mFromLanguage.getText().toString());
        }
    }

    /**
     * The dialog lists LanguageUtils.langs. A pick is written to the tapped label, checked, and
     * undone if it breaks the rule; only a kept pick triggers a re-query.
     */
    private void selectLanguage(final TextView lastLanguage) {
        String[] languages = LanguageUtils.langs;
        List<String> languageList = new ArrayList<>();
        for (String s : languages) {
            languageList.add(s);
        }
        SwListDialog sw = new SwListDialog(TranslationActivity.this, languageList);
        sw.setItemListener(new SwListDialog.ItemListener() {
            @Override
            public void click(int index, String language) {
                String last = lastLanguage.getText().toString();
                lastLanguage.setText(language);
                String langFrom = languageSelectFrom.getText().toString();
                String langTo = languageSelectTo.getText().toString();
                // For example, if the source is English and the user picks Japanese as the target,
                // neither label contains "中文" or "自动", so the target goes back to its old text
                // with a toast.
                if (!(langFrom.contains("中文") || langTo.contains("中文") || langTo.contains("自动") || langFrom
                        .contains("自动"))) {
                    ToastUtils.show("源语言或者目标语言其中之一必须为" + "中文");
                    lastLanguage.setText(last);
                    return;
                }
                if (mFromLanguage.getText().toString().length() > 0) {
                    query(mFromLanguage.getText().toString());
                }

            }
        });
        sw.show();
    }

    private void query(String query) {
        showLoadingView("正在查询");
        String from = languageSelectFrom.getText().toString();
        String to = languageSelectTo.getText().toString();
        final String word = query.toString();
        // The label texts are display names, resolved to SDK Language values by
        // LanguageUtils.getLangByName.
        Language lFrom = LanguageUtils.getLangByName(from);
        Language lTo = LanguageUtils.getLangByName(to);
        // Each lookup builds new parameters with a 3000 ms timeout, MP3 sound output and a UK male
        // voice, and gets a Translator for them.
        TranslateParameters tps = new TranslateParameters.Builder().source("youdao").from(lFrom).to(lTo)
                .sound(Constants.SOUND_OUTPUT_MP3).voice(Constants.VOICE_BOY_UK).timeout(3000).build();
        final long start = System.currentTimeMillis();
        translator = Translator.getInstance(tps);
        translator.lookup(word, "requestId", new TranslateListener() {
            @Override
            public void onResult(final Translate result, String query, String requestId) {
                // The SDK callback is passed through handler so that views are only touched on the
                // UI thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        TranslateData resultData = new TranslateData(System.currentTimeMillis(), result);
                        long curTime = System.currentTimeMillis();
                        long path = curTime - start;
                        try {

                            // The direct translation is preferred and the dictionary meaning is
                            // the fallback; if both are empty, nothing is shown, but the loading
                            // dialog still closes.
                            if (!(TextUtils.isEmpty(resultData.translates()) && TextUtils.isEmpty(resultData.means()))) {
                                String translatedText = "";
                                if (!TextUtils.isEmpty(resultData.translates())) {
                                    translatedText = resultData.translates();
                                } else {
                                    translatedText = resultData.means();
                                }
                                // Every keystroke starts a lookup, so older replies are dropped.
                                // If the box went from "ca" to "cat", the reply for "ca" fails
                                // this check and is ignored.
                                if (word.equals(mFromLanguage.getText().toString())) {
                                    mToLanguage.setText(translatedText);
                                }

                            }
                        } catch (Exception e) {

                        }
                        // Runs after both success and a swallowed exception, so the spinner never
                        // stays open after a reply.
                        dismissLoadingView();
                    }
                });


            }

            @Override
            public void onResult(List<Translate> list, List<String> strings, List<TranslateErrorCode> list1, String s) {

            }

            @Override
            public void onError(final TranslateErrorCode error, final String query) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Errors are shown by the name of the error-code enum.
                        ToastUtils.show("查询错误:" + error.name());
                        dismissLoadingView();

                    }
                });

            }
        });
    }

    private void showLoadingView(final String buf) {
        waitHandler.post(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null) {
                    // Overlapping queries share one dialog: a second show is skipped and keeps the
                    // first message, and the first reply to arrive hides it for all.
                    if (!progressDialog.isShowing()) {
                        progressDialog.setMessage(buf);
                        progressDialog.show();

                    }
                }

            }
        });
    }

    private void dismissLoadingView() {
        waitHandler.post(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }

            }
        });
    }

    public void postQuery(Translate translate) {
        showLoadingView("正在翻译，请稍等");
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            temp = s;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Emptying the box clears the result without a lookup; any other change starts query
            // with the full text.
            if(editable.equals("")||editable.toString().length()<=0){
                mToLanguage.setText("");
            }else{
                query(editable.toString());
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_del:
                // Clearing the box also fires the text watcher, which empties the result through
                // its empty branch.
                mFromLanguage.setText("");
                mToLanguage.setText("");
                break;
            case R.id.photo_tv:
                // The photo screen opens with a slide animation, and this screen finishes, so
                // going back does not return here.
                Intent intent = new Intent(TranslationActivity.this, PhotoTranslationActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                finish();
                break;
            case R.id.fromandto:
                ToForForm(languageSelectFrom, languageSelectTo);
                break;
        }
    }
}
