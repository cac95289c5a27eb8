/*
 * Registers the owners screens' ViewModels into a Dagger map so that one factory can create any of
 * them by class. Each @Binds @IntoMap method adds one entry. The entry's key is the class given to
 * ViewModelKey, and its value is the ViewModel subclass upcast to ViewModel. Dagger then offers
 * the collected map, including a Provider-valued form, to whatever injects it.
 */
package au.com.obtedex.ownersui.di

import androidx.lifecycle.ViewModel
import au.com.obtedex.ownersui.presentation.viewmodel.CalculatorCardViewModel
import au.com.obtedex.ownersui.presentation.viewmodel.OwnersDashboardViewModel
import au.com.obtedex.ownersui.presentation.viewmodel.OwnersFollowHomeFunnelViewModel
import au.com.obtedex.ownersui.presentation.viewmodel.OwnersLandingViewModel
import au.com.obtedex.ownersui.presentation.viewmodel.OwnersNavHostViewModel
import au.com.obtedex.ownersui.presentation.viewmodel.OwnersRootViewModel
import au.com.obtedex.ownersui.presentation.viewmodel.OwnersValuationViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class OwnersViewModelModule {

    /**
     * The key class and the parameter type must name the same ViewModel; if they differ, a request
     * for one class is served an instance of another. Two entries with the same key fail at
     * compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OwnersRootViewModel::class)
    internal abstract fun ownerViewModel(viewModel: OwnersRootViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CalculatorCardViewModel::class)
    internal abstract fun ownersCalculatorCardViewModel(viewModel: CalculatorCardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OwnersDashboardViewModel::class)
    internal abstract fun ownersDashboardViewModel(viewModel: OwnersDashboardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OwnersFollowHomeFunnelViewModel::class)
    internal abstract fun ownersFollowHomeFunnelViewModel(viewModel: OwnersFollowHomeFunnelViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OwnersLandingViewModel::class)
    internal abstract fun ownersLandingViewModel(viewModel: OwnersLandingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OwnersNavHostViewModel::class)
    internal abstract fun ownersNavHostViewModel(viewModel: OwnersNavHostViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OwnersValuationViewModel::class)
    internal abstract fun ownersValuationViewModel(viewModel: OwnersValuationViewModel): ViewModel
}
