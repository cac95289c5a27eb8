/*
 * Builds a HistoryManager for Dagger. It pulls the application, a Gson, the background work
 * executor manager and the event bus from their providers and passes them to
 * UtilsModule.historyManager. The module method is unscoped, so every get fetches all four
 * dependencies again and makes a new manager. The static historyManager method lets a component
 * call the module directly without creating this factory.
 */
package au.com.obtedex.util;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.data.BackgroundWorkExecutorManager;
import com.valdavio.domain.managers.HistoryManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The viewed-listings history manager.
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
public final class UtilsModule_HistoryManagerFactory implements Factory<HistoryManager> {
  private final Provider<DomainApplication> applicationProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<BackgroundWorkExecutorManager> backgroundWorkExecutorManagerProvider;

  private final Provider<Bus> busProvider;

  private UtilsModule_HistoryManagerFactory(Provider<DomainApplication> applicationProvider, Provider<Gson> gsonProvider, Provider<BackgroundWorkExecutorManager> backgroundWorkExecutorManagerProvider, Provider<Bus> busProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
    this.backgroundWorkExecutorManagerProvider = backgroundWorkExecutorManagerProvider;
    this.busProvider = busProvider;
  }

  @Override
  public HistoryManager get() {
    // Dependencies are fetched in the module method's parameter order. Because Gson is unscoped,
    // each call here also creates a new Gson.
    return historyManager(applicationProvider.get(), gsonProvider.get(), backgroundWorkExecutorManagerProvider.get(), busProvider.get());
  }

  public static UtilsModule_HistoryManagerFactory create(Provider<DomainApplication> applicationProvider, Provider<Gson> gsonProvider, Provider<BackgroundWorkExecutorManager> backgroundWorkExecutorManagerProvider, Provider<Bus> busProvider) {
    return new UtilsModule_HistoryManagerFactory(applicationProvider, gsonProvider, backgroundWorkExecutorManagerProvider, busProvider);
  }

  public static HistoryManager historyManager(DomainApplication application, Gson gson, BackgroundWorkExecutorManager backgroundWorkExecutorManager, Bus bus) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing manager
    // fails here rather than at its first use.
    return Preconditions.checkNotNullFromProvides(UtilsModule.historyManager(application, gson, backgroundWorkExecutorManager, bus));
  }
}
