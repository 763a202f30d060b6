/*
 * Compresses picked media off the main thread and hands the resulting paths to a PostCallback3 on
 * the main thread. newCompress walks the list inside an RxJava Observable. Paths beginning with
 * http are kept as they are, videos are re-encoded at low quality into the video folder, and
 * images go through Luban into a cache folder. Every finished item appends to one shared result
 * list, and whichever completion fills it to the input's size emits: a video emits a saved cover
 * frame, anything else an empty string. compress adapts picker items into the same flow.
 */
package com.bs.feifubao.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.bs.feifubao.R;
import com.bs.feifubao.interfaces.PostCallback3;
import com.bs.feifubao.model.MediaFile;
import com.luck.picture.lib.utils.BitmapUtils;
import com.vincent.videocompressor.VideoCompress;
import com.ypx.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class CompressUtils {

    /**
     * Only the completion that brings the result list to the input's size emits; an error from any
     * item reports failure along with whatever paths were collected so far. With an empty list the
     * loop emits nothing, so the callback is not called.
     */
    public static void newCompress(Context context, ArrayList<MediaFile> mSelectMediaFiles, PostCallback3 callback) {
        // Shared by the loop and the asynchronous compression callbacks, and handed to the
        // callback as is. Entries are appended as each item finishes, so their order can differ
        // from the input order.
        List<String> resultList = new ArrayList<>();
        Observable<String> observable = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                for (int i = 0; i < mSelectMediaFiles.size(); i++) {
                    MediaFile mediaFile = mSelectMediaFiles.get(i);
                    // Remote paths need no compression and are added at once; if every item is
                    // remote, the loop itself emits on the last one.
                    if (mediaFile.getPath().startsWith("http")) {
                        resultList.add(mediaFile.getPath());
                        if (resultList.size() == mSelectMediaFiles.size()) {
                            subscriber.onNext("");
                            subscriber.onCompleted();
                        }
                    } else {
                        if (mediaFile.isVideo()) {
                            try {
                                String end = FileUtil.getFileEnd(mediaFile.getPath());
                                // Keeps the source extension and adds a leading dot if it is
                                // missing, so "mp4" becomes ".mp4"; an empty extension falls back
                                // to ".mp4".
                                if (!TextUtils.isEmpty(end)) {
                                    if (!end.startsWith(".")) {
                                        end = "." + end;
                                    }
                                } else {
                                    end = ".mp4";
                                }
                                // The output is named from the video folder plus a time-based
                                // name, for example <dir>/<time>.mp4.
                                String fileName = FileUtil.getVideoDirectory() + "/" + FileUtil.getTimeNameWithoutLine() + end;
                                VideoCompress.compressVideoLow(mediaFile.getPath(), fileName, new VideoCompress.CompressListener() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onSuccess() {
                                        //压缩成功后调用，全部完成时返回视频封面地址
                                        File file = new File(fileName);
                                        // Only an output file that actually exists is added to the
                                        // results.
                                        if (file.exists()) {
                                            resultList.add(fileName);
                                        }
                                        // A cover is extracted only when this video is the last
                                        // item to finish, and it comes from this video's output;
                                        // if an image or remote path finishes last, the cover is
                                        // an empty string.
                                        if (resultList.size() == mSelectMediaFiles.size()) {
                                            String videoCover = getCoverFromVideo(context, fileName);
                                            subscriber.onNext(videoCover);
                                            subscriber.onCompleted();
                                        }
                                    }

                                    @Override
                                    public void onFail() {
                                        //压缩失败后调用
                                        subscriber.onError(new Exception("compress video failed"));
                                    }

                                    @Override
                                    public void onProgress(float percent) {

                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                                subscriber.onError(e);
                            }
                        } else {
                            // Compressed images go to a folder named after the app under the
                            // external cache, created if it is absent.
                            String target = context.getExternalCacheDir() + "/" + context.getResources().getString(R.string.app_name);
                            File newFile = new File(target);
                            if (!newFile.exists()) {
                                newFile.mkdirs();
                            }
                            // ignoreBy(100) makes Luban leave files under about 100 KB
                            // uncompressed.
                            Luban.with(context)
                                    .load(mediaFile.getPath())
                                    .ignoreBy(100)
                                    .setTargetDir(target)
                                    .setCompressListener(new OnCompressListener() {
                                        @Override
                                        public void onStart() {
                                        }

                                        @Override
                                        public void onSuccess(File file) {
                                            // Luban reports the file it produced, so the result
                                            // holds the compressed path, not the source path.
                                            resultList.add(file.getAbsolutePath());
                                            if (resultList.size() == mSelectMediaFiles.size()) {
                                                subscriber.onNext("");
                                                subscriber.onCompleted();
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            e.printStackTrace();
                                            subscriber.onError(e);
                                        }
                                    }).launch();
                        }
                    }
                }
            }
        });

        Subscriber<String> observer = new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (null != callback) {
                    // Failure is reported with code 0 and the partial result list.
                    callback.onFailed(0, resultList, e);
                }
            }

            @Override
            public void onNext(String coverUrl) {
                if (null != callback) {
                    // Success passes code 0, the cover path or an empty string, and the full
                    // result list.
                    callback.onSuccess(0, coverUrl, resultList);
                }
            }
        };
        // 多线程更新
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * The same for items picked with YImagePicker: each becomes a MediaFile with its path and
     * kind, and newCompress does the work.
     */
    public static void compress(Context context, ArrayList<ImageItem> items, PostCallback3 callback) {
        ArrayList<MediaFile> mediaFiles = new ArrayList<>();
        for (ImageItem item : items) {
            MediaFile mediaFile = new MediaFile();
            mediaFile.setPath(item.getPath());
            mediaFile.setVideo(item.isVideo());
            mediaFiles.add(mediaFile);
        }
        newCompress(context, mediaFiles, callback);
    }

    /**
     * Takes a representative frame from the video and saves it as cover_<millis>.jpg in the cache
     * folder. An unreadable source leaves the bitmap null, so null is returned. The retriever is
     * released in every case.
     */
    private static String getCoverFromVideo(Context context, String videoPath) {
        Bitmap frameBitmap = null;
        MediaMetadataRetriever mMetadataRetriever = new MediaMetadataRetriever();
        try {
            mMetadataRetriever.setDataSource(videoPath);
            frameBitmap = mMetadataRetriever.getFrameAtTime();

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            try {
                mMetadataRetriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return saveBitmapToFile(context, frameBitmap, "cover_" + System.currentTimeMillis(), Bitmap.CompressFormat.JPEG);
    }

    /**
     * Writes the bitmap in the given format to a file named fileName in the app's cache folder and
     * gives its path; null when there is no bitmap or the file can't be written. (The served
     * PictureSelector's BitmapUtils has no such method.)
     */
    private static String saveBitmapToFile(Context context, Bitmap bitmap, String fileName, Bitmap.CompressFormat format) {
        if (bitmap == null) {
            return null;
        }
        // PNG maps to .png, JPEG to .jpg, and any other format to .webp.
        String suffix = format == Bitmap.CompressFormat.PNG ? ".png" : format == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
        File file = new File(context.getCacheDir(), fileName + suffix);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            // Quality 100 is the maximum for lossy formats, and PNG ignores it; try-with-resources
            // closes the stream even when writing fails.
            bitmap.compress(format, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
