/*
 * Packs several unrelated callbacks into one class: the constructor fixes kind and decides what
 * the untyped items and target fields hold, and each method works only for the kind whose fields
 * it casts. Kind 4 queues DRM sessions in a set. There, enqueue starts provisioning for one
 * session while target marks it as pending, and dispatchError empties the queue and reports an
 * error to every queued session. Kind 7 maps an image-slider click to a player screen, kind 3
 * backs Glide decode callbacks with two streams, and kind 6 collects name=value strings for
 * toString. loadConstraintSet parses a constraint-set XML element into a SparseArray that target
 * must hold; no constructor sets one, so callers assign it directly.
 */
package app.layout;

import android.content.Context;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;

import androidx.cardview.widget.CardView;
import androidx.media3.exoplayer.drm.DrmUtil;

import com.news.tv.pakistannewstv.Main;
import com.news.tv.pakistannewstv.Player_1;
import com.news.tv.pakistannewstv.Player_2;
import com.news.tv.pakistannewstv.Player_3_1;
import com.news.tv.pakistannewstv.SliderData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class GenericTask implements com.bumptech.glide.load.resource.bitmap.Downsampler.DecodeCallbacks, com.denzcoskun.imageslider.interfaces.ItemClickListener {
    /**
     * Fixed by the constructor; only toString reads it, where 6 selects the name=value format and
     * every other kind falls back to Object.toString.
     */
    public final int kind;
    /**
     * Meaning depends on kind: a HashSet of DRM sessions (4), a Context (2), the markable stream
     * (3), request options (5), the name=value list (6) or the slider items (7).
     */
    public Object items;
    /**
     * Per kind: the CardView (1), the exception stream (3), the string (5), the owner named in
     * toString (6), the Main activity (7), or for kind 4 the session whose provisioning request is
     * pending.
     */
    public Object target;

    /**
     * Leaves items and target null, so callers must fill the public fields before calling any
     * method that casts them.
     */
    public GenericTask(int kind) {
        this.kind = kind;
    }

    public GenericTask() {
        this.kind = 4;
        this.items = new HashSet();
    }

    public GenericTask(CardView cardView) {
        this.kind = 1;
        this.target = cardView;
    }

    public GenericTask(com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream markableStream, com.bumptech.glide.util.ExceptionPassthroughInputStream exceptionStream) {
        this.kind = 3;
        this.items = markableStream;
        this.target = exceptionStream;
    }

    public GenericTask(Context context) {
        this.kind = 2;
        this.items = context;
    }

    public GenericTask(String str, requests.RequestOptions options, results.ResultHandler handler) {
        this.kind = 5;
        this.target = str;
        this.items = options;
    }

    /**
     * Failing here on null matters because toString later calls getClass on target.
     */
    public GenericTask(Object owner) {
        this.kind = 6;
        java.util.Objects.requireNonNull(owner);
        this.target = owner;
        this.items = new ArrayList();
    }

    public GenericTask(Main main, ArrayList<SliderData> arrayList) {
        this.kind = 7;
        this.target = main;
        this.items = arrayList;
    }

    /**
     * Adds name, "=" and String.valueOf(value) joined into one string. A null value becomes the
     * text "null". Only kind 6 holds an ArrayList in items.
     */
    public void addParam(Object value, String name) {
        String str = name + "=" + String.valueOf(value);
        ((ArrayList)this.items).add(str);
    }

    /**
     * Drops both references; kind is final and keeps its value.
     */
    public void reset() {
        items = null;
        target = null;
    }

    /**
     * Clearing target first means a session enqueued from inside onError starts a fresh
     * provisioning request instead of waiting on the failed one.
     */
    public void dispatchError(Exception e, boolean thrownByMediaDrm) {
        this.target = null;
        HashSet hashSet = (HashSet) this.items;
        // Snapshotting and clearing the set before notifying means sessions added during the
        // callbacks go into the emptied set and are not told of this failure.
        com.google.common.collect.ImmutableList frozenList = com.google.common.collect.ImmutableList.copyOf(hashSet);
        hashSet.clear();
        com.google.common.collect.UnmodifiableListIterator iterator = frozenList.listIterator(0);
        while (iterator.hasNext()) {
            drm.ManagedDrmSession session = (drm.ManagedDrmSession) iterator.next();
            // Every session gets the same source: the MediaDrm one when thrownByMediaDrm is true,
            // otherwise the provisioning one.
            int errorSource = DrmUtil.ERROR_SOURCE_PROVISIONING;
            if (thrownByMediaDrm) {
                errorSource = DrmUtil.ERROR_SOURCE_EXO_MEDIA_DRM;
            }
            session.onError(e, errorSource);
        }
    }

    /**
     * Scans the current element's attributes for an id; only when one is found does it read events
     * onward, building one constraint per Constraint, ConstraintOverride, Guideline or Barrier
     * element and storing the whole group in target under that id. With no id attribute nothing is
     * parsed or stored.
     */
    public void loadConstraintSet(Context context, XmlResourceParser parser) {
        int identifierValue;
        layoutconstraints.ViewConstraint constraint;
        layoutconstraints.ConstraintGroup constraintGroup = new layoutconstraints.ConstraintGroup();
        int attributeCount = parser.getAttributeCount();
        int index = 0;
        while (true) {
            if (index >= attributeCount) {
                break;
            }
            String attributeName = parser.getAttributeName(index);
            String attributeValue = parser.getAttributeValue(index);
            if (attributeName != null && attributeValue != null && "id".equals(attributeName)) {
                // An id such as "@+id/header" is looked up by the part after the slash; a name the
                // resources lack gives 0, not -1, so it skips the numeric parse. A value with no
                // slash, such as "@5", falls through to the parse below and yields 5.
                if (attributeValue.contains("/")) {
                    identifierValue = context.getResources().getIdentifier(attributeValue.substring(attributeValue.indexOf('/') + 1), "id", context.getPackageName());
                } else {
                    identifierValue = -1;
                }
                if (identifierValue == -1) {
                    if (attributeValue.length() > 1) {
                        identifierValue = Integer.parseInt(attributeValue.substring(1));
                    } else {
                        // A one-character value leaves the id at -1, and the group is still stored
                        // under -1.
                        Log.e("ConstraintLayoutStates", "error in parsing id");
                    }
                }
                try {
                    // Starting from the event the parser is already on means the element carrying
                    // the id is itself examined as a start tag.
                    int eventType = parser.getEventType();
                    constraint = null;
                    while (true) {
                        // Reset for each event, so an unmatched tag name leaves -1 and neither
                        // switch acts on it.
                        int tagType = -1;
                        if (eventType == XmlPullParser.END_DOCUMENT) {
                            break;
                        }
                        if (eventType == XmlPullParser.START_DOCUMENT) {
                            parser.getName();
                        } else if (eventType == XmlPullParser.START_TAG) {
                            String name = parser.getName();
                            // Start-tag names are matched case-sensitively, unlike the lowercased
                            // end-tag names below.
                            switch (name) {
                                case "PropertySet":
                                    tagType = 4;
                                    break;
                                case "Barrier":
                                    tagType = 0;
                                    break;
                                case "ConstraintOverride":
                                    tagType = 1;
                                    break;
                                case "Constraint":
                                    tagType = 2;
                                    break;
                                case "Guideline":
                                    tagType = 3;
                                    break;
                                case "CustomAttribute":
                                    tagType = 5;
                                    break;
                                case "CustomMethod":
                                    tagType = 6;
                                    break;
                                case "Transform":
                                    tagType = 7;
                                    break;
                                case "Layout":
                                    tagType = 8;
                                    break;
                                case "Motion":
                                    tagType = 9;
                                    break;
                            }
                            switch (tagType) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                    // A new constraint replaces any unfinished one; the flag
                                    // passed is true only for ConstraintOverride.
                                    constraint = layoutconstraints.ConstraintGroup.createConstraint(context, Xml.asAttributeSet(parser), tagType == 1);
                                    if (tagType == 3) {
                                        constraint.layout.isGuideline = true;
                                    } else if (tagType == 0) {
                                        constraint.layout.helperType = 1;
                                    }
                                    break;
                                case 4:
                                    // Child elements such as PropertySet must follow an open
                                    // constraint element, otherwise parsing aborts with the line
                                    // number; this RuntimeException is not caught by the handlers
                                    // below.
                                    if (constraint == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                    }
                                    constraint.propertySet.fillFromAttributes(context, Xml.asAttributeSet(parser));
                                    break;
                                case 5:
                                case 6:
                                    if (constraint == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                    }
                                    layoutconstraints.CustomAttributes.parse(context, parser, constraint.customAttributes);
                                    break;
                                case 7:
                                    if (constraint == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                    }
                                    constraint.transform.fillFromAttributes(context, Xml.asAttributeSet(parser));
                                    break;
                                case 8:
                                    if (constraint == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                    }
                                    constraint.layout.fillFromAttributes(context, Xml.asAttributeSet(parser));
                                    break;
                                case 9:
                                    if (constraint == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                    }
                                    constraint.motion.fillFromAttributes(context, Xml.asAttributeSet(parser));
                                    break;
                            }
                        } else if (eventType == XmlPullParser.END_TAG) {
                            // End tags are compared lowercased, so "Constraint" and "constraint"
                            // both close a constraint.
                            String endTagName = parser.getName().toLowerCase(Locale.ROOT);
                            switch (endTagName) {
                                case "constraintset":
                                    tagType = 0;
                                    break;
                                case "constraintoverride":
                                    tagType = 2;
                                    break;
                                case "guideline":
                                    tagType = 3;
                                    break;
                                case "constraint":
                                    tagType = 1;
                                    break;
                            }
                            // Closing the ConstraintSet element ends the event loop, and the group
                            // is stored next.
                            if (tagType == 0) {
                                break;
                            }
                            if (tagType == 1 || tagType == 2 || tagType == 3) {
                                // Keyed by the constraint's own viewId, so a later element with
                                // the same viewId overwrites an earlier one; clearing constraint
                                // makes stray child tags before the next element throw.
                                constraintGroup.constraints.put(constraint.viewId, constraint);
                                constraint = null;
                            }
                        }
                        eventType = parser.next();
                    }
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
                ((SparseArray) this.target).put(identifierValue, constraintGroup);
                // Only the first id attribute is used; the attribute loop ends here.
                break;
            }
            index++;
        }
    }

    /**
     * Every session joins the set, but only one at a time issues a provisioning request: while
     * target is set, a new session just waits in the set until target is cleared.
     */
    public void enqueue(drm.ManagedDrmSession session) {
        ((HashSet) this.items).add(session);
        if (this.target != null) {
            return;
        }
        this.target = session;
        androidx.media3.exoplayer.drm.ExoMediaDrm.ProvisionRequest request = session.mediaDrm.getProvisionRequest();
        // Stored on the session before the message is posted, so it is in place by the time the
        // request handler runs.
        session.currentProvisionRequest = request;
        // Posts message 0 to the session's own handler with a RequestTask holding a new load id,
        // the flag true, the current elapsed-realtime time and the request.
        session.requestHandler.obtainMessage(0, new drm.RequestTask(androidx.media3.exoplayer.source.LoadEventInfo.getNewId(), true, SystemClock.elapsedRealtime(), request)).sendToTarget();
    }

    @Override
    public void onItemSelected(int position) {
        ArrayList sliderItems = (ArrayList) this.items;
        if (((SliderData) sliderItems.get(position)).imageUrl == null || ((SliderData) sliderItems.get(position)).imageUrl.isEmpty()) {
            return;
        }
        Main main = (Main) this.target;
        Intent intent = ((SliderData) sliderItems.get(position)).url != null && !((SliderData) sliderItems.get(position)).url.isEmpty() ? new Intent(main, Player_2.class) : new Intent(main, Player_3_1.class);
        if (((SliderData) sliderItems.get(position)).url == null || ((SliderData) sliderItems.get(position)).url.isEmpty()) {
            intent.putExtra("news_title", ((SliderData) sliderItems.get(position)).title);
            intent.putExtra("news_url", ((SliderData) sliderItems.get(position)).url);
            intent.putExtra("news_img", ((SliderData) sliderItems.get(position)).imageUrl);
            intent.putExtra("news_desc", ((SliderData) sliderItems.get(position)).description);
        } else {
            // For example, url "xyz" with description "1" opens Player_1; any other description
            // keeps Player_2.
            if (((SliderData) sliderItems.get(position)).description != null && !((SliderData) sliderItems.get(position)).description.isEmpty() && ((SliderData) sliderItems.get(position)).description.equals("1")) {
                intent = new Intent(main, Player_1.class);
            }
            intent.putExtra("channel_name", ((SliderData) sliderItems.get(position)).title);
            intent.putExtra("youtube_id", ((SliderData) sliderItems.get(position)).url);
            intent.putExtra("url_new", ((SliderData) sliderItems.get(position)).url);
        }
        main.startActivity(intent);
    }

    @Override
    public void doubleClick(int position) {
    }

    @Override
    public void onDecodeComplete(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool, Bitmap bitmap) {
        // If the exception stream recorded an IOException while the image was read, the decoded
        // bitmap goes back to the pool for reuse before the failure propagates.
        com.bumptech.glide.util.ExceptionPassthroughInputStream stream = (com.bumptech.glide.util.ExceptionPassthroughInputStream) this.target;
        IOException exception = stream.getException();
        if (exception != null) {
            if (bitmap != null) {
                bitmapPool.put(bitmap);
            }
            // The callback declares no checked exception, so the stored failure is rethrown unchecked.
            throw sneakyThrow(exception);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 6:
                // Produces for example "Owner{a=1, b=null}" from addParam calls in insertion
                // order, with ", " only between entries, where Owner is the simple class name of
                // target; an empty list gives "Owner{}".
                StringBuilder sb = new StringBuilder(100);
                sb.append(this.target.getClass().getSimpleName());
                sb.append('{');
                ArrayList arrayList = (ArrayList) this.items;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    sb.append((String) arrayList.get(i));
                    if (i < size - 1) {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public void onObtainBounds() {
        // Meaningful only for kind 3, where items holds the markable stream; the call is forwarded
        // to its fixMarkLimit.
        com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream markableStream = (com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream) this.items;
        markableStream.fixMarkLimit();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
