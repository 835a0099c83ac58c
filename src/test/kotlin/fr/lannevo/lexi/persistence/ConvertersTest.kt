/*
 * Checks how Converters turns model values into stored strings and back: white balance and
 * monochrom adjust as semicolon-separated fields, and enums by name. Where a stored name is
 * unknown, most converters fall back to a fixed value, but Sensor and ColorChrome throw.
 */
package fr.lannevo.lexi.persistence

import fr.lannevo.lexi.model.DynaRange
import fr.lannevo.lexi.model.FujiSim
import fr.lannevo.lexi.model.Grain
import fr.lannevo.lexi.model.MonochromAdjust
import fr.lannevo.lexi.model.WhiteBalance
import fr.lannevo.lexi.model.WhiteBalanceMode
import fr.lannevo.lexi.model.WhiteBalanceOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ConvertersTest {
    /**
     * JUnit builds a new test class instance for each test method, so no converter state carries
     * between tests.
     */
    private val converters = Converters()

    @Test
    fun whiteBalanceIsStoredAsModeTemperatureBlueRed() {
        val wb = WhiteBalance(WhiteBalanceOffset(red = -2, blue = 3), WhiteBalanceMode.Temperature, 5500)
        // Fields go mode, temperature, blue shift, then red shift: blue comes before red, although
        // the offset is built with red first.
        assertEquals("Temperature;5500;3;-2", converters.whiteBalanceToString(wb))
        assertEquals(wb, converters.stringToWhiteBalance("Temperature;5500;3;-2"))
        // A string with only three fields is still accepted, and here it decodes to the default
        // white balance.
        assertEquals(WhiteBalance.default(), converters.stringToWhiteBalance("Auto;0;0"))
    }

    @Test
    fun monochromAdjustIsTemperatureThenHue() {
        assertEquals("1;-2", converters.monochromAdjustToString(MonochromAdjust(1, -2)))
        assertEquals(MonochromAdjust(1, -2), converters.stringToMonochromAdjust("1;-2"))
        // A third field makes the whole value null; the string is not cut down to two fields.
        assertNull(converters.stringToMonochromAdjust("1;-2;3"))
        assertNull(converters.stringToMonochromAdjust(null))
    }

    @Test
    fun unknownEnumNamesFallBackExceptSensorAndColorChrome() {
        // Unknown names fall back to Astia, Grain.None and DynaRange.Auto in turn.
        assertEquals(FujiSim.Astia, converters.stringToSimulation("Gone"))
        assertEquals(Grain.None, converters.stringToGrain("Gone"))
        assertEquals(DynaRange.Auto, converters.stringToDynamicRange("Gone"))
        assertThrowsIllegalArgument { converters.stringToSensor("Gone") }
        assertThrowsIllegalArgument { converters.stringToColorChrome("Gone") }
        // Null still decodes to null, even though an unknown ColorChrome name throws.
        assertNull(converters.stringToColorChrome(null))
    }

    /**
     * Each call site passes a Unit lambda, whatever its converter returns.
     */
    private fun assertThrowsIllegalArgument(block: () -> Unit) {
        org.junit.Assert.assertThrows(IllegalArgumentException::class.java) { block() }
    }
}
