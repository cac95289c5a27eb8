package au.com.obtedex.firebaseabtesting;

/**
 * Told the value of a variant when it changes.
 */
public interface OnVariantChangeListener<T> {
    void onVariantChanged(String key, T value);
}
