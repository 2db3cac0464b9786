// Stand-in for com.denzcoskun.imageslider.models.SlideModel (image slider 0.1.x), under the name the code writes.
package N2;

/**
 * One slide: the image URL that the slider loads.
 */
public final class a_2 {
    public final String imageUrl;

    public a_2(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
