/*
 * Draws one of several Compose screens from a single lambda object: a printer picker, a feedback
 * reply form, a serial-number list, a wrapper that renders a navigation entry inside a chain of
 * decorators, and a save-to-folder panel. Each constructor spreads its arguments over the same six
 * untyped fields, using a different order for each mode. invoke reads the mode byte and casts the
 * fields back in the matching order, so a field set that does not fit its mode throws
 * ClassCastException. Every layout branch opens nodes the same way and closes each one with
 * endNode. Click handlers and list builders are cached in composer slots and are rebuilt only when
 * one of their inputs reports a change.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.Alignment.Horizontal;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;


import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.qiditech.maker.R;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.Set;
import java.util.HashSet;
import androidx.navigation3.runtime.NavEntry;
import androidx.navigation3.runtime.NavEntryDecorator;
import androidx.compose.ui.draw.ShadowKt;

// 功能：按 mode 渲染的内容 lambda（反馈页的选择打印机/描述与回复/输入 SN，依次嵌套提供的内容，收藏夹"保存到"面板）
public final class FeedbackFormContent implements Function3 {

    /*
     * mode 分发（同一字段集，按 mode 分发到 5 套版面）：
     *   0 = 选择打印机（提示文案 + 列表 + 添加设备按钮）
     *   1 = 反馈描述输入 + 回复按钮
     *   2 = SN 列表 + 输入 SN 按钮
     *   3 = 去重后依次嵌套提供的内容并渲染
     *   4 = 收藏夹：保存到文件夹（标题、新建文件夹、文件夹列表、确认按钮）
     */
    public final byte mode;
    /**
     * These six slots carry different types in each mode. For example, onAction holds the
     * selected-printer State in mode 0, the TextFieldState in mode 1 and the close callback in
     * mode 4, so the cast in invoke is what gives each slot its meaning.
     */
    public final Object theme, label, inputState, onAction, onClick, onDismiss;

    /**
     * The caller supplies the mode here. It only works for modes whose casts accept these types:
     * mode 0 expects colors, view model, printer State, selection State, a Function1 and a
     * Function0. Mode 3 expects key Sets in obj and obj3, the effect key in obj2, a decorator List
     * in obj5 and a NavEntry in obj6.
     */
    public FeedbackFormContent(Object obj, Object obj2, Object obj3, State obj4, Object obj5, Object obj6, byte b) {
        this.mode = b;
        this.theme = obj; this.label = obj2; this.inputState = obj3; this.onAction = obj4; this.onClick = obj5; this.onDismiss = obj6;
    }

    /**
     * The SN list data goes into inputState and the selected serial into label. The three
     * callbacks go into onClick, onDismiss and onAction, matching the casts in case 2.
     */
    public FeedbackFormContent(AppColors colors, State items, String sn, Function1 onItemSelected, Function0 onItemAction, Function0 onInputSn) {
        this.mode = 2;
        this.theme = colors;
        this.inputState = items;
        this.label = sn;
        this.onClick = onItemSelected;
        this.onDismiss = onItemAction;
        this.onAction = onInputSn;
    }

    /**
     * The form state is stored out of name order: the text state goes into onAction, the
     * attachments into onClick, the view model into label, the feedback id into onDismiss and the
     * enabled flag into inputState. Case 1 reads them back in exactly this layout.
     */
    public FeedbackFormContent(AppColors colors, TextFieldState textState, MutableState attachments, FeedbackViewModel viewModel, String feedbackId, State submitEnabled) {
        this.mode = 1;
        this.theme = colors;
        this.onAction = textState;
        this.onClick = attachments;
        this.label = viewModel;
        this.onDismiss = feedbackId;
        this.inputState = submitEnabled;
    }

    /**
     * The folder list goes into theme and the selected set into label. The per-folder callback
     * goes into inputState, and the create, confirm and close callbacks go into onDismiss, onClick
     * and onAction, which case 4 reads back.
     */
    public FeedbackFormContent(List folders, Set selected, Function1 folderCallback, Function0 onCreateFolder, Function1 onConfirm, Function0 onClose) {
        this.mode = 4;
        this.theme = folders;
        this.label = selected;
        this.inputState = folderCallback;
        this.onDismiss = onCreateFolder;
        this.onClick = onConfirm;
        this.onAction = onClose;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        byte mode = this.mode;
        Modifier modifier = Modifier.Companion;
        Shape rectangle = RectangleShapeKt.getRectangleShape();
        // This factory is passed to createNode whenever a layout node is being inserted for the
        // first time. On recomposition the existing node is reused instead.
        Function0 nodeFactory = ComposerUpdater.CONSTRUCTOR;
        Object label = this.label;
        Unit unit = Unit.INSTANCE;
        // rememberedValue returns this sentinel when a slot has never been filled. Every cache
        // check below compares against it to decide whether to build the cached object.
        Object empty = Composer.Companion.getEmpty();
        Object onAction = this.onAction;
        Object onClick = this.onClick;
        Object onDismiss = this.onDismiss;
        Object inputState = this.inputState;
        Object theme = this.theme;
        // Any mode value other than 0 to 3 falls to the default branch, so mode 4 is not checked
        // explicitly.
        switch (mode) {
            case 0:
                {
                    AppColors colors = (AppColors) theme;
                    FeedbackViewModel viewModel = (FeedbackViewModel) label;
                    State printers = (State) inputState;
                    State selected = (State) onAction;
                    Function1 onSelect = (Function1) onClick;
                    Function0 onAddDevice = (Function0) onDismiss;
                    PaddingValues padding = (PaddingValues) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // If the caller has not already stated whether the padding changed, the code
                    // asks the composer and records 4 for changed or 2 for unchanged.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(padding) ? 4 : 2;
                    }
                    // The body is skipped only when bits 16 and 2 are set and bit 1 is clear, that
                    // is, when the padding was reported unchanged and the composer permits
                    // skipping. For example, incoming flags of 0 with unchanged padding become 2,
                    // and since 2 & 0x13 is 2, not 18, the body runs.
                    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        Modifier fullSize = Sizes.fillMaxSize();
                        // The background is applied before the padding, so the surface color also
                        // fills the area under the Scaffold-style insets.
                        Modifier rootModifier = Paddings.padding(Backgrounds.background(fullSize, colors.surface, rectangle), padding);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        // The key hash, the composition locals and the materialized modifier are
                        // read before startNode and then written onto the node. Every startNode in
                        // this method follows this pattern and must be matched by exactly one
                        // endNode.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap scope = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
                        composer.startNode();
                        // On first composition a fresh layout node is created. Afterwards the same
                        // node is reused and the four setters below only update it.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposerUpdater.SET_MEASURE_POLICY;
                        ComposerUpdater.set(setPolicy, composer, columnPolicy);
                        Function2 setLocals = ComposerUpdater.SET_COMPOSITION_LOCALS;
                        ComposerUpdater.set(setLocals, composer, scope);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
                        ComposerUpdater.set(setKeyHash, composer, keyHashValue);
                        ComposerUpdater.reconcile(composer);
                        Function2 setModifier = ComposerUpdater.SET_MODIFIER;
                        ComposerUpdater.set(setModifier, composer, materialized);

                        // ── 第 1 行：tip 文案 ─────────────────────────────────────────────────────
                        composer.startReplaceGroup(2023116168);
                        // The tip is assembled as one styled string: a bold 20sp "1/2 " step
                        // marker, then the first tip in the base style, then the second tip in the
                        // accent color.
                        AnnotatedString.Builder builder = new AnnotatedString.Builder();
                        int stepStyle = builder.pushStyle(Styles.spanStyle(0L, TextUnits.sp(20), FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L,
                                null, null, 65529));
                        // The try/finally guarantees that pop runs even if append throws, so the
                        // bold style never leaks into the text that follows. pop(stepStyle)
                        // removes every style pushed since that index.
                        try {
                            builder.append("1/2 ");
                        } finally {
                            builder.pop(stepStyle);
                        }
                        builder.append(StringResources_androidKt.stringResource(R.string.feedback_select_printer_tip1, composer, 0));
                        // tip2 使用强调色
                        int accentStyle = builder.pushStyle(Styles.spanStyle(colors.accent, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                null, 65534));
                        try {
                            builder.append(StringResources_androidKt.stringResource(R.string.feedback_select_printer_tip2, composer, 0));
                        } finally {
                            builder.pop(accentStyle);
                        }
                        AnnotatedString tipText = builder.toAnnotatedString();
                        composer.endReplaceGroup();
                        // The base 14sp text color comes from the passed colors. The spans above
                        // only override size and weight, or color, on top of it.
                        TextStyle tipStyle = Styles.textStyle(colors.text, TextUnits.sp(14), null, 0L, 0, 0, 0L, 0, 16777212);
                        Texts.text(tipText, Paddings.padding(modifier, 18.0F, 24.0F), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, tipStyle, composer, 0,
                                0, 262140);

                        // ── 第 2 行：打印机列表 ──────────────────────────────────────────────────
                        Modifier listModifier = Sizes.fillMaxWidth(modifier, 1.0F).then(new LayoutWeightElement(1.0F, true));
                        // This Box takes full width and weight 1 with fill, so it receives
                        // whatever height remains between the tip text and the bottom button
                        // column. It centers its child, which matters for the empty-state view.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int listKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap listScope = composer.getCurrentCompositionLocalMap();
                        Modifier listMaterialized = ComposedModifierKt.materializeModifier(composer, listModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(setPolicy, composer, boxPolicy);
                        ComposerUpdater.set(setLocals, composer, listScope);
                        ComposerUpdater.setCompositeKeyHash(listKeyHash, composer, setKeyHash, composer);
                        ComposerUpdater.set(setModifier, composer, listMaterialized);
                        String tip3 = StringResources_androidKt.stringResource(R.string.feedback_select_printer_tip3, composer, 0);
                        // Reading the State value during composition subscribes this branch to it.
                        // A change between an empty and a non-empty list therefore swaps between
                        // the lazy list and the empty view on the next recomposition.
                        if (!((List) printers.getValue()).isEmpty()) {
                            composer.startReplaceGroup(-983125968);
                            // The bitwise | is used instead of || so that every changed call runs
                            // on each pass. Each call reads its own composer slot, and
                            // short-circuiting would shift the slots that later calls read.
                            boolean listChanged = composer.changed(printers) | composer.changed(selected) | composer.changed(onSelect) | composer.changedInstance(viewModel) | composer.changed(tip3);
                            Object listContent = composer.rememberedValue();
                            // The list builder is rebuilt only when the printers, selection,
                            // callback, view model or tip string changes. Otherwise LazyColumn
                            // gets the same instance back and can reuse its content.
                            if (listChanged || listContent == empty) {
                                listContent = new WorkOrderPrinterList(printers, viewModel, selected, onSelect, tip3);
                                composer.updateRememberedValue(listContent);
                            }
                            LazyDslKt.LazyColumn(fullSize, null, null, false, null, null, null, false, null, (Function1) listContent, composer, 6, 510);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-983103322);
                            // The replace groups around the two branches give the list and the
                            // empty state separate slot ranges, so switching between them does not
                            // mix their remembered values.
                            EmptyViews.emptyState(0, 3, composer, null, false);
                            composer.endReplaceGroup();
                        }
                        // This closes the list Box. The bottom column opened next is a sibling
                        // inside the root column.
                        composer.endNode();

                        // ── 底部：添加设备按钮 ────────────────────────────────────────────────────
                        Modifier bottomModifier = Paddings.padding(Sizes.fillMaxWidth(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 65.0F, 7);
                        Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                        MeasurePolicy bottomPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(5.0F), centerHorizontally, composer, 54);
                        int bottomKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap bottomScope = composer.getCurrentCompositionLocalMap();
                        Modifier bottomMaterialized = ComposedModifierKt.materializeModifier(composer, bottomModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(setPolicy, composer, bottomPolicy);
                        ComposerUpdater.set(setLocals, composer, bottomScope);
                        ComposerUpdater.setCompositeKeyHash(bottomKeyHash, composer, setKeyHash, composer);
                        ComposerUpdater.set(setModifier, composer, bottomMaterialized);
                        Painter addIcon = PainterResources_androidKt.painterResource(R.drawable.feedback_add_device, composer, 0);
                        // The clip to a circle comes before clickable, so the click ripple is also
                        // cut to the circle.
                        Modifier iconModifier = ClipKt.clip(modifier, RoundedCornerShapeKt.getCircleShape());
                        boolean callbackChanged = composer.changed(onAddDevice);
                        Object clickAction = composer.rememberedValue();
                        // The click wrapper is rebuilt only when the onAddDevice callback changes,
                        // which keeps the clickable modifier stable across recompositions.
                        if (callbackChanged || clickAction == empty) {
                            clickAction = new ClickAction(onAddDevice, (byte) 2);
                            composer.updateRememberedValue(clickAction);
                        }
                        ImageKt.Image(addIcon, null, Clickables.clickable(iconModifier, false, null, (Function0) clickAction, 15), null, null, 0.0F, null, composer, 56, 120);
                        String text = StringResources_androidKt.stringResource(R.string.feedback_add_device, composer, 0);
                        long textSize = TextUnits.sp(12);
                        long textColor = colors.text;
                        Texts.text(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                Styles.textStyle(textColor, textSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
                        composer.endNode();
                        // The first endNode closes the bottom column and the second closes the
                        // root column opened at the start of this case.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    AppColors colors = (AppColors) theme;
                    TextFieldState textState = (TextFieldState) onAction;
                    MutableState attachments = (MutableState) onClick;
                    FeedbackViewModel viewModel = (FeedbackViewModel) label;
                    String feedbackId = (String) onDismiss;
                    State submitEnabled = (State) inputState;
                    PaddingValues padding = (PaddingValues) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(padding) ? 4 : 2;
                    }
                    // The skip rule is the same as in mode 0: the body is skipped only when the
                    // padding was reported unchanged and the composer allows skipping.
                    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        Modifier fullSize = Sizes.fillMaxSize();
                        long pageBackground = colors.background;
                        long cardBackground = colors.surface;
                        // The page uses colors.background, while the description card and the
                        // footer use colors.surface, so the two areas stand out from the page.
                        Modifier rootModifier = Paddings.padding(Backgrounds.background(fullSize, pageBackground, rectangle), padding);
                        Horizontal start = Alignment.Companion.getStart();
                        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap scope = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposerUpdater.SET_MEASURE_POLICY;
                        ComposerUpdater.set(setPolicy, composer, columnPolicy);
                        Function2 setLocals = ComposerUpdater.SET_COMPOSITION_LOCALS;
                        ComposerUpdater.set(setLocals, composer, scope);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
                        ComposerUpdater.set(setKeyHash, composer, keyHashValue);
                        ComposerUpdater.reconcile(composer);
                        Function2 setModifier = ComposerUpdater.SET_MODIFIER;
                        ComposerUpdater.set(setModifier, composer, materialized);

                        // ── 反馈描述区域 ──────────────────────────────────────────────────────────
                        Modifier descriptionModifier = ScrollKt.verticalScroll(Paddings.padding(Paddings.padding(Backgrounds.background(Sizes.fillMaxWidth(modifier, 1.0F), cardBackground, rectangle), 20.0F, 0.0F, 2), 0.0F, 20.0F, 0.0F,
                                10.0F, 5), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                        // The description column is full width on the surface color and uses a
                        // vertical scroll state created in this composition. Its label, text field
                        // and attachment row can scroll when they exceed the available height.
                        MeasurePolicy descriptionPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int descriptionKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap descriptionScope = composer.getCurrentCompositionLocalMap();
                        Modifier descriptionMaterialized = ComposedModifierKt.materializeModifier(composer, descriptionModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(setPolicy, composer, descriptionPolicy);
                        ComposerUpdater.set(setLocals, composer, descriptionScope);
                        ComposerUpdater.setCompositeKeyHash(descriptionKeyHash, composer, setKeyHash, composer);
                        ComposerUpdater.set(setModifier, composer, descriptionMaterialized);
                        FormFieldKt.requiredLabel(0, 2, composer, StringResources_androidKt.stringResource(R.string.feedback_description, composer, 0), false);
                        SpacerKt.Spacer(Sizes.height(modifier, 3.0F), composer, 0);
                        Modifier fieldModifier = Sizes.height(Sizes.fillMaxWidth(modifier, 1.0F), 100.0F);
                        long clear = Colors.TRANSPARENT;
                        long white = Colors.WHITE;
                        Shape fieldShape = Backgrounds.rounded(2.0F);
                        long fieldTextSize = TextUnits.sp(14);
                        // The field text color is read from the ExtendedColorsLocal composition
                        // local rather than from the colors passed in.
                        long fieldTextColor = ((AppColors) composer.consume(ExtendedColorsLocal.colors)).text;
                        TextStyle fieldStyle = Styles.textStyle(fieldTextColor, fieldTextSize, null, 0L, 0, 0, 0L, 0, 16777212);
                        PaddingValues fieldPadding = Paddings.paddingValues(12.0F, 12.0F, 12.0F, 12.0F, 0);
                        Alignment center = Alignment.Companion.getCenter();
                        Object fieldCallback = composer.rememberedValue();
                        // This callback is remembered with no keys. It is created on the first
                        // composition of this slot and the same instance is returned afterwards.
                        if (fieldCallback == empty) {
                            fieldCallback = new WorkOrderFieldCallback((byte) 21);
                            composer.updateRememberedValue(fieldCallback);
                        }
                        Function0 onFieldAction = (Function0) fieldCallback;
                        // This value is passed to LinkText as the fieldLimit argument, together
                        // with a 100dp-high, full-width outlined field with 12dp content padding.
                        Integer fieldLimit = 3000;
                        ComposeTextDefaults.LinkText(textState, fieldModifier, TextFieldVariant.Outline, fieldStyle, null, false, 0, clear, white, 1.0F, fieldShape, 0, 7, false, onFieldAction, null, null,
                                null, fieldLimit, true, center, null, fieldPadding, composer, 818086320, 905994624, 390, 2336848);
                        SpacerKt.Spacer(Sizes.height(modifier, 16.0F), composer, 0);
                        Object attachmentContent = composer.rememberedValue();
                        // The attachment builder is also remembered with no keys. It wraps the
                        // attachments MutableState handed in on the first composition of this
                        // slot.
                        if (attachmentContent == empty) {
                            attachmentContent = new WorkOrderAttachmentItems(attachments, (byte) 24);
                            composer.updateRememberedValue(attachmentContent);
                        }
                        WorkOrderImageRow.imageRow(null, 0, 0, (Function1) attachmentContent, composer, 3072, 7);
                        // This closes the scrollable description column. The weighted Spacer that
                        // follows fills the leftover height of the root column and pushes the
                        // reply footer to the bottom.
                        composer.endNode();
                        SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);

                        // ── 底部：回复按钮 ────────────────────────────────────────────────────────
                        Modifier footerModifier = Backgrounds.background(Sizes.fillMaxWidth(modifier, 1.0F), cardBackground, rectangle);
                        // The footer is a Box on the surface color that centers the reply button.
                        // The button itself is full width with 20dp horizontal padding, 10dp top
                        // padding and 58dp bottom padding.
                        MeasurePolicy footerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                        int footerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap footerScope = composer.getCurrentCompositionLocalMap();
                        Modifier footerMaterialized = ComposedModifierKt.materializeModifier(composer, footerModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(setPolicy, composer, footerPolicy);
                        ComposerUpdater.set(setLocals, composer, footerScope);
                        ComposerUpdater.setCompositeKeyHash(footerKeyHash, composer, setKeyHash, composer);
                        ComposerUpdater.set(setModifier, composer, footerMaterialized);
                        Modifier replyModifier = Paddings.padding(Paddings.padding(Sizes.fillMaxWidth(modifier, 1.0F), 20.0F, 0.0F, 2), 0.0F, 10.0F, 0.0F, 58.0F, 5);
                        String replyText = StringResources_androidKt.stringResource(R.string.feedback_reply, composer, 0);
                        long replyTextSize = TextUnits.sp(16);
                        // Reading submitEnabled here makes the button recompose with the new
                        // enabled state whenever that State changes.
                        boolean enabled = (Boolean) submitEnabled.getValue();
                        // The reply action is rebuilt when the view model instance, the feedback
                        // id or the text state changes. The new instance captures all four of
                        // these values.
                        boolean replyChanged = composer.changedInstance(viewModel) | composer.changed(feedbackId) | composer.changed(textState);
                        Object replyAction = composer.rememberedValue();
                        if (replyChanged || replyAction == empty) {
                            replyAction = new WorkOrderReplyAction(viewModel, feedbackId, textState, attachments, (byte) 15);
                            composer.updateRememberedValue(replyAction);
                        }
                        PrimaryButton.show(196608, 472, 0L, 0L, replyTextSize, (Function0) replyAction, composer, replyModifier, null, null, replyText, enabled);
                        composer.endNode();
                        // These two endNode calls close the footer Box and the root column, in
                        // that order.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    AppColors colors = (AppColors) theme;
                    State items = (State) inputState;
                    String sn = (String) label;
                    Function1 onItemSelected = (Function1) onClick;
                    Function0 onItemAction = (Function0) onDismiss;
                    Function0 onInputSn = (Function0) onAction;
                    PaddingValues padding = (PaddingValues) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(padding) ? 4 : 2;
                    }
                    // The skip rule matches modes 0 and 1, based on whether the PaddingValues
                    // argument was reported changed.
                    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        Modifier rootModifier = Paddings.padding(Backgrounds.background(Sizes.fillMaxSize(), colors.surface, rectangle), padding);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap scope = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposerUpdater.SET_MEASURE_POLICY;
                        ComposerUpdater.set(setPolicy, composer, columnPolicy);
                        Function2 setLocals = ComposerUpdater.SET_COMPOSITION_LOCALS;
                        ComposerUpdater.set(setLocals, composer, scope);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
                        ComposerUpdater.set(setKeyHash, composer, keyHashValue);
                        ComposerUpdater.reconcile(composer);
                        Function2 setModifier = ComposerUpdater.SET_MODIFIER;
                        ComposerUpdater.set(setModifier, composer, materialized);
                        Modifier base = Modifier.Companion;
                        // A divider in a fixed color with 14dp bottom padding separates the top of
                        // the panel from the serial-number list.
                        Icons.horizontalDivider(Paddings.padding(base, 0.0F, 0.0F, 0.0F, 14.0F, 7), 0.0F, ColorKt.Color(4292861919L), composer, 390, 2);

                        // ── 列表区域 ──────────────────────────────────────────────────────────────
                        Modifier listModifier = Sizes.fillMaxWidth(base, 1.0F).then(new LayoutWeightElement(1.0F, true));
                        // The bitwise | keeps all four changed calls running on each pass. The
                        // list builder is rebuilt when the items, the selected serial or either
                        // callback changes.
                        boolean listChanged = composer.changed(items) | composer.changed(sn) | composer.changed(onItemSelected) | composer.changed(onItemAction);
                        Object listContent = composer.rememberedValue();
                        if (listChanged || listContent == empty) {
                            listContent = new WorkOrderSnList(items, sn, onItemSelected, onItemAction, (byte) 20);
                            composer.updateRememberedValue(listContent);
                        }
                        // Unlike mode 0, the weight modifier sits directly on the LazyColumn, so
                        // the list itself fills the space above the bottom button. No empty-state
                        // branch exists here.
                        LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, null, (Function1) listContent, composer, 0, 510);

                        // ── 底部：SN 输入按钮 ─────────────────────────────────────────────────
                        Modifier bottomModifier = Paddings.padding(Sizes.fillMaxWidth(base, 1.0F), 0.0F, 0.0F, 0.0F, 65.0F, 7);
                        // The bottom button area mirrors mode 0: a full-width column with 65dp
                        // bottom padding, holding a circle-clipped clickable icon and a 12sp label
                        // 5dp apart.
                        Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                        MeasurePolicy bottomPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(5.0F), centerHorizontally, composer, 54);
                        int bottomKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap bottomScope = composer.getCurrentCompositionLocalMap();
                        Modifier bottomMaterialized = ComposedModifierKt.materializeModifier(composer, bottomModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(setPolicy, composer, bottomPolicy);
                        ComposerUpdater.set(setLocals, composer, bottomScope);
                        ComposerUpdater.setCompositeKeyHash(bottomKeyHash, composer, setKeyHash, composer);
                        ComposerUpdater.set(setModifier, composer, bottomMaterialized);
                        Painter snIcon = PainterResources_androidKt.painterResource(R.drawable.feedback_input_sn, composer, 0);
                        Modifier iconModifier = ClipKt.clip(base, RoundedCornerShapeKt.getCircleShape());
                        boolean callbackChanged = composer.changed(onInputSn);
                        Object clickRelay = composer.rememberedValue();
                        // The click relay is rebuilt only when the onInputSn callback changes.
                        if (callbackChanged || clickRelay == empty) {
                            clickRelay = new WorkOrderInputSnClick(onInputSn, (byte) 22);
                            composer.updateRememberedValue(clickRelay);
                        }
                        ImageKt.Image(snIcon, null, Clickables.clickable(iconModifier, false, null, (Function0) clickRelay, 15), null, null, 0.0F, null, composer, 56, 120);
                        String text = StringResources_androidKt.stringResource(R.string.feedback_input_sn, composer, 0);
                        long textSize = TextUnits.sp(12);
                        long textColor = colors.text;
                        Texts.text(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                Styles.textStyle(textColor, textSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
                        composer.endNode();
                        // These close the bottom column and then the root column.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Set keys = (Set) theme;
                    Set previousKeys = (Set) inputState;
                    State holder = (State) onAction;
                    List entries = (List) onClick;
                    NavEntry content = (NavEntry) onDismiss;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // This mode takes no padding argument, so there is no changed check for one.
                    // The body is skipped only when bit 16 is set and bit 1 is clear.
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        boolean keysChanged = composer.changedInstance(keys);
                        Object key = this.label;
                        // The effect is rebuilt when the key object, either key set or the holder
                        // State changes. All four changed calls run every time because they are
                        // joined with bitwise |.
                        boolean changed = composer.changedInstance(key) | keysChanged | composer.changedInstance(previousKeys) | composer.changed(holder);
                        Object effect = composer.rememberedValue();
                        if (changed || effect == empty) {
                            effect = new NavEntryPopEffect(keys, key, previousKeys, holder, (byte) 2);
                            composer.updateRememberedValue(effect);
                        }
                        // DisposableEffect is keyed on label alone. A new effect instance with a
                        // different Set or holder is therefore only disposed and restarted when
                        // label itself changes.
                        EffectsKt.DisposableEffect(key, (Function1) effect, composer, 0);
                        composer.startReplaceGroup(358947325);
                        // 按出现顺序去重
                        List distinctEntries;
                        // The RandomAccess path removes duplicates with an index loop, a HashSet
                        // and an ArrayList sized to the input. Any other List goes through the
                        // library distinct. Both keep the first occurrence, so [A, B, A, C]
                        // becomes [A, B, C].
                        if (entries instanceof RandomAccess) {
                            HashSet seen = new HashSet(entries.size());
                            ArrayList filtered = new ArrayList<>(entries.size());
                            distinctEntries = filtered;
                            int size = entries.size();
                            for (int i = 0; i < size; i++) {
                                Object entry = entries.get(i);
                                if (seen.add(entry)) {
                                    filtered.add(entry);
                                }
                            }
                        } else {
                            distinctEntries = CollectionsKt.distinct(entries);
                        }
                        // 从后往前包裹，使第一个条目位于最外层
                        if (!distinctEntries.isEmpty()) {
                            // Starting from the end, each decorator wraps the content built so
                            // far. For [A, B, C], C wraps the original entry, B wraps that result,
                            // and A wraps B's result. An empty list leaves the passed entry
                            // unwrapped.
                            ListIterator iterator = distinctEntries.listIterator(distinctEntries.size());
                            while (iterator.hasPrevious()) {
                                NavEntryDecorator entry = (NavEntryDecorator) iterator.previous();
                                // Each element must be a NavEntryDecorator, or the cast fails. The
                                // new entry is built from the current content and a remembered
                                // lambda holding that decorator and the content it wraps.
                                content = new NavEntry(content, (Function3) ComposableLambdaKt.rememberComposableLambda(-330823412, true, new EntryWrapper(entry, content, (byte) 12), composer, 54));
                            }
                        }
                        composer.endReplaceGroup();
                        // The replace group is closed before rendering, and only the outermost
                        // entry has Content called on it. The inner entries are reached through
                        // the wrappers.
                        content.Content(composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    List folders = (List) theme;
                    Set selected = (Set) label;
                    Function1 folderCallback = (Function1) inputState;
                    Function0 onCreateFolder = (Function0) onDismiss;
                    Function1 onConfirm = (Function1) onClick;
                    Function0 onClose = (Function0) onAction;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // The skip rule is the same as mode 3, and scopeArg is never read in this
                    // branch.
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // The colors come from the composition local, since this mode's
                        // constructor takes no color argument.
                        AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);

                        // ── 标题行：保存到 + 新建文件夹 ───────────────────────────────────────────
                        Modifier headerModifier = Paddings.padding(Sizes.height(Sizes.fillMaxWidth(modifier, 1.0F), 56.0F), 14.0F, 0.0F, 2);
                        // The header is a 56dp-high, full-width row with 14dp horizontal padding.
                        // The weighted Spacer after the bold 18sp title pushes the create-folder
                        // button to the far end.
                        Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap scope = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposerUpdater.SET_MEASURE_POLICY;
                        ComposerUpdater.set(setPolicy, composer, rowPolicy);
                        Function2 setLocals = ComposerUpdater.SET_COMPOSITION_LOCALS;
                        ComposerUpdater.set(setLocals, composer, scope);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
                        ComposerUpdater.set(setKeyHash, composer, keyHashValue);
                        ComposerUpdater.reconcile(composer);
                        Function2 setModifier = ComposerUpdater.SET_MODIFIER;
                        ComposerUpdater.set(setModifier, composer, materialized);
                        String title = StringResources_androidKt.stringResource(R.string.models_favorites_save_to, composer, 0);
                        long titleSize = TextUnits.sp(18);
                        long titleColor = colors.text;
                        FontWeight weight = FontWeight.Companion.getBold();
                        Texts.text(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                Styles.textStyle(titleColor, titleSize, weight, 0L, 0, 0, 0L, 0, 16777208), composer, 0, 0, 131070);
                        SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
                        // The rounded 3dp clip is applied before clickable, so the touch ripple
                        // follows the rounded corners. The 3dp vertical padding comes after
                        // clickable, which keeps the padded area clickable too.
                        Modifier createModifier = ClipKt.clip(modifier, Backgrounds.rounded(3.0F));
                        boolean callbackChanged = composer.changed(onCreateFolder);
                        Object createClick = composer.rememberedValue();
                        // The create-folder click wrapper is rebuilt only when onCreateFolder
                        // changes.
                        if (callbackChanged || createClick == empty) {
                            createClick = new FolderCreateClick(onCreateFolder, (byte) 15);
                            composer.updateRememberedValue(createClick);
                        }
                        Modifier createButtonModifier = Paddings.padding(Clickables.clickable(createModifier, false, null, (Function0) createClick, 15), 0.0F, 3.0F, 1);
                        MeasurePolicy createPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(6.0F), centerVertically, composer, 54);
                        int createKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap createScope = composer.getCurrentCompositionLocalMap();
                        Modifier createMaterialized = ComposedModifierKt.materializeModifier(composer, createButtonModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(setPolicy, composer, createPolicy);
                        ComposerUpdater.set(setLocals, composer, createScope);
                        ComposerUpdater.setCompositeKeyHash(createKeyHash, composer, setKeyHash, composer);
                        ComposerUpdater.set(setModifier, composer, createMaterialized);
                        ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.models_favorites_add, composer, 0), null, null, null, null, 0.0F, null, composer, 56, 124);
                        String createText = StringResources_androidKt.stringResource(R.string.models_favorites_create_new_folder, composer, 0);
                        long createTextSize = TextUnits.sp(12);
                        long createTextColor = colors.textSecondary;
                        Texts.text(createText, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                Styles.textStyle(createTextColor, createTextSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
                        composer.endNode();
                        // The first endNode closes the create-folder row and the second closes the
                        // header row. The divider, list and footer that follow are emitted as
                        // siblings in the caller's layout, because this branch opens no root
                        // container.
                        composer.endNode();
                        // The divider is white at 30% alpha with 14dp horizontal padding.
                        Icons.horizontalDivider(Paddings.padding(modifier, 14.0F, 0.0F, 2), 0.0F, Colors.copy(0.3F, Colors.WHITE), composer, 6, 2);

                        // ── 文件夹列表 ────────────────────────────────────────────────────────────
                        Modifier listModifier = Sizes.heightIn(Sizes.fillMaxWidth(modifier, 1.0F), 240.0F, 0.0F, 2);
                        // The folder list is full width with 240 passed to heightIn. Its builder
                        // is rebuilt when the folder list, the selected set or the per-folder
                        // callback changes.
                        boolean listChanged = composer.changedInstance(folders) | composer.changedInstance(selected) | composer.changed(folderCallback);
                        Object listContent = composer.rememberedValue();
                        if (listChanged || listContent == empty) {
                            listContent = new FolderTickList(folders, selected, folderCallback, (byte) 0);
                            composer.updateRememberedValue(listContent);
                        }
                        LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, null, (Function1) listContent, composer, 6, 510);

                        // ── 底部：确认按钮 ────────────────────────────────────────────────────────
                        Modifier footerModifier = Paddings.padding(Backgrounds.background(ShadowKt.dropShadow(Sizes.fillMaxWidth(modifier, 1.0F), rectangle, Shadows.shadow(4.79F, Colors.copy(0.25F, Colors.BLACK))), colors.surface, rectangle), 0.0F, 4.0F, 1);
                        // The footer applies a drop shadow made from 4.79 and 25% black, then the
                        // surface background, then 4dp vertical padding, and it centers the
                        // confirm button.
                        MeasurePolicy footerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int footerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap footerScope = composer.getCurrentCompositionLocalMap();
                        Modifier footerMaterialized = ComposedModifierKt.materializeModifier(composer, footerModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(setPolicy, composer, footerPolicy);
                        ComposerUpdater.set(setLocals, composer, footerScope);
                        ComposerUpdater.setCompositeKeyHash(footerKeyHash, composer, setKeyHash, composer);
                        ComposerUpdater.set(setModifier, composer, footerMaterialized);
                        Modifier confirmModifier = Paddings.padding(Sizes.fillMaxWidth(modifier, 1.0F), 20.0F, 0.0F, 2);
                        String confirmText = StringResources_androidKt.stringResource(R.string.confirm, composer, 0);
                        long confirmTextSize = TextUnits.sp(14);
                        // The confirm action captures onConfirm, the folders, the selected set and
                        // onClose. It is rebuilt when any of the four changes, and all the changed
                        // calls run every time.
                        boolean confirmChanged = composer.changed(onConfirm) | composer.changedInstance(folders) | composer.changedInstance(selected) | composer.changed(onClose);
                        Object confirmAction = composer.rememberedValue();
                        if (confirmChanged || confirmAction == empty) {
                            confirmAction = new FolderConfirmAction(onConfirm, folders, selected, onClose, (byte) 11);
                            composer.updateRememberedValue(confirmAction);
                        }
                        PrimaryButton.show(196614, 476, 0L, 0L, confirmTextSize, (Function0) confirmAction, composer, confirmModifier, null, null, confirmText, false);
                        // This single endNode closes the footer Box, the only node still open at
                        // this point in the branch.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
