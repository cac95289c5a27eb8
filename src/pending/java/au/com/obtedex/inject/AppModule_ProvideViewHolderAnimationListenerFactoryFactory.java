/*
 * Supplies a ViewHolderAnimationListenerFactory by calling the no-argument
 * AppModule.provideViewHolderAnimationListenerFactory, so the factory needs no providers, only the
 * module reference.
 */
package au.com.obtedex.inject;

import com.valdavio.domain.search.ui.listings.snazzy.ViewHolderAnimationListenerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideViewHolderAnimationListenerFactoryFactory implements Factory<ViewHolderAnimationListenerFactory> {
  private final AppModule module;

  public AppModule_ProvideViewHolderAnimationListenerFactoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ViewHolderAnimationListenerFactory get() {
    // Each call invokes the module method again; nothing is cached, and a null return surfaces as
    // NullPointerException from the static helper.
    return provideViewHolderAnimationListenerFactory(module);
  }

  public static AppModule_ProvideViewHolderAnimationListenerFactoryFactory create(
      AppModule module) {
    return new AppModule_ProvideViewHolderAnimationListenerFactoryFactory(module);
  }

  /**
   * Usable without a factory instance, since it needs only the module.
   */
  public static ViewHolderAnimationListenerFactory provideViewHolderAnimationListenerFactory(
      AppModule instance) {
    return Preconditions.checkNotNull(instance.provideViewHolderAnimationListenerFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
