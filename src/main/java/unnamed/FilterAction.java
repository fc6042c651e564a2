package unnamed;

/**
 * How BrowseViewModel.setSearchFilter treats the cached pages when it switches to a new query and
 * subject id (by ordinal): KEEP keeps both cached entries, REPLIES drops the subject-id entry (the
 * comment's reply list, SwitchTask kind 6 opening "comment:<id>:replies"), ALL drops both entries
 * and resets the browse state (TaskAction kind 0 opening "<key>:list"). REPLIES and ALL are named
 * by those callers; KEEP is named after what ordinal 0 does.
 */
public enum FilterAction {
    KEEP,
    REPLIES,
    ALL;
}
