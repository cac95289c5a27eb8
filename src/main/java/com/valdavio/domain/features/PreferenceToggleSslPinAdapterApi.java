package com.valdavio.domain.features;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier annotation for the preference to toggle SSL pin for Domain android adapter api.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PreferenceToggleSslPinAdapterApi {
}
