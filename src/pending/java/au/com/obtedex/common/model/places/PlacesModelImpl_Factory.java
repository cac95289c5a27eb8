/*
 * Dagger factory for PlacesModelImpl, which needs an Application and a DispatcherProvider. Both
 * are held as providers, resolved on each get, and passed to newInstance in that order.
 */
package au.com.obtedex.common.model.places;

import android.app.Application;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PlacesModelImpl_Factory implements Factory<PlacesModelImpl> {
    private final Provider<Application> applicationProvider;

    /**
     * A provider whose get yields the DispatcherProvider instance that the model receives.
     */
    private final Provider<DispatcherProvider> dispatcherProvider;

    private PlacesModelImpl_Factory(Provider<Application> applicationProvider,
            Provider<DispatcherProvider> dispatcherProvider) {
        this.applicationProvider = applicationProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public PlacesModelImpl get() {
        // The application provider is asked first, then the dispatcher provider. Argument order
        // must match newInstance and the PlacesModelImpl constructor.
        return newInstance(applicationProvider.get(), dispatcherProvider.get());
    }

    /**
     * Both providers are stored as given, and neither is invoked until get.
     */
    public static PlacesModelImpl_Factory create(Provider<Application> applicationProvider,
            Provider<DispatcherProvider> dispatcherProvider) {
        return new PlacesModelImpl_Factory(applicationProvider, dispatcherProvider);
    }

    /**
     * Builds the model straight from dependencies that are already resolved, with no providers
     * involved.
     */
    public static PlacesModelImpl newInstance(Application application,
            DispatcherProvider dispatcherProvider) {
        return new PlacesModelImpl(application, dispatcherProvider);
    }
}
