// Stand-in for Google data transport's event priority.
package priority;

/**
 * Lacks VERY_LOW.
 */
public enum SendPriority {
    DEFAULT,
    HIGHEST
}
