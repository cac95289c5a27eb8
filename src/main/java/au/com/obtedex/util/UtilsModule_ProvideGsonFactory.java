/*
 * Supplies Gson to Dagger by calling UtilsModule.provideGson. Having no dependencies, it shares a
 * single stateless factory across every create call.
 */
package au.com.obtedex.util;

import com.google.gson.Gson;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * A new Gson on each get.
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
public final class UtilsModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static UtilsModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    // The null check cannot fail for a newly constructed object, but it keeps the same path as the
    // other module bindings.
    return Preconditions.checkNotNullFromProvides(UtilsModule.provideGson());
  }

  private static final class InstanceHolder {
    static final UtilsModule_ProvideGsonFactory INSTANCE = new UtilsModule_ProvideGsonFactory();
  }
}
