/*
 * Three strength levels of the blue color chrome effect, kept by Film.
 */
package fr.lannevo.lexi.model

enum class ColorChromeFXBlue {
    None,
    Weak,
    Strong,
}
