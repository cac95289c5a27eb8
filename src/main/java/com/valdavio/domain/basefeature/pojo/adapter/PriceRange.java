/*
 * Two nullable bounds with value equality, so ranges with the same ends are equal and hash alike
 * and can serve as map keys. Gson fills the fields by their JSON names "from" and "to".
 */
package com.valdavio.domain.basefeature.pojo.adapter;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/** A listing's price range as the API sends it; either end is null when open. */
public class PriceRange {

    @SerializedName("from")
    private Long mFrom;

    @SerializedName("to")
    private Long mTo;

    public PriceRange(Long from, Long to) {
        mFrom = from;
        mTo = to;
    }

    public Long getFrom() {
        return mFrom;
    }

    public Long getTo() {
        return mTo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PriceRange)) return false;
        PriceRange other = (PriceRange) o;
        // Objects.equals counts two null ends as equal, so (null, 5) equals (null, 5) but not (0,
        // 5).
        return Objects.equals(mFrom, other.mFrom) && Objects.equals(mTo, other.mTo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mFrom, mTo);
    }

    @Override
    public String toString() {
        return "PriceRange(from=" + mFrom + ", to=" + mTo + ")";
    }
}
