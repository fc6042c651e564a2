/*
 * Renders an HTML fragment in an Android WebView hosted through AndroidView and wraps the fragment
 * in a styled page built from the given text and background colors. The WebView's height comes
 * from a remembered float state that reports sizes back into the composable. A shared FloatRef of
 * the last height, the height state, the cache key and the message state are handed to several
 * helper objects: a height restorer, a height-change handler, a load callback, the view factory
 * and the view updater. These helpers all read and write that same state, and the view fades in
 * once the loaded flag turns true. FavoritesRoute resolves a DataVersion when the caller's value
 * is not usable, then builds a scaffold with a top bar and content, and the label functions
 * delegate to FavoriteLabelsUi. openLink routes a link to a callback or an intent, and toCssColor
 * turns a Compose color into CSS text.
 */
package unnamed;

import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import kotlin.jvm.internal.Ref;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.internal.ViewModelProviders;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.compose.foundation.lazy.LazyDslKt;

import androidx.compose.ui.draw.AlphaKt;

import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.TextKt;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import kotlin.sequences.Sequence;

import kotlin.text.StringsKt;
import kotlin.sequences.SequencesKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.qiditech.maker.R;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.foundation.text.input.TextFieldStateKt;
import androidx.compose.animation.core.AnimateAsStateKt;

public abstract class FavoritesUi {

    // The labels page's functions (TagPicker ... normalizeTags) are moved out into FavoriteLabelsUi
    // and hand over to it.
    public static final void TagPicker(List tags, FavoritesUiState suggestions, Function1 onTagInput, Function1 onRemoveTag, Function0 onAdd, Composer composer, int changed) {
        FavoriteLabelsUi.TagPicker(tags, suggestions, onTagInput, onRemoveTag, onAdd, composer, changed);
    }

    public static final void TagPickerScreen(List tags, Function1 onSubmit, Function0 onSelectSuggestion, FavoritesViewModel cameraSession, Composer composer, int changed) {
        FavoriteLabelsUi.TagPickerScreen(tags, onSubmit, onSelectSuggestion, cameraSession, composer, changed);
    }

    public static final void addTag(TextFieldState input, MutableState currentTags, Function1 onSubmit, String tag) {
        FavoriteLabelsUi.addTag(input, currentTags, onSubmit, tag);
    }

    public static final List normalizeTags(List list) {
        return FavoriteLabelsUi.normalizeTags(list);
    }

