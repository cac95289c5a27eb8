/*
 * Builds ProjectDetailsViewMediatorImpl objects for Dagger from seven providers. They cover weak
 * references to the View and the Activity, the image and map loading helpers, the
 * ProjectDetailsInteraction, the enquiry model and the QA feature release manager. The providers
 * are stored at construction or through create() and resolved only when get() runs, in field
 * order. newInstance then calls the mediator constructor with the matching positional arguments.
 */
package au.com.obtedex.feature.projectdetails.view;

import android.app.Activity;
import android.view.View;

import au.com.obtedex.feature.propertydetails.model.EnquiryModel;
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager;
import au.com.obtedex.util.ImageLoadHelper;
import au.com.obtedex.util.MapLoadHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProjectDetailsViewMediatorImpl_Factory implements Factory<ProjectDetailsViewMediatorImpl> {
    /**
     * Both the View and the Activity arrive as WeakReference objects and are not dereferenced
     * here, so either referent may be null by the time the mediator reads it.
     */
    private final Provider<WeakReference<View>> viewProvider;

    private final Provider<WeakReference<Activity>> activityProvider;

    private final Provider<ImageLoadHelper> imageLoadHelperProvider;

    private final Provider<MapLoadHelper> mapLoadHelperProvider;

    /**
     * Typed as the ProjectDetailsInteraction interface, so whatever binding the graph holds for
     * that interface is what the mediator receives.
     */
    private final Provider<ProjectDetailsInteraction> interactionProvider;

    private final Provider<EnquiryModel> enquiryModelProvider;

    private final Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider;

    public ProjectDetailsViewMediatorImpl_Factory(Provider<WeakReference<View>> viewProvider,
            Provider<WeakReference<Activity>> activityProvider, Provider<ImageLoadHelper> imageLoadHelperProvider,
            Provider<MapLoadHelper> mapLoadHelperProvider, Provider<ProjectDetailsInteraction> interactionProvider,
            Provider<EnquiryModel> enquiryModelProvider,
            Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider) {
        this.viewProvider = viewProvider;
        this.activityProvider = activityProvider;
        this.imageLoadHelperProvider = imageLoadHelperProvider;
        this.mapLoadHelperProvider = mapLoadHelperProvider;
        this.interactionProvider = interactionProvider;
        this.enquiryModelProvider = enquiryModelProvider;
        this.qaFeatureReleaseManagerProvider = qaFeatureReleaseManagerProvider;
    }

    /**
     * Each call queries all seven providers again and builds a new mediator; nothing is cached
     * because no scope is recorded.
     */
    @Override
    public ProjectDetailsViewMediatorImpl get() {
        return newInstance(viewProvider.get(), activityProvider.get(), imageLoadHelperProvider.get(), mapLoadHelperProvider.get(), interactionProvider.get(), enquiryModelProvider.get(), qaFeatureReleaseManagerProvider.get());
    }

    public static ProjectDetailsViewMediatorImpl_Factory create(
            Provider<WeakReference<View>> viewProvider, Provider<WeakReference<Activity>> activityProvider,
            Provider<ImageLoadHelper> imageLoadHelperProvider, Provider<MapLoadHelper> mapLoadHelperProvider,
            Provider<ProjectDetailsInteraction> interactionProvider,
            Provider<EnquiryModel> enquiryModelProvider,
            Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider) {
        return new ProjectDetailsViewMediatorImpl_Factory(viewProvider, activityProvider, imageLoadHelperProvider, mapLoadHelperProvider, interactionProvider, enquiryModelProvider, qaFeatureReleaseManagerProvider);
    }

    /**
     * Used by get() and by callers holding concrete values; the arguments must follow the
     * constructor's order.
     */
    public static ProjectDetailsViewMediatorImpl newInstance(WeakReference<View> view,
            WeakReference<Activity> activity, ImageLoadHelper imageLoadHelper, MapLoadHelper mapLoadHelper,
            ProjectDetailsInteraction interaction, EnquiryModel enquiryModel,
            QaFeatureReleaseManager qaFeatureReleaseManager) {
        return new ProjectDetailsViewMediatorImpl(view, activity, imageLoadHelper, mapLoadHelper, interaction, enquiryModel, qaFeatureReleaseManager);
    }
}
