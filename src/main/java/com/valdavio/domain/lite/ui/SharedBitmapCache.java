package com.valdavio.domain.lite.ui;

import android.graphics.Bitmap;

/** Hands a bitmap already on screen to the next screen, which shows it while it loads its own. */
public interface SharedBitmapCache {

    Bitmap getBitmap(String key);

    void putBitmap(String key, Bitmap bitmap);
}
