/*
 * Stand-in for com.gu:option, the directory chooser's dependency, which no registry serves.
 * Only the members that DirectoryChooserFragment calls: some, none, option, get and foreach.
 */
package com.gu.option;

public class Option<T> {

    private static final Option<?> NONE = new Option<>(null);

    private final T value;

    private Option(T value) {
        this.value = value;
    }

    public static <T> Option<T> some(T value) {
        if (value == null) {
            throw new IllegalArgumentException("some() needs a value");
        }
        return new Option<>(value);
    }

    @SuppressWarnings("unchecked")
    public static <T> Option<T> none() {
        return (Option<T>) NONE;
    }

    public static <T> Option<T> option(T value) {
        return value == null ? Option.<T>none() : some(value);
    }

    public T get() {
        if (value == null) {
            throw new IllegalStateException("get() on none");
        }
        return value;
    }

    public void foreach(UnitFunction<T> function) {
        if (value != null) {
            function.apply(value);
        }
    }
}
