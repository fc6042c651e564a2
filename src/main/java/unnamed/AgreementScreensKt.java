/*
 * Builds a consent row: a checkbox beside text that reads an agree label, a terms link, an
 * and-text and a privacy link, in that order, all in one AnnotatedString.Builder.
 * AgreementCheckbox calls AgreementText, which calls LinkText for the terms link and
 * PrivacyPolicyText for the privacy link; PrivacyPolicyText then calls LinkText itself. Each link
 * URL comes from buildUrl, which reads urlParams, which reads localeCode. The link callback passed
 * down is built around a string state remembered in AgreementCheckbox. Whenever that string is
 * non-blank, a UrlDialog is shown with it.
 */
package unnamed;

import androidx.compose.foundation.layout.RowKt;

import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.text.AnnotatedString.Builder;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import androidx.compose.ui.graphics.Color;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.CheckboxDefaults;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;


import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.content.res.Configuration;
import android.os.LocaleList;

import com.qiditech.maker.R;
import androidx.compose.ui.platform.CompositionLocalsKt;

public abstract class AgreementScreensKt {
    public static final int DefaultPadding = 0;
    public static final LogVerbosity logLevel = LogVerbosity.QUIET;

    /**
     * Appends one clickable span to builder at its current end. The span holds the resource
     * string, wrapped in two bracket characters, and carries a LinkAnnotation.Url for url styled
     * in color. The caller owns builder, and this method only adds to it.
     */
    public static final void LinkText(Builder builder, String url, int textResId, long color, Function1 onClick, Composer composer, int changed) {
        onClick.getClass();
        composer.startRestartGroup(-318291666);
        // Compose change flags, one bit group per parameter
        int dirty;
        // Slot 0 (mask 0xe) is computed here only when the caller left it 0, and bit 8 from the
        // caller switches the comparison to changedInstance. A slot gets 4 for changed and 2 for
        // unchanged, and later slots use the same pair shifted by three bits (32/16, 256/128,
        // 2048/1024, 16384/8192).
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(builder) : composer.changedInstance(builder)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(url) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(textResId) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(color) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // The body is skipped only when every slot holds its unchanged code and the force bit 1 is
        // clear. Under mask 0x2493, 2+16+128+1024+8192 = 9362 is exactly that pattern.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // Only the foreground color is set for the link style; the other spanStyle arguments
            // are passed as zero or null.
            TextLinkStyles linkStyles = new TextLinkStyles(Styles.spanStyle(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534),
                    null, null, null);
            // The listener is rebuilt only when onClick's slot reports changed (16384) or nothing
            // is cached yet. Otherwise the remembered instance is reused, so the annotation keeps
            // the same listener across recompositions.
            boolean callbackChanged = (dirty & 0xe000) == 16384;
            Object remembered = composer.rememberedValue();
            if (callbackChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new LinkClickListener(onClick, (byte) 2);
                composer.updateRememberedValue(remembered);
            }
            LinkClickListener clickListener = (LinkClickListener) remembered;
            // pushLink returns the index of the opened span. Popping that index in finally closes
            // the span even if the string lookup throws, so later appends do not fall inside the
            // link.
            int linkIndex = builder.pushLink(new LinkAnnotation.Url(url, linkStyles, clickListener));
            try {
                builder.append("\u300a" + StringResources_androidKt.stringResource(textResId, composer, 0) + "\u300b");
            } finally {
                builder.pop(linkIndex);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this call can be recomposed on its own. The
        // restarter replays the same arguments with the caller's original changed flags.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new LinkTextRestarter(builder, url, textResId, color, onClick, changed));
        }
    }

