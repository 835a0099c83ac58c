/*
 * String values used as analytics event and parameter names; only the string is seen wherever an
 * event is logged or matched, so APP_CLICKED, for instance, reads as "open_store".
 */
package fr.lannevo.utils

class AnalyticsUtils {

    companion object {
        const val SUGGEST_SOUND = "suggest_sound"
        const val SHARE_APP = "share_app"
        const val RATE_APP = "rate_app"
        const val SWITCH_PARALLAX = "parallax_switched"
        const val SWITCH_THEME = "switch_theme"
        const val OPEN_FACEBOOK = "open_facebook"

        const val VIEW_EXPLORE = "view_explore"
        const val TAB_MOST = "tab_most"
        const val TAB_ALL = "tab_all"
        const val TAB_UNPLAYED = "tab_unplayed"
        const val TAB_FAVORITES = "tab_favs"
        const val APP_CLICKED = "open_store"

        const val CONTEXT_SOUND = "view_contextual_sound"
        const val WIDGET_ADDED = "widget_added"
        const val SET_AS = "set_as_"
        const val VALUE = "value"
    }

}
