/*
 * Compresses a list of image URIs with Luban and reports each result to the caller as a pair of
 * source URI string and compressed file path. Before launch it maps the file path of every source
 * to its URI string; the rename callback maps each generated output name to the path Luban passed
 * in. onSuccess chains the two maps through getSourceUri to find the source, and falls back to
 * looking up the output path itself.
 */
package com.bs.feifubao.utils.picselector;

import android.content.Context;
import android.net.Uri;

import com.bs.feifubao.utils.LubanUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

public class ImageFileCompressEngine implements CompressFileEngine {
    /**
     * Generated output file name to the source path Luban passed to rename.
     */
    ConcurrentHashMap<String, String> cmpFileNamePathMap = new ConcurrentHashMap<>();
    /**
     * Path from LubanUtils.getPath to source URI string; two URIs that resolve to the same path
     * keep only the last one.
     */
    ConcurrentHashMap<String, String> filePathUriMap = new ConcurrentHashMap<>();

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        for (Uri uri : source) {
            String path = LubanUtils.getPath(context, uri);
            filePathUriMap.put(path, uri.toString());
        }
        // Luban compresses the sources one after another in load order, so the n-th result belongs
        // to the n-th source.
        final int[] reported = {0};
        Luban.with(context).load(source).ignoreBy(100)
                .setRenameListener(new OnRenameListener() {
                    @Override
                    public String rename(String filePath) {
                        int lastDotIndex = filePath.lastIndexOf(".");
                        // Same naming rule as the list-based engine: the source extension is kept,
                        // and a path without a dot gets .jpg.
                        String extension = lastDotIndex != -1 ? filePath.substring(lastDotIndex) : ".jpg";
                        String newFileName = DateUtils.getCreateFileName("CMP_") + extension;
                        // The recorded path leads to a URI in getSourceUri only if it equals the
                        // path LubanUtils.getPath produced for that source.
                        cmpFileNamePathMap.put(newFileName, filePath);
                        return newFileName;
                    }
                })
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Local image paths always pass; for any other path isUrlHasGif alone
                        // decides, so it is compressed unless it reads as a GIF.
                        if (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)) {
                            return true;
                        } else {
                            return !PictureMimeType.isUrlHasGif(path);
                        }
                    }
                }).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File compressFile) {
                        // Counts results so that onError can pick its source by how many results
                        // have already arrived.
                        reported[0]++;
                        if (call != null) {
                            String newFileName = compressFile.getName();
                            String sourceUri = getSourceUri(newFileName);
                            if (sourceUri == null) {
                                // When the name lookup fails, the output's own absolute path is
                                // tried as a key, which matches only if it equals a resolved
                                // source path.
                                sourceUri = filePathUriMap.get(compressFile.getAbsolutePath());
                            }
                            call.onCallback(sourceUri, compressFile.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Picks the source by the number of results so far and then advances the
                        // count, e.g. an error after two reported results uses source.get(2).
                        String sourceUri = source.get(reported[0]++).toString();
                        if (call != null) {
                            // On failure the source URI comes with a null path, so the caller keeps
                            // the original.
                            call.onCallback(sourceUri, null);
                        }
                    }
                }).launch();
    }

    /**
     * An unrecorded name yields a null source path, and then this returns null.
     */
    private String getSourceUri(String newFileName) {
        // Any exception from the map lookups is rethrown as an unchecked RuntimeException.
        try {
            String sourceFilePath = cmpFileNamePathMap.get(newFileName);
            if (sourceFilePath == null) {
                return null;
            }
            // This also returns null when the recorded source path was never put into
            // filePathUriMap.
            return filePathUriMap.get(sourceFilePath);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
