package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.ButtonKt;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.Function;
import java.util.List;

/**
 * kind picks which composable o invokes. flag, payload and content are the arguments for that
 * call, and o always returns Unit.a.
 */
public final class ComposeLambda5 implements Function2 {
    public final byte kind;
    public final Object payload;
    public final boolean flag;
    public final Object content;

    /**
     * Kind 5 forwards flag and both callbacks to u6b.b; the int argument is ignored.
     */
    public ComposeLambda5(boolean flag, Function0 payload, Function0 content, int unused) {
        this.kind = 5;
        this.flag = flag;
        this.payload = payload;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte b = kind;
        Unit unit = Unit.INSTANCE;
        Object obj = content;
        Object obj2 = payload;
        boolean flag = this.flag;
        switch (b) {
            case 0: {
                Function1 composable = (Function1) obj2;
                AppColors composable2 = (AppColors) obj;
                Composer composer = (Composer) arg1;
                int i = (Integer) arg2;
                // Kind 0 reads change bits from arg2. When composer.Q returns false, T() is called
                // instead of emitting, so nothing is composed.
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    if (flag) {
                        // Both branches open and close a group with different keys, so the group
                        // structure stays balanced whichever way flag goes.
                        composer.startReplaceGroup(-1542159879);
                        boolean changed = composer.changed(composable);
                        Object obj3 = composer.rememberedValue();
                        // The click is kept in the composer slot and rebuilt only when
                        // composable changed or the slot still holds Composer.Companion.a.
                        // Its lambda, fv kind 4 (which value it hands composable can't be told), is in
                        // no file, so the button takes ProviderFactory kind 7's empty click.
                        if (changed || obj3 == Composer.Companion.getEmpty()) {
                            obj3 = new ProviderFactory((byte) 7);
                            composer.updateRememberedValue(obj3);
                        }
                        ButtonKt.TextButton((Function0) obj3, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1409484331, true, new SupportScreenSlots(composable2, (byte) 6), composer, 54), composer, 805306368, 0x1fe);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-562171841);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                String str = (String) obj;
                Function1 callback = (Function1) obj2;
                Composer composer2 = (Composer) arg1;
                // Cases 1 to 5 ignore arg2 and pass a fixed hub.b value as the last argument.
                int changed$default = RecomposeScopeImplKt.updateChangedFlags(1);
                // The restart of wka.d(label, flag, callback) stays out: that composable is in no file (nor is
                // anything that builds this kind).
                // wka.d(str, flag, callback, composer2, changed$default);
                return unit;
            }
            case 2: {
                FavoriteModel favoriteModel = (FavoriteModel) obj;
                Function1 callback2 = (Function1) obj2;
                Composer composer3 = (Composer) arg1;
                int changed$default2 = RecomposeScopeImplKt.updateChangedFlags(1);
                // The restart of iib.a(favoriteModel, flag, callback) stays out: that composable is in no file (nor is
                // anything that builds this kind).
                // iib.a(favoriteModel, flag, callback2, composer3, changed$default2);
                return unit;
            }
            case 3: {
                List list = (List) obj2;
                Function2 function = (Function2) obj;
                Composer composer4 = (Composer) arg1;
                // drawMaterialList's restart, now MaterialListRestart kind 3 (which MaterialListKt builds).
                return new MaterialListRestart(list, flag, function, 384, b).invoke(composer4, arg2);
            }
            case 4: {
                SpoolInfo spoolInfo = (SpoolInfo) obj2;
                Function0 callback3 = (Function0) obj;
                Composer composer5 = (Composer) arg1;
                // drawMaterialItem's restart, now MaterialListRestart kind 4.
                return new MaterialListRestart(spoolInfo, flag, callback3, 0, b).invoke(composer5, arg2);
            }
            default: {
                Function0 callback4 = (Function0) obj2;
                Function0 callback5 = (Function0) obj;
                Composer composer6 = (Composer) arg1;
                int changed$default5 = RecomposeScopeImplKt.updateChangedFlags(1);
                // The restart of u6b.b(flag, callback, callback) stays out: that composable is in no file (nor is
                // anything that builds this kind).
                // u6b.b(flag, callback4, callback5, composer6, changed$default5);
                return unit;
            }
        }
    }

    /**
     * The caller supplies kind; the casts in o require content and payload to match that branch,
     * or a ClassCastException follows.
     */
    public ComposeLambda5(Object content, boolean flag, Function1 payload, int unused, byte kind) {
        this.kind = kind;
        this.content = content;
        this.flag = flag;
        this.payload = payload;
    }

    /**
     * As above, payload and content must match the types cast by the chosen kind.
     */
    public ComposeLambda5(Object payload, boolean flag, Function content, int unused, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
        this.content = content;
    }

    /**
     * Kind 0 draws the composable only while flag is true.
     */
    public ComposeLambda5(boolean flag, Function1 payload, AppColors content) {
        this.kind = 0;
        this.flag = flag;
        this.payload = payload;
        this.content = content;
    }
}
