/*
 * Checks which choices each Sensor is offered: film simulations through
 * Simulation.possibleValuesFor, and whether and which Grain values GrainEffect offers. All checks
 * sit in one test, so the first failing one hides the rest.
 */
package fr.lannevo.lexi.model

import fr.lannevo.lexi.model.settings.GrainEffect
import fr.lannevo.lexi.model.settings.Simulation
import org.junit.Assert.assertEquals
import org.junit.Test

class SensorChoicesTest {
    @Test
    fun eachSensorIsOfferedOnlyItsSimulationsAndGrainValues() {
        val iv1 = Simulation.possibleValuesFor(Sensor.XTransIV1)
        assertEquals(listOf(true, false, false), listOf(FujiSim.Eterna in iv1, FujiSim.EternaBypass in iv1, FujiSim.ClassicNeg in iv1))
        // List subtraction keeps GFX's values that XTransIV2 lacks, so this shows NostalgicNeg is
        // GFX's only extra simulation; it does not check the reverse direction.
        assertEquals(listOf(FujiSim.NostalgicNeg), Simulation.possibleValuesFor(Sensor.GFX) - Simulation.possibleValuesFor(Sensor.XTransIV2))
        // The expected list keeps FujiSim declaration order, so the offered list must come back in
        // that same order.
        assertEquals(FujiSim.values().toList() - listOf(FujiSim.NostalgicNeg, FujiSim.Eterna, FujiSim.EternaBypass, FujiSim.ClassicNeg),
            Simulation.possibleValuesFor(Sensor.XTransIII))
        assertEquals(false, FujiSim.Acros in Simulation.possibleValuesFor(Sensor.Bayer))

        // XTransII is the only one of the three sensors without a grain effect.
        assertEquals(listOf(false, true, true), listOf(Sensor.XTransII, Sensor.XTransIII, Sensor.GFX).map { GrainEffect.isAvailableFor(it) })
        assertEquals(listOf(Grain.None, Grain.Weak, Grain.Strong), GrainEffect.possibleValuesFor(Sensor.XTransIII))
        // From XTransIV1 on, each strength also has a size, which gives five values instead of
        // three.
        assertEquals(listOf(Grain.None, Grain.WeakSmall, Grain.WeakLarge, Grain.StrongSmall, Grain.StrongLarge), GrainEffect.possibleValuesFor(Sensor.XTransIV1))
    }
}
