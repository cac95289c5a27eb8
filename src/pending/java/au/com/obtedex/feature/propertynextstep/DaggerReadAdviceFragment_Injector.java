/*
 * Assembles the object graph for ReadAdviceFragment. Callers set a weak view and a weak activity
 * on the Builder, then call build(), which hands both to InjectorImpl. InjectorImpl wires its
 * provider chain once: articles model, read-advice interactions, image loader, article adapter and
 * mediator. inject() then makes a ReadAdvicePresenter from the shared model and mediator and
 * stores it in the fragment through ReadAdviceFragment_MembersInjector.
 */
package au.com.obtedex.feature.propertynextstep;

import android.app.Activity;
import android.view.View;

import au.com.obtedex.feature.articles.ArticleAdapter;
import au.com.obtedex.feature.articles.ArticleAdapter_Factory;
import au.com.obtedex.feature.articles.ArticlesView;
import au.com.obtedex.feature.articles.model.ArticlesModel;
import au.com.obtedex.feature.articles.model.ArticlesModelImp_Factory;
import au.com.obtedex.feature.propertynextstep.interactions.ReadAdviceInteractionsImp;
import au.com.obtedex.feature.propertynextstep.interactions.ReadAdviceInteractionsImp_Factory;
import au.com.obtedex.util.ImageLoadHelper;
import au.com.obtedex.util.ImageLoadHelperImpl_Factory;
import au.com.obtedex.util.UtilsModule_ImageLoaderFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerReadAdviceFragment_Injector {
  private DaggerReadAdviceFragment_Injector() {}

  /**
   * Returns a new Builder on each call, and builders share no state. Each built injector therefore
   * has its own memoized model and mediator.
   */
  public static ReadAdviceFragment.Injector.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ReadAdviceFragment.Injector.Builder {
    private WeakReference<View> weakView;

    private WeakReference<Activity> weakActivity;

    @Override
    public Builder weakView(WeakReference<View> weakView) {
      // Preconditions.checkNotNull throws NullPointerException on a null argument. A WeakReference
      // whose referent is already cleared still passes, because only the reference object is
      // checked.
      this.weakView = Preconditions.checkNotNull(weakView);
      return this;
    }

    @Override
    public Builder weakActivity(WeakReference<Activity> weakActivity) {
      this.weakActivity = Preconditions.checkNotNull(weakActivity);
      return this;
    }

    @Override
    public ReadAdviceFragment.Injector build() {
      // Both values must have been set before build. A missing one throws IllegalStateException
      // here instead of failing later inside a factory.
      Preconditions.checkBuilderRequirement(weakView, WeakReference.class);
      Preconditions.checkBuilderRequirement(weakActivity, WeakReference.class);
      return new InjectorImpl(weakView, weakActivity);
    }
  }

  private static final class InjectorImpl implements ReadAdviceFragment.Injector {
    private final InjectorImpl injectorImpl = this;

    private Provider<ArticlesModel> model$DomainNew_prodReleaseProvider;

    private Provider<WeakReference<View>> weakViewProvider;

    private Provider<ArticlesView.Interactions> interactions$DomainNew_prodReleaseProvider;

    private Provider<WeakReference<Activity>> weakActivityProvider;

    private Provider<ReadAdviceInteractionsImp> readAdviceInteractionsImpProvider;

    private Provider<ImageLoadHelper> imageLoaderProvider;

    private Provider<ArticleAdapter> articleAdapterProvider;

    private Provider<ReadAdviceView.Mediator> mediator$DomainNew_prodReleaseProvider;

    private Provider<ReadAdviceViewMediatorImp> readAdviceViewMediatorImpProvider;

    private InjectorImpl(WeakReference<View> weakViewParam, WeakReference<Activity> weakActivityParam) {

      initialize(weakViewParam, weakActivityParam);

    }

    private void initialize(final WeakReference<View> weakViewParam,
        final WeakReference<Activity> weakActivityParam) {
      // Wrapping in DoubleCheck.provider creates the model lazily on first get() and reuses it for
      // every presenter this injector makes.
      this.model$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) ArticlesModelImp_Factory.create());
      this.weakViewProvider = InstanceFactory.create(weakViewParam);
      this.weakActivityProvider = InstanceFactory.create(weakActivityParam);
      // Order matters here. Each create call captures the provider field as it stands at that
      // moment, so a field must be assigned before any line that passes it on. Otherwise a null
      // provider would be captured.
      this.readAdviceInteractionsImpProvider = ReadAdviceInteractionsImp_Factory.create(weakActivityProvider);
      this.interactions$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) readAdviceInteractionsImpProvider);
      // The image loader and adapter providers are not memoized, so each get() on them builds new
      // objects. The adapter is still built once per injector, because its only user here is the
      // mediator, which is memoized below.
      this.imageLoaderProvider = UtilsModule_ImageLoaderFactory.create(ImageLoadHelperImpl_Factory.create());
      this.articleAdapterProvider = ArticleAdapter_Factory.create(interactions$DomainNew_prodReleaseProvider, imageLoaderProvider);
      this.readAdviceViewMediatorImpProvider = ReadAdviceViewMediatorImp_Factory.create(weakViewProvider, weakActivityProvider, articleAdapterProvider);
      this.mediator$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) readAdviceViewMediatorImpProvider);
    }

    public ReadAdvicePresenter presenter() {
      // Each call builds a new presenter. The model and mediator come from DoubleCheck providers,
      // so every presenter from one injector shares the same pair.
      return new ReadAdvicePresenter(model$DomainNew_prodReleaseProvider.get(), mediator$DomainNew_prodReleaseProvider.get());
    }

    @Override
    public void inject(ReadAdviceFragment injectable) {
      injectReadAdviceFragment(injectable);
    }

    private ReadAdviceFragment injectReadAdviceFragment(ReadAdviceFragment instance) {
      ReadAdviceFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }
}
