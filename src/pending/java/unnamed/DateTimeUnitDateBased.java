package unnamed;


import kotlinx.datetime.DateTimeUnit;
import kotlinx.datetime.serializers.DateBasedDateTimeUnitSerializer;
import kotlinx.serialization.Serializable;
/**
 * Serialization is routed through DateBasedDateTimeUnitSerializer. Companion is the library's
 * DateTimeUnit.DateBased.Companion.
 */
@Serializable(with = DateBasedDateTimeUnitSerializer.class)
public abstract class DateTimeUnitDateBased extends DateTimeUnit {
   public static final DateTimeUnit.DateBased.Companion Companion = DateTimeUnit.DateBased.Companion;
}
