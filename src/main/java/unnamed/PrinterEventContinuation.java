/*
 * Handles values emitted by several PrinterLinkManager flows, with the constructor's state byte
 * choosing the branch: 0 for device events, 1 to relaunch link retry, 2 to refresh errors, 3 for
 * the online flag, 4 for raw JSON notifications, and any other value for session state. Each
 * branch reads and changes shared fields on the owner (retry and watch jobs, pending state, last
 * success time, target) and forwards work to its channels, cache or repository. A forwarded call
 * that returns COROUTINE_SUSPENDED is returned at once so the caller suspends; otherwise emit
 * returns Unit.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Result.Failure;

import kotlin.coroutines.Continuation;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.Json;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.Job;
import kotlin.Unit;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowCollector;
import java.util.List;

/**
 * Flow collector for {@link PrinterLinkManager}; {@code state} selects which stream it handles.
 */
public final class PrinterEventContinuation implements FlowCollector<Object> {

    /**
     * Fixed at construction; values 0 to 4 pick a case in emit and any other value falls to the
     * session-state branch.
     */
    public final byte state;
    /**
     * Manager whose jobs, cache, channels, repository and state fields the branches read and
     * change.
     */
    public final PrinterLinkManager owner;

    public PrinterEventContinuation(PrinterLinkManager owner, byte state) {
        this.state = state;
        this.owner = owner;
    }

