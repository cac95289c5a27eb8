package au.com.obtedex.featureflag.remote.firebaseabtesting

/**
 * The value type of a remote flag.
 */
enum class VariantType {
    BOOLEAN,
    STRING,
    LONG,
    DOUBLE,
}
