/*
 * Catalogs film simulations with display titles and the sensor generations able to produce each,
 * plus helpers for camera names and monochrome checks. Each compatibility list is built by
 * filtering the previous one, with every step removing one older sensor generation.
 */
package fr.lannevo.lexi.model

/**
 * Sensor lists come from the top-level values below. Each one contains Sensor.Unknown, so an
 * unknown sensor allows every simulation.
 */
enum class FujiSim(val title: String, val compatibleSensors: List<Sensor>) {
    Astia("ASTIA / Soft", allSensors),
    Provia("PROVIA / Standard", allSensors),
    Velvia("Velvia / Vivid", allSensors),
    ProNegStd("PRO Neg. Std", allSensors),
    ProNegHi("PRO Neg. Hi", allSensors),
    ClassicChrome("CLASSIC CHROME", allSensors),
    Acros("ACROS", atLeastXTrans3),
    AcrosY("ACROS + Ye Filter", atLeastXTrans3),
    AcrosG("ACROS + G Filter", atLeastXTrans3),
    AcrosR("ACROS + R Filter", atLeastXTrans3),
    Mono("MONOCHROM", allSensors),
    MonoY("MONOCHROM + Y", allSensors),
    MonoG("MONOCHROM + G", allSensors),
    MonoR("MONOCHROM + R", allSensors),
    Sepia("SEPIA", allSensors),
    Eterna("ETERNA / Cinema", atLeastXTrans4),
    EternaBypass("ETERNA BLEACH BYPASS", atLeastXTrans4S),
    NostalgicNeg("Nostalgic Neg.", onlyGfx),
    /**
     * Listed by hand rather than filtered: only Unknown, GFX and XTransIV2 qualify, so an
     * XTransIV1 body such as X-T3 is excluded.
     */
    ClassicNeg("Classic Neg.", listOf(Sensor.Unknown, Sensor.GFX, Sensor.XTransIV2)),
    ;
}

val allSensors = Sensor.values().toList()
/**
 * Drops Bayer and XTransI. Each later list drops one more generation, so atLeastXTrans4S still
 * keeps XTransIV2, GFX and Unknown but not XTransIV1.
 */
val atLeastXTrans2 = allSensors.filter { it != Sensor.XTransI && it != Sensor.Bayer }
val atLeastXTrans3 = atLeastXTrans2.filter { it != Sensor.XTransII }
val atLeastXTrans4 = atLeastXTrans3.filter { it != Sensor.XTransIII }
val atLeastXTrans4S = atLeastXTrans4.filter { it != Sensor.XTransIV1 }
val onlyGfx = listOf(Sensor.Unknown, Sensor.GFX)

/**
 * Removes every hyphen: "X-Pro2" becomes "XPro2" and "GFX-50S" becomes "GFX50S".
 */
fun Camera.simpleName(): String {
    return this.title.replace("-", "")
}

/**
 * True only for the four ACROS and four MONOCHROM entries; Sepia returns false.
 */
fun FujiSim.isMonochrom(): Boolean {
    return listOf(
        FujiSim.Acros, FujiSim.AcrosY, FujiSim.AcrosR, FujiSim.AcrosG,
        FujiSim.Mono, FujiSim.MonoY, FujiSim.MonoR, FujiSim.MonoG,
    ).contains(this)
}
