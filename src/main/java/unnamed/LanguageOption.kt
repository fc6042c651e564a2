package unnamed

/** The app language setting, in the order the language picker lists it (ProvidedValueFactory case 3); stored by name() under language_mode. */
enum class LanguageOption { SYSTEM, ZH, EN }
