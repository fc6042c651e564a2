/*
 * Keeps per-slice progress in a StateFlow holding a map from normalized slice id to DeviceData,
 * with side tables for recorded error messages and a fetch cache. updateState turns a status
 * update into an error reset, a started entry or a stage progress entry. updateProgress replaces
 * an entry with a device status, and clear empties every table and bumps a revision counter. Each
 * write reads the current map, copies it only when the entry really changes, and publishes it with
 * compareAndSet, retrying if another writer got in first.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.qiditech.maker.R;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 切片任务状态存储，按任务管理运行状态和进度
 */
public final class SliceStateStore {
    /**
     * Used only to resolve the stage label string resources in updateState.
     */
    public final Context context;

    /**
     * 按任务键保存的切片状态映射
     */
    public final MutableStateFlow stateFlow;

    /**
     * Guarded by entriesLock, which clear() takes before emptying it.
     */
    public final LinkedHashMap entries;
    public final Object entriesLock;

    /**
     * Its entries and pendingKeys are guarded by its own lock. clear() empties both, and
     * removeCache drops one pending key.
     */
    public final FetchStateTracker cache;

    /**
     * 每次 clear() 时递增的版本号
     */
    public final MutableStateFlow revisionFlow;

    /**
     * Guards every read and write of errorMessages.
     */
    public final Object revisionLock;
    /**
     * Holds the last error message for each raw sliceId, not the toKey form. Ids that differ only
     * in case or surrounding spaces therefore share one state entry but keep separate error
     * records.
     */
    public final LinkedHashMap errorMessages;

    /**
     * stateFlow 的只读视图
     */
    public final StateFlow scope;

    /**
     * 状态存储是 Android 上下文绑定的
     *
     * @param context Android 上下文
     */
    public SliceStateStore(Context context) {
        this.context = context;
        // Starts as an empty map. Every later value is a map keyed by toKey(sliceId).
        this.stateFlow = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
        this.entries = new LinkedHashMap();
        this.entriesLock = new Object();
        this.cache = new FetchStateTracker((byte) 0);
        // Starts at 0, and only clear() changes it, by one on each call.
        this.revisionFlow = StateFlowKt.MutableStateFlow(0);
        this.revisionLock = new Object();
        this.errorMessages = new LinkedHashMap();
        // Lets readers collect the state without access to stateFlow's setValue and compareAndSet.
        this.scope = FlowKt.asStateFlow(stateFlow);
    }

    /**
     * Used by the error branch. The caller publishes the copy only when it differs from the
     * previous entry.
     */
    public static DeviceData reset(DeviceData previousData) {
        return DeviceData.copy$default(previousData, null, null, null,
                null, null, null, null,
                0.0, 0.0, 0.0, 0.0,
                0.0, null, null, null, null,
                null, null, null, null,
                null, false, false, false,
                null, false, false, false,
                false, false, 0L,
                null, "", null, null, null, -1, 28);
    }

    /**
     * Normalizes ids for the state map: trim, then upper-case in Locale.ROOT so the result does
     * not depend on the device locale. For example, " ab12 " becomes "AB12".
     */
    public static String toKey(String sliceId) {
        Locale locale = Locale.ROOT;
        String uppercase = StringsKt.trim((CharSequence) sliceId).toString().toUpperCase(locale);
        return uppercase;
    }

