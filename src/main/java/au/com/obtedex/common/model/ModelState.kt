package au.com.obtedex.common.model

/** Where a model's load stands: nothing asked yet, under way, done, or failed. */
enum class ModelState {
    IDLE,
    LOADING,
    LOADED,
    ERROR
}
