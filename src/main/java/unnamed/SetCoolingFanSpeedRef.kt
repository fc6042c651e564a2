package unnamed

import kotlin.coroutines.Continuation

import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference to PrinterApi.setCoolingFanSpeed
public class SetCoolingFanSpeedRef(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    // The Result comes back boxed, as from any generic call (FunctionReferenceImpl's R is Any?).
    suspend (PrinterApi, ValueRequest) -> Any? {

    /**
     * The reference has no bound receiver, so the repository comes in as the first argument.
     */
    override suspend fun invoke(repository: PrinterApi, body: ValueRequest): Any? =
        repository.setCoolingFanSpeed(body)

    public companion object {
        // Arity 3 counts the repository, the body and the continuation of the suspend call.
        @JvmField
        public val INSTANCE: SetCoolingFanSpeedRef = SetCoolingFanSpeedRef(
            3,
            PrinterApi::class.java,
            "setCoolingFanSpeed",
            "setCoolingFanSpeed-gIAlu-s(Lunnamed/ValueRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            0
        )
    }
}
