/*
 * Four deletion kinds; the declaration order fixes each constant's ordinal, so reordering them
 * changes those values.
 */
package unnamed;

public enum TextDeleteType {
Start,
End,
Inner,
NotByUser;
}
