package com.valdavio.domain.deeplink;

import com.airbnb.deeplinkdispatch.DeepLinkSpec;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a screen that opens from a link shared through Facebook, which reaches the app under its
 * own scheme; each value is the path after it, such as "project/{projectId}".
 */
@DeepLinkSpec(prefix = {"propertysite://"})
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.CLASS)
public @interface FacebookDeepLink {
    String[] value();
}
