/*
 * Declares a runtime-retained JSR-330 qualifier that keeps this binding apart from other values of
 * its type.
 */
package com.valdavio.domain.data.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface VendorWebUrl {
}
