/*
 * Describes each Android notification channel the app registers as a singleton subtype. Each
 * subtype carries five values: the channel id, the name shown to the user, a description, and the
 * id and label of the group it sits under. NotificationChannelHelper reads these values to build
 * the platform channel and its channel group, and maps incoming message types onto the subtypes.
 * Subtypes that share a group id and group name are listed together under one heading in the
 * system notification settings. The headings are Shortlist, Property Alerts, Auction Results and
 * Insights & Advice.
 */
package au.com.obtedex.feature.fcm

/**
 * The base defaults, a bare group id and empty strings, apply only to a subtype that does not
 * override them; every subtype shown overrides all five. Because the class is sealed, the full set
 * of channels is fixed in this file, so a `when` over NotificationChannel can be exhaustive.
 */
sealed class NotificationChannel {
    /**
     * This default id is the group NotificationChannelHelper deletes at the start of every
     * createChannels call. Deleting a group also deletes its channels, so a subtype that kept this
     * default would lose its channel, and the user's settings for it, each time.
     */
    open val groupId: String = "com.valdavio.domain.NOTIFICATIONS"

    /**
     * Android stores a channel under this id, and isChannelEnabled looks channels up by it.
     * Changing the id of an existing subtype creates a new channel rather than renaming the old
     * one.
     */
    open val channelId: String = ""
    /**
     * Shown in system settings; registering again under the same channelId updates the visible
     * name.
     */
    open val channelName: String = ""

    /**
     * Copied onto the platform channel's description when createChannel builds it.
     */
    open val description: String = ""

    /**
     * Subtypes sharing a groupId should give the same groupName, because each createChannel call
     * registers the group again with its own subtype's label.
     */
    open val groupName: String = ""


    /**
     * Shortlist channel used for PROPERTY_AUCTION messages.
     */
    object PropertyAuctionUpdates : NotificationChannel() {
        override val groupId: String
            get() = "com.valdavio.domain.NOTIFICATIONS.SHORTLIST"
        override val channelId: String
            get() ="property-auction-updates"
        override val channelName: String
            get() = "Auction updates"
        override val description: String
            get() = "Property Auction Updates"
        override val groupName: String
            get() = "Shortlist"
    }

    /**
     * Shortlist channel used for PROPERTY_PRICE messages.
     */
    object PriceUpdates : NotificationChannel() {
        override val groupId: String
            get() = "com.valdavio.domain.NOTIFICATIONS.SHORTLIST"
        override val channelId: String
            get() = "property-price-updates"
        override val channelName: String
            get() = "Price updates"
        override val description: String
            get() = "Property Price Updates"
        override val groupName: String
            get() = "Shortlist"
    }

    /**
     * Receives two message types, PROPERTY_STATUS and LISTING_ENQUIRY.
     */
    object StatusUpdates : NotificationChannel() {
        override val groupId: String
            get() = "com.valdavio.domain.NOTIFICATIONS.SHORTLIST"
        override val channelId: String
            get() = "property-status-updates"
        override val channelName: String
            get() = "Status updates"
        override val description: String
            get() = "Property Status Updates"
        override val groupName: String
            get() = "Shortlist"
    }

    /**
     * The only channel in the Auction Results group; AUCTION_UPDATE messages go here.
     */
    object AuctionResults : NotificationChannel() {
        override val groupId: String
            get() = "com.valdavio.domain.NOTIFICATIONS.AUCTION_RESULTS"
        override val channelId: String
            get() = "property-auction-results"
        override val channelName: String
            get() = "Auction results"
        override val description: String
            get() = "Auction Results"
        override val groupName: String
            get() = "Auction Results"
    }

    object SearchUpdates : NotificationChannel() {
        override val groupId: String
            get() = "com.valdavio.domain.NOTIFICATIONS.PROPERTY_ALERTS"
        override val channelId: String
            get() = "search-updates"
        override val channelName: String
            get() = "Search updates"
        override val description: String
            get() = "Search Updates"
        override val groupName: String
            get() = "Property Alerts"
    }

    /**
     * OFFMARKET_LISTING messages go here.
     */
    object OffMarketProperties : NotificationChannel() {
        override val groupId: String
            get() = "com.valdavio.domain.NOTIFICATIONS.PROPERTY_ALERTS"
        override val channelId: String
            get() = "off-market-properties"
        override val channelName: String
            get() = "Off-Market properties"
        override val description: String
            get() = "Off-Market Properties"
        override val groupName: String
            get() = "Property Alerts"
    }

    /**
     * OFFMARKET_DIGEST messages go here.
     */
    object OffmarketDigest : NotificationChannel() {
        override val groupId: String
            get() = "com.valdavio.domain.NOTIFICATIONS.PROPERTY_ALERTS"
        override val channelId: String
            get() = "off-market-digest"
        override val channelName: String
            get() = "Off-Market digest"
        override val description: String
            get() = "Off-Market Digest"
        override val groupName: String
            get() = "Property Alerts"
    }

    /**
     * Receives both SHARED_SHORTLIST_UPDATES and SHARED_SHORTLIST_PARTNER_MERGED messages.
     */
    object SharedShortlistUpdates : NotificationChannel() {
        override val groupId: String
            get() = "com.valdavio.domain.NOTIFICATIONS.SHORTLIST"
        override val channelId: String
            get() = "shared-shortlist-updates"
        override val channelName: String
            get() = "Shared shortlist updates"
        override val description: String
            get() = "Shared Shortlist Updates"
        override val groupName: String
            get() = "Shortlist"
    }

    /**
     * IMMEDIATE_LISTING messages go here.
     */
    object ImmediateListing : NotificationChannel() {
        override val groupId: String
            get() = "com.valdavio.domain.NOTIFICATIONS.PROPERTY_ALERTS"
        override val channelId: String
            get() = "immediate-listing"
        override val channelName: String
            get() = "Immediate listing"
        override val description: String
            get() = "Immediate Listing"
        override val groupName: String
            get() = "Property Alerts"
    }

    /**
     * Its channel id is "saved-searches" rather than a form of the object name; SAVED_NEW_SEARCH
     * messages go here.
     */
    object MySearches : NotificationChannel() {
        override val groupId: String
            get() = "com.valdavio.domain.NOTIFICATIONS.PROPERTY_ALERTS"
        override val channelId: String
            get() = "saved-searches"
        override val channelName: String
            get() = "Saved searches"
        override val description: String
            get() = "Saved Searches"
        override val groupName: String
            get() = "Property Alerts"
    }
    /**
     * Its channel id uses an underscore where the others use hyphens, and it must stay as is
     * because it is the stored key. CONTENT_SUMMARY messages go here.
     */
    object MarketHighlights : NotificationChannel() {
        override val groupId: String
            get() = "com.valdavio.domain.NOTIFICATIONS.INSIGHT_AND_ADVICE"
        override val channelId: String
            get() = "market_highlights"
        override val channelName: String
            get() = "Market highlights"
        override val description: String
            get() = "Market highlights"
        override val groupName: String
            get() = "Insights & Advice"
    }

    /**
     * It declares no members but lets code attach extensions to NotificationChannel.Companion.
     */
    companion object
}
