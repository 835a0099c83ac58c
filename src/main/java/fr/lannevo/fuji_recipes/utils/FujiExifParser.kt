package fr.lannevo.fuji_recipes.utils

import java.nio.ByteBuffer

/**
 * Uses only the first four bytes; fewer than four throw BufferUnderflowException.
 */
fun ByteArray.littleEndianInt(): Int {
    return ByteBuffer.wrap(this).order(java.nio.ByteOrder.LITTLE_ENDIAN).int
}

fun ByteArray.littleEndian(): ByteArray {
    return ByteBuffer.wrap(this).order(java.nio.ByteOrder.LITTLE_ENDIAN).array()
}

fun ByteArray.littleEndianShort(): Short {
    return ByteBuffer.wrap(this).order(java.nio.ByteOrder.LITTLE_ENDIAN).short
}
