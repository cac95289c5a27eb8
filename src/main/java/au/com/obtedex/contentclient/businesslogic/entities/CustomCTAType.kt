package au.com.obtedex.contentclient.businesslogic.entities

/** The personalised call to action an article can carry: explore listings for sale, or sold ones. */
enum class CustomCTAType {
    BUY,
    SOLD,
}
