// Stand-in for the neumorphism library's soup.neumorphism.NeumorphCardView (not served on Maven Central):
// the plain FrameLayout it extends, without the soft shadows; the app calls only FrameLayout's own members.
package soup.neumorphism;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NeumorphCardView extends FrameLayout {
    public NeumorphCardView(Context context) {
        super(context);
    }

    /**
     * Neumorph shape and shadow attributes are ignored here; the library applies them.
     */
    public NeumorphCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NeumorphCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
