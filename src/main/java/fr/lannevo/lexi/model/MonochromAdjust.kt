/*
 * Holds a mutable temperature and hue pair; default() sets both to zero.
 */
package fr.lannevo.lexi.model

data class MonochromAdjust(var temperature: Int, var hue: Int) {
    companion object {
        fun default(): MonochromAdjust {
            return MonochromAdjust(0, 0)
        }
    }
}
