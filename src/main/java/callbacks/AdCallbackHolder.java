package callbacks;

/**
 * The receiver of a background ad load or SDK start that no screen waits for: it only has to exist.
 */
public final class AdCallbackHolder {
}
