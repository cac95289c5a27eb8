/*
 * Builds InspectionAuctionModelImpl on demand. The factory holds a CalendarManager provider, and
 * each get() asks it for a manager and passes that to newInstance, which runs the constructor.
 */
package au.com.obtedex.common.model;

import com.valdavio.domain.managers.CalendarManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InspectionAuctionModelImpl_Factory implements Factory<InspectionAuctionModelImpl> {
  private final Provider<CalendarManager> calendarManagerProvider;

  public InspectionAuctionModelImpl_Factory(Provider<CalendarManager> calendarManagerProvider) {
    this.calendarManagerProvider = calendarManagerProvider;
  }

  @Override
  public InspectionAuctionModelImpl get() {
    // The provider is asked on every get(). Whether models share one calendar manager depends on
    // how that provider was bound, not on this factory.
    return newInstance(calendarManagerProvider.get());
  }

  public static InspectionAuctionModelImpl_Factory create(Provider<CalendarManager> calendarManagerProvider) {
    return new InspectionAuctionModelImpl_Factory(calendarManagerProvider);
  }

  public static InspectionAuctionModelImpl newInstance(CalendarManager calendarManager) {
    return new InspectionAuctionModelImpl(calendarManager);
  }
}
