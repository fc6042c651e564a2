package unnamed;


import kotlin.jvm.functions.Function2;
import kotlin.Unit;
/**
 * Argument order alone picks the mode: state first gives mode 0, state last gives mode 1.
 */
public final class ComposeContentFunction implements Function2 {
    public final byte mode;
    public final ScreenParams params;
    public final ic1 composer;
    public final ScreenState state;

    public ComposeContentFunction(ScreenState state, ScreenParams params, ic1 composer) {
        this.mode = 0;
        this.state = state;
        this.params = params;
        this.composer = composer;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        ScreenState state = this.state;
        ic1 composableLambda = this.composer;
        ScreenParams params = this.params;
        an3 composer = (an3) p1;
        int intValue = ((Integer) p2).intValue();
        switch (b) {
            case 0:
                if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
                    // Mode 0 wraps a mode 1 instance, so its content is rendered inside the host.
                    ComposeContentFunction content = new ComposeContentFunction(params, composableLambda, state);
                    ContentHost.render(state, LambdaFactory.create(201187952, content, composer), composer, 48);
                } else {
                    // When Q returns false, T is called and no content is emitted.
                    composer.T();
                }
                return unit;
            default:
                if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
                    ContentLambda contentLambda = new ContentLambda(composableLambda, state);
                    ParcelWriter.provide(RangeHelpers.sharedCache.lookup(params), LambdaFactory.create(1199015344, contentLambda, composer), composer, 56);
                } else {
                    composer.T();
                }
                return unit;
        }
    }

    public ComposeContentFunction(ScreenParams params, ic1 composer, ScreenState state) {
        this.mode = 1;
        this.params = params;
        this.composer = composer;
        this.state = state;
    }
}
