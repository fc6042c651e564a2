/*
 * Serves as a continuation that, on resume, stores the result, sets the sign bit of label and
 * passes itself to owner.resumeWith, returning whatever that call returns.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class DelegatingResumeImpl extends ContinuationImpl {
	public Object spilledValue;
	public Object result;
	public int label;
	public final ResumeOwner owner;

	public DelegatingResumeImpl(ResumeOwner resumeOwner, ContinuationImpl completion) {
		super(completion);
		this.owner = resumeOwner;
	}

	@Override
	public final Object invokeSuspend(Object value) {
		this.result = value;
		this.label |= Integer.MIN_VALUE;
		return this.owner.resumeWith(this);
	}
}
