/*
 * Declares a runtime-retained JSR-330 qualifier that separates one injected value from others of
 * its type.
 */
package com.valdavio.domain.data.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ClientAuthorisation {
}
