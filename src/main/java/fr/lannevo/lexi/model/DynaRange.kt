/*
 * Dynamic range choices: three fixed steps plus automatic, with Film defaulting to DR100.
 */
package fr.lannevo.lexi.model

enum class DynaRange {
        DR100,
        DR200,
        DR400,
        Auto,
    }
