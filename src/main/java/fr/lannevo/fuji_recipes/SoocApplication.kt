/*
 * Hilt-enabled application class that, on startup, asks Firebase for an installation token and
 * logs only whether a token came back.
 */
package fr.lannevo.fuji_recipes

import android.app.Application
import com.google.firebase.installations.FirebaseInstallations
import dagger.hilt.android.HiltAndroidApp
import timber.log.Timber

@HiltAndroidApp
class SoocApplication : Hilt_SoocApplication() {
    override fun onCreate() {
        super.onCreate()
        // Passing false accepts a cached token instead of forcing a refresh; a failed task is
        // dropped without logging.
        FirebaseInstallations.getInstance().getToken(false).addOnCompleteListener{
            if(!it.isSuccessful) return@addOnCompleteListener
            Timber.d("TOKEN IS ${if (it.result?.token == null) "null" else "<redacted>"}")
        }
    }


}
