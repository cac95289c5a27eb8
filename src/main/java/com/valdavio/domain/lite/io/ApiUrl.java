package com.valdavio.domain.lite.io;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier for the injected String that is the base URL of the lite module's REST API.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiUrl {
}
