/*
 * Builds a single-line-or-multiline text input field for Jetpack Compose, along with the frame it
 * sits in and an optional labelled row. LinkText fills in every omitted argument. It then
 * remembers an InputTransformation, which it caps with a max-length filter when maxLength is set.
 * Finally it hands a content lambda to LinkUnderlineLayer. LinkUnderlineLayer picks a plain,
 * filled or bordered frame from the TextFieldVariant ordinal, tracks a remembered highlight flag
 * through a focus-change handler, and may draw an underline over the content. LabeledContent lays
 * out the leading slot, a label that shows only while a derived state is false, the content, the
 * trailing slot and an optional length counter. All four composables compute dirty flags, either
 * run or skip their body, and register a restart object so the runtime can call them again with
 * the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.DerivedState;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.Alignment;

import kotlin.jvm.internal.Intrinsics;


import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.InputTransformationKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Each composable here opens a restart group under a fixed key and turns the caller's change words
 * into dirty words. It either emits its nodes or skips to the group end. On exit it passes a
 * restart object, holding every argument and flag word, to the scope returned by endRestartGroup.
 */
public abstract class ComposeTextDefaults {
   /**
    * Holds each character of the literal in the static block exactly once, in the order it appears
    * there.
    */
   public static final Set safeCharSet;
   /**
    * Both transformation fields are created once, during class initialization, and every call
    * shares the same instances.
    */
   public static final InputTransformation defaultLinkStyle;
   public static final InputTransformation alternateLinkStyle;

