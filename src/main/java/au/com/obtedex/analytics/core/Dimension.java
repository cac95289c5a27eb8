package au.com.obtedex.analytics.core;

/**
 * A custom tracking dimension: its index and its unique label.
 */
public interface Dimension {
    int getIndex();

    String getLabel();
}
