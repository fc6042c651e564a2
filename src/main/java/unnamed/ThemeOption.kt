package unnamed

/**
 * The theme setting, stored by name() under dark_mode (UserPreferences.setThemeMode). Its constants
 * are not in the tree yet; they belong with the settings screen that lists them.
 */
enum class ThemeOption
