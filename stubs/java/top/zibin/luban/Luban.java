// Stand-in for Luban (top.zibin.luban), not served in a fitting version: only the members the app
// calls (its listener is onSuccess(File)/onError(Throwable)). Images are made smaller with the
// platform's Bitmap decoding (inSampleSize) and JPEG compression.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Compresses images: each one is decoded at the largest power-of-two reduction that keeps its
 * short side at least 1080 px, then written as JPEG at quality 60 into the target folder
 * (default: luban_disk_cache in the app's cache folder), named by the rename listener if set.
 * An image of at most ignoreBy KB, or one the filter refuses, is handed back unchanged.
 */
public final class Luban {
    private static final int QUALITY = 60;
    private static final int SHORT_SIDE = 1080;

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private final List<Object> sources = new ArrayList<>();
        private int ignoreByKb = 100;
        private String targetDir;
        private OnRenameListener renameListener;
        private CompressionPredicate predicate;
        private OnCompressListener compressListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            sources.add(path);
            return this;
        }

        public Builder load(File file) {
            sources.add(file);
            return this;
        }

        public Builder load(Uri uri) {
            sources.add(uri);
            return this;
        }

        /** Paths (String), Files or Uris. */
        public <T> Builder load(List<T> list) {
            for (T item : list) {
                if (item instanceof String || item instanceof File || item instanceof Uri) {
                    sources.add(item);
                } else {
                    throw new IllegalArgumentException("Incoming data type exception, it must be String, File, Uri");
                }
            }
            return this;
        }

        /** Images of at most this many KB are not compressed. */
        public Builder ignoreBy(int kb) {
            ignoreByKb = kb;
            return this;
        }

        public Builder setTargetDir(String dir) {
            targetDir = dir;
            return this;
        }

        public Builder setRenameListener(OnRenameListener listener) {
            renameListener = listener;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            compressListener = listener;
            return this;
        }

        /** Compresses on a background thread and tells the listener on the main thread. */
        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            final List<Object> work = new ArrayList<>(sources);
            new Thread(() -> {
                for (Object source : work) {
                    main.post(() -> {
                        if (compressListener != null) compressListener.onStart();
                    });
                    try {
                        final File result = compress(source);
                        main.post(() -> {
                            if (compressListener != null) compressListener.onSuccess(result);
                        });
                    } catch (final Throwable e) {
                        main.post(() -> {
                            if (compressListener != null) compressListener.onError(e);
                        });
                    }
                }
            }, "luban").start();
        }

        /** Compresses on the calling thread and returns the results in the order loaded. */
        public List<File> get() throws IOException {
            List<File> result = new ArrayList<>();
            for (Object source : sources) {
                result.add(compress(source));
            }
            return result;
        }

        private File compress(Object source) throws IOException {
            String path = source instanceof Uri ? ((Uri) source).getPath()
                    : source instanceof File ? ((File) source).getAbsolutePath() : (String) source;
            boolean wanted = predicate == null || predicate.apply(path);
            long length = length(source);
            if (!wanted || (length >= 0 && length <= ignoreByKb * 1024L)) {
                if (source instanceof Uri && !"file".equals(((Uri) source).getScheme())) {
                    // A content uri is no file: its bytes are copied unchanged.
                    File out = target(path);
                    try (InputStream in = open(source); OutputStream os = new FileOutputStream(out)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) os.write(buffer, 0, n);
                    }
                    return out;
                }
                return new File(path);
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = open(source)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                throw new IOException("not an image: " + path);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Here the reduction is only a power of two that keeps the short side at least 1080
            // px: 4000x3000 gives 2, because 3000/2 = 1500 is at least 1080 and 3000/4 = 750 is
            // not, for a 2000x1500 result. Luban's own engine picks its scale from the side ratio
            // and the long side instead, so output sizes differ.
            options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
            Bitmap bitmap;
            try (InputStream in = open(source)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                throw new IOException("cannot decode " + path);
            }
            File out = target(path);
            try (OutputStream os = new FileOutputStream(out)) {
                // The decoded bitmap is written as it is, without the turn for a JPEG's EXIF
                // orientation that Luban applies, so a photo stored sideways comes out sideways.
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
            } finally {
                bitmap.recycle();
            }
            return out;
        }

        private static int sampleSize(int width, int height) {
            int shortSide = Math.min(width, height);
            int sample = 1;
            while (shortSide / (sample * 2) >= SHORT_SIDE) {
                sample *= 2;
            }
            return sample;
        }

        private File target(String sourcePath) throws IOException {
            File dir;
            if (targetDir != null) {
                dir = new File(targetDir);
            } else {
                File cache = context.getExternalCacheDir();
                dir = new File(cache != null ? cache : context.getCacheDir(), "luban_disk_cache");
            }
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            String name = renameListener != null ? renameListener.rename(sourcePath) : null;
            if (name == null || name.isEmpty()) {
                name = System.currentTimeMillis() + "" + (int) (Math.random() * 1000) + ".jpg";
            }
            return new File(dir, name);
        }

        private long length(Object source) {
            if (source instanceof Uri && !"file".equals(((Uri) source).getScheme())) {
                try (InputStream in = open(source)) {
                    return countBytes(in);
                } catch (IOException e) {
                    return -1;
                }
            }
            String path = source instanceof Uri ? ((Uri) source).getPath()
                    : source instanceof File ? ((File) source).getAbsolutePath() : (String) source;
            return new File(path).length();
        }

        private static long countBytes(InputStream in) throws IOException {
            long total = 0;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) total += n;
            return total;
        }

        private InputStream open(Object source) throws IOException {
            if (source instanceof Uri) {
                Uri uri = (Uri) source;
                if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
                    return new FileInputStream(uri.getPath());
                }
                InputStream in = context.getContentResolver().openInputStream(uri);
                if (in == null) throw new IOException("cannot open " + uri);
                return in;
            }
            return new FileInputStream(source instanceof File ? (File) source : new File((String) source));
        }
    }
}
