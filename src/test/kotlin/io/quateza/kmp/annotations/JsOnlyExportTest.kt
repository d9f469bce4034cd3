/*
 * Checks that Java reflection finds JsOnlyExport on an annotated class at run time.
 */
package io.quateza.kmp.annotations

import kotlin.test.Test
import kotlin.test.assertNotNull

@JsOnlyExport
class JsOnlyExportTest {

    @Test
    fun visibleToReflection() {
        assertNotNull(JsOnlyExportTest::class.java.getAnnotation(JsOnlyExport::class.java))
    }
}
