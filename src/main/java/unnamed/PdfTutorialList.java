package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import com.qiditech.maker.R;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import java.util.Iterator;
import java.util.List;

/**
 * The user guide's PDF manuals in their card's column: the my_pdf_tutorial title, then one row per
 * GuidePdf of the PdfList, whose click hands onClick that GuidePdf. This is ComposeLambda4 kind 4's
 * body, moved here unchanged; that R8 group stays pending on its other kinds.
 */
public final class PdfTutorialList implements Function3 {
    public final AppColors first;
    public final Object second;
    public final Function1 third;

    public PdfTutorialList(AppColors colors, Object pdfs, Function1 onClick) {
        this.first = colors;
        this.second = pdfs;
        this.third = onClick;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        AppColors colors = (AppColors) first;
        PdfList pdfs = (PdfList) second;
        Function1 onClick = (Function1) third;
        ColumnScope scope = (ColumnScope) arg0;
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        scope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            String title = StringResources_androidKt.stringResource(R.string.my_pdf_tutorial, composer, 0);
            long fontSize = TextUnits.sp(16);
            long textColor = colors.text;
            Texts.text(title, Paddings.padding(Modifier.Companion, 12.0F, 0.0F, 0.0F, 0.0F, 14), textColor, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 262120);
            // items is cast unchecked. A non-GuidePdf element fails with
            // ClassCastException when it is read in the loop.
            for (GuidePdf tutorial : (List<GuidePdf>) pdfs.items) {
                // The handler is rebuilt when onClick changes or this tutorial changes
                // by instance.
                boolean invalid = composer.changed(onClick) | composer.changedInstance(tutorial);
                Object handler = composer.rememberedValue();
                if (invalid || handler == empty) {
                    handler = new ItemClickAction(onClick, tutorial, (byte) 17);
                    composer.updateRememberedValue(handler);
                }
                PdfTutorialItems.item(tutorial, (Function0) handler, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
