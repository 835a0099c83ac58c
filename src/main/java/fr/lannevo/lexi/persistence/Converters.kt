/*
 * Gives Room a column form for each model type: Dates become epoch milliseconds, enums become
 * their names, and white balance and monochrome adjustments become numbers joined by semicolons.
 * Each encoder pairs with a decoder that must read exactly the format it writes. Several decoders
 * swap unreadable text for a default value.
 */
package fr.lannevo.lexi.persistence

import androidx.room.TypeConverter
import fr.lannevo.lexi.model.ColorChrome
import fr.lannevo.lexi.model.ColorChromeFXBlue
import fr.lannevo.lexi.model.DynaRange
import fr.lannevo.lexi.model.FujiSim
import fr.lannevo.lexi.model.Grain
import fr.lannevo.lexi.model.MonochromAdjust
import fr.lannevo.lexi.model.Sensor
import fr.lannevo.lexi.model.WhiteBalance
import fr.lannevo.lexi.model.WhiteBalanceMode
import fr.lannevo.lexi.model.WhiteBalanceOffset
import java.util.Date

class Converters {
    /**
     * Null passes through in both directions, so nullable date columns stay NULL.
     */
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun dynamicRangeToString(dynaRange: DynaRange): String {
        return dynaRange.name
    }

    @TypeConverter
    fun sensorToString(sensor: Sensor): String {
        return sensor.name
    }

    @TypeConverter
    fun stringToSensor(value: String): Sensor {
        return Sensor.valueOf(value)
    }

    /**
     * valueOf throws for a name that is not in the enum; the catch reads any such row as Auto
     * instead of failing the query.
     */
    @TypeConverter
    fun stringToDynamicRange(value: String): DynaRange {
        return try {
            DynaRange.valueOf(value)
        } catch (e: Exception) {
            DynaRange.Auto
        }
    }

    @TypeConverter
    fun simulationToString(simulation: FujiSim): String {
        return simulation.name
    }

    /**
     * Unknown names read as Astia, which matches Simulation's reset value.
     */
    @TypeConverter
    fun stringToSimulation(value: String): FujiSim {
        return try {
            FujiSim.valueOf(value)
        } catch (e: Exception) {
            FujiSim.Astia
        }
    }

    @TypeConverter
    fun grainToString(grain: Grain): String {
        return grain.name
    }

    /**
     * Unknown names read as Grain.None.
     */
    @TypeConverter
    fun stringToGrain(value: String): Grain {
        return try {
            Grain.valueOf(value)
        } catch (e: Exception) {
            Grain.None
        }
    }

    @TypeConverter
    fun colorChromeToString(colorChrome: ColorChrome?): String? {
        return colorChrome?.name
    }

    @TypeConverter
    fun stringToColorChrome(value: String?): ColorChrome? {
        return value?.let {
            ColorChrome.valueOf(it)
        }
    }

    @TypeConverter
    fun colorChromeBlueFxToString(colorChromeFXBlue: ColorChromeFXBlue?): String? {
        return colorChromeFXBlue?.name
    }

    @TypeConverter
    fun stringToColorChromeFXBlue(value: String?): ColorChromeFXBlue? {
        return value?.let {
            ColorChromeFXBlue.valueOf(it)
        }
    }

    /**
     * The order is mode;temperature;blue;red, so Auto with 5600, blue -2 and red 3 gives
     * "Auto;5600;-2;3". Blue comes before red, and the decoder must keep that order.
     */
    @TypeConverter
    fun whiteBalanceToString(value: WhiteBalance): String {
        return value.run {
            mode.name + ";" + temperature + ";" + offset.blue + ";" + offset.red
        }
    }

    @TypeConverter
    fun stringToWhiteBalance(value: String): WhiteBalance {
        val content = value.split(";")

        // Any number of parts other than four yields WhiteBalance.default().
        if (content.size != 4) return WhiteBalance.default()

        // Destructuring follows the encoder's order, so the third part is blue and the fourth is
        // red.
        val (mode, temperature, blue, red) = content

        return WhiteBalance(
                offset = WhiteBalanceOffset(
                        red = red.toInt(),
                        blue = blue.toInt()
                ),
                temperature = temperature.toInt(),
                mode = WhiteBalanceMode.valueOf(mode)
        )
    }

    @TypeConverter
    fun stringToMonochromAdjust(value: String?): MonochromAdjust? {

        val content = value?.split(";")

        // A null column, or one that does not split into exactly two parts, reads as no
        // adjustment; "3;-1" becomes MonochromAdjust(3, -1).
        return if (content == null || content.size != 2) {
            null
        } else {
            val (t, h) = content

            MonochromAdjust(t.toInt(), h.toInt())
        }
    }

    @TypeConverter
    fun monochromAdjustToString(value: MonochromAdjust?): String? {
        return value?.run {
            temperature.toString() + ";" + hue
        }
    }

}
