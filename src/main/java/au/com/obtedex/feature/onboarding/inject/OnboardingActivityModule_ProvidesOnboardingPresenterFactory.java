/*
 * Produces the onboarding Presenter for Dagger by delegating to
 * OnboardingActivityModule.providesOnboardingPresenter with a tracking manager taken from its
 * provider. get() resolves the tracking manager and passes it, together with the stored module
 * instance, to the static providesOnboardingPresenter, which rejects a null result.
 */
package au.com.obtedex.feature.onboarding.inject;

import au.com.obtedex.feature.onboarding.OnboardingActivityContract;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the SingleInstanceIn scope annotation for this binding. Any caching of the presenter
 * happens outside this factory, whose get() calls the module method again on each invocation.
 */
@ScopeMetadata("au.com.obtedex.inject.annotations.SingleInstanceIn")
@QualifierMetadata
@DaggerGenerated
public final class OnboardingActivityModule_ProvidesOnboardingPresenterFactory implements Factory<OnboardingActivityContract.Presenter> {
    private final OnboardingActivityModule module;

    private final Provider<DomainTrackingManager> trackingManagerProvider;

    public OnboardingActivityModule_ProvidesOnboardingPresenterFactory(OnboardingActivityModule module, Provider<DomainTrackingManager> trackingManagerProvider) {
        this.module = module;
        this.trackingManagerProvider = trackingManagerProvider;
    }

    @Override
    public OnboardingActivityContract.Presenter get() {
        return providesOnboardingPresenter(module, trackingManagerProvider.get());
    }

    public static OnboardingActivityModule_ProvidesOnboardingPresenterFactory create(OnboardingActivityModule module, Provider<DomainTrackingManager> trackingManagerProvider) {
        return new OnboardingActivityModule_ProvidesOnboardingPresenterFactory(module, trackingManagerProvider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
     * null presenter fails here rather than at a later use.
     */
    public static OnboardingActivityContract.Presenter providesOnboardingPresenter(OnboardingActivityModule instance, DomainTrackingManager trackingManager) {
        return Preconditions.checkNotNullFromProvides(instance.providesOnboardingPresenter(trackingManager));
    }
}
