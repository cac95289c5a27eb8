package com.valdavio.domain.deeplink;

import com.airbnb.deeplinkdispatch.DeepLinkSpec;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a screen that opens from a link to the website; each value is a path on the site, such as
 * "/project/{projectId}".
 */
@DeepLinkSpec(prefix = {"http://www.propertysite.example", "https://www.propertysite.example"})
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.CLASS)
public @interface WebDeepLink {
    String[] value();
}
