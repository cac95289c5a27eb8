/*
 * Builds the object graph behind the project enquiry dialog from a models component, a tracking
 * component, a weak activity reference and the application. The Builder collects and checks these
 * inputs, then the constructor wires providers in initialize. The ProjectDetailsInteractionImpl
 * factory draws its dependencies from the models component through small provider classes. The
 * view state and the interaction are each held once per built component, and the interaction
 * receives the same view state that getViewState returns.
 */
package au.com.obtedex.feature.projectdetails;

import android.app.Activity;

import au.com.obtedex.common.TrackingComponentV2;
import au.com.obtedex.common.model.DomainAccountModel;
import au.com.obtedex.common.model.FCMTokenModel;
import au.com.obtedex.common.model.GdprModel;
import au.com.obtedex.common.model.ModelsComponentV2;
import au.com.obtedex.common.model.schooldetailsv2.SelectedSchoolDetailsModel;
import au.com.obtedex.feature.projectdetails.view.ProjectDetailsInteraction;
import au.com.obtedex.feature.projectdetails.view.ProjectDetailsInteractionImpl;
import au.com.obtedex.feature.projectdetails.view.ProjectDetailsInteractionImpl_Factory;
import au.com.obtedex.feature.projectdetails.view.ProjectDetailsViewState;
import au.com.obtedex.feature.projectdetails.view.ProjectDetailsViewStateImpl_Factory;
import au.com.obtedex.feature.propertydetails.model.EnquiryModel;
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager;
import au.com.obtedex.trackingv2.DomainTrackingContext;

import com.valdavio.domain.DomainApplication;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

public final class DaggerEnquiryFormDialogFragment_EnquiryDialogComponent implements EnquiryFormDialogFragment.EnquiryDialogComponent {
  /**
   * Kept after initialize because getGdprModel reads the models component directly rather than
   * through a provider.
   */
  private final ModelsComponentV2 modelsComponentV2;

  private Provider<WeakReference<Activity>> weakActivityProvider;

  private Provider<EnquiryModel> enquiryModelProvider;

  /**
   * Wrapped in DoubleCheck, so one ProjectDetailsViewStateImpl exists per component, shared by
   * getViewState and the interaction.
   */
  private Provider<ProjectDetailsViewState> bindViewState$DomainNew_prodReleaseProvider;

  private Provider<GdprModel> gdprModelProvider;

  private Provider<DomainTrackingContext> trackingContextProvider;

  private Provider<DomainAccountModel> accountModelProvider;

  private Provider<SelectedSchoolDetailsModel> selectedSchoolDetailsModelProvider;

  private Provider<FCMTokenModel> fcmTokenModelProvider;

  private Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider;

  private Provider<ProjectDetailsInteractionImpl> projectDetailsInteractionImplProvider;

  private Provider<ProjectDetailsInteraction> bindInteractions$DomainNew_prodReleaseProvider;

  /**
   * Private, so instances come only from Builder.build, after all four inputs have been checked as
   * set.
   */
  private DaggerEnquiryFormDialogFragment_EnquiryDialogComponent(ModelsComponentV2 modelsComponentV2, TrackingComponentV2 trackingComponentV2, WeakReference<Activity> weakActivityParam, DomainApplication applicationParam) {
    this.modelsComponentV2 = modelsComponentV2;

    initialize(modelsComponentV2, trackingComponentV2, weakActivityParam, applicationParam);

  }

