package com.valdavio.domain.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Injection qualifier for the Google API server client id the app asks server auth codes for.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface GoogleApiServerClientId {
}
