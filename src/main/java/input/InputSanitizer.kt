/*
 * Trims input, returning empty text for anything under three characters.
 */
package input

class InputSanitizer {
	fun sanitize(input: String): String {
		val trimmed = input.trim()
		return if (trimmed.length < 3) "" else trimmed
	}
}
