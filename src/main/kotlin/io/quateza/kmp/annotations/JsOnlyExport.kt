/*
 * Defines a parameterless marker annotation that carries no data.
 */
package io.quateza.kmp.annotations

/**
 * Runtime retention keeps the marker readable through reflection.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class JsOnlyExport
