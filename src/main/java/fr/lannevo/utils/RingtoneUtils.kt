/*
 * Copies a sound file into the MediaStore and makes it the system default ringtone, alarm or
 * notification sound, or one contact's custom ringtone. setRingtone first demands the
 * write-settings permission when a system default will change, then builds the MediaStore values
 * and branches on API level. On Q and later it removes this app's earlier entries of that type,
 * inserts a new row and streams the bytes into it. Below Q it copies the file into the app's
 * external files folder and registers that path instead. Both paths return false when no row is
 * created or the copy fails.
 */
package fr.lannevo.utils

import android.content.ContentValues
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.ContactsContract
import android.provider.MediaStore
import android.provider.Settings
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import timber.log.Timber

class RingtoneUtils{

    class NeedSettingsPermissionException : Exception()

    companion object{

        /**
         * The artist column receives whatever the caller passes; setRingtone passes the package
         * name. A type other than alarm, ringtone or notification sets no flag.
         */
        private fun prepareMediaStoreValues(title: String, artistName: String, file: File, type: Int): ContentValues {
            val values = ContentValues()
            values.put(MediaStore.MediaColumns.TITLE, title)
            values.put(MediaStore.MediaColumns.SIZE, file.length())
            values.put(MediaStore.Audio.AudioColumns.ARTIST, artistName)
            when(type){
                RingtoneManager.TYPE_ALARM -> {
                    values.put(MediaStore.Audio.AudioColumns.IS_ALARM,true)
                }
                RingtoneManager.TYPE_RINGTONE -> {
                    values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE,true)
                }
                RingtoneManager.TYPE_NOTIFICATION -> {
                    values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION,true)
                }
            }

            return values
        }

        /**
         * Throws NeedSettingsPermissionException on M and later when a system default is targeted
         * without WRITE_SETTINGS granted; a contact ringtone skips the check because it changes no
         * system setting.
         */
        @Throws(NeedSettingsPermissionException::class)
        fun setRingtone(context: Context, type: Int, name: String, file: File, contactUri: Uri? = null): Boolean{
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && contactUri == null && !Settings.System.canWrite(context)){
                throw NeedSettingsPermissionException()
            }
            val values = prepareMediaStoreValues(name, context.packageName, file, type)
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                //delete previous rings for the same association
                deleteOldSoundForType(context,type)
                setRingtoneForQ(context, file, values, type, contactUri)
            } else {
                setRingtoneUnderQ(context, file, values, type, contactUri)
            }
        }

        /**
         * Returns true once the bytes are written and the ringtone is assigned; a null insert
         * result skips the block and falls through to false.
         */
        private fun setRingtoneForQ(context: Context, file: File, values: ContentValues, type: Int, contactUri: Uri? = null): Boolean{
            val resolver = context.contentResolver

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // deleteOldSoundForType matches on this column, so later calls can find and remove
                // this row.
                values.put(MediaStore.MediaColumns.OWNER_PACKAGE_NAME, context.packageName)
            }

            val soundUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI

            val newUri = resolver.insert(soundUri, values)

            try {
                newUri?.let { uri ->
                    resolver.openOutputStream(uri).use {
                        // Write data into the mediastore

                        val size = file.length().toInt()
                        val bytes = ByteArray(size)
                        try {
                            val buf = BufferedInputStream(FileInputStream(file))
                            buf.read(bytes, 0, bytes.size)
                            buf.close()
                            it?.write(bytes)
                            it?.close()
                            it?.flush()

                        } catch (e: IOException) {
                            // A copy failure assigns no ringtone and returns false.
                            Timber.e(e)
                            // Returns from setRingtoneForQ itself, and use still closes the output
                            // stream.
                            return false
                        }
                        // Set the ringtone


                        if(contactUri != null){
                            val ringtoneContentValues = ContentValues(1)
                            ringtoneContentValues.put(ContactsContract.Contacts.CUSTOM_RINGTONE, uri.toString())

                            resolver.update(contactUri, ringtoneContentValues, null, null)
                        } else {
                            RingtoneManager.setActualDefaultRingtoneUri(context, type, uri)
                        }
                    }
                    return true
                }
            }catch(e: Exception){
                Timber.e(e)
            }

            return false
        }


        /**
         * An unknown type falls back to the alarms folder. If getExternalFilesDir returns null,
         * nothing is copied and the method returns false.
         */
        private fun setRingtoneUnderQ(
            context: Context,
            file: File,
            values: ContentValues,
            type: Int,
            contactUri: Uri? = null
        ): Boolean {
            val resolver = context.contentResolver
            val storageSubfolder = when (type) {
                RingtoneManager.TYPE_RINGTONE ->
                    Environment.DIRECTORY_RINGTONES
                RingtoneManager.TYPE_ALARM ->
                    Environment.DIRECTORY_ALARMS
                RingtoneManager.TYPE_NOTIFICATION ->
                    Environment.DIRECTORY_NOTIFICATIONS
                else -> Environment.DIRECTORY_ALARMS
            }
            val ringtoneExternalFilesFolder = context.getExternalFilesDir(storageSubfolder)
            // Emptying the folder keeps one sound per type and lets copyTo succeed, since copyTo
            // throws when the target exists and overwrite is not requested.
            ringtoneExternalFilesFolder?.let { externalFolder ->
                externalFolder.listFiles()?.forEach {
                    // delete previous rings folder
                    it.delete()
                }
                val newFile = File(externalFolder, file.name)
                // An I/O failure here is not caught and propagates out of setRingtone.
                file.copyTo(newFile)

                val uri = MediaStore.Audio.Media.getContentUriForPath(newFile.absolutePath) ?: return false
                // Removes any existing row for the same path before inserting, so the insert does
                // not add a duplicate.
                resolver.delete(
                    uri,
                    MediaStore.MediaColumns.DATA + " = ?", arrayOf(newFile.absolutePath))
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
                    // DATA tells the MediaStore where the copied file lives.
                    values.put(MediaStore.MediaColumns.DATA, newFile.absolutePath)
                }

                resolver.insert(
                    uri, values)?.let { newUri ->
                    if(contactUri != null){
                        val ringtoneContentValues = ContentValues(1)
                        ringtoneContentValues.put(ContactsContract.Contacts.CUSTOM_RINGTONE, newUri.toString())

                        resolver.update(contactUri, ringtoneContentValues, null, null)
                    } else {
                        RingtoneManager.setActualDefaultRingtoneUri(context, type, newUri)
                    }
                    return true
                }
            }
            return false
        }

        //delete previous file
        private fun deleteOldSoundForType(context: Context, type: Int) {
            // Builds one selection per type. For TYPE_ALARM it gives is_alarm = 1 AND
            // owner_package_name = "<package name>". An unknown type gives "0 = 1", which matches
            // no row. Exceptions are logged, so a failed delete does not stop the insert that
            // follows.
            val selection = when (type) {
                RingtoneManager.TYPE_RINGTONE ->
                    MediaStore.Audio.AudioColumns.IS_RINGTONE + " = 1"
                RingtoneManager.TYPE_ALARM ->
                    MediaStore.Audio.AudioColumns.IS_ALARM + " = 1"
                RingtoneManager.TYPE_NOTIFICATION ->
                    MediaStore.Audio.AudioColumns.IS_NOTIFICATION + " = 1"
                else -> "0 = 1"
            }
            val resolver = context.contentResolver
            try {
                resolver.delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, selection + " AND " + MediaStore.Audio.Media.OWNER_PACKAGE_NAME + " = \"" + context.packageName + "\"",null)
            }catch(e: Exception){
                Timber.e(e)
            }
        }
    }
}
