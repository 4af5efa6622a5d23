/*
 * Runtime-retained Dagger scope carried by every FragmentModule provider.
 */
package com.solrirex.varysandroid.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment {
}
