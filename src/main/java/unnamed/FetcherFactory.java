package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.io.File;

import coil3.Uri;
import coil3.UriKt;
import coil3.request.Options;
import okio.Path;

/**
 * Coil's data mappers, merged by R8: maps one kind of input to the image's coil Uri, chosen by
 * type: 0 android Uri, 1 File, 2 okio Path, 3 resource id, anything else String. An input of the wrong class throws ClassCastException.
 */
public final class FetcherFactory {
    public final byte type;

    public FetcherFactory(byte type) {
        this.type = type;
    }

    public final Uri map(Object inputData, Options requestOptions) {
        switch (this.type) {
            case 0:
                return UriKt.toUri(((android.net.Uri) inputData).toString());
            case 1:
                return UriKt.Uri("file", null, ((File) inputData).getPath(), null, null, Path.DIRECTORY_SEPARATOR);
            case 2:
                return UriKt.Uri("file", null, ((Path) inputData).toString(), null, null, Path.DIRECTORY_SEPARATOR);
            case 3:
                {
                    int intValue = ((Number) inputData).intValue();
                    Context context = requestOptions.getContext();
                    // A resource id that does not resolve returns null instead of a fetcher.
                    try {
                        if (context.getResources().getResourceEntryName(intValue) == null) {
                            return null;
                        }
                    } catch (Resources.NotFoundException e) {
                        return null;
                    }
                    // The URI uses the numeric id, not the entry name.
                    return UriKt.toUri("android.resource://" + context.getPackageName() + "/" + intValue);
                }
            default:
                return UriKt.toUri((String) inputData);
        }
    }
}