    /**
     * Resolves the effective message first and drops the update if that message is already
     * recorded as the slice's error. It then branches on status: "error", "started", or a stage
     * name known to SliceStage, and any other status changes nothing.
     */
    public final void updateState(String sliceId, SliceStatusUpdate update) {
        String statusText;
        String errorText = update.message;
        // 更新中没有消息时沿用当前记录的消息
        if (StringsKt.isBlank(errorText)) {
            // A blank update message falls back to the stored entry's message, or to "" when there
            // is no entry or no message. After this, errorText is blank only when both are blank.
            DeviceData currentEntry = (DeviceData) ((Map) stateFlow.getValue()).get(toKey(sliceId));
            if (currentEntry != null) {
                statusText = currentEntry.message;
            } else {
                statusText = null;
            }
            if (statusText == null) {
                statusText = "";
            }
            errorText = statusText;
        }

        if (!StringsKt.isBlank(errorText)) {
            boolean errorAlreadyRecorded;
            // The check runs under revisionLock against the raw-id record. For example, after an
            // error "timeout" for id A, a later update for A whose effective message is "timeout"
            // is ignored whatever its status, even when a blank message fell back to a stored
            // "timeout".
            synchronized (revisionLock) {
                Object recordedError = errorMessages.get(sliceId);
                errorAlreadyRecorded = Intrinsics.areEqual(recordedError, errorText);
            }
            // 同一消息已作为错误记录过，忽略这次更新
            if (errorAlreadyRecorded) return;
        }

        String status = update.status;
        // The status match ignores case, so "ERROR" also takes this branch. It records the message
        // before resetting the entry.
        if (status.equalsIgnoreCase("error")) {
            if (!StringsKt.isBlank(errorText)) {
                synchronized (revisionLock) {
                    errorMessages.put(sliceId, errorText);
                }
            }
            String mapKey = toKey(sliceId);

            // Compare-and-set loop: read the map, derive the new one, and retry from a fresh read
            // if another writer replaced the map in the meantime.
            MutableStateFlow observable;
            Object expected;
            Map updatedMap;
            do {
                observable = stateFlow;
                Object oldValue = observable.getValue();
                expected = oldValue;

                updatedMap = (Map) oldValue;
                DeviceData previousData = (DeviceData) updatedMap.get(mapKey);

                // An absent key starts from a fresh DeviceData for the raw sliceId. It is stored
                // only if the reset copy differs from it.
                if (previousData == null) {
                    previousData = new DeviceData(sliceId, null, null, 31);
                }
                DeviceData updatedData = reset(previousData);
                // The map is copied only on a real change. Otherwise the same map goes back
                // through compareAndSet, and StateFlow emits nothing because it skips equal
                // values.
                if (!updatedData.equals(previousData)) {
                    updatedMap = new LinkedHashMap(updatedMap);
                    updatedMap.put(mapKey, updatedData);
                }
            } while (!observable.compareAndSet(expected, updatedMap));
        } else {
            String status2 = update.status;
            if (status2.equalsIgnoreCase("started")) {
                String key = toKey(sliceId);

                MutableStateFlow stateFlowState = stateFlow;
                Object newValue;
                Map newMap;
                do {
                    Object oldValue = stateFlowState.getValue();
                    newValue = oldValue;
                    newMap = (Map) oldValue;

                    DeviceData entry = (DeviceData) newMap.get(key);
                    if (entry == null) {
                        entry = new DeviceData(sliceId, null, null, 31);
                    }

                    // For "started", in any case, the copy takes the non-blank errorText, or else
                    // keeps the entry's own message.
                    DeviceData startedData = DeviceData.copy$default(entry, null,
                            null, null, null, null,
                            null, null, 0.0, 0.0,
                            0.0, 0.0, 0.0, null,
                            null, null, null, null,
                            null, null, null,
                            null, false, false,
                            false, null, false, false,
                            false, false, false, 0L,
                            null, StringsKt.isBlank(errorText) ? entry.message : errorText,
                            null, null, null, -1, 28);

                    if (!startedData.equals(entry)) {
                        newMap = new LinkedHashMap(newMap);
                        newMap.put(key, startedData);
                    }
                } while (!stateFlowState.compareAndSet(newValue, newMap));
            } else {
                String status3 = update.status;
                // The stage name is looked up lower-cased in Locale.ROOT, so the case of the
                // incoming status does not matter. An unknown name leaves the state untouched.
                String lowerCaseStatus = status3.toLowerCase(Locale.ROOT);

                LinkedHashMap statusMap = SliceStage.BY_KEY;
                SliceStage sliceStatus = (SliceStage) statusMap.get(lowerCaseStatus);

                if (sliceStatus != null) {
                    // A stage update is applied only with a non-blank effective message. When
                    // there is neither an update message nor a stored one, nothing changes.
                    if (!StringsKt.isBlank(errorText)) {
                        Context context = this.context;
                        int sliceStateRes2;
                        // Cases follow SliceStage ordinals 0 to 10, so reordering the enum changes
                        // the shown text. Any other ordinal throws NoWhenBranchMatchedException, so no
                        // update is made.
                        switch (sliceStatus.ordinal()) {
                            case 0:
                                sliceStateRes2 = R.string.slice_state_start_service;
                                break;
                            case 1:
                                sliceStateRes2 = R.string.slice_state_downloading_model;
                                break;
                            case 2:
                                sliceStateRes2 = R.string.slice_state_loading_config;
                                break;
                            case 3:
                                sliceStateRes2 = R.string.slice_state_slicing;
                                break;
                            case 4:
                                sliceStateRes2 = R.string.slice_state_generating_gcode;
                                break;
                            case 5:
                                sliceStateRes2 = R.string.slice_state_exporting_3mf;
                                break;
                            case 6:
                                sliceStateRes2 = R.string.slice_state_uploading;
                                break;
                            case 7:
                                sliceStateRes2 = R.string.slice_state_upload_success;
                                break;
                            case 8:
                                sliceStateRes2 = R.string.slice_state_upload_url_success;
                                break;
                            case 9:
                                sliceStateRes2 = R.string.slice_state_finished;
                                break;
                            case 10:
                                sliceStateRes2 = R.string.slice_state_downloading;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        // The label is resolved once, outside the retry loop, so every retry
                        // reuses it.
                        String stateString = context.getString(sliceStateRes2);

                        String key = toKey(sliceId);

                        MutableStateFlow stateFlowState = this.stateFlow;
                        Object newValue;
                        Map newMap;
                        do {
                            Object oldValue = stateFlowState.getValue();
                            newValue = oldValue;
                            newMap = (Map) oldValue;
                            DeviceData entry = (DeviceData) newMap.get(key);

                            if (entry == null) {
                                entry = new DeviceData(sliceId, null, null, 31);
                            }
                            // When a non-blank message differs from the stored one, the recorded
                            // error for the raw id is dropped, so that error can be recorded and
                            // matched again later. On a retry this runs again and removes the same
                            // key a second time.
                            if (StringsKt.isBlank(errorText) || Intrinsics.areEqual(entry.message, errorText)) {
                            } else {
                                // 消息变化时清除已记录的错误
                                synchronized (this.revisionLock) {
                                    errorMessages.remove(sliceId);
                                }
                            }

                            SliceStage insertMsg = SliceStage.DOWNLOADING;
                            // Only DOWNLOADING gets step 0 and a numeric fraction below.
                            boolean isInsertMsg = sliceStatus == insertMsg;

                            String message = StringsKt.isBlank(errorText) ? entry.message : errorText;
                            String sliceSliceProgressText = update.progress;

                            // 下载和上传阶段显示百分比进度，生成 G-code 阶段保留原始进度文本
                            int ordinal = sliceStatus.ordinal();
                            // Ordinals 1, 6 and 10 (the model download, upload and download texts)
                            // show a percent: "45" becomes "45%", "45%" stays as it is, and blank
                            // becomes "". Ordinal 4 keeps the raw text, and every other stage
                            // shows "".
                            if (ordinal == 1 || ordinal == 6 || ordinal == 10) {
                                if (!StringsKt.isBlank(sliceSliceProgressText)) {
                                    if (!StringsKt.endsWith(sliceSliceProgressText, "%", false)) {
                                        sliceSliceProgressText = sliceSliceProgressText.concat("%");
                                    }
                                } else {
                                    sliceSliceProgressText = "";
                                }
                            } else if (ordinal != 4) {
                                sliceSliceProgressText = "";
                            }

                            // 当前步骤序号，下载阶段为 0
                            int progressActionState = isInsertMsg ? 0 : sliceStatus.ordinal() + 1;
                            // Paired with the step number above. For example, a stage of ordinal 3
                            // gives step 4 of STAGE_COUNT.
                            int stageCount = SliceStage.STAGE_COUNT;
                            float value;
                            // The fraction comes from the raw progress, not the "%" text. For
                            // example, "45" gives 0.45. -1 marks no value: StringsKt.n returned null, or
                            // the stage is not DOWNLOADING.
                            if (isInsertMsg) {
                                // The raw progress is parsed as it stands, so a value that already
                                // ends in "%", such as "45%", does not parse and leaves -1.
                                Float percentage = StringsKt.toFloatOrNull(update.progress);
                                if (percentage != null) {
                                    value = percentage / 100.0F;
                                } else {
                                    value = -1.0F;
                                }
                            } else {
                                value = -1.0F;
                            }

                            // Stores a new SliceProgress (display text, step, stage count, label
                            // and fraction), together with the chosen message, in a copy of the
                            // entry.
                            DeviceData finishedData = DeviceData.copy$default(entry, null,
                                    null, null, null, null,
                                    null, null, 0.0, 0.0,
                                    0.0, 0.0, 0.0, null,
                                    null, null, null, null,
                                    null, null, null,
                                    null, false, false,
                                    false, null, false, false,
                                    false, false, false, 0L,
                                    new SliceProgress(sliceSliceProgressText,
                                            progressActionState,
                                            stageCount,
                                            stateString,
                                            value),
                                    message,
                                    null, null, null,
                                    -1, 28);

                            // As in the other branches, an unchanged entry keeps the old map, so
                            // no value is emitted.
                            if (!finishedData.equals(entry)) {
                                newMap = new LinkedHashMap(newMap);
                                newMap.put(key, finishedData);
                            }
                        } while (!stateFlowState.compareAndSet(newValue, newMap));
                    }
                }
            }
        }
    }

    /**
     * Empties the side tables first, each under its own lock, then publishes an empty state map.
     * The revision is bumped last, so a collector reacting to the new revision already reads the
     * empty map.
     */
    public final void clear() {
        synchronized (entriesLock) {
            entries.clear();
        }

        synchronized (revisionLock) {
            errorMessages.clear();
        }

        FetchStateTracker cacheHandler = this.cache;
        synchronized (cacheHandler.lock) {
            cacheHandler.entries.clear();
            cacheHandler.pendingKeys.clear();
        }

        stateFlow.setValue(MapsKt.emptyMap());

        MutableStateFlow revisionState = this.revisionFlow;
        Object value = revisionState.getValue();
        Number revision = (Number) value;
        revisionState.setValue(revision.intValue() + 1);
    }

    /**
     * Drops only the pending key for the raw sliceId, under the cache's lock. Cached entries and
     * the state map stay as they are.
     */
    public final void removeCache(String sliceId) {
        FetchStateTracker cacheHandler = this.cache;
        synchronized (cacheHandler.lock) {
            cacheHandler.pendingKeys.remove(sliceId);
        }
    }

    /**
     * The new entry is built from sliceId and deviceStatus alone, not copied from the stored
     * entry. Its other fields therefore come from that constructor, not from what updateState
     * stored.
     */
    public final void updateProgress(String sliceId, DeviceStatus deviceStatus) {
        String key = toKey(sliceId);
        while (true) {
            MutableStateFlow mutableStateFlow = this.stateFlow;
            Object value = mutableStateFlow.getValue();
            Map sliceStateMap = (Map) value;
            DeviceData sliceData = (DeviceData) sliceStateMap.get(key);
            if (sliceData == null) {
                sliceData = new DeviceData(sliceId, null, null, 31);
            }

            DeviceData copyData = new DeviceData(sliceId, null,
                    deviceStatus, 15);
            if (!copyData.equals(sliceData)) {
                sliceStateMap = new LinkedHashMap(sliceStateMap);
                sliceStateMap.put(key, copyData);
            }

            // When the race is lost, the loop rereads the map and rebuilds the entry.
            if (mutableStateFlow.compareAndSet(value, sliceStateMap)) {
                break;
            }
        }
    }
}
