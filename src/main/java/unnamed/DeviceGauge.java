package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * Preset description of one printer gauge on the device status sheet: the highest value the
 * field takes, its label (nozzle, bed, chamber, part/aux/exhaust fan), the unit shown after the
 * value ("°C" or "%") and the preset values offered as quick picks. DeviceStatusContent builds one
 * per PrinterComponent; TaggedFunction2 case 12 draws the unit as the field's trailing text.
 */
public final class DeviceGauge {
    public final int max;
    public final String label;
    public final String unit;
    public final List<Integer> presets;

    public DeviceGauge(int max, String label, String unit, List<Integer> presets) {
        this.max = max;
        this.label = label;
        this.unit = unit;
        this.presets = presets;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceGauge)) {
            return false;
        }
        DeviceGauge other = (DeviceGauge) obj;
        return max == other.max && label.equals(other.label) && unit.equals(other.unit) && presets.equals(other.presets);
    }

    @Override
    public int hashCode() {
        return Objects.hash(max, label, unit, presets);
    }

    @Override
    public String toString() {
        return "DeviceGauge(max=" + max + ", label=" + label + ", unit=" + unit + ", presets=" + presets + ")";
    }
}
