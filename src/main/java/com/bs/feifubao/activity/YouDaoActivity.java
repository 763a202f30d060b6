/*
 * Translates typed text or a photo between the two languages shown in the selector labels, using
 * the Youdao SDK. Each text edit goes from the text watcher into query, which reads both labels,
 * calls the SDK and posts the result to the UI through handler. A photo goes through
 * choicePhotoWrapper (permission check), the picker, onActivityResult, recognize (shrinks the
 * image to a base64 string), startTranslate, and then translateListener, which shows the regions
 * formatted by getResult with styled headings. The language labels are the shared state: query and
 * startTranslate read them at call time, and they change through the swap button or a
 * ChooseLanguageEvent.
 */
package com.bs.feifubao.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bs.feifubao.R;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import com.bs.feifubao.activity.common.ChooseLanguageActivity;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.model.ChooseLanguageEvent;
import com.bs.feifubao.model.TranslateData;
import com.bs.feifubao.utils.ImageUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.youdao.sdk.app.EncryptHelper;
import com.youdao.sdk.app.Language;
import com.youdao.sdk.app.LanguageUtils;
import com.youdao.sdk.common.Constants;
import com.youdao.sdk.ydonlinetranslate.LanguageOcrTranslate;
import com.youdao.sdk.ydonlinetranslate.OCRTranslateResult;
import com.youdao.sdk.ydonlinetranslate.OcrTranslate;
import com.youdao.sdk.ydonlinetranslate.OcrTranslateListener;
import com.youdao.sdk.ydonlinetranslate.OcrTranslateParameters;
import com.youdao.sdk.ydonlinetranslate.Region;
import com.youdao.sdk.ydonlinetranslate.Translator;
import com.youdao.sdk.ydtranslate.Translate;
import com.youdao.sdk.ydtranslate.TranslateErrorCode;
import com.youdao.sdk.ydtranslate.TranslateListener;
import com.youdao.sdk.ydtranslate.TranslateParameters;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 文件描述：有道翻译
 */

public class YouDaoActivity extends BSBaseActivity implements View.OnClickListener {
    private EditText formEditText;
    private TextView toTextView;
    private ImageView fromandto;
    /**
     * Shares the value 1 with PRC_PHOTO_PICKER without conflict, because one keys activity results
     * and the other keys permission requests.
     */
    private static final int RC_CHOOSE_PHOTO = 1;
    private LinearLayout layout_camera, layout_to;
    private TextView languageSelectTo, languageSelectFrom;
    private ImageView imageView, iv_close;
    /**
     * Replaced on every query so the current language labels are always used.
     */
    private Translator translator;
    /**
     * Built with the no-argument constructor while the activity is created, so posted runnables
     * run on the main thread; both SDK listeners update views only through it.
     */
    private Handler handler = new Handler();
    private static final int PRC_PHOTO_PICKER = 1;

