/*
 * Abstract base for OnVariantChangeListener implementations that adds no behaviour of its own.
 */
package au.com.obtedex.firebaseabtesting;

public abstract class SimpleVariantChangeListener<T> implements OnVariantChangeListener<T> {

  public SimpleVariantChangeListener() {
    super();
  }

}
