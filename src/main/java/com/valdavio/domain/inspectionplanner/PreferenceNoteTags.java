package com.valdavio.domain.inspectionplanner;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the preference that holds the user's inspection note tags.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PreferenceNoteTags {
}
