/*
 * Adapts one delegate object, chosen by whichever constructor ran, to many library callback
 * interfaces, and also parses logger settings and device event JSON and posts batched log requests
 * over HTTP. The Logger constructor reads config.properties into a ValueStore of LoggerConfig
 * entries. The Json constructor feeds the event path: parseSocketMessage decodes a SocketMessage
 * and hands it to parseEvent, which dispatches by provider type to parseStatusEvent, mapChanges or
 * asJsonObject and returns a DeviceEvent or null. send encodes a BatchedLogRequest as gzipped JSON
 * and turns failures into status codes, while other methods forward menu, popup, pager, OkHttp,
 * Rx, content-info and layout-node calls to the delegate or do nothing. The only state is the two
 * final fields kind and delegate, both fixed at construction.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import org.slf4j.Logger;
import eu.lp0.slf4j.android.LoggerConfig;
import eu.lp0.slf4j.android.LogLevel;
import com.google.android.datatransport.cct.CctTransportBackend;
import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.json.JsonValueObjectEncoderContext;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.compose.ui.text.input.OffsetMapping;
import okhttp3.Callback;
import com.google.android.datatransport.runtime.logging.Logging;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Result.Failure;

import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.Json;
import io.reactivex.disposables.Disposable;
import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import kotlin.Result;
import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;
import androidx.camera.camera2.compat.quirk.DeviceQuirks;
import androidx.camera.core.impl.Quirks;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import kotlinx.coroutines.CancellableContinuation;
import okhttp3.Call;
import androidx.appcompat.view.menu.MenuBuilder;
import okhttp3.internal.connection.RealConnection;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.node.DepthSortedSetKt;
import okhttp3.internal.connection.RealConnectionPool;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal._UtilJvmKt;
import androidx.appcompat.view.menu.CascadingMenuPopup;
import androidx.core.view.ContentInfoCompat;
import kotlinx.serialization.DeserializationStrategy;
import java.util.TreeSet;
import androidx.compose.ui.node.LayoutNode;
import androidx.appcompat.view.menu.MenuBuilder;
import kotlinx.serialization.json.JsonNull;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProviderKt;
import kotlin.jvm.functions.Function0;
import com.google.firebase.encoders.EncodingException;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;
import com.google.firebase.encoders.DataEncoder;
import okhttp3.Response;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.core.view.MenuProvider;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElementKt;

/**
 * Each interface method casts delegate to one concrete type, so an instance answers correctly only
 * to the methods that match the object its constructor stored; calling any other method ends in a
 * ClassCastException.
 */
public class ConfigurableWrapper implements MenuBuilder.Callback, PopupPositionProvider, Callback, BaseGmsClient.ConnectionProgressReportCallbacks, MenuItemHoverListener, OffsetMapping, ContentInfoCompat.BuilderCompat, ViewPager.OnPageChangeListener, SingleObserver, ComponentFactory {
    /**
     * Fallback factory for the default branch of the byte constructor, kept when the reflective
     * lookup of the descriptor factory fails.
     */
    public static final IdSerializer ID_SERIALIZER = new IdSerializer((byte) 1);
    /**
     * Second factory in the composite built for tag 2; the Codec class also supplies parseDetail
     * for online status details.
     */
    public static final Codec CODEC = new Codec((byte) 23);
    /**
     * Tag set once by each constructor; the byte constructor switches on it to pick the delegate,
     * and toString reads it to decide whether to print the set contents.
     */
    public final byte kind;
    /**
     * Single wrapped object; its runtime type depends on the constructor, and every method that
     * uses it casts it without checking.
     */
    public final Object delegate;

