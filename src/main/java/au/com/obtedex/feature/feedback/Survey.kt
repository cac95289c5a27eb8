package au.com.obtedex.feature.feedback

/** The feedback surveys the app links to, each a web form opened in the in-app web view. */
enum class Survey(val url: String) {
    Shortlist("https://survey.example/shortlist"),
    OffMarketProperty("https://survey.example/off-market-property"),
    Notes("https://survey.example/inspection-notes"),
}
