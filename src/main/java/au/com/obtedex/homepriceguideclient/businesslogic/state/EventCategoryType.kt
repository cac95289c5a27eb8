package au.com.obtedex.homepriceguideclient.businesslogic.state

/** The kind of event in a property's history. */
enum class EventCategoryType {
    SALE,
    RENTAL,
    UNKNOWN,
}
