/*
 * Builds fifteen shared TextStyle constants by copying the default text style from
 * TypographyTokensKt once per type role and overriding it with that role's tokens. Fonts and
 * weights come as objects from TypeScaleTokens.INSTANCE. Size, tracking and line height come as
 * packed longs from TypeScaleTokenUnits, and TextStyleCopies.copy combines them. All of this runs
 * in the static initializer, which the JVM runs once, on the first use of the class. If any call
 * in it throws, the class fails to initialize, and every later access to these fields throws as
 * well.
 */
package unnamed;


import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.tokens.TypographyTokensKt;
import androidx.compose.material3.tokens.TypeScaleTokens;
/**
 * Static-only holder of the app's text styles; being abstract, it can't be instantiated directly.
 * Every style is built once, in the static initializer, and then shared.
 */
public abstract class TypographyTokens {
    /**
     * Each field is final and has no initializer, so Java requires the static block to assign it
     * exactly once. A new field that the block forgets to assign, or assigns twice, stops
     * compilation.
     */
    public static final TextStyle HeadlineSmall;
    public static final TextStyle DisplayLarge;
    public static final TextStyle DisplayMedium;
    public static final TextStyle DisplaySmall;
    public static final TextStyle HeadlineLarge;
    public static final TextStyle LabelLarge;
    public static final TextStyle LabelMedium;
    public static final TextStyle LabelSmall;
    public static final TextStyle HeadlineMedium;
    public static final TextStyle TitleLarge;
    public static final TextStyle TitleMedium;
    public static final TextStyle TitleSmall;

    /**
     * The body fields sit apart from the others but are handled the same way. Declaration order
     * has no effect, because none of them has an inline initializer and all are set in the block
     * below.
     */
    public static final TextStyle BodyLarge;
    public static final TextStyle BodyMedium;
    public static final TextStyle BodySmall;

