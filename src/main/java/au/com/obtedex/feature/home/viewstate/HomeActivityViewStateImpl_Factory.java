/*
 * Supplies HomeActivityViewStateImpl objects to Dagger; the class needs no dependencies, so the
 * factory has no fields.
 */
package au.com.obtedex.feature.home.viewstate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata is empty, so the binding is unscoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class HomeActivityViewStateImpl_Factory implements Factory<HomeActivityViewStateImpl> {
  public HomeActivityViewStateImpl_Factory() {
  }

  // Each get() returns a new view state, so two injections do not share one visibility flag.
  @Override
  public HomeActivityViewStateImpl get() {
    return newInstance();
  }

  // Each call makes a new factory, unlike the factories below that share one through a holder
  // class; since the factory is stateless, any copy builds the same.
  public static HomeActivityViewStateImpl_Factory create() {
    return new HomeActivityViewStateImpl_Factory();
  }

  public static HomeActivityViewStateImpl newInstance() {
    return new HomeActivityViewStateImpl();
  }
}
