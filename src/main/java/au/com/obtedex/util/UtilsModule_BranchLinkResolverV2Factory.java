/*
 * Exposes a BranchLinkResolverV2Impl as the BranchLinkResolverV2 interface by routing it through
 * UtilsModule.branchLinkResolverV2. get() pulls an implementation from the injected provider and
 * hands it to the static branchLinkResolverV2, which callers that already hold an implementation
 * can also use.
 */
package au.com.obtedex.util;

import au.com.obtedex.utilities.deeplink.BranchLinkResolverV2;
import au.com.obtedex.utilities.deeplink.BranchLinkResolverV2Impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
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
public final class UtilsModule_BranchLinkResolverV2Factory implements Factory<BranchLinkResolverV2> {
  private final Provider<BranchLinkResolverV2Impl> implProvider;

  private UtilsModule_BranchLinkResolverV2Factory(Provider<BranchLinkResolverV2Impl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public BranchLinkResolverV2 get() {
    return branchLinkResolverV2(implProvider.get());
  }

  public static UtilsModule_BranchLinkResolverV2Factory create(
      Provider<BranchLinkResolverV2Impl> implProvider) {
    return new UtilsModule_BranchLinkResolverV2Factory(implProvider);
  }

  public static BranchLinkResolverV2 branchLinkResolverV2(BranchLinkResolverV2Impl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null result never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(UtilsModule.branchLinkResolverV2(impl));
  }
}
