/*
 * Media file access implemented by MediaManager. Image loads report back through
 * ImageLoaderCallback, and passing the same file name to unregisterCallback stops a pending
 * result. The save methods return nothing, so callers cannot see whether a save worked.
 */
package com.calroto.atlas.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public interface MediaStorage {

    void getImageFromDisk(String imageName, ImageLoaderCallback imgLoaderCallback);

    void saveImage(Bitmap bitmap, String fileName, String mimeType, Context context);

    void saveImage(Uri imageUri, String fileName, String mimeType, Context context);

    boolean doesFileExist(String fileName, MediaType mediaType);

    void unregisterCallback(String fileName);

    void saveFile(byte[] data, String fileName, String mimeTypeTxt, Context context);

    interface ImageLoaderCallback {

        void onImageLoadSuccess(Bitmap bmp);

        void onImageLoadError();
    }
}
