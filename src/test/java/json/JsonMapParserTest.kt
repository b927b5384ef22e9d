/*
 * Checks JsonMapParser on one object: string and number values come back as strings, booleans and
 * nested objects are dropped, and unparseable JSON gives an empty map.
 */
package json

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsonMapParserTest {

    @Test
    fun keepsStringsAndNumbersAndDropsTheRest() {
        val map = JsonMapParser().mapFromJson("""{"a":"x","b":3,"c":1.5,"d":true,"e":{"f":1}}""")
        assertEquals(mapOf("a" to "x", "b" to "3", "c" to "1.5"), map)
    }

    @Test
    fun malformedInputGivesAnEmptyMap() {
        assertEquals(emptyMap<String, String>(), JsonMapParser().mapFromJson("{\"a\":"))
    }
}
