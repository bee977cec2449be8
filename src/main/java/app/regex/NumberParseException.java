/*
 * Marks number-parsing failures; the class adds no members to BaseException.
 */
package app.regex;

import common.BaseException;

public class NumberParseException extends BaseException {
}
