/*
 * Holds one decoded IFD entry together with the constants that describe entries. value is an Int
 * for inline data or a ByteArray for data read from an offset, and size gives the entry's byte
 * length from its type and count. IfdType maps the numeric type code in each entry to its width,
 * and the companion's ids are the keys the parser looks tags up by.
 */
package fr.lannevo.fuji_recipes.utils

data class FujiTag(val id: Int, val type: IfdType, private val rawSize: Int, val value: Any) {

    /**
     * Byte length of the data; for example, two SignedLong components give 8.
     */
    val size: Int
        get() {
            return type.nbBytePerComp * rawSize
        }

    /**
     * Pairs each listed type with a Kotlin type parameter and its byte width.
     */
    sealed class FujiIfdType<T>(val nbBytePerComp: Int) {
        object UnsignedByte : FujiIfdType<UByte>(1)
        object AsciiString : FujiIfdType<String>(1)
        object UnsignedShort : FujiIfdType<UShort>(2)
        object SignedByte : FujiIfdType<Byte>(1)
        object SignedShort : FujiIfdType<Short>(2)
        object SignedLong : FujiIfdType<Long>(4)
    }

    /**
     * Codes and widths follow the TIFF field types; rationals take 8 bytes, as two 4-byte parts.
     */
    enum class IfdType(val value: Int, val nbBytePerComp: Int) {
        UnsignedByte(1, 1),
        AsciiString(2, 1),
        UnsignedShort(3, 2),
        UnsignedLong(4, 4),
        UnsignedRational(5, 8),
        SignedBit(6, 1),
        Undefined(7, 1),
        SignedShort(8, 2),
        SignedLong(9, 4),
        SignedRational(10, 8),
        SingleFloat(11, 4),
        DoubleFloat(12, 8);

        companion object {
            /**
             * Searches all constants in turn; an unknown code gives null.
             */
            fun fromValue(value: Int): IfdType? {
                return values().firstOrNull { it.value == value }
            }
        }
    }

    /**
     * Tag ids that the parser matches against the id read from each entry.
     */
    companion object {
        const val WhiteBalance = 0x1002
        const val WhiteBalanceOffset = 0x100a
        const val ColorTemperature = 0x1005
        const val Saturation = 0x1003
        const val Sharpness = 0x1001
        const val Highlights = 0x1041
        const val Shadows = 0x1040
        const val NoiseReduction = 0x100e
        const val ColorChrome = 0x1048
        const val ColorChromeFXBlue = 0x104E
        const val GrainEffect = 0x1047
        const val GrainEffectSize = 0x104C
        const val Clarity = 0x100f
        const val FilmMode = 0x1401
        const val DynamicRangeSetting = 0x1402
    }
}
