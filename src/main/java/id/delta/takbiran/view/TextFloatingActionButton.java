/*
 * A FloatingActionButton that only declares the two-argument constructor, which layout inflation
 * calls for views declared in XML.
 */
package id.delta.takbiran.view;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;

public class TextFloatingActionButton extends FloatingActionButton {
    public TextFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
