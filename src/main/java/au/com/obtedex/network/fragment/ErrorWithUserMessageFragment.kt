package au.com.obtedex.network.fragment

import au.com.obtedex.network.type.ErrorStatus
import com.apollographql.apollo.api.Fragment

/**
 * fragment ErrorWithUserMessageFragment on ErrorWithUserMessage { errorStatus userMessage message }
 */
data class ErrorWithUserMessageFragment(
  val errorStatus: ErrorStatus?,
  val userMessage: String?,
  val message: String?
) : Fragment.Data
