package au.com.obtedex.feature.projectdetails

import au.com.obtedex.feature.projectdetails.view.ProjectDetailsInteraction
import au.com.obtedex.feature.projectdetails.view.ProjectDetailsInteractionImpl
import au.com.obtedex.feature.projectdetails.view.ProjectDetailsViewState
import au.com.obtedex.feature.projectdetails.view.ProjectDetailsViewStateImpl
import dagger.Binds
import dagger.Module

/** Binds the project details screen's interactions and view state to the interfaces its forms use. */
@Module
abstract class ProjectDetailsModule {

    @Binds
    internal abstract fun bindInteractions(impl: ProjectDetailsInteractionImpl): ProjectDetailsInteraction

    @Binds
    internal abstract fun bindViewState(impl: ProjectDetailsViewStateImpl): ProjectDetailsViewState
}
