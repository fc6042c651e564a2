/*
 * Holds one CropScreen call's arguments so the composer can replay that call when its scope is
 * invalidated. invoke hands the same arguments back with the composer it is given.
 */
package unnamed;

import android.net.Uri;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes ImageCropUtils.CropScreen with the arguments and changed flags of its last call. */
public final class CropScreenLambda implements Function2 {
    public final Uri sourceUri;
    public final Uri outputUri;
    public final Modifier modifier;
    public final CropShape shape;
    public final CropStyle cropStyle;
    public final int resultCode;
    public final Function0 onSaving;
    public final Function1 onSave;
    /**
     * The changed flags of the original CropScreen call, kept so a recomposition can pass them
     * back.
     */
    public final int changed;

    public CropScreenLambda(Uri sourceUri, Uri outputUri, Modifier modifier, CropShape shape, CropStyle cropStyle, int resultCode, Function0 onSaving, Function1 onSave, int changed) {
        this.sourceUri = sourceUri;
        this.outputUri = outputUri;
        this.modifier = modifier;
        this.shape = shape;
        this.cropStyle = cropStyle;
        this.resultCode = resultCode;
        this.onSaving = onSaving;
        this.onSave = onSave;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The composer's changedArg is unboxed and ignored. The stored flags, with bit 1 set, go
        // through updateChangedFlags instead, which marks this replay as a forced call.
        ImageCropUtils.CropScreen(sourceUri, outputUri, modifier, shape, cropStyle, resultCode, onSaving, onSave, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
