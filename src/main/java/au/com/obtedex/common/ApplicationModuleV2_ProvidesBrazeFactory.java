/*
 * Supplies the Braze client to the dependency graph by passing a Context from the wrapped provider
 * to ApplicationModuleV2.providesBraze. The binding carries a javax.inject.Named qualifier, so
 * only injection points using that same named qualifier receive it.
 */
package au.com.obtedex.common;

import android.content.Context;

import com.braze.Braze;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationModuleV2_ProvidesBrazeFactory implements Factory<Braze> {
  private final Provider<Context> contextProvider;

  private ApplicationModuleV2_ProvidesBrazeFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Braze get() {
    return providesBraze(contextProvider.get());
  }

  public static ApplicationModuleV2_ProvidesBrazeFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModuleV2_ProvidesBrazeFactory(contextProvider);
  }

  public static Braze providesBraze(Context context) {
    // The module's result is null-checked, so a null Braze fails here with a NullPointerException
    // instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(ApplicationModuleV2.providesBraze(context));
  }
}
