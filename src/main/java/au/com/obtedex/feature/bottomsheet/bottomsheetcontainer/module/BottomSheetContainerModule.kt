/*
 * Maps the container mediator interface to BottomSheetContainerMediatorImpl, whose View, dialog
 * and fragment reference come from the component builder's bound instances.
 */
package au.com.obtedex.feature.bottomsheet.bottomsheetcontainer.module

import au.com.obtedex.feature.bottomsheet.bottomsheetcontainer.view.BottomSheetContainerMediatorImpl
import au.com.obtedex.feature.bottomsheet.bottomsheetcontainer.view.BottomSheetContainerView
import dagger.Binds
import dagger.Module

@Module
abstract class BottomSheetContainerModule {

    @Binds
    abstract fun bindsMediator(mediator: BottomSheetContainerMediatorImpl): BottomSheetContainerView.Mediator
}
