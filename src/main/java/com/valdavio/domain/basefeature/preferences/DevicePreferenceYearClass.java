/*
 * Runtime-retained injection qualifier that tells one injected binding apart from others of the
 * same type.
 */
package com.valdavio.domain.basefeature.preferences;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface DevicePreferenceYearClass {

}
