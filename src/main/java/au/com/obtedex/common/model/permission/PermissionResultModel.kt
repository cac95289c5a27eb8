package au.com.obtedex.common.model.permission

/**
 * Passes the outcome of a runtime permission request on to the part that asked. The screens in
 * the build take it only as a dependency; its members come with the callers that use them.
 */
interface PermissionResultModel
