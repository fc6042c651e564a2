/*
 * Renders the about page as one Compose column inside the Scaffold padding. invoke is the lambda
 * body that the Compose runtime calls with the padding, the composer and the change bits. The
 * seven fields are fixed when this object is built and are re-read on each recomposition. Every
 * click callback is remembered in the composer, so the chips keep the same lambda object until the
 * callback it wraps changes.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import com.qiditech.maker.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The about page's body in the Scaffold's padding: the big logo, "version <versionName>" (tappable
 * through versionTap when selected), the check-update item, then the terms and privacy items, whose
 * clicks put the page's URL (built for the stored language) into agreementUi. This is
 * AppScreenLambda tag 0's body, moved here unchanged; that R8 group stays pending on its other
 * tags, and its tag 0 hands over to this class, which SupportScreens.About builds.
 */
public final class AboutContent implements Function3 {
    /**
     * Supplies the surface background of the column and the colour of the version text.
     */
    public final AppColors theme;
    public final Context context;
    /**
     * Wired to the version text only when selected is true; otherwise it is never called from this
     * page.
     */
    public final Function0 versionTap;
    public final Function0 checkUpdate;
    /**
     * Passed to buildUrl for both agreement URLs, so the links follow whatever this state holds.
     */
    public final State agreements;
    public final MutableState agreementUi;
    /**
     * Decides whether the version text gets a tap gesture. Because it is a plain final field and
     * not a state, changing it needs a new instance of this class.
     */
    public final boolean selected;

    public AboutContent(AppColors theme, Context context, Function0 versionTap, Function0 checkUpdate, State agreements, MutableState agreementUi, boolean selected) {
        this.theme = theme;
        this.context = context;
        this.versionTap = versionTap;
        this.checkUpdate = checkUpdate;
        this.agreements = agreements;
        this.agreementUi = agreementUi;
        this.selected = selected;
    }

