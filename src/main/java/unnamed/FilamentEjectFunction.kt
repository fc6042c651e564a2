/*
 * Exposes PrinterApi.ejectFilament as an untyped two-argument suspend function reference.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl

internal object FilamentEjectFunction : FunctionReferenceImpl(
    3,
    PrinterApi::class.java,
    "ejectFilament",
    "ejectFilament-gIAlu-s(Lcom/oblevia/maker/network/model/req/FilamentSlotBody;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), suspend (Any?, Any?) -> Any? {
    /**
     * Casts the first argument to PrinterApi and the second to FilamentRequest, so arguments of
     * any other type throw ClassCastException.
     */
    override suspend fun invoke(
        obj: Any?,
        obj2: Any?
    ): Any? = setFilamentEjectSuspend(obj as PrinterApi, obj2 as FilamentRequest)

    suspend fun setFilamentEjectSuspend(api: PrinterApi, body: FilamentRequest): Result<Any?> {
        return api.ejectFilament(
            body
        )
    }
}
