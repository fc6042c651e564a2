/*
 * Wraps a set of printer, device and settings HTTP endpoints, each as a suspend function that
 * returns a Kotlin Result. Every call follows one path: it takes the shared response handler and
 * Ktor client from apiClient, builds a request with a fixed relative path, attaches the optional
 * request object as the body, and executes it. It then decodes the reply as a BaseResponse of the
 * endpoint's data type, passes that envelope to the handler, and returns its data field. Nothing
 * is cached between calls, so the functions can be called in any order; the only shared state is
 * what ApiClientHolder holds.
 */
package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo

/**
 * Keeps no state of its own besides apiClient, which JvmField exposes to Java as a plain field.
 */
class PrinterApi(@JvmField val apiClient: ApiClientHolder) {

    /**
     * Posts an AxisPosition to the X-axis endpoint. runCatching turns any throwable from building,
     * sending, decoding or handling into Result.failure, so callers must inspect the Result rather
     * than catch exceptions. Example: with a non-null body and a reply whose data is true, the
     * function returns Result.success(true).
     */
    suspend fun setXAxisPosition(body: AxisPosition?) = runCatching {
        // The handler and client are read from apiClient on every call rather than at
        // construction, so a change to the holder takes effect on the next request.
        val responseHandler = apiClient.responseHandler
        val httpClient = apiClient.httpClient
        // The path has no scheme or host of its own, so where it resolves depends entirely on how
        // httpClient is configured.
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url("community/v1/printer/set/x/axis")
        }.apply {
            // A null body skips setBody, so the POST goes out with no payload instead of failing
            // locally.
            body?.let {
                // The type argument is Any, so the body is handed to the client with Any as its
                // declared type rather than AxisPosition.
                setBody<Any>(it)
            }
        }
        // Assigns the same Post method already set in the first apply block, so the request method
        // does not change.
        builder.method = HttpMethod.Post
        // Sending happens here; a network or client error thrown at this point becomes the failed
        // Result.
        val response = HttpStatement(builder, httpClient).execute()
        // bodyNullable returns Any?, and the cast to a non-null BaseResponse throws when the reply
        // decodes to null; that exception also becomes the failed Result. Only the BaseResponse
        // class is checked at run time, because the Boolean type argument is erased.
        val baseResponse = response.call.bodyNullable(
            typeInfo<BaseResponse<Boolean>>()
        ) as BaseResponse<Boolean>
        // handle runs before data is read, so if it throws for this envelope the caller gets a
        // failure and never sees data.
        responseHandler.handle(baseResponse)
        // As the last expression of the lambda, this value becomes the success value of the
        // Result.
        baseResponse.data
    }

    /**
     * Follows the same sequence as the X-axis call, with only the path changed to the Y axis. Any
     * change to the request shape for one axis must be copied by hand to the other two.
     */
    suspend fun setYAxisPosition(body: AxisPosition?) = runCatching {
        val responseHandler = apiClient.responseHandler
        val httpClient = apiClient.httpClient
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url("community/v1/printer/set/y/axis")
        }.apply {
            body?.let {
                setBody<Any>(it)
            }
        }
        builder.method = HttpMethod.Post
        val response = HttpStatement(builder, httpClient).execute()
        val baseResponse = response.call.bodyNullable(
            typeInfo<BaseResponse<Boolean>>()
        ) as BaseResponse<Boolean>
        responseHandler.handle(baseResponse)
        baseResponse.data
    }

    /**
     * Z-axis counterpart that shares the AxisPosition body type with X and Y, so a field added to
     * that type is sent to all three endpoints.
     */
    suspend fun setZAxisPosition(body: AxisPosition?) = runCatching {
        val responseHandler = apiClient.responseHandler
        val httpClient = apiClient.httpClient
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url("community/v1/printer/set/z/axis")
        }.apply {
            body?.let {
                setBody<Any>(it)
            }
        }
        builder.method = HttpMethod.Post
        val response = HttpStatement(builder, httpClient).execute()
        val baseResponse = response.call.bodyNullable(
            typeInfo<BaseResponse<Boolean>>()
        ) as BaseResponse<Boolean>
        responseHandler.handle(baseResponse)
        baseResponse.data
    }

    /**
     * Takes a SwitchRequest, the same body type used by the cooler, AMS read, auto-filament and
     * detection toggles, and expects a Boolean in data.
     */
    suspend fun setCaseLight(body: SwitchRequest?) = runCatching {
        val responseHandler = apiClient.responseHandler
        val httpClient = apiClient.httpClient
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url("community/v1/printer/set/case/light")
        }.apply {
            body?.let {
                setBody<Any>(it)
            }
        }
        builder.method = HttpMethod.Post
        val response = HttpStatement(builder, httpClient).execute()
        val baseResponse = response.call.bodyNullable(
            typeInfo<BaseResponse<Boolean>>()
        ) as BaseResponse<Boolean>
        responseHandler.handle(baseResponse)
        baseResponse.data
    }

    /**
     * Cooler toggle with the same flow as setCaseLight; only the path differs.
     */
    suspend fun setCoolerSwitch(body: SwitchRequest?) = runCatching {
        val responseHandler = apiClient.responseHandler
        val httpClient = apiClient.httpClient
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url("community/v1/printer/set/cooler/switch")
        }.apply {
            body?.let {
                setBody<Any>(it)
            }
        }
        builder.method = HttpMethod.Post
        val response = HttpStatement(builder, httpClient).execute()
        val baseResponse = response.call.bodyNullable(
            typeInfo<BaseResponse<Boolean>>()
        ) as BaseResponse<Boolean>
        responseHandler.handle(baseResponse)
        baseResponse.data
    }

    /**
     * Unbind sits under the device path rather than the printer path, and it still decodes a
     * Boolean data value.
     */
    suspend fun unbindDevice(body: UnbindRequest?) = runCatching {
        val responseHandler = apiClient.responseHandler
        val httpClient = apiClient.httpClient
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url("community/v1/device/unbind")
        }.apply {
            body?.let {
                setBody<Any>(it)
            }
        }
        builder.method = HttpMethod.Post
        val response = HttpStatement(builder, httpClient).execute()
        val baseResponse = response.call.bodyNullable(
            typeInfo<BaseResponse<Boolean>>()
        ) as BaseResponse<Boolean>
        responseHandler.handle(baseResponse)
        baseResponse.data
    }

    /**
     * Differs from the other calls in two ways: the path starts with auth instead of community,
     * and data is decoded as UserInfo rather than Boolean. A successful call therefore yields the
     * UserInfo returned by the bind.
     */
    suspend fun bindDevice(body: BindRequest?) = runCatching {
        val responseHandler = apiClient.responseHandler
        val httpClient = apiClient.httpClient
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url("auth/v1/device/bind")
        }.apply {
            body?.let {
                setBody<Any>(it)
            }
        }
        builder.method = HttpMethod.Post
        val response = HttpStatement(builder, httpClient).execute()
        // typeInfo captures the full generic type, so the client is asked for
        // BaseResponse<UserInfo>; the cast that follows rechecks only the BaseResponse class.
        val baseResponse = response.call.bodyNullable(
            typeInfo<BaseResponse<UserInfo>>()
        ) as BaseResponse<UserInfo>
        responseHandler.handle(baseResponse)
        baseResponse.data
    }

    /**
     * Sends a FilamentInfoRequest to the path ending in edit/new and returns Boolean data, like
     * the other setters.
     */
    suspend fun editFilamentInfo(body: FilamentInfoRequest?) = runCatching {
        val responseHandler = apiClient.responseHandler
        val httpClient = apiClient.httpClient
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url("community/v1/printer/ams/filament/info/edit/new")
        }.apply {
            body?.let {
                setBody<Any>(it)
            }
        }
        builder.method = HttpMethod.Post
        val response = HttpStatement(builder, httpClient).execute()
        val baseResponse = response.call.bodyNullable(
            typeInfo<BaseResponse<Boolean>>()
        ) as BaseResponse<Boolean>
        responseHandler.handle(baseResponse)
        baseResponse.data
    }

    /**
     * A read done with POST: the DeviceRequest body goes in the request, and data is decoded as
     * DeviceInfo. With a null body the request goes out empty.
     */
    suspend fun getDeviceInfo(body: DeviceRequest?) = runCatching {
        val responseHandler = apiClient.responseHandler
        val httpClient = apiClient.httpClient
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url("community/v1/device/info")
        }.apply {
            body?.let {
                setBody<Any>(it)
            }
        }
        builder.method = HttpMethod.Post
        val response = HttpStatement(builder, httpClient).execute()
        val baseResponse = response.call.bodyNullable(
            typeInfo<BaseResponse<DeviceInfo>>()
        ) as BaseResponse<DeviceInfo>
        responseHandler.handle(baseResponse)
        baseResponse.data
    }

    /**
     * One of only two GET calls, the other being getFilamentColors. It takes no arguments, never
     * sets a body, and unlike the POST calls it does not reassign the method after building.
     */
    suspend fun getHotbedTypes() = runCatching {
        val responseHandler = apiClient.responseHandler
        val httpClient = apiClient.httpClient
        val builder = HttpRequestBuilder().apply {
            // url is set before method here; the two assignments are independent, so their order
            // does not change the request.
            url("community/v1/setting/hotbed/type/all")
            method = HttpMethod.Get
        }
        val response = HttpStatement(builder, httpClient).execute()
        // data is decoded as a List of HotbedType.
        val baseResponse = response.call.bodyNullable(
            typeInfo<BaseResponse<List<HotbedType>>>()
        ) as BaseResponse<List<HotbedType>>
        responseHandler.handle(baseResponse)
        baseResponse.data
    }

    /**
     * The one POST whose body is never optional: a new EmptyBody is created and attached on every
     * call. The setters, by contrast, skip the body when given null.
     */
    suspend fun getPrinters() = runCatching {
        val bodyData = EmptyBody()
        val responseHandler = apiClient.responseHandler
        val httpClient = apiClient.httpClient
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url("community/v1/user/3d-printers")
        }.apply {
            // No null check is needed here because bodyData is created just above and cannot be
            // null.
            setBody<Any>(bodyData)
        }
        builder.method = HttpMethod.Post
        val response = HttpStatement(builder, httpClient).execute()
        // Decodes data as a list of PrinterInfo entries.
        val baseResponse = response.call.bodyNullable(
            typeInfo<BaseResponse<List<PrinterInfo>>>()
        ) as BaseResponse<List<PrinterInfo>>
        responseHandler.handle(baseResponse)
        baseResponse.data
    }

    /**
     * The path begins with backend rather than community. Otherwise the GET flow matches
     * getHotbedTypes, with data decoded as a list of FilamentColor.
     */
    suspend fun getFilamentColors() = runCatching {
        val responseHandler = apiClient.responseHandler
        val httpClient = apiClient.httpClient
        val builder = HttpRequestBuilder().apply {
            url("backend/v1/setting/filament/color/all")
            method = HttpMethod.Get
        }
        val response = HttpStatement(builder, httpClient).execute()
        val baseResponse = response.call.bodyNullable(
            typeInfo<BaseResponse<List<FilamentColor>>>()
        ) as BaseResponse<List<FilamentColor>>
        responseHandler.handle(baseResponse)
        baseResponse.data
    }

    /**
     * Another POST read that sends a DeviceRequest; this one decodes data as PrinterErrorData (the printer's errors).
     */
    @JvmName("getNotifySettings")
    suspend fun getNotifySettings(body: DeviceRequest?) = runCatching {
        val responseHandler = apiClient.responseHandler
        val httpClient = apiClient.httpClient
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url("community/v1/printer/get/notify/all")
        }.apply {
            body?.let {
                setBody<Any>(it)
            }
        }
        builder.method = HttpMethod.Post
        val response = HttpStatement(builder, httpClient).execute()
        // The generic argument PrinterErrorData must match on both the typeInfo and the cast, or
        // decoding and the declared Result type drift apart.
        val baseResponse = response.call.bodyNullable(
            typeInfo<BaseResponse<PrinterErrorData>>()
        ) as BaseResponse<PrinterErrorData>
        responseHandler.handle(baseResponse)
        baseResponse.data
    }

    /**
     * Sends a PrintControl; the Boolean in data is the only value this call returns.
     */
    suspend fun setPrintControl(body: PrintControl?) = runCatching {
        val responseHandler = apiClient.responseHandler
        val httpClient = apiClient.httpClient
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url("community/v1/printer/set/print/control")
        }.apply {
            body?.let {
                setBody<Any>(it)
            }
        }
        builder.method = HttpMethod.Post
        val response = HttpStatement(builder, httpClient).execute()
        val baseResponse = response.call.bodyNullable(
            typeInfo<BaseResponse<Boolean>>()
        ) as BaseResponse<Boolean>
        responseHandler.handle(baseResponse)
        baseResponse.data
    }

    /**
     * Alias update uses a device-level path, like bind and unbind, and returns Boolean data.
     */
    suspend fun updateDeviceAlias(body: AliasRequest?) = runCatching {
        val responseHandler = apiClient.responseHandler
        val httpClient = apiClient.httpClient
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url("community/v1/device/update-alias")
        }.apply {
            body?.let {
                setBody<Any>(it)
            }
        }
        builder.method = HttpMethod.Post
        val response = HttpStatement(builder, httpClient).execute()
        val baseResponse = response.call.bodyNullable(
            typeInfo<BaseResponse<Boolean>>()
        ) as BaseResponse<Boolean>
        responseHandler.handle(baseResponse)
        baseResponse.data
    }

    /**
     * Takes a DeviceRequest, the type also used by the two POST reads, instead of the
     * SwitchRequest used by the other toggles.
     */
    suspend fun setReturnToSafeHome(body: DeviceRequest?) = runCatching {
        val responseHandler = apiClient.responseHandler
        val httpClient = apiClient.httpClient
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url("community/v1/printer/set/return/safeHome")
        }.apply {
            body?.let {
                setBody<Any>(it)
            }
        }
        builder.method = HttpMethod.Post
        val response = HttpStatement(builder, httpClient).execute()
        val baseResponse = response.call.bodyNullable(
            typeInfo<BaseResponse<Boolean>>()
        ) as BaseResponse<Boolean>
        responseHandler.handle(baseResponse)
        baseResponse.data
    }

    /**
     * One of three AMS toggles that share SwitchRequest; this one targets
     * ams/auto/filament/enable.
     */
    suspend fun setAutoFilamentEnabled(body: SwitchRequest?) = runCatching {
        val responseHandler = apiClient.responseHandler
        val httpClient = apiClient.httpClient
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url("community/v1/printer/ams/auto/filament/enable")
        }.apply {
            body?.let {
                setBody<Any>(it)
            }
        }
        builder.method = HttpMethod.Post
        val response = HttpStatement(builder, httpClient).execute()
        val baseResponse = response.call.bodyNullable(
            typeInfo<BaseResponse<Boolean>>()
        ) as BaseResponse<Boolean>
        responseHandler.handle(baseResponse)
        baseResponse.data
    }

    /**
     * AMS toggle for boot read, with the same flow as setAutoFilamentEnabled.
     */
    @JvmName("setBootReadEnabled")
    suspend fun setBootReadEnabled(body: SwitchRequest?) = runCatching {
        val responseHandler = apiClient.responseHandler
        val httpClient = apiClient.httpClient
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url("community/v1/printer/ams/boot/read/enable")
        }.apply {
            body?.let {
                setBody<Any>(it)
            }
        }
        builder.method = HttpMethod.Post
        val response = HttpStatement(builder, httpClient).execute()
        val baseResponse = response.call.bodyNullable(
            typeInfo<BaseResponse<Boolean>>()
        ) as BaseResponse<Boolean>
        responseHandler.handle(baseResponse)
        baseResponse.data
    }

    /**
     * AMS toggle whose path inserts insert/filament before read/enable. Path strings are not
     * checked at compile time, so a typo shows up only when the request runs.
     */
    @JvmName("setInsertReadEnabled")
    suspend fun setInsertReadEnabled(body: SwitchRequest?) = runCatching {
        val responseHandler = apiClient.responseHandler
        val httpClient = apiClient.httpClient
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url("community/v1/printer/ams/insert/filament/read/enable")
        }.apply {
            body?.let {
                setBody<Any>(it)
            }
        }
        builder.method = HttpMethod.Post
        val response = HttpStatement(builder, httpClient).execute()
        val baseResponse = response.call.bodyNullable(
            typeInfo<BaseResponse<Boolean>>()
        ) as BaseResponse<Boolean>
        responseHandler.handle(baseResponse)
        baseResponse.data
    }

    /**
     * First of five ValueRequest setters, covering the fans and temperatures. Each posts one
     * ValueRequest and expects Boolean data.
     */
    suspend fun setAuxiliaryFanSpeed(body: ValueRequest?) = runCatching {
        val responseHandler = apiClient.responseHandler
        val httpClient = apiClient.httpClient
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url("community/v1/printer/set/auxiliaryFan/speed")
        }.apply {
            body?.let {
                setBody<Any>(it)
            }
        }
        builder.method = HttpMethod.Post
        val response = HttpStatement(builder, httpClient).execute()
        val baseResponse = response.call.bodyNullable(
            typeInfo<BaseResponse<Boolean>>()
        ) as BaseResponse<Boolean>
        responseHandler.handle(baseResponse)
        baseResponse.data
    }

    /**
     * Chamber fan speed, using the same ValueRequest flow with a different path.
     */
    suspend fun setChamberFanSpeed(body: ValueRequest?) = runCatching {
        val responseHandler = apiClient.responseHandler
        val httpClient = apiClient.httpClient
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url("community/v1/printer/set/chamberFan/speed")
        }.apply {
            body?.let {
                setBody<Any>(it)
            }
        }
        builder.method = HttpMethod.Post
        val response = HttpStatement(builder, httpClient).execute()
        val baseResponse = response.call.bodyNullable(
            typeInfo<BaseResponse<Boolean>>()
        ) as BaseResponse<Boolean>
        responseHandler.handle(baseResponse)
        baseResponse.data
    }

    /**
     * Chamber temperature. The path splits chamber and temperature into separate segments, whereas
     * the fan paths use camel-cased names like chamberFan.
     */
    suspend fun setChamberTemperature(body: ValueRequest?) = runCatching {
        val responseHandler = apiClient.responseHandler
        val httpClient = apiClient.httpClient
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url("community/v1/printer/set/chamber/temperature")
        }.apply {
            body?.let {
                setBody<Any>(it)
            }
        }
        builder.method = HttpMethod.Post
        val response = HttpStatement(builder, httpClient).execute()
        val baseResponse = response.call.bodyNullable(
            typeInfo<BaseResponse<Boolean>>()
        ) as BaseResponse<Boolean>
        responseHandler.handle(baseResponse)
        baseResponse.data
    }

    /**
     * Cooling fan speed, using the same ValueRequest flow with a different path.
     */
    suspend fun setCoolingFanSpeed(body: ValueRequest?) = runCatching {
        val responseHandler = apiClient.responseHandler
        val httpClient = apiClient.httpClient
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url("community/v1/printer/set/coolingFan/speed")
        }.apply {
            body?.let {
                setBody<Any>(it)
            }
        }
        builder.method = HttpMethod.Post
        val response = HttpStatement(builder, httpClient).execute()
        val baseResponse = response.call.bodyNullable(
            typeInfo<BaseResponse<Boolean>>()
        ) as BaseResponse<Boolean>
        responseHandler.handle(baseResponse)
        baseResponse.data
    }

    /**
     * Extruder temperature, using the same ValueRequest flow with a different path.
     */
    suspend fun setExtruderTemperature(body: ValueRequest?) = runCatching {
        val responseHandler = apiClient.responseHandler
        val httpClient = apiClient.httpClient
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url("community/v1/printer/set/extruder/temperature")
        }.apply {
            body?.let {
                setBody<Any>(it)
            }
        }
        builder.method = HttpMethod.Post
        val response = HttpStatement(builder, httpClient).execute()
        val baseResponse = response.call.bodyNullable(
            typeInfo<BaseResponse<Boolean>>()
        ) as BaseResponse<Boolean>
        responseHandler.handle(baseResponse)
        baseResponse.data
    }

    /**
     * First of four FilamentRequest calls (eject, load, rfid and unload), all under
     * printer/set/filament.
     */
    suspend fun ejectFilament(body: FilamentRequest?) = runCatching {
        val responseHandler = apiClient.responseHandler
        val httpClient = apiClient.httpClient
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url("community/v1/printer/set/filament/eject")
        }.apply {
            body?.let {
                setBody<Any>(it)
            }
        }
        builder.method = HttpMethod.Post
        val response = HttpStatement(builder, httpClient).execute()
        val baseResponse = response.call.bodyNullable(
            typeInfo<BaseResponse<Boolean>>()
        ) as BaseResponse<Boolean>
        responseHandler.handle(baseResponse)
        baseResponse.data
    }

    /**
     * Load counterpart of ejectFilament, with an identical body type and result.
     */
    suspend fun loadFilament(body: FilamentRequest?) = runCatching {
        val responseHandler = apiClient.responseHandler
        val httpClient = apiClient.httpClient
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url("community/v1/printer/set/filament/load")
        }.apply {
            body?.let {
                setBody<Any>(it)
            }
        }
        builder.method = HttpMethod.Post
        val response = HttpStatement(builder, httpClient).execute()
        val baseResponse = response.call.bodyNullable(
            typeInfo<BaseResponse<Boolean>>()
        ) as BaseResponse<Boolean>
        responseHandler.handle(baseResponse)
        baseResponse.data
    }

    /**
     * Posts a FilamentRequest to the rfid path and returns Boolean data like its filament
     * siblings.
     */
    suspend fun setFilamentRfid(body: FilamentRequest?) = runCatching {
        val responseHandler = apiClient.responseHandler
        val httpClient = apiClient.httpClient
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url("community/v1/printer/set/filament/rfid")
        }.apply {
            body?.let {
                setBody<Any>(it)
            }
        }
        builder.method = HttpMethod.Post
        val response = HttpStatement(builder, httpClient).execute()
        val baseResponse = response.call.bodyNullable(
            typeInfo<BaseResponse<Boolean>>()
        ) as BaseResponse<Boolean>
        responseHandler.handle(baseResponse)
        baseResponse.data
    }

    /**
     * Unload counterpart of loadFilament.
     */
    suspend fun unloadFilament(body: FilamentRequest?) = runCatching {
        val responseHandler = apiClient.responseHandler
        val httpClient = apiClient.httpClient
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url("community/v1/printer/set/filament/unload")
        }.apply {
            body?.let {
                setBody<Any>(it)
            }
        }
        builder.method = HttpMethod.Post
        val response = HttpStatement(builder, httpClient).execute()
        val baseResponse = response.call.bodyNullable(
            typeInfo<BaseResponse<Boolean>>()
        ) as BaseResponse<Boolean>
        responseHandler.handle(baseResponse)
        baseResponse.data
    }

    /**
     * Detection toggle under printer/detect rather than printer/set.
     */
    suspend fun setForeignMatterDetection(body: SwitchRequest?) = runCatching {
        val responseHandler = apiClient.responseHandler
        val httpClient = apiClient.httpClient
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url("community/v1/printer/detect/foreign/matter/enable")
        }.apply {
            body?.let {
                setBody<Any>(it)
            }
        }
        builder.method = HttpMethod.Post
        val response = HttpStatement(builder, httpClient).execute()
        val baseResponse = response.call.bodyNullable(
            typeInfo<BaseResponse<Boolean>>()
        ) as BaseResponse<Boolean>
        responseHandler.handle(baseResponse)
        baseResponse.data
    }

    /**
     * Heater bed temperature. The ValueRequest is posted as given, with no range check in this
     * code.
     */
    suspend fun setHeaterBedTemperature(body: ValueRequest?) = runCatching {
        val responseHandler = apiClient.responseHandler
        val httpClient = apiClient.httpClient
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url("community/v1/printer/set/heaterBed/temperature")
        }.apply {
            body?.let {
                setBody<Any>(it)
            }
        }
        builder.method = HttpMethod.Post
        val response = HttpStatement(builder, httpClient).execute()
        val baseResponse = response.call.bodyNullable(
            typeInfo<BaseResponse<Boolean>>()
        ) as BaseResponse<Boolean>
        responseHandler.handle(baseResponse)
        baseResponse.data
    }

    /**
     * Noodle detection toggle; it shares the detect/noodles path prefix with setNoodleSensitivity
     * below.
     */
    suspend fun setNoodleDetection(body: SwitchRequest?) = runCatching {
        val responseHandler = apiClient.responseHandler
        val httpClient = apiClient.httpClient
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url("community/v1/printer/detect/noodles/enable")
        }.apply {
            body?.let {
                setBody<Any>(it)
            }
        }
        builder.method = HttpMethod.Post
        val response = HttpStatement(builder, httpClient).execute()
        val baseResponse = response.call.bodyNullable(
            typeInfo<BaseResponse<Boolean>>()
        ) as BaseResponse<Boolean>
        responseHandler.handle(baseResponse)
        baseResponse.data
    }

    /**
     * The only call that uses NoodleSensitivityRequest; otherwise it follows the same flow and
     * returns a Boolean result.
     */
    suspend fun setNoodleSensitivity(body: NoodleSensitivityRequest?) = runCatching {
        val responseHandler = apiClient.responseHandler
        val httpClient = apiClient.httpClient
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url("community/v1/printer/detect/noodles/sensitivity")
        }.apply {
            body?.let {
                setBody<Any>(it)
            }
        }
        builder.method = HttpMethod.Post
        val response = HttpStatement(builder, httpClient).execute()
        val baseResponse = response.call.bodyNullable(
            typeInfo<BaseResponse<Boolean>>()
        ) as BaseResponse<Boolean>
        responseHandler.handle(baseResponse)
        baseResponse.data
    }
}
