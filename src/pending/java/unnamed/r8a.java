package unnamed;

import kotlin.collections.SetsKt;

import android.os.Build;

public final class r8a implements q8a
{
    public final g32 defaultSizes;

    public r8a()
    {
        super();
        // h32.f is used on API 34 and newer, and uo3.h0 below that.
        this.defaultSizes = ( Build.VERSION.SDK_INT >= 34 ) ? h32.f : uo3.h0;
        SetsKt.setOf( new Integer[]{ 1, 2, 4, 8, 16, 32, 64, 128 } );
    }
}
