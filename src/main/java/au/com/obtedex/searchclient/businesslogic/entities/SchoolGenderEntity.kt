package au.com.obtedex.searchclient.businesslogic.entities

/**
 * Who a school takes in. label is private; outside code sees only constants such as COED.
 */
enum class SchoolGenderEntity(private val label: String) {
    BOYS("Boys"),
    COED("Co-ed"),
    GIRLS("Girls"),
}
