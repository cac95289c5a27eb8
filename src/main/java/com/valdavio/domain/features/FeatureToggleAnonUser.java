package com.valdavio.domain.features;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier annotation for the anon user feature toggle.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface FeatureToggleAnonUser {
}
