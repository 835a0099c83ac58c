/*
 * Turns camera recipe settings into display text. The film-based printableValue reads a setting's
 * value from a Film through filmValue and hands it to the value-based overload. That overload
 * checks the setting's runtime subtype: enum values become localized string resources, integers go
 * through toPrintableSetting, and a few values are built inline. name gives the localized label
 * for each setting type, and MonochromAdjust.printable builds a short summary. Unmatched types or
 * values fall back to an empty string or a default resource instead of failing.
 */
package fr.lannevo.fuji_recipes.utils

import android.content.Context
import fr.lannevo.fuji_recipes.R
import fr.lannevo.lexi.model.ColorChrome
import fr.lannevo.lexi.model.ColorChromeFXBlue
import fr.lannevo.lexi.model.DynaRange
import fr.lannevo.lexi.model.Film
import fr.lannevo.lexi.model.FujiSim
import fr.lannevo.lexi.model.Grain
import fr.lannevo.lexi.model.MonochromAdjust
import fr.lannevo.lexi.model.WhiteBalanceMode
import fr.lannevo.lexi.model.settings.BlueShift
import fr.lannevo.lexi.model.settings.CameraSlot
import fr.lannevo.lexi.model.settings.Clarity
import fr.lannevo.lexi.model.settings.ColorChromeEffect
import fr.lannevo.lexi.model.settings.ColorChromeFXBlueEffect
import fr.lannevo.lexi.model.settings.ColorVibrance
import fr.lannevo.lexi.model.settings.DynamicRange
import fr.lannevo.lexi.model.settings.ExposureCompensationSetting
import fr.lannevo.lexi.model.settings.GrainEffect
import fr.lannevo.lexi.model.settings.Highlights
import fr.lannevo.lexi.model.settings.IsoSetting
import fr.lannevo.lexi.model.settings.MonochromaticHue
import fr.lannevo.lexi.model.settings.MonochromaticTemperature
import fr.lannevo.lexi.model.settings.NoiseReduction
import fr.lannevo.lexi.model.settings.RangedSetting
import fr.lannevo.lexi.model.settings.RedShift
import fr.lannevo.lexi.model.settings.Setting
import fr.lannevo.lexi.model.settings.Shadows
import fr.lannevo.lexi.model.settings.Sharpness
import fr.lannevo.lexi.model.settings.Simulation
import fr.lannevo.lexi.model.settings.WhiteBalanceModeSetting
import fr.lannevo.lexi.model.settings.WhiteBalanceTemperature
import fr.lannevo.lexi.model.settings.toPrintableSetting

/**
 * Both ways in share one formatting table, so a setting prints the same whether it is read from a
 * film or passed in directly.
 */
fun <T> Setting<T>.printableValue(film: Film, context: Context): String {
    return printableValue(filmValue(film), context)
}

/**
 * The value is typed T? and is cast with as? in each branch. A null or mismatched value therefore
 * gives an empty string or a default label instead of a cast exception. Because when stops at the
 * first type that matches, a subtype that would also match a later branch, such as RangedSetting,
 * is handled only by the earlier branch.
 */
