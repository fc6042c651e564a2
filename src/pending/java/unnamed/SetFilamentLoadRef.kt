package unnamed

/** Callable reference to [DeviceApi.setFilamentLoad], taking the API and the slot body. */
val SetFilamentLoadRef: suspend (DeviceApi, FilamentSlotBody) -> Result<Any?> = DeviceApi::setFilamentLoad
