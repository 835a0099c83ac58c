/*
 * Color helpers that work on packed ARGB ints. Two of them pick white or black text for a
 * background by comparing contrast ratios; the secondary one compares translucent white and black
 * instead. Two darken a color in HSV space.
 */
package fr.lannevo.ui_utils

import android.graphics.Color

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

@ColorInt
fun getTextColorOn(@ColorInt color: Int): Int {
    val whiteContrast = ColorUtils.calculateContrast(Color.WHITE, color)
    val blackContrast = ColorUtils.calculateContrast(Color.BLACK, color)
    // A tie goes to black. The background must be opaque, because ColorUtils.calculateContrast
    // rejects a translucent one.
    return if (whiteContrast > blackContrast) {
        Color.WHITE
    } else {
        Color.BLACK
    }
}

@ColorInt
fun getSecondaryTextColorOn(@ColorInt color: Int): Int {
    // Each translucent foreground is composited over the background before its ratio is measured.
    val whiteContrast = ColorUtils.calculateContrast(ColorUtils.setAlphaComponent(Color.WHITE, 220), color)
    val blackContrast = ColorUtils.calculateContrast(ColorUtils.setAlphaComponent(Color.BLACK, 200), color)
    return if (whiteContrast > blackContrast) {
        ColorUtils.setAlphaComponent(Color.WHITE, 220)
    } else {
        ColorUtils.setAlphaComponent(Color.BLACK, 200)
    }
}

@ColorInt
fun @receiver:ColorInt Int.darken(factor: Float = 0.80F): Int {
    val hsv = FloatArray(3)
    Color.colorToHSV(this, hsv)
    // Only value is scaled. With the default 0.80 factor, V goes from 1.0 to 0.8. HSVToColor
    // returns a fully opaque color, so any input alpha is dropped.
    hsv[2] = hsv[2] * factor
    return Color.HSVToColor(hsv)
}

@ColorInt
fun @receiver:ColorInt Int.darkVersion(): Int {
    val hsv = FloatArray(3)
    Color.colorToHSV(this, hsv)
    // Value and saturation are both scaled; for example V 1.0 becomes 0.78 and S 1.0 becomes 0.82,
    // while hue stays the same.
    hsv[2] = hsv[2] * 0.78F
    hsv[1] = hsv[1] * 0.82F
    return Color.HSVToColor(hsv)
}
