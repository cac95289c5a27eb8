/*
 * Declares the school summary header: nullable name, address, label array, website and last-update
 * texts, with the school details.
 */
package au.com.obtedex.feature.schooldetails.viewmodels

import au.com.obtedex.common.domain.interfaces.SchoolDetails

interface SchoolDetailsSummaryViewModel {
    val item: SchoolDetails
    val schoolName: String?
    val displayAddress: String?
    val labels: Array<String>?
    val websiteUrl: String?
    val lastUpdate: String?
}
