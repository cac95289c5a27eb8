package com.valdavio.domain.preferences;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Indicates that there is a corresponding preference which contains a boolean value indicating if the user
 * has read the chat or not.
 *
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PreferenceChatRead {
}
