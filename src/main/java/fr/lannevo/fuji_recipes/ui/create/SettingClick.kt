/*
 * Binds one setting to a click callback so a no-argument click passes it.
 */
package fr.lannevo.fuji_recipes.ui.create

import fr.lannevo.lexi.model.settings.Setting
import java.io.Serializable

class SettingClick(
    private val onClicked: (Setting<*>) -> Unit,
    private val setting: Setting<out Serializable?>,
) : () -> Unit {
    override fun invoke() {
        onClicked(setting)
    }
}
