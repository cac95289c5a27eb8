package com.valdavio.domain.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Injection qualifier for whether this is the app's first run on the device (no app version stored yet).
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface NewUser {
}
