package com.valdavio.domain.adapter.sharedshortlist

/**
 * Retrofit service for the shared shortlist adapter API; it declares the calls that the built code
 * makes.
 */
interface AdapterSharedShortlistApiService
