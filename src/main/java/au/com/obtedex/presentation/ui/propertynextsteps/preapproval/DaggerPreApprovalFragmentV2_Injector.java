/*
 * Builds the injector for PreApprovalFragmentV2 from three parent pieces: an application, a models
 * component and a tracking component. Callers get a fresh Builder from builder(), set all three
 * through the chained setters, then call build(), which checks that each was set before creating
 * InjectorImpl. The injector keeps none of the three values and declares no provision methods of
 * its own here.
 */
package au.com.obtedex.presentation.ui.propertynextsteps.preapproval;

import au.com.obtedex.common.TrackingComponentV2;
import au.com.obtedex.common.model.ModelsComponentV2;

import com.valdavio.domain.DomainApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerPreApprovalFragmentV2_Injector {
  private DaggerPreApprovalFragmentV2_Injector() {
  }

  /**
   * Each call returns a new Builder, so values set on one builder never carry over to another.
   */
  public static PreApprovalFragmentV2.Injector.Builder builder() {
    return new Builder();
  }

  private static final class InjectorImpl implements PreApprovalFragmentV2.Injector {
    private final InjectorImpl injectorImpl = this;

    private InjectorImpl(ModelsComponentV2 modelsComponentV2,
        TrackingComponentV2 trackingComponentV2, DomainApplication application) {
    }
  }

  private static final class Builder implements PreApprovalFragmentV2.Injector.Builder {
    private ModelsComponentV2 modelsComponentV2;

    private TrackingComponentV2 trackingComponentV2;

    private DomainApplication application;

    @Override
    public Builder application(DomainApplication appComponent) {
      // Null is rejected at once with a NullPointerException, and calling a setter again replaces
      // the earlier value.
      this.application = Preconditions.checkNotNull(appComponent);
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
    public PreApprovalFragmentV2.Injector build() {
      // A missing requirement throws IllegalStateException. Application is checked first, so if
      // several values are unset the error names DomainApplication.
      Preconditions.checkBuilderRequirement(application, DomainApplication.class);
      Preconditions.checkBuilderRequirement(modelsComponentV2, ModelsComponentV2.class);
      Preconditions.checkBuilderRequirement(trackingComponentV2, TrackingComponentV2.class);
      return new InjectorImpl(modelsComponentV2, trackingComponentV2, application);
    }
  }
}
