/*
 * Dagger factory for EnquiryHistoryManager. It holds providers for a Gson, the Application, a
 * BackgroundWorkExecutorManager, an Otto Bus and a String. Each get() takes one value from each,
 * in that order, and passes them with the module to the static method, which calls
 * providesEnquiryHistoryManager and rejects a null result. Compared with the off-market history
 * factory above, the only extra input is the Bus.
 */
package au.com.obtedex.inject;

import android.app.Application;
import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.valdavio.domain.data.BackgroundWorkExecutorManager;
import com.valdavio.domain.managers.EnquiryHistoryManager;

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
public final class AppModule_ProvidesEnquiryHistoryManagerFactory implements Factory<EnquiryHistoryManager> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BackgroundWorkExecutorManager> backgroundWorkExecutorManagerProvider;

  // The Otto event Bus handed to the manager. It is fetched on each get(), so the manager shares
  // whatever Bus instance the component's binding returns.
  private final Provider<Bus> busProvider;

  // An unqualified String. Nothing in this factory tells it apart from other String bindings, so
  // the component's wiring decides which one arrives.
  private final Provider<String> stringProvider;

  public AppModule_ProvidesEnquiryHistoryManagerFactory(AppModule module, Provider<Gson> gsonProvider, Provider<Application> applicationProvider, Provider<BackgroundWorkExecutorManager> backgroundWorkExecutorManagerProvider, Provider<Bus> busProvider, Provider<String> stringProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.backgroundWorkExecutorManagerProvider = backgroundWorkExecutorManagerProvider;
    this.busProvider = busProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public EnquiryHistoryManager get() {
    return providesEnquiryHistoryManager(module, gsonProvider.get(), applicationProvider.get(), backgroundWorkExecutorManagerProvider.get(), busProvider.get(), stringProvider.get());
  }

  public static AppModule_ProvidesEnquiryHistoryManagerFactory create(AppModule module, Provider<Gson> gsonProvider, Provider<Application> applicationProvider, Provider<BackgroundWorkExecutorManager> backgroundWorkExecutorManagerProvider, Provider<Bus> busProvider, Provider<String> stringProvider) {
    return new AppModule_ProvidesEnquiryHistoryManagerFactory(module, gsonProvider, applicationProvider, backgroundWorkExecutorManagerProvider, busProvider, stringProvider);
  }

  public static EnquiryHistoryManager providesEnquiryHistoryManager(AppModule instance, Gson gson, Application application, BackgroundWorkExecutorManager backgroundWorkExecutorManager, Bus bus, String string) {
    // Argument order to the module is gson, application, executor manager, bus, string, which
    // mirrors the provider order in get().
    return Preconditions.checkNotNullFromProvides(instance.providesEnquiryHistoryManager(gson, application, backgroundWorkExecutorManager, bus, string));
  }
}
