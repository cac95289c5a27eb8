/*
 * Holds a call-to-action's optional body text and action string, both null by default.
 */
package au.com.obtedex.feature.bottomsheet.discoverycontent.viewmodel

data class DiscoveryContentCtaViewModelImpl(
    override val bodyText: String? = null,
    override val action: String? = null
) : DiscoveryContentCtaViewModel
