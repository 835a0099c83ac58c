/*
 * Lists camera bodies, each tied to a display title, the sensor generation it uses and, for some,
 * the product series it belongs to. The sensor links a body to FujiSim's compatibility lists, and
 * fromName turns a stored title back into a constant.
 */
package fr.lannevo.lexi.model

/**
 * serie stays null for bodies declared without one, such as X70, XT3 or GFX100.
 */
enum class Camera(val title: String, val sensor: Sensor, val serie: String? = null) {
    X100("X100", Sensor.Bayer, "X100"),
    XA1("X-A1", Sensor.Bayer, "X-A"),
    XA2("X-A2", Sensor.Bayer, "X-A"),
    XA3("X-A3", Sensor.Bayer, "X-A"),
    XA5("X-A5", Sensor.Bayer, "X-A"),
    XA7("X-A7", Sensor.Bayer, "X-A"),
    XA10("X-A10", Sensor.Bayer, "X-A"),
    XF10("XF10", Sensor.Bayer, "XF"),
    XT100("X-T100", Sensor.Bayer, "X-T"),
    XT200("X-T200", Sensor.Bayer, "X-T"),

    XPro1("X-Pro1", Sensor.XTransI, "X-Pro"),
    XE1("X-E1", Sensor.XTransI, "X-E"),
    XM1("X-M1", Sensor.XTransI, "X-M"),

    X100S("X100S", Sensor.XTransII, "X100"),
    X100T("X100T", Sensor.XTransII, "X100"),
    XE2("X-E2", Sensor.XTransII, "X-E"),
    XE2S("X-E2S", Sensor.XTransII, "X-E"),
    XT10("X-T10", Sensor.XTransII, "X-T"),
    X70("X70", Sensor.XTransII),
    X20("X20", Sensor.XTransII),
    X30("X30", Sensor.XTransII),
    XQ1("XQ1", Sensor.XTransII),
    XQ2("XQ2", Sensor.XTransII),

    XPro2("X-Pro2", Sensor.XTransIII, "X-Pro"),
    X100F("X100F", Sensor.XTransIII, "X100"),
    XE3("X-E3", Sensor.XTransIII, "X-E"),
    XT20("X-T20", Sensor.XTransIII, "X-T"),
    XH1("X-H1", Sensor.XTransIII, "X-H"),
    XT2("X-T2", Sensor.XTransIII, "X-T"),

    XT30("X-T30", Sensor.XTransIV1),
    XT3("X-T3", Sensor.XTransIV1),

    X100V("X100V", Sensor.XTransIV2),
    XPro3("X-Pro3", Sensor.XTransIV2),
    XT4("X-T4", Sensor.XTransIV2),
    XS10("X-S10", Sensor.XTransIV2),
    XE4("X-E4", Sensor.XTransIV2),

    GFX50S("GFX-50S", Sensor.GFX),
    GFX50R("GFX-50R", Sensor.GFX),
    GFX100("GFX-100", Sensor.GFX),

    /**
     * Placeholder entry whose sensor, Sensor.Unknown, appears in every FujiSim compatibility list.
     */
    Unknown("-", Sensor.Unknown),
    ;

    companion object {
        /**
         * Linear scan that compares the display title exactly, not the enum name: "X-T3" yields
         * XT3 but "XT3" yields null, as does any unmatched text.
         */
        fun fromName(name: String): Camera? {
            return values().firstOrNull { it.title == name }
        }
    }
}
