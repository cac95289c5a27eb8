/*
 * Builds SchoolDetailsViewMediatorImpl objects for dependency injection. It holds three providers,
 * and on each get() it pulls a view, an interactions object and a map load helper from them and
 * passes them to newInstance, which calls the constructor directly. create() wires a factory from
 * providers. newInstance() lets callers that already hold the three values skip the providers.
 */
package au.com.obtedex.feature.schooldetails.view;

import android.view.View;

import au.com.obtedex.feature.schooldetails.SchoolDetailsView;
import au.com.obtedex.util.MapLoadHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SchoolDetailsViewMediatorImpl_Factory implements Factory<SchoolDetailsViewMediatorImpl> {
  private final Provider<View> viewProvider;

  private final Provider<SchoolDetailsView.Interactions> interactionProvider;

  private final Provider<MapLoadHelper> mapLoadHelperProvider;

  public SchoolDetailsViewMediatorImpl_Factory(Provider<View> viewProvider,
      Provider<SchoolDetailsView.Interactions> interactionProvider,
      Provider<MapLoadHelper> mapLoadHelperProvider) {
    this.viewProvider = viewProvider;
    this.interactionProvider = interactionProvider;
    this.mapLoadHelperProvider = mapLoadHelperProvider;
  }

  @Override
  public SchoolDetailsViewMediatorImpl get() {
    // Nothing is cached here, so every call asks each provider again and yields a new mediator.
    // Any sharing of the view, interactions or helper depends on how those providers were built.
    return newInstance(viewProvider.get(), interactionProvider.get(), mapLoadHelperProvider.get());
  }

  public static SchoolDetailsViewMediatorImpl_Factory create(Provider<View> viewProvider,
      Provider<SchoolDetailsView.Interactions> interactionProvider,
      Provider<MapLoadHelper> mapLoadHelperProvider) {
    return new SchoolDetailsViewMediatorImpl_Factory(viewProvider, interactionProvider, mapLoadHelperProvider);
  }

  public static SchoolDetailsViewMediatorImpl newInstance(View view,
      SchoolDetailsView.Interactions interaction, MapLoadHelper mapLoadHelper) {
    return new SchoolDetailsViewMediatorImpl(view, interaction, mapLoadHelper);
  }
}
