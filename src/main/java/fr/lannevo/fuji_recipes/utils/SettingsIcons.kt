/*
 * Declares an empty class with no members, fields or behavior.
 */
package fr.lannevo.fuji_recipes.utils

class SettingsIcons
