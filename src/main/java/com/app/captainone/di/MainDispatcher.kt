/*
 * Qualifier annotation, kept in class files, distinguishing injected bindings sharing a type.
 */
package com.app.captainone.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class MainDispatcher
