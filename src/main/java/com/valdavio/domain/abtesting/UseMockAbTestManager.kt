package com.valdavio.domain.abtesting

import javax.inject.Qualifier

/** Marks the preference that switches the A/B test manager to its mock. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UseMockAbTestManager
