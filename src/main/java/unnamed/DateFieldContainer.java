package unnamed;

/**
 * Copy of kotlinx-datetime's DateFieldContainer; the fields are boxed Integers, so each can be null.
 */
public interface DateFieldContainer extends YearMonthFieldContainer {

    Integer getDay();

    Integer getDayOfWeek();

    void setDay(Integer width);

    Integer getDayOfYear();

    void setDayOfWeek(Integer height);

    void setDayOfYear(Integer depth);
}
