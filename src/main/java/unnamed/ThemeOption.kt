package unnamed

/**
 * The theme setting, stored by name() under dark_mode (UserPreferences.setThemeMode, ImageLoadTask
 * kind 8): follow the system's night mode, or always light, or always dark. The settings list shows
 * it as the theme row's value (SettingLabels.themeLabel).
 */
enum class ThemeOption { SYSTEM, LIGHT, DARK }
