package com.valdavio.domain.adapter.sharedshortlist.pojo

/**
 * One shared shortlist a member is in, as the adapter API lists it: the same record as the
 * shared-shortlist subscriptions response holds.
 */
typealias SubscriptionDetail = au.com.obtedex.common.model.shortlist.SharedShortlistSubscriptionResponse
