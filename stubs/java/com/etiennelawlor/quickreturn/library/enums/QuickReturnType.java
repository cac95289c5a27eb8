/*
 * Stand-in for the quick return library's enum (com.etiennelawlor.quickreturn.library), whose served
 * version has other types under the same names. Which bars hide while scrolling.
 */
package com.etiennelawlor.quickreturn.library.enums;

public enum QuickReturnType {
    HEADER,
    FOOTER,
    BOTH
}
