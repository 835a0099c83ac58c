/*
 * Mutable recipe of camera image settings, built with defaults and identified by id and name.
 * Nullable fields such as colorChrome, clarity and monochromAdjust let a recipe leave a setting
 * unset.
 */
package fr.lannevo.lexi.model

import java.util.Date

open class Film(filmName: String = "") : Cloneable {
    var id = 0L
    var name = filmName
    var description: String? = null
    var simulation = FujiSim.Astia
    var dynamicRange = DynaRange.DR100
    var color: Int? = 0
    var cameraSlot: Int? = null
    var whiteBalance = WhiteBalance.default()
    var highlights = 0
    var shadows = 0
    var sharpness = 0
    var noiseReduction = 0
    var colorChrome: ColorChrome? = null
    var colorChromeFXBlue: ColorChromeFXBlue? = null
    var clarity: Int? = null
    var grain = Grain.None
    var iso = 0
    var exposureCompensation = "0"
    var isFavorite = false
    var monochromAdjust: MonochromAdjust? = null
    /**
     * Read from the clock when the instance is built; a clone shares the same Date object.
     */
    var creationDate = Date()
    /**
     * Defaults to Unknown, which every FujiSim entry lists as compatible.
     */
    var sensor: Sensor = Sensor.Unknown

    // Shallow copy: a new instance, so a StateFlow holding the film emits it.
    public override fun clone(): Film = super.clone() as Film
}
