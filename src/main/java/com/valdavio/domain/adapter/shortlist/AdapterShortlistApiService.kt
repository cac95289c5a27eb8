package com.valdavio.domain.adapter.shortlist

/**
 * Retrofit service for the shortlist adapter API; it declares the calls that the built code makes.
 */
interface AdapterShortlistApiService
