/*
 * Lists the white-balance modes a WhiteBalance can hold, Auto being its default.
 */
package fr.lannevo.lexi.model

enum class WhiteBalanceMode {
    Auto, Temperature, DayLight, Shade, Fluo1, Fluo2, Fluo3, Incandescent, Underwater
}
