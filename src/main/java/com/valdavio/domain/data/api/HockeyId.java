/*
 * Declares a runtime-retained JSR-330 qualifier that marks one injection point among several of
 * the same type.
 */
package com.valdavio.domain.data.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface HockeyId {

}
