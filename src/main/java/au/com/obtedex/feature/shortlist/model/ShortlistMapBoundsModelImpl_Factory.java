/*
 * Dagger factory for ShortlistMapBoundsModelImpl, which has no dependencies. create builds a new
 * factory on each call, and get builds a new model each time, so this class shares no instance.
 * newInstance builds a model directly, bypassing the factory.
 */
package au.com.obtedex.feature.shortlist.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class ShortlistMapBoundsModelImpl_Factory implements Factory<ShortlistMapBoundsModelImpl> {
  public ShortlistMapBoundsModelImpl_Factory() {
  }

  @Override
  public ShortlistMapBoundsModelImpl get() {
    return newInstance();
  }

  public static ShortlistMapBoundsModelImpl_Factory create() {
    return new ShortlistMapBoundsModelImpl_Factory();
  }

  public static ShortlistMapBoundsModelImpl newInstance() {
    return new ShortlistMapBoundsModelImpl();
  }
}
