/*
 * Injects members into the search, filter bottom sheet and type-ahead fragments, and exposes the
 * saved-or-recent-search listings use case to callers. Factory builds the component from the
 * user's account LiveData.
 */
package au.com.obtedex.searchui.di

import androidx.lifecycle.LiveData
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.filterui.presentation.ui.FilterBottomSheetFragment
import au.com.obtedex.searchclient.businesslogic.usecases.GetListingsBySavedOrRecentSearchUseCase
import au.com.obtedex.searchui.presentation.ui.SearchFragment
import au.com.obtedex.searchui.typeahead.TypeAheadFragment

interface SearchComponent {
    fun inject(injectable: SearchFragment)

    fun inject(injectable: FilterBottomSheetFragment)

    fun inject(injectable: TypeAheadFragment)

    /**
     * Lets code outside those fragments obtain the use case from the component.
     */
    fun getListingsBySavedOrRecentSearchUseCase(): GetListingsBySavedOrRecentSearchUseCase

    interface Factory {
        fun create(userAccount: LiveData<UserAccount>): SearchComponent
    }
}
