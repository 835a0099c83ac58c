/*
 * Parses a Fujifilm maker-note IFD held in a byte array into a Film recipe. parse() reads the
 * entry count and then each 12-byte entry, advancing the shared offset cursor, and stores every
 * tag in fujiTags keyed by id. parse() must run before getParsedFilm or any getter; otherwise they
 * see an empty map and return null. Each getter maps one tag's raw number to a model value, and
 * getParsedFilm fills in defaults wherever a getter returns null. Exposure compensation is not
 * read from the IFD but is set separately through setRawExpComp.
 */
package fr.lannevo.fuji_recipes.utils

import fr.lannevo.lexi.model.ColorChrome
import fr.lannevo.lexi.model.ColorChromeFXBlue
import fr.lannevo.lexi.model.DynaRange
import fr.lannevo.lexi.model.Film
import fr.lannevo.lexi.model.FujiSim
import fr.lannevo.lexi.model.Grain
import fr.lannevo.lexi.model.WhiteBalanceMode
import fr.lannevo.lexi.model.WhiteBalanceOffset

import java.nio.ByteBuffer
import java.nio.ByteOrder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Reads the first four bytes as a little-endian Int, so bytes 10 00 00 00 give 16; an array
 * shorter than four bytes throws BufferUnderflowException.
 */
fun ByteArray.littleEndianInt(): Int {
    return ByteBuffer.wrap(this).order(ByteOrder.LITTLE_ENDIAN).int
}

fun ByteArray.littleEndian(): ByteArray {
    return ByteBuffer.wrap(this).order(ByteOrder.LITTLE_ENDIAN).array()
}

/**
 * Reads the first two bytes as a little-endian Short; callers widen it with toInt, which keeps the
 * sign, so FF FF becomes -1.
 */
fun ByteArray.littleEndianShort(): Short {
    return ByteBuffer.wrap(this).order(ByteOrder.LITTLE_ENDIAN).short
}

@Suppress("SpellCheckingInspection")
class FujiExifParser(private val ifdByteArray: ByteArray) {
    /**
     * Read cursor into ifdByteArray: the entry count is read here, then each tag entry moves it on
     * by 12. It is never reset, so a second call to parse continues from where the first stopped.
     */
    var offset = 12 // Hardcoded value
    /**
     * Tags keyed by id; a repeated id keeps the last entry read.
     */
    private val fujiTags = HashMap<Int, FujiTag>()
    private var _exposureCompensation: String? = null

    fun setRawExpComp(exposureCompensation: String) {
        _exposureCompensation = exposureCompensation
    }

    /**
     * An unset or unlisted string gives "0"; for example "-67/100" gives "-⅔".
     */
    fun getExposureCompensation(): String {
        return when (_exposureCompensation) {
            "-33/100" -> "-⅓"
            "0/100" -> "0"
            "33/100" -> "+⅓"
            "-67/100" -> "-⅔"
            "67/100" -> "+⅔"
            else -> "0"
        }
    }

    /**
     * Any exception from reading, such as an out-of-range index, propagates to the caller and
     * leaves the tags read so far in fujiTags. A count that reads as negative from the signed
     * short makes the loop run zero times.
     */
    suspend fun parse() {
        withContext(Dispatchers.IO) {
            val entries = readEntryCount()
            Timber.d("Entry count = $entries")

            for (i in 1..entries) {
                val tag = readNextTag()
                Timber.d("Tag : ${tag.id} has real size = ${tag.size}")
                fujiTags[tag.id] = tag
            }
        }
    }

    fun getParsedFilm(): Film {
        // Every nullable getter gets a default here: Astia, zero, no grain, and Auto for dynamic
        // range and white balance. Color, the two colour chrome effects and clarity stay null when
        // their tags are missing or unmatched.
        return Film("").apply {
            simulation = getFilmMode() ?: FujiSim.Astia
            shadows = getShadows() ?: 0
            highlights = getHighlights() ?: 0
            sharpness = getSharpness() ?: 0
            grain = getGrainEffect() ?: Grain.None
            noiseReduction = getNoiseReduction() ?: 0
            dynamicRange = getDynamicRange() ?: DynaRange.Auto
            // Qualified so that the call resolves to this parser's method even inside the apply
            // block on Film.
            color = this@FujiExifParser.getColor()
            whiteBalance.apply {
                mode = getWhiteBalanceMode() ?: WhiteBalanceMode.Auto
                // Inside this nested apply, the unqualified offset is looked up on the innermost
                // receivers before the parser's own read cursor.
                offset = getWhiteBalanceShift() ?: WhiteBalanceOffset(0, 0)
                temperature = getColorTemperature() ?: 0
            }
            colorChrome = getColorChrome()
            colorChromeFXBlue = getColorChromeFXBlue()
            exposureCompensation = this@FujiExifParser.getExposureCompensation()
            clarity = getClarity()
        }
    }

