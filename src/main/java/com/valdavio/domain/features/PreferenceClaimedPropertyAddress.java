package com.valdavio.domain.features;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier annotation for the claimed property address stored preference.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PreferenceClaimedPropertyAddress {
}
