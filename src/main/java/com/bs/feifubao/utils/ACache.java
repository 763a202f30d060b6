/*
 * Stores strings in files, one per key, behind a single instance for the whole process. Both put
 * methods go through the synchronized write, which puts the expiry line in front of the value.
 * getAsString reads the whole file back, splits off that line and deletes the entry once it has
 * expired. file maps each key to its file name, so reads, writes and removals of one key always
 * meet on the same file.
 */
package com.bs.feifubao.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * A small file cache for response text under the app's cache directory ("ACache"). Each entry is
 * one file named by the MD5 of its key; its first line holds the expiry time in milliseconds
 * (0 = never). Expired entries read as null and are deleted.
 */
public class ACache {
    /**
     * Built on the first get from the application context, so the cache never holds on to an
     * activity.
     */
    private static ACache sInstance;
    private final File mDir;

    private ACache(File dir) {
        mDir = dir;
        // The result of mkdirs is ignored; if the directory is missing, later writes fail with
        // IOException, which is only logged.
        mDir.mkdirs();
    }

    public static synchronized ACache get(Context context) {
        if (sInstance == null) {
            sInstance = new ACache(new File(context.getApplicationContext().getCacheDir(), "ACache"));
        }
        return sInstance;
    }

    public void put(String key, String value) {
        write(key, value, 0);
    }

    /**
     * Keeps value for saveTime seconds.
     */
    public void put(String key, String value, int saveTime) {
        // Example: saveTime 60 at time T stores T + 60000. The 1000L literal makes the product
        // long, so a long period cannot overflow int.
        write(key, value, System.currentTimeMillis() + saveTime * 1000L);
    }

    public String getAsString(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        String text;
        try (FileInputStream in = new FileInputStream(file)) {
            // The buffer is sized from the file length, and the loop also stops early at end of
            // stream, so read counts only the bytes actually read.
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            text = new String(bytes, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
        // A file without a newline does not follow the expiry-first layout and reads as null.
        int newline = text.indexOf('\n');
        if (newline < 0) {
            return null;
        }
        long expiry = Long.parseLong(text.substring(0, newline));
        // Example: stored T + 60000 and read at T + 61000, the file is deleted and null is
        // returned; an expiry of 0 never runs out.
        if (expiry != 0 && System.currentTimeMillis() > expiry) {
            file.delete();
            return null;
        }
        return text.substring(newline + 1);
    }

    public boolean remove(String key) {
        return file(key).delete();
    }

    private synchronized void write(String key, String value, long expiry) {
        // A null value removes the entry instead of writing the text "null".
        if (value == null) {
            remove(key);
            return;
        }
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            out.write((expiry + "\n" + value).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private File file(String key) {
        try {
            // The hex MD5 digest gives a 32-character name, so any key, even one containing
            // slashes, maps to a plain file name.
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) {
                name.append(String.format("%02x", b));
            }
            return new File(mDir, name.toString());
        } catch (NoSuchAlgorithmException e) {
            // If MD5 is not available, the name comes from hashCode, so two different keys can
            // then share one file.
            return new File(mDir, String.valueOf(key.hashCode()));
        }
    }
}
