/*
 * create returns one shared factory. get and newInstance each build a new AaTest3Experiment, which
 * reads the clock anew, so its variant may differ.
 */
package com.valdavio.domain.abtesting;

import dagger.internal.Factory;

public final class AaTest3Experiment_Factory implements Factory<AaTest3Experiment> {
  @Override
  public AaTest3Experiment get() {
    return newInstance();
  }

  public static AaTest3Experiment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AaTest3Experiment newInstance() {
    return new AaTest3Experiment();
  }

  private static final class InstanceHolder {
    private static final AaTest3Experiment_Factory INSTANCE = new AaTest3Experiment_Factory();
  }
}
