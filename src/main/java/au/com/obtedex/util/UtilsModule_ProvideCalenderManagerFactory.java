/*
 * Makes a CalendarManager for Dagger from four providers: the application, a boolean preference
 * passed as the auto-calendar setting, the permissions manager and the background work executor
 * manager. The module method is unscoped and the scope metadata is empty. Each get therefore
 * fetches all four inputs and builds a separate manager. The static provideCalenderManager method
 * lets a component call the module without creating this factory.
 */
package au.com.obtedex.util;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.data.BackgroundWorkExecutorManager;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.managers.CalendarManager;
import com.valdavio.domain.permissions.PermissionsManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The calendar manager that adds inspections to the device calendar.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UtilsModule_ProvideCalenderManagerFactory implements Factory<CalendarManager> {
  private final Provider<DomainApplication> applicationProvider;

  // Bound without a qualifier, so whichever unqualified BooleanPreference the component binds
  // becomes the auto-calendar setting.
  private final Provider<BooleanPreference> autoCalendarProvider;

  // The permissions manager is Singleton-scoped in the module, so calendar managers built in one
  // such component share it.
  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<BackgroundWorkExecutorManager> backgroundWorkExecutorManagerProvider;

  private UtilsModule_ProvideCalenderManagerFactory(Provider<DomainApplication> applicationProvider, Provider<BooleanPreference> autoCalendarProvider, Provider<PermissionsManager> permissionsManagerProvider, Provider<BackgroundWorkExecutorManager> backgroundWorkExecutorManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.autoCalendarProvider = autoCalendarProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.backgroundWorkExecutorManagerProvider = backgroundWorkExecutorManagerProvider;
  }

  @Override
  public CalendarManager get() {
    // Inputs are fetched in the module method's parameter order on every call.
    return provideCalenderManager(applicationProvider.get(), autoCalendarProvider.get(), permissionsManagerProvider.get(), backgroundWorkExecutorManagerProvider.get());
  }

  public static UtilsModule_ProvideCalenderManagerFactory create(Provider<DomainApplication> applicationProvider, Provider<BooleanPreference> autoCalendarProvider, Provider<PermissionsManager> permissionsManagerProvider, Provider<BackgroundWorkExecutorManager> backgroundWorkExecutorManagerProvider) {
    return new UtilsModule_ProvideCalenderManagerFactory(applicationProvider, autoCalendarProvider, permissionsManagerProvider, backgroundWorkExecutorManagerProvider);
  }

  public static CalendarManager provideCalenderManager(DomainApplication application, BooleanPreference autoCalendar, PermissionsManager permissionsManager, BackgroundWorkExecutorManager backgroundWorkExecutorManager) {
    // Throws at once if the module method gives null, so a broken binding surfaces where the
    // calendar manager is built.
    return Preconditions.checkNotNullFromProvides(UtilsModule.provideCalenderManager(application, autoCalendar, permissionsManager, backgroundWorkExecutorManager));
  }
}
