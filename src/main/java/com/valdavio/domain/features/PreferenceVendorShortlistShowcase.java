package com.valdavio.domain.features;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier annotation for defining whether user has indicated dont show again for
 * vendor shortlist showcase.
 */
@Qualifier // Qualifier indicates pattern used for dependency injection.
@Retention(RetentionPolicy.RUNTIME)
public @interface PreferenceVendorShortlistShowcase {
}
