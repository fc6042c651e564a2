package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendCallContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final PrinterRepository repository;

    public SuspendCallContinuation(PrinterRepository printerRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = printerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, leaving the lower bits unchanged, and then re-enters
        // fetchPrinterInfo with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchPrinterInfo(null, this);
    }
}
