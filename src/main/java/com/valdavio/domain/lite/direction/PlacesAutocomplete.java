package com.valdavio.domain.lite.direction;

/** One entry of the place autocomplete list: a suggested place or the attribution line. */
public interface PlacesAutocomplete {
}
