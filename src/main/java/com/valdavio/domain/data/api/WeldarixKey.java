/*
 * Declares a runtime-retained JSR-330 qualifier that tells the injector which same-typed value to
 * supply here.
 */
package com.valdavio.domain.data.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface WeldarixKey {
}