    static {
        // Every style starts from the same base style. A change to baseStyle therefore reaches all
        // of them, while size, weight, font style, letter spacing and line height come from the
        // role's own TypeScaleTokens values.
        TextStyle textStyle = TypographyTokensKt.getDefaultTextStyle();
        // FontFamily and FontWeight are ordinary objects, so they are read through
        // TypeScaleTokens.INSTANCE directly. Only the TextUnit values need the long-returning
        // getters of TypeScaleTokenUnits.
        FontFamily fontStyle = TypeScaleTokens.INSTANCE.getHeadlineLargeFont();
        FontWeight fontWeight = TypeScaleTokens.INSTANCE.getHeadlineLargeWeight();
        // Both longs are packed TextUnit values. The HeadlineLarge size and line height are kept
        // in locals, while the tracking is read inline in the call. Each getter is read exactly
        // once either way.
        long headlineSize = TypeScaleTokenUnits.getHeadlineLargeSize();
        long headlineLineHeight = TypeScaleTokenUnits.getHeadlineLargeLineHeight();
        // Every copy call here uses the same argument layout: 0L first, then size, weight, font
        // style, letter spacing and line height, then null and 16645977. A new style should keep
        // this order, because swapping two long arguments still compiles.
        HeadlineLarge = TextStyleCopies.copy(textStyle, 0L, headlineSize, fontWeight, fontStyle, TypeScaleTokenUnits.getHeadlineLargeTracking(), headlineLineHeight, null, 16645977);

        // Only the weight is kept in a local here. Java evaluates the remaining getter calls left
        // to right while building the argument list, before copy runs.
        FontWeight subtitleWeight = TypeScaleTokens.INSTANCE.getHeadlineMediumWeight();
        // Subtitle reads its defaults inline instead of through locals. The arguments match
        // headline position for position.
        HeadlineMedium = TextStyleCopies.copy(textStyle, 0L, TypeScaleTokenUnits.getHeadlineMediumSize(), subtitleWeight, TypeScaleTokens.INSTANCE.getHeadlineMediumFont(), TypeScaleTokenUnits.getHeadlineMediumTracking(), TypeScaleTokenUnits.getHeadlineMediumLineHeight(), null, 16645977);

        // The BodyLarge block follows the HeadlineLarge pattern: font, weight, size and line
        // height go into locals and tracking is read inline, all from BodyLarge tokens.
        FontFamily bodyLargeFont = TypeScaleTokens.INSTANCE.getBodyLargeFont();
        FontWeight bodyLargeWeight = TypeScaleTokens.INSTANCE.getBodyLargeWeight();
        long bodyLargeSize = TypeScaleTokenUnits.getBodyLargeSize();
        long bodyLargeLineHeight = TypeScaleTokenUnits.getBodyLargeLineHeight();
        // Each block reads only baseStyle and TypeScaleTokens, never another style built here.
        // The blocks can therefore be reordered freely, and their order need not match the field
        // declarations.
        BodyLarge = TextStyleCopies.copy(textStyle, 0L, bodyLargeSize, bodyLargeWeight, bodyLargeFont, TypeScaleTokenUnits.getBodyLargeTracking(), bodyLargeLineHeight, null, 16645977);

        // BodyMedium repeats that block with a new prefix. When copying a block, all five getters
        // must change together, because a leftover BodySmall or BodyLarge getter still compiles
        // and silently mixes two roles.
        FontFamily bodyMediumFont = TypeScaleTokens.INSTANCE.getBodyMediumFont();
        FontWeight bodyMediumWeight = TypeScaleTokens.INSTANCE.getBodyMediumWeight();
        long bodyMediumSize = TypeScaleTokenUnits.getBodyMediumSize();
        long bodyMediumLineHeight = TypeScaleTokenUnits.getBodyMediumLineHeight();
        BodyMedium = TextStyleCopies.copy(textStyle, 0L, bodyMediumSize, bodyMediumWeight, bodyMediumFont, TypeScaleTokenUnits.getBodyMediumTracking(), bodyMediumLineHeight, null, 16645977);

        // BodySmall completes the body group. After its call all three body fields are set, and
        // none of them depends on another.
        FontFamily bodySmallFont = TypeScaleTokens.INSTANCE.getBodySmallFont();
        FontWeight bodySmallWeight = TypeScaleTokens.INSTANCE.getBodySmallWeight();
        long bodySmallSize = TypeScaleTokenUnits.getBodySmallSize();
        long bodySmallLineHeight = TypeScaleTokenUnits.getBodySmallLineHeight();
        BodySmall = TextStyleCopies.copy(textStyle, 0L, bodySmallSize, bodySmallWeight, bodySmallFont, TypeScaleTokenUnits.getBodySmallTracking(), bodySmallLineHeight, null, 16645977);

        // The values 0L, null and 16645977 are identical in every call in this file, so the roles
        // differ only in their five token values.
        FontFamily labelLargeFont = TypeScaleTokens.INSTANCE.getLabelLargeFont();
        FontWeight labelLargeWeight = TypeScaleTokens.INSTANCE.getLabelLargeWeight();
        long labelLargeSize = TypeScaleTokenUnits.getLabelLargeSize();
        long labelLargeLineHeight = TypeScaleTokenUnits.getLabelLargeLineHeight();
        LabelLarge = TextStyleCopies.copy(textStyle, 0L, labelLargeSize, labelLargeWeight, labelLargeFont, TypeScaleTokenUnits.getLabelLargeTracking(), labelLargeLineHeight, null, 16645977);

        // LabelMedium reads only its own LabelMedium tokens. None of its values is taken from
        // LabelLarge, even though the two blocks sit side by side.
        FontFamily labelMediumFont = TypeScaleTokens.INSTANCE.getLabelMediumFont();
        FontWeight labelMediumWeight = TypeScaleTokens.INSTANCE.getLabelMediumWeight();
        long labelMediumSize = TypeScaleTokenUnits.getLabelMediumSize();
        long labelMediumLineHeight = TypeScaleTokenUnits.getLabelMediumLineHeight();
        LabelMedium = TextStyleCopies.copy(textStyle, 0L, labelMediumSize, labelMediumWeight, labelMediumFont, TypeScaleTokenUnits.getLabelMediumTracking(), labelMediumLineHeight, null, 16645977);

        // LabelSmall closes the label group. Like every block's locals, its locals are used only
        // by the next call, so inlining them would not change the result.
        FontFamily labelSmallFont = TypeScaleTokens.INSTANCE.getLabelSmallFont();
        FontWeight labelSmallWeight = TypeScaleTokens.INSTANCE.getLabelSmallWeight();
        long labelSmallSize = TypeScaleTokenUnits.getLabelSmallSize();
        long labelSmallLineHeight = TypeScaleTokenUnits.getLabelSmallLineHeight();
        LabelSmall = TextStyleCopies.copy(textStyle, 0L, labelSmallSize, labelSmallWeight, labelSmallFont, TypeScaleTokenUnits.getLabelSmallTracking(), labelSmallLineHeight, null, 16645977);

        // In the display group each local is named after the field it feeds. A value read into
        // displayLargeSize must therefore reach the size slot of DisplayLarge, which is the third
        // argument.
        FontFamily displayLargeFont = TypeScaleTokens.INSTANCE.getDisplayLargeFont();
        FontWeight displayLargeWeight = TypeScaleTokens.INSTANCE.getDisplayLargeWeight();
        long displayLargeSize = TypeScaleTokenUnits.getDisplayLargeSize();
        long displayLargeLineHeight = TypeScaleTokenUnits.getDisplayLargeLineHeight();
        // The display, title, label and body groups each have large, medium and small variants.
        // Each variant takes its five values from the TypeScaleTokens fields carrying the same
        // prefix.
        DisplayLarge = TextStyleCopies.copy(textStyle, 0L, displayLargeSize, displayLargeWeight, displayLargeFont, TypeScaleTokenUnits.getDisplayLargeTracking(), displayLargeLineHeight, null, 16645977);

        // For DisplayMedium, as in every call, the weight is the fourth argument and the font the
        // fifth, the reverse of the order in which the locals are read.
        FontFamily displayMediumFont = TypeScaleTokens.INSTANCE.getDisplayMediumFont();
        FontWeight displayMediumWeight = TypeScaleTokens.INSTANCE.getDisplayMediumWeight();
        long displayMediumSize = TypeScaleTokenUnits.getDisplayMediumSize();
        long displayMediumLineHeight = TypeScaleTokenUnits.getDisplayMediumLineHeight();
        DisplayMedium = TextStyleCopies.copy(textStyle, 0L, displayMediumSize, displayMediumWeight, displayMediumFont, TypeScaleTokenUnits.getDisplayMediumTracking(), displayMediumLineHeight, null, 16645977);

        // DisplaySmall ends the display group. Its tracking sits sixth and its line height
        // seventh, directly after the two object arguments.
        FontFamily displaySmallFont = TypeScaleTokens.INSTANCE.getDisplaySmallFont();
        FontWeight displaySmallWeight = TypeScaleTokens.INSTANCE.getDisplaySmallWeight();
        long displaySmallSize = TypeScaleTokenUnits.getDisplaySmallSize();
        long displaySmallLineHeight = TypeScaleTokenUnits.getDisplaySmallLineHeight();
        DisplaySmall = TextStyleCopies.copy(textStyle, 0L, displaySmallSize, displaySmallWeight, displaySmallFont, TypeScaleTokenUnits.getDisplaySmallTracking(), displaySmallLineHeight, null, 16645977);

        // TitleLarge begins the title group. As in every block, each of the five getters is called
        // once, so each stored style costs five token reads.
        FontFamily titleLargeFont = TypeScaleTokens.INSTANCE.getTitleLargeFont();
        FontWeight titleLargeWeight = TypeScaleTokens.INSTANCE.getTitleLargeWeight();
        long titleLargeSize = TypeScaleTokenUnits.getTitleLargeSize();
        long titleLargeLineHeight = TypeScaleTokenUnits.getTitleLargeLineHeight();
        TitleLarge = TextStyleCopies.copy(textStyle, 0L, titleLargeSize, titleLargeWeight, titleLargeFont, TypeScaleTokenUnits.getTitleLargeTracking(), titleLargeLineHeight, null, 16645977);

        // TitleMedium reads only TitleMedium tokens. A role that TypeScaleTokenUnits lacks would
        // need new getters there before a block like this could be written.
        FontFamily titleMediumFont = TypeScaleTokens.INSTANCE.getTitleMediumFont();
        FontWeight titleMediumWeight = TypeScaleTokens.INSTANCE.getTitleMediumWeight();
        long titleMediumSize = TypeScaleTokenUnits.getTitleMediumSize();
        long titleMediumLineHeight = TypeScaleTokenUnits.getTitleMediumLineHeight();
        TitleMedium = TextStyleCopies.copy(textStyle, 0L, titleMediumSize, titleMediumWeight, titleMediumFont, TypeScaleTokenUnits.getTitleMediumTracking(), titleMediumLineHeight, null, 16645977);

        // TitleSmall is the last of the title group, which leaves HeadlineSmall as the only stored
        // role still to assign.
        FontFamily titleSmallFont = TypeScaleTokens.INSTANCE.getTitleSmallFont();
        FontWeight titleSmallWeight = TypeScaleTokens.INSTANCE.getTitleSmallWeight();
        long titleSmallSize = TypeScaleTokenUnits.getTitleSmallSize();
        long titleSmallLineHeight = TypeScaleTokenUnits.getTitleSmallLineHeight();
        TitleSmall = TextStyleCopies.copy(textStyle, 0L, titleSmallSize, titleSmallWeight, titleSmallFont, TypeScaleTokenUnits.getTitleSmallTracking(), titleSmallLineHeight, null, 16645977);

        // These locals read the HeadlineSmall tokens, and the call below stores the result in
        // HeadlineSmall.
        FontFamily captionFont = TypeScaleTokens.INSTANCE.getHeadlineSmallFont();
        FontWeight captionWeight = TypeScaleTokens.INSTANCE.getHeadlineSmallWeight();
        long captionSize = TypeScaleTokenUnits.getHeadlineSmallSize();
        long captionLineHeight = TypeScaleTokenUnits.getHeadlineSmallLineHeight();
        // HeadlineSmall is the last stored field assigned. All fifteen final fields are set before
        // the initializer ends.
        HeadlineSmall = TextStyleCopies.copy(textStyle, 0L, captionSize, captionWeight, captionFont, TypeScaleTokenUnits.getHeadlineSmallTracking(), captionLineHeight, null, 16645977);

        // The extra1 to extra15 calls follow the same argument layout, reading the matching extraN
        // fields of TypeScaleTokens.
        TextStyleCopies.copy(textStyle, 0L, TypeScaleTokenUnits.getBodyLargeEmphasizedSize(), TypeScaleTokens.INSTANCE.getBodyLargeEmphasizedWeight(), TypeScaleTokens.INSTANCE.getBodyLargeEmphasizedFont(), TypeScaleTokenUnits.getBodyLargeEmphasizedTracking(), TypeScaleTokenUnits.getBodyLargeEmphasizedLineHeight(), null, 16645977);
        // Like the call before it, each call from here to the end passes one role's Emphasized
        // size, weight, font, tracking and line height. The roles run in the order Body, Display,
        // Headline, Label, Title, each large, medium, small.
        TextStyleCopies.copy(textStyle, 0L, TypeScaleTokenUnits.getBodyMediumEmphasizedSize(), TypeScaleTokens.INSTANCE.getBodyMediumEmphasizedWeight(), TypeScaleTokens.INSTANCE.getBodyMediumEmphasizedFont(), TypeScaleTokenUnits.getBodyMediumEmphasizedTracking(), TypeScaleTokenUnits.getBodyMediumEmphasizedLineHeight(), null, 16645977);
        TextStyleCopies.copy(textStyle, 0L, TypeScaleTokenUnits.getBodySmallEmphasizedSize(), TypeScaleTokens.INSTANCE.getBodySmallEmphasizedWeight(), TypeScaleTokens.INSTANCE.getBodySmallEmphasizedFont(), TypeScaleTokenUnits.getBodySmallEmphasizedTracking(), TypeScaleTokenUnits.getBodySmallEmphasizedLineHeight(), null, 16645977);
        TextStyleCopies.copy(textStyle, 0L, TypeScaleTokenUnits.getDisplayLargeEmphasizedSize(), TypeScaleTokens.INSTANCE.getDisplayLargeEmphasizedWeight(), TypeScaleTokens.INSTANCE.getDisplayLargeEmphasizedFont(), TypeScaleTokenUnits.getDisplayLargeEmphasizedTracking(), TypeScaleTokenUnits.getDisplayLargeEmphasizedLineHeight(), null, 16645977);
        TextStyleCopies.copy(textStyle, 0L, TypeScaleTokenUnits.getDisplayMediumEmphasizedSize(), TypeScaleTokens.INSTANCE.getDisplayMediumEmphasizedWeight(), TypeScaleTokens.INSTANCE.getDisplayMediumEmphasizedFont(), TypeScaleTokenUnits.getDisplayMediumEmphasizedTracking(), TypeScaleTokenUnits.getDisplayMediumEmphasizedLineHeight(), null, 16645977);
        TextStyleCopies.copy(textStyle, 0L, TypeScaleTokenUnits.getDisplaySmallEmphasizedSize(), TypeScaleTokens.INSTANCE.getDisplaySmallEmphasizedWeight(), TypeScaleTokens.INSTANCE.getDisplaySmallEmphasizedFont(), TypeScaleTokenUnits.getDisplaySmallEmphasizedTracking(), TypeScaleTokenUnits.getDisplaySmallEmphasizedLineHeight(), null, 16645977);
        // The HeadlineLarge Emphasized values come from their own getters, so changing them has no
        // effect on the HeadlineLarge field.
        TextStyleCopies.copy(textStyle, 0L, TypeScaleTokenUnits.getHeadlineLargeEmphasizedSize(), TypeScaleTokens.INSTANCE.getHeadlineLargeEmphasizedWeight(), TypeScaleTokens.INSTANCE.getHeadlineLargeEmphasizedFont(), TypeScaleTokenUnits.getHeadlineLargeEmphasizedTracking(), TypeScaleTokenUnits.getHeadlineLargeEmphasizedLineHeight(), null, 16645977);
        TextStyleCopies.copy(textStyle, 0L, TypeScaleTokenUnits.getHeadlineMediumEmphasizedSize(), TypeScaleTokens.INSTANCE.getHeadlineMediumEmphasizedWeight(), TypeScaleTokens.INSTANCE.getHeadlineMediumEmphasizedFont(), TypeScaleTokenUnits.getHeadlineMediumEmphasizedTracking(), TypeScaleTokenUnits.getHeadlineMediumEmphasizedLineHeight(), null, 16645977);
        TextStyleCopies.copy(textStyle, 0L, TypeScaleTokenUnits.getHeadlineSmallEmphasizedSize(), TypeScaleTokens.INSTANCE.getHeadlineSmallEmphasizedWeight(), TypeScaleTokens.INSTANCE.getHeadlineSmallEmphasizedFont(), TypeScaleTokenUnits.getHeadlineSmallEmphasizedTracking(), TypeScaleTokenUnits.getHeadlineSmallEmphasizedLineHeight(), null, 16645977);
        // The label Emphasized roles come next, read from getters that TypeScaleTokenUnits
        // declares beside their plain counterparts.
        TextStyleCopies.copy(textStyle, 0L, TypeScaleTokenUnits.getLabelLargeEmphasizedSize(), TypeScaleTokens.INSTANCE.getLabelLargeEmphasizedWeight(), TypeScaleTokens.INSTANCE.getLabelLargeEmphasizedFont(), TypeScaleTokenUnits.getLabelLargeEmphasizedTracking(), TypeScaleTokenUnits.getLabelLargeEmphasizedLineHeight(), null, 16645977);
        TextStyleCopies.copy(textStyle, 0L, TypeScaleTokenUnits.getLabelMediumEmphasizedSize(), TypeScaleTokens.INSTANCE.getLabelMediumEmphasizedWeight(), TypeScaleTokens.INSTANCE.getLabelMediumEmphasizedFont(), TypeScaleTokenUnits.getLabelMediumEmphasizedTracking(), TypeScaleTokenUnits.getLabelMediumEmphasizedLineHeight(), null, 16645977);
        TextStyleCopies.copy(textStyle, 0L, TypeScaleTokenUnits.getLabelSmallEmphasizedSize(), TypeScaleTokens.INSTANCE.getLabelSmallEmphasizedWeight(), TypeScaleTokens.INSTANCE.getLabelSmallEmphasizedFont(), TypeScaleTokenUnits.getLabelSmallEmphasizedTracking(), TypeScaleTokenUnits.getLabelSmallEmphasizedLineHeight(), null, 16645977);
        TextStyleCopies.copy(textStyle, 0L, TypeScaleTokenUnits.getTitleLargeEmphasizedSize(), TypeScaleTokens.INSTANCE.getTitleLargeEmphasizedWeight(), TypeScaleTokens.INSTANCE.getTitleLargeEmphasizedFont(), TypeScaleTokenUnits.getTitleLargeEmphasizedTracking(), TypeScaleTokenUnits.getTitleLargeEmphasizedLineHeight(), null, 16645977);
        TextStyleCopies.copy(textStyle, 0L, TypeScaleTokenUnits.getTitleMediumEmphasizedSize(), TypeScaleTokens.INSTANCE.getTitleMediumEmphasizedWeight(), TypeScaleTokens.INSTANCE.getTitleMediumEmphasizedFont(), TypeScaleTokenUnits.getTitleMediumEmphasizedTracking(), TypeScaleTokenUnits.getTitleMediumEmphasizedLineHeight(), null, 16645977);
        // The TitleSmall Emphasized call is the last one. The class becomes usable only after
        // every call above has returned.
        TextStyleCopies.copy(textStyle, 0L, TypeScaleTokenUnits.getTitleSmallEmphasizedSize(), TypeScaleTokens.INSTANCE.getTitleSmallEmphasizedWeight(), TypeScaleTokens.INSTANCE.getTitleSmallEmphasizedFont(), TypeScaleTokenUnits.getTitleSmallEmphasizedTracking(), TypeScaleTokenUnits.getTitleSmallEmphasizedLineHeight(), null, 16645977);
    }
}
