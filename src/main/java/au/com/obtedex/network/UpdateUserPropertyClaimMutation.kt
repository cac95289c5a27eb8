/*
 * Builds the GraphQL mutation that sends a ClaimPropertyInput to upsertPropertyClaim and models
 * the reply as nested Kotlin classes. Apollo takes the operation text from document() and the name
 * from name(), writes the single input variable through serializeVariables, and parses the
 * response with the adapter from adapter() into Data. Data holds UpsertPropertyClaim, which holds
 * Property, which holds Address. Their fields match, level by level, the selection set in
 * OPERATION_DOCUMENT.
 */
package au.com.obtedex.network

import au.com.obtedex.network.adapter.UpdateUserPropertyClaimMutation_ResponseAdapter
import au.com.obtedex.network.adapter.UpdateUserPropertyClaimMutation_VariablesAdapter
import au.com.obtedex.network.type.ClaimPropertyInput
import au.com.obtedex.network.type.States
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import java.io.IOException

/**
 * The input is the only state, and it is fixed at construction, so every call on one instance
 * sends the same variables.
 */
class UpdateUserPropertyClaimMutation(
    val input: ClaimPropertyInput
) : Mutation<UpdateUserPropertyClaimMutation.Data> {
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "UpdateUserPropertyClaim"

    /**
     * Returned unchanged on every call. Nothing in this class computes it from OPERATION_DOCUMENT,
     * so it does not follow changes to that text.
     */
    override fun id(): String = "464cef89b665d0997bcc440bb34c19134d699ee3e563ea72d65980fa372c168b"

    /**
     * The root is named "data" and typed by the schema's Mutation type, matching the top-level
     * object of a GraphQL response.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = au.com.obtedex.network.type.Mutation.type
    ).build()

    /**
     * obj() wraps the Data adapter so that it reads a JSON object. Fields are mapped by the
     * response adapter, not by this class.
     */
    override fun adapter(): Adapter<Data> = UpdateUserPropertyClaimMutation_ResponseAdapter.Data.obj()

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            withDefaultValues: Boolean) {
        // The work is passed to the variables adapter with this instance, so the value written as
        // $input is the input property.
        UpdateUserPropertyClaimMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
                withDefaultValues)
    }

    /**
     * Equality depends only on input. Two instances built from equal inputs compare equal and
     * share a hash code.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateUserPropertyClaimMutation) return false
        if (input != other.input) return false
        return true
    }

    override fun hashCode(): Int {
        var result = input.hashCode()
        return result
    }

    override fun toString(): String = "UpdateUserPropertyClaimMutation(input=$input)"

    /**
     * upsertPropertyClaim is nullable, so a reply whose field is null still parses. Callers must
     * check it before reading claim fields.
     */
    class Data(
        val upsertPropertyClaim: UpsertPropertyClaim?
    ) : Mutation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (upsertPropertyClaim != other.upsertPropertyClaim) return false
            return true
        }

        override fun hashCode(): Int {
            return upsertPropertyClaim?.hashCode() ?: 0
        }

        override fun toString(): String = "Data(upsertPropertyClaim=$upsertPropertyClaim)"
    }

    /**
     * id, propertyId, claimant and urlSlug are non-null, so the parse expects the server to supply
     * them. Only property may be absent.
     */
    class UpsertPropertyClaim(
        val id: String,
        val propertyId: String,
        val claimant: String,
        val urlSlug: String,
        val property: Property?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpsertPropertyClaim) return false
            if (id != other.id) return false
            if (propertyId != other.propertyId) return false
            if (claimant != other.claimant) return false
            if (urlSlug != other.urlSlug) return false
            if (property != other.property) return false
            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + propertyId.hashCode()
            result = 31 * result + claimant.hashCode()
            result = 31 * result + urlSlug.hashCode()
            // A null property adds 0, so a claim without one hashes as 31 times the hash built
            // from the four strings.
            result = 31 * result + (property?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "UpsertPropertyClaim(id=$id, propertyId=$propertyId, claimant=$claimant, urlSlug=$urlSlug, property=$property)"
    }

    /**
     * __typename is stored because the document asks for it at this level and again inside
     * address.
     */
    class Property(
        val __typename: String,
        val address: Address?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Property) return false
            if (__typename != other.__typename) return false
            if (address != other.address) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (address?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Property(__typename=$__typename, address=$address)"
    }

    class Address(
        val __typename: String,
        val displayAddress: String?,
        val suburbName: String?,
        val state: States?,
        val postcode: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Address) return false
            if (__typename != other.__typename) return false
            if (displayAddress != other.displayAddress) return false
            if (suburbName != other.suburbName) return false
            if (state != other.state) return false
            if (postcode != other.postcode) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (displayAddress?.hashCode() ?: 0)
            result = 31 * result + (suburbName?.hashCode() ?: 0)
            result = 31 * result + (state?.hashCode() ?: 0)
            // Every nullable field adds 0 when null. An address with only __typename set hashes to
            // 31^4 times the typename's hash, with Int overflow wrapping.
            result = 31 * result + (postcode?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Address(__typename=$__typename, displayAddress=$displayAddress, suburbName=$suburbName, state=$state, postcode=$postcode)"
    }

    companion object {
        /**
         * The getter builds the string on each access. The ${'$'} gives a literal dollar sign, so
         * $input stays a GraphQL variable and is not read as a Kotlin template. Fields added here
         * need matching properties and adapter entries, or they will not reach the model classes.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation UpdateUserPropertyClaim(${'$'}input: ClaimPropertyInput!) { upsertPropertyClaim(input: ${'$'}input) { id propertyId claimant urlSlug property { __typename address { __typename displayAddress suburbName state postcode } } } }"
    }
}
