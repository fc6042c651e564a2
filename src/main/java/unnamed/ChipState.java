package unnamed;

/**
 * What a chip row of ComposeUiHelpers.ChipContent does when touched: ChipStates.Default is a plain
 * row, a CheckableChipState makes the row clickable and dims it while unchecked.
 */
public interface ChipState {
}
