/*
 * Builds the injector for the refinance calculator fragment through a builder that needs an
 * application, a models component and a tracking component. Each setter rejects null at once and
 * returns the same builder, so the calls can chain in any order, and calling one again replaces
 * the earlier value. build() checks that all three were set and then passes them to the private
 * constructor, whose body is empty.
 */
package au.com.obtedex.presentation.ui.calculator.reficalculator;

import au.com.obtedex.common.TrackingComponentV2;
import au.com.obtedex.common.model.ModelsComponentV2;

import com.valdavio.domain.DomainApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerRefiCalculatorFragment_Injector implements RefiCalculatorFragment.Injector {
  private final DaggerRefiCalculatorFragment_Injector injector = this;

  private DaggerRefiCalculatorFragment_Injector(ModelsComponentV2 modelsComponentV2Param,
      TrackingComponentV2 trackingComponentV2Param, DomainApplication applicationParam) {


  }

  // The constructor is private, so this is the only way to get an instance; each call returns a
  // fresh, empty builder.
  public static RefiCalculatorFragment.Injector.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements RefiCalculatorFragment.Injector.Builder {
    private DomainApplication application;

    private ModelsComponentV2 modelsComponentV2;

    private TrackingComponentV2 trackingComponentV2;

    @Override
    public Builder application(DomainApplication appComponent) {
      this.application = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder modelsComponent(ModelsComponentV2 modelsComponentV2) {
      this.modelsComponentV2 = Preconditions.checkNotNull(modelsComponentV2);
      return this;
    }

    @Override
    public Builder trackingComponent(TrackingComponentV2 trackingComponentV2) {
      this.trackingComponentV2 = Preconditions.checkNotNull(trackingComponentV2);
      return this;
    }

    @Override
    public RefiCalculatorFragment.Injector build() {
      // Each check throws IllegalStateException naming the type whose setter was never called, so
      // a forgotten setter fails here.
      Preconditions.checkBuilderRequirement(application, DomainApplication.class);
      Preconditions.checkBuilderRequirement(modelsComponentV2, ModelsComponentV2.class);
      Preconditions.checkBuilderRequirement(trackingComponentV2, TrackingComponentV2.class);
      return new DaggerRefiCalculatorFragment_Injector(modelsComponentV2, trackingComponentV2, application);
    }
  }
}
