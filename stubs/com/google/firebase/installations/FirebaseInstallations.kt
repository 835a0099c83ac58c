// Stand-in for Firebase Installations (outside service; no Firebase server can be reached here).
// It holds only what the app calls: getInstance() and getToken(), whose task fails at once, as
// a token request does when no server answers.
package com.google.firebase.installations

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseInstallations private constructor() {

    fun getToken(forceRefresh: Boolean): Task<InstallationTokenResult> =
        Tasks.forException(IllegalStateException("No installations server to get a token from"))

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseInstallations = FirebaseInstallations()
    }
}
