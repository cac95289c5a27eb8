/*
 * Supplies a HistoryManager by collecting five dependencies from their providers, a Gson, the
 * Application, a BackgroundWorkExecutorManager, an Otto Bus and a file name String, and passing
 * them to AppModule.providesHistoryManager. All five are resolved at get() time in that order,
 * each call repeats the resolution and the module call, and a null result becomes a
 * NullPointerException.
 */
package au.com.obtedex.inject;

import android.app.Application;

import com.valdavio.domain.data.BackgroundWorkExecutorManager;
import com.valdavio.domain.managers.HistoryManager;
import com.google.gson.Gson;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesHistoryManagerFactory implements Factory<HistoryManager> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BackgroundWorkExecutorManager> backgroundWorkExecutorManagerProvider;

  private final Provider<Bus> busProvider;

  /**
   * A plain Provider of String; which String it supplies is fixed by its binding, not by this
   * factory, and the value is handed to the module as the file name.
   */
  private final Provider<String> fileNameProvider;

  public AppModule_ProvidesHistoryManagerFactory(AppModule module, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<BackgroundWorkExecutorManager> backgroundWorkExecutorManagerProvider,
      Provider<Bus> busProvider, Provider<String> fileNameProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.backgroundWorkExecutorManagerProvider = backgroundWorkExecutorManagerProvider;
    this.busProvider = busProvider;
    this.fileNameProvider = fileNameProvider;
  }

  @Override
  public HistoryManager get() {
    // All provider calls finish before the module method starts, so a failure in, for example, the
    // Bus provider means providesHistoryManager is never called.
    return providesHistoryManager(module, gsonProvider.get(), applicationProvider.get(), backgroundWorkExecutorManagerProvider.get(), busProvider.get(), fileNameProvider.get());
  }

  public static AppModule_ProvidesHistoryManagerFactory create(AppModule module,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider,
      Provider<BackgroundWorkExecutorManager> backgroundWorkExecutorManagerProvider,
      Provider<Bus> busProvider, Provider<String> fileNameProvider) {
    return new AppModule_ProvidesHistoryManagerFactory(module, gsonProvider, applicationProvider, backgroundWorkExecutorManagerProvider, busProvider, fileNameProvider);
  }

  public static HistoryManager providesHistoryManager(AppModule instance, Gson gson,
      Application application, BackgroundWorkExecutorManager backgroundWorkExecutorManager,
      Bus bus, String fileName) {
    return Preconditions.checkNotNull(instance.providesHistoryManager(gson, application, backgroundWorkExecutorManager, bus, fileName), "Cannot return null from a non-@Nullable @Provides method");
  }
}
