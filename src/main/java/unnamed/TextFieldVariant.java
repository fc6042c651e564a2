package unnamed;

/**
 * Look of the app's text field (ComposeTextDefaults.LinkText and its callers): Underline draws a
 * divider under the content, Rounded clips to the shape and fills the background colour, Outline
 * clips to the shape and draws a border (accent-coloured while focused). LinkUnderlineLayer
 * switches on the ordinal in this order.
 */
public enum TextFieldVariant {
    Underline,
    Rounded,
    Outline
}
