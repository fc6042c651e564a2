/*
 * Holds one immutable snapshot of a printer's reported status as public final fields. These run
 * from identity and job text through timings, temperatures, fan speeds and feature flags to
 * slicing and connection state. The main constructor stores each argument unchanged and then
 * derives two more fields: deviceState by parsing state, and cachePath by trimming fileName.
 * Because of this, the derived fields always follow the text they come from. copy$default makes a
 * changed copy by choosing each value from the source or from its arguments under two bitmasks,
 * then passing them back through that constructor. equals, hashCode and toString cover every
 * constructor value but neither derived field.
 */
package unnamed;

import java.util.Objects;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.Locale;

public final class DeviceData {

    public final String sn;
    public final String fileName;
    public final String plateIndex;
    public final String state;
    public final String totalLayer;
    public final String currentLayer;
    public final String message;
    public final String homedAxes;
    public final double eventTime;
    public final double totalDuration;
    public final double printDuration;
    public final double filamentUsed;
    public final double progress;
    public final Double extruderTemp;
    public final Double extruderTarget;
    public final Double bedTemp;
    public final Double bedTarget;
    public final Double chamberTemp;
    public final Double chamberTarget;
    public final Integer coolingFanSpeed;
    public final Integer chamberFanSpeed;
    public final Integer auxiliaryFanSpeed;
    public final boolean caseLightOn;
    public final boolean coolerOn;
    public final boolean noodleDetection;
    public final String noodleSensitivityLevel;
    public final boolean prePrintModelCheck;
    public final boolean autoReloadDetect;
    public final boolean autoReadRFID;
    public final boolean autoInitDetect;
    public final boolean isFilamentLoadingUnloading;
    public final long filamentRevision;
    public final SliceProgress sliceProgress;
    public final String sliceTaskUid;
    public final String printStatsUid;
    public final RemoteWorkState remoteWorkState;
    public final DeviceStatus status;
    /**
     * Derived, not passed in: the constructor computes it from state, so any copy with a new state
     * also gets a matching value here.
     */
    public final DevicePrintState deviceState;
    /**
     * Derived from fileName with a leading ".cache/" removed once. For example,
     * ".cache/part.gcode" gives "part.gcode", ".cache/.cache/x" gives ".cache/x", and "part.gcode"
     * stays as it is.
     */
    public final String cachePath;

    /**
     * Each argument is only assigned, with no checks. The two derived fields are computed last,
     * after state and fileName are already stored.
     */
    public DeviceData(String sn, String fileName, String plateIndex, String state, String totalLayer, String currentLayer, String message, String homedAxes, double eventTime, double totalDuration, double printDuration, double filamentUsed, double progress, Double extruderTemp, Double extruderTarget, Double bedTemp, Double bedTarget, Double chamberTemp, Double chamberTarget, Integer coolingFanSpeed, Integer chamberFanSpeed, Integer auxiliaryFanSpeed, boolean caseLightOn, boolean coolerOn, boolean noodleDetection, String noodleSensitivityLevel, boolean prePrintModelCheck, boolean autoReloadDetect, boolean autoReadRFID, boolean autoInitDetect, boolean isFilamentLoadingUnloading, long filamentRevision, SliceProgress sliceProgress, String sliceTaskUid, String printStatsUid, RemoteWorkState remoteWorkState, DeviceStatus status) {
        DevicePrintState printState;
        this.sn = sn;
        this.fileName = fileName;
        this.plateIndex = plateIndex;
        this.state = state;
        this.totalLayer = totalLayer;
        this.currentLayer = currentLayer;
        this.message = message;
        this.homedAxes = homedAxes;
        this.eventTime = eventTime;
        this.totalDuration = totalDuration;
        this.printDuration = printDuration;
        this.filamentUsed = filamentUsed;
        this.progress = progress;
        this.extruderTemp = extruderTemp;
        this.extruderTarget = extruderTarget;
        this.bedTemp = bedTemp;
        this.bedTarget = bedTarget;
        this.chamberTemp = chamberTemp;
        this.chamberTarget = chamberTarget;
        this.coolingFanSpeed = coolingFanSpeed;
        this.chamberFanSpeed = chamberFanSpeed;
        this.auxiliaryFanSpeed = auxiliaryFanSpeed;
        this.caseLightOn = caseLightOn;
        this.coolerOn = coolerOn;
        this.noodleDetection = noodleDetection;
        this.noodleSensitivityLevel = noodleSensitivityLevel;
        this.prePrintModelCheck = prePrintModelCheck;
        this.autoReloadDetect = autoReloadDetect;
        this.autoReadRFID = autoReadRFID;
        this.autoInitDetect = autoInitDetect;
        this.isFilamentLoadingUnloading = isFilamentLoadingUnloading;
        this.filamentRevision = filamentRevision;
        this.sliceProgress = sliceProgress;
        this.sliceTaskUid = sliceTaskUid;
        this.printStatsUid = printStatsUid;
        this.remoteWorkState = remoteWorkState;
        this.status = status;
        // Unrecognised state strings fall back to UNKNOW
        try {
            String upperCase = state.toUpperCase(Locale.ROOT);
            printState = DevicePrintState.valueOf(upperCase);
        } catch (Exception e) {
            printState = DevicePrintState.UNKNOW;
        }
        // A final field cannot be assigned in both the try and the catch, so the result is
        // gathered in a local and assigned once here.
        this.deviceState = printState;
        this.cachePath = StringsKt.removePrefix(fileName, ".cache/");
    }

