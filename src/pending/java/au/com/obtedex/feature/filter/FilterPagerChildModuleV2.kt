/*
 * Tells Dagger which implementations to hand out for the filter pager child's adapter interaction,
 * presenter and view mediator. Each provider returns its argument unchanged, typed as the
 * interface.
 */
package au.com.obtedex.feature.filter

import au.com.obtedex.common.Presenter
import au.com.obtedex.feature.filter.interactions.FilterAdapterInteractionImpl
import au.com.obtedex.feature.filter.mediator.FilterPagerChildViewMediatorImpl
import au.com.obtedex.feature.filter.view.FilterPagerChildView
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
object FilterPagerChildModuleV2 {

    @Provides @JvmStatic
    internal fun filterAdapterInteractions(interactions: FilterAdapterInteractionImpl): FilterPagerChildView.AdapterInteraction = interactions

    /**
     * A component using this module gets FilterPagerChildPresenter wherever a plain Presenter is
     * requested.
     */
    @Provides @JvmStatic
    internal fun filterPagerChildPresenter(presenter: FilterPagerChildPresenter): Presenter = presenter

    @Provides @JvmStatic
    internal fun filterPagerChildViewMediator(mediator: FilterPagerChildViewMediatorImpl): FilterPagerChildView.Mediator = mediator
}
