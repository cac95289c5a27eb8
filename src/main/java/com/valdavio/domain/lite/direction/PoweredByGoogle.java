package com.valdavio.domain.lite.direction;

/** The attribution line shown under the place suggestions. */
public class PoweredByGoogle implements PlacesAutocomplete {
}
