package com.valdavio.domain.features;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier annotation for the preference to show transit routes in map view.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PreferenceToggleShowMapTransitRoutes {
}
