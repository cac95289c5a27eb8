package com.valdavio.domain.lite.preferences;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier annotation for the injected facebook places type preferences.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PreferenceFacebookPlacesTypes {
}
