/*
 * Value object for a rename action on a device identified by serial number. equals, hashCode and
 * toString are all based on both fields, the way a data class's are.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class Rename implements DeviceAction
{
    public final String name;
    public final String serialNumber;

    public Rename( final String serialNumber, final String name )
    {
        super();
        // getClass() throws NullPointerException for a null serial number before any field is set;
        // name has no such check.
        serialNumber.getClass();
        this.serialNumber = serialNumber;
        this.name = name;
    }

    @Override
    public final boolean equals( final Object other )
    {
        if( this != other )
        {
            // Both the serial number and the name must match; the name is compared with equals, so
            // a null name throws here.
            if( !( other instanceof Rename ) || !Intrinsics.areEqual( this.serialNumber, ( (Rename)other ).serialNumber ) || !this.name.equals( ( (Rename)other ).name ) )
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Combines the two hashes with the multiplier 31, serial number first.
        return this.serialNumber.hashCode() * 0x1f + this.name.hashCode();
    }

    @Override
    public final String toString()
    {
        return "Rename(sn=" + this.serialNumber + ", name=" + this.name + ")";
    }
}
