package com.valdavio.domain.pojo;

/**
 * An entry of a listing list (a property, a project or an agency slot).
 */
public interface Listing {

    /**
     * A hash that identifies the entry among the others of its list.
     */
    int getIdHash();
}
