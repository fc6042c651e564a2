package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;

/**
 * Builds a fetcher for one kind of input, chosen by type: 0 Uri, 1 File, 2 ModelSource, 3 resource
 * id, anything else String. An input of the wrong class throws ClassCastException.
 */
public final class FetcherFactory {
    public final byte type;

    public FetcherFactory(byte type) {
        this.type = type;
    }

    public final Fetcher createFetcher(Object inputData, RequestOptions requestOptions) {
        switch (this.type) {
            case 0:
                return DataFetchers.fromUri(((Uri) inputData).toString());
            case 1:
                return DataFetchers.fromPath(((File) inputData).getPath());
            case 2:
                return DataFetchers.fromPath(((ModelSource) inputData).file.path());
            case 3:
                {
                    int intValue = ((Number) inputData).intValue();
                    Context context = requestOptions.context;
                    // A resource id that does not resolve returns null instead of a fetcher.
                    try {
                        if (context.getResources().getResourceEntryName(intValue) == null) {
                            return null;
                        }
                    } catch (Resources.NotFoundException e) {
                        return null;
                    }
                    // The URI uses the numeric id, not the entry name.
                    return DataFetchers.fromUri("android.resource://" + context.getPackageName() + "/" + intValue);
                }
            default:
                return DataFetchers.fromUri((String) inputData);
        }
    }
}
