package au.com.obtedex.homeui.di

import androidx.lifecycle.ViewModel
import au.com.obtedex.homeui.presentation.viewmodel.HomeViewModel
import au.com.obtedex.ownersui.di.ViewModelKey
import au.com.obtedex.propertyalerts.PropertyAlertViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/** Contributes the home screen's view models to the view model map, keyed by class. */
@Module
abstract class HomeUIViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    internal abstract fun homeViewModel(viewModel: HomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PropertyAlertViewModel::class)
    internal abstract fun propertyAlertViewModel(viewModel: PropertyAlertViewModel): ViewModel
}
