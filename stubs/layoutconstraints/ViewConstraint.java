package layoutconstraints;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

/** Stands in for constraintlayout's ConstraintSet.Constraint: its parts keep the tag attributes by name. */
public class ViewConstraint {
    public int viewId;
    public final Layout layout = new Layout();
    public final Part propertySet = new Part();
    public final Part transform = new Part();
    public final Part motion = new Part();
    public final HashMap<String, String> customAttributes = new HashMap<>();

    public static class Part {
        public final HashMap<String, String> values = new HashMap<>();

        /**
         * Stores raw strings by attribute name, where constraintlayout sets typed fields from
         * styleables.
         */
        public void fillFromAttributes(Context context, AttributeSet attrs) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                values.put(attrs.getAttributeName(i), attrs.getAttributeValue(i));
            }
        }
    }

    public static class Layout extends Part {
        public boolean isGuideline;
        public int helperType;
    }
}
