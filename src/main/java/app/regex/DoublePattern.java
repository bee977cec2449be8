package app.regex;

/**
 * The shape of text that Double.parseDouble accepts: decimal or hexadecimal floating-point, NaN or
 * Infinity, with an optional sign, type suffix and surrounding control or space characters.
 */
public final class DoublePattern {
    /**
     * The pattern checks shape, not range. For example, "1e400" matches and then parses to
     * Infinity.
     */
    public static final SerializablePattern value = new SerializablePattern(
            "[\\x00-\\x20]*[+-]?(NaN|Infinity|((\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?)"
                    + "|(0[xX](\\p{XDigit}+\\.?\\p{XDigit}*|\\.\\p{XDigit}+)[pP][+-]?\\d+))[fFdD]?[\\x00-\\x20]*");

    private DoublePattern() {
    }
}
