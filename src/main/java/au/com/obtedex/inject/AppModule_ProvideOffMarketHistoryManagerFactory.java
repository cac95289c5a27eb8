/*
 * Dagger factory for OffMarketHistoryManager. It holds four providers, for a Gson, the
 * Application, a BackgroundWorkExecutorManager and a String. On each get() it takes one value from
 * each and passes them, with the module, to the static method, which calls
 * provideOffMarketHistoryManager and rejects a null result. The factory keeps no manager of its
 * own.
 */
package au.com.obtedex.inject;

import android.app.Application;
import com.google.gson.Gson;
import com.valdavio.domain.data.BackgroundWorkExecutorManager;
import com.valdavio.domain.managers.OffMarketHistoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideOffMarketHistoryManagerFactory implements Factory<OffMarketHistoryManager> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BackgroundWorkExecutorManager> backgroundWorkExecutorManagerProvider;

  // An unqualified String binding: which string arrives depends on how the component wires this
  // provider. The module receives it as its last argument.
  private final Provider<String> stringProvider;

  public AppModule_ProvideOffMarketHistoryManagerFactory(AppModule module, Provider<Gson> gsonProvider, Provider<Application> applicationProvider, Provider<BackgroundWorkExecutorManager> backgroundWorkExecutorManagerProvider, Provider<String> stringProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.backgroundWorkExecutorManagerProvider = backgroundWorkExecutorManagerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public OffMarketHistoryManager get() {
    // Java evaluates arguments left to right, so the providers are asked in the order Gson,
    // Application, executor manager, String before the module runs. An exception from any of them
    // stops the build at that point.
    return provideOffMarketHistoryManager(module, gsonProvider.get(), applicationProvider.get(), backgroundWorkExecutorManagerProvider.get(), stringProvider.get());
  }

  public static AppModule_ProvideOffMarketHistoryManagerFactory create(AppModule module, Provider<Gson> gsonProvider, Provider<Application> applicationProvider, Provider<BackgroundWorkExecutorManager> backgroundWorkExecutorManagerProvider, Provider<String> stringProvider) {
    return new AppModule_ProvideOffMarketHistoryManagerFactory(module, gsonProvider, applicationProvider, backgroundWorkExecutorManagerProvider, stringProvider);
  }

  public static OffMarketHistoryManager provideOffMarketHistoryManager(AppModule instance, Gson gson, Application application, BackgroundWorkExecutorManager backgroundWorkExecutorManager, String string) {
    // The module gets the four values in the same order in which get() fetched them.
    return Preconditions.checkNotNullFromProvides(instance.provideOffMarketHistoryManager(gson, application, backgroundWorkExecutorManager, string));
  }
}
