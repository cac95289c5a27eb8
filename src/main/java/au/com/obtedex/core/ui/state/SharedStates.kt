package au.com.obtedex.core.ui.state

/** The listing states that the data layer defines, under the names this package's callers use. */
typealias AddressState = au.com.obtedex.data.address.state.AddressState
typealias InspectionState = au.com.obtedex.data.search.state.InspectionState
typealias FeaturedAgencyState = au.com.obtedex.data.search.state.FeaturedAgencyState
typealias BrandingState = au.com.obtedex.data.search.state.BrandingState
typealias ErrorState = au.com.obtedex.data.error.state.ErrorState
typealias PropertyAlertFrequency = au.com.obtedex.data.alert.type.PropertyAlertFrequencyType
typealias PropertySizeType = au.com.obtedex.data.search.type.PropertySizeType
