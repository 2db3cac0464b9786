package layoutconstraints;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

/** Stands in for constraintlayout's ConstraintSet as its XML loader fills it: constraints by view id. */
public class ConstraintGroup {
    public final HashMap<Integer, ViewConstraint> constraints = new HashMap<>();

    /** A constraint for the tag's android:id (-1 without one), filled from the tag's attributes. */
    public static ViewConstraint createConstraint(Context context, AttributeSet attrs, boolean override) {
        // The override flag is ignored, and ConstraintSet keeps typed values rather than raw
        // strings.
        ViewConstraint constraint = new ViewConstraint();
        constraint.viewId = attrs.getIdAttributeResourceValue(-1);
        constraint.layout.fillFromAttributes(context, attrs);
        return constraint;
    }
}