   /**
    * There are three change words. changed covers text through borderWidth, changed1 covers shape
    * through showCounter, and changed2 covers contentColor, counterStyle and padding. In defaults,
    * bit n is set when the n-th parameter was omitted. For example, 0x4 is decoration (index 2),
    * 0x400 is shape (index 10) and 0x400000 is padding (index 22).
    */
   public static final void LinkText(TextFieldState text, Modifier modifier, TextFieldVariant decoration, TextStyle style, String label, boolean enabled, int maxLines, long backgroundColor, long borderColor, float borderWidth, Shape shape, int minLines, int imeAction, boolean readOnly, Function0 onAction, InputTransformation styleSource, Function2 leading, Function2 trailing, Integer maxLength, boolean showCounter, Alignment contentColor, TextStyle counterStyle, PaddingValues padding, Composer composer, int changed, int changed1, int changed2, int defaults) {
      // Dereferences text so that a null text throws NullPointerException before the restart group
      // is opened.
      text.getClass();
      composer.startRestartGroup(521293299);
      // Collect which parameters changed since the last composition.
      int dirty;
      // Each parameter owns three bits, starting at bit 1; bit 0 is the force flag. The code
      // writes 4 for a value that differs from the last composition and 2 for one that is the
      // same. A nonzero incoming slot is the caller's verdict and is kept as it is. For text, slot
      // 0 is mask 6.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(text) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }

      int decorationDefault = defaults & 4;
      if (decorationDefault != 0) {
         // An omitted parameter gets the static code 0b011 in its slot (0x180 for decoration, in
         // bits 7-9), so it never counts as changed.
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= composer.changed(decoration == null ? -1 : decoration.ordinal()) ? 256 : 128;
      }

      int flag2048 = 2048;
      if ((changed & 0xc00) == 0) {
         // When style is omitted it is marked same (1024) without a comparison, because its real
         // value is only resolved in the defaults block below.
         dirty |= (defaults & 8) == 0 && composer.changed(style) ? 2048 : 1024;
      }

      int labelDefault = defaults & 0x10;
      int flag8192 = 8192;
      if (labelDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= composer.changed(label) ? 16384 : 8192;
      }

      int enabledDefault = defaults & 0x20;
      if (enabledDefault != 0) {
         dirty |= 0x30000;
      } else if ((changed & 0x30000) == 0) {
         dirty |= composer.changed(enabled) ? 131072 : 65536;
      }

      int maxLinesDefault = defaults & 0x40;
      if (maxLinesDefault != 0) {
         dirty |= 0x180000;
      } else if ((changed & 0x180000) == 0) {
         dirty |= composer.changed(maxLines) ? 1048576 : 524288;
      }

      int backgroundDefault = defaults & 0x80;
      int flag8388608 = 8388608;
      if (backgroundDefault != 0) {
         dirty |= 0xc00000;
      } else if ((changed & 0xc00000) == 0) {
         dirty |= composer.changed(backgroundColor) ? 8388608 : 4194304;
      }

      int flag33554432 = 33554432;
      if ((changed & 0x6000000) == 0) {
         dirty |= (defaults & 0x100) == 0 && composer.changed(borderColor) ? 67108864 : 33554432;
      }

      int widthDefault = defaults & 0x200;
      int flag268435456 = 268435456;
      if (widthDefault != 0) {
         dirty |= 0x30000000;
      } else if ((changed & 0x30000000) == 0) {
         dirty |= composer.changed(borderWidth) ? 536870912 : 268435456;
      }

      // dirty1 starts with shape in slot 0. changed1 is OR-ed in whole rather than tested slot by
      // slot, so a caller verdict for shape is merged with the fresh comparison.
      int dirty1 = changed1 | ((defaults & 0x400) == 0 && composer.changed(shape) ? 4 : 2);
      int minLinesDefault = defaults & 0x800;
      if (minLinesDefault != 0) {
         dirty1 |= 0x30;
      } else if ((changed1 & 0x30) == 0) {
         dirty1 |= composer.changed(minLines) ? 32 : 16;
      }

      int imeActionDefault = defaults & 0x1000;
      if (imeActionDefault != 0) {
         dirty1 |= 0x180;
      } else if ((changed1 & 0x180) == 0) {
         dirty1 |= composer.changed(imeAction) ? 256 : 128;
      }

      int readOnlyDefault = defaults & 0x2000;
      if (readOnlyDefault != 0) {
         dirty1 |= 0xc00;
      } else if ((changed1 & 0xc00) == 0) {
         dirty1 |= !composer.changed(readOnly) ? 1024 : flag2048;
      }

      int onActionDefault = defaults & 0x4000;
      if (onActionDefault != 0) {
         dirty1 |= 0x6000;
      } else if ((changed1 & 0x6000) == 0) {
         dirty1 |= composer.changedInstance(onAction) ? 16384 : flag8192;
      }

      int styleSourceDefault = defaults & 0x8000;
      if (styleSourceDefault != 0) {
         dirty1 |= 0x30000;
      } else if ((changed1 & 0x30000) == 0) {
         dirty1 |= composer.changed(styleSource) ? 131072 : 65536;
      }

      int leadingDefault = defaults & 0x10000;
      if (leadingDefault != 0) {
         dirty1 |= 0x180000;
      } else if ((changed1 & 0x180000) == 0) {
         dirty1 |= composer.changedInstance(leading) ? 1048576 : 524288;
      }

      int trailingDefault = defaults & 0x20000;
      if (trailingDefault != 0) {
         dirty1 |= 0xc00000;
      } else if ((changed1 & 0xc00000) == 0) {
         dirty1 |= !composer.changedInstance(trailing) ? 4194304 : flag8388608;
      }

      int maxLengthDefault = defaults & 0x40000;
      if (maxLengthDefault != 0) {
         dirty1 |= 0x6000000;
      } else if ((changed1 & 0x6000000) == 0) {
         dirty1 |= composer.changed(maxLength) ? 67108864 : flag33554432;
      }

      int showCounterDefault = defaults & 0x80000;
      if (showCounterDefault != 0) {
         dirty1 |= 0x30000000;
      } else if ((changed1 & 0x30000000) == 0) {
         dirty1 |= composer.changed(showCounter) ? 536870912 : flag268435456;
      }

      int contentColorDefault = defaults & 0x100000;
      int dirty2;
      if (contentColorDefault != 0) {
         dirty2 = changed2 | 6;
      } else if ((changed2 & 6) == 0) {
         dirty2 = changed2 | (composer.changed(contentColor) ? 4 : 2);
      } else {
         dirty2 = changed2;
      }

      // counterStyle's slot (bits 4-6 of the third word) is set to the same-code 0x10 without
      // calling composer.changed.
      int dirty2WithStyle = dirty2 | 0x10;
      int paddingDefault = defaults & 0x400000;
      // An omitted padding gives 0x190, which is static padding (0x180) plus counterStyle's 0x10.
      // Otherwise padding is compared only when the caller left its slot at zero.
      int dirty3 = paddingDefault != 0 ? dirty2 | 0x190 : (changed2 & 0x180) == 0 ? dirty2WithStyle | (composer.changed(padding) ? 256 : 128) : dirty2WithStyle;
      int noChange = 0;
      String label1;
      TextFieldVariant decoration1;
      Function0 onAction1;
      PaddingValues padding1;
      TextStyle counterStyle1;
      TextStyle style1;
      Shape shape1;
      InputTransformation styleSource1;
      Function2 leading1;
      Function2 trailing1;
      Integer maxLength1;
      Alignment contentColor1;
      // The mask 0x12492493 keeps bit 0 and the lowest bit of each of the ten slots, and 306783378
      // is that mask with bit 0 cleared. So the body is skipped only when every slot in all three
      // words reads same or static and no recompose is forced. For the third word, 0x93 against
      // 146 checks only contentColor, counterStyle and padding.
      if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty3 & 0x93) != 146, dirty & 1)) {
         composer.startDefaults();
         Object empty = Composer.Companion.getEmpty();
         Function0 onAction2;
         // This is the force bit set while the composer is not skipping. The caller's values are
         // kept as they are. The slots of style (0x1c00), borderColor (bits 25-27) and shape
         // (dirty1 bits 1-3) are cleared to uncertain, because their defaults are resolved in this
         // call.
         if ((changed & 1) != 0 && !composer.getSkipping()) {
            composer.skipToGroupEnd();
            if ((defaults & 8) != 0) {
               dirty &= ~0x1c00;
            }

            dirty = (defaults & 0x100) != 0 ? dirty & 0xf1ffffff : dirty;
            dirty1 = (defaults & 0x400) != 0 ? dirty1 & ~0xe : dirty1;
            decoration1 = decoration;
            style1 = style;
            label1 = label;
            styleSource1 = styleSource;
            leading1 = leading;
            trailing1 = trailing;
            maxLength1 = maxLength;
            contentColor1 = contentColor;
            counterStyle1 = counterStyle;
            padding1 = padding;
            shape1 = shape;
            onAction2 = onAction;
         } else {
            if (decorationDefault != 0) {
               decoration1 = TextFieldVariant.Underline;
            } else {
               decoration1 = decoration;
            }

            if ((defaults & 8) != 0) {
               // The default style is 16sp at normal weight, coloured with the accent read from
               // ExtendedColorsLocal. Reading the composition local here ties this call to changes
               // of that local.
               long fontSize = TextUnits.sp(16);
               FontWeight weight = FontWeight.Companion.getNormal();
               long color = ((AppColors)composer.consume(ExtendedColorsLocal.colors)).accent;
               style1 = Styles.textStyle(color, fontSize, weight, 0L, 0, 0, 0L, 0, 16777208);
               // The style slot is cleared because the value just built was never compared against
               // the previous composition.
               dirty &= ~0x1c00;
            } else {
               style1 = style;
            }

            if (labelDefault != 0) {
               label1 = "";
            } else {
               label1 = label;
            }

            if (enabledDefault != 0) {
               enabled = true;
            }

            if (maxLinesDefault != 0) {
               maxLines = Integer.MAX_VALUE;
            }

            if (backgroundDefault != 0) {
               backgroundColor = Colors.UNSPECIFIED;
            }

            if ((defaults & 0x100) != 0) {
               borderColor = Colors.TRANSPARENT;
               // The borderColor slot (bits 25-27) is cleared after substituting TRANSPARENT, for
               // the same reason as style.
               dirty &= 0xf1ffffff;
            }

            if (widthDefault != 0) {
               borderWidth = 0.5F;
            }

            if ((defaults & 0x400) != 0) {
               shape1 = Backgrounds.rounded(8.0F);
               // shape defaults to Backgrounds.rounded(8.0F), and its dirty1 slot is cleared to
               // match.
               dirty1 &= ~0xe;
            } else {
               shape1 = shape;
            }

            if (minLinesDefault != 0) {
               minLines = 1;
            }

            if (imeActionDefault != 0) {
               imeAction = 7;
            }

            if (readOnlyDefault != 0) {
               readOnly = false;
            }

            if (onActionDefault != 0) {
               // The default callback is created once and kept in the slot table. Later
               // compositions therefore pass the same instance, and a changedInstance check on it
               // keeps reporting same.
               Object rememberedAction = composer.rememberedValue();
               if (rememberedAction == empty) {
                  rememberedAction = new ActionCallbackImpl((byte)1);
                  composer.updateRememberedValue(rememberedAction);
               }

               onAction2 = (Function0)rememberedAction;
            } else {
               onAction2 = onAction;
            }

            // padding1 starts out null, so an omitted padding reaches LinkTextContent as null
            // rather than as a computed value.
            padding1 = null;
            if (styleSourceDefault != 0) {
               styleSource1 = null;
            } else {
               styleSource1 = styleSource;
            }

            if (leadingDefault != 0) {
               leading1 = null;
            } else {
               leading1 = leading;
            }

            if (trailingDefault != 0) {
               trailing1 = null;
            } else {
               trailing1 = trailing;
            }

            if (maxLengthDefault != 0) {
               maxLength1 = null;
            } else {
               maxLength1 = maxLength;
            }

            if (showCounterDefault != 0) {
               showCounter = false;
            }

            if (contentColorDefault != 0) {
               contentColor1 = Alignment.Companion.getCenterStart();
            } else {
               contentColor1 = contentColor;
            }

            // counterStyle1 is built here as 12sp with an unspecified colour every time this
            // branch runs.
            long counterSize = TextUnits.sp(12);
            long counterColor = Colors.UNSPECIFIED;
            counterStyle1 = Styles.textStyle(counterColor, counterSize, null, 0L, 0, 0, 0L, 0, 16777212);
            if (paddingDefault == 0) {
               padding1 = padding;
            }
         }

         composer.endDefaults();
         // 131072 is the different-code in styleSource's slot (bits 16-18), and 67108864 is the
         // different-code in maxLength's slot (bits 25-27). For example, if maxLength changes from
         // 20 to 30, its slot reads 0x4000000, invalid becomes 1, and the remembered source is
         // rebuilt below.
         int invalid = ((dirty1 & 0x70000) == 131072 ? 1 : 0) | ((dirty1 & 0xe000000) == 67108864 ? 1 : noChange);
         Object rememberedSource = composer.rememberedValue();
         if (invalid != 0 || rememberedSource == empty) {
            // Without maxLength the source is used unwrapped and may be null. With one, it is
            // followed by a max-length filter carrying the limit, falling back to
            // alternateLinkStyle when no source was passed.
            if (maxLength1 == null) {
               rememberedSource = styleSource1;
            } else {
               InputTransformation baseSource = styleSource1 == null ? ComposeTextDefaults.alternateLinkStyle : styleSource1;
               int limit = maxLength1;
               InputTransformation lengthStyle = InputTransformationKt.maxLength(InputTransformation.Companion, limit);
               rememberedSource = InputTransformationKt.then(baseSource, lengthStyle);
            }

            composer.updateRememberedValue(rememberedSource);
         }

         // The cast is required because the remembered slot holds Object. When maxLength is null
         // and no styleSource was given, source is null.
         InputTransformation source = (InputTransformation)rememberedSource;
         // The content lambda is keyed and tracks its reads. It captures the resolved values, so
         // LinkUnderlineLayer only decides where the lambda runs, not what it shows.
         ComposableLambdaImpl lambda = (ComposableLambdaImpl) ComposableLambdaKt.composableLambda(composer,
            1029880103, true,
            new LinkTextContent(minLines, imeAction, onAction1 = onAction2, enabled, maxLines, text, modifier, readOnly, source, style1, label1, decoration1, leading1, trailing1, maxLength1, showCounter, contentColor1, counterStyle1, padding1)
         );
         int shifted = dirty >> 18;
         // Moves each slot to its position in LinkUnderlineLayer's word. Decoration goes from bits
         // 7-9 to 1-3 (>>6). backgroundColor goes from 22-24 to 4-6, borderColor from 25-27 to
         // 7-9, and borderWidth from 28-30 to 10-12 (each >>18). Shape goes from dirty1 bits 1-3
         // to 13-15 (<<12). 0x30000 marks the content lambda as static.
         LinkUnderlineLayer(decoration1, backgroundColor, borderColor, borderWidth, shape1, lambda, composer, shifted & 0x380 | (dirty >> 6 & 0xe | 0x30000 | shifted & 0x70) | shifted & 0x1c00 | 0xe000 & dirty1 << 12);
      } else {
         // When the body is skipped, the caller's values pass through unchanged, so the restart
         // object reproduces this exact call.
         composer.skipToGroupEnd();
         decoration1 = decoration;
         style1 = style;
         label1 = label;
         shape1 = shape;
         onAction1 = onAction;
         styleSource1 = styleSource;
         leading1 = leading;
         trailing1 = trailing;
         maxLength1 = maxLength;
         contentColor1 = contentColor;
         counterStyle1 = counterStyle;
         padding1 = padding;
      }

      // The scope is null when nothing can request recomposition of this call. Otherwise the
      // restart object calls LinkText again with the original, unresolved flag words and defaults.
      ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.updateScope(new LinkTextRestart(text, modifier, decoration1, style1, label1, enabled, maxLines, backgroundColor, borderColor, borderWidth, shape1, minLines, imeAction, readOnly, onAction1, styleSource1, leading1, trailing1, maxLength1, showCounter, contentColor1, counterStyle1, padding1, changed, changed1, changed2, defaults));
      }
   }

   /**
    * Emits one Box whose modifier depends on the decoration, then runs content inside it. For the
    * Underline variant it then adds a full-width divider at the bottom end. Slots are decoration,
    * backgroundColor, borderColor, borderWidth, shape and content, in that order.
    */
   public static final void LinkUnderlineLayer(TextFieldVariant decoration, long backgroundColor, long borderColor, float borderWidth, Shape shape, ComposableLambdaImpl content, Composer composer, int changed) {
      composer.startRestartGroup(1607380935);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(decoration == null ? -1 : decoration.ordinal()) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(backgroundColor) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(borderColor) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.changed(borderWidth) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.changed(shape) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= composer.changedInstance(content) ? 131072 : 65536;
      }

      // 0x12493 keeps bit 0 and the low bit of all six slots. 74898 is the same pattern without
      // bit 0, meaning every argument is same or static and no recompose is forced.
      if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
         composer.startDefaults();
         // This composable has no default parameters, so the forced path only closes the defaults
         // group.
         if ((changed & 1) != 0 && !composer.getSkipping()) {
            composer.skipToGroupEnd();
         }

         composer.endDefaults();
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (remembered == empty) {
            // The highlight flag starts false and lives in the slot table across recompositions.
            // With structural equality, writing an equal Boolean does not invalidate the places
            // that read it.
            remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
         }

         MutableState highlighted = (MutableState)remembered;
         // decoration must not be null here, because its ordinal is read directly.
         int ordinal = decoration.ordinal();
         Modifier.Companion base = Modifier.Companion;
         Modifier modifier;
         // Ordinal 0 uses the bare modifier. Ordinal 1 clips to shape and fills with
         // backgroundColor. Ordinal 2 clips and draws a border. Any other ordinal ends the call
         // after WhenBranches.noMatch. Each branch opens its own replaceable group so the slot
         // table stays aligned when the decoration changes.
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  composer.startReplaceableGroup(-1495136517);
                  composer.endReplaceableGroup();
                  WhenBranches.noMatch();
                  return;
               }

               composer.startReplaceableGroup(-1495129691);
               Modifier clipped = ClipKt.clip(base, shape);
               long color;
               // While highlighted, the border takes the accent (link) color from the composition local
               // instead of borderColor.
               if ((Boolean)highlighted.getValue()) {
                  composer.startReplaceableGroup(-1495126258);
                  color = ((AppColors)composer.consume(ExtendedColorsLocal.colors)).accent;
                  composer.endReplaceableGroup();
               } else {
                  composer.startReplaceableGroup(-1495125838);
                  composer.endReplaceableGroup();
                  color = borderColor;
               }

               modifier = Clickables.border(clipped, borderWidth, color, shape);
               composer.endReplaceableGroup();
            } else {
               composer.startReplaceableGroup(-1495133630);
               composer.endReplaceableGroup();
               // After clipping, the fill uses a rectangle shape because the clip to shape already
               // gives the outline.
               modifier = Backgrounds.background(ClipKt.clip(base, shape), backgroundColor, RectangleShapeKt.getRectangleShape());
            }
         } else {
            composer.startReplaceableGroup(-1495122577);
            composer.endReplaceableGroup();
            modifier = base;
         }

         // The handler is created once with the highlight state. onFocusChanged therefore receives
         // the same function on every composition, and that state is the one read for the colours
         // below.
         Object handler = composer.rememberedValue();
         if (handler == empty) {
            handler = new Composed(highlighted, (byte)10);
            composer.updateRememberedValue(handler);
         }

         Modifier composed = FocusChangedModifierKt.onFocusChanged(modifier, (Function1)handler);
         // The box aligns children at CenterStart and does not pass minimum constraints down to
         // them.
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap scope = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, composed);
         // The node constructor comes from ComposeUiNode.Companion, as in the inlined Layout.
         ComposeUiNode.Companion.getClass();
         // On the first composition a new layout node is built; afterwards the existing node is
         // reused. The policy, composition locals, key hash and modifier are written into that
         // node in the order shown.
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(ComposerUpdater.CONSTRUCTOR);
         } else {
            composer.useNode();
         }

         ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, boxPolicy);
         ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, scope);
         Integer keyHashValue = keyHash;
         ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
         ComposerUpdater.reconcile(composer);
         ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
         // Moves the content slot from bits 16-18 to 1-3 (>>15), so the lambda sees its own change
         // code as slot 0.
         content.invoke(composer, dirty >> 15 & 0xe);
         // The underline is emitted after the content so it draws over it, spanning the full width
         // at the BottomEnd alignment. Its color follows highlighted like the border.
         if (decoration == TextFieldVariant.Underline) {
            composer.startReplaceableGroup(2140553034);
            long color;
            if ((Boolean)highlighted.getValue()) {
               composer.startReplaceableGroup(-1870610776);
               color = ((AppColors)composer.consume(ExtendedColorsLocal.colors)).accent;
               composer.endReplaceableGroup();
            } else {
               composer.startReplaceableGroup(-1870610356);
               composer.endReplaceableGroup();
               color = borderColor;
            }

            Alignment bottom = Alignment.Companion.getBottomEnd();
            // The divider's thickness is borderWidth. Its slot moves from bits 10-12 to 4-6 (>>6)
            // so it lines up with the divider's second argument.
            Icons.horizontalDivider(Sizes.fillMaxWidth(BoxScopeInstance.INSTANCE.align(base, bottom), 1.0F), borderWidth, color, composer, dirty >> 6 & 0x70, 0);
            composer.endReplaceableGroup();
         } else {
            composer.startReplaceableGroup(2140882657);
            composer.endReplaceableGroup();
         }

         // Closes the box node only after both the content and the optional underline, so both are
         // children of the box.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.updateScope(new LinkUnderlineLayerRestart(decoration, backgroundColor, borderColor, borderWidth, shape, content, changed));
      }
   }

   /**
    * Slots in the first word run from text to counterStyle. The extra word holds padding and
    * content. Default bits are 0x40 for maxLength, 0x80 for showCounter, 0x100 for contentColor
    * and 0x200 for counterStyle. padding has no default bit; null is handled later.
    */
   public static final void LabeledContent(TextFieldState text, TextStyle labelStyle, String label, TextFieldVariant decoration, Function2 leading, Function2 trailing, Integer maxLength, boolean showCounter, Alignment contentColor, TextStyle counterStyle, PaddingValues padding, Function2 content, Composer composer, int changed, int changed1, int defaults) {
      PaddingValues givenPadding = padding;
      Alignment title = Alignment.Companion.getTopEnd();
      composer.startRestartGroup(471183038);
      // These six parameters are always compared, whatever the caller passed in changed.
      // decoration must be non-null, because its ordinal is read directly.
      int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(labelStyle) ? 32 : 16) | (composer.changed(label) ? 256 : 128)
         | (composer.changed(decoration.ordinal()) ? 2048 : 1024) | (composer.changedInstance(leading) ? 16384 : 8192) | (composer.changedInstance(trailing) ? 131072 : 65536);
      int maxLengthDefault = defaults & 0x40;
      int dirty1;
      if (maxLengthDefault != 0) {
         dirty1 = dirty | 0x180000;
      } else {
         dirty1 = dirty | (composer.changed(maxLength) ? 1048576 : 524288);
      }

      int showCounterDefault = defaults & 0x80;
      int dirty2;
      if (showCounterDefault != 0) {
         dirty2 = dirty1 | 0xc00000;
      } else {
         dirty2 = dirty1 | (composer.changed(showCounter) ? 8388608 : 4194304);
      }

      int contentColorDefault = defaults & 0x100;
      int dirty3 = (contentColorDefault != 0 ? dirty2 | 0x6000000 : dirty2 | (composer.changed(contentColor) ? 67108864 : 33554432))
         | ((defaults & 0x200) == 0 && composer.changed(counterStyle) ? 536870912 : 268435456);
      int dirtyExtra;
      if ((changed1 & 6) == 0) {
         dirtyExtra = changed1 | (composer.changed(padding) ? 4 : 2);
      } else {
         dirtyExtra = changed1;
      }

      int dirtyExtra1 = (changed1 & 0x30) == 0 ? dirtyExtra | (composer.changedInstance(content) ? 32 : 16) : dirtyExtra;
      Integer maxLength1;
      Alignment contentColor1;
      TextStyle counterStyle1;
      // 0x13 keeps bit 0 and the low bits of the padding and content slots. 18 means both are same
      // or static and no recompose is forced.
      if (composer.shouldExecute((dirty3 & 0x12492493) != 306783378 || (dirtyExtra1 & 0x13) != 18, dirty3 & 1)) {
         composer.startDefaults();
         if ((changed & 1) != 0 && !composer.getSkipping()) {
            composer.skipToGroupEnd();
            maxLength1 = maxLength;
            contentColor1 = contentColor;
            counterStyle1 = counterStyle;
            // When counterStyle was omitted, its slot (bits 28-30) is cleared so the value
            // resolved in the defaults block is not taken as compared.
            dirty3 = (defaults & 0x200) != 0 ? dirty3 & 0x8fffffff : dirty3;
         } else {
            if (maxLengthDefault != 0) {
               maxLength1 = null;
            } else {
               maxLength1 = maxLength;
            }

            if (showCounterDefault != 0) {
               showCounter = false;
            }

            if (contentColorDefault != 0) {
               contentColor1 = Alignment.Companion.getCenterStart();
            } else {
               contentColor1 = contentColor;
            }

            if ((defaults & 0x200) != 0) {
               long fontSize = TextUnits.sp(12);
               long color = Colors.UNSPECIFIED;
               // Default counter style is 12sp with an unspecified colour, which is the same value
               // LinkText builds for its own counterStyle1.
               counterStyle1 = Styles.textStyle(color, fontSize, null, 0L, 0, 0, 0L, 0, 16777212);
               dirty3 &= 0x8fffffff;
            } else {
               counterStyle1 = counterStyle;
            }
         }

         composer.endDefaults();
         int counterVisible;
         // The counter requires both showCounter and a non-null maxLength. showCounter alone with
         // no limit shows nothing and adds no bottom space.
         if (showCounter && maxLength1 != null) {
            counterVisible = 1;
         } else {
            counterVisible = 0;
         }

         // A null padding is replaced by a value built from 0 for the Underline variant and 16 for
         // any other variant. A non-null padding is used as given.
         PaddingValues padding1 = padding == null ? Paddings.paddingValues(2, decoration == TextFieldVariant.Underline ? 0.0F : 16.0F) : givenPadding;
         Modifier.Companion base = Modifier.Companion;
         // The outer box fills the full width, is inset by padding1, and aligns its children at
         // TopStart.
         Modifier boxModifier = Paddings.padding(Sizes.fillMaxWidth(base, 1.0F), padding1);
         Alignment surface = Alignment.Companion.getTopStart();
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(surface, false);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap scope = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
         ComposeUiNode.Companion.getClass();
         composer.startNode();
         boolean inserting = composer.getInserting();
         Function0 constructor = ComposerUpdater.CONSTRUCTOR;
         if (inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = ComposerUpdater.SET_MEASURE_POLICY;
         ComposerUpdater.set(setMeasurePolicy, composer, boxPolicy);
         Function2 setLocalMap = ComposerUpdater.SET_COMPOSITION_LOCALS;
         ComposerUpdater.set(setLocalMap, composer, scope);
         Integer keyHashValue = keyHash;
         Function2 setKeyHash = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
         ComposerUpdater.set(setKeyHash, composer, keyHashValue);
         ComposerUpdater.reconcile(composer);
         Function2 setModifier = ComposerUpdater.SET_MODIFIER;
         ComposerUpdater.set(setModifier, composer, materialized);
         Modifier fullWidth = Sizes.fillMaxWidth(base, 1.0F);
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         // Leave room below the row for the length counter when it is shown.
         Modifier columnModifier = Paddings.padding(boxScope.align(fullWidth, contentColor1), 0.0F, 0.0F, 0.0F, counterVisible != 0 ? 18.0F : 0.0F, 7);
         // Maps contentColor1 to the column's horizontal alignment. TopStart, CenterStart and
         // BottomStart give Start; BottomEnd, CenterEnd and TopEnd give End; anything else gives
         // CenterHorizontally.
         Alignment.Horizontal horizontal = !Intrinsics.areEqual(contentColor1, surface) && !Intrinsics.areEqual(contentColor1, Alignment.Companion.getCenterStart()) && !Intrinsics.areEqual(contentColor1, Alignment.Companion.getBottomStart())
            ? !Intrinsics.areEqual(contentColor1, Alignment.Companion.getBottomEnd()) && !Intrinsics.areEqual(contentColor1, Alignment.Companion.getCenterEnd()) && !Intrinsics.areEqual(contentColor1, title) ? Alignment.Companion.getCenterHorizontally() : Alignment.Companion.getEnd()
            : Alignment.Companion.getStart();
         // The column stacks its children from the top and aligns them horizontally using the
         // mapping above.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, composer, 0);
         int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap columnScope = composer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposerUpdater.set(setMeasurePolicy, composer, columnPolicy);
         ComposerUpdater.set(setLocalMap, composer, columnScope);
         ComposerUpdater.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
         ComposerUpdater.set(setModifier, composer, columnMaterialized);
         // A missing leading or trailing slot still opens a group under a different key. This
         // keeps the slot table shape distinct between the present and absent cases.
         if (leading == null) {
            composer.startReplaceableGroup(924893681);
         } else {
            composer.startReplaceableGroup(29835280);
            leading.invoke(composer, dirty3 >> 12 & 0xe);
         }

         composer.endReplaceableGroup();
         // A weight of 1 with fill set makes this box take the column's remaining space. Its own
         // box policy aligns by contentColor1.
         LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
         MeasurePolicy labelPolicy = BoxKt.maybeCachedBoxMeasurePolicy(contentColor1, false);
         int labelKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap labelScope = composer.getCurrentCompositionLocalMap();
         Modifier labelMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposerUpdater.set(setMeasurePolicy, composer, labelPolicy);
         ComposerUpdater.set(setLocalMap, composer, labelScope);
         ComposerUpdater.setCompositeKeyHash(labelKeyHash, composer, setKeyHash, composer);
         ComposerUpdater.set(setModifier, composer, labelMaterialized);
         Object remembered = composer.rememberedValue();
         if (remembered == Composer.Companion.getEmpty()) {
            // The derived state is created once from text. It recomputes only when the snapshot
            // state it reads changes, and the label is emitted only while its value is false.
            remembered = SnapshotStateKt.derivedStateOf(new AnnotatedStringCheck(text, (byte)1));
            composer.updateRememberedValue(remembered);
         }

         if (!(Boolean)((State)remembered).getValue()) {
            composer.startReplaceableGroup(-422938416);
            // Moves label's slot from bits 7-9 to 1-3 (>>6), since label is the first argument of
            // Texts.text.
            Texts.text(label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleCopies.copy(labelStyle, Colors.UNSPECIFIED, 0L, null, null, 0L, 0L, null, 16777214), composer, dirty3 >> 6 & 0xe, 0, 131070);
         } else {
            composer.startReplaceableGroup(-226125580);
         }

         composer.endReplaceableGroup();
         // Moves content's slot from bits 4-6 of the extra word to 1-3 (>>3).
         ContentCalls.invokeContent(dirtyExtra1 >> 3 & 0xe, content, composer, true);
         if (trailing == null) {
            composer.startReplaceableGroup(925292465);
         } else {
            composer.startReplaceableGroup(29848144);
            // Moves trailing's slot from bits 16-18 to 1-3 (>>15). Likewise, leading's slot moves
            // from bits 13-15 (>>12).
            trailing.invoke(composer, dirty3 >> 15 & 0xe);
         }

         composer.endReplaceableGroup();
         composer.endNode();
         if (counterVisible != 0) {
            composer.startReplaceableGroup(-923177921);
            // The counter shows the current length over the limit. For example, 5 characters with
            // maxLength 20 gives "5/20". counterStyle's slot moves from bits 28-30 to 22-24 (>>6)
            // in the second flag word.
            Texts.text(text.getText().length() + "/" + maxLength1, boxScope.align(base, Alignment.Companion.getBottomEnd()), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, counterStyle1, composer, 0, dirty3 >> 6 & 0x1c00000, 131068);
            composer.endReplaceableGroup();
         } else {
            composer.startReplaceableGroup(-922984450);
            composer.endReplaceableGroup();
         }

         composer.endNode();
      } else {
         // When the body is skipped, the passed values are handed unchanged to the restart object.
         composer.skipToGroupEnd();
         maxLength1 = maxLength;
         contentColor1 = contentColor;
         counterStyle1 = counterStyle;
      }

      ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.updateScope(new LabeledContentRestart(text, labelStyle, label, decoration, leading, trailing, maxLength1, showCounter, contentColor1, counterStyle1, padding, content, changed, changed1, defaults));
      }
   }

   /**
    * Default bits are 0x8 for decoration, 0x40 for backgroundColor and 0x80 for borderColor. The
    * content lambda receives icon, and the frame comes from LinkUnderlineLayer, as in LinkText.
    */
   public static final void LinkTextWithIcon(TextFieldState text, boolean enabled, Modifier modifier, TextFieldVariant decoration, TextStyle style, String label, long backgroundColor, long borderColor, float borderWidth, Shape shape, int maxLines, Function0 onAction, Function2 icon, Composer composer, int changed, int defaults) {
      text.getClass();
      composer.startRestartGroup(1424208538);
      // Here changed is OR-ed with fresh comparisons, not tested per slot, so every listed
      // parameter is compared on each call.
      int dirty = changed | (composer.changed(text) ? 4 : 2);
      boolean enabledChanged = composer.changed(enabled);
      int flag32 = 32;
      int dirty1 = dirty | (enabledChanged ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
      int decorationDefault = defaults & 8;
      // style's slot is fixed at the same-code 0x2000, and label is compared into bits 16-18.
      int dirty2 = (decorationDefault != 0 ? dirty1 | 0xc00 : dirty1 | (composer.changed(decoration == null ? -1 : decoration.ordinal()) ? 2048 : 1024)) | 0x2000
         | (composer.changed(label) ? 131072 : 65536);
      int backgroundDefault = defaults & 0x40;
      int dirty3;
      if (backgroundDefault != 0) {
         dirty3 = dirty2 | 0x180000;
      } else {
         dirty3 = dirty2 | (composer.changed(backgroundColor) ? 1048576 : 524288);
      }

      // 0x16000000 writes static (0b011) into slot 8 and same (0b001) into slot 9, with no
      // comparison for borderWidth or shape.
      int dirty4 = dirty3 | ((defaults & 0x80) == 0 && composer.changed(borderColor) ? 8388608 : 4194304) | 0x16000000;
      // The second word takes onAction's comparison in slot 1. The other set bits are static
      // codes, including maxLines in slot 0.
      int dirty5 = (!composer.changedInstance(onAction) ? 16 : flag32) | 0x6d86;
      Shape shape1;
      TextStyle style1;
      TextFieldVariant decoration1;
      // 0x2493 keeps bit 0 and the low bits of slots 0-3 in the second word. 9362 is that pattern
      // without bit 0.
      if (composer.shouldExecute((dirty4 & 0x12492493) != 306783378 || (dirty5 & 0x2493) != 9362, dirty4 & 1)) {
         composer.startDefaults();
         int dirty6;
         if ((changed & 1) != 0 && !composer.getSkipping()) {
            composer.skipToGroupEnd();
            style1 = style;
            shape1 = shape;
            // 0xfe3f1fff clears the style (bits 13-15) and borderColor (22-24) slots. ~0xe000
            // clears only style. 0x8fffffff clears slot 9 (bits 28-30).
            dirty6 = ((defaults & 0x80) != 0 ? dirty4 & 0xfe3f1fff : dirty4 & ~0xe000) & 0x8fffffff;
            decoration1 = decoration;
         } else {
            if (decorationDefault != 0) {
               decoration1 = TextFieldVariant.Underline;
            } else {
               decoration1 = decoration;
            }

            // This branch sets style1 to 16sp at normal weight in the accent colour, shape1 to
            // rounded(8.0F) and borderWidth to 0.5F.
            long fontSize = TextUnits.sp(16);
            FontWeight weight = FontWeight.Companion.getNormal();
            long color = ((AppColors)composer.consume(ExtendedColorsLocal.colors)).accent;
            style1 = Styles.textStyle(color, fontSize, weight, 0L, 0, 0, 0L, 0, 16777208);
            int dirty7 = dirty4 & ~0xe000;
            backgroundColor = backgroundDefault != 0 ? Colors.UNSPECIFIED : backgroundColor;
            if ((defaults & 0x80) != 0) {
               borderColor = Colors.TRANSPARENT;
               dirty7 = dirty4 & 0xfe3f1fff;
            }

            shape1 = Backgrounds.rounded(8.0F);
            borderWidth = 0.5F;
            dirty6 = dirty7 & 0x8fffffff;
         }

         composer.endDefaults();
         ComposableLambdaImpl lambda = (ComposableLambdaImpl) ComposableLambdaKt.composableLambda(composer,
            322346982, true, new LinkTextWithIconContent(enabled, maxLines, onAction, text, modifier, style1, label, decoration1, icon)
         );
         int shifted = dirty6 >> 15;
         // Decoration moves from bits 10-12 to 1-3 (>>9). backgroundColor moves from 19-21 to 4-6
         // and borderColor from 22-24 to 7-9 (>>15). 0xc00 and 0x30000 mark borderWidth and the
         // content lambda as static. Shape's slot stays 0, which means uncertain.
         LinkUnderlineLayer(decoration1, backgroundColor, borderColor, borderWidth, shape1, lambda, composer, shifted & 0x380 | (dirty6 >> 9 & 0xe | 0x30000 | shifted & 0x70) | 0xc00);
      } else {
         composer.skipToGroupEnd();
         decoration1 = decoration;
         style1 = style;
         shape1 = shape;
      }

      ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.updateScope(new LinkTextWithIconRestart(text, enabled, modifier, decoration1, style1, label, backgroundColor, borderColor, borderWidth, shape1, maxLines, onAction, icon, changed, defaults));
      }
   }

   static {
      // Letters, digits and the listed punctuation; each character becomes one set element.
      String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789~!#$%&+*,:;<=>@_?^、./-";
      // mapCapacity gives a capacity large enough for the string's length at the default load
      // factor, so the set does not resize while it is filled.
      var set = new LinkedHashSet(MapsKt.mapCapacity(chars.length()));
      int index = 0;

      while (index < chars.length()) {
         char c = chars.charAt(index);
         index++;
         // The char is autoboxed to Character. A repeated character would be ignored by the set.
         set.add(c);
      }

      safeCharSet = (Set)set;
      InputTransformation.Companion styleKey = InputTransformation.Companion;
      // Both sources are InputTransformation.byValue filters and differ only in the function given.
      // alternateLinkStyle is the base LinkText wraps when maxLength is set without a styleSource.
      var defaultKey = new TextInputFilters((byte)23);
      Function2 defaultFactory = defaultKey;
      defaultLinkStyle = InputTransformationKt.byValue(styleKey, defaultFactory);
      styleKey = InputTransformation.Companion;
      var alternateKey = new TextInputFilters((byte)24);
      Function2 alternateFactory = alternateKey;
      alternateLinkStyle = InputTransformationKt.byValue(styleKey, alternateFactory);
   }
}
