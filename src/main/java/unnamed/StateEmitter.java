/*
 * Collects flow values for a shared ConnectionManager, with the type byte choosing the handler: 0
 * records or loses a discovered local device, 1 filters commands by connection, channel and
 * address before emitting them, 2 starts SSDP discovery or a connection task from a Boolean, and
 * any other type routes commands that may switch the manager to the LOCAL channel. All handlers
 * read and write the manager's fields directly, such as its jobs, localAvailable, localAddress,
 * hostState and channel. Each new fallback or discovery job replaces the one cancelled just before
 * it.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.Unit;
import android.net.wifi.WifiManager;

import java.util.Locale;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateEmitter implements FlowCollector {
    public final byte type;

    public final ConnectionManager owner;

    public StateEmitter(ConnectionManager owner, byte type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        byte type = this.type;
        boolean matches = false;
        String address = null;
        Object result = null;
        switch (type) {
            case 0: {
                // Expects a Pair of a DiscoveredDevice, possibly null, and a Boolean; a device
                // counts as found only when the flag is true and the device is non-null.
                kotlin.Pair data = (kotlin.Pair) value;
                DiscoveredDevice device = (DiscoveredDevice) data.getFirst();
                if ((Boolean) data.getSecond() && device != null) {
                    ConnectionManager manager = this.owner;
                    ConnectionLog.DEFAULT.getClass();
                    // Finding a device cancels and clears any fallback job before recording the
                    // device's address and publishing it as the host that type 1 reads.
                    Job fallbackJob = manager.fallbackJob;
                    if (fallbackJob != null) {
                        fallbackJob.cancel(null);
                    }
                    manager.fallbackJob = null;
                    manager.localAvailable = true;
                    manager.localAddress = device.address;
                    manager.hostState.setValue(new ServerHost(device.name, device.address));
                } else {
                    ConnectionManager manager = this.owner;
                    // A loss matters only after a local device was found; then a fresh
                    // ConnectionTask on the IO dispatcher replaces the fallback job.
                    // localAvailable stays true here.
                    if (manager.localAvailable) {
                        Job fallbackJob = manager.fallbackJob;
                        if (fallbackJob != null) {
                            fallbackJob.cancel(null);
                        }
                        manager.fallbackJob = null;
                        CoroutineScope scope = manager.scope;
                        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        manager.fallbackJob = BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ConnectionTask(manager, null, (byte) 6));
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ChannelType protocol = ChannelType.MQTT;
                DeviceCommand event = (DeviceCommand) value;
                Unit unit = Unit.INSTANCE;
                ServerHost host = this.owner.hostState.getValue();
                // The address is the published host's, falling back to localAddress when there is
                // no host or its host field is null.
                if (host != null) {
                    address = host.host;
                    result = address;
                }
                if (result == null) {
                    address = this.owner.localAddress;
                    result = address;
                }
                boolean connected = this.owner.isConnected();
                ChannelType channel = this.owner.channel;
                event.getClass();
                // While disconnected, only ActiveEvent is forwarded.
                if (!connected) {
                    matches = event instanceof ActiveEvent;
                } else if (!(event instanceof ActiveEvent) && !(event instanceof UnbindCommand)) {
                    if (!(event instanceof ChangeEvent) && !(event instanceof UpdateEvent) && !(event instanceof RefreshEvent) && !(event instanceof ResetEvent)) {
                        if (channel == protocol) {
                            matches = true;
                        }
                    } else if (channel != protocol) {
                        // ChangeEvent, UpdateEvent, RefreshEvent and ResetEvent always pass on
                        // MQTT; on another channel they pass when no address is known or the
                        // address differs from the key built from the serial number.
                        String target = event.getSerialNumber();
                        if (result != null) {
                            String combined = StringBuilderHelper.combine(target, target);
                            Locale locale = Locale.ROOT;
                            String expected = combined.toUpperCase(locale);
                            expected.getClass();
                            // The comparison ignores case and surrounding whitespace of the
                            // address, so a match drops the event.
                            String actual = StringsKt.trim(address).toString().toUpperCase(locale);
                            actual.getClass();
                            if (!expected.equals(actual)) {
                                matches = true;
                            }
                        } else {
                            matches = true;
                        }
                    } else {
                        matches = true;
                    }
                } else {
                    matches = true;
                }
                if (matches) {
                    this.owner.events.tryEmit(event);
                }
                return unit;
            }
            case 2: {
                boolean enabled = (Boolean) value;
                ConnectionManager manager = this.owner;
                Job discoveryJob = manager.discoveryJob;
                // true cancels the discovery job; false cancels it and launches a ConnectionTask
                // in the manager's scope as the new discovery job.
                if (enabled) {
                    if (discoveryJob != null) {
                        discoveryJob.cancel(null);
                    }
                    manager.discoveryJob = null;
                    DiscoveryClient client = this.owner.ssdpClient;
                    // The client lock and the started compareAndSet make the start-up run once
                    // while started is true; later true values only cancel the job.
                    synchronized (client) {
                        if (client.started.compareAndSet(false, true)) {
                            Object systemService = client.context.getApplicationContext().getSystemService("wifi");
                            WifiManager wifiManager;
                            if (systemService instanceof WifiManager) {
                                wifiManager = (WifiManager) systemService;
                            } else {
                                wifiManager = null;
                            }
                            // Without a WifiManager no multicast lock is taken, but discovery
                            // still launches.
                            if (wifiManager != null) {
                                WifiManager.MulticastLock lock = wifiManager.createMulticastLock("DeviceSsdp");
                                // Not reference-counted, so a single release frees the lock
                                // however often it was acquired.
                                lock.setReferenceCounted(false);
                                lock.acquire();
                                client.multicastLock = lock;
                            }
                            CoroutineScope scope = client.scope;
                            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                            CoroutineDispatcher io = Dispatchers.getIO();
                            BuildersKt.launch(scope, io, CoroutineStart.DEFAULT, new SsdpTask(client, null, (byte) 1));
                            BuildersKt.launch(client.scope, io, CoroutineStart.DEFAULT, new SsdpTask(client, null, (byte) 0));
                            // EmptyCoroutineContext leaves the listen job on the client scope's
                            // own context, unlike the two SSDP tasks on IO.
                            client.listenJob = BuildersKt.launch(client.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DiscoveryLoopTask(client, null, (byte) 6));
                        }
                    }
                } else {
                    if (discoveryJob != null) {
                        discoveryJob.cancel(null);
                    }
                    manager.discoveryJob = null;
                    manager.discoveryJob = BuildersKt.launch(manager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectionTask(manager, null, (byte) 0));
                }
                return Unit.INSTANCE;
            }
            default: {
                EventAction action = EventAction.EMIT;
                ChannelType local = ChannelType.LOCAL;
                EventAction drop = EventAction.DROP;
                DeviceCommand event = (DeviceCommand) value;
                Unit unit = Unit.INSTANCE;
                Job pendingJob = this.owner.pendingJob;
                // Every command cancels the pending job, though the field is not cleared here.
                if (pendingJob != null) {
                    pendingJob.cancel(null);
                }
                boolean connected = this.owner.isConnected();
                boolean localAvailable = this.owner.localAvailable;
                ChannelType channel = this.owner.channel;
                event.getClass();
                // ActiveUpdateEvent, ForceActiveEvent and ActiveReportEvent are the commands that
                // can trigger the switch to LOCAL.
                if (event instanceof ActiveUpdateEvent || event instanceof ForceActiveEvent || event instanceof ActiveReportEvent) {
                    matches = true;
                }
                // Disconnected drops; connected on LOCAL emits; connected elsewhere drops without
                // a local device, activates LOCAL for the three commands above, and emits anything
                // else.
                if (connected) {
                    if (channel != local) {
                        if (localAvailable) {
                            if (matches) {
                                action = EventAction.ACTIVATE_LOCAL;
                            }
                        } else {
                            action = drop;
                        }
                    }
                } else {
                    action = drop;
                }
                int ordinal = action.ordinal();
                // Ordinal 0 returns without emitting, 1 switches to LOCAL and then emits, 2 only
                // emits, and any other ordinal goes to WhenBranches.noMatch.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            WhenBranches.noMatch();
                            return result;
                        }
                    } else {
                        ConnectionManager manager = this.owner;
                        if (manager.channel != local) {
                            manager.channel = local;
                            LicenseActivator activator = manager.activator;
                            // The activator's state machine starts only the first time a switch
                            // finds it uninitialized.
                            if (!activator.initialized) {
                                activator.initialized = true;
                                activator.stateMachine.start();
                            }
                        }
                    }
                    this.owner.events.tryEmit(event);
                }
                result = unit;
                return result;
            }
        }
    }
}