    /**
     * The runtime type of result must match the branch (DeviceCommand, Unit, Boolean,
     * RpcNotification or LinkSessionState), or the cast throws ClassCastException.
     */
    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object result, Continuation hk) {
        switch (state) {
            case 0: { // cache event
                DeviceCommand event = (DeviceCommand) result;
                // A received event counts as a success: its time is recorded and the pending retry
                // job is cancelled before the event is cached.
                owner.lastSuccessTime = ClockMillis.now();
                owner.cancelRetryJob();
                // The cache decides whether the event goes on; only when onEvent returns true does
                // it reach eventChannel.
                if (owner.subscriptionCache.onEvent(event, ClockMillis.now())) {
                    Object res = owner.eventChannel.emit(event, hk);
                    if (res == CoroutineSingletons.COROUTINE_SUSPENDED) return res;
                }
                return Unit.INSTANCE;
            }
            case 1: { // restart the retry job for the current target
                Unit r = (Unit) result;
                Unit unitVal = Unit.INSTANCE;
                // With no current target nothing is relaunched; otherwise the old retry job is
                // cancelled before a new LinkRetryTask is stored in retryJob.
                ServerHost host = owner.target;
                if (host != null) {
                    owner.cancelRetryJob();
                    owner.retryJob = BuildersKt.launch(owner.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LinkRetryTask(owner, host));
                }
                return unitVal;
            }
            case 2: { // fetch errors while connected
                Unit r = (Unit) result;
                Object unitVal = Unit.INSTANCE;
                // The retry job is cancelled even when there is no target or the client is not
                // connected.
                owner.cancelRetryJob();
                ServerHost host = owner.target;
                if (host != null) {
                    // Errors are refreshed only while the client reports CONNECTED; any other
                    // state returns Unit without a refresh.
                    if (owner.client.getConnectionState().getValue() != ConnectionState.CONNECTED) {
                        return unitVal;
                    }
                    Object res = owner.refreshErrors(host, hk);
                    if (res == CoroutineSingletons.COROUTINE_SUSPENDED) return res;
                }
                return unitVal;
            }
            case 3: { // online flag
                boolean online = (Boolean) result;
                Unit unitVal = Unit.INSTANCE;
                // Going online marks the subscription cache active at the current time and ends
                // the branch.
                if (online) {
                    owner.subscriptionCache.markAllActive(ClockMillis.now());
                    return unitVal;
                }
                LinkSessionState ps = owner.pendingState;
                // The offline event is skipped when a pending state exists and is either inactive
                // or not pending; a null pending state does not block it. For example active=true
                // with pending=true goes on, while active=true with pending=false returns.
                if (ps != null && (!ps.active || !ps.pending)) {
                    return unitVal;
                }
                ServerHost host = owner.target;
                if (host == null) {
                    return unitVal;
                }
                // The offline event carries the target's serial number and passes the same cache
                // gate as case 0.
                OfflineEvent offlineEvent = new OfflineEvent(host.serialNumber);
                if (owner.subscriptionCache.onEvent(offlineEvent, ClockMillis.now())) {
                    Object res = owner.eventChannel.emit(offlineEvent, hk);
                    if (res == CoroutineSingletons.COROUTINE_SUSPENDED) return res;
                }
                return unitVal;
            }
            case 4: { // incoming message
                final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                RpcNotification msg = (RpcNotification) result;
                PrinterRepository repo = owner.repository;
                String payload = msg.body;
                String printerId = msg.id;
                Object unitVal = Unit.INSTANCE;
                Json config = repo.getJson();
                // getClass() makes a null Json fail with NullPointerException outside the try
                // block.
                config.getClass();
                Object r;
                try {
                    // Any Throwable from decoding or parsing becomes a Result.Failure and is treated as
                    // no object, so an unreadable message is dropped and Unit returned.
                    r = JsonElementKt.getJsonObject(config.parseToJsonElement(payload));
                } catch (Throwable th) {
                    r = new Result.Failure(th);
                }
                JsonObject obj = (JsonObject) (r instanceof Result.Failure ? null : r);
                Object outcome = unitVal;
                if (obj != null) {
                    Object eventEl = obj.get("event");
                    JsonPrimitive eventPrim = eventEl instanceof JsonPrimitive ? (JsonPrimitive) eventEl : null;
                    // event stays null when the field is missing, is not a primitive, or is JSON
                    // null; a blank string also falls through to the method branches.
                    String event = null;
                    if (eventPrim != null) {
                        JsonNull k = JsonNull.INSTANCE;
                        event = (eventPrim instanceof JsonNull) ? null : eventPrim.getContent();
                    }
                    if (event != null && !StringsKt.isBlank(event)) {
                        // a non-null "data" element replaces the raw payload
                        JsonElement dataEl = (JsonElement) obj.get("data");
                        if (dataEl != null && !(dataEl instanceof JsonNull)) {
                            // The data element is serialized back to JSON text, so handleEvent
                            // gets, say, {"a":1} instead of the whole envelope.
                            String dataText = dataEl.toString();
                            if (dataText != null) {
                                payload = dataText;
                            }
                        }
                        // Any return from the repository other than the suspension marker is
                        // replaced by Unit.
                        Object res = repo.handleEvent(event, payload, printerId, hk);
                        if (res != COROUTINE_SUSPENDED) res = unitVal;
                        outcome = res;
                    } else {
                        Object methodPrim = obj.get("method");
                        String method = null;
                        if (methodPrim instanceof JsonPrimitive) {
                            JsonPrimitive mp = (JsonPrimitive) methodPrim;
                            JsonNull k = JsonNull.INSTANCE;
                            method = (mp instanceof JsonNull) ? null : mp.getContent();
                        }
                        // A missing or JSON-null method becomes the empty string, which matches
                        // none of the names below.
                        String methodName = method == null ? "" : method;
                        if (methodName.equals("notify_status_update")) {
                            // params is either [status, eventtime] or an object holding them
                            JsonElement statusObj = (JsonElement) obj.get("params");
                            Double eventTime = null;
                            // In array form the first element is the status and the optional
                            // second one is the event time; first() throws NoSuchElementException
                            // on an empty array.
                            if (statusObj instanceof JsonArray) {
                                List list = (List) statusObj;
                                statusObj = (JsonElement) CollectionsKt.first(list);
                                JsonElement eventtimeEl = (JsonElement) CollectionsKt.getOrNull(list, 1);
                                if (eventtimeEl != null) {
                                    eventTime = StringsKt.toDoubleOrNull(JsonElementKt.getJsonPrimitive(eventtimeEl).getContent());
                                }
                            } else if (statusObj instanceof JsonObject) {
                                JsonObject jo = (JsonObject) statusObj;
                                JsonElement statusEl = (JsonElement) jo.get("status");
                                // In object form, a missing status key leaves the whole params
                                // object as the status.
                                if (statusEl != null) statusObj = statusEl;
                                JsonElement etEl = (JsonElement) jo.get("eventtime");
                                if (etEl != null) {
                                    eventTime = StringsKt.toDoubleOrNull(JsonElementKt.getJsonPrimitive(etEl).getContent());
                                }
                            }
                            // The status update is applied only when the resolved status is a JSON
                            // object; otherwise outcome stays Unit.
                            if (statusObj instanceof JsonObject) {
                                Object res = repo.updateStatus((JsonObject) statusObj, eventTime, printerId, false, hk);
                                if (res != COROUTINE_SUSPENDED) res = unitVal;
                                outcome = res;
                            }
                        } else if (methodName.equals("notify_klippy_ready")) {
                            // The ready and disconnected notices carry no data: Unit is emitted,
                            // and the channel's result is checked for suspension at the end.
                            outcome = repo.klippyReadyChannel.emit(Unit.INSTANCE, hk);
                        } else if (methodName.equals("notify_klippy_disconnected")) {
                            outcome = repo.klippyDisconnectedChannel.emit(Unit.INSTANCE, hk);
                        } else if (methodName.equals("notify_cloud_job_state")) {
                            // Cloud job state needs a result object whose data field is an object;
                            // a non-blank serialNumber in that result replaces the message id as
                            // the printer id.
                            JsonObject resultObj = PrinterRepository.extractResult(obj);
                            JsonElement dataEl = resultObj != null ? (JsonElement) resultObj.get("data") : null;
                            JsonObject data = dataEl instanceof JsonObject ? (JsonObject) dataEl : null;
                            if (data != null) {
                                Object snPrim = resultObj.get("serialNumber");
                                if (snPrim instanceof JsonPrimitive) {
                                    JsonPrimitive sp = (JsonPrimitive) snPrim;
                                    JsonNull k = JsonNull.INSTANCE;
                                    String sn = (sp instanceof JsonNull) ? null : sp.getContent();
                                    if (sn != null && !StringsKt.isBlank(sn)) {
                                        printerId = sn;
                                    }
                                }
                                Object res = repo.handleEvent("notify_cloud_job_state", data.toString(), printerId, hk);
                                if (res != COROUTINE_SUSPENDED) res = unitVal;
                                outcome = res;
                            }
                        } else {
                            // method is read again and compared ignoring case, so
                            // NOTIFY_AGENT_EVENT also matches here.
                            Object agentTopicPrim = obj.get("method");
                            String agentTopic = null;
                            if (agentTopicPrim instanceof JsonPrimitive) {
                                JsonPrimitive ap = (JsonPrimitive) agentTopicPrim;
                                JsonNull k = JsonNull.INSTANCE;
                                agentTopic = (ap instanceof JsonNull) ? null : ap.getContent();
                            }
                            if (agentTopic == null) agentTopic = "";
                            boolean isAgent = false;
                            if (agentTopic.equalsIgnoreCase("notify_agent_event")) {
                                JsonObject resultObj = PrinterRepository.extractResult(obj);
                                JsonElement evtEl = resultObj != null ? (JsonElement) resultObj.get("event") : null;
                                String evt = null;
                                if (evtEl instanceof JsonPrimitive) {
                                    JsonPrimitive ep = (JsonPrimitive) evtEl;
                                    JsonNull k = JsonNull.INSTANCE;
                                    if (!(ep instanceof JsonNull)) {
                                        evt = ep.getContent();
                                    }
                                }
                                // Only an agent event named ui_assistant_message_update, in any
                                // letter case, is forwarded, with the raw payload, as
                                // notify_from_printer.
                                isAgent = StringsKt.equals(evt, "ui_assistant_message_update", true);
                            }
                            if (isAgent) {
                                Object res = repo.handleEvent("notify_from_printer", payload, printerId, hk);
                                if (res != COROUTINE_SUSPENDED) res = unitVal;
                                outcome = res;
                            } else {
                                methodName.equalsIgnoreCase("notify_gcode_response");
                            }
                        }
                    }
                }
                // Only the suspension marker is passed back; every other outcome, channel results
                // included, becomes Unit.
                if (outcome == COROUTINE_SUSPENDED) return outcome;
                return Unit.INSTANCE;
            } // end case 4
            default: { // pending state
                // Stores the session state and its active flag on the owner before acting on them.
                LinkSessionState result2 = (LinkSessionState) result;
                owner.active = result2.isActive();
                owner.pendingState = result2;
                boolean active = owner.active;
                // In both cases the current watch job is cancelled and cleared. An inactive
                // session then starts a LinkPauseTask in watchJob; an active one clears
                // reconnecting, marks the subscriptions active and calls scheduleConnect.
                if (!active) {
                    Job watchJob = owner.watchJob;
                    if (watchJob != null) watchJob.cancel(null);
                    owner.watchJob = null;
                    owner.watchJob = BuildersKt.launch(owner.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LinkPauseTask(owner));
                } else {
                    owner.reconnecting = false;
                    owner.subscriptionCache.markAllActive(ClockMillis.now());
                    Job watchJob = owner.watchJob;
                    if (watchJob != null) watchJob.cancel(null);
                    owner.watchJob = null;
                    owner.scheduleConnect();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
