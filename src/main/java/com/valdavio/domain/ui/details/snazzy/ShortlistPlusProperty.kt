/*
 * Mutable holder pairing an extended shortlist with a property's address, id and SEO URL; every
 * field defaults to null.
 */
package com.valdavio.domain.ui.details.snazzy

import com.valdavio.domain.pojo.shortlist.ExtendedShortlist

class ShortlistPlusProperty(var extendedShortlist: ExtendedShortlist? = null,
                            var address: String? = null,
                            var propertyId: Long? = null,
                            var seoUrl: String? = null)
