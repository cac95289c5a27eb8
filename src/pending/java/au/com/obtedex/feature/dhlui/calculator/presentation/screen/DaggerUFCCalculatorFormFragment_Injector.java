/*
 * Builds the injector for the UFC calculator form fragment. A builder collects the application,
 * the models component and the tracking component, throws on a null value at each setter, and in
 * build checks that all three were set before creating InjectorImpl. The injector is created in a
 * single step and nothing on it is called afterwards here.
 */
package au.com.obtedex.feature.dhlui.calculator.presentation.screen;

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
public final class DaggerUFCCalculatorFormFragment_Injector {
  private DaggerUFCCalculatorFormFragment_Injector() {
  }

  // Returns a new builder on each call; all three setters must be called before build.
  public static UFCCalculatorFormFragment.Injector.Builder builder() {
    return new Builder();
  }

  // Setters return the same builder so calls can chain; calling one twice keeps the later value.
  private static final class Builder implements UFCCalculatorFormFragment.Injector.Builder {
    private ModelsComponentV2 modelsComponentV2;

    private TrackingComponentV2 trackingComponentV2;

    private DomainApplication application;

    @Override
    public Builder application(DomainApplication appComponent) {
      // checkNotNull throws NullPointerException right away on null input.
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
    public UFCCalculatorFormFragment.Injector build() {
      // Throws IllegalStateException naming the first unset type, checked in the order
      // application, models component, tracking component.
      Preconditions.checkBuilderRequirement(application, DomainApplication.class);
      Preconditions.checkBuilderRequirement(modelsComponentV2, ModelsComponentV2.class);
      Preconditions.checkBuilderRequirement(trackingComponentV2, TrackingComponentV2.class);
      // Arguments follow the constructor's order, models, tracking, application, not the order of
      // the setters.
      return new InjectorImpl(modelsComponentV2, trackingComponentV2, application);
    }
  }

  // Only reachable through the builder, since its constructor is private.
  private static final class InjectorImpl implements UFCCalculatorFormFragment.Injector {
    private final InjectorImpl injectorImpl = this;

    private InjectorImpl(ModelsComponentV2 modelsComponentV2Param,
        TrackingComponentV2 trackingComponentV2Param, DomainApplication applicationParam) {


    }
  }
}
