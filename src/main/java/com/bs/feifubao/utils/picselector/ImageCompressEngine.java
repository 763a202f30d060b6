/*
 * Compresses the selected images with Luban, writes each compressed path back onto its LocalMedia
 * and then hands the whole list to the callback. Before compressing, it resolves content URIs to
 * real file paths and records in static maps which list index each real path and sandbox path
 * belongs to. The rename callback turns those into a map from generated output file name to index,
 * which onSuccess uses to find the item. A counter shared by the success and error callbacks
 * decides when the list is delivered and the maps emptied.
 */
package com.bs.feifubao.utils.picselector;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.bs.feifubao.app.AppApplication;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.luck.picture.lib.utils.SdkVersionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * 图片压缩引擎
 */
public class ImageCompressEngine implements CompressEngine {

    /**
     * Generated compressed file name to list index, filled in rename and read in onSuccess.
     */
    private static ConcurrentHashMap<String, Integer> cmpFileNameListIndexMap = new ConcurrentHashMap<>();
    /**
     * Real file path to list index, filled before launch.
     */
    private static ConcurrentHashMap<String, Integer> filePathIndexMap = new ConcurrentHashMap<>();
    /**
     * Sandbox path to list index, filled before launch.
     */
    private static ConcurrentHashMap<String, Integer> sandboxPathIndexMap = new ConcurrentHashMap<>();
    /**
     * Content URI string to resolved real path, searched in rename to turn the path Luban reports
     * back into a real path. All four maps are static, so every instance and every call share them
     * until they are cleared at the end of a run.
     */
    private static ConcurrentHashMap<String, String> contentPathRealPathMap = new ConcurrentHashMap<>();

