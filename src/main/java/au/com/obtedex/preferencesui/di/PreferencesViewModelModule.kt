/*
 * Adds six view model classes to Dagger's multibound map of Class to ViewModel, each under its own
 * class key, so code that injects the map can look up a view model by its class. @Binds adds no
 * construction code. Each entry comes from the graph's binding for the concrete view model type.
 */
package au.com.obtedex.preferencesui.di

import androidx.lifecycle.ViewModel
import au.com.obtedex.userpreferencesui.presentation.viewmodel.AccountDeletionViewModel
import au.com.obtedex.userpreferencesui.presentation.viewmodel.MyDetailsViewModel
import au.com.obtedex.userpreferencesui.presentation.viewmodel.MyPropertyGoalsViewModel
import au.com.obtedex.userpreferencesui.presentation.viewmodel.NotificationPreferencesViewModel
import au.com.obtedex.userpreferencesui.presentation.viewmodel.UpdateEmailViewModel
import au.com.obtedex.userpreferencesui.presentation.viewmodel.UpdatePhoneNumberViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

/** The account and preferences screens' view models, in the graph's view model map. */
@Module
abstract class PreferencesViewModelModule {

    /**
     * Each class key may appear only once in the map. Binding the same key again in another module
     * fails Dagger's duplicate key check at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(MyDetailsViewModel::class)
    internal abstract fun myDetailsViewModel(viewModel: MyDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(UpdateEmailViewModel::class)
    internal abstract fun updateEmailViewModel(viewModel: UpdateEmailViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(UpdatePhoneNumberViewModel::class)
    internal abstract fun updatePhoneNumberViewModel(viewModel: UpdatePhoneNumberViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(NotificationPreferencesViewModel::class)
    internal abstract fun notificationPreferencesViewModel(viewModel: NotificationPreferencesViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(MyPropertyGoalsViewModel::class)
    internal abstract fun myPropertyGoalsViewModel(viewModel: MyPropertyGoalsViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(AccountDeletionViewModel::class)
    internal abstract fun accountDeletionViewModel(viewModel: AccountDeletionViewModel): ViewModel
}
