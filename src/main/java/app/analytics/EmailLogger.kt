/*
 * Writes analytics events as lines in a text file in the public Downloads directory and can hand
 * that file to an email app through a FileProvider URI. Each line goes to CrownLogger first. The
 * file write is skipped when write-external-storage permission is not granted, and IO errors are
 * only logged. The file name is fixed when the logger is built, so an instance writes to one file
 * for its whole life, and sendLogEmail shares whatever that file holds at the time.
 */
package app.analytics

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.text.format.DateFormat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import au.com.belsato.crma.app.CrownApplication
import au.com.belsato.crma.utility.CrownLogger
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.util.Date
import logging.Logger

class EmailLogger {

    /**
     * Spaces in the formatted time are replaced by underscores, and the time has one-second
     * precision, so two loggers built in the same second share a file.
     */
    private val fileName="Log_Android_" +
            DateFormat.format("EEE d MMM yyyy HH mm ss", Date()).toString().replace(" ", "_")

    private val logFile:File
    init{
        logFile = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName)
    }


    /**
     * write log message to file
     */
    private fun writeLine(logMessage: String) {

        CrownLogger.logInfo("crown_analytics", logMessage)

        if (ContextCompat.checkSelfPermission(
                CrownApplication.holder.context,
                "android.permission.WRITE_EXTERNAL_STORAGE"
            ) !=
            PackageManager.PERMISSION_GRANTED){
            // CrownLogger has already received the message, so it is still logged when the file
            // write is skipped.
            return
        }

        if (!logFile.exists()) {
            try
            {
                logFile.createNewFile()
            }
            catch (e: IOException)
            {
                // A failed create is only logged, and the append below still runs; FileWriter
                // opens or creates the file on its own.
                Logger.d(e)
            }

        }
        try
        {
            // The file is opened in append mode and closed after each line, so earlier lines are
            // kept and each line is written out before the call returns.
            val buf = BufferedWriter(FileWriter(logFile, true))
            buf.append(logMessage)
            buf.newLine()
            buf.close()
        }
        catch (e: IOException)
        {
            Logger.d(e)
        }

    }




    /**
     * send log message via Email
     */
    fun sendLogEmail() {

        val uri: Uri = FileProvider.getUriForFile(
            CrownApplication.holder.context,
            "au.com.belsato.crma.provider",logFile)
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/*"

        shareIntent.putExtra(
            Intent.EXTRA_EMAIL,
            arrayOf("debug.logs@mail.example")
        )
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Logs from file $fileName")
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Email message text")
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)

        // NEW_TASK is needed because the activity is started from the application context rather
        // than from an activity.
        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Lets the receiving app read the content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        CrownApplication.holder.context.startActivity(shareIntent)
    }

    /**
     * write the event name and its parameters, sorted by key
     */
    fun logEvent(firebaseEventName:String, parameters: Map<String,String?>){
        writeLine("-----------" + firebaseEventName + "---------------")
        // Keys are written in sorted order, so "b" comes after "a". A null value is written as the
        // text "null" and is not replaced with "NA".
        for(key in parameters.keys.toSortedSet()) {
            writeLine("$key=${parameters[key]}")
        }
    }
}
