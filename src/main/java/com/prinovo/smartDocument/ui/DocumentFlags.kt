/*
 * Holds nine mutable boolean switches, all off by default, with data-class equality and copy.
 * toString prints them under single-letter keys.
 */
package com.prinovo.smartDocument.ui

data class DocumentFlags(

	var autoCapture: Boolean = false,
	var flashEnabled: Boolean = false,
	var gridVisible: Boolean = false,
	var edgeDetection: Boolean = false,
	var hapticFeedback: Boolean = false,
	var soundEnabled: Boolean = false,
	var glareCheck: Boolean = false,
	var blurCheck: Boolean = false,
	var darkMode: Boolean = false

) {
	override fun toString(): String = "c(b=$autoCapture, c=$flashEnabled, e=$gridVisible, f=$edgeDetection, a=$hapticFeedback, g=$soundEnabled, h=$glareCheck, d=$blurCheck, i=$darkMode)"
}
