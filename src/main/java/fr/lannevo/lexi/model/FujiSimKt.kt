@file:JvmName("FujiSimKt")

package fr.lannevo.lexi.model

val allSensors = Sensor.values().toList()
/**
 * Each later list drops one more older generation from the previous one. Unknown and GFX stay in
 * all of them.
 */
val atLeastXTrans2 = allSensors.filter { it != Sensor.XTransI && it != Sensor.Bayer }
val atLeastXTrans3 = atLeastXTrans2.filter { it != Sensor.XTransII }
val atLeastXTrans4 = atLeastXTrans3.filter { it != Sensor.XTransIII }
val atLeastXTrans4S = atLeastXTrans4.filter { it != Sensor.XTransIV1 }
val onlyGfx = listOf(Sensor.Unknown, Sensor.GFX)

fun Camera.simpleName(): String {
    // Strips the dashes, e.g. "X-Pro3" becomes "XPro3".
    return this.title.replace("-", "")
}

fun FujiSim.isMonochrom(): Boolean {
    // Sepia is left out, so it does not count as monochrome.
    return listOf(
        FujiSim.Acros, FujiSim.AcrosY, FujiSim.AcrosR, FujiSim.AcrosG,
        FujiSim.Mono, FujiSim.MonoY, FujiSim.MonoR, FujiSim.MonoG,
    ).contains(this)
}
