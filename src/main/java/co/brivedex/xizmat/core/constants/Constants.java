/*
 * Holds shared constants. With three extra attempts a request goes out at most four times, and the
 * private constructor prevents instances.
 */
package co.brivedex.xizmat.core.constants;

public final class Constants {

    /** Extra attempts of a failed request. */
    public static final int RETRY_COUNT = 3;

    private Constants() {
    }
}