    /**
     * Returns a new DeviceData built from source, with chosen values replaced. Bit i of mask
     * stands for constructor parameter i (bit 1 is fileName, up to bit 31 for filamentRevision).
     * Bit j of mask2 stands for parameter 32 plus j (bit 0 is sliceProgress, up to bit 4 for
     * status). A set bit keeps the source's value and a clear bit takes the argument. For example,
     * mask = -1 ^ 8 with mask2 = 31 keeps everything except state, which comes from the argument.
     */
    public static DeviceData copy$default(DeviceData source, String fileName, String plateIndex, String state, String totalLayer, String currentLayer, String message, String homedAxes, double eventTime, double totalDuration, double printDuration, double filamentUsed, double progress, Double extruderTemp, Double extruderTarget, Double bedTemp, Double bedTarget, Double chamberTemp, Double chamberTarget, Integer coolingFanSpeed, Integer chamberFanSpeed, Integer auxiliaryFanSpeed, boolean caseLightOn, boolean coolerOn, boolean noodleDetection, String noodleSensitivityLevel, boolean prePrintModelCheck, boolean autoReloadDetect, boolean autoReadRFID, boolean autoInitDetect, boolean isFilamentLoadingUnloading, long filamentRevision, SliceProgress sliceProgress, String sliceTaskUid, String printStatsUid, RemoteWorkState remoteWorkState, DeviceStatus status, int mask, int mask2) {
        // sn has no parameter, and bit 0 of mask is never tested, so the copy always keeps the
        // source's serial number.
        String newSn = source.sn;
        String newFileName = (mask & 2) != 0 ? source.fileName : fileName;
        String newPlateIndex = (mask & 4) != 0 ? source.plateIndex : plateIndex;
        String newState = (mask & 8) != 0 ? source.state : state;
        String newTotalLayer = (mask & 16) != 0 ? source.totalLayer : totalLayer;
        String newCurrentLayer = (mask & 32) != 0 ? source.currentLayer : currentLayer;
        String newMessage = (mask & 64) != 0 ? source.message : message;
        String newHomedAxes = (mask & 128) != 0 ? source.homedAxes : homedAxes;
        double newEventTime = (mask & 256) != 0 ? source.eventTime : eventTime;
        double newTotalDuration = (mask & 512) != 0 ? source.totalDuration : totalDuration;
        double newPrintDuration = (mask & 1024) != 0 ? source.printDuration : printDuration;
        double newFilamentUsed = (mask & 2048) != 0 ? source.filamentUsed : filamentUsed;
        double newProgress = (mask & 4096) != 0 ? source.progress : progress;
        Double newExtruderTemp = (mask & 8192) != 0 ? source.extruderTemp : extruderTemp;
        Double newExtruderTarget = (mask & 16384) != 0 ? source.extruderTarget : extruderTarget;
        Double newBedTemp = (32768 & mask) != 0 ? source.bedTemp : bedTemp;
        Double newBedTarget = (65536 & mask) != 0 ? source.bedTarget : bedTarget;
        Double newChamberTemp = (131072 & mask) != 0 ? source.chamberTemp : chamberTemp;
        Double newChamberTarget = (262144 & mask) != 0 ? source.chamberTarget : chamberTarget;
        Integer newCoolingFanSpeed = (524288 & mask) != 0 ? source.coolingFanSpeed : coolingFanSpeed;
        Integer newChamberFanSpeed = (1048576 & mask) != 0 ? source.chamberFanSpeed : chamberFanSpeed;
        Integer newAuxiliaryFanSpeed = (mask & 2097152) != 0 ? source.auxiliaryFanSpeed : auxiliaryFanSpeed;
        boolean newCaseLightOn = (4194304 & mask) != 0 ? source.caseLightOn : caseLightOn;
        boolean newCoolerOn = (8388608 & mask) != 0 ? source.coolerOn : coolerOn;
        boolean newNoodleDetection = (16777216 & mask) != 0 ? source.noodleDetection : noodleDetection;
        String newNoodleSensitivityLevel = (33554432 & mask) != 0 ? source.noodleSensitivityLevel : noodleSensitivityLevel;
        boolean newPrePrintModelCheck = (67108864 & mask) != 0 ? source.prePrintModelCheck : prePrintModelCheck;
        boolean newAutoReloadDetect = (134217728 & mask) != 0 ? source.autoReloadDetect : autoReloadDetect;
        boolean newAutoReadRFID = (268435456 & mask) != 0 ? source.autoReadRFID : autoReadRFID;
        boolean newAutoInitDetect = (536870912 & mask) != 0 ? source.autoInitDetect : autoInitDetect;
        boolean newIsFilamentLoadingUnloading = (1073741824 & mask) != 0 ? source.isFilamentLoadingUnloading : isFilamentLoadingUnloading;
        // Bit 31 is the sign bit, so Integer.MIN_VALUE is the mask value that selects
        // filamentRevision, and a mask of -1 keeps every value governed by the first word.
        long newFilamentRevision = (mask & Integer.MIN_VALUE) != 0 ? source.filamentRevision : filamentRevision;
        // Only the low five bits of mask2 are tested, so any higher bits in it have no effect.
        SliceProgress newSliceProgress = (mask2 & 1) != 0 ? source.sliceProgress : sliceProgress;
        String newSliceTaskUid = (mask2 & 2) != 0 ? source.sliceTaskUid : sliceTaskUid;
        String newPrintStatsUid = (mask2 & 4) != 0 ? source.printStatsUid : printStatsUid;
        RemoteWorkState newRemoteWorkState = (mask2 & 8) != 0 ? source.remoteWorkState : remoteWorkState;
        DeviceStatus newStatus = (mask2 & 16) != 0 ? source.status : status;
        // Going through the main constructor, rather than carrying over deviceState and cachePath,
        // re-derives both from the new state and fileName.
        return new DeviceData(newSn, newFileName, newPlateIndex, newState, newTotalLayer, newCurrentLayer, newMessage, newHomedAxes, newEventTime, newTotalDuration, newPrintDuration, newFilamentUsed, newProgress, newExtruderTemp, newExtruderTarget, newBedTemp, newBedTarget, newChamberTemp, newChamberTarget, newCoolingFanSpeed, newChamberFanSpeed, newAuxiliaryFanSpeed, newCaseLightOn, newCoolerOn, newNoodleDetection, newNoodleSensitivityLevel, newPrePrintModelCheck, newAutoReloadDetect, newAutoReadRFID, newAutoInitDetect, newIsFilamentLoadingUnloading, newFilamentRevision, newSliceProgress, newSliceTaskUid, newPrintStatsUid, newRemoteWorkState, newStatus);
    }

