package com.valdavio.domain;

import dagger.internal.ModuleAdapter;

/**
 * Lets the Dagger 1 object graph use SupportModules, which declares no bindings.
 */
public final class SupportModules$$ModuleAdapter extends ModuleAdapter<SupportModules> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public SupportModules$$ModuleAdapter() {
    super(com.valdavio.domain.SupportModules.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, true /*library*/);
  }

  @Override public SupportModules newModule() {
    return new SupportModules();
  }
}
