package com.valdavio.domain.data;

/** Gives the short details of a listing that a chat conversation carries; the graph binds {@link SparsePropertyDetailsProviderImpl}. */
public interface SparsePropertyDetailsProvider {
}
