/*
 * Injection qualifier, kept at runtime, that marks which binding of a shared type to use.
 */
package com.valdavio.domain.messenger.library;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface LayerAppId {
}
