/*
 * Lets Dagger's linker build SaveSearchMgr. attach resolves the OrmDbHelper binding by its type
 * key, getDependencies reports it as a constructor dependency, and get constructs a new
 * SaveSearchMgr from that binding's value. attach must run before get, because the binding field
 * stays null until then.
 */
package com.valdavio.domain.managers;

import com.valdavio.domain.orm.OrmDbHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code @Inject} adapter for {@link com.valdavio.domain.managers.SaveSearchMgr}.
 */
public final class SaveSearchMgr$$InjectAdapter extends Binding<SaveSearchMgr> implements Provider<SaveSearchMgr> {
  private Binding<OrmDbHelper> ormDbHelper;

  public SaveSearchMgr$$InjectAdapter() {
    // The true flag marks this binding as a singleton, in line with @Singleton on SaveSearchMgr;
    // the second key is the one used for members injection.
    super("com.valdavio.domain.managers.SaveSearchMgr", "members/com.valdavio.domain.managers.SaveSearchMgr", true, SaveSearchMgr.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override public void attach(Linker linker) {
    ormDbHelper = (Binding<OrmDbHelper>) linker.requestBinding("com.valdavio.domain.orm.OrmDbHelper", SaveSearchMgr.class, getClass().getClassLoader());
  }

  /**
   * {@inheritDoc}
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(ormDbHelper);
  }

  /**
   * {@inheritDoc}
   */
  @Override public SaveSearchMgr get() {
    SaveSearchMgr result = new SaveSearchMgr(ormDbHelper.get());
    return result;
  }
}
