/*
 * Epoch-second and nanosecond pair that is either built directly or read by peek from eight bytes
 * of media input, then turned into a kotlin Instant after a range check. The two constructors take
 * the same values in opposite parameter orders and store them in the same fields.
 */
package unnamed;


import kotlin.time.Instant;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorInput;
public final class ParsedTimestamp implements InstantParseResult
{
    public final int nanosecondsOfSecond;
    public final long epochSeconds;

    public ParsedTimestamp( final long epochSeconds, final int nanosecondsOfSecond )
    {
        super();
        this.epochSeconds = epochSeconds;
        this.nanosecondsOfSecond = nanosecondsOfSecond;
    }

    public ParsedTimestamp( final int nanosecondsOfSecond, final long epochSeconds )
    {
        super();
        this.nanosecondsOfSecond = nanosecondsOfSecond;
        this.epochSeconds = epochSeconds;
    }

    /**
     * peekFully reads without advancing the input's read position, so the caller can still read
     * the same eight bytes afterwards; scratch must hold at least eight bytes.
     */
    public static ParsedTimestamp peek( final ExtractorInput input, final ParsableByteArray scratch ) throws java.io.IOException
    {
        input.peekFully( scratch.getData(), 0, 8 );
        scratch.setPosition( 0 );
        // The first four bytes are read big-endian as a signed int for the nanoseconds, and the
        // next four little-endian and unsigned for the seconds, so seconds range from 0 to
        // 4294967295.
        final int nanosecondsOfSecond = scratch.readInt();
        final long epochSeconds = scratch.readLittleEndianUnsignedInt();
        return new ParsedTimestamp( nanosecondsOfSecond, epochSeconds );
    }

    @Override
    public Instant toInstant()
    {
        // Instant.MIN/MAX are internal; fromEpochSeconds clamps to them, so Long.MIN_VALUE/MAX_VALUE
        // seconds give exactly those bounds.
        final Instant minimum = Instant.Companion.fromEpochSeconds( Long.MIN_VALUE, 0 );
        // Both bounds of the check come from fromEpochSeconds clamping Long.MIN_VALUE and
        // Long.MAX_VALUE, so they match exactly what Instant can represent.
        final long minSecond = Instant.Companion.fromEpochSeconds( Long.MIN_VALUE, 0 ).getEpochSeconds();
        final long epochSeconds = this.epochSeconds;
        // epochSecond must lie in the inclusive range Instant.MIN to Instant.MAX. Outside it, InstantFormatException (an
        // IllegalArgumentException; the class itself is hidden) is
        // thrown rather than clamping.
        if( epochSeconds >= minSecond && epochSeconds <= Instant.Companion.fromEpochSeconds( Long.MAX_VALUE, 0 ).getEpochSeconds() )
        {
            // The nanosecond value is passed as the adjustment argument, which fromEpochSeconds
            // normalizes into the seconds if it falls outside one second.
            return Instant.Companion.fromEpochSeconds( epochSeconds, this.nanosecondsOfSecond );
        }
        throw new IllegalArgumentException( "The parsed date is outside the range representable by Instant (Unix epoch second " + epochSeconds + ")" );
    }
}
