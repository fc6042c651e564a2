/*
 * Static pass-throughs to newer Android graphics, media-metrics and text-selection APIs, each
 * forwarding its arguments to a single platform call. The render-effect helpers build effects (a
 * zero offset, a clamped blur) and attach them to a RenderNode, while the PlaybackMetrics.Builder
 * setters fill a metrics record one field at a time. The remaining two turn on text classification
 * in a selection request and test for the "none" log session. No method keeps state, so they can
 * be called in any order and from any number of callers.
 */
package unnamed;

import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.media.metrics.LogSessionId;
import android.media.metrics.PlaybackMetrics;
import android.view.textclassifier.TextSelection;

public abstract class ApiCompat
{
    public static RenderEffect emptyRenderEffect()
    {
        // An offset of zero in both directions moves nothing, so the returned effect leaves the
        // content it is applied to unchanged.
        final RenderEffect renderEffect = RenderEffect.createOffsetEffect( 0.0f, 0.0f );
        return renderEffect;
    }

    /**
     * renderEffect is the input effect the blur is layered on top of; the blur radii apply
     * separately along x and y.
     */
    public static RenderEffect blurEffect( final float radiusX, final float radiusY, final RenderEffect renderEffect )
    {
        // CLAMP repeats the edge pixels when sampling outside the bounds, so the blurred edges
        // take the edge color instead of fading out.
        final RenderEffect blurEffect = RenderEffect.createBlurEffect( radiusX, radiusY, renderEffect, Shader.TileMode.CLAMP );
        return blurEffect;
    }

    public static void setRenderEffect( final RenderNode renderNode, final RenderEffect renderEffect )
    {
        renderNode.setRenderEffect( renderEffect );
    }

    public static void setPlaybackType( final PlaybackMetrics.Builder builder, final int playbackType )
    {
        builder.setPlaybackType( playbackType );
    }

    public static void setNetworkTransferDuration( final PlaybackMetrics.Builder builder, final long v )
    {
        builder.setNetworkTransferDurationMillis( v );
    }

    public static void enableTextClassification( final TextSelection.Request.Builder builder )
    {
        builder.setIncludeTextClassification( true );
    }

    public static boolean isNoneSession( final LogSessionId logSessionId )
    {
        // Equality is checked against the platform constant LOG_SESSION_ID_NONE; calling equals on
        // a null logSessionId throws NullPointerException.
        final boolean equal = logSessionId.equals( LogSessionId.LOG_SESSION_ID_NONE );
        return equal;
    }

    public static void setAudioUnderrunCount( final PlaybackMetrics.Builder builder, final int audioUnderrunCount )
    {
        builder.setAudioUnderrunCount( audioUnderrunCount );
    }

    public static void setNetworkBytesRead( final PlaybackMetrics.Builder builder, final long networkBytesRead )
    {
        builder.setNetworkBytesRead( networkBytesRead );
    }

    public static void setVideoFramesDropped( final PlaybackMetrics.Builder builder, final int videoFramesDropped )
    {
        builder.setVideoFramesDropped( videoFramesDropped );
    }

    public static void setVideoFramesPlayed( final PlaybackMetrics.Builder builder, final int videoFramesPlayed )
    {
        builder.setVideoFramesPlayed( videoFramesPlayed );
    }

    public static void setStreamSource( final PlaybackMetrics.Builder builder, final int streamSource )
    {
        builder.setStreamSource( streamSource );
    }
}
