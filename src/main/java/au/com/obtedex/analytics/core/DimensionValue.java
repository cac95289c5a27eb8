package au.com.obtedex.analytics.core;

/**
 * A value set against one dimension.
 */
public interface DimensionValue {
    Dimension getDimension();

    String getValue();
}
