package fr.lannevo.fuji_recipes

import fr.lannevo.lexi.persistence.SoocDatabase

/**
 * The app keeps one database in a static field; each test starts on a fresh one.
 */
fun resetDatabase() {
    val field = SoocDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
    (field.get(null) as SoocDatabase?)?.close()
    field.set(null, null)
}
