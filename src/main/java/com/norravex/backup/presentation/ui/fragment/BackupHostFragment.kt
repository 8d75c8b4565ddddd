/*
 * Fragment that only inflates the backup host layout and has no other logic.
 */
package com.norravex.backup.presentation.ui.fragment

import androidx.fragment.app.Fragment

import com.norravex.backup.presentation.R

class BackupHostFragment : Fragment(R.layout.fragment_backup_host)
