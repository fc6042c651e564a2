/*
 * Composes three chips in one column, each with an icon, a label and a click handler. invoke casts
 * the five stored constructor arguments to their Compose types. Unless the composer lets the group
 * be skipped, it builds each chip's handler once and keeps it in the composition until one of the
 * inputs it captures changes. The guide chip wraps its callback in a DelegatingTask. The account
 * and feedback chips use RoutedAction with the account state and the login callback. Each
 * composition must read the remembered slots in the same fixed order.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import com.qiditech.maker.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The My page's profile items in their card: user guide, account & safety and feedback; the last
 * two need an account (RoutedAction opens login instead while signed out). This is the profile
 * branch (the default kind) of ComposeContentLambda2, moved here; that R8 group stays pending on
 * its other kinds, which belong to screens not in the build, and its default kind hands over to
 * this class, which MyPageContent builds.
 */
public final class ProfileItemsContent implements Function3 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * The arguments are stored untyped and cast only in invoke, so an argument of the wrong type
     * fails there with a ClassCastException, not here.
     */
    public ProfileItemsContent(Object onGuide, Object onAccount, Object onRequireLogin, Object accountState, Object onFeedback) {
        this.first = onGuide;
        this.second = onAccount;
        this.third = onRequireLogin;
        this.fourth = accountState;
        this.fifth = onFeedback;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object third = this.third;
        Object second = this.second;
        Object fourth = this.fourth;
        Object first = this.first;
        Function0 onGuide = (Function0) first;
        State accountState = (State) fourth;
        Function0 onAccount = (Function0) second;
        Function0 onRequireLogin = (Function0) third;
        Function0 onFeedback = (Function0) fifth;
        ColumnScope scope = (ColumnScope) receiver;
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        scope.getClass();
        // When the changed bits mark the inputs as unchanged and skipping is allowed, the else
        // branch skips the whole group and the chips from the last composition stay.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Integer guideIcon = R.drawable.my_user_guide;
            boolean guideChanged = composer.changed(onGuide);
            Object guideRemembered = composer.rememberedValue();
            // The handler is rebuilt only when onGuide differs from last time or the slot is still
            // empty on first composition; otherwise the same instance is reused.
            if (guideChanged || guideRemembered == empty) {
                guideRemembered = new DelegatingTask(onGuide, (byte) 24);
                composer.updateRememberedValue(guideRemembered);
            }
            Function0 guideAction = (Function0) guideRemembered;
            CheckableChipState guideOption = new CheckableChipState(false, guideAction, 3);
            CardMode style = CardMode.InCard;
            ComposeUiHelpers.ChipWithDefaults(R.string.my_user_guide, null, guideIcon, style, guideOption, null, false, composer, 3072, 98);
            Integer accountIcon = R.drawable.my_account_safe;
            // Non-short-circuit | makes all three changed() calls run every time; each one stores
            // its argument in the composer's slots, so skipping one would shift the slots read
            // after it.
            boolean accountChanged = composer.changed(accountState) | composer.changed(onAccount) | composer.changed(onRequireLogin);
            Object accountRemembered = composer.rememberedValue();
            if (accountChanged || accountRemembered == empty) {
                accountRemembered = new RoutedAction(accountState, onAccount, onRequireLogin, (byte) 1);
                composer.updateRememberedValue(accountRemembered);
            }
            Function0 accountAction = (Function0) accountRemembered;
            ComposeUiHelpers.ChipWithDefaults(R.string.my_account_safe, null, accountIcon, style, new CheckableChipState(false, accountAction, 3), null, false,
                    composer, 3072, 98);
            Integer feedbackIcon = R.drawable.my_feedback;
            boolean feedbackChanged = composer.changed(accountState) | composer.changed(onFeedback) | composer.changed(onRequireLogin);
            Object feedbackRemembered = composer.rememberedValue();
            if (feedbackChanged || feedbackRemembered == empty) {
                // The byte selects the RoutedAction behaviour (1 for the account chip, 2 here).
                // Signing in or out changes accountState, which rebuilds this handler.
                feedbackRemembered = new RoutedAction(accountState, onFeedback, onRequireLogin, (byte) 2);
                composer.updateRememberedValue(feedbackRemembered);
            }
            Function0 feedbackAction = (Function0) feedbackRemembered;
            ComposeUiHelpers.ChipWithDefaults(R.string.my_feedback, null, feedbackIcon, style, new CheckableChipState(false, feedbackAction, 3), null, false,
                    composer, 3072, 98);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
