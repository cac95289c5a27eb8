/*
 * Holds one SchoolDetails item and its nullable display values as read-only properties of a data
 * class implementing SchoolDetailsSummaryViewModel.
 */
package au.com.obtedex.feature.schooldetails.viewmodels

import au.com.obtedex.common.domain.interfaces.SchoolDetails

internal data class SchoolDetailsSummaryViewModelImpl(override val item: SchoolDetails, override val schoolName: String?, override val displayAddress: String?, override val labels: Array<String>?, override val websiteUrl: String?, override val lastUpdate: String?) : SchoolDetailsSummaryViewModel
