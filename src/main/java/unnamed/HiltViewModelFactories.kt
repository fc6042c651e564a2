package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

/**
 * The factory step of `hiltViewModel()` (androidx.hilt's compose artifact, which is not served here) as the
 * lowered screens inline it: `HiltViewModelFactory(LocalContext.current, owner's default factory)`, i.e. the
 * activity behind the composition's context handed to Hilt's own factory.
 */
object HiltViewModelFactories {
    @JvmStatic
    fun create(delegateFactory: ViewModelProvider.Factory, composer: Composer): ViewModelProvider.Factory {
        var context: Context = composer.consume(LocalContext)
        while (context is ContextWrapper) {
            if (context is Activity) return HiltViewModelFactory.createInternal(context, delegateFactory)
            context = context.baseContext
        }
        throw IllegalStateException("Expected an activity context for creating a HiltViewModelFactory but instead found: $context")
    }
}

/** `hiltViewModel()`: the view model from Hilt's factory over the owner's default factory. */
@Composable
inline fun <reified T : ViewModel> hiltViewModel(): T {
    val owner = checkNotNull(LocalViewModelStoreOwner.current)
    val delegate = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: ViewModelProvider.NewInstanceFactory()
    return viewModel(owner, factory = HiltViewModelFactories.create(delegate, currentComposer))
}
