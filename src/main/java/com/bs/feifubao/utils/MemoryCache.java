/*
 * Caches bitmaps by string id, keeping an approximate byte total and evicting the least recently
 * used entries once the total passes a limit. The limit defaults to a fifth of the maximum heap.
 * Evicted bitmaps are not recycled at once: they are kept in clearMap until clear() recycles them.
 */
package com.bs.feifubao.utils;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 缓存图片 使用LinkedHashMap，并且把链表顺序设置为LRU
 */
public class MemoryCache {

    private static final String TAG = "MemoryCache";

    /**
     * With access order set to true, every get or put moves the entry to the end, so iteration
     * starts at the least recently used entry.
     */
    public Map<String, Bitmap> cache = Collections.synchronizedMap(new LinkedHashMap<String, Bitmap>(
            10, 1.5f, true)); // Last argument true for LRU ordering

    /**
     * Running sum of getSizeInBytes over the entries currently in cache.
     */
    private long size = 0; // current allocated size

    private long limit = 1000000; // max memory in bytes

    public int cacheCount = 0;

    /**
     * Bitmaps evicted by checkSize, recycled only when clear() runs.
     */
    public List<Bitmap> clearMap = new ArrayList<>();

    public MemoryCache() {

        // use 20% of max heap size

        setLimit(Runtime.getRuntime().maxMemory() / 5);
    }

    public Bitmap get(String id) {
        try {
            if (!cache.containsKey(id))
                return null;
            return cache.get(id);
        } catch (NullPointerException ex) {
            return null;
        }
    }

    /**
     * 放入缓存并检测是否超出缓存大小
     *
     * @param id
     * @param bitmap
     */
    public void put(String id, Bitmap bitmap) {
        try {
            //查看cache中有没有存这个图片
            if (cache.containsKey(id)) {
                // When an id is replaced, the old bitmap's bytes are subtracted first so that size
                // is not counted twice.
                size -= getSizeInBytes(cache.get(id));
            }
            cache.put(id, bitmap);
            size += getSizeInBytes(bitmap);
            //检测缓存图片是否超过最大值，超出则移除最老的图片
            checkSize();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * 超出缓存大小时移除最老的图片
     */
    private void checkSize() {
        // Removes entries from the oldest end until the total fits. A single bitmap larger than
        // the limit causes every entry to be evicted, including the one just put.
        if (size > limit) {
            // 最老的图片放在最前面
            Iterator<Map.Entry<String, Bitmap>> iter = cache.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<String, Bitmap> entry = iter.next();
                Bitmap bitMap = entry.getValue();
                //移除的图片记录下来，在clear时回收
                size -= getSizeInBytes(bitMap);
                iter.remove();
                clearMap.add(bitMap);
                if (size <= limit) {
                    break;
                }
            }
        }
        // cacheCount is refreshed on every put, even when nothing was evicted.
        cacheCount = cache.size();
    }

    public void clear() {
        // Bitmaps still in cache at this point are dropped from the map but not recycled; only
        // those in clearMap are recycled.
        cache.clear();
        size = 0;
        for (Bitmap bitmap : clearMap) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        clearMap.clear();
    }

    /**
     * 获得Bitmap的字节大小
     */
    long getSizeInBytes(Bitmap bitmap) {

        if (bitmap == null)
            return 0;
        // Bytes per row times the row count; for example, a 100×100 ARGB_8888 bitmap has 400-byte
        // rows, giving 40000 bytes.
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

    public void setLimit(long new_limit) {
        limit = new_limit;
    }
}
