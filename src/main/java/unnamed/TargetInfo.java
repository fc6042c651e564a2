/*
 * Serializable, mutable record of a target's cover URL, id, title and type, with value equality, a
 * hash over all four fields and a readable string form. The companion object is created once by
 * the static initializer.
 */
package unnamed;


import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;
@Serializable
public final class TargetInfo
{
    public static final TargetInfoCompanion Companion;
    public String coverUrl;
    public String targetId;
    public String targetTitle;
    public String targetType;

    public TargetInfo()
    {
        super();
        // All four fields start as empty strings rather than null, so hashCode and toString can
        // use them directly.
        this.coverUrl = "";
        this.targetId = "";
        this.targetTitle = "";
        this.targetType = "";
    }

    /**
     * This constructor sets no field, so all four stay null until assigned. Until then hashCode
     * throws NullPointerException, while equals tolerates the nulls through Intrinsics.areEqual.
     */
    public TargetInfo( final int flags )
    {
    }

    @Override
    public final boolean equals( final Object other )
    {
        if( this != other )
        {
            if( !( other instanceof TargetInfo ) )
            {
                return false;
            }
            if( !Intrinsics.areEqual( this.coverUrl, ( (TargetInfo)other ).coverUrl ) )
            {
                return false;
            }
            if( !Intrinsics.areEqual( this.targetId, ( (TargetInfo)other ).targetId ) )
            {
                return false;
            }
            if( !Intrinsics.areEqual( this.targetTitle, ( (TargetInfo)other ).targetTitle ) )
            {
                return false;
            }
            if( !Intrinsics.areEqual( this.targetType, ( (TargetInfo)other ).targetType ) )
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Folds the four field hashes in declaration order with multiplier 31:
        // ((a*31+b)*31+c)*31+d.
        return ((this.coverUrl.hashCode() * 0x1f + this.targetId.hashCode()) * 0x1f + this.targetTitle.hashCode()) * 0x1f + this.targetType.hashCode();
    }

    @Override
    public final String toString()
    {
        final String coverUrl = this.coverUrl;
        final String targetId = this.targetId;
        final String targetTitle = this.targetTitle;
        final String targetType = this.targetType;
        // The string begins with "Target(" rather than the class name.
        return "Target(coverUrl=" + coverUrl + ", targetId=" + targetId + ", targetTitle=" + targetTitle + ", targetType=" + targetType + ")";
    }

    static
    {
        Companion = new TargetInfoCompanion();
    }
}
