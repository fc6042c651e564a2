/*
 * Serves as the continuation that owner.updateNotifySetting suspends with. On resume it stores the
 * result and calls updateNotifySetting again with a null first argument and itself, so the owner
 * can continue from its saved label.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
public final class CoroutineResumeImpl extends ContinuationImpl {
	public ResponseHandler context4;
	public BaseResponse flow;
	public Object result;
	public int label;
	public final NotifyMessageApi owner;

	public CoroutineResumeImpl(NotifyMessageApi notifyMessageApi, ContinuationImpl completion) {
		super(completion);
		this.owner = notifyMessageApi;
	}

	@Override
	public final Object invokeSuspend(Object value) {
		this.result = value;
		// Sets the sign bit of label, the usual Kotlin marker that tells a resumed continuation
		// apart from a fresh call.
		this.label |= Integer.MIN_VALUE;
		Object notifySettingResponse = this.owner.updateNotifySetting(null, this);
		if (notifySettingResponse == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return notifySettingResponse;
		}
		// A result that did not suspend is wrapped in Result.
		return ResultBoxing.box(notifySettingResponse);
	}
}
