/*
 * Supplies new BranchLinkResolverV2Impl objects, which need no dependencies, through a single
 * shared factory object.
 */
package au.com.obtedex.utilities.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BranchLinkResolverV2Impl_Factory implements Factory<BranchLinkResolverV2Impl> {
  @Override
  public BranchLinkResolverV2Impl get() {
    // Each call returns a new BranchLinkResolverV2Impl, so sharing one resolver needs caching
    // outside this factory.
    return newInstance();
  }

  public static BranchLinkResolverV2Impl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BranchLinkResolverV2Impl newInstance() {
    return new BranchLinkResolverV2Impl();
  }

  // Holds the one factory object. The JVM initializes this class on first access from create(), so
  // the instance is created lazily and without explicit locking.
  private static final class InstanceHolder {
    static final BranchLinkResolverV2Impl_Factory INSTANCE = new BranchLinkResolverV2Impl_Factory();
  }
}
