// Stand-in for the neumorphism library's soup.neumorphism.NeumorphButton (not served on Maven Central):
// the plain Button it extends, without the soft shadows; the app calls only Button's own members.
package soup.neumorphism;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class NeumorphButton extends Button {
    public NeumorphButton(Context context) {
        super(context);
    }

    /**
     * Neumorph shape and shadow attributes are ignored here; the library applies them.
     */
    public NeumorphButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NeumorphButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
