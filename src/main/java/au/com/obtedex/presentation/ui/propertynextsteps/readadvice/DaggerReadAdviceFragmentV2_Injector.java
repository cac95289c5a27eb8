/*
 * Assembles the injector for ReadAdviceFragmentV2 through the same builder sequence: builder(),
 * then the three setters for the application, models and tracking components, then build().
 * build() refuses to proceed until all three are set and then creates InjectorImpl, which ignores
 * those values. The only dependency the injector hands out is an ImageLoadHelper, built without
 * any input from the parent components.
 */
package au.com.obtedex.presentation.ui.propertynextsteps.readadvice;

import au.com.obtedex.common.TrackingComponentV2;
import au.com.obtedex.common.model.ModelsComponentV2;
import au.com.obtedex.util.ImageLoadHelper;
import au.com.obtedex.util.ImageLoadHelperImpl;
import au.com.obtedex.util.UtilsModule_ImageLoaderFactory;

import com.valdavio.domain.DomainApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerReadAdviceFragmentV2_Injector {
  private DaggerReadAdviceFragmentV2_Injector() {
  }

  public static ReadAdviceFragmentV2.Injector.Builder builder() {
    return new Builder();
  }

  private static final class InjectorImpl implements ReadAdviceFragmentV2.Injector {
    private final InjectorImpl injectorImpl = this;

    private InjectorImpl(ModelsComponentV2 modelsComponentV2,
        TrackingComponentV2 trackingComponentV2, DomainApplication application) {
    }

    /**
     * Nothing is cached here. Every call creates a new ImageLoadHelperImpl and returns whatever
     * UtilsModule_ImageLoaderFactory.imageLoader produces from it, so two calls may yield
     * different objects.
     */
    @Override
    public ImageLoadHelper imageLoadHelper() {
      return UtilsModule_ImageLoaderFactory.imageLoader(new ImageLoadHelperImpl());
    }
  }

  private static final class Builder implements ReadAdviceFragmentV2.Injector.Builder {
    private ModelsComponentV2 modelsComponentV2;

    private TrackingComponentV2 trackingComponentV2;

    private DomainApplication application;

    @Override
    public Builder application(DomainApplication appComponent) {
      // Passing null throws NullPointerException immediately, rather than failing later in
      // build().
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
    public ReadAdviceFragmentV2.Injector build() {
      // A missing value throws IllegalStateException naming its class. The checks run in the order
      // application, models, tracking.
      Preconditions.checkBuilderRequirement(application, DomainApplication.class);
      Preconditions.checkBuilderRequirement(modelsComponentV2, ModelsComponentV2.class);
      Preconditions.checkBuilderRequirement(trackingComponentV2, TrackingComponentV2.class);
      return new InjectorImpl(modelsComponentV2, trackingComponentV2, application);
    }
  }
}
