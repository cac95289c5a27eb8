/*
 * Supplies disclaimer view state instances to Dagger: get and newInstance build a new one on every
 * call, and create always returns one shared factory.
 */
package au.com.obtedex.feature.bottomsheet.nbnbottomsheet.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NBNDisclaimerBottomSheetViewStateImpl_Factory implements Factory<NBNDisclaimerBottomSheetViewState> {
  @Override
  public NBNDisclaimerBottomSheetViewStateImpl get() {
    return newInstance();
  }

  public static NBNDisclaimerBottomSheetViewStateImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NBNDisclaimerBottomSheetViewStateImpl newInstance() {
    return new NBNDisclaimerBottomSheetViewStateImpl();
  }

  // The holder is initialised only when create first reads INSTANCE, and JVM class initialisation
  // runs once, so every caller gets the same factory.
  private static final class InstanceHolder {
    private static final NBNDisclaimerBottomSheetViewStateImpl_Factory INSTANCE = new NBNDisclaimerBottomSheetViewStateImpl_Factory();
  }
}
