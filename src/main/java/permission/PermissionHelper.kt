// The project's permission helper over EasyPermissions 3 (pub.devrel.easypermissions).
package permission

import android.app.Activity

import androidx.fragment.app.Fragment

import pub.devrel.easypermissions.EasyPermissions

object PermissionHelper {

    /**
     * For activities: EasyPermissions hands the results to onPermissionsGranted/Denied.
     */
    interface PermissionCallbacks : EasyPermissions.PermissionCallbacks

    /**
     * For fragments: the same callbacks.
     */
    interface PermissionListener : EasyPermissions.PermissionCallbacks

    /**
     * Passes a system permission result on to the receiver's callbacks.
     */
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
        receiver: Any
    ) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, receiver)
    }

    /**
     * True when one of the permissions was denied with "don't ask again".
     */
    fun somePermanentlyDenied(host: Activity, perms: List<String?>): Boolean {
        return EasyPermissions.somePermissionPermanentlyDenied(host, perms.filterNotNull())
    }

    fun isPermanentlyDenied(host: Fragment, perms: List<String>): Boolean {
        return EasyPermissions.somePermissionPermanentlyDenied(host, perms)
    }
}
