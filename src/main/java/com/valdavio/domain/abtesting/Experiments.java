package com.valdavio.domain.abtesting;

import au.com.obtedex.firebaseabtesting.FirebaseAbTestingManager;

import java.util.Collections;

/**
 * The experiments of the older screens' graph. No experiment of theirs is in the tree, so they give no defaults:
 * a variant that nothing set reads as remote config's own default.
 */
public final class Experiments {

    public static final FirebaseAbTestingManager.DefaultsProvider EXPERIMENTS_PROVIDER = Collections::emptyMap;

    private Experiments() {
    }
}
