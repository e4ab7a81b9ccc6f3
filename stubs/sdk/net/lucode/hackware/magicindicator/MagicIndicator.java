// Stand-in for the MagicIndicator tab indicator library, which no registry serves: a plain view so
// that the layouts that hold it inflate.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Lacks setNavigator and the page callbacks of the library's MagicIndicator, and draws nothing.
 */
public class MagicIndicator extends FrameLayout {

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
