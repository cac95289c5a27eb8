/*
 * Supplies ReadAdviceViewMediatorImp instances. DaggerReadAdviceFragment_Injector builds this
 * factory from its weak view, weak activity and article adapter providers, then wraps it in
 * DoubleCheck so that one mediator is reused. Each get() here reads all three providers and passes
 * the values to newInstance, which calls the constructor. create() and newInstance() are the
 * static entry points for wiring and for direct construction.
 */
package au.com.obtedex.feature.propertynextstep;

import android.app.Activity;
import android.view.View;

import au.com.obtedex.feature.articles.ArticleAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReadAdviceViewMediatorImp_Factory implements Factory<ReadAdviceViewMediatorImp> {
  private final Provider<WeakReference<View>> weakViewProvider;

  private final Provider<WeakReference<Activity>> weakActivityProvider;

  private final Provider<ArticleAdapter> adapterProvider;

  public ReadAdviceViewMediatorImp_Factory(Provider<WeakReference<View>> weakViewProvider,
      Provider<WeakReference<Activity>> weakActivityProvider,
      Provider<ArticleAdapter> adapterProvider) {
    this.weakViewProvider = weakViewProvider;
    this.weakActivityProvider = weakActivityProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public ReadAdviceViewMediatorImp get() {
    // Unlike the pre-approval factory, both the view and the activity arrive as WeakReference
    // values. The adapter is pulled from its provider on each call, so every mediator built here
    // gets whatever that provider returns, which is a new adapter unless the provider is shared.
    return newInstance(weakViewProvider.get(), weakActivityProvider.get(), adapterProvider.get());
  }

  public static ReadAdviceViewMediatorImp_Factory create(
      Provider<WeakReference<View>> weakViewProvider,
      Provider<WeakReference<Activity>> weakActivityProvider,
      Provider<ArticleAdapter> adapterProvider) {
    return new ReadAdviceViewMediatorImp_Factory(weakViewProvider, weakActivityProvider, adapterProvider);
  }

  public static ReadAdviceViewMediatorImp newInstance(WeakReference<View> weakView,
      WeakReference<Activity> weakActivity, ArticleAdapter adapter) {
    return new ReadAdviceViewMediatorImp(weakView, weakActivity, adapter);
  }
}
