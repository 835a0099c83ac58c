/*
 * Groups a red/blue offset, a mode and a temperature into one mutable value. default() builds Auto
 * mode with both offsets at zero and a temperature of zero.
 */
package fr.lannevo.lexi.model

data class WhiteBalance(var offset: WhiteBalanceOffset, var mode: WhiteBalanceMode, var temperature: Int) {
    companion object {
        fun default(): WhiteBalance {
            return WhiteBalance(offset = WhiteBalanceOffset(red = 0, blue = 0), mode = WhiteBalanceMode.Auto,
                temperature = 0)
        }
    }
}
