/*
 * Holds string defaults in a map keyed by a fixed prefix plus each title; put chains, and every
 * lookup adds the same prefix.
 */
package au.com.obtedex.firebaseabtesting;

import java.util.HashMap;
import java.util.Map;

public class MultiVariantImpl implements MultiVariant {

  private final String mPrefix;
  private final Map<String, Object> mVariants;

  public MultiVariantImpl(String prefix) {
    mPrefix = prefix;
    mVariants = new HashMap<>();
  }

  public MultiVariantImpl put(String title, String defaultValue) {
    mVariants.put(mPrefix + title, defaultValue);
    return this;
  }

  @Override
  public Map<String, Object> getAll() {
    // Returns the live map, so any change a caller makes alters later lookups.
    return mVariants;
  }

  @Override
  public String getPrefix() {
    return mPrefix;
  }

  @Override
  public String getStringVariant(String title) {
    // Returns null for a title that was never put; the cast holds because put stores only strings.
    return (String) mVariants.get(mPrefix + title);
  }
}
