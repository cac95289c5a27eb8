/*
 * Reads and writes images and other media files on external storage, running the decode and write
 * work on the default executor of BackgroundWorkExecutorManager. An image load keeps its callback
 * in a synchronized map keyed by file name, and the background task looks the callback up again
 * when it finishes, so unregisterCallback called before then stops delivery. Saving from a Uri
 * goes through Picasso, whose target then calls the Bitmap overload of saveImage. Bitmap and byte
 * writes end by asking the media scanner to index the new file if the Context is still reachable.
 */
package com.calroto.atlas.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.valdavio.domain.data.BackgroundWorkExecutorManager;
import com.calroto.atlas.util.FileUtils;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

//todo uses competing file writers which is not optimal and it does not handle errors very well, meaning that nothing happens.
@Singleton
public class MediaManager implements MediaStorage {
    private BackgroundWorkExecutorManager mExecutorManager;
    private Picasso mPicasso;
    /**
     * Written on the caller's thread and read by executor tasks, hence the synchronized map. A
     * second request for the same name replaces the earlier callback, and both background tasks
     * then report to the newer one.
     */
    private Map<String, ImageLoaderCallback> callbacks;
    /**
     * Holds pending image targets until loading ends, since the image library keeps them only weakly.
     */
    private final Set<Target> mPendingTargets = new HashSet<>();

    @Inject
    public MediaManager(Picasso picasso, BackgroundWorkExecutorManager executorManager) {
        mPicasso = picasso;
        callbacks = Collections.synchronizedMap(new HashMap<String, ImageLoaderCallback>());
        mExecutorManager = executorManager;
    }

