/*
 * Builds OffMarketPropertyDetailsViewMediatorImpl objects for Dagger by drawing nine dependencies
 * from Provider fields and passing them by position to the mediator's constructor. The constructor
 * or create() only stores the providers. get() resolves every one of them and hands the results to
 * newInstance, the single place that calls the mediator constructor. The factory keeps no
 * instance, so each get() call yields a new mediator. Whether the dependencies inside it are
 * shared depends only on the providers supplied.
 */
package au.com.obtedex.feature.offmarketlisting.view;

import android.view.View;

import au.com.obtedex.common.model.DomainAccountModel;
import au.com.obtedex.common.view.StatusLabelHelper;
import au.com.obtedex.feature.offmarketlisting.OffMarketPropertyDetailsLogger;
import au.com.obtedex.feature.propertydetails.model.EnquiryModel;
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager;
import au.com.obtedex.util.ImageLoadHelper;
import au.com.obtedex.util.MapLoadHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata means no scope annotation applies to the mediator, so nothing here
 * caches the result between get() calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OffMarketPropertyDetailsViewMediatorImpl_Factory implements Factory<OffMarketPropertyDetailsViewMediatorImpl> {
    /**
     * Supplies the Interactions object passed as the first constructor argument; like every
     * provider here, it is queried only when get() runs, not when the factory is built.
     */
    private final Provider<OffMarketPropertyDetailsView.Interactions> interactionsProvider;

    /**
     * Provides a strong View reference, unlike the project details mediator factory, which takes a
     * WeakReference<View>.
     */
    private final Provider<View> viewProvider;

    private final Provider<DomainAccountModel> accountModelProvider;

    private final Provider<ImageLoadHelper> imageLoaderProvider;

    private final Provider<MapLoadHelper> mapLoaderProvider;

    private final Provider<OffMarketPropertyDetailsLogger> loggerProvider;

    private final Provider<StatusLabelHelper> statusLabelHelperProvider;

    private final Provider<EnquiryModel> enquiryModelProvider;

    private final Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider;

    public OffMarketPropertyDetailsViewMediatorImpl_Factory(
            Provider<OffMarketPropertyDetailsView.Interactions> interactionsProvider, Provider<View> viewProvider,
            Provider<DomainAccountModel> accountModelProvider, Provider<ImageLoadHelper> imageLoaderProvider,
            Provider<MapLoadHelper> mapLoaderProvider, Provider<OffMarketPropertyDetailsLogger> loggerProvider,
            Provider<StatusLabelHelper> statusLabelHelperProvider, Provider<EnquiryModel> enquiryModelProvider,
            Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider) {
        this.interactionsProvider = interactionsProvider;
        this.viewProvider = viewProvider;
        this.accountModelProvider = accountModelProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.mapLoaderProvider = mapLoaderProvider;
        this.loggerProvider = loggerProvider;
        this.statusLabelHelperProvider = statusLabelHelperProvider;
        this.enquiryModelProvider = enquiryModelProvider;
        this.qaFeatureReleaseManagerProvider = qaFeatureReleaseManagerProvider;
    }

    /**
     * Calls each provider's get() in argument order on every invocation, so a provider that throws
     * stops construction before any mediator exists.
     */
    @Override
    public OffMarketPropertyDetailsViewMediatorImpl get() {
        return newInstance(interactionsProvider.get(), viewProvider.get(), accountModelProvider.get(), imageLoaderProvider.get(), mapLoaderProvider.get(), loggerProvider.get(), statusLabelHelperProvider.get(), enquiryModelProvider.get(), qaFeatureReleaseManagerProvider.get());
    }

    /**
     * Static alternative to the constructor that wraps the same nine providers without resolving
     * any of them.
     */
    public static OffMarketPropertyDetailsViewMediatorImpl_Factory create(
            Provider<OffMarketPropertyDetailsView.Interactions> interactionsProvider, Provider<View> viewProvider,
            Provider<DomainAccountModel> accountModelProvider, Provider<ImageLoadHelper> imageLoaderProvider,
            Provider<MapLoadHelper> mapLoaderProvider, Provider<OffMarketPropertyDetailsLogger> loggerProvider,
            Provider<StatusLabelHelper> statusLabelHelperProvider, Provider<EnquiryModel> enquiryModelProvider,
            Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider) {
        return new OffMarketPropertyDetailsViewMediatorImpl_Factory(interactionsProvider, viewProvider, accountModelProvider, imageLoaderProvider, mapLoaderProvider, loggerProvider, statusLabelHelperProvider, enquiryModelProvider, qaFeatureReleaseManagerProvider);
    }

    /**
     * Lets callers that already hold the concrete dependencies build the mediator without
     * Providers, and is also the path that get() uses.
     */
    public static OffMarketPropertyDetailsViewMediatorImpl newInstance(
            OffMarketPropertyDetailsView.Interactions interactions, View view, DomainAccountModel accountModel,
            ImageLoadHelper imageLoader, MapLoadHelper mapLoader, OffMarketPropertyDetailsLogger logger,
            StatusLabelHelper statusLabelHelper, EnquiryModel enquiryModel,
            QaFeatureReleaseManager qaFeatureReleaseManager) {
        return new OffMarketPropertyDetailsViewMediatorImpl(interactions, view, accountModel, imageLoader, mapLoader, logger, statusLabelHelper, enquiryModel, qaFeatureReleaseManager);
    }
}
