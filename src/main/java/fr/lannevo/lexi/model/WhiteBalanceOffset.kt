/*
 * Mutable red and blue shift pair; BlueShift writes blue in place.
 */
package fr.lannevo.lexi.model

data class WhiteBalanceOffset(var red: Int, var blue: Int)
