package unnamed;


import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
public final class ItemListContent implements Function3 {
    public final FilamentGroup pager;
    public final String title;
    public final zz5 labelState;

    public ItemListContent(FilamentGroup color, String str, zz5 labelState) {
        this.pager = color;
        this.title = str;
        this.labelState = labelState;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        wd0 constraints = (wd0) o;
        an3 composer = (an3) o2;
        int changed = ((Number) o3).intValue();
        if ((changed & 6) == 0) {
            changed |= composer.f(constraints) ? 4 : 2;
        }
        // The row is skipped when constraints are unchanged (slot value 2) and bit 0 is clear.
        if (composer.Q(changed & 1, (changed & 19) != 18)) {
            // At most the first four spools are shown.
            Iterable firstItems = CollectionsKt.take(this.pager.items, 4);
            // Four tiles share the width minus 18, which covers three 6-unit gaps. For example, a
            // width of 378 gives (378 - 18) / 4 = 90 per tile.
            float itemWidth = (constraints.b() - 18.0F) / 4.0F;
            ss5 modifier = ss5.f;
            vs5 fillWidth = kk8.d(modifier, 1.0F);
            sw7 measurePolicy = qw7.a(new js(6.0F, true, new CoroutineErrors((byte) 6)), llb.k0, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.T);
            mu6 locals = composer.l();
            vs5 materialized = gwb.c(composer, fillWidth);
            composer.d0();
            if (composer.S) {
                composer.k(ck4.R0);
            } else {
                composer.m0();
            }
            sza.d(rwb.h0, composer, measurePolicy);
            sza.d(rwb.g0, composer, locals);
            Integer keyHash = compositeKeyHash;
            sza.d(rwb.i0, composer, keyHash);
            sza.c(composer);
            sza.d(rwb.f0, composer, materialized);
            composer.Z(-392818668);
            for (Spool spool : (Iterable<Spool>) firstItems) {
                // Tile height is width / 0.88, so a 90-wide tile is about 102.3 tall.
                vs5 itemModifier = kk8.n(modifier, itemWidth, itemWidth / 0.88F);
                xr8 label = this.labelState;
                String selected = (String) label.getValue();
                boolean invalid = composer.h(spool);
                Object onClick = composer.L();
                // The click action is rebuilt only when the spool changes.
                if (invalid || onClick == nd1.a) {
                    onClick = new ItemClickAction(spool, label, (byte) 4);
                    composer.j0(onClick);
                }
                SpoolRow.show(itemModifier, spool, selected, this.title, (Function0) onClick, composer, 0);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
