package app.permissions.fragment

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.app.permissions.R
import app.permission.PermissionCallback
import app.permission.PermissionHelper

/**
 * Sequence: the caller must assign permissionsFragmentResultCallBack, onCreate checks the
 * permissions and requests only the missing ones, and the result is reported through
 * PermissionHelper.
 */
class PermissionsFragment : Fragment() {


    interface PermissionsCallback {
        fun onGranted()
        fun onDenied()
    }

    /**
     * Must be assigned before onCreate runs. When nothing is pending, onCreate reports success at
     * once to it. A fragment the system recreates has none, so its result reaches no one.
     */
    var permissionsFragmentResultCallBack : PermissionsCallback? = null

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onStart() {
        super.onStart()
        // lock the screen orientation to portrait while the fragment is started
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onStop() {
        super.onStop()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    val permissionsCallback : PermissionCallback = object : PermissionCallback {
        override fun onGranted() {
            permissionsFragmentResultCallBack?.onGranted()
        }

        override fun onDenied() {
            permissionsFragmentResultCallBack?.onDenied()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {

        /**
         * The list travels in the fragment's arguments, which the system keeps when it recreates
         * the fragment.
         */
        @JvmStatic
        fun newInstance(permissionsList : ArrayList<String>) : PermissionsFragment {
            return PermissionsFragment().apply { arguments = Bundle().apply { putStringArrayList("permissionsList", permissionsList) } }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered before any request is made, because the result reaches this fragment's caller
        // only through PermissionHelper.currentCallback.
        PermissionHelper.currentCallback = permissionsCallback

        val pm = requireArguments().getStringArrayList("permissionsList")!!

        context?.let { cntx ->

            if (pm.isNotEmpty()) {
                val arrAllow: ArrayList<String> = ArrayList()
                for (p:String in pm) {
                    // Only denied permissions are kept. Example: with [CAMERA, LOCATION] and
                    // CAMERA already granted, only LOCATION is requested.
                    if (ContextCompat.checkSelfPermission(cntx, p) == PackageManager.PERMISSION_DENIED) {
                        arrAllow.add(p)
                    }
                }
                PermissionHelper.pendingPermissions = arrAllow
            }

            val pendingPermissions = PermissionHelper.pendingPermissions

            when {
                pendingPermissions.isNotEmpty() -> {
                    requestPermissions(pendingPermissions.toTypedArray(),
                        10
                    )
                }
                else -> {
                    // Cleared after firing, so the same callback cannot report a second time.
                    PermissionHelper.currentCallback?.onGranted()
                    PermissionHelper.currentCallback = null
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.permissions_fragment, container, false)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // PERMISSION_GRANTED is 0, which is IntArray's default, so missing slots must be padded
        // explicitly. Example: 3 permissions and 1 result give [r0, DENIED, DENIED].
        if (grantResults.size < permissions.size) {
            // Results missing from grantResults are treated as denied.
            // 1. Create an empty full-sized result array
            val res = IntArray(permissions.size)
            // 2. Copy request's result to the result array
            for( i in grantResults.indices ) res[i] = grantResults[i]
            // 3. Compute the difference between the size of request's result and all permissions to request
            val diff = res.size - grantResults.size
            // 4. Explicitly pad result array with PERMISSION_DENIED
            for( i in 0 until diff ) res[grantResults.size + i] = PackageManager.PERMISSION_DENIED
            // 5. Call permission callback with our result
            PermissionHelper.onRequestPermissionsResult(requestCode, permissions, res)
        } else {
            PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}
