/*
 * Tells Dagger which class to build for each of the call-back page's three interfaces: every
 * @Binds method maps an interface to its implementation, and those implementations have @Inject
 * constructors, so the component needs no other code to create them.
 */
package au.com.obtedex.feature.bottomsheet.agent.module

import au.com.obtedex.feature.bottomsheet.agent.view.CallBackAgentBottomSheetViewState
import au.com.obtedex.feature.bottomsheet.agent.view.CallBackAgentBottomSheetViewStateImpl
import au.com.obtedex.feature.bottomsheet.agent.view.CallBackAgentView
import au.com.obtedex.feature.bottomsheet.agent.view.CallBackAgentViewInteractionImpl
import au.com.obtedex.feature.bottomsheet.agent.view.CallBackAgentViewMediatorImpl
import dagger.Binds
import dagger.Module

@Module
abstract class CallBackAgentBottomSheetFragmentModule {

    @Binds
    abstract fun bindsMediator(mediator: CallBackAgentViewMediatorImpl): CallBackAgentView.Mediator

    @Binds
    abstract fun bindsInteractions(interactions: CallBackAgentViewInteractionImpl): CallBackAgentView.Interactions

    @Binds
    abstract fun bindsViewState(viewState: CallBackAgentBottomSheetViewStateImpl): CallBackAgentBottomSheetViewState
}
