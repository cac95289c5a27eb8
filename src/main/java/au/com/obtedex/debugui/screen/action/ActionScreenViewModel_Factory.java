/*
 * Builds ActionScreenViewModel objects for Dagger from two providers: one for DispatcherProvider
 * and one for DebugSettingsHelper. create stores both providers. Each get call takes one value
 * from each provider, in that order, and passes them through newInstance to the view model
 * constructor.
 */
package au.com.obtedex.debugui.screen.action;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActionScreenViewModel_Factory implements Factory<ActionScreenViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<DebugSettingsHelper> debugSettingsHelperProvider;

  private ActionScreenViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<DebugSettingsHelper> debugSettingsHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.debugSettingsHelperProvider = debugSettingsHelperProvider;
  }

  @Override
  public ActionScreenViewModel get() {
    // The two arguments have different types, so swapping them would not compile; the dispatcher
    // must come first, as newInstance expects.
    return newInstance(dispatcherProvider.get(), debugSettingsHelperProvider.get());
  }

  public static ActionScreenViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<DebugSettingsHelper> debugSettingsHelperProvider) {
    return new ActionScreenViewModel_Factory(dispatcherProvider, debugSettingsHelperProvider);
  }

  public static ActionScreenViewModel newInstance(DispatcherProvider dispatcher,
      DebugSettingsHelper debugSettingsHelper) {
    return new ActionScreenViewModel(dispatcher, debugSettingsHelper);
  }
}
