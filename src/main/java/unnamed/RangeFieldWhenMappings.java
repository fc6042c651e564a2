package unnamed;

/**
 * The branch numbers of TimeRangeUtils' `when` over the edited RangeField, by ordinal (Kotlin's
 * WhenMappings): 1 and 2 the date fields (date dialog), 3 and 4 the time fields (time dialog).
 */
public final class RangeFieldWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[RangeField.values().length];
        mapping[RangeField.StartDate.ordinal()] = 1;
        mapping[RangeField.EndDate.ordinal()] = 2;
        mapping[RangeField.StartTime.ordinal()] = 3;
        mapping[RangeField.EndTime.ordinal()] = 4;
        $EnumSwitchMapping$0 = mapping;
    }

    private RangeFieldWhenMappings() {
    }
}
