/*
 * Contract for suburb search match items; it only reports whether an item is a header.
 */
package com.valdavio.domain.pojo;

public interface SuburbSearchMatches {

    boolean isHeader();
}
