/*
 * Supplies composable slot bodies for several screens, one per kind, all drawing with the same
 * AppColors. Compose calls them with a scope receiver, the Composer and the change flags; each
 * inline case checks those flags, draws or skips, and returns Unit, while kinds 0, 3 and 9 hand
 * the whole call to separate classes. Kind 1 places a kind-2 instance as the content of a
 * pull-to-refresh box, so together they make a refreshable list.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.ui.Alignment.Vertical;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;


import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import com.qiditech.maker.R;

public final class SupportScreenSlots implements Function3 {
    /**
     * Selects the switch branch; any value other than 0 to 9 runs the default grant label.
     */
    public final byte kind;
    public final AppColors theme;

    public SupportScreenSlots(AppColors appColors, byte b) {
        this.kind = b;
        this.theme = appColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        // Values shared by the branches, read before the switch: the remembered-slot sentinel, a
        // rectangle shape for backgrounds and the Unit each inline branch returns.
        Object empty = Composer.Companion.getEmpty();
        Function0 nodeConstructor = ComposerUpdater.CONSTRUCTOR;
        Shape rectangle = Backgrounds.rectangle();
        Modifier.Companion modifierRoot = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        AppColors theme = this.theme;
        switch (kind) {
            case 0:
                // The support-mail page's body: it stands in SupportMailContent.
                return new SupportMailContent(theme).invoke(obj, obj2, obj3);
            case 1:
                {
                    // Each inline case unpacks the same triple: the scope receiver, the Composer
                    // and the Int change flags.
                    PaddingValues padding = (PaddingValues) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // getClass only fails with NullPointerException on a null receiver; each case
                    // does the same for its scope.
                    padding.getClass();
                    // The caller gave no stability info for padding (bits 1-2 clear), so its
                    // change is queried here: 4 for changed, 2 for same.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(padding) ? 4 : 2;
                    }
                    // Mask 0x13 keeps bit 0, padding's 'same' bit 1 and bit 4; a value of 18 (bits
                    // 1 and 4 set, bit 0 clear) lets the composer skip, anything else runs the
                    // body.
                    if (composer.shouldExecute((intValue & 0x13) != 18 ? true : z, intValue & 1)) {
                        Object remembered = composer.rememberedValue();
                        // The refresh callback is remembered once with no keys.
                        if (remembered == empty) {
                            remembered = new ProviderFactory((byte) 7);
                            composer.updateRememberedValue(remembered);
                        }
                        // Refreshing is fixed at false; the box fills the screen inside the
                        // scaffold padding on the theme background, and its content is a kind-2
                        // instance.
                        PullToRefreshKt.PullToRefreshBox(false, (Function0) remembered, Backgrounds.background(Paddings.padding(Sizes.fillMaxSize(), padding), theme.background, rectangle), null, null, null,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(-294268887, true, new SupportScreenSlots(theme, (byte) 2), composer, 54), composer, 1572918, 56);
                    } else {
                        // Skipped pass: nothing is emitted and the group keeps what it drew
                        // before.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    BoxScope box = (BoxScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    box.getClass();
                    // Mask 0x11 keeps bit 0 and bit 4; 16 alone lets the composer skip, the same
                    // test the later cases use.
                    if (composer.shouldExecute((intValue & 0x11) != 16 ? true : z, intValue & 1)) {
                        Modifier fill = Sizes.fillMaxSize();
                        // The list content builder holds the theme, so it is re-remembered when
                        // the theme changes and kept otherwise.
                        boolean themeChanged = composer.changed(theme);
                        Object remembered = composer.rememberedValue();
                        if (themeChanged || remembered == empty) {
                            remembered = new ThemeCallback(theme, (byte) 12);
                            composer.updateRememberedValue(remembered);
                        }
                        // The LazyColumn fills the box, and its items come from that remembered
                        // builder.
                        LazyDslKt.LazyColumn(fill, null, null, false, null, null, null, false, null, (Function1) remembered, composer, 6, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                // The official wiki entry's content: its body stands in OfficialWikiHeader.
                return new OfficialWikiHeader(theme).invoke(obj, obj2, obj3);
            case 4:
                {
                    LazyItemScope item = (LazyItemScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    item.getClass();
                    if (composer.shouldExecute((intValue & 0x11) != 16 ? true : z, intValue & 1)) {
                        // A full-width strip of height 10 on the theme background.
                        SpacerKt.Spacer(Backgrounds.background(Sizes.height(Sizes.fillMaxWidth(modifierRoot, 1.0F), 10.0F), theme.background, rectangle), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    BoxScope box = (BoxScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    box.getClass();
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        Painter painter = PainterResources_androidKt.painterResource(R.drawable.device_xyz_home, composer, 0);
                        // In dark theme the fixed light icon color, otherwise the theme accent.
                        long tint = ExtendedColorsLocal.isDarkTheme(null, composer, 1) ? ColorConstants.lightIcon : theme.accent;
                        ImageKt.Image(painter, null, null, null, null, 0.0F, ColorFilters.tint(tint, 5), composer, 56, 60);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    RowScope row = (RowScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    row.getClass();
                    if (composer.shouldExecute((intValue & 0x11) != 16 ? true : z, intValue & 1)) {
                        // Cancel label in the theme text color, every other text option passed as
                        // unset.
                        Texts.text(StringResources_androidKt.stringResource(R.string.cancel, composer, 0), null, theme.text, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    LazyStaggeredGridItemScope listItem = (LazyStaggeredGridItemScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    listItem.getClass();
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        String message = StringResources_androidKt.stringResource(R.string.models_no_recommendations, composer, 0);
                        // Shows the no-recommendations string on the theme surface color.
                        EmptyStateKt.EmptyStateText(0, 0, composer, Backgrounds.background(modifierRoot, theme.surface, rectangle), message);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    LazyStaggeredGridItemScope listItem = (LazyStaggeredGridItemScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    listItem.getClass();
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // A separator on the theme surface color.
                        ComposeUtils.Separator(Backgrounds.background(modifierRoot, theme.surface, rectangle), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                // The agreement dialog's disagree label: its body stands in DisagreeButtonLabel.
                return new DisagreeButtonLabel(theme).invoke(obj, obj2, obj3);
            default:
                {
                    RowScope row = (RowScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    row.getClass();
                    if (composer.shouldExecute((intValue & 0x11) != 16 ? true : z, intValue & 1)) {
                        // Grant label at 14 sp, semibold, in the theme accent color.
                        String label = StringResources_androidKt.stringResource(R.string.ui_grant, composer, 0);
                        long fontSize = TextUnits.sp(14);
                        FontWeight weight = FontWeight.Companion.getSemiBold();
                        Texts.text(label, null, theme.accent, null, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
