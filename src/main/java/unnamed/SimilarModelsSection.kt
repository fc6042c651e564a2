@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.collectAsLazyPagingItems
import com.qiditech.maker.R

/**
 * The "models you may like" section of a model's detail page (JOBS 18): [Header] is
 * ComposeUtils.FavoriteModelsHeader moved out (it hands over); ProductDetailContent puts the
 * similar models of a model (SimilarModelsViewModel) under it.
 */
object SimilarModelsSection {
    @JvmStatic
    fun Header(changed: Int, composer: Composer) {
        composer.startRestartGroup(-1898872796)
        // The body can be skipped only when changed is 0; any set bit runs it.
        if (composer.shouldExecute(changed != 0, changed and 1)) {
            val colors = composer.consume(ExtendedColorsLocal.colors) as AppColors
            val modifier = Paddings.padding(
                Paddings.padding(Backgrounds.background(Sizes.fillMaxWidth(Modifier.Companion, 1.0f), colors.surface, RectangleShape), 14.0f, 0.0f, 2),
                0.0f, 18.0f, 0.0f, 5.0f, 5
            )
            val measurePolicy = LayoutPolicyCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposerUpdater.CONSTRUCTOR)
            } else {
                composer.useNode()
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, measurePolicy)
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, localMap)
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, compositeKeyHash)
            ComposerUpdater.reconcile(composer)
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized)
            val title = StringResourceCalls.stringResource(R.string.models_you_like, composer)
            val fontSize = TextUnits.sp(16)
            val fontWeight = FontWeight.Bold
            val textColor = colors.text
            val textStyle = Styles.textStyle(textColor, fontSize, fontWeight, 0L, 0, 0, 0L, 0, 16777208)
            Texts.textLowered(
                title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer,
                0, 0, 131070
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(SimilarModelsHeaderRestart(changed))
        }
    }
}

/** Recomposes SimilarModelsSection.Header with the changed flags of its last call (R8's restart lambda `r92` kind 20). */
class SimilarModelsHeaderRestart(private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        SimilarModelsSection.Header(updateChangedFlags(changed or 1), composer)
    }
}
