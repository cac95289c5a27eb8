/*
 * Implements the CalculatorsLandingFragment.Injector component. Its Builder collects the
 * application, the models component and the tracking component, rejecting any null, and build()
 * refuses to create the component unless all three were set. The component constructor accepts
 * those three values but stores none of them. Its only binding, imageLoadHelper, builds a new
 * ImageLoadHelperImpl on each call and passes it through the utils module's imageLoader method.
 */
package au.com.obtedex.presentation.ui.calculator.landing;

import au.com.obtedex.common.TrackingComponentV2;
import au.com.obtedex.common.model.ModelsComponentV2;
import au.com.obtedex.util.ImageLoadHelper;
import au.com.obtedex.util.ImageLoadHelperImpl;
import au.com.obtedex.util.UtilsModule_ImageLoaderFactory;

import com.valdavio.domain.DomainApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCalculatorsLandingFragment_Injector implements CalculatorsLandingFragment.Injector {
  private final DaggerCalculatorsLandingFragment_Injector injector = this;

  private DaggerCalculatorsLandingFragment_Injector(ModelsComponentV2 modelsComponentV2,
      TrackingComponentV2 trackingComponentV2, DomainApplication application) {}

  public static CalculatorsLandingFragment.Injector.Builder builder() {
    return new DaggerCalculatorsLandingFragment_Injector.Builder();
  }

  @Override
  public ImageLoadHelper imageLoadHelper() {
    // There is no caching here: every call creates a new ImageLoadHelperImpl and returns whatever
    // the module method produces from it.
    return UtilsModule_ImageLoaderFactory.imageLoader(new ImageLoadHelperImpl());
  }

  private static final class Builder implements CalculatorsLandingFragment.Injector.Builder {
    private ModelsComponentV2 modelsComponentV2;

    private TrackingComponentV2 trackingComponentV2;

    private DomainApplication application;

    @Override
    public  Builder application(DomainApplication appComponent) {
      // checkNotNull throws a NullPointerException at once on a null argument, so a null is caught
      // here rather than at build().
      this.application = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public  Builder modelsComponent(ModelsComponentV2 modelsComponentV2) {
      this.modelsComponentV2 = Preconditions.checkNotNull(modelsComponentV2);
      return this;
    }

    @Override
    public  Builder trackingComponent(TrackingComponentV2 trackingComponentV2) {
      this.trackingComponentV2 = Preconditions.checkNotNull(trackingComponentV2);
      return this;
    }

    @Override
    public CalculatorsLandingFragment.Injector build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type if a setter
      // was skipped; the application is checked first, then the models component, then the
      // tracking component.
      Preconditions.checkBuilderRequirement(application, DomainApplication.class);
      Preconditions.checkBuilderRequirement(modelsComponentV2, ModelsComponentV2.class);
      Preconditions.checkBuilderRequirement(trackingComponentV2, TrackingComponentV2.class);
      return new DaggerCalculatorsLandingFragment_Injector(modelsComponentV2, trackingComponentV2, application);
    }
  }
}
