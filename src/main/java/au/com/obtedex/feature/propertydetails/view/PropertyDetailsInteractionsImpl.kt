package au.com.obtedex.feature.propertydetails.view

import android.app.Activity
import android.content.SharedPreferences
import au.com.obtedex.common.model.DomainAccountModel
import au.com.obtedex.common.model.FCMTokenModel
import au.com.obtedex.common.model.GooglePlacesModel
import au.com.obtedex.common.model.schooldetailsv2.SelectedSchoolDetailsModel
import au.com.obtedex.common.model.shortlist.ShortlistModel
import au.com.obtedex.common.view.interactions.OnDescriptionClicked
import au.com.obtedex.common.websiteconfig.DomainHomeLoansWebsiteConfig
import au.com.obtedex.feature.bottomsheet.ShowBottomSheetInteraction
import au.com.obtedex.feature.messagedialog.MessageModel
import au.com.obtedex.feature.projectdetails.SelectedProjectModel
import au.com.obtedex.feature.propertydetails.PropertyDetailsFeature
import au.com.obtedex.feature.propertydetails.PropertyDetailsLogger
import au.com.obtedex.feature.propertydetails.model.EnquiryModel
import au.com.obtedex.feature.propertydetails.model.InspectionAuctionModel
import au.com.obtedex.feature.propertydetails.model.PropertyDetailsViewState
import au.com.obtedex.feature.propertydetails.model.PropertyTravelTimesModel
import au.com.obtedex.feature.propertydetails.model.UserNoteModel
import au.com.obtedex.feature.shortlist.model.ShortlistMapBoundsModel
import au.com.obtedex.trackingv2.DomainTrackingContext
import com.google.gson.Gson
import com.valdavio.domain.data.api.IntegerPreference
import com.valdavio.domain.data.api.StringSetPreference
import com.valdavio.domain.managers.CalendarManager
import com.valdavio.domain.permissions.PermissionsManager
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Named

/**
 * What the user does on the property details screen. Each handler changes the view state or the
 * models; the presenter shows the result.
 */
class PropertyDetailsInteractionsImpl @Inject constructor(
    private val viewState: PropertyDetailsViewState,
    private val shortlistModel: ShortlistModel,
    private val enquiryModel: EnquiryModel,
    private val accountModel: DomainAccountModel,
    private val userNoteModel: UserNoteModel,
    private val travelTimeModel: PropertyTravelTimesModel,
    private val googlePlaces: GooglePlacesModel,
    private val inspectionAuctionModel: InspectionAuctionModel,
    private val shortlistMapBoundsModel: ShortlistMapBoundsModel,
    private val selectedSchoolDetailsModel: SelectedSchoolDetailsModel,
    private val feature: PropertyDetailsFeature,
    private val shareClickTimes: IntegerPreference,
    private val pnsPromotionDismissed: StringSetPreference,
    @Named("PREFERENCES_GLOBAL") private val sharedPreferences: SharedPreferences,
    private val permissionManager: PermissionsManager,
    private val calendarManager: CalendarManager,
    private val gson: Gson,
    private val domainHomeLoansWebsiteConfig: DomainHomeLoansWebsiteConfig,
    private val context: WeakReference<Activity>,
    private val logger: PropertyDetailsLogger,
    private val messageModel: MessageModel,
    private val trackingContext: DomainTrackingContext,
    private val fcmTokenModel: FCMTokenModel,
    private val selectedProjectModel: SelectedProjectModel,
    private val showBottomSheetInteraction: ShowBottomSheetInteraction
) : PropertyDetailsView.Interactions {

    override val descriptionClicked: OnDescriptionClicked = object : OnDescriptionClicked {
        override fun onDescriptionClicked(listingId: Long, expand: Boolean) {
            viewState.descriptionExpanded = expand
        }
    }
}
