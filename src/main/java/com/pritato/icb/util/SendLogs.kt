/*
 * Gathers every file in the app's backup_logs directory, exposes each one through a FileProvider
 * content URI and hands them all to an email app as attachments of a single send-multiple intent.
 * The intent is pinned to the Gmail activity when the package manager reports one, and is then
 * wrapped in a chooser. If no activity can take it, a short toast tells the user instead.
 */
package com.pritato.icb.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.content.FileProvider
import com.norravex.common.data.utils.deviceName
import com.norravex.common.feature.di.coreComponent
import com.pritato.icb.R
import java.io.File

class SendLogs {

    fun sendLogs(context: Context) {
        val attachments: ArrayList<Uri?> = ArrayList()

        // listFiles returns null when the directory is missing or unreadable, so the list then
        // stays empty and the email is still offered with no attachments.
        File(context.filesDir, "backup_logs")
            .listFiles()
            ?.map { attachments.add(fileUri(context, it)) }

        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
            .setType(TYPE)
            .setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .putExtra(Intent.EXTRA_SUBJECT, subject(context))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(EMAIL))
            .putParcelableArrayListExtra(Intent.EXTRA_STREAM, attachments)

        // Target Gmail directly when it can handle the intent
        context.packageManager
            ?.queryIntentActivities(intent, 0)
            ?.onEach {
                // If several resolved activities belong to that package, the last one wins; with
                // no match the intent stays implicit.
                if (GMAIL == it.activityInfo.packageName) {
                    intent.setClassName(
                        it.activityInfo.packageName,
                        it.activityInfo.name
                    )
                }
            }

        try {
            context.startActivity(
                Intent.createChooser(
                    intent,
                    context.getString(R.string.chose_email_app)
                )
            )
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                context,
                context.getString(R.string.unable_to_send_email),
                Toast.LENGTH_SHORT
            ).show()
        }

    }

    private fun subject(context: Context): String {
        // For user "ann" on device "Phone" the subject reads "ann Phone Android Logs".
        val userName = context.coreComponent().localStorage().userName()
        val deviceName = context.deviceName()
        return "$userName $deviceName $LOGS"
    }

    /**
     * The file must lie under a path that the FileProvider for this authority is configured to
     * share; otherwise getUriForFile throws IllegalArgumentException and sendLogs fails before the
     * intent is built.
     */
    private fun fileUri(context: Context, file: File): Uri? = FileProvider.getUriForFile(
        context,
        "com.sosonlinebackup.android",
        file
    )

    companion object {
        const val TYPE = "text/plain"
        const val GMAIL = "com.google.android.gm"
        const val EMAIL = "support@company.example"
        const val LOGS = "Android Logs"
    }
}
