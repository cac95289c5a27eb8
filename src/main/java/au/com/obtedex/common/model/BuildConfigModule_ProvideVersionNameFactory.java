/*
 * Gives Dagger the factory for the @VersionName string from BuildConfigModule; get goes through
 * the static provideVersionName, which calls the method on the module's Kotlin object instance.
 */
package au.com.obtedex.common.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("au.com.obtedex.tracking.di.VersionName")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BuildConfigModule_ProvideVersionNameFactory implements Factory<String> {
  @Override
  public String get() {
    return provideVersionName();
  }

  public static BuildConfigModule_ProvideVersionNameFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideVersionName() {
    // checkNotNullFromProvides throws if the provided name is null, since the binding is not
    // marked nullable.
    return Preconditions.checkNotNullFromProvides(BuildConfigModule.INSTANCE.provideVersionName());
  }

  private static final class InstanceHolder {
    static final BuildConfigModule_ProvideVersionNameFactory INSTANCE = new BuildConfigModule_ProvideVersionNameFactory();
  }
}
