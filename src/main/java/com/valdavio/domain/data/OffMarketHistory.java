package com.valdavio.domain.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Injection qualifier for the name of the file that keeps the off-market properties the user has viewed.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface OffMarketHistory {
}
