/*
 * Model class built from a name; it declares no members.
 */
package au.com.obtedex.common.model

class SchoolInfoImpl(name: String)
