package id.delta.takbiran.util;

public class ProgressCalculator {
    /**
     * The whole percent of total that current has reached; 0 when total is 0.
     */
    public int percentage(long current, long total) {
        if (total == 0) {
            return 0;
        }
        return (int) (current * 100 / total);
    }
}
