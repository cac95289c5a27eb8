package au.com.obtedex.searchclient.di

import dagger.Module

/**
 * The search client's module in the models component. The search repository, data sources and
 * use cases are built by their own constructors; the proto DataStores of the local search data
 * come here once their message classes are in the build.
 */
@Module
abstract class SearchClientModule
