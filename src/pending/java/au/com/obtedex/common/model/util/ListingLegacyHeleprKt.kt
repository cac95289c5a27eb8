/*
 * Adapts a PropertyDetails into the Listing interface by building an anonymous Property whose
 * fields are computed once, when the object is created. Nullable source values are replaced by
 * fixed fallbacks: an empty price, -1 for ids and times, and 0.0 for coordinates. Status, listing
 * type, category, address and media conversions are delegated to ListingLegacyHelper.
 */
package au.com.obtedex.common.model.util

import au.com.obtedex.common.domain.interfaces.AddressInfo
import au.com.obtedex.common.domain.interfaces.AgencyInfo
import au.com.obtedex.common.domain.interfaces.AgentContact
import au.com.obtedex.common.domain.interfaces.Auction
import au.com.obtedex.common.domain.interfaces.GeoLocation
import au.com.obtedex.common.domain.interfaces.GeoLocationImpl
import au.com.obtedex.common.domain.interfaces.Inspection
import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.domain.interfaces.MediaInfo
import au.com.obtedex.common.domain.interfaces.Property
import au.com.obtedex.common.domain.interfaces.PropertyInfo
import au.com.obtedex.common.domain.interfaces.SaleMetadata

import com.valdavio.domain.basefeature.pojo.adapter.SaleType
import com.valdavio.domain.pojo.PropertyDetails

fun PropertyDetails.toListing(): Listing {
    return object : Property {
        /**
         * The this@toListing label is needed because the overriding property shadows the
         * receiver's own price; a null price becomes an empty string.
         */
        override val price: String = this@toListing.price ?: ""
        override val propertyType: String? = dwellingType
        override val propertyInfo: PropertyInfo = object : PropertyInfo {
            override val bedsCount: Int = bedroomCount.toInt()
            override val parkingCount: Int = carspaceCount.toInt()
            override val bathsCount: Int = bathroomCount.toInt()
            override val landArea: String? = this@toListing.landArea
        }
        override val lifeCycleStatus: Property.LifecycleStatus = ListingLegacyHelper.convertLifecycleStatus(lifecycleStatus)
        /**
         * Starts at 0 and is a var, so callers can assign an index after conversion.
         */
        override var dataIndex: Int = 0
        /**
         * Null when there is no advertiser; a missing advertiser id becomes -1.
         */
        override val agencyInfo: AgencyInfo? = advertiser?.let { advertiser ->
            object : AgencyInfo {
                override val id: Long = advertiser.id ?: -1L
                override val name: String? = advertiser.name
                override val logoUrl: String? = advertiser.images?.logoUrl
                override val preferredColor: String? = advertiser.preferredColourHex
                // Stays null when the contact list is null; otherwise each entry is copied, in
                // order, into an AgentContact holding only the name and image URL.
                override val contacts: List<AgentContact>? = advertiser.advertiserContactList?.let { it ->
                    val contacts = ArrayList<AgentContact>(10)
                    it.forEach { agentContact ->
                        contacts.add(object : AgentContact {
                            override val fullname: String? = agentContact.displayFullName
                            override val imageUrl: String? = agentContact.imageUrl
                        })
                    }
                    contacts
                }

                override val profileUrl: String? = advertiser.agencyUrl
            }
        }
        /**
         * Never null: a missing schedule or inspection list yields an empty list, while an
         * individual inspection without an open time keeps a null openTime.
         */
        override val inspections: List<Inspection> = inspectionSchedule?.inspections?.let {
            val inspectionList = ArrayList<Inspection>(it.size)
            it.forEach { insp ->
                inspectionList.add(object : Inspection {
                    override val openTime: Long? = insp.timeOpen?.time
                })
            }
            inspectionList
        } ?: emptyList()

        /**
         * An Auction is created whenever a schedule exists, even one with no open time; for
         * example, a schedule with a null timeOpen gives openTime -1.
         */
        override val auction: Auction? = auctionSchedule?.let { it ->
            object : Auction {
                override val openTime: Long = it.timeOpen?.time ?: -1
            }
        }

        override val saleMetadata: SaleMetadata? = this@toListing.saleMetadata?.let { metadata ->
            object : SaleMetadata {
                // Declared as vars, so the sold date and sale type can be changed after
                // conversion.
                override var dateSold: Long? = metadata.dateSold?.time
                override var saleType: SaleType? = metadata.saleType
            }
        }
        override val id: Long = this@toListing.id ?: -1L

        /**
         * The receiver's searchMode decides listingType, while the receiver's listingType decides
         * listingCategory.
         */
        override val listingType: Listing.ListingType = ListingLegacyHelper.convertListingType(this@toListing.searchMode)
        override val listingCategory: Listing.ListingCategory = ListingLegacyHelper.convertListingCategory(this@toListing.listingType)
        override val addressInfo: AddressInfo = ListingLegacyHelper.convertAddressInfo(this@toListing)
        /**
         * Each coordinate falls back to 0.0 on its own, so a missing location maps to the point
         * (0.0, 0.0).
         */
        override val geoLocation: GeoLocation = GeoLocationImpl(
            this@toListing.geoLocation?.latitude ?: 0.0,
            this@toListing.geoLocation?.longitude ?: 0.0
        )
        override val mediaInfo: MediaInfo = ListingLegacyHelper.convertMedia(this@toListing.media)
        override val additionalFeatures: List<String>? = this@toListing.additionalFeatures
    }
}
