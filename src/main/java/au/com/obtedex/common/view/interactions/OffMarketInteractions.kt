package au.com.obtedex.common.view.interactions

import au.com.obtedex.common.domain.interfaces.AddressInfo
import au.com.obtedex.feature.feedback.Survey
import com.valdavio.domain.basefeature.pojo.adapter.Media
import com.valdavio.domain.pojo.OffMarketListingStatus

/** The off-market details' opt-out link: the user no longer wants off-market properties. */
interface OnOffMarketOptOutClicked {
    fun onOptOutClicked()
}

/** The off-market onboarding sheet was seen, seen full screen, or its FAQ opened. */
interface OffMarketOnboardingBottomSheetInteractions {
    fun onOnboardingViewed(isOnboardingShownFirstTime: Boolean)
    fun onOnboardingFullScreenViewed()
    fun onFaqClicked(isOnboardingShownFirstTime: Boolean)
}

/** The off-market property's status card: its listing, once on the market, or similar listings. */
interface OnOffMarketListingCTAClicked {
    fun onListingClicked(listingId: String?, listingStatus: OffMarketListingStatus?)
    fun onSimilarListingsClicked(addressInfo: AddressInfo?, propertyType: String?, listingStatus: OffMarketListingStatus?)
}

/** The survey card's link. */
interface OnSurveyClicked {
    fun onSurveyClicked(survey: Survey)
}

/** A photo or floor plan of the off-market property. */
interface OnOffMarketGalleryItemsClicked {
    fun onImageClicked(mediaList: List<Media>, position: Int, address: String?, preListingId: String?)
}
