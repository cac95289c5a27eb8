/*
 * Wraps BranchModule.provideBranch for the component. get takes the application from its provider
 * at each call and hands it to the module, and the result is checked non-null. The static method
 * lets a component call the module directly with values it already holds.
 */
package au.com.obtedex.common;

import com.valdavio.domain.DomainApplication;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import io.branch.referral.Branch;
import javax.inject.Provider;

/**
 * The Branch SDK instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BranchModule_ProvideBranchFactory implements Factory<Branch> {
  private final BranchModule module;

  private final Provider<DomainApplication> appProvider;

  private BranchModule_ProvideBranchFactory(BranchModule module, Provider<DomainApplication> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Branch get() {
    return provideBranch(module, appProvider.get());
  }

  public static BranchModule_ProvideBranchFactory create(BranchModule module, Provider<DomainApplication> appProvider) {
    return new BranchModule_ProvideBranchFactory(module, appProvider);
  }

  public static Branch provideBranch(BranchModule instance, DomainApplication app) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // Branch never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideBranch(app));
  }
}
