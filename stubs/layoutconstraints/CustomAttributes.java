package layoutconstraints;

import android.content.Context;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;

/** Stands in for constraintlayout's ConstraintAttribute.parse: a CustomAttribute tag's name and value. */
public final class CustomAttributes {
    private CustomAttributes() {
    }

    /** Stores the tag's last non-name attribute under its attributeName (or methodName). */
    public static void parse(Context context, XmlPullParser parser, HashMap<String, String> map) {
        String name = null;
        String value = null;
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String attr = parser.getAttributeName(i);
            if (attr.equals("attributeName") || attr.equals("methodName")) {
                name = parser.getAttributeValue(i);
            } else {
                // Keeps raw strings, whereas constraintlayout builds a typed attribute from
                // customColorValue, customFloatValue and similar.
                value = parser.getAttributeValue(i);
            }
        }
        if (name != null) {
            map.put(name, value);
        }
    }
}
