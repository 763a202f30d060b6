package com.bs.feifubao.utils;

import com.bs.feifubao.app.AppApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Keeps one serializable object per name in the app's files ("CacheHelper"), e.g. search history.
 */
public class CacheHelper<T> {

    public interface CacheListener<T> {
        void onRead(T t);
    }

    private static File file(String name) {
        File dir = new File(AppApplication.getInstance().getFilesDir(), "CacheHelper");
        dir.mkdirs();
        return new File(dir, name);
    }

    /**
     * Reads the object saved under name and hands it to listener (null when there is none or it
     * cannot be read).
     */
    @SuppressWarnings("unchecked")
    public void openObject(String name, CacheListener<T> listener) {
        T value = null;
        File file = file(name);
        if (file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                value = (T) in.readObject();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (listener != null) {
            listener.onRead(value);
        }
    }

    /**
     * Saves value under name, replacing what was there; a value that is not serializable is not
     * saved.
     */
    public void saveObject(String name, T value) {
        if (!(value instanceof Serializable)) {
            return;
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(name)))) {
            out.writeObject(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
