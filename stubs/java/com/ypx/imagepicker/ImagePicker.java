// Stand-in for YImagePicker (com.ypx.imagepicker), not served: only the members the app calls.
// Media is picked through the system picker; previews are shown with the served Glide.
package com.ypx.imagepicker;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

@SuppressWarnings("deprecation")
public final class ImagePicker {

    private ImagePicker() {
    }

    /**
     * The presenter is ignored in this stub. In YImagePicker it is what loads the images and
     * styles the picker, so a presenter has no effect here.
     */
    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder();
    }

    /**
     * Shows the items full screen from position on (a tap shows the next one); when the preview
     * is closed the listener gets the items as they were.
     */
    public static void preview(Activity activity, IPickerPresenter presenter, final ArrayList<ImageItem> items,
                               int position, final OnImagePickCompleteListener listener) {
        // Unlike YImagePicker's swipeable preview screen, this stub steps through the items by
        // tapping, going from the last back to the first. It never changes the list, so the
        // listener gets it unchanged. A null or empty list shows only a black screen.
        final ArrayList<ImageItem> shown = new ArrayList<>(items == null ? Collections.<ImageItem>emptyList() : items);
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final ImageView image = new ImageView(activity);
        image.setBackgroundColor(Color.BLACK);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        final int[] at = {Math.max(0, Math.min(position, shown.size() - 1))};
        if (!shown.isEmpty()) {
            Glide.with(activity).load(shown.get(at[0]).getPath()).into(image);
        }
        image.setOnClickListener(v -> {
            if (!shown.isEmpty()) {
                at[0] = (at[0] + 1) % shown.size();
                Glide.with(image).load(shown.get(at[0]).getPath()).into(image);
            }
        });
        dialog.setContentView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setOnDismissListener(d -> listener.onImagePickComplete(shown));
        dialog.show();
    }

    /**
     * What may be picked. The system picker shows the grid, so the options that only shape a grid
     * (columns, camera button, preview, original switch, auto-complete) are kept but change nothing.
     */
    public static final class MultiPickerBuilder {
        private int maxCount = 9;
        private int columnCount = 4;
        private Set<MimeType> mimeTypes = MimeType.ofAll();
        private final Set<MimeType> filtered = EnumSet.noneOf(MimeType.class);
        private boolean showCamera;
        private boolean preview;
        private boolean previewVideo;
        private boolean videoSinglePick;
        private boolean singlePickImageOrVideoType;
        private boolean singlePickWithAutoComplete;
        private boolean original;
        private boolean defaultOriginal;
        private int selectMode = 1;
        private long maxVideoDuration = Long.MAX_VALUE;
        private long minVideoDuration;
        private ArrayList<ImageItem> lastImageList = new ArrayList<>();
        private ArrayList<ImageItem> shieldList = new ArrayList<>();

        MultiPickerBuilder() {
        }

        public MultiPickerBuilder setMaxCount(int count) {
            maxCount = count;
            return this;
        }

        public MultiPickerBuilder setColumnCount(int count) {
            columnCount = count;
            return this;
        }

        public MultiPickerBuilder mimeTypes(Set<MimeType> types) {
            mimeTypes = types == null ? MimeType.ofAll() : types;
            return this;
        }

        /** Kinds left out of the result. */
        public MultiPickerBuilder filterMimeTypes(MimeType... types) {
            Collections.addAll(filtered, types);
            return this;
        }

        public MultiPickerBuilder showCamera(boolean show) {
            showCamera = show;
            return this;
        }

        public MultiPickerBuilder setPreview(boolean preview) {
            this.preview = preview;
            return this;
        }

        public MultiPickerBuilder setPreviewVideo(boolean previewVideo) {
            this.previewVideo = previewVideo;
            return this;
        }

        /** A picked video is the whole result, on its own. */
        public MultiPickerBuilder setVideoSinglePick(boolean single) {
            videoSinglePick = single;
            return this;
        }

        public MultiPickerBuilder setSinglePickImageOrVideoType(boolean single) {
            singlePickImageOrVideoType = single;
            return this;
        }

        public MultiPickerBuilder setSinglePickWithAutoComplete(boolean autoComplete) {
            singlePickWithAutoComplete = autoComplete;
            return this;
        }

        public MultiPickerBuilder setOriginal(boolean original) {
            this.original = original;
            return this;
        }

        public MultiPickerBuilder setDefaultOriginal(boolean defaultOriginal) {
            this.defaultOriginal = defaultOriginal;
            return this;
        }

        /** 0: one item; otherwise several, up to the max count. */
        public MultiPickerBuilder setSelectMode(int mode) {
            selectMode = mode;
            return this;
        }

        /** In milliseconds; longer videos are left out. */
        public MultiPickerBuilder setMaxVideoDuration(long ms) {
            maxVideoDuration = ms;
            return this;
        }

        /** In milliseconds; shorter videos are left out. */
        public MultiPickerBuilder setMinVideoDuration(long ms) {
            minVideoDuration = ms;
            return this;
        }

        /** The items chosen before; the result starts with them. */
        public MultiPickerBuilder setLastImageList(ArrayList<ImageItem> items) {
            lastImageList = items == null ? new ArrayList<>() : new ArrayList<>(items);
            return this;
        }

        /** Items of the last list to leave out. */
        public MultiPickerBuilder setShieldList(ArrayList<ImageItem> items) {
            shieldList = items == null ? new ArrayList<>() : new ArrayList<>(items);
            return this;
        }

        public void pick(Activity activity, OnImagePickCompleteListener listener) {
            int limit = selectMode == 0 ? 1 : maxCount;
            ArrayList<ImageItem> kept = new ArrayList<>();
            for (ImageItem item : lastImageList) {
                if (!shieldList.contains(item)) {
                    kept.add(item);
                }
            }
            ArrayList<String> types = new ArrayList<>();
            boolean images = false;
            boolean videos = false;
            for (MimeType type : mimeTypes) {
                images |= type.getMimeType().startsWith("image/");
                videos |= type.getMimeType().startsWith("video/");
            }
            if (images) types.add("image/*");
            if (videos) types.add("video/*");
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType(types.size() == 1 ? types.get(0) : "*/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]))
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit - kept.size() > 1);
            PickFragment fragment = new PickFragment();
            fragment.request = intent;
            fragment.builder = this;
            fragment.kept = kept;
            fragment.limit = limit;
            fragment.listener = listener;
            activity.getFragmentManager().beginTransaction().add(fragment, "com.ypx.imagepicker.pick").commitAllowingStateLoss();
        }

        /** The picked uris as files in the app's cache, after the kept items, within the limits. */
        ArrayList<ImageItem> collect(ContentResolver resolver, File dir, List<Uri> uris, ArrayList<ImageItem> kept, int limit) {
            ArrayList<ImageItem> result = new ArrayList<>(kept);
            for (Uri uri : uris) {
                String type = resolver.getType(uri);
                // The filter acts only after the system picker returns, and only on an exact mime
                // match. A uri whose type the resolver does not know is never filtered.
                // YImagePicker leaves such kinds out of its grid instead.
                if (type != null && isFiltered(type)) {
                    continue;
                }
                try {
                    // Each pick becomes a copy in the app's cache, and the item's path points at
                    // that copy; a file uri is used as it is. YImagePicker hands back the media
                    // item itself.
                    File file = copy(resolver, uri, dir);
                    ImageItem item = new ImageItem();
                    item.setPath(file.getAbsolutePath());
                    item.setVideo(type != null && type.startsWith("video/"));
                    if (item.isVideo()) {
                        long duration = duration(file);
                        if (duration >= 0 && (duration < minVideoDuration || duration > maxVideoDuration)) {
                            continue;
                        }
                        if (videoSinglePick) {
                            ArrayList<ImageItem> only = new ArrayList<>();
                            only.add(item);
                            return only;
                        }
                    }
                    // The system picker cannot cap the count, so picks past the limit are dropped
                    // silently here, where YImagePicker stops the selection in its grid. For
                    // example, with limit 9, 3 kept items and 8 picks, 6 are added and 2 are
                    // dropped.
                    if (result.size() < limit) {
                        result.add(item);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return result;
        }

        private boolean isFiltered(String type) {
            for (MimeType mime : filtered) {
                if (mime.getMimeType().equalsIgnoreCase(type)) {
                    return true;
                }
            }
            return false;
        }
    }

    private static long duration(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? -1 : Long.parseLong(value);
        } catch (RuntimeException e) {
            return -1;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing held
            }
        }
    }

    private static File copy(ContentResolver resolver, Uri uri, File dir) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        String name = null;
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
            // no name known: one is made below
        }
        if (name == null || name.isEmpty()) {
            name = "media_" + System.currentTimeMillis();
        }
        File out = new File(dir, System.currentTimeMillis() + "_" + new File(name).getName());
        try (InputStream in = resolver.openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
        }
        return out;
    }

    /** A headless fragment that starts the system picker and receives its answer. */
    public static final class PickFragment extends Fragment {
        private static final int RC_PICK = 0x7a;

        Intent request;
        MultiPickerBuilder builder;
        ArrayList<ImageItem> kept;
        int limit;
        OnImagePickCompleteListener listener;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (request == null) {
                // Re-created by the system after a restart: nobody is waiting for the answer.
                remove();
                return;
            }
            startActivityForResult(request, RC_PICK);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != RC_PICK || listener == null) {
                return;
            }
            final OnImagePickCompleteListener answer = listener;
            listener = null;
            final Activity activity = getActivity();
            remove();
            if (resultCode != Activity.RESULT_OK || data == null || activity == null) {
                return;
            }
            final List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            final ContentResolver resolver = activity.getContentResolver();
            File cache = activity.getExternalCacheDir();
            final File dir = new File(cache != null ? cache : activity.getCacheDir(), "picker");
            dir.mkdirs();
            final MultiPickerBuilder b = builder;
            final ArrayList<ImageItem> before = kept;
            final int max = limit;
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                final ArrayList<ImageItem> result = b.collect(resolver, dir, uris, before, max);
                main.post(() -> answer.onImagePickComplete(result));
            }, "image-picker").start();
        }

        private void remove() {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (getFragmentManager() != null) {
                    getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                }
            });
        }
    }
}
