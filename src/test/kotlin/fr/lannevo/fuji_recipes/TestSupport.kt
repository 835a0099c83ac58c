package fr.lannevo.fuji_recipes

import fr.lannevo.lexi.persistence.SoocDatabase

/**
 * The app keeps one database in a static field; each test starts on a fresh one. The old one is
 * left open, as the finished test's activity may still read it.
 */
fun resetDatabase() {
    SoocDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
}
