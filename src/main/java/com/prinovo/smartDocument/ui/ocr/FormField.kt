/*
 * Holds one form row's name, editable value, mandatory flag and error flag.
 */
package com.prinovo.smartDocument.ui.ocr

class FormField(val name: String, var value: String, val mandatory: Boolean, var error: Boolean = false) {
}
