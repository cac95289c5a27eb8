package com.valdavio.domain.di;

import android.app.Application;

import au.com.obtedex.feature.home.DIComponents;

import com.valdavio.domain.ui.search.location.LocationSearchContract;
import com.valdavio.domain.ui.search.location.LocationSearchPresenterImpl;

import dagger.Module;
import dagger.Provides;

/**
 * The full-screen search's presenters: the suburb page's works on the models graph's location search model.
 */
@Module
public class SearchModule {

    @Provides
    LocationSearchContract.LocationSearchPresenter provideLocationSearchPresenter(Application application) {
        return new LocationSearchPresenterImpl(application, DIComponents.INSTANCE.getModelsComponent().searchViewModel());
    }
}
