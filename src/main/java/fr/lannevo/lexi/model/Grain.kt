/*
 * Grain settings: none, two plain strengths, and each strength paired with a small or large size.
 */
package fr.lannevo.lexi.model

enum class Grain {
    None,
    Weak,
    Strong,
    WeakSmall,
    WeakLarge,
    StrongSmall,
    StrongLarge,
}
