package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.material3.ButtonKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.material3.SwitchColors;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;


import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.TextKt;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.net.Uri;
import android.webkit.WebView;

import com.qiditech.maker.R;

import java.util.Iterator;
import java.util.List;

/**
 * One class serves many two-argument callbacks. kind picks the branch in o, and the type held by
 * first, second and third depends on kind. The constructor that set kind must store matching
 * types, or the casts in o throw ClassCastException.
 */
public final class UiContentLambda implements Function2 {
   public final byte kind;

   public final Object first;

   public final Object second;

   public final Object third;

   /**
    * kind 24. flags is not stored. onLogin goes into second and onEmailChanged into first, which
    * is the order case 24 reads them in.
    */
   public UiContentLambda(Function0 onLogin, Function0 onEmailChanged, LoginViewModel uiState, int flags) {
      this.kind = 24;
      this.second = onLogin;
      this.first = onEmailChanged;
      this.third = uiState;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      // Any kind not listed below, such as 29 or a negative byte, reaches default and must hold a
      // ModelState in first (PrintScreenKt.filamentMatchSection builds kind 29).
      switch (this.kind) {
         case 18: {
            Function1 function = (Function1)this.second;
            AppColors appColors = (AppColors)this.first;
            String icon = (String)this.third;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            // Renders only when Q allows it, with its second argument false when (changed & 3) ==
            // 2. Otherwise T() skips the content.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               boolean invalid = composer.changed(function);
               Object remembered = composer.rememberedValue();
               // Composer.Companion.a marks a slot with nothing remembered yet. The action is rebuilt then, or
               // when function changed, so a stale callback is never kept.
               if (invalid || remembered == Composer.Companion.getEmpty()) {
                  // Stays out: the click group (DismissAction kind 5, which value it hands function can't be told) is in no file, and nothing builds this kind.
                  // remembered = new DismissAction(function, (byte)5);
                  // Until that group exists, the slot holds an action that does nothing.
                  remembered = (Function0)() -> Unit.INSTANCE;
                  composer.updateRememberedValue(remembered);
               }

               Function0 handleGlobalError = (Function0)remembered;
               // Stays out with its click above (its label, SwitchedComposableLambda kind 9, compiles), and nothing builds this kind.
               // ButtonKt.Button(
                  // handleGlobalError,
                  // null,
                  // false,
                  // null,
                  // ButtonDefaultsCalls.buttonColors(appColors.surface, 0L, composer, 14),
                  // null,
                  // null,
                  // null,
                  // null,
                  // ComposableLambdaKt.rememberComposableLambda(1676228939, true, new SwitchedComposableLambda(icon, (byte)9), composer, 54),
                  // composer,
                  // 805306368,
                  // 494
               // );
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 19: {
            List filteredModels = (List)this.first;
            String searchQuery = (String)this.second;
            Function1 onSearchQueryChanged = (Function1)this.third;
            Composer composer = (Composer)arg1;
            FavoritesUi.FilterFavorites(
               filteredModels, searchQuery, onSearchQueryChanged, composer, RecomposeScopeImplKt.updateChangedFlags(1)
            );
            return Unit.INSTANCE;
         }
         case 20: {
            TextFieldState focusRequester = (TextFieldState)this.third;
            Function0 onLabelSelected = (Function0)this.second;
            Modifier modifier = (Modifier)this.first;
            Composer composer = (Composer)arg1;
            FavoritesUi.FavoriteLabelInput(
               focusRequester, onLabelSelected, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1)
            );
            return Unit.INSTANCE;
         }
         case 21:
            // The add-log range page's result: it stands in AddLogResult.
            return new AddLogResult((ResultEventBus)this.first, (AddLogRangeNavKey)this.second, (BackStackNavigator)this.third).invoke(arg1, arg2);
         case 22: {
            HtmlSession session = (HtmlSession)this.first;
            MutableState isVisible = (MutableState)this.second;
            State onHeightState = (MutableState)this.third;
            WebView webView = (WebView)arg1;
            // Marked visible before the script runs, so visibility does not wait for the first
            // height report.
            isVisible.setValue(true);
            // Installs observers in the page that log its content height behind a marker prefix.
            String script = StringsKt.trimIndent(
               "\n    (function() {\n        if (window.__qidiHtmlHeightObserverInstalled) {\n            window.__qidiScheduleHeightReport();\n            return;\n        }\n\n        window.__qidiHtmlHeightObserverInstalled = true;\n        var reportPending = false;\n\n        function measureHeight() {\n            var body = document.body;\n            if (!body) return 0;\n\n            var bodyTop = body.getBoundingClientRect().top + window.scrollY;\n            var maxBottom = 0;\n            var elements = body.getElementsByTagName('*');\n\n            for (var i = 0; i < elements.length; i++) {\n                var rect = elements[i].getBoundingClientRect();\n                if (rect.width === 0 && rect.height === 0) continue;\n                maxBottom = Math.max(maxBottom, rect.bottom + window.scrollY - bodyTop);\n            }\n\n            return Math.ceil(maxBottom > 0 ? maxBottom : (body.scrollHeight || 0));\n        }\n\n        window.__qidiScheduleHeightReport = function() {\n            if (reportPending) return;\n            reportPending = true;\n            window.requestAnimationFrame(function() {\n                reportPending = false;\n                var height = measureHeight();\n                if (height > 0) {\n                    console.log(\"__QIDI_HTML_HEIGHT__"
                  + session.generation
                  + ":\" + height);\n                }\n            });\n        };\n\n        function observeBody() {\n            if (!document.body) return;\n            if (window.ResizeObserver) {\n                window.__qidiResizeObserver = new ResizeObserver(window.__qidiScheduleHeightReport);\n                window.__qidiResizeObserver.observe(document.documentElement);\n                window.__qidiResizeObserver.observe(document.body);\n            }\n            if (window.MutationObserver) {\n                window.__qidiMutationObserver = new MutationObserver(window.__qidiScheduleHeightReport);\n                window.__qidiMutationObserver.observe(document.body, {\n                    subtree: true,\n                    childList: true,\n                    attributes: true,\n                    characterData: true\n                });\n            }\n            window.__qidiScheduleHeightReport();\n        }\n\n        if (document.body) {\n            observeBody();\n        } else {\n            document.addEventListener('DOMContentLoaded', observeBody, { once: true });\n        }\n        document.addEventListener('load', window.__qidiScheduleHeightReport, true);\n        document.addEventListener('error', window.__qidiScheduleHeightReport, true);\n        if (document.fonts && document.fonts.ready) {\n            document.fonts.ready.then(window.__qidiScheduleHeightReport);\n        }\n    })();\n"
            );
            // The script is idempotent per page. A second run only schedules a report. Reports are
            // coalesced to one per animation frame. Height is the lowest bottom edge of elements
            // with non-zero size, measured from the body top and rounded up, falling back to
            // body.scrollHeight. Only heights above 0 are logged, tagged with session.generation.
            // The result comes back through the console log, so the evaluate callback is null.
            webView.evaluateJavascript(script, null);
            // onHeight is read once here. A later change to onHeightState is not seen by the
            // probes posted below.
            Function1 onHeight = (Function1)onHeightState.getValue();
            // The generation is captured before posting, so each probe carries the value current
            // at this callback.
            int currentGeneration = session.generation;

            // Probes the height again after each of these delays.
            Iterator iterator = CollectionsKt.listOf(new Long[]{0L, 100L, 300L, 1000L}).iterator();
            // All four probes are posted at once. Each delay counts from now, not from the
            // previous probe, so the last one fires about 1000 ms after this call rather than
            // 1400.
            while (iterator.hasNext()) {
               long delayMs = ((Number)iterator.next()).longValue();
               webView.postDelayed(
                  new ContentHeightProbe(currentGeneration, session, webView, onHeight, delayMs),
                  delayMs
               );
            }

            return Unit.INSTANCE;
         }
         case 23: {
            Object currentValue = (Object)this.second;
            Object newValue = (Object)this.third;
            AppColors colors = (AppColors)this.first;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Checked only when the row's value is the same instance as the current one.
               boolean checked = currentValue == newValue;
               // Stays out: the switch row and its colours are in no file, and nothing builds this kind.
               // SwitchRow.show(checked, Paddings.padding(Modifier.Companion, 0.0F, 0.0F, 12.0F, 0.0F, 11), false, SwitchColors.colors(colors.accent, composer), composer, 432);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 24: {
            Function0 onLogin = (Function0)this.second;
            Function0 onEmailChanged = (Function0)this.first;
            LoginViewModel uiState = (LoginViewModel)this.third;
            Composer composer = (Composer)arg1;
            AuthScreenKt.LoginScreen(onLogin, onEmailChanged, uiState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 25: {
            String title = (String)this.third;
            Function0 onClick = (Function0)this.second;
            AppColors colors = (AppColors)this.first;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Stays out: the titled action row is in no file, and nothing builds this kind.
               // ActionRow.show(title, onClick, colors.background, null, null, null, composer, 0, 120);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 26: {
            WorkOrderItem state = (WorkOrderItem)this.first;
            Function2 content = (Function2)this.second;
            Function2 trailing = (Function2)this.third;
            Composer composer = (Composer)arg1;
            NotificationComponents.WorkOrderItemContent(state, content, trailing, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 27: {
            Object handler = (Object)this.first;
            String firstValue = (String)this.second;
            String secondValue = (String)this.third;
            String text = (String)arg1;
            List items = (List)arg2;
            // Stays out: the submit handler and its request are in no file, and nothing builds this kind.
            // handler.submit(new SubmitRequest(firstValue, secondValue, text, items));
            return Unit.INSTANCE;
         }
         case 28: {
            String label = (String)this.first;
            Function0 onClick = (Function0)this.second;
            ComposableLambdaImpl content = (ComposableLambdaImpl)this.third;
            Composer composer = (Composer)arg1;
            // PrintScreenKt.sectionWithHelp's restart: the body stands in SectionWithHelpRestart.
            new SectionWithHelpRestart(label, onClick, content, 432).invoke(composer, 0);
            return Unit.INSTANCE;
         }
         case 0: {
            AppColors colors = (AppColors)this.first;
            Function0 onToggle = (Function0)this.second;
            TextFieldState state = (TextFieldState)this.third;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               Object remembered = composer.rememberedValue();
               // Created once per slot with no invalidation key. The same derived state is kept
               // across recompositions even if state changes.
               if (remembered == Composer.Companion.getEmpty()) {
                  remembered = SnapshotStateKt.derivedStateOf(new AnnotatedStringCheck(state, (byte)2));
                  composer.updateRememberedValue(remembered);
               }

               State isChecked = (State)remembered;
               Modifier toggleable = Clickables.clickable(Backgrounds.background(Sizes.width(Modifier.Companion, 60.0F).then(Sizes.fillMaxHeight()), Colors.copy(((Boolean)isChecked.getValue()).booleanValue() ? 1.0F : 0.5F, colors.accent), RectangleShapeKt.getRectangleShape()), (Boolean)isChecked.getValue(), null, onToggle, 14);
               MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
               // The long key is folded to an int as (int)(v ^ (v >>> 32)). For example,
               // 0x1_00000002 gives 3.
               int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, toggleable);
               // Starts a node. S selects creating it through k or reusing it through m0. The node
               // must be closed by q(true) before the branch ends.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(ComposerUpdater.CONSTRUCTOR);
               } else {
                  composer.useNode();
               }

               // The node's measure policy, locals, key hash and modifier are set between d0 and
               // q(true).
               ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, measurePolicy);
               ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, localMap);
               ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, compositeKeyHash);
               ComposerUpdater.reconcile(composer);
               ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
               String label = StringResources_androidKt.stringResource(R.string.models_favorites_label_add, composer, 0);
               long fontSize = TextUnits.sp(14);
               Texts.text(label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(Colors.WHITE, fontSize, FontWeight.Companion.getBold(), 0L, 0, 0, 0L, 0, 16777208), composer, 0, 0, 131070);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 1:
            // The environment switch panel: the body stands in EnvironmentSwitchContent.
            return new EnvironmentSwitchContent((AppColors)this.first, (ServerEnvironment)this.second, (Function1)this.third).invoke(arg1, arg2);
         case 2: {
            Object filament = (Object)this.first;
            Function1 printerModel = (Function1)this.third;
            Function0 onFilamentChange = (Function0)this.second;
            Composer composer = (Composer)arg1;
            // Stays out: the restarted composable (printer mode chips) is in no file, and nothing builds this kind.
            // PrinterModeChips.show(filament, printerModel, onFilamentChange, composer, RecomposeScopeImplKt.updateChangedFlags(433));
            return Unit.INSTANCE;
         }
         case 3: {
            Object state = (Object)this.first;
            Function1 onCreateLabel = (Function1)this.third;
            Function0 onDeleteLabel = (Function0)this.second;
            Composer composer = (Composer)arg1;
            // Stays out: the restarted composable (profile labels) is in no file, and nothing builds this kind.
            // ProfileLabels.show(state, onCreateLabel, onDeleteLabel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 4:
            // The date dialog's confirm button: its body stands in DateConfirmButton.
            return new DateConfirmButton(this.first, (Function1)this.second, (kotlinx.datetime.TimeZone)this.third).invoke(arg1, arg2);
         case 5:
            // TimeRangeUtils.LabelText's restart: it stands in LabelTextRecompose.
            return new LabelTextRecompose((String)this.first, (Modifier)this.third, (Function0)this.second, 384).invoke(arg1, arg2);
         case 6: {
            Modifier modifier = (Modifier)this.first;
            MutableState onMoreClick = (MutableState)this.second;
            ComposableLambdaImpl icon = (ComposableLambdaImpl)this.third;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               Object remembered = composer.rememberedValue();
               if (remembered == Composer.Companion.getEmpty()) {
                  // Stays out: the press group (PressHandler) and its modifier (qab.b) are in no file, and nothing builds this kind: the box takes the bare modifier.
                  // remembered = new PressHandler(onMoreClick, (byte)0);
                  composer.updateRememberedValue(remembered);
               }

               // Modifier clickable = qab.b(modifier, (Function1)remembered);
               Modifier clickable = modifier;
               MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
               int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickable);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(ComposerUpdater.CONSTRUCTOR);
               } else {
                  composer.useNode();
               }

               ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, measurePolicy);
               ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, localMap);
               ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, compositeKeyHash);
               ComposerUpdater.reconcile(composer);
               ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
               ContentCalls.invokeContent(0, icon, composer, true);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 7: {
            Object sizes = (Object)this.second;
            ComposableLambdaImpl content = (ComposableLambdaImpl)this.third;
            AppColors colors = (AppColors)this.first;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Stays out: the sizes local (ExtendedColorsLocal.SIZES, AppSizes) and the content group (LambdaContent) are in no file, and nothing builds this kind.
               // androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(
                  // new androidx.compose.runtime.ProvidedValue[]{ExtendedColorsLocal.colors.provides(colors), ExtendedColorsLocal.SIZES.provides(sizes)},
                  // ComposableLambdaKt.rememberComposableLambda(1867602975, true, new LambdaContent(content, (byte)0), composer, 54),
                  // composer,
                  // 48
               // );
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 8: {
            Uri result = (Uri)this.first;
            Function1 viewModel = (Function1)this.second;
            Modifier device = (Modifier)this.third;
            Composer composer = (Composer)arg1;
            // Stays out: the restarted composable (an image preview) is in no file, and nothing builds this kind.
            // ImagePreview.show(result, viewModel, device, composer, RecomposeScopeImplKt.updateChangedFlags(385));
            return Unit.INSTANCE;
         }
         case 9: {
            String workspacePath = (String)this.first;
            Function0 onOpenFolder = (Function0)this.second;
            Function0 onEmojiReaction = (Function0)this.third;
            Composer composer = (Composer)arg1;
            // Stays out: the restarted composable (an input field) is in no file, and nothing builds this kind.
            // InputField.show(
               // workspacePath, onOpenFolder, onEmojiReaction, composer, RecomposeScopeImplKt.updateChangedFlags(1)
            // );
            return Unit.INSTANCE;
         }
         case 10: {
            Function2 dialog = (Function2)this.first;
            Function0 onDismiss = (Function0)this.second;
            Object innerPadding = (Object)this.third;
            Composer composer = (Composer)arg1;
            // Stays out: the restarted composable (a dialog body) is in no file, and nothing builds this kind.
            // DialogContent.show(dialog, onDismiss, innerPadding, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 11: {
            String selectedTab = (String)this.first;
            Object onTabSelected = (Object)this.second;
            Function1 tabs = (Function1)this.third;
            Composer composer = (Composer)arg1;
            // Stays out: the restarted composable (a tab strip) is in no file, and nothing builds this kind.
            // Shimmer.show(
               // selectedTab, onTabSelected, tabs, composer, RecomposeScopeImplKt.updateChangedFlags(1)
            // );
            return Unit.INSTANCE;
         }
         case 12: {
            State statusBarPadding = (State)this.first;
            BrowseViewModel viewModel = (BrowseViewModel)this.third;
            Function0 onAction = (Function0)this.second;
            String modelId = (String)arg1;
            Object sortMode = (Object)arg2;
            // Only a value matching Boolean.TRUE sends the open intent to the view model. False or
            // any other value calls onAction.b() and drops both arguments.
            if (Intrinsics.areEqual(statusBarPadding.getValue(), Boolean.TRUE)) {
               // Stays out: the open intent and its sort filter are in no file, and nothing builds this kind.
               // BrowseViewModelOpenIntent event = new BrowseViewModelOpenIntent(modelId, sortMode);
               // viewModel.handleIntent(event);
               return Unit.INSTANCE;
            } else {
               onAction.invoke();
               return Unit.INSTANCE;
            }
         }
         case 13: {
            Object sheetState = (Object)this.first;
            Object sheetOptions = (Object)this.second;
            ComposableLambdaImpl sheetContent = (ComposableLambdaImpl)this.third;
            Composer composer = (Composer)arg1;
            // Stays out: the restarted composable (a bottom sheet) and its state types (bi6, vi) are in no file, and nothing builds this kind.
            // BottomSheets.show(sheetState, sheetOptions, sheetContent, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 14: {
            Modifier modifier = (Modifier)this.first;
            Object state = (Object)this.second;
            ComposableLambdaImpl content = (ComposableLambdaImpl)this.third;
            Composer composer = (Composer)arg1;
            // Stays out: the restarted composable (a preview panel) is in no file, and nothing builds this kind.
            // PreviewPanel.show(modifier, state, content, composer, RecomposeScopeImplKt.updateChangedFlags(385));
            return Unit.INSTANCE;
         }
         case 15: {
            State isAnalyzing = (State)this.first;
            State isReplayControlsVisible = (State)this.third;
            Function0 onToggleReplayControls = (Function0)this.second;
            Composer composer = (Composer)arg1;
            DeviceScreens.ReplayPanel(
               isAnalyzing,
               isReplayControlsVisible,
               onToggleReplayControls,
               composer,
               RecomposeScopeImplKt.updateChangedFlags(1)
            );
            return Unit.INSTANCE;
         }
         case 16:
            // PrinterStatusComponents.ModelFilesSection's restart: its body stands in ModelFilesSectionRestart.
            return new ModelFilesSectionRestart(0, (DeviceData)this.first, (MutableState)this.second, (Function1)this.third).invoke(arg1, arg2);
         case 17: {
            State shouldHideToolstats = (State)this.first;
            Function3 isStatsExpanded = (Function3)this.second;
            Function1 isStatusExpanded = (Function1)this.third;
            Composer composer = (Composer)arg1;
            DeviceControls.zAxisControl(
               shouldHideToolstats, isStatsExpanded, isStatusExpanded, composer, RecomposeScopeImplKt.updateChangedFlags(1)
            );
            return Unit.INSTANCE;
         }
         // Also handles kind values no other case lists.
         default: {
            ModelState item = (ModelState)this.first;
            Function2 content = (Function2)this.third;
            Function0 onClick = (Function0)this.second;
            Composer composer = (Composer)arg1;
            // PrintScreenKt.filamentMatchSection's restart: the body stands in FilamentMatchSectionRestart.
            new FilamentMatchSectionRestart(item, content, onClick, 0).invoke(composer, 0);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * flags is not stored. Arguments land in the fields of the same name.
    */
   public UiContentLambda(byte kind, int flags, Object first, Object second, Object third) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * kind 18. onClick goes into second and colors into first, matching the reads in case 18.
    */
   public UiContentLambda(Function1 onClick, AppColors colors, String text) {
      this.kind = 18;
      this.second = onClick;
      this.first = colors;
      this.third = text;
   }

   /**
    * kind 22. onHeightState must hold an State, since case 22 reads third as one.
    */
   public UiContentLambda(HtmlSession session, MutableState isVisible, MutableState onHeightState, String url) {
      this.kind = 22;
      this.first = session;
      this.second = isVisible;
      this.third = onHeightState;
   }

   /**
    * kind 23. currentValue goes into second and newValue into third. Swapping them does not change
    * the identity check in case 23.
    */
   public UiContentLambda(Object currentValue, Object newValue, AppColors colors) {
      this.kind = 23;
      this.second = currentValue;
      this.third = newValue;
      this.first = colors;
   }

   /**
    * kind 12. Case 12 reads first back as an State, which MutableState is, as the assignment at the top of
    * case 22 shows.
    */
   public UiContentLambda(MutableState state, BrowseViewModel viewModel, Function0 onAction) {
      this.kind = 12;
      this.first = state;
      this.third = viewModel;
      this.second = onAction;
   }

   /**
    * kind 20. flags is not stored.
    */
   public UiContentLambda(TextFieldState focusRequester, Function0 onLabelSelected, Modifier modifier, int flags) {
      this.kind = 20;
      this.third = focusRequester;
      this.second = onLabelSelected;
      this.first = modifier;
   }

   /**
    * Parameters come in the order first, third, second. Callers must not assume the field order.
    */
   public UiContentLambda(Object first, Object third, Function0 second, int flags, byte kind) {
      this.kind = kind;
      this.first = first;
      this.third = third;
      this.second = second;
   }

   /**
    * Fields are filled in parameter order. kind must match the types given.
    */
   public UiContentLambda(Object first, Object second, Object third, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * kind 25. text goes into third, onClick into second and colors into first.
    */
   public UiContentLambda(String text, Function0 onClick, AppColors colors) {
      this.kind = 25;
      this.third = text;
      this.second = onClick;
      this.first = colors;
   }
}