    /**
     * Reads logger settings into a ValueStore held as the delegate, with the empty string as the
     * name for default settings and the logger name otherwise. Each accepted key adds one
     * LoggerConfig entry, and invalid values are logged as warnings and skipped rather than
     * thrown.
     */
    public ConfigurableWrapper(Logger logger) {
        this.kind = (byte) 0;
        this.delegate = new ValueStore((byte) 15);
        // The start time is taken only when trace logging is on, and the trace block below checks
        // the level again before reading it.
        long startNanos = logger.isTraceEnabled() ? System.nanoTime() : 0L;
        Properties properties = new Properties();
        // A relative name resolves against this class's package, so a file beside the class wins
        // over the absolute fallback path.
        URL resource = ConfigurableWrapper.class.getResource("config.properties");
        if (resource == null) {
            resource = ConfigurableWrapper.class.getResource("/eu/lp0/slf4j/android/config.properties");
        }
        if (resource != null) {
            logger.debug("Loading properties file from {}", resource);
            // try-with-resources closes the stream on every path; clearing the properties after an
            // IOException drops any keys read before the failure, so no partial settings apply.
            try (InputStream in = resource.openStream()) {
                properties.load(in);
            } catch (IOException e) {
                logger.error("Error loading properties file from {}", resource, e);
                properties.clear();
            }
        } else {
            logger.debug("No config file");
        }
        // Keys are either "<setting>" for the default or "<setting>.<logger name>".
        for (Map.Entry<Object, Object> entry : properties.entrySet()) {
            // Properties.load stores keys and values as strings, so these casts hold for anything
            // loaded above.
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            // Example: "tag" alone sets the default tag, "tag.app.Main" sets it for logger
            // "app.Main", and "tagline" is skipped because character 3 is not a dot.
            boolean isTag = key.startsWith("tag");
            String name = "";
            if (isTag) {
                if (key.length() != 3) {
                    if (key.charAt(3) != '.') {
                        continue;
                    }
                    name = key.substring(4);
                }
                // Tag values longer than 23 characters are rejected with a warning; for example, a
                // 24-character value is skipped whether it is the default or a per-logger tag.
                if (value.length() > 23) {
                    if (name.length() == 0) {
                        logger.warn("Ignoring invalid default tag {}", value);
                        continue;
                    }
                    logger.warn("Ignoring invalid tag {} for {}", value, name);
                    continue;
                }
                ((ValueStore) this.delegate).put(name, new LoggerConfig(value));
                continue;
            }
            // Same prefix rule as tags with offsets 5 and 6, so "level" is the default and
            // "level.net" applies to logger "net".
            if (key.startsWith("level")) {
                if (key.length() != 5) {
                    if (key.charAt(5) != '.') {
                        continue;
                    }
                    name = key.substring(6);
                }
                try {
                    ValueStore store = (ValueStore) this.delegate;
                    Object defaults = LoggerConfig.DEFAULT;
                    // Upper-casing with Locale.ENGLISH avoids locale-specific case rules, so
                    // "debug" becomes DEBUG on any device; an unknown name makes valueOf throw
                    // IllegalArgumentException, which is caught below.
                    LogLevel level = LogLevel.valueOf(value.toUpperCase(Locale.ENGLISH));
                    LoggerConfig config = new LoggerConfig();
                    config.level = level;
                    store.put(name, config);
                    continue;
                } catch (IllegalArgumentException e) {
                    if (name.length() == 0) {
                        logger.warn("Ignoring invalid default log level {}", value);
                        continue;
                    }
                    logger.warn("Ignoring invalid log level {} for {}", value, name);
                    continue;
                }
            }
            // Same pattern with offsets 8 and 9; the value must name a LoggerConfig.ShowName
            // constant, ignoring case.
            if (key.startsWith("showName")) {
                if (key.length() != 8) {
                    if (key.charAt(8) != '.') {
                        continue;
                    }
                    name = key.substring(9);
                }
                try {
                    ValueStore store = (ValueStore) this.delegate;
                    Object defaults = LoggerConfig.DEFAULT;
                    LoggerConfig.ShowName showName = LoggerConfig.ShowName.valueOf(value.toUpperCase(Locale.ENGLISH));
                    LoggerConfig config = new LoggerConfig();
                    config.showName = showName;
                    store.put(name, config);
                    continue;
                } catch (IllegalArgumentException e) {
                    if (name.length() == 0) {
                        logger.warn("Ignoring invalid default show name setting {}", value);
                        continue;
                    }
                    logger.warn("Ignoring invalid show name setting {} for {}", value, name);
                    continue;
                }
            }
            // Offsets 10 and 11 here; Boolean.valueOf yields true only for "true" in any case, so
            // every other value quietly becomes false and no warning is logged.
            if (key.startsWith("showThread")) {
                if (key.length() != 10) {
                    if (key.charAt(10) != '.') {
                        continue;
                    }
                    name = key.substring(11);
                }
                LoggerConfig config = new LoggerConfig();
                config.showThread = Boolean.valueOf(value);
                ((ValueStore) this.delegate).put(name, config);
            }
        }
        if (logger.isTraceEnabled()) {
            // Elapsed nanoseconds divided by 1000 gives microseconds; for example, 2,500,000 ns is
            // logged as 2500.
            logger.trace("Config processing completed in {}\u00b5s", Long.valueOf((System.nanoTime() - startNanos) / 1000L));
        }
    }

    /**
     * Stores any caller-supplied delegate with any tag, with no check that the pair matches the
     * methods that will later be called.
     */
    public ConfigurableWrapper(Object obj, byte type) {
        this.kind = type;
        this.delegate = obj;
    }

    /**
     * Holds the flag in an AtomicBoolean so it can be read and changed across threads.
     */
    public ConfigurableWrapper(boolean z) {
        this.kind = (byte) 8;
        this.delegate = new AtomicBoolean(z);
    }

    public ConfigurableWrapper(BottomSheetBehavior bottomSheetBehavior) {
        this.kind = (byte) 12;
        this.delegate = bottomSheetBehavior;
        new DelegateCallback(this, (byte) 2);
    }

    /**
     * A null client throws NullPointerException here, so no instance ever holds a null client.
     */
    public ConfigurableWrapper(BaseGmsClient client) {
        this.kind = (byte) 11;
        Objects.requireNonNull(client);
        this.delegate = client;
    }

    /**
     * getClass() throws NullPointerException on a null Json; the stored Json is what
     * parseSocketMessage, parseEvent and asJsonObject decode with.
     */
    public ConfigurableWrapper(Json logSetting) {
        this.kind = (byte) 28;
        logSetting.getClass();
        this.delegate = logSetting;
    }

    /**
     * The platform ContentInfo.Builder exists only on API 31 and later; setLinkUri, setFlags,
     * setExtras and build all write to this builder.
     */
    public ConfigurableWrapper(ClipData clipData, int i) {
        this.kind = (byte) 22;
        this.delegate = new ContentInfo.Builder(clipData, i);
    }

