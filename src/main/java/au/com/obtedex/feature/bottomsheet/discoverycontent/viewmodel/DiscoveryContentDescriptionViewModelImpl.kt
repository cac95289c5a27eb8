/*
 * Wraps one optional description string, null by default, behind its interface.
 */
package au.com.obtedex.feature.bottomsheet.discoverycontent.viewmodel

data class DiscoveryContentDescriptionViewModelImpl(override val description: String? = null) :
  DiscoveryContentDescriptionViewModel