    /**
     * Two snapshots are equal when every constructor value matches; deviceState and cachePath are
     * left out because they follow from state and fileName. Intrinsics.areEqual treats two nulls
     * as equal and otherwise calls equals. For the primitive doubles, Double.compare makes NaN
     * equal to NaN and 0.0 differ from -0.0, and the boxed Double fields behave the same way
     * through Double.equals. remoteWorkState and status are compared by identity with ==.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceData)) {
            return false;
        }
        DeviceData other = (DeviceData) obj;
        return Intrinsics.areEqual(this.sn, other.sn) && Intrinsics.areEqual(this.fileName, other.fileName) && Intrinsics.areEqual(this.plateIndex, other.plateIndex) && Intrinsics.areEqual(this.state, other.state) && Intrinsics.areEqual(this.totalLayer, other.totalLayer) && Intrinsics.areEqual(this.currentLayer, other.currentLayer) && Intrinsics.areEqual(this.message, other.message) && Intrinsics.areEqual(this.homedAxes, other.homedAxes) && Double.compare(this.eventTime, other.eventTime) == 0 && Double.compare(this.totalDuration, other.totalDuration) == 0 && Double.compare(this.printDuration, other.printDuration) == 0 && Double.compare(this.filamentUsed, other.filamentUsed) == 0 && Double.compare(this.progress, other.progress) == 0 && Intrinsics.areEqual(this.extruderTemp, other.extruderTemp) && Intrinsics.areEqual(this.extruderTarget, other.extruderTarget) && Intrinsics.areEqual(this.bedTemp, other.bedTemp) && Intrinsics.areEqual(this.bedTarget, other.bedTarget) && Intrinsics.areEqual(this.chamberTemp, other.chamberTemp) && Intrinsics.areEqual(this.chamberTarget, other.chamberTarget) && Intrinsics.areEqual(this.coolingFanSpeed, other.coolingFanSpeed) && Intrinsics.areEqual(this.chamberFanSpeed, other.chamberFanSpeed) && Intrinsics.areEqual(this.auxiliaryFanSpeed, other.auxiliaryFanSpeed) && this.caseLightOn == other.caseLightOn && this.coolerOn == other.coolerOn && this.noodleDetection == other.noodleDetection && Intrinsics.areEqual(this.noodleSensitivityLevel, other.noodleSensitivityLevel) && this.prePrintModelCheck == other.prePrintModelCheck && this.autoReloadDetect == other.autoReloadDetect && this.autoReadRFID == other.autoReadRFID && this.autoInitDetect == other.autoInitDetect && this.isFilamentLoadingUnloading == other.isFilamentLoadingUnloading && this.filamentRevision == other.filamentRevision && Intrinsics.areEqual(this.sliceProgress, other.sliceProgress) && Intrinsics.areEqual(this.sliceTaskUid, other.sliceTaskUid) && Intrinsics.areEqual(this.printStatsUid, other.printStatsUid) && this.remoteWorkState == other.remoteWorkState && this.status == other.status;
    }

    /**
     * Folds the constructor values in the same order as equals, multiplying the running total by
     * 31 before adding each next value, so equal snapshots hash alike. int overflow simply wraps.
     * Leaving out deviceState and cachePath matches equals.
     */
    @Override
    public final int hashCode() {
        // sn and status are dereferenced directly, so hashCode requires both to be non-null. The
        // nullable Double, Integer, SliceProgress and RemoteWorkState fields each contribute 0 when
        // null.
        int stringsHash = (((((((this.sn.hashCode() * 31 + Objects.hashCode(this.fileName)) * 31 + Objects.hashCode(this.plateIndex)) * 31 + Objects.hashCode(this.state)) * 31 + Objects.hashCode(this.totalLayer)) * 31 + Objects.hashCode(this.currentLayer)) * 31 + Objects.hashCode(this.message)) * 31 + Objects.hashCode(this.homedAxes)) * 31;
        // Double.hashCode XORs the two halves of the value's canonical bit pattern, which agrees
        // with Double.compare in equals: every NaN hashes the same, while 0.0 and -0.0 hash
        // differently.
        int eventTimeHash = (Double.hashCode(this.eventTime) + stringsHash) * 31;
        int totalDurationHash = (Double.hashCode(this.totalDuration) + eventTimeHash) * 31;
        int printDurationHash = (Double.hashCode(this.printDuration) + totalDurationHash) * 31;
        int filamentUsedHash = (Double.hashCode(this.filamentUsed) + printDurationHash) * 31;
        int progressHash = (Double.hashCode(this.progress) + filamentUsedHash) * 31;
        Double extruderTemp = this.extruderTemp;
        int extruderTempHash = (progressHash + (extruderTemp == null ? 0 : extruderTemp.hashCode())) * 31;
        Double extruderTarget = this.extruderTarget;
        int extruderTargetHash = (extruderTempHash + (extruderTarget == null ? 0 : extruderTarget.hashCode())) * 31;
        Double bedTemp = this.bedTemp;
        int bedTempHash = (extruderTargetHash + (bedTemp == null ? 0 : bedTemp.hashCode())) * 31;
        Double bedTarget = this.bedTarget;
        int bedTargetHash = (bedTempHash + (bedTarget == null ? 0 : bedTarget.hashCode())) * 31;
        Double chamberTemp = this.chamberTemp;
        int chamberTempHash = (bedTargetHash + (chamberTemp == null ? 0 : chamberTemp.hashCode())) * 31;
        Double chamberTarget = this.chamberTarget;
        int chamberTargetHash = (chamberTempHash + (chamberTarget == null ? 0 : chamberTarget.hashCode())) * 31;
        Integer coolingFanSpeed = this.coolingFanSpeed;
        int coolingFanHash = (chamberTargetHash + (coolingFanSpeed == null ? 0 : coolingFanSpeed.hashCode())) * 31;
        Integer chamberFanSpeed = this.chamberFanSpeed;
        int chamberFanHash = (coolingFanHash + (chamberFanSpeed == null ? 0 : chamberFanSpeed.hashCode())) * 31;
        Integer auxiliaryFanSpeed = this.auxiliaryFanSpeed;
        // Objects.hashCode boxes each boolean and the long. True contributes 1231 and false 1237.
        // filamentRevision contributes its two 32-bit halves XORed, for example 0 for 0L.
        int flagsHash = (((((((((((((((((((((chamberFanHash + (auxiliaryFanSpeed == null ? 0 : auxiliaryFanSpeed.hashCode())) * 31) + Objects.hashCode(this.caseLightOn)) * 31) + Objects.hashCode(this.coolerOn)) * 31) + Objects.hashCode(this.noodleDetection)) * 31) + Objects.hashCode(this.noodleSensitivityLevel)) * 31) + Objects.hashCode(this.prePrintModelCheck)) * 31) + Objects.hashCode(this.autoReloadDetect)) * 31) + Objects.hashCode(this.autoReadRFID)) * 31) + Objects.hashCode(this.autoInitDetect)) * 31) + Objects.hashCode(this.isFilamentLoadingUnloading)) * 31) + Objects.hashCode(this.filamentRevision)) * 31;
        SliceProgress sliceProgress = this.sliceProgress;
        int uidsHash = (((((flagsHash + (sliceProgress == null ? 0 : sliceProgress.hashCode())) * 31) + Objects.hashCode(this.sliceTaskUid)) * 31) + Objects.hashCode(this.printStatsUid)) * 31;
        RemoteWorkState remoteWorkState = this.remoteWorkState;
        return this.status.hashCode() + ((uidsHash + (remoteWorkState != null ? remoteWorkState.hashCode() : 0)) * 31);
    }

