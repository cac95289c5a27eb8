package au.com.obtedex.common.model.home

/**
 * The count of unread notifications shown on the account tab. The screens in the build take it
 * only as a dependency; its members come with the callers that use them.
 */
interface AccountNotificationCountModel
