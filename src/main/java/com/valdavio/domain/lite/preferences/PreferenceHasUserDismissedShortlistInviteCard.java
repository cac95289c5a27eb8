/*
 * Runtime-retained javax.inject qualifier that singles out one binding among injected values of
 * the same type.
 */
package com.valdavio.domain.lite.preferences;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier @Retention(RetentionPolicy.RUNTIME)
public @interface PreferenceHasUserDismissedShortlistInviteCard
{
}
