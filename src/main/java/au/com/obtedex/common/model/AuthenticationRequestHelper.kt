package au.com.obtedex.common.model

/** Builds the requests with which the account model signs the member in. */
interface AuthenticationRequestHelper
