/*
 * Contract for recording an experiment dimension as a string key and value.
 */
package au.com.obtedex.firebaseabtesting;

public interface VariantTracker {
  void setExperimentDimension(String key, String value);
}