    @Override
    public void getImageFromDisk(final String fileName, final ImageLoaderCallback callback) {
        if (!FileUtils.isExternalStorageReadable()) {
            callback.onImageLoadError();
            return;
        }

        // The callback is registered only after the file lookup succeeds; if getFile returns null
        // the error is reported at once on the calling thread.
        final File imageFile = FileUtils.getFile(fileName, MediaType.IMAGE);
        if (imageFile == null) {
            callback.onImageLoadError();
            return;
        }
        // Registered before the task is queued, so the task finds it unless unregisterCallback
        // removes it first.
        callbacks.put(fileName, callback);

        mExecutorManager.getDefaultExecutor().execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bmp = BitmapFactoryInstrumentation.decodeFile(imageFile.getAbsolutePath());
                // Looked up again instead of using the captured callback, so that
                // unregisterCallback can cancel delivery; the callback runs on whatever thread the
                // executor uses.
                ImageLoaderCallback cb = callbacks.get(fileName);

                // A null bitmap means the file could not be decoded and is reported as an error.
                // The map entry stays in place after delivery until unregisterCallback removes it.
                if (bmp != null && cb != null)
                    cb.onImageLoadSuccess(bmp);

                else if (cb != null)
                    cb.onImageLoadError();
            }
        });
    }

    @Override
    public void saveImage(final Bitmap bitmap, final String fileName, final String mimeType, final Context context) {
        // Returns with no notice when storage is not writable or the image folder is null, so the
        // caller gets no result in either case.
        if (!FileUtils.isExternalStorageWritable()) {
            return;
        }

        File rootDir = FileUtils.getImageFolderDir();
        if (rootDir != null) {
            final File imageFile = new File(rootDir.getAbsolutePath(), fileName);
            // An existing file is never overwritten, and this check runs on the caller's thread
            // before the write is queued.
            if (!imageFile.exists()) {
                mExecutorManager.getDefaultExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        // The media scan is requested only when the write finished without an
                        // IOException.
                        if (writeImageToDirectory(bitmap, imageFile)) {
                            notifyMediaScanner(new WeakReference<>(context), imageFile, mimeType);
                        }
                    }
                });
            } else {
                Timber.d("Trying to save Image that already exist");
            }
        }
    }

    @Override
    public void saveImage(final Uri imageUri, final String fileName, final String mimeType, final Context context) {
        if (!FileUtils.isExternalStorageWritable()) {
            return;
        }

        File rootDir = FileUtils.getImageFolderDir();
        if (rootDir != null) {
            Target target = new Target() {
                        @Override
                        public void onPrepareLoad(Drawable placeHolderDrawable) {

                        }

                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                            // Dropping the target ends its strong hold once Picasso has delivered.
                            // The Bitmap overload then checks writability and an existing file a
                            // second time.
                            mPendingTargets.remove(this);
                            saveImage(bitmap, fileName, mimeType, context);
                        }

                        @Override
                        public void onBitmapFailed(Drawable errorDrawable) {
                            mPendingTargets.remove(this);
                            Timber.d("Bitmap failed", errorDrawable);
                        }
                    };
            // Added before into(), because Picasso can deliver at once from its memory cache, and
            // the callbacks remove the target from this set.
            mPendingTargets.add(target);
            mPicasso
                    .load(imageUri)
                    .into(target);
        }
    }

    /**
     * Always writes JPEG at quality 100, whatever the mimeType or file extension is. Returns true
     * unless an IOException was thrown.
     */
    private boolean writeImageToDirectory(Bitmap bitmap, File imageFile) {
        try {
            FileOutputStream out = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            Timber.d("ImageFile saved: " + imageFile.getName());
            out.flush();
            out.close();
            return true;
        } catch (IOException e) {
            Timber.d("Could not save image:" + imageFile.getName(), e);
            return false;
        }
    }

    /**
     * If the Context has already been collected, the scan is skipped without notice.
     */
    private void notifyMediaScanner(final WeakReference<Context> context, File imageFile, String mimeType) {
        Context cxt = context.get();
        if (cxt != null) {
            String[] paths = {imageFile.getAbsolutePath()};
            String[] mimeTypes = {mimeType};
            // Scans one path with one MIME type; the listener only logs the outcome.
            MediaScannerConnection.scanFile(cxt, paths, mimeTypes, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                    // uri is null when the scan failed
                    Timber.d("Scanned with media scanner: " + path + " - " + uri);
                }
            });
        }
    }

    @Override
    public boolean doesFileExist(String fileName, MediaType mediaType) {
        File file = FileUtils.getFile(fileName, mediaType);
        // A null from getFile counts as a missing file.
        return file != null && file.exists();
    }

    @Override
    public void unregisterCallback(String fileName) {
        // Removing a name that is not registered has no effect.
        callbacks.remove(fileName);
    }

    @Override
    public void saveFile(final byte[] data, final String fileName, final String mimeType, final Context context) {
        if (!FileUtils.isExternalStorageWritable()) {
            return;
        }

        // The folder is chosen from the MIME type through MediaType.parse. A type with no '/'
        // gives a null MediaType, so the result then depends on FileUtils.getFile. Unlike
        // saveImage, an existing file is overwritten.
        final File file = getFile(mimeType, fileName);
        if (file == null) {
            return;
        }

        mExecutorManager.getDefaultExecutor().execute(new Runnable() {
            @Override
            public void run() {
                writeByteArrayToFile(file, data, mimeType, new WeakReference<>(context));
            }
        });

    }

    private void writeByteArrayToFile(File file, byte[] data, String mimeType, WeakReference<Context> context) {
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(file));
            bos.write(data);
            bos.flush();
            bos.close();
            // Runs only after the data is flushed and the stream closed, so the scanner sees the
            // complete file.
            notifyMediaScanner(context, file, mimeType);
        } catch (IOException e) {
            Timber.d("Could not save file: " + file.getAbsolutePath(), e);
        } finally {
            if (bos != null) {
                try {
                    // Closes the stream on the failure path; closing it again after the normal
                    // close has no effect.
                    bos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private File getFile(String mimeType, String fileName) {
        // A null mimeType throws NullPointerException inside parse.
        MediaType type = MediaType.parse(mimeType);
        return FileUtils.getFile(fileName, type);

    }
}
