// Stand-in for the neumorphism library's soup.neumorphism.NeumorphImageView (not served on Maven Central):
// the plain ImageView it extends, without the soft shadows; the app calls only ImageView's own members.
package soup.neumorphism;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class NeumorphImageView extends ImageView {
    public NeumorphImageView(Context context) {
        super(context);
    }

    /**
     * Neumorph shape and shadow attributes are ignored here; the library applies them.
     */
    public NeumorphImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NeumorphImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
