/*
 * Turns a pasted link into a BindInfo (serial, token, region and device name), or null when no
 * usable candidate carries both a non-blank "sn" and a non-blank "t". Up to two candidate URLs are
 * built: the trimmed input itself, and one built from parameters found in its fragment. Each
 * candidate's query is read through readQueryParams in that order, and the first map with both
 * values wins. Region falls back to a second key, and a missing device name becomes an empty
 * string.
 */
package unnamed;

import kotlin.Result;
import android.net.Uri;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Result.Failure;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public final class LinkParser {
    public static final LinkParser INSTANCE = new LinkParser();

    public final BindInfo parse(String rawLink) {
        // A blank input skips the candidate search entirely, so params stays empty and the method
        // returns null.
        String candidateUrlCharSequence = StringsKt.trim(rawLink).toString();
        boolean blank = StringsKt.isBlank(candidateUrlCharSequence);
        Map params = MapsKt.emptyMap();
        String defaultName = "";
        if (!blank) {
            List candidates = CollectionsKt.createListBuilder();
            candidates.add(StringsKt.contains(candidateUrlCharSequence, "?", false)
                    ? candidateUrlCharSequence
                    : "app://bind?".concat(candidateUrlCharSequence));
            // The bind parameters may also be carried in the URL fragment.
            Object fragmentLink;
            try {
                String fragment = Uri.parse(candidateUrlCharSequence).getFragment();
                if (fragment == null) {
                    fragment = "";
                }
                // A fragment like "/bind?sn=A1&t=xy" gives "sn=A1&t=xy". Without a '?', the
                // fragment is kept only if it contains '=' once leading '/' and '?' are trimmed,
                // so "/sn=A1&t=xy" gives "sn=A1&t=xy" while "/home" gives nothing.
                String query = StringsKt.substringAfter(fragment, "?", "");
                if (StringsKt.isBlank(query)) {
                    query = StringsKt.trimStart(fragment, '/', '?');
                    if (!StringsKt.contains(query, "=", false)) {
                        query = null;
                    }
                    if (query == null) {
                        query = "";
                    }
                }
                if (StringsKt.isBlank(query)) {
                    query = null;
                }
                if (query != null) {
                    fragmentLink = "app://bind?".concat(query);
                } else {
                    fragmentLink = null;
                }
            } catch (Throwable e) {
                fragmentLink = new Result.Failure(e);
            }
            String fragmentUrl = (String) (fragmentLink instanceof Result.Failure ? null : fragmentLink);
            if (fragmentUrl != null) {
                candidates.add(fragmentUrl);
            }
            Sequence urls = CollectionsKt.asSequence(CollectionsKt.build(candidates));
            // Wraps readQueryParams on this instance as a one-argument function, so each candidate
            // URL is mapped to its parameter map.
            Function1 readQueryParams = new BoundFunctionReference(1, this, LinkParser.class, "readQueryParams",
                    "readQueryParams(Ljava/lang/String;)Ljava/util/Map;", 0, (byte) 1);
            Iterator iterator = urls.iterator();
            Object match;
            // Take the first candidate that carries both a serial number and a token.
            while (true) {
                if (!iterator.hasNext()) {
                    // match is reset to null when candidates run out, so a last map holding "sn"
                    // without "t" is not taken as a result.
                    match = null;
                    break;
                }
                match = readQueryParams.invoke(iterator.next());
                Map map = (Map) match;
                String serial = (String) map.get("sn");
                if (serial == null) {
                    serial = "";
                }
                if (StringsKt.isBlank(serial)) {
                    continue;
                }
                String token = (String) map.get("t");
                if (token == null) {
                    token = "";
                }
                if (!StringsKt.isBlank(token)) {
                    break;
                }
            }
            Map found = (Map) match;
            if (found != null) {
                params = found;
            }
        }
        // When no candidate matched, params is the empty map, so serial and token are both "" and
        // the check below returns null.
        String serial = (String) params.get("sn");
        if (serial == null) {
            serial = "";
        }
        String token = (String) params.get("t");
        if (token == null) {
            token = "";
        }
        if (!StringsKt.isBlank(serial) && !StringsKt.isBlank(token)) {
            String region = (String) params.get("region");
            if (region == null) {
                region = "";
            }
            // Links may spell the key as "regin".
            if (StringsKt.isBlank(region)) {
                region = (String) params.get("regin");
                if (region == null) {
                    region = "";
                }
            }
            String deviceName;
            return new BindInfo(serial, token, region,
                    (deviceName = (String) params.get("deviceName")) != null ? deviceName : defaultName);
        }
        return null;
    }

    /** The link's query parameters, the first value of each name. */
    public final Map<String, String> readQueryParams(String url) {
        // For a repeated name such as "a=1&a=2", only the first value "1" is kept; LinkedHashMap
        // keeps the names in the order Uri reports them.
        Uri uri = Uri.parse(url);
        Map<String, String> params = new LinkedHashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        return params;
    }
}