    /**
     * arg0 is the Scaffold's PaddingValues, arg1 the Composer and arg2 the Int change bits from
     * the caller. Unit is returned both when the body runs and when it is skipped.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
        final Object empty = Composer.Companion.getEmpty();
        final Unit unit = Unit.INSTANCE;
        final Function0 nodeConstructor = ComposerUpdater.CONSTRUCTOR;
        final Object themeRef = this.theme;
        final Object extraRef = this.agreementUi;
        final Object contextRef = this.context;
        final Object callbackCRef = this.agreements;
        final Object callbackBRef = this.checkUpdate;
        final Object callbackARef = this.versionTap;
        final AppColors theme = (AppColors) themeRef;
        final Context context = (Context) contextRef;
        final Function0 versionTap = (Function0) callbackARef;
        final Function0 checkUpdate = (Function0) callbackBRef;
        final State agreements = (State) callbackCRef;
        final MutableState agreementUi = (MutableState) extraRef;
        final PaddingValues innerPadding = (PaddingValues) arg0;
        final Composer composer = (Composer) arg1;
        // The low bits of changed describe innerPadding. When neither 0x02 nor 0x04 is set, the
        // caller did not know whether it changed, so composer.changed compares it with the last
        // composition and records 0x04 for different or 0x02 for same.
        int changed = (Integer) arg2;
        if ((changed & 0x06) == 0) {
            changed |= composer.changed(innerPadding) ? 0x04 : 0x02;
        }
        // The body is skipped, keeping the previous UI, only when the composer agrees that nothing
        // it reads changed and no forced recomposition is flagged in bit 0x01.
        if (!(composer.shouldExecute((changed & 0x13) != 0x12, (changed & 0x01)))) {
            composer.skipToGroupEnd();
            return unit;
        }
        // The background is applied before the inner padding, so theme.surface fills the whole
        // screen behind a rectangle shape, including the padded area. The content then sits inside
        // the Scaffold padding and two further paddings.
        final Modifier columnModifier = Paddings.padding(Paddings.padding(Paddings.padding(Backgrounds.background(Sizes.fillMaxSize(), theme.surface, RectangleShapeKt.getRectangleShape()), innerPadding), 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7);
        // Children stack from the top and are centred horizontally.
        final MeasurePolicy policy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getCenterHorizontally(), composer, 48);
        final int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        final Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
        // Emits the column node: create it on first insertion, otherwise reuse the
        // existing one. Then set policy, locals, key hash and modifier. It is closed by
        // the composer.endNode() at the end of this case.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, policy);
        ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, locals);
        ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, keyHash);
        ComposerUpdater.reconcile(composer);
        ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
        // The logo has a null content description and a fixed 90 dp width, and padding pushes it
        // down from the top of the column.
        final Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_logo_big, composer, 0);
        final Modifier modifierDefault = Modifier.Companion;
        ImageKt.Image(painter, null, Sizes.width(Paddings.padding(modifierDefault, 0.0f, 72.0f, 0.0f, 0.0f, 13), 90.0f), null, null, 0.0f, null, composer, 440, 120);
        final String versionLabel = StringResources_androidKt.stringResource(R.string.ui_version, composer, 0);
        // Kept when getPackageInfo throws or reports a null versionName, so the text always ends
        // in some value.
        String versionName = "unknow";
        try {
            final String installedVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            if (installedVersion != null) {
                versionName = installedVersion;
            }
        } catch (Exception e) {
            // keeps the placeholder when the package info is unavailable
        }
        // For example, a label of "Version" and a versionName of "2.3.1" give "Version 2.3.1";
        // without package info the text reads the label followed by "unknow".
        final String version = versionLabel + " " + versionName;
        final long fontSize = TextUnits.sp(16);
        final long textColor = theme.text;
        final Modifier versionModifier = Paddings.padding(modifierDefault, 0.0f, 28.0f, 0.0f, 63.0f, 5);
        final Modifier versionTapModifier;
        // Both branches open a replace group with its own key. Toggling selected then swaps the
        // whole group, so the remembered tap handler slot, which only the selected branch uses,
        // never lines up with some other slot.
        if (this.selected) {
            composer.startReplaceGroup(142910161);
            final boolean tapChanged = composer.changed(versionTap);
            Object tapHandler = composer.rememberedValue();
            // A new TapGestureHandler is built only on the first composition, while the slot is
            // still empty, or when versionTap is a different object; otherwise the stored handler
            // is reused.
            if (tapChanged || tapHandler == empty) {
                tapHandler = new TapGestureHandler(versionTap, (byte) 0);
                composer.updateRememberedValue(tapHandler);
            }
            // The key passed to pointerInput is Unit, a constant; only the remembered handler can
            // vary between compositions.
            versionTapModifier = SuspendingPointerInputFilterKt.pointerInput(modifierDefault, unit, (PointerInputEventHandler) tapHandler);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(142932433);
            composer.endReplaceGroup();
            versionTapModifier = modifierDefault;
        }
        Texts.text(version, versionModifier.then(versionTapModifier), textColor, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262120);
        // The check-update chip follows the same remember pattern. Its DelegatingTask wrapper is
        // rebuilt only when checkUpdate changes, so the chip keeps a stable click lambda across
        // recompositions.
        final boolean updateChanged = composer.changed(checkUpdate);
        Object cachedUpdate = composer.rememberedValue();
        if (updateChanged || cachedUpdate == empty) {
            cachedUpdate = new DelegatingTask(checkUpdate, (byte) 0);
            composer.updateRememberedValue(cachedUpdate);
        }
        ComposeUiHelpers.ChipWithDefaults(R.string.my_check_update, null, null, null, new CheckableChipState(false, (Function0) cachedUpdate, 3), null, false, composer, 0, 110);
        SpacerKt.Spacer(Sizes.height(modifierDefault, 13.0f), composer, 0);
        // The URL depends on the agreements state. When that state changes, a new string comes
        // back, composer.changed sees it, and a new link lambda captures the new URL; an unchanged
        // URL keeps the stored lambda.
        final String termsUrl = AgreementScreensKt.buildUrl("user-agreement", agreements, composer, 6);
        final boolean termsInvalid = composer.changed(termsUrl);
        Object cachedTerms = composer.rememberedValue();
        if (termsInvalid || cachedTerms == empty) {
            cachedTerms = new AgreementLinkLambda(termsUrl, agreementUi, (byte) 0);
            composer.updateRememberedValue(cachedTerms);
        }
        ComposeUiHelpers.ChipWithDefaults(R.string.ui_terms_txt, null, null, null, new CheckableChipState(false, (Function0) cachedTerms, 3), null, false, composer, 0, 110);
        SpacerKt.Spacer(Sizes.height(modifierDefault, 13.0f), composer, 0);
        // The privacy chip repeats the terms pattern, with its own path and its own remembered
        // slot.
        final String privacyUrl = AgreementScreensKt.buildUrl("app/privacy-policy", agreements, composer, 6);
        final boolean privacyInvalid = composer.changed(privacyUrl);
        Object cachedPrivacy = composer.rememberedValue();
        if (privacyInvalid || cachedPrivacy == empty) {
            cachedPrivacy = new AgreementLinkLambda(privacyUrl, agreementUi, (byte) 1);
            composer.updateRememberedValue(cachedPrivacy);
        }
        ComposeUiHelpers.ChipWithDefaults(R.string.ui_privacy_txt, null, null, null, new CheckableChipState(false, (Function0) cachedPrivacy, 3), null, false, composer, 0, 110);
        // Closes the column node opened above, making every Image, Text, chip and Spacer since
        // then its child. Without this call the node nesting would be left unbalanced for the
        // caller.
        composer.endNode();
        return unit;
    }
}
