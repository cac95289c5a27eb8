/*
 * Supplies the Firebase dynamic links instance to Dagger by calling the internal module method,
 * whose JVM name carries the $DomainNew_prodRelease suffix. This factory's own name follows that
 * suffix, and the factory takes no inputs, so one shared factory serves every create call.
 */
package au.com.obtedex.util;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The Firebase dynamic links instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UtilsModule_ProvidesFirebaseDynamicLink$DomainNew_prodReleaseFactory implements Factory<FirebaseDynamicLinks> {
  @Override
  public FirebaseDynamicLinks get() {
    // Each get goes back to the module, which returns the library's default instance.
    return providesFirebaseDynamicLink$DomainNew_prodRelease();
  }

  public static UtilsModule_ProvidesFirebaseDynamicLink$DomainNew_prodReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseDynamicLinks providesFirebaseDynamicLink$DomainNew_prodRelease() {
    // The instance comes back unchanged, and a null would throw here.
    return Preconditions.checkNotNullFromProvides(UtilsModule.providesFirebaseDynamicLink$DomainNew_prodRelease());
  }

  private static final class InstanceHolder {
    /**
     * Created once, on the first create call.
     */
    static final UtilsModule_ProvidesFirebaseDynamicLink$DomainNew_prodReleaseFactory INSTANCE = new UtilsModule_ProvidesFirebaseDynamicLink$DomainNew_prodReleaseFactory();
  }
}
