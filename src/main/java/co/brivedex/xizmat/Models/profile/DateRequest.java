/*
 * Carries one picked date as an immutable string; MainActivity's bus subscriber copies it into its
 * date field and its label.
 */
package co.brivedex.xizmat.Models.profile;

/**
 * A picked date, posted on the app bus in year/month/day form.
 */
public class DateRequest {

    private final String date;

    public DateRequest(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }
}
