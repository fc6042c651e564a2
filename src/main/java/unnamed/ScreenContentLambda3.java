package unnamed;

import androidx.compose.material3.IconButtonKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import com.qiditech.maker.R;

/**
 * Each instance draws one composable block, chosen by kind in invoke. content is the callback
 * handed to whichever bar, icon or button that kind draws.
 */
public final class ScreenContentLambda3 implements Function2 {
    public final Function0 content;
    public final byte kind;

    public ScreenContentLambda3(Function0 callback, byte b) {
        this.kind = b;
        this.content = callback;
    }

    public ScreenContentLambda3(Function0 callback, int n, byte b) {
        this.kind = b;
        this.content = callback;
    }

    /**
     * object must be the Composer and flags a boxed Integer of changed bits. Any other types
     * throw ClassCastException before anything is drawn, and every path returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object object, Object flags) {

        byte b = this.kind;
        Function0 callback = this.content;
        Unit done = Unit.INSTANCE;
        // Each kind renders its own bar or button content.
        switch (b) {
            // Any kind outside 0 to 28 lands here and draws the add-device title. It is the only
            // case that passes a non-zero color and the 384, 120 flag pair.
            default: {
                Composer composer = (Composer)object;
                int changed = (Integer)flags;
                // The body runs only when shouldRun agrees for the low two bits of changed. With
                // changed = 2 or 6, changed & 3 is 2, so the second argument is false and changed
                // & 1 is 0. With changed = 3, changed & 1 is 1 and the second argument is true.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String label = StringResources_androidKt.stringResource(R.string.device_add_device, composer, 0);
                    long color = Colors.WHITE;
                    TitleBar.draw(label, this.content, color, null, null, null, composer, 384, 120);
                    return done;
                }
                // Every case that asks shouldRun ends in exactly one of two outcomes: a draw or
                // skipGroup.
                composer.skipToGroupEnd();
                return done;
            }
            // Kinds 28 and 25 draw a title bar with no label. They pass the flag pair 0, 125
            // instead of the 0, 124 used with a label.
            case 28: {
                Composer composer = (Composer)object;
                int changed = (Integer)flags;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TitleBar.draw(null, this.content, 0L, null, null, null, composer, 0, 125);
                    return done;
                }
                composer.skipToGroupEnd();
                return done;
            }
            case 27:
                // The report page's title bar: the body stands in ReportTopBar.
                return new ReportTopBar(this.content).invoke(object, flags);
            case 26:
                // The work-order reply page's title bar: the body stands in WorkOrderReplyTopBar.
                return new WorkOrderReplyTopBar(this.content).invoke(object, flags);
            case 25: {
                Composer composer = (Composer)object;
                int changed = (Integer)flags;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TitleBar.draw(null, this.content, 0L, null, null, null, composer, 0, 125);
                    return done;
                }
                composer.skipToGroupEnd();
                return done;
            }
            case 24: {
                Composer composer = (Composer)object;
                int changed = (Integer)flags;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TitleBar.draw(StringResources_androidKt.stringResource(R.string.user_edit_profile, composer, 0), this.content, 0L, null, null, null, composer, 0, 124);
                    return done;
                }
                composer.skipToGroupEnd();
                return done;
            }
            case 23:
                // The print options title bar: the body stands in DeviceSettingsTopBar.
                return new DeviceSettingsTopBar(this.content, (byte) 23).invoke(object, flags);
            case 22:
                // The device settings title bar: the body stands in DeviceSettingsTopBar.
                return new DeviceSettingsTopBar(this.content, (byte) 22).invoke(object, flags);
            case 21:
                // The printer info page's title bar: the body stands in DeviceInfoTopBar.
                return new DeviceInfoTopBar(this.content).invoke(object, flags);
            // Toolbar kinds 20, 16, 14 and 12 draw with no shouldRun check. flags is only cast, so
            // a non-Integer still fails, and RecomposeScopeImplKt.updateChangedFlags(0b111) replaces the caller's
            // bits.
            case 20: {
                Composer composer = (Composer)object;
                ((Integer)flags).getClass();
                ToolbarExtra.show(callback, composer, RecomposeScopeImplKt.updateChangedFlags(0b111));
                return done;
            }
            case 19: {
                Composer composer = (Composer)object;
                int changed = (Integer)flags;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TitleBar.draw(StringResources_androidKt.stringResource(R.string.device_assistant, composer, 0), this.content, 0L, null, null, null, composer, 0, 124);
                    return done;
                }
                composer.skipToGroupEnd();
                return done;
            }
            case 18:
                // The AMS settings title bar: the body stands in DeviceSettingsTopBar.
                return new DeviceSettingsTopBar(this.content, (byte) 18).invoke(object, flags);
            case 17:
                // The print history title bar: the body stands in DeviceSettingsTopBar.
                return new DeviceSettingsTopBar(this.content, (byte) 17).invoke(object, flags);
            case 16: {
                Composer composer = (Composer)object;
                ((Integer)flags).getClass();
                ToolbarShortcut.show(callback, composer, RecomposeScopeImplKt.updateChangedFlags(0b111));
                return done;
            }
            case 15:
                // PrintScreenKt.printSettingsContent's title bar: the body stands in PrintSettingsTopBar.
                return new PrintSettingsTopBar(this.content).invoke(object, flags);
            case 14: {
                Composer composer = (Composer)object;
                ((Integer)flags).getClass();
                ToolbarMenu.show(callback, composer, RecomposeScopeImplKt.updateChangedFlags(0b111));
                return done;
            }
            case 13: {
                Composer composer = (Composer)object;
                int changed = (Integer)flags;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TitleBar.draw(StringResources_androidKt.stringResource(R.string.my_language_set, composer, 0), this.content, 0L, null, null, null, composer, 0, 124);
                    return done;
                }
                composer.skipToGroupEnd();
                return done;
            }
            case 12: {
                Composer composer = (Composer)object;
                ((Integer)flags).getClass();
                ToolbarAction.show(callback, composer, RecomposeScopeImplKt.updateChangedFlags(0b111));
                return done;
            }
            case 11: {
                Composer composer = (Composer)object;
                ((Integer)flags).getClass();
                // The navigation icon gets RecomposeScopeImplKt.updateChangedFlags(1) rather than the 0b111 used by
                // the toolbar kinds.
                NavigationIcon.show(callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return done;
            }
            case 10:
                // The support-mail page's title bar: the body stands in FeedbackTopBar.
                return new FeedbackTopBar(this.content).invoke(object, flags);
            case 9:
                // The favourites labels page's title bar: the body stands in FavoriteLabelsTopBar.
                return new FavoriteLabelsTopBar(this.content).invoke(object, flags);
            case 8: {
                Composer composer = (Composer)object;
                int changed = (Integer)flags;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Function0 action = this.content;
                    // A null callback draws nothing, but a group is still opened and closed.
                    if (action != null) {
                        // The two branches use different group keys, so the icon group and the
                        // empty group never share a key.
                        composer.startReplaceGroup(-975508356);
                        IconButtonKt.IconButton(action, null, false, null, null, null, IconContent.ICON, composer, 1572864, 62);
                        composer.endReplaceGroup();
                        return done;
                    }
                    composer.startReplaceGroup(-175740985);
                    composer.endReplaceGroup();
                    return done;
                }
                composer.skipToGroupEnd();
                return done;
            }
            case 7: {
                Composer composer = (Composer)object;
                int changed = (Integer)flags;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TitleBar.draw(StringResources_androidKt.stringResource(R.string.models_comment, composer, 0), this.content, 0L, null, null, null, composer, 0, 124);
                    return done;
                }
                composer.skipToGroupEnd();
                return done;
            }
            case 6: {
                Composer composer = (Composer)object;
                int changed = (Integer)flags;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TitleBar.draw(StringResources_androidKt.stringResource(R.string.models_comment_detail, composer, 0), this.content, 0L, null, null, null, composer, 0, 124);
                    return done;
                }
                composer.skipToGroupEnd();
                return done;
            }
            case 5: {
                Composer composer = (Composer)object;
                int changed = (Integer)flags;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TitleBar.draw(StringResources_androidKt.stringResource(R.string.device_bind_printer, composer, 0), this.content, 0L, null, null, null, composer, 0, 124);
                    return done;
                }
                composer.skipToGroupEnd();
                return done;
            }
            case 4:
                // The beginner guide's title bar: the body stands in UserGuideTopBar.
                return new UserGuideTopBar(this.content).invoke(object, flags);
            case 3:
                // The add-log printer choice's title bar: the body stands in AddLogTopBar.
                return new AddLogTopBar(this.content, (byte) 3).invoke(object, flags);
            case 2:
                // The date dialog's cancel button: the body stands in DialogCancelButton.
                return new DialogCancelButton(this.content).invoke(object, flags);
            case 1:
                // The add-log range page's title bar (the same feedback_add_log title as kind 3): the
                // body stands in AddLogTopBar.
                return new AddLogTopBar(this.content, (byte) 1).invoke(object, flags);
            case 0:
                // The about page's title bar: the body stands in AboutTopBar.
                return new AboutTopBar(this.content).invoke(object, flags);
        }
    }
}
