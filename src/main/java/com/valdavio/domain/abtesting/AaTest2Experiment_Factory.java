/*
 * Supplies AaTest2Experiment, which takes no arguments. get and newInstance build new ones, and
 * create returns one shared factory.
 */
package com.valdavio.domain.abtesting;

import dagger.internal.Factory;

public final class AaTest2Experiment_Factory implements Factory<AaTest2Experiment> {
  @Override
  public AaTest2Experiment get() {
    return newInstance();
  }

  public static AaTest2Experiment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AaTest2Experiment newInstance() {
    return new AaTest2Experiment();
  }

  /**
   * The JVM makes INSTANCE once, on the first create.
   */
  private static final class InstanceHolder {
    private static final AaTest2Experiment_Factory INSTANCE = new AaTest2Experiment_Factory();
  }
}
