package fr.lannevo.lexi.model

/**
 * Sensor lists come from top-level values in FujiSimKt. Each one contains Sensor.Unknown, so an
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
     * An explicit list, since XTransIV1 is included in none of the cumulative lists.
     */
    ClassicNeg("Classic Neg.", listOf(Sensor.Unknown, Sensor.GFX, Sensor.XTransIV2)),
    ;
}
