package au.com.obtedex.tracking.core

/**
 * The user and page values every tracking-V3 record carries. Each tracker reads them through its
 * own map, so a value left null is left out of that tracker's properties.
 */
data class SuperProperties(
    val isLoggedIn: Boolean? = null,
    val userId: Int? = null,
    val userToken: String? = null,
    val subjectId: String? = null,
    val clientVersion: String? = null,
    val userGoals: List<String>? = null,
    val pageName: String? = null,
    val pageType: String? = null,
    val pageSection: String? = null,
    val userPropertyRelationship: String? = null,
    val countryCode: String? = null,
    val ceMediaChannel: String? = null,
    val businessDomain: String? = null,
    val businessUnit: String? = null,
    val componentSource: String? = null,
    val deliveryType: String? = null,
    val memberType: String? = null,
    val platform: String? = null,
) {
    /** The login state, user id and page section under the names the preferences screens' helper gives them. */
    constructor(
        countryCode: String?, isUserLoggedIn: Boolean?, ceSubChannel: String?, ceMediaChannel: String?,
        pageName: String?, loggedInUserId: Int?, subjectId: String?, pageType: String?, userGoals: List<String>?,
    ) : this(
        isLoggedIn = isUserLoggedIn, userId = loggedInUserId, subjectId = subjectId, userGoals = userGoals,
        pageName = pageName, pageType = pageType, pageSection = ceSubChannel, countryCode = countryCode,
        ceMediaChannel = ceMediaChannel,
    )

    /** The app version, screen theme and session token under the names the shortlist screen's helper gives them. */
    constructor(
        version: String?, theme: String?, isLoggedIn: Boolean?, userId: Int?, domainId: String?, subjectId: String?,
        userGoals: List<String>?,
    ) : this(
        isLoggedIn = isLoggedIn, userId = userId, userToken = domainId, subjectId = subjectId, clientVersion = version,
        userGoals = userGoals, pageSection = theme,
    )

    /** The business, source, delivery and member values under the names the content screens' helper gives them. */
    constructor(
        businessDomain: String?, businessUnit: String?, componentSource: String?, isLoggedIn: Boolean?,
        deliveryType: String?, pageType: String?, userId: Int?, userToken: String?, memberId: String?,
        memberType: String?, memberGoals: List<String>?,
    ) : this(
        isLoggedIn = isLoggedIn, userId = userId, userToken = userToken, subjectId = memberId, userGoals = memberGoals,
        pageType = pageType, businessDomain = businessDomain, businessUnit = businessUnit,
        componentSource = componentSource, deliveryType = deliveryType, memberType = memberType,
    )

    /** The login state, platform and app version under the names the suburb insights helper gives them. */
    constructor(
        loggedIn: Boolean?, platform: String?, userId: Int?, userToken: String?, subjectId: String?,
        appVersion: String?, userGoals: List<String>?,
    ) : this(
        isLoggedIn = loggedIn, userId = userId, userToken = userToken, subjectId = subjectId,
        clientVersion = appVersion, userGoals = userGoals, platform = platform,
    )

    /** The site section, login state and user under the names the research screens' helper gives them. */
    constructor(
        siteSection: String?, isLoggedInBehaviour: Boolean?, daaUserName: Int?, daaUserToken: String?,
        domainGuid: String?, userTypeBehaviour: String?, userGoals: List<String>?,
    ) : this(
        isLoggedIn = isLoggedInBehaviour, userId = daaUserName, userToken = daaUserToken, subjectId = domainGuid,
        userGoals = userGoals, pageSection = siteSection, memberType = userTypeBehaviour,
    )

    /**
     * The subject's login state, segments and account under the names the listing details' helper gives them;
     * its login-state and subject-type words are kept as [isLoggedIn] and [memberType].
     */
    constructor(
        subjectLoggedIn: Boolean?, subjectLoginState: String? = null, subjectType: String? = null,
        subjectId: String? = null, subjectSegment: List<String>?, userAccountId: Int?, userAuthType: String?,
    ) : this(
        isLoggedIn = subjectLoggedIn, userId = userAccountId, userToken = userAuthType, subjectId = subjectId,
        userGoals = subjectSegment, memberType = subjectType,
    )

    /** The login state under the name some trackers' callers give it. */
    constructor(userLoginStatus: Boolean?, userId: Int?, userToken: String?) :
        this(isLoggedIn = userLoginStatus, userId = userId, userToken = userToken)

    /** The client version under the name some trackers' callers give it. */
    constructor(isLoggedIn: Boolean?, userToken: String?, userId: Int?, clientVersionNumber: String?) :
        this(isLoggedIn = isLoggedIn, userId = userId, userToken = userToken, clientVersion = clientVersionNumber)

    private fun common(): List<Pair<String, Any>?> = listOf(
        pageName?.let { "pageName" to it },
        pageType?.let { "pageType" to it },
        pageSection?.let { "pageSection" to it },
        userGoals?.takeIf { it.isNotEmpty() }?.let { "userGoals" to it },
    )

    fun toMapForMixpanelProperties(): Map<String, Any> = (listOf(
        "loggedIn" to (isLoggedIn ?: false),
        userId?.let { "userId" to it },
        userToken?.let { "userToken" to it },
        subjectId?.let { "subjectId" to it },
        clientVersion?.let { "clientVersion" to it },
    ) + common()).filterNotNull().toMap()

    fun toMapForSegmentProperties(): Map<String, Any> = (listOf(
        "loggedIn" to (isLoggedIn ?: false),
        "deviceCategory" to "App",
        userToken?.let { "sessionToken" to it },
        subjectId?.let { "domainUserId" to it },
    ) + common()).filterNotNull().toMap()

    fun toMapForTealiumProperties(): Map<String, Any> = (listOf(
        "loggedIn" to (isLoggedIn ?: false),
        "deviceCategory" to "App",
        userToken?.let { "sessionToken" to it },
        userToken?.let { "UserToken" to it },
        subjectId?.let { "domain_user_id" to it },
    ) + common()).filterNotNull().toMap()
}
