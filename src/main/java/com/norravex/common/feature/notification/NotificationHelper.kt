/*
 * Creates three notification channels on construction and posts backup and rescan notifications.
 * One replaceable state notification reports outcomes, and ongoing ForegroundInfo notifications
 * are built for WorkManager workers. The public state methods record the last kind shown in
 * lastNotification and skip repeated calls for the same kind, so each outcome is posted once until
 * another kind replaces it. All state notifications share one id, so a new one replaces the
 * previous one and hideNotification cancels whichever is shown. The backup and rescan foreground
 * notifications use their own channels and ids, which leaves the state notification untouched.
 */
package com.norravex.common.feature.notification

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.ForegroundInfo
import com.norravex.common.feature.R
import javax.inject.Inject

class NotificationHelper
@Inject
constructor(
    private val ctx: Context,
) {
    // Holds the last state kind requested. It is null until the first call, so the first call of
    // any kind always goes ahead.
    private var lastNotification: LastNotification? = null

    // Channels are created on every construction; recreating an existing channel id keeps the
    // settings the user has changed for it.
    init {
        createChannel(R.string.process_channel_name, R.string.process_channel_description, BACKUP_CHANNEL_ID)
        createChannel(R.string.rescan_channel_name, R.string.rescan_channel_description, RESCAN_CHANNEL_ID)
        createChannel(R.string.state_channel_name, R.string.state_channel_description, STATE_CHANNEL_ID)
    }

    // Resetting the guard to HIDE means a later outcome call is posted again, even if it matches
    // the kind shown before hiding.
    fun hideNotification() {
        if (lastNotification != LastNotification.HIDE) {
            lastNotification = LastNotification.HIDE
            NotificationManagerCompat.from(ctx).cancel(STATE_NOTIFICATION_ID)
        }
    }

    fun backupFailed() {
        if (lastNotification != LastNotification.BACKUP_FAILED) {
            lastNotification = LastNotification.BACKUP_FAILED
            showStateNotification(
                R.string.backup_failed_title,
                R.string.backup_failed_text,
                R.drawable.ic_warning
            )
        }
    }

    fun backupPaused() {
        if (lastNotification != LastNotification.BACKUP_PAUSED) {
            lastNotification = LastNotification.BACKUP_PAUSED
            showStateNotification(R.string.backup_paused_title, R.string.backup_paused_text, R.drawable.ic_pause)
        }
    }

    fun backupCompleted() {
        if (lastNotification != LastNotification.BACKUP_COMPLETED) {
            lastNotification = LastNotification.BACKUP_COMPLETED
            showStateNotification(R.string.backup_completed_title, R.string.backup_completed_text, R.drawable.ic_ok)
        }
    }

    fun rescanFinished() {
        if (lastNotification != LastNotification.RESCAN_FINISHED) {
            lastNotification = LastNotification.RESCAN_FINISHED
            showStateNotification(
                R.string.rescan_completed_title, R.string.rescan_completed_text,
                R.drawable.ic_ok
            )
        }
    }

    // Posts under STATE_NOTIFICATION_ID (333), replacing any earlier state notification.
    @SuppressLint("MissingPermission")
    private fun showStateNotification(
        @StringRes titleId: Int,
        @StringRes textId: Int,
        @DrawableRes iconId: Int
    ) {
        val builder =
            NotificationCompat.Builder(ctx, STATE_CHANNEL_ID)
                .setContentTitle(ctx.getString(titleId))
                .setContentText(ctx.getString(textId))
                .setSmallIcon(iconId)
                .setColor(ctx.getColor(R.color.notification_icon))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)

        val notificationManager = NotificationManagerCompat.from(ctx)

        // When POST_NOTIFICATIONS is not granted, the built notification is dropped silently with
        // no error.
        if (ActivityCompat.checkSelfPermission(ctx, Manifest.permission.POST_NOTIFICATIONS)
            != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        notificationManager.notify(STATE_NOTIFICATION_ID, builder.build())
    }

    // Builds an ongoing notification on the backup channel with id 111, typed as data sync for the
    // foreground service a WorkManager worker runs in.
    @Suppress("MemberVisibilityCanBePrivate")
    fun createBackupForegroundInfo(): ForegroundInfo {
        val notification: Notification =
            NotificationCompat.Builder(ctx, BACKUP_CHANNEL_ID)
                .setContentText(ctx.getString(R.string.backup_notification_title))
                .setSmallIcon(android.R.drawable.stat_sys_upload_done)
                .setColor(ctx.getColor(R.color.notification_icon))
                .setOngoing(true)
                .build()

        return ForegroundInfo(
            BACKUP_NOTIFICATION_ID,
            notification,
            ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
        )
    }

    // Same as the backup variant, but on the rescan channel with id 222 and with no foreground
    // service type given.
    fun createRescanForegroundInfo(): ForegroundInfo {
        val notification: Notification =
            NotificationCompat.Builder(ctx, RESCAN_CHANNEL_ID)
                .setContentText(ctx.getString(R.string.rescan_notification_title))
                .setSmallIcon(android.R.drawable.ic_search_category_default)
                .setColor(ctx.getColor(R.color.notification_icon))
                .setOngoing(true)
                .build()

        return ForegroundInfo(RESCAN_NOTIFICATION_ID, notification)
    }

    // Every channel gets default importance; the description is the text users see in the system
    // channel settings.
    private fun createChannel(
        @StringRes channelName: Int,
        @StringRes channelDescription: Int,
        channelId: String
    ) {
        val name: CharSequence = ctx.getString(channelName)
        val descriptionText: String = ctx.getString(channelDescription)

        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel(channelId, name, importance)
        channel.description = descriptionText

        val notificationManager = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    companion object {
        /**
         * The system keeps channel ids, so changing one creates a new channel instead of renaming
         * the old one.
         */
        const val BACKUP_CHANNEL_ID = "process_backup"
        const val RESCAN_CHANNEL_ID = "process_rescan"
        const val STATE_CHANNEL_ID = "state_backup"

        /**
         * Distinct ids let both foreground notifications and the state notification show at once
         * without replacing each other.
         */
        const val BACKUP_NOTIFICATION_ID = 111
        const val RESCAN_NOTIFICATION_ID = 222
        const val STATE_NOTIFICATION_ID = 333

        /**
         * Used only as the repeat guard; HIDE marks that the state notification was cancelled.
         */
        enum class LastNotification {
            RESCAN_FINISHED,
            BACKUP_COMPLETED,
            BACKUP_PAUSED,
            BACKUP_FAILED,
            HIDE,
        }
    }
}
