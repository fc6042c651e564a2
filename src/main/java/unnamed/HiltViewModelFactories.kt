package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.HiltViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The factory step of `hiltViewModel()` as the lowered screens inline it: androidx.hilt's
 * `HiltViewModelFactory` over the composition's context and the owner's default factory.
 */
object HiltViewModelFactories {
    @JvmStatic
    fun create(delegateFactory: ViewModelProvider.Factory, composer: Composer): ViewModelProvider.Factory =
        HiltViewModelFactory(composer.consume(LocalContext), delegateFactory)
}

/** androidx.hilt's `hiltViewModel()`, for the screens written in this package. */
@Composable
inline fun <reified T : ViewModel> hiltViewModel(): T = androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel()
