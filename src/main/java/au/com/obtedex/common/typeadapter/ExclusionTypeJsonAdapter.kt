/*
 * Converts ExclusionType values to and from fixed JSON strings for Gson. Reading looks the string
 * up in READ, and writing looks the constant up in WRITE. The two maps mirror each other with the
 * same sixteen pairs, so a constant that is written and read back comes out unchanged, and a new
 * constant needs an entry in both. Input and output errors are printed rather than thrown, so
 * callers get null or missing output instead of an exception.
 */
package au.com.obtedex.common.typeadapter

import au.com.obtedex.common.model.searchservice.SearchCriteria.ExclusionType

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.io.IOException
import java.util.EnumMap
import java.util.HashMap

class ExclusionTypeJsonAdapter : TypeAdapter<ExclusionType>() {

    /**
     * A constant with no entry in WRITE gives a null string, which JsonWriter.value writes as a
     * JSON null instead of throwing.
     */
    override fun write(out: JsonWriter, value: ExclusionType) {
        try {
            out.value(WRITE[value])
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    override fun read(`in`: JsonReader): ExclusionType? {
        try {
            // Lookup is exact and case-sensitive, so an unknown string yields null. Any reader
            // failure is printed and also yields null. A non-string value is skipped and yields null.
            if (`in`.peek() != JsonToken.STRING) {
                // skipValue consumes the whole value, including nested arrays or objects, so the
                // reader stays in step for the next element. Returning without it would leave the
                // same token in place.
                `in`.skipValue()
                return null
            }
            // For example "Auction" gives WITH_AUCTION, while "auction" misses and gives null.
            return READ[`in`.nextString()]
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    companion object {
        /**
         * Wire names do not always follow constant names. For example NoBuiltInWardrobes maps to
         * NO_WARDROBES.
         */
        private val READ: HashMap<String, ExclusionType> = HashMap<String, ExclusionType>().apply {
            put("UnderContract", ExclusionType.UNDER_CONTRACT)
            put("WithoutPhotos", ExclusionType.WITHOUT_PHOTOS)
            put("WithoutPrice", ExclusionType.WITHOUT_PRICE)
            put("Auction", ExclusionType.WITH_AUCTION)
            put("DepositTaken", ExclusionType.DEPOSIT_TAKEN)
            put("SurroundingSuburbs", ExclusionType.SURROUNDING_SUBURBS)
            put("NotTopSpotEligible", ExclusionType.NOT_TOP_SPOT_ELIGIBLE)
            put("NoPetsAllowed", ExclusionType.NO_PETS_ALLOWED)
            put("Unfurnished", ExclusionType.UNFURNISHED)
            put("NoGas", ExclusionType.NO_GAS)
            put("NoBalconyDeck", ExclusionType.NO_BALCONY_DECK)
            put("NoStudy", ExclusionType.NO_STUDY)
            put("NoDishwasher", ExclusionType.NO_DISHWASHER)
            put("NoBuiltInWardrobes", ExclusionType.NO_WARDROBES)
            put("NoGardenCourtyard", ExclusionType.NO_GARDEN_COURTYARD)
            put("NoInternalLaundry", ExclusionType.NO_INTERNAL_LAUNDRY)
        }

        /**
         * Must stay the exact inverse of READ for round trips to hold.
         */
        private val WRITE: EnumMap<ExclusionType, String> = EnumMap<ExclusionType, String>(ExclusionType::class.java).apply {
            put(ExclusionType.WITHOUT_PHOTOS, "WithoutPhotos")
            put(ExclusionType.WITHOUT_PRICE, "WithoutPrice")
            put(ExclusionType.WITH_AUCTION, "Auction")
            put(ExclusionType.UNDER_CONTRACT, "UnderContract")
            put(ExclusionType.DEPOSIT_TAKEN, "DepositTaken")
            put(ExclusionType.SURROUNDING_SUBURBS, "SurroundingSuburbs")
            put(ExclusionType.NOT_TOP_SPOT_ELIGIBLE, "NotTopSpotEligible")
            put(ExclusionType.NO_PETS_ALLOWED, "NoPetsAllowed")
            put(ExclusionType.UNFURNISHED, "Unfurnished")
            put(ExclusionType.NO_GAS, "NoGas")
            put(ExclusionType.NO_BALCONY_DECK, "NoBalconyDeck")
            put(ExclusionType.NO_STUDY, "NoStudy")
            put(ExclusionType.NO_DISHWASHER, "NoDishwasher")
            put(ExclusionType.NO_WARDROBES, "NoBuiltInWardrobes")
            put(ExclusionType.NO_GARDEN_COURTYARD,"NoGardenCourtyard")
            put(ExclusionType.NO_INTERNAL_LAUNDRY,"NoInternalLaundry")

        }
    }
}
