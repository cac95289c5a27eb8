package au.com.obtedex.data.address.entity

/** The address entity the search mappers import from here is the business-logic one. */
typealias AddressEntity = au.com.obtedex.businesslogic.entity.AddressEntity