    @Override
    protected int getContentView() {
        return R.layout.activity_youdao;
    }

    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.color_FF7828).titleBar(R.id.layout_top).init();
        formEditText = $(R.id.et_from);
        toTextView = $(R.id.tv_to);
        layout_to = $(R.id.layout_to);
        languageSelectTo = $(R.id.languageSelectTo);
        languageSelectFrom = $(R.id.languageSelectFrom);
        fromandto = $(R.id.fromandto);
        iv_close = (ImageView) findViewById(R.id.iv_close);
        layout_camera = (LinearLayout) findViewById(R.id.layout_camera);
        imageView = $(R.id.imageView);
    }

    @Override
    protected void initData() {
        // Lets the user select and copy the translated text.
        toTextView.setTextIsSelectable(true);
    }

    @Override
    protected void initListener() {
        // Every edit starts a new network lookup; there is no debounce.
        formEditText.addTextChangedListener(textWatcher);
        fromandto.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        layout_camera.setOnClickListener(this);
        languageSelectFrom.setOnClickListener(this);
        languageSelectTo.setOnClickListener(this);
        imageView.setOnClickListener(this);
    }

    private void query(String input) {
        String from = languageSelectFrom.getText().toString();
        String to = languageSelectTo.getText().toString();
        // The label text must match a Youdao SDK language name, because the SDK resolves the
        // language from its display name.
        Language langfrom = LanguageUtils.getLangByName(from);
        Language langTo = LanguageUtils.getLangByName(to);
        TranslateParameters tps = new TranslateParameters.Builder()
                .source("youdao")
                .from(langfrom)
                .to(langTo)
                .sound(Constants.SOUND_OUTPUT_MP3)
                .voice(Constants.VOICE_BOY_UK)
                .timeout(3000).build();
        translator = Translator.getInstance(tps);
        translator.lookup(input, "requestId", new TranslateListener() {
            @Override
            public void onResult(final Translate result, String input, String requestId) {
                // The SDK callback is not assumed to be on the UI thread, so view updates are
                // posted to handler.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        //获取结果
                        TranslateData translateData = new TranslateData(System.currentTimeMillis(), result);
                        try {
                            // The translation is preferred over the dictionary meanings; if both
                            // are empty, the text view keeps its previous content.
                            if (!TextUtils.isEmpty(translateData.translates()) || !TextUtils.isEmpty(translateData.means())) {
                                String s = "";
                                if (TextUtils.isEmpty(translateData.translates()))
                                    s = translateData.means();
                                else
                                    s = translateData.translates();
                                toTextView.setText(s);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onError(TranslateErrorCode error, String requestId) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showCustomToast("\u67e5\u8be2\u9519\u8bef:" + error.name());
                        // A plain text query never shows a progress dialog; this dismiss only
                        // matters when a photo translation is still pending.
                        dismissProgressDialog();
                    }
                });

            }

            // Left empty; this screen acts only on the single-result callback.
            @Override
            public void onResult(List<Translate> list, List<String> list1, List<TranslateErrorCode> list2, String s) {

            }
        });
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty input hides the result area and clears it without calling query, so deleting
            // all text sends no request.
            if (s.toString().length() > 0) {
                iv_close.setVisibility(View.VISIBLE);
                layout_to.setVisibility(View.VISIBLE);
                query(s.toString());
            } else {
                layout_to.setVisibility(View.GONE);
                toTextView.setText("");
                iv_close.setVisibility(View.GONE);
            }
        }
    };


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fromandto:
                ToForForm(languageSelectFrom, languageSelectTo);
                break;
            case R.id.languageSelectFrom:
                // The From selector passes the To label's text and type 1; onEventMainThread
                // treats any type other than 0 as a From choice.
                ChooseLanguageActivity.startChooseLanguageActivity(this, languageSelectTo.getText().toString(), 1);
                break;
            case R.id.languageSelectTo:
                // Type 0 marks the chosen language for the To label.
                ChooseLanguageActivity.startChooseLanguageActivity(this, languageSelectFrom.getText().toString(), 0);
                break;
            case R.id.iv_close:
                //点击了关闭图标
                imageView.setVisibility(View.GONE);
                layout_to.setVisibility(View.GONE);
                toTextView.setText("");
                iv_close.setVisibility(View.GONE);
                formEditText.setVisibility(View.VISIBLE);
                formEditText.setText("");
                break;
            case R.id.imageView:
            case R.id.layout_camera:
                //点击了相机图标
                choicePhotoWrapper(this, 1, "com.feifubao/files/");
                break;
            default:
                break;
        }
    }

    /**
     * Swaps the two labels and repeats the text query with the new direction; a photo result is
     * not translated again.
     */
    private void ToForForm(TextView from_textView, TextView to_textView) {
        String[] langs = com.bs.feifubao.utils.LanguageUtils.langs;
        List<String> langname = new ArrayList<>();
        for (String str : langs) {
            langname.add(str);
        }
        // Keeps the From text in a temporary before it is overwritten, so the To label gets the
        // old From value.
        String to_text = from_textView.getText().toString();
        from_textView.setText(to_textView.getText().toString());
        to_textView.setText(to_text);
        if (formEditText.getText().toString().length()>0)
            query(formEditText.getText().toString());
    }

    /**
     * 选择（拍照）图片
     */
    @AfterPermissionGranted(PRC_PHOTO_PICKER)
    private void choicePhotoAfterPermission() {
        // EasyPermissions calls this through the annotation once PRC_PHOTO_PICKER is granted, so
        // the picker opens without a second tap.
        choicePhotoWrapper(this, 1, "com.feifubao/files/");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grant result must be forwarded, or the @AfterPermissionGranted method is never
        // called.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public void choicePhotoWrapper(Activity activity, int maxCount, String photoCachePath) {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // Both storage write and camera access are needed; if either is missing, permission is
        // requested instead of opening the picker.
        if (EasyPermissions.hasPermissions(activity, perms)) {
            // The directory is a fixed path; photoCachePath only decides whether it is passed, and
            // an empty value turns off taking photos.
            File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "com.feifubao/files/");

            activity.startActivityForResult(new BGAPhotoPickerActivity.IntentBuilder(activity)
                    .cameraFileDir(TextUtils.isEmpty(photoCachePath) ? null : takePhotoDir) // 拍照后照片的存放目录，不传递该参数的话就没有拍照功能
                    .maxChooseCount(maxCount) // 选择照片最大数
                    .selectedPhotos(null) // 当前已选中的照片
                    .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                    .build(), RC_CHOOSE_PHOTO);
        } else {
            // After the user grants access, choicePhotoAfterPermission opens the picker again.
            EasyPermissions.requestPermissions(activity, "\u56fe\u7247\u9009\u62e9\u9700\u8981\u4ee5\u4e0b\u6743\u9650:\n\n1.\u8bbf\u95ee\u8bbe\u5907\u4e0a\u7684\u7167\u7247\n\n2.\u62cd\u7167", PRC_PHOTO_PICKER, perms);
        }
    }

    /**
     * 接收选择的语言
     *
     * @param chooseLanguageEvent
     */
    @Subscribe
    public void onEventMainThread(ChooseLanguageEvent chooseLanguageEvent) {
        // Type 0 comes from the To selector's click; every other value updates From.
        if (chooseLanguageEvent.getType() == 0) {
            languageSelectTo.setText(chooseLanguageEvent.getLanguage());
        } else {
            languageSelectFrom.setText(chooseLanguageEvent.getLanguage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful pick with RC_CHOOSE_PHOTO is handled, and only the first selected path
        // is used, which fits the maxCount of 1.
        if (resultCode == RESULT_OK) {
            if (requestCode == RC_CHOOSE_PHOTO) {
                List<String> photos = BGAPhotoPickerActivity.getSelectedPhotos(data);
                if (photos.size() > 0 && !TextUtils.isEmpty(photos.get(0))) {
                    Uri uri = Uri.parse(photos.get(0));
                    if (uri == null) {
                        return;
                    }
                    // If compression returns null, the preview keeps its old image, but the view
                    // is still switched to photo mode and recognize still runs.
                    Bitmap compressBitmap = ImageUtils.compressBitmap(YouDaoActivity.this, uri);
                    if (compressBitmap != null) {
                        imageView.setImageBitmap(compressBitmap);
                        imageView.postInvalidate();
                    }
                    imageView.setVisibility(View.VISIBLE);
                    formEditText.setVisibility(View.GONE);
                    recognize(uri);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void recognize(Uri r) {
        try {

            // A null bitmap here causes an exception in compress, which the catch turns into a
            // failure toast.
            Bitmap bitmap = ImageUtils.compressBitmap(YouDaoActivity.this, r);
            int scale = 100;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Encoding starts at full JPEG quality, and the loop below lowers it only when needed.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] bytes = baos.toByteArray();
            String q = EncryptHelper.getBase64(bytes);
            int size = q.length();
            // 降低 JPEG 质量，直到 base64 长度不超过上限
            while (size > 1.4 * 1024 * 1024) {
                scale -= 10;
                ByteArrayOutputStream baos1 = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, scale, baos1);
                byte[] bytes1 = baos1.toByteArray();
                q = EncryptHelper.getBase64(bytes1);
                size = q.length();
            }
            // Only the base64 string is sent; the Uri is not passed on.
            startTranslate(q);
        } catch (Exception e) {
            e.printStackTrace();
            showCustomToast("\u7ffb\u8bd1\u5931\u8d25");
        }
    }

    /**
     * Shared by every startTranslate call; both callbacks dismiss the progress dialog that
     * startTranslate shows.
     */
    OcrTranslateListener translateListener = new OcrTranslateListener() {

        @Override
        public void onResult(final OCRTranslateResult result, String q, String query) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    String charSequence = getResult(result);
                    SpannableString spannableString = new SpannableString(charSequence);
                    int start = 0;
                    // 为每个“段落N：”标题设置灰色、字号和下划线
                    while (start < charSequence.length()) {
                        if (start < 0) {
                            break;
                        }
                        // Looks for the same heading literal that getResult writes; a2 is the
                        // index just past the first full-width colon after it, so start moves past
                        // each heading in turn.
                        int a1 = charSequence.indexOf("\u6bb5\u843d", start);
                        int a2 = charSequence.indexOf("\uff1a", a1) + 1;
                        start = a2;
                        // Stops when no heading is left (a1 is -1) or the heading has no colon,
                        // because then indexOf gives -1 and a2 becomes 0, which is not greater
                        // than a1.
                        if (a1 < 0 || a2 <= a1) {
                            break;
                        }
                        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#808080"));
                        // The size is in pixels, since the one-argument constructor does not use
                        // dip.
                        AbsoluteSizeSpan textAppearanceSpan = new AbsoluteSizeSpan(35);
                        UnderlineSpan underlineSpan = new UnderlineSpan();
                        // For a heading at 0 whose colon is at index 3, a1 is 0 and a2 is 4: size
                        // and color cover [0,4), and the underline covers [0,3), leaving the colon
                        // without one.
                        spannableString.setSpan(textAppearanceSpan, a1, a2, SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
                        spannableString.setSpan(span, a1, a2, SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
                        spannableString.setSpan(underlineSpan, a1, a2 - 1, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    toTextView.setText(spannableString);
                    dismissProgressDialog();
                }
            });
        }

        @Override
        public void onError(TranslateErrorCode code, String requestId) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The error is written into the result area instead of a toast, so it replaces
                    // the cleared output.
                    toTextView.setText("\u7ffb\u8bd1\u5931\u8d25" + code.toString());
                    dismissProgressDialog();
                }
            });
        }
    };

    public void startTranslate(String q) {
        // The result area is cleared and shown before the request, so an earlier result is not
        // left on screen while waiting.
        layout_to.setVisibility(View.VISIBLE);
        toTextView.setText("");
        iv_close.setVisibility(View.VISIBLE);
        showProgressDialog();
        String from = languageSelectFrom.getText().toString();
        String to = languageSelectTo.getText().toString();
        // Uses the app's own LanguageUtils mapping to OCR languages, not the SDK mapping that
        // query uses.
        LanguageOcrTranslate langfrom = com.bs.feifubao.utils.LanguageUtils.getLangByName_OCRTranslate(from);
        LanguageOcrTranslate langTo = com.bs.feifubao.utils.LanguageUtils.getLangByName_OCRTranslate(to);
        OcrTranslateParameters ocrTranslateParameters = new OcrTranslateParameters.Builder()
                .timeout(6000)
                .from(langfrom)
                .to(langTo)
                .build();
        OcrTranslate ocrTranslate = OcrTranslate.getInstance(ocrTranslateParameters);
        ocrTranslate.lookup(q, "requestid", translateListener);
    }

    /**
     * For each region it writes a numbered heading starting at 1, the recognized text, a
     * translation label with the translated text, and a blank line; two regions give headings 1
     * and 2, and no regions give an empty string, which leaves the text view blank.
     */
    private String getResult(OCRTranslateResult ocrTranslateResult) {
        StringBuilder result = new StringBuilder();
        int i = 1;
        for (Region region : ocrTranslateResult.getRegions()) {
            result.append("\u6bb5\u843d" + i + "\uff1a" + "\n");
            result.append(region.getContext());
            result.append("\n");
            result.append("\u7ffb\u8bd1\uff1a");
            result.append(region.getTranContent());
            result.append("\n");
            result.append("\n");
            i++;
        }
        return result.toString();
    }
}
