/*
 * Wraps an optional header image string, null by default, behind its interface.
 */
package au.com.obtedex.feature.bottomsheet.discoverycontent.viewmodel

data class DiscoveryContentHeaderImageViewModelImpl(override val headerImage: String? = null) :
  DiscoveryContentHeaderImageViewModel
