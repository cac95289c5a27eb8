/*
 * Contract that turns a string into a constant of enum type T.
 */
package com.valdavio.domain;

public interface Resolver<T extends Enum> {

    T resolve(String properties);

}
