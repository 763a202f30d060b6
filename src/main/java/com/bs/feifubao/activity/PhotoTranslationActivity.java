/*
 * Lets the user pick or shoot a photo, shows it, and sends it to the Youdao OCR translation
 * service using the languages named in two text views. onCreate wires the views and opens the
 * picker at once. onActivityResult stores the chosen image in uri and currentUri and calls
 * recognize, which compresses the image to Base64 under a size cap and passes it to
 * startTranslate. Each listener callback posts its view work to handler, and onResult renders each
 * region as a numbered paragraph with original and translated text. Choosing or swapping a
 * language translates the shown image again.
 */
package com.bs.feifubao.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bs.feifubao.R;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import com.bs.feifubao.activity.user.TranslationActivity;
import com.bs.feifubao.dialog.SwListDialog;
import com.bs.feifubao.utils.ImageUtils;
import com.bs.feifubao.utils.LanguageUtils;
import com.bs.feifubao.view.BorderTextView;
import com.youdao.sdk.app.EncryptHelper;
import com.youdao.sdk.ydonlinetranslate.LanguageOcrTranslate;
import com.youdao.sdk.ydonlinetranslate.OCRTranslateResult;
import com.youdao.sdk.ydonlinetranslate.OcrTranslate;
import com.youdao.sdk.ydonlinetranslate.OcrTranslateListener;
import com.youdao.sdk.ydonlinetranslate.OcrTranslateParameters;
import com.youdao.sdk.ydonlinetranslate.Region;
import com.youdao.sdk.ydtranslate.TranslateErrorCode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class PhotoTranslationActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Both request codes equal 1. They arrive through different callbacks: this one through
     * onActivityResult, PRC_PHOTO_PICKER through the permission result.
     */
    private final static int RC_CHOOSE_PHOTO = 1;
    private static final int PRC_PHOTO_PICKER = 1;
    ImageView imageView; // 显示的imagevie
    TextView languageSelectFrom;//select文本
    TextView languageSelectTo;//select文本
    ImageView fromandto;
    TextView original;
    /**
     * Created with the activity on the main thread, so runnables posted here from the OCR listener
     * may touch views.
     */
    Handler handler = new Handler();
    BorderTextView borderTextView;

    // 选择的图片uri
    Uri uri = null;
    TextView mTvBack;
    //拍照的地址
    String filePath;
    //拍照的uri
    Uri currentUri;
    View mView;

    /**
     * Opens the text translation screen with a slide animation, then finishes this activity so
     * Back does not return here.
     */
    public void getTextView(View view){
        Intent intent = new Intent(this, TranslationActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_right_in,R.anim.slide_left_out);
        finish();
    }

    /**
     * ocr 回调
     */
    OcrTranslateListener translateListener = new OcrTranslateListener() {
        /**
         * @param errorCode  错误码
         * @param resultCode 小的错误码
         */
        @Override
        public void onError(TranslateErrorCode errorCode, String resultCode) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Shows the SDK error code after a fixed failure prefix; resultCode is not
                    // displayed.
                    original.setText("翻译失败"+errorCode.toString());
                }
            });
        }

        @Override
        public void onResult(final OCRTranslateResult ocrTranslateResult, String queryString, String requestID) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    original.setText("翻译完成:");
                    String result = getResult(ocrTranslateResult);
                    SpannableString ss = new SpannableString(result);

                    // 标出每个"段落N："标题
                    int start = 0;
                    // Finds one heading per pass. A heading runs from 段落 to the next full-width
                    // colon inclusive; for 段落1：, startIndex is 0 and endIndex 4. Size and grey
                    // colour cover all four characters, while the underline stops at endIndex-1
                    // and leaves the colon out. start then jumps past the colon, and the loop ends
                    // once indexOf finds no further heading.
                    while(start< result.length()&&start>= 0){
                        int startIndex = result.indexOf("段落", start);
                        int endIndex = result.indexOf("：",startIndex) + 1;
                        start = endIndex;
                        if(startIndex<0) {
                            break;
                        }
                        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#808080"));
                        // AbsoluteSizeSpan without its dip flag measures in pixels, so this is 35
                        // px.
                        AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(35);
                        UnderlineSpan span2 = new UnderlineSpan();
                        ss.setSpan(span1, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        ss.setSpan(span, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        ss.setSpan(span2, startIndex, endIndex-1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }

                    // The result view stays hidden until the first successful result.
                    borderTextView.setVisibility(View.VISIBLE);
                    borderTextView.setText(ss);
                }
            });
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youdao_photo_layout);

        // A second, detached inflation of the layout. Its only use is as the View argument to
        // takePhoto, whose body ignores it.
        mView = LayoutInflater.from(this).inflate(R.layout.youdao_photo_layout, null);

        imageView = findViewById(R.id.imageView);
        original = findViewById(R.id.original);
        fromandto = findViewById(R.id.fromandto);
        borderTextView = findViewById(R.id.resultText);
        mTvBack = findViewById(R.id.tv_back);// 返回

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto(mView);
            }
        });

        mTvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //from
        languageSelectFrom = findViewById(R.id.languageSelectFrom);
        languageSelectFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectLanguage(languageSelectFrom);
            }
        });
        //to
        languageSelectTo = findViewById(R.id.languageSelectTo);
        languageSelectTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectLanguage(languageSelectTo);
            }
        });

        //更换from和to
        fromandto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToForForm(languageSelectFrom,languageSelectTo);
            }
        });

        // The picker opens immediately on launch, before any language has been chosen.
        takePhoto(mView);
    }

    /**
     * Fills a dialog with the OCR language names. The picked name is written into the given label,
     * and if an image is already shown, uri is recognized again with the new pair.
     */
    private void selectLanguage(TextView languageSelect) {
        //选择语言
        String[] langs_ocrTranslate = LanguageUtils.langs_ocrTranslate;
        List<String> stringList = new ArrayList<>();
        for (String str : langs_ocrTranslate) {
            stringList.add(str);
        }
        SwListDialog swipeListDialog = new SwListDialog(this, stringList);
        swipeListDialog.setItemListener(new SwListDialog.ItemListener() {
            @Override
            public void click(int position, String content) {
                languageSelect.setText(content);
                if (imageView.getVisibility() == View.VISIBLE) {//选择语种后，直接再翻译一次
                    recognize(uri);
                }

            }
        });
        swipeListDialog.show();
    }


    public void takePhoto(View view) {
        // Requests a single image. Any non-empty directory argument only switches camera capture
        // on; the folder actually used is the fixed one built in choicePhotoWrapper.
        choicePhotoWrapper(this, 1, "com.feifubao/files/");
    }

    /**
     * 选择图片
     * @param activity
     * @param maxChooseCount 最大值
     * @param takePhotoDir 文件
     */
    @AfterPermissionGranted(PRC_PHOTO_PICKER)
    public void choicePhotoWrapper(PhotoTranslationActivity activity, int maxChooseCount, String takePhotoDir) {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // Without both storage and camera permission, it requests them under PRC_PHOTO_PICKER.
        // When the user answers, onRequestPermissionsResult checks again and reopens the picker.
        if (EasyPermissions.hasPermissions(activity, perms)) {
            File takePhotoDir1 = new File(Environment.getExternalStorageDirectory(), "com.feifubao/files/");
            // cameraFileDir gets null, which disables capture, only when takePhotoDir is empty.
            // selectedPhotos(null) starts with nothing preselected.
            Intent intent = new BGAPhotoPickerActivity.IntentBuilder(activity)
                    .cameraFileDir(!TextUtils.isEmpty(takePhotoDir) ? takePhotoDir1 : null)
                    .maxChooseCount(maxChooseCount)
                    .selectedPhotos(null)
                    .pauseOnScroll(false)
                    .build();
            activity.startActivityForResult(intent, RC_CHOOSE_PHOTO);
        } else {
            EasyPermissions.requestPermissions(activity, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", PRC_PHOTO_PICKER, perms);
        }
    }
    //Base64编码,
    public void recognize(Uri uri){
        // No image yet: prompts for a photo and sends nothing.
        if (uri==null) {
            Toast.makeText(this, "请拍摄", Toast.LENGTH_LONG).show();
            return;
        }
        // Any failure ends here with no translation and an error message. This includes a null bitmap,
        // or quality falling below 0 after the steps below.
        try {
            /**
             * 压缩
             */
            Bitmap bitmap = ImageUtils.compressBitmap(PhotoTranslationActivity.this, uri);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Starts at JPEG quality 100. The loop lowers quality by 10 per pass until the Base64
            // text is at most 1.4 × 1024 × 1024 = 1,468,006.4 characters. So a length of 1,468,006
            // passes and 1,468,007 triggers another pass.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] bytes = baos.toByteArray();
            String base64 = EncryptHelper.getBase64(bytes);
            int base64Length = base64.length();
            int factor = 100;
            while (base64Length > 1.4 * 1024 * 1024) {
                factor -= 10;
                // A new stream is needed each pass; reusing the old one would append the new JPEG
                // after the previous bytes.
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, factor, baos);
                bytes = baos.toByteArray();
                base64 = EncryptHelper.getBase64(bytes);
                base64Length = base64.length();
            }
            startTranslate(base64);//翻译
        } catch (Exception e) {
            Log.e("recognize", "image failed", e);
            Toast.makeText(this, "图片处理失败", Toast.LENGTH_LONG).show();
        }
    }

    public void startTranslate(String image_base64) {
        String selectFrom = languageSelectFrom.getText().toString();
        String selectTo = languageSelectTo.getText().toString();

        // The label text is mapped to SDK language values by name through LanguageUtils, so the
        // labels must hold names from its OCR table.
        LanguageOcrTranslate fromLang = LanguageUtils.getLangByName_OCRTranslate(selectFrom);
        LanguageOcrTranslate toLang = LanguageUtils.getLangByName_OCRTranslate(selectTo);
        // The 6000 timeout goes to the SDK builder; a fresh parameter set and instance are built
        // on every call.
        OcrTranslateParameters parameters = new OcrTranslateParameters
                .Builder()
                .timeout(6000)
                .from(fromLang)
                .to(toLang)
                .build();
        OcrTranslate ocr = OcrTranslate.getInstance(parameters);
        // The result arrives later through translateListener, so the toast appears before any
        // result, and a second call can overlap a pending one.
        ocr.lookup(image_base64, "requestid", translateListener);
        Toast.makeText(this, "开始识别，请稍等~~~", Toast.LENGTH_LONG).show();
    }
    /***
     * 拼接各段落的原文和译文
     */
    private String getResult(OCRTranslateResult result) {
        StringBuilder sb = new StringBuilder();
        int i = 1; // 用于标段落

        List<Region> regionList = result.getRegions();

        for (Region re : regionList) {
            // Each region adds four lines: the heading 段落N：, the original text, 翻译： with the
            // translation, and a blank line, with N counting from 1. These headings are what the
            // span loop in onResult searches for.
            sb.append("段落").append(i).append("：\n");
            //原文+译后文
            sb.append(re.getContext()).append("\n");
            sb.append("翻译：").append(re.getTranContent()).append("\n");
            sb.append("\n");
            i++;
        }
        return sb.toString();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results do nothing here apart from the superclass call.
        if (resultCode == RESULT_OK) {
            if (requestCode == RC_CHOOSE_PHOTO) {
                List<String> imageList = BGAPhotoPickerActivity.getSelectedPhotos(data);
                // 拿到第一张
                if (imageList.size() > 0 && !TextUtils.isEmpty(imageList.get(0))) {
                    uri = Uri.parse(imageList.get(0));
                    // If decoding fails the preview is skipped, but the view is still made visible
                    // and recognize still runs.
                    Bitmap bitmap = ImageUtils.compressBitmap(PhotoTranslationActivity.this, uri);
                    if (null != bitmap) {
                        imageView.setImageBitmap(bitmap);
                        imageView.postInvalidate();
                    }
                    //保存图片的uri
                    currentUri = uri;
                    imageView.setVisibility(View.VISIBLE);
                    recognize(uri);
                }
            } else {
                // Other request codes take the image from the intent data, falling back to
                // filePath. With no data at all, uri keeps whatever value it held before.
                if (data != null) {
                    uri = data.getData();
                }
                if (uri == null) {
                    if (!TextUtils.isEmpty(filePath)) {
                        uri = Uri.parse(filePath);
                    }
                }
                Log.e("uri", uri.toString());
                Bitmap bitmap = ImageUtils.compressBitmap(PhotoTranslationActivity.this, uri);
                if (null != bitmap) {
                    imageView.setImageBitmap(bitmap);
                    imageView.postInvalidate();
                }
                //保存图片的uri
                currentUri = uri;
                imageView.setVisibility(View.VISIBLE);
                recognize(uri);
            }


        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 切换两种语言
     */
    private void ToForForm(TextView languageSelectFrom, TextView languageSelectTo) {
        String[] langs = LanguageUtils.langs;
        List<String> stringList = new ArrayList<>();
        for (String str : langs) {
            stringList.add(str);
        }
        // The from text is saved before being overwritten, so the swap keeps both values.
        String to = languageSelectFrom.getText().toString();
        languageSelectFrom.setText(languageSelectTo.getText().toString());
        languageSelectTo.setText(to);
        String from2 = languageSelectFrom.getText().toString();
        String to2 = languageSelectTo.getText().toString();
        if (imageView.getVisibility() == View.VISIBLE) {//选择语种后，直接再翻译一次
            recognize(currentUri);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Reopens the picker once EasyPermissions reports a grant.
        takePhoto(mView);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Toast.makeText(PhotoTranslationActivity.this, "请允许相应的权限", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Case 0 trusts only the first entry of grantResults.
        switch (requestCode) {
            case 0:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto(mView);
                } else {
                    Toast.makeText(PhotoTranslationActivity.this, "没有授权继续操作", Toast.LENGTH_SHORT).show();
                }
                break;
            // Re-enters takePhoto only when both permissions are granted.
            case PRC_PHOTO_PICKER://图片上传通道
                if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
                    takePhoto(mView);
                } else {
                    Toast.makeText(PhotoTranslationActivity.this, "请允许相应的权限", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
