package com.valdavio.domain.orm;

import android.app.Application;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<OrmDbHelper>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 *
 * <ul>
 * <li>Injecting the provided type's {@code @Inject}-annotated members.
 * <li>Satisfying the {@link OrmDbHelper} dependencies of the provided type.
 * </ul>
 *
 * Additionaly, it allows constructor injection when using using {@code Provider<T>}.
 */
public final class OrmDbHelper$$InjectAdapter extends Binding<OrmDbHelper> implements MembersInjector<OrmDbHelper>, Provider<OrmDbHelper> {
  private Binding<Application> context;
  private Binding<SQLiteAssetHelper> supertype;

  public OrmDbHelper$$InjectAdapter() {
    // Provide key, members key, then true to mark the binding singleton, matching @Singleton on
    // OrmDbHelper.
    super("com.valdavio.domain.orm.OrmDbHelper", "members/com.valdavio.domain.orm.OrmDbHelper", true,
        OrmDbHelper.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependencies.  This method is only called once
   * all bindings have been locked for modification.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    context = (Binding<Application>) linker.requestBinding("android.app.Application",
        OrmDbHelper.class, getClass().getClassLoader());
    // Requests members injection for the superclass so inherited @Inject fields are filled; the
    // extra flags let that class have none.
    supertype = (Binding<SQLiteAssetHelper>) linker.requestBinding("members/com.readystatesoftware.sqliteasset.SQLiteAssetHelper", OrmDbHelper.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    // Application is needed to construct; the superclass binding is only needed for members
    // injection.
    getBindings.add(context);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a new instance built with the injected {@link Application}
   * and with its members injected.
   */
  @Override
  public OrmDbHelper get() {
    // The constructor gets the Application first, then members are injected; attach() must have
    // run so that context is set.
    OrmDbHelper result = new OrmDbHelper(context.get());
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying its' dependencies.
   */
  @Override
  public void injectMembers(OrmDbHelper object) {
    // OrmDbHelper declares no @Inject fields of its own, so members injection only runs the
    // superclass's.
    supertype.injectMembers(object);
  }

}