    /**
     * Chooses the delegate by tag. Each branch assigns the final delegate field exactly once and
     * returns, and any tag without its own case falls through to the datastore protobuf schema
     * factory.
     */
    public ConfigurableWrapper(byte type) {
        this.kind = type;
        byte type2 = this.kind;
        switch (type2) {
            case 2:
                Object runtime = com.google.protobuf.ProtobufAccess.getInstance();
                // The generated-message factory comes first in the composite, with CODEC after it.
                com.google.protobuf.MessageInfoFactory[] entries = {com.google.protobuf.GeneratedMessageInfoFactory.getInstance(), ConfigurableWrapper.CODEC};
                com.google.protobuf.ManifestSchemaFactory.CompositeMessageInfoFactory pairs = new com.google.protobuf.ManifestSchemaFactory.CompositeMessageInfoFactory(entries);
                Charset wireCharset = com.google.protobuf.Internal.UTF_8;
                this.delegate = pairs;
                return;
            case 3:
                // The adapter receives this while delegate is still unassigned, so it must not
                // read delegate during its own construction.
                if (Build.VERSION.SDK_INT >= 26) {
                    this.delegate = new Api26Adapter(this);
                } else {
                    this.delegate = new LegacyAdapter(this);
                }
                return;
            case 9:
                // Starts empty; holds whatever reference is set on it later.
                this.delegate = new AtomicReference((Object) null);
                return;
            case 21:
                TimeUnit timeUnit = TimeUnit.MINUTES;
                TaskRunner runner = TaskRunner.INSTANCE;
                runner.getClass();
                // The pool runs its cleanup tasks on the shared TaskRunner; evictAll expects a
                // delegate built here.
                RealConnectionPool pool = new RealConnectionPool(runner);
                this.delegate = pool;
                return;
            case 26:
                // create() wraps this StateWrapper in a new StateComponent on each call.
                this.delegate = new StateWrapper((byte) 8);
                return;
            case 27:
                java.util.Comparator comparator = DepthSortedSetKt.DepthComparator;
                // A TreeSet ordered by DepthComparator, which add, remove and toString work on;
                // equality inside the set follows the comparator, not equals.
                this.delegate = new TreeSet(comparator);
                return;
            case 29:
                Quirks itemCollection = DeviceQuirks.all;
                // Stores the result of looking up SmallDisplaySizeQuirk among the device quirks.
                this.delegate = DeviceQuirks.INSTANCE.get(SmallDisplaySizeQuirk.class);
                return;
            default:
                androidx.datastore.preferences.protobuf.MessageInfoFactory serializer = ConfigurableWrapper.ID_SERIALIZER;
                ProtoConfig protoConfig = ProtoConfig.INSTANCE;
                try {
                    // Looks up the descriptor factory by reflection and calls its static
                    // getInstance, hence the null receiver. Any failure, such as the class being
                    // absent, leaves ID_SERIALIZER in place.
                    serializer = (androidx.datastore.preferences.protobuf.MessageInfoFactory) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance", (Class<?>[]) null).invoke(null, (Object[]) null);
                } catch (Exception e) {
                    // The descriptor factory is optional; the default serializer is used without it.
                }
                androidx.datastore.preferences.protobuf.MessageInfoFactory[] factories = {androidx.datastore.preferences.protobuf.GeneratedMessageInfoFactory.getInstance(), serializer};
                // The composite is built empty and given its factories afterwards, with the
                // generated-message factory checked first.
                androidx.datastore.preferences.protobuf.ManifestSchemaFactory.CompositeMessageInfoFactory schema = new androidx.datastore.preferences.protobuf.ManifestSchemaFactory.CompositeMessageInfoFactory();
                schema.factories = factories;
                Charset protoCharset = androidx.datastore.preferences.protobuf.Internal.UTF_8;
                this.delegate = schema;
                return;
        }
    }

