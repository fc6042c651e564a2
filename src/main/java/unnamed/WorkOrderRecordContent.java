package unnamed;

import kotlin.jvm.functions.Function7;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.text.input.TextFieldState;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.net.Uri;
import com.oblevia.maker.MainActivity;
import com.qiditech.maker.R;
import java.util.ArrayList;
import java.util.List;

/**
 * One record of a work order's processing history (FeedbackComposables.ContentBox's content): the
 * author's avatar, name and time, the text, the pictures (FeedbackComposables.AttachmentsSection) and
 * the other files (FeedbackComposables.AttachmentItems), over a divider. This is ComposeLambda3 kind
 * 26's body, which FeedbackComposables builds; the group's case 26 hands over to this class.
 */
public final class WorkOrderRecordContent implements Function2 {
    public final WorkOrderDetail first;
    public final AppColors second;
    public final Function2 third;
    public final Function1 fourth;

    public WorkOrderRecordContent(WorkOrderDetail first, AppColors second, Function2 third, Function1 fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        Function0 nodeFactory = ComposerUpdater.CONSTRUCTOR;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        Object fourth = this.fourth;
        WorkOrderDetail detail = (WorkOrderDetail) first;
        AppColors colors = (AppColors) second;
        Function2 onAttachmentClick = (Function2) third;
        Function1 onItemClick = (Function1) fourth;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        Alignment topStart = Alignment.Companion.getTopStart();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier modifierCompanion = Modifier.Companion;
            Modifier columnModifier = Paddings.padding(Paddings.padding(Sizes.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 14.0F, 0.0F, 0.0F, 13), 20.0F, 0.0F, 2);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposerUpdater.SET_MEASURE_POLICY;
            ComposerUpdater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocals = ComposerUpdater.SET_COMPOSITION_LOCALS;
            ComposerUpdater.set(setLocals, composer, columnLocals);
            Integer columnKeyHashValue = columnKeyHash;
            Function2 setKeyHash = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
            ComposerUpdater.set(setKeyHash, composer, columnKeyHashValue);
            ComposerUpdater.reconcile(composer);
            Function2 setModifier = ComposerUpdater.SET_MODIFIER;
            ComposerUpdater.set(setModifier, composer, columnMaterialized);
            // The row holds avatar, name and time. The weighted spacer between name and
            // time takes the remaining width, pushing the time to the row's end.
            Modifier rowModifier = Sizes.fillMaxWidth(modifierCompanion, 1.0F);
            Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, rowPolicy);
            ComposerUpdater.set(setLocals, composer, rowLocals);
            ComposerUpdater.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, rowMaterialized);
            // The avatar is clipped to a 24 circle and followed by 6 of space before the
            // name.
            AsyncImages.asyncImage(detail.avatar, null, ClipKt.clip(Sizes.size(modifierCompanion, 24.0F), RoundedCornerShapeKt.getCircleShape()), composer, 48, 0, 2040);
            SpacerKt.Spacer(Sizes.width(modifierCompanion, 6.0F), composer, 0);
            String name = detail.name;
            long nameSize = TextUnits.sp(16);
            FontWeight nameWeight = FontWeight.Companion.getBold();
            long nameColor = colors.text;
            Texts.text(name, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(nameColor, nameSize, nameWeight, 0L, 0, 0, 0L, 0, 16777208), composer, 0, 0, 131070);
            SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
            String createdTime = detail.createdTime;
            long timeSize = TextUnits.sp(12);
            // The time and the description use the same color value.
            long timeColor = ColorKt.Color(4286019447L);
            Texts.text(createdTime, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(timeColor, timeSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
            // Closes the row, so the description below is a child of the column.
            composer.endNode();
            String description = detail.description;
            long descriptionSize = TextUnits.sp(14);
            long descriptionColor = ColorKt.Color(4286019447L);
            TextStyle descriptionStyle = Styles.textStyle(descriptionColor, descriptionSize, null, 0L, 0, 0, 0L, 0, 16777212);
            // The description, the attachments box and the detached items all get the same
            // 30/8 padding, so they line up in one indented column.
            Texts.text(description, Paddings.padding(modifierCompanion, 30.0F, 8.0F, 0.0F, 0.0F, 12), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 48, 0, 131068);
            // An empty outcome still opens and closes a replace group, so each outcome
            // keeps its own key and switching between them doesn't mix slots.
            // filterAttached runs again for the section below, while the detached list is
            // computed once and reused.
            if (detail.filterAttached().isEmpty()) {
                composer.startReplaceGroup(927200789);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1909757039);
                Modifier attachedModifier = Paddings.padding(modifierCompanion, 30.0F, 8.0F, 0.0F, 0.0F, 12);
                MeasurePolicy attachedPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int attachedKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap attachedLocals = composer.getCurrentCompositionLocalMap();
                Modifier attachedMaterialized = ComposedModifierKt.materializeModifier(composer, attachedModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(setMeasurePolicy, composer, attachedPolicy);
                ComposerUpdater.set(setLocals, composer, attachedLocals);
                ComposerUpdater.setCompositeKeyHash(attachedKeyHash, composer, setKeyHash, composer);
                ComposerUpdater.set(setModifier, composer, attachedMaterialized);
                FeedbackComposables.AttachmentsSection(detail.filterAttached(), onAttachmentClick, composer, 0);
                composer.endNode();
                // The first end closes the box node, the second closes the replace group.
                composer.endReplaceGroup();
            }
            ArrayList detachedItems = detail.filterDetached();
            if (detachedItems.isEmpty()) {
                composer.startReplaceGroup(927404149);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1909750045);
                Modifier detachedModifier = Paddings.padding(modifierCompanion, 30.0F, 8.0F, 0.0F, 0.0F, 12);
                MeasurePolicy detachedPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int detachedKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap detachedLocals = composer.getCurrentCompositionLocalMap();
                Modifier detachedMaterialized = ComposedModifierKt.materializeModifier(composer, detachedModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(setMeasurePolicy, composer, detachedPolicy);
                ComposerUpdater.set(setLocals, composer, detachedLocals);
                ComposerUpdater.setCompositeKeyHash(detachedKeyHash, composer, setKeyHash, composer);
                ComposerUpdater.set(setModifier, composer, detachedMaterialized);
                FeedbackComposables.AttachmentItems(detachedItems, onItemClick, composer, 0);
                composer.endNode();
                composer.endReplaceGroup();
            }
            long dividerColor = GreyTones.LINE;
            Icons.horizontalDivider(Paddings.padding(modifierCompanion, 0.0F, 30.0F, 0.0F, 0.0F, 13), 0.0F, dividerColor, composer, 6, 2);
            // Closes the column node opened at the top of this body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