    /**
     * Because Saturation is checked first, 0x0500 means Acros in that tag but ProNegStd as a
     * FilmMode value. Tag values are compared with Int constants, so a value stored as a ByteArray
     * matches no branch and gives null, as in the other Int-matching getters.
     */
    private fun getFilmMode(): FujiSim? {
        // Monochrome and Acros modes come from the Saturation tag. Only when that value is none of
        // them is the film simulation read from FilmMode.
        return when (fujiTags[FujiTag.Saturation]?.value) {
            0x0300 -> FujiSim.Mono
            0x0301 -> FujiSim.MonoR
            0x0302 -> FujiSim.MonoY
            0x0303 -> FujiSim.MonoG
            0x0310 -> FujiSim.Sepia
            0x0500 -> FujiSim.Acros
            0x0501 -> FujiSim.AcrosR
            0x0502 -> FujiSim.AcrosY
            0x0503 -> FujiSim.AcrosG
            else -> {
                when (fujiTags[FujiTag.FilmMode]?.value) {
                    0x0000 -> FujiSim.Provia
                    0x0100 -> FujiSim.Astia
                    0x0110 -> FujiSim.Astia
                    0x0120 -> FujiSim.Astia
                    0x0130 -> FujiSim.Astia
                    0x0200 -> FujiSim.Velvia
                    0x0400 -> FujiSim.Velvia
                    0x0500 -> FujiSim.ProNegStd
                    0x0501 -> FujiSim.ProNegHi
                    0x0600 -> FujiSim.ClassicChrome
                    0x0700 -> FujiSim.Eterna
                    0x0800 -> FujiSim.ClassicNeg
                    0x0900 -> FujiSim.EternaBypass
                    0x0A00 -> FujiSim.NostalgicNeg
                    else -> null
                }
            }
        }
    }

    /**
     * Raw values run opposite to the returned step, at 16 per step: 0x10 gives -1 and -0x20 gives
     * 2. A negative constant matches only when the whole four-byte value field is negative, for
     * example -0x40 stored as bytes C0 FF FF FF.
     */
    private fun getShadows(): Int? {
        return when (fujiTags[FujiTag.Shadows]?.value) {
            -0x40 -> 4
            -0x30 -> 3
            -0x20 -> 2
            -0x10 -> 1
            0x00 -> 0
            0x10 -> -1
            0x20 -> -2
            else -> null
        }
    }

    /**
     * Uses the same mapping as getShadows, applied to the Highlights tag.
     */
    private fun getHighlights(): Int? {
        return when (fujiTags[FujiTag.Highlights]?.value) {
            -0x40 -> 4
            -0x30 -> 3
            -0x20 -> 2
            -0x10 -> 1
            0x00 -> 0
            0x10 -> -1
            0x20 -> -2
            else -> null
        }
    }

    /**
     * The codes are not in the order of their results: 0x82 and 0x84 sit apart from 0x02 to 0x06
     * and give -1 and +1.
     */
    fun getSharpness(): Int? {
        return when (fujiTags[FujiTag.Sharpness]?.value) {
            0x00 -> -4
            0x01 -> -3
            0x02 -> -2
            0x03 -> 0
            0x04 -> 2
            0x05 -> 3
            0x06 -> 4
            0x82 -> -1
            0x84 -> 1
            else -> null
        }
    }

    /**
     * Positive and negative strengths use separate code ranges: 0x100 to 0x1e0 give 2, 1, 3 and 4,
     * and 0x200 to 0x2e0 give -2, -1, -3 and -4.
     */
    fun getNoiseReduction(): Int? {
        return when (fujiTags[FujiTag.NoiseReduction]?.value) {
            0x000 -> 0
            0x100 -> 2
            0x180 -> 1
            0x1c0 -> 3
            0x1e0 -> 4
            0x200 -> -2
            0x280 -> -1
            0x2c0 -> -3
            0x2e0 -> -4
            else -> null
        }
    }

