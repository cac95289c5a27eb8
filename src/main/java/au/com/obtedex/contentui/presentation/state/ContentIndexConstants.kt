package au.com.obtedex.contentui.presentation.state

/** What the article index asks the content service for. */
object ContentIndexConstants {
    /** The index lists articles of every tag. */
    val TAGS: List<String> = emptyList()
}
