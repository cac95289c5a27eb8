/*
 * Its Factory builds it from a login-state LiveData, and inject is then handed an
 * OwnersFragmentV2.
 */
package au.com.obtedex.ownersui.di

import androidx.lifecycle.LiveData
import au.com.obtedex.ownersui.presentation.ui.OwnersFragmentV2

interface OwnersComponent {
    fun inject(injectable: OwnersFragmentV2)

    interface Factory {
        fun create(isLoggedInLiveData: LiveData<Boolean>): OwnersComponent
    }
}