    /**
     * Only the three listed raw values map to a result; anything else gives null, which
     * getParsedFilm passes on unchanged.
     */
    fun getColorChrome(): ColorChrome? {
        return when (fujiTags[FujiTag.ColorChrome]?.value) {
            0x00 -> ColorChrome.None
            0x20 -> ColorChrome.Weak
            0x40 -> ColorChrome.Strong
            else -> null
        }
    }

    fun getColorChromeFXBlue(): ColorChromeFXBlue? {
        return when (fujiTags[FujiTag.ColorChromeFXBlue]?.value) {
            0x00 -> ColorChromeFXBlue.None
            0x20 -> ColorChromeFXBlue.Weak
            0x40 -> ColorChromeFXBlue.Strong
            else -> null
        }
    }

    /**
     * Strength comes from GrainEffect and size from GrainEffectSize. A missing size tag counts as
     * 0 and gives the sizeless Weak or Strong, while GrainEffect 0x40 with size 0x10 gives
     * StrongSmall.
     */
    fun getGrainEffect(): Grain? {
        val grainEffectSize: Any = fujiTags[FujiTag.GrainEffectSize]?.value ?: 0
        return when (fujiTags[FujiTag.GrainEffect]?.value) {
            0x00 -> Grain.None
            0x20 -> {
                when (grainEffectSize) {
                    0x10 -> Grain.WeakSmall
                    0x20 -> Grain.WeakLarge
                    else -> Grain.Weak
                }
            }
            0x40 -> {
                when (grainEffectSize) {
                    0x10 -> Grain.StrongSmall
                    0x20 -> Grain.StrongLarge
                    else -> Grain.Strong
                }
            }
            else -> null
        }
    }

    /**
     * Both 0x00 and 0x01 count as Auto.
     */
    fun getDynamicRange(): DynaRange? {
        return when (fujiTags[FujiTag.DynamicRangeSetting]?.value) {
            0x00, 0x01 -> DynaRange.Auto
            0x100 -> DynaRange.DR100
            0x200 -> DynaRange.DR200
            0x201 -> DynaRange.DR400
            else -> null
        }
    }

    /**
     * Several raw values share one mode, such as 0x301 and 0x302 for Fluo2. The value 0xff0
     * selects Temperature, whose value getColorTemperature reads from a separate tag.
     */
    fun getWhiteBalanceMode(): WhiteBalanceMode? {
        return when (fujiTags[FujiTag.WhiteBalance]?.value) {
            0x00, 0x01, 0x02 -> WhiteBalanceMode.Auto
            0x100 -> WhiteBalanceMode.DayLight
            0x200 -> WhiteBalanceMode.Shade
            0x300 -> WhiteBalanceMode.Fluo1
            0x301, 0x302 -> WhiteBalanceMode.Fluo2
            0x303, 0x304 -> WhiteBalanceMode.Fluo3
            0x400 -> WhiteBalanceMode.Incandescent
            0x600 -> WhiteBalanceMode.Underwater
            0xff0 -> WhiteBalanceMode.Temperature
            else -> null
        }
    }

    /**
     * Needs the out-of-line form: eight bytes holding two little-endian Ints, each divided by 20
     * with truncation toward zero. Bytes 28 00 00 00 D2 FF FF FF give 40 and -46, so the offset is
     * (2, -2).
     */
    fun getWhiteBalanceShift(): WhiteBalanceOffset? {
        val whiteBalanceShiftBytes = fujiTags[FujiTag.WhiteBalanceOffset]?.value
        if (whiteBalanceShiftBytes is ByteArray && whiteBalanceShiftBytes.size == 8) {
            val shift1 = whiteBalanceShiftBytes.sliceArray(0..3).littleEndianInt()
            val shift2 = whiteBalanceShiftBytes.sliceArray(4..7).littleEndianInt()

            return WhiteBalanceOffset(
                shift1 / 20,
                shift2 / 20
            )
        } else {
            return null
        }
    }

    /**
     * Only an inline value is an Int; a value read from an offset is a ByteArray and gives null.
     */
    fun getColorTemperature(): Int? {
        return fujiTags[FujiTag.ColorTemperature]?.value as? Int
    }

    fun getClarity(): Int? {
        // Uses integer division by 1000, so 2000 gives 2 and -5000 gives -5; a non-Int value gives
        // null.
        return (fujiTags[FujiTag.Clarity]?.value as? Int)?.div(1000)
    }

