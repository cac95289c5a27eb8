package au.com.obtedex.businesslogic.entity

/** Who lists a property: the entity layer's name for the search state's agency type. */
typealias AgencyType = au.com.obtedex.data.search.type.AgencyType
