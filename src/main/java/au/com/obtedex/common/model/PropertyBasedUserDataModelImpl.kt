/*
 * Binds PropertyBasedUserDataModel to a class that holds the AdapterApiService it is given and
 * adds no members.
 */
package au.com.obtedex.common.model

import au.com.obtedex.feature.propertydetails.priceupdates.model.PropertyBasedUserDataModel
import com.valdavio.domain.rest.AdapterApiService
import javax.inject.Inject

class PropertyBasedUserDataModelImpl @Inject constructor(
    private val adapterApiService: AdapterApiService
) : PropertyBasedUserDataModel
