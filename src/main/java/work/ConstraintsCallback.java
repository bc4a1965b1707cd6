package work;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the work specs whose constraints are met or have changed.
 */
public interface ConstraintsCallback {
    void onConstraintsMet(ArrayList workSpecs);

    void onConstraintsChanged(List workSpecs);
}
