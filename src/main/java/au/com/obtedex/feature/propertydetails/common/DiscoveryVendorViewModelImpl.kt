/*
 * Wraps a single PropertyDetails item as a DiscoveryVendorViewModel; equality depends on that item
 * alone.
 */
package au.com.obtedex.feature.propertydetails.common

import au.com.obtedex.common.domain.interfaces.PropertyDetails
import au.com.obtedex.feature.propertydetails.viewmodel.DiscoveryVendorViewModel

data class DiscoveryVendorViewModelImpl(override val item: PropertyDetails) : DiscoveryVendorViewModel
