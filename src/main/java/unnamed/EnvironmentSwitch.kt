package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog

/**
 * The server environment of debug builds. A debug build (the app's ApplicationInfo is
 * debuggable) gets RegionConfig(true, provider) from the graph (RegionProvider id 1), whose
 * provider reads the stored choice from the app's SharedPreferences (id 6) on each use, so the
 * X-Region header and P2P's UAT rule follow a switch at once; without a choice it is PROD_CN, the
 * "CN" region of other builds, which keep RegionConfig(false, null). The about page's version tap
 * opens [Dialog] in a debug build.
 */
object EnvironmentSwitch {
    private const val KEY = "server_environment"

    @JvmStatic
    fun isDebugBuild(context: Context): Boolean = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    @JvmStatic
    fun stored(preferences: SharedPreferences): ServerEnvironment =
        ServerEnvironment.entries.firstOrNull { it.name == preferences.getString(KEY, null) } ?: ServerEnvironment.PROD_CN

    private fun preferences(context: Context): SharedPreferences =
        ((context.applicationContext as MakerApplication).generatedComponent() as ComponentImpl).provider6.get() as SharedPreferences

    /** The switch (UiContentLambda kind 1, now EnvironmentSwitchContent) in a dialog: a picked environment is stored and the dialog closes. */
    @Composable
    fun Dialog(onDismiss: () -> Unit) {
        val context = LocalContext.current
        val colors = ExtendedColorsLocal.colors.current
        val preferences = remember(context) { preferences(context) }
        val current = remember(preferences) { mutableStateOf(stored(preferences)) }
        val content = remember(colors, current.value) {
            EnvironmentSwitchContent(colors, current.value) { picked: Any? ->
                preferences.edit().putString(KEY, (picked as ServerEnvironment).name).apply()
                current.value = picked
                onDismiss()
            }
        }
        Dialog(onDismissRequest = onDismiss) { content.invoke(currentComposer, 0) }
    }
}
