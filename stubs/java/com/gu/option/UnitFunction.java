/*
 * Stand-in for com.gu:option's UnitFunction (not served by any registry): the callback that
 * Option.foreach hands the value to.
 */
package com.gu.option;

public interface UnitFunction<T> {
    void apply(T value);
}
