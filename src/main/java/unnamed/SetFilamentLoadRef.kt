package unnamed

/** Callable reference to [PrinterApi.loadFilament], taking the API and the slot body. */
val SetFilamentLoadRef: suspend (PrinterApi, FilamentRequest) -> Result<Any?> = PrinterApi::loadFilament
