package zj.health.patient.uitls;

/**
 * Number conversions.
 */
public final class NumberUtils {

    private NumberUtils() {
    }

    /**
     * Degrees to the micro-degrees a map GeoPoint takes, e.g. 28.456789 to 28456789.
     */
    public static int toE6(double value) {
        // Rounded to the nearest micro-degree, not truncated toward zero.
        return (int) Math.round(value * 1E6);
    }
}
