/*
 * Scope annotation: a binding marked with it has one instance per component carrying it.
 */
package com.galmerio.beautyhijabselfiehd.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(value = RetentionPolicy.RUNTIME)
public @interface PerApplication {
}
