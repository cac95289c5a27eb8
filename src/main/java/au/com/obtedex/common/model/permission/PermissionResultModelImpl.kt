package au.com.obtedex.common.model.permission

import javax.inject.Inject

/** Holds the results of the runtime permission requests. */
class PermissionResultModelImpl @Inject constructor() : PermissionResultModel
