/*
 * create returns one shared factory. get and newInstance each build a new AaTest4Experiment with a
 * fresh coin, so its variant may differ.
 */
package com.valdavio.domain.abtesting;

import dagger.internal.Factory;

public final class AaTest4Experiment_Factory implements Factory<AaTest4Experiment> {
  @Override
  public AaTest4Experiment get() {
    return newInstance();
  }

  public static AaTest4Experiment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AaTest4Experiment newInstance() {
    return new AaTest4Experiment();
  }

  private static final class InstanceHolder {
    private static final AaTest4Experiment_Factory INSTANCE = new AaTest4Experiment_Factory();
  }
}
