package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * One lazy-list item over a list of strings (ModelConfigContent's kind 1, the items of
 * ModelViews.MessageListPopup's warning list): the string at the item's index as an
 * accent-coloured tag.
 */
public final class WarnMessageItem implements Function4 {
  public final List type;
  public final AppColors colors;

  public WarnMessageItem(List list, AppColors appColors) {
    this.type = list;
    this.colors = appColors;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
    AppColors ThemeBlocks = colors;
    Modifier.Companion $Previous = Modifier.Companion;
        LazyItemScope it = (LazyItemScope) obj;
        int i = ((Number) obj2).intValue();
        Composer $composer = (Composer) obj3;
        int i1 = ((Number) obj4).intValue();
        int $dirty = i1;
        if ((i1 & 6) == 0) {
          $dirty |= ($composer.changed(it) ? 4 : 2);
        }
        if ((i1 & 48) == 0) {
          $dirty |= ($composer.changed(i) ? 32 : 16);
        }
        if (!$composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
          $composer.skipToGroupEnd();
        } else {
          // For variant 1, type must hold Strings; each is drawn as an accent-coloured tag with
          // padding of 6 and 3.
          String text = (String) type.get(i);
          $composer.startReplaceableGroup(-2070345791);
          long j2 = TextUnits.sp(14);
          TextStyle textStyle2 =
              Styles.textStyle(ThemeBlocks.accent, j2, null, 0L, 0, 0, 0L, 0, 16777212);
          Texts.text(text, Paddings.padding(Backgrounds.background($Previous, ThemeBlocks.surface, Backgrounds.rounded(4.0f)), 6.0f, 3.0f), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, $composer, 0, 0, 131068);
          // Only a group was opened here and no layout node, so one endGroup balances it.
          $composer.endReplaceGroup();
        }
    return Unit.INSTANCE;
  }
}
