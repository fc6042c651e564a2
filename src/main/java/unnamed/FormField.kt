/*
 * Provides two form composables and two helpers that start a text input session. selectField draws
 * a full-width bordered, clickable row that shows the value or a placeholder, plus an end arrow
 * while enabled. requiredLabel draws small hint text with an optional alert-colored asterisk. Both
 * composables build dirty bits from changed and defaults, skip their body when every argument
 * reports unchanged, and register a restart lambda holding the resolved arguments. d creates a
 * ComposeInputMethodManager for the session's view and passes everything to c, which runs the
 * foundation input session.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.LayoutWeightElement
import android.os.Build
import android.view.View
import com.qiditech.maker.R
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager
import androidx.compose.foundation.text.input.internal.TextLayoutState
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text.input.internal.platformSpecificTextInputSession
import androidx.compose.ui.platform.PlatformTextInputSession
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import kotlinx.coroutines.flow.MutableSharedFlow

fun selectField(value: String, enabled: Boolean, onClick: Function0<Unit>, composer: Composer, changed: Int, defaults: Int) {
    var isEnabled = enabled
    composer.startRestartGroup(-1214939261)
    // When the caller left value's two bits at 0, the composer compares value itself; 4 marks it
    // changed and 2 unchanged.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(value)) 4 else 2) or changed
    } else {
        changed
    }
    val enabledDefault = defaults and 2
    if (enabledDefault != 0) {
        // A defaulted enabled sets both of its bits, which under the 0x93 mask below keeps only
        // 0x10, the same as unchanged.
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(isEnabled)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
    }
    // The body is skipped only when the masked bits equal 146, which is 2|16|128, meaning value,
    // enabled and onClick all unchanged. For example, a changed value contributes 4, which the
    // mask drops, giving 144, so the body runs.
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        if (enabledDefault != 0) {
            isEnabled = true
        }
        val colors = composer.consume(ExtendedColorsLocal.colors) as AppColors
        val modifier = Modifier.Companion
        val faded = Sizes.height(Sizes.fillMaxWidth(modifier, 1.0f), 40.0f).alpha(if (isEnabled) 1.0f else 0.5f)
        var clickHandler = composer.rememberedValue()
        // A new ClickForwarder is remembered on first composition or when onClick's bits are
        // exactly 256, meaning it changed; otherwise the stored forwarder is reused.
        if ((dirty and 0x380) == 256 || clickHandler === Composer.Empty) {
            clickHandler = ClickForwarder(onClick, 27.toByte())
            composer.updateRememberedValue(clickHandler)
        }
        val bordered = Clickables.border(Clickables.clickable(faded, isEnabled, null, clickHandler as Function0<Unit>, 14), 1.0f, GreyTones.LINE, Backgrounds.rounded(2.0f))
        composer.startReplaceGroup(674487645)
        // Enabled rows are transparent; disabled rows use one of two fixed colors chosen by
        // isDarkTheme.
        val background = if (isEnabled) {
            Colors.TRANSPARENT
        } else {
            Color(if (ExtendedColorsLocal.isDarkTheme(null, composer, 1)) 0xFF141618 else 0xFFF7F7F7).value.toLong()
        }
        composer.endReplaceGroup()
        val padded = Paddings.padding(Backgrounds.background(bordered, background, RectangleShape), 12.0f, 0.0f, 2)
        val rowPolicy = LayoutPolicyCalls.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
        val compositeKey = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(padded)
        // Emits the row's layout node, creating it while inserting and reusing it otherwise, then
        // sets its measure policy, locals, key hash and modifier.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ComposerUpdater.CONSTRUCTOR)
        } else {
            composer.useNode()
        }
        ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, rowPolicy)
        ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, localMap)
        ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, compositeKey)
        ComposerUpdater.reconcile(composer)
        ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized)
        composer.startReplaceGroup(959262325)
        // An empty value shows the ui_select string instead, and while enabled it is drawn in a
        // fixed placeholder color.
        val label = if (value.isEmpty()) StringResourceCalls.stringResource(R.string.ui_select, composer) else value
        composer.endReplaceGroup()
        val fontSize = TextUnits.sp(14)
        val textColor = if (isEnabled) {
            if (value.isEmpty()) Color(0xFFC4C4C4).value.toLong() else colors.text
        } else {
            // Disabled text uses GreyTones.HINT_TEXT whether or not the value is empty.
            GreyTones.HINT_TEXT
        }
        val style = Styles.textStyle(textColor, fontSize, null, 0L, 0, 0, 0L, 0, 16777212)
        Texts.textLowered(
            label, LayoutWeightElement(1.0f, true), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            style, composer, 0, 0, 131068
        )
        // Both branches open and close a replace group, which keeps the group
        // structure the same.
        if (isEnabled) {
            composer.startReplaceGroup(-327225641)
            val icon = PainterResourceCalls.painterResource(R.drawable.ic_arrow_end, composer, 0)
            ImageCalls.image(icon, null, Sizes.size(modifier, 16.0f), null, null, 0.0f, ColorFilter.tint(Color(colors.text.toULong()), BlendMode.SrcIn), composer, 440, 56)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-326945029)
            composer.endReplaceGroup()
        }
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    // The restart lambda re-runs selectField with the resolved isEnabled and the original changed
    // and defaults.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SelectFieldRestart(value, isEnabled, onClick, changed, defaults))
    }
}

fun requiredLabel(changed: Int, defaults: Int, composer: Composer, text: String, required: Boolean) {
    var isRequired = required
    composer.startRestartGroup(-764543213)
    // Unlike selectField, text is always compared through the composer, whatever its bits in
    // changed hold.
    var dirty = (if (composer.changed(text)) 4 else 2) or changed
    val requiredDefault = defaults and 2
    if (requiredDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(isRequired)) 32 else 16)
    }
    // 0x13 keeps text's bit 2, required's bit 16 and bit 1. The value 18, which is 2|16, means
    // both arguments are unchanged, and only then is the body skipped.
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        if (requiredDefault != 0) {
            isRequired = true
        }
        val colors = composer.consume(ExtendedColorsLocal.colors) as AppColors
        val builder = AnnotatedString.Builder()
        builder.append(text)
        // Only the asterisk takes the alert color, because the style is pushed after text is
        // appended and popped right after the asterisk.
        if (isRequired) {
            val styleIndex = builder.pushStyle(
                SpanStyle(Color(colors.alert.toULong()))
            )
            // The finally makes sure the style pushed by pushStyle is popped even if appending throws.
            try {
                builder.append("*")
            } finally {
                builder.pop(styleIndex)
            }
        }
        val annotated = builder.toAnnotatedString()
        val style = Styles.textStyle(GreyTones.HINT_TEXT, TextUnits.sp(12), null, 0L, 0, 0, 0L, 0, 16777212)
        Texts.textLowered(
            annotated, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            style, composer, 0, 0, 262142
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda stores the resolved isRequired, so a defaulted required is replayed
        // as true.
        scope.updateScope(RequiredLabelRestart(text, isRequired, changed, defaults))
    }
}

suspend fun c(
    host: PlatformTextInputSession,
    state: TransformedTextFieldState,
    layoutState: TextLayoutState,
    options: ImeOptions,
    onEvent: Function1<ImeAction, Unit>,
    onAction: Function0<Unit>?,
    manager: ComposeInputMethodManager,
    settings: MutableSharedFlow<Unit>?,
    trigger: ViewConfiguration?,
    onResult: Function1<Boolean, Unit>?
) {
    // The input session body is Compose foundation's own (no receive-content configuration here).
    host.platformSpecificTextInputSession(
        state, layoutState, options, null, onEvent, onAction,
        manager, settings, trigger, onResult
    )
    // Any normal return from the session call becomes a KotlinNothingValueException, so c never
    // completes normally.
    throw KotlinNothingValueException()
}

suspend fun d(
    host: PlatformTextInputSession,
    state: TransformedTextFieldState,
    layoutState: TextLayoutState,
    options: ImeOptions,
    onEvent: Function1<ImeAction, Unit>,
    onAction: Function0<Unit>?,
    settings: MutableSharedFlow<Unit>?,
    trigger: ViewConfiguration?,
    onResult: Function1<Boolean, Unit>?
) {

    // The input method manager is built for the same Android view the session is bound to.
    val view: View = host.view
    // API 34 and above use the Api34 manager, and older versions the Api24 one (the library
    // factory makes the same SDK check; the implementation classes are not public).
    val manager: ComposeInputMethodManager = ComposeInputMethodManager(view)

    // c receives the newly built manager in place of a caller-supplied one.
    c(host, state, layoutState, options, onEvent, onAction, manager, settings, trigger, onResult)
}
