/*
 * Supplies the graph's ContentResolver: each get() takes the Application from the wrapped provider
 * and passes it to ApplicationModuleV2.providesContentResolver, then returns that result after a
 * null check.
 */
package au.com.obtedex.common;

import android.app.Application;
import android.content.ContentResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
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
public final class ApplicationModuleV2_ProvidesContentResolverFactory implements Factory<ContentResolver> {
  // Queried once per get(); this factory keeps no resolver of its own, so repeat calls go back to
  // the module.
  private final Provider<Application> applicationProvider;

  private ApplicationModuleV2_ProvidesContentResolverFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContentResolver get() {
    return providesContentResolver(applicationProvider.get());
  }

  public static ApplicationModuleV2_ProvidesContentResolverFactory create(
      Provider<Application> applicationProvider) {
    return new ApplicationModuleV2_ProvidesContentResolverFactory(applicationProvider);
  }

  public static ContentResolver providesContentResolver(Application application) {
    // A null return from the module throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(ApplicationModuleV2.providesContentResolver(application));
  }
}
