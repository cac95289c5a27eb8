/*
 * Builds the search component from a required AppComponent and an optional SearchModule, then
 * serves the location search presenter and fills the location search fragment. The presenter comes
 * from the module, with the application taken from the AppComponent. The fragment injection sets
 * only its AbTestManager.
 */
package com.valdavio.domain.di;

import au.com.obtedex.inject.AppComponent;

import com.valdavio.domain.ui.search.location.LocationSearchContract;
import com.valdavio.domain.ui.search.location.LocationSearchFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSearchComponent implements SearchComponent {
  private final SearchModule searchModule;

  private final AppComponent appComponent;

  private DaggerSearchComponent(SearchModule searchModuleParam, AppComponent appComponentParam) {
    this.searchModule = searchModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(LocationSearchFragment fragment) {
    injectLocationSearchFragment(fragment);
  }

  @Override
  public LocationSearchContract.LocationSearchPresenter getLocationSearchPresenter() {
    // No instance is kept, so each call asks the module again and, with the module shown, gets a
    // new presenter.
    return Preconditions.checkNotNull(searchModule.provideLocationSearchPresenter(Preconditions.checkNotNullFromComponent(appComponent.getApplication())), "Cannot return null from a non-@Nullable @Provides method");
  }

  private LocationSearchFragment injectLocationSearchFragment(LocationSearchFragment instance) {
    instance.setAbTestManager(Preconditions.checkNotNullFromComponent(appComponent.getAbTestManager()));
    return instance;
  }

  public static final class Builder {
    private SearchModule searchModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder searchModule(SearchModule searchModule) {
      // Null is rejected right away here rather than at build time.
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SearchComponent build() {
      // A missing module is replaced by a default one, but a missing AppComponent makes build
      // fail.
      if (searchModule == null) {
        this.searchModule = new SearchModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchComponent(searchModule, appComponent);
    }
  }
}
