package unnamed;

/**
 * The field of the feedback date-range picker whose picker dialog is open (null when none is).
 * StateAction kinds 7, 8, 9 and 4 select StartDate, StartTime, EndDate and EndTime from the four
 * cells of FeedbackScreenContent body 0; TimeRangeUtils opens the date dialog for the date fields
 * and the time dialog for the time fields.
 */
public enum RangeField {
    StartDate,
    StartTime,
    EndDate,
    EndTime
}
