/*
 * Builds the agreement dialog's card as a hand-written Compose body. It lays out a column node and
 * fills it with a title, a scrollable annotated agreement text, an agree button and a disagree
 * text button. Composition runs only when the caller's change flags ask for it; otherwise the
 * group is skipped. Callbacks are kept in the composer's remembered slots, in a fixed order. The
 * two button actions are rebuilt only when onOpenPrivacy changes, and the link setter is built
 * once.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import com.qiditech.maker.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The agreement dialog's card: title, the agreement text with the terms and privacy links (a tapped
 * link's URL goes into state), the agree button and the disagree text button; both report to
 * onOpenPrivacy (true = agree, false = disagree). This is SwitchingComposeLambda kind 4's body,
 * moved here unchanged; that R8 group stays pending on its other kinds, which need screens not in
 * the build, and its kind 4 hands over to this class, which StatusGate builds.
 */
public final class AgreementDialogContent implements Function2 {
    /**
     * Receives true from the agree action and false from the disagree action, through remembered
     * AgreementChoice instances.
     */
    public final Function1 onOpenPrivacy;
    /**
     * Passed straight to AgreementText together with the text builder.
     */
    public final State settings;
    /**
     * Captured by a UrlStateSetter that is remembered without keys, so the first instance seen
     * here stays in use on later recompositions.
     */
    public final MutableState state;

    public AgreementDialogContent(final Function1 onOpenPrivacy, final State settings, final MutableState state) {
        this.onOpenPrivacy = onOpenPrivacy;
        this.settings = settings;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        Composer composer = (Composer) p1;
        int intValue = (int) p2;
        // When the low two bits of the flags equal 2 (for example p2 = 2), the caller reports no
        // parameter changes and the composer may skip the body; with p2 = 0 it always runs.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Function1 onOpenPrivacy = this.onOpenPrivacy;
            State settings = this.settings;
            MutableState state = this.state;
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            // The rounded background comes before both paddings, so the fill also covers the
            // padded area around the content.
            Modifier background = Paddings.padding(Paddings.padding(Backgrounds.background(Sizes.fillMaxWidth(Modifier.Companion, 1.0f), colors.background, Backgrounds.rounded(8.0f)), 20.0f, 0.0f, 2), 0.0f, 20.0f, 0.0f, 10.0f, 5);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, background);
            // The column node is created only on the first composition and reused afterwards. The
            // setters that follow must come after this step, and endNode at the end closes it.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, localMap);
            Integer keyHash = hashCode;
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, keyHash);
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
            Texts.text(StringResources_androidKt.stringResource(R.string.agreement_title, composer, 0), null, colors.text, null, TextUnits.sp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
            SpacerKt.Spacer(Sizes.height(Modifier.Companion, 20.0f), composer, 0);
            // This group holds the remembered link setter, so its slot stays in the same place on
            // every recomposition. endReplaceGroup must pair with it.
            composer.startReplaceGroup(-537432602);
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            // The app name is passed as the format argument of the first tips string.
            builder.append(StringResources_androidKt.stringResource(R.string.agreement_tips1, new Object[]{StringResources_androidKt.stringResource(R.string.app_name, composer, 0)}, composer, 0));
            Object linkAction = composer.rememberedValue();
            if (linkAction == Composer.Companion.getEmpty()) {
                linkAction = new UrlStateSetter(state, (byte) 1);
                composer.updateRememberedValue(linkAction);
            }
            // AgreementText appends to the same builder, so the links sit between the two tips
            // strings.
            AgreementScreensKt.AgreementText(builder, settings, (Function1) linkAction, composer, 392);
            builder.append(StringResources_androidKt.stringResource(R.string.agreement_tips2, composer, 0));
            AnnotatedString annotated = builder.toAnnotatedString();
            composer.endReplaceGroup();
            TextKtAnnotated:
            Texts.text(annotated, ScrollKt.verticalScroll(Sizes.heightIn(Sizes.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 300.0f, 1), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), Colors.copy(0.6f, colors.text), null, TextUnits.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 24576, 0, 524264);
            SpacerKt.Spacer(Sizes.height(Modifier.Companion, 20.0f), composer, 0);
            Modifier buttonModifier = Sizes.fillMaxWidth(Modifier.Companion, 1.0f);
            String agreeText = StringResources_androidKt.stringResource(R.string.agree_enter, composer, 0);
            // If onOpenPrivacy has changed, the agree action is rebuilt; otherwise the remembered
            // action is reused.
            boolean changed = composer.changed(onOpenPrivacy);
            Object agreeAction = composer.rememberedValue();
            if (changed || agreeAction == Composer.Companion.getEmpty()) {
                agreeAction = new AgreementChoice(onOpenPrivacy, (byte) 10);
                composer.updateRememberedValue(agreeAction);
            }
            PrimaryButton.show(6, 508, 0L, 0L, 0L, (Function0) agreeAction, composer, buttonModifier, null, null, agreeText, false);
            // Each changed() call reads its own slot, so the disagree action needs a second check
            // against the same callback.
            boolean changedAgain = composer.changed(onOpenPrivacy);
            Object action = composer.rememberedValue();
            if (changedAgain || action == Composer.Companion.getEmpty()) {
                action = new AgreementChoice(onOpenPrivacy, (byte) 11);
                composer.updateRememberedValue(action);
            }
            // The label is a remembered composable lambda that draws DisagreeButtonLabel with the
            // current colors.
            ButtonKt.TextButton((Function0) action, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(2025074441, true, new DisagreeButtonLabel(colors), composer, 54), composer, 805306368, 510);
            composer.endNode();
        } else {
            // Nothing is recomposed; the composer jumps past this group and keeps the earlier
            // output.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
