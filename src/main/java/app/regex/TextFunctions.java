package app.regex;

/**
 * Base of the text helper classes of this package.
 */
public class TextFunctions {
}
