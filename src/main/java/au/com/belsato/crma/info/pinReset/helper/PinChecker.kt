/*
 * Classifies a PIN string as valid, malformed, repeated or sequential. checkPin rejects null or
 * out-of-range lengths. It then tries each pair-check lambda through allAdjacentPairsMatch in turn
 * and returns the first category that fits.
 */
package au.com.belsato.crma.info.pinReset.helper

class PinChecker {

    /**
     * Returns true only when there is at least one adjacent pair and the lambda accepts every
     * pair. An array of zero or one chars yields false because the loop never sets ret.
     */
    private fun allAdjacentPairsMatch(
        inArray: CharArray,
        lambda: (inputArray: CharArray, location: Int) -> Boolean
    ): Boolean {
        var ret: Boolean = false
        val patternsToSearchForCount: Int = inArray.size - 1

        for (currentSearchNumber in 0 until patternsToSearchForCount) {
            if (!lambda.invoke(inArray, currentSearchNumber)) return false
            ret = true
        }
        return ret
    }

    private val checkLambdaSimple: (CharArray, Int) -> Boolean
        get() {
            return { it, currentPinSearchIndex ->
                it[currentPinSearchIndex] == it[currentPinSearchIndex + 1]
            }
        }

    /**
     * Each char must be one code below the next, so "1234" gives PIN_SEQUENTIAL. Only char codes
     * are compared, so "abcd" also qualifies.
     */
    private val checkLambdaSequenceAccent: (CharArray, Int) -> Boolean
        get() {
            return { it, currentPinSearchIndex ->
                it[currentPinSearchIndex] == it[currentPinSearchIndex + 1] - 1
            }
        }

    private val checkLambdaSequenceDescent: (CharArray, Int) -> Boolean
        get() {
            return { it, currentPinSearchIndex ->
                it[currentPinSearchIndex] == it[currentPinSearchIndex + 1] + 1
            }
        }

    fun checkPin(pin: String?): PinState {
        var ret: PinState = PinState.PIN_VALID

        pin?.let {
            if (it.length < 4 || it.length > 8) {
                ret = PinState.PIN_ERROR
            } else {
                val chars = it.toCharArray()
                // Repeats are tested first, so "1111" is PIN_SIMPLE, while "1123" fails every
                // check and stays PIN_VALID.
                ret = when {
                    allAdjacentPairsMatch(chars, checkLambdaSimple) -> PinState.PIN_SIMPLE
                    allAdjacentPairsMatch(chars, checkLambdaSequenceAccent) -> PinState.PIN_SEQUENTIAL
                    allAdjacentPairsMatch(chars, checkLambdaSequenceDescent) -> PinState.PIN_SEQUENTIAL
                    else -> PinState.PIN_VALID
                }
            }
        } ?: run {
            ret = PinState.PIN_ERROR
        }

        return ret
    }
}
