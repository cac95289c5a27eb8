package com.valdavio.domain.tracking;

/**
 * A tracked user action: the category it is reported under and its label.
 */
public interface Action extends au.com.obtedex.analytics.core.Action {
    EventCategory getCategory();

    String getActionLabel();
}