fun <T> Setting<T>.printableValue(value: T?, context: Context): String {
    return when (this) {
        is GrainEffect -> {
            context.getString(
                when (value) {
                    // Null or unlisted grain values fall through to the "none" label, so a missing
                    // grain reads as no grain.
                    Grain.None -> R.string.grain_none
                    Grain.Weak -> R.string.grain_weak
                    Grain.Strong -> R.string.grain_strong
                    Grain.WeakSmall -> R.string.grain_weak_small
                    Grain.WeakLarge -> R.string.grain_weak_large
                    Grain.StrongSmall -> R.string.grain_strong_small
                    Grain.StrongLarge -> R.string.grain_strong_large
                    else -> R.string.grain_none
                }
            )
        }
        is IsoSetting -> {
            // An ISO of 0 stands for automatic ISO
            val iso = (value as? Int) ?: 0
            // For example, 800 prints "800", while 0, null or a non-Int value becomes 0 and prints
            // "Auto". This word is a literal rather than a resource, so it is not translated.
            if (iso == 0) "Auto" else iso.toString()
        }
        is Clarity -> (value as? Int)?.toPrintableSetting() ?: ""
        is ColorChromeEffect -> {
            context.getString(
                when (value) {
                    ColorChrome.None -> R.string.color_chrome_none
                    ColorChrome.Weak -> R.string.color_chrome_weak
                    ColorChrome.Strong -> R.string.color_chrome_strong
                    else -> R.string.color_chrome_none
                }
            )
        }
        is ColorChromeFXBlueEffect -> {
            context.getString(
                when (value) {
                    // The FX Blue effect has the same three levels as Color Chrome, so it reuses
                    // the same three labels.
                    ColorChromeFXBlue.None -> R.string.color_chrome_none
                    ColorChromeFXBlue.Weak -> R.string.color_chrome_weak
                    ColorChromeFXBlue.Strong -> R.string.color_chrome_strong
                    else -> R.string.color_chrome_none
                }
            )
        }
        is RangedSetting -> (value as? Int)?.toPrintableSetting() ?: ""
        is ExposureCompensationSetting -> (value as? String) ?: ""
        is WhiteBalanceModeSetting -> {
            // Unlike the grain and chrome branches, a null or unlisted mode prints an empty string
            // rather than a default label.
            when (value) {
                WhiteBalanceMode.Auto -> context.getString(R.string.white_balance_mode_auto)
                WhiteBalanceMode.DayLight -> context.getString(R.string.white_balance_mode_daylight)
                WhiteBalanceMode.Shade -> context.getString(R.string.white_balance_mode_shade)
                WhiteBalanceMode.Fluo1 -> context.getString(R.string.white_balance_mode_fluo1)
                WhiteBalanceMode.Fluo2 -> context.getString(R.string.white_balance_mode_fluo2)
                WhiteBalanceMode.Fluo3 -> context.getString(R.string.white_balance_mode_fluo3)
                WhiteBalanceMode.Incandescent -> context.getString(R.string.white_balance_mode_incandescent)
                WhiteBalanceMode.Underwater -> context.getString(R.string.white_balance_mode_underwater)
                WhiteBalanceMode.Temperature -> context.getString(R.string.white_balance_mode_temperature)
                else -> ""
            }
        }
        is WhiteBalanceTemperature -> "${value}K"
        is DynamicRange -> (value as? DynaRange)?.name ?: ""
        is ColorVibrance -> (value as? Int)?.toPrintableSetting() ?: ""
        is Simulation -> (value as? FujiSim)?.title ?: ""
        is CameraSlot -> (value as? Int)?.let {
            // Slot numbers above 0 are custom slots, anything else is unassigned
            if (it > 0) "C$value" else context.getString(R.string.unaffect)
        } ?: ""
        else -> ""
    }
}

/**
 * Maps each setting type to its localized display name. An unmatched type falls back to the
 * grain_none resource.
 */
fun <T> Setting<T>.name(context: Context): String {
    return context.getString(
        when (this) {
            is DynamicRange -> R.string.dyna_range
            is Highlights -> R.string.highlights
            is Shadows -> R.string.shadows
            is ColorVibrance -> R.string.color
            is Sharpness -> R.string.sharpness
            is NoiseReduction -> R.string.noise_reduction
            is GrainEffect -> R.string.grain_effect
            is Clarity -> R.string.clarity
            is ColorChromeEffect -> R.string.color_chrome
            is ColorChromeFXBlueEffect -> R.string.color_chrome_fx_blue
            is Simulation -> R.string.simulation
            is ExposureCompensationSetting -> R.string.exposure_compensation
            is WhiteBalanceModeSetting -> R.string.white_balance_mode
            is WhiteBalanceTemperature -> R.string.temperature
            is RedShift -> R.string.white_balance_red_shift
            is BlueShift -> R.string.white_balance_blue_shift
            is MonochromaticHue -> R.string.monochrom_adjust_hue
            is MonochromaticTemperature -> R.string.monochrom_adjust_temperature
            is IsoSetting -> R.string.iso
            is CameraSlot -> R.string.camera_slot
            else -> R.string.grain_none
        }
    )
}

/**
 * Prints temperature after "WC" and hue after "MG", each signed or formatted by
 * toPrintableSetting, joined as "WC <temperature>, MG <hue>".
 */
fun MonochromAdjust.printable(): String {
    return "WC ${temperature.toPrintableSetting()}, MG ${hue.toPrintableSetting()}"
}
