/*
 * Shows a bottom sheet for one remote file whose URL and name come from the fragment arguments,
 * and offers three actions: share the URL as text, download the file into the public Downloads
 * directory, or open the system downloads list. A download starts only after the permission flow
 * grants access. It then enqueues a DownloadManager request and registers a receiver for
 * completion broadcasts. The downloadedReceiver field is the state shared by that registration, by
 * the receiver itself and by onDestroyView, and each of them may unregister it. When the broadcast
 * for the matching download id arrives, the download button gives way to the file-manager button.
 */
package com.norravex.restore.presentation.ui.file

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.annotation.StringRes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norravex.common.domain.util.notNull
import com.norravex.common.feature.extensions.gone
import com.norravex.common.feature.extensions.setClickListeners
import com.norravex.common.feature.extensions.viewBinding
import com.norravex.common.feature.extensions.visible
import com.norravex.common.feature.permissions.requestPermissions
import com.norravex.restore.presentation.R
import com.norravex.restore.presentation.databinding.FragmentShareFileDialogBinding
import com.norravex.restore.presentation.util.getPermissionRestoreName

class FileBottomSheetDialog : BottomSheetDialogFragment(), View.OnClickListener {

    private val viewBinding by viewBinding(FragmentShareFileDialogBinding::bind)
    private var fileUrl: String? = null
    private var fileName: String? = null
    /**
     * Holds only the most recently registered receiver and stays null until the first download is
     * enqueued.
     */
    var downloadedReceiver: BroadcastReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both values stay null when the arguments or either key is missing.
        arguments?.let {
            fileUrl = it.getString(URL)
            fileName = it.getString(FILE_NAME)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_share_file_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            file.text = fileName
            // One listener serves all three buttons, and onClick tells them apart by view id.
            setClickListeners(
                this@FileBottomSheetDialog,
                shareLink, downloadFile, openFileManager
            )
        }
    }

    override fun onClick(v: View?) {
        v?.let {
            // Ids other than these three are ignored.
            when (it.id) {
                R.id.share_link -> shareLink()
                R.id.download_file -> downLoadFile()
                R.id.open_file_manager -> openFileManager()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterDownloadedReceiver()
    }

    private fun unregisterDownloadedReceiver() {
        notNull(activity, downloadedReceiver) { act, rec ->
            try {
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered, for example one that already unregistered itself in onReceive.
                // Swallowing it lets every path call this freely.
                act.unregisterReceiver(rec)
            } catch (e: IllegalArgumentException) {
            }
        }
    }

    private fun shareLink() {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = URL_TYPE
            putExtra(Intent.EXTRA_TEXT, fileUrl)
        }
        startActivity(Intent.createChooser(intent, getString(R.string.file_manager)))
    }

    private fun downLoadFile() {
        // The progress bar is shown only on the granted path, so a refusal leaves it hidden.
        requestWritePermission {
            viewBinding.progressBar.visible()
            download {
                onDownloadStarted(it)
            }
        }
    }

    private fun download(started: (Long?) -> Unit) {
        // The notification stays visible after completion, metered and roaming networks are
        // allowed, and fileName becomes the saved file's name under Downloads.
        val request = DownloadManager.Request(Uri.parse(fileUrl))
            .setTitle(fileName)
            .setDescription(getString(R.string.downloading))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(true)
            .setMimeType(getMimeType(fileName))
            .setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS, fileName
            )
        // Without an activity the id passed on is null. A broadcast that carries an id then never
        // matches, so the view is never updated.
        val manager = activity?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
        started(manager?.enqueue(request))
    }

    private fun getMimeType(url: String?): String? {
        var type: String? = null
        // The extension comes from the file name rather than the URL. For example, "report.pdf"
        // gives "pdf", which maps to "application/pdf". An unknown extension leaves the MIME type
        // null.
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        if (extension != null) {
            val mime = MimeTypeMap.getSingleton()
            type = mime.getMimeTypeFromExtension(extension)
        }
        return type
    }

    private fun onDownloadStarted(downloadReference: Long?) {
        // This replaces any earlier receiver reference, so the earlier receiver is unregistered
        // first: onDestroyView only unregisters the most recent one.
        unregisterDownloadedReceiver()
        downloadedReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // The -1 default covers a broadcast without an id. Completions of other downloads
                // fail the comparison and keep this receiver registered.
                val reference = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                if (reference == downloadReference) {
                    try {
                        // The receiver unregisters after its first match, so later broadcasts
                        // cannot touch the view again.
                        activity?.unregisterReceiver(downloadedReceiver)
                    } catch (e: IllegalArgumentException) {
                    }
                    // The file is now in Downloads, so the progress bar is hidden and the download
                    // button is swapped for the one that opens the file manager.
                    with(viewBinding) {
                        progressBar.gone()
                        openFileManager.visible()
                        downloadFile.gone()
                    }
                }
            }
        }

        val intentFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        activity?.let {
            // The completion broadcast comes from the download provider, so the receiver is exported
            it.registerReceiver(
                downloadedReceiver, intentFilter,
                Context.RECEIVER_EXPORTED
            )
        }
    }

    private fun openFileManager() {
        // FLAG_ACTIVITY_NEW_TASK makes the downloads list open in its own task.
        startActivity(Intent(DownloadManager.ACTION_VIEW_DOWNLOADS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun requestWritePermission(granted: () -> Unit) {
        requestPermissions(this, getPermissionRestoreName()) {
            allPermissionGranted {
                granted()
            }
            deniedPermanently {
                toast(R.string.no_permissions)
            }
            needToShowRationaleMessage {
                // When a rationale is needed, the whole request is restarted with the same
                // callback.
                requestWritePermission(granted)
            }
            userHasNotChooseAnything {
                toast(R.string.no_permissions)
            }
            permissionDeniedLowerAndroid30 {
                toast(R.string.no_permissions)
            }
        }
    }

    private fun toast(@StringRes text: Int) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }

    companion object {
        /**
         * Callers must put the file name and URL in the arguments under these keys, or onCreate
         * leaves the fields null.
         */
        const val FILE_NAME = "file_name"
        const val URL = "url"
        /**
         * The share intent declares plain text because only the URL string is sent, not the file.
         */
        const val URL_TYPE = "text/plain"
    }
}
