/*
 * Contract for turning a string into a constant of enum type T.
 */
package com.valdavio.domain.lite.pojo.adapter;

public interface Resolver<T extends Enum> {
  T resolve(String value);
}
