/*
 * Runtime-retained qualifier that marks the injected adapter API base URL string.
 */
package com.valdavio.domain.lite.io;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface AdapterApiUrl {
}
