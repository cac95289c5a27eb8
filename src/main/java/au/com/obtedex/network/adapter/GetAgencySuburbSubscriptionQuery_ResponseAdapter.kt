/*
 * Converts the agencySuburbSubscription response between JSON and the
 * GetAgencySuburbSubscriptionQuery model classes, with one Adapter object per level: Data holds
 * AgencySuburbSubscription, which holds AgencyBranding (holding Logo) and PropertyReport. Each
 * fromJson loops on selectName, so keys may arrive in any order. It keeps every value in a
 * nullable local and builds the model only once the object has no more listed keys, calling
 * missingField for any required key that never appeared. Each toJson writes the keys back in
 * RESPONSE_NAMES order. Children are always reached through obj(), which opens and closes the JSON
 * object around these adapters.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.GetAgencySuburbSubscriptionQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object GetAgencySuburbSubscriptionQuery_ResponseAdapter {
  /**
   * The whole subscription is optional: a JSON null or a missing agencySuburbSubscription key both
   * leave _subscription null without any error.
   */
  object Data : Adapter<GetAgencySuburbSubscriptionQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("agencySuburbSubscription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAgencySuburbSubscriptionQuery.Data {
      var _subscription: GetAgencySuburbSubscriptionQuery.AgencySuburbSubscription? = null
      while (true) {
        // selectName yields the index of the next key found in RESPONSE_NAMES, or -1 when none
        // remain, and the else branch ends the loop. A name added to RESPONSE_NAMES therefore also
        // needs its own branch here, or reading stops at that key.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _subscription = AgencySuburbSubscription.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAgencySuburbSubscriptionQuery.Data(_subscription)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAgencySuburbSubscriptionQuery.Data) {
      writer.name("agencySuburbSubscription")
      AgencySuburbSubscription.obj().nullable().toJson(writer, customScalarAdapters, value.agencySuburbSubscription)
    }
  }

  /**
   * agencyId and propertyReport are required; agencyName and agencyBranding are optional. Example:
   * {"agencyId":"a1","propertyReport":{...}} decodes with agencyName and agencyBranding null, but
   * the same object without propertyReport throws through missingField.
   */
  object AgencySuburbSubscription : Adapter<GetAgencySuburbSubscriptionQuery.AgencySuburbSubscription> {
    val RESPONSE_NAMES: List<String> = listOf("agencyId", "agencyName", "agencyBranding", "propertyReport")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAgencySuburbSubscriptionQuery.AgencySuburbSubscription {
      var _agencyId: String? = null
      var _agencyName: String? = null
      var _agencyBranding: GetAgencySuburbSubscriptionQuery.AgencyBranding? = null
      var _propertyReport: GetAgencySuburbSubscriptionQuery.PropertyReport? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _agencyId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _agencyName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _agencyBranding = AgencyBranding.obj().nullable().fromJson(reader, customScalarAdapters)
          // There is no nullable() here, so a JSON null for propertyReport fails when the object
          // adapter tries to open it, before the missingField check below is reached.
          3 -> _propertyReport = PropertyReport.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAgencySuburbSubscriptionQuery.AgencySuburbSubscription(
        agencyId = _agencyId ?: missingField(reader, "agencyId"),
        agencyName = _agencyName,
        agencyBranding = _agencyBranding,
        propertyReport = _propertyReport ?: missingField(reader, "propertyReport")
      )
    }

    /**
     * Writes all four keys even when a value is null, so a null agencyName is encoded as
     * "agencyName": null rather than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAgencySuburbSubscriptionQuery.AgencySuburbSubscription) {
      writer.name("agencyId")
      StringAdapter.toJson(writer, customScalarAdapters, value.agencyId)
      writer.name("agencyName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.agencyName)
      writer.name("agencyBranding")
      AgencyBranding.obj().nullable().toJson(writer, customScalarAdapters, value.agencyBranding)
      writer.name("propertyReport")
      PropertyReport.obj().toJson(writer, customScalarAdapters, value.propertyReport)
    }
  }

  /**
   * Both fields are optional, so {} decodes to AgencyBranding(null, null). The constructor call at
   * the end is positional, so its argument order must follow the model's parameter order.
   */
  object AgencyBranding : Adapter<GetAgencySuburbSubscriptionQuery.AgencyBranding> {
    val RESPONSE_NAMES: List<String> = listOf("logo", "backgroundColour")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAgencySuburbSubscriptionQuery.AgencyBranding {
      var _logo: GetAgencySuburbSubscriptionQuery.Logo? = null
      var _backgroundColour: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _logo = Logo.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _backgroundColour = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAgencySuburbSubscriptionQuery.AgencyBranding(_logo, _backgroundColour)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAgencySuburbSubscriptionQuery.AgencyBranding) {
      writer.name("logo")
      Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
      writer.name("backgroundColour")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundColour)
    }
  }

  /**
   * url is the only field and it is required: "logo": {} throws for url, while "logo": null simply
   * yields a null logo on AgencyBranding.
   */
  object Logo : Adapter<GetAgencySuburbSubscriptionQuery.Logo> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAgencySuburbSubscriptionQuery.Logo {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAgencySuburbSubscriptionQuery.Logo(_url ?: missingField(reader, "url"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAgencySuburbSubscriptionQuery.Logo) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * All three strings are required. Arguments are evaluated from top to bottom, so when several
   * are absent, the error names the first of title, description and formUrl.
   */
  object PropertyReport : Adapter<GetAgencySuburbSubscriptionQuery.PropertyReport> {
    val RESPONSE_NAMES: List<String> = listOf("title", "description", "formUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAgencySuburbSubscriptionQuery.PropertyReport {
      var _title: String? = null
      var _description: String? = null
      var _formUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _formUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAgencySuburbSubscriptionQuery.PropertyReport(
        title = _title ?: missingField(reader, "title"),
        description = _description ?: missingField(reader, "description"),
        formUrl = _formUrl ?: missingField(reader, "formUrl")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAgencySuburbSubscriptionQuery.PropertyReport) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("formUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.formUrl)
    }
  }
}
