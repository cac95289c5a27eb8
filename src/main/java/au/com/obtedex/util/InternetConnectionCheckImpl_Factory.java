/*
 * Builds InternetConnectionCheckImpl objects for Dagger from a provider of a weakly held Context.
 * Each get asks that provider again and wraps the result in a new checker, so this factory caches
 * nothing.
 */
package au.com.obtedex.util;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.lang.ref.WeakReference;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InternetConnectionCheckImpl_Factory implements Factory<InternetConnectionCheckImpl> {
  private final Provider<WeakReference<Context>> contextProvider;

  private InternetConnectionCheckImpl_Factory(Provider<WeakReference<Context>> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InternetConnectionCheckImpl get() {
    return newInstance(contextProvider.get());
  }

  public static InternetConnectionCheckImpl_Factory create(
      Provider<WeakReference<Context>> contextProvider) {
    // Unlike the factories with no inputs, each create returns a new factory, because each one
    // holds its own provider.
    return new InternetConnectionCheckImpl_Factory(contextProvider);
  }

  public static InternetConnectionCheckImpl newInstance(WeakReference<Context> context) {
    return new InternetConnectionCheckImpl(context);
  }
}
