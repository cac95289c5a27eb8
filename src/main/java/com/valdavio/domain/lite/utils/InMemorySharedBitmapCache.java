/*
 * Caches bitmaps by key through SoftReference, so the collector may reclaim them. getBitmap
 * returns null for an unknown key or a cleared reference, and putBitmap replaces any earlier
 * entry.
 */
package com.valdavio.domain.lite.utils;

import android.graphics.Bitmap;

import com.valdavio.domain.lite.ui.SharedBitmapCache;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

public class InMemorySharedBitmapCache implements SharedBitmapCache {

  Map<String, SoftReference<Bitmap>> mCache = new HashMap<>();

  @Override
  public Bitmap getBitmap(String key) {
    SoftReference<Bitmap> softReference = mCache.get(key);
    return softReference == null ? null : softReference.get();
  }

  @Override
  public void putBitmap(String key, Bitmap bitmap) {
    mCache.put(key, new SoftReference<>(bitmap));
  }
}
