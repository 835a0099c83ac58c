/*
 * Dynamic range priority settings: off, two fixed strengths, or automatic.
 */
package fr.lannevo.lexi.model

enum class DRangePriority {
    Off,
    Weak,
    Strong,
    Auto,
}
