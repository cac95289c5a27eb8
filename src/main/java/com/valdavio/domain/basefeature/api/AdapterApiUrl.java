package com.valdavio.domain.basefeature.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/** Injection qualifier. */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface AdapterApiUrl {
}
