package com.valdavio.domain.repositories.sharedshortlist.exceptions

/** This shortlist is shared with another member already. */
class SharedShortlistAlreadyMarriedException(message: String? = null) : Exception(message)
