package common;

/**
 * Base of this app's unchecked exceptions.
 */
public class BaseException extends RuntimeException {
}
