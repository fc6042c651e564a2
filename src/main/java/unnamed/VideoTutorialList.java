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
 * The user guide's video tutorials in their card's column: the my_video_tutorial title, then one
 * row per WebVideo, whose click hands onClick the WebVideoNavKey of the list at that video
 * (VideoClickHandler). This is ComposeLambda4 kind 3's body, moved here unchanged; that R8 group
 * stays pending on its other kinds.
 */
public final class VideoTutorialList implements Function3 {
    public final AppColors first;
    public final Object second;
    public final Function1 third;

    public VideoTutorialList(AppColors colors, Object videos, Function1 onClick) {
        this.first = colors;
        this.second = videos;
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
        List videos = (List) second;
        Function1 onClick = (Function1) third;
        ColumnScope scope = (ColumnScope) arg0;
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        scope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            String title = StringResources_androidKt.stringResource(R.string.my_video_tutorial, composer, 0);
            long fontSize = TextUnits.sp(16);
            long textColor = colors.text;
            Texts.text(title, Paddings.padding(Modifier.Companion, 12.0F, 0.0F, 0.0F, 0.0F, 14), textColor, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 262120);
            Iterator iterator = videos.iterator();
            int index = 0;
            // Index and nextIndex track the item position separately from the
            // iterator.
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // A negative index means the counter wrapped past Integer.MAX_VALUE.
                // That is treated as an overflow and ends the loop with an exception.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                WebVideo video = (WebVideo) item;
                // The click handler captures onClick, the index and the list. It is
                // rebuilt when any of them changes, the list being compared by
                // instance.
                boolean invalid = composer.changed(onClick) | composer.changed(index)
                        | composer.changedInstance(videos);
                Object handler = composer.rememberedValue();
                if (invalid || handler == empty) {
                    handler = new VideoClickHandler(onClick, index, videos);
                    composer.updateRememberedValue(handler);
                }
                VideoTutorialItems.item(video, (Function0) handler, composer, 0);
                index = nextIndex;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
