@file:JvmName("SettingKt")

package fr.lannevo.lexi.model.settings

import java.io.Serializable

/**
 * This order is the order callers get. The monochrome and red shift settings are not in either
 * list.
 */
private val allSettings: List<Setting<out Serializable?>> = listOf(
    DynamicRange,
    Highlights,
    Shadows,
    ColorVibrance,
    Sharpness,
    NoiseReduction,
    GrainEffect,
    Clarity,
    ColorChromeEffect,
    ColorChromeFXBlueEffect,
    IsoSetting,
    ExposureCompensationSetting
)

private val whiteBalanceSettings: List<Setting<out Serializable>> = listOf(
    WhiteBalanceTemperature
)

fun getAllSettings(): List<Setting<out Serializable?>> = allSettings
fun getWhiteBalanceSettings(): List<Setting<out Serializable>> = whiteBalanceSettings

/**
 * Only positive values get a sign, e.g. 3 gives "+3", 0 gives "0" and -2 gives "-2".
 */
fun Int.toPrintableSetting(): String = if (this > 0) "+$this" else "$this"

@Suppress("UNCHECKED_CAST")
fun List<Setting<out Serializable?>>.getSetting(key: String): Setting<Serializable> {
    // Throws NoSuchElementException when no key matches. With duplicate keys the first match wins.
    return this.first { it.key == key } as Setting<Serializable>
}
