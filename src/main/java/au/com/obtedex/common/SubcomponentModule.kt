/*
 * Makes the search, preferences, owners and home UI subcomponents children of any component that
 * includes this module.
 */
package au.com.obtedex.common

import au.com.obtedex.homeui.di.HomeUIComponent
import au.com.obtedex.ownersui.di.OwnersComponent
import au.com.obtedex.userpreferencesui.di.PreferencesComponent
import au.com.obtedex.searchui.di.SearchComponent
import dagger.Module

@Module(subcomponents = [SearchComponent::class, PreferencesComponent::class, OwnersComponent::class, HomeUIComponent::class])
class SubcomponentModule
