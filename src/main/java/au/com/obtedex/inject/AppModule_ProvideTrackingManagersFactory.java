/*
 * Dagger factory for the Set of DomainTrackingManager objects that the module's
 * provideTrackingManagers assembles. It holds one provider for each of twelve dependencies. On
 * each get() it asks all twelve in turn and passes the results, with the module, to the static
 * method, which calls the module and throws NullPointerException if the returned set is null. The
 * factory neither builds nor caches the set; what goes into it, and whether it can be empty, is
 * decided by the module.
 */
package au.com.obtedex.inject;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.lite.tracking.GaTrackingManager;
import com.valdavio.domain.managers.EnquiryHistoryManager;
import com.valdavio.domain.managers.HistoryManager;
import com.valdavio.domain.managers.OffMarketHistoryManager;
import com.valdavio.domain.tracking.groupstat.GroupStatisticsManager;
import com.valdavio.domain.tracking.groupstatv2.GroupStatisticsManagerV2;
import com.valdavio.domain.tracking.gtm.GtmTrackingManager;
import com.valdavio.domain.tracking.managers.FabricTrackingManager;
import com.valdavio.domain.tracking.managers.FacebookTrackingManager;
import com.valdavio.domain.tracking.managers.FirebaseTrackingManager;
import com.valdavio.domain.tracking.managers.InspectionTrackingManager;
import com.valdavio.domain.tracking.managers.SalesforceTrackingManager;
import java.util.Set;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * ScopeMetadata and QualifierMetadata carry no values here, which records for Dagger that this
 * binding has neither a scope nor a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideTrackingManagersFactory implements Factory<Set<DomainTrackingManager>> {
  // The module whose provideTrackingManagers does the real work; it is held here only so it can be
  // passed to the static method.
  private final AppModule module;

  // The twelve provider fields are set once in the constructor and read only by get(); each yields
  // one argument for the module method.
  private final Provider<GroupStatisticsManager> groupStatisticsManagerProvider;

  private final Provider<HistoryManager> historyManagerProvider;

  private final Provider<OffMarketHistoryManager> offMarketHistoryManagerProvider;

  private final Provider<EnquiryHistoryManager> enquiryHistoryManagerProvider;

  private final Provider<FabricTrackingManager> fabricTrackingManagerProvider;

  private final Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider;

  private final Provider<GtmTrackingManager> gtmTrackingManagerProvider;

  private final Provider<InspectionTrackingManager> inspectionTrackingManagerProvider;

  private final Provider<FacebookTrackingManager> facebookTrackingManagerProvider;

  private final Provider<GaTrackingManager> gaTrackingManagerProvider;

  private final Provider<GroupStatisticsManagerV2> groupStatisticsManagerV2Provider;

  private final Provider<SalesforceTrackingManager> salesforceTrackingManagerProvider;

  // All twelve providers have distinct type arguments, and Java generics are invariant, so
  // swapping two of them here or in create() fails to compile instead of wiring the wrong manager.
  public AppModule_ProvideTrackingManagersFactory(AppModule module, Provider<GroupStatisticsManager> groupStatisticsManagerProvider, Provider<HistoryManager> historyManagerProvider, Provider<OffMarketHistoryManager> offMarketHistoryManagerProvider, Provider<EnquiryHistoryManager> enquiryHistoryManagerProvider, Provider<FabricTrackingManager> fabricTrackingManagerProvider, Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider, Provider<GtmTrackingManager> gtmTrackingManagerProvider, Provider<InspectionTrackingManager> inspectionTrackingManagerProvider, Provider<FacebookTrackingManager> facebookTrackingManagerProvider, Provider<GaTrackingManager> gaTrackingManagerProvider, Provider<GroupStatisticsManagerV2> groupStatisticsManagerV2Provider, Provider<SalesforceTrackingManager> salesforceTrackingManagerProvider) {
    this.module = module;
    this.groupStatisticsManagerProvider = groupStatisticsManagerProvider;
    this.historyManagerProvider = historyManagerProvider;
    this.offMarketHistoryManagerProvider = offMarketHistoryManagerProvider;
    this.enquiryHistoryManagerProvider = enquiryHistoryManagerProvider;
    this.fabricTrackingManagerProvider = fabricTrackingManagerProvider;
    this.firebaseTrackingManagerProvider = firebaseTrackingManagerProvider;
    this.gtmTrackingManagerProvider = gtmTrackingManagerProvider;
    this.inspectionTrackingManagerProvider = inspectionTrackingManagerProvider;
    this.facebookTrackingManagerProvider = facebookTrackingManagerProvider;
    this.gaTrackingManagerProvider = gaTrackingManagerProvider;
    this.groupStatisticsManagerV2Provider = groupStatisticsManagerV2Provider;
    this.salesforceTrackingManagerProvider = salesforceTrackingManagerProvider;
  }

  @Override
  public Set<DomainTrackingManager> get() {
    // Every call evaluates all twelve providers left to right, from GroupStatisticsManager to
    // SalesforceTrackingManager, before the module runs. So building the set creates or fetches
    // every manager, including any the module may not put in the set, and a failure in one
    // provider aborts the whole set.
    return provideTrackingManagers(module, groupStatisticsManagerProvider.get(), historyManagerProvider.get(), offMarketHistoryManagerProvider.get(), enquiryHistoryManagerProvider.get(), fabricTrackingManagerProvider.get(), firebaseTrackingManagerProvider.get(), gtmTrackingManagerProvider.get(), inspectionTrackingManagerProvider.get(), facebookTrackingManagerProvider.get(), gaTrackingManagerProvider.get(), groupStatisticsManagerV2Provider.get(), salesforceTrackingManagerProvider.get());
  }

  // Only forwards the providers to the constructor and does not call them, so no manager is
  // created until get() runs.
  public static AppModule_ProvideTrackingManagersFactory create(AppModule module, Provider<GroupStatisticsManager> groupStatisticsManagerProvider, Provider<HistoryManager> historyManagerProvider, Provider<OffMarketHistoryManager> offMarketHistoryManagerProvider, Provider<EnquiryHistoryManager> enquiryHistoryManagerProvider, Provider<FabricTrackingManager> fabricTrackingManagerProvider, Provider<FirebaseTrackingManager> firebaseTrackingManagerProvider, Provider<GtmTrackingManager> gtmTrackingManagerProvider, Provider<InspectionTrackingManager> inspectionTrackingManagerProvider, Provider<FacebookTrackingManager> facebookTrackingManagerProvider, Provider<GaTrackingManager> gaTrackingManagerProvider, Provider<GroupStatisticsManagerV2> groupStatisticsManagerV2Provider, Provider<SalesforceTrackingManager> salesforceTrackingManagerProvider) {
    return new AppModule_ProvideTrackingManagersFactory(module, groupStatisticsManagerProvider, historyManagerProvider, offMarketHistoryManagerProvider, enquiryHistoryManagerProvider, fabricTrackingManagerProvider, firebaseTrackingManagerProvider, gtmTrackingManagerProvider, inspectionTrackingManagerProvider, facebookTrackingManagerProvider, gaTrackingManagerProvider, groupStatisticsManagerV2Provider, salesforceTrackingManagerProvider);
  }

  // Takes already resolved values, so it works without a factory instance; the module method
  // receives the same twelve values in the same order.
  public static Set<DomainTrackingManager> provideTrackingManagers(AppModule instance, GroupStatisticsManager groupStatisticsManager, HistoryManager historyManager, OffMarketHistoryManager offMarketHistoryManager, EnquiryHistoryManager enquiryHistoryManager, FabricTrackingManager fabricTrackingManager, FirebaseTrackingManager firebaseTrackingManager, GtmTrackingManager gtmTrackingManager, InspectionTrackingManager inspectionTrackingManager, FacebookTrackingManager facebookTrackingManager, GaTrackingManager gaTrackingManager, GroupStatisticsManagerV2 groupStatisticsManagerV2, SalesforceTrackingManager salesforceTrackingManager) {
    // The check covers only the set reference: an empty set, or a set that holds a null element,
    // passes unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingManagers(groupStatisticsManager, historyManager, offMarketHistoryManager, enquiryHistoryManager, fabricTrackingManager, firebaseTrackingManager, gtmTrackingManager, inspectionTrackingManager, facebookTrackingManager, gaTrackingManager, groupStatisticsManagerV2, salesforceTrackingManager));
  }
}
