/*
 * Each @Binds @IntoMap method puts one view model into the multibound ViewModel map under its
 * class key, so a factory that looks a view model up by class can construct it. Each view model is
 * reached through its injectable constructor.
 */
package au.com.obtedex.searchui.di

import androidx.lifecycle.ViewModel
import au.com.obtedex.ownersui.di.ViewModelKey
import au.com.obtedex.searchui.presentation.screens.allfilters.AllFilterScreenViewModel
import au.com.obtedex.searchui.presentation.screens.propertyType.PropertyTypeScreenViewModel
import au.com.obtedex.searchui.presentation.screens.soldDateRange.SoldDateRangeViewModel
import au.com.obtedex.searchui.presentation.viewmodel.SearchViewModel
import au.com.obtedex.searchui.typeahead.TypeAheadViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/** Contributes the search screen's view models to the view model map, keyed by class. */
@Module
abstract class SearchViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(SearchViewModel::class)
    internal abstract fun searchViewModel(viewModel: SearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AllFilterScreenViewModel::class)
    internal abstract fun allFilterScreenViewModel(viewModel: AllFilterScreenViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PropertyTypeScreenViewModel::class)
    internal abstract fun propertyTypeScreenViewModel(viewModel: PropertyTypeScreenViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SoldDateRangeViewModel::class)
    internal abstract fun soldDateRangeViewModel(viewModel: SoldDateRangeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TypeAheadViewModel::class)
    internal abstract fun typeAheadViewModel(viewModel: TypeAheadViewModel): ViewModel
}
