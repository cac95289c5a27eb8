/*
 * Supplies AaTest1Experiment, which takes no arguments. get and newInstance each build a new one,
 * and create returns one shared factory.
 */
package com.valdavio.domain.abtesting;

import dagger.internal.Factory;

public final class AaTest1Experiment_Factory implements Factory<AaTest1Experiment> {
  @Override
  public AaTest1Experiment get() {
    return newInstance();
  }

  public static AaTest1Experiment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AaTest1Experiment newInstance() {
    return new AaTest1Experiment();
  }

  /**
   * The JVM makes INSTANCE once, on the first create.
   */
  private static final class InstanceHolder {
    private static final AaTest1Experiment_Factory INSTANCE = new AaTest1Experiment_Factory();
  }
}
