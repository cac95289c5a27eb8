package au.com.obtedex.ownersclient.businesslogic.state

/** The research owners dashboard names the owners dashboard's tab (a followed property's id and label) from here. */
typealias PropertyTabState = au.com.obtedex.ownersui.presentation.state.PropertyTabState
