package au.com.obtedex.businesslogic.entity

/** The entity layer's names for the listing agency entities that the search client declares. */
typealias AgencyEntity = au.com.obtedex.searchclient.businesslogic.entities.search.AgencyEntity
typealias AgencyBrandingEntity = au.com.obtedex.searchclient.businesslogic.entities.search.AgencyBrandingEntity
typealias AgencyContactPersonEntity = au.com.obtedex.searchclient.businesslogic.entities.search.AgencyContactPersonEntity
