/*
 * Runs runtime permission requests one at a time from a headless fragment and reports each outcome
 * to callbacks the caller supplies. The companion entry either reuses the fragment already added
 * under its tag or adds a new one, whose onCreate then starts the flow from its arguments.
 * launchPermissionFlow keeps only the denied permissions, in input order, and requestPermission
 * walks them by currentPermissionIndex. Every outcome is posted to permissionState, and its
 * observer invokes the matching callback and moves on after a grant. Permanent denials are saved
 * per permission in shared preferences.
 */
package com.norravex.common.feature.permissions

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.norravex.common.data.storage.getBooleanEditor
import com.norravex.common.feature.extensions.isPermissionGranted
import kotlinx.coroutines.launch

class PermissionManager : Fragment() {

    /**
     * Denied permissions still to request, in the caller's order. It is assigned only when at
     * least one permission is denied, so it stays uninitialized if the first flow finds everything
     * granted.
     */
    private lateinit var permissions: LinkedHashSet<String>
    private lateinit var permissionStore: SharedPreferences
    /**
     * Position in permissions of the one being requested. It advances only after a grant, so a
     * denial keeps the flow on the same permission.
     */
    private var currentPermissionIndex = 0
    /**
     * Set when a rationale is delivered and cleared on a grant or on a denial without a rationale.
     * launchPermissionFlow does not reset it, so calling requestPermissions again after a
     * rationale goes straight to the system prompt.
     */
    private var rationaleWasShowed = false
    private var handler: PermissionResultHandlerImpl = PermissionResultHandlerImpl()
    /**
     * Per permission, whether the system wanted a rationale. It is filled when the flow starts and
     * set to true when a denial first asks for one.
     */
    private val shouldShowRationaleStore = HashMap<String, Boolean>()
    /**
     * Results pass through LiveData observed with this fragment as owner, so callbacks run only
     * while the fragment is started.
     */
    private val permissionState = MutableLiveData<PermissionResult>()
    private val permissionObserver = Observer<PermissionResult> {
        handlePermissionResult(it)
    }
    private val permissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->

            val permission = permissions.elementAtOrNull(currentPermissionIndex)
                ?: return@registerForActivityResult

            // A grant clears any saved permanent-denial flag, so a permission allowed later is no
            // longer reported as permanently denied.
            if (isGranted) {
                setPermissionDeniedPermanently(permission, false)
                rationaleWasShowed = false
                permissionState.value = PermissionResult.PermissionGranted(permission)
                if (currentPermissionIndex == permissions.size) {
                    permissionState.value = PermissionResult.AllPermissionsGranted
                }
                return@registerForActivityResult
            }

            if (!shouldShowRequestPermissionRationale(permission)) {
                rationaleWasShowed = false
                // A rationale was expected before this denial, but the system no longer asks for
                // one, and this is taken as a permanent refusal. Example: the first denial returns
                // rationale true, so the store is set to true and ShowRational is sent; the next
                // denial returns false, so the permission is saved as permanently denied.
                if (shouldShowRationaleStore[permission] == true) {
                    shouldShowRationaleStore[permission] = false
                    setPermissionDeniedPermanently(permission, true)
                    permissionState.value =
                        PermissionResult.PermissionDeniedPermanently(permission)
                    return@registerForActivityResult
                }

                // The rationale store is cleared on each launch, so the saved flag is what carries
                // a permanent denial from earlier flows.
                if (isPermissionDeniedPermanently(permission)) {
                    permissionState.value = PermissionResult.PermissionDeniedPermanently(permission)
                } else {
                    checkAndroidVersion(permission)
                }
                return@registerForActivityResult
            }

