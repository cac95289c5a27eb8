package com.valdavio.domain.data.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the base URL of the app's main REST API.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiUrl {
}
