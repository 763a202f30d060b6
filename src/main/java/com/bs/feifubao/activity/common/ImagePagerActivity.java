/*
 * Shows a list of image URLs as a swipeable full-screen pager opened at a given index, with a page
 * counter and an option to save the current image. start packs the URL list and index into the
 * intent, and getsetlist reads them back and sizes two bitmap arrays to match the list. Each page
 * loads its URL through Glide as a bitmap and fills the array slot for its position. The page
 * listener keeps currentimg_index in step with the pager, and saving reads the bitmap at that
 * index. One loading dialog is shared by every page load and dismissed when a load ends.
 */
package com.bs.feifubao.activity.common;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.jpush.android.api.InstrumentedActivity;

import com.bs.feifubao.R;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.utils.DialogUtil;
import com.bs.feifubao.utils.ImageHelper;
import com.bs.feifubao.utils.SpannableStringUtils;
import com.bs.feifubao.view.ZoomableImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImagePagerActivity extends InstrumentedActivity {

    /**
     * Bundle key for the current page; onSaveInstanceState writes it and onCreate reads it back.
     */
    private static final String STATE_POSITION = "STATE_POSITION";

    Intent intent;

    int pagerPosition;

    /**
     * Both arrays are indexed like imageUrls and filled by onResourceReady. Only imageBitmap is
     * read when saving.
     */
    Bitmap[] imageBitmap;
    Bitmap[] netBitmapes;

    ViewPager pager;
    ArrayList<String> imageUrls = new ArrayList<String>();

    private RelativeLayout title;
    View mView;

    private TextView txt;
    private int currentimg_index;
    private int totalPage;
    private String current_page;

    /**
     * The list is put in the intent as a Serializable extra, which getsetlist reads back with
     * getSerializableExtra.
     */
    public static void start(Context context, ArrayList<String> images, int position) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putExtra(Extra.IMAGES, images);
        intent.putExtra(Extra.IMAGE_POSITION, position);
        context.startActivity(intent);
    }

    /**
     * Must run before the adapter is set, because totalPage sizes the bitmap arrays that the pages
     * index by position.
     */
    public void getsetlist() {
        intent = getIntent();
        imageUrls = (ArrayList) intent.getSerializableExtra(Extra.IMAGES);
        pagerPosition = intent.getIntExtra(Extra.IMAGE_POSITION, 0);

        totalPage = imageUrls.size();
        imageBitmap = new Bitmap[totalPage];
        netBitmapes = new Bitmap[totalPage];

        showProgressDialog();
    }

    private Dialog pd;

    /**
     * The dialog is created once and reused, so every page load shows and hides the same instance.
     */
    public void showProgressDialog() {

        if (pd == null) {
            pd = DialogUtil.createLoadingDialog(this);
        }
        pd.show();
    }

    public void dismissProgressDialog() {
        // Skips the dismiss while the activity is finishing or destroyed; onDestroy dismisses the
        // dialog itself.
        if (isFinishing() || isDestroyed()) {

        } else {
            if (pd != null) {
                pd.dismiss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_image);
        ImmersionBar.with(this).fullScreen(true).init();

        // A separate, detached copy of the layout; views found through mView, such as title, are
        // not the ones on screen.
        mView = LayoutInflater.from(this).inflate(R.layout.activity_image, null);

        getsetlist();

        if (savedInstanceState != null) {
            // After recreation the saved page wins over the index from the intent.
            pagerPosition = savedInstanceState.getInt(STATE_POSITION);
        }

        (findViewById(R.id.btn_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        txt = (TextView) findViewById(R.id.title_text);
        title = (RelativeLayout) mView.findViewById(R.id.title);

        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new ImagePagerAdapter(imageUrls));
        pager.setCurrentItem(pagerPosition);

        /**
         * 自定义页码显示
         */
        current_page = getResources().getString(R.string.current_page);
        // The page number is passed one-based and as a string, the total as an int. For index 0 of
        // 5 images the arguments are "1" and 5.
        String current_page_format = String.format(current_page, "" + (pagerPosition + 1), totalPage);
        setIndexText(current_page_format);

        // With a single image the counter is hidden.
        if (totalPage < 2)
            txt.setVisibility(View.GONE);
        else
            txt.setVisibility(View.VISIBLE);

        // Save uses this index, so it must start at the opening page and follow every page change.
        currentimg_index = pagerPosition;

        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                /**
                 * 自定义页码显示
                 */
                String current_page_format = String.format(current_page, "" + (position + 1), totalPage);
                setIndexText(current_page_format);
                currentimg_index = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //设置页码显示
    private void setIndexText(String pageIndexText) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(pageIndexText);
        // Colours only the first character of the counter text.
        spannableStringBuilder.setSpan(SpannableStringUtils.getForegroundColorSpan(R.color.color_F67734), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        txt.setText(spannableStringBuilder);
    }


    private class ImagePagerAdapter extends PagerAdapter {

        private ArrayList<String> images;
        private LayoutInflater inflater;

        ImagePagerAdapter(ArrayList<String> images) {
            this.images = images;
            inflater = getLayoutInflater();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Clearing the Glide request for the removed page stops any load still running into
            // its target.
            Glide.with(ImagePagerActivity.this).clear((View) object);
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object instantiateItem(ViewGroup view, final int position) {


            // Each page inflates its own layout, so each has its own ZoomableImageView for its
            // load target.
            View imageLayout = inflater.inflate(R.layout.post_pager_image, view, false);
            final ZoomableImageView imageView = (ZoomableImageView) imageLayout.findViewById(R.id.post_image);
            try {
                Glide.with(ImagePagerActivity.this)
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.default_bg_icon)
                        .error(R.drawable.noinfo_big)
                        .load(images.toArray()[position].toString())
                        .into(new CustomTarget<Bitmap>() {

                            @Override
                            public void onLoadStarted(Drawable placeholder) {
                                //加载开始
                                showProgressDialog();
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                //加载失败
                                dismissProgressDialog();
                            }

                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                //加载完成
                                dismissProgressDialog();
                                // The first bitmap for a position fills both arrays. onSaveImg
                                // reads imageBitmap, so saving a page before it has loaded finds
                                // null.
                                if (imageBitmap[position] == null) {
                                    imageBitmap[position] = resource;
                                    netBitmapes[position] = resource;
                                }
                                imageView.setImageBitmap(resource);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                                //加载取消
                                dismissProgressDialog();
                            }
                        });
            } catch (Exception e) {
                // 加载异常时不做处理
            }
            ((ViewPager) view).addView(imageLayout, 0);
            // The returned layout is the key object that isViewFromObject compares with the page
            // view.
            return imageLayout;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Keys are the page views themselves, so identity matches a page to its view.
            return view.equals(object);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            // No adapter state is saved; only the page index is kept, through STATE_POSITION.
            return null;
        }

        @Override
        public void startUpdate(View container) {
        }

        @Override
        public void finishUpdate(View container) {
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so it is gone before the activity's
        // window goes away.
        if (pd != null) {
            pd.dismiss();
        }
        super.onDestroy();
        if (netBitmapes != null) {
            for (Bitmap bitmap : netBitmapes) {
                if (bitmap != null) {
                    bitmap.isRecycled();
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reads the pager's item directly, so the restored page matches what was on screen.
        outState.putInt(STATE_POSITION, pager.getCurrentItem());
    }

    /**
     * Intent extra keys shared by start and getsetlist.
     */
    public static class Extra {
        public static final String IMAGES = "com.feifubao.universalimageloader.IMAGES";
        public static final String IMAGE_POSITION = "com.feifubao.universalimageloader.IMAGE_POSITION";
    }

    //保存图片
    public void onSaveImg(View view) {
        // Requests storage and media-read permissions with the library's manifest check turned
        // off.
        XXPermissions.with(ImagePagerActivity.this)
                .permission(Permission.WRITE_EXTERNAL_STORAGE,
                        Permission.READ_MEDIA_IMAGES,
                        Permission.READ_MEDIA_VIDEO)
                .unchecked()//关闭检查当前申请的权限
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // Saves on onGranted whatever allGranted says, so one granted permission
                        // is enough to go on.
                        onSaveImg();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean neverAskAgain) {
                        Toast.makeText(ImagePagerActivity.this, "您已拒绝访问存储权限，无法使用保存图片功能", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * Saves the bitmap of the page on screen. Below Android 10 it writes a JPEG at quality 60 to a
     * file under DEFAULT_SAVE_IMAGE_PATH; from Android 10 on it goes through MediaStore.
     */
    void onSaveImg() {
        if (imageUrls != null && imageUrls.size() > 0) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                try {
                    ImageHelper.saveImageToSD(this, Constant.DEFAULT_SAVE_IMAGE_PATH + ImageHelper.getTempFileName() + ".jpg", imageBitmap[currentimg_index], 60);
                    Toast.makeText(this, "已保存至" + Constant.DEFAULT_SAVE_IMAGE_PATH, Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
                }
            } else {
                // On the MediaStore path, a page whose bitmap has not loaded yet shows the failure
                // toast and saves nothing.
                if (imageBitmap[currentimg_index] == null) {
                    Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                saveImage29(imageBitmap[currentimg_index]);

            }
        }
    }


    //保存图片到相册
    private void saveImage(Bitmap bmp) {
        String url = MediaStore.Images.Media.insertImage(getContentResolver(), bmp, "壁纸", "保存的图片");
        if (!TextUtils.isEmpty(url)) {
            Toast.makeText(this, "图片保存成功!" + url, Toast.LENGTH_SHORT).show();
        }
    }

    //存图片到本地
    private void saveImage29(Bitmap bmp) {
        // The MediaStore row is inserted with empty ContentValues, and the JPEG bytes are then
        // written through the returned URI.
        ContentValues values = new ContentValues();
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        OutputStream outputStream = null;
        try {
            outputStream = getContentResolver().openOutputStream(uri, "rw");
            // Quality 90 here, against 60 on the older-Android path. The toast depends on whether
            // compress reports success.
            if (bmp.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)) {
                Toast.makeText(this, "已保存至相册", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            }
        } catch (FileNotFoundException e) {
            // A failed open is only logged, so no toast is shown for it.
            e.printStackTrace();
        } finally {
            // The stream is closed whether compress succeeded, failed or the open threw.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }


}
