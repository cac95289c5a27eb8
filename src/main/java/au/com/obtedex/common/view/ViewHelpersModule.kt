package au.com.obtedex.common.view

import dagger.Binds
import dagger.Module

/** The view helpers under their interfaces. */
@Module
abstract class ViewHelpersModule {

    @Binds
    abstract fun bindStatusLabelHelper(impl: StatusLabelHelperImpl): StatusLabelHelper
}
