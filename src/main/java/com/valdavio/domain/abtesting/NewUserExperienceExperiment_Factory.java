/*
 * Dagger factory for NewUserExperienceExperiment, which needs no dependencies. create hands out
 * one shared factory held in a holder class. get and newInstance build a new experiment on each
 * call.
 */
package com.valdavio.domain.abtesting;

import dagger.internal.Factory;

public final class NewUserExperienceExperiment_Factory implements Factory<NewUserExperienceExperiment> {
  @Override
  public NewUserExperienceExperiment get() {
    return newInstance();
  }

  public static NewUserExperienceExperiment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewUserExperienceExperiment newInstance() {
    return new NewUserExperienceExperiment();
  }

  private static final class InstanceHolder {
    private static final NewUserExperienceExperiment_Factory INSTANCE = new NewUserExperienceExperiment_Factory();
  }
}
