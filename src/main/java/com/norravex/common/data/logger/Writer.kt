/*
 * Appends text to log files named log_1.txt to log_10.txt in backup_logs under the app's files
 * directory. It moves on to the next name once the current file is larger than 1048576 bytes. Each
 * writeToLog call rescans the directory for the highest-numbered existing name and checks the size
 * of the file it last wrote before appending. When log_10.txt is full, log_1.txt is deleted and
 * every other file shifts down one number. logFile is the only state that changes between calls.
 */
package com.norravex.common.data.logger

import android.content.Context
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.PrintWriter
import javax.inject.Inject

class Writer @Inject constructor(private val context: Context) {

    /**
     * Set on the first write and replaced only on rollover, so later directory scans never move it
     * back.
     */
    private var logFile: File? = null
    private val renamedFiles = mutableMapOf<Int, String>()
    private val logFiles = mutableMapOf<String, Int>()

    /**
     * Two lookups over the same ten names: one from name to index, one from index to name.
     */
    init {
        for (i in 1..10) {
            logFiles["log_$i.txt"] = i
            renamedFiles[i] = "log_$i.txt"
        }
    }

    /**
     * The order matters: the directory must exist before the scan, logFile must be set before its
     * size check, and any rollover must choose the target before the append.
     */
    fun writeToLog(text: String) {
        try {
            val rootDir = createRootDir()
            val fileName = findFileName(rootDir)
            createFirstLogFile(rootDir, fileName)
            createNextLogFile(fileName, rootDir)
            writeToFile(text)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun createRootDir(): File {
        val rootDir = File(context.filesDir, LOG_DIR)
        if (!rootDir.exists()) rootDir.mkdirs()
        return rootDir
    }

    /**
     * Example: with log_1.txt and log_3.txt present the result is log_3.txt, and an empty
     * directory gives log_1.txt; names outside the ten are ignored.
     */
    private fun findFileName(root: File): String {
        val files = root.listFiles()?.map { it.name } ?: emptyList()
        val index = files.mapNotNull { logFiles[it] }.maxOrNull() ?: FIRST
        return logFiles.filterValues { it == index }.keys.first()
    }

    private fun createFirstLogFile(root: File, fileName: String) {
        if (logFile == null){
            logFile = File(root, fileName)
        }
    }

    private fun createNextLogFile(fileName: String, rootDir: File) {
        if (logFile != null && logFile?.exists() == true) {
            // Size is checked before the append, so a file can exceed 1048576 bytes by the last
            // text written to it.
            if ((logFile?.length() ?: 0) > MB) {
                // fileName is the highest name on disk, not necessarily logFile; rotation runs
                // only when that highest name is log_10.txt.
                if (fileName == LAST_FN) {
                    removeOldestFile(rootDir)
                    renameAllFiles(rootDir)
                    createNewLastFile(rootDir)
                } else {
                    createNextFile(fileName, rootDir)
                }
            }
        }
    }

    private fun createNewLastFile(root: File) {
        logFile = File(root, LAST_FN)
    }

    private fun createNextFile(fileName: String, root: File) {
        // Example: log_4.txt maps to 4, so logFile becomes log_5.txt, which the next append
        // creates.
        val nextIndex = logFiles[fileName]?.plus(1)
        val nextName = logFiles.filterValues { it == nextIndex }.keys.first()
        logFile = File(root, nextName)
    }

    private fun renameAllFiles(root: File) {
        // The map keeps insertion order, 1 to 10, so log_2.txt moves to log_1.txt before log_3.txt
        // moves to log_2.txt, and each target name has already been vacated.
        renamedFiles.forEach { (index, _) ->
            if (index >= SECOND) {
                val name = renamedFiles[index]
                val newName = renamedFiles[index - 1]
                File(root, name).renameTo(File(root, newName))
            }
        }
    }

    private fun removeOldestFile(root: File) {
        val first = File(root, FIRST_FN)
        if (first.exists()){
            first.delete()
        }
    }

    private fun writeToFile(text: String) {
        // The file opens in append mode and both writers close on every call; an IOException
        // raised here is caught in writeToLog and only printed.
        val fileWriter = FileWriter(logFile, true)
        val printWriter = PrintWriter(fileWriter)
        printWriter.print(text)
        fileWriter.flush()
        printWriter.flush()
        printWriter.close()
        fileWriter.close()
    }

    companion object {
        const val LAST_FN = "log_10.txt"
        const val FIRST_FN = "log_1.txt"
        const val LOG_DIR = "backup_logs"
        const val FIRST = 1
        const val SECOND = 2
        const val MB = 1048576
    }
}
