package au.com.obtedex.network.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Every property defaults to Input.absent(), so a caller sets only the filters it needs and the
 * rest are never sent. For example, SearchListingsParametersInput(page = Input.fromNullable(2))
 * writes only "page".
 */
data class SearchListingsParametersInput(
        val listingType: Input<SearchListingsType> = Input.absent(),
        val minBedrooms: Input<Double> = Input.absent(),
        val maxBedrooms: Input<Double> = Input.absent(),
        val minBathrooms: Input<Double> = Input.absent(),
        val maxBathrooms: Input<Double> = Input.absent(),
        val minCarspaces: Input<Int> = Input.absent(),
        val maxCarspaces: Input<Int> = Input.absent(),
        val minPrice: Input<Int> = Input.absent(),
        val maxPrice: Input<Int> = Input.absent(),
        val minLandArea: Input<Int> = Input.absent(),
        val maxLandArea: Input<Int> = Input.absent(),
        val landAreaUnit: Input<AreaUnits> = Input.absent(),
        val page: Input<Int> = Input.absent(),
        val pageSize: Input<Int> = Input.absent(),
        val locationTerms: Input<String> = Input.absent(),
        val newDevOnly: Input<Boolean> = Input.absent(),
        val inspectionFrom: Input<String> = Input.absent(),
        val inspectionTo: Input<String> = Input.absent(),
        val auctionFrom: Input<String> = Input.absent(),
        val auctionTo: Input<String> = Input.absent(),
        val dateAvailableFrom: Input<String> = Input.absent(),
        val dateAvailableTo: Input<String> = Input.absent(),
        val locations: Input<List<SearchListingsLocationInput>> = Input.absent(),
        val schoolCatchments: Input<List<SearchListingsSchoolCatchmentInput>> = Input.absent(),
        val advertiserIds: Input<List<Int>> = Input.absent(),
        val adIds: Input<List<Int>> = Input.absent(),
        val excludeAdIds: Input<List<Int>> = Input.absent(),
        val propertyTypes: Input<List<SearchListingsPropertyType>> = Input.absent(),
        val highLevelPropertyTypes: Input<List<SearchListingsHighLevelPropertyTypes>> = Input.absent(),
        val keywords: Input<List<String>> = Input.absent(),
        val listingAttributes: Input<List<SearchListingsAttribute>> = Input.absent(),
        val topspotKeywords: Input<List<String>> = Input.absent(),
        val propertyFeatures: Input<List<SearchListingsPropertyFeature>> = Input.absent(),
        val sort: Input<SearchListingsSortInput> = Input.absent(),
        val ruralOnly: Input<Boolean> = Input.absent(),
        val excludePriceWithheld: Input<Boolean> = Input.absent(),
        val excludeDepositTaken: Input<Boolean> = Input.absent(),
        val updatedSince: Input<String> = Input.absent(),
        val listedSince: Input<String> = Input.absent(),
        val propertyEstablishedType: Input<SearchListingsPropertyEstablishedType> = Input.absent(),
        val customSort: Input<SearchListingsCustomSortInput> = Input.absent(),
        val tags: Input<List<SearchListingsTagInput>> = Input.absent(),
        val geoWindow: Input<SearchListingsGeoWindowInput> = Input.absent(),
        val soldDateRange: Input<SearchListingsSoldDateRange> = Input.absent()
) : InputType {
  // A new marshaller is returned on each call. It reads the properties when marshal runs, so it
  // writes whatever this instance holds at that time.
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    @Suppress("UNCHECKED_CAST")
    override fun marshal(writer: InputFieldWriter) {
      // Only fields whose Input is defined are written; an absent field is left out of the request
      // entirely, while a defined field holding null is sent as an explicit null. Every check
      // below follows this rule, so switching a field to a plain nullable value would lose the
      // difference between leaving a field out and clearing it.
      if (listingType.defined) {
        // Enums are written as their rawValue strings, not their Kotlin constant names. A defined
        // but null enum becomes a null string.
        writer.writeString("listingType", listingType.value?.rawValue)
      }
      // Bedroom and bathroom bounds are typed as Double and written with writeDouble. Car space,
      // price and land area bounds use writeInt, so a change to one of these types must also
      // change the writer call.
      if (minBedrooms.defined) {
        writer.writeDouble("minBedrooms", minBedrooms.value)
      }
      if (maxBedrooms.defined) {
        writer.writeDouble("maxBedrooms", maxBedrooms.value)
      }
      if (minBathrooms.defined) {
        writer.writeDouble("minBathrooms", minBathrooms.value)
      }
      if (maxBathrooms.defined) {
        writer.writeDouble("maxBathrooms", maxBathrooms.value)
      }
      if (minCarspaces.defined) {
        writer.writeInt("minCarspaces", minCarspaces.value)
      }
      if (maxCarspaces.defined) {
        writer.writeInt("maxCarspaces", maxCarspaces.value)
      }
      if (minPrice.defined) {
        writer.writeInt("minPrice", minPrice.value)
      }
      if (maxPrice.defined) {
        writer.writeInt("maxPrice", maxPrice.value)
      }
      if (minLandArea.defined) {
        writer.writeInt("minLandArea", minLandArea.value)
      }
      if (maxLandArea.defined) {
        writer.writeInt("maxLandArea", maxLandArea.value)
      }
      if (landAreaUnit.defined) {
        writer.writeString("landAreaUnit", landAreaUnit.value?.rawValue)
      }
      // Paging values are written as given. Nothing here checks that they are positive or within
      // any range.
      if (page.defined) {
        writer.writeInt("page", page.value)
      }
      if (pageSize.defined) {
        writer.writeInt("pageSize", pageSize.value)
      }
      if (locationTerms.defined) {
        writer.writeString("locationTerms", locationTerms.value)
      }
      if (newDevOnly.defined) {
        writer.writeBoolean("newDevOnly", newDevOnly.value)
      }
      // Date and time bounds are plain strings and are written exactly as given. Nothing here
      // parses, formats or checks them.
      if (inspectionFrom.defined) {
        writer.writeString("inspectionFrom", inspectionFrom.value)
      }
      if (inspectionTo.defined) {
        writer.writeString("inspectionTo", inspectionTo.value)
      }
      if (auctionFrom.defined) {
        writer.writeString("auctionFrom", auctionFrom.value)
      }
      if (auctionTo.defined) {
        writer.writeString("auctionTo", auctionTo.value)
      }
      if (dateAvailableFrom.defined) {
        writer.writeString("dateAvailableFrom", dateAvailableFrom.value)
      }
      if (dateAvailableTo.defined) {
        writer.writeString("dateAvailableTo", dateAvailableTo.value)
      }
      if (locations.defined) {
        // A null list passes null to writeList, which writes an explicit null, while an empty list
        // writes an empty list. Items go out in list order, and each object item is written by its
        // own marshaller.
        writer.writeList("locations", locations.value?.let { value ->
          InputFieldWriter.ListWriter { listItemWriter ->
            value.forEach { item ->
              listItemWriter.writeObject(item.marshaller())
            }
          }
        })
      }
      if (schoolCatchments.defined) {
        writer.writeList("schoolCatchments", schoolCatchments.value?.let { value ->
          InputFieldWriter.ListWriter { listItemWriter ->
            value.forEach { item ->
              listItemWriter.writeObject(item.marshaller())
            }
          }
        })
      }
      if (advertiserIds.defined) {
        // Id lists are written item by item as ints. Duplicates and ordering are passed through
        // unchanged.
        writer.writeList("advertiserIds", advertiserIds.value?.let { value ->
          InputFieldWriter.ListWriter { listItemWriter ->
            value.forEach { item ->
              listItemWriter.writeInt(item)
            }
          }
        })
      }
      if (adIds.defined) {
        writer.writeList("adIds", adIds.value?.let { value ->
          InputFieldWriter.ListWriter { listItemWriter ->
            value.forEach { item ->
              listItemWriter.writeInt(item)
            }
          }
        })
      }
      if (excludeAdIds.defined) {
        writer.writeList("excludeAdIds", excludeAdIds.value?.let { value ->
          InputFieldWriter.ListWriter { listItemWriter ->
            value.forEach { item ->
              listItemWriter.writeInt(item)
            }
          }
        })
      }
      if (propertyTypes.defined) {
        writer.writeList("propertyTypes", propertyTypes.value?.let { value ->
          InputFieldWriter.ListWriter { listItemWriter ->
            value.forEach { item ->
              listItemWriter.writeString(item.rawValue)
            }
          }
        })
      }
      if (highLevelPropertyTypes.defined) {
        writer.writeList("highLevelPropertyTypes", highLevelPropertyTypes.value?.let { value ->
          InputFieldWriter.ListWriter { listItemWriter ->
            value.forEach { item ->
              listItemWriter.writeString(item.rawValue)
            }
          }
        })
      }
      if (keywords.defined) {
        writer.writeList("keywords", keywords.value?.let { value ->
          InputFieldWriter.ListWriter { listItemWriter ->
            value.forEach { item ->
              listItemWriter.writeString(item)
            }
          }
        })
      }
      if (listingAttributes.defined) {
        writer.writeList("listingAttributes", listingAttributes.value?.let { value ->
          InputFieldWriter.ListWriter { listItemWriter ->
            value.forEach { item ->
              listItemWriter.writeString(item.rawValue)
            }
          }
        })
      }
      if (topspotKeywords.defined) {
        writer.writeList("topspotKeywords", topspotKeywords.value?.let { value ->
          InputFieldWriter.ListWriter { listItemWriter ->
            value.forEach { item ->
              listItemWriter.writeString(item)
            }
          }
        })
      }
      if (propertyFeatures.defined) {
        writer.writeList("propertyFeatures", propertyFeatures.value?.let { value ->
          InputFieldWriter.ListWriter { listItemWriter ->
            value.forEach { item ->
              listItemWriter.writeString(item.rawValue)
            }
          }
        })
      }
      if (sort.defined) {
        // Nested input objects are written through their own marshaller. A defined null writes a
        // null object in place of skipping the key.
        writer.writeObject("sort", sort.value?.marshaller())
      }
      if (ruralOnly.defined) {
        writer.writeBoolean("ruralOnly", ruralOnly.value)
      }
      if (excludePriceWithheld.defined) {
        writer.writeBoolean("excludePriceWithheld", excludePriceWithheld.value)
      }
      if (excludeDepositTaken.defined) {
        writer.writeBoolean("excludeDepositTaken", excludeDepositTaken.value)
      }
      if (updatedSince.defined) {
        writer.writeString("updatedSince", updatedSince.value)
      }
      if (listedSince.defined) {
        writer.writeString("listedSince", listedSince.value)
      }
      if (propertyEstablishedType.defined) {
        writer.writeString("propertyEstablishedType", propertyEstablishedType.value?.rawValue)
      }
      if (customSort.defined) {
        writer.writeObject("customSort", customSort.value?.marshaller())
      }
      if (tags.defined) {
        writer.writeList("tags", tags.value?.let { value ->
          InputFieldWriter.ListWriter { listItemWriter ->
            value.forEach { item ->
              listItemWriter.writeObject(item.marshaller())
            }
          }
        })
      }
      if (geoWindow.defined) {
        writer.writeObject("geoWindow", geoWindow.value?.marshaller())
      }
      if (soldDateRange.defined) {
        // Unlike sort, customSort and geoWindow, soldDateRange is an enum, so it is written as a
        // raw string and not as a nested object.
        writer.writeString("soldDateRange", soldDateRange.value?.rawValue)
      }
    }
  }
}
