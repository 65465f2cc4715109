/*
 * Dagger scope annotation, kept at runtime, for bindings shared within one activity's component.
 */
package com.yf.module_basetool.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Documented
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScoped {
}