  public static EnquiryFormDialogFragment.EnquiryDialogComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: every provider passed to the interaction factory must be assigned before that
   * factory is created, or it would capture null.
   */
  private void initialize(ModelsComponentV2 modelsComponentV2Param,
      final TrackingComponentV2 trackingComponentV2Param,
      WeakReference<Activity> weakActivityParam, DomainApplication applicationParam) {

    // Binds the reference itself, not the activity, so the graph never holds the activity
    // strongly.
    this.weakActivityProvider = InstanceFactory.create(weakActivityParam);
    this.enquiryModelProvider = new ModelsComponentV2EnquiryModelProvider(modelsComponentV2Param);
    // The raw cast lets a provider of the implementation type be stored as a provider of the
    // ProjectDetailsViewState interface.
    this.bindViewState$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) ProjectDetailsViewStateImpl_Factory.create());
    this.gdprModelProvider = new ModelsComponentV2GdprModelProvider(modelsComponentV2Param);
    this.trackingContextProvider = new ModelsComponentV2TrackingContextProvider(modelsComponentV2Param);
    this.accountModelProvider = new ModelsComponentV2AccountModelProvider(modelsComponentV2Param);
    this.selectedSchoolDetailsModelProvider = new ModelsComponentV2SelectedSchoolDetailsModelProvider(modelsComponentV2Param);
    this.fcmTokenModelProvider = new ModelsComponentV2FcmTokenModelProvider(modelsComponentV2Param);
    this.qaFeatureReleaseManagerProvider = new ModelsComponentV2QaFeatureReleaseManagerProvider(modelsComponentV2Param);
    // This factory is unscoped, so each get() on it would build a new
    // ProjectDetailsInteractionImpl, resolving all nine providers at that moment.
    this.projectDetailsInteractionImplProvider = ProjectDetailsInteractionImpl_Factory.create(weakActivityProvider, enquiryModelProvider, bindViewState$DomainNew_prodReleaseProvider, gdprModelProvider, trackingContextProvider, accountModelProvider, selectedSchoolDetailsModelProvider, fcmTokenModelProvider, qaFeatureReleaseManagerProvider);
    // Scoping here means the first getInteraction call builds the interaction and every later call
    // returns that same instance.
    this.bindInteractions$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) projectDetailsInteractionImplProvider);
  }

  @Override
  public GdprModel getGdprModel() {
    // Asks the models component on each call; a null from it throws NullPointerException with this
    // message rather than returning null.
    return Preconditions.checkNotNull(modelsComponentV2.gdprModel(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProjectDetailsInteraction getInteraction() {
    return bindInteractions$DomainNew_prodReleaseProvider.get();
  }

  @Override
  public ProjectDetailsViewState getViewState() {
    return bindViewState$DomainNew_prodReleaseProvider.get();
  }

  /**
   * Collects the four inputs; each setter returns the builder so calls can be chained in any order
   * before build.
   */
  private static final class Builder implements EnquiryFormDialogFragment.EnquiryDialogComponent.Builder {
    private WeakReference<Activity> weakActivity;

    private DomainApplication application;

    private ModelsComponentV2 modelsComponentV2;

    private TrackingComponentV2 trackingComponentV2;

    @Override
    public Builder application(DomainApplication application) {
      // A null argument fails here with NullPointerException, so the checks in build only catch
      // setters that were never called.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder modelsComponent(ModelsComponentV2 modelsComponent) {
      this.modelsComponentV2 = Preconditions.checkNotNull(modelsComponent);
      return this;
    }

    @Override
    public Builder trackingComponent(TrackingComponentV2 trackingComponent) {
      this.trackingComponentV2 = Preconditions.checkNotNull(trackingComponent);
      return this;
    }

    @Override
    public Builder weakActivity(WeakReference weakActivity) {
      // The cast to WeakReference<Activity> is unchecked, so the type of the referent is not
      // verified at this point.
      this.weakActivity = Preconditions.checkNotNull((WeakReference<Activity>)weakActivity);
      return this;
    }

    @Override
    public EnquiryFormDialogFragment.EnquiryDialogComponent build() {
      // Each unset input throws IllegalStateException naming its class; the checks run in this
      // order, so if both weakActivity and application are missing, the error names WeakReference.
      Preconditions.checkBuilderRequirement(weakActivity, WeakReference.class);
      Preconditions.checkBuilderRequirement(application, DomainApplication.class);
      Preconditions.checkBuilderRequirement(modelsComponentV2, ModelsComponentV2.class);
      Preconditions.checkBuilderRequirement(trackingComponentV2, TrackingComponentV2.class);
      return new DaggerEnquiryFormDialogFragment_EnquiryDialogComponent(modelsComponentV2, trackingComponentV2, weakActivity, application);
    }
  }

  /**
   * These providers cache nothing: each get() calls the models component again, so whether the
   * same model comes back each time depends on that component.
   */
  private static class ModelsComponentV2AccountModelProvider implements Provider<DomainAccountModel> {
    private final ModelsComponentV2 modelsComponentV2;

    ModelsComponentV2AccountModelProvider(ModelsComponentV2 modelsComponentV2) {
      this.modelsComponentV2 = modelsComponentV2;
    }

    @Override
    public DomainAccountModel get() {
      // Converts a null account model into an immediate NullPointerException inside get(), instead
      // of handing null to the interaction.
      return Preconditions.checkNotNull(modelsComponentV2.accountModel(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ModelsComponentV2EnquiryModelProvider implements Provider<EnquiryModel> {
    private final ModelsComponentV2 modelsComponentV2;

    ModelsComponentV2EnquiryModelProvider(ModelsComponentV2 modelsComponentV2) {
      this.modelsComponentV2 = modelsComponentV2;
    }

    @Override
    public EnquiryModel get() {
      // Resolved only when the interaction is first built, since this provider is reached only
      // through the interaction factory.
      return Preconditions.checkNotNull(modelsComponentV2.enquiryModel(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ModelsComponentV2FcmTokenModelProvider implements Provider<FCMTokenModel> {
    private final ModelsComponentV2 modelsComponentV2;

    ModelsComponentV2FcmTokenModelProvider(ModelsComponentV2 modelsComponentV2) {
      this.modelsComponentV2 = modelsComponentV2;
    }

    @Override
    public FCMTokenModel get() {
      return Preconditions.checkNotNull(modelsComponentV2.fcmTokenModel(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ModelsComponentV2GdprModelProvider implements Provider<GdprModel> {
    private final ModelsComponentV2 modelsComponentV2;

    ModelsComponentV2GdprModelProvider(ModelsComponentV2 modelsComponentV2) {
      this.modelsComponentV2 = modelsComponentV2;
    }

    @Override
    public GdprModel get() {
      // Distinct from getGdprModel; this path feeds the interaction, while getGdprModel serves
      // callers of the component.
      return Preconditions.checkNotNull(modelsComponentV2.gdprModel(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ModelsComponentV2SelectedSchoolDetailsModelProvider implements Provider<SelectedSchoolDetailsModel> {
    private final ModelsComponentV2 modelsComponentV2;

    ModelsComponentV2SelectedSchoolDetailsModelProvider(ModelsComponentV2 modelsComponentV2) {
      this.modelsComponentV2 = modelsComponentV2;
    }

    @Override
    public SelectedSchoolDetailsModel get() {
      return Preconditions.checkNotNull(modelsComponentV2.selectedSchoolDetailsModel(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ModelsComponentV2TrackingContextProvider implements Provider<DomainTrackingContext> {
    private final ModelsComponentV2 modelsComponentV2;

    ModelsComponentV2TrackingContextProvider(ModelsComponentV2 modelsComponentV2) {
      this.modelsComponentV2 = modelsComponentV2;
    }

    @Override
    public DomainTrackingContext get() {
      // The tracking context comes from the models component, not from the tracking component
      // passed to the builder.
      return Preconditions.checkNotNull(modelsComponentV2.trackingContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ModelsComponentV2QaFeatureReleaseManagerProvider implements Provider<QaFeatureReleaseManager> {
    private final ModelsComponentV2 modelsComponentV2;

    ModelsComponentV2QaFeatureReleaseManagerProvider(ModelsComponentV2 modelsComponentV2) {
      this.modelsComponentV2 = modelsComponentV2;
    }

    @Override
    public QaFeatureReleaseManager get() {
      // Like the others, a null return here fails the whole interaction build at its first
      // getInteraction call.
      return Preconditions.checkNotNull(modelsComponentV2.qaFeatureReleaseManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
