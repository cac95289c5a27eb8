/*
 * Gives the graph the tracking-V3 submit delay from the module. The factory keeps no state, so
 * create() always returns one shared instance, which the holder class makes on first use.
 */
package au.com.obtedex.tracking.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("au.com.obtedex.tracking.di.TrackingDelay")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackingModuleV3_ProvideTrackingSubmitDelayFactory implements Factory<Long> {
  @Override
  public Long get() {
    // Boxes the primitive long into the Long that the Factory interface returns.
    return provideTrackingSubmitDelay();
  }

  public static TrackingModuleV3_ProvideTrackingSubmitDelayFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static long provideTrackingSubmitDelay() {
    return TrackingModuleV3.INSTANCE.provideTrackingSubmitDelay();
  }

  private static final class InstanceHolder {
    private static final TrackingModuleV3_ProvideTrackingSubmitDelayFactory INSTANCE = new TrackingModuleV3_ProvideTrackingSubmitDelayFactory();
  }
}
