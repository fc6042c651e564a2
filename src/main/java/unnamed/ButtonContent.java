/*
 * Composable lambda that captures a slot lambda, a modifier, icon and label slots, a shape and
 * five packed colors when it is constructed. Each time the Compose runtime invokes it with a
 * Composer, it renders them all by calling AlertDialogContents.content. The change flags passed in
 * are cast but not used, and a fixed value derived from the constant 7 is passed on instead.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;


import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
/**
 * Holds a button's colors, shapes and slots, and passes them all to AlertDialogContent (AlertDialogContents.content) whenever it is invoked.
 */
public final class ButtonContent implements Function2
{
    public final ComposableLambdaImpl colors;
    public final Modifier modifier;
    public final Function2 icon;
    public final Function2 label;
    public final Shape shape;
    /**
     * The five color fields are packed long color values, forwarded unchanged in the order they
     * are declared here.
     */
    public final long containerColor;
    public final long disabledContainerColor;
    public final long borderColor;
    public final long disabledBorderColor;
    public final long disabledContentColor;

    public ButtonContent( final ComposableLambdaImpl colors, final Modifier modifier, final Function2 icon, final Function2 label, final Shape shape, final long containerColor, final long disabledContainerColor, final long borderColor, final long disabledBorderColor, final long disabledContentColor, final int mask )
    {
        super();
        this.colors = colors;
        this.modifier = modifier;
        this.icon = icon;
        this.label = label;
        this.shape = shape;
        this.containerColor = containerColor;
        this.disabledContainerColor = disabledContainerColor;
        this.borderColor = borderColor;
        this.disabledBorderColor = disabledBorderColor;
        this.disabledContentColor = disabledContentColor;
    }

    @Override
    public final Object invoke( final Object composerArg, final Object changedArg )
    {
        // The runtime passes the Composer as a plain Object; a wrong type fails here with
        // ClassCastException.
        final Composer composer = (Composer)composerArg;
        ( (Integer)changedArg ).getClass();
        // The flags are computed from the constant 7 rather than from changedArg, so
        // AlertDialogContents.content receives the same change bits on every invocation.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(7);
        AlertDialogContents.content( this.colors, this.modifier, this.icon, this.label, this.shape, this.containerColor, this.disabledContainerColor, this.borderColor, this.disabledBorderColor, this.disabledContentColor, composer, changed );
        // The call above does the rendering as a side effect; Unit is returned only because
        // Function2 must return an Object.
        return Unit.INSTANCE;
    }
}
