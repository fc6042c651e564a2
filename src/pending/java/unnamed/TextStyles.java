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
public abstract class TextStyles {
    public static final TextStyle captionStyle;
    public static final TextStyle displayLargeStyle;
    public static final TextStyle displayMediumStyle;
    public static final TextStyle displaySmallStyle;
    public static final TextStyle headlineStyle;
    public static final TextStyle labelLargeStyle;
    public static final TextStyle labelMediumStyle;
    public static final TextStyle labelSmallStyle;
    public static final TextStyle subtitleStyle;
    public static final TextStyle titleLargeStyle;
    public static final TextStyle titleMediumStyle;
    public static final TextStyle titleSmallStyle;

    public static final TextStyle bodyLargeStyle;
    public static final TextStyle bodyMediumStyle;
    public static final TextStyle bodySmallStyle;

    static {
        // Every style starts from the same base style. A change to baseStyle therefore reaches all
        // of them, while size, weight, font style, letter spacing and line height come from the
        // role's own TextStyleDefaults values.
        TextStyle textStyle = TypographyTokensKt.getDefaultTextStyle();
        FontFamily fontStyle = TextStyleDefaults.headlineFontStyle;
        FontWeight fontWeight = TextStyleDefaults.headlineFontWeight;
        long headlineSize = TextStyleDefaults.headlineFontSize;
        long headlineLineHeight = TextStyleDefaults.headlineLineHeight;
        // Every copy call here uses the same argument layout: 0L first, then size, weight, font
        // style, letter spacing and line height, then null and 16645977. A new style should keep
        // this order, because swapping two long arguments still compiles.
        headlineStyle = TextStyle.copy(textStyle, 0L, headlineSize, fontWeight, fontStyle, TextStyleDefaults.headlineLetterSpacing, headlineLineHeight, null, 16645977);

        FontWeight subtitleWeight = TextStyleDefaults.subtitleFontWeight;
        // Subtitle reads its defaults inline instead of through locals. The arguments match
        // headline position for position.
        subtitleStyle = TextStyle.copy(textStyle, 0L, TextStyleDefaults.subtitleFontSize, subtitleWeight, TextStyleDefaults.subtitleFontStyle, TextStyleDefaults.subtitleLetterSpacing, TextStyleDefaults.subtitleLineHeight, null, 16645977);

        FontFamily bodyLargeFont = TypeScaleTokens.INSTANCE.getBodyLargeFont();
        FontWeight bodyLargeWeight = TypeScaleTokens.INSTANCE.getBodyLargeWeight();
        long bodyLargeSize = TextStyleDefaults.bodyLargeFontSize;
        long bodyLargeLineHeight = TextStyleDefaults.bodyLargeLineHeight;
        // Each block reads only baseStyle and TextStyleDefaults, never another style built here.
        // The blocks can therefore be reordered freely, and their order need not match the field
        // declarations.
        bodyLargeStyle = TextStyle.copy(textStyle, 0L, bodyLargeSize, bodyLargeWeight, bodyLargeFont, TextStyleDefaults.bodyLargeLetterSpacing, bodyLargeLineHeight, null, 16645977);

        FontFamily bodyMediumFont = TypeScaleTokens.INSTANCE.getBodyMediumFont();
        FontWeight bodyMediumWeight = TypeScaleTokens.INSTANCE.getBodyMediumWeight();
        long bodyMediumSize = TextStyleDefaults.bodyMediumFontSize;
        long bodyMediumLineHeight = TextStyleDefaults.bodyMediumLineHeight;
        bodyMediumStyle = TextStyle.copy(textStyle, 0L, bodyMediumSize, bodyMediumWeight, bodyMediumFont, TextStyleDefaults.bodyMediumLetterSpacing, bodyMediumLineHeight, null, 16645977);

        FontFamily bodySmallFont = TypeScaleTokens.INSTANCE.getBodySmallFont();
        FontWeight bodySmallWeight = TypeScaleTokens.INSTANCE.getBodySmallWeight();
        long bodySmallSize = TextStyleDefaults.bodySmallFontSize;
        long bodySmallLineHeight = TextStyleDefaults.bodySmallLineHeight;
        bodySmallStyle = TextStyle.copy(textStyle, 0L, bodySmallSize, bodySmallWeight, bodySmallFont, TextStyleDefaults.bodySmallLetterSpacing, bodySmallLineHeight, null, 16645977);

        FontFamily labelLargeFont = TypeScaleTokens.INSTANCE.getLabelLargeFont();
        FontWeight labelLargeWeight = TypeScaleTokens.INSTANCE.getLabelLargeWeight();
        long labelLargeSize = TextStyleDefaults.labelLargeFontSize;
        long labelLargeLineHeight = TextStyleDefaults.labelLargeLineHeight;
        labelLargeStyle = TextStyle.copy(textStyle, 0L, labelLargeSize, labelLargeWeight, labelLargeFont, TextStyleDefaults.labelLargeLetterSpacing, labelLargeLineHeight, null, 16645977);

        FontFamily labelMediumFont = TypeScaleTokens.INSTANCE.getLabelMediumFont();
        FontWeight labelMediumWeight = TypeScaleTokens.INSTANCE.getLabelMediumWeight();
        long labelMediumSize = TextStyleDefaults.labelMediumFontSize;
        long labelMediumLineHeight = TextStyleDefaults.labelMediumLineHeight;
        labelMediumStyle = TextStyle.copy(textStyle, 0L, labelMediumSize, labelMediumWeight, labelMediumFont, TextStyleDefaults.labelMediumLetterSpacing, labelMediumLineHeight, null, 16645977);

        FontFamily labelSmallFont = TypeScaleTokens.INSTANCE.getLabelSmallFont();
        FontWeight labelSmallWeight = TypeScaleTokens.INSTANCE.getLabelSmallWeight();
        long labelSmallSize = TextStyleDefaults.labelSmallFontSize;
        long labelSmallLineHeight = TextStyleDefaults.labelSmallLineHeight;
        labelSmallStyle = TextStyle.copy(textStyle, 0L, labelSmallSize, labelSmallWeight, labelSmallFont, TextStyleDefaults.labelSmallLetterSpacing, labelSmallLineHeight, null, 16645977);

        FontFamily displayLargeFont = TypeScaleTokens.INSTANCE.getDisplayLargeFont();
        FontWeight displayLargeWeight = TypeScaleTokens.INSTANCE.getDisplayLargeWeight();
        long displayLargeSize = TextStyleDefaults.displayLargeFontSize;
        long displayLargeLineHeight = TextStyleDefaults.displayLargeLineHeight;
        // The display, title, label and body groups each have large, medium and small variants.
        // Each variant takes its five values from the TextStyleDefaults fields carrying the same
        // prefix.
        displayLargeStyle = TextStyle.copy(textStyle, 0L, displayLargeSize, displayLargeWeight, displayLargeFont, TextStyleDefaults.displayLargeLetterSpacing, displayLargeLineHeight, null, 16645977);

        FontFamily displayMediumFont = TypeScaleTokens.INSTANCE.getDisplayMediumFont();
        FontWeight displayMediumWeight = TypeScaleTokens.INSTANCE.getDisplayMediumWeight();
        long displayMediumSize = TextStyleDefaults.displayMediumFontSize;
        long displayMediumLineHeight = TextStyleDefaults.displayMediumLineHeight;
        displayMediumStyle = TextStyle.copy(textStyle, 0L, displayMediumSize, displayMediumWeight, displayMediumFont, TextStyleDefaults.displayMediumLetterSpacing, displayMediumLineHeight, null, 16645977);

        FontFamily displaySmallFont = TypeScaleTokens.INSTANCE.getDisplaySmallFont();
        FontWeight displaySmallWeight = TypeScaleTokens.INSTANCE.getDisplaySmallWeight();
        long displaySmallSize = TextStyleDefaults.displaySmallFontSize;
        long displaySmallLineHeight = TextStyleDefaults.displaySmallLineHeight;
        displaySmallStyle = TextStyle.copy(textStyle, 0L, displaySmallSize, displaySmallWeight, displaySmallFont, TextStyleDefaults.displaySmallLetterSpacing, displaySmallLineHeight, null, 16645977);

        FontFamily titleLargeFont = TypeScaleTokens.INSTANCE.getTitleLargeFont();
        FontWeight titleLargeWeight = TypeScaleTokens.INSTANCE.getTitleLargeWeight();
        long titleLargeSize = TextStyleDefaults.titleLargeFontSize;
        long titleLargeLineHeight = TextStyleDefaults.titleLargeLineHeight;
        titleLargeStyle = TextStyle.copy(textStyle, 0L, titleLargeSize, titleLargeWeight, titleLargeFont, TextStyleDefaults.titleLargeLetterSpacing, titleLargeLineHeight, null, 16645977);

        FontFamily titleMediumFont = TypeScaleTokens.INSTANCE.getTitleMediumFont();
        FontWeight titleMediumWeight = TypeScaleTokens.INSTANCE.getTitleMediumWeight();
        long titleMediumSize = TextStyleDefaults.titleMediumFontSize;
        long titleMediumLineHeight = TextStyleDefaults.titleMediumLineHeight;
        titleMediumStyle = TextStyle.copy(textStyle, 0L, titleMediumSize, titleMediumWeight, titleMediumFont, TextStyleDefaults.titleMediumLetterSpacing, titleMediumLineHeight, null, 16645977);

        FontFamily titleSmallFont = TypeScaleTokens.INSTANCE.getTitleSmallFont();
        FontWeight titleSmallWeight = TypeScaleTokens.INSTANCE.getTitleSmallWeight();
        long titleSmallSize = TextStyleDefaults.titleSmallFontSize;
        long titleSmallLineHeight = TextStyleDefaults.titleSmallLineHeight;
        titleSmallStyle = TextStyle.copy(textStyle, 0L, titleSmallSize, titleSmallWeight, titleSmallFont, TextStyleDefaults.titleSmallLetterSpacing, titleSmallLineHeight, null, 16645977);

        FontFamily captionFont = TextStyleDefaults.captionFontStyle;
        FontWeight captionWeight = TextStyleDefaults.captionFontWeight;
        long captionSize = TextStyleDefaults.captionFontSize;
        long captionLineHeight = TextStyleDefaults.captionLineHeight;
        // captionStyle is the last stored field assigned. All fifteen final fields are set before
        // the initializer ends.
        captionStyle = TextStyle.copy(textStyle, 0L, captionSize, captionWeight, captionFont, TextStyleDefaults.captionLetterSpacing, captionLineHeight, null, 16645977);

        // The extra1 to extra15 calls follow the same argument layout, reading the matching extraN
        // fields of TextStyleDefaults.
        TextStyle.copy(textStyle, 0L, TextStyleDefaults.extra1FontSize, TypeScaleTokens.INSTANCE.getBodyLargeEmphasizedWeight(), TypeScaleTokens.INSTANCE.getBodyLargeEmphasizedFont(), TextStyleDefaults.extra1LetterSpacing, TextStyleDefaults.extra1LineHeight, null, 16645977);
        TextStyle.copy(textStyle, 0L, TextStyleDefaults.extra2FontSize, TypeScaleTokens.INSTANCE.getBodyMediumEmphasizedWeight(), TypeScaleTokens.INSTANCE.getBodyMediumEmphasizedFont(), TextStyleDefaults.extra2LetterSpacing, TextStyleDefaults.extra2LineHeight, null, 16645977);
        TextStyle.copy(textStyle, 0L, TextStyleDefaults.extra3FontSize, TypeScaleTokens.INSTANCE.getBodySmallEmphasizedWeight(), TypeScaleTokens.INSTANCE.getBodySmallEmphasizedFont(), TextStyleDefaults.extra3LetterSpacing, TextStyleDefaults.extra3LineHeight, null, 16645977);
        TextStyle.copy(textStyle, 0L, TextStyleDefaults.extra4FontSize, TypeScaleTokens.INSTANCE.getDisplayLargeEmphasizedWeight(), TypeScaleTokens.INSTANCE.getDisplayLargeEmphasizedFont(), TextStyleDefaults.extra4LetterSpacing, TextStyleDefaults.extra4LineHeight, null, 16645977);
        TextStyle.copy(textStyle, 0L, TextStyleDefaults.extra5FontSize, TypeScaleTokens.INSTANCE.getDisplayMediumEmphasizedWeight(), TypeScaleTokens.INSTANCE.getDisplayMediumEmphasizedFont(), TextStyleDefaults.extra5LetterSpacing, TextStyleDefaults.extra5LineHeight, null, 16645977);
        TextStyle.copy(textStyle, 0L, TextStyleDefaults.extra6FontSize, TypeScaleTokens.INSTANCE.getDisplaySmallEmphasizedWeight(), TypeScaleTokens.INSTANCE.getDisplaySmallEmphasizedFont(), TextStyleDefaults.extra6LetterSpacing, TextStyleDefaults.extra6LineHeight, null, 16645977);
        TextStyle.copy(textStyle, 0L, TextStyleDefaults.extra7FontSize, TypeScaleTokens.INSTANCE.getHeadlineLargeEmphasizedWeight(), TypeScaleTokens.INSTANCE.getHeadlineLargeEmphasizedFont(), TextStyleDefaults.extra7LetterSpacing, TextStyleDefaults.extra7LineHeight, null, 16645977);
        TextStyle.copy(textStyle, 0L, TextStyleDefaults.extra8FontSize, TypeScaleTokens.INSTANCE.getHeadlineMediumEmphasizedWeight(), TypeScaleTokens.INSTANCE.getHeadlineMediumEmphasizedFont(), TextStyleDefaults.extra8LetterSpacing, TextStyleDefaults.extra8LineHeight, null, 16645977);
        TextStyle.copy(textStyle, 0L, TextStyleDefaults.extra9FontSize, TypeScaleTokens.INSTANCE.getHeadlineSmallEmphasizedWeight(), TypeScaleTokens.INSTANCE.getHeadlineSmallEmphasizedFont(), TextStyleDefaults.extra9LetterSpacing, TextStyleDefaults.extra9LineHeight, null, 16645977);
        TextStyle.copy(textStyle, 0L, TextStyleDefaults.extra10FontSize, TypeScaleTokens.INSTANCE.getLabelLargeEmphasizedWeight(), TypeScaleTokens.INSTANCE.getLabelLargeEmphasizedFont(), TextStyleDefaults.extra10LetterSpacing, TextStyleDefaults.extra10LineHeight, null, 16645977);
        TextStyle.copy(textStyle, 0L, TextStyleDefaults.extra11FontSize, TypeScaleTokens.INSTANCE.getLabelMediumEmphasizedWeight(), TypeScaleTokens.INSTANCE.getLabelMediumEmphasizedFont(), TextStyleDefaults.extra11LetterSpacing, TextStyleDefaults.extra11LineHeight, null, 16645977);
        TextStyle.copy(textStyle, 0L, TextStyleDefaults.extra12FontSize, TypeScaleTokens.INSTANCE.getLabelSmallEmphasizedWeight(), TypeScaleTokens.INSTANCE.getLabelSmallEmphasizedFont(), TextStyleDefaults.extra12LetterSpacing, TextStyleDefaults.extra12LineHeight, null, 16645977);
        TextStyle.copy(textStyle, 0L, TextStyleDefaults.extra13FontSize, TypeScaleTokens.INSTANCE.getTitleLargeEmphasizedWeight(), TypeScaleTokens.INSTANCE.getTitleLargeEmphasizedFont(), TextStyleDefaults.extra13LetterSpacing, TextStyleDefaults.extra13LineHeight, null, 16645977);
        TextStyle.copy(textStyle, 0L, TextStyleDefaults.extra14FontSize, TypeScaleTokens.INSTANCE.getTitleMediumEmphasizedWeight(), TypeScaleTokens.INSTANCE.getTitleMediumEmphasizedFont(), TextStyleDefaults.extra14LetterSpacing, TextStyleDefaults.extra14LineHeight, null, 16645977);
        TextStyle.copy(textStyle, 0L, TextStyleDefaults.extra15FontSize, TypeScaleTokens.INSTANCE.getTitleSmallEmphasizedWeight(), TypeScaleTokens.INSTANCE.getTitleSmallEmphasizedFont(), TextStyleDefaults.extra15LetterSpacing, TextStyleDefaults.extra15LineHeight, null, 16645977);
    }
}
