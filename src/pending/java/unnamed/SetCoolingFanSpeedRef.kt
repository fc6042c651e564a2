package unnamed

import kotlin.coroutines.Continuation

import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference to PrinterRepository.setCoolingFanSpeed
public class SetCoolingFanSpeedRef(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    suspend (PrinterRepository, ValueRequest) -> Result<Any?> {

    /**
     * The reference has no bound receiver, so the repository comes in as the first argument.
     */
    override suspend fun invoke(repository: PrinterRepository, body: ValueRequest): Result<Any?> =
        repository.setCoolingFanSpeed(body)

    public companion object {
        // Arity 3 counts the repository, the body and the continuation of the suspend call.
        @JvmField
        public val INSTANCE: SetCoolingFanSpeedRef = SetCoolingFanSpeedRef(
            3,
            PrinterRepository::class.java,
            "setCoolingFanSpeed",
            "setCoolingFanSpeed-gIAlu-s(Lcom/oblevia/maker/network/model/req/ValueBody;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            0
        )
    }
}