    @Override
    public void onStartCompress(Context context, ArrayList<LocalMedia> list, OnCallbackListener<ArrayList<LocalMedia>> listener) {
        List<Uri> imageList = new ArrayList<>();
        for (int i = 0, size = list.size(); i < size; i++) {
            LocalMedia media = list.get(i);
            String availablePath = media.getAvailablePath();
            // Content and http paths are parsed as URIs; anything else is treated as a local file
            // path.
            Uri uri = PictureMimeType.isContent(availablePath) || PictureMimeType.isHasHttp(availablePath)
                    ? Uri.parse(availablePath) : Uri.fromFile(new File(availablePath));
            if (PictureMimeType.isContent(availablePath)) {
                // 优先返回真实路径，为null时用getPath相对路径
                if (TextUtils.isEmpty(media.getRealPath())) {
                    String realPath = PictureFileUtils.getPath(AppApplication.getInstance(), Uri.parse(availablePath));
                    if (!TextUtils.isEmpty(realPath)) {
                        media.setRealPath(realPath);
                    }
                }
                if (!TextUtils.isEmpty(media.getRealPath())) {
                    // 保存content真实路径
                    contentPathRealPathMap.put(availablePath, media.getRealPath());
                    // Once a real path is known, a file URI for it replaces the content URI in the
                    // list given to Luban.
                    uri = Uri.fromFile(new File(media.getRealPath()));
                }
            }
            imageList.add(uri);
            // An item is indexed by its real path and by its sandbox path when present; an item
            // with neither is still compressed but can only be matched later by the path search in
            // onSuccess.
            if (media.getRealPath() != null) {
                filePathIndexMap.put(media.getRealPath(), i);
            }
            if (!TextUtils.isEmpty(media.getSandboxPath())) {
                sandboxPathIndexMap.put(media.getSandboxPath(), i);
            }
        }

        // With nothing to compress the list goes back unchanged without starting Luban; the finish
        // count starts at 1 on its first increment and so could never equal a size of 0.
        if (imageList.size() == 0) {
            listener.onCall(list);
            return;
        }

        // Counts both successes and errors; delivery happens on the call that raises it to
        // imageList.size(), e.g. 3 images complete after two successes and one error in any order.
        final AtomicInteger finishCount = new AtomicInteger();
        // ignoreBy(100) leaves files under 100 KB uncompressed.
        Luban.with(context).load(imageList).ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Only local image paths are compressed; http paths and paths that do not
                        // look like images are filtered out.
                        return PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path);
                    }
                })
                .setRenameListener(new OnRenameListener() {
                    @Override
                    public String rename(String filePath) {
                        // 如果是content协议截取出来压缩前是：/storage/emulated/0/Android/data/包名/files/Sandbox/xxxx.jpg
                        // 压缩后的格式：/storage/emulated/0/Android/data/包名/files/Sandbox/compress/xxxx.jpg
                        // filePath源路径可能不存在所以我们在遍历map找到真实的路径value值，然后才能通过文件分割符(/)截取后填充压缩后路径的path参数中

                        for (Map.Entry<String, String> entry : contentPathRealPathMap.entrySet()) {
                            String key = entry.getKey();
                            String value = entry.getValue();
                            // 源路径在集合中存在将会被替换
                            if (key.endsWith(filePath)) {
                                filePath = value;
                                break;
                            }
                        }

                        // The source extension is kept, and a path with no dot gets .jpg:
                        // /a/photo.png becomes CMP_ plus a generated name plus .png, and /a/photo
                        // gets .jpg.
                        int lastDotIndex = filePath.lastIndexOf(".");
                        String extension = lastDotIndex != -1 ? filePath.substring(lastDotIndex) : ".jpg";
                        String newFileName = DateUtils.getCreateFileName("CMP_") + extension;

                        // The real-path index is tried before the sandbox-path index; if neither
                        // has filePath, no index is recorded under this name.
                        if (filePathIndexMap.containsKey(filePath)) {
                            int index = filePathIndexMap.get(filePath);
                            cmpFileNameListIndexMap.put(newFileName, index);
                        } else if (sandboxPathIndexMap.containsKey(filePath)) {
                            int index = sandboxPathIndexMap.get(filePath);
                            cmpFileNameListIndexMap.put(newFileName, index);
                        }
                        return newFileName;
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File compressFile) {
                        String newFileName = compressFile.getName();
                        int index = -1;
                        // A name recorded in rename gives the index directly; otherwise the list
                        // is scanned for an item whose paths equal the output file's absolute
                        // path.
                        if (cmpFileNameListIndexMap.containsKey(newFileName)) {
                            index = cmpFileNameListIndexMap.get(newFileName);
                        } else {
                            // 未记录压缩文件名时，按路径查找对应的媒体
                            for (int i = 0; i < list.size(); i++) {
                                if (compressFile.exists() && !TextUtils.isEmpty(compressFile.getAbsolutePath())) {
                                    LocalMedia checkMedia = list.get(i);
                                    // A cropped item is first compared on its cut path; failing
                                    // that, any item is compared on its real and sandbox paths.
                                    if (checkMedia.isCut() && compressFile.getAbsolutePath().equals(checkMedia.getCutPath())) {
                                        index = i;
                                        break;
                                    } else if (compressFile.getAbsolutePath().equals(checkMedia.getRealPath()) ||
                                            compressFile.getAbsolutePath().equals(checkMedia.getSandboxPath())) {
                                        index = i;
                                        break;
                                    }
                                }
                            }
                        }

                        // An unmatched output leaves every item untouched, and only an output file
                        // that exists marks its item compressed.
                        if (index != -1) {
                            LocalMedia media = list.get(index);
                            if (compressFile.exists() && !TextUtils.isEmpty(compressFile.getAbsolutePath())) {
                                media.setCompressed(true);
                                media.setCompressPath(compressFile.getAbsolutePath());
                                // On Android 10 and later the sandbox path is pointed at the
                                // compressed file; on older versions it is cleared to null.
                                media.setSandboxPath(SdkVersionUtils.isQ() ? media.getCompressPath() : null);
                            }
                        }
                        // Once every file has reported success or error, the list is delivered
                        // and these maps are cleared.
                        if (finishCount.incrementAndGet() == imageList.size()) {
                            if (listener != null) {
                                listener.onCall(list);
                                cmpFileNameListIndexMap.clear();
                                filePathIndexMap.clear();
                                sandboxPathIndexMap.clear();
                                contentPathRealPathMap.clear();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error counts toward completion like a success, so the failed item is
                        // delivered with its paths as they were before compressing.
                        if (finishCount.incrementAndGet() == imageList.size()) {
                            if (listener != null) {
                                listener.onCall(list);
                                cmpFileNameListIndexMap.clear();
                                filePathIndexMap.clear();
                                sandboxPathIndexMap.clear();
                                contentPathRealPathMap.clear();
                            }
                        }
                    }
                }).launch();
    }

}
