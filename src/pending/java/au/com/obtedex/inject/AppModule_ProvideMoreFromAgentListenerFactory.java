/*
 * Supplies a MoreFromAgentListener by calling AppModule.provideMoreFromAgentListener with the
 * Application taken from its provider. Each get() resolves the Application and calls the module
 * afresh, and the static helper converts a null result into a NullPointerException carrying the
 * non-@Nullable message.
 */
package au.com.obtedex.inject;

import android.app.Application;

import com.valdavio.domain.search.ui.listings.MoreFromAgentListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMoreFromAgentListenerFactory implements Factory<MoreFromAgentListener> {
  private final AppModule module;

  /**
   * Only dependency; nothing is fetched from it until get() is called.
   */
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideMoreFromAgentListenerFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MoreFromAgentListener get() {
    return provideMoreFromAgentListener(module, applicationProvider.get());
  }

  public static AppModule_ProvideMoreFromAgentListenerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideMoreFromAgentListenerFactory(module, applicationProvider);
  }

  public static MoreFromAgentListener provideMoreFromAgentListener(AppModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.provideMoreFromAgentListener(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
