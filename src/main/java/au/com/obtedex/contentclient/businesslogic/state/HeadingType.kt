package au.com.obtedex.contentclient.businesslogic.state

/** The three heading styles an article body uses; deeper levels show as H3. */
enum class HeadingType {
    H1,
    H2,
    H3,
}
