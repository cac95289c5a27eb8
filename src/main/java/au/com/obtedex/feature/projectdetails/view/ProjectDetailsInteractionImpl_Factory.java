/*
 * Builds ProjectDetailsInteractionImpl objects for Dagger from nine providers. They cover the
 * Activity held as a WeakReference, the enquiry, GDPR, account, selected school details and FCM
 * token models, the view state, the tracking context and the QA feature release manager. The
 * constructor and create() only store the providers. get() resolves all of them in field order and
 * passes the values to newInstance, which calls the ProjectDetailsInteractionImpl constructor in
 * the same positional order. No result is kept, so each get() call returns a new interaction
 * object.
 */
package au.com.obtedex.feature.projectdetails.view;

import android.app.Activity;

import au.com.obtedex.common.model.DomainAccountModel;
import au.com.obtedex.common.model.FCMTokenModel;
import au.com.obtedex.common.model.GdprModel;
import au.com.obtedex.common.model.schooldetailsv2.SelectedSchoolDetailsModel;
import au.com.obtedex.feature.propertydetails.model.EnquiryModel;
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager;
import au.com.obtedex.trackingv2.DomainTrackingContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

/**
 * Carries no scope, so this factory does not cache the result of repeated get() calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProjectDetailsInteractionImpl_Factory implements Factory<ProjectDetailsInteractionImpl> {
    /**
     * Yields the WeakReference itself, and the factory never dereferences it, so the Activity may
     * be collected and the referent can read as null later on.
     */
    private final Provider<WeakReference<Activity>> activityProvider;

    private final Provider<EnquiryModel> enquiryModelProvider;

    /**
     * The view state comes from its own provider, so whether the interaction shares it with other
     * objects depends on how that binding is scoped.
     */
    private final Provider<ProjectDetailsViewState> viewStateProvider;

    private final Provider<GdprModel> gdprModelProvider;

    private final Provider<DomainTrackingContext> trackingContextProvider;

    private final Provider<DomainAccountModel> accountModelProvider;

    private final Provider<SelectedSchoolDetailsModel> selectedSchoolDetailsModelProvider;

    private final Provider<FCMTokenModel> fcmTokenModelProvider;

    private final Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider;

    public ProjectDetailsInteractionImpl_Factory(Provider<WeakReference<Activity>> activityProvider,
            Provider<EnquiryModel> enquiryModelProvider, Provider<ProjectDetailsViewState> viewStateProvider,
            Provider<GdprModel> gdprModelProvider, Provider<DomainTrackingContext> trackingContextProvider,
            Provider<DomainAccountModel> accountModelProvider,
            Provider<SelectedSchoolDetailsModel> selectedSchoolDetailsModelProvider,
            Provider<FCMTokenModel> fcmTokenModelProvider,
            Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider) {
        this.activityProvider = activityProvider;
        this.enquiryModelProvider = enquiryModelProvider;
        this.viewStateProvider = viewStateProvider;
        this.gdprModelProvider = gdprModelProvider;
        this.trackingContextProvider = trackingContextProvider;
        this.accountModelProvider = accountModelProvider;
        this.selectedSchoolDetailsModelProvider = selectedSchoolDetailsModelProvider;
        this.fcmTokenModelProvider = fcmTokenModelProvider;
        this.qaFeatureReleaseManagerProvider = qaFeatureReleaseManagerProvider;
    }

    /**
     * Resolution happens here, not at construction; if any provider throws, the later providers
     * are not queried and no interaction is built.
     */
    @Override
    public ProjectDetailsInteractionImpl get() {
        return newInstance(activityProvider.get(), enquiryModelProvider.get(), viewStateProvider.get(), gdprModelProvider.get(), trackingContextProvider.get(), accountModelProvider.get(), selectedSchoolDetailsModelProvider.get(), fcmTokenModelProvider.get(), qaFeatureReleaseManagerProvider.get());
    }

    /**
     * Static counterpart of the constructor that stores the nine providers without resolving them.
     */
    public static ProjectDetailsInteractionImpl_Factory create(
            Provider<WeakReference<Activity>> activityProvider, Provider<EnquiryModel> enquiryModelProvider,
            Provider<ProjectDetailsViewState> viewStateProvider, Provider<GdprModel> gdprModelProvider,
            Provider<DomainTrackingContext> trackingContextProvider,
            Provider<DomainAccountModel> accountModelProvider,
            Provider<SelectedSchoolDetailsModel> selectedSchoolDetailsModelProvider,
            Provider<FCMTokenModel> fcmTokenModelProvider,
            Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider) {
        return new ProjectDetailsInteractionImpl_Factory(activityProvider, enquiryModelProvider, viewStateProvider, gdprModelProvider, trackingContextProvider, accountModelProvider, selectedSchoolDetailsModelProvider, fcmTokenModelProvider, qaFeatureReleaseManagerProvider);
    }

    /**
     * Direct construction path for callers holding concrete values, and the path get() uses; the
     * WeakReference is passed through unchanged.
     */
    public static ProjectDetailsInteractionImpl newInstance(WeakReference<Activity> activity,
            EnquiryModel enquiryModel, ProjectDetailsViewState viewState, GdprModel gdprModel,
            DomainTrackingContext trackingContext, DomainAccountModel accountModel,
            SelectedSchoolDetailsModel selectedSchoolDetailsModel, FCMTokenModel fcmTokenModel,
            QaFeatureReleaseManager qaFeatureReleaseManager) {
        return new ProjectDetailsInteractionImpl(activity, enquiryModel, viewState, gdprModel, trackingContext, accountModel, selectedSchoolDetailsModel, fcmTokenModel, qaFeatureReleaseManager);
    }
}
