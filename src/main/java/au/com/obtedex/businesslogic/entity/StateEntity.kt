package au.com.obtedex.businesslogic.entity

/** The entity layer's name for the one state entity. */
typealias StateEntity = au.com.obtedex.data.address.type.StateEntity
