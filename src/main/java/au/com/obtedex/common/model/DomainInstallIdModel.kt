package au.com.obtedex.common.model

/** An id made once for this install of the app and kept for its life. */
interface DomainInstallIdModel {
    val installId: String

    /** The install id, made and kept on the first call. */
    fun getOrGenerateInstallId(): String = installId
}
