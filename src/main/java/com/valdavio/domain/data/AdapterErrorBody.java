package com.valdavio.domain.data;

import com.google.gson.annotations.SerializedName;

/**
 * The body the adapter API sends with an error status: {@code {"error": {"type": ...}}}.
 */
public class AdapterErrorBody {

    @SerializedName("error")
    private Error mError;

    public Error getError() {
        return mError;
    }

    /** The error itself: what kind it is. */
    public static class Error {

        @SerializedName("type")
        private AdapterErrorType mType;

        public AdapterErrorType getType() {
            return mType;
        }
    }
}