    /**
     * Switches on the raw ordinal of the provider type, so only ordinals 8 to 11 can produce an
     * event. Every other ordinal, and every case whose payload matches no rule, returns null.
     */
    public static DeviceEvent parseStatusEvent(String id, ProviderType type, PresencePayload payload) {
        switch (type.ordinal()) {
            case 8:
                {
                    // Example: "Offline" lowercases to "offline" and gives OfflineEvent, "ONLINE"
                    // gives OnlineEvent with no detail, and a null or other state falls to null;
                    // Intrinsics.areEqual tolerates null.
                    String state = payload.state;
                    String normalized;
                    if (state != null) {
                        normalized = state.toLowerCase(Locale.ROOT);
                    } else {
                        normalized = null;
                    }
                    if (Intrinsics.areEqual(normalized, "offline")) {
                        return new OfflineEvent(id);
                    }
                    if (Intrinsics.areEqual(normalized, "online")) {
                        return new OnlineEvent(id, null);
                    }
                    break;
                }
            case 9:
                {
                    // The online flag alone decides here, and only the online branch parses the
                    // detail string; a missing flag gives null.
                    Boolean online = payload.online;
                    if (online != null) {
                        if (online) {
                            String detail = payload.detail;
                            OnlineDetail parsed = Codec.parseDetail(detail);
                            return new OnlineEvent(id, parsed);
                        }
                        return new OfflineEvent(id);
                    }
                    break;
                }
            case 10:
                {
                    // An explicit false wins first. Otherwise a trimmed, lowercased detail found
                    // in AwayKeywords gives AwayEvent even when online is true or missing. Only
                    // after that does online true give a plain OnlineEvent.
                    if (Intrinsics.areEqual(payload.online, Boolean.FALSE)) {
                        return new OfflineEvent(id);
                    }
                    String detail = payload.detail;
                    Iterable keywords = (Iterable) AwayKeywords.VALUES;
                    String trimmed;
                    String normalized;
                    if (detail != null && (trimmed = StringsKt.trim((CharSequence) detail).toString()) != null) {
                        normalized = trimmed.toLowerCase(Locale.ROOT);
                    } else {
                        normalized = null;
                    }
                    if (CollectionsKt.contains(keywords, normalized)) {
                        return new AwayEvent(id);
                    }
                    if (Intrinsics.areEqual(payload.online, Boolean.TRUE)) {
                        return new OnlineEvent(id, null);
                    }
                    break;
                }
            case 11:
                {
                    // Requires online to be exactly TRUE; a missing flag ends with null, not an
                    // offline event.
                    if (Intrinsics.areEqual(payload.online, Boolean.FALSE)) {
                        return new OfflineEvent(id);
                    }
                    if (!Intrinsics.areEqual(payload.online, Boolean.TRUE)) {
                        break;
                    }
                    String detail = payload.detail;
                    // Takes the first ActivityKind in ENTRIES order whose name equals the trimmed
                    // detail, ignoring case. A null detail matches no name, so the loop ends with
                    // candidate null.
                    Iterator iterator = ActivityKind.ENTRIES.iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!StringsKt.equals(((ActivityKind) candidate).name(), detail != null ? StringsKt.trim((CharSequence) detail).toString() : null, true));
                    ActivityKind activity = (ActivityKind) candidate;
                    if (activity != null) {
                        return new ActivityEvent(id, activity);
                    }
                    break;
                }
            default:
                break;
        }
        return null;
    }

    /**
     * Decode errors of any kind, including text that is not JSON, end in null, and the payload is
     * decoded later and only if parseEvent needs it.
     */
    public DeviceEvent parseSocketMessage(String type, String json) {
        Object decoded;
        try {
            Json config = (Json) this.delegate;
            decoded = (SocketMessage) config.decodeFromString((DeserializationStrategy) SocketMessage.Companion.serializer(), json);
        } catch (Throwable e) {
            // Any decode failure, including text that is not JSON, is kept as a Failure and
            // ends in null, not an exception.
            decoded = new Failure(e);
        }
        if ((decoded instanceof Failure ? ((Failure) decoded).exception : null) == null) {
            SocketMessage message = (SocketMessage) decoded;
            // A non-blank type argument overrides the type inside the message; for example, a type
            // of "  " is blank, so message.type is used.
            String resolvedType = type == null || StringsKt.isBlank(type) ? message.type : type;
            // PayloadSupplier defers reading the payload from the decoded message until parseEvent
            // invokes it.
            return parseEvent("WS", message.id, resolvedType, new PayloadSupplier(this, message, (byte) 1));
        }
        return null;
    }

    /**
     * Reports that no action was handled for any virtual view.
     */
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    public boolean remove(LayoutNode node) {
        // The node must be attached; an unattached node is reported through InlineClassHelperKt.throwIllegalStateException
        // before removal.
        if (!node.isAttached()) {
            InlineClassHelperKt.throwIllegalStateException("DepthSortedSet.remove called on an unattached node");
        }
        // TreeSet.remove returns true only if a node the comparator considers equal was present.
        return ((TreeSet) this.delegate).remove(node);
    }

    /**
     * Keeps entries in input order, matching each change name to the first ChangeType whose key
     * equals it ignoring case. Unknown names are dropped, and so is an ADD whose count is zero or
     * less. For example, an ADD with count 0 is skipped, while the same name with count 3 yields a
     * ChangeResult.
     */
    public ArrayList mapChanges(ChangeSet changeSet) {
        Iterable entries = changeSet.entries;
        ArrayList list = new ArrayList<>();
        for (ChangeEntry entry : (Iterable<ChangeEntry>) entries) {
            String name = entry.change.name;
            Iterator iterator = ChangeType.VALUES.iterator();
            ChangeResult result;
            Object candidate;
            do {
                boolean hasNext = iterator.hasNext();
                // result is reset each time through, so an entry whose name matches nothing leaves
                // it null and is not added.
                result = null;
                if (!hasNext) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!((ChangeType) candidate).key.equalsIgnoreCase(name));
            ChangeType changeType = (ChangeType) candidate;
            if (changeType != null) {
                ChangeData data = entry.change.data;
                if (changeType != ChangeType.ADD || data.count > 0) {
                    result = new ChangeResult(changeType, data);
                }
            }
            if (result != null) {
                list.add(result);
            }
        }
        return list;
    }

    @Override
    public void setLinkUri(Uri uri) {
        ((ContentInfo.Builder) this.delegate).setLinkUri(uri);
    }

    @Override
    public void setFlags(int flags) {
        ((ContentInfo.Builder) this.delegate).setFlags(flags);
    }

    @Override
    public ContentInfoCompat build() {
        // Builds the platform ContentInfo and wraps it in the compat type that callers expect.
        return ContentInfoCompat.toContentInfoCompat(((ContentInfo.Builder) this.delegate).build());
    }

    /**
     * Cancels the delayed submenu callback posted with this menu as its token in onItemHoverEnter.
     */
    @Override
    public void onItemHoverExit(MenuBuilder menu, MenuItem item) {
        ((CascadingMenuPopup) this.delegate).mSubMenuHoverHandler.removeCallbacksAndMessages(menu);
    }

    /**
     * Resumes the waiting coroutine with the response; the second argument is the handler used if
     * the continuation is already cancelled.
     */
    @Override
    public void onResponse(Call call, Response response) {
        ((CancellableContinuation) this.delegate).resume(response, LibraryPrivateAccess.coilAwaitOnResponse());
    }

    // Accounts for the two characters inserted at the separator positions.
    @Override
    public int transformedToOriginal(int offset) {
        // Example with first 3, second 6 and third 9: offset 2 maps to 2, offset 4 to 3, offset 8
        // to 6 and offset 11 is clamped to 9, so third bounds every returned offset.
        SeparatorPositions positions = (SeparatorPositions) this.delegate;
        if (offset <= positions.first - 1) {
            return offset;
        }
        if (offset <= positions.second - 1) {
            return offset - 1;
        }
        int last = positions.third;
        if (offset <= last + 1) {
            return offset - 2;
        }
        return last;
    }

    @Override
    public long calculatePosition(IntRect anchorBounds, long windowSize, LayoutDirection direction, long popupSize) {
        long offset = ((IntOffset) ((Function0) this.delegate).invoke()).getPackedValue();
        int x = ContextMenuPopupPositionProviderKt.alignPopupAxis(anchorBounds.getLeft() + (int) (offset >> 32), (int) (popupSize >> 32), (int) (windowSize >> 32), direction == LayoutDirection.Ltr);
        // Masking y to 32 bits keeps a negative value from sign-extending over x when the two
        // halves are packed back together.
        return ContextMenuPopupPositionProviderKt.alignPopupAxis(anchorBounds.getTop() + (int) (offset & 0xffffffffL), (int) (popupSize & 0xffffffffL), (int) (windowSize & 0xffffffffL), true)
                & 0xffffffffL | (long) x << 32;
    }

    /**
     * Resolves the Toolbar that owns the view's click listener, then offers the item to each
     * registered MenuProvider in order; the first that handles it stops the search, and otherwise
     * the Toolbar's own listener decides. Without a listener on the view, the result is false.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        ActionMenuView.OnMenuItemClickListener listener = ((ActionMenuView) this.delegate).mOnMenuItemClickListener;
        if (listener != null) {
            Toolbar toolbar = LibraryPrivateAccess.toolbarMenuItemClickOwner(listener);
            Iterator iterator = ((CopyOnWriteArrayList) toolbar.mMenuHostHelper.mMenuProviders).iterator();
            boolean handled;
            while (true) {
                if (!iterator.hasNext()) {
                    Toolbar.OnMenuItemClickListener clickListener = toolbar.mOnMenuItemClickListener;
                    handled = clickListener != null ? clickListener.onMenuItemClick(menuItem) : false;
                    break;
                }
                if (((MenuProvider) iterator.next()).onMenuItemSelected(menuItem)) {
                    handled = true;
                    break;
                }
            }
            if (handled) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * The ViewPager callbacks below do nothing, so page changes have no effect here.
     */
    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onReportServiceBinding(ConnectionResult outcome) {
        // An error code of 0 is ConnectionResult.SUCCESS; any other code counts as a failed
        // binding.
        int success = outcome.getErrorCode() == 0 ? 1 : 0;
        BaseGmsClient client = (BaseGmsClient) this.delegate;
        if (success != 0) {
            // On success, requests the remote service with the client's scopes and a null account
            // accessor.
            client.getRemoteService(null, client.getScopes());
            return;
        }
        // On failure, the result goes to the client's failure listener, if one is set, and is
        // otherwise dropped.
        BaseGmsClient.BaseOnConnectionFailedListener listeners = client.zzx;
        if (listeners != null) {
            listeners.onConnectionFailed(outcome);
        }
    }

    @Override
    public Component create() {
        // Each call builds a new component around the same StateWrapper, so all components share
        // its state.
        return new StateComponent((StateWrapper) this.delegate);
    }

    /**
     * Clears every pending callback, since a null token matches all, then finds the hovered menu
     * among the showing menus. If the menu is not showing, nothing is posted. Otherwise the menu
     * after it, or null when it is last, is passed to a runnable that runs 200 ms later. Example:
     * with [A, B] showing, hovering in A passes B, and hovering in B passes null.
     */
    @Override
    public void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
        CascadingMenuPopup popup = (CascadingMenuPopup) this.delegate;
        Handler handler = popup.mSubMenuHoverHandler;
        CascadingMenuPopup.CascadingMenuInfo none = null;
        handler.removeCallbacksAndMessages(null);
        ArrayList showingMenus = (ArrayList) popup.mShowingMenus;
        int size = showingMenus.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            if (menu == ((CascadingMenuPopup.CascadingMenuInfo) showingMenus.get(index)).menu) {
                break;
            }
            index++;
        }
        if (index == -1) {
            return;
        }
        index++;
        CascadingMenuPopup.CascadingMenuInfo next = index < showingMenus.size() ? (CascadingMenuPopup.CascadingMenuInfo) showingMenus.get(index) : none;
        // Posting with the menu as token lets onItemHoverExit cancel only this menu's callback.
        handler.postAtTime(LibraryPrivateAccess.cascadingMenuHoverRunnable(popup, next, item, menu), menu, SystemClock.uptimeMillis() + 200L);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        ((CancellableContinuation) this.delegate).resumeWith(new Failure(e));
    }

    @Override
    public void onPageSelected(int position) {}

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {}

    public void add(LayoutNode node) {
        // The node must be attached; an unattached node is reported through InlineClassHelperKt.throwIllegalStateException
        // before insertion.
        if (!node.isAttached()) {
            InlineClassHelperKt.throwIllegalStateException("DepthSortedSet.add called on an unattached node");
        }
        ((TreeSet) this.delegate).add(node);
    }

    @Override
    public void onError(Throwable e) {
        ((CompletableObserver) this.delegate).onError(e);
    }

    @Override
    public void onSubscribe(Disposable handle) {
        ((CompletableObserver) this.delegate).onSubscribe(handle);
    }

    /**
     * Adapts a single to a completable: the success value is discarded and only completion is
     * signalled.
     */
    @Override
    public void onSuccess(Object value) {
        ((CompletableObserver) this.delegate).onComplete();
    }

    /**
     * Adds no extra data for any virtual view.
     */
    public void addExtraDataToAccessibilityNodeInfo(int virtualViewId, NodeInfo info, String extraDataKey, Bundle arguments) {}

    /**
     * POSTs the batch as gzipped JSON. Connection failures map to 500, and encoding or write
     * failures map to 400. A 301, 302 or 307 returns the Location URL, any other non-200 code
     * returns with a wait of 0, and a 200 reads the next-request wait from the body. Every other
     * throwable is rethrown unchanged.
     */
    public CctTransportBackend.HttpResponse send(CctTransportBackend.HttpRequest request) throws IOException {
        try {
            CctTransportBackend backend = (CctTransportBackend) this.delegate;
            URL url = (URL) request.url;
            Logging.d("CctTransportBackend", "Making request to: %s", url);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // Both timeouts are in milliseconds: 30 seconds to connect and 40 seconds to read.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(40000);
            connection.setDoOutput(true);
            // Redirects are not followed automatically, so 3xx codes reach the checks below and
            // the Location is handed back to the caller.
            connection.setInstanceFollowRedirects(false);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("User-Agent", "datatransport/2.3.3 android/");
            // The gzip Content-Encoding matches the GZIPOutputStream wrapping below, and
            // Accept-Encoding allows a compressed reply that is unwrapped later.
            connection.setRequestProperty("Content-Encoding", "gzip");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Accept-Encoding", "gzip");
            String apiKey = (String) request.apiKey;
            // The key header is sent only when the request carries one.
            if (apiKey != null) {
                connection.setRequestProperty("X-Goog-Api-Key", apiKey);
            }
            IOException connectError;
            // Labelled blocks route failures: breaking out of connectFailed leads to the 500
            // result, out of encodeFailed to the 400 result, and out of writeFailed to closing the
            // raw stream, rethrowing and sorting the error.
            connectFailed: {
                Exception encodeError;
                encodeFailed: {
                    OutputStream outputStream;
                    Throwable writeError;
                    writeFailed: {
                        OutputStream stream;
                        try {
                            // Getting the output stream opens the connection. ConnectException and
                            // UnknownHostException are caught before IOException because both
                            // extend it and would otherwise take the 400 path.
                            outputStream = connection.getOutputStream();
                            try {
                                stream = new GZIPOutputStream(outputStream);
                            } catch (Throwable failure) {
                                writeError = failure;
                                break writeFailed;
                            }
                        } catch (ConnectException | UnknownHostException failure) {
                            connectError = failure;
                            break connectFailed;
                        } catch (EncodingException | IOException failure) {
                            encodeError = failure;
                            break encodeFailed;
                        }
                        try {
                            DataEncoder encoder = backend.dataEncoder;
                            BatchedLogRequest batch = (BatchedLogRequest) request.requestBody;
                            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
                            JsonDataEncoderBuilder config;
                            // The JSON encoder context is built from the encoder's object
                            // encoders, value encoders, fallback encoder and null-handling flag,
                            // and writes the batch through a BufferedWriter into the gzip stream.
                            JsonValueObjectEncoderContext context = new JsonValueObjectEncoderContext(writer, (config = (JsonDataEncoderBuilder) encoder.config).objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
                            context.add(batch, false);
                            context.close();
                            context.jsonWriter.flush();
                        } catch (Throwable failure) {
                            try {
                                stream.close();
                            } catch (Throwable closeFailure) {
                                try {} catch (Throwable suppressed) {
                                    writeError = suppressed;
                                    break writeFailed;
                                }
                            }
                            try {
                                throw failure;
                            } catch (Throwable rethrown) {
                                writeError = rethrown;
                                break writeFailed;
                            }
                        }
                        try {
                            // Closing the gzip stream writes the gzip trailer, so the full body
                            // has been sent before the response code is read.
                            stream.close();
                        } catch (Throwable failure) {
                            writeError = failure;
                            break writeFailed;
                        }
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (ConnectException | UnknownHostException failure) {
                                connectError = failure;
                                break connectFailed;
                            } catch (EncodingException | IOException failure) {
                                encodeError = failure;
                                break encodeFailed;
                            }
                        }
                        // Reading the response code waits for the server's reply; the status and
                        // the returned content headers are logged.
                        int responseCode = connection.getResponseCode();
                        Log.i("TransportRuntime.CctTransportBackend", "Status Code: " + responseCode);
                        Log.i("TransportRuntime.CctTransportBackend",
                                "Content-Type: " + connection.getHeaderField("Content-Type"));
                        Log.i("TransportRuntime.CctTransportBackend",
                                "Content-Encoding: " + connection.getHeaderField("Content-Encoding"));
                        // Only 301, 302 and 307 count as redirects; for example, a 308 is treated
                        // like any other non-200 code.
                        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                            if (responseCode != 200) {
                                // No body is read for these codes, and the wait is 0.
                                return new CctTransportBackend.HttpResponse(responseCode, null, 0L);
                            }
                            InputStream inputStream = connection.getInputStream();
                            CctTransportBackend.HttpResponse response;
                            try {
                                InputStream body;
                                // The body is unzipped only when the header is exactly "gzip"; any
                                // other value is read as plain text.
                                if ("gzip".equals(connection.getHeaderField("Content-Encoding"))) {
                                    body = new GZIPInputStream(inputStream);
                                } else {
                                    body = inputStream;
                                }
                                try {
                                    // LogResponse.fromJson parses the body, and its next-request
                                    // wait becomes the third field of the result.
                                    long nextRequestMillis = LogResponse.fromJson(new BufferedReader(new InputStreamReader(body))).getNextRequestWaitMillis();
                                    response = new CctTransportBackend.HttpResponse(responseCode, null, nextRequestMillis);
                                } catch (Throwable failure) {
                                    // A parse failure closes the body quietly and rethrows; the
                                    // outer handler then closes the raw input stream as well, so
                                    // both streams are closed on every path.
                                    if (body != null) {
                                        try {
                                            body.close();
                                        } catch (Throwable ignored) {}
                                    }
                                    throw failure;
                                }
                                if (body != null) {
                                    body.close();
                                }
                            } catch (Throwable failure) {
                                if (inputStream != null) {
                                    try {
                                        inputStream.close();
                                    } catch (Throwable ignored) {}
                                }
                                throw failure;
                            }
                            if (inputStream != null) {
                                inputStream.close();
                            }
                            return response;
                        }
                        String location = connection.getHeaderField("Location");
                        // The redirect target comes from the Location header, with a wait of 0.
                        return new CctTransportBackend.HttpResponse(responseCode, new URL(location), 0L);
                    }
                    try {
                        // The raw output stream is closed quietly before the saved failure is
                        // rethrown and sorted into the 500 or 400 path; other throwables fall to
                        // the outer catch.
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (Throwable ignored) {}
                        }
                        throw writeError;
                    } catch (ConnectException | UnknownHostException failure) {
                        connectError = failure;
                        break connectFailed;
                    } catch (EncodingException | IOException failure) {
                        encodeError = failure;
                    }
                }
                // Encoding and write failures become a 400 result with a wait of 0 instead of an
                // exception.
                Log.e("TransportRuntime.CctTransportBackend", "Couldn't encode request, returning with 400", encodeError);
                return new CctTransportBackend.HttpResponse(400, null, 0L);
            }
            Log.e("TransportRuntime.CctTransportBackend", "Couldn't open connection, returning with 500", connectError);
            return new CctTransportBackend.HttpResponse(500, null, 0L);
        } catch (Throwable thrown) {
            // Any throwable that escapes the labelled handling, checked or not, is rethrown as is,
            // without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the node itself when it is a JSON object. A primitive whose trimmed text starts with
     * "{" is parsed, and the result is returned only if it is an object. Arrays, JSON null, other
     * strings and text that fails to parse all give null. Example: the string " {"a":1} " gives
     * the object {"a":1}.
     */
    public JsonObject asJsonObject(JsonElement node) {
        boolean isMap = node instanceof JsonObject;
        JsonObject result = null;
        Object value = null;
        JsonObject direct;
        if (isMap) {
            direct = (JsonObject) node;
        } else {
            direct = null;
        }
        if (direct != null) {
            return direct;
        }
        JsonPrimitive primitive;
        if (node instanceof JsonPrimitive) {
            primitive = (JsonPrimitive) node;
        } else {
            primitive = null;
        }
        if (primitive != null) {
            SerialDescriptor defaults = JsonElementKt.getJsonUnquotedLiteralDescriptor();
            String content;
            // JSON null is treated as having no content, so it never reaches the parse step.
            if (primitive instanceof JsonNull) {
                content = null;
            } else {
                content = primitive.getContent();
            }
            if (content != null) {
                String trimmed = StringsKt.trim((CharSequence) content).toString();
                // A string primitive may carry an embedded JSON object.
                if (trimmed != null && StringsKt.startsWith(trimmed, "{", false)) {
                    Object parsed;
                    try {
                        JsonPrimitive source = (JsonPrimitive) node;
                        JsonElement element = ((Json) this.delegate).parseToJsonElement(trimmed);
                        if (element instanceof JsonObject) {
                            parsed = (JsonObject) element;
                        } else {
                            parsed = null;
                        }
                    } catch (Throwable e) {
                        parsed = new Failure(e);
                    }
                    // A Failure marks a parse error, which leaves result null.
                    if (!(parsed instanceof Failure)) {
                        value = parsed;
                    }
                    result = (JsonObject) value;
                    value = result;
                }
            }
        }
        return result;
    }

    /**
     * No virtual view hierarchy is exposed, so no node is ever returned.
     */
    public NodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        return null;
    }

    @Override
    public void setExtras(Bundle bundle) {
        ((ContentInfo.Builder) this.delegate).setExtras(bundle);
    }

    public void requireResource() {
        ((TrackedResource) this.delegate).getClass();
    }

    @Override
    public String toString() {
        // Only tag 27 prints the set's contents; every other tag uses Object.toString.
        switch (this.kind) {
            case 27:
                return ((TreeSet) this.delegate).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Resolves the type name to a ProviderType and switches through EventSwitchMap; an unknown
     * name maps to -1 and falls to the default case. Any Exception thrown while decoding or
     * casting yields null, while an Error still propagates.
     */
    public DeviceEvent parseEvent(String source, String id, String type, Function0 payload) {
        Json config = (Json) this.delegate;
        try {
            ProviderType providerType = ProviderTypes.fromName(type);
            switch (providerType == null ? -1 : EventSwitchMap.$SwitchMap$unnamed$ProviderType[providerType.ordinal()]) {
                case 1:
                case 2:
                case 3:
                case 4:
                    {
                        // payload.invoke() runs only in the branches that decode it. The
                        // EmptyEvent branch never touches the payload.
                        JsonElement element = (JsonElement) payload.invoke();
                        // Cases 1 to 4 share one payload type; parseStatusEvent then tells them
                        // apart by raw ordinal.
                        return parseStatusEvent(id, providerType, (PresencePayload) config.decodeFromJsonElement((DeserializationStrategy) PresencePayload.Companion.serializer(), element));
                    }
                case 5:
                    {
                        JsonElement element = (JsonElement) payload.invoke();
                        Set knownKeys = KnownKeys.SET;
                        // The payload is normalized by JsonNormalizer before it is decoded as a
                        // ValuePayload.
                        JsonElement normalized = JsonNormalizer.normalize(element);
                        ValuePayload value = (ValuePayload) config.decodeFromJsonElement((DeserializationStrategy) ValuePayload.Companion.serializer(), normalized);
                        return new ValueEvent(id, value);
                    }
                case 6:
                case 7:
                    {
                        JsonElement element = (JsonElement) payload.invoke();
                        StatePayload state = (StatePayload) config.decodeFromJsonElement((DeserializationStrategy) StatePayload.Companion.serializer(), element);
                        return new StateEvent(id, state);
                    }
                case 8:
                    {
                        JsonElement element = (JsonElement) payload.invoke();
                        ArrayList list = mapChanges((ChangeSet) config.decodeFromJsonElement((DeserializationStrategy) ChangeSet.Companion.serializer(), element));
                        // An empty change list produces no event rather than an empty
                        // ChangesEvent.
                        if (list.isEmpty()) {
                            list = null;
                        }
                        if (list != null) {
                            return new ChangesEvent(id, list);
                        }
                        break;
                    }
                case 9:
                    return new EmptyEvent(id);
                case 10:
                    {
                        // The payload may be an object or a string holding one. A missing or
                        // non-primitive id becomes "" and yields no event. The request succeeded
                        // when error is absent or JSON null, and result becomes null in the same
                        // two cases. Example: {"id":"7","result":5} gives RpcResponse("7", true,
                        // 5).
                        JsonObject object = asJsonObject((JsonElement) payload.invoke());
                        JsonElement idNode;
                        if (object != null) {
                            idNode = (JsonElement) object.get("id");
                        } else {
                            idNode = null;
                        }
                        JsonPrimitive idValue;
                        if (idNode instanceof JsonPrimitive) {
                            idValue = (JsonPrimitive) idNode;
                        } else {
                            idValue = null;
                        }
                        String requestId;
                        if (idValue != null) {
                            requestId = idValue.getContent();
                        } else {
                            requestId = null;
                        }
                        if (requestId == null) {
                            requestId = "";
                        }
                        if (object != null && requestId.length() != 0) {
                            JsonElement error = (JsonElement) object.get("error");
                            boolean succeeded = error == null || error instanceof JsonNull;
                            JsonElement rawResult = (JsonElement) object.get("result");
                            JsonElement result = rawResult == null || rawResult instanceof JsonNull ? null : rawResult;
                            RpcResponse response = new RpcResponse(requestId, succeeded, result);
                            return new RpcResponseEvent(id, response);
                        }
                        break;
                    }
                default:
                    break;
            }
        } catch (Exception ignored) {
            // Malformed payloads yield no event.
        }
        return null;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        // Forwards the mode change to the view's own menu callback when one is set; otherwise it
        // is ignored.
        MenuBuilder.Callback callback = ((ActionMenuView) this.delegate).mMenuBuilderCallback;
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }

    @Override
    public int originalToTransformed(int offset) {
        // Example with first 3, second 6 and third 9: offset 2 maps to 2, offset 4 to 5, offset 8
        // to 10 and offset 12 is clamped to 11, which is third plus the two inserted characters.
        SeparatorPositions positions = (SeparatorPositions) this.delegate;
        if (offset < positions.first) {
            return offset;
        }
        if (offset < positions.second) {
            return offset + 1;
        }
        int last = positions.third;
        if (offset <= last) {
            return offset + 2;
        }
        last += 2;
        return last;
    }

    // Closes every pooled connection that has no calls in flight.
    public void evictAll() {
        RealConnectionPool pool = (RealConnectionPool) this.delegate;
        // The iterator of a ConcurrentLinkedQueue supports remove and never throws
        // ConcurrentModificationException while calls run on other threads.
        Iterator iterator = ((ConcurrentLinkedQueue) pool.connections).iterator();
        while (iterator.hasNext()) {
            RealConnection connection = (RealConnection) iterator.next();
            Socket socket;
            // Checking for calls, removing the connection and blocking new exchanges all happen
            // under the connection's lock, so no call can attach between the check and the
            // removal.
            synchronized (connection) {
                if (connection.getCalls().isEmpty()) {
                    iterator.remove();
                    connection.setNoNewExchanges(true);
                    socket = connection.socket();
                } else {
                    socket = null;
                }
            }
            if (socket != null) {
                // The socket is closed outside the lock, and any error from closing it is ignored.
                _UtilJvmKt.closeQuietly(socket);
            }
        }
        // Pending cleanup tasks are cancelled only once the pool holds no connections.
        if (((ConcurrentLinkedQueue) pool.connections).isEmpty()) {
            ((TaskQueue) pool.cleanupQueue).cancelAll();
        }
    }

    /**
     * No virtual view ever holds focus, so the result is always null.
     */
    public NodeInfo findFocus(int focus) {
        return null;
    }

    /**
     * At the call site T is inferred as RuntimeException, so a checked exception passes through
     * without a throws clause; the cast is erased at runtime, and the return type lets callers
     * write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
