/*
 * Supplies ShowBottomSheetInteraction to the graph by asking the provider for a
 * ShowBottomSheetInteractionImpl and passing it through the module's binding method. Nothing here
 * caches: each get() asks the provider again, so whether callers share one instance depends on how
 * that provider is scoped.
 */
package au.com.obtedex.feature.offmarketlisting;

import au.com.obtedex.feature.bottomsheet.ShowBottomSheetInteraction;
import au.com.obtedex.feature.bottomsheet.ShowBottomSheetInteractionImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class OffMarketPropertyDetailsModule_BindsBottomSheetInteractionFactory implements Factory<ShowBottomSheetInteraction> {
  private final Provider<ShowBottomSheetInteractionImpl> bottomSheetInteractionProvider;

  public OffMarketPropertyDetailsModule_BindsBottomSheetInteractionFactory(Provider<ShowBottomSheetInteractionImpl> bottomSheetInteractionProvider) {
    this.bottomSheetInteractionProvider = bottomSheetInteractionProvider;
  }

  @Override
  public ShowBottomSheetInteraction get() {
    return bindsBottomSheetInteraction(bottomSheetInteractionProvider.get());
  }

  // create() only wraps the provider; no instance is built until get() is called.
  public static OffMarketPropertyDetailsModule_BindsBottomSheetInteractionFactory create(Provider<ShowBottomSheetInteractionImpl> bottomSheetInteractionProvider) {
    return new OffMarketPropertyDetailsModule_BindsBottomSheetInteractionFactory(bottomSheetInteractionProvider);
  }

  public static ShowBottomSheetInteraction bindsBottomSheetInteraction(ShowBottomSheetInteractionImpl bottomSheetInteraction) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(OffMarketPropertyDetailsModule.bindsBottomSheetInteraction(bottomSheetInteraction));
  }
}
