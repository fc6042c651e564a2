package unnamed;

/**
 * The enum SwitchMapHolder's switch map is built over: the map sizes itself by values() and marks
 * the third constant's ordinal, so there are at least three. No file names them.
 */
public enum OptionKind {
    FIRST,
    SECOND,
    THIRD
}
