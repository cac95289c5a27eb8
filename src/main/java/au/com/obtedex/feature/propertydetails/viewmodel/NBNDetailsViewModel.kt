package au.com.obtedex.feature.propertydetails.viewmodel

/** The NBN card: the broadband the listing's metadata names for its address ("nbnDetails"). */
data class NBNDetailsViewModel(val nbnDetails: String)
