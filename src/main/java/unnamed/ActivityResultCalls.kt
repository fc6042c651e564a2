package unnamed

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable

/** Activity-result launchers for Java callers (the Compose plugin appends the composer arguments). */
object ActivityResultCalls {
    /**
     * A launcher that asks for the given runtime permissions (MainActivity asks for the
     * notification permission on its first screen); the answer needs no handling there.
     */
    @JvmStatic
    @Composable
    fun rememberPermissionsLauncher(): ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>> =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { }
}
