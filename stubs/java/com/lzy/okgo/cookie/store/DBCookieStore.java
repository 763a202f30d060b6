// Stand-in for OkGo (com.lzy.okgo), not served: only the members the app calls.
package com.lzy.okgo.cookie.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookies kept in a SQLite database, so persistent cookies survive a restart; session cookies
 * live in memory only. Expired cookies are dropped when met.
 */
public class DBCookieStore {
    private static final String TABLE = "cookie";

    private final Helper helper;
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    public DBCookieStore(Context context) {
        helper = new Helper(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{"url", "cookie"}, null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                HttpUrl url = HttpUrl.parse(cursor.getString(0));
                Cookie cookie = url == null ? null : Cookie.parse(url, cursor.getString(1));
                if (cookie != null) {
                    cookies.put(key(cookie), cookie);
                }
            }
        } finally {
            cursor.close();
        }
    }

    public synchronized void saveCookie(HttpUrl url, List<Cookie> newCookies) {
        SQLiteDatabase db = helper.getWritableDatabase();
        for (Cookie cookie : newCookies) {
            String key = key(cookie);
            db.delete(TABLE, "cookie_key = ?", new String[]{key});
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                cookies.remove(key);
                continue;
            }
            cookies.put(key, cookie);
            if (cookie.persistent()) {
                ContentValues values = new ContentValues();
                values.put("cookie_key", key);
                values.put("url", url.toString());
                values.put("cookie", cookie.toString());
                db.insert(TABLE, null, values);
            }
        }
    }

    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Iterator<Map.Entry<String, Cookie>> it = cookies.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Cookie> entry = it.next();
            Cookie cookie = entry.getValue();
            if (cookie.expiresAt() < now) {
                it.remove();
                helper.getWritableDatabase().delete(TABLE, "cookie_key = ?", new String[]{entry.getKey()});
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }

    private static String key(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain() + cookie.path();
    }

    private static final class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, "okgo_cookie.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (cookie_key TEXT PRIMARY KEY, url TEXT, cookie TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
