/*
 * Dagger factory: create returns one shared factory held lazily in InstanceHolder, while get and
 * newInstance build a new BackgroundWorkExecutorManager each time; the pools stay shared because
 * they are static.
 */
package com.valdavio.domain.data;

import dagger.internal.Factory;

public final class BackgroundWorkExecutorManager_Factory implements Factory<BackgroundWorkExecutorManager> {
  @Override
  public BackgroundWorkExecutorManager get() {
    return newInstance();
  }

  public static BackgroundWorkExecutorManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BackgroundWorkExecutorManager newInstance() {
    return new BackgroundWorkExecutorManager();
  }

  private static final class InstanceHolder {
    private static final BackgroundWorkExecutorManager_Factory INSTANCE = new BackgroundWorkExecutorManager_Factory();
  }
}
