/*
 * Holds one line of dialog error text, with an optional number prefix such as "1. ".
 */
package app.registration.errors

data class ErrorText(val number: String?, val text: String?)
