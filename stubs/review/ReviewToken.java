// Stand-in for Play In-App Review's ReviewInfo. Play's review service is not here.
package review;

public abstract class ReviewToken {
}