    /**
     * Prints every constructor value in declaration order as name=value inside "DeviceData(...)".
     * Null fields appear as null, and the two derived fields are not shown.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DeviceData(sn=").append(this.sn).append(", fileName=").append(this.fileName).append(", plateIndex=");
        builder.append(this.plateIndex).append(", state=").append(this.state).append(", totalLayer=");
        builder.append(this.totalLayer).append(", currentLayer=").append(this.currentLayer).append(", message=");
        builder.append(this.message).append(", homedAxes=").append(this.homedAxes).append(", eventTime=");
        builder.append(this.eventTime);
        builder.append(", totalDuration=");
        builder.append(this.totalDuration);
        builder.append(", printDuration=");
        builder.append(this.printDuration);
        builder.append(", filamentUsed=");
        builder.append(this.filamentUsed);
        builder.append(", progress=");
        builder.append(this.progress);
        builder.append(", extruderTemp=");
        builder.append(this.extruderTemp);
        builder.append(", extruderTarget=");
        builder.append(this.extruderTarget);
        builder.append(", bedTemp=");
        builder.append(this.bedTemp);
        builder.append(", bedTarget=");
        builder.append(this.bedTarget);
        builder.append(", chamberTemp=");
        builder.append(this.chamberTemp);
        builder.append(", chamberTarget=");
        builder.append(this.chamberTarget);
        builder.append(", coolingFanSpeed=");
        builder.append(this.coolingFanSpeed);
        builder.append(", chamberFanSpeed=");
        builder.append(this.chamberFanSpeed);
        builder.append(", auxiliaryFanSpeed=");
        builder.append(this.auxiliaryFanSpeed);
        builder.append(", caseLightOn=");
        builder.append(this.caseLightOn);
        builder.append(", coolerOn=");
        builder.append(this.coolerOn);
        builder.append(", noodleDetection=");
        builder.append(this.noodleDetection);
        builder.append(", noodleSensitivityLevel=");
        builder.append(this.noodleSensitivityLevel);
        builder.append(", prePrintModelCheck=");
        builder.append(this.prePrintModelCheck);
        builder.append(", autoReloadDetect=");
        builder.append(this.autoReloadDetect);
        builder.append(", autoReadRFID=");
        builder.append(this.autoReadRFID);
        builder.append(", autoInitDetect=");
        builder.append(this.autoInitDetect);
        builder.append(", isFilamentLoadingUnloading=");
        builder.append(this.isFilamentLoadingUnloading);
        builder.append(", filamentRevision=");
        builder.append(this.filamentRevision);
        builder.append(", sliceProgress=");
        builder.append(this.sliceProgress);
        builder.append(", sliceTaskUid=").append(this.sliceTaskUid).append(", printStatsUid=").append(this.printStatsUid);
        builder.append(", remoteWorkState=");
        builder.append(this.remoteWorkState);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Builds a snapshot with defaults for everything but sn: empty text fields, plateIndex "1",
     * homedAxes "xyz", zero numbers, null readings, all flags false and filamentRevision 0. mask
     * uses the same positions as mask2 in copy$default: bit value 8 replaces remoteWorkState with
     * null, and 16 replaces status with DeviceStatus.OFFLINE. Since state is "", valueOf("")
     * fails, so deviceState is UNKNOW and cachePath is "".
     */
    public DeviceData(String sn, RemoteWorkState remoteWorkState, DeviceStatus status, int mask) {
        this(sn, "", "1", "", "", "", "", "xyz", 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, null, null, null, null, null, null, null, null, null, false, false, false, "", false, false, false, false, false, 0L, null, "", "", (mask & 8) != 0 ? null : remoteWorkState, (mask & 16) != 0 ? DeviceStatus.OFFLINE : status);
    }
}
