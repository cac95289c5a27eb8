package com.valdavio.domain.ui.domainlabs

import androidx.lifecycle.ViewModel
import au.com.obtedex.ownersui.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The Labs screen's bindings: its view model in the view model map, and its tracking helper.
 */
@Module
abstract class DomainLabsUiModule {

    @Binds
    @IntoMap
    @ViewModelKey(DomainLabsViewModel::class)
    internal abstract fun bindDomainLabsViewModel(viewModel: DomainLabsViewModel): ViewModel

    @Binds
    internal abstract fun bindTrackingEventHelper(helper: TrackingEventHelperImpl): TrackingEventHelper
}
