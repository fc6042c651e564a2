/*
 * Ktor request configuration that gives every API call the same JSON content type, base URL and
 * device headers. The mode field picks one of two roles. The (RegionConfig, Context) constructor
 * makes mode 0, which configures a DefaultRequest builder. It then creates a mode 1 instance
 * through the (Context, RegionConfig) constructor to append headers to the same builder. Mode 1
 * adds language, user agent, platform, device, time zone, version and region headers, reading the
 * package manager and the shared UserAgentCache.
 */
package unnamed;

import io.ktor.client.plugins.DefaultRequest;
import io.ktor.http.ContentType;
import io.ktor.http.HeadersBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.zone.ZoneRules;
import java.util.Arrays;
import java.util.Locale;
import kotlin.time.Clock;
import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.UtcOffset;

public final class ApiHeaderInterceptor implements Function1 {
    public final byte mode;
    public final RegionConfig config;
    public final Context context;

    public ApiHeaderInterceptor(RegionConfig regionConfig, Context context) {
        this.mode = 0;
        this.config = regionConfig;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg0) {
        switch (this.mode) {
            case 0: {
                DefaultRequest.DefaultRequestBuilder requestBuilder = (DefaultRequest.DefaultRequestBuilder) arg0;
                requestBuilder.getClass();
                ContentType mediaType = ContentType.Application.INSTANCE.getJson();
                mediaType.getClass();
                HeadersBuilder builder = requestBuilder.getHeaders();
                // set replaces any existing Content-Type rather than adding a second value, unlike
                // the append calls in mode 1.
                builder.set("Content-Type", mediaType.toString());
                if (this.config.enabled) {
                    this.config.provider.get().getClass();
                }
                requestBuilder.url(ServerSettings.apiBaseUrl());
                // The headers builder is what gets passed here, so mode 1 casts its argument to
                // HeadersBuilder; this runs after the base URL is set.
                new ApiHeaderInterceptor(this.context, this.config).invoke(builder);
                return Unit.INSTANCE;
            }
            default: {
                Context context = this.context;
                RegionConfig config = this.config;
                HeadersBuilder headerBuilder = (HeadersBuilder) arg0;
                headerBuilder.getClass();
                Locale locale = Locale.getDefault();
                // Only the language part is compared, so zh-TW or zh-HK defaults also send zh_CN;
                // every other language sends en_US.
                headerBuilder.append("Accept-Language", Intrinsics.areEqual(Locale.CHINESE.getLanguage(), locale.getLanguage()) ? "zh_CN" : "en_US");
                String userAgent = UserAgentCache.value;
                // The user agent is built once and kept in the static UserAgentCache.value, so
                // later requests reuse it without querying the package manager again.
                if (userAgent == null) {
                    int versionCode = 0;
                    try {
                        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                        // API 28 and later read the long version code and narrow it to int; any
                        // lookup failure leaves versionCode at 0.
                        versionCode = Build.VERSION.SDK_INT >= 28 ? (int) packageInfo.getLongVersionCode() : packageInfo.versionCode;
                    } catch (Exception e) {
                    }
                    String release = Build.VERSION.RELEASE;
                    // Pick the first supported ABI family in the order arm64, arm, x86_64, x86.
                    String abi = null;
                    for (String candidate : Build.SUPPORTED_ABIS) {
                        if (Intrinsics.areEqual(candidate, "arm64-v8a")) {
                            abi = "arm64";
                            break;
                        }
                    }
                    if (abi == null) {
                        for (String candidate : Build.SUPPORTED_ABIS) {
                            if (Intrinsics.areEqual(candidate, "armeabi-v7a")) {
                                abi = "arm";
                                break;
                            }
                        }
                    }
                    if (abi == null) {
                        for (String candidate : Build.SUPPORTED_ABIS) {
                            if (Intrinsics.areEqual(candidate, "x86_64")) {
                                abi = "x86_64";
                                break;
                            }
                        }
                    }
                    if (abi == null) {
                        for (String candidate : Build.SUPPORTED_ABIS) {
                            if (Intrinsics.areEqual(candidate, "x86")) {
                                abi = "x86";
                                break;
                            }
                        }
                    }
                    // Devices that list none of the four ABIs get the literal unknown.
                    if (abi == null) {
                        abi = "unknown";
                    }
                    // The format is name/versionCode (Android release; abi), so version 42 on
                    // Android 14 arm64 gives .../42 (Android 14; arm64).
                    userAgent = new StringBuilder("PrintCloud/").append(versionCode).append(" (Android ").append(release).append("; ").append(abi).append(")").toString();
                    UserAgentCache.value = userAgent;
                }
                headerBuilder.append("User-Agent", userAgent);
                headerBuilder.append("X-Platform", "Android");
                headerBuilder.append("X-DeviceType", Build.MANUFACTURER + " " + Build.MODEL);
                TimeZone.Companion zoneCompanion = TimeZone.Companion;
                Object[] objArr2 = new Object[2];
                TimeZone timeZone = TimeZone.Companion.currentSystemDefault();
                kotlin.time.Instant now = Clock.System.INSTANCE.now();
                now.getClass();
                ZoneRules rules = ConvertersKt.toJavaZoneId(timeZone).getRules();
                Instant instant = Instant.ofEpochSecond(now.getEpochSeconds(), now.getNanosecondsOfSecond());
                instant.getClass();
                // The offset is taken for the current instant, so a zone in daylight saving sends
                // its current offset rather than its standard one.
                ZoneOffset offset = rules.getOffset(instant);
                new UtcOffset(offset);
                int totalSeconds = offset.getTotalSeconds();
                // Integer division keeps the sign on both parts: +19800 s gives 5 and 30, and
                // -12600 s gives -3 and -30.
                int i = totalSeconds / 3600;
                int minutes = totalSeconds % 3600 / 60;
                objArr2[0] = Integer.valueOf(i);
                objArr2[1] = Integer.valueOf(Math.abs(minutes));
                // %+03d always prints a sign and pads the hours to two digits, and the minutes use
                // their absolute value, so the cases above become +05:30 and -03:30.
                headerBuilder.append("X-Timezone", String.format(Locale.US, "%+03d:%02d", Arrays.copyOf(objArr2, 2)));
                String version = "unknow";
                try {
                    String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    if (versionName != null) {
                        version = versionName;
                    }
                } catch (Exception e) {
                }
                headerBuilder.append("X-Version", version);
                // With the region config disabled the header is always CN; when it is enabled, the
                // provider's value is read on every request.
                headerBuilder.append("X-Region", config.enabled ? config.provider.get().region : "CN");
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The argument order is what selects mode 1; the swapped order builds a request-level instance
     * instead.
     */
    public ApiHeaderInterceptor(Context context, RegionConfig regionConfig) {
        this.mode = 1;
        this.context = context;
        this.config = regionConfig;
    }
}
