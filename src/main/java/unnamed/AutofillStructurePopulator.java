/*
 * Fills an autofill ViewStructure for one Compose layout node from its semantics. A first pass
 * over the node's own semantics map writes some flags straight to the structure and gathers the
 * rest into locals. A second pass reads disabled state and text from a config that, when the node
 * merges its descendants, also folds in their semantics. The gathered values then decide the
 * autofill id, type, value, hints, bounds, checked state, sensitivity, class name and a pending
 * credential request. Several class-name and autofill-value setters run in a fixed order, so a
 * later one replaces an earlier one.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.autofill.AndroidFillableData;
import androidx.compose.ui.autofill.ContentType;
import androidx.collection.MutableScatterMap;
import androidx.collection.MutableObjectList;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesAndroid;
import androidx.compose.ui.semantics.CredentialRequestData;
import androidx.compose.ui.autofill.AutofillApi26Helper;
import androidx.compose.ui.autofill.AutofillApi35Helper;
import androidx.compose.ui.state.ToggleableState;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.spatial.RectList;
import androidx.compose.ui.spatial.RectManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

import java.util.List;
import androidx.compose.ui.autofill.ContentDataType;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.autofill.ContentDataType_androidKt;
import androidx.compose.ui.autofill.ContentType_androidKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public abstract class AutofillStructurePopulator {
    /**
     * Bitmap.Config.HARDWARE exists only from API 26, so the version test runs first and older
     * devices get false without reaching the constant.
     */
    public static final boolean isHardware(Bitmap.Config config) {
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
    }

    public static final void populate(ViewStructure viewStructure, LayoutNode composeNodeFactory, AutofillId autofillId, String packageName, RectManager boundsCache) {
        // Data counts as sensitive unless an IsSensitiveData entry sets it to false.
        boolean sensitiveByDefault = true;
        boolean editable = false;
        ContentType contentType = null;
        Boolean selected = null;
        boolean password = false;
        Integer maxLength = null;
        Object extra = null;
        ContentDataType autofillType = null;
        ToggleableState checked = null;
        AnnotatedString editableText = null;
        AndroidFillableData autofillValue = null;
        Role role = null;
        SemanticsConfiguration config = composeNodeFactory.getSemanticsConfiguration();
        if (config != null) {
            MutableScatterMap entries = config.getProps$ui();
            Object[] keys = entries.keys;
            Object[] values = entries.values;
            long[] metadata = entries.metadata;
            // The map keeps one metadata long per group of eight slots; with one long or none,
            // lastGroup is negative and the scan is skipped.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    // Skips groups of eight slots that hold no entries.
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // The last group scans seven slots and the others eight: with lastGroup 2,
                        // group 0 gives ~(-2)>>>31 = 0, so 8 slots, while group 2 gives ~0>>>31 =
                        // 1, so 7 slots.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // Only the low byte of the shifted word is tested; a value below 128
                            // marks a slot holding an entry, and that slot's key and value sit at
                            // group*8+slot.
                            if ((word & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                SemanticsPropertyKey key = (SemanticsPropertyKey) keys[index];
                                Object value = values[index];
                                if (Intrinsics.areEqual(key, SemanticsProperties.INSTANCE.getContentDataType())) {
                                    autofillType = (ContentDataType) value;
                                } else if (Intrinsics.areEqual(key, SemanticsProperties.INSTANCE.getContentDescription())) {
                                    // Only the first description in the list is written, and only
                                    // when the list is non-empty.
                                    String description = (String) CollectionsKt.firstOrNull((List) value);
                                    if (description != null) {
                                        viewStructure.setContentDescription(description);
                                    }
                                } else if (Intrinsics.areEqual(key, SemanticsProperties.INSTANCE.getContentType())) {
                                    contentType = (ContentType) value;
                                } else if (Intrinsics.areEqual(key, SemanticsProperties.INSTANCE.getFillableData())) {
                                    autofillValue = (AndroidFillableData) value;
                                } else if (Intrinsics.areEqual(key, SemanticsProperties.INSTANCE.getEditableText())) {
                                    editableText = (AnnotatedString) value;
                                } else if (Intrinsics.areEqual(key, SemanticsProperties.INSTANCE.getFocused())) {
                                    // Written as soon as it is seen; unboxing means the value must
                                    // be a non-null Boolean.
                                    viewStructure.setFocused((Boolean) value);
                                } else if (Intrinsics.areEqual(key, SemanticsProperties.INSTANCE.getMaxTextLength())) {
                                    maxLength = (Integer) value;
                                } else if (Intrinsics.areEqual(key, SemanticsProperties.INSTANCE.getPassword())) {
                                    // The presence of the password key is enough; its value is
                                    // never read.
                                    password = true;
                                } else if (Intrinsics.areEqual(key, SemanticsProperties.INSTANCE.getIsSensitiveData())) {
                                    sensitiveByDefault = (Boolean) value;
                                } else if (Intrinsics.areEqual(key, SemanticsProperties.INSTANCE.getRole())) {
                                    role = (Role) value;
                                } else if (Intrinsics.areEqual(key, SemanticsProperties.INSTANCE.getSelected())) {
                                    selected = (Boolean) value;
                                } else if (Intrinsics.areEqual(key, SemanticsProperties.INSTANCE.getToggleableState())) {
                                    checked = (ToggleableState) value;
                                } else if (Intrinsics.areEqual(key, SemanticsActions.INSTANCE.getOnClick())) {
                                    viewStructure.setClickable(true);
                                } else if (Intrinsics.areEqual(key, SemanticsActions.INSTANCE.getOnLongClick())) {
                                    viewStructure.setLongClickable(true);
                                } else if (Intrinsics.areEqual(key, SemanticsActions.INSTANCE.getRequestFocus())) {
                                    viewStructure.setFocusable(true);
                                } else if (Intrinsics.areEqual(key, SemanticsActions.INSTANCE.getSetText())) {
                                    editable = true;
                                }
                                // Not part of the else-if chain, so each entry is also tested
                                // against the credential key, and only on API 34 and up.
                                if (Build.VERSION.SDK_INT >= 34 && Intrinsics.areEqual(key, SemanticsPropertiesAndroid.INSTANCE.getCredentialRequest())) {
                                    extra = value;
                                }
                            }
                            // Shifts the next slot's metadata byte into the low position.
                            word >>= 8;
                        }
                        // Fewer than eight slots means this was the last group, so the scan ends
                        // here.
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        SemanticsConfiguration mergedConfig = composeNodeFactory.getSemanticsConfiguration();
        // When the node merges descendants and does not clear semantics, a fresh config is built
        // from a copy of its properties plus those of its descendants, so the node's own map is
        // left unchanged; otherwise the node's own config is used as is.
        if (mergedConfig != null && mergedConfig.isMergingSemanticsOfDescendants() && !mergedConfig.isClearingSemantics()) {
            SemanticsConfiguration combined = new SemanticsConfiguration();
            combined.setMergingSemanticsOfDescendants(mergedConfig.isMergingSemanticsOfDescendants());
            combined.setClearingSemantics(mergedConfig.isClearingSemantics());
            combined.getProps$ui().putAll(mergedConfig.getProps$ui());
            MutableObjectList stack = new MutableObjectList(((List) composeNodeFactory.getChildren$ui()).size());
            stack.addAll(composeNodeFactory.getChildren$ui());
            while (stack.isNotEmpty()) {
                // Pops the last pushed node, giving a depth-first walk that visits each child list
                // from its end.
                LayoutNode child = (LayoutNode) stack.removeAt(stack._size - 1);
                SemanticsConfiguration childConfig = child.getSemanticsConfiguration();
                // A child with no semantics is passed through: its own children are pushed in its
                // place.
                if (childConfig == null) {
                    stack.addAll(child.getChildren$ui());
                } else if (!childConfig.isMergingSemanticsOfDescendants()) {
                    combined.mergeChild$ui(childConfig);
                    if (!childConfig.isClearingSemantics()) {
                        stack.addAll(child.getChildren$ui());
                    }
                }
            }
            mergedConfig = combined;
        }
        List textList = null;
        if (mergedConfig != null) {
            MutableScatterMap entries = mergedConfig.getProps$ui();
            Object[] keys = entries.keys;
            Object[] values = entries.values;
            long[] metadata = entries.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((word & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                SemanticsPropertyKey key = (SemanticsPropertyKey) keys[index];
                                Object value = values[index];
                                // Only disabled state and text are read from the merged map, so a
                                // descendant's text or disabled flag can reach this node.
                                if (Intrinsics.areEqual(key, SemanticsProperties.INSTANCE.getDisabled())) {
                                    viewStructure.setEnabled(false);
                                } else if (Intrinsics.areEqual(key, SemanticsProperties.INSTANCE.getText())) {
                                    textList = (List) value;
                                }
                            }
                            word >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        // A node with no owner gets -1 instead of its semantics id.
        Integer numValueOf = Integer.valueOf(composeNodeFactory.getSemanticsId());
        if (composeNodeFactory.getOwner$ui() == null) {
            numValueOf = null;
        }
        int iIntValue = numValueOf != null ? numValueOf.intValue() : -1;
        // The given id is the parent, and the id from above becomes this node's virtual child id
        // and its view id.
        viewStructure.setAutofillId(autofillId, iIntValue);
        viewStructure.setId(iIntValue, packageName, null, null);
        Integer typeValue;
        // An explicit content data type wins; otherwise a set-text action gives 1 and a toggle
        // state gives 2; with none of these, no type is set.
        if (autofillType != null) {
            typeValue = (int) ContentDataType_androidKt.getDataType(autofillType);
        } else if (editable) {
            typeValue = 1;
        } else if (checked != null) {
            typeValue = 2;
        } else {
            typeValue = null;
        }
        if (typeValue != null) {
            viewStructure.setAutofillType(typeValue.intValue());
        }
        if (editableText != null) {
            viewStructure.setAutofillValue(AutofillApi26Helper.INSTANCE.getAutofillTextValue(editableText.getText()));
        }
        // Runs after the editable-text value, so fillable data replaces it when both are present.
        if (autofillValue != null) {
            viewStructure.setAutofillValue(autofillValue.getAutofillValue$ui());
        }
        if (contentType != null) {
            // Hints are set only when the content type maps to a non-null array.
            String[] hints = ContentType_androidKt.getContentHints(contentType);
            if (hints != null) {
                viewStructure.setAutofillHints(hints);
            }
        }
        int semanticsId = composeNodeFactory.getSemanticsId();
        // Bounds are skipped when the node is not tracked or its rect-list index is -4 (not in the list). Each long packs x
        // in the high 32 bits and y in the low 32 bits. For example, (10,20) and (110,70) give a
        // size of 100 by 50.
        LayoutNode trackedNode = (LayoutNode) LibraryPrivateAccess.rectManagerLayoutNodes(boundsCache).get(semanticsId);
        if (trackedNode != null && trackedNode.getRectListIndex$ui() != -4) {
            RectList store = boundsCache.getRects();
            // The rect at this index spans two longs, top-left then bottom-right.
            int index = LibraryPrivateAccess.indexInRectList(boundsCache, trackedNode);
            long[] bounds = (long[]) store.items;
            long topLeft = bounds[index];
            long bottomRight = bounds[index + 1];
            int left = (int) (topLeft >> 32);
            int top = (int) topLeft;
            // Scroll offsets are passed as zero, and width and height come from subtracting the
            // corners.
            viewStructure.setDimens(left, top, 0, 0, (int) (bottomRight >> 32) - left, (int) bottomRight - top);
        }
        if (selected != null) {
            viewStructure.setSelected(selected);
        }
        // A toggle state takes precedence. Selected alone makes the node checkable only when the
        // role is absent or is not Role.Tab.
        if (checked != null) {
            viewStructure.setCheckable(true);
            viewStructure.setChecked(checked == ToggleableState.On);
        } else if (selected != null && (role == null || !RoleCalls.isTab(role))) {
            viewStructure.setCheckable(true);
            viewStructure.setChecked(selected);
        }
        // Takes the first hint of the password content type and treats the node as sensitive when
        // its own content type hints contain that string or a password key was seen.
        String sensitiveHint = (String) ArraysKt.firstOrNull(ContentType_androidKt.getContentHints(ContentType.Companion.getPassword()));
        String[] typeHints;
        boolean hintMatches = contentType != null && (typeHints = ContentType_androidKt.getContentHints(contentType)) != null && ArraysKt.contains(typeHints, sensitiveHint);
        boolean sensitive = password || hintMatches;
        // With no IsSensitiveData entry this is always true; for example, IsSensitiveData false
        // with no password signal gives false.
        viewStructure.setDataIsSensitive(sensitive || sensitiveByDefault);
        viewStructure.setVisibility(!((NodeCoordinator) composeNodeFactory.getNodes$ui().getOuterCoordinator$ui()).isTransparent() ? 0 : 4);
        // Joins every text item with a trailing newline after each, so ["a", "b"] gives "a\nb\n",
        // and marks the node as a text view.
        if (textList != null) {
            int size = textList.size();
            String text = "";
            for (int i = 0; i < size; i++) {
                String part = ((AnnotatedString) textList.get(i)).getText();
                text = text + part + "\n";
            }
            viewStructure.setText(text);
            viewStructure.setClassName("android.widget.TextView");
        }
        // A leaf with a role may replace the text-view class name, but only when the role maps to
        // a non-null legacy name.
        if (((List) composeNodeFactory.getChildren$ui()).isEmpty() && role != null) {
            String strD = RoleCalls.legacyClassName(role);
            if (strD != null) {
                viewStructure.setClassName(strD);
            }
        }
        // Runs last among the class-name setters, so editable nodes always report an edit-text
        // class.
        if (editable) {
            viewStructure.setClassName("android.widget.EditText");
            // The max length is applied only from API 28.
            if (Build.VERSION.SDK_INT >= 28 && maxLength != null) {
                viewStructure.setMaxTextLength(maxLength.intValue());
            }
            // Uses the password key or matching hint alone, not the sensitive-by-default flag, to
            // choose the input type.
            if (sensitive) {
                AutofillApi26Helper.INSTANCE.setInputType(viewStructure, 129);
            }
        }
        // The value stored under the credential key was captured only from API 34; here it is
        // cast, and its request and callback are handed on from API 35.
        if (Build.VERSION.SDK_INT >= 35 && extra != null) {
            CredentialRequestData credentialRequest = (CredentialRequestData) extra;
            AutofillApi35Helper.INSTANCE.setPendingCredentialRequest(viewStructure, credentialRequest.getRequest(), credentialRequest.getCallback());
        }
    }
}
