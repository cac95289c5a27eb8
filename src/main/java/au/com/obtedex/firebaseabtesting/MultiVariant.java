package au.com.obtedex.firebaseabtesting;

import java.util.Map;

/**
 * A group of string variants that share a key prefix.
 */
public interface MultiVariant {
    Map<String, Object> getAll();

    String getPrefix();

    String getStringVariant(String title);
}
