@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/** One line or up to [maxLines] lines; Int.MAX_VALUE (LinkText's default) leaves it unbounded. */
internal fun linkTextLineLimits(maxLines: Int): TextFieldLineLimits =
    if (maxLines == 1) TextFieldLineLimits.SingleLine else TextFieldLineLimits.MultiLine(1, maxLines)

/**
 * The KeyboardType whose value the callers pass (its constructor is internal to Compose): 1 Text,
 * 2 Ascii, 3 Number, 4 Phone, 5 Uri, 6 Email, 7 Password, 8 NumberPassword, 9 Decimal, else
 * Unspecified.
 */
internal fun linkTextKeyboardType(value: Int): KeyboardType = when (value) {
    1 -> KeyboardType.Text
    2 -> KeyboardType.Ascii
    3 -> KeyboardType.Number
    4 -> KeyboardType.Phone
    5 -> KeyboardType.Uri
    6 -> KeyboardType.Email
    7 -> KeyboardType.Password
    8 -> KeyboardType.NumberPassword
    9 -> KeyboardType.Decimal
    else -> KeyboardType.Unspecified
}

/** The ImeAction whose value the callers pass: 0 None, 1 Default, 2 Go, 3 Search, 4 Send, 5 Previous, 6 Next, 7 Done, else Unspecified. */
internal fun linkTextImeAction(value: Int): ImeAction = when (value) {
    0 -> ImeAction.None
    1 -> ImeAction.Default
    2 -> ImeAction.Go
    3 -> ImeAction.Search
    4 -> ImeAction.Send
    5 -> ImeAction.Previous
    6 -> ImeAction.Next
    7 -> ImeAction.Done
    else -> ImeAction.Unspecified
}

/**
 * The content of ComposeTextDefaults.LinkText, drawn inside LinkUnderlineLayer: a BasicTextField on
 * [text] with the keyboard type and IME action the callers pass (KeyboardType 3 Number, 6 Email;
 * ImeAction 6 Next, 7 Done), [onAction] on the keyboard action, and ComposeTextDefaults.LabeledContent
 * as its decorator (placeholder [label], leading/trailing slots, length counter). The field always
 * takes input: LinkText's flag after the label (named "enabled" there, true by default) is not the
 * enabled state, since the only callers that pass false are description fields that are typed into
 * (the work-order reply, a favourites folder's description); it is kept as [flag].
 */
class LinkTextContent(
    val keyboardType: Int,
    val imeAction: Int,
    val onAction: Function0<*>?,
    val flag: Boolean,
    val maxLines: Int,
    val text: TextFieldState,
    val modifier: Modifier?,
    val readOnly: Boolean,
    val source: InputTransformation?,
    val style: TextStyle,
    val label: String?,
    val decoration: TextFieldVariant?,
    val leading: Function2<*, *, *>?,
    val trailing: Function2<*, *, *>?,
    val maxLength: Int?,
    val showCounter: Boolean,
    val contentColor: Alignment?,
    val counterStyle: TextStyle?,
    val padding: PaddingValues?,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }
        runComposable(composer) {
            BasicTextField(
                state = text,
                modifier = modifier ?: Modifier,
                readOnly = readOnly,
                inputTransformation = source,
                textStyle = style,
                keyboardOptions = KeyboardOptions(keyboardType = linkTextKeyboardType(keyboardType), imeAction = linkTextImeAction(imeAction)),
                onKeyboardAction = { onAction?.invoke() },
                lineLimits = linkTextLineLimits(maxLines),
                decorator = { innerTextField ->
                    val inner = innerTextField as Function2<Composer, Int, Unit>
                    ComposeTextDefaults.LabeledContent(
                        text, style, label ?: "", decoration ?: TextFieldVariant.Underline, leading, trailing, maxLength, showCounter,
                        contentColor ?: Alignment.CenterStart, counterStyle, padding, inner, androidx.compose.runtime.currentComposer, 0, 0, 0,
                    )
                },
            )
        }
    }
}

/** Draws every character of a hidden password as a dot. */
private val PasswordMask = OutputTransformation { replace(0, length, "\u2022".repeat(length)) }

/**
 * The content of ComposeTextDefaults.LinkTextWithIcon: the same field without leading slot, counter or
 * length limit, with [icon] in the trailing slot. Its callers are password fields: the flag is the
 * password's visibility (VisibilityIcon flips it); while hidden each character is drawn as a dot.
 */
class LinkTextWithIconContent(
    val shown: Boolean,
    val maxLines: Int,
    val onAction: Function0<*>?,
    val text: TextFieldState,
    val modifier: Modifier?,
    val style: TextStyle,
    val label: String?,
    val decoration: TextFieldVariant?,
    val icon: Function2<*, *, *>?,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }
        runComposable(composer) {
            BasicTextField(
                state = text,
                modifier = modifier ?: Modifier,
                textStyle = style,
                onKeyboardAction = { onAction?.invoke() },
                lineLimits = linkTextLineLimits(maxLines),
                outputTransformation = if (shown) null else PasswordMask,
                decorator = { innerTextField ->
                    val inner = innerTextField as Function2<Composer, Int, Unit>
                    ComposeTextDefaults.LabeledContent(
                        text, style, label ?: "", decoration ?: TextFieldVariant.Underline, null, icon, null, false,
                        Alignment.CenterStart, null, null, inner, androidx.compose.runtime.currentComposer, 0, 0, 0x3c0,
                    )
                },
            )
        }
    }
}
