/*
 * Builds the utility component by hand. create makes a new component, which makes one
 * DispatcherProviderImpl and returns that same instance on every call.
 */
package au.com.obtedex.businesslogic.di;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.businesslogic.dispatcher.DispatcherProviderImpl;

import dagger.internal.DaggerGenerated;

/** The utilities that every part's use cases take: one {@link DispatcherProvider} for the process. */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerUtilityComponent {
  private DaggerUtilityComponent() {
  }

  public static UtilityComponent create() {
    // Each call makes a separate component with its own provider, so callers that want one shared
    // provider must keep the result.
    return new UtilityComponentImpl();
  }

  private static final class UtilityComponentImpl implements UtilityComponent {
    private final DispatcherProvider dispatcherProvider = new DispatcherProviderImpl();

    @Override
    public DispatcherProvider dispatcherProvider() {
      return dispatcherProvider;
    }
  }
}
