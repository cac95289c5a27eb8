/*
 * Lets Dagger obtain a weak reference to the application context. get pulls the DomainApplication
 * from its provider on each call and passes it to weakReferenceContext, which asks the module for
 * a reference and rejects null.
 */
package au.com.obtedex.common;

import android.content.Context;
import com.valdavio.domain.DomainApplication;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.lang.ref.WeakReference;
import javax.inject.Provider;

/**
 * A weak reference to the application context, for holders that must not keep it alive.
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
public final class ApplicationModuleV2_WeakReferenceContextFactory implements Factory<WeakReference<Context>> {
  private final Provider<DomainApplication> appProvider;

  private ApplicationModuleV2_WeakReferenceContextFactory(Provider<DomainApplication> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public WeakReference<Context> get() {
    // Each call builds a new WeakReference, so the references from two calls are never the same
    // object.
    return weakReferenceContext(appProvider.get());
  }

  public static ApplicationModuleV2_WeakReferenceContextFactory create(Provider<DomainApplication> appProvider) {
    return new ApplicationModuleV2_WeakReferenceContextFactory(appProvider);
  }

  public static WeakReference<Context> weakReferenceContext(DomainApplication app) {
    // The null check covers the reference, not its target: get on the reference can still return
    // null once the context is collected.
    return Preconditions.checkNotNullFromProvides(ApplicationModuleV2.weakReferenceContext(app));
  }
}