    /**
     * Appends the privacy link. It builds the URL for the app/privacy-policy path and forwards to
     * LinkText with the accent color and a remembered adapter around onClick.
     */
    public static final void PrivacyPolicyText(Builder builder, State locale, Function1 onClick, Composer composer, int changed) {
        locale.getClass();
        onClick.getClass();
        composer.startRestartGroup(-1546473748);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(builder) : composer.changedInstance(builder)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(locale) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // 146 = 2+16+128, the unchanged codes of the three slots under mask 0x93.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            // locale's bits (0x70) are shifted down and back up, so they stay in buildUrl's second
            // slot, and 6 marks the literal path in slot 0 as a constant.
            String url = buildUrl("app/privacy-policy", locale, composer, (dirty >> 3 & 0xe) << 3 & 0x70 | 6);
            long accent = colors.accent;
            boolean callbackChanged = (dirty & 0x380) == 256;
            Object remembered = composer.rememberedValue();
            if (callbackChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new LinkUrlAdapter(onClick, (byte) 17);
                composer.updateRememberedValue(remembered);
            }
            // 8 | dirty & 0xe passes builder's own slot through and sets bit 8, so LinkText
            // compares builder by instance.
            LinkText(builder, url, R.string.ui_privacy_txt, accent, (Function1) remembered, composer, 8 | dirty & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new AgreementLinksRestarter(builder, locale, onClick, changed, (byte) 1));
        }
    }

    /**
     * Lays out a Row holding a 16 dp checkbox and a weighted text that fills the remaining width,
     * 8 dp apart and centered vertically. modifier applies to the Row, while checked and
     * onCheckedChange go straight to the Checkbox.
     */
    public static final void AgreementCheckbox(boolean checked, State locale, Modifier modifier, Function1 onCheckedChange, Composer composer, int changed) {
        locale.getClass();
        onCheckedChange.getClass();
        composer.startRestartGroup(-260675215);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(checked) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(locale) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changed(modifier) ? 256 : 128;
        }
        int dirty = (changed & 0xc00) == 0 ? flags | (composer.changedInstance(onCheckedChange) ? 2048 : 1024) : flags;
        // 1170 = 2+16+128+1024, the unchanged codes of the four slots.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The url string is remembered with no key, so it survives recompositions and starts
            // empty, which keeps the dialog hidden at first.
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState urlState = (MutableState) remembered;
            Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            HorizontalOrVertical arrangement = Arrangements.spacedBy(8.0F);
            int shiftedFlags = dirty >> 6;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer, 54);
            // The steps from here emit the Row's layout node by hand. A node is created on first
            // composition and reused afterwards, and measure policy, composition locals, key hash
            // and modifier are then set in that order. endNode further down closes the node after
            // both children.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
            // 1 dp is converted to pixels for the current density, so both strokes stay one
            // density-independent pixel wide.
            float strokeWidth = Densities.toPx((Density) composer.consume(CompositionLocalsKt.getLocalDensity()), 1.0F);
            Stroke checkmarkStroke = Strokes.stroke(strokeWidth, 0.0F, 2, 0, 26);
            Stroke outlineStroke = Strokes.stroke(strokeWidth, 0.0F, 0, 0, 30);
            long accent = colors.accent;
            long neutral = Colors.GRAY;
            CheckboxColors checkboxColors = Checkboxes.colors(accent, neutral, composer, 60);
            // checked keeps its bits. dirty >> 6 moves onCheckedChange's 0xc00 bits into the 0x30
            // slot, the Checkbox's second parameter.
            // The false holds enabled's place; the $default bit 32 (parameter 5) gives it its default, true.
            CheckboxKt.Checkbox(checked, onCheckedChange, checkmarkStroke, outlineStroke, Sizes.size(Modifier.Companion, 16.0F), false, checkboxColors, null, composer, dirty & 0xe | 0x6000 | shiftedFlags & 0x70 | 0x1200, 32);
            // The replace group wraps the builder work so the remembered setter keeps a fixed slot
            // position.
            composer.startReplaceGroup(-1840779332);
            Builder builder = new Builder();
            builder.append(StringResources_androidKt.stringResource(R.string.ui_agree_txt, composer, 0));
            Object rememberedSetter = composer.rememberedValue();
            if (rememberedSetter == empty) {
                // The setter is built around urlState and handed to AgreementText as the link
                // callback. It is remembered with no key, so the same instance is passed on every
                // recomposition.
                rememberedSetter = new UrlStateSetter(urlState, (byte) 3);
                composer.updateRememberedValue(rememberedSetter);
            }
            // 0x188 marks the setter's slot (0x180) as constant and sets builder's instance bit
            // (8). locale's bits pass through unchanged.
            AgreementText(builder, locale, (Function1) rememberedSetter, composer, 0x188 | dirty & 0x70);
            AnnotatedString annotatedString = builder.toAnnotatedString();
            composer.endReplaceGroup();
            long fontSize = TextUnits.sp(12);
            TextStyle textStyle = Styles.textStyle(neutral, fontSize, null, 0L, 0, 0, 0L, 66305, 14680060);
            // The weight of 1 with fill true gives the text all the width left after the checkbox
            // and spacing, even when the text is shorter than that width.
            Texts.text(annotatedString, new LayoutWeightElement(1.0F, true), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, textStyle, composer, 0, 0, 262140);
            composer.endNode();
            // This is checked after endNode, so the dialog is emitted as a sibling after the Row,
            // not inside it. Both branches open a replace group with its own key, which keeps slot
            // positions consistent when the string switches between blank and non-blank.
            if (!StringsKt.isBlank((String) urlState.getValue())) {
                composer.startReplaceGroup(-1400734487);
                String value = (String) urlState.getValue();
                Object rememberedClearer = composer.rememberedValue();
                if (rememberedClearer == empty) {
                    // The clearer is built around urlState and passed as UrlDialog's Function0
                    // callback. Like the setter, it is remembered once.
                    rememberedClearer = new UrlStateClearer(urlState, (byte) 0);
                    composer.updateRememberedValue(rememberedClearer);
                }
                UrlDialogKt.UrlDialog(value, (Function0) rememberedClearer, composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-473042319);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ComposableLambda2(checked, locale, modifier, onCheckedChange, changed));
        }
    }

    /**
     * Appends the terms link, then the and-text, then the privacy link, so the order of these
     * calls sets the order of the text. The same onLinkClick reaches both links, each time wrapped
     * in its own remembered adapter.
     */
    public static final void AgreementText(Builder builder, State locale, Function1 onLinkClick, Composer composer, int changed) {
        locale.getClass();
        onLinkClick.getClass();
        composer.startRestartGroup(1608137991);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(builder) : composer.changedInstance(builder)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(locale) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onLinkClick) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            // The flags are repacked as in PrivacyPolicyText; this link's path is user-agreement.
            String url = buildUrl("user-agreement", locale, composer, (dirty >> 3 & 0xe) << 3 & 0x70 | 6);
            long accent = colors.accent;
            int callbackFlags = dirty & 0x380;
            boolean callbackChanged = callbackFlags == 256;
            Object remembered = composer.rememberedValue();
            if (callbackChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new LinkUrlAdapter(onLinkClick, (byte) 16);
                composer.updateRememberedValue(remembered);
            }
            Function1 onTermsClick = (Function1) remembered;
            int linkFlags = dirty & 0xe | 8;
            LinkText(builder, url, R.string.ui_terms_txt, accent, onTermsClick, composer, linkFlags);
            builder.append(StringResources_androidKt.stringResource(R.string.ui_and_txt, composer, 0));
            // Each slot is passed on in place: locale (0x70), onLinkClick (0x380) and builder with
            // bit 8, because PrivacyPolicyText takes the same three parameters in the same order.
            PrivacyPolicyText(builder, locale, onLinkClick, composer, dirty & 0x70 | linkFlags | callbackFlags);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new AgreementLinksRestarter(builder, locale, onLinkClick, changed, (byte) 0));
        }
    }

    /**
     * Maps the LanguageOption ordinal to a language code: 1 gives zh, 2 gives en and 0 follows the
     * system configuration. Any other ordinal reaches WhenBranches.noMatch and then returns null.
     * Each branch opens and closes its own replace group.
     */
    public static final String localeCode(State locale, Composer composer) {
        locale.getClass();
        int ordinal = ((LanguageOption) locale.getValue()).ordinal();
        String chinese = "zh";
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    composer.startReplaceGroup(-1130593618);
                    composer.endReplaceGroup();
                    return "en";
                }
                composer.startReplaceGroup(1487547327);
                composer.endReplaceGroup();
                WhenBranches.noMatch();
                return null;
            }
            composer.startReplaceGroup(-1130624717);
            composer.endReplaceGroup();
            return "zh";
        }
        // Follow the system language: Chinese when it is "zh", otherwise English
        composer.startReplaceGroup(-1130555100);
        LocaleList locales = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).getLocales();
        locales.getClass();
        // An empty LocaleList counts as en. Otherwise only the first locale is checked: zh-TW
        // first gives zh, while fr first gives en even when zh comes second.
        String code = !Intrinsics.areEqual(locales.isEmpty() ? "en" : locales.get(0).getLanguage(), "zh") ? "en" : chinese;
        composer.endReplaceGroup();
        return code;
    }

    /**
     * Builds the page URL as the site host, plus .cn when the useCnDomain local is true, then
     * /language/path and the query _theme and _lang, so language appears twice. Example: path
     * user-agreement, en and dark give <host>/en/user-agreement?_theme=dark&_lang=en.
     */
    public static final String buildUrl(String path, State locale, Composer composer, int changed) {
        boolean useCnDomain = (Boolean) composer.consume(ExtendedColorsLocal.useCnDomain);
        // changed >> 3 & 0xe moves locale from buildUrl's slot 1 into urlParams' slot 0.
        Pair params = urlParams(locale, composer, changed >> 3 & 0xe);
        String language = (String) params.getFirst();
        String theme = (String) params.getSecond();
        StringBuilder builder = new StringBuilder("https://www.vendor-site.example").append(useCnDomain ? ".cn" : "").append("/").append(language).append("/");
        builder.append(path).append("?_theme=").append(theme).append("&_lang=");
        return builder.append(language).toString();
    }

    /**
     * Returns the pair (language, theme): language from localeCode, and theme "dark" or "light"
     * from ExtendedColorsLocal.isDarkTheme. Both read composition locals through composer, so this
     * must run during composition.
     */
    public static final Pair urlParams(State locale, Composer composer, int changed) {
        locale.getClass();
        String language = localeCode(locale, composer);
        String theme = ExtendedColorsLocal.isDarkTheme(null, composer, 1) ? "dark" : "light";
        return new Pair(language, theme);
    }
}
