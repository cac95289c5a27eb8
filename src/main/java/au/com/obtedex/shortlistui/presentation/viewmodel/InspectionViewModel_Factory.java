/*
 * Builds InspectionViewModel instances from a dispatcher provider and a calendar helper provider.
 * get() takes a value from each provider and passes them, dispatcher first, to newInstance, which
 * calls the constructor. The constructor is private, so the only way to get a factory is through
 * create().
 */
package au.com.obtedex.shortlistui.presentation.viewmodel;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.shortlistui.presentation.service.CalendarHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InspectionViewModel_Factory implements Factory<InspectionViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CalendarHelper> calendarHelperProvider;

  private InspectionViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<CalendarHelper> calendarHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.calendarHelperProvider = calendarHelperProvider;
  }

  @Override
  public InspectionViewModel get() {
    return newInstance(dispatcherProvider.get(), calendarHelperProvider.get());
  }

  public static InspectionViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CalendarHelper> calendarHelperProvider) {
    return new InspectionViewModel_Factory(dispatcherProvider, calendarHelperProvider);
  }

  // Being static, this lets callers with ready dependencies build the view model without wrapping
  // them in providers.
  public static InspectionViewModel newInstance(DispatcherProvider dispatcherProvider,
      CalendarHelper calendarHelper) {
    return new InspectionViewModel(dispatcherProvider, calendarHelper);
  }
}
