package com.valdavio.domain.repositories.sharedshortlist.exceptions

/** The shared shortlist invitation has been accepted already. */
class SharedShortlistAlreadyAcceptedException(message: String? = null) : Exception(message)
