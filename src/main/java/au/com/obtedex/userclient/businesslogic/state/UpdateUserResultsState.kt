package au.com.obtedex.userclient.businesslogic.state

import au.com.obtedex.userclient.businesslogic.entities.UpdateUserResultsEntity

/** The screens' name for the result of a user change; the same type as the entity. */
typealias UpdateUserResultsState = UpdateUserResultsEntity
