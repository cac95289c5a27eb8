/*
 * A remote setting's key, variant type and editable, nullable value.
 */
package au.com.obtedex.debugui.screen.remotesettings

import au.com.obtedex.featureflag.remote.firebaseabtesting.VariantType

data class RemoteFlag(
    val key: String,
    val variant: VariantType,
    var value: Any?
)
