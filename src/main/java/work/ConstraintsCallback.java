package work;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the work specs whose constraints are all met, or are no longer all met.
 */
public interface ConstraintsCallback {
    void onAllConstraintsMet(ArrayList workSpecs);

    void onAllConstraintsNotMet(List workSpecs);
}