    /**
     * Reads the same Saturation tag as getFilmMode; the monochrome values handled there match none
     * of these branches and give null.
     */
    fun getColor(): Int? {
        return when (fujiTags[FujiTag.Saturation]?.value) {
            0x000 -> 0
            0x080 -> 1
            0x0C0 -> 3
            0x0E0 -> 4
            0x100 -> 2
            0x180 -> -1
            0x400 -> -2
            0x4c0 -> -3
            0x4e0 -> -4
            else -> null
        }
    }

    /**
     * Reads one 12-byte entry at offset and always leaves offset 12 bytes further on, whether or
     * not the data lives elsewhere. Reading past the end of the array throws
     * ArrayIndexOutOfBoundsException.
     */
    private fun readNextTag(): FujiTag {
        /**
         * Each tag is :
         * - 2 bytes -> Id
         * - 2 bytes -> Type
         * - 4 -> Size
         * - 4 -> Value or Offset
         */
        val tagIdByteArray = ByteArray(2)
        for (i in 0..1)
            tagIdByteArray[i] = ifdByteArray[offset + i]
        val tagId: Int = tagIdByteArray.littleEndianShort().toInt()
        offset += 2

        val tagTypeByteArray = ByteArray(2)
        for (i in 0..1)
            tagTypeByteArray[i] = ifdByteArray[offset + i]
        // An unknown type code falls back to Undefined, which counts one byte per component.
        val tagType = FujiTag.IfdType.fromValue(tagTypeByteArray.littleEndianShort().toInt()) ?: FujiTag.IfdType.Undefined
        offset += 2

        val tagSizeByteArray = ByteArray(4)
        for (i in 0..3)
            tagSizeByteArray[i] = ifdByteArray[offset + i]
        val tagSize = tagSizeByteArray.littleEndianInt()
        offset += 4

        val tagValueOrOffsetByteArray = ByteArray(4)
        for (i in 0..3)
            tagValueOrOffsetByteArray[i] = ifdByteArray[offset + i]
        val tagValueOrOffset = tagValueOrOffsetByteArray.littleEndianInt()
        offset += 4

        /**
         * Start checking for size
         * If size * nbBytePerComp <= 4,
         *      tagValueOrOffset == value
         * else,
         *      tagValueOrOffset == offset
         *
         * Built tag combining offset stuff
         */

        val tagRealSizeInBytes = tagSize * tagType.nbBytePerComp

        // An inline value keeps the whole four-byte field as an Int, including any unused bytes; a
        // single UnsignedShort 0x0300 stored as 00 03 00 00 reads as 0x0300.
        val newTag = if (tagRealSizeInBytes <= 4) {
            Timber.d("Size is OK for tag : $tagId")
            FujiTag(
                id = tagId,
                type = tagType,
                rawSize = tagSize,
                value = tagValueOrOffset
            )
        } else {
            Timber.d("Fetching Offset value for tag : $tagId. It has size : $tagSize and offset is $tagValueOrOffset")
            // The bounds check is done in Long so that a large count or offset cannot wrap around;
            // the offset is counted from the start of ifdByteArray. For example, a single
            // UnsignedRational needs 8 bytes and is therefore read from here.
            val dataSizeInBytes = tagSize.toLong() * tagType.nbBytePerComp
            if (tagValueOrOffset < 0 || dataSizeInBytes > ifdByteArray.size.toLong() - tagValueOrOffset.toLong()) {
                throw IndexOutOfBoundsException(
                    "Tag $tagId data (offset $tagValueOrOffset, size $dataSizeInBytes) exceeds IFD length ${ifdByteArray.size}"
                )
            }
            val dataRawByteArray = ByteArray(tagRealSizeInBytes)
            for (i in 0 until tagRealSizeInBytes)
                dataRawByteArray[i] = ifdByteArray[tagValueOrOffset + i]

            val realValue = dataRawByteArray.littleEndian()
            Timber.d("Real value is ${realValue.joinToString(" ")}")
            FujiTag(
                id = tagId,
                type = tagType,
                rawSize = tagSize,
                value = realValue
            )
        }

        return newTag
    }

    /**
     * Must be the first read: it takes the two bytes at the starting offset and moves the cursor
     * onto the first tag entry.
     */
    private fun readEntryCount(): Int {
        val entryCountByteArray = ByteArray(2)
        for (i in 0..1)
            entryCountByteArray[i] = ifdByteArray[offset + i]
        val entryCount = entryCountByteArray.littleEndianShort()
        offset += 2

        return entryCount.toInt()
    }
}
