/*
 * Translates the text in the source box as the user edits it and shows the result in the target
 * view. The two language labels choose the direction of the online translator. Each edit, language
 * pick or swap calls query. query shows a shared progress dialog, builds fresh translator
 * parameters from the labels, and posts the callback's UI work back through a main-thread Handler.
 * A result is shown only if the source text still matches what was sent, so replies for older
 * input are dropped. The photo button opens a photo translation screen and closes this one.
 */
package com.bs.feifubao.activity.user;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.PhotoTranslationActivity;
import com.bs.feifubao.dialog.SwListDialog;
import com.bs.feifubao.model.TranslateData;
import com.bs.feifubao.utils.LanguageUtils;
import com.bs.feifubao.utils.ToastUtils;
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
    private Translator translator;
    private EditText mFromLanguage;//输入源语言
    private TextView mToLanguage;
    private ProgressDialog progressDialog = null;
    /**
     * Both handlers are built with the no-argument constructor while the activity is created on
     * the main thread, so posted work runs on the UI thread. Show and dismiss share waitHandler's
     * queue, so a dismiss posted after a show runs after it.
     */
    private Handler waitHandler = new Handler();
    private ImageView mEditDel;
    private TextView mPhotoBtn;
    ImageView fromandto;
    Handler handler = new Handler();
    TextView languageSelectFrom;
    TextView languageSelectTo;
    CharSequence temp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youdao_main_layout);
        initView();
        // Created once here and reused by every query through showLoadingView and
        // dismissLoadingView.
        progressDialog = new ProgressDialog(this);
        // Not focusable, so the source box keeps the keyboard while a lookup runs.
        progressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    public void initView() {
        mFromLanguage = (EditText) findViewById(R.id.fromlanguage);
        mToLanguage = (TextView) findViewById(R.id.tolanguage);
        mEditDel = (ImageView) findViewById(R.id.edit_del);
        mPhotoBtn = (TextView) findViewById(R.id.photo_tv);
        fromandto = findViewById(R.id.fromandto);
        mEditDel.setOnClickListener(this);
        mPhotoBtn.setOnClickListener(this);
        findViewById(R.id.layout_left).setOnClickListener(this);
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
        //设置输入框变化监听
        mFromLanguage.addTextChangedListener(textWatcher);
    }


    /**
     * Swaps the text of the two language labels and, if the source box has text, queries again
     * with the swapped pair. No Chinese-side check is made here: a swap keeps the same two names,
     * so if one side had Chinese or auto, it still does.
     */
    private void ToForForm(TextView mLanFrom, TextView mLangTo) {
        String[] lans = LanguageUtils.langs;
        List<String> listLan = new ArrayList<>();
        for (String lan : lans) {
            listLan.add(lan);
        }
        String currStr = mLanFrom.getText().toString();
        mLanFrom.setText(mLangTo.getText().toString());
        mLangTo.setText(currStr);
        //查询翻译
        if (mFromLanguage.getText().toString().length() > 0) {
            query(mFromLanguage.getText().toString());
        }
    }

 
    /**
     * The parameter shadows the field of the same name and is the label being changed, source or
     * target. The picked name is kept only if either label then contains the Chinese or auto name.
     * Otherwise a toast is shown and the label goes back to its previous text. For example,
     * picking a non-Chinese source while the target is also non-Chinese restores the old source.
     */
    private void selectLanguage(TextView languageSelectFrom) {

        String[] lans = LanguageUtils.langs;
        List<String> listLan = new ArrayList<>();
        for (String lan : lans) {
            listLan.add(lan);
        }
        SwListDialog selectLanguageDialog = new SwListDialog(this, listLan);
        selectLanguageDialog.setItemListener(new SwListDialog.ItemListener() {
            @Override
            public void click(int which, String text) {
                String before = languageSelectFrom.getText().toString();
                languageSelectFrom.setText(text);
                // Reads the field through TranslationActivity.this rather than the parameter, so
                // Aa is always the source label, even when the target was the one changed.
                String Aa = TranslationActivity.this.languageSelectFrom.getText().toString();
                String Ab = languageSelectTo.getText().toString();
                if (!Aa.contains("中文") && !Ab.contains("中文") && !Ab.contains("自动") && !Aa.contains("自动")) {
                    ToastUtils.show("源语言或者目标语言" + "其中之一必须为" + "中文");
                    languageSelectFrom.setText(before);
                } else {
                    //查询翻译
                    if (mFromLanguage.getText().toString().length() > 0) {
                        query(mFromLanguage.getText().toString());
                    }
                }
            }
        });
        selectLanguageDialog.show();
    }

    /**
     * Turns the label names into Language values through LanguageUtils and sets a 3000 ms timeout.
     * The listener captures the exact text sent in string, to compare against the box when the
     * reply arrives.
     */
    private void query(String query) {
        showLoadingView("正在查询");
        String form = languageSelectFrom.getText().toString();
        String to = languageSelectTo.getText().toString();
        String string = query.toString();
        Language from = LanguageUtils.getLangByName(form);
        Language to2 = LanguageUtils.getLangByName(to);
        TranslateParameters tps = new TranslateParameters.Builder()
                .source("youdao").from(from).to(to2)
                .sound(Constants.SOUND_OUTPUT_MP3)
                .voice(Constants.VOICE_BOY_UK)
                .timeout(3000).build();


        // Called on every query with freshly built parameters, so label changes since the last
        // lookup are used.
        translator = Translator.getInstance(tps);
        TranslateListener tl = new TranslateListener() {
            @Override
            public void onError(TranslateErrorCode code, String requestId) {
                // Posting keeps the toast and the dialog work on the main thread, whatever thread
                // the callback arrives on.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show("查询错误:" + code.name());
                        dismissLoadingView();
                    }
                });
            }

            @Override
            public void onResult(Translate result, String input, String requestId) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        TranslateData bean = new TranslateData(System.currentTimeMillis(), result);
                        try {
                            if (TextUtils.isEmpty(bean.translates()) && TextUtils.isEmpty(bean.means())) {
                                // 没有查到各种义

                            } else {
                                // Prefers translates() and falls back to means(). For example, an
                                // empty translates() with a non-empty means() shows means().
                                String trans = TextUtils.isEmpty(bean.translates()) ? bean.means() : bean.translates();
                                // Skips the result if the box text changed after this lookup was
                                // sent, so a slower reply for older text cannot overwrite the
                                // view.
                                if (string.equals(mFromLanguage.getText().toString())) {
                                    mToLanguage.setText(trans);
                                }
                            }
                        } catch (Exception e) {
                        }

                        // Reached after an empty result and after a caught exception too, so this
                        // path closes the dialog in every case.
                        dismissLoadingView();
                    }
                });

            }

            @Override
            public void onResult(List<Translate> results, List<String> inputs,
                                 List<TranslateErrorCode> errors, String requestId) {

            }
        };
        translator.lookup(string, "requestId", tl);
    }

    /**
     * Shows the dialog only if it is not already visible. Overlapping queries therefore keep one
     * dialog with the first message.
     */
    private void showLoadingView(final String msg) {
        waitHandler.post(new Runnable() {
            public void run() {
                if (progressDialog != null && !progressDialog.isShowing()) {

                    progressDialog.setMessage(msg);
                    progressDialog.show();
                }
            }
        });
    }

    /**
     * Dismisses no matter how many lookups are still pending, so the first reply to arrive closes
     * the dialog.
     */
    private void dismissLoadingView() {
        waitHandler.post(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Queries after every edit; an empty box clears the result instead of sending an empty lookup.
     */
    TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            temp = s;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.equals("") || s.toString().length() <= 0) {
                mToLanguage.setText("");
            } else {
                //查询翻译
                query(s.toString());
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_del: {
                // Clearing the box also fires the watcher, which empties the result too; the
                // explicit clear leaves the target empty either way.
                mFromLanguage.setText("");
                mToLanguage.setText("");
                break;
            }
            case R.id.photo_tv: {
                // Finishing right after the start replaces this screen with the photo screen, so
                // going back does not return here.
                startActivity(new Intent(this, PhotoTranslationActivity.class));
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                finish();
                break;
            }
            case R.id.layout_left: {
                finish();
                break;
            }
            case R.id.fromandto: {
                ToForForm(languageSelectFrom, languageSelectTo);
                break;
            }
        }
    }
}
