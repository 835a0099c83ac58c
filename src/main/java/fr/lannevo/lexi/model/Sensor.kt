/*
 * Lists sensor generations, each with a display title that can differ from its constant name, e.g.
 * XTransIV1 shows as "XTrans IV".
 */
package fr.lannevo.lexi.model

enum class Sensor(val title: String) {
    GFX("GFX"),
    Bayer("Bayer"),
    XTransI("XTrans I"),
    XTransII("XTrans II"),
    XTransIII("XTrans III"),
    XTransIV1("XTrans IV"),
    XTransIV2("XTrans IV 2"),
    Unknown("Unknown")
}
