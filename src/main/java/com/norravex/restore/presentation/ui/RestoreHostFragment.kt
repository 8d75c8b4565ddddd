/*
 * Fragment whose only code inflates the restore host layout through the Fragment layout
 * constructor.
 */
package com.norravex.restore.presentation.ui

import androidx.fragment.app.Fragment
import com.norravex.restore.presentation.R

class RestoreHostFragment : Fragment(R.layout.fragment_restore_host)
