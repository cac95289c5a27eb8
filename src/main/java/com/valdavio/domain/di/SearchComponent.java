package com.valdavio.domain.di;

import au.com.obtedex.inject.AppComponent;

import com.valdavio.domain.ui.search.location.LocationSearchContract;
import com.valdavio.domain.ui.search.location.LocationSearchFragment;

import dagger.Component;

/** The graph of the full-screen search's pages, on top of the older screens' graph. */
@Component(dependencies = AppComponent.class, modules = SearchModule.class)
public interface SearchComponent {

    void inject(LocationSearchFragment fragment);

    LocationSearchContract.LocationSearchPresenter getLocationSearchPresenter();
}
