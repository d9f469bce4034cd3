/*
 * Defines a one-method contract: implementers supply a no-argument, no-result deactivate
 * operation.
 */
package io.quateza.kmp.core

interface SettingsListener {
    fun deactivate()
}
