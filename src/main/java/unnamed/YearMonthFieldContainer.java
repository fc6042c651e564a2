/*
 * Declares a nullable year and month number, each with a getter and a setter.
 */
package unnamed;

public interface YearMonthFieldContainer {

    void setYear(Integer year);

    void setMonthNumber(Integer monthNumber);

    Integer getYear();

    Integer getMonthNumber();

}
