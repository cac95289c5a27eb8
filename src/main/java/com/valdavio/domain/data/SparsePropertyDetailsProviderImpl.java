package com.valdavio.domain.data;

import com.valdavio.domain.rest.AdapterApiService;

/** The {@link SparsePropertyDetailsProvider} of the older graph, on the adapter API. */
public class SparsePropertyDetailsProviderImpl implements SparsePropertyDetailsProvider {

    private final AdapterApiService mAdapterApiService;

    public SparsePropertyDetailsProviderImpl(AdapterApiService adapterApiService) {
        mAdapterApiService = adapterApiService;
    }
}
