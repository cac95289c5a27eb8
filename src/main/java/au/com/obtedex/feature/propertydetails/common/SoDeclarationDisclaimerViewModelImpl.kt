/*
 * Immutable value holding the property details with nullable declaration and disclaimer text;
 * declaration lacks override, so only this concrete type exposes it.
 */
package au.com.obtedex.feature.propertydetails.common

import au.com.obtedex.common.domain.interfaces.PropertyDetails
import au.com.obtedex.feature.propertydetails.viewmodel.SoiDeclarationDisclaimerViewModel

data class SoDeclarationDisclaimerViewModelImpl(
    override val item: PropertyDetails,
    val declaration: String?,
    override val disclaimer: String?
) : SoiDeclarationDisclaimerViewModel
