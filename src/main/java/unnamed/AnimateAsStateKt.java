/*
 * Turns Dp and Float targets into animated Compose State objects; both entry points resolve their
 * defaults and then call animateValueAsState. That method remembers, per call site, a state slot,
 * an Animatable seeded with the first target, a conflated channel and a runner coroutine started
 * by LaunchedEffect. Each applied composition runs a SideEffect built from the channel and the
 * current target, and the runner reads the latest spec through a remembered updated state. The
 * result is the slot's value when non-null, else the Animatable's own state, and the remembered
 * calls must keep the same order on every composition.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.animation.core.VisibilityThresholdsKt;
import androidx.compose.ui.unit.Dp;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import java.util.Map;

public abstract class AnimateAsStateKt {

    /**
     * animateFloatAsState compares against this exact instance. An equal but separate spring does not get
     * the 0.01 threshold swap.
     */
    public static final SpringSpec defaultAnimation = AnimationSpecKt.spring(1.0f, 1500.0f, null);
    public static final SpringSpec dpDefaultSpring;

    static {
        Map map = VisibilityThresholdsKt.getVisibilityThresholdMap();
        // Default for animateDp: a spring with a 0.4 dp visibility threshold.
        dpDefaultSpring = AnimationSpecKt.spring(1.0f, 1500.0f, DpBoxing.box(0.4f));
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
    }

    /**
     * Bit 2 of i2 marks the spec as not supplied and bit 4 the label; e.g. i2 = 6 gives
     * dpDefaultSpring and the label DpAnimation.
     */
    public static final State animateDpAsState(float targetValue, FiniteAnimationSpec animationSpec, String label, Composer composer, int i, int i2) {
        if ((i2 & 2) != 0) {
            FiniteAnimationSpec spec = dpDefaultSpring;
            animationSpec = spec;
        }
        if ((i2 & 4) != 0) {
            label = "DpAnimation";
        }

        FiniteAnimationSpec updatedSpec = animationSpec;
        String updatedLabel =  label;
        // The caller's change bits are shifted into the slots of the spec and label parameters,
        // and the final 8 sets the default bit of the threshold argument, so animateValueAsState
        // treats it as null.
        return animateValueAsState(DpBoxing.box(targetValue), VectorConvertersKt.getVectorConverter(Dp.Companion), updatedSpec, null, updatedLabel, composer, ((i << 3) & 896) | ((i << 6) & 57344), 8);
    }

    public static final State animateFloatAsState(float targetValue, FiniteAnimationSpec animationSpec, Composer composer, int flags, int i2) {
        FiniteAnimationSpec spec;
        if ((i2 & 2) != 0) {
            animationSpec = defaultAnimation;
        }

        String exponent;

        // The label never comes from the caller: bit 8 of i2 selects FloatAnimation, and any other
        // mask gives webViewContentAlpha.
        exponent = (i2 & 8) != 0
                ? "FloatAnimation"
                : "webViewContentAlpha";

        boolean isDefault = animationSpec == defaultAnimation;
        if ((isDefault)) {
            // Each branch opens its own replaceable group with a distinct key, so switching
            // between the default and a custom spec does not misalign the remembered slots that
            // follow.
            composer.startReplaceableGroup(1144115775);

            // The threshold is a constant, so the 0.01 spring is built when the group's slot is
            // still empty and then reused from that slot.
            boolean changed = composer.changed(0.01f);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = AnimationSpecKt.spring(1.0f, 1500.0f, 0.01f);
                composer.updateRememberedValue(rememberedValue);
            }
            spec = (SpringSpec) rememberedValue;

            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(1144225701);
            composer.endReplaceableGroup();
            spec = animationSpec;
        }

        FiniteAnimationSpec updatedSpec = spec;
        String updatedLabel =  exponent;

        return animateValueAsState(targetValue, VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE), updatedSpec, null, updatedLabel, composer,
                (flags << 3) & 57344, 0);
    }

    public static final State animateValueAsState(Object targetValue, TwoWayConverter converter, AnimationSpec animationSpec, Float f, String str, Composer composer, int i, int i2) {
        // Bit 8 of i2 discards the threshold argument.
        Float f2 = (i2 & 8) != 0 ? null : f;

        Object rememberedValue = composer.rememberedValue();
        Object composerSlot = Composer.Companion.getEmpty();
        // The Empty sentinel appears only while this slot has no value, so each remembered object
        // here is created once per call site.
        if (rememberedValue == composerSlot) {
            rememberedValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedValue);
        }

        State mutableState = (MutableState) rememberedValue;
        Object obj = targetValue;
        Object mutableState2 = composer.rememberedValue();
        if (mutableState2 == composerSlot) {
            // The Animatable starts at the first target seen; later targets are not written to it
            // in this method.
            Animatable newAnimatable = new Animatable(obj, converter, f2, str);
            composer.updateRememberedValue(newAnimatable);
            mutableState2 = newAnimatable;
        }
        Animatable animatable = (Animatable) mutableState2;

        State animation = null;
        State rememberUpdatedState = SnapshotStateKt.rememberUpdatedState(null, composer, 0);
        // With a threshold present, a spring whose threshold differs is rebuilt with the same
        // damping and stiffness; e.g. spring(1, 1500, null) with 0.4 becomes SpringSpec(1, 1500,
        // 0.4). This rebuild is not remembered, so it runs on every composition.
        if (f2 != null) {
            if ((animationSpec instanceof SpringSpec) && !Intrinsics.areEqual(((SpringSpec) animationSpec).getVisibilityThreshold(), f2)) {
                SpringSpec springSpec = (SpringSpec) animationSpec;
                float f3 = springSpec.getDampingRatio();
                float f4 = springSpec.getStiffness();

                animationSpec = new SpringSpec(f3, f4, f2);
            }
        }

        // Holding the spec in an updated state lets the running coroutine see a new spec without
        // being relaunched.
        State specState = SnapshotStateKt.rememberUpdatedState(animationSpec, composer, 0);
        Object rememberedValue2 = composer.rememberedValue();
        if (rememberedValue2 == composerSlot) {
            // Capacity -1 is the conflated mode, so the channel keeps only the newest value sent.
            rememberedValue2 = ChannelKt.Channel(-1, BufferOverflow.SUSPEND, null);
            composer.updateRememberedValue(rememberedValue2);
        }
        ReceiveChannel valueOf = (ReceiveChannel) rememberedValue2;

        Object[] objArr = {valueOf, targetValue};
        // The side-effect lambda is rebuilt whenever the channel or target instance changes, so it
        // captures the current target.
        boolean changed = composer.changedInstance(objArr[0]) | composer.changedInstance(objArr[1]);
        Object rememberedValue3 = composer.rememberedValue();
        if (changed || rememberedValue3 == composerSlot) {
            rememberedValue3 = new ChannelLambda(valueOf, targetValue, (byte) 7);
            composer.updateRememberedValue(rememberedValue3);
        }

        Function0 act = (Function0) rememberedValue3;
        // SideEffect runs its lambda after each composition that is applied, not during
        // composition.
        EffectsKt.SideEffect(act, composer, 0);

        Object[] objArr2 = {valueOf, animatable, specState, rememberUpdatedState};
        // A new runner is remembered when any of its four inputs changes, but LaunchedEffect is
        // keyed only on the channel, so the coroutine already running is kept until the channel
        // itself changes.
        boolean changed2 = composer.changedInstance(objArr2[0]) | composer.changedInstance(objArr2[1])
                | composer.changed(objArr2[2]) | composer.changed(objArr2[3]);
        Object rememberedValue4 = composer.rememberedValue();
        if (changed2 || rememberedValue4 == composerSlot) {
            rememberedValue4 = new ChannelRunner(valueOf, animatable, specState, rememberUpdatedState, null);
            composer.updateRememberedValue(rememberedValue4);
        }

        Function2 function2 = (Function2) rememberedValue4;
        EffectsKt.LaunchedEffect(valueOf, function2, composer, 0);

        State state = (State) mutableState.getValue();
        if (state != null) {
            animation =  state;
        } else {
            animation =  animatable.asState();
        }

        return animation;
    }
}
