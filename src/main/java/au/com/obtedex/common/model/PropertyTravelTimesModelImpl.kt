package au.com.obtedex.common.model

import au.com.obtedex.feature.propertydetails.model.PropertyTravelTimesModel
import au.com.obtedex.persistence.UserTravelDestinationsDao
import com.valdavio.domain.lite.rest.GoogleDirectionsService
import javax.inject.Inject

/**
 * Travel times from a listing to the member's saved places: the places are the rows of
 * [destinationsDao], the times come from [googleDirectionsService], and the places belong to the
 * member that [accountObservables] tells of.
 */
class PropertyTravelTimesModelImpl @Inject constructor(
    private val googleDirectionsService: GoogleDirectionsService,
    private val destinationsDao: UserTravelDestinationsDao,
    private val accountObservables: DomainAccountModel.Observables
) : PropertyTravelTimesModel
