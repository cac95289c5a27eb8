package com.valdavio.domain.features;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier annotation for the preference to store user toggle of sending GCM messages
 * to domain adapter api.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PreferenceToggleSendGcmDomain {
}
