/*
 * Builds Fujifilm maker notes byte by byte and checks the film FujiExifParser reads from them.
 * fujiMakerNote lays out the bytes. parse hands them to the parser, runs its suspend parse and, if
 * asked, sets the raw exposure compensation; it then returns getParsedFilm. The tests cover values
 * stored inline and at an offset, the monochrome entry being preferred over film mode, and the
 * fallbacks for values the parser doesn't know.
 */
package fr.lannevo.fuji_recipes.utils

import fr.lannevo.lexi.model.DynaRange
import fr.lannevo.lexi.model.FujiSim
import fr.lannevo.lexi.model.Grain
import fr.lannevo.lexi.model.WhiteBalanceMode
import fr.lannevo.lexi.model.WhiteBalanceOffset
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * A maker note as FujiExifParser reads it: "FUJIFILM", the IFD offset (12), the entry count, then
 * 12-byte little-endian entries {id, type, count, value or offset}; [data] follows the IFD, at
 * offset 18 + 12 * entries.
 */
fun fujiMakerNote(entries: List<IntArray>, data: ByteArray = ByteArray(0)): ByteArray {
    // Sizes: 8 for "FUJIFILM", 4 for the offset, 2 for the count, 12 per entry, 4 for the zero
    // next-IFD offset, then data; with 10 entries the data starts at 18 + 120 = 138.
    val buffer = ByteBuffer.allocate(18 + 12 * entries.size + data.size).order(ByteOrder.LITTLE_ENDIAN)
    buffer.put("FUJIFILM".toByteArray()).putInt(12).putShort(entries.size.toShort())
    // An IntArray destructures into its first four elements. Each value is written as 4 bytes, so
    // a short value lies in the low two bytes that a little-endian reader meets first.
    entries.forEach { (id, type, count, value) -> buffer.putShort(id.toShort()).putShort(type.toShort()).putInt(count).putInt(value) }
    // putInt(0) closes the IFD with a zero next-IFD offset, as in TIFF.
    return buffer.putInt(0).put(data).array()
}

class FujiExifParserTest {
    private fun parse(vararg entries: IntArray, data: ByteArray = ByteArray(0), expComp: String? = null) =
        FujiExifParser(fujiMakerNote(entries.toList(), data)).run {
            runBlocking { parse() }
            // The exposure is set after parse and before getParsedFilm, because it comes from its
            // own EXIF field rather than from the maker note.
            expComp?.let { setRawExpComp(it) }
            getParsedFilm()
        }

    @Test
    fun readsAColourRecipeWithInlineAndOffsetValues() {
        // White balance shift: two signed longs past the IFD, red 60 and blue -50 (in 20ths).
        val shift = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putInt(60).putInt(-50).array()
        // The entry with type 9 (signed long in TIFF) and count 2 can't fit its values in 4 bytes,
        // so its value 138 points past the 10 entries to the shift bytes.
        val film = parse(
            intArrayOf(0x1401, 3, 1, 0x0800), intArrayOf(0x1003, 3, 1, 0x0180),
            intArrayOf(0x1040, 9, 1, -0x20), intArrayOf(0x1041, 9, 1, 0x10),
            intArrayOf(0x1047, 4, 1, 0x20), intArrayOf(0x104c, 4, 1, 0x20),
            intArrayOf(0x1002, 3, 1, 0xff0), intArrayOf(0x1005, 3, 1, 6500),
            intArrayOf(0x100a, 9, 2, 18 + 12 * 10), intArrayOf(0x1402, 3, 1, 0x201),
            data = shift, expComp = "-67/100"
        )
        // The raw exposure "-67/100" comes back as "-⅔".
        assertEquals(listOf<Any?>(FujiSim.ClassicNeg, -1, 2, -1, Grain.WeakLarge, DynaRange.DR400, "-⅔"),
            listOf(film.simulation, film.color, film.shadows, film.highlights, film.grain, film.dynamicRange, film.exposureCompensation))
        assertEquals(listOf<Any>(WhiteBalanceMode.Temperature, 6500, WhiteBalanceOffset(3, -2)),
            listOf(film.whiteBalance.mode, film.whiteBalance.temperature, film.whiteBalance.offset))
    }

    @Test
    fun monochromeModeWinsOverFilmModeAndUnknownValuesFallBack() {
        val acros = parse(intArrayOf(0x1003, 3, 1, 0x0501), intArrayOf(0x1401, 3, 1, 0x0600), intArrayOf(0x1047, 4, 1, 0x40))
        assertEquals(listOf<Any?>(FujiSim.AcrosR, null, Grain.Strong),
            listOf(acros.simulation, acros.color, acros.grain))

        // Going by the assertions, these values fall back to Astia, no grain and Auto white
        // balance; dynamic range has no entry here and reads as Auto.
        val unknown = parse(intArrayOf(0x1401, 3, 1, 0x7777), intArrayOf(0x1047, 4, 1, 0x30), intArrayOf(0x1002, 3, 1, 0x999), expComp = "1/3")
        assertEquals(listOf<Any>(FujiSim.Astia, Grain.None, WhiteBalanceMode.Auto, DynaRange.Auto, "0", WhiteBalanceOffset(0, 0)),
            listOf(unknown.simulation, unknown.grain, unknown.whiteBalance.mode, unknown.dynamicRange, unknown.exposureCompensation, unknown.whiteBalance.offset))
        assertNull(unknown.clarity)
    }
}
