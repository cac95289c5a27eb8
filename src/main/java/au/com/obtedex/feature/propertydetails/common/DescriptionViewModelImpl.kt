/*
 * Immutable holder of description section values for the property details screen.
 */
package au.com.obtedex.feature.propertydetails.common

import au.com.obtedex.common.domain.interfaces.PropertyDetails
import au.com.obtedex.feature.propertydetails.viewmodel.DescriptionViewModel

/**
 * Every property overrides DescriptionViewModel; the sizes and time on market arrive as
 * preformatted strings, and changing expanded produces an unequal copy because data class equality
 * covers every field.
 */
data class DescriptionViewModelImpl(
    override val expanded: Boolean,
    override val headline: String?,
    override val description: String?,
    override val propertyId: Long,
    override val propertyType: String?,
    override val suburb: String?,
    override val region: String?,
    override val totalSize: String?,
    override val internalSize: String?,
    override val timeOnMarketValue: String?,
    override val projectBrochureUrl: String?,
    override val showReadmoreWithBrochure: Boolean,
    override val item: PropertyDetails
) : DescriptionViewModel
