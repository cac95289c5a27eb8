/*
 * A Gson container that pairs the "request" search body with its "results". Both are returned
 * unchanged by getters, and the class also serves as a SearchResultInterface.
 */
package com.valdavio.domain.pojo.adapter;

import com.google.gson.annotations.SerializedName;

public class SearchDeepLinkResponse implements SearchResultInterface {

    @SerializedName("request")
    SearchRequestBody mRequest;

    @SerializedName("results")
    SearchResult mResult;

    public SearchDeepLinkResponse(SearchRequestBody requestBody, SearchResult result) {
        mRequest = requestBody;
        mResult = result;
    }

    public SearchRequestBody getRequest() {
        return mRequest;
    }

    public SearchResult getResult() {
        return mResult;
    }
}
