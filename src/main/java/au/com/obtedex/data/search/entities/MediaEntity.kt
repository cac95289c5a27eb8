package au.com.obtedex.data.search.entities

/** The media entity the search mappers import from here is the business-logic one. */
typealias MediaEntity = au.com.obtedex.businesslogic.entity.MediaEntity