    /**
     * Composable that shows html at full width with a height that starts at minHeight; changed
     * carries the caller's Compose change bits for the parameters up to backgroundColor and
     * beyond, and changed1 those for cacheKey and onUrlClick.
     */
    public static final void HtmlContentView(String html, Modifier modifier, long textColor, long backgroundColor, boolean enabled, String title, float minHeight, String cacheKey, Function1 onUrlClick,
            Composer composer, int changed, int changed1) {
        composer.startRestartGroup(127024119);
        // Bit 0 of each word is the force flag, and each parameter then owns three bits: html uses
        // 4 for changed and 2 for unchanged, and the same pattern shifts left by three per slot,
        // so textColor uses 256/128 and backgroundColor 2048/1024.
        int partial = (composer.changed(html) ? 4 : 2) | changed | 0x30;
        if ((changed & 0x180) == 0) {
            partial |= composer.changed(textColor) ? 256 : 128;
        }
        // A fixed constant fills the later slots of the first word, so those parameters are not
        // compared through composer.changed here.
        int dirty = ((changed & 0xc00) == 0 ? partial | (composer.changed(backgroundColor) ? 2048 : 1024) : partial) | 0x361b6000;
        // In the second word slot 0 is fixed at 6, cacheKey reports 32 for changed or 16 for
        // unchanged, and onUrlClick reports 256 or 128.
        int dirty1 = changed1 | 6;
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(cacheKey) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(onUrlClick) ? 256 : 128;
        }
        String scopeTitle;
        Modifier scopeModifier;
        // The body runs when any compared slot lacks its unchanged-or-static bit or the force bit
        // is set; otherwise the group is skipped and the existing view stays as it is.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146, dirty & 1)) {
            // The view's callbacks are built once, so they read onUrlClick through this State to
            // reach the newest lambda without rebuilding the factory.
            State currentOnUrlClick = SnapshotStateKt.rememberUpdatedState(onUrlClick, composer, 0);
            // Holds text for the message dialog below; it starts as an empty string and the dialog
            // appears only while it is non-blank.
            Object messageHolder = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (messageHolder == empty) {
                messageHolder = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(messageHolder);
            }
            MutableState message = (MutableState) messageHolder;
            Object[] heightInputs = {html, minHeight};
            Object heightInit = composer.rememberedValue();
            if (heightInit == empty) {
                heightInit = (Function0) () -> PrimitiveSnapshotStateKt.mutableFloatStateOf(minHeight);
                composer.updateRememberedValue(heightInit);
            }
            // html and minHeight are the saveable inputs, so new content or a new minimum starts a
            // fresh height state, while the same content keeps its height across state
            // restoration.
            MutableFloatState height = (MutableFloatState) RememberSaveableKt.rememberSaveable(heightInputs, (Function0) heightInit, composer, 0);
            // Only a non-null cacheKey creates a HeightRestorer; it is invoked at once when built,
            // and it is rebuilt when cacheKey, html or the height state changes.
            if (cacheKey != null) {
                composer.startReplaceGroup(310120013);
                boolean restoreChanged = (dirty1 & 0x70) == 32 | (dirty & 0xe) == 4 | composer.changed(height) | (dirty1 & 0xe) == 4;
                Object restorer = composer.rememberedValue();
                if (restoreChanged || restorer == empty) {
                    restorer = new HeightRestorer(cacheKey, html, minHeight, height);
                    composer.updateRememberedValue(restorer);
                    ((Function0) restorer).invoke();
                }
                ((Function0) restorer).getClass();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(310425611);
                composer.endReplaceGroup();
            }
            // A plain FloatRef, not snapshot state, so writing it never triggers recomposition; it
            // is seeded once from the height state and shared with the handler, load callback,
            // factory and updater.
            Object lastHeightHolder = composer.rememberedValue();
            if (lastHeightHolder == empty) {
                float initialHeight = height.getFloatValue();
                Ref.FloatRef initialLastHeight = new Ref.FloatRef();
                lastHeightHolder = initialLastHeight;
                initialLastHeight.element = initialHeight;
                composer.updateRememberedValue(lastHeightHolder);
            }
            Ref.FloatRef lastHeight = (Ref.FloatRef) lastHeightHolder;
            boolean lastHeightChanged = composer.changedInstance(lastHeight);
            int keyBits = dirty1 & 0x70;
            // The handler is rebuilt only when cacheKey changes, when the lastHeight instance
            // changes or when the height state object changes.
            boolean handlerChanged = keyBits == 32 | lastHeightChanged | composer.changed(height);
            Object handler = composer.rememberedValue();
            if (handlerChanged || handler == empty) {
                handler = new HeightChangeHandler(lastHeight, cacheKey, height);
                composer.updateRememberedValue(handler);
            }
            Function1 onHeightChange = (Function1) handler;
            int htmlBits = dirty & 0xe;
            int backgroundBits = dirty & 0x1c00;
            // The page is rebuilt only when html, textColor or backgroundColor reported a change;
            // otherwise the cached string is reused.
            int documentChanged = (htmlBits == 4 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0) | (backgroundBits == 2048 ? 1 : 0);
            Object document = composer.rememberedValue();
            if (documentChanged != 0 || document == empty) {
                String textCss = toCssColor(textColor);
                // overflow hidden on html and body stops the page from scrolling inside the view,
                // which leaves its visible size to the height state; media are capped at the view
                // width.
                String headContent = StringsKt.trimIndent("\n        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n        <style>\n            * { box-sizing: border-box; }\n            html, body {\n                margin: 0;\n                padding: 0;\n                overflow: hidden;\n                background: "
                        + toCssColor(backgroundColor) + ";\n                color: " + textCss
                        + ";\n                font-size: 14px;\n                line-height: 1.5;\n                word-break: break-word;\n            }\n            img, video, iframe {\n                display: block;\n                max-width: 100%;\n                height: auto;\n                margin: 8px 0;\n            }\n            video { background: #000000; }\n            p { margin: 0 0 10px; }\n            \n        </style>\n    ");
                // The check is case-insensitive, so "<HTML>" also counts as a full document; a
                // fragment such as "<p>Hi</p>" is placed inside a new page whose head is
                // headContent and whose body holds the fragment.
                if (!StringsKt.contains(html, "<html", true)) {
                    document = StringsKt.trimIndent("\n            <!DOCTYPE html>\n            <html>\n            <head>" + headContent
                            + "</head>\n            <body>" + html + "</body>\n            </html>\n        ");
                } else {
                    // Insert the head content right after the opening <head> tag, or add a head after <html>.
                    Pattern headPattern = Pattern.compile("<head[^>]*>", 66);
                    Matcher headMatcher = headPattern.matcher(html);
                    // The flags value 66 is CASE_INSENSITIVE | UNICODE_CASE. The first match's
                    // last index is the tag's closing '>', so for "<html><head>..." the head tag
                    // spans 6..11 and headContent is inserted at index 12.
                    kotlin.text.MatchResult headMatch = new kotlin.text.Regex(headPattern).find(html, 0);
                    if (headMatch != null) {
                        document = StringsKt.replaceRange(html, headMatch.getRange().getLast() + 1, headMatch.getRange().getLast() + 1, headContent).toString();
                    } else {
                        Pattern htmlPattern = Pattern.compile("<html[^>]*>", 66);
                        Matcher htmlMatcher = htmlPattern.matcher(html);
                        kotlin.text.MatchResult htmlMatch = new kotlin.text.Regex(htmlPattern).find(html, 0);
                        // A null match can happen when "<html" appears with no closing '>' after
                        // it; headContent is then put in front of the whole input.
                        if (htmlMatch == null) {
                            document = headContent.concat(html);
                        } else {
                            // With no head tag, a new head element holding headContent is inserted
                            // right after the html opening tag's '>'.
                            document = StringsKt.replaceRange(html, htmlMatch.getRange().getLast() + 1, htmlMatch.getRange().getLast() + 1, "<head>" + headContent + "</head>").toString();
                        }
                    }
                }
                // The stored page string is reused on later compositions until documentChanged is
                // set again.
                composer.updateRememberedValue(document);
            }
            String fullHtml = (String) document;
            Object loadedHolder = composer.rememberedValue();
            if (loadedHolder == empty) {
                // Starts false, so the view begins fully transparent until this flag is set to
                // true.
                loadedHolder = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(loadedHolder);
            }
            MutableState loaded = (MutableState) loadedHolder;
            State currentOnHeightChange = SnapshotStateKt.rememberUpdatedState(onHeightChange, composer, 0);
            boolean loadCallbackChanged = keyBits == 32 | composer.changedInstance(lastHeight) | composer.changed(currentOnHeightChange);
            Object loadCallback = composer.rememberedValue();
            if (loadCallbackChanged || loadCallback == empty) {
                // The load callback receives lastHeight, the loaded flag, the current height
                // handler and cacheKey, so it can update the shared height state and loaded state.
                loadCallback = new FavoritesUiLambda(lastHeight, loaded, currentOnHeightChange, cacheKey);
                composer.updateRememberedValue(loadCallback);
            }
            // Passing the callback through State lets the factory-built view always call the
            // newest load callback.
            State currentOnLoaded = SnapshotStateKt.rememberUpdatedState((Function2) loadCallback, composer, 0);
            // Animates alpha from 0 to 1 over 150 ms with fast-out-slow-in easing whenever loaded
            // changes; reading the result below recomposes on each frame.
            State alpha = AnimateAsStateKt.animateFloatAsState(((Boolean) loaded.getValue()).booleanValue() ? 1.0F : 0.0F, AnimationSpecKt.tween(150, 0, EasingKt.getFastOutSlowInEasing()), 0.0f, "FloatAnimation", null, composer, 3120, 20);
            boolean fullHtmlChanged = composer.changed(fullHtml);
            Object payloadHolder = composer.rememberedValue();
            if (fullHtmlChanged || payloadHolder == empty) {
                // A new payload object is created only when fullHtml changes, so the updater can
                // tell new content apart by instance.
                payloadHolder = new HtmlPayload(null, fullHtml);
                composer.updateRememberedValue(payloadHolder);
            }
            HtmlPayload payload = (HtmlPayload) payloadHolder;
            Modifier companion = Modifier.Companion;
            // Reading height and alpha here subscribes this composition to both values, so a new
            // measured height or fade step resizes or redraws the view.
            Modifier webModifier = AlphaKt.alpha(Sizes.height(Sizes.fillMaxWidth(companion, 1.0F), height.getFloatValue()), ((Number) alpha.getValue()).floatValue());
            boolean factoryChanged = (dirty1 & 0xe) == 4 | keyBits == 32 | backgroundBits == 2048 | composer.changed(currentOnLoaded) | composer.changedInstance(lastHeight) | composer.changed(currentOnHeightChange) | composer.changed(currentOnUrlClick);
            Object factoryHolder = composer.rememberedValue();
            if (factoryChanged || factoryHolder == empty) {
                // AndroidView calls the factory when it creates the view, so the factory is given
                // State holders and the shared FloatRef instead of plain values, which lets one
                // view see later updates.
                factoryHolder = new WebViewFactory(cacheKey, backgroundColor, currentOnLoaded, lastHeight, currentOnHeightChange, currentOnUrlClick, message);
                composer.updateRememberedValue(factoryHolder);
            }
            Function1 factory = (Function1) factoryHolder;
            boolean backgroundChanged = backgroundBits == 2048;
            boolean updateChanged = composer.changed(payload) | backgroundChanged | keyBits == 32 | composer.changed(height) | htmlBits == 4 | composer.changedInstance(lastHeight) | composer.changed(fullHtml);
            Object updater = composer.rememberedValue();
            if (updateChanged || updater == empty) {
                // AndroidView runs the updater after creation and on recompositions that change
                // it; it is rebuilt when payload, background, cacheKey, height state, html or
                // fullHtml change.
                WebViewUpdater webViewUpdater = new WebViewUpdater(backgroundColor, payload, cacheKey, lastHeight, minHeight, fullHtml, loaded, html, height);
                composer.updateRememberedValue(webViewUpdater);
                updater = webViewUpdater;
            }
            AndroidView_androidKt.AndroidView(factory, webModifier, (Function1) updater, composer, 0, 0);
            // The replace groups keep the group structure stable whether or not the dialog is
            // shown.
            if (!StringsKt.isBlank((String) message.getValue())) {
                composer.startReplaceGroup(318216221);
                String text = (String) message.getValue();
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    // Dismissing calls MessageResetter with the message state, which is created
                    // once and reused.
                    dismiss = new MessageResetter(message, (byte) 8);
                    composer.updateRememberedValue(dismiss);
                }
                ModelViews.MessageDialog(text, (Function0) dismiss, composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(318291179);
                composer.endReplaceGroup();
            }
            enabled = true;
            scopeTitle = "";
            scopeModifier = companion;
        } else {
            // When skipped, the restart scope receives the caller's own modifier and title.
            composer.skipToGroupEnd();
            scopeModifier = modifier;
            scopeTitle = title;
        }
        // endRestartGroup returns null when nothing in the group read state; otherwise
        // HtmlContentRecomposer re-calls this function with the stored arguments and change words.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HtmlContentRecomposer(html, scopeModifier, textColor, backgroundColor, enabled, scopeTitle, minHeight, cacheKey, onUrlClick, changed, changed1));
        }
    }

    // FavoriteLabelInput, FilterFavorites and FavoritesList are moved out into FavoriteLabelsUi too.
    public static final void FavoriteLabelInput(TextFieldState input, Function0 onAdd, Modifier modifier, Composer composer, int changed) {
        FavoriteLabelsUi.FavoriteLabelInput(input, onAdd, modifier, composer, changed);
    }

    public static final void FilterFavorites(List favorites, String query, Function1 onQueryChange, Composer composer, int changed) {
        FavoriteLabelsUi.FilterFavorites(favorites, query, onQueryChange, composer, changed);
    }

    public static final void FavoritesList(List items, Function1 onSelect, Composer composer, int changed) {
        FavoriteLabelsUi.FavoritesList(items, onSelect, composer, changed);
    }

    /**
     * Composable for the favorites screen: viewModel reports 4/2 and onEdit 32/16 in the change
     * word.
     */
    public static final void FavoritesRoute(FavoriteModel viewModel, Function0 onEdit, DataVersion dataVersion, Composer composer, int changed) {
        composer.startRestartGroup(-595192953);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(onEdit) ? 32 : 16);
        DataVersion resolvedDataVersion;
        // 0x13 keeps the force bit and the unchanged bits of both slots, so the body is skipped
        // only when both report unchanged and force is clear (value 18).
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            // The caller's dataVersion is kept only when bit 0 of changed is set and composer.getDefaultsInvalid()
            // is false. Otherwise a DataVersion is obtained from the current ViewModelStoreOwner.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedDataVersion = dataVersion;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                // Without an owner in the composition no ViewModel can be scoped, so this fails
                // immediately.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The owner's default factory is passed through HiltViewModelFactories.create, and
                // the owner's default creation extras go with it.
                ViewModelProvider.Factory factory = HiltViewModelFactories.create(ViewModelProviders.INSTANCE.getDefaultFactory$lifecycle_viewmodel(owner), composer);
                CreationExtras defaultViewModelCreationExtras = ViewModelProviders.INSTANCE.getDefaultCreationExtras$lifecycle_viewmodel(owner);
                // The key is null, so the same DataVersion instance is returned for the same
                // ViewModelStoreOwner.
                resolvedDataVersion = (DataVersion) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(DataVersion.class), owner, null, factory, defaultViewModelCreationExtras, composer, 0, 0);
            }
            composer.endDefaults();
            // Extended colors are read from the ExtendedColorsLocal composition local and handed
            // to the content lambda.
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            // The top bar lambda gets onEdit, and the content lambda gets the colors and
            // viewModel; each lambda is remembered under its own key so it is not recreated on
            // every recomposition.
            ScaffoldCalls.scaffold(null, ComposableLambdaKt.rememberComposableLambda(-500260285, true, new RouteTopBar(onEdit, (byte) 7), composer, 54), null, null, null, 0, 0L, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(-1853468904, true, new RouteContent(colors, viewModel), composer, 54), composer, 805306416, 509);
        } else {
            composer.skipToGroupEnd();
            resolvedDataVersion = dataVersion;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The resolved DataVersion is stored for restarts, so a later recomposition of this
            // scope reuses it.
            scope.updateScope(new FavoritesRouteRecomposer((byte) 22, changed, viewModel, onEdit, resolvedDataVersion));
        }
    }

    /**
     * Sends url to interceptor first and stops when it returns true; otherwise web links go to
     * onWebUrl and any other scheme is opened with a VIEW intent.
     */
    public static final void openLink(Context context, String url, Function1 interceptor, Function1 onWebUrl) {
        if (interceptor == null || !(Boolean) interceptor.invoke(url)) {
            if (StringsKt.startsWith(url, "http://", false) || StringsKt.startsWith(url, "https://", false)) {
                onWebUrl.invoke(url);
                return;
            }
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                // 268435456 is FLAG_ACTIVITY_NEW_TASK, needed when context is not an Activity.
                intent.addFlags(268435456);
                context.startActivity(intent);
            } catch (Throwable ignored) {
                // No activity can handle the link.
            }
        }
    }

    // Returns "#RRGGBB" for opaque colors, "rgba(...)" otherwise, or "inherit" for an unspecified color.
    public static final String toCssColor(long color) {
        // An unspecified color yields "inherit", so the page keeps its default color instead of a
        // concrete value.
        if (Colors.equal(color, Colors.UNSPECIFIED)) {
            return "inherit";
        }
        int argb = Colors.toArgb(color);
        // The unsigned shift and 0xff mask take each byte of the ARGB int; for 0x80FF0000 this
        // gives alpha 128, red 255, green 0 and blue 0.
        int alpha = argb >>> 24 & 0xff;
        int red = argb >>> 16 & 0xff;
        int green = argb >>> 8 & 0xff;
        int blue = argb & 0xff;
        if (alpha == 255) {
            // Opaque colors print as uppercase hex, so 0xFFFF0000 becomes "#FF0000".
            return String.format("#%02X%02X%02X",
                    Arrays.copyOf(new Object[]{Integer.valueOf(red), Integer.valueOf(green), Integer.valueOf(blue)}, 3));
        }
        // Alpha becomes a float from 0 to 1, so alpha 128 prints as 0.5019608 and the call returns
        // "rgba(255, 0, 0, 0.5019608)"; alpha 0 prints as 0.0.
        return TextJoiner.joinInts(red, green, "rgba(", ", ", ", ").append(blue).append(", ").append(alpha / 255.0F).append(")").toString();
    }
}
