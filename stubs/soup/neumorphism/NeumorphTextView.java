// Stand-in for the neumorphism library's soup.neumorphism.NeumorphTextView (not served on Maven Central):
// the plain TextView it extends, without the soft shadows; the app calls only TextView's own members.
package soup.neumorphism;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class NeumorphTextView extends TextView {
    public NeumorphTextView(Context context) {
        super(context);
    }

    /**
     * Neumorph shape and shadow attributes are ignored here; the library applies them.
     */
    public NeumorphTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NeumorphTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
