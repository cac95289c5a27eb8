package au.com.obtedex.core.ui.state

/** The project cards take the project listing state that the search results carry. */
typealias ProjectListingState = au.com.obtedex.data.search.state.ProjectListingState

/** One listing of a project, as the search results carry it. */
typealias ProjectChildListingState = au.com.obtedex.data.search.state.ProjectChildListingState