            // A denial that still wants a rationale becomes a plain denial once the rationale was
            // shown; otherwise the rationale is sent first.
            if (rationaleWasShowed) {
                checkAndroidVersion(permission)
            } else {
                shouldShowRationaleStore[permission] = true
                permissionState.value = PermissionResult.ShowRational(permission)
            }
        }


    companion object {

        private const val TAG = "PermissionManager"
        private const val PERMISSIONS_TO_REQUEST: String = "PERMISSIONS_TO_REQUEST"
        private const val PERMISSION_DENIED_PERMANENTLY = "PERMISSION_DENIED_PERMANENTLY_"

        fun requestPermissions(
            fragmentManager: FragmentManager,
            block: (PermissionResultHandler) -> Unit,
            permissions: List<String>
        ) {
            var permissionManager: PermissionManager? =
                fragmentManager.findFragmentByTag(TAG) as PermissionManager?

            if (permissionManager != null) {
                permissionManager.initPermissionHandler(block)
                permissionManager.launchPermissionFlow(LinkedHashSet(permissions))
            } else {
                permissionManager = PermissionManager().apply {
                    arguments = Bundle().apply {
                        putStringArrayList(
                            PERMISSIONS_TO_REQUEST,
                            ArrayList(permissions)
                        )
                    }
                    // Callbacks are installed before the add is committed, so they are in place
                    // when onCreate starts the flow.
                    initPermissionHandler(block)
                }

                fragmentManager.beginTransaction()
                    .add(permissionManager, TAG)
                    .commitAllowingStateLoss()
            }
        }
    }

    fun initPermissionHandler(block: (PermissionResultHandler) -> Unit) {
        block(handler)
    }

    /**
     * Each call restarts from the first permission, and permissions granted in the meantime drop
     * out in the filter below.
     */
    fun launchPermissionFlow(requiredPermissions: LinkedHashSet<String>) {
        currentPermissionIndex = 0
        shouldShowRationaleStore.clear()

        // With nothing to request, success is reported at once, which also clears the callbacks
        // and removes the fragment.
        if (requiredPermissions.all { isPermissionGranted(it) }) {
            permissionState.value = PermissionResult.AllPermissionsGranted
            return
        }
        permissions = LinkedHashSet(requiredPermissions.filter(::isPermissionDenied))

        // The rationale flag is captured before any request, so the result callback can compare it
        // with the value after a denial.
        permissions.forEach {
            shouldShowRationaleStore[it] = shouldShowRequestPermissionRationale(it)
        }

        requestPermission()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // retainInstance keeps this instance and its flow state across configuration changes.
        retainInstance = true
        permissionStore = requireContext().getSharedPreferences("permissions_denied", Context.MODE_PRIVATE)
        permissionState.observe(this, permissionObserver)

        // Only a fresh creation starts the flow from arguments; a restored fragment does not start
        // it again.
        if (savedInstanceState == null) {
            arguments?.let { bundle ->
                bundle.getStringArrayList(PERMISSIONS_TO_REQUEST)?.let { permissionsToRequest ->
                    launchPermissionFlow(
                        LinkedHashSet(permissionsToRequest)
                    )
                }
            }
        }
    }

    /**
     * Splits a denial that is not permanent by API level, so each kind reaches a different
     * callback.
     */
    private fun checkAndroidVersion(permissionName: String) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            permissionState.value = PermissionResult.PermissionDenied(permissionName)
        } else {
            permissionState.value = PermissionResult.UserHasNotChooseAnything(permissionName)
        }
    }

    /**
     * Flags are kept in the permissions_denied preferences under the prefix plus the permission
     * name, one key per permission.
     */
    private fun setPermissionDeniedPermanently(name: String, value: Boolean) {
        permissionStore.getBooleanEditor(key = PERMISSION_DENIED_PERMANENTLY + name)
            .set(value)
    }

    /**
     * A missing value reads as not permanently denied.
     */
    private fun isPermissionDeniedPermanently(name: String): Boolean {
        return permissionStore.getBooleanEditor(key = PERMISSION_DENIED_PERMANENTLY + name)
            .get() ?: false
    }

    private fun requestPermission() {
        val permission = permissions.elementAtOrNull(currentPermissionIndex)

        // An index past the end means every remaining permission was granted.
        if (permission == null) {
            permissionState.value = PermissionResult.AllPermissionsGranted
            return
        }

        // A pending rationale pauses the flow here: no request is launched until the caller calls
        // requestPermissions again.
        if (shouldShowRationaleStore[permission] == true && !rationaleWasShowed) {
            permissionState.value = PermissionResult.ShowRational(permission)
        } else {
            permissionRequest.launch(permission)
        }
    }

    private fun handlePermissionResult(result: PermissionResult) {
        when (result) {
            is PermissionResult.PermissionGranted -> {
                handler.granted?.invoke(result.name)
                // Advancing and then requesting again chains the permissions. After the last one,
                // requestPermission posts AllPermissionsGranted.
                currentPermissionIndex++
                requestPermission()
            }

            is PermissionResult.ShowRational -> {
                rationaleWasShowed = true
                handler.needToShowRationaleMessage?.invoke(result.name)
            }

            is PermissionResult.PermissionDeniedPermanently -> {
                handler.deniedPermanently?.invoke(result.name)
            }

            is PermissionResult.UserHasNotChooseAnything -> {
                handler.userHasNotChooseAnything?.invoke(result.name)
            }

            is PermissionResult.AllPermissionsGranted -> {
                handler.allPermissionGranted?.invoke()
                // Callbacks are cleared before removal, so later results reach no caller code
                // until a block sets them again.
                handler.clear()
                lifecycleScope.launch {
                    parentFragmentManager.beginTransaction().apply {
                        remove(this@PermissionManager)
                        commitAllowingStateLoss()
                    }
                }
            }

            is PermissionResult.PermissionDenied -> {
                handler.permissionDeniedLowerAndroid30?.invoke(result.name)
            }
        }
    }

    private fun isPermissionDenied(name: String): Boolean = !isPermissionGranted(name)

    /**
     * Holds one nullable callback per outcome. Each setter replaces only its own slot, so
     * callbacks that a later block leaves unset keep their earlier values until clear.
     */
    private class PermissionResultHandlerImpl : PermissionResultHandler {
        var granted: ((String) -> Unit)? = null
        var needToShowRationaleMessage: ((String) -> Unit)? = null
        var allPermissionGranted: (() -> Unit)? = null
        var deniedPermanently: ((String) -> Unit)? = null
        var userHasNotChooseAnything: ((String) -> Unit)? = null
        var permissionDeniedLowerAndroid30: ((String) -> Unit)? = null

        override fun granted(block: ((String) -> Unit)?) {
            granted = block
        }

        override fun needToShowRationaleMessage(block: ((String) -> Unit)?) {
            needToShowRationaleMessage = block
        }

        override fun allPermissionGranted(block: (() -> Unit)?) {
            allPermissionGranted = block
        }

        override fun deniedPermanently(block: ((String) -> Unit)?) {
            deniedPermanently = block
        }

        override fun userHasNotChooseAnything(block: ((String) -> Unit)?) {
            userHasNotChooseAnything = block
        }

        override fun permissionDeniedLowerAndroid30(block: ((String) -> Unit)?) {
            permissionDeniedLowerAndroid30 = block
        }

        fun clear() {
            granted = null
            needToShowRationaleMessage = null
            allPermissionGranted = null
            deniedPermanently = null
            userHasNotChooseAnything = null
            permissionDeniedLowerAndroid30 = null
        }
    }
}
