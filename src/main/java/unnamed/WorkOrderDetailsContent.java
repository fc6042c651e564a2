package unnamed;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.foundation.text.input.internal.CursorAnimationState;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.foundation.lazy.layout.LazyLayoutAccess;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import kotlin.Function;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import android.content.Context;
import android.os.Build;
import android.view.View;
import com.qiditech.maker.R;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.foundation.lazy.grid.GridCells;
import kotlin.reflect.KFunction;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler_androidKt;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.lazy.layout.AndroidPrefetchScheduler;

/**
 * The work order's details under its expanded info header (FeedbackComposables.ProblemTypeSection):
 * its number, time and description, its pictures and its other files. This is ComposeLambda2 kind
 * 17's body (renderFeedbackDetails), which FeedbackComposables builds; the group's case 17 hands over
 * to this class.
 */
public final class WorkOrderDetailsContent implements Function3 {
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   public WorkOrderDetailsContent(Object second, Object third, Object first, Object fourth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      String orderId = (String)this.second;
      WorkOrderDetail item = (WorkOrderDetail)this.third;
      Function2 onImageClick = (Function2)this.first;
      Function1 onFileClick = (Function1)this.fourth;
      AnimatedVisibilityScope scope = (AnimatedVisibilityScope)receiver;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      Alignment center = Alignment.Companion.getCenter();
      scope.getClass();
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         Modifier modifierEmpty = Modifier.Companion;
         Modifier columnModifier = Sizes.fillMaxWidth(modifierEmpty, 1.0F);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(12.0F), Alignment.Companion.getStart(), composer, 6);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
         ComposeUiNode.Companion.getClass();
         composer.startNode();
         boolean inserting = composer.getInserting();
         Function0 nodeFactory = ComposerUpdater.CONSTRUCTOR;
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Function2 setPolicy = ComposerUpdater.SET_MEASURE_POLICY;
         ComposerUpdater.set(setPolicy, composer, columnPolicy);
         Function2 setLocals = ComposerUpdater.SET_COMPOSITION_LOCALS;
         ComposerUpdater.set(setLocals, composer, locals);
         Integer hash = keyHash;
         Function2 setHash = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
         ComposerUpdater.set(setHash, composer, hash);
         ComposerUpdater.reconcile(composer);
         Function2 setModifier = ComposerUpdater.SET_MODIFIER;
         ComposerUpdater.set(setModifier, composer, materialized);
         FeedbackComposables.SectionTitle(R.string.feedback_work_order_id_label, 0, composer, orderId);
         FeedbackComposables.SectionTitle(R.string.feedback_created_time, 0, composer, item.createdTime);
         FeedbackComposables.SectionTitle(R.string.feedback_question_description, 0, composer, item.description);
         // Both branches open a group with their own key, so whether images exist does not shift
         // the files box's slots.
         if (!item.filterAttached().isEmpty()) {
            composer.startReplaceGroup(-883017815);
            Modifier boxModifier = Paddings.padding(modifierEmpty, 20.0F, 0.0F, 2);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            composer.startNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            ComposerUpdater.set(setPolicy, composer, boxPolicy);
            ComposerUpdater.set(setLocals, composer, boxLocals);
            ComposerUpdater.setCompositeKeyHash(boxHash, composer, setHash, composer);
            ComposerUpdater.set(setModifier, composer, boxMaterialized);
            FeedbackComposables.AttachmentsSection(item.filterAttached(), onImageClick, composer, 0);
            composer.endNode();
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1603586078);
            composer.endReplaceGroup();
         }

         if (!item.filterDetached().isEmpty()) {
            composer.startReplaceGroup(-883010820);
            Modifier boxModifier = Paddings.padding(modifierEmpty, 20.0F, 0.0F, 2);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            composer.startNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            ComposerUpdater.set(setPolicy, composer, boxPolicy);
            ComposerUpdater.set(setLocals, composer, boxLocals);
            ComposerUpdater.setCompositeKeyHash(boxHash, composer, setHash, composer);
            ComposerUpdater.set(setModifier, composer, boxMaterialized);
            FeedbackComposables.AttachmentItems(item.filterDetached(), onFileClick, composer, 0);
            composer.endNode();
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1603412478);
            composer.endReplaceGroup();
         }

         SpacerKt.Spacer(Sizes.height(modifierEmpty, 2.0F), composer, 0);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
