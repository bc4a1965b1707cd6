// Stand-in for Google data transport's reasons for dropping events (the spelling is the library's).
package metrics;

public enum DropReason {
    INVALID_PAYLOD
}
